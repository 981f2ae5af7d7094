/*
 * Gives typed access to the network-error layout: an OK button, an image and two text views, plus
 * two bindable variables, a LoginStatusViewModel named guideComponent and a LaunchViewModel. All
 * inflate and bind overloads end in the library's inflateInternal or bind with
 * R.layout.layout_ktcp_launch_network_error, which lets the library pick the concrete subclass.
 * Both setters are abstract, so storing either variable and scheduling a rebind fall to the
 * subclass. The two variables are set independently.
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

import app.input.LoginStatusViewModel;

public abstract class LayoutKtcpLaunchNetworkErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOkNetworkError;

  @NonNull
  public final ImageView imgNetworkError;

  @NonNull
  public final TextView textNetworkError1;

  @NonNull
  public final TextView textNetworkError2;

  /**
   * Last value given to setGuideComponent; it is null until set, and getGuideComponent returns it
   * as is.
   */
  @Bindable
  public LoginStatusViewModel mGuideComponent;

  /**
   * Last LaunchViewModel given to setViewModel; it is kept separately from mGuideComponent.
   */
  @Bindable
  public LaunchViewModel mViewModel;

  /**
   * The views arrive already located; _localFieldCount sizes the base class's table of observable
   * listeners.
   */
  public LayoutKtcpLaunchNetworkErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOkNetworkError, ImageView imgNetworkError,
      TextView textNetworkError1, TextView textNetworkError2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOkNetworkError = btnOkNetworkError;
    this.imgNetworkError = imgNetworkError;
    this.textNetworkError1 = textNetworkError1;
    this.textNetworkError2 = textNetworkError2;
  }

  public abstract void setGuideComponent(@Nullable LoginStatusViewModel guideComponent);

  @Nullable
  public LoginStatusViewModel getGuideComponent() {
    return mGuideComponent;
  }

  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutKtcpLaunchNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component form with no parent, so the result's root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutKtcpLaunchNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKtcpLaunchNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All four-argument inflation ends here, so this layout id fixes which layout every overload
    // produces.
    return ViewDataBinding.<LayoutKtcpLaunchNetworkErrorBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_network_error, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutKtcpLaunchNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutKtcpLaunchNetworkErrorBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_network_error, null, false, component);
  }

  public static LayoutKtcpLaunchNetworkErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKtcpLaunchNetworkErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view; the cast holds only when the library maps this layout id to a
    // subclass of this type.
    return (LayoutKtcpLaunchNetworkErrorBinding)bind(component, view, R.layout.layout_ktcp_launch_network_error);
  }
}
