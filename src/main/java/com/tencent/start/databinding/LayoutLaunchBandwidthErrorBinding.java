/*
 * Declares the bandwidth-error binding type, which holds two buttons, an image and two texts as
 * final fields set once by the constructor. The subclass maps these from its bindings array. It
 * binds the continue button's visibility, both buttons' click commands and the second text from
 * the view model, while the image and the first text are only looked up by id. The static inflate
 * and bind methods supply the default component and this layout id, then cast the binding that
 * inflateInternal or the bind lookup returns.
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
 * Typed view holder for layout_launch_bandwidth_error. It exposes two buttons, an image, two
 * texts and a LaunchViewModel variable.
 */
public abstract class LayoutLaunchBandwidthErrorBinding extends ViewDataBinding {
  /**
   * In the subclass, its click command is bound from the observable that the view model's
   * getTimeoutFlag returns.
   */
  @NonNull
  public final Button btnCancelBandwidthError;

  /**
   * The subclass binds both its visibility and its click command, and the command comes from
   * getFallbackAdvice.
   */
  @NonNull
  public final Button btnContinueBandwidthError;

  @NonNull
  public final ImageView imgBandwidthError;

  /**
   * No expression writes to this text, so it is found by id only.
   */
  @NonNull
  public final TextView textBandwidthError1;

  /**
   * Receives the formatted error-code string built from the module, code and sub-code observables.
   */
  @NonNull
  public final TextView textBandwidthError2;

  /**
   * This is null until setViewModel is called. Write it only through setViewModel so a rebind gets
   * scheduled.
   */
  @Bindable
  public LaunchViewModel mViewModel;

  /**
   * Views arrive in the order the subclass maps them. Both buttons and both texts share a type, so
   * swapped arguments would still compile.
   */
  public LayoutLaunchBandwidthErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancelBandwidthError, Button btnContinueBandwidthError,
      ImageView imgBandwidthError, TextView textBandwidthError1, TextView textBandwidthError2) {
    // The local field count is the number of observables the subclass registers, which is six
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelBandwidthError = btnCancelBandwidthError;
    this.btnContinueBandwidthError = btnContinueBandwidthError;
    this.imgBandwidthError = imgBandwidthError;
    this.textBandwidthError1 = textBandwidthError1;
    this.textBandwidthError2 = textBandwidthError2;
  }

  /**
   * Implementations store the model, flag it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutLaunchBandwidthErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLaunchBandwidthErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutLaunchBandwidthErrorBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLaunchBandwidthErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLaunchBandwidthErrorBinding>inflateInternal(inflater, R.layout.layout_launch_bandwidth_error, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutLaunchBandwidthErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means no parent layout params are applied and the view
    // stays detached.
    return ViewDataBinding.<LayoutLaunchBandwidthErrorBinding>inflateInternal(inflater, R.layout.layout_launch_bandwidth_error, null, false, component);
  }

  @Deprecated
  public static LayoutLaunchBandwidthErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the lookup is keyed on its layout id.
    return (LayoutLaunchBandwidthErrorBinding)bind(component, view, R.layout.layout_launch_bandwidth_error);
  }
}
