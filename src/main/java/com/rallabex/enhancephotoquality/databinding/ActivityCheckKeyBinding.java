/*
 * Wraps the activity_check_key layout, exposing its root ConstraintLayout and a Button found by
 * the cKey ID. Both inflate overloads end in bind, which looks up the button once and returns the
 * wrapper, or throws an exception naming the missing ID.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;

public final class ActivityCheckKeyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cKey;

  private ActivityCheckKeyBinding(@NonNull ConstraintLayout rootView, @NonNull Button cKey) {
    this.rootView = rootView;
    this.cKey = cKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; a true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_check_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckKeyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      Button cKey = rootView.findViewById(R.id.cKey);
      if (cKey == null) {
        id = R.id.cKey;
        break missingId;
      }
      // The wrapper is built only after the button lookup succeeds; a root view that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      return new ActivityCheckKeyBinding((ConstraintLayout) rootView, cKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
