/*
 * Declares the view handles and the bindable LoginComponent for the game-detail login dialog
 * layout, and leaves setLoginComponent to a subclass that applies the values. The static inflate
 * and bind methods either inflate dialog_game_detail_login or attach to a view already inflated
 * from it. The overloads without a component argument pass DataBindingUtil's default component.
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

public abstract class DialogGameDetailLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView loginBarQrCode;

  @NonNull
  public final ImageView loginBarQrCodeBg;

  @NonNull
  public final ProgressBar progressLogin;

  /**
   * Written only through setLoginComponent and read back by getLoginComponent; it may be null.
   */
  @Bindable
  public LoginComponent mLoginComponent;

  public DialogGameDetailLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView loginBarQrCode, ImageView loginBarQrCodeBg, ProgressBar progressLogin) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.loginBarQrCode = loginBarQrCode;
    this.loginBarQrCodeBg = loginBarQrCodeBg;
    this.progressLogin = progressLogin;
  }

  /**
   * Implementations must store the component and schedule a rebind so the views pick up its
   * values.
   */
  public abstract void setLoginComponent(@Nullable LoginComponent loginComponent);

  @Nullable
  public LoginComponent getLoginComponent() {
    return mLoginComponent;
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogGameDetailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout and returns the binding for its root, cast to this type.
    return ViewDataBinding.<DialogGameDetailLoginBinding>inflateInternal(inflater, R.layout.dialog_game_detail_login, parent, attachToParent, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogGameDetailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root to a view hierarchy
    // itself.
    return ViewDataBinding.<DialogGameDetailLoginBinding>inflateInternal(inflater, R.layout.dialog_game_detail_login, null, false, component);
  }

  @NonNull
  public static DialogGameDetailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGameDetailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogGameDetailLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from dialog_game_detail_login instead of inflating a new one.
    return (DialogGameDetailLoginBinding)bind(component, view, R.layout.dialog_game_detail_login);
  }

  public static DialogGameDetailLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
