/*
 * Abstract binding for the starting layout. It holds the progress ring, two text views and the
 * bound LaunchViewModel. Its static inflate and bind factories all resolve to this layout's
 * resource through ViewDataBinding, and the concrete subclass implements setViewModel and the
 * updates.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;
import com.tencent.start.viewmodel.LaunchViewModel;

/**
 * Base binding for layout_ktcp_launch_group_starting. It exposes the views that have ids and the
 * bindable view model. LayoutKtcpLaunchGroupStartingBindingImpl supplies the view lookup and the
 * binding logic.
 */
public abstract class LayoutKtcpLaunchGroupStartingBinding extends ViewDataBinding {
  /**
   * This field and the two below are assigned once in the constructor from views the subclass
   * already found.
   */
  @NonNull
  public final ProgressBar progressLoadingRing;

  @NonNull
  public final TextView textBandwidthAndDelay;

  @NonNull
  public final TextView textStarting;

  /**
   * Written by the subclass's setViewModel. Assigning it directly schedules no rebind.
   */
  @Bindable
  public LaunchViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots that the concrete binding tracks. The views
   * arrive already located by that subclass.
   */
  public LayoutKtcpLaunchGroupStartingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressLoadingRing, TextView textBandwidthAndDelay, TextView textStarting) {
    // The slot count goes to the base class before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLoadingRing = progressLoadingRing;
    this.textBandwidthAndDelay = textBandwidthAndDelay;
    this.textStarting = textStarting;
  }

  /**
   * Implementations store the model in mViewModel, mark the bindings dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  /**
   * Returns the last stored model. It is null until one is set.
   */
  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This overload and the next two use the default binding component.
   */
  @NonNull
  public static LayoutKtcpLaunchGroupStartingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is used; this is the same as passing a null root and attachToRoot false.
   */
  @NonNull
  public static LayoutKtcpLaunchGroupStartingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This attaches to a view already inflated from layout_ktcp_launch_group_starting instead of
   * inflating a new one.
   */
  public static LayoutKtcpLaunchGroupStartingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKtcpLaunchGroupStartingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed on as given. A null component means no custom binding
    // adapters are supplied.
    return ViewDataBinding.<LayoutKtcpLaunchGroupStartingBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_group_starting, root, attachToRoot, component);
  }

  /**
   * Always inflates without a parent and without attaching.
   */
  @NonNull
  @Deprecated
  public static LayoutKtcpLaunchGroupStartingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutKtcpLaunchGroupStartingBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_group_starting, null, false, component);
  }

  @Deprecated
  public static LayoutKtcpLaunchGroupStartingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the inherited bind which binding class to build. The result is cast to
    // this type.
    return (LayoutKtcpLaunchGroupStartingBinding)bind(component, view, R.layout.layout_ktcp_launch_group_starting);
  }
}
