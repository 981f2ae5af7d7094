/*
 * Declares the view references and the two bindable variables, an InputComponent and a
 * LaunchViewModel, for the layout_launch_remote_tips layout. The static inflate and bind methods
 * pass that layout id to ViewDataBinding, which builds the concrete binding and returns it cast to
 * this type. The constructor receives the views already found. Getters read the fields directly,
 * while the setters are abstract so the implementation can mark dirty state and schedule a rebind.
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

public abstract class LayoutLaunchRemoteTipsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonsGameControllerGuide1;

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
   * Written by the implementation's setter and may be null; in that case the controller-status
   * read during binding falls back to false.
   */
  @Bindable
  public InputComponent mInputComponent;

  @Bindable
  public LaunchViewModel mViewModel;

  /**
   * Receives views already cast from the implementation's mapBindings array, plus the number of
   * observables that implementation listens to (the implementation passes 6).
   */
  public LayoutLaunchRemoteTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonsGameControllerGuide1, ImageView imgControllerAlert1,
      ImageView imgTvToController1, ImageView imgTvToController2, TextView textControllerAlert1,
      TextView textControllerAlertTips1, Button textUseControllerToStart,
      Button textUseVirtualControllerToStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsGameControllerGuide1 = buttonsGameControllerGuide1;
    this.imgControllerAlert1 = imgControllerAlert1;
    this.imgTvToController1 = imgTvToController1;
    this.imgTvToController2 = imgTvToController2;
    this.textControllerAlert1 = textControllerAlert1;
    this.textControllerAlertTips1 = textControllerAlertTips1;
    this.textUseControllerToStart = textUseControllerToStart;
    this.textUseVirtualControllerToStart = textUseVirtualControllerToStart;
  }

  /**
   * Implementations store the value and flag it for the next binding pass; assigning
   * mInputComponent directly sets no such flag.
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
  public static LayoutLaunchRemoteTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLaunchRemoteTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the returned hierarchy is detached, and its
    // root takes no layout params from a parent.
    return (LayoutLaunchRemoteTipsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_launch_remote_tips, null, false, component);
  }

  @NonNull
  public static LayoutLaunchRemoteTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the inflated root to parent only when attachToParent is true; in both cases the binding
    // is returned.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLaunchRemoteTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (LayoutLaunchRemoteTipsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_launch_remote_tips, parent, attachToParent, component);
  }

  /**
   * Wraps a view hierarchy already inflated from this layout instead of inflating a new one, using
   * the default component.
   */
  public static LayoutLaunchRemoteTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLaunchRemoteTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutLaunchRemoteTipsBinding)ViewDataBinding.bind(component, view, R.layout.layout_launch_remote_tips);
  }
}
