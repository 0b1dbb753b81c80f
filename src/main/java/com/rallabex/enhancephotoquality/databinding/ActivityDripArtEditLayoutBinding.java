/*
 * Holds typed references to the views of the activity_drip_art_edit_layout resource, so callers
 * reach them as fields instead of repeated findViewById calls. The two inflate methods both end in
 * bind, and a caller that already has an inflated root can call bind directly. bind looks up all
 * 27 views in a fixed order and builds the object through the private constructor only when every
 * lookup succeeds. If one is absent, bind throws a NullPointerException naming it. The instance
 * keeps no state besides these final references and the root that getRoot returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.rallabex.enhancephotoquality.R;

public final class ActivityDripArtEditLayoutBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot; bind fills it by casting
   * whatever root it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Google Mobile Ads banner; like every public field here it is final, and it is never null on
   * a built binding because bind refuses to construct one when any lookup returns null.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final ConstraintLayout clArtWork;

  @NonNull
  public final ConstraintLayout clColor;

  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clLabArtOption;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView iconColor;

  @NonNull
  public final ImageView iconCross;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivBackgroundImage;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivForeground;

  @NonNull
  public final ImageView ivFront1Image;

  @NonNull
  public final ImageView ivFront2Image;

  @NonNull
  public final ImageView ivLabArt;

  @NonNull
  public final ImageView ivZoomView;

  /**
   * Only the RecyclerView itself is held; nothing here sets an adapter or layout manager, so the
   * caller attaches those before the list can show items.
   */
  @NonNull
  public final RecyclerView rvArt;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView textColor;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvForeground;

  @NonNull
  public final TextView tvLabArt;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance and the non-null guarantee on every field
   * holds; arguments are stored as given, in field order.
   */
  private ActivityDripArtEditLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdView adView, @NonNull ConstraintLayout clArtWork, @NonNull ConstraintLayout clColor,
      @NonNull ConstraintLayout clFooter, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clLabArtOption, @NonNull ImageView iconBack,
      @NonNull ImageView iconColor, @NonNull ImageView iconCross, @NonNull ImageView ivBackground,
      @NonNull ImageView ivBackgroundImage, @NonNull ImageView ivEdit,
      @NonNull ImageView ivForeground, @NonNull ImageView ivFront1Image,
      @NonNull ImageView ivFront2Image, @NonNull ImageView ivLabArt, @NonNull ImageView ivZoomView,
      @NonNull RecyclerView rvArt, @NonNull RecyclerView rvColor, @NonNull TextView saveButton,
      @NonNull TextView textColor, @NonNull TextView tvApply, @NonNull TextView tvBackground,
      @NonNull TextView tvEdit, @NonNull TextView tvForeground, @NonNull TextView tvLabArt,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.clArtWork = clArtWork;
    this.clColor = clColor;
    this.clFooter = clFooter;
    this.clHeader = clHeader;
    this.clLabArtOption = clLabArtOption;
    this.iconBack = iconBack;
    this.iconColor = iconColor;
    this.iconCross = iconCross;
    this.ivBackground = ivBackground;
    this.ivBackgroundImage = ivBackgroundImage;
    this.ivEdit = ivEdit;
    this.ivForeground = ivForeground;
    this.ivFront1Image = ivFront1Image;
    this.ivFront2Image = ivFront2Image;
    this.ivLabArt = ivLabArt;
    this.ivZoomView = ivZoomView;
    this.rvArt = rvArt;
    this.rvColor = rvColor;
    this.saveButton = saveButton;
    this.textColor = textColor;
    this.tvApply = tvApply;
    this.tvBackground = tvBackground;
    this.tvEdit = tvEdit;
    this.tvForeground = tvForeground;
    this.tvLabArt = tvLabArt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDripArtEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDripArtEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because inflate with true would return
    // the parent instead of the layout's root. Here the inflater can still build layout params
    // from parent, and bind always receives the layout's own top view.
    View root = inflater.inflate(R.layout.activity_drip_art_edit_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since the addView call on a null
    // parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDripArtEditLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // Any failed check jumps past the constructor call with id still set to the failing lookup.
    // For example, if adView and clArtWork are found but clColor is not, id equals R.id.clColor at
    // the break, the remaining 24 lookups are skipped, and only clColor is reported even if others
    // are missing too.
    missingId: {
      id = R.id.adView;
      // findViewById casts its result to the variable's type, so a view whose class does not match
      // this declaration throws ClassCastException here rather than a missing-view error.
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.clArtWork;
      ConstraintLayout clArtWork = rootView.findViewById(id);
      if (clArtWork == null) {
        break missingId;
      }

      id = R.id.clColor;
      ConstraintLayout clColor = rootView.findViewById(id);
      if (clColor == null) {
        break missingId;
      }

      id = R.id.clFooter;
      ConstraintLayout clFooter = rootView.findViewById(id);
      if (clFooter == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.clLabArtOption;
      ConstraintLayout clLabArtOption = rootView.findViewById(id);
      if (clLabArtOption == null) {
        break missingId;
      }

      // The id keeps the layout's spelling, icon_back, while the field uses camel case; renaming
      // the id in the layout requires changing this R.id constant.
      id = R.id.icon_back;
      ImageView iconBack = rootView.findViewById(id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.iconColor;
      ImageView iconColor = rootView.findViewById(id);
      if (iconColor == null) {
        break missingId;
      }

      id = R.id.iconCross;
      ImageView iconCross = rootView.findViewById(id);
      if (iconCross == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivBackgroundImage;
      ImageView ivBackgroundImage = rootView.findViewById(id);
      if (ivBackgroundImage == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivForeground;
      ImageView ivForeground = rootView.findViewById(id);
      if (ivForeground == null) {
        break missingId;
      }

      id = R.id.ivFront1Image;
      ImageView ivFront1Image = rootView.findViewById(id);
      if (ivFront1Image == null) {
        break missingId;
      }

      id = R.id.ivFront2Image;
      ImageView ivFront2Image = rootView.findViewById(id);
      if (ivFront2Image == null) {
        break missingId;
      }

      id = R.id.ivLabArt;
      ImageView ivLabArt = rootView.findViewById(id);
      if (ivLabArt == null) {
        break missingId;
      }

      id = R.id.ivZoomView;
      ImageView ivZoomView = rootView.findViewById(id);
      if (ivZoomView == null) {
        break missingId;
      }

      id = R.id.rvArt;
      RecyclerView rvArt = rootView.findViewById(id);
      if (rvArt == null) {
        break missingId;
      }

      id = R.id.rvColor;
      RecyclerView rvColor = rootView.findViewById(id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.save_button;
      TextView saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.textColor;
      TextView textColor = rootView.findViewById(id);
      if (textColor == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvBackground;
      TextView tvBackground = rootView.findViewById(id);
      if (tvBackground == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvForeground;
      TextView tvForeground = rootView.findViewById(id);
      if (tvForeground == null) {
        break missingId;
      }

      id = R.id.tvLabArt;
      TextView tvLabArt = rootView.findViewById(id);
      if (tvLabArt == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityDripArtEditLayoutBinding((ConstraintLayout) rootView, adView, clArtWork,
          clColor, clFooter, clHeader, clLabArtOption, iconBack, iconColor, iconCross, ivBackground,
          ivBackgroundImage, ivEdit, ivForeground, ivFront1Image, ivFront2Image, ivLabArt,
          ivZoomView, rvArt, rvColor, saveButton, textColor, tvApply, tvBackground, tvEdit,
          tvForeground, tvLabArt, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // the view's id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
