/*
 * Data binding base class for the activity_launch layout. It exposes the root container, an
 * AdapterDecodeView, a LaunchVideoView, a debug TextView and a set of ViewStubProxy fields. It
 * also declares three bindable variables, InputComponent, GameInfo and LaunchViewModel, whose
 * setters a generated subclass implements. The inflate and bind helpers use DataBindingUtil's
 * default component when none is given and pass R.layout.activity_launch to ViewDataBinding, which
 * builds the concrete binding and hands the resolved views to this constructor.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.tencent.start.R;
import com.tencent.start.common.view.LaunchVideoView;
import com.tencent.start.game.AdapterDecodeView;
import com.tencent.start.viewmodel.LaunchViewModel;

import app.db.game.GameInfo;
import app.input.InputComponent;

public abstract class ActivityLaunchBinding extends ViewDataBinding {
  /**
   * This is the root of the layout, and like every view field here it is final, so it is set once
   * by the constructor.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * gameView, launchVideoView and tvDebugInfo are real views that exist as soon as the layout is
   * inflated, unlike the stub proxies that follow.
   */
  @NonNull
  public final AdapterDecodeView gameView;

  @NonNull
  public final LaunchVideoView launchVideoView;

  /**
   * Each ViewStubProxy wraps a ViewStub whose layout is not created until it is inflated. Until
   * then isInflated is false and getViewStub returns the stub, and afterwards getRoot and
   * getBinding give the inflated content.
   */
  @NonNull
  public final ViewStubProxy stubAreaUnsupport;

  @NonNull
  public final ViewStubProxy stubBandwidthError;

  @NonNull
  public final ViewStubProxy stubBlockPipeLineInit;

  @NonNull
  public final ViewStubProxy stubChangedToEthernet;

  /**
   * A stub can be inflated only once, after which getViewStub returns null, so callers should
   * check isInflated before inflating.
   */
  @NonNull
  public final ViewStubProxy stubCommonWarning;

  @NonNull
  public final ViewStubProxy stubForceEthernet;

  /**
   * getBinding returns a nested binding only when the stub's layout is itself a data binding
   * layout, and otherwise it is null.
   */
  @NonNull
  public final ViewStubProxy stubGameController;

  @NonNull
  public final ViewStubProxy stubGamepadControlWindows;

  @NonNull
  public final ViewStubProxy stubGroupAdapterFail;

  @NonNull
  public final ViewStubProxy stubGroupAdapterTips;

  @NonNull
  public final ViewStubProxy stubGroupChildProtectForbiddenPlay;

  @NonNull
  public final ViewStubProxy stubGroupChildProtectWarningPlay;

  @NonNull
  public final ViewStubProxy stubGroupError;

  @NonNull
  public final ViewStubProxy stubGroupHealthGameAdvice;

  @NonNull
  public final ViewStubProxy stubGroupMiniBlackTips;

  @NonNull
  public final ViewStubProxy stubGroupMiniWhiteTips;

  @NonNull
  public final ViewStubProxy stubGroupNoHardwareDecodeSupport;

  /**
   * Nothing in this class inflates or shows any stub, so each proxy stays uninflated until other
   * code asks it to inflate.
   */
  @NonNull
  public final ViewStubProxy stubGroupQueue;

  @NonNull
  public final ViewStubProxy stubGroupQueueFinish;

  @NonNull
  public final ViewStubProxy stubGroupQueueMissed;

  @NonNull
  public final ViewStubProxy stubGroupQuitError;

  @NonNull
  public final ViewStubProxy stubGroupQuitting;

  @NonNull
  public final ViewStubProxy stubGroupStarting;

  @NonNull
  public final ViewStubProxy stubLogin;

  @NonNull
  public final ViewStubProxy stubMaintain;

  @NonNull
  public final ViewStubProxy stubNetworkAlert;

  @NonNull
  public final ViewStubProxy stubNetworkError;

  @NonNull
  public final ViewStubProxy stubNoPlayTime;

  /**
   * The fields are declared in alphabetical order of their names, the same order the constructor
   * takes its view arguments in.
   */
  @NonNull
  public final ViewStubProxy stubPluginUpgradeDownloadErrorCanJumpOver;

  @NonNull
  public final ViewStubProxy stubPluginUpgradeDownloadErrorCanNotJumpOver;

  @NonNull
  public final ViewStubProxy stubPluginUpgradeDownloadMemoryNotEnoughCanJumpOver;

  @NonNull
  public final ViewStubProxy stubPluginUpgradeDownloadMemoryNotEnoughCanNotJumpOver;

  @NonNull
  public final ViewStubProxy stubPluginUpgradeInstallSuccess;

  @NonNull
  public final ViewStubProxy stubPluginUpgradeLoading;

  @NonNull
  public final ViewStubProxy stubRecommendEthernet;

  @NonNull
  public final ViewStubProxy stubRecommendGameMode;

  @NonNull
  public final ViewStubProxy stubReconnect;

  @NonNull
  public final ViewStubProxy stubReconnectSuccess;

  @NonNull
  public final ViewStubProxy stubRemoteTips;

  @NonNull
  public final ViewStubProxy stubShowGroupNetworkError;

  @NonNull
  public final ViewStubProxy stubSpeedTesting;

  @NonNull
  public final TextView tvDebugInfo;

  /**
   * The three bindable fields start out null, and each getter below returns its field as it was
   * last stored.
   */
  @Bindable
  public InputComponent mInputComponent;

  @Bindable
  public GameInfo mGame;

  @Bindable
  public LaunchViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
   * The view arguments must come in the same order as the parameters, because each is stored
   * positionally.
   */
  public ActivityLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, AdapterDecodeView gameView, LaunchVideoView launchVideoView,
      ViewStubProxy stubAreaUnsupport, ViewStubProxy stubBandwidthError,
      ViewStubProxy stubBlockPipeLineInit, ViewStubProxy stubChangedToEthernet,
      ViewStubProxy stubCommonWarning, ViewStubProxy stubForceEthernet,
      ViewStubProxy stubGameController, ViewStubProxy stubGamepadControlWindows,
      ViewStubProxy stubGroupAdapterFail, ViewStubProxy stubGroupAdapterTips,
      ViewStubProxy stubGroupChildProtectForbiddenPlay,
      ViewStubProxy stubGroupChildProtectWarningPlay, ViewStubProxy stubGroupError,
      ViewStubProxy stubGroupHealthGameAdvice, ViewStubProxy stubGroupMiniBlackTips,
      ViewStubProxy stubGroupMiniWhiteTips, ViewStubProxy stubGroupNoHardwareDecodeSupport,
      ViewStubProxy stubGroupQueue, ViewStubProxy stubGroupQueueFinish,
      ViewStubProxy stubGroupQueueMissed, ViewStubProxy stubGroupQuitError,
      ViewStubProxy stubGroupQuitting, ViewStubProxy stubGroupStarting, ViewStubProxy stubLogin,
      ViewStubProxy stubMaintain, ViewStubProxy stubNetworkAlert, ViewStubProxy stubNetworkError,
      ViewStubProxy stubNoPlayTime, ViewStubProxy stubPluginUpgradeDownloadErrorCanJumpOver,
      ViewStubProxy stubPluginUpgradeDownloadErrorCanNotJumpOver,
      ViewStubProxy stubPluginUpgradeDownloadMemoryNotEnoughCanJumpOver,
      ViewStubProxy stubPluginUpgradeDownloadMemoryNotEnoughCanNotJumpOver,
      ViewStubProxy stubPluginUpgradeInstallSuccess, ViewStubProxy stubPluginUpgradeLoading,
      ViewStubProxy stubRecommendEthernet, ViewStubProxy stubRecommendGameMode,
      ViewStubProxy stubReconnect, ViewStubProxy stubReconnectSuccess,
      ViewStubProxy stubRemoteTips, ViewStubProxy stubShowGroupNetworkError,
      ViewStubProxy stubSpeedTesting, TextView tvDebugInfo) {
    // Each argument is stored as given, and nothing here inflates a stub or checks for null.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.gameView = gameView;
    this.launchVideoView = launchVideoView;
    this.stubAreaUnsupport = stubAreaUnsupport;
    this.stubBandwidthError = stubBandwidthError;
    this.stubBlockPipeLineInit = stubBlockPipeLineInit;
    this.stubChangedToEthernet = stubChangedToEthernet;
    this.stubCommonWarning = stubCommonWarning;
    this.stubForceEthernet = stubForceEthernet;
    this.stubGameController = stubGameController;
    this.stubGamepadControlWindows = stubGamepadControlWindows;
    this.stubGroupAdapterFail = stubGroupAdapterFail;
    this.stubGroupAdapterTips = stubGroupAdapterTips;
    this.stubGroupChildProtectForbiddenPlay = stubGroupChildProtectForbiddenPlay;
    this.stubGroupChildProtectWarningPlay = stubGroupChildProtectWarningPlay;
    this.stubGroupError = stubGroupError;
    this.stubGroupHealthGameAdvice = stubGroupHealthGameAdvice;
    this.stubGroupMiniBlackTips = stubGroupMiniBlackTips;
    this.stubGroupMiniWhiteTips = stubGroupMiniWhiteTips;
    this.stubGroupNoHardwareDecodeSupport = stubGroupNoHardwareDecodeSupport;
    this.stubGroupQueue = stubGroupQueue;
    this.stubGroupQueueFinish = stubGroupQueueFinish;
    this.stubGroupQueueMissed = stubGroupQueueMissed;
    this.stubGroupQuitError = stubGroupQuitError;
    this.stubGroupQuitting = stubGroupQuitting;
    this.stubGroupStarting = stubGroupStarting;
    this.stubLogin = stubLogin;
    this.stubMaintain = stubMaintain;
    this.stubNetworkAlert = stubNetworkAlert;
    this.stubNetworkError = stubNetworkError;
    this.stubNoPlayTime = stubNoPlayTime;
    this.stubPluginUpgradeDownloadErrorCanJumpOver = stubPluginUpgradeDownloadErrorCanJumpOver;
    this.stubPluginUpgradeDownloadErrorCanNotJumpOver = stubPluginUpgradeDownloadErrorCanNotJumpOver;
    this.stubPluginUpgradeDownloadMemoryNotEnoughCanJumpOver = stubPluginUpgradeDownloadMemoryNotEnoughCanJumpOver;
    this.stubPluginUpgradeDownloadMemoryNotEnoughCanNotJumpOver = stubPluginUpgradeDownloadMemoryNotEnoughCanNotJumpOver;
    this.stubPluginUpgradeInstallSuccess = stubPluginUpgradeInstallSuccess;
    this.stubPluginUpgradeLoading = stubPluginUpgradeLoading;
    this.stubRecommendEthernet = stubRecommendEthernet;
    this.stubRecommendGameMode = stubRecommendGameMode;
    this.stubReconnect = stubReconnect;
    this.stubReconnectSuccess = stubReconnectSuccess;
    this.stubRemoteTips = stubRemoteTips;
    this.stubShowGroupNetworkError = stubShowGroupNetworkError;
    this.stubSpeedTesting = stubSpeedTesting;
    this.tvDebugInfo = tvDebugInfo;
  }

  /**
   * The setters are abstract and implemented by the generated subclass, while the matching getters
   * only return the fields.
   */
  public abstract void setInputComponent(@Nullable InputComponent inputComponent);

  @Nullable
  public InputComponent getInputComponent() {
    return mInputComponent;
  }

  public abstract void setGame(@Nullable GameInfo game);

  @Nullable
  public GameInfo getGame() {
    return mGame;
  }

  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, and with false root only
    // supplies its layout params.
    return ViewDataBinding.<ActivityLaunchBinding>inflateInternal(inflater, R.layout.activity_launch, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is unattached and gets no parent layout
    // params.
    return ViewDataBinding.<ActivityLaunchBinding>inflateInternal(inflater, R.layout.activity_launch, null, false, component);
  }

  public static ActivityLaunchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLaunchBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view, and the cast assumes that view was
    // inflated from activity_launch.
    return (ActivityLaunchBinding)bind(component, view, R.layout.activity_launch);
  }
}
