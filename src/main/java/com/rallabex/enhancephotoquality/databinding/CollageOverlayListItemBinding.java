/*
 * Binds collage_overlay_list_item, a ConstraintLayout row with two image views, icon and seek.
 * inflate creates the tree and passes it to bind. bind requires both views and throws a
 * NullPointerException naming the first one it cannot find.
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

public final class CollageOverlayListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView seek;

  private CollageOverlayListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull ImageView seek) {
    this.rootView = rootView;
    this.icon = icon;
    this.seek = seek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollageOverlayListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollageOverlayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters without receiving the view. When attachToParent is true
    // the root is added explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.collage_overlay_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return CollageOverlayListItemBinding.bind(root);
  }

  @NonNull
  public static CollageOverlayListItemBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the code after the block report exactly which view was
    // absent. icon is checked first, so it wins when both are missing.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.seek;
      ImageView seek = rootView.findViewById(id);
      if (seek == null) {
        break missingId;
      }

      // Casting the root requires a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CollageOverlayListItemBinding((ConstraintLayout) rootView, icon, seek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
