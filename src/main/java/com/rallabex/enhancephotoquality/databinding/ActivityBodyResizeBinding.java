/*
 * Wraps the activity_body_resize layout, exposing its root ConstraintLayout and the
 * BodyResizeLayout child found under the ID of the same name. Each inflate overload inflates the
 * resource and passes the result to bind, which performs the single lookup and either returns the
 * wrapper or throws an exception naming the ID.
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
import com.rallabex.enhancephotoquality.resize.BodyResizeLayout;

public final class ActivityBodyResizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field, the constructor parameter and the local variable in bind all share the type's name.
   * Java keeps type names and variable names apart by context, so declarations such as the one on
   * the lookup line still compile.
   */
  @NonNull
  public final BodyResizeLayout BodyResizeLayout;

  private ActivityBodyResizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BodyResizeLayout BodyResizeLayout) {
    this.rootView = rootView;
    this.BodyResizeLayout = BodyResizeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBodyResizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBodyResizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached; the optional parent only supplies layout parameters,
    // and attachment happens in the next step when requested.
    View root = inflater.inflate(R.layout.activity_body_resize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBodyResizeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      BodyResizeLayout BodyResizeLayout = rootView.findViewById(R.id.BodyResizeLayout);
      if (BodyResizeLayout == null) {
        id = R.id.BodyResizeLayout;
        break missingId;
      }
      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ActivityBodyResizeBinding((ConstraintLayout) rootView, BodyResizeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
