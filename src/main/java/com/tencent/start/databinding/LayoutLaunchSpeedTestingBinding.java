/*
 * Abstract data-binding type for layout_launch_speed_testing that keeps the loading ProgressBar
 * and TextView a subclass passes in, plus the LaunchViewModel variable. The inflate overloads
 * without a component fill in DataBindingUtil's default component and fall through to the
 * deprecated overloads. Those hand the layout id to ViewDataBinding.inflateInternal, and bind goes
 * the same way through ViewDataBinding.bind. DataBindingUtil then picks the concrete binding
 * through its registered mappers, so every entry point returns this base type.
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
 * Base type holding the progress ring and text of layout_launch_speed_testing and the bindable
 * LaunchViewModel, like its ktcp twin.
 */
public abstract class LayoutLaunchSpeedTestingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final TextView textLoading;

  @Bindable
  public LaunchViewModel mViewModel;

  /**
   * The subclass calls this with views it has already cast out of its bindings array;
   * _localFieldCount is the number of observable fields it tracks, and
   * LayoutLaunchSpeedTestingBindingImpl passes 0.
   */
  public LayoutLaunchSpeedTestingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressLoading, TextView textLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLoading = progressLoading;
    this.textLoading = textLoading;
  }

  /**
   * Abstract so the concrete binding decides whether a new model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null until a model is set.
    return mViewModel;
  }

  @NonNull
  public static LayoutLaunchSpeedTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLaunchSpeedTestingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLaunchSpeedTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // view itself.
    return ViewDataBinding.<LayoutLaunchSpeedTestingBinding>inflateInternal(inflater, R.layout.layout_launch_speed_testing, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLaunchSpeedTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLaunchSpeedTestingBinding>inflateInternal(inflater, R.layout.layout_launch_speed_testing, null, false, component);
  }

  public static LayoutLaunchSpeedTestingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLaunchSpeedTestingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_launch_speed_testing, because the mapper
    // looks the binding up by this layout id and the result is cast to this type.
    return (LayoutLaunchSpeedTestingBinding)bind(component, view, R.layout.layout_launch_speed_testing);
  }
}
