/*
 * Abstract binding type for layout_login_confirm, a layout with no views picked out by id and no
 * variables. The inflate overloads without a component fill in DataBindingUtil's default one and
 * reach ViewDataBinding.inflateInternal with the layout id. bind likewise passes the id to
 * ViewDataBinding.bind and casts the result to this type.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;

/**
 * Base type of layout_login_confirm, which the mapper maps; it has no variables.
 */
public abstract class LayoutLoginConfirmBinding extends ViewDataBinding {
  /**
   * Takes only the root, because the subclass keeps the root ConstraintLayout itself and there are
   * no child fields.
   */
  public LayoutLoginConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutLoginConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLoginConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLoginConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLoginConfirmBinding>inflateInternal(inflater, R.layout.layout_login_confirm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLoginConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return the view detached, with no parent layout params.
    return ViewDataBinding.<LayoutLoginConfirmBinding>inflateInternal(inflater, R.layout.layout_login_confirm, null, false, component);
  }

  public static LayoutLoginConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoginConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding the mapper builds for this layout id is a
    // LayoutLoginConfirmBinding, so the view must come from layout_login_confirm.
    return (LayoutLoginConfirmBinding)bind(component, view, R.layout.layout_login_confirm);
  }
}
