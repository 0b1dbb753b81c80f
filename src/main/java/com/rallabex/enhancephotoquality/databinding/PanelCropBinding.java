/*
 * Turns the panel_crop layout into typed references. inflate builds the view tree and hands its
 * root to bind, which looks up thirteen LinearLayouts and thirteen ImageViews by id and passes
 * them with the root to the private constructor. Lookups run in a fixed order and stop at the
 * first one that returns null; bind then throws a NullPointerException naming that id instead of
 * returning a partly filled object. The fields never change after construction.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;

/**
 * Every field is final and set once in the private constructor, so an instance can only come from
 * bind or an inflate overload, and each instance holds all 26 views non-null.
 */
public final class PanelCropBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * The thirteen LinearLayout fields from btnCrop1411 to btnCropSquare hold the views found under
   * the btnCrop ids; bind guarantees none is null.
   */
  @NonNull
  public final LinearLayout btnCrop1411;

  @NonNull
  public final LinearLayout btnCrop1610;

  @NonNull
  public final LinearLayout btnCrop169;

  @NonNull
  public final LinearLayout btnCrop32;

  @NonNull
  public final LinearLayout btnCrop43;

  @NonNull
  public final LinearLayout btnCrop53;

  @NonNull
  public final LinearLayout btnCrop54;

  @NonNull
  public final LinearLayout btnCrop64;

  @NonNull
  public final LinearLayout btnCrop65;

  @NonNull
  public final LinearLayout btnCrop75;

  @NonNull
  public final LinearLayout btnCropCustom;

  @NonNull
  public final LinearLayout btnCropOriginal;

  @NonNull
  public final LinearLayout btnCropSquare;

  /**
   * The thirteen ImageView fields pair by name with the LinearLayout fields above, for example
   * iv169 with btnCrop169; ivOrignal is read from the id iv_orignal, so the two names must change
   * together.
   */
  @NonNull
  public final ImageView iv1411;

  @NonNull
  public final ImageView iv1610;

  @NonNull
  public final ImageView iv169;

  @NonNull
  public final ImageView iv32;

  @NonNull
  public final ImageView iv43;

  @NonNull
  public final ImageView iv53;

  @NonNull
  public final ImageView iv54;

  @NonNull
  public final ImageView iv64;

  @NonNull
  public final ImageView iv65;

  @NonNull
  public final ImageView iv75;

  @NonNull
  public final ImageView ivCustom;

  @NonNull
  public final ImageView ivOrignal;

  @NonNull
  public final ImageView ivSquare;

  /**
   * Only stores the references, since bind has already null-checked each one. Parameter order must
   * match the call in bind exactly, because all buttons share the type LinearLayout and all icons
   * the type ImageView, so a swap would still compile.
   */
  private PanelCropBinding(@NonNull HorizontalScrollView rootView, @NonNull LinearLayout btnCrop1411,
      @NonNull LinearLayout btnCrop1610, @NonNull LinearLayout btnCrop169,
      @NonNull LinearLayout btnCrop32, @NonNull LinearLayout btnCrop43,
      @NonNull LinearLayout btnCrop53, @NonNull LinearLayout btnCrop54,
      @NonNull LinearLayout btnCrop64, @NonNull LinearLayout btnCrop65,
      @NonNull LinearLayout btnCrop75, @NonNull LinearLayout btnCropCustom,
      @NonNull LinearLayout btnCropOriginal, @NonNull LinearLayout btnCropSquare,
      @NonNull ImageView iv1411, @NonNull ImageView iv1610, @NonNull ImageView iv169,
      @NonNull ImageView iv32, @NonNull ImageView iv43, @NonNull ImageView iv53,
      @NonNull ImageView iv54, @NonNull ImageView iv64, @NonNull ImageView iv65,
      @NonNull ImageView iv75, @NonNull ImageView ivCustom, @NonNull ImageView ivOrignal,
      @NonNull ImageView ivSquare) {
    this.rootView = rootView;
    this.btnCrop1411 = btnCrop1411;
    this.btnCrop1610 = btnCrop1610;
    this.btnCrop169 = btnCrop169;
    this.btnCrop32 = btnCrop32;
    this.btnCrop43 = btnCrop43;
    this.btnCrop53 = btnCrop53;
    this.btnCrop54 = btnCrop54;
    this.btnCrop64 = btnCrop64;
    this.btnCrop65 = btnCrop65;
    this.btnCrop75 = btnCrop75;
    this.btnCropCustom = btnCropCustom;
    this.btnCropOriginal = btnCropOriginal;
    this.btnCropSquare = btnCropSquare;
    this.iv1411 = iv1411;
    this.iv1610 = iv1610;
    this.iv169 = iv169;
    this.iv32 = iv32;
    this.iv43 = iv43;
    this.iv53 = iv53;
    this.iv54 = iv54;
    this.iv64 = iv64;
    this.iv65 = iv65;
    this.iv75 = iv75;
    this.ivCustom = ivCustom;
    this.ivOrignal = ivOrignal;
    this.ivSquare = ivSquare;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere; the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the panel's own root rather than the parent;
    // passing parent still lets the inflater build the root's layout parameters from it.
    View root = inflater.inflate(R.layout.panel_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelCropBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup assigns id before calling findViewById, so id still holds the failed id after a
    // break; if the first twelve buttons are found but R.id.btnCropSquare is not, id equals
    // R.id.btnCropSquare.
    missingId: {
      id = R.id.btnCrop14_11;
      LinearLayout btnCrop1411 = rootView.findViewById(id);
      if (btnCrop1411 == null) {
        break missingId;
      }

      id = R.id.btnCrop16_10;
      LinearLayout btnCrop1610 = rootView.findViewById(id);
      if (btnCrop1610 == null) {
        break missingId;
      }

      id = R.id.btnCrop16_9;
      LinearLayout btnCrop169 = rootView.findViewById(id);
      if (btnCrop169 == null) {
        break missingId;
      }

      id = R.id.btnCrop3_2;
      LinearLayout btnCrop32 = rootView.findViewById(id);
      if (btnCrop32 == null) {
        break missingId;
      }

      id = R.id.btnCrop4_3;
      LinearLayout btnCrop43 = rootView.findViewById(id);
      if (btnCrop43 == null) {
        break missingId;
      }

      id = R.id.btnCrop5_3;
      LinearLayout btnCrop53 = rootView.findViewById(id);
      if (btnCrop53 == null) {
        break missingId;
      }

      id = R.id.btnCrop5_4;
      LinearLayout btnCrop54 = rootView.findViewById(id);
      if (btnCrop54 == null) {
        break missingId;
      }

      id = R.id.btnCrop6_4;
      LinearLayout btnCrop64 = rootView.findViewById(id);
      if (btnCrop64 == null) {
        break missingId;
      }

      id = R.id.btnCrop6_5;
      LinearLayout btnCrop65 = rootView.findViewById(id);
      if (btnCrop65 == null) {
        break missingId;
      }

      id = R.id.btnCrop7_5;
      LinearLayout btnCrop75 = rootView.findViewById(id);
      if (btnCrop75 == null) {
        break missingId;
      }

      id = R.id.btnCropCustom;
      LinearLayout btnCropCustom = rootView.findViewById(id);
      if (btnCropCustom == null) {
        break missingId;
      }

      id = R.id.btnCropOriginal;
      LinearLayout btnCropOriginal = rootView.findViewById(id);
      if (btnCropOriginal == null) {
        break missingId;
      }

      id = R.id.btnCropSquare;
      LinearLayout btnCropSquare = rootView.findViewById(id);
      if (btnCropSquare == null) {
        break missingId;
      }

      // The ImageViews are checked only after all thirteen buttons, so a layout lacking just an
      // icon fails from this point on.
      id = R.id.iv_14_11;
      ImageView iv1411 = rootView.findViewById(id);
      if (iv1411 == null) {
        break missingId;
      }

      id = R.id.iv_16_10;
      ImageView iv1610 = rootView.findViewById(id);
      if (iv1610 == null) {
        break missingId;
      }

      id = R.id.iv_16_9;
      ImageView iv169 = rootView.findViewById(id);
      if (iv169 == null) {
        break missingId;
      }

      id = R.id.iv_3_2;
      ImageView iv32 = rootView.findViewById(id);
      if (iv32 == null) {
        break missingId;
      }

      id = R.id.iv_4_3;
      ImageView iv43 = rootView.findViewById(id);
      if (iv43 == null) {
        break missingId;
      }

      id = R.id.iv_5_3;
      ImageView iv53 = rootView.findViewById(id);
      if (iv53 == null) {
        break missingId;
      }

      id = R.id.iv_5_4;
      ImageView iv54 = rootView.findViewById(id);
      if (iv54 == null) {
        break missingId;
      }

      id = R.id.iv_6_4;
      ImageView iv64 = rootView.findViewById(id);
      if (iv64 == null) {
        break missingId;
      }

      id = R.id.iv_6_5;
      ImageView iv65 = rootView.findViewById(id);
      if (iv65 == null) {
        break missingId;
      }

      id = R.id.iv_7_5;
      ImageView iv75 = rootView.findViewById(id);
      if (iv75 == null) {
        break missingId;
      }

      id = R.id.iv_custom;
      ImageView ivCustom = rootView.findViewById(id);
      if (ivCustom == null) {
        break missingId;
      }

      id = R.id.iv_orignal;
      ImageView ivOrignal = rootView.findViewById(id);
      if (ivOrignal == null) {
        break missingId;
      }

      id = R.id.iv_square;
      ImageView ivSquare = rootView.findViewById(id);
      if (ivSquare == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a HorizontalScrollView; any other root type
      // fails here with ClassCastException instead of the missing-id message.
      return new PanelCropBinding((HorizontalScrollView) rootView, btnCrop1411, btnCrop1610,
          btnCrop169, btnCrop32, btnCrop43, btnCrop53, btnCrop54, btnCrop64, btnCrop65, btnCrop75,
          btnCropCustom, btnCropOriginal, btnCropSquare, iv1411, iv1610, iv169, iv32, iv43, iv53,
          iv54, iv64, iv65, iv75, ivCustom, ivOrignal, ivSquare);
    }
    // Turns the numeric id into its full resource name, of the form package:id/name, so the
    // message shows which id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
