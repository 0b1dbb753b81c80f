/*
 * Abstract data-binding class for the main container layout. It holds its child views and a
 * bindable click listener. Every inflate overload funnels into ViewDataBinding.inflateInternal
 * with R.layout.main_container. The overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent(). bind works the same way on an existing view. setClick is
 * left abstract, so a subclass decides how the listener is stored and applied to the views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.enhancephotoquality.HomeActivity;
import com.rallabex.enhancephotoquality.R;

public abstract class MainContainerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView noImage;

  @NonNull
  public final RecyclerView rvMyFolder;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView txtNoImage;

  @Bindable
  protected HomeActivity.HomeCickListener mClick;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its observable-field
   * tracking from it. The child views are supplied by the caller instead of being looked up here.
   */
  protected MainContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFooter, ConstraintLayout clHeader, ConstraintLayout constraintLayout4,
      ImageView imageView, ImageView noImage, RecyclerView rvMyFolder, TextView textView,
      TextView txtNoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFooter = clFooter;
    this.clHeader = clHeader;
    this.constraintLayout4 = constraintLayout4;
    this.imageView = imageView;
    this.noImage = noImage;
    this.rvMyFolder = rvMyFolder;
    this.textView = textView;
    this.txtNoImage = txtNoImage;
  }

  /**
   * Abstract, so this class only declares the setter. The subclass must implement it for getClick
   * to return the new value.
   */
  public abstract void setClick(@Nullable HomeActivity.HomeCickListener click);

  @Nullable
  public HomeActivity.HomeCickListener getClick() {
    return mClick;
  }

  @NonNull
  public static MainContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so the result matches the deprecated overload called
    // with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.main_container and returns the binding created for it,
    // attaching to root only when attachToRoot is true.
    return ViewDataBinding.<MainContainerBinding>inflateInternal(inflater, R.layout.main_container, root, attachToRoot, component);
  }

  @NonNull
  public static MainContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no container layout params.
    return ViewDataBinding.<MainContainerBinding>inflateInternal(inflater, R.layout.main_container, null, false, component);
  }

  public static MainContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id. The cast assumes the view
    // was inflated from R.layout.main_container.
    return (MainContainerBinding)bind(component, view, R.layout.main_container);
  }
}
