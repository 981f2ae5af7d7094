/*
 * Declares the typed views and the view model variable for the network error layout. Static
 * factories inflate that layout or bind a view already inflated from it. All paths reach the data
 * binding library's inflateInternal or bind with R.layout.layout_launch_network_error and return
 * this type. The shorter overloads supply the default binding component.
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

public abstract class LayoutLaunchNetworkErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOkNetworkError;

  @NonNull
  public final ImageView imgNetworkError;

  @NonNull
  public final TextView textNetworkError1;

  @NonNull
  public final TextView textNetworkError2;

  /**
   * Set through the abstract setViewModel; getViewModel returns it unchanged, possibly null.
   */
  @Bindable
  public LaunchViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The caller passes
   * the four already located views in this order.
   */
  public LayoutLaunchNetworkErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOkNetworkError, ImageView imgNetworkError,
      TextView textNetworkError1, TextView textNetworkError2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOkNetworkError = btnOkNetworkError;
    this.imgNetworkError = imgNetworkError;
    this.textNetworkError1 = textNetworkError1;
    this.textNetworkError2 = textNetworkError2;
  }

  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only shapes layout parameters and the binding's root view stays
   * detached.
   */
  @NonNull
  public static LayoutLaunchNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLaunchNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLaunchNetworkErrorBinding>inflateInternal(inflater, R.layout.layout_launch_network_error, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and attachToRoot false, so the result is a detached view tree.
   */
  @NonNull
  public static LayoutLaunchNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLaunchNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLaunchNetworkErrorBinding>inflateInternal(inflater, R.layout.layout_launch_network_error, null, false, component);
  }

  /**
   * Attaches to a view already inflated from layout_launch_network_error, using the default
   * component.
   */
  public static LayoutLaunchNetworkErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLaunchNetworkErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutLaunchNetworkErrorBinding)bind(component, view, R.layout.layout_launch_network_error);
  }
}
