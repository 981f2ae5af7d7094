/*
 * Holds typed references to the two buttons, the image and the text of the
 * layout_launch_group_mini_white_tips layout, plus the bound LaunchViewModel. Every static inflate
 * and bind overload resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id. The overloads without a component argument use DataBindingUtil.getDefaultComponent().
 * setViewModel is abstract, so a concrete subclass decides how a new model is pushed to the views.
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

public abstract class LayoutLaunchGroupMiniWhiteTipsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMiniWhiteTipsContinue;

  @NonNull
  public final Button btnMiniWhiteTipsQuit;

  @NonNull
  public final ImageView imgMiniWhiteTips;

  @NonNull
  public final TextView textMiniWhiteTips;

  @Bindable
  public LaunchViewModel mViewModel;

  /**
   * The subclass chooses _localFieldCount, which sizes the base class's observable slots. The view
   * arguments are stored in final fields, so these references stay fixed for the binding's life.
   */
  public LayoutLaunchGroupMiniWhiteTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnMiniWhiteTipsContinue, Button btnMiniWhiteTipsQuit,
      ImageView imgMiniWhiteTips, TextView textMiniWhiteTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMiniWhiteTipsContinue = btnMiniWhiteTipsContinue;
    this.btnMiniWhiteTipsQuit = btnMiniWhiteTipsQuit;
    this.imgMiniWhiteTips = imgMiniWhiteTips;
    this.textMiniWhiteTips = textMiniWhiteTips;
  }

  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  /**
   * Returns the model stored by the subclass's setViewModel, or null before one is set.
   */
  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutLaunchGroupMiniWhiteTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates, keeping a single inflation path
    // through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLaunchGroupMiniWhiteTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLaunchGroupMiniWhiteTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLaunchGroupMiniWhiteTipsBinding>inflateInternal(inflater, R.layout.layout_launch_group_mini_white_tips, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutLaunchGroupMiniWhiteTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view, which the caller must
    // place in a hierarchy.
    return ViewDataBinding.<LayoutLaunchGroupMiniWhiteTipsBinding>inflateInternal(inflater, R.layout.layout_launch_group_mini_white_tips, null, false, component);
  }

  public static LayoutLaunchGroupMiniWhiteTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLaunchGroupMiniWhiteTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding around an existing view inflated from this layout, with no new inflation,
    // and casts the base result to this type.
    return (LayoutLaunchGroupMiniWhiteTipsBinding)bind(component, view, R.layout.layout_launch_group_mini_white_tips);
  }
}
