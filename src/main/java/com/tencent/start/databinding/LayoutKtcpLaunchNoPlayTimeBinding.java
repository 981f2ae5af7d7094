/*
 * Holds the quit button, image and text of the no-play-time layout plus the bound LaunchViewModel,
 * and offers static inflate and bind entry points. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind, each with this
 * layout's resource id. Overloads without a component pass DataBindingUtil's default one.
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

/**
 * Base type holding the id'd views of layout_ktcp_launch_no_play_time and the bindable
 * LaunchViewModel, in the order its Impl passes them.
 */
public abstract class LayoutKtcpLaunchNoPlayTimeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGameTimeRunsOutQuit;

  @NonNull
  public final ImageView imgGameTimeRunsOut;

  @NonNull
  public final TextView textGameTimeRunsOut;

  /**
   * Written by the subclass's setViewModel and read by getViewModel.
   */
  @Bindable
  public LaunchViewModel mViewModel;

  /**
   * _localFieldCount sizes the listener table for the observable fields a subclass registers. The
   * views are stored as given.
   */
  public LayoutKtcpLaunchNoPlayTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGameTimeRunsOutQuit, ImageView imgGameTimeRunsOut, TextView textGameTimeRunsOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGameTimeRunsOutQuit = btnGameTimeRunsOutQuit;
    this.imgGameTimeRunsOut = imgGameTimeRunsOut;
    this.textGameTimeRunsOut = textGameTimeRunsOut;
  }

  /**
   * The subclass decides how the model is stored and whether a rebind follows. Null is accepted by
   * the signature.
   */
  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  /**
   * Returns the last model given to setViewModel, or null before any.
   */
  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutKtcpLaunchNoPlayTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutKtcpLaunchNoPlayTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutKtcpLaunchNoPlayTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutKtcpLaunchNoPlayTimeBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_no_play_time, root, attachToRoot, component);
  }

  /**
   * A null parent and attachToRoot false leave the returned root detached, so the caller must add
   * it to a hierarchy.
   */
  @Deprecated
  @NonNull
  public static LayoutKtcpLaunchNoPlayTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutKtcpLaunchNoPlayTimeBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_no_play_time, null, false, component);
  }

  /**
   * Uses the default component, as the one-argument inflate does.
   */
  public static LayoutKtcpLaunchNoPlayTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from this layout for the cast to hold.
   */
  @Deprecated
  public static LayoutKtcpLaunchNoPlayTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutKtcpLaunchNoPlayTimeBinding)bind(component, view, R.layout.layout_ktcp_launch_no_play_time);
  }
}
