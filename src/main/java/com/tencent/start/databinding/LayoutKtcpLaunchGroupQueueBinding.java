/*
 * Declares the typed view handles and the view-model slot for the queue layout, plus static
 * factories: the inflate overloads build it from R.layout.layout_ktcp_launch_group_queue, and bind
 * wraps a view that is already inflated. Overloads without a component delegate to the
 * component-taking ones with DataBindingUtil's default component. setViewModel is left to the
 * subclass, which also marks the binding dirty and schedules a rebind.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;
import com.tencent.start.common.view.StartAnimView;
import com.tencent.start.viewmodel.LaunchViewModel;

public abstract class LayoutKtcpLaunchGroupQueueBinding extends ViewDataBinding {
  @NonNull
  public final Button btnQueueQuit;

  @NonNull
  public final StartAnimView imgQueue;

  @NonNull
  public final TextView textQueue;

  @NonNull
  public final TextView textQueuePos;

  /**
   * Read by getViewModel. Assigning it directly marks nothing dirty, whereas the subclass
   * setViewModel does.
   */
  @Bindable
  public LaunchViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's observable registration table; the views arrive
   * already resolved by the subclass.
   */
  public LayoutKtcpLaunchGroupQueueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnQueueQuit, StartAnimView imgQueue, TextView textQueue,
      TextView textQueuePos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQueueQuit = btnQueueQuit;
    this.imgQueue = imgQueue;
    this.textQueue = textQueue;
    this.textQueuePos = textQueuePos;
  }

  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutKtcpLaunchGroupQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a custom DataBindingComponent is picked up only if one was
    // installed globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutKtcpLaunchGroupQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutKtcpLaunchGroupQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot decide the layout parameters and whether the new root is attached;
    // component may be null.
    return ViewDataBinding.<LayoutKtcpLaunchGroupQueueBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_group_queue, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutKtcpLaunchGroupQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<LayoutKtcpLaunchGroupQueueBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_group_queue, null, false, component);
  }

  public static LayoutKtcpLaunchGroupQueueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKtcpLaunchGroupQueueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for this layout id and casts the base-class result to this type.
    return (LayoutKtcpLaunchGroupQueueBinding)bind(component, view, R.layout.layout_ktcp_launch_group_queue);
  }
}
