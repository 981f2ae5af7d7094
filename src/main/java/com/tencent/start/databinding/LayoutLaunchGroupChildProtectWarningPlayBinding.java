/*
 * Holds typed references to the child-protection warning launch layout: a continue Button, a
 * warning TextView and the bindable LaunchViewModel. Instances come from the inflate overloads,
 * which inflate the layout resource, or from bind, which wraps an already inflated view. Data
 * binding picks the concrete subclass registered for the layout id. The abstract setViewModel is
 * where a subclass stores the model and schedules a rebind, and getViewModel returns the last
 * stored model.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;
import com.tencent.start.viewmodel.LaunchViewModel;

public abstract class LayoutLaunchGroupChildProtectWarningPlayBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChildProtectWarningContinue;

  @NonNull
  public final TextView textChildWarning;

  @Bindable
  public LaunchViewModel mViewModel;

  /**
   * The subclass passes in views it already mapped; _localFieldCount is how many observables it
   * may watch.
   */
  public LayoutLaunchGroupChildProtectWarningPlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnChildProtectWarningContinue, TextView textChildWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChildProtectWarningContinue = btnChildProtectWarningContinue;
    this.textChildWarning = textChildWarning;
  }

  /**
   * Subclasses store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutLaunchGroupChildProtectWarningPlayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component is null unless one was set process-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLaunchGroupChildProtectWarningPlayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates into root, attaches only when attachToRoot is true, and returns the binding for
    // this layout id.
    return ViewDataBinding.<LayoutLaunchGroupChildProtectWarningPlayBinding>inflateInternal(inflater, R.layout.layout_launch_group_child_protect_warning_play, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLaunchGroupChildProtectWarningPlayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLaunchGroupChildProtectWarningPlayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Not attached, so the caller must place the returned root view itself.
    return ViewDataBinding.<LayoutLaunchGroupChildProtectWarningPlayBinding>inflateInternal(inflater, R.layout.layout_launch_group_child_protect_warning_play, null, false, component);
  }

  public static LayoutLaunchGroupChildProtectWarningPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLaunchGroupChildProtectWarningPlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding subclass built for view.
    return (LayoutLaunchGroupChildProtectWarningPlayBinding)bind(component, view, R.layout.layout_launch_group_child_protect_warning_play);
  }
}
