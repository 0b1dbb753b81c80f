/*
 * Binds choose_list_item, a ConstraintLayout holding one image view and one text view, so list
 * code can reach both directly. inflate creates the tree and delegates to bind. bind checks
 * iv_image and then tv_text, and throws a NullPointerException with the name of the first one it
 * cannot find.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;

public final class ChooseListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvText;

  private ChooseListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields correct layout parameters. Only when
    // attachToParent is true is the row added, and then parent must not be null.
    View root = inflater.inflate(R.layout.choose_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ChooseListItemBinding.bind(root);
  }

  @NonNull
  public static ChooseListItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id at the ID that failed. If iv_image is missing, tv_text
    // is never searched.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root is then cast, which throws
      // ClassCastException if it is not a ConstraintLayout.
      return new ChooseListItemBinding((ConstraintLayout) rootView, ivImage, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
