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
 * Binding for layout_launch_plugin_upgrade_install_success. It holds the OK button and the success
 * text, and carries a LaunchViewModel that subclasses apply in setViewModel.
 */
public abstract class LayoutLaunchPluginUpgradeInstallSuccessBinding extends ViewDataBinding {

  /**
   * Set this through setViewModel, not by assigning the field. A direct assignment sets no dirty
   * flag and requests no rebind, so the views keep their old values.
   */
  @Bindable
  public LaunchViewModel mViewModel;
  @NonNull
  public final Button btnOk;
  @NonNull
  public final TextView textInstallSuccess;

  /**
   * _localFieldCount is how many observables the binding can register listeners on. The
   * implementing class passes 2, which matches the two ids handled in its onFieldChange.
   */
  public LayoutLaunchPluginUpgradeInstallSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk,
      TextView textInstallSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.textInstallSuccess = textInstallSuccess;
  }

  /**
   *  @param view The root view of the layout
   *  @return The bound data binding object
   */
  public static LayoutLaunchPluginUpgradeInstallSuccessBinding bind(@NonNull View view) {
    // Uses the process-wide default component, so binding adapters resolve the same way as for
    // inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   *  @param inflater The LayoutInflater used to inflate the view
   *  @param root An optional view to be the parent of the generated hierarchy (if attachToRoot is true), or just an optional view used to create the layout params (if attachToRoot is false).
   *  @param attachToRoot Whether the inflated hierarchy should be attached to the root parameter?
   *  @return The new instance of the inflated view and data binding object
   */
  @NonNull
  public static LayoutLaunchPluginUpgradeInstallSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   *  @return mViewModel
   */
  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   *  @param view The root view of the layout
   *  @param bindingComponent The binding component to use, or null
   *  @return The bound data binding object
   */
  @Deprecated
  public static LayoutLaunchPluginUpgradeInstallSuccessBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id ties this binding to layout_launch_plugin_upgrade_install_success. The cast
    // holds only for a view of that layout.
    return (LayoutLaunchPluginUpgradeInstallSuccessBinding)bind(bindingComponent, view, R.layout.layout_launch_plugin_upgrade_install_success);
  }

  /**
   *  @param inflater The LayoutInflater used to inflate the view
   *  @param root An optional view to be the parent of the generated hierarchy (if attachToRoot is true), or just an optional view used to create the layout params (if attachToRoot is false).
   *  @param attachToRoot Whether the inflated hierarchy should be attached to the root parameter?
   *  @param component The binding component to use, or null
   *  @return The new instance of the inflated view and data binding object
   */
  @Deprecated
  @NonNull
  public static LayoutLaunchPluginUpgradeInstallSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutLaunchPluginUpgradeInstallSuccessBinding)inflateInternal(inflater, R.layout.layout_launch_plugin_upgrade_install_success, root, attachToRoot, component);
  }

  /**
   *  @param inflater The LayoutInflater used to inflate the view
   *  @return The new instance of the inflated view and data binding object
   */
  @NonNull
  public static LayoutLaunchPluginUpgradeInstallSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   *  @param inflater The LayoutInflater used to inflate the view
   *  @param component The binding component to use, or null
   *  @return The new instance of the inflated view and data binding object
   */
  @Deprecated
  @NonNull
  public static LayoutLaunchPluginUpgradeInstallSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view has no parent and gets no layout params
    // from one. The caller must add it somewhere.
    return (LayoutLaunchPluginUpgradeInstallSuccessBinding)inflateInternal(inflater, R.layout.layout_launch_plugin_upgrade_install_success, null, false, component);
  }

  /**
   * Implementations must store the model, mark it dirty and request a rebind, or the views never
   * change.
   */
  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);
}
