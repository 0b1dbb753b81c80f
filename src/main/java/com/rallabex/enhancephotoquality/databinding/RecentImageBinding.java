/*
 * Wraps the recent_image layout so callers reach its views through typed fields instead of
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind, which
 * resolves the ImageView item and the inner LinearLayout recentLayout once and stores them.
 * getRoot then returns the outer LinearLayout for placing in a parent.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;

public final class RecentImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView item;

  @NonNull
  public final LinearLayout recentLayout;

  private RecentImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView item,
      @NonNull LinearLayout recentLayout) {
    this.rootView = rootView;
    this.item = item;
    this.recentLayout = recentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater size the root from the parent's
    // layout params without adding it. Adding happens separately below, so a true flag with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.recent_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item;
      ImageView item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      id = R.id.recent_layout;
      LinearLayout recentLayout = rootView.findViewById(id);
      if (recentLayout == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a LinearLayout itself; any other root
      // type throws ClassCastException instead of the missing-view error below.
      return new RecentImageBinding((LinearLayout) rootView, item, recentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
