/*
 * Declares the typed handle to the recommend-ethernet layout: its two buttons, three images and
 * text view, plus the bound LaunchViewModel. Each static factory passes this layout's resource id
 * to ViewDataBinding.inflateInternal or bind, which hand back the concrete subclass that
 * implements setViewModel.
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

public abstract class LayoutKtcpLaunchRecommendEthernetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinuePlayWithWlan;

  @NonNull
  public final Button btnJumpToNetworkSetting;

  @NonNull
  public final ImageView originWifiState;

  @NonNull
  public final ImageView recommendChangeArrow;

  @NonNull
  public final ImageView targetWiredState;

  @NonNull
  public final TextView wiredNetIsBetter;

  /**
   * Holds whatever the subclass's setViewModel last stored, including null; getViewModel only
   * reads it back.
   */
  @Bindable
  public LaunchViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable listener slots the subclass uses. The view
   * arguments arrive already cast from the subclass's bindings array.
   */
  public LayoutKtcpLaunchRecommendEthernetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinuePlayWithWlan, Button btnJumpToNetworkSetting,
      ImageView originWifiState, ImageView recommendChangeArrow, ImageView targetWiredState,
      TextView wiredNetIsBetter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinuePlayWithWlan = btnContinuePlayWithWlan;
    this.btnJumpToNetworkSetting = btnJumpToNetworkSetting;
    this.originWifiState = originWifiState;
    this.recommendChangeArrow = recommendChangeArrow;
    this.targetWiredState = targetWiredState;
    this.wiredNetIsBetter = wiredNetIsBetter;
  }

  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates without a parent or attaching, using the default binding component.
   */
  @NonNull
  public static LayoutKtcpLaunchRecommendEthernetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated views are added to root.
   */
  @NonNull
  public static LayoutKtcpLaunchRecommendEthernetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above, but with an explicit binding component, which may be null.
   */
  @Deprecated
  @NonNull
  public static LayoutKtcpLaunchRecommendEthernetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutKtcpLaunchRecommendEthernetBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_recommend_ethernet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutKtcpLaunchRecommendEthernetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutKtcpLaunchRecommendEthernetBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_recommend_ethernet, null, false, component);
  }

  /**
   * The view must have been inflated from this same layout, since binding is looked up by its
   * resource id.
   */
  public static LayoutKtcpLaunchRecommendEthernetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result to this handle type.
   */
  @Deprecated
  public static LayoutKtcpLaunchRecommendEthernetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutKtcpLaunchRecommendEthernetBinding)bind(component, view, R.layout.layout_ktcp_launch_recommend_ethernet);
  }
}
