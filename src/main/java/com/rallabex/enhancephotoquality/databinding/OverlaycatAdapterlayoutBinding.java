/*
 * Binds the overlaycat_adapterlayout item to typed references to its ImageView and TextView.
 * inflate builds the layout and passes the root to bind, which looks up lightfx_item and then
 * namelightfxFilter. bind stops at the first view it cannot find and throws an exception whose
 * message names that id; otherwise it builds the binding with both views set.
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

public final class OverlaycatAdapterlayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView lightfxItem;

  @NonNull
  public final TextView namelightfxFilter;

  private OverlaycatAdapterlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView lightfxItem, @NonNull TextView namelightfxFilter) {
    this.rootView = rootView;
    this.lightfxItem = lightfxItem;
    this.namelightfxFilter = namelightfxFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlaycatAdapterlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlaycatAdapterlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind gets the item's own root; the manual addView below needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.overlaycat_adapterlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlaycatAdapterlayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // lightfx_item is checked first, so when both views are absent the message names it rather
      // than namelightfxFilter.
      id = R.id.lightfx_item;
      ImageView lightfxItem = (ImageView) rootView.findViewById(id);
      if (lightfxItem == null) {
        break missingId;
      }

      id = R.id.namelightfxFilter;
      TextView namelightfxFilter = (TextView) rootView.findViewById(id);
      if (namelightfxFilter == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a ConstraintLayout, or a
      // ClassCastException is thrown.
      return new OverlaycatAdapterlayoutBinding((ConstraintLayout) rootView, lightfxItem,
          namelightfxFilter);
    }
    // Reached only after a break, with id still set to the view that failed, and resolved to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
