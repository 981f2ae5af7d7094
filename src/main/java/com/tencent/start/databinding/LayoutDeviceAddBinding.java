/*
 * Declares the typed binding for the device-add layout: two public view fields plus static
 * factories that inflate the layout or attach to an existing view. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_device_add. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), and the concrete subclass supplies the
 * views through the constructor.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;

public abstract class LayoutDeviceAddBinding extends ViewDataBinding {
  @NonNull
  public final TextView deviceAddBtn;

  @NonNull
  public final ImageView deviceAddImage;

  /**
   * Receives views the subclass has already located, and passes the local field count to the base
   * class unchanged.
   */
  public LayoutDeviceAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deviceAddBtn, ImageView deviceAddImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceAddBtn = deviceAddBtn;
    this.deviceAddImage = deviceAddImage;
  }

  @NonNull
  public static LayoutDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDeviceAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the overload it calls inflates with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutDeviceAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDeviceAddBinding>inflateInternal(inflater, R.layout.layout_device_add, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDeviceAddBinding>inflateInternal(inflater, R.layout.layout_device_add, null, false, component);
  }

  @Deprecated
  public static LayoutDeviceAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id on an existing view; the cast relies
    // on the view having been inflated from layout_device_add.
    return (LayoutDeviceAddBinding)bind(component, view, R.layout.layout_device_add);
  }
}
