/*
 * Gives typed, non-null access to the root and thirteen id-tagged views of the b_layout_overlay
 * layout, one of which is an ImageViewTouch from the imagezoom library rather than a plain
 * ImageView. Both inflate methods create the tree and hand it to bind. bind walks the ids in a
 * fixed order and builds the object only if every view is present. Otherwise it reports the first
 * missing id through a NullPointerException.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public final class BLayoutOverlayBinding implements ViewBinding {
    /**
     * Set from the view passed to bind after a cast to ConstraintLayout, so bind rejects a layout
     * whose top view has another class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnDone;

    @NonNull
    public final ImageView btnDoneScale;

    @NonNull
    public final ImageView btnFix;

    @NonNull
    public final ConstraintLayout cslHeader;

    @NonNull
    public final ImageView ivBackbutton;

    @NonNull
    public final ImageView ivHomeMenu;

    @NonNull
    public final ImageView ivOverlay;

    /**
     * Declared as ImageViewTouch, so the view under R.id.iv_user must be that class or a subclass.
     * Anything else makes bind's assignment throw ClassCastException.
     */
    @NonNull
    public final ImageViewTouch ivUser;

    @NonNull
    public final ProgressBar pBar;

    @NonNull
    public final RelativeLayout rlParent;

    @NonNull
    public final RecyclerView rvOverlay;

    @NonNull
    public final ConstraintLayout toolFooter;

    @NonNull
    public final TextView txtTitle;

    private BLayoutOverlayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnDone,
            @NonNull ImageView btnDoneScale, @NonNull ImageView btnFix, @NonNull ConstraintLayout cslHeader,
            @NonNull ImageView ivBackbutton, @NonNull ImageView ivHomeMenu, @NonNull ImageView ivOverlay,
            @NonNull ImageViewTouch ivUser, @NonNull ProgressBar pBar, @NonNull RelativeLayout rlParent,
            @NonNull RecyclerView rvOverlay, @NonNull ConstraintLayout toolFooter, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btnDone = btnDone;
        this.btnDoneScale = btnDoneScale;
        this.btnFix = btnFix;
        this.cslHeader = cslHeader;
        this.ivBackbutton = ivBackbutton;
        this.ivHomeMenu = ivHomeMenu;
        this.ivOverlay = ivOverlay;
        this.ivUser = ivUser;
        this.pBar = pBar;
        this.rlParent = rlParent;
        this.rvOverlay = rvOverlay;
        this.toolFooter = toolFooter;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attach, giving a detached tree
     * with default layout params.
     */
    @NonNull
    public static BLayoutOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false keeps the returned view equal to the layout's top view,
     * which bind needs for its cast. A parent is added to only when attachToParent is true, and
     * must then be non-null.
     */
    @NonNull
    public static BLayoutOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.b_layout_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the ids in declaration order and stops at the first absent one, so when several views
     * are missing only the earliest is reported.
     */
    @NonNull
    public static BLayoutOverlayBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // Writing id before each lookup is what lets the code after the block name the failed
            // view. For example, if btnDone and btnDoneScale are present but btnFix is not, id is
            // left at R.id.btnFix.
            id = R.id.btnDone;
            ImageView btnDone = rootView.findViewById(id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.btnDoneScale;
            ImageView btnDoneScale = rootView.findViewById(id);
            if (btnDoneScale == null) {
                break missingId;
            }

            id = R.id.btnFix;
            ImageView btnFix = rootView.findViewById(id);
            if (btnFix == null) {
                break missingId;
            }

            id = R.id.csl_header;
            ConstraintLayout cslHeader = rootView.findViewById(id);
            if (cslHeader == null) {
                break missingId;
            }

            id = R.id.iv_backbutton;
            ImageView ivBackbutton = rootView.findViewById(id);
            if (ivBackbutton == null) {
                break missingId;
            }

            id = R.id.iv_homeMenu;
            ImageView ivHomeMenu = rootView.findViewById(id);
            if (ivHomeMenu == null) {
                break missingId;
            }

            id = R.id.iv_overlay;
            ImageView ivOverlay = rootView.findViewById(id);
            if (ivOverlay == null) {
                break missingId;
            }

            id = R.id.iv_user;
            ImageViewTouch ivUser = rootView.findViewById(id);
            if (ivUser == null) {
                break missingId;
            }

            id = R.id.pBar;
            ProgressBar pBar = rootView.findViewById(id);
            if (pBar == null) {
                break missingId;
            }

            id = R.id.rl_parent;
            RelativeLayout rlParent = rootView.findViewById(id);
            if (rlParent == null) {
                break missingId;
            }

            id = R.id.rv_overlay;
            RecyclerView rvOverlay = rootView.findViewById(id);
            if (rvOverlay == null) {
                break missingId;
            }

            id = R.id.tool_footer;
            ConstraintLayout toolFooter = rootView.findViewById(id);
            if (toolFooter == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = rootView.findViewById(id);
            if (txtTitle == null) {
                break missingId;
            }

            // Only reachable when none of the thirteen lookups broke out of the block.
            return new BLayoutOverlayBinding((ConstraintLayout) rootView, btnDone, btnDoneScale, btnFix, cslHeader,
                    ivBackbutton, ivHomeMenu, ivOverlay, ivUser, pBar, rlParent, rvOverlay, toolFooter, txtTitle);
        }
        // Converts the id saved at the break into its full resource name so the exception text
        // shows a readable entry instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
