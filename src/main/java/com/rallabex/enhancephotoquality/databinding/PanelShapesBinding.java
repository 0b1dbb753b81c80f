/*
 * Wraps panel_shapes: inflate builds the tree and passes its root to bind. bind finds
 * btnShapeCircle and btnShapeSquare under the ids btnShape_Circle and btnShape_Square and returns
 * an object holding them with the root LinearLayout, or throws a NullPointerException naming the
 * first id not found.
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

public final class PanelShapesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnShapeCircle;

  @NonNull
  public final LinearLayout btnShapeSquare;

  private PanelShapesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnShapeCircle, @NonNull LinearLayout btnShapeSquare) {
    this.rootView = rootView;
    this.btnShapeCircle = btnShapeCircle;
    this.btnShapeSquare = btnShapeSquare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelShapesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelShapesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters; attaching is left to the following
    // check so that bind receives the panel root rather than parent.
    View root = inflater.inflate(R.layout.panel_shapes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelShapesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The circle view is checked before the square view, so if both are absent the message names
    // btnShape_Circle.
    missingId: {
      id = R.id.btnShape_Circle;
      LinearLayout btnShapeCircle = rootView.findViewById(id);
      if (btnShapeCircle == null) {
        break missingId;
      }

      id = R.id.btnShape_Square;
      LinearLayout btnShapeSquare = rootView.findViewById(id);
      if (btnShapeSquare == null) {
        break missingId;
      }

      return new PanelShapesBinding((LinearLayout) rootView, btnShapeCircle, btnShapeSquare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
