/*
 * Binds the activity_main2 layout, whose root is a RelativeLayout, to twenty-four typed public
 * fields. The fields include a DrawingView, a ZoomView, a SeekBar and a mix of ImageViews,
 * TextViews and layouts. Either inflate overload inflates the layout unattached and passes its
 * root to bind. bind resolves each child by id in alphabetical field order, stopping at the first
 * one that is absent. That failure becomes a NullPointerException with the resource name. On
 * success, the private constructor stores every reference once, so callers reach the views through
 * these fields instead of repeated findViewById calls.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.utils.ZoomView;
import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.inpaint.DrawingView;

public final class ActivityMain2Binding implements ViewBinding {
  /**
   * Private; exposed only through getRoot, which returns it as a RelativeLayout. The cast in bind
   * fixes that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout Capture;

  @NonNull
  public final TextView SaveBtnInpaint;

  @NonNull
  public final ImageView abBtnInpaint;

  @NonNull
  public final ImageView backBtnInpaint;

  @NonNull
  public final RelativeLayout consLayout;

  @NonNull
  public final ImageView drawBtn;

  /**
   * Declared as the DrawingView type from the inpaint package and looked up under the id
   * drawing_view. A view of another class under that id makes the assignment in bind throw
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final DrawingView drawingView;

  @NonNull
  public final ImageView eraseBtn;

  @NonNull
  public final TextView eraseTextInpaint;

  @NonNull
  public final ImageView gifViewInpaint;

  @NonNull
  public final TextView headerInpaint;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final ImageView infoBtnInpaint;

  @NonNull
  public final ConstraintLayout premiumButton;

  @NonNull
  public final LinearLayout premiumLayout;

  @NonNull
  public final ImageView redoBtnInpaint;

  @NonNull
  public final TextView seekbarPercentInpaint;

  @NonNull
  public final SeekBar seekbarSizeInpaint;

  @NonNull
  public final TextView selectTextInpaint;

  @NonNull
  public final TextView sizeTextInpaint;

  @NonNull
  public final TextView subHeaderInpaint;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final ImageView undoBtnInpaint;

  /**
   * Declared as ZoomView and filled from the id zmV. Like every field here it is final, so it
   * stays tied to the view tree it was bound to for the life of this object.
   */
  @NonNull
  public final ZoomView zmV;

  /**
   * Only bind calls this constructor, and the argument order must match the parameter list
   * exactly. Many parameters share a type, such as the ImageViews and TextViews, so a swapped pair
   * would still compile and silently bind the wrong views.
   */
  private ActivityMain2Binding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout Capture,
      @NonNull TextView SaveBtnInpaint, @NonNull ImageView abBtnInpaint,
      @NonNull ImageView backBtnInpaint, @NonNull RelativeLayout consLayout,
      @NonNull ImageView drawBtn, @NonNull DrawingView drawingView, @NonNull ImageView eraseBtn,
      @NonNull TextView eraseTextInpaint, @NonNull ImageView gifViewInpaint,
      @NonNull TextView headerInpaint, @NonNull ImageView imgView, @NonNull ImageView infoBtnInpaint,
      @NonNull ConstraintLayout premiumButton, @NonNull LinearLayout premiumLayout,
      @NonNull ImageView redoBtnInpaint, @NonNull TextView seekbarPercentInpaint,
      @NonNull SeekBar seekbarSizeInpaint, @NonNull TextView selectTextInpaint,
      @NonNull TextView sizeTextInpaint, @NonNull TextView subHeaderInpaint,
      @NonNull TextView textView18, @NonNull ImageView undoBtnInpaint, @NonNull ZoomView zmV) {
    this.rootView = rootView;
    this.Capture = Capture;
    this.SaveBtnInpaint = SaveBtnInpaint;
    this.abBtnInpaint = abBtnInpaint;
    this.backBtnInpaint = backBtnInpaint;
    this.consLayout = consLayout;
    this.drawBtn = drawBtn;
    this.drawingView = drawingView;
    this.eraseBtn = eraseBtn;
    this.eraseTextInpaint = eraseTextInpaint;
    this.gifViewInpaint = gifViewInpaint;
    this.headerInpaint = headerInpaint;
    this.imgView = imgView;
    this.infoBtnInpaint = infoBtnInpaint;
    this.premiumButton = premiumButton;
    this.premiumLayout = premiumLayout;
    this.redoBtnInpaint = redoBtnInpaint;
    this.seekbarPercentInpaint = seekbarPercentInpaint;
    this.seekbarSizeInpaint = seekbarSizeInpaint;
    this.selectTextInpaint = selectTextInpaint;
    this.sizeTextInpaint = sizeTextInpaint;
    this.subHeaderInpaint = subHeaderInpaint;
    this.textView18 = textView18;
    this.undoBtnInpaint = undoBtnInpaint;
    this.zmV = zmV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload. It supplies no parent and no attachment, so the returned root has no
    // container layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the inflated RelativeLayout rather than parent;
    // passing true would hand bind the parent and the root cast would not match. If attachToParent
    // is true, parent must not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block that acts as a single exit for failures. Every null lookup assigns id and
    // breaks here, jumping past the return to the exception code after the block. For example,
    // with redoBtnInpaint missing, the fifteen lookups before it succeed. id is set to
    // R.id.redoBtnInpaint, and seekbarPercentInpaint and the rest are never searched.
    missingId: {
      ConstraintLayout Capture = rootView.findViewById(R.id.Capture);
      if (Capture == null) {
        id = R.id.Capture;
        break missingId;
      }
      TextView SaveBtnInpaint = rootView.findViewById(R.id.SaveBtnInpaint);
      if (SaveBtnInpaint == null) {
        id = R.id.SaveBtnInpaint;
        break missingId;
      }
      ImageView abBtnInpaint = rootView.findViewById(R.id.abBtnInpaint);
      if (abBtnInpaint == null) {
        id = R.id.abBtnInpaint;
        break missingId;
      }
      ImageView backBtnInpaint = rootView.findViewById(R.id.backBtnInpaint);
      if (backBtnInpaint == null) {
        id = R.id.backBtnInpaint;
        break missingId;
      }
      RelativeLayout consLayout = rootView.findViewById(R.id.consLayout);
      if (consLayout == null) {
        id = R.id.consLayout;
        break missingId;
      }
      ImageView drawBtn = rootView.findViewById(R.id.drawBtn);
      if (drawBtn == null) {
        id = R.id.drawBtn;
        break missingId;
      }
      // The field name drawingView differs from the resource id drawing_view; the lookup must use
      // the id exactly as declared in the layout.
      DrawingView drawingView = rootView.findViewById(R.id.drawing_view);
      if (drawingView == null) {
        id = R.id.drawing_view;
        break missingId;
      }
      ImageView eraseBtn = rootView.findViewById(R.id.eraseBtn);
      if (eraseBtn == null) {
        id = R.id.eraseBtn;
        break missingId;
      }
      TextView eraseTextInpaint = rootView.findViewById(R.id.eraseTextInpaint);
      if (eraseTextInpaint == null) {
        id = R.id.eraseTextInpaint;
        break missingId;
      }
      ImageView gifViewInpaint = rootView.findViewById(R.id.gifViewInpaint);
      if (gifViewInpaint == null) {
        id = R.id.gifViewInpaint;
        break missingId;
      }
      TextView headerInpaint = rootView.findViewById(R.id.headerInpaint);
      if (headerInpaint == null) {
        id = R.id.headerInpaint;
        break missingId;
      }
      ImageView imgView = rootView.findViewById(R.id.imgView);
      if (imgView == null) {
        id = R.id.imgView;
        break missingId;
      }
      ImageView infoBtnInpaint = rootView.findViewById(R.id.infoBtnInpaint);
      if (infoBtnInpaint == null) {
        id = R.id.infoBtnInpaint;
        break missingId;
      }
      // Like premium_layout below, the id uses underscores while the field uses camel case.
      ConstraintLayout premiumButton = rootView.findViewById(R.id.premium_button);
      if (premiumButton == null) {
        id = R.id.premium_button;
        break missingId;
      }
      LinearLayout premiumLayout = rootView.findViewById(R.id.premium_layout);
      if (premiumLayout == null) {
        id = R.id.premium_layout;
        break missingId;
      }
      ImageView redoBtnInpaint = rootView.findViewById(R.id.redoBtnInpaint);
      if (redoBtnInpaint == null) {
        id = R.id.redoBtnInpaint;
        break missingId;
      }
      TextView seekbarPercentInpaint = rootView.findViewById(R.id.seekbarPercentInpaint);
      if (seekbarPercentInpaint == null) {
        id = R.id.seekbarPercentInpaint;
        break missingId;
      }
      SeekBar seekbarSizeInpaint = rootView.findViewById(R.id.seekbarSizeInpaint);
      if (seekbarSizeInpaint == null) {
        id = R.id.seekbarSizeInpaint;
        break missingId;
      }
      TextView selectTextInpaint = rootView.findViewById(R.id.selectTextInpaint);
      if (selectTextInpaint == null) {
        id = R.id.selectTextInpaint;
        break missingId;
      }
      TextView sizeTextInpaint = rootView.findViewById(R.id.sizeTextInpaint);
      if (sizeTextInpaint == null) {
        id = R.id.sizeTextInpaint;
        break missingId;
      }
      TextView subHeaderInpaint = rootView.findViewById(R.id.subHeaderInpaint);
      if (subHeaderInpaint == null) {
        id = R.id.subHeaderInpaint;
        break missingId;
      }
      TextView textView18 = rootView.findViewById(R.id.textView18);
      if (textView18 == null) {
        id = R.id.textView18;
        break missingId;
      }
      ImageView undoBtnInpaint = rootView.findViewById(R.id.undoBtnInpaint);
      if (undoBtnInpaint == null) {
        id = R.id.undoBtnInpaint;
        break missingId;
      }
      // Last lookup in the chain; only when this succeeds are all twenty-four children known to be
      // non-null.
      ZoomView zmV = rootView.findViewById(R.id.zmV);
      if (zmV == null) {
        id = R.id.zmV;
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // RelativeLayout, for example the root of a different layout.
      return new ActivityMain2Binding((RelativeLayout) rootView, Capture, SaveBtnInpaint,
          abBtnInpaint, backBtnInpaint, consLayout, drawBtn, drawingView, eraseBtn,
          eraseTextInpaint, gifViewInpaint, headerInpaint, imgView, infoBtnInpaint, premiumButton,
          premiumLayout, redoBtnInpaint, seekbarPercentInpaint, seekbarSizeInpaint,
          selectTextInpaint, sizeTextInpaint, subHeaderInpaint, textView18, undoBtnInpaint, zmV);
    }
    // getResourceName converts the stored id into its package-qualified name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
