/*
 * Vertical form of the before/after comparison: the split runs horizontally and moves down or up 6
 * px per step. On every onDraw it rescales both bitmaps to the view height, then draws image2
 * above thumbY and image1 below it. No split line is drawn; thumbRect is only read for its height
 * in moveSlider and is emptied at the end. The loop works as a self-reposting Handler Runnable.
 * onAttachedToWindow restarts it if it was active and had not finished.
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

public class SliderViewVertically extends AppCompatImageView {

    private Bitmap image1;
    private Bitmap image2;

    private Bitmap scaledImage1;
    private Bitmap scaledImage2;
    private Paint paint;
    private Rect imageRect;
    private Rect thumbRect;
    private float thumbY;
    private boolean movingDown;

    private Handler handler;
    private Runnable moveSliderRunnable;

    private Boolean isEndofShow=false;

    /**
     * Holds the last request from setSliderAnimationActive so onAttachedToWindow can resume the
     * loop after a reattach.
     */
    private boolean sliderActive;

    public SliderViewVertically(Context context) {
        super(context);
        init();
    }

    public SliderViewVertically(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SliderViewVertically(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        paint = new Paint();
        imageRect = new Rect();
        thumbRect = new Rect();
        thumbY = 0;
        movingDown = true;
        handler = new Handler();
        // Reposts itself with no delay. It stops only through removeCallbacks, in onDraw, in
        // onDetachedFromWindow or in setSliderAnimationActive(false).
        moveSliderRunnable = new Runnable() {
            @Override
            public void run() {
                moveSlider();

                handler.postDelayed(this, 0);
            }
        };
    }

    /**
     * scaledImage is not cleared here because onDraw rescales on every call.
     */
    public void setImage1(Bitmap image1) {
        this.image1 = image1;
        invalidate();
    }

    public void setImage2(Bitmap image2) {
        this.image2 = image2;
        invalidate();
    }
    public void setSliderAnimationActive(Boolean active,Boolean isMovingDown) {

        movingDown=isMovingDown;
        isEndofShow=false;
        sliderActive=active;

        if (active) {
            handler.postDelayed(moveSliderRunnable, 0);
        } else {
            handler.removeCallbacks(moveSliderRunnable);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (isEndofShow) {
            handler.removeCallbacks(moveSliderRunnable);
        }


        if (image1 != null && image2 != null) {
            int parentWidth = getWidth();
            int parentHeight = getHeight();

            float image1AspectRatio = (float) image1.getWidth() / image1.getHeight();
            float image2AspectRatio = (float) image2.getWidth() / image2.getHeight();

            // Width follows each bitmap's aspect ratio at the full view height, so it may exceed
            // the view width. Example: a 1000x2000 bitmap in a 1920-high view gives 960x1920.
            int image1Width = (int) (image1AspectRatio * parentHeight);
            int image2Width = (int) (image2AspectRatio * parentHeight);

            // A new pair of scaled bitmaps is created on every draw.
            scaledImage1 = Bitmap.createScaledBitmap(image1, image1Width, parentHeight, true);
            scaledImage2 = Bitmap.createScaledBitmap(image2, image2Width, parentHeight, true);

            // Calculate image1 height based on thumb position
            int imageHeight = (int) (thumbY / parentHeight * parentHeight);

            canvas.save();
            canvas.drawBitmap(scaledImage1, null, imageRect, paint);
            canvas.restore();


            // Draw image2 above the specified height
            canvas.save();
            canvas.translate(0, 0);

            // Rows 0 up to imageHeight of scaledImage2 are drawn unscaled in place.
            canvas.drawBitmap(scaledImage2, new Rect(0, 0, image2Width, imageHeight), new Rect(0, 0, image2Width, imageHeight), paint);

            canvas.restore();


            // Draw image1 below the specified height
            canvas.save();
            canvas.translate(0, 0);

            // Rows from imageHeight to the view bottom come from scaledImage1.
            canvas.drawBitmap(scaledImage1, new Rect(0, imageHeight, image1Width, parentHeight), new Rect(0, imageHeight, image1Width, parentHeight), paint);

            // Update the slider (thumb) position
            thumbY = Math.max(0, Math.min(thumbY, parentHeight));



            // Update the bounding box of the thumb
            thumbRect.set(0, (int) thumbY - 2, getWidth(), (int) thumbY + 1);

            canvas.restore();
            canvas.save();


        }

    }

    private void moveSlider() {
        // Move the slider down or up

        int height = getHeight();


        if (movingDown) {
            thumbY += 6;
            // The margin is 3 while onDraw has set the rect and 0 once it is emptied. Example: at
            // height 1920, the sweep stops at 1917.
            if (thumbY >= height-thumbRect.height()) {
                thumbY = height-thumbRect.height();
               isEndofShow=true;
            }
        } else {
            thumbY -= 6;
            if (thumbY <= 0) {
                thumbY = 0;
                isEndofShow=true;
            }
        }

        if (isEndofShow)
            thumbRect.setEmpty();

        invalidate(); // Request redraw
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps a reattach from queuing a second copy of the Runnable.
        if (sliderActive && !isEndofShow) {
            handler.removeCallbacks(moveSliderRunnable);
            handler.postDelayed(moveSliderRunnable, 0);
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(moveSliderRunnable);

    }

}
