package com.rallabex.enhancephotoquality.blend;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.rallabex.enhancephotoquality.utils.ZoomView;

/**
 * The user's photo with a second picture laid over it (double exposure). The second picture
 * covers the photo, see-through by the opacity, and the finger slides it.
 */
public class MoveView extends View {

    private Bitmap photo;
    private Bitmap blend;
    private final Matrix blendPlace = new Matrix();
    private Matrix fit = new Matrix();
    private final Paint blendPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint show = new Paint(Paint.FILTER_BITMAP_FLAG);
    private float lastX, lastY;

    public MoveView(Context context) {
        this(context, null);
    }

    public MoveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        blendPaint.setAlpha(128);
    }

    public void setBitmap(Bitmap photo) {
        this.photo = photo;
        refit();
        invalidate();
    }

    /** Lays the picture over the photo, scaled to cover it and centred. */
    public void setBlendBitmap(Bitmap blend) {
        this.blend = blend;
        blendPlace.reset();
        if (blend != null && photo != null) {
            float scale = Math.max((float) photo.getWidth() / blend.getWidth(), (float) photo.getHeight() / blend.getHeight());
            blendPlace.setScale(scale, scale);
            blendPlace.postTranslate((photo.getWidth() - blend.getWidth() * scale) / 2f, (photo.getHeight() - blend.getHeight() * scale) / 2f);
        }
        invalidate();
    }

    /** 0 (see-through) to 255 (opaque). */
    public void setBlendAlpha(int alpha) {
        blendPaint.setAlpha(alpha);
        invalidate();
    }

    /** The photo with the picture over it, at the photo's size; null without a photo. */
    public Bitmap getFinalBitmap() {
        if (photo == null) {
            return null;
        }
        Bitmap out = photo.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(out);
        if (blend != null) {
            canvas.drawBitmap(blend, blendPlace, blendPaint);
        }
        return out;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        refit();
    }

    private void refit() {
        if (photo != null) {
            fit = ZoomView.fitMatrix(photo.getWidth(), photo.getHeight(), getWidth(), getHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (photo == null) {
            return;
        }
        canvas.drawBitmap(photo, fit, show);
        if (blend != null) {
            canvas.save();
            canvas.concat(fit);
            canvas.clipRect(0, 0, photo.getWidth(), photo.getHeight());
            canvas.drawBitmap(blend, blendPlace, blendPaint);
            canvas.restore();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (photo == null || blend == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // The finger moves in screen pixels; the picture is placed in photo pixels.
            float scale = fit.mapRadius(1f);
            blendPlace.postTranslate((event.getX() - lastX) / scale, (event.getY() - lastY) / scale);
            invalidate();
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}
