/*
 * Wraps the add_layout screen, whose root is a ConstraintLayout, and exposes thirty-three of its
 * child views as public final fields. These are ten image views, eight text views, two seek bars,
 * two recycler views, five constraint layouts, three relative layouts, a horizontal scroll view, a
 * plain view and one ImageViewCrop. inflate builds the layout and passes its root to bind, which
 * can also be given a view inflated elsewhere. bind looks up every child once, in a fixed order,
 * and either returns a fully populated object or throws naming the first child it could not find.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.ImageViewCrop;
import com.rallabex.enhancephotoquality.R;

public final class AddLayoutBinding implements ViewBinding {
  /**
   * The view handed to bind, stored already cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addDone;

  @NonNull
  public final ImageView backAdd;

  @NonNull
  public final ConstraintLayout blendMainlayout;

  /**
   * Typed as plain View, so bind accepts any view class under the borderAdd id.
   */
  @NonNull
  public final View borderAdd;

  @NonNull
  public final ConstraintLayout clEraser;

  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final ConstraintLayout clOpacityView;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  /**
   * Holds a HorizontalScrollView, not a ConstraintLayout, despite the field name; bind looks it up
   * with that type.
   */
  @NonNull
  public final HorizontalScrollView constraintLayout6;

  @NonNull
  public final ImageView ivAddCrop;

  @NonNull
  public final ImageView ivAddEraser;

  @NonNull
  public final ImageView ivAddFilter;

  @NonNull
  public final ImageView ivAddHoriztal;

  @NonNull
  public final ImageView ivAddImport;

  @NonNull
  public final ImageView ivAddVeritcal;

  @NonNull
  public final ImageView ivAddundo;

  /**
   * Typed as the app's ImageViewCrop, so the layout must place that class, or a subclass of it,
   * under iv_cropV.
   */
  @NonNull
  public final ImageViewCrop ivCropV;

  @NonNull
  public final ImageView ivUsr;

  @NonNull
  public final RelativeLayout rlEraser;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RecyclerView rvCrop;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final SeekBar sbAdderser;

  @NonNull
  public final SeekBar sbAddopacity;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView tvCrop;

  @NonNull
  public final TextView tvEraser;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvHoriz;

  @NonNull
  public final TextView tvImport;

  @NonNull
  public final TextView tvVert;

  @NonNull
  public final RelativeLayout zoomParentLayout;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so no
   * field of a built object is null.
   */
  private AddLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addDone,
      @NonNull ImageView backAdd, @NonNull ConstraintLayout blendMainlayout,
      @NonNull View borderAdd, @NonNull ConstraintLayout clEraser,
      @NonNull ConstraintLayout clFooter, @NonNull ConstraintLayout clOpacityView,
      @NonNull ConstraintLayout constraintLayout5, @NonNull HorizontalScrollView constraintLayout6,
      @NonNull ImageView ivAddCrop, @NonNull ImageView ivAddEraser, @NonNull ImageView ivAddFilter,
      @NonNull ImageView ivAddHoriztal, @NonNull ImageView ivAddImport,
      @NonNull ImageView ivAddVeritcal, @NonNull ImageView ivAddundo,
      @NonNull ImageViewCrop ivCropV, @NonNull ImageView ivUsr, @NonNull RelativeLayout rlEraser,
      @NonNull RelativeLayout rlParent, @NonNull RecyclerView rvCrop,
      @NonNull RecyclerView rvFilter, @NonNull SeekBar sbAdderser, @NonNull SeekBar sbAddopacity,
      @NonNull TextView textView22, @NonNull TextView textView23, @NonNull TextView tvCrop,
      @NonNull TextView tvEraser, @NonNull TextView tvFilter, @NonNull TextView tvHoriz,
      @NonNull TextView tvImport, @NonNull TextView tvVert,
      @NonNull RelativeLayout zoomParentLayout) {
    this.rootView = rootView;
    this.addDone = addDone;
    this.backAdd = backAdd;
    this.blendMainlayout = blendMainlayout;
    this.borderAdd = borderAdd;
    this.clEraser = clEraser;
    this.clFooter = clFooter;
    this.clOpacityView = clOpacityView;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.ivAddCrop = ivAddCrop;
    this.ivAddEraser = ivAddEraser;
    this.ivAddFilter = ivAddFilter;
    this.ivAddHoriztal = ivAddHoriztal;
    this.ivAddImport = ivAddImport;
    this.ivAddVeritcal = ivAddVeritcal;
    this.ivAddundo = ivAddundo;
    this.ivCropV = ivCropV;
    this.ivUsr = ivUsr;
    this.rlEraser = rlEraser;
    this.rlParent = rlParent;
    this.rvCrop = rvCrop;
    this.rvFilter = rvFilter;
    this.sbAdderser = sbAdderser;
    this.sbAddopacity = sbAddopacity;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.tvCrop = tvCrop;
    this.tvEraser = tvEraser;
    this.tvFilter = tvFilter;
    this.tvHoriz = tvHoriz;
    this.tvImport = tvImport;
    this.tvVert = tvVert;
    this.zoomParentLayout = zoomParentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the step below; with attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.add_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so missing children are reported the same way whether the
    // view was inflated here or elsewhere.
    return bind(root);
  }

  @NonNull
  public static AddLayoutBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the lookup in progress; when a check breaks out of the
    // labelled block, it is the id whose lookup came back null, and the code after the block uses
    // it for the message.
    int id;
    missingId: {
      id = R.id.add_done;
      ImageView addDone = rootView.findViewById(id);
      if (addDone == null) {
        break missingId;
      }

      id = R.id.back_add;
      ImageView backAdd = rootView.findViewById(id);
      if (backAdd == null) {
        break missingId;
      }

      id = R.id.blend_mainlayout;
      ConstraintLayout blendMainlayout = rootView.findViewById(id);
      if (blendMainlayout == null) {
        break missingId;
      }

      // Any View subclass satisfies this lookup; only a missing id takes the break.
      id = R.id.borderAdd;
      View borderAdd = rootView.findViewById(id);
      if (borderAdd == null) {
        break missingId;
      }

      id = R.id.cl_eraser;
      ConstraintLayout clEraser = rootView.findViewById(id);
      if (clEraser == null) {
        break missingId;
      }

      id = R.id.cl_footer;
      ConstraintLayout clFooter = rootView.findViewById(id);
      if (clFooter == null) {
        break missingId;
      }

      id = R.id.cl_opacityView;
      ConstraintLayout clOpacityView = rootView.findViewById(id);
      if (clOpacityView == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = rootView.findViewById(id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      // As with every lookup here, the assignment casts to the declared type, so a view of another
      // class under this id throws ClassCastException instead of reaching the break; only a
      // missing id takes the break.
      id = R.id.constraintLayout6;
      HorizontalScrollView constraintLayout6 = rootView.findViewById(id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.iv_addCrop;
      ImageView ivAddCrop = rootView.findViewById(id);
      if (ivAddCrop == null) {
        break missingId;
      }

      id = R.id.iv_addEraser;
      ImageView ivAddEraser = rootView.findViewById(id);
      if (ivAddEraser == null) {
        break missingId;
      }

      id = R.id.iv_addFilter;
      ImageView ivAddFilter = rootView.findViewById(id);
      if (ivAddFilter == null) {
        break missingId;
      }

      id = R.id.iv_addHoriztal;
      ImageView ivAddHoriztal = rootView.findViewById(id);
      if (ivAddHoriztal == null) {
        break missingId;
      }

      id = R.id.iv_addImport;
      ImageView ivAddImport = rootView.findViewById(id);
      if (ivAddImport == null) {
        break missingId;
      }

      id = R.id.iv_addVeritcal;
      ImageView ivAddVeritcal = rootView.findViewById(id);
      if (ivAddVeritcal == null) {
        break missingId;
      }

      id = R.id.iv_addundo;
      ImageView ivAddundo = rootView.findViewById(id);
      if (ivAddundo == null) {
        break missingId;
      }

      id = R.id.iv_cropV;
      ImageViewCrop ivCropV = rootView.findViewById(id);
      if (ivCropV == null) {
        break missingId;
      }

      id = R.id.iv_usr;
      ImageView ivUsr = rootView.findViewById(id);
      if (ivUsr == null) {
        break missingId;
      }

      id = R.id.rlEraser;
      RelativeLayout rlEraser = rootView.findViewById(id);
      if (rlEraser == null) {
        break missingId;
      }

      id = R.id.rl_parent;
      RelativeLayout rlParent = rootView.findViewById(id);
      if (rlParent == null) {
        break missingId;
      }

      // Both recycler views are only looked up; bind sets no adapter or layout manager on them, so
      // the code holding the binding has to do that.
      id = R.id.rv_crop;
      RecyclerView rvCrop = rootView.findViewById(id);
      if (rvCrop == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView rvFilter = rootView.findViewById(id);
      if (rvFilter == null) {
        break missingId;
      }

      // The seek bars are only found here; bind sets no range, progress or listener on them.
      id = R.id.sb_adderser;
      SeekBar sbAdderser = rootView.findViewById(id);
      if (sbAdderser == null) {
        break missingId;
      }

      id = R.id.sb_addopacity;
      SeekBar sbAddopacity = rootView.findViewById(id);
      if (sbAddopacity == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.tv_crop;
      TextView tvCrop = rootView.findViewById(id);
      if (tvCrop == null) {
        break missingId;
      }

      id = R.id.tv_eraser;
      TextView tvEraser = rootView.findViewById(id);
      if (tvEraser == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_horiz;
      TextView tvHoriz = rootView.findViewById(id);
      if (tvHoriz == null) {
        break missingId;
      }

      id = R.id.tv_import;
      TextView tvImport = rootView.findViewById(id);
      if (tvImport == null) {
        break missingId;
      }

      id = R.id.tv_vert;
      TextView tvVert = rootView.findViewById(id);
      if (tvVert == null) {
        break missingId;
      }

      id = R.id.zoomParentLayout;
      RelativeLayout zoomParentLayout = rootView.findViewById(id);
      if (zoomParentLayout == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups returned non-null, and the cast requires the
      // layout root itself to be a ConstraintLayout. The argument order must match the
      // constructor, so adding a view means changing the field, the constructor, a lookup step and
      // this call together.
      return new AddLayoutBinding((ConstraintLayout) rootView, addDone, backAdd, blendMainlayout,
          borderAdd, clEraser, clFooter, clOpacityView, constraintLayout5, constraintLayout6,
          ivAddCrop, ivAddEraser, ivAddFilter, ivAddHoriztal, ivAddImport, ivAddVeritcal, ivAddundo,
          ivCropV, ivUsr, rlEraser, rlParent, rvCrop, rvFilter, sbAdderser, sbAddopacity,
          textView22, textView23, tvCrop, tvEraser, tvFilter, tvHoriz, tvImport, tvVert,
          zoomParentLayout);
    }
    // Example: if every view through tv_vert is found but zoomParentLayout is missing, id equals
    // R.id.zoomParentLayout here, and the message ends with that id in package:id/zoomParentLayout
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw means bind never returns a partly filled binding; only the first missing child in
    // lookup order is reported, even when later ones are also missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
