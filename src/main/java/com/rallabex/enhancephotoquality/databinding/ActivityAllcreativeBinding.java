/*
 * Wraps the activity_allcreative layout so that its root and six children (two ConstraintLayouts,
 * three ImageViews and a RecyclerView) are held as final fields. Inflation and binding are
 * separate steps: inflate builds the view tree from the layout resource and may add it to a
 * parent, then bind resolves each child by ID in a fixed order. The wrapper exists only if every
 * child resolves, so its non-null fields can be used without checks.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;

public final class ActivityAllcreativeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomview;

  @NonNull
  public final ImageView ivEditback;

  @NonNull
  public final ImageView mExplore;

  @NonNull
  public final RecyclerView rvCreativeall;

  @NonNull
  public final ImageView showOneTime;

  @NonNull
  public final ConstraintLayout tvTitle;

  private ActivityAllcreativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomview, @NonNull ImageView ivEditback,
      @NonNull ImageView mExplore, @NonNull RecyclerView rvCreativeall,
      @NonNull ImageView showOneTime, @NonNull ConstraintLayout tvTitle) {
    this.rootView = rootView;
    this.bottomview = bottomview;
    this.ivEditback = ivEditback;
    this.mExplore = mExplore;
    this.rvCreativeall = rvCreativeall;
    this.showOneTime = showOneTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllcreativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllcreativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but attaching manually means the root's layout parameters fit the parent
    // either way; with attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_allcreative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllcreativeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups run in field order, and findViewById searches rootView and all its descendants. If
    // both bottomview and tv_title are absent, the exception names bottomview, because the first
    // failure skips the remaining checks.
    missingId: {
      ConstraintLayout bottomview = rootView.findViewById(R.id.bottomview);
      if (bottomview == null) {
        id = R.id.bottomview;
        break missingId;
      }
      ImageView ivEditback = rootView.findViewById(R.id.iv_editback);
      if (ivEditback == null) {
        id = R.id.iv_editback;
        break missingId;
      }
      ImageView mExplore = rootView.findViewById(R.id.mExplore);
      if (mExplore == null) {
        id = R.id.mExplore;
        break missingId;
      }
      RecyclerView rvCreativeall = rootView.findViewById(R.id.rv_creativeall);
      if (rvCreativeall == null) {
        id = R.id.rv_creativeall;
        break missingId;
      }
      ImageView showOneTime = rootView.findViewById(R.id.showOneTime);
      if (showOneTime == null) {
        id = R.id.showOneTime;
        break missingId;
      }
      ConstraintLayout tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      // Reaching this line means all six lookups returned views, so each argument matches its
      // non-null field annotation; the cast fails with ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActivityAllcreativeBinding((ConstraintLayout) rootView, bottomview, ivEditback,
          mExplore, rvCreativeall, showOneTime, tvTitle);
    }
    // getResourceName converts the integer ID into its full "package:id/entry" form, so the
    // message names the view rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
