/*
 * Holds typed references to the three views of the blendrv_layout resource, two ImageViews and a
 * CardView found under a ConstraintLayout root. Both inflate methods funnel into bind, which looks
 * up blend_item, cardView and selected_item in that order and throws on the first one missing, so
 * an instance never carries a null view.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;

public final class BlendrvLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView blendItem;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView selectedItem;

  private BlendrvLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView blendItem,
      @NonNull CardView cardView, @NonNull ImageView selectedItem) {
    this.rootView = rootView;
    this.blendItem = blendItem;
    this.cardView = cardView;
    this.selectedItem = selectedItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlendrvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlendrvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflate call; the root is added by hand only when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.blendrv_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlendrvLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // If blend_item is found but cardView is not, id is R.id.cardView at the break, the message
      // names that id, and selected_item is never searched.
      id = R.id.blend_item;
      ImageView blendItem = rootView.findViewById(id);
      if (blendItem == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.selected_item;
      ImageView selectedItem = rootView.findViewById(id);
      if (selectedItem == null) {
        break missingId;
      }

      // Casting here throws ClassCastException when the root is not a ConstraintLayout.
      return new BlendrvLayoutBinding((ConstraintLayout) rootView, blendItem, cardView,
          selectedItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
