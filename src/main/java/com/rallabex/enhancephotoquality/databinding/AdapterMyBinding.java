/*
 * Data binding class for the adapter_my layout, exposing one ImageView. inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.adapter_my, and bind reaches ViewDataBinding.bind
 * with the same id; overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rallabex.enhancephotoquality.R;

public abstract class AdapterMyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivhomework;

  /**
   * Takes the view already resolved by the subclass and passes the other arguments unchanged to
   * ViewDataBinding.
   */
  protected AdapterMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivhomework) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivhomework = ivhomework;
  }

  @NonNull
  public static AdapterMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library inflates adapter_my and returns its binding; root and attachToRoot behave as in
    // LayoutInflater.
    return ViewDataBinding.<AdapterMyBinding>inflateInternal(inflater, R.layout.adapter_my, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterMyBinding>inflateInternal(inflater, R.layout.adapter_my, null, false, component);
  }

  /**
   * Wraps a view already inflated from adapter_my, using the default component.
   */
  public static AdapterMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMyBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for the layout id, hence the cast to this
    // type.
    return (AdapterMyBinding)bind(component, view, R.layout.adapter_my);
  }
}
