/*
 * Binds crop_image_view, whose views are inflated straight into a container the caller supplies,
 * so that container serves as the root. The binding pairs a CropOverlayView from the edmodo
 * cropper library with an ImageView. No inflate overload works without a parent, and bind throws a
 * NullPointerException naming whichever of the two IDs is missing first.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.edmodo.cropper.cropwindow.CropOverlayView;
import com.rallabex.enhancephotoquality.R;

import java.util.Objects;

public final class CropImageViewBinding implements ViewBinding {
  /**
   * Typed as a plain View and never cast, so any container type can serve as the root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CropOverlayView CropOverlayView;

  @NonNull
  public final ImageView ImageViewImage;

  private CropImageViewBinding(@NonNull View rootView, @NonNull CropOverlayView CropOverlayView,
      @NonNull ImageView ImageViewImage) {
    this.rootView = rootView;
    this.CropOverlayView = CropOverlayView;
    this.ImageViewImage = ImageViewImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CropImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a NullPointerException whose message is "parent" before any inflation takes
    // place.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout's views to parent. bind therefore searches
    // parent's subtree, and getRoot returns that same parent.
    inflater.inflate(R.layout.crop_image_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CropImageViewBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup in progress; if CropOverlayView is absent, ImageView_image is never
    // searched.
    missingId: {
      id = R.id.CropOverlayView;
      CropOverlayView CropOverlayView = rootView.findViewById(id);
      if (CropOverlayView == null) {
        break missingId;
      }

      id = R.id.ImageView_image;
      ImageView ImageViewImage = rootView.findViewById(id);
      if (ImageViewImage == null) {
        break missingId;
      }

      return new CropImageViewBinding(rootView, CropOverlayView, ImageViewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
