/*
 * Gives typed, non-null access to the root and twenty-seven id-tagged views of the b_layout_splash
 * layout. These include a custom SpV view, a RadioGroup with two RadioButtons, and one view typed
 * only as View. As in the other bindings, both inflate methods create the tree and pass it to
 * bind. bind looks up each id in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first missing view. The root must be a ConstraintLayout, because
 * bind casts it when constructing the object.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.splash.v.SpV;

public final class BLayoutSplashBinding implements ViewBinding {
    /**
     * Holds the exact view given to bind, cast to ConstraintLayout; getRoot hands back this same
     * reference.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clCompare;

    @NonNull
    public final ConstraintLayout clEraser;

    @NonNull
    public final ConstraintLayout clFreeColor;

    @NonNull
    public final ConstraintLayout clZoomColor;

    @NonNull
    public final ImageView ivApply;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivLens;

    @NonNull
    public final ImageView ivLensChecked;

    @NonNull
    public final ImageView ivSCompare1;

    @NonNull
    public final ImageView ivSDraw;

    @NonNull
    public final ImageView ivSerase;

    @NonNull
    public final ImageView ivSplashback;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * bind finds this group and the two radio buttons with separate lookups from the root, so it
     * does not check that radioc1 and radioc2 actually sit inside this group.
     */
    @NonNull
    public final RadioGroup radioGroupColor;

    @NonNull
    public final RadioButton radioc1;

    @NonNull
    public final RadioButton radioc2;

    @NonNull
    public final RelativeLayout rlColorType;

    @NonNull
    public final RelativeLayout rlParent;

    /**
     * Typed as plain View, so any view class under R.id.s_view passes bind; only its presence is
     * checked.
     */
    @NonNull
    public final View sView;

    /**
     * Typed as SpV, so the view under R.id.splashView must be an SpV or a subclass, otherwise the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SpV splashView;

    @NonNull
    public final ConstraintLayout toolFooter;

    @NonNull
    public final ConstraintLayout toolHeader;

    @NonNull
    public final TextView tvSDraw;

    @NonNull
    public final TextView tvSErase;

    @NonNull
    public final TextView tvScompare1;

    @NonNull
    public final TextView tvZoom;

    @NonNull
    public final TextView txtTitle;

    /**
     * Private and called only from bind, which has already confirmed all twenty-seven child views
     * are non-null.
     */
    private BLayoutSplashBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCompare,
            @NonNull ConstraintLayout clEraser, @NonNull ConstraintLayout clFreeColor,
            @NonNull ConstraintLayout clZoomColor, @NonNull ImageView ivApply, @NonNull ImageView ivImage,
            @NonNull ImageView ivLens, @NonNull ImageView ivLensChecked, @NonNull ImageView ivSCompare1,
            @NonNull ImageView ivSDraw, @NonNull ImageView ivSerase, @NonNull ImageView ivSplashback,
            @NonNull ProgressBar progressBar, @NonNull RadioGroup radioGroupColor, @NonNull RadioButton radioc1,
            @NonNull RadioButton radioc2, @NonNull RelativeLayout rlColorType, @NonNull RelativeLayout rlParent,
            @NonNull View sView, @NonNull SpV splashView, @NonNull ConstraintLayout toolFooter,
            @NonNull ConstraintLayout toolHeader, @NonNull TextView tvSDraw, @NonNull TextView tvSErase,
            @NonNull TextView tvScompare1, @NonNull TextView tvZoom, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.clCompare = clCompare;
        this.clEraser = clEraser;
        this.clFreeColor = clFreeColor;
        this.clZoomColor = clZoomColor;
        this.ivApply = ivApply;
        this.ivImage = ivImage;
        this.ivLens = ivLens;
        this.ivLensChecked = ivLensChecked;
        this.ivSCompare1 = ivSCompare1;
        this.ivSDraw = ivSDraw;
        this.ivSerase = ivSerase;
        this.ivSplashback = ivSplashback;
        this.progressBar = progressBar;
        this.radioGroupColor = radioGroupColor;
        this.radioc1 = radioc1;
        this.radioc2 = radioc2;
        this.rlColorType = rlColorType;
        this.rlParent = rlParent;
        this.sView = sView;
        this.splashView = splashView;
        this.toolFooter = toolFooter;
        this.toolHeader = toolHeader;
        this.tvSDraw = tvSDraw;
        this.tvSErase = tvSErase;
        this.tvScompare1 = tvScompare1;
        this.tvZoom = tvZoom;
        this.txtTitle = txtTitle;
    }

    /**
     * Returns the root given to bind; all the public fields refer to views inside this tree.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and no attach, leaving the tree detached and without layout
     * params from any parent.
     */
    @NonNull
    public static BLayoutSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false in the inflate call, so the returned view is the layout's top
     * view and not the parent. attachToParent true then adds it by hand and needs a non-null
     * parent.
     */
    @NonNull
    public static BLayoutSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.b_layout_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Produces a complete binding or throws; no field is ever left null.
     */
    @NonNull
    public static BLayoutSplashBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // id is set before each lookup so that a break leaves it holding the id that failed.
            // For example, if the four ConstraintLayouts are found but iv_apply is missing, id
            // ends as R.id.iv_apply.
            id = R.id.cl_compare;
            // findViewById checks the root and its descendants and casts its result on assignment,
            // so a view of the wrong class under this id throws ClassCastException instead of
            // breaking out.
            ConstraintLayout clCompare = rootView.findViewById(id);
            if (clCompare == null) {
                break missingId;
            }

            id = R.id.cl_eraser;
            ConstraintLayout clEraser = rootView.findViewById(id);
            if (clEraser == null) {
                break missingId;
            }

            id = R.id.cl_freeColor;
            ConstraintLayout clFreeColor = rootView.findViewById(id);
            if (clFreeColor == null) {
                break missingId;
            }

            id = R.id.cl_zoomColor;
            ConstraintLayout clZoomColor = rootView.findViewById(id);
            if (clZoomColor == null) {
                break missingId;
            }

            id = R.id.iv_apply;
            ImageView ivApply = rootView.findViewById(id);
            if (ivApply == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_lens;
            ImageView ivLens = rootView.findViewById(id);
            if (ivLens == null) {
                break missingId;
            }

            id = R.id.iv_lens_checked;
            ImageView ivLensChecked = rootView.findViewById(id);
            if (ivLensChecked == null) {
                break missingId;
            }

            id = R.id.iv_sCompare1;
            ImageView ivSCompare1 = rootView.findViewById(id);
            if (ivSCompare1 == null) {
                break missingId;
            }

            id = R.id.iv_sDraw;
            ImageView ivSDraw = rootView.findViewById(id);
            if (ivSDraw == null) {
                break missingId;
            }

            id = R.id.iv_serase;
            ImageView ivSerase = rootView.findViewById(id);
            if (ivSerase == null) {
                break missingId;
            }

            id = R.id.iv_splashback;
            ImageView ivSplashback = rootView.findViewById(id);
            if (ivSplashback == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.radioGroup_color;
            RadioGroup radioGroupColor = rootView.findViewById(id);
            if (radioGroupColor == null) {
                break missingId;
            }

            id = R.id.radioc1;
            RadioButton radioc1 = rootView.findViewById(id);
            if (radioc1 == null) {
                break missingId;
            }

            id = R.id.radioc2;
            RadioButton radioc2 = rootView.findViewById(id);
            if (radioc2 == null) {
                break missingId;
            }

            id = R.id.rl_colorType;
            RelativeLayout rlColorType = rootView.findViewById(id);
            if (rlColorType == null) {
                break missingId;
            }

            // rl_parent, progress_bar, tool_footer and txt_title are also used by other layouts,
            // but each lookup is scoped to this rootView, so matching ids in other trees are never
            // picked up.
            id = R.id.rl_parent;
            RelativeLayout rlParent = rootView.findViewById(id);
            if (rlParent == null) {
                break missingId;
            }

            id = R.id.s_view;
            View sView = rootView.findViewById(id);
            if (sView == null) {
                break missingId;
            }

            id = R.id.splashView;
            SpV splashView = rootView.findViewById(id);
            if (splashView == null) {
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

            id = R.id.tv_sDraw;
            TextView tvSDraw = rootView.findViewById(id);
            if (tvSDraw == null) {
                break missingId;
            }

            id = R.id.tv_sErase;
            TextView tvSErase = rootView.findViewById(id);
            if (tvSErase == null) {
                break missingId;
            }

            id = R.id.tv_scompare1;
            TextView tvScompare1 = rootView.findViewById(id);
            if (tvScompare1 == null) {
                break missingId;
            }

            id = R.id.tv_zoom;
            TextView tvZoom = rootView.findViewById(id);
            if (tvZoom == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = rootView.findViewById(id);
            if (txtTitle == null) {
                break missingId;
            }

            // Runs only after all twenty-seven lookups succeed. The cast of rootView here is where
            // a non-ConstraintLayout root fails, after every child check has passed.
            return new BLayoutSplashBinding((ConstraintLayout) rootView, clCompare, clEraser, clFreeColor,
                    clZoomColor, ivApply, ivImage, ivLens, ivLensChecked, ivSCompare1, ivSDraw, ivSerase, ivSplashback,
                    progressBar, radioGroupColor, radioc1, radioc2, rlColorType, rlParent, sView, splashView,
                    toolFooter, toolHeader, tvSDraw, tvSErase, tvScompare1, tvZoom, txtTitle);
        }
        // Turns the saved id into its package:type/entry resource name for the message.
        // getResourceName throws Resources.NotFoundException if the id does not exist in these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException carrying the missing view's name is thrown instead of returning
        // null, so inflate and bind callers never see a half-built binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
