/*
 * Maps the view tree of R.layout.activity_tooleditupdt onto one object whose public final fields
 * hold typed references to the views with the ids listed in bind, so callers reach each widget
 * through a field instead of repeated lookups. Both inflate methods build the tree with a
 * LayoutInflater and hand its root to bind, and bind can also be called directly on a tree that
 * already exists. bind finds each required id with findViewById, wraps the nested panels in their
 * own binding classes, and passes everything positionally to the private constructor, which only
 * stores it. An instance therefore exists only when every view bind checked was found, since a
 * missing one raises a NullPointerException naming the id. Every field is final, so the object
 * keeps no state beyond these references.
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
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.AdView;
import com.rallabex.enhancephotoquality.HorizontalView;
import com.rallabex.enhancephotoquality.ImageViewCrop;
import com.rallabex.enhancephotoquality.R;

/**
 * getRoot is the ViewBinding method this class supplies. The class is final and its constructor
 * private, so the static inflate and bind methods are the only ways to obtain an instance, and
 * every instance has passed the checks in bind.
 */
public final class ActivityTooleditupdtBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed ConstraintLayout because bind casts the
   * view it receives to that class, so the top element of the tree must be a ConstraintLayout or
   * bind fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the view ids with underscores removed and the next letter capitalised, so
   * after_image_view_id becomes afterImageViewId and iv_homeMenu becomes ivHomeMenu.
   * ListColorFilter keeps its leading capital because its id has one. An id renamed in the layout
   * has to be renamed here, in the constructor and in the matching lookup in bind together.
   */
  @NonNull
  public final HorizontalView ListColorFilter;

  /**
   * Holds the AdView from the Google Mobile Ads library exactly as found in the layout. Nothing in
   * this class builds a request or loads an ad; that is left to whoever holds the binding.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final ConstraintLayout adjustment;

  @NonNull
  public final ImageView afterImageViewId;

  @NonNull
  public final LinearLayout ambience;

  @NonNull
  public final ImageView applyblurseek;

  @NonNull
  public final ImageView beforeImageViewId;

  @NonNull
  public final SeekBar blurSeek;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast. bind also
   * looks it up as View, so any view class placed under this id in the layout is accepted.
   */
  @NonNull
  public final View border;

  @NonNull
  public final LinearLayout brightness;

  @NonNull
  public final ImageView btnDone;

  @NonNull
  public final ImageView btnDoneScale;

  @NonNull
  public final ImageView btnFix;

  @NonNull
  public final ConstraintLayout colorFilter;

  @NonNull
  public final ConstraintLayout compare;

  @NonNull
  public final RelativeLayout compareview;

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

  @NonNull
  public final LinearLayout enhance;

  @NonNull
  public final ConstraintLayout enhanceX;

  @NonNull
  public final ConstraintLayout enhancep;

  /**
   * Holds the SeekviewsharpBinding that SeekviewsharpBinding.bind returned for the view with id
   * fSharpness, not that View itself. Callers therefore work with the contents of that view
   * through the nested binding object.
   */
  @NonNull
  public final SeekviewsharpBinding fSharpness;

  @NonNull
  public final LinearLayout flip;

  /**
   * Which child of this ViewFlipper is displayed is held by the flipper itself. The binding keeps
   * only the reference and never selects a child.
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
   * Named imageView but declared as ImageViewCrop, the type bind assigns the lookup to. A view of
   * another class under this id in the layout makes bind fail with a ClassCastException at that
   * lookup rather than at the null check.
   */
  @NonNull
  public final ImageViewCrop imageView;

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
  public final ImageView imageViewover;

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

  @NonNull
  public final ImageView ivEhancep;

  @NonNull
  public final ImageView ivEnhance;

  @NonNull
  public final ImageView ivEnhancex;

  @NonNull
  public final ImageView ivHighlight;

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

  @NonNull
  public final HorizontalScrollView mainScrollView;

  @NonNull
  public final ImageView mainuserImg;

  @NonNull
  public final ImageView newEnhancepImg;

  @NonNull
  public final ConstraintLayout newEnhancepTv;

  @NonNull
  public final TextView newEnhancepTxt;

  @NonNull
  public final ImageView orguserImg;

  /**
   * A ProgressBar whose visibility and progress stay as the layout defines them, because bind
   * changes no property of any view it finds.
   */
  @NonNull
  public final ProgressBar pBar;

  /**
   * panelColor and the seven panel fields after it are nested bindings like fSharpness. Each is
   * built in bind right after its view is found, and each has its own binding class, so a panel's
   * contents are reached through that class and not through this one.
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

  @NonNull
  public final PanelShapesBinding panelShapes;

  @NonNull
  public final ConstraintLayout premiumButton;

  /**
   * The radio buttons and the three RadioGroup fields are stored as separate references. This
   * class creates no link between a button and a group, so which group a button belongs to comes
   * only from how the layout nests them.
   */
  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioButton radio4;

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
   * blurSeek and seekbarId are both SeekBar fields whose range, progress and listeners are not
   * touched here. Any change listener has to be attached by the caller after the binding exists.
   */
  @NonNull
  public final SeekBar seekbarId;

  @NonNull
  public final LinearLayout shadow;

  @NonNull
  public final ConstraintLayout sharpness;

  /**
   * A SpinKitView from the SpinKit library; like every other field it is only found, and its
   * animation or visibility is not changed here.
   */
  @NonNull
  public final SpinKitView spinKitView;

  /**
   * Declared as ImageView, so ProgressBar methods such as setProgress are not available on this
   * field without a cast, whatever the name suggests.
   */
  @NonNull
  public final ImageView stickerProgressBar;

  @NonNull
  public final RelativeLayout subcatoption;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvAmbience;

  @NonNull
  public final TextView tvBrightness;

  @NonNull
  public final TextView tvCompare;

  @NonNull
  public final TextView tvContrast;

  @NonNull
  public final TextView tvEnhance;

  @NonNull
  public final TextView tvEnhancep;

  @NonNull
  public final TextView tvEnhancex;

  @NonNull
  public final TextView tvHighlight;

  @NonNull
  public final TextView tvSaturation;

  @NonNull
  public final TextView tvShadow;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvWarmth;

  @NonNull
  public final TextView txtTitle;

  /**
   * One of three ViewFlipper fields, with flipColorfilter and viewflipperLighning. The binding
   * shares no state between them, so each keeps its own displayed child.
   */
  @NonNull
  public final ViewFlipper viewflipperInside;

  @NonNull
  public final ViewFlipper viewflipperLighning;

  @NonNull
  public final ConstraintLayout vignette;

  /**
   * Last field; the fields, the constructor parameters and the assignments all run in this same
   * alphabetical order.
   */
  @NonNull
  public final LinearLayout warmth;

  /**
   * Takes one argument per field in the same order as the fields and only stores them, checking
   * nothing itself and relying on bind for the null checks. Because arguments are positional, two
   * neighbours of the same type can be swapped without a compile error: passing radio2 where
   * radio1 goes would leave the radio1 field holding the view with id radio2. It is private so
   * that only bind, after all its lookups succeed, can call it.
   */
  private ActivityTooleditupdtBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalView ListColorFilter, @NonNull AdView adView,
      @NonNull ConstraintLayout adjustment, @NonNull ImageView afterImageViewId,
      @NonNull LinearLayout ambience, @NonNull ImageView applyblurseek,
      @NonNull ImageView beforeImageViewId, @NonNull SeekBar blurSeek, @NonNull View border,
      @NonNull LinearLayout brightness, @NonNull ImageView btnDone, @NonNull ImageView btnDoneScale,
      @NonNull ImageView btnFix, @NonNull ConstraintLayout colorFilter,
      @NonNull ConstraintLayout compare, @NonNull RelativeLayout compareview,
      @NonNull ConstraintLayout constraintLayout2, @NonNull LinearLayout contarst,
      @NonNull LinearLayout crop, @NonNull ImageView crossblurSeek,
      @NonNull ConstraintLayout cslBlur, @NonNull LinearLayout enhance,
      @NonNull ConstraintLayout enhanceX, @NonNull ConstraintLayout enhancep,
      @NonNull SeekviewsharpBinding fSharpness, @NonNull LinearLayout flip,
      @NonNull ViewFlipper flipColorfilter, @NonNull ConstraintLayout focus,
      @NonNull ConstraintLayout footer, @NonNull LinearLayout highlight,
      @NonNull ImageViewCrop imageView, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull ImageView imageView8, @NonNull ImageView imageViewover,
      @NonNull ConstraintLayout imgRelative, @NonNull ImageView ivAmbience,
      @NonNull ImageView ivBackbutton, @NonNull ImageView ivBasic,
      @NonNull ImageView ivBrightness, @NonNull ImageView ivCompare,
      @NonNull ImageView ivContarst, @NonNull ImageView ivEhancep, @NonNull ImageView ivEnhance,
      @NonNull ImageView ivEnhancex, @NonNull ImageView ivHighlight, @NonNull ImageView ivHomeMenu,
      @NonNull ImageView ivRedraw, @NonNull ImageView ivSaturation, @NonNull ImageView ivShadow,
      @NonNull ImageView ivWarmth, @NonNull ConstraintLayout lightning,
      @NonNull RelativeLayout mainFrame, @NonNull HorizontalScrollView mainScrollView,
      @NonNull ImageView mainuserImg, @NonNull ImageView newEnhancepImg,
      @NonNull ConstraintLayout newEnhancepTv, @NonNull TextView newEnhancepTxt,
      @NonNull ImageView orguserImg, @NonNull ProgressBar pBar, @NonNull SeekviewBinding panelColor,
      @NonNull SeekviewscaleBinding panelColorbright,
      @NonNull SeekviewfilterBinding panelColorfilter, @NonNull PanelCropBinding panelCrop,
      @NonNull PanelFlipBinding panelFlip, @NonNull PanelRotateBinding panelRotate,
      @NonNull PanelSeekbarsBinding panelSeekbars, @NonNull PanelShapesBinding panelShapes,
      @NonNull ConstraintLayout premiumButton, @NonNull RadioButton radio1,
      @NonNull RadioButton radio2, @NonNull RadioButton radio3, @NonNull RadioButton radio4,
      @NonNull RadioGroup radioGroupColor, @NonNull RadioGroup radioGroupCustom,
      @NonNull RadioGroup radioGroupScale, @NonNull RadioButton radioc1,
      @NonNull RadioButton radioc2, @NonNull RadioButton radiocfx1,
      @NonNull RadioButton radiocfx2, @NonNull RelativeLayout rlColorType,
      @NonNull RelativeLayout rlCustomType, @NonNull RelativeLayout rlScaleType,
      @NonNull LinearLayout rotate, @NonNull LinearLayout saturation, @NonNull SeekBar seekbarId,
      @NonNull LinearLayout shadow, @NonNull ConstraintLayout sharpness,
      @NonNull SpinKitView spinKitView, @NonNull ImageView stickerProgressBar,
      @NonNull RelativeLayout subcatoption, @NonNull TextView textView11,
      @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView18,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView9, @NonNull TextView tvAmbience, @NonNull TextView tvBrightness,
      @NonNull TextView tvCompare, @NonNull TextView tvContrast, @NonNull TextView tvEnhance,
      @NonNull TextView tvEnhancep, @NonNull TextView tvEnhancex, @NonNull TextView tvHighlight,
      @NonNull TextView tvSaturation, @NonNull TextView tvShadow, @NonNull TextView tvText,
      @NonNull TextView tvWarmth, @NonNull TextView txtTitle, @NonNull ViewFlipper viewflipperInside,
      @NonNull ViewFlipper viewflipperLighning, @NonNull ConstraintLayout vignette,
      @NonNull LinearLayout warmth) {
    // The root is stored only in this private field and in no public one, so callers reach it
    // through getRoot.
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
    // Stores the nested binding that bind passed in; the View found under id fSharpness is not
    // kept in any field of this class.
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
    this.newEnhancepImg = newEnhancepImg;
    this.newEnhancepTv = newEnhancepTv;
    this.newEnhancepTxt = newEnhancepTxt;
    this.orguserImg = orguserImg;
    this.pBar = pBar;
    this.panelColor = panelColor;
    this.panelColorbright = panelColorbright;
    this.panelColorfilter = panelColorfilter;
    this.panelCrop = panelCrop;
    this.panelFlip = panelFlip;
    this.panelRotate = panelRotate;
    this.panelSeekbars = panelSeekbars;
    this.panelShapes = panelShapes;
    this.premiumButton = premiumButton;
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
    this.spinKitView = spinKitView;
    this.stickerProgressBar = stickerProgressBar;
    this.subcatoption = subcatoption;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView18 = textView18;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView9 = textView9;
    this.tvAmbience = tvAmbience;
    this.tvBrightness = tvBrightness;
    this.tvCompare = tvCompare;
    this.tvContrast = tvContrast;
    this.tvEnhance = tvEnhance;
    this.tvEnhancep = tvEnhancep;
    this.tvEnhancex = tvEnhancex;
    this.tvHighlight = tvHighlight;
    this.tvSaturation = tvSaturation;
    this.tvShadow = tvShadow;
    this.tvText = tvText;
    this.tvWarmth = tvWarmth;
    this.txtTitle = txtTitle;
    this.viewflipperInside = viewflipperInside;
    this.viewflipperLighning = viewflipperLighning;
    this.vignette = vignette;
    this.warmth = warmth;
  }

  /**
   * Returns the same ConstraintLayout that bind received. For a binding made by inflate that is
   * the freshly inflated root; for one made by calling bind directly it is the caller's own view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument inflate with no parent and no attaching. With a null parent
   * the inflater builds no LayoutParams from the root element's layout_ attributes, so the
   * container the root is later added to decides its size.
   */
  @NonNull
  public static ActivityTooleditupdtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root itself only when asked, so the root has a parent
   * before bind runs only in the true case. A non-null parent matters even when attachToParent is
   * false, because the inflater uses it to turn the root element's layout_ attributes into
   * LayoutParams. attachToParent true needs a non-null parent, since addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityTooleditupdtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent it would
    // return when attaching, which bind needs because it casts its argument to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_tooleditupdt, parent, false);
    if (attachToParent) {
      // Added after inflation and before any lookup. bind does not depend on this step, since
      // findViewById searches downward from the root and never through the parent.
      parent.addView(root);
    }
    // If a view is missing, bind throws here after the root may already have been added to parent
    // in the true case, leaving it attached with no binding returned.
    return bind(root);
  }

  /**
   * Works on any tree whose top view is a ConstraintLayout and that holds every listed id
   * somewhere below it, including one inflated elsewhere. findViewById checks rootView and its
   * descendants and returns the first match it reaches, so if an id occurs twice only that first
   * view is bound. Nothing is cached: each call repeats all lookups and returns a new binding over
   * the same views.
   */
  @NonNull
  public static ActivityTooleditupdtBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends the lookup.
    int id;
    // The labeled block lets any lookup skip the constructor call with a single break. id is
    // declared outside the block so that after the jump it still holds the id whose lookup failed;
    // it is definitely assigned there because each break comes after an assignment to id. The
    // label and the String named missingId below do not clash, since Java keeps labels and
    // variables in separate namespaces.
    missingId: {
      // id is set before each findViewById call, never after, so a failed lookup leaves the
      // message naming that id and not the one before it.
      id = R.id.ListColorFilter;
      // findViewById is generic, so the result is cast to the local's declared type at this
      // assignment. A view of a different class under this id throws ClassCastException here
      // instead of reaching the null check.
      HorizontalView ListColorFilter = rootView.findViewById(id);
      if (ListColorFilter == null) {
        break missingId;
      }

      // The AdView is required like any other view; a tree without this id makes bind throw with
      // the message naming adView.
      id = R.id.adView;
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
      // Looked up as plain View, so any view class under the border id passes and only its absence
      // stops the binding.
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
      LinearLayout enhance = rootView.findViewById(id);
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
      // Looked up as plain View because only its nested binding is kept, but the View must still
      // exist, so a missing fSharpness stops the binding like any other id.
      View fSharpness = rootView.findViewById(id);
      if (fSharpness == null) {
        break missingId;
      }
      // Built right after the null check and before the next lookup, so this nested binding is
      // created even when a later id turns out to be missing and bind throws, in which case it is
      // simply dropped with the other locals.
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
      // The assignment to ImageViewCrop is where the class of the view under id imageView is
      // checked.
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
      ImageView imageViewover = rootView.findViewById(id);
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

      id = R.id.new_enhancep_img;
      ImageView newEnhancepImg = rootView.findViewById(id);
      if (newEnhancepImg == null) {
        break missingId;
      }

      id = R.id.new_enhancep_tv;
      ConstraintLayout newEnhancepTv = rootView.findViewById(id);
      if (newEnhancepTv == null) {
        break missingId;
      }

      id = R.id.new_enhancep_txt;
      TextView newEnhancepTxt = rootView.findViewById(id);
      if (newEnhancepTxt == null) {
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
      // The eight panel lookups follow one pattern: find the View, stop if it is absent, then wrap
      // it with the matching binding class before moving to the next id.
      View panelColor = rootView.findViewById(id);
      if (panelColor == null) {
        break missingId;
      }
      SeekviewBinding binding_panelColor = SeekviewBinding.bind(panelColor);

      id = R.id.panel_colorbright;
      View panelColorbright = rootView.findViewById(id);
      if (panelColorbright == null) {
        break missingId;
      }
      SeekviewscaleBinding binding_panelColorbright = SeekviewscaleBinding.bind(panelColorbright);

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

      // Lookup order only decides which id is reported when several are absent. If both radio1 and
      // warmth were missing, the message would name radio1, because its lookup comes earlier and
      // the first failure ends the search.
      id = R.id.premium_button;
      ConstraintLayout premiumButton = rootView.findViewById(id);
      if (premiumButton == null) {
        break missingId;
      }

      id = R.id.radio1;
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

      id = R.id.spinKitView;
      SpinKitView spinKitView = rootView.findViewById(id);
      if (spinKitView == null) {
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

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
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

      id = R.id.tv_compare;
      TextView tvCompare = rootView.findViewById(id);
      if (tvCompare == null) {
        break missingId;
      }

      id = R.id.tvContrast;
      TextView tvContrast = rootView.findViewById(id);
      if (tvContrast == null) {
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

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvWarmth;
      TextView tvWarmth = rootView.findViewById(id);
      if (tvWarmth == null) {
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

      // The last lookup; reaching the return below means every id in the list was found and every
      // nested binding was built.
      id = R.id.warmth;
      LinearLayout warmth = rootView.findViewById(id);
      if (warmth == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with the binding_ objects in place of
      // the panel Views. The cast of rootView to ConstraintLayout happens only here, after every
      // lookup passed, so a root of another class fails with ClassCastException rather than with
      // the missing-view message.
      return new ActivityTooleditupdtBinding((ConstraintLayout) rootView, ListColorFilter, adView,
          adjustment, afterImageViewId, ambience, applyblurseek, beforeImageViewId, blurSeek,
          border, brightness, btnDone, btnDoneScale, btnFix, colorFilter, compare, compareview,
          constraintLayout2, contarst, crop, crossblurSeek, cslBlur, enhance, enhanceX, enhancep,
          binding_fSharpness, flip, flipColorfilter, focus, footer, highlight, imageView, imageView3,
          imageView4, imageView5, imageView6, imageView8, imageViewover, imgRelative, ivAmbience,
          ivBackbutton, ivBasic, ivBrightness, ivCompare, ivContarst, ivEhancep, ivEnhance,
          ivEnhancex, ivHighlight, ivHomeMenu, ivRedraw, ivSaturation, ivShadow, ivWarmth, lightning,
          mainFrame, mainScrollView, mainuserImg, newEnhancepImg, newEnhancepTv, newEnhancepTxt,
          orguserImg, pBar, binding_panelColor, binding_panelColorbright, binding_panelColorfilter,
          binding_panelCrop, binding_panelFlip, binding_panelRotate, binding_panelSeekbars,
          binding_panelShapes, premiumButton, radio1, radio2, radio3, radio4, radioGroupColor,
          radioGroupCustom, radioGroupScale, radioc1, radioc2, radiocfx1, radiocfx2, rlColorType,
          rlCustomType, rlScaleType, rotate, saturation, seekbarId, shadow, sharpness, spinKitView,
          stickerProgressBar, subcatoption, textView11, textView12, textView13, textView18,
          textView2, textView3, textView4, textView9, tvAmbience, tvBrightness, tvCompare,
          tvContrast, tvEnhance, tvEnhancep, tvEnhancex, tvHighlight, tvSaturation, tvShadow,
          tvText, tvWarmth, txtTitle, viewflipperInside, viewflipperLighning, vignette, warmth);
    }
    // Reached only through a break, with id holding the id that was not found. getResourceName
    // gives the full package:type/entry form. For R.id.pBar that is
    // com.rallabex.enhancephotoquality:id/pBar, and the message then reads "Missing required
    // view with ID: com.rallabex.enhancephotoquality:id/pBar".
    String missingId = rootView.getResources().getResourceName(id);
    // A failed lookup ends in an exception, never in a null return, so a caller never receives a
    // binding with empty fields. Any nested bindings built before the failure go out of scope with
    // the other locals.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
