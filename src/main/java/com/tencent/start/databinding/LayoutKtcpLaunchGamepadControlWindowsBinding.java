/*
 * Declares the binding type for the layout_ktcp_launch_gamepad_control_windows layout. It holds
 * the ten views the layout exposes plus two bindable variables, an InputComponent and a
 * LaunchViewModel. The static inflate and bind methods each resolve to that one layout resource
 * and return a binding of this type, whose concrete subclass supplies the two abstract setters.
 * Without an explicit component, the default from DataBindingUtil is used.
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

import app.input.InputComponent;

public abstract class LayoutKtcpLaunchGamepadControlWindowsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnControllerAlertBuyTips;

  @NonNull
  public final Button btnControllerAlertTips;

  @NonNull
  public final ImageView imgControllerAlert;

  @NonNull
  public final ImageView imgTvToControllerMouseKeyboard;

  @NonNull
  public final ImageView imgTvToMouseKeyboard;

  @NonNull
  public final TextView textControllerAlert;

  @NonNull
  public final View textControllerAlertDivider;

  @NonNull
  public final Button textControllerAlertStart;

  @NonNull
  public final TextView textControllerAlertTips;

  @NonNull
  public final TextView textMouseKeyboardAlert;

  /**
   * Backing field for getInputComponent; null unless assigned.
   */
  @Bindable
  public InputComponent mInputComponent;

  @Bindable
  public LaunchViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass may watch. Each view argument is
   * stored as given in a final field, so callers must pass the views in this declared order.
   */
  public LayoutKtcpLaunchGamepadControlWindowsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnControllerAlertBuyTips, Button btnControllerAlertTips,
      ImageView imgControllerAlert, ImageView imgTvToControllerMouseKeyboard,
      ImageView imgTvToMouseKeyboard, TextView textControllerAlert, View textControllerAlertDivider,
      Button textControllerAlertStart, TextView textControllerAlertTips,
      TextView textMouseKeyboardAlert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnControllerAlertBuyTips = btnControllerAlertBuyTips;
    this.btnControllerAlertTips = btnControllerAlertTips;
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
   * Implemented by the concrete binding; getInputComponent reads mInputComponent, not this
   * setter's argument directly.
   */
  public abstract void setInputComponent(@Nullable InputComponent inputComponent);

  @Nullable
  public InputComponent getInputComponent() {
    return mInputComponent;
  }

  /**
   * Same pattern as setInputComponent: the concrete binding implements it, and getViewModel reads
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil; with attachToRoot true, the inflated views
   * are added to root.
   */
  @NonNull
  public static LayoutKtcpLaunchGamepadControlWindowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutKtcpLaunchGamepadControlWindowsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, because this path passes a null root and false for attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKtcpLaunchGamepadControlWindowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, pairing the fixed layout resource with the given root,
    // attach flag and component.
    return ViewDataBinding.<LayoutKtcpLaunchGamepadControlWindowsBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_gamepad_control_windows, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutKtcpLaunchGamepadControlWindowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutKtcpLaunchGamepadControlWindowsBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_gamepad_control_windows, null, false, component);
  }

  public static LayoutKtcpLaunchGamepadControlWindowsBinding bind(@NonNull View view) {
    // Binds to an already inflated view instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKtcpLaunchGamepadControlWindowsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for the given layout id; the cast assumes the view was
    // inflated from this layout.
    return (LayoutKtcpLaunchGamepadControlWindowsBinding)bind(component, view, R.layout.layout_ktcp_launch_gamepad_control_windows);
  }
}
