/*
 * Wraps the view tree of the edit_fragment layout in one object whose public final fields give
 * typed access to each required view, so callers do not repeat lookups. Every instance comes from
 * bind, which both inflate overloads call after inflating the layout. bind finds each view by id
 * in a fixed order and stops at the first absent one with a NullPointerException naming that id.
 * Two fields, editFrameLayout and huewheel, hold nested bindings built by their own bind over a
 * subtree rather than plain views. The root view is reachable both through getRoot and through
 * parentlayout.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.AdView;
import com.rallabex.enhancephotoquality.HorizontalView;
import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.frame.CollageViewMaker;
import com.rallabex.enhancephotoquality.frame.FrameLayout_Top;

/**
 * All fields are final and set once from bind, so a binding reflects the tree as it was when
 * bound; views later added or swapped under the root are not picked up by these fields.
 */
public final class EditFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot, which narrows the return
   * type to RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HorizontalView ListColorFilter;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView addFrame;

  @NonNull
  public final RelativeLayout addImageFront;

  @NonNull
  public final RelativeLayout baseLayout;

  @NonNull
  public final ConstraintLayout bottomEditingLayout;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final LinearLayout btnOk;

  @NonNull
  public final LinearLayout btnSave;

  @NonNull
  public final ConstraintLayout clArtWork;

  @NonNull
  public final ConstraintLayout clColor;

  @NonNull
  public final ConstraintLayout clLabArtOption;

  @NonNull
  public final ImageButton delete;

  @NonNull
  public final ImageView downArrowRotate;

  @NonNull
  public final ImageView downArrowSticker;

  @NonNull
  public final TextView editFrame;

  /**
   * A binding over the subtree found at R.id.edit_frame_layout, not a view; its own fields reach
   * that subtree's children, and it exists only if NewBottomLayoutBinding.bind accepted that
   * subtree.
   */
  @NonNull
  public final NewBottomLayoutBinding editFrameLayout;

  @NonNull
  public final TextView editPhoto;

  @NonNull
  public final LinearLayout faceMenuLayout;

  @NonNull
  public final FrameLayout flBase;

  @NonNull
  public final LinearLayout frame;

  @NonNull
  public final ImageView huelayout;

  /**
   * Like editFrameLayout, a nested binding, here over the subtree at R.id.huewheel, produced by
   * ScrollseekBinding.bind when this binding was made.
   */
  @NonNull
  public final ScrollseekBinding huewheel;

  @NonNull
  public final ImageButton ibSettings1;

  @NonNull
  public final ImageView iconColor;

  @NonNull
  public final ImageView imgbtnRotate;

  @NonNull
  public final ImageView ivBackgroundImage;

  @NonNull
  public final ImageView ivFront1Image;

  @NonNull
  public final ImageView ivFront2Image;

  @NonNull
  public final ImageView ivZoomView;

  @NonNull
  public final ImageView lRotate;

  @NonNull
  public final ConstraintLayout llsticker;

  @NonNull
  public final CollageViewMaker mCollage;

  @NonNull
  public final ConstraintLayout mainArtLayout;

  @NonNull
  public final LinearLayout myfilter;

  @NonNull
  public final LinearLayout myrotate;

  /**
   * Refers to the same object as rootView: bind takes it by casting the root, not by an id lookup,
   * so it can never be a separate descendant.
   */
  @NonNull
  public final RelativeLayout parentlayout;

  @NonNull
  public final RecyclerView picRecylerview;

  @NonNull
  public final ConstraintLayout premiumButton;

  @NonNull
  public final ImageView rRotate;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RecyclerView rvArt;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final RecyclerView rvStickerlist;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final LinearLayout sticker;

  @NonNull
  public final LinearLayout stickerMenuLayout;

  @NonNull
  public final TextView textColor;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout topLayout2;

  @NonNull
  public final FrameLayout_Top topLayoutBar;

  /**
   * Private, so the only way to get an instance is through bind, which passes only non-null
   * references. Arguments are matched by position, so if the order changed here but not in bind,
   * adjacent parameters of the same type, such as rel and rel1, would be silently swapped.
   */
  private EditFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalView ListColorFilter, @NonNull AdView adView, @NonNull ImageView addFrame,
      @NonNull RelativeLayout addImageFront, @NonNull RelativeLayout baseLayout,
      @NonNull ConstraintLayout bottomEditingLayout, @NonNull LinearLayout bottomSheet,
      @NonNull LinearLayout btnOk, @NonNull LinearLayout btnSave, @NonNull ConstraintLayout clArtWork,
      @NonNull ConstraintLayout clColor, @NonNull ConstraintLayout clLabArtOption,
      @NonNull ImageButton delete, @NonNull ImageView downArrowRotate,
      @NonNull ImageView downArrowSticker, @NonNull TextView editFrame,
      @NonNull NewBottomLayoutBinding editFrameLayout, @NonNull TextView editPhoto,
      @NonNull LinearLayout faceMenuLayout, @NonNull FrameLayout flBase,
      @NonNull LinearLayout frame, @NonNull ImageView huelayout, @NonNull ScrollseekBinding huewheel,
      @NonNull ImageButton ibSettings1, @NonNull ImageView iconColor,
      @NonNull ImageView imgbtnRotate, @NonNull ImageView ivBackgroundImage,
      @NonNull ImageView ivFront1Image, @NonNull ImageView ivFront2Image,
      @NonNull ImageView ivZoomView, @NonNull ImageView lRotate, @NonNull ConstraintLayout llsticker,
      @NonNull CollageViewMaker mCollage, @NonNull ConstraintLayout mainArtLayout,
      @NonNull LinearLayout myfilter, @NonNull LinearLayout myrotate,
      @NonNull RelativeLayout parentlayout, @NonNull RecyclerView picRecylerview,
      @NonNull ConstraintLayout premiumButton, @NonNull ImageView rRotate,
      @NonNull RelativeLayout rel, @NonNull RelativeLayout rel1, @NonNull RecyclerView rvArt,
      @NonNull RecyclerView rvColor, @NonNull RecyclerView rvOption,
      @NonNull RecyclerView rvStickerlist, @NonNull SpinKitView spinKit,
      @NonNull LinearLayout sticker, @NonNull LinearLayout stickerMenuLayout,
      @NonNull TextView textColor, @NonNull TextView textView18, @NonNull RelativeLayout topLayout,
      @NonNull RelativeLayout topLayout2, @NonNull FrameLayout_Top topLayoutBar) {
    this.rootView = rootView;
    this.ListColorFilter = ListColorFilter;
    this.adView = adView;
    this.addFrame = addFrame;
    this.addImageFront = addImageFront;
    this.baseLayout = baseLayout;
    this.bottomEditingLayout = bottomEditingLayout;
    this.bottomSheet = bottomSheet;
    this.btnOk = btnOk;
    this.btnSave = btnSave;
    this.clArtWork = clArtWork;
    this.clColor = clColor;
    this.clLabArtOption = clLabArtOption;
    this.delete = delete;
    this.downArrowRotate = downArrowRotate;
    this.downArrowSticker = downArrowSticker;
    this.editFrame = editFrame;
    this.editFrameLayout = editFrameLayout;
    this.editPhoto = editPhoto;
    this.faceMenuLayout = faceMenuLayout;
    this.flBase = flBase;
    this.frame = frame;
    this.huelayout = huelayout;
    this.huewheel = huewheel;
    this.ibSettings1 = ibSettings1;
    this.iconColor = iconColor;
    this.imgbtnRotate = imgbtnRotate;
    this.ivBackgroundImage = ivBackgroundImage;
    this.ivFront1Image = ivFront1Image;
    this.ivFront2Image = ivFront2Image;
    this.ivZoomView = ivZoomView;
    this.lRotate = lRotate;
    this.llsticker = llsticker;
    this.mCollage = mCollage;
    this.mainArtLayout = mainArtLayout;
    this.myfilter = myfilter;
    this.myrotate = myrotate;
    this.parentlayout = parentlayout;
    this.picRecylerview = picRecylerview;
    this.premiumButton = premiumButton;
    this.rRotate = rRotate;
    this.rel = rel;
    this.rel1 = rel1;
    this.rvArt = rvArt;
    this.rvColor = rvColor;
    this.rvOption = rvOption;
    this.rvStickerlist = rvStickerlist;
    this.spinKit = spinKit;
    this.sticker = sticker;
    this.stickerMenuLayout = stickerMenuLayout;
    this.textColor = textColor;
    this.textView18 = textView18;
    this.topLayout = topLayout;
    this.topLayout2 = topLayout2;
    this.topLayoutBar = topLayoutBar;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind; every field refers to this view or to
   * one of its descendants.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static EditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; passing parent still lets the inflater build the root's
    // layout params for the parent's type, and attachment is done separately below.
    View root = inflater.inflate(R.layout.edit_fragment, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException; the root is added after the parent's existing children.
      parent.addView(root);
    }
    // bind searches only from root downward, so the lookups see the same subtree whether or not it
    // was attached to a parent.
    return bind(root);
  }

  @NonNull
  public static EditFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, which is what the error message below reports.
    int id;
    // A labeled block used as a forward jump: each failed lookup breaks out to the error path
    // after the block, while full success returns from inside it, so the code after the block runs
    // only on failure. The label shares its name with the String local declared later, which Java
    // allows because labels have their own namespace.
    missingId: {
      id = R.id.ListColorFilter;
      // findViewById searches the root and all its descendants and returns the first match; if the
      // view with this id is of another type, the cast throws ClassCastException instead of
      // reaching the null check.
      HorizontalView ListColorFilter = (HorizontalView) rootView.findViewById(id);
      if (ListColorFilter == null) {
        // When several views are missing, only the first in this order is reported; for example,
        // if both delete and rel are absent, the message names delete, because its lookup fails
        // first and nothing after it runs.
        break missingId;
      }

      id = R.id.adView;
      AdView adView = (AdView) rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.addFrame;
      ImageView addFrame = (ImageView) rootView.findViewById(id);
      if (addFrame == null) {
        break missingId;
      }

      id = R.id.addImageFront;
      RelativeLayout addImageFront = (RelativeLayout) rootView.findViewById(id);
      if (addImageFront == null) {
        break missingId;
      }

      id = R.id.baseLayout;
      RelativeLayout baseLayout = (RelativeLayout) rootView.findViewById(id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.bottom_editing_layout;
      ConstraintLayout bottomEditingLayout = (ConstraintLayout) rootView.findViewById(id);
      if (bottomEditingLayout == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      LinearLayout bottomSheet = (LinearLayout) rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      LinearLayout btnOk = (LinearLayout) rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_save;
      LinearLayout btnSave = (LinearLayout) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.clArtWork;
      ConstraintLayout clArtWork = (ConstraintLayout) rootView.findViewById(id);
      if (clArtWork == null) {
        break missingId;
      }

      id = R.id.clColor;
      ConstraintLayout clColor = (ConstraintLayout) rootView.findViewById(id);
      if (clColor == null) {
        break missingId;
      }

      id = R.id.clLabArtOption;
      ConstraintLayout clLabArtOption = (ConstraintLayout) rootView.findViewById(id);
      if (clLabArtOption == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageButton delete = (ImageButton) rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.down_arrow_rotate;
      ImageView downArrowRotate = (ImageView) rootView.findViewById(id);
      if (downArrowRotate == null) {
        break missingId;
      }

      id = R.id.down_arrow_sticker;
      ImageView downArrowSticker = (ImageView) rootView.findViewById(id);
      if (downArrowSticker == null) {
        break missingId;
      }

      id = R.id.edit_frame;
      TextView editFrame = (TextView) rootView.findViewById(id);
      if (editFrame == null) {
        break missingId;
      }

      id = R.id.edit_frame_layout;
      // Kept as a plain View because it only serves as the root for the nested binding built next.
      View editFrameLayout = rootView.findViewById(id);
      if (editFrameLayout == null) {
        break missingId;
      }
      // Leaves the checking of this subtree to NewBottomLayoutBinding.bind; anything that call
      // throws leaves this method before any of the lookups below run.
      NewBottomLayoutBinding binding_editFrameLayout = NewBottomLayoutBinding.bind(editFrameLayout);

      id = R.id.edit_photo;
      TextView editPhoto = (TextView) rootView.findViewById(id);
      if (editPhoto == null) {
        break missingId;
      }

      id = R.id.faceMenu_layout;
      LinearLayout faceMenuLayout = (LinearLayout) rootView.findViewById(id);
      if (faceMenuLayout == null) {
        break missingId;
      }

      id = R.id.fl_base;
      FrameLayout flBase = (FrameLayout) rootView.findViewById(id);
      if (flBase == null) {
        break missingId;
      }

      id = R.id.frame;
      LinearLayout frame = (LinearLayout) rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.huelayout;
      ImageView huelayout = (ImageView) rootView.findViewById(id);
      if (huelayout == null) {
        break missingId;
      }

      id = R.id.huewheel;
      View huewheel = rootView.findViewById(id);
      if (huewheel == null) {
        break missingId;
      }
      // Same pattern for huewheel: ScrollseekBinding.bind takes this subtree as its root, and
      // anything it throws propagates out of this method uncaught.
      ScrollseekBinding binding_huewheel = ScrollseekBinding.bind(huewheel);

      id = R.id.ib_settings1;
      ImageButton ibSettings1 = (ImageButton) rootView.findViewById(id);
      if (ibSettings1 == null) {
        break missingId;
      }

      id = R.id.iconColor;
      ImageView iconColor = (ImageView) rootView.findViewById(id);
      if (iconColor == null) {
        break missingId;
      }

      id = R.id.imgbtn_rotate;
      ImageView imgbtnRotate = (ImageView) rootView.findViewById(id);
      if (imgbtnRotate == null) {
        break missingId;
      }

      id = R.id.ivBackgroundImage;
      ImageView ivBackgroundImage = (ImageView) rootView.findViewById(id);
      if (ivBackgroundImage == null) {
        break missingId;
      }

      id = R.id.ivFront1Image;
      ImageView ivFront1Image = (ImageView) rootView.findViewById(id);
      if (ivFront1Image == null) {
        break missingId;
      }

      id = R.id.ivFront2Image;
      ImageView ivFront2Image = (ImageView) rootView.findViewById(id);
      if (ivFront2Image == null) {
        break missingId;
      }

      id = R.id.ivZoomView;
      ImageView ivZoomView = (ImageView) rootView.findViewById(id);
      if (ivZoomView == null) {
        break missingId;
      }

      id = R.id.l_rotate;
      ImageView lRotate = (ImageView) rootView.findViewById(id);
      if (lRotate == null) {
        break missingId;
      }

      id = R.id.llsticker;
      ConstraintLayout llsticker = (ConstraintLayout) rootView.findViewById(id);
      if (llsticker == null) {
        break missingId;
      }

      id = R.id.mCollage;
      CollageViewMaker mCollage = (CollageViewMaker) rootView.findViewById(id);
      if (mCollage == null) {
        break missingId;
      }

      id = R.id.mainArtLayout;
      ConstraintLayout mainArtLayout = (ConstraintLayout) rootView.findViewById(id);
      if (mainArtLayout == null) {
        break missingId;
      }

      id = R.id.myfilter;
      LinearLayout myfilter = (LinearLayout) rootView.findViewById(id);
      if (myfilter == null) {
        break missingId;
      }

      id = R.id.myrotate;
      LinearLayout myrotate = (LinearLayout) rootView.findViewById(id);
      if (myrotate == null) {
        break missingId;
      }

      // No lookup here: the root itself is used, so this cast requires the layout's root to be a
      // RelativeLayout and throws ClassCastException otherwise, as the constructor call below
      // would too.
      RelativeLayout parentlayout = (RelativeLayout) rootView;

      id = R.id.pic_recylerview;
      RecyclerView picRecylerview = (RecyclerView) rootView.findViewById(id);
      if (picRecylerview == null) {
        break missingId;
      }

      id = R.id.premium_button;
      ConstraintLayout premiumButton = (ConstraintLayout) rootView.findViewById(id);
      if (premiumButton == null) {
        break missingId;
      }

      id = R.id.r_rotate;
      ImageView rRotate = (ImageView) rootView.findViewById(id);
      if (rRotate == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = (RelativeLayout) rootView.findViewById(id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.rel1;
      RelativeLayout rel1 = (RelativeLayout) rootView.findViewById(id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.rvArt;
      RecyclerView rvArt = (RecyclerView) rootView.findViewById(id);
      if (rvArt == null) {
        break missingId;
      }

      id = R.id.rvColor;
      RecyclerView rvColor = (RecyclerView) rootView.findViewById(id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.rv_option;
      RecyclerView rvOption = (RecyclerView) rootView.findViewById(id);
      if (rvOption == null) {
        break missingId;
      }

      id = R.id.rv_stickerlist;
      RecyclerView rvStickerlist = (RecyclerView) rootView.findViewById(id);
      if (rvStickerlist == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = (SpinKitView) rootView.findViewById(id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.sticker;
      LinearLayout sticker = (LinearLayout) rootView.findViewById(id);
      if (sticker == null) {
        break missingId;
      }

      id = R.id.stickerMenu_layout;
      LinearLayout stickerMenuLayout = (LinearLayout) rootView.findViewById(id);
      if (stickerMenuLayout == null) {
        break missingId;
      }

      id = R.id.textColor;
      TextView textColor = (TextView) rootView.findViewById(id);
      if (textColor == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = (TextView) rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = (RelativeLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_layout2;
      RelativeLayout topLayout2 = (RelativeLayout) rootView.findViewById(id);
      if (topLayout2 == null) {
        break missingId;
      }

      id = R.id.top_layout_bar;
      FrameLayout_Top topLayoutBar = (FrameLayout_Top) rootView.findViewById(id);
      if (topLayoutBar == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, so each argument is non-null; the
      // root is cast again to match the constructor's RelativeLayout parameter.
      return new EditFragmentBinding((RelativeLayout) rootView, ListColorFilter, adView, addFrame,
          addImageFront, baseLayout, bottomEditingLayout, bottomSheet, btnOk, btnSave, clArtWork,
          clColor, clLabArtOption, delete, downArrowRotate, downArrowSticker, editFrame,
          binding_editFrameLayout, editPhoto, faceMenuLayout, flBase, frame, huelayout,
          binding_huewheel, ibSettings1, iconColor, imgbtnRotate, ivBackgroundImage, ivFront1Image,
          ivFront2Image, ivZoomView, lRotate, llsticker, mCollage, mainArtLayout, myfilter,
          myrotate, parentlayout, picRecylerview, premiumButton, rRotate, rel, rel1, rvArt,
          rvColor, rvOption, rvStickerlist, spinKit, sticker, stickerMenuLayout, textColor,
          textView18, topLayout, topLayout2, topLayoutBar);
    }
    // Turns the numeric id left by the failed lookup into its resource name, of the form
    // package:id/entry, so the message names the view; for example, a missing R.id.delete gives a
    // message ending in id/delete.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown rather than returned as null, so callers get either a fully populated
    // binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
