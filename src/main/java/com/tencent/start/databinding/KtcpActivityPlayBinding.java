/*
 * Gives typed access to the views of the ktcp_activity_play layout, plus an InputComponent and a
 * PlayViewModel bound to that screen. The static inflate and bind methods hand the layout id to
 * ViewDataBinding and return the instance it builds, and the constructor stores each view once.
 * The inputs travel through the abstract setters and come back through getters over the @Bindable
 * fields.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;
import com.tencent.start.common.view.StartAnimView;
import com.tencent.start.game.TvGameView;

import app.input.InputComponent;
import app.viewmodel.PlayViewModel;

/**
 * Abstract, so the subclass behind each instance decides how the two setters store and apply their
 * values.
 */
public abstract class KtcpActivityPlayBinding extends ViewDataBinding {
  /**
   * View fields are final and set only by the constructor, so each always points at the view
   * passed in at construction.
   */
  @NonNull
  public final ImageView ageLimitTip;

  @NonNull
  public final TextView debugStatistics;

  @NonNull
  public final TvGameView gameView;

  @NonNull
  public final ImageView icKeyboardTips;

  @NonNull
  public final ImageView icQuitGuide;

  @NonNull
  public final ImageView imgIdleBkg;

  @NonNull
  public final ImageView imgReconnectBkg;

  @NonNull
  public final ImageView imgReconnected;

  @NonNull
  public final StartAnimView imgReconnecting;

  @NonNull
  public final TextView textReconnected;

  @NonNull
  public final TextView tvRtt;

  @NonNull
  public final FrameLayout virtualLayout;

  /**
   * The field is public, so a direct assignment changes getInputComponent's result without running
   * setInputComponent.
   */
  @Bindable
  public InputComponent mInputComponent;

  @Bindable
  public PlayViewModel mViewModel;

  /**
   * Argument order must follow the parameter list; the several ImageView and TextView parameters
   * share types, so swapping two compiles but wires the wrong view.
   */
  public KtcpActivityPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ageLimitTip, TextView debugStatistics, TvGameView gameView,
      ImageView icKeyboardTips, ImageView icQuitGuide, ImageView imgIdleBkg,
      ImageView imgReconnectBkg, ImageView imgReconnected, StartAnimView imgReconnecting,
      TextView textReconnected, TextView tvRtt, FrameLayout virtualLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageLimitTip = ageLimitTip;
    this.debugStatistics = debugStatistics;
    this.gameView = gameView;
    this.icKeyboardTips = icKeyboardTips;
    this.icQuitGuide = icQuitGuide;
    this.imgIdleBkg = imgIdleBkg;
    this.imgReconnectBkg = imgReconnectBkg;
    this.imgReconnected = imgReconnected;
    this.imgReconnecting = imgReconnecting;
    this.textReconnected = textReconnected;
    this.tvRtt = tvRtt;
    this.virtualLayout = virtualLayout;
  }

  /**
   * Abstract; the value the subclass keeps is what getInputComponent reads back through
   * mInputComponent.
   */
  public abstract void setInputComponent(@Nullable InputComponent inputComponent);

  /**
   * Returns null if nothing has assigned mInputComponent.
   */
  @Nullable
  public InputComponent getInputComponent() {
    return mInputComponent;
  }

  public abstract void setViewModel(@Nullable PlayViewModel viewModel);

  @Nullable
  public PlayViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must attach getRoot()
   * itself.
   */
  @NonNull
  public static KtcpActivityPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KtcpActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with an explicit binding component in place of the default one.
   */
  @NonNull
  @Deprecated
  public static KtcpActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KtcpActivityPlayBinding>inflateInternal(inflater, R.layout.ktcp_activity_play, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static KtcpActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KtcpActivityPlayBinding>inflateInternal(inflater, R.layout.ktcp_activity_play, null, false, component);
  }

  /**
   * The view must be the root of an inflated ktcp_activity_play layout.
   */
  public static KtcpActivityPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KtcpActivityPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding, so the cast narrows it to this class.
    return (KtcpActivityPlayBinding)bind(component, view, R.layout.ktcp_activity_play);
  }
}
