/*
 * Exposes the buttons, avatar and text views of the ktcp_activity_simple_user layout, together
 * with a LoginComponent and a SimpleUserViewModel bound to that screen. The static inflate and
 * bind methods pass the layout id to ViewDataBinding and return the instance it builds, whose
 * constructor stores each view once. The inputs go in through the abstract setters and come out
 * through getters over the @Bindable fields.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;
import com.tencent.start.richui.item.CircleImage;

import app.input.LoginComponent;
import app.viewmodel.SimpleUserViewModel;

/**
 * Abstract, so the subclass behind each instance decides how setLoginComponent and setViewModel
 * store and apply their values.
 */
public abstract class KtcpActivitySimpleUserBinding extends ViewDataBinding {
  @NonNull
  public final Button btnQuit;

  @NonNull
  public final CircleImage ivAvatar;

  @NonNull
  public final ImageView ivRemaintimeicon;

  @NonNull
  public final Button relogin;

  @NonNull
  public final Button simpleHelp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemaintimeinfo;

  /**
   * The field is public, so writing it directly changes getLoginComponent's result without running
   * setLoginComponent.
   */
  @Bindable
  public LoginComponent mLoginComponent;

  @Bindable
  public SimpleUserViewModel mViewModel;

  /**
   * The three Button parameters come first and share a type, so passing btnQuit, relogin and
   * simpleHelp out of order compiles but attaches the wrong buttons.
   */
  public KtcpActivitySimpleUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnQuit, CircleImage ivAvatar, ImageView ivRemaintimeicon,
      Button relogin, Button simpleHelp, TextView tvName, TextView tvRemaintimeinfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQuit = btnQuit;
    this.ivAvatar = ivAvatar;
    this.ivRemaintimeicon = ivRemaintimeicon;
    this.relogin = relogin;
    this.simpleHelp = simpleHelp;
    this.tvName = tvName;
    this.tvRemaintimeinfo = tvRemaintimeinfo;
  }

  /**
   * Abstract; what the subclass keeps is what getLoginComponent reads back.
   */
  public abstract void setLoginComponent(@Nullable LoginComponent loginComponent);

  /**
   * Returns null if nothing has assigned mLoginComponent.
   */
  @Nullable
  public LoginComponent getLoginComponent() {
    return mLoginComponent;
  }

  public abstract void setViewModel(@Nullable SimpleUserViewModel viewModel);

  @Nullable
  public SimpleUserViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must attach getRoot()
   * itself.
   */
  @NonNull
  public static KtcpActivitySimpleUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KtcpActivitySimpleUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with an explicit binding component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static KtcpActivitySimpleUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KtcpActivitySimpleUserBinding>inflateInternal(inflater, R.layout.ktcp_activity_simple_user, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static KtcpActivitySimpleUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KtcpActivitySimpleUserBinding>inflateInternal(inflater, R.layout.ktcp_activity_simple_user, null, false, component);
  }

  /**
   * The view must be the root of an inflated ktcp_activity_simple_user layout.
   */
  public static KtcpActivitySimpleUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KtcpActivitySimpleUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind resolves by layout id and returns a ViewDataBinding, so the cast narrows
    // it to this class.
    return (KtcpActivitySimpleUserBinding)bind(component, view, R.layout.ktcp_activity_simple_user);
  }
}
