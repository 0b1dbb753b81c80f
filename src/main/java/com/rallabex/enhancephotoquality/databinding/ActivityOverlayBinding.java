/*
 * Binds the activity_overlay layout, whose ConstraintLayout root holds one EffectLayout under the
 * effect_view id. inflate inflates the layout, attaches it to the parent only when asked, and
 * calls bind, which fails with a NullPointerException naming effect_view if that view is absent.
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
import com.rallabex.enhancephotoquality.effect.EffectLayout;

public final class ActivityOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EffectLayout effectView;

  private ActivityOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull EffectLayout effectView) {
    this.rootView = rootView;
    this.effectView = effectView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; addView below does the attaching, and it throws when
    // the parent is null.
    View root = inflater.inflate(R.layout.activity_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOverlayBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.effect_view;
      // The assignment casts to EffectLayout, so a view of another class under this id throws
      // ClassCastException instead of a NullPointerException.
      EffectLayout effectView = rootView.findViewById(id);
      if (effectView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless bind got a ConstraintLayout.
      return new ActivityOverlayBinding((ConstraintLayout) rootView, effectView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
