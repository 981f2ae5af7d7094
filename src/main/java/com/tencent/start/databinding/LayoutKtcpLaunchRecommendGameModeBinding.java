/*
 * Declares the typed handle to the recommend-game-mode layout: two text views, two buttons and the
 * bound LaunchViewModel. Each static factory passes this layout's resource id to
 * ViewDataBinding.inflateInternal or bind, which return the concrete subclass, and that subclass
 * implements setViewModel.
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

public abstract class LayoutKtcpLaunchRecommendGameModeBinding extends ViewDataBinding {
  @NonNull
  public final TextView alsoCanSetInGameText;

  @NonNull
  public final Button btnAlreadyUseGameMode;

  @NonNull
  public final Button btnUseGameMode;

  @NonNull
  public final TextView gameModeImproveText;

  /**
   * Set by the subclass's setViewModel and returned unchanged by getViewModel; it may be null.
   */
  @Bindable
  public LaunchViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable listener slots the subclass needs;
   * the views come already cast from its bindings array.
   */
  public LayoutKtcpLaunchRecommendGameModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView alsoCanSetInGameText, Button btnAlreadyUseGameMode,
      Button btnUseGameMode, TextView gameModeImproveText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alsoCanSetInGameText = alsoCanSetInGameText;
    this.btnAlreadyUseGameMode = btnAlreadyUseGameMode;
    this.btnUseGameMode = btnUseGameMode;
    this.gameModeImproveText = gameModeImproveText;
  }

  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates detached from any parent with the default component.
   */
  @NonNull
  public static LayoutKtcpLaunchRecommendGameModeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing attachToRoot true adds the new views to root.
   */
  @NonNull
  public static LayoutKtcpLaunchRecommendGameModeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form; the other inflate overloads reach inflateInternal through this one or
   * its sibling.
   */
  @Deprecated
  @NonNull
  public static LayoutKtcpLaunchRecommendGameModeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutKtcpLaunchRecommendGameModeBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_recommend_game_mode, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutKtcpLaunchRecommendGameModeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutKtcpLaunchRecommendGameModeBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_recommend_game_mode, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static LayoutKtcpLaunchRecommendGameModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result to this handle type.
   */
  @Deprecated
  public static LayoutKtcpLaunchRecommendGameModeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutKtcpLaunchRecommendGameModeBinding)bind(component, view, R.layout.layout_ktcp_launch_recommend_game_mode);
  }
}
