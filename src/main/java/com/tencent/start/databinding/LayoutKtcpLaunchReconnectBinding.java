/*
 * Declares the typed handle for the reconnecting layout. It holds four child views passed in by a
 * subclass and a LaunchViewModel variable. Its static inflate and bind factories all end in the
 * data binding library's inflateInternal or bind, using the layout_ktcp_launch_reconnect resource.
 * The overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated ones.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;
import com.tencent.start.common.view.StartAnimView;
import com.tencent.start.viewmodel.LaunchViewModel;

public abstract class LayoutKtcpLaunchReconnectBinding extends ViewDataBinding {
  @NonNull
  public final StartAnimView imgReconnecting;

  @NonNull
  public final ImageView imgReconnectingService;

  @NonNull
  public final ImageView imgReconnectingTv;

  @NonNull
  public final TextView textReconnecting;

  /**
   * Returned by getViewModel; only the subclass's setViewModel assigns it.
   */
  @Bindable
  public LaunchViewModel mViewModel;

  /**
   * The subclass casts these views out of its mapped bindings array; _localFieldCount is the
   * number of observable listener slots the base class reserves.
   */
  public LayoutKtcpLaunchReconnectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StartAnimView imgReconnecting, ImageView imgReconnectingService,
      ImageView imgReconnectingTv, TextView textReconnecting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgReconnecting = imgReconnecting;
    this.imgReconnectingService = imgReconnectingService;
    this.imgReconnectingTv = imgReconnectingTv;
    this.textReconnecting = textReconnecting;
  }

  /**
   * Abstract so that the concrete binding decides whether storing a view model also schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutKtcpLaunchReconnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutKtcpLaunchReconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKtcpLaunchReconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root the inflated views take layout parameters from it, and attachToRoot
    // decides whether they are also added to it.
    return ViewDataBinding.<LayoutKtcpLaunchReconnectBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_reconnect, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutKtcpLaunchReconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the layout detached from any parent.
    return ViewDataBinding.<LayoutKtcpLaunchReconnectBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_reconnect, null, false, component);
  }

  public static LayoutKtcpLaunchReconnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKtcpLaunchReconnectBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to be the root of layout_ktcp_launch_reconnect; the result is cast to this
    // type.
    return (LayoutKtcpLaunchReconnectBinding)bind(component, view, R.layout.layout_ktcp_launch_reconnect);
  }
}
