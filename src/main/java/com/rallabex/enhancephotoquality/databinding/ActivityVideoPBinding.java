/*
 * Holds direct references to the views of the activity_video_p layout: an AdView banner, two
 * ImageView buttons, a header ConstraintLayout and a VideoView. A caller either inflates the
 * layout through an inflate overload, which always ends in bind, or passes an already inflated
 * root straight to bind. bind looks up each required view once, so later code reads the final
 * fields instead of searching the tree again.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.rallabex.enhancephotoquality.R;

public final class ActivityVideoPBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView btnDone;

  @NonNull
  public final ConstraintLayout cslHeader;

  @NonNull
  public final ImageView ivBackbutton;

  @NonNull
  public final VideoView videoView;

  private ActivityVideoPBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull ImageView btnDone, @NonNull ConstraintLayout cslHeader,
      @NonNull ImageView ivBackbutton, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnDone = btnDone;
    this.cslHeader = cslHeader;
    this.ivBackbutton = ivBackbutton;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere; the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the parent supply layout params
    // while the returned view stays the layout's own root; attaching is then done by hand. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_video_p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a null lookup breaks out of this block with id
    // naming the first absent view; the order checked is adView, btnDone, csl_header,
    // iv_backbutton, videoView.
    missingId: {
      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnDone;
      ImageView btnDone = rootView.findViewById(id);
      if (btnDone == null) {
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

      id = R.id.videoView;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ActivityVideoPBinding((ConstraintLayout) rootView, adView, btnDone, cslHeader,
          ivBackbutton, videoView);
    }
    // Turns the numeric id left by the break into its full resource name, in package:type/entry
    // form, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
