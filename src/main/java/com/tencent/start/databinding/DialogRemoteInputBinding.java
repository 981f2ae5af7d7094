/*
 * Declares the views and the InputComponent variable of the dialog_remote_input layout, with
 * static factories that bind an existing view or inflate that layout. The overloads without a
 * component fall back to DataBindingUtil's default component. A subclass supplies
 * setInputComponent and all view updates; the factories here only create and cast the binding.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.input.InputComponent;

public abstract class DialogRemoteInputBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGetSsidPermission;

  @NonNull
  public final FrameLayout deviceReadyStart;

  @NonNull
  public final View dialogBackground;

  @NonNull
  public final ImageView dialogNetworkInfo;

  @NonNull
  public final TextView dialogNetworkInfoTips1;

  @NonNull
  public final TextView dialogNetworkInfoTips2;

  @NonNull
  public final TextView dialogRemoteGuideTips;

  @Bindable
  public InputComponent mInputComponent;

  /**
   * Stores the seven views handed over by the subclass; _localFieldCount tells ViewDataBinding how
   * many observable slots to track.
   */
  public DialogRemoteInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGetSsidPermission, FrameLayout deviceReadyStart, View dialogBackground,
      ImageView dialogNetworkInfo, TextView dialogNetworkInfoTips1,
      TextView dialogNetworkInfoTips2, TextView dialogRemoteGuideTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetSsidPermission = btnGetSsidPermission;
    this.deviceReadyStart = deviceReadyStart;
    this.dialogBackground = dialogBackground;
    this.dialogNetworkInfo = dialogNetworkInfo;
    this.dialogNetworkInfoTips1 = dialogNetworkInfoTips1;
    this.dialogNetworkInfoTips2 = dialogNetworkInfoTips2;
    this.dialogRemoteGuideTips = dialogRemoteGuideTips;
  }

  @Nullable
  public InputComponent getInputComponent() {
    // Returns the last stored component, which is null until one is set.
    return mInputComponent;
  }

  public abstract void setInputComponent(@Nullable InputComponent inputComponent);

  public static DialogRemoteInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRemoteInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from dialog_remote_input, because bind selects
    // the binding class from that layout id.
    return (DialogRemoteInputBinding)bind(component, view, com.tencent.start.R.layout.dialog_remote_input);
  }

  @NonNull
  public static DialogRemoteInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRemoteInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout parameters are applied
    // and the caller must add the root view itself.
    return (DialogRemoteInputBinding)ViewDataBinding.inflateInternal(inflater, com.tencent.start.R.layout.dialog_remote_input, null, false, component);
  }

  @NonNull
  public static DialogRemoteInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRemoteInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root immediately.
    return (DialogRemoteInputBinding)ViewDataBinding.inflateInternal(inflater, com.tencent.start.R.layout.dialog_remote_input, root, attachToRoot, component);
  }
}
