/*
 * Declares the typed view handles and the view model variable for the network alert layout. Static
 * factories either inflate that layout or attach to a view already inflated from it. Each factory
 * ends in the data binding library's inflateInternal or bind with
 * R.layout.layout_launch_network_alert, which returns the concrete subclass. The shorter overloads
 * fill in the default binding component.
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

public abstract class LayoutLaunchNetworkAlertBinding extends ViewDataBinding {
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
   * Written by the subclass's setViewModel; getViewModel returns it as is, so it may be null.
   */
  @Bindable
  public LaunchViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The five views must
   * already be looked up and passed in this order.
   */
  public LayoutLaunchNetworkAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancelNetworkAlert, Button btnContinueNetworkAlert, ImageView imgNetworkAlert,
      TextView textNetworkAlert1, TextView textNetworkAlert2) {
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

  /**
   * With attachToRoot false, root only supplies layout parameters, and the binding's root view is
   * not added to it.
   */
  @NonNull
  public static LayoutLaunchNetworkAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLaunchNetworkAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLaunchNetworkAlertBinding>inflateInternal(inflater, R.layout.layout_launch_network_alert, root, attachToRoot, component);
  }

  /**
   * Passes a null parent with attachToRoot false, so the inflated view is left detached.
   */
  @NonNull
  public static LayoutLaunchNetworkAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLaunchNetworkAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLaunchNetworkAlertBinding>inflateInternal(inflater, R.layout.layout_launch_network_alert, null, false, component);
  }

  /**
   * For a view already inflated from layout_launch_network_alert; the result is cast to this
   * binding type.
   */
  public static LayoutLaunchNetworkAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLaunchNetworkAlertBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutLaunchNetworkAlertBinding)bind(component, view, R.layout.layout_launch_network_alert);
  }
}
