/*
 * Binds the activity_on_boarding_screen4 layout to five final fields: two ImageViews, a
 * RelativeLayout, an ImageButton and a SeekBar under a ConstraintLayout root. The inflate
 * overloads inflate, optionally attach, and then pass the root to bind, the single place where
 * views are resolved. bind checks the five ids in the order written and creates the binding only
 * when every one is found. Otherwise it throws a NullPointerException naming the first id whose
 * lookup returned null.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;

public final class ActivityOnBoardingScreen4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView afterImageOnboarding4;

  @NonNull
  public final ImageView beforeImageOnboarding4;

  @NonNull
  public final RelativeLayout compareviewOnboarding4;

  @NonNull
  public final ImageButton imgBtnOnboarding4;

  @NonNull
  public final SeekBar seekbarOnboarding4;

  private ActivityOnBoardingScreen4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView afterImageOnboarding4, @NonNull ImageView beforeImageOnboarding4,
      @NonNull RelativeLayout compareviewOnboarding4, @NonNull ImageButton imgBtnOnboarding4,
      @NonNull SeekBar seekbarOnboarding4) {
    this.rootView = rootView;
    this.afterImageOnboarding4 = afterImageOnboarding4;
    this.beforeImageOnboarding4 = beforeImageOnboarding4;
    this.compareviewOnboarding4 = compareviewOnboarding4;
    this.imgBtnOnboarding4 = imgBtnOnboarding4;
    this.seekbarOnboarding4 = seekbarOnboarding4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingScreen4Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so placing the returned root is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingScreen4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params here; adding to it is the separate, conditional
    // step below.
    View root = inflater.inflate(R.layout.activity_on_boarding_screen4, parent, false);
    // With a null parent this branch throws at addView, so attachToParent true needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingScreen4Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // Any null lookup breaks out with id holding that lookup, so the error names only the first
    // missing view in this order.
    missingId: {
      id = R.id.afterImageOnboarding4;
      // The found view is cast to ImageView on assignment, so a different view class under this id
      // throws ClassCastException here.
      ImageView afterImageOnboarding4 = rootView.findViewById(id);
      if (afterImageOnboarding4 == null) {
        break missingId;
      }

      id = R.id.beforeImageOnboarding4;
      ImageView beforeImageOnboarding4 = rootView.findViewById(id);
      if (beforeImageOnboarding4 == null) {
        break missingId;
      }

      id = R.id.compareview_onboarding4;
      RelativeLayout compareviewOnboarding4 = rootView.findViewById(id);
      if (compareviewOnboarding4 == null) {
        break missingId;
      }

      id = R.id.img_btn_onboarding4;
      ImageButton imgBtnOnboarding4 = rootView.findViewById(id);
      if (imgBtnOnboarding4 == null) {
        break missingId;
      }

      id = R.id.seekbar_onboarding4;
      // The last of the five checks, after which the constructor gets no null arguments.
      SeekBar seekbarOnboarding4 = rootView.findViewById(id);
      if (seekbarOnboarding4 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even though all five
      // views were found.
      return new ActivityOnBoardingScreen4Binding((ConstraintLayout) rootView,
          afterImageOnboarding4, beforeImageOnboarding4, compareviewOnboarding4, imgBtnOnboarding4,
          seekbarOnboarding4);
    }
    // id is set here only after a break, and getResourceName turns it into its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
