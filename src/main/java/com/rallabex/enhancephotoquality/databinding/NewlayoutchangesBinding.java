/*
 * Binds the views of the newlayoutchanges layout to typed, non-null fields, so callers can reach
 * each control without doing their own lookups. Callers either inflate the layout through one of
 * the two inflate methods or pass an already inflated root to bind. Both routes end in bind, which
 * looks up every required child by id, casts it to its expected widget type and hands them all to
 * the private constructor. If any lookup returns null, bind stops at that id and throws instead of
 * building a partial object, so every binding that exists has all of its fields set. The root must
 * be a ConstraintLayout, because bind casts it to one.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.custom.CustomSeekBar;

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * the captured views stay fixed for the life of the binding.
 */
public final class NewlayoutchangesBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot with its narrower
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the child found under the matching R.id in bind; none can be null in a
   * constructed binding, because bind throws at the first id it cannot find.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final TextView alphalabel;

  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final HorizontalScrollView blendLayout;

  @NonNull
  public final ConstraintLayout bottomoption;

  @NonNull
  public final RecyclerView categoryName;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clickNone;

  @NonNull
  public final TextView colorBlend;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView darkenBlend;

  @NonNull
  public final TextView defaultDress;

  @NonNull
  public final LinearLayout directionLayout;

  @NonNull
  public final ImageView flip;

  @NonNull
  public final LinearLayout hsvBottom;

  @NonNull
  public final TextView huelabel;

  @NonNull
  public final ImageView iconDone;

  @NonNull
  public final TextView ivAlphaReset;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCurrentFront;

  @NonNull
  public final TextView ivHueReset;

  @NonNull
  public final ImageView ivOrignalBg;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final RecyclerView mainDataRecycler;

  @NonNull
  public final LinearLayout mainLayoutHolder;

  @NonNull
  public final TextView multiplyBlend;

  @NonNull
  public final TextView overlayBlend;

  @NonNull
  public final ImageView premium;

  @NonNull
  public final ConstraintLayout premiumLayout;

  @NonNull
  public final RelativeLayout rlManual;

  @NonNull
  public final ImageView rotate1;

  @NonNull
  public final ImageView rotate2;

  @NonNull
  public final ImageView rotate3;

  @NonNull
  public final RelativeLayout seekbarHuelayout;

  @NonNull
  public final SeekBar seekbaralpha;

  @NonNull
  public final RelativeLayout seekbaralphalayout;

  /**
   * Declared as the project's CustomSeekBar rather than SeekBar, so the view under this id in the
   * layout must be that class or a subclass of it.
   */
  @NonNull
  public final CustomSeekBar seekbarhue;

  @NonNull
  public final TextView textView18;

  /**
   * Typed as plain View, so bind assigns the lookup result without a cast and accepts a widget of
   * any class under this id.
   */
  @NonNull
  public final View view2;

  /**
   * Only stores references and performs no checks, relying on bind to reject null lookups before
   * calling it. The argument order must match the call in bind exactly, because many parameters
   * share a type, and a swapped pair would still compile while wiring the wrong views.
   */
  private NewlayoutchangesBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull TextView alphalabel, @NonNull ImageView arrowDown,
      @NonNull HorizontalScrollView blendLayout, @NonNull ConstraintLayout bottomoption,
      @NonNull RecyclerView categoryName, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clickNone, @NonNull TextView colorBlend,
      @NonNull ConstraintLayout container, @NonNull TextView darkenBlend,
      @NonNull TextView defaultDress, @NonNull LinearLayout directionLayout,
      @NonNull ImageView flip, @NonNull LinearLayout hsvBottom, @NonNull TextView huelabel,
      @NonNull ImageView iconDone, @NonNull TextView ivAlphaReset, @NonNull ImageView ivBack,
      @NonNull ImageView ivCurrentFront, @NonNull TextView ivHueReset,
      @NonNull ImageView ivOrignalBg, @NonNull ImageView ivUserImage,
      @NonNull ConstraintLayout linearLayout, @NonNull RecyclerView mainDataRecycler,
      @NonNull LinearLayout mainLayoutHolder, @NonNull TextView multiplyBlend,
      @NonNull TextView overlayBlend, @NonNull ImageView premium,
      @NonNull ConstraintLayout premiumLayout, @NonNull RelativeLayout rlManual,
      @NonNull ImageView rotate1, @NonNull ImageView rotate2, @NonNull ImageView rotate3,
      @NonNull RelativeLayout seekbarHuelayout, @NonNull SeekBar seekbaralpha,
      @NonNull RelativeLayout seekbaralphalayout, @NonNull CustomSeekBar seekbarhue,
      @NonNull TextView textView18, @NonNull View view2) {
    this.rootView = rootView;
    this.adView = adView;
    this.alphalabel = alphalabel;
    this.arrowDown = arrowDown;
    this.blendLayout = blendLayout;
    this.bottomoption = bottomoption;
    this.categoryName = categoryName;
    this.clHeader = clHeader;
    this.clickNone = clickNone;
    this.colorBlend = colorBlend;
    this.container = container;
    this.darkenBlend = darkenBlend;
    this.defaultDress = defaultDress;
    this.directionLayout = directionLayout;
    this.flip = flip;
    this.hsvBottom = hsvBottom;
    this.huelabel = huelabel;
    this.iconDone = iconDone;
    this.ivAlphaReset = ivAlphaReset;
    this.ivBack = ivBack;
    this.ivCurrentFront = ivCurrentFront;
    this.ivHueReset = ivHueReset;
    this.ivOrignalBg = ivOrignalBg;
    this.ivUserImage = ivUserImage;
    this.linearLayout = linearLayout;
    this.mainDataRecycler = mainDataRecycler;
    this.mainLayoutHolder = mainLayoutHolder;
    this.multiplyBlend = multiplyBlend;
    this.overlayBlend = overlayBlend;
    this.premium = premium;
    this.premiumLayout = premiumLayout;
    this.rlManual = rlManual;
    this.rotate1 = rotate1;
    this.rotate2 = rotate2;
    this.rotate3 = rotate3;
    this.seekbarHuelayout = seekbarHuelayout;
    this.seekbaralpha = seekbaralpha;
    this.seekbaralphalayout = seekbaralphalayout;
    this.seekbarhue = seekbarhue;
    this.textView18 = textView18;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, not a fresh inflation.
    return rootView;
  }

  @NonNull
  public static NewlayoutchangesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root has no parent and the caller
    // must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewlayoutchangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attaching is
    // forced off here. Attaching is done separately below, so bind always receives the layout's
    // own root rather than the parent, which LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.newlayoutchanges, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewlayoutchangesBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, so after a break it names the view that was
    // missing.
    int id;
    // Labeled block: a failed lookup breaks out to the error path after the block and skips the
    // constructor call, while a full success returns from inside it, so the code after the block
    // runs only on failure.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. For example, if both flip and
      // premium were absent, the exception would name flip, because flip is checked earlier.
      id = R.id.adView;
      // findViewById searches rootView and its descendants. A found view of another type fails the
      // cast with a ClassCastException rather than taking the missing-id path.
      AdView adView = (AdView) rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.alphalabel;
      TextView alphalabel = (TextView) rootView.findViewById(id);
      if (alphalabel == null) {
        break missingId;
      }

      id = R.id.arrow_down;
      ImageView arrowDown = (ImageView) rootView.findViewById(id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.blend_layout;
      HorizontalScrollView blendLayout = (HorizontalScrollView) rootView.findViewById(id);
      if (blendLayout == null) {
        break missingId;
      }

      id = R.id.bottomoption;
      ConstraintLayout bottomoption = (ConstraintLayout) rootView.findViewById(id);
      if (bottomoption == null) {
        break missingId;
      }

      id = R.id.category_name;
      RecyclerView categoryName = (RecyclerView) rootView.findViewById(id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = (ConstraintLayout) rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.click_none;
      ConstraintLayout clickNone = (ConstraintLayout) rootView.findViewById(id);
      if (clickNone == null) {
        break missingId;
      }

      id = R.id.color_blend;
      TextView colorBlend = (TextView) rootView.findViewById(id);
      if (colorBlend == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.darken_blend;
      TextView darkenBlend = (TextView) rootView.findViewById(id);
      if (darkenBlend == null) {
        break missingId;
      }

      id = R.id.default_dress;
      TextView defaultDress = (TextView) rootView.findViewById(id);
      if (defaultDress == null) {
        break missingId;
      }

      id = R.id.direction_layout;
      LinearLayout directionLayout = (LinearLayout) rootView.findViewById(id);
      if (directionLayout == null) {
        break missingId;
      }

      id = R.id.flip;
      ImageView flip = (ImageView) rootView.findViewById(id);
      if (flip == null) {
        break missingId;
      }

      id = R.id.hsv_bottom;
      LinearLayout hsvBottom = (LinearLayout) rootView.findViewById(id);
      if (hsvBottom == null) {
        break missingId;
      }

      id = R.id.huelabel;
      TextView huelabel = (TextView) rootView.findViewById(id);
      if (huelabel == null) {
        break missingId;
      }

      id = R.id.iconDone;
      ImageView iconDone = (ImageView) rootView.findViewById(id);
      if (iconDone == null) {
        break missingId;
      }

      id = R.id.iv_alphaReset;
      TextView ivAlphaReset = (TextView) rootView.findViewById(id);
      if (ivAlphaReset == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_current_front;
      ImageView ivCurrentFront = (ImageView) rootView.findViewById(id);
      if (ivCurrentFront == null) {
        break missingId;
      }

      id = R.id.iv_hueReset;
      TextView ivHueReset = (TextView) rootView.findViewById(id);
      if (ivHueReset == null) {
        break missingId;
      }

      id = R.id.iv_orignal_bg;
      ImageView ivOrignalBg = (ImageView) rootView.findViewById(id);
      if (ivOrignalBg == null) {
        break missingId;
      }

      id = R.id.iv_user_image;
      ImageView ivUserImage = (ImageView) rootView.findViewById(id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = (ConstraintLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.main_data_recycler;
      RecyclerView mainDataRecycler = (RecyclerView) rootView.findViewById(id);
      if (mainDataRecycler == null) {
        break missingId;
      }

      id = R.id.main_layout_holder;
      LinearLayout mainLayoutHolder = (LinearLayout) rootView.findViewById(id);
      if (mainLayoutHolder == null) {
        break missingId;
      }

      id = R.id.multiply_blend;
      TextView multiplyBlend = (TextView) rootView.findViewById(id);
      if (multiplyBlend == null) {
        break missingId;
      }

      id = R.id.overlay_blend;
      TextView overlayBlend = (TextView) rootView.findViewById(id);
      if (overlayBlend == null) {
        break missingId;
      }

      id = R.id.premium;
      ImageView premium = (ImageView) rootView.findViewById(id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.premium_layout;
      ConstraintLayout premiumLayout = (ConstraintLayout) rootView.findViewById(id);
      if (premiumLayout == null) {
        break missingId;
      }

      id = R.id.rlManual;
      RelativeLayout rlManual = (RelativeLayout) rootView.findViewById(id);
      if (rlManual == null) {
        break missingId;
      }

      id = R.id.rotate1;
      ImageView rotate1 = (ImageView) rootView.findViewById(id);
      if (rotate1 == null) {
        break missingId;
      }

      id = R.id.rotate2;
      ImageView rotate2 = (ImageView) rootView.findViewById(id);
      if (rotate2 == null) {
        break missingId;
      }

      id = R.id.rotate3;
      ImageView rotate3 = (ImageView) rootView.findViewById(id);
      if (rotate3 == null) {
        break missingId;
      }

      id = R.id.seekbarHuelayout;
      RelativeLayout seekbarHuelayout = (RelativeLayout) rootView.findViewById(id);
      if (seekbarHuelayout == null) {
        break missingId;
      }

      id = R.id.seekbaralpha;
      SeekBar seekbaralpha = (SeekBar) rootView.findViewById(id);
      if (seekbaralpha == null) {
        break missingId;
      }

      id = R.id.seekbaralphalayout;
      RelativeLayout seekbaralphalayout = (RelativeLayout) rootView.findViewById(id);
      if (seekbaralphalayout == null) {
        break missingId;
      }

      id = R.id.seekbarhue;
      // The cast requires the layout to declare the project's CustomSeekBar here; a plain SeekBar
      // under this id would throw a ClassCastException.
      CustomSeekBar seekbarhue = (CustomSeekBar) rootView.findViewById(id);
      if (seekbarhue == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = (TextView) rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.view2;
      // No cast is needed, since the field is typed as View.
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The root itself is cast here, so a root that is not a ConstraintLayout fails with a
      // ClassCastException even when every child was found.
      return new NewlayoutchangesBinding((ConstraintLayout) rootView, adView, alphalabel, arrowDown,
          blendLayout, bottomoption, categoryName, clHeader, clickNone, colorBlend, container,
          darkenBlend, defaultDress, directionLayout, flip, hsvBottom, huelabel, iconDone,
          ivAlphaReset, ivBack, ivCurrentFront, ivHueReset, ivOrignalBg, ivUserImage, linearLayout,
          mainDataRecycler, mainLayoutHolder, multiplyBlend, overlayBlend, premium, premiumLayout,
          rlManual, rotate1, rotate2, rotate3, seekbarHuelayout, seekbaralpha, seekbaralphalayout,
          seekbarhue, textView18, view2);
    }
    // Turns the numeric id back into its package:type/name form for the message; getResourceName
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract of bind, so callers
    // never need to null-check the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
