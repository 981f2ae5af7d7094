/*
 * Holds typed references to the views of the ktcp_activity_launch layout, plus three bound inputs
 * for a launch screen: a GameInfo, an InputComponent and a LaunchViewModel. The static inflate and
 * bind methods pass that layout id to ViewDataBinding and return the instance it builds, whose
 * constructor stores every view once in final fields. Most screen states are ViewStubProxy fields,
 * so their views do not exist until the matching stub is inflated. Callers push the three inputs
 * through the abstract setters and read them back through getters over the @Bindable fields.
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

import app.input.InputComponent;
import app.db.game.GameInfo;

/**
 * Abstract, so every instance is a subclass, and that subclass decides how the three setters store
 * and apply their values.
 */
public abstract class KtcpActivityLaunchBinding extends ViewDataBinding {
  /**
   * View fields are final and assigned only in the constructor, so a binding keeps pointing at the
   * same view objects for its whole life.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AdapterDecodeView gameView;

  @NonNull
  public final LaunchVideoView launchVideoView;

  /**
   * Each stub field wraps a ViewStub from the layout; before inflation isInflated() is false and
   * getRoot() and getBinding() return null, so code showing one of these states must inflate it
   * first, through getViewStub().inflate().
   */
  @NonNull
  public final ViewStubProxy stubAreaUnsupport;

  @NonNull
  public final ViewStubProxy stubBandwidthError;

  @NonNull
  public final ViewStubProxy stubBlockPipeLineInit;

  @NonNull
  public final ViewStubProxy stubChangedToEthernet;

  @NonNull
  public final ViewStubProxy stubCommonWarning;

  @NonNull
  public final ViewStubProxy stubForceEthernet;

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
   * The field is public, so assigning it directly changes what getGame returns without running
   * setGame.
   */
  @Bindable
  public GameInfo mGame;

  @Bindable
  public InputComponent mInputComponent;

  @Bindable
  public LaunchViewModel mViewModel;

  /**
   * The arguments must arrive in exactly this order; the many ViewStubProxy parameters share one
   * type, so swapping two still compiles but wires the wrong stub to a field.
   */
  public KtcpActivityLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
      ViewStubProxy stubNoPlayTime, ViewStubProxy stubRecommendEthernet,
      ViewStubProxy stubRecommendGameMode, ViewStubProxy stubReconnect,
      ViewStubProxy stubReconnectSuccess, ViewStubProxy stubRemoteTips,
      ViewStubProxy stubShowGroupNetworkError, ViewStubProxy stubSpeedTesting,
      TextView tvDebugInfo) {
    // _localFieldCount is handed to ViewDataBinding, which sizes its table of observed fields from
    // it before any view is stored.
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
   * Abstract; whatever the subclass does with the value is what getGame later returns through
   * mGame.
   */
  public abstract void setGame(@Nullable GameInfo game);

  /**
   * Reads mGame directly, so it returns what setGame or a direct assignment last stored, or null
   * if nothing has assigned it.
   */
  @Nullable
  public GameInfo getGame() {
    return mGame;
  }

  public abstract void setInputComponent(@Nullable InputComponent inputComponent);

  @Nullable
  public InputComponent getInputComponent() {
    return mInputComponent;
  }

  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Goes through the component-only overload, which inflates with a null parent and attachToRoot
   * false, so the caller must add getRoot() to a window or hierarchy itself.
   */
  @NonNull
  public static KtcpActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root, that root supplies the layout params; attachToRoot true also adds the
   * inflated view to it.
   */
  @NonNull
  public static KtcpActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with an explicit binding component in place of
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static KtcpActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.ktcp_activity_launch and binds the result, returning it
    // typed as this class.
    return ViewDataBinding.<KtcpActivityLaunchBinding>inflateInternal(inflater, R.layout.ktcp_activity_launch, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static KtcpActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach mean the root view carries no parent layout params until it is
    // added somewhere.
    return ViewDataBinding.<KtcpActivityLaunchBinding>inflateInternal(inflater, R.layout.ktcp_activity_launch, null, false, component);
  }

  /**
   * Binds to an already inflated view; the view must be the root of a ktcp_activity_launch layout
   * for the cast below to hold.
   */
  public static KtcpActivityLaunchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KtcpActivityLaunchBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind works by layout id and returns a ViewDataBinding, so the cast narrows it
    // to this class.
    return (KtcpActivityLaunchBinding)bind(component, view, R.layout.ktcp_activity_launch);
  }
}
