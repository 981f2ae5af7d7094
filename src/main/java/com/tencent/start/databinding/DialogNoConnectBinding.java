/*
 * Declares the binding type for the no-connection dialog layout, exposing its retry Button and the
 * LoginStatusViewModel bound as guideComponent. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_no_connect, using DataBindingUtil's
 * default component when the caller passes none. The subclass implements setGuideComponent so that
 * a new model is marked dirty and rebound.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;

import app.input.LoginStatusViewModel;

public abstract class DialogNoConnectBinding extends ViewDataBinding {
  @NonNull
  public final Button noNetworkRetry;

  /**
   * Only setGuideComponent triggers a rebind; writing this field directly leaves no dirty flag, so
   * no rebind is scheduled.
   */
  @Bindable
  public LoginStatusViewModel mGuideComponent;

  /**
   * _localFieldCount tells the base class how many observables the subclass registers.
   */
  public DialogNoConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button noNetworkRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noNetworkRetry = noNetworkRetry;
  }

  public abstract void setGuideComponent(@Nullable LoginStatusViewModel guideComponent);

  @Nullable
  public LoginStatusViewModel getGuideComponent() {
    return mGuideComponent;
  }

  @NonNull
  public static DialogNoConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNoConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNoConnectBinding>inflateInternal(inflater, R.layout.dialog_no_connect, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogNoConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNoConnectBinding>inflateInternal(inflater, R.layout.dialog_no_connect, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static DialogNoConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoConnectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNoConnectBinding)bind(component, view, R.layout.dialog_no_connect);
  }
}
