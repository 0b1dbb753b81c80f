/*
 * Binds the activity_my_work layout to final, typed fields: a floating action button, a header
 * ConstraintLayout, an ImageView and a RecyclerView. Each inflate overload inflates the layout and
 * then hands the root to bind. bind checks the four ids in a fixed order, and the first one it
 * cannot find becomes the name in a NullPointerException.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rallabex.enhancephotoquality.R;

public final class ActivityMyWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabdelete;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView ivBackmywork;

  @NonNull
  public final RecyclerView rvRecylerview;

  private ActivityMyWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabdelete, @NonNull ConstraintLayout header,
      @NonNull ImageView ivBackmywork, @NonNull RecyclerView rvRecylerview) {
    this.rootView = rootView;
    this.fabdelete = fabdelete;
    this.header = header;
    this.ivBackmywork = ivBackmywork;
    this.rvRecylerview = rvRecylerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params have no parent to apply to, so the caller
    // sets params when adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root is returned rather than the parent, and the attach is
    // then done by hand when requested.
    View root = inflater.inflate(R.layout.activity_my_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWorkBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // A break leaves id holding the id that failed, and nothing after it is checked, so only one
    // missing view is ever reported.
    missingId: {
      id = R.id.fabdelete;
      FloatingActionButton fabdelete = rootView.findViewById(id);
      if (fabdelete == null) {
        break missingId;
      }

      id = R.id.header;
      // findViewById searches the whole tree under rootView, so this id is matched even when the
      // header is nested deep in the layout.
      ConstraintLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_backmywork;
      ImageView ivBackmywork = rootView.findViewById(id);
      if (ivBackmywork == null) {
        break missingId;
      }

      id = R.id.rv_recylerview;
      RecyclerView rvRecylerview = rootView.findViewById(id);
      if (rvRecylerview == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, otherwise this cast throws once all four
      // lookups have passed.
      return new ActivityMyWorkBinding((ConstraintLayout) rootView, fabdelete, header, ivBackmywork,
          rvRecylerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
