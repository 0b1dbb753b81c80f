/*
 * Wraps the activity_choose_effect layout, holding a RecyclerView, a SpinKitView, an ImageView, a
 * TextView and a nested CustomToastBinding for an included sub-layout. inflate builds the view
 * tree and passes it to bind. bind resolves the four plain views, then finds the container under
 * yourIncludedLayout and hands it to CustomToastBinding.bind so the included layout's own views
 * are reached through the nested wrapper.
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

import com.github.ybq.android.spinkit.SpinKitView;
import com.rallabex.enhancephotoquality.R;

public final class ActivityChooseEffectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvChoose;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final ImageView tutView;

  @NonNull
  public final TextView tvTitile;

  /**
   * This field holds the nested wrapper, not a view, so callers reach the included layout's
   * children through it.
   */
  @NonNull
  public final CustomToastBinding yourIncludedLayout;

  private ActivityChooseEffectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvChoose, @NonNull SpinKitView spinKit, @NonNull ImageView tutView,
      @NonNull TextView tvTitile, @NonNull CustomToastBinding yourIncludedLayout) {
    this.rootView = rootView;
    this.rvChoose = rvChoose;
    this.spinKit = spinKit;
    this.tutView = tutView;
    this.tvTitile = tvTitile;
    this.yourIncludedLayout = yourIncludedLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent shapes the root's layout parameters even when it is not attached;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_choose_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseEffectBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Views are checked in the order rvChoose, spinKit, tutView, tvTitile and then the include.
    // For example, if spin_kit and tut_view are both absent, the message names spin_kit.
    missingId: {
      RecyclerView rvChoose = rootView.findViewById(R.id.rv_choose);
      if (rvChoose == null) {
        id = R.id.rv_choose;
        break missingId;
      }
      SpinKitView spinKit = rootView.findViewById(R.id.spin_kit);
      if (spinKit == null) {
        id = R.id.spin_kit;
        break missingId;
      }
      ImageView tutView = rootView.findViewById(R.id.tut_view);
      if (tutView == null) {
        id = R.id.tut_view;
        break missingId;
      }
      TextView tvTitile = rootView.findViewById(R.id.tv_Titile);
      if (tvTitile == null) {
        id = R.id.tv_Titile;
        break missingId;
      }
      // The include is fetched as a plain View because CustomToastBinding.bind, not this method,
      // decides how its contents are typed.
      View yourIncludedLayout = rootView.findViewById(R.id.yourIncludedLayout);
      if (yourIncludedLayout == null) {
        id = R.id.yourIncludedLayout;
        break missingId;
      }
      // Binding the included layout happens only after all five lookups succeed, so anything
      // thrown from the nested bind comes after this method's own checks have passed.
      CustomToastBinding binding_yourIncludedLayout = CustomToastBinding.bind(yourIncludedLayout);
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityChooseEffectBinding((ConstraintLayout) rootView, rvChoose, spinKit,
          tutView, tvTitile, binding_yourIncludedLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
