/*
 * Wraps an inflated activity_tool layout and exposes each view it needs as a typed final field, so
 * callers never look views up by ID themselves. Inflation goes through the inflate methods, which
 * hand the new tree to bind. bind finds every required view in a fixed order, wraps included
 * layouts in their own binding classes, and passes everything to the private constructor. If any
 * required ID is absent, bind throws a NullPointerException naming that ID instead of returning a
 * partial binding. The object holds only references it was given and keeps no other state.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.rallabex.enhancephotoquality.HorizontalView;
import com.rallabex.enhancephotoquality.ImageViewCrop;
import com.rallabex.enhancephotoquality.R;

/**
 * Immutable holder for the views of one inflated tree. Every field is final and set once in the
 * constructor, so a binding stays tied to the tree it was built from. Inflating the layout again
 * requires a new binding.
 */
public final class ActivityToolBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and returned through getRoot. bind casts it to
   * ConstraintLayout, so the layout's top-level element must be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's own HorizontalView class. The element in the layout must be that class or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final HorizontalView ListColorFilter;

  /**
   * Banner view from the Google Mobile Ads library. This class only holds the reference; loading
   * an ad is left to whoever uses the binding.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final ConstraintLayout adjustment;

  @NonNull
  public final LinearLayout ambience;

  @NonNull
  public final ImageView applyblurseek;

  @NonNull
  public final SeekBar blurSeek;

  /**
   * Declared as plain View, so the layout may use any view class under this ID without this file
   * changing.
   */
  @NonNull
  public final View border;

  @NonNull
  public final LinearLayout brightness;

  @NonNull
  public final ImageView btnDone;

  @NonNull
  public final TextView btnDoneScale;

  @NonNull
  public final ImageView btnFix;

  @NonNull
  public final ImageView btnskip;

  @NonNull
  public final ConstraintLayout colorFilter;

  @NonNull
  public final ConstraintLayout constraintLayout123;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final LinearLayout contarst;

  @NonNull
  public final LinearLayout crop;

  @NonNull
  public final ImageView crossblurSeek;

  @NonNull
  public final ConstraintLayout cslBlur;

  /**
   * Binding object for an included layout rather than a single view. Its child views are reached
   * through this object's own fields.
   */
  @NonNull
  public final SeekviewsharpBinding fSharpness;

  @NonNull
  public final LinearLayout flip;

  @NonNull
  public final ViewFlipper flipColorfilter;

  @NonNull
  public final ConstraintLayout focus;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final LinearLayout highlight;

  /**
   * Typed as the app's ImageViewCrop class, not a plain ImageView. The element with ID imageView
   * in the layout has to be that class.
   */
  @NonNull
  public final ImageViewCrop imageView;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageViewover;

  @NonNull
  public final ImageView imageViewover1;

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
  public final ImageView ivContarst;

  @NonNull
  public final ImageView ivFocus;

  @NonNull
  public final ImageView ivHighlight;

  @NonNull
  public final ImageView ivHomeMenu;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivRedraw;

  @NonNull
  public final ImageView ivSaturation;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final ImageView ivSharpen;

  @NonNull
  public final ImageView ivVintage;

  @NonNull
  public final ImageView ivWarmth;

  @NonNull
  public final ConstraintLayout lightning;

  @NonNull
  public final RelativeLayout mainFrame;

  @NonNull
  public final HorizontalScrollView mainScrollView;

  @NonNull
  public final ImageView mainuserImg;

  @NonNull
  public final ImageView orguserImg;

  /**
   * Binding for the included layout with ID panel_color. Like the other panel fields below, it
   * wraps that layout's root with its own generated binding class.
   */
  @NonNull
  public final SeekviewBinding panelColor;

  @NonNull
  public final SeekviewscaleBinding panelColorbright;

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

  /**
   * Last of the included-layout bindings. Each of these panel fields is built in bind from a plain
   * View lookup followed by a call to that layout's own bind method.
   */
  @NonNull
  public final PanelShapesBinding panelShapes;

  @NonNull
  public final RelativeLayout rlScaleType;

  @NonNull
  public final LinearLayout rotate;

  @NonNull
  public final LinearLayout saturation;

  @NonNull
  public final LinearLayout shadow;

  @NonNull
  public final ConstraintLayout sharpness;

  @NonNull
  public final ImageView stickerProgressBar;

  @NonNull
  public final RelativeLayout subcatoption;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final FrameLayout toolLayout;

  @NonNull
  public final TextView tvAmbience;

  @NonNull
  public final TextView tvBrightness;

  @NonNull
  public final TextView tvContrast;

  @NonNull
  public final TextView tvHighlight;

  @NonNull
  public final TextView tvSaturation;

  @NonNull
  public final TextView tvShadow;

  @NonNull
  public final TextView tvWarmth;

  @NonNull
  public final TextView tvbasic;

  @NonNull
  public final TextView tvcolorfilter;

  @NonNull
  public final TextView tvfocus;

  @NonNull
  public final TextView tvlight;

  @NonNull
  public final TextView tvsharpness;

  @NonNull
  public final TextView tvvintage;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ViewFlipper viewflipperInside;

  @NonNull
  public final ViewFlipper viewflipperLighning;

  @NonNull
  public final ConstraintLayout vignette;

  @NonNull
  public final LinearLayout warmth;

  /**
   * Private, so the static bind method is the only way to build an instance. Parameters are
   * positional, and many share a type such as ImageView or TextView. Swapping two same-typed
   * arguments in the call inside bind would still compile but would quietly point a field at the
   * wrong view.
   */
  private ActivityToolBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalView ListColorFilter, @NonNull AdView adView,
      @NonNull ConstraintLayout adjustment, @NonNull LinearLayout ambience,
      @NonNull ImageView applyblurseek, @NonNull SeekBar blurSeek, @NonNull View border,
      @NonNull LinearLayout brightness, @NonNull ImageView btnDone, @NonNull TextView btnDoneScale,
      @NonNull ImageView btnFix, @NonNull ImageView btnskip, @NonNull ConstraintLayout colorFilter,
      @NonNull ConstraintLayout constraintLayout123, @NonNull ConstraintLayout constraintLayout2,
      @NonNull LinearLayout contarst, @NonNull LinearLayout crop, @NonNull ImageView crossblurSeek,
      @NonNull ConstraintLayout cslBlur, @NonNull SeekviewsharpBinding fSharpness,
      @NonNull LinearLayout flip, @NonNull ViewFlipper flipColorfilter,
      @NonNull ConstraintLayout focus, @NonNull ConstraintLayout footer,
      @NonNull LinearLayout highlight, @NonNull ImageViewCrop imageView,
      @NonNull ImageView imageView8, @NonNull ImageView imageViewover,
      @NonNull ImageView imageViewover1, @NonNull ConstraintLayout imgRelative,
      @NonNull ImageView ivAmbience, @NonNull ImageView ivBackbutton, @NonNull ImageView ivBasic,
      @NonNull ImageView ivBrightness, @NonNull ImageView ivContarst, @NonNull ImageView ivFocus,
      @NonNull ImageView ivHighlight, @NonNull ImageView ivHomeMenu, @NonNull ImageView ivLight,
      @NonNull ImageView ivRedraw, @NonNull ImageView ivSaturation, @NonNull ImageView ivShadow,
      @NonNull ImageView ivSharpen, @NonNull ImageView ivVintage, @NonNull ImageView ivWarmth,
      @NonNull ConstraintLayout lightning, @NonNull RelativeLayout mainFrame,
      @NonNull HorizontalScrollView mainScrollView, @NonNull ImageView mainuserImg,
      @NonNull ImageView orguserImg, @NonNull SeekviewBinding panelColor,
      @NonNull SeekviewscaleBinding panelColorbright,
      @NonNull SeekviewfilterBinding panelColorfilter, @NonNull PanelCropBinding panelCrop,
      @NonNull PanelFlipBinding panelFlip, @NonNull PanelRotateBinding panelRotate,
      @NonNull PanelSeekbarsBinding panelSeekbars, @NonNull PanelShapesBinding panelShapes,
      @NonNull RelativeLayout rlScaleType, @NonNull LinearLayout rotate,
      @NonNull LinearLayout saturation, @NonNull LinearLayout shadow,
      @NonNull ConstraintLayout sharpness, @NonNull ImageView stickerProgressBar,
      @NonNull RelativeLayout subcatoption, @NonNull TextView textView11,
      @NonNull FrameLayout toolLayout, @NonNull TextView tvAmbience, @NonNull TextView tvBrightness,
      @NonNull TextView tvContrast, @NonNull TextView tvHighlight, @NonNull TextView tvSaturation,
      @NonNull TextView tvShadow, @NonNull TextView tvWarmth, @NonNull TextView tvbasic,
      @NonNull TextView tvcolorfilter, @NonNull TextView tvfocus, @NonNull TextView tvlight,
      @NonNull TextView tvsharpness, @NonNull TextView tvvintage, @NonNull TextView txtTitle,
      @NonNull ViewFlipper viewflipperInside, @NonNull ViewFlipper viewflipperLighning,
      @NonNull ConstraintLayout vignette, @NonNull LinearLayout warmth) {
    // Stores the same object that was passed to bind, which getRoot later returns unchanged.
    this.rootView = rootView;
    this.ListColorFilter = ListColorFilter;
    this.adView = adView;
    this.adjustment = adjustment;
    this.ambience = ambience;
    this.applyblurseek = applyblurseek;
    this.blurSeek = blurSeek;
    this.border = border;
    this.brightness = brightness;
    this.btnDone = btnDone;
    this.btnDoneScale = btnDoneScale;
    this.btnFix = btnFix;
    this.btnskip = btnskip;
    this.colorFilter = colorFilter;
    this.constraintLayout123 = constraintLayout123;
    this.constraintLayout2 = constraintLayout2;
    this.contarst = contarst;
    this.crop = crop;
    this.crossblurSeek = crossblurSeek;
    this.cslBlur = cslBlur;
    // Stores the nested binding built from the included view, not the raw View that bind found.
    this.fSharpness = fSharpness;
    this.flip = flip;
    this.flipColorfilter = flipColorfilter;
    this.focus = focus;
    this.footer = footer;
    this.highlight = highlight;
    // Stores the view typed as ImageViewCrop, so callers can use its own methods without a cast.
    this.imageView = imageView;
    this.imageView8 = imageView8;
    this.imageViewover = imageViewover;
    this.imageViewover1 = imageViewover1;
    this.imgRelative = imgRelative;
    this.ivAmbience = ivAmbience;
    this.ivBackbutton = ivBackbutton;
    this.ivBasic = ivBasic;
    this.ivBrightness = ivBrightness;
    this.ivContarst = ivContarst;
    this.ivFocus = ivFocus;
    this.ivHighlight = ivHighlight;
    this.ivHomeMenu = ivHomeMenu;
    this.ivLight = ivLight;
    this.ivRedraw = ivRedraw;
    this.ivSaturation = ivSaturation;
    this.ivShadow = ivShadow;
    this.ivSharpen = ivSharpen;
    this.ivVintage = ivVintage;
    this.ivWarmth = ivWarmth;
    this.lightning = lightning;
    this.mainFrame = mainFrame;
    this.mainScrollView = mainScrollView;
    this.mainuserImg = mainuserImg;
    this.orguserImg = orguserImg;
    // Panel fields receive the nested bindings in the same order as the parameter list. The order
    // matters only for matching names, because every panel has a different type.
    this.panelColor = panelColor;
    this.panelColorbright = panelColorbright;
    this.panelColorfilter = panelColorfilter;
    this.panelCrop = panelCrop;
    this.panelFlip = panelFlip;
    this.panelRotate = panelRotate;
    this.panelSeekbars = panelSeekbars;
    this.panelShapes = panelShapes;
    this.rlScaleType = rlScaleType;
    this.rotate = rotate;
    this.saturation = saturation;
    this.shadow = shadow;
    this.sharpness = sharpness;
    this.stickerProgressBar = stickerProgressBar;
    this.subcatoption = subcatoption;
    this.textView11 = textView11;
    this.toolLayout = toolLayout;
    this.tvAmbience = tvAmbience;
    this.tvBrightness = tvBrightness;
    this.tvContrast = tvContrast;
    this.tvHighlight = tvHighlight;
    this.tvSaturation = tvSaturation;
    this.tvShadow = tvShadow;
    this.tvWarmth = tvWarmth;
    this.tvbasic = tvbasic;
    this.tvcolorfilter = tvcolorfilter;
    this.tvfocus = tvfocus;
    this.tvlight = tvlight;
    this.tvsharpness = tvsharpness;
    this.tvvintage = tvvintage;
    this.txtTitle = txtTitle;
    this.viewflipperInside = viewflipperInside;
    this.viewflipperLighning = viewflipperLighning;
    this.vignette = vignette;
    // Last assignment. After this, every public field is non-null, because bind never reaches the
    // constructor with a missing view.
    this.warmth = warmth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the tree root stored at construction, typed as ConstraintLayout because bind already
    // cast it.
    return rootView;
  }

  /**
   * Convenience form for when no parent is known yet. The tree is built detached and is not added
   * anywhere.
   */
  @NonNull
  public static ActivityToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. With no parent, LayoutInflater cannot
    // build layout params from the root element's layout attributes, so the caller, such as an
    // activity passing the root to setContentView, supplies the placement.
    return inflate(inflater, null, false);
  }

  /**
   * Builds the tree and binds it in one step. attachToParent decides only whether the new root is
   * added to parent afterwards. When it is true, parent is dereferenced, so that case needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching, so the returned view is the
    // inflated root and not the parent. bind needs that root: given the parent, it would search
    // the wrong tree and cast the wrong view. Passing parent still lets the inflater create
    // matching layout params.
    View root = inflater.inflate(R.layout.activity_tool, parent, false);
    if (attachToParent) {
      // Attaches only after inflation has finished, which keeps the root returned on the line
      // above as the layout's own top view.
      parent.addView(root);
    }
    // All ID lookups and null checks happen in bind, so inflating and binding an existing view
    // share one path.
    return bind(root);
  }

  /**
   * Also usable on its own for a tree that was inflated elsewhere, as long as it came from this
   * layout. rootView must be a ConstraintLayout, or the cast at the end throws a
   * ClassCastException once every lookup has succeeded.
   */
  @NonNull
  public static ActivityToolBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID of the
    // lookup that just failed. The code after the block uses it for the error message.
    int id;
    // Labelled block used as a single exit for failures. Every null check breaks to the code after
    // the block, so the successful path returns from inside and the failing path always ends in
    // the throw. For example, if only tvWarmth is missing, all earlier lookups succeed, id holds
    // R.id.tvWarmth, and the lookups from tvbasic onward never run.
    missingId: {
      // Each lookup sets id before calling findViewById. That keeps the reported ID matched to the
      // lookup that failed; moving an assignment below its call would report the previous ID
      // instead.
      id = R.id.ListColorFilter;
      // findViewById searches rootView and all of its descendants, so a required view may sit at
      // any depth. If an ID appears more than once in the tree, only one of those views is
      // returned. The generic result is cast on assignment, so a view of a different class under
      // this ID throws a ClassCastException instead of being treated as missing.
      HorizontalView ListColorFilter = rootView.findViewById(id);
      if (ListColorFilter == null) {
        break missingId;
      }

      id = R.id.adView;
      // A null here means the layout has no view with this ID at all. Checks run in declaration
      // order, so when several views are missing, only the first one in that order is reported.
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.adjustment;
      ConstraintLayout adjustment = rootView.findViewById(id);
      if (adjustment == null) {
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

      id = R.id.blur_seek;
      // The resource ID is blur_seek, while the field is blurSeek. Underscored IDs map to
      // camel-case Java names, so renaming the ID in the layout changes both this constant and the
      // field name.
      SeekBar blurSeek = rootView.findViewById(id);
      if (blurSeek == null) {
        break missingId;
      }

      id = R.id.border;
      // Looked up as plain View to match the field type, so no cast can fail for this ID.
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
      TextView btnDoneScale = rootView.findViewById(id);
      if (btnDoneScale == null) {
        break missingId;
      }

      id = R.id.btnFix;
      ImageView btnFix = rootView.findViewById(id);
      if (btnFix == null) {
        break missingId;
      }

      id = R.id.btnskip;
      ImageView btnskip = rootView.findViewById(id);
      if (btnskip == null) {
        break missingId;
      }

      id = R.id.color_filter;
      ConstraintLayout colorFilter = rootView.findViewById(id);
      if (colorFilter == null) {
        break missingId;
      }

      id = R.id.constraintLayout123;
      ConstraintLayout constraintLayout123 = rootView.findViewById(id);
      if (constraintLayout123 == null) {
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

      id = R.id.fSharpness;
      // An included layout is first found as a plain View under the include's ID, since only its
      // root carries that ID in this tree.
      View fSharpness = rootView.findViewById(id);
      if (fSharpness == null) {
        break missingId;
      }
      // Hands the included root to that layout's own binding class. Its inner views are then
      // resolved against that subtree rather than against rootView.
      SeekviewsharpBinding bindingFSharpness = SeekviewsharpBinding.bind(fSharpness);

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
      // The declared class must match the layout element. Declaring ImageViewCrop in code while
      // the layout uses a plain ImageView would throw a ClassCastException on this assignment, not
      // the missing-ID error.
      ImageViewCrop imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageViewover;
      ImageView imageViewover = rootView.findViewById(id);
      if (imageViewover == null) {
        break missingId;
      }

      id = R.id.imageViewover1;
      ImageView imageViewover1 = rootView.findViewById(id);
      if (imageViewover1 == null) {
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

      id = R.id.iv_contarst;
      ImageView ivContarst = rootView.findViewById(id);
      if (ivContarst == null) {
        break missingId;
      }

      id = R.id.iv_focus;
      ImageView ivFocus = rootView.findViewById(id);
      if (ivFocus == null) {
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

      id = R.id.iv_light;
      ImageView ivLight = rootView.findViewById(id);
      if (ivLight == null) {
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

      id = R.id.iv_sharpen;
      ImageView ivSharpen = rootView.findViewById(id);
      if (ivSharpen == null) {
        break missingId;
      }

      id = R.id.iv_vintage;
      ImageView ivVintage = rootView.findViewById(id);
      if (ivVintage == null) {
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

      id = R.id.panel_color;
      // The panel lookups below all follow the same two steps: find the include root as View, stop
      // if it is null, then wrap it with the matching binding's bind method.
      View panelColor = rootView.findViewById(id);
      if (panelColor == null) {
        break missingId;
      }
      SeekviewBinding bindingPanelColor = SeekviewBinding.bind(panelColor);

      id = R.id.panel_colorbright;
      View panelColorbright = rootView.findViewById(id);
      if (panelColorbright == null) {
        break missingId;
      }
      SeekviewscaleBinding bindingPanelColorbright = SeekviewscaleBinding.bind(panelColorbright);

      id = R.id.panel_colorfilter;
      View panelColorfilter = rootView.findViewById(id);
      if (panelColorfilter == null) {
        break missingId;
      }
      SeekviewfilterBinding bindingPanelColorfilter = SeekviewfilterBinding.bind(panelColorfilter);

      id = R.id.panel_crop;
      View panelCrop = rootView.findViewById(id);
      if (panelCrop == null) {
        break missingId;
      }
      PanelCropBinding bindingPanelCrop = PanelCropBinding.bind(panelCrop);

      id = R.id.panel_flip;
      View panelFlip = rootView.findViewById(id);
      if (panelFlip == null) {
        break missingId;
      }
      PanelFlipBinding bindingPanelFlip = PanelFlipBinding.bind(panelFlip);

      id = R.id.panel_rotate;
      View panelRotate = rootView.findViewById(id);
      if (panelRotate == null) {
        break missingId;
      }
      PanelRotateBinding bindingPanelRotate = PanelRotateBinding.bind(panelRotate);

      id = R.id.panel_seekbars;
      View panelSeekbars = rootView.findViewById(id);
      if (panelSeekbars == null) {
        break missingId;
      }
      PanelSeekbarsBinding bindingPanelSeekbars = PanelSeekbarsBinding.bind(panelSeekbars);

      id = R.id.panel_shapes;
      View panelShapes = rootView.findViewById(id);
      if (panelShapes == null) {
        break missingId;
      }
      // Last of the nested bindings. From here on, every lookup is an ordinary view again.
      PanelShapesBinding bindingPanelShapes = PanelShapesBinding.bind(panelShapes);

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

      id = R.id.toolLayout;
      FrameLayout toolLayout = rootView.findViewById(id);
      if (toolLayout == null) {
        break missingId;
      }

      id = R.id.tvAmbience;
      TextView tvAmbience = rootView.findViewById(id);
      if (tvAmbience == null) {
        break missingId;
      }

      id = R.id.tvBrightness;
      TextView tvBrightness = rootView.findViewById(id);
      if (tvBrightness == null) {
        break missingId;
      }

      id = R.id.tvContrast;
      TextView tvContrast = rootView.findViewById(id);
      if (tvContrast == null) {
        break missingId;
      }

      id = R.id.tvHighlight;
      TextView tvHighlight = rootView.findViewById(id);
      if (tvHighlight == null) {
        break missingId;
      }

      id = R.id.tvSaturation;
      TextView tvSaturation = rootView.findViewById(id);
      if (tvSaturation == null) {
        break missingId;
      }

      id = R.id.tvShadow;
      TextView tvShadow = rootView.findViewById(id);
      if (tvShadow == null) {
        break missingId;
      }

      id = R.id.tvWarmth;
      TextView tvWarmth = rootView.findViewById(id);
      if (tvWarmth == null) {
        break missingId;
      }

      id = R.id.tvbasic;
      TextView tvbasic = rootView.findViewById(id);
      if (tvbasic == null) {
        break missingId;
      }

      id = R.id.tvcolorfilter;
      TextView tvcolorfilter = rootView.findViewById(id);
      if (tvcolorfilter == null) {
        break missingId;
      }

      id = R.id.tvfocus;
      TextView tvfocus = rootView.findViewById(id);
      if (tvfocus == null) {
        break missingId;
      }

      id = R.id.tvlight;
      TextView tvlight = rootView.findViewById(id);
      if (tvlight == null) {
        break missingId;
      }

      id = R.id.tvsharpness;
      TextView tvsharpness = rootView.findViewById(id);
      if (tvsharpness == null) {
        break missingId;
      }

      id = R.id.tvvintage;
      TextView tvvintage = rootView.findViewById(id);
      if (tvvintage == null) {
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

      // The remaining lookups add more requirements to the layout. Adding a new required view
      // means adding a lookup here, a field, a constructor parameter and an argument in the
      // constructor call, all kept in the same relative order.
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

      // Reached only after every lookup has returned a view. The cast of rootView happens here,
      // after all ID checks, so a wrong root class is reported only once every required view was
      // found. Nested bindings are passed in place of their raw views.
      return new ActivityToolBinding((ConstraintLayout) rootView, ListColorFilter, adView,
          adjustment, ambience, applyblurseek, blurSeek, border, brightness, btnDone, btnDoneScale,
          btnFix, btnskip, colorFilter, constraintLayout123, constraintLayout2, contarst, crop,
          crossblurSeek, cslBlur, bindingFSharpness, flip, flipColorfilter, focus, footer,
          highlight, imageView, imageView8, imageViewover, imageViewover1, imgRelative, ivAmbience,
          ivBackbutton, ivBasic, ivBrightness, ivContarst, ivFocus, ivHighlight, ivHomeMenu, ivLight,
          ivRedraw, ivSaturation, ivShadow, ivSharpen, ivVintage, ivWarmth, lightning, mainFrame,
          mainScrollView, mainuserImg, orguserImg, bindingPanelColor, bindingPanelColorbright,
          bindingPanelColorfilter, bindingPanelCrop, bindingPanelFlip, bindingPanelRotate,
          bindingPanelSeekbars, bindingPanelShapes, rlScaleType, rotate, saturation, shadow,
          sharpness, stickerProgressBar, subcatoption, textView11, toolLayout, tvAmbience,
          tvBrightness, tvContrast, tvHighlight, tvSaturation, tvShadow, tvWarmth, tvbasic,
          tvcolorfilter, tvfocus, tvlight, tvsharpness, tvvintage, txtTitle, viewflipperInside,
          viewflipperLighning, vignette, warmth);
    }
    // Turns the numeric ID into its full resource name for the message. getResourceName returns
    // package, type and entry in the form package:type/entry, so a missing adView reports "Missing
    // required view with ID: com.rallabex.enhancephotoquality:id/adView".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with the resource name built above rather than returning null.
    // The caller therefore either gets a fully populated binding or an exception that names the
    // first missing ID in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
