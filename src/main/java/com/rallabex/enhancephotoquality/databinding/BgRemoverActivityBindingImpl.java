/*
 * Supplies the concrete binding for the bg_remover_activity layout. A static table gives each view
 * id a slot number, mapBindings walks the root view to fill a 72-slot array, and the private
 * constructor casts each slot and hands it to the base class in that class's fixed parameter
 * order. The layout binds no variables or expressions, so the lifecycle overrides only track a
 * single dirty flag: construction sets it, executeBindings clears it, and hasPendingBindings
 * reports it. The flag is read and written under the instance lock.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallabex.enhancephotoquality.R;

public class BgRemoverActivityBindingImpl extends BgRemoverActivityBinding {

    /**
     * No include tags are bound, so mapBindings receives null here and only follows sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are resource ids and values are indices into the bindings array. Slot 0 never appears
     * in this table; the constructor reads the root from that slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // Maps each view id in the layout to its slot in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices run from 1 to 71 with no gaps or repeats. Adding a view needs a new index here,
        // a larger array size in the public constructor, and a matching cast in the private one.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btnFix, 2);
        sViewsWithIds.put(R.id.premium_layout, 3);
        sViewsWithIds.put(R.id.premium, 4);
        sViewsWithIds.put(R.id.textView18, 5);
        sViewsWithIds.put(R.id.iv_backbutton, 6);
        sViewsWithIds.put(R.id.edit_click, 7);
        sViewsWithIds.put(R.id.refine, 8);
        sViewsWithIds.put(R.id.refine_text, 9);
        sViewsWithIds.put(R.id.btnHelp, 10);
        sViewsWithIds.put(R.id.undo_redo_layout, 11);
        sViewsWithIds.put(R.id.undo_btn, 12);
        sViewsWithIds.put(R.id.redo_btn, 13);
        sViewsWithIds.put(R.id.btnSave, 14);
        sViewsWithIds.put(R.id.layout_holder, 15);
        sViewsWithIds.put(R.id.back_image, 16);
        sViewsWithIds.put(R.id.user_image, 17);
        sViewsWithIds.put(R.id.colorPickerZoom, 18);
        sViewsWithIds.put(R.id.colorPicker, 19);
        sViewsWithIds.put(R.id.spin_dialog, 20);
        sViewsWithIds.put(R.id.rlManual, 21);
        sViewsWithIds.put(R.id.footer_layout, 22);
        sViewsWithIds.put(R.id.category_holder, 23);
        sViewsWithIds.put(R.id.color_layout, 24);
        sViewsWithIds.put(R.id.color_unselected, 25);
        sViewsWithIds.put(R.id.color_selected, 26);
        sViewsWithIds.put(R.id.color_text, 27);
        sViewsWithIds.put(R.id.bg_layout, 28);
        sViewsWithIds.put(R.id.orig_back, 29);
        sViewsWithIds.put(R.id.selected_back, 30);
        sViewsWithIds.put(R.id.bg_text, 31);
        sViewsWithIds.put(R.id.original_layout, 32);
        sViewsWithIds.put(R.id.orig_unselected, 33);
        sViewsWithIds.put(R.id.orig_selected, 34);
        sViewsWithIds.put(R.id.orig_text, 35);
        sViewsWithIds.put(R.id.bg_layout_holder, 36);
        sViewsWithIds.put(R.id.bg_holder, 37);
        sViewsWithIds.put(R.id.bg_recycler, 38);
        sViewsWithIds.put(R.id.import_layout, 39);
        sViewsWithIds.put(R.id.import_image, 40);
        sViewsWithIds.put(R.id.import_text, 41);
        sViewsWithIds.put(R.id.catName_recycler, 42);
        sViewsWithIds.put(R.id.color_recycler, 43);
        sViewsWithIds.put(R.id.seek_holder, 44);
        sViewsWithIds.put(R.id.seekbarHuelayout, 45);
        sViewsWithIds.put(R.id.huelabel, 46);
        sViewsWithIds.put(R.id.seekbarBlur, 47);
        sViewsWithIds.put(R.id.iv_blurReset, 48);
        sViewsWithIds.put(R.id.seekbarShinelayout, 49);
        sViewsWithIds.put(R.id.shine_label, 50);
        sViewsWithIds.put(R.id.seekbarHue, 51);
        sViewsWithIds.put(R.id.iv_hueReset, 52);
        sViewsWithIds.put(R.id.seekbarZoomlayout, 53);
        sViewsWithIds.put(R.id.zoom_label, 54);
        sViewsWithIds.put(R.id.seekbarZoom, 55);
        sViewsWithIds.put(R.id.iv_zoomReset, 56);
        sViewsWithIds.put(R.id.eraser_main_layout, 57);
        sViewsWithIds.put(R.id.seekbar_size, 58);
        sViewsWithIds.put(R.id.tv_saturation, 59);
        sViewsWithIds.put(R.id.seek_two, 60);
        sViewsWithIds.put(R.id.tvSizeValue, 61);
        sViewsWithIds.put(R.id.eraser_option, 62);
        sViewsWithIds.put(R.id.autoPro_layout, 63);
        sViewsWithIds.put(R.id.autoPro, 64);
        sViewsWithIds.put(R.id.autopro_select, 65);
        sViewsWithIds.put(R.id.draw_layout, 66);
        sViewsWithIds.put(R.id.draw, 67);
        sViewsWithIds.put(R.id.selected_draw, 68);
        sViewsWithIds.put(R.id.earser_layout, 69);
        sViewsWithIds.put(R.id.eraser, 70);
        sViewsWithIds.put(R.id.selected_eraser, 71);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll runs;
     * invalidateAll then narrows the flag to bit 0.
     */
    private long mDirtyFlags = -1L;

    /**
     * The 72 slots are the root at index 0 plus the 71 ids above. A size smaller than the highest
     * index plus one would overflow the array when mapBindings stores that view.
     */
    public BgRemoverActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads the slot whose id matches the parameter: for example, slot 64 is autoPro and
     * slot 17 is userImage, the ZoomView. A wrong index still compiles when the types match, so
     * check the static table when editing this list.
     */
    private BgRemoverActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 observed fields is why onFieldChange never has a field to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[64]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (com.skydoves.colorpickerview.ColorPickerView) bindings[19]
            , (com.rallabex.enhancephotoquality.utils.ZoomableLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[46]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.SeekBar) bindings[60]
            , (android.widget.SeekBar) bindings[47]
            , (android.widget.SeekBar) bindings[51]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (android.widget.SeekBar) bindings[55]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.TextView) bindings[50]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[61]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.rallabex.enhancephotoquality.utils.ZoomView) bindings[17]
            , (android.widget.TextView) bindings[54]
            );
        // Clears the plain tag on rootParent, the view in slot 0; setRootTag then attaches this
        // binding to root.
        this.rootParent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind; with no expressions, that rebind only
        // resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this is shared with hasPendingBindings and executeBindings, so reads and
        // writes of mDirtyFlags do not interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind does not run executeBindings directly from here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: right after construction mDirtyFlags is 1, so this returns true; after
            // executeBindings it is 0 and the method returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since the class has no variable fields to
        // assign.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the base constructor was given a count of
        // 0, so there is never a change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply to the views, so running the bindings only clears the
            // dirty flag, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
