/*
 * Declares the typed binding for the health game advice layout. It offers static inflate and bind
 * factories that resolve to ViewDataBinding calls with that layout's id, plus a LaunchViewModel
 * property whose setter a subclass supplies. The deprecated overloads take an explicit component;
 * the others pass DataBindingUtil's default component.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;
import com.tencent.start.viewmodel.LaunchViewModel;

public abstract class LayoutLaunchGroupHealthGameAdviceBinding extends ViewDataBinding {
  @NonNull
  public static LayoutLaunchGroupHealthGameAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so every inflate path
    // ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLaunchGroupHealthGameAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLaunchGroupHealthGameAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLaunchGroupHealthGameAdviceBinding>inflateInternal(inflater, R.layout.layout_launch_group_health_game_advice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutLaunchGroupHealthGameAdviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the view is inflated unattached (null root, attachToRoot false).
    return ViewDataBinding.<LayoutLaunchGroupHealthGameAdviceBinding>inflateInternal(inflater, R.layout.layout_launch_group_health_game_advice, null, false, component);
  }

  public static LayoutLaunchGroupHealthGameAdviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLaunchGroupHealthGameAdviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects which binding is built for the view, which is why the
    // result can be cast to this type.
    return (LayoutLaunchGroupHealthGameAdviceBinding)bind(component, view, R.layout.layout_launch_group_health_game_advice);
  }

  @Bindable
  public LaunchViewModel mViewModel;

  /**
   * There are no view fields, because only the root is exposed; the constructor just forwards the
   * root and the count of observable fields.
   */
  public LayoutLaunchGroupHealthGameAdviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }
}
