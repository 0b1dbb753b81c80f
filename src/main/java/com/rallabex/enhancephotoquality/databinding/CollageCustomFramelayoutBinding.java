/*
 * Gives typed access to the collage_custom_framelayout tree. Under a FrameLayout root it holds an
 * add-photo area and an ImageViewTouch from the sephiroth imagezoom library. It also holds
 * background and user image views and a RelativeLayout. inflate only creates the tree and forwards
 * it to bind. bind checks six IDs in a fixed order, then builds the instance or throws on the
 * first one that is absent.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public final class CollageCustomFramelayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout addPhotoLayout;

  /**
   * Declared as ImageViewTouch, so the view with ID image must be that class or a subclass.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageViewTouch image;

  @NonNull
  public final ImageView imageAddPhoto;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final RelativeLayout zoomLayout;

  /**
   * Private; instances come only from bind, after all six children have been found.
   */
  private CollageCustomFramelayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout addPhotoLayout, @NonNull ImageViewTouch image,
      @NonNull ImageView imageAddPhoto, @NonNull ImageView ivBackground, @NonNull ImageView ivUser,
      @NonNull RelativeLayout zoomLayout) {
    this.rootView = rootView;
    this.addPhotoLayout = addPhotoLayout;
    this.image = image;
    this.imageAddPhoto = imageAddPhoto;
    this.ivBackground = ivBackground;
    this.ivUser = ivUser;
    this.zoomLayout = zoomLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollageCustomFramelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollageCustomFramelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout parameters. The attachToParent branch
    // then adds the root itself and throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.collage_custom_framelayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return CollageCustomFramelayoutBinding.bind(root);
  }

  @NonNull
  public static CollageCustomFramelayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from add_photo_layout to zoomLayout. id always holds the one being tried, so a
    // break reports that exact view, for example iv_user if only it is absent.
    missingId: {
      id = R.id.add_photo_layout;
      FrameLayout addPhotoLayout = rootView.findViewById(id);
      if (addPhotoLayout == null) {
        break missingId;
      }

      id = R.id.image;
      // findViewById searches the root and its descendants, so this finds the zoom view however
      // deeply it is nested.
      ImageViewTouch image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_add_photo;
      ImageView imageAddPhoto = rootView.findViewById(id);
      if (imageAddPhoto == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.zoomLayout;
      RelativeLayout zoomLayout = rootView.findViewById(id);
      if (zoomLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so binding a view of another type fails with
      // ClassCastException rather than the missing-ID error.
      return new CollageCustomFramelayoutBinding((FrameLayout) rootView, addPhotoLayout, image,
          imageAddPhoto, ivBackground, ivUser, zoomLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
