/*
 * Wraps the activity_border layout, holding its root ConstraintLayout and a FrameLayout found by
 * the toolLayout ID. Inflation goes through either inflate overload into bind. bind makes the
 * single lookup and either returns the wrapper or throws a NullPointerException naming the missing
 * ID.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;

public final class ActivityBorderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout toolLayout;

  private ActivityBorderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout toolLayout) {
    this.rootView = rootView;
    this.toolLayout = toolLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent set to false lets a non-null parent shape the root's layout
    // parameters; the addView call below attaches the root only when asked, and it needs a
    // non-null parent then.
    View root = inflater.inflate(R.layout.activity_border, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBorderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // findViewById checks rootView itself and all its descendants, so a toolLayout ID placed on
      // the root would also match.
      FrameLayout toolLayout = rootView.findViewById(R.id.toolLayout);
      if (toolLayout == null) {
        id = R.id.toolLayout;
        break missingId;
      }
      return new ActivityBorderBinding((ConstraintLayout) rootView, toolLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
