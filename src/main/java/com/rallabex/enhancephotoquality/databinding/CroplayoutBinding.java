/*
 * Binds croplayout, a ConstraintLayout item with an icon image and a size label, for direct access
 * by callers. inflate builds the tree and delegates to bind. bind looks up icon and then tv_size,
 * and throws a NullPointerException with the first missing resource name.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;

public final class CroplayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvSize;

  private CroplayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.icon = icon;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CroplayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CroplayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps its layout parameters without attaching. If
    // attachToParent is true, addView runs and needs a non-null parent.
    View root = inflater.inflate(R.layout.croplayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return CroplayoutBinding.bind(root);
  }

  @NonNull
  public static CroplayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id at the view that was not found, so the message after the block names
    // it. For example, if only tv_size is absent, tv_size is reported.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      // Built only after both lookups succeed. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new CroplayoutBinding((ConstraintLayout) rootView, icon, tvSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
