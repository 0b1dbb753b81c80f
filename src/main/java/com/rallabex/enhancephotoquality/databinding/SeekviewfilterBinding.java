/*
 * Gives typed access to the seekviewfilter layout: an apply icon, a second icon, a container
 * ConstraintLayout and a SeekBar, each resolved by ID under a ConstraintLayout root. The first
 * three IDs are the same ones SeekviewblendBinding resolves, and the two classes differ only in
 * the slider ID, scroll_seekfilter here. The inflate overloads delegate to bind, which either
 * returns every field populated or throws naming the first ID it could not find.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;

public final class SeekviewfilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView applyseekfilter;

  @NonNull
  public final ImageView crossSeekfilter;

  @NonNull
  public final ConstraintLayout cslFilter;

  /**
   * Looked up by scroll_seekfilter; this lookup is what rejects a root inflated from the blend
   * layout, which uses seekB_blend instead.
   */
  @NonNull
  public final SeekBar scrollSeekfilter;

  private SeekviewfilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView applyseekfilter, @NonNull ImageView crossSeekfilter,
      @NonNull ConstraintLayout cslFilter, @NonNull SeekBar scrollSeekfilter) {
    this.rootView = rootView;
    this.applyseekfilter = applyseekfilter;
    this.crossSeekfilter = crossSeekfilter;
    this.cslFilter = cslFilter;
    this.scrollSeekfilter = scrollSeekfilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekviewfilterBinding inflate(@NonNull LayoutInflater inflater) {
    // The root built here is detached and lacks parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekviewfilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, since attachToRoot is false; attaching is manual, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.seekviewfilter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekviewfilterBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before checking for null, so if csl_filter is absent the message
    // names csl_filter and scroll_seekfilter is never searched.
    missingId: {
      id = R.id.applyseekfilter;
      ImageView applyseekfilter = rootView.findViewById(id);
      if (applyseekfilter == null) {
        break missingId;
      }

      id = R.id.crossSeekfilter;
      ImageView crossSeekfilter = rootView.findViewById(id);
      if (crossSeekfilter == null) {
        break missingId;
      }

      id = R.id.csl_filter;
      ConstraintLayout cslFilter = rootView.findViewById(id);
      if (cslFilter == null) {
        break missingId;
      }

      id = R.id.scroll_seekfilter;
      SeekBar scrollSeekfilter = rootView.findViewById(id);
      if (scrollSeekfilter == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the tree's top view is not a ConstraintLayout.
      return new SeekviewfilterBinding((ConstraintLayout) rootView, applyseekfilter, crossSeekfilter,
          cslFilter, scrollSeekfilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
