/*
 * Keeps an editable copy of the picture and clears its pixels along the finger's path with a
 * round, CLEAR-mode stroke. The placement matrix is copied from the adjuster's first item once, in
 * the constructor, and its inverse maps each touch from view pixels to picture pixels, so the
 * finger erases what is drawn under it. Each ACTION_DOWN pushes a snapshot onto a bounded undo
 * stack before the stroke starts, and callUndo puts the newest snapshot back. getFinalBitmap hands
 * out the live edited bitmap.
 */
package com.rallabex.enhancephotoquality.AddWork;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayDeque;

/**
 * Rubs parts of the imported picture out. The picture is shown where the adjuster placed it, so
 * the finger erases what it is over; each stroke can be undone.
 */
public class ZoomEraser extends View {

    /**
     * At most this many snapshots are kept; pushing one more drops the oldest.
     */
    private static final int UNDO_STEPS = 10;

    private final Bitmap erased;
    private final Canvas eraseCanvas;
    private final Matrix place;
    private final Matrix toPicture = new Matrix();
    private final Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint show = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final ArrayDeque<Bitmap> undo = new ArrayDeque<>();
    private final float[] point = new float[2];
    private float size;
    private float lastX, lastY;

    public ZoomEraser(Context context, Bitmap bitmap, ZoomAdjuster zoomAdjuster) {
        super(context);
        // A mutable ARGB_8888 copy, so the canvas can draw into it and cleared pixels become
        // transparent.
        erased = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        eraseCanvas = new Canvas(erased);
        place = new Matrix(zoomAdjuster.zoomAdjstrArray.get(0).getMatrix());
        place.invert(toPicture);
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        eraser.setStyle(Paint.Style.STROKE);
        eraser.setStrokeCap(Paint.Cap.ROUND);
        eraser.setStrokeJoin(Paint.Join.ROUND);
        setEraseSize(20);
    }

    /** 0..100 from the size slider; the brush is that many dp wide, at least 4. */
    public void setEraseSize(int progress) {
        // The result is in screen pixels. For example, progress 20 at density 2.0 gives 40 px, and
        // progress 0 to 3 gives 4 dp.
        size = Math.max(4, progress) * getResources().getDisplayMetrics().density;
    }

    public Bitmap getFinalBitmap() {
        return erased;
    }

    public void callUndo() {
        if (!undo.isEmpty()) {
            // Clearing first makes the restore an exact copy, instead of the snapshot being
            // blended over partly erased pixels.
            eraseCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
            eraseCanvas.drawBitmap(undo.pop(), 0, 0, null);
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(erased, place, show);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        point[0] = event.getX();
        point[1] = event.getY();
        toPicture.mapPoints(point);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Each snapshot is a full-size copy taken before the stroke changes anything.
            undo.push(erased.copy(Bitmap.Config.ARGB_8888, false));
            if (undo.size() > UNDO_STEPS) {
                undo.removeLast();
            }
            // Converts the screen brush size to picture pixels. If the picture is shown at half
            // size, a 40 px brush becomes 80 picture pixels.
            eraser.setStrokeWidth(toPicture.mapRadius(size));
            // With the round cap, a point leaves a dot, so a tap without movement still erases.
            eraseCanvas.drawPoint(point[0], point[1], eraser);
        } else {
            // Every other action draws a segment from the previous sample, so fast moves leave no
            // gaps.
            eraseCanvas.drawLine(lastX, lastY, point[0], point[1], eraser);
        }
        // These are stored in picture coordinates, to match the next segment.
        lastX = point[0];
        lastY = point[1];
        invalidate();
        return true;
    }
}
