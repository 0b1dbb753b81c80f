/*
 * Wraps the panel_rotate layout: inflate builds it and bind fetches btnRotateLeft and then
 * btnRotateRight from the root LinearLayout. It returns an instance only when both are present and
 * otherwise throws a NullPointerException that names the first absent id.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;

public final class PanelRotateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnRotateLeft;

  @NonNull
  public final LinearLayout btnRotateRight;

  private PanelRotateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnRotateLeft, @NonNull LinearLayout btnRotateRight) {
    this.rootView = rootView;
    this.btnRotateLeft = btnRotateLeft;
    this.btnRotateRight = btnRotateRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelRotateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelRotateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.panel_rotate, parent, false);
    // With attachToParent true the root is added to parent by hand after inflation, so the caller
    // still receives a binding whose root is the panel itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelRotateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Left is checked first, so a layout missing both views reports btnRotateLeft.
    missingId: {
      id = R.id.btnRotateLeft;
      LinearLayout btnRotateLeft = rootView.findViewById(id);
      if (btnRotateLeft == null) {
        break missingId;
      }

      id = R.id.btnRotateRight;
      LinearLayout btnRotateRight = rootView.findViewById(id);
      if (btnRotateRight == null) {
        break missingId;
      }

      // Both child references are non-null here; only the cast of the root to LinearLayout can
      // still fail.
      return new PanelRotateBinding((LinearLayout) rootView, btnRotateLeft, btnRotateRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
