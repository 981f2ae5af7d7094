/*
 * Declares the views and the LaunchViewModel variable of the force-ethernet launch layout, and
 * offers static inflate and bind helpers that create a binding for that layout resource. A
 * subclass supplies setViewModel. The inflate and bind overloads without a component argument pass
 * DataBindingUtil's default component on to the overloads that take one.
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

public abstract class LayoutLaunchForceEthernetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNetworkSettingGuide;

  @NonNull
  public final ImageView forceChangeArrow;

  @NonNull
  public final ImageView forceOriginWifiState;

  @NonNull
  public final TextView forceWiredNetIsBetter;

  @NonNull
  public final ImageView froceTargetWiredState;

  /**
   * Holds the model last given to setViewModel; getViewModel returns it unchanged, and it may be
   * null.
   */
  @Bindable
  public LaunchViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the views come from
   * the subclass's bindings array in this parameter order.
   */
  public LayoutLaunchForceEthernetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNetworkSettingGuide, ImageView forceChangeArrow,
      ImageView forceOriginWifiState, TextView forceWiredNetIsBetter,
      ImageView froceTargetWiredState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNetworkSettingGuide = btnNetworkSettingGuide;
    this.forceChangeArrow = forceChangeArrow;
    this.forceOriginWifiState = forceOriginWifiState;
    this.forceWiredNetIsBetter = forceWiredNetIsBetter;
    this.froceTargetWiredState = froceTargetWiredState;
  }

  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false and a non-null root, the root only supplies layout parameters and the
   * view is not added to it.
   */
  @NonNull
  public static LayoutLaunchForceEthernetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLaunchForceEthernetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLaunchForceEthernetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, through inflateInternal with the
    // layout_launch_force_ethernet resource.
    return ViewDataBinding.<LayoutLaunchForceEthernetBinding>inflateInternal(inflater, R.layout.layout_launch_force_ethernet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLaunchForceEthernetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLaunchForceEthernetBinding>inflateInternal(inflater, R.layout.layout_launch_force_ethernet, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the overload below relies on the view
   * coming from layout_launch_force_ethernet.
   */
  public static LayoutLaunchForceEthernetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLaunchForceEthernetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutLaunchForceEthernetBinding)bind(component, view, R.layout.layout_launch_force_ethernet);
  }
}
