/*
 * Declares the views of the plugin-upgrade download error layout in its cannot-jump-over form, and
 * the LaunchViewModel variable they bind to. It also provides static factories that inflate or
 * bind that layout. Every factory ends in inflateInternal or bind with this layout's resource id
 * and a binding component, which is the default one when none is passed. A subclass fills the view
 * fields from the mapped views and implements setViewModel.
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

/**
 * Holds the views of layout_launch_plugin_upgrade_download_not_enough_can_not_jump_over. The subclass
 * supplies the binding logic.
 */
public abstract class LayoutLaunchPluginUpgradeDownloadNotEnoughCanNotJumpOverBinding extends ViewDataBinding {
  /**
   * Marked non-null because the subclass constructor passes every view from a fixed slot of the
   * mapped view array.
   */
  @NonNull
  public final Button btnDownloadErrorCanJumpOver;

  @NonNull
  public final Button btnDownloadErrorCannotJumpOver;

  @NonNull
  public final ImageView imgMiniBlackTips;

  @NonNull
  public final TextView textFailMemoryNotEnough;

  /**
   * Written only by the subclass's setViewModel. Read back through getViewModel.
   */
  @Bindable
  public LaunchViewModel mViewModel;

  public LayoutLaunchPluginUpgradeDownloadNotEnoughCanNotJumpOverBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Button btnDownloadErrorCanJumpOver,
      Button btnDownloadErrorCannotJumpOver, ImageView imgMiniBlackTips,
      TextView textFailMemoryNotEnough) {
    // _localFieldCount sizes the slots for observable listeners.
    super(_bindingComponent, _root, _localFieldCount);
    // The view fields are final and set only here, so a binding always refers to the views it was
    // created with.
    this.btnDownloadErrorCanJumpOver = btnDownloadErrorCanJumpOver;
    this.btnDownloadErrorCannotJumpOver = btnDownloadErrorCannotJumpOver;
    this.imgMiniBlackTips = imgMiniBlackTips;
    this.textFailMemoryNotEnough = textFailMemoryNotEnough;
  }

  /**
   * Implementations are expected to store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    // Null until setViewModel has been called with a model.
    return mViewModel;
  }

  @NonNull
  public static LayoutLaunchPluginUpgradeDownloadNotEnoughCanNotJumpOverBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLaunchPluginUpgradeDownloadNotEnoughCanNotJumpOverBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was installed through DataBindingUtil, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLaunchPluginUpgradeDownloadNotEnoughCanNotJumpOverBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout's root must match what the binding mapper expects for this resource id, or the
    // generic cast fails.
    return ViewDataBinding.<LayoutLaunchPluginUpgradeDownloadNotEnoughCanNotJumpOverBinding>inflateInternal(inflater, R.layout.layout_launch_plugin_upgrade_download_not_enough_can_not_jump_over, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLaunchPluginUpgradeDownloadNotEnoughCanNotJumpOverBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root, no layout params from a parent are applied to the inflated root.
    return ViewDataBinding.<LayoutLaunchPluginUpgradeDownloadNotEnoughCanNotJumpOverBinding>inflateInternal(inflater, R.layout.layout_launch_plugin_upgrade_download_not_enough_can_not_jump_over, null, false, component);
  }

  public static LayoutLaunchPluginUpgradeDownloadNotEnoughCanNotJumpOverBinding bind(@NonNull View view) {
    // Unlike inflate, this works on a view that is already inflated, and a binding already stored
    // on that view is returned if there is one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLaunchPluginUpgradeDownloadNotEnoughCanNotJumpOverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (LayoutLaunchPluginUpgradeDownloadNotEnoughCanNotJumpOverBinding)bind(component, view, R.layout.layout_launch_plugin_upgrade_download_not_enough_can_not_jump_over);
  }
}
