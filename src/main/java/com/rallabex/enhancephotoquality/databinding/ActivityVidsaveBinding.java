/*
 * Binds the activity_vidsave layout to twelve typed fields: an ad banner, header and footer
 * containers, two RelativeLayouts, cross and save icons, a VideoView, a SpinKitView and three
 * TextViews. inflate builds the view tree and hands its root to bind, while bind alone can wrap a
 * tree inflated elsewhere. bind resolves every view once and fails as a whole if any one is
 * absent, so a constructed binding never holds a null field.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.AdView;
import com.rallabex.enhancephotoquality.R;

public final class ActivityVidsaveBinding implements ViewBinding {
  /**
   * Top of the layout; getRoot returns it, and bind requires it to be a ConstraintLayout because
   * of the cast it performs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final RelativeLayout clRatio;

  @NonNull
  public final ImageView iconCross;

  @NonNull
  public final ImageView iconSave;

  /**
   * Holds a VideoView, not an ImageView, despite the iv prefix in its id; code using it must call
   * VideoView methods.
   */
  @NonNull
  public final VideoView ivUser;

  @NonNull
  public final RelativeLayout rlParent;

  /**
   * SpinKitView from the spinkit library; its layout id is spin_kit, which bind looks up under
   * that spelling.
   */
  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView tsave;

  @NonNull
  public final TextView tshare;

  @NonNull
  public final TextView tvApply;

  /**
   * Private, so instances come only from bind, which passes views it has already checked to be
   * non-null.
   */
  private ActivityVidsaveBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull ConstraintLayout clFooter, @NonNull ConstraintLayout clHeader,
      @NonNull RelativeLayout clRatio, @NonNull ImageView iconCross, @NonNull ImageView iconSave,
      @NonNull VideoView ivUser, @NonNull RelativeLayout rlParent, @NonNull SpinKitView spinKit,
      @NonNull TextView tsave, @NonNull TextView tshare, @NonNull TextView tvApply) {
    this.rootView = rootView;
    this.adView = adView;
    this.clFooter = clFooter;
    this.clHeader = clHeader;
    this.clRatio = clRatio;
    this.iconCross = iconCross;
    this.iconSave = iconSave;
    this.ivUser = ivUser;
    this.rlParent = rlParent;
    this.spinKit = spinKit;
    this.tsave = tsave;
    this.tshare = tshare;
    this.tvApply = tvApply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVidsaveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a container's layout params;
    // the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVidsaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the inflater returns the layout root, which bind needs; the
    // parent only supplies layout params. A true attachToParent with a null parent ends in
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_vidsave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVidsaveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a lookup returns null the break exits this block with
    // id still naming that view. Checks run in declaration order, and only the first absent view
    // is reported even if several are absent.
    missingId: {
      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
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

      id = R.id.clRatio;
      RelativeLayout clRatio = rootView.findViewById(id);
      if (clRatio == null) {
        break missingId;
      }

      id = R.id.iconCross;
      ImageView iconCross = rootView.findViewById(id);
      if (iconCross == null) {
        break missingId;
      }

      id = R.id.iconSave;
      ImageView iconSave = rootView.findViewById(id);
      if (iconSave == null) {
        break missingId;
      }

      id = R.id.ivUser;
      VideoView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.rlParent;
      RelativeLayout rlParent = rootView.findViewById(id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = rootView.findViewById(id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.tsave;
      TextView tsave = rootView.findViewById(id);
      if (tsave == null) {
        break missingId;
      }

      id = R.id.tshare;
      TextView tshare = rootView.findViewById(id);
      if (tshare == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeeded; if the root is not a ConstraintLayout the
      // cast throws ClassCastException.
      return new ActivityVidsaveBinding((ConstraintLayout) rootView, adView, clFooter, clHeader,
          clRatio, iconCross, iconSave, ivUser, rlParent, spinKit, tsave, tshare, tvApply);
    }
    // Converts the id left by the break into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
