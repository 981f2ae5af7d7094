/*
 * Holds the two warning buttons of layout_launch_common_warning and the bindable LaunchViewModel.
 * Every inflate and bind overload ends in the library with this layout's id. The non-deprecated
 * overloads add DataBindingUtil's default component and call the deprecated ones, which make the
 * actual inflateInternal or bind call. What the buttons show is left to the subclass's
 * setViewModel and its binding logic.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;
import com.tencent.start.viewmodel.LaunchViewModel;

/**
 * Base type holding the id'd views of layout_launch_common_warning and the bindable
 * LaunchViewModel, in the order its Impl passes them.
 */
public abstract class LayoutLaunchCommonWarningBinding extends ViewDataBinding {
  @NonNull
  public final Button fistWarningBtn;

  @NonNull
  public final Button secondWarningBtn;

  /**
   * getViewModel reads this and the subclass setter writes it, so it is null until that setter
   * runs.
   */
  @Bindable
  public LaunchViewModel mViewModel;

  public LayoutLaunchCommonWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button fistWarningBtn, Button secondWarningBtn) {
    // The count passed by the subclass decides how many observables it can listen to.
    super(_bindingComponent, _root, _localFieldCount);
    this.fistWarningBtn = fistWarningBtn;
    this.secondWarningBtn = secondWarningBtn;
  }

  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutLaunchCommonWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLaunchCommonWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and no parent layout params are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLaunchCommonWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLaunchCommonWarningBinding>inflateInternal(inflater, R.layout.layout_launch_common_warning, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLaunchCommonWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLaunchCommonWarningBinding>inflateInternal(inflater, R.layout.layout_launch_common_warning, null, false, component);
  }

  public static LayoutLaunchCommonWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLaunchCommonWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, since the layout id picks
    // the binding class.
    return (LayoutLaunchCommonWarningBinding)bind(component, view, R.layout.layout_launch_common_warning);
  }
}
