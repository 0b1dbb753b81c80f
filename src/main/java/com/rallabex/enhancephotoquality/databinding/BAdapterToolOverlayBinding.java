/*
 * Wraps the b_adapter_tool_overlay layout, holding its root ConstraintLayout and the ImageView
 * found under iv_overlay. inflate creates the view and passes it to bind. bind checks that the
 * single child exists, then casts the root and builds the object.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;

public final class BAdapterToolOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOverlay;

  /**
   * Private, so every instance comes from bind, which has already checked that ivOverlay is
   * non-null.
   */
  private BAdapterToolOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOverlay) {
    this.rootView = rootView;
    this.ivOverlay = ivOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BAdapterToolOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BAdapterToolOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets attachToParent decide the attaching below.
    View root = inflater.inflate(R.layout.b_adapter_tool_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BAdapterToolOverlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_overlay;
      ImageView ivOverlay = rootView.findViewById(id);
      if (ivOverlay == null) {
        break missingId;
      }

      return new BAdapterToolOverlayBinding((ConstraintLayout) rootView, ivOverlay);
    }
    // Reached only when iv_overlay is missing, so the message always names that one id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
