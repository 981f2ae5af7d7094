/*
 * Declares the binding type for the ktcp_dialog_login layout: it holds the QR image view, the
 * progress bar and the LoginComponent variable. Its static factories either inflate that layout or
 * bind an existing view through ViewDataBinding and DataBindingUtil, and the non-deprecated ones
 * pass on the default binding component.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;
import com.tencent.start.richui.item.RoundCornerImage;

import app.input.LoginComponent;

public abstract class KtcpDialogLoginBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerImage loginQrCode;

  @NonNull
  public final ProgressBar progressLogin;

  /**
   * Written through the abstract setter, which in the implementation also marks the views dirty;
   * assigning the field directly refreshes nothing.
   */
  @Bindable
  public LoginComponent mLoginComponent;

  /**
   * _localFieldCount is the number of observable listener slots the subclass uses; the
   * implementation passes 5.
   */
  public KtcpDialogLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundCornerImage loginQrCode, ProgressBar progressLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginQrCode = loginQrCode;
    this.progressLogin = progressLogin;
  }

  @Nullable
  public LoginComponent getLoginComponent() {
    return mLoginComponent;
  }

  public abstract void setLoginComponent(@Nullable LoginComponent loginComponent);

  /**
   * Passes DataBindingUtil's default component to the four-argument overload, which does the
   * inflation.
   */
  @NonNull
  public static KtcpDialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KtcpDialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KtcpDialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KtcpDialogLoginBinding>inflateInternal(inflater, R.layout.ktcp_dialog_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static KtcpDialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent's layout params are applied to
    // the root view.
    return ViewDataBinding.<KtcpDialogLoginBinding>inflateInternal(inflater, R.layout.ktcp_dialog_login, null, false, component);
  }

  public static KtcpDialogLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KtcpDialogLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on view and casts it, so a view from a different
    // layout fails at the cast.
    return (KtcpDialogLoginBinding)bind(component, view, R.layout.ktcp_dialog_login);
  }
}
