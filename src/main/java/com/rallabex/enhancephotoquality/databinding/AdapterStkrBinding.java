/*
 * Wraps the adapter_stkr layout, holding its root ConstraintLayout and the backgrounds ImageView.
 * A view comes into bind either from inflate, which inflates adapter_stkr first, or straight from
 * the caller. bind checks that the child exists before it builds the object.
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

import com.rallabex.enhancephotoquality.R;

public final class AdapterStkrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgrounds;

  private AdapterStkrBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgrounds) {
    this.rootView = rootView;
    this.backgrounds = backgrounds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStkrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStkrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here, and attaching is done separately
    // below so that attachToParent decides it; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_stkr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStkrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backgrounds;
      ImageView backgrounds = rootView.findViewById(id);
      if (backgrounds == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new AdapterStkrBinding((ConstraintLayout) rootView, backgrounds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
