/*
 * Declares the view handles and the bindable PluginComponent for the direct-launch alert dialog
 * layout: two buttons and a background view, with setPluginComponent left to a subclass. The
 * static inflate and bind methods create a binding for dialog_game_direct_launch_alert or attach
 * one to an existing view of it. The overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;

import app.plugin.PluginComponent;

public abstract class DialogGameDirectLaunchAlertBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDownloadErrorCanJumpOver;

  @NonNull
  public final Button btnDownloadErrorCannotJumpOver;

  @NonNull
  public final View dialogBackground;

  /**
   * Set only through setPluginComponent and read by getPluginComponent; it may be null.
   */
  @Bindable
  public PluginComponent mPluginComponent;

  public DialogGameDirectLaunchAlertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDownloadErrorCanJumpOver,
      Button btnDownloadErrorCannotJumpOver, View dialogBackground) {
    // Stores the three views the subclass resolved from the inflated layout; _localFieldCount
    // sizes the base class's observable slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownloadErrorCanJumpOver = btnDownloadErrorCanJumpOver;
    this.btnDownloadErrorCannotJumpOver = btnDownloadErrorCannotJumpOver;
    this.dialogBackground = dialogBackground;
  }

  /**
   * Implementations must store the component and request a rebind so the layout's expressions see
   * it.
   */
  public abstract void setPluginComponent(@Nullable PluginComponent pluginComponent);

  @Nullable
  public PluginComponent getPluginComponent() {
    return mPluginComponent;
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogGameDirectLaunchAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout and returns its binding; attachToParent decides whether the root is
    // added to parent.
    return ViewDataBinding.<DialogGameDirectLaunchAlertBinding>inflateInternal(inflater, R.layout.dialog_game_direct_launch_alert, parent, attachToParent, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogGameDirectLaunchAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<DialogGameDirectLaunchAlertBinding>inflateInternal(inflater, R.layout.dialog_game_direct_launch_alert, null, false, component);
  }

  @NonNull
  public static DialogGameDirectLaunchAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGameDirectLaunchAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogGameDirectLaunchAlertBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout rather than inflating a new one.
    return (DialogGameDirectLaunchAlertBinding)bind(component, view, R.layout.dialog_game_direct_launch_alert);
  }

  public static DialogGameDirectLaunchAlertBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
