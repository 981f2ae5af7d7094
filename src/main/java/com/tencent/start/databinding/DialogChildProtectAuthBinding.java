/*
 * Exposes the button, QR image and text view of the dialog_child_protect_auth layout as final
 * fields and holds a LaunchViewModel for them. Every inflate overload resolves to inflateInternal
 * with that layout id. The bind overloads wrap a view tree that is already inflated. The subclass
 * implements setViewModel and decides what a new model does to the views.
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
import com.tencent.start.viewmodel.LaunchViewModel;

public abstract class DialogChildProtectAuthBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChildProtectRestart;

  @NonNull
  public final ImageView ivChildProtectQrCode;

  @NonNull
  public final TextView tvChildProtectQr;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; null until set.
   */
  @Bindable
  public LaunchViewModel mViewModel;

  /**
   * The subclass supplies the views already cast, plus its observable field count.
   */
  public DialogChildProtectAuthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnChildProtectRestart, ImageView ivChildProtectQrCode,
      TextView tvChildProtectQr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChildProtectRestart = btnChildProtectRestart;
    this.ivChildProtectQrCode = ivChildProtectQrCode;
    this.tvChildProtectQr = tvChildProtectQr;
  }

  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root may be null; attachToRoot decides whether the inflated tree is added to it.
   */
  @NonNull
  public static DialogChildProtectAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChildProtectAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChildProtectAuthBinding>inflateInternal(inflater, R.layout.dialog_child_protect_auth, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChildProtectAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChildProtectAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChildProtectAuthBinding>inflateInternal(inflater, R.layout.dialog_child_protect_auth, null, false, component);
  }

  /**
   * For a view already inflated from dialog_child_protect_auth; it uses the default binding
   * component.
   */
  public static DialogChildProtectAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChildProtectAuthBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChildProtectAuthBinding)bind(component, view, R.layout.dialog_child_protect_auth);
  }
}
