/*
 * Binds the seekviewscale layout to typed fields for two image views, a container ConstraintLayout
 * and a DiscreteSeekBar from the discreteseekbar library, all found by ID under a ConstraintLayout
 * root. Its slider is the only one in these bindings typed as DiscreteSeekBar rather than the
 * platform SeekBar. Code using this binding must therefore work with that widget's own API. The
 * inflate overloads create the tree and pass it to bind, which fills every field or throws naming
 * the first absent ID.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public final class SeekviewscaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView applyseekbright;

  @NonNull
  public final ImageView crossSeekbright;

  @NonNull
  public final ConstraintLayout cslBright;

  /**
   * Typed as DiscreteSeekBar, so the layout must declare that widget class under scroll_seekbright
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DiscreteSeekBar scrollSeekbright;

  private SeekviewscaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView applyseekbright, @NonNull ImageView crossSeekbright,
      @NonNull ConstraintLayout cslBright, @NonNull DiscreteSeekBar scrollSeekbright) {
    this.rootView = rootView;
    this.applyseekbright = applyseekbright;
    this.crossSeekbright = crossSeekbright;
    this.cslBright = cslBright;
    this.scrollSeekbright = scrollSeekbright;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekviewscaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekviewscaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.seekviewscale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekviewscaleBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order and id tracks the current one, so a missing scroll_seekbright is
    // reported only after both image views and csl_bright were found.
    missingId: {
      id = R.id.applyseekbright;
      ImageView applyseekbright = rootView.findViewById(id);
      if (applyseekbright == null) {
        break missingId;
      }

      id = R.id.crossSeekbright;
      ImageView crossSeekbright = rootView.findViewById(id);
      if (crossSeekbright == null) {
        break missingId;
      }

      id = R.id.csl_bright;
      ConstraintLayout cslBright = rootView.findViewById(id);
      if (cslBright == null) {
        break missingId;
      }

      id = R.id.scroll_seekbright;
      DiscreteSeekBar scrollSeekbright = rootView.findViewById(id);
      if (scrollSeekbright == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new SeekviewscaleBinding((ConstraintLayout) rootView, applyseekbright,
          crossSeekbright, cslBright, scrollSeekbright);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
