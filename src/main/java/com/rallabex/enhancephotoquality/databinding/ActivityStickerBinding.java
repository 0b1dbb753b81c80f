/*
 * Holds references to the views of the activity_sticker layout. inflate builds the tree from
 * R.layout.activity_sticker without attaching it, then passes the root to bind. bind finds each
 * required view by ID in a fixed order, stops at the first one missing and throws
 * NullPointerException with that ID's resource name. Otherwise it passes all the references to the
 * private constructor, so each field of a returned binding is non-null and never reassigned.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public final class ActivityStickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDone;

  @NonNull
  public final ImageView btnDoneScale;

  @NonNull
  public final ImageView btnFix;

  @NonNull
  public final ConstraintLayout cslHeader;

  @NonNull
  public final ImageView ivBackbutton;

  @NonNull
  public final ImageView ivHomeMenu;

  @NonNull
  public final ConstraintLayout llsticker;

  /**
   * Typed ImageViewTouch from the imagezoom library here, whereas the same ID name is bound as a
   * plain ImageView in the smooth layout; each binding casts to its own declared type.
   */
  @NonNull
  public final ImageViewTouch mainuserImg;

  /**
   * pBar and pgBar are separate IDs, and both must be present in the layout for bind to succeed.
   */
  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final ProgressBar pgBar;

  @NonNull
  public final RelativeLayout rlParent;

  /**
   * Only the RecyclerView reference is captured; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvStickerlist;

  @NonNull
  public final ConstraintLayout stickerMainlayout;

  @NonNull
  public final LinearLayout stkrIcon;

  @NonNull
  public final RelativeLayout stkrLayout;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ImageView zoom;

  /**
   * Reached only from bind once every lookup has returned non-null; the arguments are stored
   * unchanged.
   */
  private ActivityStickerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnDone,
      @NonNull ImageView btnDoneScale, @NonNull ImageView btnFix,
      @NonNull ConstraintLayout cslHeader, @NonNull ImageView ivBackbutton,
      @NonNull ImageView ivHomeMenu, @NonNull ConstraintLayout llsticker,
      @NonNull ImageViewTouch mainuserImg, @NonNull ProgressBar pBar, @NonNull ProgressBar pgBar,
      @NonNull RelativeLayout rlParent, @NonNull RecyclerView rvStickerlist,
      @NonNull ConstraintLayout stickerMainlayout, @NonNull LinearLayout stkrIcon,
      @NonNull RelativeLayout stkrLayout, @NonNull TextView txtTitle, @NonNull ImageView zoom) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnDoneScale = btnDoneScale;
    this.btnFix = btnFix;
    this.cslHeader = cslHeader;
    this.ivBackbutton = ivBackbutton;
    this.ivHomeMenu = ivHomeMenu;
    this.llsticker = llsticker;
    this.mainuserImg = mainuserImg;
    this.pBar = pBar;
    this.pgBar = pgBar;
    this.rlParent = rlParent;
    this.rvStickerlist = rvStickerlist;
    this.stickerMainlayout = stickerMainlayout;
    this.stkrIcon = stkrIcon;
    this.stkrLayout = stkrLayout;
    this.txtTitle = txtTitle;
    this.zoom = zoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value as the layout root rather than the parent; the
    // parent, if given, is used only for LayoutParams and, when attachToParent is true, for the
    // addView call below, which requires it to be non-null.
    View root = inflater.inflate(R.layout.activity_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStickerBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the error path knows which ID failed.
    int id;
    missingId: {
      id = R.id.btnDone;
      ImageView btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnDoneScale;
      ImageView btnDoneScale = rootView.findViewById(id);
      if (btnDoneScale == null) {
        break missingId;
      }

      id = R.id.btnFix;
      ImageView btnFix = rootView.findViewById(id);
      if (btnFix == null) {
        break missingId;
      }

      id = R.id.csl_header;
      ConstraintLayout cslHeader = rootView.findViewById(id);
      if (cslHeader == null) {
        break missingId;
      }

      id = R.id.iv_backbutton;
      ImageView ivBackbutton = rootView.findViewById(id);
      if (ivBackbutton == null) {
        break missingId;
      }

      id = R.id.iv_homeMenu;
      ImageView ivHomeMenu = rootView.findViewById(id);
      if (ivHomeMenu == null) {
        break missingId;
      }

      id = R.id.llsticker;
      ConstraintLayout llsticker = rootView.findViewById(id);
      if (llsticker == null) {
        break missingId;
      }

      id = R.id.mainuser_img;
      // If the view with this ID is not an ImageViewTouch, the assignment throws
      // ClassCastException before the null check.
      ImageViewTouch mainuserImg = rootView.findViewById(id);
      if (mainuserImg == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = rootView.findViewById(id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.pgBar;
      ProgressBar pgBar = rootView.findViewById(id);
      if (pgBar == null) {
        break missingId;
      }

      id = R.id.rl_parent;
      RelativeLayout rlParent = rootView.findViewById(id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.rv_stickerlist;
      RecyclerView rvStickerlist = rootView.findViewById(id);
      if (rvStickerlist == null) {
        break missingId;
      }

      id = R.id.sticker_mainlayout;
      ConstraintLayout stickerMainlayout = rootView.findViewById(id);
      if (stickerMainlayout == null) {
        break missingId;
      }

      id = R.id.stkr_icon;
      LinearLayout stkrIcon = rootView.findViewById(id);
      if (stkrIcon == null) {
        break missingId;
      }

      id = R.id.stkr_layout;
      RelativeLayout stkrLayout = rootView.findViewById(id);
      if (stkrLayout == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.zoom;
      ImageView zoom = rootView.findViewById(id);
      if (zoom == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; this cast is the only check of that, and it
      // runs after all the view lookups.
      return new ActivityStickerBinding((ConstraintLayout) rootView, btnDone, btnDoneScale, btnFix,
          cslHeader, ivBackbutton, ivHomeMenu, llsticker, mainuserImg, pBar, pgBar, rlParent,
          rvStickerlist, stickerMainlayout, stkrIcon, stkrLayout, txtTitle, zoom);
    }
    // For example, if btnDone, btnDoneScale and btnFix are found but csl_header is absent, id
    // holds R.id.csl_header and the message ends with :id/csl_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
