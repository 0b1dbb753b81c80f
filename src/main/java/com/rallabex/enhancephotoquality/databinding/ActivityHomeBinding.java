/*
 * Declares the data-binding shape of activity_home. A subclass receives the drawer, the nav view
 * and the included main_container binding through the constructor, and stores the click listener
 * through setClick.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.rallabex.enhancephotoquality.HomeActivity;

/**
 * Data-binding base of activity_home (HomeActivity sets it with DataBindingUtil.setContentView).
 * layoutHome is the binding of the included main_container, which gets the click variable too.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final MainContainerBinding layoutHome;

  @NonNull
  public final NavigationView navView;

  @Bindable
  protected HomeActivity.HomeCickListener mClick;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, MainContainerBinding layoutHome, NavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.layoutHome = layoutHome;
    // Links layoutHome to this binding, so a rebind that layoutHome requests is routed through
    // this one.
    setContainedBinding(this.layoutHome);
    this.navView = navView;
  }

  /**
   * The subclass implements this by storing the listener, marking it dirty and scheduling a
   * rebind.
   */
  public abstract void setClick(@Nullable HomeActivity.HomeCickListener click);
}
