/*
 * Binds the panel_seekbars layout, rooted at a ConstraintLayout, to six child views: two
 * ImageViews, two LinearLayouts and two SeekBars. inflate creates the tree without attaching it
 * unless asked, then bind looks each id up in turn and builds the object only when all six are
 * found. The first null lookup ends the search and becomes a NullPointerException naming that id.
 * Fields are final, so each new view tree needs its own bind.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;

public final class PanelSeekbarsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView applyfeather;

  @NonNull
  public final ImageView applyintensity;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * seekfether and seekintense are the two SeekBars; bind reads them last, after both ImageViews
   * and both LinearLayouts.
   */
  @NonNull
  public final SeekBar seekfether;

  @NonNull
  public final SeekBar seekintense;

  private PanelSeekbarsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView applyfeather, @NonNull ImageView applyintensity,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull SeekBar seekfether, @NonNull SeekBar seekintense) {
    this.rootView = rootView;
    this.applyfeather = applyfeather;
    this.applyintensity = applyintensity;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.seekfether = seekfether;
    this.seekintense = seekintense;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelSeekbarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelSeekbarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.panel_seekbars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelSeekbarsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run applyfeather, applyintensity, linearLayout, linearLayout2, seekfether,
    // seekintense; with only seekintense absent, five lookups succeed and id ends at
    // R.id.seekintense.
    missingId: {
      id = R.id.applyfeather;
      ImageView applyfeather = rootView.findViewById(id);
      if (applyfeather == null) {
        break missingId;
      }

      id = R.id.applyintensity;
      ImageView applyintensity = rootView.findViewById(id);
      if (applyintensity == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.seekfether;
      SeekBar seekfether = rootView.findViewById(id);
      if (seekfether == null) {
        break missingId;
      }

      id = R.id.seekintense;
      SeekBar seekintense = rootView.findViewById(id);
      if (seekintense == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, the type getRoot returns, so a layout with a
      // different top element fails here.
      return new PanelSeekbarsBinding((ConstraintLayout) rootView, applyfeather, applyintensity,
          linearLayout, linearLayout2, seekfether, seekintense);
    }
    // getResourceName gives the full package:id/name form, which is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
