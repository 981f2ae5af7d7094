/*
 * Declares the typed binding for the adapter-test-failure layout, which has no child view fields,
 * and the static factories that create it. Each inflate overload fills in the default component
 * where none is given and hands R.layout.layout_launch_adapter_test_fail to inflateInternal, while
 * bind wraps a view that is already inflated. The concrete subclass supplies setViewModel, which
 * writes mViewModel.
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

/**
 * Base type of layout_launch_adapter_test_fail, the overlay shown when the decoder adaptation test
 * fails, with the bindable LaunchViewModel that its launch page pushes.
 */
public abstract class LayoutLaunchAdapterTestFailBinding extends ViewDataBinding {
  /**
   * Stays null until setViewModel runs, and getViewModel returns it as is.
   */
  @Bindable
  public LaunchViewModel mViewModel;

  public LayoutLaunchAdapterTestFailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The subclass passes 0 local fields, since no observable feeds this layout.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutLaunchAdapterTestFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. Otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLaunchAdapterTestFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLaunchAdapterTestFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLaunchAdapterTestFailBinding>inflateInternal(inflater, R.layout.layout_launch_adapter_test_fail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLaunchAdapterTestFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach give a detached view with no parent layout params.
    return ViewDataBinding.<LayoutLaunchAdapterTestFailBinding>inflateInternal(inflater, R.layout.layout_launch_adapter_test_fail, null, false, component);
  }

  public static LayoutLaunchAdapterTestFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLaunchAdapterTestFailBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on this layout id, so the view should be the root of a view inflated
    // from it.
    return (LayoutLaunchAdapterTestFailBinding)bind(component, view, R.layout.layout_launch_adapter_test_fail);
  }
}
