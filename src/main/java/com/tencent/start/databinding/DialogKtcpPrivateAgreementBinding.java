/*
 * Declares the view fields of the ktcp privacy-agreement layout, plus static entry points that
 * inflate that layout or attach to a copy already inflated. Each path ends in ViewDataBinding,
 * which creates the implementing subclass and passes the looked-up views into this constructor.
 * The fields are final, so they stay fixed for the life of the binding.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;

/**
 * Binding for the privacy agreement dialog of the ktcp channel: the five agreement links and the
 * yes and no buttons, to which LaunchActivity gives their clicks; it has no variables.
 */
public abstract class DialogKtcpPrivateAgreementBinding extends ViewDataBinding {
  @NonNull
  public final TextView privateAgreementTextChildrenProtect;

  @NonNull
  public final TextView privateAgreementTextPrivateProtect;

  @NonNull
  public final TextView privateAgreementTextStartPrivate;

  @NonNull
  public final TextView privateAgreementTextThirdSdk;

  @NonNull
  public final TextView privateAgreementTextUserServiceProtocol;

  @NonNull
  public final Button privateAgreementUserNo;

  @NonNull
  public final Button privateAgreementUserYes;

  /**
   * Parameters follow the field names in alphabetical order, and the implementing class must pass
   * its looked-up views in that same order.
   */
  public DialogKtcpPrivateAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView privateAgreementTextChildrenProtect,
      TextView privateAgreementTextPrivateProtect, TextView privateAgreementTextStartPrivate,
      TextView privateAgreementTextThirdSdk, TextView privateAgreementTextUserServiceProtocol,
      Button privateAgreementUserNo, Button privateAgreementUserYes) {
    // _localFieldCount is the number of observable slots the base keeps; with no variables, the
    // implementing class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.privateAgreementTextChildrenProtect = privateAgreementTextChildrenProtect;
    this.privateAgreementTextPrivateProtect = privateAgreementTextPrivateProtect;
    this.privateAgreementTextStartPrivate = privateAgreementTextStartPrivate;
    this.privateAgreementTextThirdSdk = privateAgreementTextThirdSdk;
    this.privateAgreementTextUserServiceProtocol = privateAgreementTextUserServiceProtocol;
    this.privateAgreementUserNo = privateAgreementUserNo;
    this.privateAgreementUserYes = privateAgreementUserYes;
  }

  @NonNull
  public static DialogKtcpPrivateAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot adds the inflated layout under root, and the default component is used for any
    // binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogKtcpPrivateAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogKtcpPrivateAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component as a plain Object, and the non-deprecated ones
    // call them with the default component.
    return ViewDataBinding.<DialogKtcpPrivateAgreementBinding>inflateInternal(inflater, R.layout.dialog_ktcp_private_agreement, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogKtcpPrivateAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogKtcpPrivateAgreementBinding>inflateInternal(inflater, R.layout.dialog_ktcp_private_agreement, null, false, component);
  }

  public static DialogKtcpPrivateAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogKtcpPrivateAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_ktcp_private_agreement, because the binding found for
    // that layout id is cast to this type.
    return (DialogKtcpPrivateAgreementBinding)bind(component, view, R.layout.dialog_ktcp_private_agreement);
  }
}
