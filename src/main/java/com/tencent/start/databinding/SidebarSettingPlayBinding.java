/*
 * Holds typed references to the views of the sidebar_setting_play layout, plus three bindable
 * values that the layout's expressions read: the play view model and the input and login
 * components. Instances come from the static inflate and bind methods, which pass the layout id to
 * the androidx ViewDataBinding base class. That base class builds a layout-specific subclass,
 * which supplies the views through the constructor and implements the abstract setters. Callers
 * first inflate or bind, then hand the view model and components to the setters.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;
import com.tencent.start.common.view.MarqueTextView;

import app.input.InputComponent;
import app.input.LoginComponent;
import app.viewmodel.PlayViewModel;

public abstract class SidebarSettingPlayBinding extends ViewDataBinding {
  /**
   * Starts as null, so getViewModel returns null until a value has been stored here.
   */
  @Bindable
  public PlayViewModel mViewModel;

  @Bindable
  public InputComponent mInputComponent;

  @Bindable
  public LoginComponent mLoginComponent;

  @NonNull
  public final ImageView delayLeftScroll;

  @NonNull
  public final ImageView delayRightScroll;

  @NonNull
  public final MarqueTextView gameModeMarqueeDesc;

  @NonNull
  public final LinearLayout inGameMenuGuide;

  @NonNull
  public final LinearLayout mouseTip;

  @NonNull
  public final LinearLayout settingDebugSwitch;

  @NonNull
  public final LinearLayout settingDelayDisplay;

  @NonNull
  public final LinearLayout settingDialogFeedback;

  @NonNull
  public final LinearLayout settingDialogGamepadDebug;

  @NonNull
  public final LinearLayout settingDialogQuit;

  @NonNull
  public final LinearLayout settingLayerSwitch;

  @NonNull
  public final LinearLayout settingNewGuide;

  @NonNull
  public final LinearLayout settingTouristLogin;

  @NonNull
  public final LinearLayout settingUseGameMode;

  @NonNull
  public final LinearLayout settingVirtualGamepad;

  @NonNull
  public final LinearLayout settingVirtualMouse;

  /**
   * The base class uses _localFieldCount to size its table of observed values. Each view argument
   * is stored once in a final field, so these references stay fixed for the life of the binding.
   */
  public SidebarSettingPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delayLeftScroll, ImageView delayRightScroll,
      MarqueTextView gameModeMarqueeDesc, LinearLayout inGameMenuGuide, LinearLayout mouseTip,
      LinearLayout settingDebugSwitch, LinearLayout settingDelayDisplay,
      LinearLayout settingDialogFeedback, LinearLayout settingDialogGamepadDebug,
      LinearLayout settingDialogQuit, LinearLayout settingLayerSwitch,
      LinearLayout settingNewGuide, LinearLayout settingTouristLogin,
      LinearLayout settingUseGameMode, LinearLayout settingVirtualGamepad,
      LinearLayout settingVirtualMouse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delayLeftScroll = delayLeftScroll;
    this.delayRightScroll = delayRightScroll;
    this.gameModeMarqueeDesc = gameModeMarqueeDesc;
    this.inGameMenuGuide = inGameMenuGuide;
    this.mouseTip = mouseTip;
    this.settingDebugSwitch = settingDebugSwitch;
    this.settingDelayDisplay = settingDelayDisplay;
    this.settingDialogFeedback = settingDialogFeedback;
    this.settingDialogGamepadDebug = settingDialogGamepadDebug;
    this.settingDialogQuit = settingDialogQuit;
    this.settingLayerSwitch = settingLayerSwitch;
    this.settingNewGuide = settingNewGuide;
    this.settingTouristLogin = settingTouristLogin;
    this.settingUseGameMode = settingUseGameMode;
    this.settingVirtualGamepad = settingVirtualGamepad;
    this.settingVirtualMouse = settingVirtualMouse;
  }

  /**
   * Abstract so that the layout-specific subclass decides how a new view model is stored and
   * applied. getViewModel reads back the field that this setter is meant to fill.
   */
  public abstract void setViewModel(@Nullable PlayViewModel viewModel);

  @Nullable
  public PlayViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same pattern as setViewModel, with mInputComponent as the backing field for the getter below.
   */
  public abstract void setInputComponent(@Nullable InputComponent inputComponent);

  @Nullable
  public InputComponent getInputComponent() {
    return mInputComponent;
  }

  /**
   * Same pattern again, with mLoginComponent as the backing field.
   */
  public abstract void setLoginComponent(@Nullable LoginComponent loginComponent);

  @Nullable
  public LoginComponent getLoginComponent() {
    return mLoginComponent;
  }

  @NonNull
  public static SidebarSettingPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was registered with DataBindingUtil.setDefaultComponent, or null if
    // none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SidebarSettingPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new view is not attached to anything and the caller must add
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a layout inflated from sidebar_setting_play.
   */
  public static SidebarSettingPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SidebarSettingPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and turns its views into the matching binding subclass,
    // chosen by the layout id.
    return ViewDataBinding.<SidebarSettingPlayBinding>inflateInternal(inflater, R.layout.sidebar_setting_play, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SidebarSettingPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the layout params in the XML are not resolved against a
    // parent.
    return ViewDataBinding.<SidebarSettingPlayBinding>inflateInternal(inflater, R.layout.sidebar_setting_play, null, false, component);
  }

  @Deprecated
  public static SidebarSettingPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects a subclass of this type.
    return (SidebarSettingPlayBinding)bind(component, view, R.layout.sidebar_setting_play);
  }
}
