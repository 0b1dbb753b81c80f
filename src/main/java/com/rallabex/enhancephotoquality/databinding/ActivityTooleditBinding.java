/*
 * Finds each widget of the R.layout.activity_tooledit layout by its id and keeps them in public
 * final fields, so callers can reach the editing screen's views without calling findViewById
 * again. Both inflate methods inflate the layout and hand its root to bind; bind can also be
 * called on a root that was inflated elsewhere. bind looks the ids up one at a time inside a
 * labeled block and calls the private constructor only when every lookup returned a view. The
 * first null breaks out of the block and ends in a NullPointerException that names that id. Eight
 * fields hold nested binding objects, each built by another binding class's bind from a found
 * View.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.AdView;
import com.rallabex.enhancephotoquality.HorizontalView;
import com.rallabex.enhancephotoquality.ImageViewCrop;
import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.utils.ZoomableLayout;

/**
 * Holds one reference per id in the layout and implements ViewBinding, so code that takes any
 * ViewBinding can get the screen's root through getRoot. Instances come only from bind, because
 * the constructor is private.
 */
public final class ActivityTooleditBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to ConstraintLayout there; it is kept private and exposed only
     * through getRoot, while every other field is public.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the view found under R.id.ListColorFilter. The id already starts with a capital
     * letter, so the field keeps that spelling, unlike the lower-camel names of the other fields.
     * HorizontalView is an app class, so the layout must use it under this id.
     */
    @NonNull
    public final HorizontalView ListColorFilter;

    /**
     * The ad banner view from the Google Mobile Ads library. Its lookup is required like every
     * other one, so a layout without it makes bind throw.
     */
    @NonNull
    public final AdView adView;

    @NonNull
    public final ConstraintLayout adjustment;

    /**
     * The field name is built from the id after_image_view_id: each underscore is dropped and the
     * letter after it is capitalized. The same rule turns before_image_view_id into
     * beforeImageViewId.
     */
    @NonNull
    public final ImageView afterImageViewId;

    @NonNull
    public final LinearLayout ambience;

    /**
     * An ImageView found under R.id.applyblurseek; the id has no underscores, so the field name
     * matches it letter for letter.
     */
    @NonNull
    public final ImageView applyblurseek;

    @NonNull
    public final ImageView beforeImageViewId;

    /**
     * A SeekBar under R.id.blur_seek; the underscore rule above gives blurSeek.
     */
    @NonNull
    public final SeekBar blurSeek;

    /**
     * Typed as plain View, so any widget class under R.id.border passes the lookup. Fields with a
     * narrower type need that exact class or a subclass in the layout, or the assignment in bind
     * fails with ClassCastException.
     */
    @NonNull
    public final View border;

    @NonNull
    public final LinearLayout brightness;

    @NonNull
    public final ImageView btnDone;

    /**
     * A second done button, separate from btnDone, under R.id.btnDoneScale.
     */
    @NonNull
    public final ImageView btnDoneScale;

    @NonNull
    public final ImageView btnFix;

    @NonNull
    public final ConstraintLayout colorFilter;

    @NonNull
    public final ConstraintLayout compare;

    /**
     * A RelativeLayout under R.id.compareview, distinct from the ConstraintLayout field compare
     * and the ImageView ivCompare.
     */
    @NonNull
    public final RelativeLayout compareview;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    /**
     * The id is spelled contarst and the field keeps that spelling; the same spelling appears in
     * ivContarst.
     */
    @NonNull
    public final LinearLayout contarst;

    @NonNull
    public final LinearLayout crop;

    @NonNull
    public final ImageView crossblurSeek;

    /**
     * A ConstraintLayout under R.id.csl_blur, named by the underscore rule.
     */
    @NonNull
    public final ConstraintLayout cslBlur;

    @NonNull
    public final ConstraintLayout enhance;

    @NonNull
    public final ConstraintLayout enhanceX;

    @NonNull
    public final ConstraintLayout enhancep;

    /**
     * Holds a SeekviewsharpBinding, not a View. bind wraps the View found under R.id.fSharpness
     * with SeekviewsharpBinding.bind, and only that wrapper is kept.
     */
    @NonNull
    public final SeekviewsharpBinding fSharpness;

    @NonNull
    public final LinearLayout flip;

    /**
     * A ViewFlipper under R.id.flip_colorfilter, separate from the LinearLayout field flip under
     * R.id.flip.
     */
    @NonNull
    public final ViewFlipper flipColorfilter;

    @NonNull
    public final ConstraintLayout focus;

    @NonNull
    public final ConstraintLayout footer;

    @NonNull
    public final LinearLayout highlight;

    /**
     * Typed as the app class ImageViewCrop, as imageViewover is; the numbered imageView fields are
     * plain ImageViews.
     */
    @NonNull
    public final ImageViewCrop imageView;

    /**
     * The numbered image fields keep the numbers of their ids, so imageView3 comes from
     * R.id.imageView3, and so on.
     */
    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final ImageView imageView8;

    @NonNull
    public final ImageViewCrop imageViewover;

    /**
     * Declared as ConstraintLayout, so the layout must use that class under R.id.img_relative, or
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout imgRelative;

    @NonNull
    public final ImageView ivAmbience;

    @NonNull
    public final ImageView ivBackbutton;

    @NonNull
    public final ImageView ivBasic;

    @NonNull
    public final ImageView ivBrightness;

    @NonNull
    public final ImageView ivCompare;

    @NonNull
    public final ImageView ivContarst;

    /**
     * The id is spelled iv_ehancep, so the field is ivEhancep, while the matching TextView is
     * tvEnhancep; both spellings must stay as they are to match R.
     */
    @NonNull
    public final ImageView ivEhancep;

    @NonNull
    public final ImageView ivEnhance;

    @NonNull
    public final ImageView ivEnhancex;

    @NonNull
    public final ImageView ivHighlight;

    /**
     * From R.id.iv_homeMenu: only the underscore is removed, and the capital M inside the id
     * stays.
     */
    @NonNull
    public final ImageView ivHomeMenu;

    @NonNull
    public final ImageView ivRedraw;

    @NonNull
    public final ImageView ivSaturation;

    @NonNull
    public final ImageView ivShadow;

    @NonNull
    public final ImageView ivWarmth;

    @NonNull
    public final ConstraintLayout lightning;

    @NonNull
    public final RelativeLayout mainFrame;

    /**
     * A HorizontalScrollView under R.id.mainScrollView, named exactly as the id.
     */
    @NonNull
    public final HorizontalScrollView mainScrollView;

    @NonNull
    public final ImageView mainuserImg;

    @NonNull
    public final ImageView orguserImg;

    /**
     * A ProgressBar under R.id.pBar. The separate spinKit field uses the SpinKitView class from
     * the spinkit library, and stickerProgressBar is typed as a plain ImageView.
     */
    @NonNull
    public final ProgressBar pBar;

    /**
     * The first of seven panel fields that, like fSharpness, hold nested binding objects. Each is
     * built from the View found under its panel_ id by that binding class's bind.
     */
    @NonNull
    public final SeekviewBinding panelColor;

    @NonNull
    public final SeekviewfilterBinding panelColorfilter;

    @NonNull
    public final PanelCropBinding panelCrop;

    @NonNull
    public final PanelFlipBinding panelFlip;

    @NonNull
    public final PanelRotateBinding panelRotate;

    @NonNull
    public final PanelSeekbarsBinding panelSeekbars;

    @NonNull
    public final PanelShapesBinding panelShapes;

    /**
     * Four RadioButtons numbered as in their ids radio1 to radio4; radioc1, radioc2, radiocfx1 and
     * radiocfx2 are separate buttons with their own ids.
     */
    @NonNull
    public final RadioButton radio1;

    @NonNull
    public final RadioButton radio2;

    @NonNull
    public final RadioButton radio3;

    @NonNull
    public final RadioButton radio4;

    /**
     * From R.id.radioGroup_color; the scale and custom groups follow the same naming.
     */
    @NonNull
    public final RadioGroup radioGroupColor;

    @NonNull
    public final RadioGroup radioGroupCustom;

    @NonNull
    public final RadioGroup radioGroupScale;

    @NonNull
    public final RadioButton radioc1;

    @NonNull
    public final RadioButton radioc2;

    @NonNull
    public final RadioButton radiocfx1;

    @NonNull
    public final RadioButton radiocfx2;

    /**
     * From R.id.rl_colorType; the capital T inside the id is kept, as in rlCustomType and
     * rlScaleType.
     */
    @NonNull
    public final RelativeLayout rlColorType;

    @NonNull
    public final RelativeLayout rlCustomType;

    @NonNull
    public final RelativeLayout rlScaleType;

    @NonNull
    public final LinearLayout rotate;

    @NonNull
    public final LinearLayout saturation;

    /**
     * Holds a SeekBar found under R.id.seekbar_id; the Id suffix comes from the id's name, and the
     * field is not an int.
     */
    @NonNull
    public final SeekBar seekbarId;

    @NonNull
    public final LinearLayout shadow;

    @NonNull
    public final ConstraintLayout sharpness;

    @NonNull
    public final SpinKitView spinKit;

    @NonNull
    public final ImageView stickerProgressBar;

    @NonNull
    public final RelativeLayout subcatoption;

    /**
     * The numbered TextViews keep the numbers of their ids, from textView2 to textView13.
     */
    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextView tvCompare;

    @NonNull
    public final TextView tvEnhance;

    @NonNull
    public final TextView tvEnhancep;

    @NonNull
    public final TextView tvEnhancex;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final TextView txtTitle;

    /**
     * ViewFlippers under R.id.viewflipper_inside and R.id.viewflipper_lighning; the second id's
     * spelling carries into viewflipperLighning.
     */
    @NonNull
    public final ViewFlipper viewflipperInside;

    @NonNull
    public final ViewFlipper viewflipperLighning;

    @NonNull
    public final ConstraintLayout vignette;

    @NonNull
    public final LinearLayout warmth;

    /**
     * The app class ZoomableLayout found under R.id.zoomView.
     */
    @NonNull
    public final ZoomableLayout zoomView;

    /**
     * Private, so only bind creates instances. Its parameters come in the same order as the fields
     * and as the arguments in bind's final call. Many neighboring parameters share a type, such as
     * ImageView or TextView, so swapping two of them still compiles but stores the wrong view in a
     * field.
     */
    private ActivityTooleditBinding(@NonNull ConstraintLayout rootView, @NonNull HorizontalView ListColorFilter,
            @NonNull AdView adView, @NonNull ConstraintLayout adjustment,
            @NonNull ImageView afterImageViewId, @NonNull LinearLayout ambience,
            @NonNull ImageView applyblurseek, @NonNull ImageView beforeImageViewId,
            @NonNull SeekBar blurSeek, @NonNull View border, @NonNull LinearLayout brightness,
            @NonNull ImageView btnDone, @NonNull ImageView btnDoneScale, @NonNull ImageView btnFix,
            @NonNull ConstraintLayout colorFilter, @NonNull ConstraintLayout compare,
            @NonNull RelativeLayout compareview, @NonNull ConstraintLayout constraintLayout2,
            @NonNull LinearLayout contarst, @NonNull LinearLayout crop,
            @NonNull ImageView crossblurSeek, @NonNull ConstraintLayout cslBlur,
            @NonNull ConstraintLayout enhance, @NonNull ConstraintLayout enhanceX,
            @NonNull ConstraintLayout enhancep, @NonNull SeekviewsharpBinding fSharpness,
            @NonNull LinearLayout flip, @NonNull ViewFlipper flipColorfilter,
            @NonNull ConstraintLayout focus, @NonNull ConstraintLayout footer,
            @NonNull LinearLayout highlight, @NonNull ImageViewCrop imageView,
            @NonNull ImageView imageView3, @NonNull ImageView imageView4,
            @NonNull ImageView imageView5, @NonNull ImageView imageView6,
            @NonNull ImageView imageView8, @NonNull ImageViewCrop imageViewover,
            @NonNull ConstraintLayout imgRelative, @NonNull ImageView ivAmbience,
            @NonNull ImageView ivBackbutton, @NonNull ImageView ivBasic,
            @NonNull ImageView ivBrightness, @NonNull ImageView ivCompare,
            @NonNull ImageView ivContarst, @NonNull ImageView ivEhancep,
            @NonNull ImageView ivEnhance, @NonNull ImageView ivEnhancex,
            @NonNull ImageView ivHighlight, @NonNull ImageView ivHomeMenu,
            @NonNull ImageView ivRedraw, @NonNull ImageView ivSaturation,
            @NonNull ImageView ivShadow, @NonNull ImageView ivWarmth,
            @NonNull ConstraintLayout lightning, @NonNull RelativeLayout mainFrame,
            @NonNull HorizontalScrollView mainScrollView, @NonNull ImageView mainuserImg,
            @NonNull ImageView orguserImg, @NonNull ProgressBar pBar,
            @NonNull SeekviewBinding panelColor, @NonNull SeekviewfilterBinding panelColorfilter,
            @NonNull PanelCropBinding panelCrop, @NonNull PanelFlipBinding panelFlip,
            @NonNull PanelRotateBinding panelRotate, @NonNull PanelSeekbarsBinding panelSeekbars,
            @NonNull PanelShapesBinding panelShapes, @NonNull RadioButton radio1,
            @NonNull RadioButton radio2, @NonNull RadioButton radio3, @NonNull RadioButton radio4,
            @NonNull RadioGroup radioGroupColor, @NonNull RadioGroup radioGroupCustom,
            @NonNull RadioGroup radioGroupScale, @NonNull RadioButton radioc1,
            @NonNull RadioButton radioc2, @NonNull RadioButton radiocfx1,
            @NonNull RadioButton radiocfx2, @NonNull RelativeLayout rlColorType,
            @NonNull RelativeLayout rlCustomType, @NonNull RelativeLayout rlScaleType,
            @NonNull LinearLayout rotate, @NonNull LinearLayout saturation,
            @NonNull SeekBar seekbarId, @NonNull LinearLayout shadow,
            @NonNull ConstraintLayout sharpness, @NonNull SpinKitView spinKit,
            @NonNull ImageView stickerProgressBar, @NonNull RelativeLayout subcatoption,
            @NonNull TextView textView11, @NonNull TextView textView12,
            @NonNull TextView textView13, @NonNull TextView textView2, @NonNull TextView textView3,
            @NonNull TextView textView4, @NonNull TextView textView9, @NonNull TextView tvCompare,
            @NonNull TextView tvEnhance, @NonNull TextView tvEnhancep, @NonNull TextView tvEnhancex,
            @NonNull TextView tvText, @NonNull TextView txtTitle,
            @NonNull ViewFlipper viewflipperInside, @NonNull ViewFlipper viewflipperLighning,
            @NonNull ConstraintLayout vignette, @NonNull LinearLayout warmth,
            @NonNull ZoomableLayout zoomView) {
        // Each parameter is stored in the final field of the same name, so every reference is set
        // once here and cannot be changed later.
        this.rootView = rootView;
        this.ListColorFilter = ListColorFilter;
        this.adView = adView;
        this.adjustment = adjustment;
        this.afterImageViewId = afterImageViewId;
        this.ambience = ambience;
        this.applyblurseek = applyblurseek;
        this.beforeImageViewId = beforeImageViewId;
        this.blurSeek = blurSeek;
        this.border = border;
        this.brightness = brightness;
        this.btnDone = btnDone;
        this.btnDoneScale = btnDoneScale;
        this.btnFix = btnFix;
        this.colorFilter = colorFilter;
        this.compare = compare;
        this.compareview = compareview;
        this.constraintLayout2 = constraintLayout2;
        this.contarst = contarst;
        this.crop = crop;
        this.crossblurSeek = crossblurSeek;
        this.cslBlur = cslBlur;
        this.enhance = enhance;
        this.enhanceX = enhanceX;
        this.enhancep = enhancep;
        // fSharpness receives the wrapper object that bind built, not the View found under
        // R.id.fSharpness.
        this.fSharpness = fSharpness;
        this.flip = flip;
        this.flipColorfilter = flipColorfilter;
        this.focus = focus;
        this.footer = footer;
        this.highlight = highlight;
        this.imageView = imageView;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView8 = imageView8;
        this.imageViewover = imageViewover;
        this.imgRelative = imgRelative;
        this.ivAmbience = ivAmbience;
        this.ivBackbutton = ivBackbutton;
        this.ivBasic = ivBasic;
        this.ivBrightness = ivBrightness;
        this.ivCompare = ivCompare;
        this.ivContarst = ivContarst;
        this.ivEhancep = ivEhancep;
        this.ivEnhance = ivEnhance;
        this.ivEnhancex = ivEnhancex;
        this.ivHighlight = ivHighlight;
        this.ivHomeMenu = ivHomeMenu;
        this.ivRedraw = ivRedraw;
        this.ivSaturation = ivSaturation;
        this.ivShadow = ivShadow;
        this.ivWarmth = ivWarmth;
        this.lightning = lightning;
        this.mainFrame = mainFrame;
        this.mainScrollView = mainScrollView;
        this.mainuserImg = mainuserImg;
        this.orguserImg = orguserImg;
        this.pBar = pBar;
        // The seven panel bindings are stored here in the order they were built in bind.
        this.panelColor = panelColor;
        this.panelColorfilter = panelColorfilter;
        this.panelCrop = panelCrop;
        this.panelFlip = panelFlip;
        this.panelRotate = panelRotate;
        this.panelSeekbars = panelSeekbars;
        this.panelShapes = panelShapes;
        this.radio1 = radio1;
        this.radio2 = radio2;
        this.radio3 = radio3;
        this.radio4 = radio4;
        this.radioGroupColor = radioGroupColor;
        this.radioGroupCustom = radioGroupCustom;
        this.radioGroupScale = radioGroupScale;
        this.radioc1 = radioc1;
        this.radioc2 = radioc2;
        this.radiocfx1 = radiocfx1;
        this.radiocfx2 = radiocfx2;
        this.rlColorType = rlColorType;
        this.rlCustomType = rlCustomType;
        this.rlScaleType = rlScaleType;
        this.rotate = rotate;
        this.saturation = saturation;
        this.seekbarId = seekbarId;
        this.shadow = shadow;
        this.sharpness = sharpness;
        this.spinKit = spinKit;
        this.stickerProgressBar = stickerProgressBar;
        this.subcatoption = subcatoption;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView9 = textView9;
        this.tvCompare = tvCompare;
        this.tvEnhance = tvEnhance;
        this.tvEnhancep = tvEnhancep;
        this.tvEnhancex = tvEnhancex;
        this.tvText = tvText;
        this.txtTitle = txtTitle;
        this.viewflipperInside = viewflipperInside;
        this.viewflipperLighning = viewflipperLighning;
        this.vignette = vignette;
        this.warmth = warmth;
        this.zoomView = zoomView;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the layout class
     * without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object bind received, so it can be passed to setContentView or added to
        // a parent.
        return rootView;
    }

    /**
     * Passes a null parent and false, so the inflated root gets no layout params from a parent and
     * is attached to nothing; the caller places it, for example with setContentView.
     */
    @NonNull
    public static ActivityTooleditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is used directly in
     * parent.addView; when it is false, parent may be null and serves only as a source of layout
     * params.
     */
    @NonNull
    public static ActivityTooleditBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps root as the inflated layout's own view. With true,
        // LayoutInflater.inflate would return parent instead, and bind would then run on the wrong
        // root.
        View root = inflater.inflate(R.layout.activity_tooledit, parent, false);
        if (attachToParent) {
            // Attaching after inflation keeps the layout params that the inflater built from
            // parent, while root still refers to the layout's top view.
            parent.addView(root);
        }
        // The layout is bound at once, so a missing id shows up as an exception from inflate
        // rather than as a null field later.
        return bind(root);
    }

    /**
     * Resolves every id in a fixed order and returns a fully filled binding, or throws. No field
     * is ever left null, which is why each one can be marked NonNull. It is also usable on a root
     * that was inflated or set elsewhere, as long as it holds the whole activity_tooledit
     * hierarchy.
     */
    @NonNull
    public static ActivityTooleditBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so it still holds the failing id after a break, when
        // the code below the block turns it into a name.
        int id;
        // A labeled block rather than a loop: each break missingId jumps straight past the return
        // to the error path. The label shares its name with the local String below, which Java
        // allows because labels have their own namespace.
        missingId: {
            id = R.id.ListColorFilter;
            // findViewById is generic, so its result is cast to the variable's type. A widget of
            // another class under this id throws ClassCastException here, which bind does not
            // catch.
            HorizontalView ListColorFilter = rootView.findViewById(id);
            if (ListColorFilter == null) {
                // The checks stop at the first null. If both R.id.radio2 and R.id.zoomView were
                // missing, the lookups from ListColorFilter to radio1 would pass, id would be
                // R.id.radio2 when the null was seen, and the error would name only radio2;
                // zoomView would never be looked up.
                break missingId;
            }

            id = R.id.adView;
            // Every lookup searches the whole hierarchy below rootView, not only its direct
            // children, so a view can sit at any depth.
            AdView adView = rootView.findViewById(id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.adjustment;
            ConstraintLayout adjustment = rootView.findViewById(id);
            if (adjustment == null) {
                break missingId;
            }

            id = R.id.after_image_view_id;
            ImageView afterImageViewId = rootView.findViewById(id);
            if (afterImageViewId == null) {
                break missingId;
            }

            id = R.id.ambience;
            LinearLayout ambience = rootView.findViewById(id);
            if (ambience == null) {
                break missingId;
            }

            id = R.id.applyblurseek;
            ImageView applyblurseek = rootView.findViewById(id);
            if (applyblurseek == null) {
                break missingId;
            }

            id = R.id.before_image_view_id;
            ImageView beforeImageViewId = rootView.findViewById(id);
            if (beforeImageViewId == null) {
                break missingId;
            }

            id = R.id.blur_seek;
            SeekBar blurSeek = rootView.findViewById(id);
            if (blurSeek == null) {
                break missingId;
            }

            id = R.id.border;
            View border = rootView.findViewById(id);
            if (border == null) {
                break missingId;
            }

            id = R.id.brightness;
            LinearLayout brightness = rootView.findViewById(id);
            if (brightness == null) {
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

            id = R.id.color_filter;
            ConstraintLayout colorFilter = rootView.findViewById(id);
            if (colorFilter == null) {
                break missingId;
            }

            id = R.id.compare;
            ConstraintLayout compare = rootView.findViewById(id);
            if (compare == null) {
                break missingId;
            }

            id = R.id.compareview;
            RelativeLayout compareview = rootView.findViewById(id);
            if (compareview == null) {
                break missingId;
            }

            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = rootView.findViewById(id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.contarst;
            LinearLayout contarst = rootView.findViewById(id);
            if (contarst == null) {
                break missingId;
            }

            id = R.id.crop;
            LinearLayout crop = rootView.findViewById(id);
            if (crop == null) {
                break missingId;
            }

            id = R.id.crossblurSeek;
            ImageView crossblurSeek = rootView.findViewById(id);
            if (crossblurSeek == null) {
                break missingId;
            }

            id = R.id.csl_blur;
            ConstraintLayout cslBlur = rootView.findViewById(id);
            if (cslBlur == null) {
                break missingId;
            }

            id = R.id.enhance;
            ConstraintLayout enhance = rootView.findViewById(id);
            if (enhance == null) {
                break missingId;
            }

            id = R.id.enhanceX;
            ConstraintLayout enhanceX = rootView.findViewById(id);
            if (enhanceX == null) {
                break missingId;
            }

            id = R.id.enhancep;
            ConstraintLayout enhancep = rootView.findViewById(id);
            if (enhancep == null) {
                break missingId;
            }

            id = R.id.fSharpness;
            // Typed as plain View because only the nested binding class's bind uses it; the field
            // stores the wrapper made from it.
            View fSharpness = rootView.findViewById(id);
            if (fSharpness == null) {
                break missingId;
            }
            // The wrapper is built right after its null check and before the next lookup, so
            // nested bindings are created in the same order as the ids are checked.
            SeekviewsharpBinding binding_fSharpness = SeekviewsharpBinding.bind(fSharpness);

            id = R.id.flip;
            LinearLayout flip = rootView.findViewById(id);
            if (flip == null) {
                break missingId;
            }

            id = R.id.flip_colorfilter;
            ViewFlipper flipColorfilter = rootView.findViewById(id);
            if (flipColorfilter == null) {
                break missingId;
            }

            id = R.id.focus;
            ConstraintLayout focus = rootView.findViewById(id);
            if (focus == null) {
                break missingId;
            }

            id = R.id.footer;
            ConstraintLayout footer = rootView.findViewById(id);
            if (footer == null) {
                break missingId;
            }

            id = R.id.highlight;
            LinearLayout highlight = rootView.findViewById(id);
            if (highlight == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageViewCrop imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = rootView.findViewById(id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.imageView4;
            ImageView imageView4 = rootView.findViewById(id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.imageView5;
            ImageView imageView5 = rootView.findViewById(id);
            if (imageView5 == null) {
                break missingId;
            }

            id = R.id.imageView6;
            ImageView imageView6 = rootView.findViewById(id);
            if (imageView6 == null) {
                break missingId;
            }

            id = R.id.imageView8;
            ImageView imageView8 = rootView.findViewById(id);
            if (imageView8 == null) {
                break missingId;
            }

            id = R.id.imageViewover;
            ImageViewCrop imageViewover = rootView.findViewById(id);
            if (imageViewover == null) {
                break missingId;
            }

            id = R.id.img_relative;
            ConstraintLayout imgRelative = rootView.findViewById(id);
            if (imgRelative == null) {
                break missingId;
            }

            id = R.id.iv_ambience;
            ImageView ivAmbience = rootView.findViewById(id);
            if (ivAmbience == null) {
                break missingId;
            }

            id = R.id.iv_backbutton;
            ImageView ivBackbutton = rootView.findViewById(id);
            if (ivBackbutton == null) {
                break missingId;
            }

            id = R.id.iv_basic;
            ImageView ivBasic = rootView.findViewById(id);
            if (ivBasic == null) {
                break missingId;
            }

            id = R.id.iv_brightness;
            ImageView ivBrightness = rootView.findViewById(id);
            if (ivBrightness == null) {
                break missingId;
            }

            id = R.id.iv_compare;
            ImageView ivCompare = rootView.findViewById(id);
            if (ivCompare == null) {
                break missingId;
            }

            id = R.id.iv_contarst;
            ImageView ivContarst = rootView.findViewById(id);
            if (ivContarst == null) {
                break missingId;
            }

            id = R.id.iv_ehancep;
            ImageView ivEhancep = rootView.findViewById(id);
            if (ivEhancep == null) {
                break missingId;
            }

            id = R.id.iv_enhance;
            ImageView ivEnhance = rootView.findViewById(id);
            if (ivEnhance == null) {
                break missingId;
            }

            id = R.id.iv_enhancex;
            ImageView ivEnhancex = rootView.findViewById(id);
            if (ivEnhancex == null) {
                break missingId;
            }

            id = R.id.iv_highlight;
            ImageView ivHighlight = rootView.findViewById(id);
            if (ivHighlight == null) {
                break missingId;
            }

            id = R.id.iv_homeMenu;
            ImageView ivHomeMenu = rootView.findViewById(id);
            if (ivHomeMenu == null) {
                break missingId;
            }

            id = R.id.iv_redraw;
            ImageView ivRedraw = rootView.findViewById(id);
            if (ivRedraw == null) {
                break missingId;
            }

            id = R.id.iv_saturation;
            ImageView ivSaturation = rootView.findViewById(id);
            if (ivSaturation == null) {
                break missingId;
            }

            id = R.id.iv_shadow;
            ImageView ivShadow = rootView.findViewById(id);
            if (ivShadow == null) {
                break missingId;
            }

            id = R.id.iv_warmth;
            ImageView ivWarmth = rootView.findViewById(id);
            if (ivWarmth == null) {
                break missingId;
            }

            id = R.id.lightning;
            ConstraintLayout lightning = rootView.findViewById(id);
            if (lightning == null) {
                break missingId;
            }

            id = R.id.main_frame;
            RelativeLayout mainFrame = rootView.findViewById(id);
            if (mainFrame == null) {
                break missingId;
            }

            id = R.id.mainScrollView;
            HorizontalScrollView mainScrollView = rootView.findViewById(id);
            if (mainScrollView == null) {
                break missingId;
            }

            id = R.id.mainuser_img;
            ImageView mainuserImg = rootView.findViewById(id);
            if (mainuserImg == null) {
                break missingId;
            }

            id = R.id.orguser_img;
            ImageView orguserImg = rootView.findViewById(id);
            if (orguserImg == null) {
                break missingId;
            }

            id = R.id.pBar;
            ProgressBar pBar = rootView.findViewById(id);
            if (pBar == null) {
                break missingId;
            }

            id = R.id.panel_color;
            // Each panel lookup follows the fSharpness pattern: find the View, break if it is
            // null, then wrap it with its own binding class's bind.
            View panelColor = rootView.findViewById(id);
            if (panelColor == null) {
                break missingId;
            }
            SeekviewBinding binding_panelColor = SeekviewBinding.bind(panelColor);

            id = R.id.panel_colorfilter;
            View panelColorfilter = rootView.findViewById(id);
            if (panelColorfilter == null) {
                break missingId;
            }
            SeekviewfilterBinding binding_panelColorfilter = SeekviewfilterBinding.bind(panelColorfilter);

            id = R.id.panel_crop;
            View panelCrop = rootView.findViewById(id);
            if (panelCrop == null) {
                break missingId;
            }
            PanelCropBinding binding_panelCrop = PanelCropBinding.bind(panelCrop);

            id = R.id.panel_flip;
            View panelFlip = rootView.findViewById(id);
            if (panelFlip == null) {
                break missingId;
            }
            PanelFlipBinding binding_panelFlip = PanelFlipBinding.bind(panelFlip);

            id = R.id.panel_rotate;
            View panelRotate = rootView.findViewById(id);
            if (panelRotate == null) {
                break missingId;
            }
            PanelRotateBinding binding_panelRotate = PanelRotateBinding.bind(panelRotate);

            id = R.id.panel_seekbars;
            View panelSeekbars = rootView.findViewById(id);
            if (panelSeekbars == null) {
                break missingId;
            }
            PanelSeekbarsBinding binding_panelSeekbars = PanelSeekbarsBinding.bind(panelSeekbars);

            id = R.id.panel_shapes;
            View panelShapes = rootView.findViewById(id);
            if (panelShapes == null) {
                break missingId;
            }
            PanelShapesBinding binding_panelShapes = PanelShapesBinding.bind(panelShapes);

            id = R.id.radio1;
            // The four radio buttons are checked one by one, so each can fail with its own id in
            // the message.
            RadioButton radio1 = rootView.findViewById(id);
            if (radio1 == null) {
                break missingId;
            }

            id = R.id.radio2;
            RadioButton radio2 = rootView.findViewById(id);
            if (radio2 == null) {
                break missingId;
            }

            id = R.id.radio3;
            RadioButton radio3 = rootView.findViewById(id);
            if (radio3 == null) {
                break missingId;
            }

            id = R.id.radio4;
            RadioButton radio4 = rootView.findViewById(id);
            if (radio4 == null) {
                break missingId;
            }

            id = R.id.radioGroup_color;
            RadioGroup radioGroupColor = rootView.findViewById(id);
            if (radioGroupColor == null) {
                break missingId;
            }

            id = R.id.radioGroup_custom;
            RadioGroup radioGroupCustom = rootView.findViewById(id);
            if (radioGroupCustom == null) {
                break missingId;
            }

            id = R.id.radioGroup_scale;
            RadioGroup radioGroupScale = rootView.findViewById(id);
            if (radioGroupScale == null) {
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

            id = R.id.rl_colorType;
            RelativeLayout rlColorType = rootView.findViewById(id);
            if (rlColorType == null) {
                break missingId;
            }

            id = R.id.rl_customType;
            RelativeLayout rlCustomType = rootView.findViewById(id);
            if (rlCustomType == null) {
                break missingId;
            }

            id = R.id.rl_scaleType;
            RelativeLayout rlScaleType = rootView.findViewById(id);
            if (rlScaleType == null) {
                break missingId;
            }

            id = R.id.rotate;
            LinearLayout rotate = rootView.findViewById(id);
            if (rotate == null) {
                break missingId;
            }

            id = R.id.saturation;
            LinearLayout saturation = rootView.findViewById(id);
            if (saturation == null) {
                break missingId;
            }

            id = R.id.seekbar_id;
            // An id with a suffix such as _id is still one plain lookup; the name change affects
            // only the field.
            SeekBar seekbarId = rootView.findViewById(id);
            if (seekbarId == null) {
                break missingId;
            }

            id = R.id.shadow;
            LinearLayout shadow = rootView.findViewById(id);
            if (shadow == null) {
                break missingId;
            }

            id = R.id.sharpness;
            ConstraintLayout sharpness = rootView.findViewById(id);
            if (sharpness == null) {
                break missingId;
            }

            id = R.id.spin_kit;
            // SpinKitView comes from the spinkit library, so the layout must declare that class
            // under R.id.spin_kit.
            SpinKitView spinKit = rootView.findViewById(id);
            if (spinKit == null) {
                break missingId;
            }

            id = R.id.stickerProgressBar;
            ImageView stickerProgressBar = rootView.findViewById(id);
            if (stickerProgressBar == null) {
                break missingId;
            }

            id = R.id.subcatoption;
            RelativeLayout subcatoption = rootView.findViewById(id);
            if (subcatoption == null) {
                break missingId;
            }

            id = R.id.textView11;
            TextView textView11 = rootView.findViewById(id);
            if (textView11 == null) {
                break missingId;
            }

            id = R.id.textView12;
            TextView textView12 = rootView.findViewById(id);
            if (textView12 == null) {
                break missingId;
            }

            id = R.id.textView13;
            TextView textView13 = rootView.findViewById(id);
            if (textView13 == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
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

            id = R.id.textView9;
            TextView textView9 = rootView.findViewById(id);
            if (textView9 == null) {
                break missingId;
            }

            id = R.id.tv_compare;
            TextView tvCompare = rootView.findViewById(id);
            if (tvCompare == null) {
                break missingId;
            }

            id = R.id.tv_enhance;
            TextView tvEnhance = rootView.findViewById(id);
            if (tvEnhance == null) {
                break missingId;
            }

            id = R.id.tv_enhancep;
            TextView tvEnhancep = rootView.findViewById(id);
            if (tvEnhancep == null) {
                break missingId;
            }

            id = R.id.tv_enhancex;
            TextView tvEnhancex = rootView.findViewById(id);
            if (tvEnhancex == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = rootView.findViewById(id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = rootView.findViewById(id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.viewflipper_inside;
            ViewFlipper viewflipperInside = rootView.findViewById(id);
            if (viewflipperInside == null) {
                break missingId;
            }

            id = R.id.viewflipper_lighning;
            ViewFlipper viewflipperLighning = rootView.findViewById(id);
            if (viewflipperLighning == null) {
                break missingId;
            }

            id = R.id.vignette;
            ConstraintLayout vignette = rootView.findViewById(id);
            if (vignette == null) {
                break missingId;
            }

            id = R.id.warmth;
            LinearLayout warmth = rootView.findViewById(id);
            if (warmth == null) {
                break missingId;
            }

            id = R.id.zoomView;
            // This is the last lookup; reaching the return below means no break ran, and every
            // local holds a non-null view or binding.
            ZoomableLayout zoomView = rootView.findViewById(id);
            if (zoomView == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only here, after all lookups succeed. If the
            // layout's top view were another class, bind would throw ClassCastException even
            // though every id was found. The arguments must follow the constructor's parameter
            // order.
            return new ActivityTooleditBinding((ConstraintLayout) rootView, ListColorFilter, adView,
                    adjustment, afterImageViewId, ambience, applyblurseek, beforeImageViewId,
                    blurSeek, border, brightness, btnDone, btnDoneScale, btnFix, colorFilter,
                    compare, compareview, constraintLayout2, contarst, crop, crossblurSeek,
                    cslBlur, enhance, enhanceX, enhancep, binding_fSharpness, flip, flipColorfilter,
                    focus, footer, highlight, imageView, imageView3, imageView4, imageView5,
                    imageView6, imageView8, imageViewover, imgRelative, ivAmbience, ivBackbutton,
                    ivBasic, ivBrightness, ivCompare, ivContarst, ivEhancep, ivEnhance, ivEnhancex,
                    ivHighlight, ivHomeMenu, ivRedraw, ivSaturation, ivShadow, ivWarmth, lightning,
                    mainFrame, mainScrollView, mainuserImg, orguserImg, pBar, binding_panelColor,
                    binding_panelColorfilter, binding_panelCrop, binding_panelFlip,
                    binding_panelRotate, binding_panelSeekbars, binding_panelShapes, radio1, radio2,
                    radio3, radio4, radioGroupColor, radioGroupCustom, radioGroupScale, radioc1,
                    radioc2, radiocfx1, radiocfx2, rlColorType, rlCustomType, rlScaleType, rotate,
                    saturation, seekbarId, shadow, sharpness, spinKit, stickerProgressBar,
                    subcatoption, textView11, textView12, textView13, textView2, textView3,
                    textView4, textView9, tvCompare, tvEnhance, tvEnhancep, tvEnhancex, tvText,
                    txtTitle, viewflipperInside, viewflipperLighning, vignette, warmth, zoomView);
        }
        // getResourceName returns the full "package:type/entry" form. A missing adView would read
        // "Missing required view with ID: com.rallabex.enhancephotoquality:id/adView". The id is
        // always taken from R, so this name lookup resolves.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so a caller never gets a binding with an empty field.
        // The message includes the resource name from the line above, which makes the missing id
        // clear without a debugger.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
