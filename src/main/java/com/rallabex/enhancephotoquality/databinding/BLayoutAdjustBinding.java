/*
 * Gives typed, non-null access to the root and eighteen id-tagged views of the b_layout_adjust
 * layout. Callers can inflate the layout through either inflate method, both of which end in bind,
 * or pass an already inflated tree straight to bind. bind looks up each id under the root in a
 * fixed order and builds the object only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id it could not find. Every field is final, so a built
 * binding keeps the same view references for its whole life.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;

public final class BLayoutAdjustBinding implements ViewBinding {
    /**
     * The tree's top view. bind casts whatever root it receives to ConstraintLayout, so a root of
     * any other class fails with a ClassCastException before this field is ever set.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backBtnFrame;

    @NonNull
    public final ConstraintLayout clSeek;

    @NonNull
    public final ImageView ivAdjust;

    @NonNull
    public final ImageView ivApply;

    @NonNull
    public final ImageView ivSeekApply;

    @NonNull
    public final ImageView ivSeekCross;

    @NonNull
    public final ImageView ivUser;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final RelativeLayout rlParent;

    @NonNull
    public final RecyclerView rvAdjust;

    @NonNull
    public final SeekBar sbBrightness;

    @NonNull
    public final SeekBar sbContrast;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final ConstraintLayout toolFooter;

    @NonNull
    public final ConstraintLayout toolHeader;

    @NonNull
    public final TextView txtSeek;

    @NonNull
    public final TextView txtTitle;

    /**
     * Private so that bind is the only way to build an instance, which means every argument
     * arriving here has already passed its null check.
     */
    private BLayoutAdjustBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtnFrame,
            @NonNull ConstraintLayout clSeek, @NonNull ImageView ivAdjust, @NonNull ImageView ivApply,
            @NonNull ImageView ivSeekApply, @NonNull ImageView ivSeekCross, @NonNull ImageView ivUser,
            @NonNull ProgressBar progressBar, @NonNull RelativeLayout relativeLayout,
            @NonNull RelativeLayout rlParent, @NonNull RecyclerView rvAdjust, @NonNull SeekBar sbBrightness,
            @NonNull SeekBar sbContrast, @NonNull SeekBar seekBar, @NonNull ConstraintLayout toolFooter,
            @NonNull ConstraintLayout toolHeader, @NonNull TextView txtSeek, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.backBtnFrame = backBtnFrame;
        this.clSeek = clSeek;
        this.ivAdjust = ivAdjust;
        this.ivApply = ivApply;
        this.ivSeekApply = ivSeekApply;
        this.ivSeekCross = ivSeekCross;
        this.ivUser = ivUser;
        this.progressBar = progressBar;
        this.relativeLayout = relativeLayout;
        this.rlParent = rlParent;
        this.rvAdjust = rvAdjust;
        this.sbBrightness = sbBrightness;
        this.sbContrast = sbContrast;
        this.seekBar = seekBar;
        this.toolFooter = toolFooter;
        this.toolHeader = toolHeader;
        this.txtSeek = txtSeek;
        this.txtTitle = txtTitle;
    }

    /**
     * Returns the root that bind received; every public field points at a descendant of this view,
     * or at this view itself if an id matches the root.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attach, so the new tree has no parent and
     * takes no layout params from one.
     */
    @NonNull
    public static BLayoutAdjustBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so a non-null parent only supplies layout params and the
     * returned view is the layout's own top view. The root is then added to parent by hand only
     * when asked, so attachToParent true requires a non-null parent.
     */
    @NonNull
    public static BLayoutAdjustBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.b_layout_adjust, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves every required id to its typed view; the call either returns a fully filled binding
     * or throws.
     */
    @NonNull
    public static BLayoutAdjustBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // Each step stores the id before its lookup so a break leaves id naming the view just
            // found missing. For example, if backBtn_Frame is found but cl_seek is not, the block
            // exits with id equal to R.id.cl_seek.
            id = R.id.backBtn_Frame;
            // findViewById searches the root and its descendants, and its generic result is cast
            // on assignment. A view under this id of another class therefore throws
            // ClassCastException here rather than taking the break.
            ImageView backBtnFrame = rootView.findViewById(id);
            if (backBtnFrame == null) {
                break missingId;
            }

            id = R.id.cl_seek;
            ConstraintLayout clSeek = rootView.findViewById(id);
            if (clSeek == null) {
                break missingId;
            }

            id = R.id.iv_adjust;
            ImageView ivAdjust = rootView.findViewById(id);
            if (ivAdjust == null) {
                break missingId;
            }

            id = R.id.iv_apply;
            ImageView ivApply = rootView.findViewById(id);
            if (ivApply == null) {
                break missingId;
            }

            id = R.id.iv_seek_apply;
            ImageView ivSeekApply = rootView.findViewById(id);
            if (ivSeekApply == null) {
                break missingId;
            }

            id = R.id.iv_seek_cross;
            ImageView ivSeekCross = rootView.findViewById(id);
            if (ivSeekCross == null) {
                break missingId;
            }

            id = R.id.iv_user;
            ImageView ivUser = rootView.findViewById(id);
            if (ivUser == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.relativeLayout;
            RelativeLayout relativeLayout = rootView.findViewById(id);
            if (relativeLayout == null) {
                break missingId;
            }

            // Ids such as rl_parent and tool_footer also appear in the other bindings, but each
            // lookup only searches this rootView, so the same constant never reaches into another
            // layout's tree.
            id = R.id.rl_parent;
            RelativeLayout rlParent = rootView.findViewById(id);
            if (rlParent == null) {
                break missingId;
            }

            id = R.id.rv_adjust;
            RecyclerView rvAdjust = rootView.findViewById(id);
            if (rvAdjust == null) {
                break missingId;
            }

            id = R.id.sb_Brightness;
            SeekBar sbBrightness = rootView.findViewById(id);
            if (sbBrightness == null) {
                break missingId;
            }

            id = R.id.sb_Contrast;
            SeekBar sbContrast = rootView.findViewById(id);
            if (sbContrast == null) {
                break missingId;
            }

            id = R.id.seekBar;
            SeekBar seekBar = rootView.findViewById(id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.tool_footer;
            ConstraintLayout toolFooter = rootView.findViewById(id);
            if (toolFooter == null) {
                break missingId;
            }

            id = R.id.tool_header;
            ConstraintLayout toolHeader = rootView.findViewById(id);
            if (toolHeader == null) {
                break missingId;
            }

            id = R.id.txt_seek;
            TextView txtSeek = rootView.findViewById(id);
            if (txtSeek == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = rootView.findViewById(id);
            if (txtTitle == null) {
                break missingId;
            }

            // Reached only after all eighteen lookups returned views; the root cast happens here,
            // after the child checks.
            return new BLayoutAdjustBinding((ConstraintLayout) rootView, backBtnFrame, clSeek, ivAdjust, ivApply,
                    ivSeekApply, ivSeekCross, ivUser, progressBar, relativeLayout, rlParent, rvAdjust, sbBrightness,
                    sbContrast, seekBar, toolFooter, toolHeader, txtSeek, txtTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message,
        // and throws Resources.NotFoundException itself if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so callers of bind and inflate never receive a partly
        // filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
