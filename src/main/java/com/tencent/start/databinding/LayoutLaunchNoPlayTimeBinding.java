/*
 * Abstract base for the binding of the launch layout shown when play time runs out: it keeps final
 * references to the welfare-center and quit buttons, the image and the text, plus the
 * LaunchViewModel that a subclass's setViewModel stores. The static inflate and bind methods
 * inflate R.layout.layout_launch_no_play_time or attach to a view already inflated from it. The
 * component-free overloads forward DataBindingUtil's default component.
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

public abstract class LayoutLaunchNoPlayTimeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGameTimeRunsOutGotoWelfareCenter;

  @NonNull
  public final Button btnGameTimeRunsOutQuit;

  @NonNull
  public final ImageView imgGameTimeRunsOut;

  @NonNull
  public final TextView textGameTimeRunsOut;

  /**
   * Returned by getViewModel; null until a subclass's setViewModel runs.
   */
  @Bindable
  public LaunchViewModel mViewModel;

  public LayoutLaunchNoPlayTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnGameTimeRunsOutGotoWelfareCenter,
      Button btnGameTimeRunsOutQuit, ImageView imgGameTimeRunsOut, TextView textGameTimeRunsOut) {
    // The local field count sizes the base class's table of observable listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGameTimeRunsOutGotoWelfareCenter = btnGameTimeRunsOutGotoWelfareCenter;
    this.btnGameTimeRunsOutQuit = btnGameTimeRunsOutQuit;
    this.imgGameTimeRunsOut = imgGameTimeRunsOut;
    this.textGameTimeRunsOut = textGameTimeRunsOut;
  }

  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutLaunchNoPlayTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLaunchNoPlayTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLaunchNoPlayTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<LayoutLaunchNoPlayTimeBinding>inflateInternal(inflater, R.layout.layout_launch_no_play_time, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLaunchNoPlayTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container supplies layout parameters to the root view.
    return ViewDataBinding.<LayoutLaunchNoPlayTimeBinding>inflateInternal(inflater, R.layout.layout_launch_no_play_time, null, false, component);
  }

  public static LayoutLaunchNoPlayTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLaunchNoPlayTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view of this layout instead of inflating; the result is cast to this
    // type.
    return (LayoutLaunchNoPlayTimeBinding)bind(component, view, R.layout.layout_launch_no_play_time);
  }
}
