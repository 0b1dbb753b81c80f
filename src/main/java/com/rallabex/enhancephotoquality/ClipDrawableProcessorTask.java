package com.rallabex.enhancephotoquality;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.os.AsyncTask;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.SeekBar;

/**
 * Before/after comparison: shows the bitmap in the image view as a ClipDrawable whose left part,
 * up to the seek bar's position, is visible, and keeps it following the seek bar. The caller is
 * told when the drawable is in place.
 */
public class ClipDrawableProcessorTask<T> extends AsyncTask<T, Void, Boolean> {

    public interface OnAfterImageLoaded {
        void onLoadedFinished(Boolean loadedSuccess);
    }

    private final ImageView imageView;
    private final SeekBar seekBar;
    private final Context context;
    private final OnAfterImageLoaded listener;
    private final Bitmap bitmap;

    public ClipDrawableProcessorTask(ImageView imageView, SeekBar seekBar, Context context,
                                     OnAfterImageLoaded listener, Bitmap bitmap) {
        this.imageView = imageView;
        this.seekBar = seekBar;
        this.context = context;
        this.listener = listener;
        this.bitmap = bitmap;
    }

    @Override
    protected Boolean doInBackground(T... params) {
        return bitmap != null && !bitmap.isRecycled();
    }

    @Override
    protected void onPostExecute(Boolean loaded) {
        if (loaded) {
            final ClipDrawable clip = new ClipDrawable(new BitmapDrawable(context.getResources(), bitmap),
                    Gravity.LEFT, ClipDrawable.HORIZONTAL);
            imageView.setImageDrawable(clip);
            clip.setLevel(level(seekBar.getProgress()));
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    clip.setLevel(level(progress));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        }
        if (listener != null) {
            listener.onLoadedFinished(loaded);
        }
    }

    /** ClipDrawable levels run 0..10000 whatever the seek bar's maximum. */
    private int level(int progress) {
        return seekBar.getMax() > 0 ? (int) ((long) progress * 10000 / seekBar.getMax()) : 0;
    }
}
