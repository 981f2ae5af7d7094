/*
 * Holds typed references to the views of the dialog_remote_input_v2 layout plus one bindable
 * InputComponent variable, so dialog code can reach those views without looking them up by id.
 * Callers get an instance through the static inflate or bind methods. Each of these reaches
 * ViewDataBinding with the same layout resource and, when no component is passed,
 * DataBindingUtil's default component. setInputComponent is abstract, so a concrete subclass
 * defines how a new component is applied, and this constructor fills the view fields.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;
import com.tencent.start.common.view.StartButton;

import app.input.InputComponent;

public abstract class DialogRemoteInputV2Binding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it refers to the same view
   * for the life of the binding.
   */
  @NonNull
  public final ImageView dialogBackground;

  @NonNull
  public final LinearLayout dialogNetworkInfoTips1;

  @NonNull
  public final LinearLayout dialogNetworkInfoTips2;

  @NonNull
  public final TextView dialogNetworkInfoTipsValue1;

  @NonNull
  public final TextView dialogNetworkInfoTipsValue2;

  @NonNull
  public final TextView remoteInputConnectStatusTitle;

  @NonNull
  public final TextView remoteInputDeviceCountTips;

  @NonNull
  public final LinearLayout remoteInputGameController;

  @NonNull
  public final View remoteInputLine;

  @NonNull
  public final TextView remoteInputNetworkTipsTitle;

  @NonNull
  public final LinearLayout remoteInputPFour;

  @NonNull
  public final LinearLayout remoteInputPKeyboardMouse;

  @NonNull
  public final LinearLayout remoteInputPOne;

  @NonNull
  public final LinearLayout remoteInputPOneTooMoreDevice;

  @NonNull
  public final LinearLayout remoteInputPThree;

  @NonNull
  public final LinearLayout remoteInputPTwo;

  @NonNull
  public final ImageView remoteInputQrCodeImage;

  @NonNull
  public final TextView remoteInputScanQrCodeTitle;

  @NonNull
  public final StartButton remoteInputStartGame;

  /**
   * Backing value for the InputComponent variable, returned by getInputComponent; it is null until
   * something assigns it.
   */
  @Bindable
  public InputComponent mInputComponent;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views are stored in the order received,
   * and many parameters share a type (LinearLayout, TextView). A caller that swaps two of them
   * would still compile but would wire the wrong views.
   */
  public DialogRemoteInputV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogBackground, LinearLayout dialogNetworkInfoTips1,
      LinearLayout dialogNetworkInfoTips2, TextView dialogNetworkInfoTipsValue1,
      TextView dialogNetworkInfoTipsValue2, TextView remoteInputConnectStatusTitle,
      TextView remoteInputDeviceCountTips, LinearLayout remoteInputGameController,
      View remoteInputLine, TextView remoteInputNetworkTipsTitle, LinearLayout remoteInputPFour,
      LinearLayout remoteInputPKeyboardMouse, LinearLayout remoteInputPOne,
      LinearLayout remoteInputPOneTooMoreDevice, LinearLayout remoteInputPThree,
      LinearLayout remoteInputPTwo, ImageView remoteInputQrCodeImage,
      TextView remoteInputScanQrCodeTitle, StartButton remoteInputStartGame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBackground = dialogBackground;
    this.dialogNetworkInfoTips1 = dialogNetworkInfoTips1;
    this.dialogNetworkInfoTips2 = dialogNetworkInfoTips2;
    this.dialogNetworkInfoTipsValue1 = dialogNetworkInfoTipsValue1;
    this.dialogNetworkInfoTipsValue2 = dialogNetworkInfoTipsValue2;
    this.remoteInputConnectStatusTitle = remoteInputConnectStatusTitle;
    this.remoteInputDeviceCountTips = remoteInputDeviceCountTips;
    this.remoteInputGameController = remoteInputGameController;
    this.remoteInputLine = remoteInputLine;
    this.remoteInputNetworkTipsTitle = remoteInputNetworkTipsTitle;
    this.remoteInputPFour = remoteInputPFour;
    this.remoteInputPKeyboardMouse = remoteInputPKeyboardMouse;
    this.remoteInputPOne = remoteInputPOne;
    this.remoteInputPOneTooMoreDevice = remoteInputPOneTooMoreDevice;
    this.remoteInputPThree = remoteInputPThree;
    this.remoteInputPTwo = remoteInputPTwo;
    this.remoteInputQrCodeImage = remoteInputQrCodeImage;
    this.remoteInputScanQrCodeTitle = remoteInputScanQrCodeTitle;
    this.remoteInputStartGame = remoteInputStartGame;
  }

  /**
   * Declared abstract, so every concrete binding must define how the component is stored and
   * applied; nothing in this class writes mInputComponent.
   */
  public abstract void setInputComponent(@Nullable InputComponent inputComponent);

  @Nullable
  public InputComponent getInputComponent() {
    return mInputComponent;
  }

  @NonNull
  public static DialogRemoteInputV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Equivalent to calling the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRemoteInputV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRemoteInputV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path ends here with the layout fixed to dialog_remote_input_v2; attachToParent
    // decides whether the inflated root is added to parent.
    return ViewDataBinding.<DialogRemoteInputV2Binding>inflateInternal(inflater, R.layout.dialog_remote_input_v2, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogRemoteInputV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToParent false, so the returned root is detached and the
    // caller must place it in a view hierarchy.
    return ViewDataBinding.<DialogRemoteInputV2Binding>inflateInternal(inflater, R.layout.dialog_remote_input_v2, null, false, component);
  }

  public static DialogRemoteInputV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRemoteInputV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type for the
    // given layout id.
    return (DialogRemoteInputV2Binding)bind(component, view, R.layout.dialog_remote_input_v2);
  }
}
