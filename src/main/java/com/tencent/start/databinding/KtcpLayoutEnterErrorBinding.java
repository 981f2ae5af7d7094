/*
 * Abstract binding for the ktcp_layout_enter_error layout, exposing its error tips TextView and a
 * bindable GameDetailModel view model. The static factories inflate the layout or bind an existing
 * view; the short forms supply DataBindingUtil's default component and delegate to the deprecated
 * forms, which use the fixed layout id.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;

import app.viewmodel.GameDetailModel;

public abstract class KtcpLayoutEnterErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvErrorTips;

  /**
   * Backing value for the viewModel variable, null until a concrete setViewModel stores one;
   * getViewModel returns it unchanged.
   */
  @Bindable
  public GameDetailModel mViewModel;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then keeps the one view
   * this layout exposes.
   */
  public KtcpLayoutEnterErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvErrorTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvErrorTips = tvErrorTips;
  }

  /**
   * Subclasses decide how a new model is stored and how tvErrorTips is refreshed from it.
   */
  public abstract void setViewModel(@Nullable GameDetailModel gameDetailModel);

  @Nullable
  public GameDetailModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KtcpLayoutEnterErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KtcpLayoutEnterErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KtcpLayoutEnterErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the ktcp_layout_enter_error layout; with attachToRoot false the root only provides
    // layout parameters.
    return ViewDataBinding.<KtcpLayoutEnterErrorBinding>inflateInternal(inflater, R.layout.ktcp_layout_enter_error, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static KtcpLayoutEnterErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<KtcpLayoutEnterErrorBinding>inflateInternal(inflater, R.layout.ktcp_layout_enter_error, null, false, component);
  }

  public static KtcpLayoutEnterErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KtcpLayoutEnterErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only for views inflated from the ktcp_layout_enter_error layout.
    return (KtcpLayoutEnterErrorBinding)bind(component, view, R.layout.ktcp_layout_enter_error);
  }
}
