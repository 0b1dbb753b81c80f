/*
 * Holds typed references to the views of activity_erase_drip that have ids, plus the ClickHandler
 * that the layout's click expressions call. The generated subclass finds the views once in its
 * constructor, so these fields never change afterwards. Listeners change only through setClick and
 * the binding pass that follows it.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rallabex.enhancephotoquality.frame.EraseActivity;
import com.rallabex.enhancephotoquality.utils.ZoomView;

/**
 * Data-binding base of activity_erase_drip (EraseActivity sets it with
 * DataBindingUtil.setContentView and hands its ClickHandler to setClick).
 */
public abstract class ActivityEraseDripBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final ConstraintLayout clManualOption;

  @NonNull
  public final LinearLayout featherLayout;

  @NonNull
  public final ImageView iconCross;

  @NonNull
  public final ImageView iconDone;

  @NonNull
  public final ImageView iconHelp;

  @NonNull
  public final ImageView iconRedo;

  @NonNull
  public final ImageView iconUndo;

  @NonNull
  public final ImageView imageView;

  /**
   * This is the app's ZoomView, so the layout must declare that class for the subclass's cast to
   * succeed.
   */
  @NonNull
  public final ZoomView ivUserImage;

  @NonNull
  public final RelativeLayout rlManual;

  @NonNull
  public final SeekBar seekBarFeather;

  @NonNull
  public final SeekBar seekBarSize;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvAutoErase;

  @NonNull
  public final TextView tvAutoPro;

  @NonNull
  public final TextView tvDraw;

  @NonNull
  public final TextView tvEraser;

  @NonNull
  public final TextView tvManualErase;

  /**
   * Null until setClick is called. While it is null, the bound views have no click listeners.
   */
  @Bindable
  protected EraseActivity.ClickHandler mClick;

  /**
   * Parameters follow field name order, not layout slot order, so the subclass must pass each view
   * into its matching position.
   */
  protected ActivityEraseDripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFooter, ConstraintLayout clManualOption, LinearLayout featherLayout,
      ImageView iconCross, ImageView iconDone, ImageView iconHelp, ImageView iconRedo,
      ImageView iconUndo, ImageView imageView, ZoomView ivUserImage, RelativeLayout rlManual,
      SeekBar seekBarFeather, SeekBar seekBarSize, TextView textView, TextView tvAutoErase,
      TextView tvAutoPro, TextView tvDraw, TextView tvEraser, TextView tvManualErase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFooter = clFooter;
    this.clManualOption = clManualOption;
    this.featherLayout = featherLayout;
    this.iconCross = iconCross;
    this.iconDone = iconDone;
    this.iconHelp = iconHelp;
    this.iconRedo = iconRedo;
    this.iconUndo = iconUndo;
    this.imageView = imageView;
    this.ivUserImage = ivUserImage;
    this.rlManual = rlManual;
    this.seekBarFeather = seekBarFeather;
    this.seekBarSize = seekBarSize;
    this.textView = textView;
    this.tvAutoErase = tvAutoErase;
    this.tvAutoPro = tvAutoPro;
    this.tvDraw = tvDraw;
    this.tvEraser = tvEraser;
    this.tvManualErase = tvManualErase;
  }

  /**
   * Passing null removes every bound click listener at the next binding pass.
   */
  public abstract void setClick(@Nullable EraseActivity.ClickHandler click);
}
