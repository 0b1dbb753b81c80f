/*
 * Declares the typed fields of the activity_permission layout on top of ViewDataBinding, which
 * manages the binding lifecycle. The class is abstract, so its inflate and bind methods return
 * whatever instance ViewDataBinding produces for that layout id. The overloads without a component
 * use DataBindingUtil.getDefaultComponent, while the deprecated ones take the component directly.
 * Every path inflates or binds the single layout R.layout.activity_permission.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rallabex.enhancephotoquality.R;

public abstract class ActivityPermissionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final Button btn;

  @NonNull
  public final TextView counter;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  protected ActivityPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backBtn, Button btn, TextView counter, RelativeLayout header, ImageView image,
      TextView message, TextView title) {
    // _localFieldCount is handed on to ViewDataBinding, which sizes its observed-field tracking
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.btn = btn;
    this.counter = counter;
    this.header = header;
    this.image = image;
    this.message = message;
    this.title = title;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was registered through DataBindingUtil, or
    // null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal does the inflation and binding together, with attach handled by the inflater
    // rather than by a separate addView.
    return ViewDataBinding.<ActivityPermissionBinding>inflateInternal(inflater, R.layout.activity_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflated with no parent and no attach, so the caller places the root and supplies its
    // layout params.
    return ViewDataBinding.<ActivityPermissionBinding>inflateInternal(inflater, R.layout.activity_permission, null, false, component);
  }

  public static ActivityPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // This calls the inherited three-argument bind, which resolves the binding from the view and
    // layout id; the cast then narrows the result to this type.
    return (ActivityPermissionBinding)bind(component, view, R.layout.activity_permission);
  }
}
