/*
 * Lays out one child per adapter item side by side from the left padding, each centred vertically,
 * and moves them by the view's own scrollX, which every scroll path keeps between 0 and maxScroll.
 * Touches go first to the children and then to a GestureDetector that drags, flings through an
 * OverScroller advanced in computeScroll, and maps taps back to item positions. Adapter changes
 * only mark the children stale; fillChildren rebuilds them at the next measure or layout.
 */
package com.rallabex.enhancephotoquality;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.OverScroller;

/**
 * A horizontal strip of the adapter's item views that scrolls and flings sideways; a tap on an
 * item goes to the OnItemClickListener. The lists it shows are short, so every item has a view.
 */
public class HorizontalView extends AdapterView<ListAdapter> {

    private ListAdapter adapter;
    /**
     * Set by setAdapter and by the observer; it tells onMeasure or onLayout to rebuild the
     * children before using them.
     */
    private boolean dataChanged;
    private final OverScroller scroller;
    private final GestureDetector gestures;
    /**
     * Invalidation is treated like a change, so both only mark the children stale and ask for a
     * new layout.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataChanged = true;
            requestLayout();
            invalidate();
        }

        @Override
        public void onInvalidated() {
            onChanged();
        }
    };

    public HorizontalView(Context context) {
        this(context, null);
    }

    public HorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A touch stops a running fling. Returning true on down makes dispatchTouchEvent
                // report the gesture as handled, so the rest of it keeps coming here.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // dx is the previous position minus the current one, so dragging the finger left
                // gives a positive dx and scrolls toward the end.
                scrollTo(clampScroll(getScrollX() + (int) dx), 0);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                // Velocity is negated because a rightward fling should lower scrollX; the
                // scroller's bounds of 0 and maxScroll stop it at both ends.
                scroller.fling(getScrollX(), 0, (int) -vx, 0, 0, maxScroll(), 0, 0);
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Children sit at content positions, so the scroll offset is added: a tap at 50
                // with scrollX 300 hits the child covering 350.
                float x = e.getX() + getScrollX();
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (x >= child.getLeft() && x < child.getRight()) {
                        // Child index i is the adapter position, since fillChildren adds one child
                        // per item, in order.
                        performItemClick(child, i, adapter.getItemId(i));
                        return true;
                    }
                }
                return false;
            }
        });
        // A quick second touch is another tap or swipe here, not a double tap.
        gestures.setOnDoubleTapListener(null);
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        // Old children are dropped and the scroll is reset, so the next layout builds the new
        // items from the start.
        removeAllViewsInLayout();
        scrollTo(0, 0);
        dataChanged = true;
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
        if (position >= 0 && position < getChildCount()) {
            scrollTo(clampScroll(getChildAt(position).getLeft()), 0);
        }
    }

    /** Asks the adapter for every item view again, handing back the old one to reuse. */
    private void fillChildren() {
        View[] old = new View[getChildCount()];
        for (int i = 0; i < old.length; i++) {
            old[i] = getChildAt(i);
        }
        removeAllViewsInLayout();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            View child = adapter.getView(i, i < old.length ? old[i] : null, this);
            LayoutParams lp = child.getLayoutParams();
            if (lp == null) {
                lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            }
            addViewInLayout(child, -1, lp, true);
        }
        dataChanged = false;
    }

    private void measureItem(View child, int height) {
        LayoutParams lp = child.getLayoutParams();
        // A fixed width is exact, and wrap or match width is unbounded because the strip scrolls
        // sideways. A fixed height is exact, match fills the given height, and wrap may use up to
        // it.
        int w = lp.width >= 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int h = lp.height >= 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(height, lp.height == LayoutParams.MATCH_PARENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        child.measure(w, h);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // An exact height needs nothing from the children. Otherwise the height is the tallest
        // child plus vertical padding, limited by resolveSize.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            if (dataChanged) {
                fillChildren();
            }
            // With no limit, Integer.MAX_VALUE / 2 is the largest size that a MeasureSpec's 30-bit
            // size field holds.
            int room = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST
                    ? MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom() : Integer.MAX_VALUE / 2;
            int tallest = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(room, MeasureSpec.AT_MOST));
                tallest = Math.max(tallest, child.getMeasuredHeight());
            }
            setMeasuredDimension(getMeasuredWidth(), resolveSize(tallest + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (dataChanged) {
            fillChildren();
        }
        int height = bottom - top - getPaddingTop() - getPaddingBottom();
        int x = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureItem(child, height);
            // Centres the item: a 100-pixel strip with a 60-pixel child puts the child's top 20
            // pixels below the top padding.
            int y = getPaddingTop() + (height - child.getMeasuredHeight()) / 2;
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
        scrollTo(clampScroll(getScrollX()), 0);
    }

    private int maxScroll() {
        int count = getChildCount();
        // For example, a last child ending at 900 with right padding 10 in a view 400 wide gives a
        // maximum of 510; content narrower than the view gives 0.
        int end = count == 0 ? 0 : getChildAt(count - 1).getRight() + getPaddingRight();
        return Math.max(0, end - getWidth());
    }

    private int clampScroll(int x) {
        return Math.max(0, Math.min(maxScroll(), x));
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(clampScroll(scroller.getCurrX()), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Children get each event first, and the detector still sees every event, so drags and
        // taps work even over children that consume touches.
        boolean handled = super.dispatchTouchEvent(ev);
        return gestures.onTouchEvent(ev) || handled;
    }
}
