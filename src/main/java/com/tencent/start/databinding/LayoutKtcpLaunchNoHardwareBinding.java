/*
 * Holds the two buttons and the quitting text of the no-hardware layout plus the bound
 * LaunchViewModel, and offers static inflate and bind entry points. Every entry point ends in
 * ViewDataBinding.inflateInternal or bind with this layout's resource id. Overloads without a
 * component pass DataBindingUtil's default one.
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
import com.tencent.start.viewmodel.LaunchViewModel;

/**
 * Base type holding the views of layout_ktcp_launch_no_hardware. The concrete subclass does the
 * binding work.
 */
public abstract class LayoutKtcpLaunchNoHardwareBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMiniBlackTipsContinue;

  @NonNull
  public final Button btnMiniBlackTipsQuit;

  @NonNull
  public final TextView textQuitting;

  @Bindable
  public LaunchViewModel mViewModel;

  /**
   * The views arrive already cast from the subclass's slot array and stay fixed for the life of
   * the binding.
   */
  public LayoutKtcpLaunchNoHardwareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnMiniBlackTipsContinue, Button btnMiniBlackTipsQuit,
      TextView textQuitting) {
    // _localFieldCount sizes the listener table for the observable fields the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMiniBlackTipsContinue = btnMiniBlackTipsContinue;
    this.btnMiniBlackTipsQuit = btnMiniBlackTipsQuit;
    this.textQuitting = textQuitting;
  }

  /**
   * Implementations store the model and schedule a rebind. Null is accepted and clears what the
   * views show.
   */
  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  /**
   * Returns the last value given to setViewModel, or null before any.
   */
  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutKtcpLaunchNoHardwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with a null parent, like the deprecated overload below.
   */
  @NonNull
  public static LayoutKtcpLaunchNoHardwareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated root is added to the given parent.
   */
  @Deprecated
  @NonNull
  public static LayoutKtcpLaunchNoHardwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutKtcpLaunchNoHardwareBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_no_hardware, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutKtcpLaunchNoHardwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is left unattached, and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<LayoutKtcpLaunchNoHardwareBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_no_hardware, null, false, component);
  }

  /**
   * Binds a view that already exists, using the default component as inflate does.
   */
  public static LayoutKtcpLaunchNoHardwareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKtcpLaunchNoHardwareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this layout for the cast to hold.
    return (LayoutKtcpLaunchNoHardwareBinding)bind(component, view, R.layout.layout_ktcp_launch_no_hardware);
  }
}
