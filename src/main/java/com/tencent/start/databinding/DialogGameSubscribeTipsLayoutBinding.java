/*
 * Declares the binding for the dialog_game_subscribe_tips_layout layout, with eight views
 * including two buttons and no bindable variables. Static factories inflate the layout, or bind an
 * existing view, through ViewDataBinding. The factories that take no component use
 * DataBindingUtil's default component.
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

public abstract class DialogGameSubscribeTipsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout leftL;

  @NonNull
  public final LinearLayout leftR;

  @NonNull
  public final View midR;

  @NonNull
  public final TextView subscribeDiscountTv;

  @NonNull
  public final Button subscribeOperateBtn;

  @NonNull
  public final Button subscribePlayBtn;

  @NonNull
  public final TextView subscribeResidueTimeTv;

  @NonNull
  public final TextView subscribeTitleTv;

  /**
   * The subclass passes the views in this fixed parameter order from its bindings array, together
   * with its count of observable slots.
   */
  public DialogGameSubscribeTipsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout leftL, LinearLayout leftR, View midR,
      TextView subscribeDiscountTv, Button subscribeOperateBtn, Button subscribePlayBtn,
      TextView subscribeResidueTimeTv, TextView subscribeTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftL = leftL;
    this.leftR = leftR;
    this.midR = midR;
    this.subscribeDiscountTv = subscribeDiscountTv;
    this.subscribeOperateBtn = subscribeOperateBtn;
    this.subscribePlayBtn = subscribePlayBtn;
    this.subscribeResidueTimeTv = subscribeResidueTimeTv;
    this.subscribeTitleTv = subscribeTitleTv;
  }

  @NonNull
  public static DialogGameSubscribeTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGameSubscribeTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the parent and attach choice and adds the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGameSubscribeTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout into parent when attachToParent is true and returns the binding built
    // for its root.
    return ViewDataBinding.<DialogGameSubscribeTipsLayoutBinding>inflateInternal(inflater, R.layout.dialog_game_subscribe_tips_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogGameSubscribeTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so no parent layout params reach the root.
    return ViewDataBinding.<DialogGameSubscribeTipsLayoutBinding>inflateInternal(inflater, R.layout.dialog_game_subscribe_tips_layout, null, false, component);
  }

  public static DialogGameSubscribeTipsLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameSubscribeTipsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from dialog_game_subscribe_tips_layout.
    return (DialogGameSubscribeTipsLayoutBinding)bind(component, view, R.layout.dialog_game_subscribe_tips_layout);
  }
}
