/*
 * Gives typed access to the network-alert layout: cancel and continue buttons, an image and two
 * text views, plus a LaunchViewModel variable. Every inflate and bind overload ends in the
 * library's inflateInternal or bind with R.layout.layout_ktcp_launch_network_alert. The library
 * picks the concrete subclass from that layout id. Storing the view model and scheduling a rebind
 * happen in the subclass's setViewModel.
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

public abstract class LayoutKtcpLaunchNetworkAlertBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancelNetworkAlert;

  @NonNull
  public final Button btnContinueNetworkAlert;

  @NonNull
  public final ImageView imgNetworkAlert;

  @NonNull
  public final TextView textNetworkAlert1;

  @NonNull
  public final TextView textNetworkAlert2;

  /**
   * Last model given to setViewModel; it is null until one is set, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  public LaunchViewModel mViewModel;

  /**
   * Receives views that were already found in the inflated layout. The two buttons have the same
   * type, so their argument order is what decides which field ends up as cancel and which as
   * continue.
   */
  public LayoutKtcpLaunchNetworkAlertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancelNetworkAlert, Button btnContinueNetworkAlert,
      ImageView imgNetworkAlert, TextView textNetworkAlert1, TextView textNetworkAlert2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelNetworkAlert = btnCancelNetworkAlert;
    this.btnContinueNetworkAlert = btnContinueNetworkAlert;
    this.imgNetworkAlert = imgNetworkAlert;
    this.textNetworkAlert1 = textNetworkAlert1;
    this.textNetworkAlert2 = textNetworkAlert2;
  }

  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutKtcpLaunchNetworkAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form that uses the default binding component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutKtcpLaunchNetworkAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKtcpLaunchNetworkAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All four-argument inflation ends here, so this layout id fixes which layout the overloads
    // produce.
    return ViewDataBinding.<LayoutKtcpLaunchNetworkAlertBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_network_alert, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutKtcpLaunchNetworkAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutKtcpLaunchNetworkAlertBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_network_alert, null, false, component);
  }

  public static LayoutKtcpLaunchNetworkAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKtcpLaunchNetworkAlertBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from layout_ktcp_launch_network_alert.
    return (LayoutKtcpLaunchNetworkAlertBinding)bind(component, view, R.layout.layout_ktcp_launch_network_alert);
  }
}
