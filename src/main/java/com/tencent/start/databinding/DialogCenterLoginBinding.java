/*
 * Exposes the views of the dialog_center_login layout as final fields and holds the LoginComponent
 * whose values fill them. Every inflate overload ends in inflateInternal with that layout id. The
 * bind overloads wrap a view that is already inflated. Callers then hand over a component through
 * the abstract setLoginComponent, which the concrete subclass implements.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;

import app.input.LoginComponent;

public abstract class DialogCenterLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView centerLoginTitle;

  @NonNull
  public final TextView exitCount;

  @NonNull
  public final TextView finishExitTip;

  @NonNull
  public final ImageView loginBarQrCode;

  @NonNull
  public final ProgressBar progressLogin;

  /**
   * Written by the subclass's setLoginComponent and returned as-is by getLoginComponent; null
   * until a component is set.
   */
  @Bindable
  public LoginComponent mLoginComponent;

  /**
   * The five views arrive already located and cast by the subclass, which also passes the count of
   * observable fields it tracks as _localFieldCount.
   */
  public DialogCenterLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView centerLoginTitle, TextView exitCount, TextView finishExitTip, ImageView loginBarQrCode,
      ProgressBar progressLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerLoginTitle = centerLoginTitle;
    this.exitCount = exitCount;
    this.finishExitTip = finishExitTip;
    this.loginBarQrCode = loginBarQrCode;
    this.progressLogin = progressLogin;
  }

  public abstract void setLoginComponent(@Nullable LoginComponent loginComponent);

  @Nullable
  public LoginComponent getLoginComponent() {
    return mLoginComponent;
  }

  /**
   * root may be null; attachToRoot decides whether the inflated tree is added to it.
   */
  @NonNull
  public static DialogCenterLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCenterLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCenterLoginBinding>inflateInternal(inflater, R.layout.dialog_center_login, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCenterLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCenterLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCenterLoginBinding>inflateInternal(inflater, R.layout.dialog_center_login, null, false, component);
  }

  /**
   * For a view whose tree already came from dialog_center_login; it uses the default binding
   * component.
   */
  public static DialogCenterLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCenterLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCenterLoginBinding)bind(component, view, R.layout.dialog_center_login);
  }
}
