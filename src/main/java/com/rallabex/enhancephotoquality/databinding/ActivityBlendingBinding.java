/*
 * Wraps the activity_blending layout, holding its root ConstraintLayout, an ImageView and a
 * LottieAnimationView as final fields. The inflate overloads turn the layout resource into a view
 * tree and hand it to bind. bind checks imageView7 first and then ltAnim_inpaint, and returns a
 * wrapper only when both are found.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.rallabex.enhancephotoquality.R;

public final class ActivityBlendingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final LottieAnimationView ltAnimInpaint;

  private ActivityBlendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView7, @NonNull LottieAnimationView ltAnimInpaint) {
    this.rootView = rootView;
    this.imageView7 = imageView7;
    this.ltAnimInpaint = ltAnimInpaint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers that embed this layout in a container use this overload; the one-argument version
   * passes a null parent and no attachment.
   */
  @NonNull
  public static ActivityBlendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_blending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlendingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      ImageView imageView7 = rootView.findViewById(R.id.imageView7);
      if (imageView7 == null) {
        id = R.id.imageView7;
        break missingId;
      }
      // This check runs only after imageView7 is found, so if both views are absent the exception
      // names imageView7, not ltAnim_inpaint.
      LottieAnimationView ltAnimInpaint = rootView.findViewById(R.id.ltAnim_inpaint);
      if (ltAnimInpaint == null) {
        id = R.id.ltAnim_inpaint;
        break missingId;
      }
      // The root is cast to ConstraintLayout, so binding a tree whose top view has another type
      // throws ClassCastException instead of the missing-view NullPointerException.
      return new ActivityBlendingBinding((ConstraintLayout) rootView, imageView7, ltAnimInpaint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
