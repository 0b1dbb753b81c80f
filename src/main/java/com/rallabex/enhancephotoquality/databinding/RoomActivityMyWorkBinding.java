/*
 * Binds the room_activity_my_work screen, which holds an AdView from Google Mobile Ads, a header
 * ConstraintLayout, a RecyclerView and a title TextView under a ConstraintLayout root. inflate
 * creates the tree and passes it to bind. bind resolves the four views in order, adView first and
 * tvTitle last, and stores them so the caller can configure each without further lookups.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.rallabex.enhancephotoquality.R;

public final class RoomActivityMyWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved like any other view; nothing here calls loadAd on it, so any ad request is left to
   * the caller.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * bind sets neither an adapter nor a layout manager on this list; whatever the layout does not
   * supply must be attached after binding.
   */
  @NonNull
  public final RecyclerView rvMyWork;

  @NonNull
  public final TextView tvTitle;

  private RoomActivityMyWorkBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull ConstraintLayout clHeader, @NonNull RecyclerView rvMyWork,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.clHeader = clHeader;
    this.rvMyWork = rvMyWork;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomActivityMyWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomActivityMyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so the root gets layout params for that parent;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.room_activity_my_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomActivityMyWorkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.rvMyWork;
      RecyclerView rvMyWork = rootView.findViewById(id);
      if (rvMyWork == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a ConstraintLayout; a different root type throws
      // ClassCastException even when all four ids are present.
      return new RoomActivityMyWorkBinding((ConstraintLayout) rootView, adView, clHeader, rvMyWork,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
