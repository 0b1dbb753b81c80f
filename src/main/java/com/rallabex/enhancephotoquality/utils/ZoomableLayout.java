/*
 * Turns two-finger pinches into a zoom factor and one-finger drags into a pan offset, then applies
 * both to every child as scale and translation around the container's centre. Pinches are taken
 * from the children; single touches reach this layout only when no child takes them. applyZoom
 * clamps the pan after each change so the zoomed content never uncovers the edges. Subclasses read
 * zoom, panX and panY.
 */
package com.rallabex.enhancephotoquality.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A container whose content zooms with two fingers (1x to 4x) and, while zoomed, pans with one.
 * Two-finger gestures are taken from the children; single touches reach them as usual.
 */
public class ZoomableLayout extends FrameLayout {

    private static final float MAX_ZOOM = 4f;

    protected float zoom = 1f, panX, panY;
    private float lastX, lastY;
    private final ScaleGestureDetector scaleDetector;

    public ZoomableLayout(Context context) {
        this(context, null);
    }

    public ZoomableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamped to the range 1x to 4x; for example, zoom 3.5 times a factor of 1.5 gives
                // 5.25, which is held at 4.
                zoom = Math.max(1f, Math.min(MAX_ZOOM, zoom * detector.getScaleFactor()));
                applyZoom();
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Once a second finger lands, the gesture is taken from the children, and they receive a
        // cancel.
        return ev.getPointerCount() > 1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used so the children's own scaling and movement
                // cannot shift the reference point.
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_POINTER_UP: {
                // When a finger lifts, the other one becomes the pan reference. Its raw position
                // is its local position plus pointer 0's offset from raw to local, so the next
                // drag does not jump.
                int kept = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(kept) + event.getRawX() - event.getX();
                lastY = event.getY(kept) + event.getRawY() - event.getY();
                break;
            }
            case MotionEvent.ACTION_MOVE:
                // Panning waits while a pinch is running, so zooming does not also move the
                // content.
                if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    panX += event.getRawX() - lastX;
                    panY += event.getRawY() - lastY;
                    applyZoom();
                }
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
        }
        return true;
    }

    /** Keeps the zoomed content over the whole container and passes the zoom to the children. */
    protected void applyZoom() {
        // At zoom z the content reaches (z - 1) × size / 2 past each edge; for example, width 1000
        // at 2x allows panX from -500 to 500. At 1x the pan is forced to 0.
        float maxX = (zoom - 1) * getWidth() / 2, maxY = (zoom - 1) * getHeight() / 2;
        panX = Math.max(-maxX, Math.min(maxX, panX));
        panY = Math.max(-maxY, Math.min(maxY, panY));
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The pivot is the container's centre given in the child's own coordinates, so
            // children that do not sit at the top left still scale around the same point.
            child.setPivotX(getWidth() / 2f - child.getLeft());
            child.setPivotY(getHeight() / 2f - child.getTop());
            child.setScaleX(zoom);
            child.setScaleY(zoom);
            child.setTranslationX(panX);
            child.setTranslationY(panY);
        }
        invalidate();
    }
}
