/*
 * Declares the views of the joystick tips layout and two bindable variables, an InputComponent and
 * a LaunchViewModel, plus static factories that inflate or bind the layout. A subclass constructor
 * supplies the eight views, and the two setters are left to that subclass to turn into rebinds.
 * The overloads without a component use DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass R.layout.layout_launch_joystick_tips to ViewDataBinding.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;
import com.tencent.start.viewmodel.LaunchViewModel;

import app.input.InputComponent;

public abstract class LayoutLaunchJoystickTipsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonsGameControllerGuide;

  @NonNull
  public final ImageView imgControllerAlert;

  @NonNull
  public final ImageView imgTvToController1;

  @NonNull
  public final ImageView imgTvToController2;

  @NonNull
  public final TextView textControllerAlert;

  /**
   * Typed as a plain View, so no widget-specific calls are available on it.
   */
  @NonNull
  public final View textControllerAlertDivider;

  @NonNull
  public final Button textControllerAlertStart;

  @NonNull
  public final TextView textControllerAlertTips;

  /**
   * Written by the subclass's setInputComponent and read by getInputComponent; it is separate from
   * the view model.
   */
  @Bindable
  public InputComponent mInputComponent;

  /**
   * Written by the subclass's setViewModel and read by getViewModel.
   */
  @Bindable
  public LaunchViewModel mViewModel;

  /**
   * Stores each view exactly as the subclass passes it; _localFieldCount goes to ViewDataBinding
   * as the number of observable slots.
   */
  public LayoutLaunchJoystickTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonsGameControllerGuide, ImageView imgControllerAlert,
      ImageView imgTvToController1, ImageView imgTvToController2, TextView textControllerAlert,
      View textControllerAlertDivider, Button textControllerAlertStart,
      TextView textControllerAlertTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsGameControllerGuide = buttonsGameControllerGuide;
    this.imgControllerAlert = imgControllerAlert;
    this.imgTvToController1 = imgTvToController1;
    this.imgTvToController2 = imgTvToController2;
    this.textControllerAlert = textControllerAlert;
    this.textControllerAlertDivider = textControllerAlertDivider;
    this.textControllerAlertStart = textControllerAlertStart;
    this.textControllerAlertTips = textControllerAlertTips;
  }

  /**
   * Abstract, so the subclass decides how storing the component triggers a rebind.
   */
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

  @NonNull
  public static LayoutLaunchJoystickTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLaunchJoystickTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component; the forwarded call casts its result, so the view should come from
   * layout_launch_joystick_tips.
   */
  public static LayoutLaunchJoystickTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLaunchJoystickTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_launch_joystick_tips and returns its binding, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutLaunchJoystickTipsBinding>inflateInternal(inflater, R.layout.layout_launch_joystick_tips, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutLaunchJoystickTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving the caller to add the root view.
    return ViewDataBinding.<LayoutLaunchJoystickTipsBinding>inflateInternal(inflater, R.layout.layout_launch_joystick_tips, null, false, component);
  }

  @Deprecated
  public static LayoutLaunchJoystickTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLaunchJoystickTipsBinding)bind(component, view, R.layout.layout_launch_joystick_tips);
  }
}
