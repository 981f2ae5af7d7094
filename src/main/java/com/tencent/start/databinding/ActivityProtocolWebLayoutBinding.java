/*
 * Holds the views of the protocol web page layout, a progress bar, a web view and a confirm
 * button, plus a bindable protocol web view model. The constructor keeps the views found by the
 * subclass in final fields. Each inflate and bind overload routes to the data binding library with
 * R.layout.activity_protocol_web_layout, so the object returned is the concrete binding the
 * library creates for that layout.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;

import app.viewmodel.ProtocolWebViewModel;

public abstract class ActivityProtocolWebLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar dialogProgress;

  @NonNull
  public final WebView dialogWebView;

  @NonNull
  public final Button protocolConfirm;

  /**
   * Assigned through the subclass's setViewModel; getViewModel returns it unchanged, or null
   * before one is set.
   */
  @Bindable
  public ProtocolWebViewModel mViewModel;

  /**
   * The views must come from an inflated protocol web layout and be passed in this order.
   */
  public ActivityProtocolWebLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar dialogProgress, WebView dialogWebView,
      Button protocolConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogProgress = dialogProgress;
    this.dialogWebView = dialogWebView;
    this.protocolConfirm = protocolConfirm;
  }

  public abstract void setViewModel(@Nullable ProtocolWebViewModel viewModel);

  @Nullable
  public ProtocolWebViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityProtocolWebLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProtocolWebLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads take an explicit binding component; the plain overloads above pass
   * the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityProtocolWebLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProtocolWebLayoutBinding>inflateInternal(inflater, R.layout.activity_protocol_web_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityProtocolWebLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProtocolWebLayoutBinding>inflateInternal(inflater, R.layout.activity_protocol_web_layout, null, false, component);
  }

  /**
   * view must be the root of an inflated protocol web layout.
   */
  public static ActivityProtocolWebLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProtocolWebLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProtocolWebLayoutBinding)bind(component, view, R.layout.activity_protocol_web_layout);
  }
}
