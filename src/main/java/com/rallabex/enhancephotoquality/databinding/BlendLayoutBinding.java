/*
 * Wraps the views of the blend_layout resource so callers reach them as typed fields instead of
 * repeated lookups. Both inflate methods end in bind, and a caller may also hand an already
 * inflated root to bind directly. bind looks up nineteen views by id, one after another, and
 * either builds the object with all of them or throws on the first one it cannot find, so a built
 * instance never holds a null view. The root must be a ConstraintLayout, since bind casts it to
 * that type.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.blend.MoveView;
import com.wang.avi.AVLoadingIndicatorView;

public final class BlendLayoutBinding implements ViewBinding {
  /**
   * The exact view that was passed to bind, reachable only through getRoot; every public field was
   * found by searching from it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and filled once by the constructor, so it points at the same view
   * for the life of this object.
   */
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final ImageView backBlend;

  @NonNull
  public final ImageView blendDone;

  @NonNull
  public final ConstraintLayout blendMainlayout;

  @NonNull
  public final ConstraintLayout clBlendopacity;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout cslSubcat;

  @NonNull
  public final ConstraintLayout footerview;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivEraserClick;

  @NonNull
  public final ImageView ivImportblend;

  @NonNull
  public final MoveView moveUserView;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RecyclerView rvBlend;

  @NonNull
  public final RecyclerView rvSubcat;

  @NonNull
  public final SeekBar sbBlendOpacity;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView tvImp;

  @NonNull
  public final TextView tvReshapeTitile;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked that no
   * argument is null.
   */
  private BlendLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AVLoadingIndicatorView avi,
      @NonNull ImageView backBlend, @NonNull ImageView blendDone,
      @NonNull ConstraintLayout blendMainlayout, @NonNull ConstraintLayout clBlendopacity,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ConstraintLayout cslSubcat,
      @NonNull ConstraintLayout footerview, @NonNull ImageView ivAdd,
      @NonNull ImageView ivEraserClick, @NonNull ImageView ivImportblend,
      @NonNull MoveView moveUserView, @NonNull RelativeLayout rlParent,
      @NonNull RecyclerView rvBlend, @NonNull RecyclerView rvSubcat, @NonNull SeekBar sbBlendOpacity,
      @NonNull TextView textView25, @NonNull TextView tvImp, @NonNull TextView tvReshapeTitile) {
    this.rootView = rootView;
    this.avi = avi;
    this.backBlend = backBlend;
    this.blendDone = blendDone;
    this.blendMainlayout = blendMainlayout;
    this.clBlendopacity = clBlendopacity;
    this.constraintLayout5 = constraintLayout5;
    this.cslSubcat = cslSubcat;
    this.footerview = footerview;
    this.ivAdd = ivAdd;
    this.ivEraserClick = ivEraserClick;
    this.ivImportblend = ivImportblend;
    this.moveUserView = moveUserView;
    this.rlParent = rlParent;
    this.rvBlend = rvBlend;
    this.rvSubcat = rvSubcat;
    this.sbBlendOpacity = sbBlendOpacity;
    this.textView25 = textView25;
    this.tvImp = tvImp;
    this.tvReshapeTitile = tvReshapeTitile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's parent-dependent layout attributes are not turned into layout
   * params, and nothing is attached.
   */
  @NonNull
  public static BlendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attach false and only uses the parent to build layout params for the
   * root; attaching is done by hand below, so a true attachToParent with a null parent fails at
   * addView with a NullPointerException.
   */
  @NonNull
  public static BlendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.blend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlendLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Example: if every view through rl_parent is found but rv_blend is not, id holds
      // R.id.rv_blend when the break runs, and the message ends with that id's resource name in
      // package:id/rv_blend form.
      id = R.id.avi;
      // findViewById searches the root and its descendants, and the assignment casts the result,
      // so a view with this id but another class throws ClassCastException here instead of
      // reaching the break.
      AVLoadingIndicatorView avi = rootView.findViewById(id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.back_blend;
      ImageView backBlend = rootView.findViewById(id);
      if (backBlend == null) {
        break missingId;
      }

      id = R.id.blend_done;
      ImageView blendDone = rootView.findViewById(id);
      if (blendDone == null) {
        break missingId;
      }

      id = R.id.blend_mainlayout;
      ConstraintLayout blendMainlayout = rootView.findViewById(id);
      if (blendMainlayout == null) {
        break missingId;
      }

      id = R.id.cl_blendopacity;
      ConstraintLayout clBlendopacity = rootView.findViewById(id);
      if (clBlendopacity == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = rootView.findViewById(id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.csl_subcat;
      ConstraintLayout cslSubcat = rootView.findViewById(id);
      if (cslSubcat == null) {
        break missingId;
      }

      id = R.id.footerview;
      ConstraintLayout footerview = rootView.findViewById(id);
      if (footerview == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_eraserClick;
      ImageView ivEraserClick = rootView.findViewById(id);
      if (ivEraserClick == null) {
        break missingId;
      }

      id = R.id.iv_importblend;
      ImageView ivImportblend = rootView.findViewById(id);
      if (ivImportblend == null) {
        break missingId;
      }

      id = R.id.moveUserView;
      MoveView moveUserView = rootView.findViewById(id);
      if (moveUserView == null) {
        break missingId;
      }

      id = R.id.rl_parent;
      RelativeLayout rlParent = rootView.findViewById(id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.rv_blend;
      RecyclerView rvBlend = rootView.findViewById(id);
      if (rvBlend == null) {
        break missingId;
      }

      id = R.id.rv_subcat;
      RecyclerView rvSubcat = rootView.findViewById(id);
      if (rvSubcat == null) {
        break missingId;
      }

      id = R.id.sb_blendOpacity;
      SeekBar sbBlendOpacity = rootView.findViewById(id);
      if (sbBlendOpacity == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = rootView.findViewById(id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.tv_imp;
      TextView tvImp = rootView.findViewById(id);
      if (tvImp == null) {
        break missingId;
      }

      id = R.id.tv_reshapeTitile;
      TextView tvReshapeTitile = rootView.findViewById(id);
      if (tvReshapeTitile == null) {
        break missingId;
      }

      // Even with all nineteen views present, this cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new BlendLayoutBinding((ConstraintLayout) rootView, avi, backBlend, blendDone,
          blendMainlayout, clBlendopacity, constraintLayout5, cslSubcat, footerview, ivAdd,
          ivEraserClick, ivImportblend, moveUserView, rlParent, rvBlend, rvSubcat, sbBlendOpacity,
          textView25, tvImp, tvReshapeTitile);
    }
    // Reached only through a break, so id is the first id whose lookup returned null and no partly
    // built object escapes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
