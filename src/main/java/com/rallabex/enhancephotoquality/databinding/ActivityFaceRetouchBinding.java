/*
 * Ties the activity_face_retouch layout to typed fields. inflate builds the view tree without
 * attaching it, optionally adds it to the parent, and hands the root to bind. bind looks up each
 * required view by id and either returns a binding holding all eleven of them or throws. The
 * fields are final and set only through the private constructor, so an existing binding always has
 * every view non-null.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.face_retouch.BitmapZoomDragCustomView;

/**
 * View binding of activity_face_retouch (FaceRetouchActivity).
 */
public final class ActivityFaceRetouchBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBar amountSeekbar;

  @NonNull
  public final BitmapZoomDragCustomView bitmapZoomDragCustomView;

  @NonNull
  public final LinearLayout controllerContainer;

  @NonNull
  public final RecyclerView effectRecyclerView;

  @NonNull
  public final ImageView icAb;

  @NonNull
  public final ImageView icApply;

  @NonNull
  public final ImageView icInfo;

  @NonNull
  public final ConstraintLayout premiumLayout;

  @NonNull
  public final RecyclerView recyclerViewFaces;

  @NonNull
  public final RecyclerView recyclerViewRegions;

  @NonNull
  public final TextView seekValue;

  /**
   * Private, so bind is the only way an instance is created, and only after every lookup has
   * succeeded.
   */
  private ActivityFaceRetouchBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar amountSeekbar, @NonNull BitmapZoomDragCustomView bitmapZoomDragCustomView,
      @NonNull LinearLayout controllerContainer, @NonNull RecyclerView effectRecyclerView,
      @NonNull ImageView icAb, @NonNull ImageView icApply, @NonNull ImageView icInfo,
      @NonNull ConstraintLayout premiumLayout, @NonNull RecyclerView recyclerViewFaces,
      @NonNull RecyclerView recyclerViewRegions, @NonNull TextView seekValue) {
    this.rootView = rootView;
    this.amountSeekbar = amountSeekbar;
    this.bitmapZoomDragCustomView = bitmapZoomDragCustomView;
    this.controllerContainer = controllerContainer;
    this.effectRecyclerView = effectRecyclerView;
    this.icAb = icAb;
    this.icApply = icApply;
    this.icInfo = icInfo;
    this.premiumLayout = premiumLayout;
    this.recyclerViewFaces = recyclerViewFaces;
    this.recyclerViewRegions = recyclerViewRegions;
    this.seekValue = seekValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceRetouchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, the root gets no layout params from a parent, and the
    // caller must attach it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceRetouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the parent only supplies
    // layout params. Had inflate attached the view itself, it would return the parent, and bind
    // would then be searching the wrong root.
    View root = inflater.inflate(R.layout.activity_face_retouch, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, despite @Nullable, or this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceRetouchBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found. The order of the checks decides which id is reported when several views are missing.
    missingId: {
      id = R.id.amount_seekbar;
      // findViewById searches rootView and its descendants. A view with this id but of another
      // class fails with ClassCastException at the assignment, not at the null check.
      SeekBar amountSeekbar = rootView.findViewById(id);
      if (amountSeekbar == null) {
        break missingId;
      }

      id = R.id.bitmap_zoom_drag_custom_view;
      BitmapZoomDragCustomView bitmapZoomDragCustomView = rootView.findViewById(id);
      if (bitmapZoomDragCustomView == null) {
        break missingId;
      }

      id = R.id.controller_container;
      LinearLayout controllerContainer = rootView.findViewById(id);
      if (controllerContainer == null) {
        break missingId;
      }

      id = R.id.effect_recycler_view;
      RecyclerView effectRecyclerView = rootView.findViewById(id);
      if (effectRecyclerView == null) {
        break missingId;
      }

      id = R.id.ic_ab;
      ImageView icAb = rootView.findViewById(id);
      if (icAb == null) {
        break missingId;
      }

      id = R.id.ic_apply;
      ImageView icApply = rootView.findViewById(id);
      if (icApply == null) {
        break missingId;
      }

      id = R.id.ic_info;
      ImageView icInfo = rootView.findViewById(id);
      if (icInfo == null) {
        break missingId;
      }

      id = R.id.premium_layout;
      ConstraintLayout premiumLayout = rootView.findViewById(id);
      if (premiumLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_faces;
      RecyclerView recyclerViewFaces = rootView.findViewById(id);
      if (recyclerViewFaces == null) {
        break missingId;
      }

      id = R.id.recycler_view_regions;
      RecyclerView recyclerViewRegions = rootView.findViewById(id);
      if (recyclerViewRegions == null) {
        break missingId;
      }

      id = R.id.seek_value;
      TextView seekValue = rootView.findViewById(id);
      if (seekValue == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast requires the layout's top element
      // to be a ConstraintLayout, or it throws ClassCastException.
      return new ActivityFaceRetouchBinding((ConstraintLayout) rootView, amountSeekbar,
          bitmapZoomDragCustomView, controllerContainer, effectRecyclerView, icAb, icApply,
          icInfo, premiumLayout, recyclerViewFaces, recyclerViewRegions, seekValue);
    }
    // Turns the numeric id into its package:type/name form for the message, e.g.
    // com.rallabex.enhancephotoquality:id/seek_value when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
