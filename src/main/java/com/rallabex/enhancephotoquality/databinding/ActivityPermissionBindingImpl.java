/*
 * Maps activity_permission's seven id'd views into ActivityPermissionBinding's fields. It keeps
 * one dirty bit, which only makes the first pass count as pending. With no variables or observed
 * fields, executeBindings just clears that bit.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.rallabex.enhancephotoquality.R;

/**
 * Concrete binding of activity_permission, as the data-binding compiler generates it for a
 * layout without variables: slot 0 is the tagged root, the id'd views fill slots 1 to 7.
 */
public class ActivityPermissionBindingImpl extends ActivityPermissionBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The numbers are slot indices into the mapBindings array; slot 0 is left for the root.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.backBtn, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.counter, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.message, 6);
        sViewsWithIds.put(R.id.btn, 7);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven entries above. null because the layout has no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. Slots are passed alphabetically by id name rather than in slot order:
        // backBtn (2), btn (7), counter (4), header (1), image (5), message (6), title (3).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // The root is not a field of the superclass, so it is kept here.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // Reports success for any id without storing anything, since the layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind; clearing the bit makes hasPendingBindings false until invalidateAll
            // sets it again.
            mDirtyFlags = 0;
        }
    }
}
