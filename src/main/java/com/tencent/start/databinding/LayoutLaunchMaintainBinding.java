/*
 * Declares the binding for the launch maintenance layout: the quit button, image, message and time
 * text views, and the bindable LaunchViewModel. Its inflate and bind factories all resolve to
 * R.layout.layout_launch_maintain. The short overloads pass the default DataBindingComponent to
 * the deprecated ones, which inflate through inflateInternal or attach through the ViewDataBinding
 * bind. Subclasses implement setViewModel, which must update mViewModel and schedule a rebind.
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

public abstract class LayoutLaunchMaintainBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMaintainQuit;

  @NonNull
  public final ImageView imgMaintain;

  @NonNull
  public final TextView textMaintain;

  @NonNull
  public final TextView textMaintainTime;

  @Bindable
  public LaunchViewModel mViewModel;

  public LayoutLaunchMaintainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnMaintainQuit, ImageView imgMaintain, TextView textMaintain,
      TextView textMaintainTime) {
    // _localFieldCount is the number of observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMaintainQuit = btnMaintainQuit;
    this.imgMaintain = imgMaintain;
    this.textMaintain = textMaintain;
    this.textMaintainTime = textMaintainTime;
  }

  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutLaunchMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLaunchMaintainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLaunchMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<LayoutLaunchMaintainBinding>inflateInternal(inflater, R.layout.layout_launch_maintain, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutLaunchMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutLaunchMaintainBinding>inflateInternal(inflater, R.layout.layout_launch_maintain, null, false, bindingComponent);
  }

  public static LayoutLaunchMaintainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLaunchMaintainBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if view is the root of the maintenance layout; another layout's root
    // yields a different binding class.
    return (LayoutLaunchMaintainBinding)bind(bindingComponent, view, R.layout.layout_launch_maintain);
  }
}
