/*
 * Gives typed access to the four views of the dialog_require_permission_tips layout: a background
 * image, two text views and a button. It declares no bindable variables, so callers only inflate
 * or bind it and then read the view fields. Each inflate and bind overload reaches ViewDataBinding
 * with that one layout resource and, where none is given, the default binding component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;

public abstract class DialogRequirePermissionTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogRequirePermissionBackground;

  @NonNull
  public final TextView dialogRequirePermissionTips1;

  @NonNull
  public final TextView dialogRequirePermissionTips2;

  @NonNull
  public final Button dialogRequirePermissionTipsBtn;

  /**
   * View parameters follow the declared field order. The two TextView arguments share a type, so
   * swapping them would compile and silently exchange the tips.
   */
  public DialogRequirePermissionTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView dialogRequirePermissionBackground,
      TextView dialogRequirePermissionTips1, TextView dialogRequirePermissionTips2,
      Button dialogRequirePermissionTipsBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogRequirePermissionBackground = dialogRequirePermissionBackground;
    this.dialogRequirePermissionTips1 = dialogRequirePermissionTips1;
    this.dialogRequirePermissionTips2 = dialogRequirePermissionTips2;
    this.dialogRequirePermissionTipsBtn = dialogRequirePermissionTipsBtn;
  }

  @NonNull
  public static DialogRequirePermissionTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRequirePermissionTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRequirePermissionTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent controls whether the inflated root joins parent; with false, the parent only
    // supplies layout parameters.
    return ViewDataBinding.<DialogRequirePermissionTipsBinding>inflateInternal(inflater, R.layout.dialog_require_permission_tips, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogRequirePermissionTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<DialogRequirePermissionTipsBinding>inflateInternal(inflater, R.layout.dialog_require_permission_tips, null, false, component);
  }

  public static DialogRequirePermissionTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRequirePermissionTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type for the
    // layout id.
    return (DialogRequirePermissionTipsBinding)bind(component, view, R.layout.dialog_require_permission_tips);
  }
}
