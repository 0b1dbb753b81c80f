/*
 * Binds the activity_onboarding_vid_act1 layout to three final fields, two ImageViews and a
 * VideoView, under a ConstraintLayout root. The inflate overloads inflate and optionally attach
 * the layout, then call bind, which resolves the three ids in order. bind builds the binding only
 * when all three are found, and otherwise throws a NullPointerException with the name of the first
 * missing id.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;

public final class ActivityOnboardingVidAct1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView circularImageView1;

  @NonNull
  public final ImageView imgMainBd1;

  @NonNull
  public final VideoView onbdVid1;

  private ActivityOnboardingVidAct1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView circularImageView1, @NonNull ImageView imgMainBd1,
      @NonNull VideoView onbdVid1) {
    this.rootView = rootView;
    this.circularImageView1 = circularImageView1;
    this.imgMainBd1 = imgMainBd1;
    this.onbdVid1 = onbdVid1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingVidAct1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds the returned root and supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingVidAct1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root its layout params while still returning
    // the root and not the parent.
    View root = inflater.inflate(R.layout.activity_onboarding_vid_act1, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingVidAct1Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // The first null lookup breaks out with id unchanged, so later ids are not checked.
    missingId: {
      id = R.id.circularImageView1;
      ImageView circularImageView1 = rootView.findViewById(id);
      if (circularImageView1 == null) {
        break missingId;
      }

      id = R.id.imgMainBd1;
      ImageView imgMainBd1 = rootView.findViewById(id);
      if (imgMainBd1 == null) {
        break missingId;
      }

      id = R.id.onbdVid1;
      // The generic lookup casts to VideoView on assignment, so another view class under this id
      // throws ClassCastException here.
      VideoView onbdVid1 = rootView.findViewById(id);
      if (onbdVid1 == null) {
        break missingId;
      }

      return new ActivityOnboardingVidAct1Binding((ConstraintLayout) rootView, circularImageView1,
          imgMainBd1, onbdVid1);
    }
    // Reached only through a break, so id is always a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
