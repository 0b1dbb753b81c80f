/*
 * Binds the activity_splash layout, whose root must be a ConstraintLayout, to its one required
 * child, an SpFL under R.id.splash_framelayout. Both inflate overloads inflate the layout without
 * attaching it and hand the root to bind. bind throws NullPointerException naming that ID if the
 * child is absent.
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
import com.rallabex.enhancephotoquality.splash.SpFL;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SpFL splashFramelayout;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull SpFL splashFramelayout) {
    this.rootView = rootView;
    this.splashFramelayout = splashFramelayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false so that the returned view is the layout's own
    // root; attaching, which needs a non-null parent, is done separately.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.splash_framelayout;
      SpFL splashFramelayout = rootView.findViewById(id);
      if (splashFramelayout == null) {
        break missingId;
      }

      // With only one lookup, the error path can only ever name splash_framelayout; a root that is
      // not a ConstraintLayout fails at this cast instead.
      return new ActivitySplashBinding((ConstraintLayout) rootView, splashFramelayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
