/*
 * Holds direct references to the views of the activity_smooth layout so callers can reach them
 * without doing their own lookups. Both inflate overloads build the tree from
 * R.layout.activity_smooth and pass its root to bind. bind looks up each required view by ID in a
 * fixed order and throws on the first one it cannot find. Only bind calls the private constructor,
 * so every instance holds non-null references to all the views it declares, fixed for its
 * lifetime.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.AdView;
import com.rallabex.enhancephotoquality.ImageViewCrop;
import com.rallabex.enhancephotoquality.R;

/**
 * Meets the ViewBinding contract by returning the root that bind captured; the class is final and
 * its constructor private, so bind is the only way to get an instance.
 */
public final class ActivitySmoothBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once in the constructor, and bind has checked each one for
   * null beforehand, so callers can use them without null checks.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final View border;

  @NonNull
  public final ImageView btnDone;

  @NonNull
  public final ImageView btnDoneScale;

  @NonNull
  public final ImageView btnFix;

  @NonNull
  public final ConstraintLayout compareview;

  @NonNull
  public final FrameLayout composeContainer;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout footer;

  /**
   * imageView and imageViewover are both typed ImageViewCrop; if the view under either ID has
   * another class, the assignment in bind throws ClassCastException before its null check runs.
   */
  @NonNull
  public final ImageViewCrop imageView;

  @NonNull
  public final ImageViewCrop imageViewover;

  @NonNull
  public final ConstraintLayout imgRelative;

  @NonNull
  public final ImageView ivBackbutton;

  @NonNull
  public final ImageView ivHomeMenu;

  @NonNull
  public final RelativeLayout mainFrame;

  @NonNull
  public final ImageView mainuserImg;

  @NonNull
  public final ImageView orguserImg;

  @NonNull
  public final ProgressBar pBar;

  /**
   * radio1 through radio6 are each required on their own, even though radioGroupScale is also
   * bound; a layout lacking any one of the six makes bind throw.
   */
  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioButton radio4;

  @NonNull
  public final RadioButton radio5;

  @NonNull
  public final RadioButton radio6;

  @NonNull
  public final RadioGroup radioGroupScale;

  @NonNull
  public final RelativeLayout rlScaleType;

  @NonNull
  public final RelativeLayout rlSeekbar;

  @NonNull
  public final SeekBar seekSmooth;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final ImageView stickerProgressBar;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private so that instances come only from bind, which has already rejected every null; the
   * references are stored as given, with no copying or re-checking.
   */
  private ActivitySmoothBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull View border, @NonNull ImageView btnDone, @NonNull ImageView btnDoneScale,
      @NonNull ImageView btnFix, @NonNull ConstraintLayout compareview,
      @NonNull FrameLayout composeContainer, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout footer, @NonNull ImageViewCrop imageView,
      @NonNull ImageViewCrop imageViewover, @NonNull ConstraintLayout imgRelative,
      @NonNull ImageView ivBackbutton, @NonNull ImageView ivHomeMenu,
      @NonNull RelativeLayout mainFrame, @NonNull ImageView mainuserImg,
      @NonNull ImageView orguserImg, @NonNull ProgressBar pBar, @NonNull RadioButton radio1,
      @NonNull RadioButton radio2, @NonNull RadioButton radio3, @NonNull RadioButton radio4,
      @NonNull RadioButton radio5, @NonNull RadioButton radio6,
      @NonNull RadioGroup radioGroupScale, @NonNull RelativeLayout rlScaleType,
      @NonNull RelativeLayout rlSeekbar, @NonNull SeekBar seekSmooth, @NonNull SpinKitView spinKit,
      @NonNull ImageView stickerProgressBar, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.border = border;
    this.btnDone = btnDone;
    this.btnDoneScale = btnDoneScale;
    this.btnFix = btnFix;
    this.compareview = compareview;
    this.composeContainer = composeContainer;
    this.constraintLayout2 = constraintLayout2;
    this.footer = footer;
    this.imageView = imageView;
    this.imageViewover = imageViewover;
    this.imgRelative = imgRelative;
    this.ivBackbutton = ivBackbutton;
    this.ivHomeMenu = ivHomeMenu;
    this.mainFrame = mainFrame;
    this.mainuserImg = mainuserImg;
    this.orguserImg = orguserImg;
    this.pBar = pBar;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radio4 = radio4;
    this.radio5 = radio5;
    this.radio6 = radio6;
    this.radioGroupScale = radioGroupScale;
    this.rlScaleType = rlScaleType;
    this.rlSeekbar = rlSeekbar;
    this.seekSmooth = seekSmooth;
    this.spinKit = spinKit;
    this.stickerProgressBar = stickerProgressBar;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the exact view passed to bind; every field is that view or one of its descendants.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, LayoutInflater has nothing to build
   * the root's LayoutParams from, so the root's layout_ attributes are not applied.
   */
  @NonNull
  public static ActivitySmoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * to add the root.
   */
  @NonNull
  public static ActivitySmoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted. With true, LayoutInflater returns the parent
    // rather than the inflated root, and bind would get the wrong view. A non-null parent still
    // supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_smooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if every required view exists under rootView, and rootView itself must
   * be a ConstraintLayout.
   */
  @NonNull
  public static ActivitySmoothBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still holds the ID whose view was not
    // found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below and skips the
    // constructor. Falling off the end of the block cannot happen, because the block ends with a
    // return.
    missingId: {
      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.border;
      View border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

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

      id = R.id.compareview;
      ConstraintLayout compareview = rootView.findViewById(id);
      if (compareview == null) {
        break missingId;
      }

      id = R.id.composeContainer;
      FrameLayout composeContainer = rootView.findViewById(id);
      if (composeContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.footer;
      ConstraintLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageViewCrop imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewover;
      ImageViewCrop imageViewover = rootView.findViewById(id);
      if (imageViewover == null) {
        break missingId;
      }

      id = R.id.img_relative;
      ConstraintLayout imgRelative = rootView.findViewById(id);
      if (imgRelative == null) {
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

      id = R.id.main_frame;
      RelativeLayout mainFrame = rootView.findViewById(id);
      if (mainFrame == null) {
        break missingId;
      }

      id = R.id.mainuser_img;
      ImageView mainuserImg = rootView.findViewById(id);
      if (mainuserImg == null) {
        break missingId;
      }

      id = R.id.orguser_img;
      ImageView orguserImg = rootView.findViewById(id);
      if (orguserImg == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = rootView.findViewById(id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = rootView.findViewById(id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = rootView.findViewById(id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio3;
      RadioButton radio3 = rootView.findViewById(id);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.radio4;
      RadioButton radio4 = rootView.findViewById(id);
      if (radio4 == null) {
        break missingId;
      }

      id = R.id.radio5;
      RadioButton radio5 = rootView.findViewById(id);
      if (radio5 == null) {
        break missingId;
      }

      id = R.id.radio6;
      RadioButton radio6 = rootView.findViewById(id);
      if (radio6 == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are missing only the earliest is
      // reported. For example, if both radioGroup_scale and txtTitle are absent, the error names
      // radioGroup_scale.
      id = R.id.radioGroup_scale;
      RadioGroup radioGroupScale = rootView.findViewById(id);
      if (radioGroupScale == null) {
        break missingId;
      }

      id = R.id.rl_scaleType;
      RelativeLayout rlScaleType = rootView.findViewById(id);
      if (rlScaleType == null) {
        break missingId;
      }

      id = R.id.rl_seekbar;
      RelativeLayout rlSeekbar = rootView.findViewById(id);
      if (rlSeekbar == null) {
        break missingId;
      }

      id = R.id.seekSmooth;
      SeekBar seekSmooth = rootView.findViewById(id);
      if (seekSmooth == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = rootView.findViewById(id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.stickerProgressBar;
      ImageView stickerProgressBar = rootView.findViewById(id);
      if (stickerProgressBar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed, so a root of any other class fails here
      // with ClassCastException rather than with the missing-view message.
      return new ActivitySmoothBinding((ConstraintLayout) rootView, adView, border, btnDone,
          btnDoneScale, btnFix, compareview, composeContainer, constraintLayout2, footer, imageView,
          imageViewover, imgRelative, ivBackbutton, ivHomeMenu, mainFrame, mainuserImg, orguserImg,
          pBar, radio1, radio2, radio3, radio4, radio5, radio6, radioGroupScale, rlScaleType,
          rlSeekbar, seekSmooth, spinKit, stickerProgressBar, txtTitle);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry. For example,
    // if adView and border are found but btnDone is absent, id holds R.id.btnDone and the message
    // ends with :id/btnDone.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null makes a layout that lacks a required view fail at bind
    // time, not at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
