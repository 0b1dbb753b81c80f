/*
 * Wraps the adapter_subcat layout, holding its root ConstraintLayout, the iv_image ImageView and
 * the parentLayout CardView. inflate creates the layout and hands it to bind. bind looks up the
 * two children in a fixed order and builds the object only when both are found; otherwise it
 * throws.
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

public final class AdapterSubcatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final CardView parentLayout;

  private AdapterSubcatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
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
  public static AdapterSubcatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSubcatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_subcat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSubcatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Children are checked in order, iv_image first; if iv_image exists but parentLayout does
      // not, id holds R.id.parentLayout at the break and the message names that view.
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

      return new AdapterSubcatBinding((ConstraintLayout) rootView, ivImage, parentLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form so the error shows a
    // readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
