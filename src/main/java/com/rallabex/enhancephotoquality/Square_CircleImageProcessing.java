package com.rallabex.enhancephotoquality;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.os.AsyncTask;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

/**
 * The focus tool: a sharp circle (shape 0) or square (shape 1) over a blurred copy, shown in the
 * editor's image view. A frame over the image (frontImageView) marks the shape; dragging it moves
 * the shape, and the seek bar sets the blur radius. The effect on screen is one, so its state is
 * shared: the screen's own instance and the one Snippet starts act on the same effect.
 */
public class Square_CircleImageProcessing {

    public static ImageView frontImageView;

    private static ImageViewCrop imageView;
    private static Bitmap sharp, blurred;
    private static int shape;
    /** Centre and half size of the sharp shape, in the picture's pixels. */
    private static float centerX, centerY, size;

    /** Shows the effect with a circle in the middle of the picture. */
    public void start(ImageViewCrop view, Bitmap sharpBitmap, Bitmap blurredBitmap, Activity activity,
                      RelativeLayout frame, SeekBar seekBar) {
        diInitialize();
        imageView = view;
        sharp = sharpBitmap;
        blurred = blurredBitmap;
        shape = 0;
        centerX = sharp.getWidth() / 2f;
        centerY = sharp.getHeight() / 2f;
        size = Math.min(sharp.getWidth(), sharp.getHeight()) / 4f;
        frontImageView = new ShapeFrame(activity);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(view.getWidth(), view.getHeight());
        int[] at = new int[2], frameAt = new int[2];
        view.getLocationInWindow(at);
        frame.getLocationInWindow(frameAt);
        params.leftMargin = at[0] - frameAt[0];
        params.topMargin = at[1] - frameAt[1];
        frame.addView(frontImageView, params);
        if (seekBar != null) {
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    new SeekChange().execute((int) Math.ceil(seekBar.getProgress() * 0.4) + 10);
                }
            });
        }
        show();
    }

    /** 0 = circle, 1 = square. */
    public void turn(int newShape) {
        shape = newShape;
        if (sharp != null) {
            show();
        }
    }

    /** Takes the frame away; the image view keeps what it shows. */
    public void diInitialize() {
        if (frontImageView != null && frontImageView.getParent() != null) {
            ((RelativeLayout) frontImageView.getParent()).removeView(frontImageView);
        }
        frontImageView = null;
    }

    private static void show() {
        imageView.setImageBitmap(compose(sharp, blurred));
        if (frontImageView != null) {
            frontImageView.invalidate();
        }
    }

    /** Sharp inside the shape, blurred outside, with a soft band at the shape's edge. */
    private static Bitmap compose(Bitmap sharpBitmap, Bitmap blurredBitmap) {
        int w = sharpBitmap.getWidth(), h = sharpBitmap.getHeight();
        int[] s = new int[w * h], b = new int[w * h];
        sharpBitmap.getPixels(s, 0, w, 0, 0, w, h);
        // The blurred copy is always made from the sharp picture, so it has its size.
        blurredBitmap.getPixels(b, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float dx = Math.abs(x - centerX) / size, dy = Math.abs(y - centerY) / size;
                float d = shape == 0 ? (float) Math.hypot(dx, dy) : Math.max(dx, dy);
                float k = Math.max(0f, Math.min(1f, (1f - d) / 0.2f));
                int i = y * w + x, p = s[i], q = b[i];
                int out = p & 0xff000000;
                for (int shift = 16; shift >= 0; shift -= 8) {
                    out |= Math.round((p >> shift & 0xff) * k + (q >> shift & 0xff) * (1 - k)) << shift;
                }
                s[i] = out;
            }
        }
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(s, 0, w, 0, 0, w, h);
        return result;
    }

    /** Blurs the sharp picture again at the given radius and shows the effect with it. */
    public class SeekChange extends AsyncTask<Integer, Void, Bitmap> {
        @Override
        protected Bitmap doInBackground(Integer... radius) {
            if (sharp == null) {
                return null;
            }
            return BlurBuilder.blurBitmap(sharp, radius[0]);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            if (result != null && imageView != null) {
                blurred = result;
                show();
            }
        }
    }

    /** Draws the shape's outline where the picture shows it; a drag moves the shape. */
    @SuppressLint("ViewConstructor")
    private static class ShapeFrame extends ImageView {
        private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);

        ShapeFrame(Context context) {
            super(context);
            setScaleType(ScaleType.CENTER_INSIDE);
            ShapeDrawable area = new ShapeDrawable();
            area.setIntrinsicWidth(sharp.getWidth());
            area.setIntrinsicHeight(sharp.getHeight());
            area.getPaint().setColor(Color.TRANSPARENT);
            setImageDrawable(area);
            line.setStyle(Paint.Style.STROKE);
            line.setColor(Color.WHITE);
            line.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
            setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    Matrix toImage = new Matrix();
                    getImageMatrix().invert(toImage);
                    float[] p = {event.getX() - getPaddingLeft(), event.getY() - getPaddingTop()};
                    toImage.mapPoints(p);
                    centerX = p[0];
                    centerY = p[1];
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        show();
                    } else {
                        invalidate();
                    }
                    return true;
                }
            });
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            float[] c = {centerX, centerY};
            getImageMatrix().mapPoints(c);
            float r = getImageMatrix().mapRadius(size);
            float x = c[0] + getPaddingLeft(), y = c[1] + getPaddingTop();
            if (shape == 0) {
                canvas.drawCircle(x, y, r, line);
            } else {
                canvas.drawRect(x - r, y - r, x + r, y + r, line);
            }
        }
    }
}
