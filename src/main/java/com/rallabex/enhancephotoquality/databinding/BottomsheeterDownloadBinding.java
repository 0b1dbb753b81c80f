/*
 * Binds the bottomsheeter_download resource: five LinearLayouts, a TextView and a RecyclerView
 * found by id under a LinearLayout root. Either inflate method inflates the layout and passes its
 * root to bind. bind looks up the seven views in declaration order and either returns a fully
 * filled instance or throws naming the first id it could not find. Fields are final and set once,
 * so a held instance keeps pointing at the same views.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;

public final class BottomsheeterDownloadBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the exact view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout download;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llSaveJpg;

  @NonNull
  public final LinearLayout llSavePng;

  @NonNull
  public final TextView recentText;

  @NonNull
  public final LinearLayout shareLinearLayout;

  @NonNull
  public final RecyclerView socialItems;

  private BottomsheeterDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout download, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llSaveJpg, @NonNull LinearLayout llSavePng,
      @NonNull TextView recentText, @NonNull LinearLayout shareLinearLayout,
      @NonNull RecyclerView socialItems) {
    this.rootView = rootView;
    this.download = download;
    this.llClose = llClose;
    this.llSaveJpg = llSaveJpg;
    this.llSavePng = llSavePng;
    this.recentText = recentText;
    this.shareLinearLayout = shareLinearLayout;
    this.socialItems = socialItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheeterDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheeterDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater build layout params for the root, while attaching
    // is left to the addView below.
    View root = inflater.inflate(R.layout.bottomsheeter_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheeterDownloadBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Example: a layout lacking ll_save_png stops after download, ll_close and ll_save_jpg are
      // found, and the message names ll_save_png; recent_text and the rest are never searched.
      id = R.id.download;
      LinearLayout download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_save_jpg;
      LinearLayout llSaveJpg = rootView.findViewById(id);
      if (llSaveJpg == null) {
        break missingId;
      }

      id = R.id.ll_save_png;
      LinearLayout llSavePng = rootView.findViewById(id);
      if (llSavePng == null) {
        break missingId;
      }

      id = R.id.recent_text;
      TextView recentText = rootView.findViewById(id);
      if (recentText == null) {
        break missingId;
      }

      id = R.id.shareLinearLayout;
      LinearLayout shareLinearLayout = rootView.findViewById(id);
      if (shareLinearLayout == null) {
        break missingId;
      }

      id = R.id.social_items;
      // socialItems is only looked up here; this class sets no adapter or layout manager on it.
      RecyclerView socialItems = rootView.findViewById(id);
      if (socialItems == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is of another
      // type.
      return new BottomsheeterDownloadBinding((LinearLayout) rootView, download, llClose, llSaveJpg,
          llSavePng, recentText, shareLinearLayout, socialItems);
    }
    // getResourceName gives the package:id/name form, which is easier to trace than the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
