/*
 * Wraps the ai_adapter_view layout, keeping its root ConstraintLayout and the aiBack ImageView
 * found under ai_back. Both inflate overloads inflate the layout and pass it to bind. bind checks
 * that one child before creating the object, so a returned binding never holds a null field.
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

public final class AiAdapterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aiBack;

  private AiAdapterViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView aiBack) {
    this.rootView = rootView;
    this.aiBack = aiBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiAdapterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the view is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiAdapterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ai_adapter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiAdapterViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ai_back;
      ImageView aiBack = rootView.findViewById(id);
      // A null result means ai_back is absent from the given hierarchy; the break skips the
      // constructor and reaches the throw with id still set to that view.
      if (aiBack == null) {
        break missingId;
      }

      return new AiAdapterViewBinding((ConstraintLayout) rootView, aiBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
