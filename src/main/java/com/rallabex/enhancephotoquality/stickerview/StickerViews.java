package com.rallabex.enhancephotoquality.stickerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A sticker over the photo, as large as its parent and drawing the picture where it was moved.
 * While its controls show, a frame marks it and the handle at its lower right corner scales and
 * turns it; a drag inside moves it. Every sticker on screen is listed in items, so the editor can
 * hide their controls and take them away together.
 */
@SuppressLint("ViewConstructor")
public class StickerViews extends View {

    public static List<StickerViews> items = new ArrayList<>();

    private static final int NONE = 0, MOVE = 1, TURN = 2;

    private final Bitmap bitmap;
    private final Matrix matrix = new Matrix();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handle = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float handleRadius;
    private boolean controlsHidden, placed;
    private int mode = NONE;
    private float lastX, lastY;

    public StickerViews(Context context, Bitmap bitmap) {
        super(context);
        this.bitmap = bitmap;
        float density = context.getResources().getDisplayMetrics().density;
        handleRadius = 12 * density;
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(2 * density);
        frame.setColor(Color.WHITE);
        handle.setColor(Color.rgb(255, 152, 0));
    }

    public void setControlItemsHidden(boolean hidden) {
        controlsHidden = hidden;
        invalidate();
    }

    /** The picture's corners on screen: left top, right top, right bottom, left bottom. */
    private float[] corners() {
        float w = bitmap.getWidth(), h = bitmap.getHeight();
        float[] pts = {0, 0, w, 0, w, h, 0, h};
        matrix.mapPoints(pts);
        return pts;
    }

    private float[] center() {
        float[] c = {bitmap.getWidth() / 2f, bitmap.getHeight() / 2f};
        matrix.mapPoints(c);
        return c;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!placed && w > 0 && h > 0) {
            // First shown in the middle, at most half as wide as the view.
            float scale = Math.min(1f, w / 2f / bitmap.getWidth());
            matrix.setScale(scale, scale);
            matrix.postTranslate((w - bitmap.getWidth() * scale) / 2f, (h - bitmap.getHeight() * scale) / 2f);
            placed = true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(bitmap, matrix, paint);
        if (!controlsHidden) {
            float[] p = corners();
            for (int i = 0; i < 8; i += 2) {
                canvas.drawLine(p[i], p[i + 1], p[(i + 2) % 8], p[(i + 3) % 8], frame);
            }
            canvas.drawCircle(p[4], p[5], handleRadius, handle);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float[] p = corners();
                float[] inPicture = {x, y};
                Matrix inverse = new Matrix();
                matrix.invert(inverse);
                inverse.mapPoints(inPicture);
                if (!controlsHidden && Math.hypot(x - p[4], y - p[5]) <= handleRadius * 1.5f) {
                    mode = TURN;
                } else if (inPicture[0] >= 0 && inPicture[1] >= 0
                        && inPicture[0] <= bitmap.getWidth() && inPicture[1] <= bitmap.getHeight()) {
                    mode = MOVE;
                    setControlItemsHidden(false);
                } else {
                    // A touch beside this sticker goes on to the views below.
                    mode = NONE;
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == MOVE) {
                    matrix.postTranslate(x - lastX, y - lastY);
                } else if (mode == TURN) {
                    float[] c = center();
                    double before = Math.hypot(lastX - c[0], lastY - c[1]);
                    double after = Math.hypot(x - c[0], y - c[1]);
                    if (before > 0 && after > 0) {
                        float scale = (float) (after / before);
                        float degrees = (float) Math.toDegrees(Math.atan2(y - c[1], x - c[0])
                                - Math.atan2(lastY - c[1], lastX - c[0]));
                        matrix.postScale(scale, scale, c[0], c[1]);
                        matrix.postRotate(degrees, c[0], c[1]);
                    }
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mode = NONE;
                break;
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
