/*
 * Typed binding for the layout_corner_back layout, holding a LoginStatusViewModel in
 * mGuideComponent that the getter returns as is. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in the base
 * bind. When no component is given, DataBindingUtil.getDefaultComponent() fills it in. A subclass
 * implements setGuideComponent.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.input.LoginStatusViewModel;

public abstract class LayoutCornerBackBinding extends ViewDataBinding {
  /**
   * Observed view model; Java leaves it null until setGuideComponent runs, so bindings must cope
   * with a null model.
   */
  @Bindable
  public LoginStatusViewModel mGuideComponent;

  public LayoutCornerBackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setGuideComponent(@Nullable LoginStatusViewModel guideComponent);

  @Nullable
  public LoginStatusViewModel getGuideComponent() {
    return mGuideComponent;
  }

  @NonNull
  public static LayoutCornerBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent(), so each call
    // reaches the matching deprecated form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCornerBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCornerBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCornerBackBinding>inflateInternal(inflater, com.tencent.start.R.layout.layout_corner_back, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCornerBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree; the caller must add the root
    // view itself.
    return ViewDataBinding.<LayoutCornerBackBinding>inflateInternal(inflater, com.tencent.start.R.layout.layout_corner_back, null, false, component);
  }

  public static LayoutCornerBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCornerBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_corner_back, the layout id handed to the
    // base bind.
    return (LayoutCornerBackBinding)bind(component, view, com.tencent.start.R.layout.layout_corner_back);
  }
}
