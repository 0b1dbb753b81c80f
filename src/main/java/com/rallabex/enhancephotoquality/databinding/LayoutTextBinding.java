/*
 * Binds the text-editing layout, whose root is a ConstraintLayout, to typed fields for its
 * nineteen child views. The inflate overloads create the view hierarchy from R.layout.layout_text
 * and delegate to bind. bind resolves every child by id in a fixed order and builds an instance
 * only when all of them exist. The header, opacity, color-list and input views are all found this
 * way, and none of them is taken from the root itself. An instance exposes fixed references and
 * keeps no other state.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;

public final class LayoutTextBinding implements ViewBinding {
    /**
     * Root returned by getRoot. It is cast from the view given to bind, so the layout's top
     * element must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView applyseekopac;

    @NonNull
    public final ConstraintLayout clColor;

    @NonNull
    public final ConstraintLayout clFooter;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final ConstraintLayout clNewText;

    @NonNull
    public final ImageView crossSeekopac;

    @NonNull
    public final ConstraintLayout cslOpacity;

    @NonNull
    public final EditText etHud;

    @NonNull
    public final FrameLayout flBase;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDone;

    @NonNull
    public final ImageView ivUser;

    @NonNull
    public final RelativeLayout rlParent;

    @NonNull
    public final RecyclerView rvColor;

    @NonNull
    public final SeekBar seekOpacity;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    /**
     * Private, so the only way to obtain a binding is through bind, which checks every argument
     * for null first.
     */
    private LayoutTextBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView applyseekopac, @NonNull ConstraintLayout clColor,
            @NonNull ConstraintLayout clFooter, @NonNull ConstraintLayout clHeader,
            @NonNull ConstraintLayout clNewText, @NonNull ImageView crossSeekopac,
            @NonNull ConstraintLayout cslOpacity, @NonNull EditText etHud,
            @NonNull FrameLayout flBase, @NonNull ImageView imageView2,
            @NonNull ImageView imageView5, @NonNull ImageView ivBack, @NonNull ImageView ivDone,
            @NonNull ImageView ivUser, @NonNull RelativeLayout rlParent,
            @NonNull RecyclerView rvColor, @NonNull SeekBar seekOpacity, @NonNull TextView textView3,
            @NonNull TextView textView4) {
        this.rootView = rootView;
        this.applyseekopac = applyseekopac;
        this.clColor = clColor;
        this.clFooter = clFooter;
        this.clHeader = clHeader;
        this.clNewText = clNewText;
        this.crossSeekopac = crossSeekopac;
        this.cslOpacity = cslOpacity;
        this.etHud = etHud;
        this.flBase = flBase;
        this.imageView2 = imageView2;
        this.imageView5 = imageView5;
        this.ivBack = ivBack;
        this.ivDone = ivDone;
        this.ivUser = ivUser;
        this.rlParent = rlParent;
        this.rvColor = rvColor;
        this.seekOpacity = seekOpacity;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attachment, so the root carries no
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that bind sees the layout root rather than the
        // parent. When attachToParent is true, addView attaches the root, which then requires
        // parent to be non-null.
        View root = inflater.inflate(R.layout.layout_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTextBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id below.
        int id;
        missingId: {
            // Lookups run in declaration order, and id is updated before each one. The first view
            // that is absent decides the error message. For example, if cl_color and cl_footer are
            // missing, only cl_color is reported, because the block exits at the first null.
            id = R.id.applyseekopac;
            // findViewById searches the root and all its descendants. Assigning its result to a
            // typed local throws ClassCastException if the view with this id has a different
            // class.
            ImageView applyseekopac = rootView.findViewById(id);
            if (applyseekopac == null) {
                break missingId;
            }

            id = R.id.cl_color;
            ConstraintLayout clColor = rootView.findViewById(id);
            if (clColor == null) {
                break missingId;
            }

            id = R.id.cl_footer;
            ConstraintLayout clFooter = rootView.findViewById(id);
            if (clFooter == null) {
                break missingId;
            }

            id = R.id.cl_header;
            ConstraintLayout clHeader = rootView.findViewById(id);
            if (clHeader == null) {
                break missingId;
            }

            id = R.id.cl_newText;
            ConstraintLayout clNewText = rootView.findViewById(id);
            if (clNewText == null) {
                break missingId;
            }

            id = R.id.crossSeekopac;
            ImageView crossSeekopac = rootView.findViewById(id);
            if (crossSeekopac == null) {
                break missingId;
            }

            id = R.id.csl_opacity;
            ConstraintLayout cslOpacity = rootView.findViewById(id);
            if (cslOpacity == null) {
                break missingId;
            }

            id = R.id.et_hud;
            EditText etHud = rootView.findViewById(id);
            if (etHud == null) {
                break missingId;
            }

            id = R.id.fl_base;
            // Assigning to FrameLayout means the view with this id must be a FrameLayout or a
            // subclass of it, or the assignment throws.
            FrameLayout flBase = rootView.findViewById(id);
            if (flBase == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = rootView.findViewById(id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.imageView5;
            ImageView imageView5 = rootView.findViewById(id);
            if (imageView5 == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_done;
            ImageView ivDone = rootView.findViewById(id);
            if (ivDone == null) {
                break missingId;
            }

            id = R.id.iv_user;
            ImageView ivUser = rootView.findViewById(id);
            if (ivUser == null) {
                break missingId;
            }

            id = R.id.rl_parent;
            RelativeLayout rlParent = rootView.findViewById(id);
            if (rlParent == null) {
                break missingId;
            }

            id = R.id.rv_color;
            // The RecyclerView is only located here. Its adapter and layout manager are not set by
            // this class, so the caller must attach them before items appear.
            RecyclerView rvColor = rootView.findViewById(id);
            if (rvColor == null) {
                break missingId;
            }

            id = R.id.seekOpacity;
            // The SeekBar is returned as inflated. Its range and listener come from the layout or
            // from the caller, not from the binding.
            SeekBar seekOpacity = rootView.findViewById(id);
            if (seekOpacity == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = rootView.findViewById(id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = rootView.findViewById(id);
            if (textView4 == null) {
                break missingId;
            }

            // Runs only after all nineteen lookups succeed. The ConstraintLayout cast is the only
            // check on the root's type.
            return new LayoutTextBinding((ConstraintLayout) rootView, applyseekopac, clColor,
                    clFooter, clHeader, clNewText, crossSeekopac, cslOpacity, etHud, flBase,
                    imageView2, imageView5, ivBack, ivDone, ivUser, rlParent, rvColor, seekOpacity,
                    textView3, textView4);
        }
        // Translates the failing numeric id into its resource name so the exception names the view
        // that is missing from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
