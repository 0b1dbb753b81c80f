/*
 * Handles Picasso's result for a sticker download. On success it wraps the bitmap in a
 * StickerViews, adds it to the activity's main frame at full size and records it in the static
 * StickerViews.items list. On failure it shows a short toast. Both outcomes first stop the loading
 * spinner.
 */
package com.rallabex.enhancephotoquality;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.rallabex.enhancephotoquality.stickerview.StickerViews;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * Receives the sticker picked in StickerAPIcaller (ToolsActivity.onResume loads it): it becomes a
 * sticker over the photo. The spinner started for the load stops either way.
 */
class StickerLoadTarget implements Target {

    private final ToolsActivity activity;

    StickerLoadTarget(ToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        stopSpinner();
        StickerViews sticker = new StickerViews(activity, bitmap);
        activity.mainFrame.addView(sticker, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        StickerViews.items.add(sticker);
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
        stopSpinner();
        Toast.makeText(activity, "The sticker could not be loaded", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }

    private void stopSpinner() {
        // The spinner's animation is cleared and the icon hidden as INVISIBLE rather than GONE, so
        // it keeps its space in the layout.
        activity.loadingIcon.clearAnimation();
        activity.loadingIcon.setVisibility(View.INVISIBLE);
    }
}
