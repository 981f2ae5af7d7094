/*
 * Declares the typed binding for the launch init layout. It exposes a loading ring, an error tips
 * text view and a LaunchViewModel property whose setter a subclass supplies. Its static inflate
 * and bind factories all resolve to ViewDataBinding calls with layout_launch_group_init, using
 * DataBindingUtil's default component unless a deprecated overload is given one.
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

public abstract class LayoutLaunchGroupInitBinding extends ViewDataBinding {
  @NonNull
  public static LayoutLaunchGroupInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLaunchGroupInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLaunchGroupInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_launch_group_init and returns its binding; attachToRoot decides whether the
    // new view is added to root.
    return ViewDataBinding.<LayoutLaunchGroupInitBinding>inflateInternal(inflater, R.layout.layout_launch_group_init, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutLaunchGroupInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLaunchGroupInitBinding>inflateInternal(inflater, R.layout.layout_launch_group_init, null, false, component);
  }

  public static LayoutLaunchGroupInitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLaunchGroupInitBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only for a view built from
    // layout_launch_group_init.
    return (LayoutLaunchGroupInitBinding)bind(component, view, R.layout.layout_launch_group_init);
  }

  @Bindable
  public LaunchViewModel mViewModel;

  /**
   * These are the views the layout gives ids to, handed in by the subclass from its mapped
   * bindings array.
   */
  @NonNull
  public final ProgressBar progressLoadingRing;

  @NonNull
  public final TextView tvErrorTips;

  /**
   * Stores the two views after the base constructor has recorded the root and the observable field
   * count.
   */
  public LayoutLaunchGroupInitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressLoadingRing, TextView tvErrorTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLoadingRing = progressLoadingRing;
    this.tvErrorTips = tvErrorTips;
  }

  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }
}
