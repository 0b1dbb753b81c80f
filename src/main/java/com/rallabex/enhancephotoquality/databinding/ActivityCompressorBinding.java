/*
 * Turns the activity_compressor layout into an object that holds typed references to its views, so
 * callers reach them as fields instead of searching by id. Both inflate paths build the view tree
 * and hand its root to bind. bind looks up twenty-five views by id in a fixed order and passes
 * them, with the root, to the private constructor. It stops at the first lookup that returns null
 * and throws a NullPointerException naming that id, so a binding object exists only when every
 * listed view was found.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.rallabex.enhancephotoquality.HorizontalView;
import com.rallabex.enhancephotoquality.R;

public final class ActivityCompressorBinding implements ViewBinding {
    /**
     * The layout's root view, kept private and handed out through getRoot. bind fills it by
     * casting the view it was given, so the root must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field below is set once by the constructor from the lookup of its id in bind,
     * and cannot be null after that. Adding a view needs a field, a constructor parameter, a
     * lookup and a constructor argument, all in matching positions.
     */
    @NonNull
    public final Button btnCompress;

    @NonNull
    public final ImageView btnDone;

    @NonNull
    public final ImageView btnDoneScale;

    @NonNull
    public final ImageView btnFix;

    @NonNull
    public final Button btnPreview;

    @NonNull
    public final Button btnReplace;

    @NonNull
    public final ConstraintLayout cslHeader;

    @NonNull
    public final TextView ipDetails;

    @NonNull
    public final ImageView ivBackbutton;

    @NonNull
    public final ImageView ivHomeMenu;

    @NonNull
    public final ImageView ivUser;

    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final HorizontalView multiIPimage;

    @NonNull
    public final HorizontalView multiOPimage;

    @NonNull
    public final TextView opDetails;

    /**
     * pBar and progressBar come from two different ids, pBar and progress_bar, so they are
     * separate ProgressBar objects.
     */
    @NonNull
    public final ProgressBar pBar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RadioGroup radioGroupCustom;

    @NonNull
    public final RadioButton radiocfx1;

    @NonNull
    public final RadioButton radiocfx2;

    @NonNull
    public final RelativeLayout relativeLayout2;

    @NonNull
    public final RelativeLayout rlParent;

    @NonNull
    public final SpinKitView spinKit;

    @NonNull
    public final ConstraintLayout toolFooter;

    @NonNull
    public final TextView txtTitle;

    /**
     * Private, so only bind creates instances, and every argument has already passed its null
     * check. Parameter order is the only link between an argument and its field, so two arguments
     * of the same type swapped at the call would compile and cross the references.
     */
    private ActivityCompressorBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCompress,
            @NonNull ImageView btnDone, @NonNull ImageView btnDoneScale, @NonNull ImageView btnFix,
            @NonNull Button btnPreview, @NonNull Button btnReplace, @NonNull ConstraintLayout cslHeader,
            @NonNull TextView ipDetails, @NonNull ImageView ivBackbutton, @NonNull ImageView ivHomeMenu,
            @NonNull ImageView ivUser, @NonNull LinearLayout llParent, @NonNull HorizontalView multiIPimage,
            @NonNull HorizontalView multiOPimage, @NonNull TextView opDetails, @NonNull ProgressBar pBar,
            @NonNull ProgressBar progressBar, @NonNull RadioGroup radioGroupCustom, @NonNull RadioButton radiocfx1,
            @NonNull RadioButton radiocfx2, @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout rlParent,
            @NonNull SpinKitView spinKit, @NonNull ConstraintLayout toolFooter, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btnCompress = btnCompress;
        this.btnDone = btnDone;
        this.btnDoneScale = btnDoneScale;
        this.btnFix = btnFix;
        this.btnPreview = btnPreview;
        this.btnReplace = btnReplace;
        this.cslHeader = cslHeader;
        this.ipDetails = ipDetails;
        this.ivBackbutton = ivBackbutton;
        this.ivHomeMenu = ivHomeMenu;
        this.ivUser = ivUser;
        this.llParent = llParent;
        this.multiIPimage = multiIPimage;
        this.multiOPimage = multiOPimage;
        this.opDetails = opDetails;
        this.pBar = pBar;
        this.progressBar = progressBar;
        this.radioGroupCustom = radioGroupCustom;
        this.radiocfx1 = radiocfx1;
        this.radiocfx2 = radiocfx2;
        this.relativeLayout2 = relativeLayout2;
        this.rlParent = rlParent;
        this.spinKit = spinKit;
        this.toolFooter = toolFooter;
        this.txtTitle = txtTitle;
    }

    /**
     * Returns the ConstraintLayout type rather than a plain View, so callers can use it without a
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static ActivityCompressorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added to it
     * directly.
     */
    @NonNull
    public static ActivityCompressorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while telling the inflater not to attach lets the parent supply the
        // root's layout parameters; attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_compressor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookups run on the freshly inflated tree, so a layout edit that removes or renames
        // any bound id fails here at inflation rather than at first use.
        return bind(root);
    }

    /**
     * Works on any view whose tree holds the required ids, and findViewById also matches rootView
     * itself. A view of the wrong class under a known id fails with a ClassCastException at its
     * typed assignment, not with the missing-view exception.
     */
    @NonNull
    public static ActivityCompressorBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The labeled block gives every lookup one shared failure exit. Each id is stored in id
        // before its lookup, so after a break id still names the view that was not found.
        missingId: {
            // If several views are missing, only the first in this order is reported. For example,
            // a layout lacking both btnDone and txtTitle reports btnDone.
            id = R.id.btn_compress;
            Button btnCompress = rootView.findViewById(id);
            if (btnCompress == null) {
                break missingId;
            }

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

            id = R.id.btn_preview;
            Button btnPreview = rootView.findViewById(id);
            if (btnPreview == null) {
                break missingId;
            }

            id = R.id.btn_replace;
            Button btnReplace = rootView.findViewById(id);
            if (btnReplace == null) {
                break missingId;
            }

            id = R.id.csl_header;
            ConstraintLayout cslHeader = rootView.findViewById(id);
            if (cslHeader == null) {
                break missingId;
            }

            id = R.id.ip_details;
            TextView ipDetails = rootView.findViewById(id);
            if (ipDetails == null) {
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

            id = R.id.iv_user;
            ImageView ivUser = rootView.findViewById(id);
            if (ivUser == null) {
                break missingId;
            }

            id = R.id.ll_parent;
            LinearLayout llParent = rootView.findViewById(id);
            if (llParent == null) {
                break missingId;
            }

            id = R.id.multiIPimage;
            HorizontalView multiIPimage = rootView.findViewById(id);
            if (multiIPimage == null) {
                break missingId;
            }

            id = R.id.multiOPimage;
            HorizontalView multiOPimage = rootView.findViewById(id);
            if (multiOPimage == null) {
                break missingId;
            }

            id = R.id.op_details;
            TextView opDetails = rootView.findViewById(id);
            if (opDetails == null) {
                break missingId;
            }

            id = R.id.pBar;
            ProgressBar pBar = rootView.findViewById(id);
            if (pBar == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.radioGroup_custom;
            RadioGroup radioGroupCustom = rootView.findViewById(id);
            if (radioGroupCustom == null) {
                break missingId;
            }

            id = R.id.radiocfx1;
            RadioButton radiocfx1 = rootView.findViewById(id);
            if (radiocfx1 == null) {
                break missingId;
            }

            id = R.id.radiocfx2;
            RadioButton radiocfx2 = rootView.findViewById(id);
            if (radiocfx2 == null) {
                break missingId;
            }

            id = R.id.relativeLayout2;
            RelativeLayout relativeLayout2 = rootView.findViewById(id);
            if (relativeLayout2 == null) {
                break missingId;
            }

            id = R.id.rl_parent;
            RelativeLayout rlParent = rootView.findViewById(id);
            if (rlParent == null) {
                break missingId;
            }

            id = R.id.spin_kit;
            SpinKitView spinKit = rootView.findViewById(id);
            if (spinKit == null) {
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

            // Reached only when all twenty-five lookups succeeded; the cast throws a
            // ClassCastException if the root is not a ConstraintLayout.
            return new ActivityCompressorBinding((ConstraintLayout) rootView, btnCompress, btnDone, btnDoneScale,
                    btnFix, btnPreview, btnReplace, cslHeader, ipDetails, ivBackbutton, ivHomeMenu, ivUser, llParent,
                    multiIPimage, multiOPimage, opDetails, pBar, progressBar, radioGroupCustom, radiocfx1, radiocfx2,
                    relativeLayout2, rlParent, spinKit, toolFooter, txtTitle);
        }
        // Turns the numeric id into its resource name, of the form package:id/entry. A missing
        // btn_compress therefore gives a message ending in id/btn_compress instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
