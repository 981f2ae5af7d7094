/*
 * Holds typed references to the launch error layout: feedback and quit Buttons, an error
 * ImageView, error and error-code TextViews, and the bindable LaunchViewModel. Instances come from
 * the inflate overloads, which inflate the layout resource, or from bind, which wraps an already
 * inflated view. Data binding picks the concrete subclass registered for the layout id. A subclass
 * implements setViewModel to store the model and schedule a rebind, and getViewModel returns the
 * last stored model.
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

public abstract class LayoutLaunchGroupErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button btnErrorFeedback;

  @NonNull
  public final Button btnErrorQuit;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textErrorCode;

  @Bindable
  public LaunchViewModel mViewModel;

  /**
   * The subclass passes in the five views it already mapped and the count of observables it may
   * watch.
   */
  public LayoutLaunchGroupErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnErrorFeedback, Button btnErrorQuit, ImageView imgError,
      TextView textError, TextView textErrorCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnErrorFeedback = btnErrorFeedback;
    this.btnErrorQuit = btnErrorQuit;
    this.imgError = imgError;
    this.textError = textError;
    this.textErrorCode = textErrorCode;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutLaunchGroupErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component is null unless one was set process-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLaunchGroupErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaches only when attachToRoot is true, and returns the binding for
    // this layout id.
    return ViewDataBinding.<LayoutLaunchGroupErrorBinding>inflateInternal(inflater, R.layout.layout_launch_group_error, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLaunchGroupErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLaunchGroupErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<LayoutLaunchGroupErrorBinding>inflateInternal(inflater, R.layout.layout_launch_group_error, null, false, component);
  }

  public static LayoutLaunchGroupErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLaunchGroupErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding subclass data binding builds for view.
    return (LayoutLaunchGroupErrorBinding)bind(component, view, R.layout.layout_launch_group_error);
  }
}
