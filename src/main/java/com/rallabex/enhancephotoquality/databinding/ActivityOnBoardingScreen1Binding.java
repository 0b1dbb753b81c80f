/*
 * Binds the activity_on_boarding_screen1 layout to two final fields, an ImageButton and an
 * ImageView, under a ConstraintLayout root. The inflate overloads only inflate and optionally
 * attach, then call bind, which does both lookups and fails on the first missing id.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;

public final class ActivityOnBoardingScreen1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton getStarted;

  @NonNull
  public final ImageView imggGif;

  private ActivityOnBoardingScreen1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton getStarted, @NonNull ImageView imggGif) {
    this.rootView = rootView;
    this.getStarted = getStarted;
    this.imggGif = imggGif;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingScreen1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingScreen1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params on the root,
    // and the return value is the root itself.
    View root = inflater.inflate(R.layout.activity_on_boarding_screen1, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingScreen1Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.getStarted;
      // The assignment casts the found view to ImageButton, so a view of another class under this
      // id throws ClassCastException here.
      ImageButton getStarted = rootView.findViewById(id);
      if (getStarted == null) {
        break missingId;
      }

      id = R.id.imggGif;
      ImageView imggGif = rootView.findViewById(id);
      if (imggGif == null) {
        break missingId;
      }

      return new ActivityOnBoardingScreen1Binding((ConstraintLayout) rootView, getStarted, imggGif);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
