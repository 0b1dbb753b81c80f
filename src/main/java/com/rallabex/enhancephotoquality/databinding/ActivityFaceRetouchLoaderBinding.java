/*
 * Binds activity_face_retouch_loader in the same inflate-then-bind way. The included
 * custom_enhance_layout is found as a plain View under the include's id and wrapped by
 * CustomEnhanceLayoutBinding.bind, so the include's views are reached through
 * customEnhanceLayoutInclude rather than through fields of this class. If either required view is
 * absent, bind throws with that view's resource name.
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

/**
 * View binding of activity_face_retouch_loader (FaceRetouchLoader); the included
 * custom_enhance_layout comes as its own binding.
 */
public final class ActivityFaceRetouchLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomEnhanceLayoutBinding customEnhanceLayoutInclude;

  @NonNull
  public final VideoView loaderVideoView;

  private ActivityFaceRetouchLoaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEnhanceLayoutBinding customEnhanceLayoutInclude,
      @NonNull VideoView loaderVideoView) {
    this.rootView = rootView;
    this.customEnhanceLayoutInclude = customEnhanceLayoutInclude;
    this.loaderVideoView = loaderVideoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceRetouchLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceRetouchLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view the layout's own root, which the cast in bind depends
    // on; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_face_retouch_loader, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceRetouchLoaderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The include's id replaces the id of the included layout's root.
      id = R.id.custom_enhance_layout_include;
      View customEnhanceLayoutInclude = rootView.findViewById(id);
      if (customEnhanceLayoutInclude == null) {
        break missingId;
      }
      // The include's subtree is bound here, before loader_video_view is looked up, so its lookups
      // run first.
      CustomEnhanceLayoutBinding binding_customEnhanceLayoutInclude = CustomEnhanceLayoutBinding.bind(customEnhanceLayoutInclude);

      id = R.id.loader_video_view;
      VideoView loaderVideoView = rootView.findViewById(id);
      if (loaderVideoView == null) {
        break missingId;
      }

      // Requires the layout's top element to be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new ActivityFaceRetouchLoaderBinding((ConstraintLayout) rootView,
          binding_customEnhanceLayoutInclude, loaderVideoView);
    }
    // id still holds whichever of the two lookups failed, e.g. loader_video_view when the include
    // was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
