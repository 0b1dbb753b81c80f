/*
 * Binds the adapter_creativedetail layout, an ImageView and a CardView under a ConstraintLayout
 * root, to typed fields. inflate builds the tree and hands the root to bind, which checks both
 * views exist before constructing the binding.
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

public final class AdapterCreativedetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * A CardView found by id inside the root; it is not the root itself, which getRoot returns
   * separately.
   */
  @NonNull
  public final CardView parentLayout;

  private AdapterCreativedetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull CardView parentLayout) {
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
  public static AdapterCreativedetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCreativedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params and returns the layout's own root; attaching by hand
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_creativedetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCreativedetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first, so a null result breaks out with id naming iv_image or
    // parentLayout, whichever is absent first.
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

      // Reached only when both views exist; the cast throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new AdapterCreativedetailBinding((ConstraintLayout) rootView, ivImage, parentLayout);
    }
    // Resolves the absent id to its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
