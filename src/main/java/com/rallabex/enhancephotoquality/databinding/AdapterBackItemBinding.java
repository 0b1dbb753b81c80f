/*
 * Binds the adapter_back_item layout, a ConstraintLayout holding one ImageView, to a typed field.
 * inflate builds the tree and passes the root to bind, which looks up the image once and throws if
 * it is absent.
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

public final class AdapterBackItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the id backgrounds inside the root; bind guarantees it is non-null before the
   * binding exists.
   */
  @NonNull
  public final ImageView backgrounds;

  private AdapterBackItemBinding(@NonNull ConstraintLayout rootView,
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
  public static AdapterBackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root is returned; the parent, if any,
    // only supplies layout params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_back_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBackItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the break happens only when backgrounds is absent, leaving id set to
    // that id for the error path.
    missingId: {
      id = R.id.backgrounds;
      ImageView backgrounds = rootView.findViewById(id);
      if (backgrounds == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise ClassCastException is
      // thrown.
      return new AdapterBackItemBinding((ConstraintLayout) rootView, backgrounds);
    }
    // Resolves the absent id to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
