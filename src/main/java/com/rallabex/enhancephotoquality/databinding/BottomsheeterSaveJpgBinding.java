/*
 * Exposes the views of the bottomsheeter_save_jpg resource as typed fields: two EditTexts, a
 * SeekBar, an ImageView, four TextViews and three LinearLayouts, with a LinearLayout root.
 * Inflation always goes through bind, which searches the root for each id in a fixed order. It
 * throws on the first lookup that returns null, so no field of a built instance is null. The class
 * only holds references and sets no listeners, values or text on the views.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;

public final class BottomsheeterSaveJpgBinding implements ViewBinding {
  /**
   * The view given to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field keeps the exact view found for its id and is final, so a rebind needs a new
   * instance from bind.
   */
  @NonNull
  public final LinearLayout download;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etWidth;

  @NonNull
  public final ImageView jpgBack;

  @NonNull
  public final LinearLayout llQuality;

  @NonNull
  public final LinearLayout llSaveButton;

  @NonNull
  public final TextView recentText;

  @NonNull
  public final SeekBar sbQuality;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final TextView tvSeekbarValue;

  private BottomsheeterSaveJpgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout download, @NonNull EditText etHeight, @NonNull EditText etWidth,
      @NonNull ImageView jpgBack, @NonNull LinearLayout llQuality,
      @NonNull LinearLayout llSaveButton, @NonNull TextView recentText,
      @NonNull SeekBar sbQuality, @NonNull TextView tvFileSize, @NonNull TextView tvQuality,
      @NonNull TextView tvSeekbarValue) {
    this.rootView = rootView;
    this.download = download;
    this.etHeight = etHeight;
    this.etWidth = etWidth;
    this.jpgBack = jpgBack;
    this.llQuality = llQuality;
    this.llSaveButton = llSaveButton;
    this.recentText = recentText;
    this.sbQuality = sbQuality;
    this.tvFileSize = tvFileSize;
    this.tvQuality = tvQuality;
    this.tvSeekbarValue = tvSeekbarValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheeterSaveJpgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheeterSaveJpgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false in all cases; attachToParent only decides whether the root is
    // added to the parent afterwards, and then the parent must not be null.
    View root = inflater.inflate(R.layout.bottomsheeter_save_jpg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheeterSaveJpgBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // download comes first in the lookup order, so a layout missing it reports download no
      // matter which other ids are absent.
      id = R.id.download;
      LinearLayout download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      id = R.id.et_height;
      // The assignment casts to EditText, so a plain TextView under et_height throws
      // ClassCastException rather than the missing-view error.
      EditText etHeight = rootView.findViewById(id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.et_width;
      EditText etWidth = rootView.findViewById(id);
      if (etWidth == null) {
        break missingId;
      }

      id = R.id.jpg_back;
      ImageView jpgBack = rootView.findViewById(id);
      if (jpgBack == null) {
        break missingId;
      }

      id = R.id.ll_quality;
      LinearLayout llQuality = rootView.findViewById(id);
      if (llQuality == null) {
        break missingId;
      }

      id = R.id.ll_saveButton;
      LinearLayout llSaveButton = rootView.findViewById(id);
      if (llSaveButton == null) {
        break missingId;
      }

      id = R.id.recent_text;
      TextView recentText = rootView.findViewById(id);
      if (recentText == null) {
        break missingId;
      }

      // Example: with every id up to recent_text present but sb_quality absent, id is
      // R.id.sb_quality at the break and the message ends with id/sb_quality.
      id = R.id.sb_quality;
      SeekBar sbQuality = rootView.findViewById(id);
      if (sbQuality == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = rootView.findViewById(id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_quality;
      TextView tvQuality = rootView.findViewById(id);
      if (tvQuality == null) {
        break missingId;
      }

      id = R.id.tv_seekbar_value;
      TextView tvSeekbarValue = rootView.findViewById(id);
      if (tvSeekbarValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a LinearLayout.
      return new BottomsheeterSaveJpgBinding((LinearLayout) rootView, download, etHeight, etWidth,
          jpgBack, llQuality, llSaveButton, recentText, sbQuality, tvFileSize, tvQuality,
          tvSeekbarValue);
    }
    // Only reached by a break, so no partly filled object escapes, and the message carries the
    // name of the one id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
