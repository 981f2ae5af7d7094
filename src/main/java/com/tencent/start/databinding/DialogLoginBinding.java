/*
 * Declares the binding type for the login dialog layout. It holds the three views that code
 * reaches by name and the LoginComponent the layout is bound to. Every static inflate and bind
 * helper ends in ViewDataBinding.inflateInternal or bind with R.layout.dialog_login, using
 * DataBindingUtil's default component when the caller gives none. The concrete subclass supplies
 * setLoginComponent and the rebinding work.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;

import app.input.LoginComponent;

public abstract class DialogLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etTestAccount;

  @NonNull
  public final ImageView loginQrCode;

  @NonNull
  public final ProgressBar progressLogin;

  /**
   * Read it through getLoginComponent, but assign it only through setLoginComponent: a direct
   * write marks nothing dirty, so no rebind follows.
   */
  @Bindable
  public LoginComponent mLoginComponent;

  /**
   * _localFieldCount is how many observables the subclass watches. The three views come from the
   * subclass's bindings array and stay fixed for the life of the object.
   */
  public DialogLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etTestAccount, ImageView loginQrCode, ProgressBar progressLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTestAccount = etTestAccount;
    this.loginQrCode = loginQrCode;
    this.progressLogin = progressLogin;
  }

  public abstract void setLoginComponent(@Nullable LoginComponent loginComponent);

  @Nullable
  public LoginComponent getLoginComponent() {
    return mLoginComponent;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static DialogLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLoginBinding)bind(component, view, R.layout.dialog_login);
  }
}
