/*
 * Binds the panel_flip layout, whose root is a LinearLayout, to its two child LinearLayouts
 * btnFlipHorizontal and btnFlipVertical: inflate creates the tree and bind looks up both ids in
 * that order, building the object only when both exist.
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

public final class PanelFlipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnFlipHorizontal;

  @NonNull
  public final LinearLayout btnFlipVertical;

  private PanelFlipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnFlipHorizontal, @NonNull LinearLayout btnFlipVertical) {
    this.rootView = rootView;
    this.btnFlipHorizontal = btnFlipHorizontal;
    this.btnFlipVertical = btnFlipVertical;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelFlipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelFlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the panel root, which bind casts; the
    // parent, if any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.panel_flip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelFlipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If the horizontal view is found but the vertical one is not, the break leaves id at
    // R.id.btnFlipVertical and the message names that id.
    missingId: {
      id = R.id.btnFlipHorizontal;
      LinearLayout btnFlipHorizontal = rootView.findViewById(id);
      if (btnFlipHorizontal == null) {
        break missingId;
      }

      id = R.id.btnFlipVertical;
      LinearLayout btnFlipVertical = rootView.findViewById(id);
      if (btnFlipVertical == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if panel_flip's top element
      // is some other type.
      return new PanelFlipBinding((LinearLayout) rootView, btnFlipHorizontal, btnFlipVertical);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
