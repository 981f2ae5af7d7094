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
 * Binding for layout_launch_plugin_upgrade_loading. It holds the progress bar and the loading
 * text, driven by a LaunchViewModel applied in setViewModel.
 */
public abstract class LayoutLaunchPluginUpgradeLoadingBinding extends ViewDataBinding {

  /**
   * Assign only through setViewModel. A direct write marks nothing dirty and schedules no rebind.
   */
  @Bindable
  public LaunchViewModel mViewModel;
  @NonNull
  public final ProgressBar progressLoading;
  @NonNull
  public final TextView textLoading;

  /**
   * _localFieldCount limits how many observables may be registered. The implementing class passes
   * 2, one for the text and one for the progress.
   */
  public LayoutLaunchPluginUpgradeLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressLoading,
      TextView textLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLoading = progressLoading;
    this.textLoading = textLoading;
  }

  /**
   *  @param view The root view of the layout
   *  @return The bound data binding object
   */
  public static LayoutLaunchPluginUpgradeLoadingBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil, the same one the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   *  @param inflater The LayoutInflater used to inflate the view
   *  @param root An optional view to be the parent of the generated hierarchy (if attachToRoot is true), or just an optional view used to create the layout params (if attachToRoot is false).
   *  @param attachToRoot Whether the inflated hierarchy should be attached to the root parameter?
   *  @return The new instance of the inflated view and data binding object
   */
  @NonNull
  public static LayoutLaunchPluginUpgradeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   *  @return mViewModel
   */
  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   *  @param view The root view of the layout
   *  @param bindingComponent The binding component to use, or null
   *  @return The bound data binding object
   */
  @Deprecated
  public static LayoutLaunchPluginUpgradeLoadingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id ties this binding to layout_launch_plugin_upgrade_loading, and the cast holds
    // only for a view of that layout.
    return (LayoutLaunchPluginUpgradeLoadingBinding)bind(bindingComponent, view, R.layout.layout_launch_plugin_upgrade_loading);
  }

  /**
   *  @param inflater The LayoutInflater used to inflate the view
   *  @param root An optional view to be the parent of the generated hierarchy (if attachToRoot is true), or just an optional view used to create the layout params (if attachToRoot is false).
   *  @param attachToRoot Whether the inflated hierarchy should be attached to the root parameter?
   *  @param component The binding component to use, or null
   *  @return The new instance of the inflated view and data binding object
   */
  @Deprecated
  @NonNull
  public static LayoutLaunchPluginUpgradeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutLaunchPluginUpgradeLoadingBinding)inflateInternal(inflater, R.layout.layout_launch_plugin_upgrade_loading, root, attachToRoot, component);
  }

  /**
   *  @param inflater The LayoutInflater used to inflate the view
   *  @return The new instance of the inflated view and data binding object
   */
  @NonNull
  public static LayoutLaunchPluginUpgradeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   *  @param inflater The LayoutInflater used to inflate the view
   *  @param component The binding component to use, or null
   *  @return The new instance of the inflated view and data binding object
   */
  @Deprecated
  @NonNull
  public static LayoutLaunchPluginUpgradeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false: the view is returned without a parent or parent-derived
    // layout params.
    return (LayoutLaunchPluginUpgradeLoadingBinding)inflateInternal(inflater, R.layout.layout_launch_plugin_upgrade_loading, null, false, component);
  }

  /**
   * Implementations must store the model, set its dirty bit and request a rebind.
   */
  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);
}
