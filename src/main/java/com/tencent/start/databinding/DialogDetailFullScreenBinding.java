/*
 * Abstract binding for the dialog_detail_full_screen layout, exposing its single HomeVideoView and
 * no bindable variables. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and both bind overloads end in ViewDataBinding.bind. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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
import com.tencent.start.common.view.HomeVideoView;

public abstract class DialogDetailFullScreenBinding extends ViewDataBinding {
  @NonNull
  public final HomeVideoView detailFullScreenVideoView;

  /**
   * _localFieldCount is how many observable slots the subclass watches; the video view arrives
   * already found in the inflated tree.
   */
  public DialogDetailFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeVideoView detailFullScreenVideoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailFullScreenVideoView = detailFullScreenVideoView;
  }

  @NonNull
  public static DialogDetailFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDetailFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached to any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDetailFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogDetailFullScreenBinding>inflateInternal(inflater, R.layout.dialog_detail_full_screen, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogDetailFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDetailFullScreenBinding>inflateInternal(inflater, R.layout.dialog_detail_full_screen, null, false, component);
  }

  public static DialogDetailFullScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDetailFullScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an inflated dialog_detail_full_screen layout.
    return (DialogDetailFullScreenBinding)bind(component, view, R.layout.dialog_detail_full_screen);
  }
}
