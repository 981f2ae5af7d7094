/*
 * Declares the area-unsupported binding type. The subclass's constructor hands in the quit button,
 * image and text it mapped, and these are kept as final fields for callers to use directly. The
 * static inflate and bind methods resolve the layout id and the default component, go through
 * inflateInternal or the bind lookup keyed on the layout id, and cast the result to this type. The
 * view model is read back through getViewModel after setViewModel stores it.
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
 * Typed view holder for layout_launch_area_unsupport. It exposes the quit button, image and
 * text, plus one LaunchViewModel variable.
 */
public abstract class LayoutLaunchAreaUnsupportBinding extends ViewDataBinding {
  /**
   * The subclass binds its visibility and its click command from the view model.
   */
  @NonNull
  public final Button btnAreaUnsupportedQuit;

  /**
   * The subclass only finds this by id, and no expression writes to it.
   */
  @NonNull
  public final ImageView imgAreaUnsupported;

  @NonNull
  public final TextView textAreaUnsupported;

  /**
   * Set this only through setViewModel, which also marks the binding dirty. Assigning the field
   * directly schedules no rebind.
   */
  @Bindable
  public LaunchViewModel mViewModel;

  /**
   * The subclass passes bindings[1], bindings[2] and bindings[3] for the button, the image and the
   * text.
   */
  public LayoutLaunchAreaUnsupportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAreaUnsupportedQuit, ImageView imgAreaUnsupported,
      TextView textAreaUnsupported) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAreaUnsupportedQuit = btnAreaUnsupportedQuit;
    this.imgAreaUnsupported = imgAreaUnsupported;
    this.textAreaUnsupported = textAreaUnsupported;
  }

  /**
   * Implementations store the model, flag it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static LayoutLaunchAreaUnsupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLaunchAreaUnsupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument form, which uses a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutLaunchAreaUnsupportBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLaunchAreaUnsupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. The layout id is fixed, and the result is cast to the type
    // argument.
    return ViewDataBinding.<LayoutLaunchAreaUnsupportBinding>inflateInternal(inflater, R.layout.layout_launch_area_unsupport, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutLaunchAreaUnsupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means no parent layout params are applied and the view
    // stays detached.
    return ViewDataBinding.<LayoutLaunchAreaUnsupportBinding>inflateInternal(inflater, R.layout.layout_launch_area_unsupport, null, false, component);
  }

  @Deprecated
  public static LayoutLaunchAreaUnsupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the lookup is keyed on its layout id.
    return (LayoutLaunchAreaUnsupportBinding)bind(component, view, R.layout.layout_launch_area_unsupport);
  }
}
