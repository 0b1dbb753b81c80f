/*
 * Gives typed access to the see_creativedetail layout's image view and card view, which bind finds
 * by ID under a ConstraintLayout root. The inflate overloads only create the tree and delegate to
 * bind, so an instance exists only when both children were present.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;

public final class SeeCreativedetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final CardView parentLayout;

  private SeeCreativedetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull CardView parentLayout) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeCreativedetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent-supplied layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeCreativedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.see_creativedetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeCreativedetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so if iv_image is found but parentLayout is not, the exception
    // names parentLayout.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      CardView parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even though both
      // children were found.
      return new SeeCreativedetailBinding((ConstraintLayout) rootView, ivImage, parentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
