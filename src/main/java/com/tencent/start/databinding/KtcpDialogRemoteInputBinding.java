/*
 * Holds typed references to the views of the ktcp_dialog_remote_input layout, along with a
 * bindable InputComponent. It also offers static factories that either inflate that layout or
 * attach to a view tree that already exists. The short inflate overloads fill in
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads, which hand the
 * layout id to ViewDataBinding.inflateInternal. The bind overloads follow the same route through
 * ViewDataBinding.bind. A concrete subclass must supply setInputComponent, and getInputComponent
 * only returns whatever that setter last stored in mInputComponent.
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

public abstract class KtcpDialogRemoteInputBinding extends ViewDataBinding {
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
   * Backing value for the bindable inputComponent variable; it is null until a subclass setter
   * writes it, and getInputComponent returns it unchanged.
   */
  @Bindable
  public InputComponent mInputComponent;

  /**
   * The view arguments map one to one onto the final fields in the order listed, so a caller that
   * swaps two arguments of the same type, such as two TextViews, would silently bind the wrong
   * view. The first three arguments go straight to ViewDataBinding.
   */
  public KtcpDialogRemoteInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Abstract, so the subclass decides how storing a new InputComponent marks the views for
   * refresh; nothing in this class reacts to the value.
   */
  public abstract void setInputComponent(@Nullable InputComponent inputComponent);

  @Nullable
  public InputComponent getInputComponent() {
    return mInputComponent;
  }

  /**
   * Convenience form that uses the default binding component; attachToRoot decides whether the
   * inflated root is added to root or only uses it for layout parameters.
   */
  @NonNull
  public static KtcpDialogRemoteInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, which leaves the caller to place the returned
   * root view itself.
   */
  @NonNull
  public static KtcpDialogRemoteInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KtcpDialogRemoteInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the one below; inflateInternal inflates the fixed
    // layout resource and returns the binding bound to it.
    return ViewDataBinding.<KtcpDialogRemoteInputBinding>inflateInternal(inflater, R.layout.ktcp_dialog_remote_input, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static KtcpDialogRemoteInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with a null parent and attachToRoot false.
    return ViewDataBinding.<KtcpDialogRemoteInputBinding>inflateInternal(inflater, R.layout.ktcp_dialog_remote_input, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one; the view is expected to
   * come from the same layout.
   */
  public static KtcpDialogRemoteInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KtcpDialogRemoteInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, which only succeeds when the view was inflated from the
    // ktcp_dialog_remote_input layout.
    return (KtcpDialogRemoteInputBinding)bind(component, view, R.layout.ktcp_dialog_remote_input);
  }
}
