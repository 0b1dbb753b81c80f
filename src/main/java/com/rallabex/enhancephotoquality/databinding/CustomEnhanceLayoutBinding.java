/*
 * Wraps the enhance overlay layout: it inflates the layout and looks up each named child view by
 * id, then keeps typed references to them in final public fields. Callers either use inflate,
 * which inflates and then delegates to bind, or call bind directly on a view tree they already
 * have. bind checks every required id before the private constructor runs, so a finished instance
 * never holds a null view. The root must be a FrameLayout, and overlayLayout and getRoot() both
 * return that same root object.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;

// ViewBinding for custom_enhance_layout.xml
public final class CustomEnhanceLayoutBinding implements ViewBinding {
    /**
     * This is the same object that bind received; getRoot returns it, and the overlayLayout field
     * points to it too.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * The public view fields are assigned once in the constructor. Each one is non-null, because
     * bind throws before construction if any lookup fails.
     */
    @NonNull
    public final ImageView cancelBtnEnh;
    @NonNull
    public final ConstraintLayout constraintLayout7Enh;
    @NonNull
    public final ConstraintLayout constraintLayout9;
    @NonNull
    public final ConstraintLayout crossBtnEnh;
    @NonNull
    public final ConstraintLayout csMainL;
    @NonNull
    public final TextView descriptionTextView;
    @NonNull
    public final ConstraintLayout enhTextDialog;
    @NonNull
    public final ImageView gifLoaderEnh;
    @NonNull
    public final ImageView imageView10Enh;
    /**
     * This field is not found by id. It is the layout root itself, so it is the same instance that
     * getRoot() returns.
     */
    @NonNull
    public final FrameLayout overlayLayout;
    @NonNull
    public final ConstraintLayout removeAdsEnh;
    @NonNull
    public final TextView textView17;
    @NonNull
    public final TextView txt1;
    @NonNull
    public final TextView uploadingImageTxt;

    /**
     * The constructor is private, so bind is the only way to create an instance, and every
     * instance has passed all of bind's checks.
     */
    private CustomEnhanceLayoutBinding(@NonNull FrameLayout rootView,
                                      @NonNull ImageView cancelBtnEnh,
                                      @NonNull ConstraintLayout constraintLayout7Enh,
                                      @NonNull ConstraintLayout constraintLayout9,
                                      @NonNull ConstraintLayout crossBtnEnh,
                                      @NonNull ConstraintLayout csMainL,
                                      @NonNull TextView descriptionTextView,
                                      @NonNull ConstraintLayout enhTextDialog,
                                      @NonNull ImageView gifLoaderEnh,
                                      @NonNull ImageView imageView10Enh,
                                      @NonNull FrameLayout overlayLayout,
                                      @NonNull ConstraintLayout removeAdsEnh,
                                      @NonNull TextView textView17,
                                      @NonNull TextView txt1,
                                      @NonNull TextView uploadingImageTxt) {
        this.rootView = rootView;
        this.cancelBtnEnh = cancelBtnEnh;
        this.constraintLayout7Enh = constraintLayout7Enh;
        this.constraintLayout9 = constraintLayout9;
        this.crossBtnEnh = crossBtnEnh;
        this.csMainL = csMainL;
        this.descriptionTextView = descriptionTextView;
        this.enhTextDialog = enhTextDialog;
        this.gifLoaderEnh = gifLoaderEnh;
        this.imageView10Enh = imageView10Enh;
        this.overlayLayout = overlayLayout;
        this.removeAdsEnh = removeAdsEnh;
        this.textView17 = textView17;
        this.txt1 = txt1;
        this.uploadingImageTxt = uploadingImageTxt;
    }

    /**
     * The return type is narrowed from View to FrameLayout, so callers get the root's concrete
     * type without casting.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from a parent
     * until the caller adds it to one.
     */
    @NonNull
    public static CustomEnhanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params for the root. If attachToParent is true, parent must
     * be non-null, because addView is then called on it.
     */
    @NonNull
    public static CustomEnhanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Passing false here matters: with true, LayoutInflater returns the parent instead of the
        // inflated root, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.custom_enhance_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomEnhanceLayoutBinding bind(@NonNull View rootView) {
        // The one variable is reused for each lookup, so the exception message always names the id
        // that was just searched.
        int id;

        id = R.id.cancel_btn_enh;
        // findViewById is generic, so if a view has this id but is of another class, the
        // assignment fails with ClassCastException rather than returning null.
        ImageView cancelBtnEnh = rootView.findViewById(id);
        if (cancelBtnEnh == null) {
            // The message uses the full resource name, for example
            // "com.rallabex.enhancephotoquality:id/cancel_btn_enh", so a failed lookup shows which
            // id was missing.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.constraintLayout7_enh;
        ConstraintLayout constraintLayout7Enh = rootView.findViewById(id);
        if (constraintLayout7Enh == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.constraintLayout9;
        ConstraintLayout constraintLayout9 = rootView.findViewById(id);
        if (constraintLayout9 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.cross_btn_enh;
        ConstraintLayout crossBtnEnh = rootView.findViewById(id);
        if (crossBtnEnh == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.csMainL;
        ConstraintLayout csMainL = rootView.findViewById(id);
        if (csMainL == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.description_text_view;
        TextView descriptionTextView = rootView.findViewById(id);
        if (descriptionTextView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.enh_text_dialog;
        ConstraintLayout enhTextDialog = rootView.findViewById(id);
        if (enhTextDialog == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.gif_loader_enh;
        ImageView gifLoaderEnh = rootView.findViewById(id);
        if (gifLoaderEnh == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.imageView10_enh;
        ImageView imageView10Enh = rootView.findViewById(id);
        if (imageView10Enh == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // If the root is not a FrameLayout, this cast throws ClassCastException. Because it runs
        // after the first nine lookups, a missing view among those is reported before a wrong root
        // type.
        FrameLayout overlayLayout = (FrameLayout) rootView;

        id = R.id.removeAds_enh;
        ConstraintLayout removeAdsEnh = rootView.findViewById(id);
        if (removeAdsEnh == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.textView17;
        TextView textView17 = rootView.findViewById(id);
        if (textView17 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt1;
        TextView txt1 = rootView.findViewById(id);
        if (txt1 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.uploadingImageTxt;
        TextView uploadingImageTxt = rootView.findViewById(id);
        if (uploadingImageTxt == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The root is cast a second time here, so the rootView field and overlayLayout hold the
        // same object.
        return new CustomEnhanceLayoutBinding((FrameLayout) rootView,
                cancelBtnEnh,
                constraintLayout7Enh,
                constraintLayout9,
                crossBtnEnh,
                csMainL,
                descriptionTextView,
                enhTextDialog,
                gifLoaderEnh,
                imageView10Enh,
                overlayLayout,
                removeAdsEnh,
                textView17,
                txt1,
                uploadingImageTxt);
    }
}
