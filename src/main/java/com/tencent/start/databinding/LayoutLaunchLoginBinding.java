/*
 * Declares the binding for the launch login layout: the progress bar and loading text views plus
 * the bindable LaunchViewModel, with inflate and bind factories tied to
 * R.layout.layout_launch_login. The short overloads pass the default DataBindingComponent to the
 * deprecated ones. Those do the real work through inflateInternal or the ViewDataBinding bind,
 * which builds the matching concrete binding. Subclasses supply setViewModel, which must both
 * store mViewModel and schedule a rebind.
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

public abstract class LayoutLaunchLoginBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final TextView textLoading;

  @Bindable
  public LaunchViewModel mViewModel;

  public LayoutLaunchLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressLoading, TextView textLoading) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLoading = progressLoading;
    this.textLoading = textLoading;
  }

  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutLaunchLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLaunchLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLaunchLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the login layout and returns its binding; with attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutLaunchLoginBinding>inflateInternal(inflater, R.layout.layout_launch_login, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutLaunchLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutLaunchLoginBinding>inflateInternal(inflater, R.layout.layout_launch_login, null, false, bindingComponent);
  }

  public static LayoutLaunchLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLaunchLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only if view is the root of the login layout; a view from another layout gets
    // a different binding class.
    return (LayoutLaunchLoginBinding)bind(bindingComponent, view, R.layout.layout_launch_login);
  }
}
