/*
 * Binds the activity_on_boarding_screen2 layout to five final fields: two ImageViews, a
 * RelativeLayout, an ImageButton and a SeekBar under a ConstraintLayout root. The inflate
 * overloads inflate the layout, add it to the parent only when asked, and pass the root to bind.
 * bind looks up each id in declaration order and builds the binding only when all five are found.
 * Otherwise it names the first missing id in a NullPointerException.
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

public final class ActivityOnBoardingScreen2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView afterImageOnboarding2;

  @NonNull
  public final ImageView beforeImageOnboarding2;

  @NonNull
  public final RelativeLayout compareviewOnboarding;

  @NonNull
  public final ImageButton imgBtnOnboarding2;

  @NonNull
  public final SeekBar seekbarOnboarding2;

  private ActivityOnBoardingScreen2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView afterImageOnboarding2, @NonNull ImageView beforeImageOnboarding2,
      @NonNull RelativeLayout compareviewOnboarding, @NonNull ImageButton imgBtnOnboarding2,
      @NonNull SeekBar seekbarOnboarding2) {
    this.rootView = rootView;
    this.afterImageOnboarding2 = afterImageOnboarding2;
    this.beforeImageOnboarding2 = beforeImageOnboarding2;
    this.compareviewOnboarding = compareviewOnboarding;
    this.imgBtnOnboarding2 = imgBtnOnboarding2;
    this.seekbarOnboarding2 = seekbarOnboarding2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingScreen2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attach, so the caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingScreen2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to here, which keeps the returned view
    // as the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_on_boarding_screen2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingScreen2Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // Every lookup that returns null breaks out of this block, skipping the remaining checks with
    // id set to the failed one.
    missingId: {
      id = R.id.afterImageOnboarding2;
      // findViewById casts to the declared type on assignment, so a different view class under
      // this id throws ClassCastException here instead of a NullPointerException.
      ImageView afterImageOnboarding2 = rootView.findViewById(id);
      if (afterImageOnboarding2 == null) {
        break missingId;
      }

      id = R.id.beforeImageOnboarding2;
      ImageView beforeImageOnboarding2 = rootView.findViewById(id);
      if (beforeImageOnboarding2 == null) {
        break missingId;
      }

      id = R.id.compareview_onboarding;
      RelativeLayout compareviewOnboarding = rootView.findViewById(id);
      if (compareviewOnboarding == null) {
        break missingId;
      }

      id = R.id.img_btn_onboarding2;
      ImageButton imgBtnOnboarding2 = rootView.findViewById(id);
      if (imgBtnOnboarding2 == null) {
        break missingId;
      }

      id = R.id.seekbar_onboarding2;
      // The last check; passing it means the constructor below gets five non-null views.
      SeekBar seekbarOnboarding2 = rootView.findViewById(id);
      if (seekbarOnboarding2 == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root and throws ClassCastException otherwise.
      return new ActivityOnBoardingScreen2Binding((ConstraintLayout) rootView,
          afterImageOnboarding2, beforeImageOnboarding2, compareviewOnboarding, imgBtnOnboarding2,
          seekbarOnboarding2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, so id always holds a lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
