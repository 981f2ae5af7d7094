/*
 * Declares the typed handle for the remote-tips layout. It holds nine child views, among them
 * three buttons and a divider typed as plain View, plus two bindable variables: an InputComponent
 * and a LaunchViewModel. Its static inflate and bind factories resolve
 * layout_ktcp_launch_remote_tips through the data binding library, and the overloads without a
 * component supply DataBindingUtil's default one. A subclass provides the views and decides how
 * each setter stores its value and whether it schedules a rebind.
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

public abstract class LayoutKtcpLaunchRemoteTipsBinding extends ViewDataBinding {
  @NonNull
  public final Button controllerAlertTipsBtn;

  /**
   * Typed as plain View, so only View members are reachable through it.
   */
  @NonNull
  public final View controllerAlertTipsLine;

  @NonNull
  public final ImageView imgControllerAlert1;

  @NonNull
  public final ImageView imgTvToController1;

  @NonNull
  public final ImageView imgTvToController2;

  @NonNull
  public final TextView textControllerAlert1;

  @NonNull
  public final TextView textControllerAlertTips1;

  @NonNull
  public final Button textUseControllerToStart;

  @NonNull
  public final Button textUseVirtualControllerToStart;

  /**
   * A second bindable variable besides the view model, with its own abstract setter and concrete
   * getter.
   */
  @Bindable
  public InputComponent mInputComponent;

  @Bindable
  public LaunchViewModel mViewModel;

  /**
   * The subclass must pass the views in exactly this order. Several share a type (three Buttons,
   * three ImageViews, two TextViews), so a swapped argument would still compile but point a field
   * at the wrong view.
   */
  public LayoutKtcpLaunchRemoteTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button controllerAlertTipsBtn, View controllerAlertTipsLine,
      ImageView imgControllerAlert1, ImageView imgTvToController1, ImageView imgTvToController2,
      TextView textControllerAlert1, TextView textControllerAlertTips1,
      Button textUseControllerToStart, Button textUseVirtualControllerToStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controllerAlertTipsBtn = controllerAlertTipsBtn;
    this.controllerAlertTipsLine = controllerAlertTipsLine;
    this.imgControllerAlert1 = imgControllerAlert1;
    this.imgTvToController1 = imgTvToController1;
    this.imgTvToController2 = imgTvToController2;
    this.textControllerAlert1 = textControllerAlert1;
    this.textControllerAlertTips1 = textControllerAlertTips1;
    this.textUseControllerToStart = textUseControllerToStart;
    this.textUseVirtualControllerToStart = textUseVirtualControllerToStart;
  }

  /**
   * Abstract, like setViewModel, so the concrete binding controls whether a new input component
   * triggers a rebind.
   */
  public abstract void setInputComponent(@Nullable InputComponent inputComponent);

  @Nullable
  public InputComponent getInputComponent() {
    // Returns whatever the subclass last stored, or null if nothing was set.
    return mInputComponent;
  }

  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutKtcpLaunchRemoteTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutKtcpLaunchRemoteTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKtcpLaunchRemoteTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root the views take layout parameters from it and are added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutKtcpLaunchRemoteTipsBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_remote_tips, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutKtcpLaunchRemoteTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller places the returned root.
    return ViewDataBinding.<LayoutKtcpLaunchRemoteTipsBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_remote_tips, null, false, component);
  }

  public static LayoutKtcpLaunchRemoteTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKtcpLaunchRemoteTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the view to be the root of layout_ktcp_launch_remote_tips; the result is cast to
    // this type.
    return (LayoutKtcpLaunchRemoteTipsBinding)bind(component, view, R.layout.layout_ktcp_launch_remote_tips);
  }
}
