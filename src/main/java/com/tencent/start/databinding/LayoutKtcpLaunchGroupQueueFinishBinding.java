/*
 * Holds the five views of the queue-finish layout, namely the cancel and enter buttons, an image,
 * the message text and the countdown text, together with a bindable LaunchViewModel. The inflate
 * and bind factories tie it to R.layout.layout_ktcp_launch_group_queue_finish. Overloads without a
 * component pass DataBindingUtil's default component. setViewModel is abstract, so a concrete
 * subclass decides how a new model is pushed into the views and when the rebind happens.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;
import com.tencent.start.viewmodel.LaunchViewModel;

public abstract class LayoutKtcpLaunchGroupQueueFinishBinding extends ViewDataBinding {
  @NonNull
  public final Button btnQueueFinishCancel;

  @NonNull
  public final Button btnQueueFinishEnter;

  @NonNull
  public final ImageView imgQueueFinish;

  @NonNull
  public final TextView textQueueFinish;

  @NonNull
  public final TextView textQueueFinishCountdown;

  /**
   * Read back by getViewModel; writing it directly bypasses whatever dirty marking the subclass
   * setViewModel does.
   */
  @Bindable
  public LaunchViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to size the observable registration table; each view reference
   * is assigned once here and never changes.
   */
  public LayoutKtcpLaunchGroupQueueFinishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnQueueFinishCancel, Button btnQueueFinishEnter,
      ImageView imgQueueFinish, TextView textQueueFinish, TextView textQueueFinishCountdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQueueFinishCancel = btnQueueFinishCancel;
    this.btnQueueFinishEnter = btnQueueFinishEnter;
    this.imgQueueFinish = imgQueueFinish;
    this.textQueueFinish = textQueueFinish;
    this.textQueueFinishCountdown = textQueueFinishCountdown;
  }

  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutKtcpLaunchGroupQueueFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form fills in the default component and reuses the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutKtcpLaunchGroupQueueFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutKtcpLaunchGroupQueueFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_ktcp_launch_group_queue_finish under root, attaching only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutKtcpLaunchGroupQueueFinishBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_group_queue_finish, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutKtcpLaunchGroupQueueFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller is responsible for placing the
    // returned root view.
    return ViewDataBinding.<LayoutKtcpLaunchGroupQueueFinishBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_group_queue_finish, null, false, component);
  }

  public static LayoutKtcpLaunchGroupQueueFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKtcpLaunchGroupQueueFinishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on an existing view and casts the base-class result
    // to this type.
    return (LayoutKtcpLaunchGroupQueueFinishBinding)bind(component, view, R.layout.layout_ktcp_launch_group_queue_finish);
  }
}
