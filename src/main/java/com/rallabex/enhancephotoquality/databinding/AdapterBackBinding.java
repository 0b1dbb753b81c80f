/*
 * Binds the adapter_back layout, an ImageView and a TextView inside a ConstraintLayout, to typed
 * fields. inflate creates the tree and passes its root to bind, which finds both views or throws.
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

public final class AdapterBackBinding implements ViewBinding {
  /**
   * Layout root handed out by getRoot; bind casts the supplied view to ConstraintLayout, so the
   * layout must start with one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgrounds;

  @NonNull
  public final TextView name;

  private AdapterBackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backgrounds,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.backgrounds = backgrounds;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attachToRoot is false so the returned view is this
    // layout's root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If a lookup returns null, break jumps past the return with id holding that view's id;
    // backgrounds is checked before name.
    missingId: {
      id = R.id.backgrounds;
      ImageView backgrounds = rootView.findViewById(id);
      if (backgrounds == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Only reached when both views exist; a non-ConstraintLayout root throws ClassCastException
      // here.
      return new AdapterBackBinding((ConstraintLayout) rootView, backgrounds, name);
    }
    // Resolves the failed id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
