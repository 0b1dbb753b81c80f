/*
 * Binds the activity_in_app_main layout to typed, final fields. Either inflate overload builds the
 * tree and passes its root to bind. bind resolves eleven child views by id in a fixed order, takes
 * the root itself as a twelfth, and hands all of them with the root to the private constructor.
 * Lookup stops at the first absent view, and its resource name goes into a NullPointerException,
 * so one call reports at most one missing id. After construction the object holds only the
 * references and does no further lookup.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;

public final class ActivityInAppMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout crossBtnEnh;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final TextView restorePurchaseTxt;

  /**
   * Refers to the same object as rootView, which getRoot returns; the only difference is that this
   * one is public.
   */
  @NonNull
  public final ConstraintLayout rootParent;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final VideoView videoView2;

  private ActivityInAppMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout crossBtnEnh,
      @NonNull GridLayout gridLayout, @NonNull TextView restorePurchaseTxt,
      @NonNull ConstraintLayout rootParent, @NonNull TextView textView10, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull VideoView videoView2) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.crossBtnEnh = crossBtnEnh;
    this.gridLayout = gridLayout;
    this.restorePurchaseTxt = restorePurchaseTxt;
    this.rootParent = rootParent;
    this.textView10 = textView10;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.videoView2 = videoView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInAppMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInAppMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root, which bind
    // expects; attaching happens separately below. When attachToParent is true, parent must be
    // non-null or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_in_app_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInAppMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup stores its id and breaks out of this block, skipping the constructor
    // call. For example, if cross_btn_enh is absent, the two ConstraintLayouts are found and the
    // third lookup returns null. id becomes R.id.cross_btn_enh, and gridLayout and every later
    // lookup never run.
    missingId: {
      ConstraintLayout constraintLayout = rootView.findViewById(R.id.constraintLayout);
      if (constraintLayout == null) {
        id = R.id.constraintLayout;
        break missingId;
      }
      ConstraintLayout constraintLayout3 = rootView.findViewById(R.id.constraintLayout3);
      if (constraintLayout3 == null) {
        id = R.id.constraintLayout3;
        break missingId;
      }
      ConstraintLayout crossBtnEnh = rootView.findViewById(R.id.cross_btn_enh);
      if (crossBtnEnh == null) {
        id = R.id.cross_btn_enh;
        break missingId;
      }
      GridLayout gridLayout = rootView.findViewById(R.id.gridLayout);
      if (gridLayout == null) {
        id = R.id.gridLayout;
        break missingId;
      }
      TextView restorePurchaseTxt = rootView.findViewById(R.id.restorePurchaseTxt);
      if (restorePurchaseTxt == null) {
        id = R.id.restorePurchaseTxt;
        break missingId;
      }
      // The root needs no lookup or null check because it is the view passed in. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout rootParent = (ConstraintLayout) rootView;
      TextView textView10 = rootView.findViewById(R.id.textView10);
      if (textView10 == null) {
        id = R.id.textView10;
        break missingId;
      }
      TextView textView6 = rootView.findViewById(R.id.textView6);
      if (textView6 == null) {
        id = R.id.textView6;
        break missingId;
      }
      TextView textView7 = rootView.findViewById(R.id.textView7);
      if (textView7 == null) {
        id = R.id.textView7;
        break missingId;
      }
      TextView textView8 = rootView.findViewById(R.id.textView8);
      if (textView8 == null) {
        id = R.id.textView8;
        break missingId;
      }
      TextView textView9 = rootView.findViewById(R.id.textView9);
      if (textView9 == null) {
        id = R.id.textView9;
        break missingId;
      }
      VideoView videoView2 = rootView.findViewById(R.id.videoView2);
      if (videoView2 == null) {
        id = R.id.videoView2;
        break missingId;
      }

      return new ActivityInAppMainBinding((ConstraintLayout) rootView, constraintLayout,
          constraintLayout3, crossBtnEnh, gridLayout, restorePurchaseTxt, rootParent, textView10,
          textView6, textView7, textView8, textView9, videoView2);
    }
    // Turns the numeric id into its full resource name for the message. This line is reached only
    // through a break, since the success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
