/*
 * Wires activity_home's views into ActivityHomeBinding and forwards the click listener to the
 * included layoutHome binding. setClick and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, pushes the listener
 * down, then runs layoutHome's own pending bindings. Because layoutHome is local field 0, a
 * whole-object change it reports also marks this binding dirty.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.rallabex.enhancephotoquality.BR;
import com.rallabex.enhancephotoquality.HomeActivity;
import com.rallabex.enhancephotoquality.R;

/**
 * Concrete binding of activity_home, as the data-binding compiler generates it: slot 0 is the
 * tagged root (drawerLayout), slot 1 the included main_container (bound by the runtime through
 * the mapper), slot 2 navView. The click variable is handed on to layoutHome. Dirty flag 0x1 is
 * layoutHome itself, 0x2 the variable, 0x4 invalidateAll.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots in all. The include is recorded against slot 0, the root that contains it,
        // and its binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"main_container"},
            new int[] {1},
            new int[] {R.layout.main_container});
        sViewsWithIds = new SparseIntArray();
        // navView has an id but no expressions, so it is mapped to slot 2 only so it can be passed
        // to the constructor.
        sViewsWithIds.put(R.id.navView, 2);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: only layoutHome, at index 0, which
        // onFieldChange checks.
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (MainContainerBinding) bindings[1]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            );
        // Clears the tag that was used for mapping; setRootTag then records this binding on the
        // root.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the current click value, even a null one, reaches
        // layoutHome.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidates the include too, so a full rebind also refreshes its views.
        layoutHome.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in layoutHome counts as pending here, because executeBindings runs it.
        return layoutHome.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is refused, and the false result tells the caller it was not set.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutHome.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Records only a whole-object change from layoutHome, as bit 0x1; any other local field or
        // field id is ignored and returns false.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeActivity.HomeCickListener click = mClick;

        // 0x6 covers the variable bit and the invalidateAll bit. After invalidateAll the flags are
        // 0x4, and 0x4 & 0x6 = 0x4, so the listener is pushed. Flags of only 0x1 skip this step.
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutHome.setClick(click);
        }
        // Runs on every pass, after the click was set, so layoutHome applies the new listener in
        // this same pass.
        executeBindingsOn(layoutHome);
    }
}
