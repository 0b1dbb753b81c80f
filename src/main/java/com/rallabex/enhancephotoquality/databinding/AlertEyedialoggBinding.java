/*
 * Wraps the alert_eyedialogg layout, whose root is a LinearLayout rather than a ConstraintLayout,
 * and exposes a RelativeLayout, an ImageView and a TextView from it. inflate creates the layout
 * and calls bind. bind finds the three children in order and either returns the filled object or
 * throws naming the first one that is absent.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;

public final class AlertEyedialoggBinding implements ViewBinding {
  /**
   * Declared as LinearLayout, so getRoot returns that type and bind casts the passed view to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout leftLl;

  @NonNull
  public final ImageView mGirl;

  @NonNull
  public final TextView tv;

  private AlertEyedialoggBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout leftLl,
      @NonNull ImageView mGirl, @NonNull TextView tv) {
    this.rootView = rootView;
    this.leftLl = leftLl;
    this.mGirl = mGirl;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertEyedialoggBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertEyedialoggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_eyedialogg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertEyedialoggBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checked order is left_ll, mGirl, tv; with left_ll present and mGirl missing, id is
      // R.id.mGirl when the break happens and tv is never looked up.
      id = R.id.left_ll;
      RelativeLayout leftLl = rootView.findViewById(id);
      if (leftLl == null) {
        break missingId;
      }

      id = R.id.mGirl;
      ImageView mGirl = rootView.findViewById(id);
      if (mGirl == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three lookups
      // have succeeded.
      return new AlertEyedialoggBinding((LinearLayout) rootView, leftLl, mGirl, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
