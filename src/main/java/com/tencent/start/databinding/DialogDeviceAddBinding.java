/*
 * Abstract binding for the dialog_device_add layout, exposing two guidelines, three text views and
 * a DeviceAddView, plus one bindable InputComponent variable. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). A subclass supplies setInputComponent, while
 * getInputComponent returns the stored field.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;
import com.tencent.start.common.view.DeviceAddView;

import app.input.InputComponent;

public abstract class DialogDeviceAddBinding extends ViewDataBinding {
  @NonNull
  public final Guideline dialogDeviceAddGuideLineLeft;

  @NonNull
  public final Guideline dialogDeviceAddGuideLineRight;

  @NonNull
  public final TextView dialogDeviceAddNoDevice;

  @NonNull
  public final TextView dialogDeviceAddTips1;

  @NonNull
  public final TextView dialogDeviceAddTips2;

  @NonNull
  public final DeviceAddView dialogDeviceAddVirtualDevice;

  /**
   * Written by the subclass's setInputComponent and read by getInputComponent and by the
   * subclass's executeBindings; null until set.
   */
  @Bindable
  public InputComponent mInputComponent;

  /**
   * The parameter order matters: DialogDeviceAddBindingImpl passes bindings slots 4, 5, 2, 6, 1
   * and 3 in this order.
   */
  public DialogDeviceAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline dialogDeviceAddGuideLineLeft, Guideline dialogDeviceAddGuideLineRight,
      TextView dialogDeviceAddNoDevice, TextView dialogDeviceAddTips1,
      TextView dialogDeviceAddTips2, DeviceAddView dialogDeviceAddVirtualDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogDeviceAddGuideLineLeft = dialogDeviceAddGuideLineLeft;
    this.dialogDeviceAddGuideLineRight = dialogDeviceAddGuideLineRight;
    this.dialogDeviceAddNoDevice = dialogDeviceAddNoDevice;
    this.dialogDeviceAddTips1 = dialogDeviceAddTips1;
    this.dialogDeviceAddTips2 = dialogDeviceAddTips2;
    this.dialogDeviceAddVirtualDevice = dialogDeviceAddVirtualDevice;
  }

  @NonNull
  public static DialogDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeviceAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogDeviceAddBinding>inflateInternal(inflater, R.layout.dialog_device_add, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDeviceAddBinding>inflateInternal(inflater, R.layout.dialog_device_add, null, false, component);
  }

  public static DialogDeviceAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeviceAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an inflated dialog_device_add layout.
    return (DialogDeviceAddBinding)bind(component, view, R.layout.dialog_device_add);
  }

  /**
   * DialogDeviceAddBindingImpl stores the value, sets dirty bit 0x10 and requests a rebind.
   */
  public abstract void setInputComponent(@Nullable InputComponent inputComponent);

  @Nullable
  public InputComponent getInputComponent() {
    return mInputComponent;
  }
}
