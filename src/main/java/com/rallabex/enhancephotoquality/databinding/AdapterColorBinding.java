/*
 * Data binding class for the adapter_color layout, exposing two ImageViews. Every inflate overload
 * reaches ViewDataBinding.inflateInternal with R.layout.adapter_color, and both bind overloads
 * reach ViewDataBinding.bind with the same layout id. Each call takes a binding component; the
 * overloads without one pass DataBindingUtil.getDefaultComponent().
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

/**
 * Abstract: callers get the instance the data binding library builds for adapter_color, and use it
 * through this type's fields.
 */
public abstract class AdapterColorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageItem;

  @NonNull
  public final ImageView imagePalette;

  /**
   * Receives views already resolved by the subclass and passes the component, root and field count
   * unchanged to ViewDataBinding.
   */
  protected AdapterColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageItem, ImageView imagePalette) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageItem = imageItem;
    this.imagePalette = imagePalette;
  }

  @NonNull
  public static AdapterColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates adapter_color and returns its binding; root and attachToRoot keep their
    // usual LayoutInflater meaning.
    return ViewDataBinding.<AdapterColorBinding>inflateInternal(inflater, R.layout.adapter_color, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component as above, but inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterColorBinding>inflateInternal(inflater, R.layout.adapter_color, null, false, component);
  }

  public static AdapterColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterColorBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general ViewDataBinding for the layout id, so the result is
    // cast to this type.
    return (AdapterColorBinding)bind(component, view, R.layout.adapter_color);
  }
}
