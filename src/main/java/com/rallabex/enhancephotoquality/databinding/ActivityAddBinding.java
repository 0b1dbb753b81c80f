/*
 * Wraps the activity_add layout so callers can reach its root ConstraintLayout and its AddLayout
 * child through fields instead of repeated lookups. Both inflate overloads end in bind, which
 * looks up the add_view child once and either builds the wrapper or throws an exception naming the
 * absent ID.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.AddLayout.AddLayout;
import com.rallabex.enhancephotoquality.R;

public final class ActivityAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddLayout addView;

  private ActivityAddBinding(@NonNull ConstraintLayout rootView, @NonNull AddLayout addView) {
    this.rootView = rootView;
    this.addView = addView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it can supply layout parameters for the
    // root, and the view is then added below only on request. The parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      AddLayout addView = rootView.findViewById(R.id.add_view);
      if (addView == null) {
        id = R.id.add_view;
        break missingId;
      }
      return new ActivityAddBinding((ConstraintLayout) rootView, addView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
