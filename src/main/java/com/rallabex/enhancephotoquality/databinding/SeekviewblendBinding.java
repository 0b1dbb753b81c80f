/*
 * Binds the seekviewblend layout to typed fields for an apply icon, a cancel-style icon, a
 * container layout and a SeekBar, all found by ID under a ConstraintLayout root. It shares the
 * applyseekfilter, crossSeekfilter and csl_filter IDs with SeekviewfilterBinding and differs only
 * in its slider ID, seekB_blend. Passing it a root from the filter layout therefore fails at that
 * last lookup. inflate creates the tree and bind fills the fields or throws on the first absent
 * ID.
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

public final class SeekviewblendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView applyseekfilter;

  @NonNull
  public final ImageView crossSeekfilter;

  @NonNull
  public final ConstraintLayout cslFilter;

  /**
   * The only field whose ID differs from SeekviewfilterBinding, whose slider is bound as
   * scroll_seekfilter instead.
   */
  @NonNull
  public final SeekBar seekBBlend;

  private SeekviewblendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView applyseekfilter, @NonNull ImageView crossSeekfilter,
      @NonNull ConstraintLayout cslFilter, @NonNull SeekBar seekBBlend) {
    this.rootView = rootView;
    this.applyseekfilter = applyseekfilter;
    this.crossSeekfilter = crossSeekfilter;
    this.cslFilter = cslFilter;
    this.seekBBlend = seekBBlend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekviewblendBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekviewblendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only derives layout params; the root is attached below only on request,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.seekviewblend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekviewblendBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being searched, so the message reports the first view missing in this order;
    // a filter-layout root would get past the three shared IDs and stop at seekB_blend.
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

      id = R.id.seekB_blend;
      SeekBar seekBBlend = rootView.findViewById(id);
      if (seekBBlend == null) {
        break missingId;
      }

      // Throws ClassCastException for a root that is not a ConstraintLayout.
      return new SeekviewblendBinding((ConstraintLayout) rootView, applyseekfilter, crossSeekfilter,
          cslFilter, seekBBlend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
