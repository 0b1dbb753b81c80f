/*
 * Binds the rec_view_item layout, whose root is a ConstraintLayout, to two ImageViews, one
 * TextView and two ConstraintLayouts. bind looks up iconView, imageView, rec_tect_view and
 * relativeLayout by id and stops at the first that is missing. layoutHolder is not looked up at
 * all but taken from the root itself, so the built object refers to the root twice, through
 * getRoot and through layoutHolder.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;

public final class RecViewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView imageView;

  /**
   * Always the same object as rootView, so changes made through either reference affect the whole
   * item.
   */
  @NonNull
  public final ConstraintLayout layoutHolder;

  @NonNull
  public final TextView recTectView;

  @NonNull
  public final ConstraintLayout relativeLayout;

  private RecViewItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView,
      @NonNull ImageView imageView, @NonNull ConstraintLayout layoutHolder,
      @NonNull TextView recTectView, @NonNull ConstraintLayout relativeLayout) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.imageView = imageView;
    this.layoutHolder = layoutHolder;
    this.recTectView = recTectView;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rec_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecViewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iconView;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // Taken by casting the root rather than by findViewById, so it needs no null check; the cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layoutHolder = (ConstraintLayout) rootView;

      id = R.id.rec_tect_view;
      TextView recTectView = rootView.findViewById(id);
      if (recTectView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      // relativeLayout is typed ConstraintLayout, so the element with this id must be a
      // ConstraintLayout or a subclass, or the assignment fails at run time with
      // ClassCastException.
      ConstraintLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      return new RecViewItemBinding((ConstraintLayout) rootView, iconView, imageView, layoutHolder,
          recTectView, relativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
