/*
 * Resolves the seekviewsharp layout's apply icon, second icon, container ConstraintLayout and
 * SeekBar into typed fields, searching by ID beneath a ConstraintLayout root. Both inflate
 * overloads build the tree and delegate to bind. bind walks the four IDs in a fixed order and, on
 * the first one that is absent, throws a NullPointerException naming it instead of returning a
 * partly filled binding.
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

public final class SeekviewsharpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView applyseeksharp;

  @NonNull
  public final ImageView crossSeeksharp;

  @NonNull
  public final ConstraintLayout cslSharpview;

  @NonNull
  public final SeekBar scrollSeeksharp;

  private SeekviewsharpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView applyseeksharp, @NonNull ImageView crossSeeksharp,
      @NonNull ConstraintLayout cslSharpview, @NonNull SeekBar scrollSeeksharp) {
    this.rootView = rootView;
    this.applyseeksharp = applyseeksharp;
    this.crossSeeksharp = crossSeeksharp;
    this.cslSharpview = cslSharpview;
    this.scrollSeeksharp = scrollSeeksharp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekviewsharpBinding inflate(@NonNull LayoutInflater inflater) {
    // The resulting root is unattached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekviewsharpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout params; the optional addView below
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.seekviewsharp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekviewsharpBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so if applyseeksharp is found but crossSeeksharp is not,
    // the message names crossSeeksharp and the remaining lookups are skipped.
    missingId: {
      id = R.id.applyseeksharp;
      ImageView applyseeksharp = rootView.findViewById(id);
      if (applyseeksharp == null) {
        break missingId;
      }

      id = R.id.crossSeeksharp;
      ImageView crossSeeksharp = rootView.findViewById(id);
      if (crossSeeksharp == null) {
        break missingId;
      }

      id = R.id.csl_sharpview;
      ConstraintLayout cslSharpview = rootView.findViewById(id);
      if (cslSharpview == null) {
        break missingId;
      }

      id = R.id.scroll_seeksharp;
      SeekBar scrollSeeksharp = rootView.findViewById(id);
      if (scrollSeeksharp == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new SeekviewsharpBinding((ConstraintLayout) rootView, applyseeksharp, crossSeeksharp,
          cslSharpview, scrollSeeksharp);
    }
    // Reached only from a break; the full resource name of the absent ID goes into the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
