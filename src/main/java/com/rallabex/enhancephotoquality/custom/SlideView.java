/*
 * Shows a before/after comparison of two bitmaps split by a vertical line that sweeps across the
 * view by itself. The setters store the bitmaps. onDraw fits each bitmap inside the view once,
 * then draws image2 to the left of thumbX and image1 to its right, with a thin white line at the
 * split. setSliderAnimationActive posts a self-reposting Runnable on a Handler. That Runnable
 * calls moveSlider, which moves thumbX 12 px per step and invalidates. At an edge, moveSlider sets
 * isEndofShow, and the next onDraw cancels the loop and hides the line.
 */
package com.rallabex.enhancephotoquality.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SlideView extends AppCompatImageView {

    private Bitmap image1;
    private Bitmap image2;

    /**
     * A null value means the matching bitmap still needs fitting to the view; each setter resets
     * it so the next onDraw rescales.
     */
    private Bitmap scaledImage1;
    private Bitmap scaledImage2;
    private Paint paint;
    private Rect imageRect;
    private Rect thumbRect;
    /**
     * This is the x position of the split in pixels. moveSlider keeps it between 1 and
     * getWidth()-1 while animating.
     */
    private float thumbX;
    private boolean movingRight;
    private Handler handler;
    private Runnable moveSliderRunnable;
    /**
     * moveSlider sets this at an edge, onDraw reads it to stop the loop and skip the line, and
     * setSliderAnimationActive clears it.
     */
    private Boolean isEndofShow=false;


    public SlideView(Context context) {
        super(context);
        init();
    }

    public SlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SlideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        paint = new Paint();
        imageRect = new Rect();
        thumbRect = new Rect();
        thumbX = 0;
        movingRight = true;
        handler = new Handler();
        moveSliderRunnable = new Runnable() {
            @Override
            public void run() {
                moveSlider();

                // The zero delay reposts straight away, so moveSlider runs on every pass of the
                // message queue until removeCallbacks is called.
                handler.postDelayed(this,0);
            }
        };
    }

    public void setImage1(Bitmap image1) {
        this.image1 = image1;
        scaledImage1 = null;
        invalidate();
    }

    public void setImage2(Bitmap image2) {
        this.image2 = image2;
        scaledImage2 = null;
        invalidate();
    }
    /**
     * thumbX is not reset here, so a new run starts where the last one ended. For example, after a
     * rightward run stops at getWidth()-1, passing false sweeps back to the left.
     */
    public void setSliderAnimationActive(Boolean active,Boolean isMovingRight) {
        movingRight=isMovingRight;
        isEndofShow=false;
        if (active) {
            handler.postDelayed(moveSliderRunnable, 0);
        } else {
            handler.removeCallbacks(moveSliderRunnable);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The loop is cancelled here rather than in moveSlider because run() reposts itself after
        // moveSlider returns, which would undo a removal made inside moveSlider.
        if (isEndofShow) {
            handler.removeCallbacks(moveSliderRunnable);
        }


        // Check if both images are available

        if (image1 != null && image2 != null) {

            // Runs only while scaledImage1 is null, which setImage1 resets, so each new bitmap is
            // scaled once. It is fitted inside the view with its aspect ratio kept. Example:
            // 2000x1000 in a 1080x1920 view gives ratios 0.54 and 1.92; the minimum, 0.54, gives
            // 1080x540.
            if (scaledImage1==null){
                int imageWidth1 = image1.getWidth();
                int imageHeight1 = image1.getHeight();
                int parentWidth = getWidth();
                int parentHeight = getHeight();

                float scaleRatio1 = Math.min((float) parentWidth / imageWidth1, (float) parentHeight / imageHeight1);
                int scaledWidth1 = Math.round(scaleRatio1 * imageWidth1);
                int scaledHeight1 = Math.round(scaleRatio1 * imageHeight1);



                scaledImage1 = Bitmap.createScaledBitmap(image1, scaledWidth1, scaledHeight1, true);
                // Replacing image1 with the scaled copy means the width and height reads below use
                // the fitted size.
                image1=scaledImage1.copy(Bitmap.Config.ARGB_8888, true);

            }

            if (scaledImage2==null){
                int imageWidth2 = image2.getWidth();
                int imageHeight2 = image2.getHeight();
                int parentWidth = getWidth();
                int parentHeight = getHeight();

                float scaleRatio2 = Math.min((float) parentWidth / imageWidth2, (float) parentHeight / imageHeight2);
                int scaledWidth2 = Math.round(scaleRatio2 * imageWidth2);
                int scaledHeight2 = Math.round(scaleRatio2 * imageHeight2);

                scaledImage2 = Bitmap.createScaledBitmap(image2, scaledWidth2, scaledHeight2, true);
                image2=scaledImage2.copy(Bitmap.Config.ARGB_8888, true);
            }

            // Calculate image1 width based on thumb position
            int imageWidth = (int) (thumbX / image1.getWidth() * image1.getWidth());

            // Source and destination rects are equal, so the left strip of image2, imageWidth
            // pixels wide, is drawn unscaled in place.
            Rect fullImage = new Rect(0, 0, imageWidth, image2.getHeight());
            Rect halfImage = new Rect(0, 0, imageWidth, image2.getHeight());

            canvas.save();
            canvas.drawBitmap(image1, null, imageRect, paint);
            canvas.restore();

            canvas.save();
            canvas.translate(0, 0);
            canvas.drawBitmap(image2, fullImage, halfImage, paint);
            canvas.restore();


            canvas.save();
            canvas.translate(0, 0);
            // This draws image1's columns from imageWidth to its right edge. Example: with thumbX
            // 300 and a 1080-wide image, image2 covers columns 0–299 and image1 covers 300–1079.
            canvas.drawBitmap(image1, new Rect(imageWidth, 0, image1.getWidth(), image1.getHeight()), new Rect(imageWidth, 0, image1.getWidth(), image1.getHeight()), paint);

            // Update the slider (thumb) position
            thumbX = Math.max(0, Math.min(thumbX, image1.getWidth()));

            // Update the bounding box of the thumb
            thumbRect.set((int) thumbX - 2, 0, (int) thumbX + 1, getHeight());

            // Draw the slider (thumb)
            paint.setColor(getResources().getColor(android.R.color.white));
            if (!isEndofShow)
            canvas.drawRect(thumbRect, paint);
            canvas.restore();
            canvas.save();

        }
    }


    private void moveSlider() {
        // Move the slider to the right or left
        if (movingRight) {
            // Example: in a 1080-wide view, thumbX 1070 steps to 1082, which is clamped to 1079
            // and ends the show.
            thumbX += 12;
            if (thumbX >= getWidth()-1) {
                thumbX = getWidth()-1;
                isEndofShow=true;
            }
        } else {
            thumbX -= 12;
            if (thumbX <= 1) {
                thumbX = 1;
                isEndofShow=true;
            }
        }
        // Emptying the rect clears the last line position once the sweep has finished.
        if (isEndofShow)
        thumbRect.setEmpty();
        invalidate(); // Request redraw
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the self-reposting loop so it does not keep invalidating a view that has left the
        // window.
        handler.removeCallbacks(moveSliderRunnable);

    }

}
