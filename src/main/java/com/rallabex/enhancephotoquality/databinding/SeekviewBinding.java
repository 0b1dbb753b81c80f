/*
 * Maps the seekview layout onto eleven typed fields: four image views, a container
 * ConstraintLayout, three SeekBars and three TextViews. bind looks each one up by ID in a fixed
 * order under a ConstraintLayout root. The first absent ID stops the search and is reported in a
 * NullPointerException, so a returned instance always has every field set. The inflate overloads
 * only produce the tree and delegate to bind, and they share the rule that a parent is needed when
 * attaching.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;

public final class SeekviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView applyseek;

  @NonNull
  public final ImageView applyseekb;

  @NonNull
  public final ImageView applyseekc;

  @NonNull
  public final ImageView crossSeek;

  @NonNull
  public final ConstraintLayout cslFeather;

  /**
   * Declared as a plain SeekBar, while ScrollseekBinding binds the same R.id.scroll_seek as a
   * ScrollSeek. Because IDs are shared across layouts, the type is valid only for a root from the
   * seekview layout.
   */
  @NonNull
  public final SeekBar scrollSeek;

  @NonNull
  public final SeekBar seekBarBright;

  @NonNull
  public final SeekBar seekBarContrast;

  @NonNull
  public final TextView seekValue;

  @NonNull
  public final TextView seekValueb;

  @NonNull
  public final TextView seekValuec;

  private SeekviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView applyseek,
      @NonNull ImageView applyseekb, @NonNull ImageView applyseekc, @NonNull ImageView crossSeek,
      @NonNull ConstraintLayout cslFeather, @NonNull SeekBar scrollSeek,
      @NonNull SeekBar seekBarBright, @NonNull SeekBar seekBarContrast, @NonNull TextView seekValue,
      @NonNull TextView seekValueb, @NonNull TextView seekValuec) {
    this.rootView = rootView;
    this.applyseek = applyseek;
    this.applyseekb = applyseekb;
    this.applyseekc = applyseekc;
    this.crossSeek = crossSeek;
    this.cslFeather = cslFeather;
    this.scrollSeek = scrollSeek;
    this.seekBarBright = seekBarBright;
    this.seekBarContrast = seekBarContrast;
    this.seekValue = seekValue;
    this.seekValueb = seekValueb;
    this.seekValuec = seekValuec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout params; the manual addView below then
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.seekview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekviewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so the exception names the first view missing in this
    // order. For example, with all image views and csl_feather present but seekBar_bright absent,
    // the lookups stop there and seekBar_contrast and the three TextViews are never searched.
    missingId: {
      id = R.id.applyseek;
      ImageView applyseek = rootView.findViewById(id);
      if (applyseek == null) {
        break missingId;
      }

      id = R.id.applyseekb;
      ImageView applyseekb = rootView.findViewById(id);
      if (applyseekb == null) {
        break missingId;
      }

      id = R.id.applyseekc;
      ImageView applyseekc = rootView.findViewById(id);
      if (applyseekc == null) {
        break missingId;
      }

      id = R.id.crossSeek;
      ImageView crossSeek = rootView.findViewById(id);
      if (crossSeek == null) {
        break missingId;
      }

      id = R.id.csl_feather;
      ConstraintLayout cslFeather = rootView.findViewById(id);
      if (cslFeather == null) {
        break missingId;
      }

      // This lookup uses the same ID that ScrollseekBinding expects as a ScrollSeek, so binding
      // the wrong root type here fails with a ClassCastException rather than returning null.
      id = R.id.scroll_seek;
      SeekBar scrollSeek = rootView.findViewById(id);
      if (scrollSeek == null) {
        break missingId;
      }

      id = R.id.seekBar_bright;
      SeekBar seekBarBright = rootView.findViewById(id);
      if (seekBarBright == null) {
        break missingId;
      }

      id = R.id.seekBar_contrast;
      SeekBar seekBarContrast = rootView.findViewById(id);
      if (seekBarContrast == null) {
        break missingId;
      }

      id = R.id.seekValue;
      TextView seekValue = rootView.findViewById(id);
      if (seekValue == null) {
        break missingId;
      }

      id = R.id.seekValueb;
      TextView seekValueb = rootView.findViewById(id);
      if (seekValueb == null) {
        break missingId;
      }

      id = R.id.seekValuec;
      TextView seekValuec = rootView.findViewById(id);
      if (seekValuec == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, after all eleven lookups
      // have already succeeded.
      return new SeekviewBinding((ConstraintLayout) rootView, applyseek, applyseekb, applyseekc,
          crossSeek, cslFeather, scrollSeek, seekBarBright, seekBarContrast, seekValue, seekValueb,
          seekValuec);
    }
    // Only a break reaches this point; the package:type/entry resource name identifies the absent
    // view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
