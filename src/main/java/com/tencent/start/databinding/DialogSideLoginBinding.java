/*
 * Holds the two views of the dialog_side_login layout, a QR code image and a login progress bar,
 * together with one bindable LoginComponent variable. The inflate and bind overloads reach
 * ViewDataBinding with that layout resource, using the default component when none is given.
 * setLoginComponent is abstract, so a concrete subclass decides how a new component is applied.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;

import app.input.LoginComponent;

public abstract class DialogSideLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView loginBarQrCode;

  @NonNull
  public final ProgressBar progressLogin;

  /**
   * Backing value read by getLoginComponent; it is null until assigned.
   */
  @Bindable
  public LoginComponent mLoginComponent;

  /**
   * Stores the views in the order given; ImageView and ProgressBar differ in type, so passing them
   * swapped would not compile.
   */
  public DialogSideLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView loginBarQrCode, ProgressBar progressLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginBarQrCode = loginBarQrCode;
    this.progressLogin = progressLogin;
  }

  public abstract void setLoginComponent(@Nullable LoginComponent loginComponent);

  @Nullable
  public LoginComponent getLoginComponent() {
    return mLoginComponent;
  }

  @NonNull
  public static DialogSideLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSideLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSideLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Common end point of the inflate overloads, fixed to the dialog_side_login layout.
    return ViewDataBinding.<DialogSideLoginBinding>inflateInternal(inflater, R.layout.dialog_side_login, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogSideLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, leaving placement to the caller.
    return ViewDataBinding.<DialogSideLoginBinding>inflateInternal(inflater, R.layout.dialog_side_login, null, false, component);
  }

  public static DialogSideLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSideLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type for the
    // layout id.
    return (DialogSideLoginBinding)bind(component, view, R.layout.dialog_side_login);
  }
}
