/*
 * Binds the optionitem_layout item to a holder exposing its single TextView, tv_oitem. inflate
 * builds the layout and delegates to bind, which throws an exception naming the id when that
 * TextView is missing and otherwise returns the binding.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;

public final class OptionitemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOitem;

  private OptionitemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvOitem) {
    this.rootView = rootView;
    this.tvOitem = tvOitem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionitemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionitemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so bind receives the
    // layout's root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.optionitem_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionitemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Since this is the only lookup, a failure message can only ever name tv_oitem.
      id = R.id.tv_oitem;
      TextView tvOitem = (TextView) rootView.findViewById(id);
      if (tvOitem == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws even though the TextView was
      // found.
      return new OptionitemLayoutBinding((ConstraintLayout) rootView, tvOitem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
