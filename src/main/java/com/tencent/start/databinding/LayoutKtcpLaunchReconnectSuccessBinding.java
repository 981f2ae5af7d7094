/*
 * Declares the typed handle for the reconnect-success layout, holding an image view, a text view
 * and a LaunchViewModel variable. Its static inflate and bind factories resolve
 * layout_ktcp_launch_reconnect_success through the data binding library. The overloads without a
 * component supply DataBindingUtil's default component, and a subclass provides the views and the
 * setter.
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
import com.tencent.start.viewmodel.LaunchViewModel;

public abstract class LayoutKtcpLaunchReconnectSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgReconnected;

  @NonNull
  public final TextView textReconnected;

  /**
   * Returned by getViewModel; only the subclass's setViewModel assigns it.
   */
  @Bindable
  public LaunchViewModel mViewModel;

  /**
   * The subclass passes the image first and the text second, matching the field order;
   * _localFieldCount sets how many observable slots the base class keeps.
   */
  public LayoutKtcpLaunchReconnectSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgReconnected, TextView textReconnected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgReconnected = imgReconnected;
    this.textReconnected = textReconnected;
  }

  /**
   * Abstract so that the concrete binding chooses whether setting a view model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutKtcpLaunchReconnectSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutKtcpLaunchReconnectSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKtcpLaunchReconnectSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only has effect when root is non-null, in which case the inflated views are
    // added to it.
    return ViewDataBinding.<LayoutKtcpLaunchReconnectSuccessBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_reconnect_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutKtcpLaunchReconnectSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<LayoutKtcpLaunchReconnectSuccessBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_reconnect_success, null, false, component);
  }

  public static LayoutKtcpLaunchReconnectSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKtcpLaunchReconnectSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the view to be the root of layout_ktcp_launch_reconnect_success; the result is cast
    // to this type.
    return (LayoutKtcpLaunchReconnectSuccessBinding)bind(component, view, R.layout.layout_ktcp_launch_reconnect_success);
  }
}
