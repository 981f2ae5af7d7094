/*
 * Declares the binding for the dialog_game_subscribe_no_try_tips_layout layout, with four views
 * and no bindable variables. Static factories inflate the layout, or bind an existing view,
 * through ViewDataBinding, using DataBindingUtil's default component when none is given.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;

public abstract class DialogGameSubscribeNoTryTipsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout leftR;

  @NonNull
  public final TextView subscribeDiscountTv;

  @NonNull
  public final Button subscribeOperateBtn;

  @NonNull
  public final TextView subscribeTitleTv;

  /**
   * The subclass passes the views in this order from its bindings array, together with its count
   * of observable slots.
   */
  public DialogGameSubscribeNoTryTipsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout leftR, TextView subscribeDiscountTv,
      Button subscribeOperateBtn, TextView subscribeTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftR = leftR;
    this.subscribeDiscountTv = subscribeDiscountTv;
    this.subscribeOperateBtn = subscribeOperateBtn;
    this.subscribeTitleTv = subscribeTitleTv;
  }

  @NonNull
  public static DialogGameSubscribeNoTryTipsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGameSubscribeNoTryTipsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the parent and attach choice and adds the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGameSubscribeNoTryTipsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Inflates the layout into parent when attachToParent is true and returns its binding.
    return ViewDataBinding.<DialogGameSubscribeNoTryTipsLayoutBinding>inflateInternal(inflater, R.layout.dialog_game_subscribe_no_try_tips_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogGameSubscribeNoTryTipsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, no parent layout params are applied to the root.
    return ViewDataBinding.<DialogGameSubscribeNoTryTipsLayoutBinding>inflateInternal(inflater, R.layout.dialog_game_subscribe_no_try_tips_layout, null, false, component);
  }

  public static DialogGameSubscribeNoTryTipsLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameSubscribeNoTryTipsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from this layout.
    return (DialogGameSubscribeNoTryTipsLayoutBinding)bind(component, view, R.layout.dialog_game_subscribe_no_try_tips_layout);
  }
}
