/*
 * Gives typed access to the views of the activity_merge layout, whether this class inflates it or
 * the caller passes in a tree inflated elsewhere. Both inflate overloads end in bind, the only
 * place views are looked up. bind wraps the dripView and frameView subtrees in their own binding
 * objects and throws a NullPointerException naming the first id it cannot find.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;

public final class ActivityMergeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActivityDripArtEditLayoutBinding dripView;

  @NonNull
  public final EditFragmentBinding frameView;

  @NonNull
  public final RelativeLayout mainmergeView;

  @NonNull
  public final TextView tvFrame;

  private ActivityMergeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActivityDripArtEditLayoutBinding dripView, @NonNull EditFragmentBinding frameView,
      @NonNull RelativeLayout mainmergeView, @NonNull TextView tvFrame) {
    this.rootView = rootView;
    this.dripView = dripView;
    this.frameView = frameView;
    this.mainmergeView = mainmergeView;
    this.tvFrame = tvFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout params apply to the root; the attach is done by
    // addView below, and attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_merge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMergeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.dripView;
      View dripView = rootView.findViewById(id);
      if (dripView == null) {
        break missingId;
      }
      // This nested binding is built before the later ids are checked, so any exception raised
      // inside it comes ahead of a later missing view.
      ActivityDripArtEditLayoutBinding binding_dripView = ActivityDripArtEditLayoutBinding.bind(dripView);

      id = R.id.frameView;
      View frameView = rootView.findViewById(id);
      if (frameView == null) {
        break missingId;
      }
      EditFragmentBinding binding_frameView = EditFragmentBinding.bind(frameView);

      id = R.id.mainmergeView;
      RelativeLayout mainmergeView = rootView.findViewById(id);
      if (mainmergeView == null) {
        break missingId;
      }

      id = R.id.tv_frame;
      TextView tvFrame = rootView.findViewById(id);
      if (tvFrame == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when every id was
      // found.
      return new ActivityMergeBinding((ConstraintLayout) rootView, binding_dripView,
          binding_frameView, mainmergeView, tvFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
