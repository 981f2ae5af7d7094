/*
 * Declares the views of the gamepad control window layout and two bindable variables, an
 * InputComponent and a LaunchViewModel, plus static inflate and bind helpers that build a binding
 * for that layout resource. A subclass hands the views in through the constructor and implements
 * both setters; the getters only return the stored fields. Overloads without a component argument
 * pass DataBindingUtil's default component on to the ones that take it, and all inflation goes
 * through inflateInternal with layout_launch_gamepad_control_windows.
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

public abstract class LayoutLaunchGamepadControlWindowsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonsGameControllerGuide;

  @NonNull
  public final ImageView imgControllerAlert;

  @NonNull
  public final ImageView imgTvToControllerMouseKeyboard;

  @NonNull
  public final ImageView imgTvToMouseKeyboard;

  @NonNull
  public final TextView textControllerAlert;

  /**
   * Typed as a plain View rather than a widget subclass.
   */
  @NonNull
  public final View textControllerAlertDivider;

  @NonNull
  public final Button textControllerAlertStart;

  @NonNull
  public final TextView textControllerAlertTips;

  @NonNull
  public final TextView textMouseKeyboardAlert;

  /**
   * Both variables change only through the abstract setters and may be null; each getter returns
   * whatever was last stored.
   */
  @Bindable
  public InputComponent mInputComponent;

  @Bindable
  public LaunchViewModel mViewModel;

  /**
   * Nine views in this parameter order, filled by the subclass from its bindings array;
   * _localFieldCount is its count of observable slots.
   */
  public LayoutLaunchGamepadControlWindowsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonsGameControllerGuide, ImageView imgControllerAlert,
      ImageView imgTvToControllerMouseKeyboard, ImageView imgTvToMouseKeyboard,
      TextView textControllerAlert, View textControllerAlertDivider, Button textControllerAlertStart,
      TextView textControllerAlertTips, TextView textMouseKeyboardAlert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsGameControllerGuide = buttonsGameControllerGuide;
    this.imgControllerAlert = imgControllerAlert;
    this.imgTvToControllerMouseKeyboard = imgTvToControllerMouseKeyboard;
    this.imgTvToMouseKeyboard = imgTvToMouseKeyboard;
    this.textControllerAlert = textControllerAlert;
    this.textControllerAlertDivider = textControllerAlertDivider;
    this.textControllerAlertStart = textControllerAlertStart;
    this.textControllerAlertTips = textControllerAlertTips;
    this.textMouseKeyboardAlert = textMouseKeyboardAlert;
  }

  /**
   * Implemented by a subclass; the value is read back through getInputComponent.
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
  public static LayoutLaunchGamepadControlWindowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; with attachToRoot false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLaunchGamepadControlWindowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLaunchGamepadControlWindowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLaunchGamepadControlWindowsBinding>inflateInternal(inflater, R.layout.layout_launch_gamepad_control_windows, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLaunchGamepadControlWindowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the binding's root view to
    // a parent itself.
    return ViewDataBinding.<LayoutLaunchGamepadControlWindowsBinding>inflateInternal(inflater, R.layout.layout_launch_gamepad_control_windows, null, false, component);
  }

  public static LayoutLaunchGamepadControlWindowsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLaunchGamepadControlWindowsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_launch_gamepad_control_windows.
    return (LayoutLaunchGamepadControlWindowsBinding)bind(component, view, R.layout.layout_launch_gamepad_control_windows);
  }
}
