/*
 * Declares the binding type for the launch group tips layout. It holds the LaunchViewModel
 * variable and provides static factories that either inflate
 * R.layout.layout_launch_group_adapter_tips or bind an existing view, leaving the update logic to
 * a subclass.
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

public abstract class LayoutLaunchGroupAdapterTipsBinding extends ViewDataBinding {
  @Bindable
  public LaunchViewModel mViewModel;

  public LayoutLaunchGroupAdapterTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutLaunchGroupAdapterTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component delegate to the deprecated ones, passing the default
    // component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLaunchGroupAdapterTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLaunchGroupAdapterTipsBinding>inflateInternal(inflater, R.layout.layout_launch_group_adapter_tips, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLaunchGroupAdapterTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLaunchGroupAdapterTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot set to false, the inflated root is not attached to any view
    // group.
    return ViewDataBinding.<LayoutLaunchGroupAdapterTipsBinding>inflateInternal(inflater, R.layout.layout_launch_group_adapter_tips, null, false, component);
  }

  public static LayoutLaunchGroupAdapterTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLaunchGroupAdapterTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from the tips layout; ViewDataBinding.bind picks the concrete
    // binding class by the layout id.
    return (LayoutLaunchGroupAdapterTipsBinding)ViewDataBinding.bind(component, view, R.layout.layout_launch_group_adapter_tips);
  }
}
