/*
 * Connects the main_container layout to a click handler variable and reflects changes to that
 * variable in two views' click listeners. setClick or setVariable stores the handler, sets a dirty
 * bit and asks for a rebind. invalidateAll marks everything dirty the same way. executeBindings
 * later takes and clears the dirty bits under a lock. It then either reuses two small listener
 * objects pointed at the current handler, or clears both listeners when the handler is null.
 * mDirtyFlags is the only state shared across threads, and every read or write of it is
 * synchronized on the binding.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.rallabex.enhancephotoquality.BR;
import com.rallabex.enhancephotoquality.HomeActivity;
import com.rallabex.enhancephotoquality.R;

/**
 * Concrete binding of main_container, as the data-binding compiler generates it for the layout's
 * variable "click" (HomeActivity.HomeCickListener): imageView calls click.clickMenu and clFooter
 * click.clickStart. Dirty flag 0x1 is the variable, 0x2 invalidateAll.
 */
public class MainContainerBindingImpl extends MainContainerBinding {

    /**
     * Maps layout view ids to slots in the bindings array. mapBindings fills slot 0 with the root
     * and slots 1 to 8 with these views, so the constructor's casts must match these indexes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clHeader, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.constraintLayout4, 4);
        sViewsWithIds.put(R.id.rvMyFolder, 5);
        sViewsWithIds.put(R.id.noImage, 6);
        sViewsWithIds.put(R.id.txtNoImage, 7);
        sViewsWithIds.put(R.id.clFooter, 8);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The two listener objects are created once and reused on later rebinds. Only their target
     * handler changes through setValue.
     */
    private OnClickListenerImpl mClickClickMenuAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickClickStartAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set, so a binding is pending even before invalidateAll narrows the
     * flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public MainContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are allocated: the root at index 0 plus the eight views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private MainContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches. It matches onFieldChange,
        // which never reports a change.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared and setRootTag then attaches this binding to the root.
        // invalidateAll schedules the first executeBindings so listeners are installed even before
        // a handler is set.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2, not ORing, replaces any pending bits. The 0x3 mask in executeBindings
            // still catches it, so a full rebind reruns the listener wiring.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the click variable is accepted. Any other id returns false, so the caller knows
        // this layout has no such variable.
        if (BR.click == variableId) {
            setClick((HomeActivity.HomeCickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable HomeActivity.HomeCickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed. It is set under the same lock that
            // executeBindings uses to read and clear the flags, so a change made during a rebind
            // is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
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
            // Taking a snapshot and zeroing the flags together means a change arriving afterwards
            // sets fresh bits and triggers another pass, instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeActivity.HomeCickListener click = mClick;
        View.OnClickListener clickClickMenuAndroidViewViewOnClickListener = null;
        View.OnClickListener clickClickStartAndroidViewViewOnClickListener = null;

        // Runs when either the handler changed (0x1) or everything was invalidated (0x2). With a
        // null handler both listener locals stay null, and the two setOnClickListener calls clear
        // any earlier listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            if (click != null) {
                clickClickMenuAndroidViewViewOnClickListener = (((mClickClickMenuAndroidViewViewOnClickListener == null) ? (mClickClickMenuAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickClickMenuAndroidViewViewOnClickListener).setValue(click));
                clickClickStartAndroidViewViewOnClickListener = (((mClickClickStartAndroidViewViewOnClickListener == null) ? (mClickClickStartAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickClickStartAndroidViewViewOnClickListener).setValue(click));
            }
            this.clFooter.setOnClickListener(clickClickStartAndroidViewViewOnClickListener);
            this.imageView.setOnClickListener(clickClickMenuAndroidViewViewOnClickListener);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private HomeActivity.HomeCickListener value;

        public OnClickListenerImpl setValue(HomeActivity.HomeCickListener value) {
            this.value = value;
            // Returns null for a null handler, so the caller receives no listener rather than one
            // that would call through null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // The view is passed straight to clickMenu. The handler is read at click time, so a
            // later setValue redirects clicks without the view being rebound.
            this.value.clickMenu(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private HomeActivity.HomeCickListener value;

        public OnClickListenerImpl1 setValue(HomeActivity.HomeCickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Same forwarding as OnClickListenerImpl, but calls clickStart. clFooter uses this one
            // while imageView uses the menu listener.
            this.value.clickStart(arg0);
        }
    }
}
