/*
 * Turns the inflated layout into a binding. The constructor maps each view with an id into a slot
 * of an array, hands the views to the superclass and marks everything dirty. When data binding
 * later runs executeBindings, it points one cached listener object per ClickHandler method at the
 * current handler and sets them on thirteen views; with no handler it sets null listeners instead.
 * setClick and invalidateAll only set dirty bits and ask for a rebind, so listeners change on the
 * next binding pass, not at the call.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.rallabex.enhancephotoquality.BR;
import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.frame.EraseActivity;

/**
 * Concrete binding of activity_erase_drip, as the data-binding compiler generates it for the
 * layout's variable "click" (EraseActivity.ClickHandler); which view calls which method is listed
 * at the top of the layout. Dirty flag 0x1 is the variable, 0x2 invalidateAll.
 */
public class ActivityEraseDripBindingImpl extends ActivityEraseDripBinding {

    /**
     * Gives each view with an id its slot in the array that mapBindings fills. Slot 0 is the root,
     * which needs no entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // ivBack takes slot 1 but has no field in the superclass. It is kept here as mboundView1
        // only so it can receive the back listener.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.iconCross, 2);
        sViewsWithIds.put(R.id.iconHelp, 3);
        sViewsWithIds.put(R.id.iconUndo, 4);
        sViewsWithIds.put(R.id.iconRedo, 5);
        sViewsWithIds.put(R.id.iconDone, 6);
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.textView, 8);
        sViewsWithIds.put(R.id.ivUserImage, 9);
        sViewsWithIds.put(R.id.rlManual, 10);
        sViewsWithIds.put(R.id.featherLayout, 11);
        sViewsWithIds.put(R.id.seekBarFeather, 12);
        sViewsWithIds.put(R.id.clFooter, 13);
        sViewsWithIds.put(R.id.tvAutoPro, 14);
        sViewsWithIds.put(R.id.tvAutoErase, 15);
        sViewsWithIds.put(R.id.tvManualErase, 16);
        sViewsWithIds.put(R.id.clManualOption, 17);
        sViewsWithIds.put(R.id.seekBarSize, 18);
        sViewsWithIds.put(R.id.tvDraw, 19);
        sViewsWithIds.put(R.id.tvEraser, 20);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    /**
     * One listener object per handler method. Each is created on the first bind with a handler and
     * reused afterwards, so rebinding does not allocate again.
     */
    private OnClickListenerImpl mClickClickAutoProAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickClickAutoAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickClickManualAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mClickClickHelpAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mClickClickUndoAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mClickClickRedoAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mClickClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mClickClickNextAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mClickClickDoneAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mClickClickDrawAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mClickClickEraseAndroidViewViewOnClickListener;

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityEraseDripBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count: the root plus twenty views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private ActivityEraseDripBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot given above, in the superclass's parameter order. For example,
        // tvAutoErase's slot 15 comes before tvAutoPro's slot 14. A layout change must keep these
        // indexes and the table in step.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.rallabex.enhancephotoquality.utils.ZoomView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.SeekBar) bindings[12]
            , (android.widget.SeekBar) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        // Stores this binding on the root view so DataBindingUtil can find it again later.
        setRootTag(root);
        // Schedules the first binding pass, so listeners are set, or set to null, even if setClick
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This replaces the flags rather than ORing them. A pending 0x1 is still covered, because
        // both bits lead to the same work.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings has run.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, which tells a generic caller that this layout has
        // no such variable.
        if (BR.click == variableId) {
            setClick((EraseActivity.ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable EraseActivity.ClickHandler Click) {
        // Stored first; executeBindings reads mClick when it next runs.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding know that click changed.
        notifyPropertyChanged(BR.click);
        // Only schedules; the views get their new listeners in a later binding pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a setClick arriving during the
            // pass marks a new rebind and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EraseActivity.ClickHandler click = mClick;
        View.OnClickListener clickClickAutoProAndroidViewViewOnClickListener = null;
        View.OnClickListener clickClickAutoAndroidViewViewOnClickListener = null;
        View.OnClickListener clickClickManualAndroidViewViewOnClickListener = null;
        View.OnClickListener clickClickHelpAndroidViewViewOnClickListener = null;
        View.OnClickListener clickClickUndoAndroidViewViewOnClickListener = null;
        View.OnClickListener clickClickRedoAndroidViewViewOnClickListener = null;
        View.OnClickListener clickClickBackAndroidViewViewOnClickListener = null;
        View.OnClickListener clickClickNextAndroidViewViewOnClickListener = null;
        View.OnClickListener clickClickDoneAndroidViewViewOnClickListener = null;
        View.OnClickListener clickClickDrawAndroidViewViewOnClickListener = null;
        View.OnClickListener clickClickEraseAndroidViewViewOnClickListener = null;

        // Either dirty bit redoes all thirteen listeners, since each one depends only on click.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null handler every local stays null, which removes the views' click listeners
            // below.
            if (click != null) {
                // The cached object is reused. setValue returns it pointed at click, so views
                // already holding it forward to the new handler at once.
                clickClickAutoProAndroidViewViewOnClickListener = (((mClickClickAutoProAndroidViewViewOnClickListener == null) ? (mClickClickAutoProAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickClickAutoProAndroidViewViewOnClickListener).setValue(click));
                clickClickAutoAndroidViewViewOnClickListener = (((mClickClickAutoAndroidViewViewOnClickListener == null) ? (mClickClickAutoAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickClickAutoAndroidViewViewOnClickListener).setValue(click));
                clickClickManualAndroidViewViewOnClickListener = (((mClickClickManualAndroidViewViewOnClickListener == null) ? (mClickClickManualAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickClickManualAndroidViewViewOnClickListener).setValue(click));
                clickClickHelpAndroidViewViewOnClickListener = (((mClickClickHelpAndroidViewViewOnClickListener == null) ? (mClickClickHelpAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mClickClickHelpAndroidViewViewOnClickListener).setValue(click));
                clickClickUndoAndroidViewViewOnClickListener = (((mClickClickUndoAndroidViewViewOnClickListener == null) ? (mClickClickUndoAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mClickClickUndoAndroidViewViewOnClickListener).setValue(click));
                clickClickRedoAndroidViewViewOnClickListener = (((mClickClickRedoAndroidViewViewOnClickListener == null) ? (mClickClickRedoAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mClickClickRedoAndroidViewViewOnClickListener).setValue(click));
                clickClickBackAndroidViewViewOnClickListener = (((mClickClickBackAndroidViewViewOnClickListener == null) ? (mClickClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mClickClickBackAndroidViewViewOnClickListener).setValue(click));
                clickClickNextAndroidViewViewOnClickListener = (((mClickClickNextAndroidViewViewOnClickListener == null) ? (mClickClickNextAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mClickClickNextAndroidViewViewOnClickListener).setValue(click));
                clickClickDoneAndroidViewViewOnClickListener = (((mClickClickDoneAndroidViewViewOnClickListener == null) ? (mClickClickDoneAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mClickClickDoneAndroidViewViewOnClickListener).setValue(click));
                clickClickDrawAndroidViewViewOnClickListener = (((mClickClickDrawAndroidViewViewOnClickListener == null) ? (mClickClickDrawAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mClickClickDrawAndroidViewViewOnClickListener).setValue(click));
                clickClickEraseAndroidViewViewOnClickListener = (((mClickClickEraseAndroidViewViewOnClickListener == null) ? (mClickClickEraseAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mClickClickEraseAndroidViewViewOnClickListener).setValue(click));
            }
            // The cross icon calls clickBack, as ivBack does further down.
            this.iconCross.setOnClickListener(clickClickBackAndroidViewViewOnClickListener);
            this.iconDone.setOnClickListener(clickClickDoneAndroidViewViewOnClickListener);
            this.iconHelp.setOnClickListener(clickClickHelpAndroidViewViewOnClickListener);
            this.iconRedo.setOnClickListener(clickClickRedoAndroidViewViewOnClickListener);
            this.iconUndo.setOnClickListener(clickClickUndoAndroidViewViewOnClickListener);
            // The image and the text view both call clickNext.
            this.imageView.setOnClickListener(clickClickNextAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(clickClickBackAndroidViewViewOnClickListener);
            this.textView.setOnClickListener(clickClickNextAndroidViewViewOnClickListener);
            // Each text view calls the handler method sharing its stem: tvAutoErase calls
            // clickAuto and tvManualErase calls clickManual.
            this.tvAutoErase.setOnClickListener(clickClickAutoAndroidViewViewOnClickListener);
            this.tvAutoPro.setOnClickListener(clickClickAutoProAndroidViewViewOnClickListener);
            this.tvDraw.setOnClickListener(clickClickDrawAndroidViewViewOnClickListener);
            this.tvEraser.setOnClickListener(clickClickEraseAndroidViewViewOnClickListener);
            this.tvManualErase.setOnClickListener(clickClickManualAndroidViewViewOnClickListener);
        }
    }

    /**
     * Forwards a tap on tvAutoPro to clickAutoPro. The ten classes below differ only in the
     * handler method they call.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private EraseActivity.ClickHandler value;

        /**
         * Returns null for a null handler, so a view never receives a listener with nothing behind
         * it.
         */
        public OnClickListenerImpl setValue(EraseActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is never null here, because setValue hands the object out only after setting a
            // non-null handler.
            this.value.clickAutoPro(arg0);
        }
    }
    /**
     * Calls clickAuto; tvAutoErase holds it.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private EraseActivity.ClickHandler value;

        public OnClickListenerImpl1 setValue(EraseActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // The tapped view is passed on unchanged, as in every listener here.
            this.value.clickAuto(arg0);
        }
    }
    /**
     * Calls clickManual; tvManualErase holds it.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private EraseActivity.ClickHandler value;

        public OnClickListenerImpl2 setValue(EraseActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.clickManual(arg0);
        }
    }
    /**
     * Calls clickHelp; iconHelp holds it.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private EraseActivity.ClickHandler value;

        public OnClickListenerImpl3 setValue(EraseActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.clickHelp(arg0);
        }
    }
    /**
     * Calls clickUndo; iconUndo holds it.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private EraseActivity.ClickHandler value;

        public OnClickListenerImpl4 setValue(EraseActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.clickUndo(arg0);
        }
    }
    /**
     * Calls clickRedo; iconRedo holds it.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private EraseActivity.ClickHandler value;

        public OnClickListenerImpl5 setValue(EraseActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.clickRedo(arg0);
        }
    }
    /**
     * Calls clickBack. One shared instance sits on both iconCross and ivBack, so pointing it at a
     * new handler updates both views.
     */
    public static class OnClickListenerImpl6 implements View.OnClickListener {
        private EraseActivity.ClickHandler value;

        public OnClickListenerImpl6 setValue(EraseActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.clickBack(arg0);
        }
    }
    /**
     * Calls clickNext. One instance is shared by imageView and textView.
     */
    public static class OnClickListenerImpl7 implements View.OnClickListener {
        private EraseActivity.ClickHandler value;

        public OnClickListenerImpl7 setValue(EraseActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.clickNext(arg0);
        }
    }
    /**
     * Calls clickDone; iconDone holds it.
     */
    public static class OnClickListenerImpl8 implements View.OnClickListener {
        private EraseActivity.ClickHandler value;

        public OnClickListenerImpl8 setValue(EraseActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.clickDone(arg0);
        }
    }
    /**
     * Calls clickDraw; tvDraw holds it.
     */
    public static class OnClickListenerImpl9 implements View.OnClickListener {
        private EraseActivity.ClickHandler value;

        public OnClickListenerImpl9 setValue(EraseActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.clickDraw(arg0);
        }
    }
    /**
     * Calls clickErase; tvEraser holds it.
     */
    public static class OnClickListenerImpl10 implements View.OnClickListener {
        private EraseActivity.ClickHandler value;

        /**
         * The same null rule as the other listeners applies, so a null handler leaves tvEraser
         * without a listener.
         */
        public OnClickListenerImpl10 setValue(EraseActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.clickErase(arg0);
        }
    }
}
