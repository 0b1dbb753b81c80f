/*
 * Wraps the activity_meem layout. bind finds the one MemeLayout child by id under a root that must
 * be a ConstraintLayout. Either inflate overload feeds bind a freshly inflated tree. A missing
 * memeLayout is reported as a NullPointerException carrying its resource name.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.mime.MemeLayout;

public final class ActivityMeemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MemeLayout memeLayout;

  private ActivityMeemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MemeLayout memeLayout) {
    this.rootView = rootView;
    this.memeLayout = memeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root rather than parent.
    // Adding to parent happens only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_meem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      MemeLayout memeLayout = rootView.findViewById(R.id.memeLayout);
      if (memeLayout == null) {
        id = R.id.memeLayout;
        break missingId;
      }

      // The cast assumes the root passed in is a ConstraintLayout; any other root type raises
      // ClassCastException here instead of the missing-view error.
      return new ActivityMeemBinding((ConstraintLayout) rootView, memeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
