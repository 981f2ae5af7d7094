/*
 * Gives typed access to the maintenance-notice layout: a quit button, an image and two text views,
 * plus the LaunchViewModel variable that drives them. Callers get an instance through inflate or
 * bind. Each overload ends in the library's inflateInternal or bind with
 * R.layout.layout_ktcp_launch_maintain, and the data binding library uses that layout id to pick
 * the concrete subclass that fills the views. Storing the view model and scheduling a rebind are
 * left to that subclass's setViewModel.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;
import com.tencent.start.viewmodel.LaunchViewModel;

public abstract class LayoutKtcpLaunchMaintainBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMaintainQuit;

  @NonNull
  public final ImageView imgMaintain;

  @NonNull
  public final TextView textMaintain;

  @NonNull
  public final TextView textMaintainTime;

  /**
   * Holds the last value given to setViewModel; it stays null until one is set, and getViewModel
   * returns it as is.
   */
  @Bindable
  public LaunchViewModel mViewModel;

  /**
   * The views arrive already located in the inflated layout; _localFieldCount tells the base class
   * how many observable fields may be registered for change listening.
   */
  public LayoutKtcpLaunchMaintainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnMaintainQuit, ImageView imgMaintain, TextView textMaintain,
      TextView textMaintainTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMaintainQuit = btnMaintainQuit;
    this.imgMaintain = imgMaintain;
    this.textMaintain = textMaintain;
    this.textMaintainTime = textMaintainTime;
  }

  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutKtcpLaunchMaintainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, so this is the usual entry point when no custom
    // component is installed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutKtcpLaunchMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKtcpLaunchMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutKtcpLaunchMaintainBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_maintain, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutKtcpLaunchMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return ViewDataBinding.<LayoutKtcpLaunchMaintainBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_maintain, null, false, component);
  }

  public static LayoutKtcpLaunchMaintainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKtcpLaunchMaintainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated; the cast holds only if that view came from
    // layout_ktcp_launch_maintain.
    return (LayoutKtcpLaunchMaintainBinding)bind(component, view, R.layout.layout_ktcp_launch_maintain);
  }
}
