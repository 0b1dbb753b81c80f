/*
 * Binds the slidingimages_layout tree, an image view plus three text views, to typed fields under
 * a RelativeLayout root. It differs from the other bindings only in that root type. The inflate
 * overloads create the tree and pass it to bind, which searches the four IDs in order. bind
 * returns a populated instance or throws on the first ID it cannot find, naming that ID.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;

public final class SlidingimagesLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView ivFormat;

  @NonNull
  public final TextView ivReson;

  @NonNull
  public final TextView ivSize;

  private SlidingimagesLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull TextView ivFormat, @NonNull TextView ivReson, @NonNull TextView ivSize) {
    this.rootView = rootView;
    this.image = image;
    this.ivFormat = ivFormat;
    this.ivReson = ivReson;
    this.ivSize = ivSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlidingimagesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so the caller must attach getRoot() and no parent layout
    // params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlidingimagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params matching that
    // parent; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.slidingimages_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlidingimagesLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so with image and iv_format present but iv_reson missing, the
    // exception names iv_reson and iv_size is never searched.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_format;
      TextView ivFormat = rootView.findViewById(id);
      if (ivFormat == null) {
        break missingId;
      }

      id = R.id.iv_reson;
      TextView ivReson = rootView.findViewById(id);
      if (ivReson == null) {
        break missingId;
      }

      id = R.id.iv_size;
      TextView ivSize = rootView.findViewById(id);
      if (ivSize == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a RelativeLayout, even after all four
      // children were found.
      return new SlidingimagesLayoutBinding((RelativeLayout) rootView, image, ivFormat, ivReson,
          ivSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
