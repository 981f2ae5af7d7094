/*
 * Declares the view references for the layout_launch_show_group_network_error layout (an OK
 * button, an image and a text view) plus one bindable LaunchViewModel. The static inflate and bind
 * methods pass that layout id to ViewDataBinding, which creates the concrete binding and returns
 * it cast to this type. Its constructor receives the three views already found. getViewModel reads
 * the field directly, while setViewModel is abstract so the implementation decides how a new model
 * is applied.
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

public abstract class LayoutLaunchShowGroupNetworkErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button showBtnOkNetworkError;

  @NonNull
  public final ImageView showImgNetworkError;

  @NonNull
  public final TextView showTextNetworkError1;

  /**
   * Assigned through the implementation's setViewModel and may be null.
   */
  @Bindable
  public LaunchViewModel mViewModel;

  /**
   * Receives views already cast by the implementation; _localFieldCount is the number of
   * observables that implementation listens to.
   */
  public LayoutLaunchShowGroupNetworkErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button showBtnOkNetworkError, ImageView showImgNetworkError,
      TextView showTextNetworkError1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.showBtnOkNetworkError = showBtnOkNetworkError;
    this.showImgNetworkError = showImgNetworkError;
    this.showTextNetworkError1 = showTextNetworkError1;
  }

  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutLaunchShowGroupNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLaunchShowGroupNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutLaunchShowGroupNetworkErrorBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_launch_show_group_network_error, null, false, component);
  }

  @NonNull
  public static LayoutLaunchShowGroupNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLaunchShowGroupNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (LayoutLaunchShowGroupNetworkErrorBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_launch_show_group_network_error, parent, attachToParent, component);
  }

  /**
   * Wraps a view hierarchy already inflated from this layout instead of inflating a new one.
   */
  public static LayoutLaunchShowGroupNetworkErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLaunchShowGroupNetworkErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutLaunchShowGroupNetworkErrorBinding)ViewDataBinding.bind(component, view, R.layout.layout_launch_show_group_network_error);
  }
}
