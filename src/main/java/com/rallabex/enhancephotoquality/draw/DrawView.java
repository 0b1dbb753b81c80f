package com.rallabex.enhancephotoquality.draw;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.rallabex.enhancephotoquality.utils.ZoomView;

/**
 * Free-hand drawing over a picture. Strokes go onto a layer of the picture's own size, so the
 * result keeps the picture's resolution; the eraser clears strokes, never the picture.
 */
public class DrawView extends View {

    private Bitmap picture;
    private Bitmap layer;
    private Canvas layerCanvas;
    private Matrix fit = new Matrix();
    private final Matrix toPicture = new Matrix();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint show = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final float[] point = new float[2];
    private float lastX, lastY;
    /** The widths in view pixels. */
    protected float brushSize;
    private float eraserSize;
    private boolean erasing;

    public DrawView(Context context) {
        this(context, null);
    }

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(Color.RED);
        brushSize = 12 * getResources().getDisplayMetrics().density;
    }

    public void setBitmap(Bitmap bitmap) {
        picture = bitmap;
        layer = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        layerCanvas = new Canvas(layer);
        refit();
        invalidate();
    }

    public void setColor(int color) {
        erasing = false;
        paint.setXfermode(null);
        paint.setColor(color);
    }

    /** The eraser rubs strokes out, at the given size in view pixels. */
    public void setEraser(int size) {
        erasing = true;
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        eraserSize = size;
    }

    /** The picture with the strokes on it, at the picture's size. */
    public Bitmap getBitmap() {
        if (picture == null) {
            return null;
        }
        Bitmap out = picture.copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(out).drawBitmap(layer, 0, 0, null);
        return out;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        refit();
    }

    private void refit() {
        if (picture != null) {
            fit = ZoomView.fitMatrix(picture.getWidth(), picture.getHeight(), getWidth(), getHeight());
            fit.invert(toPicture);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (picture != null) {
            canvas.drawBitmap(picture, fit, show);
            canvas.drawBitmap(layer, fit, show);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (picture == null) {
            return false;
        }
        point[0] = event.getX();
        point[1] = event.getY();
        toPicture.mapPoints(point);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // The size is given in view pixels, so it is scaled into picture pixels here.
            paint.setStrokeWidth(toPicture.mapRadius(erasing ? eraserSize : brushSize));
            layerCanvas.drawPoint(point[0], point[1], paint);
        } else {
            layerCanvas.drawLine(lastX, lastY, point[0], point[1], paint);
        }
        lastX = point[0];
        lastY = point[1];
        invalidate();
        return true;
    }
}
