/*
 * Binds the resize_layout screen, pairing each of its 34 identified views with a typed final
 * field. This lets a caller wire seek bars, click icons and the custom HeightView, WaistView,
 * BoobButtView and BodyReshapeView without looking them up. Control runs one way: inflate builds
 * the tree, bind finds every view in a fixed order and fails on the first missing one, and the
 * private constructor only stores the results. The instance holds nothing but these references,
 * all tied to the tree returned by getRoot, so a fresh inflation needs a fresh binding.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.custom.BodyReshapeView;
import com.rallabex.enhancephotoquality.custom.BoobButtView;
import com.rallabex.enhancephotoquality.custom.HeightView;
import com.rallabex.enhancephotoquality.custom.WaistView;

public final class ResizeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backResize;

  @NonNull
  public final BoobButtView bbView;

  /**
   * The field keeps the spelling of its id R.id.bodayshape; renaming the field leaves the lookup
   * in bind untouched, and renaming the id in the layout needs the matching change there.
   */
  @NonNull
  public final BodyReshapeView bodayshape;

  /**
   * Typed as plain View, so bind accepts any widget carrying R.id.body_view, and callers get only
   * View methods from it.
   */
  @NonNull
  public final View bodyView;

  @NonNull
  public final ImageView bottomBbClick;

  @NonNull
  public final ConstraintLayout bottomFooter;

  @NonNull
  public final ImageView bottomHeightClick;

  @NonNull
  public final ImageView bottomResizeClick;

  @NonNull
  public final ConstraintLayout bottomSbBreast;

  @NonNull
  public final ConstraintLayout bottomSbReshape;

  @NonNull
  public final ImageView bottomWaistClick;

  @NonNull
  public final ConstraintLayout bottomsbHeight;

  @NonNull
  public final ConstraintLayout bottomsbWaist;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final HeightView heightView;

  @NonNull
  public final ImageView iconReset;

  @NonNull
  public final ImageView iconZoom;

  @NonNull
  public final ImageView ivUsrBodyshape;

  @NonNull
  public final ImageView resizeDone;

  @NonNull
  public final RelativeLayout rlParent;

  /**
   * Each SeekBar field comes from its own id; bind sets no range, progress or listener on any of
   * them, so they start as the layout defines them.
   */
  @NonNull
  public final SeekBar sbHeight;

  @NonNull
  public final SeekBar sbWaist;

  @NonNull
  public final SeekBar sbZoom;

  @NonNull
  public final SeekBar seekBarCircle;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvBh;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvHeight1;

  @NonNull
  public final TextView tvReshapeTitile;

  @NonNull
  public final TextView tvResize;

  @NonNull
  public final TextView tvWaist;

  @NonNull
  public final TextView tvWaistt;

  @NonNull
  public final TextView tvZoom;

  @NonNull
  public final WaistView waistView;

  /**
   * Stores references only; no view is touched or configured here, so listeners and initial values
   * must be set by whoever holds the binding.
   */
  private ResizeLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backResize,
      @NonNull BoobButtView bbView, @NonNull BodyReshapeView bodayshape, @NonNull View bodyView,
      @NonNull ImageView bottomBbClick, @NonNull ConstraintLayout bottomFooter,
      @NonNull ImageView bottomHeightClick, @NonNull ImageView bottomResizeClick,
      @NonNull ConstraintLayout bottomSbBreast, @NonNull ConstraintLayout bottomSbReshape,
      @NonNull ImageView bottomWaistClick, @NonNull ConstraintLayout bottomsbHeight,
      @NonNull ConstraintLayout bottomsbWaist, @NonNull ConstraintLayout constraintLayout5,
      @NonNull HeightView heightView, @NonNull ImageView iconReset, @NonNull ImageView iconZoom,
      @NonNull ImageView ivUsrBodyshape, @NonNull ImageView resizeDone,
      @NonNull RelativeLayout rlParent, @NonNull SeekBar sbHeight, @NonNull SeekBar sbWaist,
      @NonNull SeekBar sbZoom, @NonNull SeekBar seekBarCircle, @NonNull TextView textView5,
      @NonNull TextView tvBh, @NonNull TextView tvHeight, @NonNull TextView tvHeight1,
      @NonNull TextView tvReshapeTitile, @NonNull TextView tvResize, @NonNull TextView tvWaist,
      @NonNull TextView tvWaistt, @NonNull TextView tvZoom, @NonNull WaistView waistView) {
    this.rootView = rootView;
    this.backResize = backResize;
    this.bbView = bbView;
    this.bodayshape = bodayshape;
    this.bodyView = bodyView;
    this.bottomBbClick = bottomBbClick;
    this.bottomFooter = bottomFooter;
    this.bottomHeightClick = bottomHeightClick;
    this.bottomResizeClick = bottomResizeClick;
    this.bottomSbBreast = bottomSbBreast;
    this.bottomSbReshape = bottomSbReshape;
    this.bottomWaistClick = bottomWaistClick;
    this.bottomsbHeight = bottomsbHeight;
    this.bottomsbWaist = bottomsbWaist;
    this.constraintLayout5 = constraintLayout5;
    this.heightView = heightView;
    this.iconReset = iconReset;
    this.iconZoom = iconZoom;
    this.ivUsrBodyshape = ivUsrBodyshape;
    this.resizeDone = resizeDone;
    this.rlParent = rlParent;
    this.sbHeight = sbHeight;
    this.sbWaist = sbWaist;
    this.sbZoom = sbZoom;
    this.seekBarCircle = seekBarCircle;
    this.textView5 = textView5;
    this.tvBh = tvBh;
    this.tvHeight = tvHeight;
    this.tvHeight1 = tvHeight1;
    this.tvReshapeTitile = tvReshapeTitile;
    this.tvResize = tvResize;
    this.tvWaist = tvWaist;
    this.tvWaistt = tvWaistt;
    this.tvZoom = tvZoom;
    this.waistView = waistView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResizeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResizeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so the root gets layout params matching that
    // parent; with attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.resize_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResizeLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order written, so when several ids are absent the exception names only
    // the earliest. For example, a layout lacking both sb_zoom and tv_bh reports sb_zoom, because
    // sb_zoom is checked before tv_bh.
    missingId: {
      id = R.id.back_resize;
      ImageView backResize = rootView.findViewById(id);
      if (backResize == null) {
        break missingId;
      }

      id = R.id.bbView;
      // findViewById returns whatever view holds the id, and assigning it to this local casts it.
      // A view with the right id but another class, such as a plain View carrying R.id.bbView,
      // throws ClassCastException here instead of breaking out.
      BoobButtView bbView = rootView.findViewById(id);
      if (bbView == null) {
        break missingId;
      }

      id = R.id.bodayshape;
      BodyReshapeView bodayshape = rootView.findViewById(id);
      if (bodayshape == null) {
        break missingId;
      }

      id = R.id.body_view;
      // Because this local is a plain View, this step can fail only when the id is absent, never
      // on type.
      View bodyView = rootView.findViewById(id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.bottom_bbClick;
      ImageView bottomBbClick = rootView.findViewById(id);
      if (bottomBbClick == null) {
        break missingId;
      }

      id = R.id.bottom_footer;
      ConstraintLayout bottomFooter = rootView.findViewById(id);
      if (bottomFooter == null) {
        break missingId;
      }

      id = R.id.bottom_heightClick;
      ImageView bottomHeightClick = rootView.findViewById(id);
      if (bottomHeightClick == null) {
        break missingId;
      }

      id = R.id.bottom_resizeClick;
      ImageView bottomResizeClick = rootView.findViewById(id);
      if (bottomResizeClick == null) {
        break missingId;
      }

      id = R.id.bottomSb_breast;
      ConstraintLayout bottomSbBreast = rootView.findViewById(id);
      if (bottomSbBreast == null) {
        break missingId;
      }

      id = R.id.bottomSb_reshape;
      ConstraintLayout bottomSbReshape = rootView.findViewById(id);
      if (bottomSbReshape == null) {
        break missingId;
      }

      id = R.id.bottom_waistClick;
      ImageView bottomWaistClick = rootView.findViewById(id);
      if (bottomWaistClick == null) {
        break missingId;
      }

      id = R.id.bottomsb_height;
      ConstraintLayout bottomsbHeight = rootView.findViewById(id);
      if (bottomsbHeight == null) {
        break missingId;
      }

      id = R.id.bottomsb_waist;
      ConstraintLayout bottomsbWaist = rootView.findViewById(id);
      if (bottomsbWaist == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = rootView.findViewById(id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.heightView;
      // Each custom view (HeightView here, and WaistView, BoobButtView, BodyReshapeView elsewhere)
      // must be that class or a subclass in the layout, or the cast on assignment fails.
      HeightView heightView = rootView.findViewById(id);
      if (heightView == null) {
        break missingId;
      }

      id = R.id.iconReset;
      ImageView iconReset = rootView.findViewById(id);
      if (iconReset == null) {
        break missingId;
      }

      id = R.id.iconZoom;
      ImageView iconZoom = rootView.findViewById(id);
      if (iconZoom == null) {
        break missingId;
      }

      id = R.id.iv_usrBodyshape;
      ImageView ivUsrBodyshape = rootView.findViewById(id);
      if (ivUsrBodyshape == null) {
        break missingId;
      }

      id = R.id.resize_done;
      ImageView resizeDone = rootView.findViewById(id);
      if (resizeDone == null) {
        break missingId;
      }

      id = R.id.rl_parent;
      RelativeLayout rlParent = rootView.findViewById(id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.sb_height;
      SeekBar sbHeight = rootView.findViewById(id);
      if (sbHeight == null) {
        break missingId;
      }

      id = R.id.sb_waist;
      SeekBar sbWaist = rootView.findViewById(id);
      if (sbWaist == null) {
        break missingId;
      }

      id = R.id.sb_zoom;
      SeekBar sbZoom = rootView.findViewById(id);
      if (sbZoom == null) {
        break missingId;
      }

      id = R.id.seekBarCircle;
      SeekBar seekBarCircle = rootView.findViewById(id);
      if (seekBarCircle == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_bh;
      TextView tvBh = rootView.findViewById(id);
      if (tvBh == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = rootView.findViewById(id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_height1;
      TextView tvHeight1 = rootView.findViewById(id);
      if (tvHeight1 == null) {
        break missingId;
      }

      id = R.id.tv_reshapeTitile;
      TextView tvReshapeTitile = rootView.findViewById(id);
      if (tvReshapeTitile == null) {
        break missingId;
      }

      id = R.id.tv_resize;
      TextView tvResize = rootView.findViewById(id);
      if (tvResize == null) {
        break missingId;
      }

      id = R.id.tv_waist;
      TextView tvWaist = rootView.findViewById(id);
      if (tvWaist == null) {
        break missingId;
      }

      id = R.id.tv_waistt;
      TextView tvWaistt = rootView.findViewById(id);
      if (tvWaistt == null) {
        break missingId;
      }

      id = R.id.tv_zoom;
      TextView tvZoom = rootView.findViewById(id);
      if (tvZoom == null) {
        break missingId;
      }

      id = R.id.waistView;
      WaistView waistView = rootView.findViewById(id);
      if (waistView == null) {
        break missingId;
      }

      // Arguments are positional and many share a type, so swapping two TextViews or two
      // ConstraintLayouts still compiles but binds fields to the wrong views. The order must match
      // the constructor's parameter list exactly.
      return new ResizeLayoutBinding((ConstraintLayout) rootView, backResize, bbView, bodayshape,
          bodyView, bottomBbClick, bottomFooter, bottomHeightClick, bottomResizeClick,
          bottomSbBreast, bottomSbReshape, bottomWaistClick, bottomsbHeight, bottomsbWaist,
          constraintLayout5, heightView, iconReset, iconZoom, ivUsrBodyshape, resizeDone, rlParent,
          sbHeight, sbWaist, sbZoom, seekBarCircle, textView5, tvBh, tvHeight, tvHeight1,
          tvReshapeTitile, tvResize, tvWaist, tvWaistt, tvZoom, waistView);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view readably, for instance ending in id/waist_view's entry name rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
