package com.rallabex.enhancephotoquality.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * A zoomable container (see ZoomableLayout) that also shows the user's image: fitted and centred,
 * or placed by a matrix that another view hands over (so it can follow that view's zoom).
 */
public class ZoomView extends ZoomableLayout {

    private Bitmap userImage;
    private Matrix userMatrix;
    private Matrix fit = new Matrix();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public ZoomView(Context context) {
        this(context, null);
    }

    public ZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setUserImage(Bitmap bitmap) {
        userImage = bitmap;
        refit();
        invalidate();
    }

    public void setUserMatrix(Matrix matrix) {
        userMatrix = new Matrix(matrix);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        refit();
    }

    private void refit() {
        if (userImage != null) {
            fit = fitMatrix(userImage.getWidth(), userImage.getHeight(), getWidth(), getHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (userImage == null || userImage.isRecycled()) {
            return;
        }
        canvas.save();
        canvas.translate(panX, panY);
        canvas.scale(zoom, zoom, getWidth() / 2f, getHeight() / 2f);
        canvas.drawBitmap(userImage, userMatrix != null ? userMatrix : fit, paint);
        canvas.restore();
    }

    /** Scales a w x h picture to fit inside the view, centred. */
    public static Matrix fitMatrix(int w, int h, int viewWidth, int viewHeight) {
        Matrix m = new Matrix();
        if (w > 0 && h > 0) {
            float scale = Math.min((float) viewWidth / w, (float) viewHeight / h);
            m.setScale(scale, scale);
            m.postTranslate((viewWidth - w * scale) / 2f, (viewHeight - h * scale) / 2f);
        }
        return m;
    }
}
