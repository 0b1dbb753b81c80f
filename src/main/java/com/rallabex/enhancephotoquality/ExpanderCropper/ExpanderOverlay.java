/*
 * Keeps the crop rectangle in picture pixels and converts it through two matrices: toView, the fit
 * matrix from ZoomView.fitMatrix, and toImage, its inverse. Both are rebuilt when the picture or
 * the view size changes. Drawing maps the rectangle to view space and dims the four bands around
 * it. ACTION_DOWN tests, in view pixels, which edges are in reach and records them as bit flags.
 * Each ACTION_MOVE applies the finger's change in picture pixels, and keepInside then enforces the
 * minimum size and the picture bounds. Until setImageSize gives a non-zero width, drawing and
 * touches are ignored.
 */
package com.rallabex.enhancephotoquality.ExpanderCropper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.rallabex.enhancephotoquality.utils.ZoomView;

/**
 * The crop rectangle over ExpanderCropper's picture: outside it is dimmed; dragging near an edge
 * or corner moves that edge or corner, dragging inside moves the whole rectangle. It keeps at
 * least the minimum size and stays inside the picture.
 */
public class ExpanderOverlay extends View {

    /**
     * These are bit flags, so a corner combines two edges (LEFT | TOP = 3). MOVE is only ever set
     * alone.
     */
    private static final int LEFT = 1, TOP = 2, RIGHT = 4, BOTTOM = 8, MOVE = 16;

    private int imageWidth, imageHeight, minWidth, minHeight;
    private final RectF crop = new RectF();
    private final Matrix toView = new Matrix(), toImage = new Matrix();
    private final Paint dim = new Paint(), border = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The reach around an edge: 24 dp, for example 72 px at density 3.
     */
    private final float touchSlop;
    /**
     * 0 means no drag is in progress.
     */
    private int dragging;
    private float lastX, lastY;

    public ExpanderOverlay(Context context) {
        super(context);
        dim.setColor(0x99000000);
        border.setStyle(Paint.Style.STROKE);
        border.setColor(Color.WHITE);
        border.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        touchSlop = 24 * getResources().getDisplayMetrics().density;
    }

    void setImageSize(int width, int height) {
        imageWidth = width;
        imageHeight = height;
        // A new picture resets the minimum and selects the whole picture.
        minWidth = minHeight = 0;
        crop.set(0, 0, width, height);
        updateMatrix();
    }

    void setCropRect(Rect rect) {
        crop.set(rect);
        keepInside();
        invalidate();
    }

    Rect getCropRect() {
        Rect r = new Rect();
        crop.round(r);
        // Rounding to whole pixels, then clipping, keeps the result within the picture for
        // Bitmap.createBitmap.
        r.intersect(0, 0, imageWidth, imageHeight);
        return r;
    }

    void setMinSize(int width, int height) {
        // The minimum is capped at the picture size, so keepInside can always fit it.
        minWidth = Math.min(width, imageWidth);
        minHeight = Math.min(height, imageHeight);
        keepInside();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    private void updateMatrix() {
        // The view may have no size yet. onSizeChanged rebuilds the matrix once it has one.
        toView.set(ZoomView.fitMatrix(imageWidth, imageHeight, getWidth(), getHeight()));
        toView.invert(toImage);
        invalidate();
    }

    /** Grows the rectangle to the minimum size, then shifts it back inside the picture. */
    private void keepInside() {
        if (crop.width() < minWidth) {
            crop.right = crop.left + minWidth;
        }
        if (crop.height() < minHeight) {
            crop.bottom = crop.top + minHeight;
        }
        // Shifts the rectangle without resizing it. For example, 90..130 in a picture 100 wide
        // moves by -30, to 60..100.
        crop.offset(Math.max(0, -crop.left) - Math.max(0, crop.right - imageWidth),
                Math.max(0, -crop.top) - Math.max(0, crop.bottom - imageHeight));
        // Trims the rectangle if it is still larger than the picture.
        crop.intersect(0, 0, imageWidth, imageHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (imageWidth == 0) {
            return;
        }
        RectF r = new RectF(crop);
        toView.mapRect(r);
        // Top and bottom bands span the full width. The side bands cover only the rows between
        // them, so no area is dimmed twice.
        canvas.drawRect(0, 0, getWidth(), r.top, dim);
        canvas.drawRect(0, r.bottom, getWidth(), getHeight(), dim);
        canvas.drawRect(0, r.top, r.left, r.bottom, dim);
        canvas.drawRect(r.right, r.top, getWidth(), r.bottom, dim);
        canvas.drawRect(r, border);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (imageWidth == 0) {
            return false;
        }
        float[] p = {event.getX(), event.getY()};
        toImage.mapPoints(p);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                RectF r = new RectF(crop);
                toView.mapRect(r);
                float x = event.getX(), y = event.getY();
                dragging = 0;
                // An edge can be grabbed only within slop of the rectangle's own span, not
                // anywhere along the edge's extended line.
                boolean nearRows = y > r.top - touchSlop && y < r.bottom + touchSlop;
                boolean nearColumns = x > r.left - touchSlop && x < r.right + touchSlop;
                if (nearRows && Math.abs(x - r.left) < touchSlop) dragging |= LEFT;
                if (nearRows && Math.abs(x - r.right) < touchSlop) dragging |= RIGHT;
                if (nearColumns && Math.abs(y - r.top) < touchSlop) dragging |= TOP;
                if (nearColumns && Math.abs(y - r.bottom) < touchSlop) dragging |= BOTTOM;
                // Moving the whole rectangle applies only when no edge is in reach, so a touch
                // just inside an edge resizes.
                if (dragging == 0 && r.contains(x, y)) dragging = MOVE;
                break;
            case MotionEvent.ACTION_MOVE:
                // lastX and lastY are updated on every event, including DOWN, so the first move
                // measures from the touch point.
                drag(p[0] - lastX, p[1] - lastY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = 0;
                break;
        }
        lastX = p[0];
        lastY = p[1];
        // Returning false on a DOWN that misses the rectangle means the view gets no further
        // events of that gesture.
        return dragging != 0;
    }

    private void drag(float dx, float dy) {
        if (dragging == MOVE) {
            crop.offset(dx, dy);
        } else {
            // The left edge stays between 0 and right - minWidth. With min 50 and right 200,
            // dragging to 180 leaves it at 150.
            if ((dragging & LEFT) != 0) crop.left = Math.max(0, Math.min(crop.left + dx, crop.right - minWidth));
            if ((dragging & RIGHT) != 0) crop.right = Math.min(imageWidth, Math.max(crop.right + dx, crop.left + minWidth));
            if ((dragging & TOP) != 0) crop.top = Math.max(0, Math.min(crop.top + dy, crop.bottom - minHeight));
            if ((dragging & BOTTOM) != 0) crop.bottom = Math.min(imageHeight, Math.max(crop.bottom + dy, crop.top + minHeight));
        }
        // Needed mainly after MOVE, since the offset itself is unbounded.
        keepInside();
        invalidate();
    }
}
