/*
 * Turns sideways drags into whole steps of an integer value kept within 0..MAX, and draws that
 * value as ticks around a fixed centre mark. onTouchEvent adds up drag distance in dragRest and
 * turns each full tickSpacing into one call to step. step clamps the value, stores it, redraws and
 * notifies the listener. startScrolling and finishScrolling wrap a gesture in the scrolling flag,
 * so the listener sees a start, any changes and then a finish. onDraw reads only value and the
 * paints, so every change must go through step for invalidate to be called.
 */
package com.rallabex.enhancephotoquality.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal scroll wheel for a value from 0 to 100: a row of ticks that moves under a fixed
 * centre mark as the finger drags it sideways, one step per tick. A drag reports its start, each
 * change and its end; setValue turns the wheel to a value the same way, as one short scroll.
 */
public class ScrollSeek extends View {

    /**
     * Called once at the start of a gesture or setValue call, once per real change of the clamped
     * value, and once at the end. A drag that never crosses a whole tick sends none of these,
     * because startScrolling is never reached.
     */
    public interface OnWheelChangeListener {
        void onScrollingStarted(ScrollSeek wheel);

        void onChanged(ScrollSeek wheel, int value);

        void onScrollingFinished(ScrollSeek wheel);
    }

    public static final int MAX = 100;

    /**
     * Used both as the drag distance per step and as the gap between ticks on screen, so each step
     * moves a tick exactly under the mark. It is 8 dp in pixels, e.g. 24 px at density 3.
     */
    private final float tickSpacing;
    private final Paint tick = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mark = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint label = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnWheelChangeListener listener;
    private int value;
    /** Horizontal distance dragged since the last step. */
    private float dragRest, lastX;
    /**
     * True between startScrolling and finishScrolling. A drag opens the start/finish pair on its
     * first whole step and closes it on finger up only if it was opened.
     */
    private boolean scrolling;

    public ScrollSeek(Context context) {
        this(context, null);
    }

    public ScrollSeek(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        tickSpacing = 8 * density;
        tick.setColor(Color.LTGRAY);
        tick.setStrokeWidth(density);
        mark.setColor(Color.rgb(255, 152, 0));
        mark.setStrokeWidth(3 * density);
        label.setColor(Color.WHITE);
        label.setTextAlign(Paint.Align.CENTER);
        label.setTextSize(12 * density);
    }

    public void setOnWheelChangeListener(OnWheelChangeListener listener) {
        this.listener = listener;
    }

    public int getValue() {
        return value;
    }

    /**
     * Always sends a start and a finish, even when newValue equals value or lies outside 0..MAX.
     * Out-of-range values are clamped by step: setValue(150) from 40 calls step(110), lands on 100
     * and reports onChanged(100).
     */
    public void setValue(int newValue) {
        startScrolling();
        step(newValue - value);
        finishScrolling();
    }

    private void startScrolling() {
        scrolling = true;
        if (listener != null) {
            listener.onScrollingStarted(this);
        }
    }

    private void step(int by) {
        // Clamps before comparing, so steps past either end are dropped quietly: at 100, step(3)
        // gives next == value, so nothing is redrawn or reported.
        int next = Math.max(0, Math.min(MAX, value + by));
        if (next != value) {
            value = next;
            // Schedules onDraw, which places every tick relative to value.
            invalidate();
            if (listener != null) {
                listener.onChanged(this, value);
            }
        }
    }

    private void finishScrolling() {
        scrolling = false;
        if (listener != null) {
            listener.onScrollingFinished(this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                dragRest = 0;
                // Keeps a scrolling parent from taking over the sideways drag. This relies on the
                // view having a parent, which it has once attached.
                getParent().requestDisallowInterceptTouchEvent(true);
                // Returning true claims the gesture, so the later MOVE and UP events are delivered
                // here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging to the left turns the wheel up, as the ticks pass the mark from the right.
                dragRest += lastX - event.getX();
                lastX = event.getX();
                // The cast truncates toward zero, so part of a tick stays in dragRest in either
                // direction. With tickSpacing 24 and dragRest 50, steps is 2 and 2 px remain; with
                // -50, steps is -2 and -2 px remain.
                int steps = (int) (dragRest / tickSpacing);
                if (steps != 0) {
                    if (!scrolling) {
                        startScrolling();
                    }
                    // Subtracting whole steps instead of resetting keeps the leftover, so a slow
                    // drag still adds up to steps. The subtraction also happens when step clamps
                    // and the value does not change.
                    dragRest -= steps * tickSpacing;
                    step(steps);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Sends a finish only if a start was sent, so the callbacks stay paired.
                if (scrolling) {
                    finishScrolling();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float center = getWidth() / 2f;
        float top = getPaddingTop(), bottom = getHeight() - getPaddingBottom();
        float mid = (top + bottom) / 2f;
        for (int v = 0; v <= MAX; v++) {
            // Tick v sits (v - value) spacings from the centre, so the current value's tick is
            // under the mark. Raising the value moves every tick to the left.
            float x = center + (v - value) * tickSpacing;
            // Ticks outside the view's width are skipped. At 240 px wide with 24 px spacing, about
            // five ticks show on each side.
            if (x < 0 || x > getWidth()) {
                continue;
            }
            // Every tenth value gets a longer tick: 70% of the padded height, against 40% for the
            // others.
            float half = (v % 10 == 0 ? 0.35f : 0.2f) * (bottom - top);
            canvas.drawLine(x, mid - half, x, mid + half, tick);
        }
        // The mark stops one text size above the bottom padding, which leaves room for the value
        // drawn below it with its baseline at bottom.
        canvas.drawLine(center, top, center, bottom - label.getTextSize(), mark);
        canvas.drawText(String.valueOf(value), center, bottom, label);
    }
}
