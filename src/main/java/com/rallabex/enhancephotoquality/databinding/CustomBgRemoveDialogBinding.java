/*
 * Binds custom_bg_remove_dialog, a FrameLayout root holding nested ConstraintLayouts, two image
 * views and three text views. Callers can then show and update those views without searching for
 * them. inflate creates the tree and forwards it to bind. bind checks eleven IDs in order and
 * throws a NullPointerException naming the first one that is absent. The root is exposed both
 * through getRoot() and through overlayLayout, which are the same object.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;

public final class CustomBgRemoveDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout7Enh;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final ConstraintLayout crossBtnEnh;

  @NonNull
  public final ConstraintLayout csMainL;

  @NonNull
  public final ConstraintLayout enhTextDialog;

  @NonNull
  public final ImageView gifLoaderEnh;

  @NonNull
  public final ImageView imageView10Enh;

  /**
   * Not looked up by ID: bind stores the root view here, so it is the same FrameLayout that
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout overlayLayout;

  @NonNull
  public final ConstraintLayout removeAdsEnh;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView uploadingImageTxt;

  /**
   * Private, so instances come only from bind, after every required child has been found.
   */
  private CustomBgRemoveDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintLayout7Enh, @NonNull ConstraintLayout constraintLayout9,
      @NonNull ConstraintLayout crossBtnEnh, @NonNull ConstraintLayout csMainL,
      @NonNull ConstraintLayout enhTextDialog, @NonNull ImageView gifLoaderEnh,
      @NonNull ImageView imageView10Enh, @NonNull FrameLayout overlayLayout,
      @NonNull ConstraintLayout removeAdsEnh, @NonNull TextView textView17, @NonNull TextView txt1,
      @NonNull TextView uploadingImageTxt) {
    this.rootView = rootView;
    this.constraintLayout7Enh = constraintLayout7Enh;
    this.constraintLayout9 = constraintLayout9;
    this.crossBtnEnh = crossBtnEnh;
    this.csMainL = csMainL;
    this.enhTextDialog = enhTextDialog;
    this.gifLoaderEnh = gifLoaderEnh;
    this.imageView10Enh = imageView10Enh;
    this.overlayLayout = overlayLayout;
    this.removeAdsEnh = removeAdsEnh;
    this.textView17 = textView17;
    this.txt1 = txt1;
    this.uploadingImageTxt = uploadingImageTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBgRemoveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBgRemoveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters because attachToRoot is false. If attachToParent is
    // true and parent is null, the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.custom_bg_remove_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return CustomBgRemoveDialogBinding.bind(root);
  }

  @NonNull
  public static CustomBgRemoveDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break therefore leaves id at the first
    // missing view: if cross_btn_enh is absent, the exception names it and the later IDs are never
    // searched.
    missingId: {
      id = R.id.constraintLayout7_enh;
      ConstraintLayout constraintLayout7Enh = rootView.findViewById(id);
      if (constraintLayout7Enh == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = rootView.findViewById(id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.cross_btn_enh;
      ConstraintLayout crossBtnEnh = rootView.findViewById(id);
      if (crossBtnEnh == null) {
        break missingId;
      }

      id = R.id.csMainL;
      ConstraintLayout csMainL = rootView.findViewById(id);
      if (csMainL == null) {
        break missingId;
      }

      id = R.id.enh_text_dialog;
      // findViewById searches the whole subtree under the root, so nested layouts such as this one
      // are found at any depth.
      ConstraintLayout enhTextDialog = rootView.findViewById(id);
      if (enhTextDialog == null) {
        break missingId;
      }

      id = R.id.gif_loader_enh;
      ImageView gifLoaderEnh = rootView.findViewById(id);
      if (gifLoaderEnh == null) {
        break missingId;
      }

      id = R.id.imageView10_enh;
      ImageView imageView10Enh = rootView.findViewById(id);
      if (imageView10Enh == null) {
        break missingId;
      }

      // No lookup is done here: the root is reused. id still holds imageView10_enh, which does no
      // harm because nothing breaks at this step. If the root is not a FrameLayout, this cast
      // throws ClassCastException before the remaining lookups.
      FrameLayout overlayLayout = (FrameLayout) rootView;

      id = R.id.removeAds_enh;
      ConstraintLayout removeAdsEnh = rootView.findViewById(id);
      if (removeAdsEnh == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.uploadingImageTxt;
      // Last required view. The instance below is built only if this and the ten checks before it
      // all succeeded.
      TextView uploadingImageTxt = rootView.findViewById(id);
      if (uploadingImageTxt == null) {
        break missingId;
      }

      // overlayLayout and the rootView argument are the same FrameLayout, so getRoot() and
      // overlayLayout return one object.
      return new CustomBgRemoveDialogBinding((FrameLayout) rootView, constraintLayout7Enh,
          constraintLayout9, crossBtnEnh, csMainL, enhTextDialog, gifLoaderEnh, imageView10Enh,
          overlayLayout, removeAdsEnh, textView17, txt1, uploadingImageTxt);
    }
    // getResourceName turns the numeric ID into its full resource name, giving a readable error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
