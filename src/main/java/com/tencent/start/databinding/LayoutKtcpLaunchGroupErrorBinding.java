/*
 * Declares the five views of the launch error layout (two buttons, an image and two texts) plus
 * the bindable view-model slot, and provides static inflate and bind entry points. The short
 * overloads add DataBindingUtil's default component and forward to deprecated forms, which pass
 * the error layout id to the library's inflateInternal or bind. No binding logic lives here;
 * setViewModel is left to a subclass.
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

public abstract class LayoutKtcpLaunchGroupErrorBinding extends androidx.databinding.ViewDataBinding {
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
    /**
     * Set through the subclass's setViewModel; getViewModel returns it as is, or null when none
     * was set.
     */
    @Bindable
    public LaunchViewModel mViewModel;

    public LayoutKtcpLaunchGroupErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnErrorFeedback
        , Button btnErrorQuit
        , ImageView imgError
        , TextView textError
        , TextView textErrorCode
    ) {
        // The base class receives the observable count first; the view fields are then stored in
        // the constructor's parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnErrorFeedback = btnErrorFeedback;
        this.btnErrorQuit = btnErrorQuit;
        this.imgError = imgError;
        this.textError = textError;
        this.textErrorCode = textErrorCode;
    }
    public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

    /**
     * @return The bound view model.
     */
    @Nullable
    public LaunchViewModel getViewModel() {
      return mViewModel;
    }

    @NonNull
    public static LayoutKtcpLaunchGroupErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params for the inflated root, and with attachToParent true the
        // root is also added to it.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutKtcpLaunchGroupErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutKtcpLaunchGroupErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutKtcpLaunchGroupErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<LayoutKtcpLaunchGroupErrorBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_group_error, parent, attachToParent, component);
    }
    @Deprecated
    @NonNull
    public static LayoutKtcpLaunchGroupErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutKtcpLaunchGroupErrorBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_group_error, null, false, component);
    }
    @Deprecated
    public static LayoutKtcpLaunchGroupErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from this same error layout id.
        return (LayoutKtcpLaunchGroupErrorBinding)bind(component, view, R.layout.layout_ktcp_launch_group_error);
    }
}
