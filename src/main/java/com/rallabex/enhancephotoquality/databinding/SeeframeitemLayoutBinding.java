/*
 * Binds the seeframeitem_layout tree to typed fields for its image view and an inner
 * ConstraintLayout, found by ID beneath a ConstraintLayout root. Both inflate overloads create the
 * tree and pass it to bind. bind either returns a fully populated instance or throws naming the
 * first ID it could not find.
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

public final class SeeframeitemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivColageitem;

  @NonNull
  public final ConstraintLayout proViewFrameAdp;

  private SeeframeitemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivColageitem, @NonNull ConstraintLayout proViewFrameAdp) {
    this.rootView = rootView;
    this.ivColageitem = ivColageitem;
    this.proViewFrameAdp = proViewFrameAdp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeframeitemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeframeitemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; it is attached by hand afterwards, so it
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.seeframeitem_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeframeitemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and id records the current one, so a missing pro_view_frame_adp
    // is reported only after iv_colageitem was found.
    missingId: {
      id = R.id.iv_colageitem;
      ImageView ivColageitem = rootView.findViewById(id);
      if (ivColageitem == null) {
        break missingId;
      }

      id = R.id.pro_view_frame_adp;
      ConstraintLayout proViewFrameAdp = rootView.findViewById(id);
      if (proViewFrameAdp == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new SeeframeitemLayoutBinding((ConstraintLayout) rootView, ivColageitem,
          proViewFrameAdp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
