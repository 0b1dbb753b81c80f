/*
 * Binds the activity_text layout, rooted at a ConstraintLayout, to its one required child, a
 * TextFrameLayout under R.id.layout_text. The inflate overloads inflate without attaching and
 * delegate to bind. bind either returns a binding holding both non-null references or throws
 * NullPointerException naming the missing ID.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.TextTool.TextFrameLayout;

public final class ActivityTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextFrameLayout layoutText;

  private ActivityTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextFrameLayout layoutText) {
    this.rootView = rootView;
    this.layoutText = layoutText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; when attachToParent is true,
    // parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_text;
      TextFrameLayout layoutText = rootView.findViewById(id);
      if (layoutText == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout fails at this cast with
      // ClassCastException, not with the missing-view message.
      return new ActivityTextBinding((ConstraintLayout) rootView, layoutText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
