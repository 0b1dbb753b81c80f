/*
 * Binds the adapter_catdetail layout to six typed views: two ConstraintLayouts, a title ImageView,
 * two TextViews and a nested RecyclerView. inflate creates the tree and calls bind, which looks
 * each view up once and throws naming the first one absent. The nested RecyclerView still needs
 * its own adapter and layout manager from the calling code before it shows items.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;

public final class AdapterCatdetailBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the incoming view to ConstraintLayout, so the layout must
   * be rooted in one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHorizontal2;

  @NonNull
  public final ConstraintLayout cslTitle;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Nested list inside this layout; the binding only locates it and sets nothing on it.
   */
  @NonNull
  public final RecyclerView rvSubcaricature;

  @NonNull
  public final TextView tvSeetitle;

  @NonNull
  public final TextView tvTitle;

  private AdapterCatdetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHorizontal2, @NonNull ConstraintLayout cslTitle,
      @NonNull ImageView ivTitle, @NonNull RecyclerView rvSubcaricature,
      @NonNull TextView tvSeetitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clHorizontal2 = clHorizontal2;
    this.cslTitle = cslTitle;
    this.ivTitle = ivTitle;
    this.rvSubcaricature = rvSubcaricature;
    this.tvSeetitle = tvSeetitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCatdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCatdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root comes back for bind; attaching is done afterwards
    // by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_catdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCatdetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a null result breaks out with id naming that view.
    // Lookups run in field order and stop at the first absent one.
    missingId: {
      id = R.id.cl_horizontal2;
      ConstraintLayout clHorizontal2 = rootView.findViewById(id);
      if (clHorizontal2 == null) {
        break missingId;
      }

      id = R.id.csl_title;
      ConstraintLayout cslTitle = rootView.findViewById(id);
      if (cslTitle == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rv_subcaricature;
      RecyclerView rvSubcaricature = rootView.findViewById(id);
      if (rvSubcaricature == null) {
        break missingId;
      }

      // The id is spelled tv_Seetitle with a capital S; a rename in the layout must keep this
      // reference matching.
      id = R.id.tv_Seetitle;
      TextView tvSeetitle = rootView.findViewById(id);
      if (tvSeetitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six views were found; a root other than ConstraintLayout throws
      // ClassCastException.
      return new AdapterCatdetailBinding((ConstraintLayout) rootView, clHorizontal2, cslTitle,
          ivTitle, rvSubcaricature, tvSeetitle, tvTitle);
    }
    // Converts the id left by the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
