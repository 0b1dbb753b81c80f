/*
 * Binds the activity_on_boarding_screen3 layout to five final fields: two ImageViews, a
 * RelativeLayout, an ImageButton and a SeekBar under a ConstraintLayout root. Either inflate
 * overload inflates the layout, attaches it only when asked, and passes the root to bind. bind
 * checks each id in the order written here, returns a binding only after all five are found, and
 * otherwise throws a NullPointerException carrying the name of the first missing id.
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

public final class ActivityOnBoardingScreen3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView afterImageOnboarding3;

  @NonNull
  public final ImageView beforeImageOnboarding3;

  @NonNull
  public final RelativeLayout compareviewOnboarding3;

  @NonNull
  public final ImageButton imgBtnOnboarding3;

  @NonNull
  public final SeekBar seekbarOnboarding3;

  private ActivityOnBoardingScreen3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView afterImageOnboarding3, @NonNull ImageView beforeImageOnboarding3,
      @NonNull RelativeLayout compareviewOnboarding3, @NonNull ImageButton imgBtnOnboarding3,
      @NonNull SeekBar seekbarOnboarding3) {
    this.rootView = rootView;
    this.afterImageOnboarding3 = afterImageOnboarding3;
    this.beforeImageOnboarding3 = beforeImageOnboarding3;
    this.compareviewOnboarding3 = compareviewOnboarding3;
    this.imgBtnOnboarding3 = imgBtnOnboarding3;
    this.seekbarOnboarding3 = seekbarOnboarding3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingScreen3Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must later add the returned root and give it
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingScreen3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent only so that its layout params apply, with attachment left to
    // the branch below.
    View root = inflater.inflate(R.layout.activity_on_boarding_screen3, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingScreen3Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // A null lookup breaks out here with id still holding the failing id, so later ids are never
    // checked.
    missingId: {
      id = R.id.afterImageOnboarding3;
      ImageView afterImageOnboarding3 = rootView.findViewById(id);
      if (afterImageOnboarding3 == null) {
        break missingId;
      }

      id = R.id.beforeImageOnboarding3;
      ImageView beforeImageOnboarding3 = rootView.findViewById(id);
      if (beforeImageOnboarding3 == null) {
        break missingId;
      }

      id = R.id.compareview_onboarding_3;
      // The resource name compareview_onboarding_3 carries an underscore that the field name
      // drops, so a rename has to follow the id in the layout.
      RelativeLayout compareviewOnboarding3 = rootView.findViewById(id);
      if (compareviewOnboarding3 == null) {
        break missingId;
      }

      id = R.id.img_btn_onboarding3;
      ImageButton imgBtnOnboarding3 = rootView.findViewById(id);
      if (imgBtnOnboarding3 == null) {
        break missingId;
      }

      id = R.id.seekbar_onboarding3;
      // The generic findViewById casts to SeekBar on assignment, so another view class under this
      // id throws ClassCastException rather than reaching the null check.
      SeekBar seekbarOnboarding3 = rootView.findViewById(id);
      if (seekbarOnboarding3 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless bind was given a ConstraintLayout.
      return new ActivityOnBoardingScreen3Binding((ConstraintLayout) rootView,
          afterImageOnboarding3, beforeImageOnboarding3, compareviewOnboarding3, imgBtnOnboarding3,
          seekbarOnboarding3);
    }
    // getResourceName expands the int id into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
