/*
 * Binds the activity_main layout, whose root ConstraintLayout holds an included layout and a
 * VideoView. The included part is exposed as its own CustomEnhanceLayoutBinding, which that
 * class's bind builds from the view with id incLayout. Either inflate overload hands the tree to
 * bind. bind checks incLayout first and vidViewX second, then throws a NullPointerException with
 * the resource name of whichever is missing first.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomEnhanceLayoutBinding incLayout;

  @NonNull
  public final VideoView vidViewX;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEnhanceLayoutBinding incLayout, @NonNull VideoView vidViewX) {
    this.rootView = rootView;
    this.incLayout = incLayout;
    this.vidViewX = vidViewX;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root; a true attachToParent then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      View incLayout = rootView.findViewById(R.id.incLayout);
      if (incLayout == null) {
        id = R.id.incLayout;
        break missingId;
      }
      // The nested bind runs before vidViewX is looked up, so any exception it raises surfaces
      // first. The inner binding refers to views inside the same tree as this outer one.
      CustomEnhanceLayoutBinding binding_incLayout = CustomEnhanceLayoutBinding.bind(incLayout);
      VideoView vidViewX = rootView.findViewById(R.id.vidViewX);
      if (vidViewX == null) {
        id = R.id.vidViewX;
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, binding_incLayout, vidViewX);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
