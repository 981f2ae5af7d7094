/*
 * Declares the views of the launch-login dialog that code reaches by name, together with the
 * LoginComponent variable and static entry points that inflate dialog_launch_login or attach to a
 * copy already inflated. ViewDataBinding builds the implementing subclass. That subclass passes
 * three looked-up views here and binds the component's observables both to them and to the views
 * it keeps itself.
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
import com.tencent.start.richui.item.RoundCornerImage;

import app.input.LoginComponent;

/**
 * Binding for the launch login dialog: a QR code image and a progress bar driven by a
 * LoginComponent, and the scan line that LoginDialogWrapper animates over the code.
 */
public abstract class DialogLaunchLoginBinding extends ViewDataBinding {
  /**
   * Shows the QR bitmap from the component, with loading and failure drawables.
   */
  @NonNull
  public final RoundCornerImage loginBarQrCode;

  @NonNull
  public final ImageView loginScanImg;

  /**
   * Its visibility follows the component's in-progress flag.
   */
  @NonNull
  public final ProgressBar progressLogin;

  /**
   * Set only through setLoginComponent, which the generated subclass implements to schedule a
   * rebind.
   */
  @Bindable
  public LoginComponent mLoginComponent;

  public DialogLaunchLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundCornerImage loginBarQrCode, ImageView loginScanImg,
      ProgressBar progressLogin) {
    // The count passed on is the number of observable slots; the implementing class uses eight.
    super(_bindingComponent, _root, _localFieldCount);
    this.loginBarQrCode = loginBarQrCode;
    this.loginScanImg = loginScanImg;
    this.progressLogin = progressLogin;
  }

  public abstract void setLoginComponent(@Nullable LoginComponent loginComponent);

  @Nullable
  public LoginComponent getLoginComponent() {
    // Null until a component is set, and afterwards whatever was last set, including null.
    return mLoginComponent;
  }

  /**
   * Inflates dialog_launch_login with the default DataBindingComponent.
   */
  @NonNull
  public static DialogLaunchLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLaunchLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads accept the component as an Object, and the default-component
    // overloads delegate to them.
    return ViewDataBinding.<DialogLaunchLoginBinding>inflateInternal(inflater, R.layout.dialog_launch_login, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLaunchLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLaunchLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLaunchLoginBinding>inflateInternal(inflater, R.layout.dialog_launch_login, null, false, component);
  }

  /**
   * The view must come from dialog_launch_login, or the cast of the returned binding fails.
   */
  public static DialogLaunchLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLaunchLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns whatever binding the base lookup finds on the view for this layout id.
    return (DialogLaunchLoginBinding)bind(component, view, R.layout.dialog_launch_login);
  }
}
