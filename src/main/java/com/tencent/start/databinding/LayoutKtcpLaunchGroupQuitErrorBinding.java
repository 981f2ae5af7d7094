/*
 * Holds the button, image and text view references and the view model slot for the quit-error
 * layout. Static factories inflate R.layout.layout_ktcp_launch_group_quit_error or bind to a view
 * already inflated from it. Setting the view model is left abstract for a subclass, which also
 * passes through _localFieldCount how many observables it tracks. Overloads without a component
 * pass DataBindingUtil's default one.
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

public abstract class LayoutKtcpLaunchGroupQuitErrorBinding extends ViewDataBinding {

    @NonNull
    public final Button btnQuitError;
    @NonNull
    public final ImageView imgQuitError;
    @NonNull
    public final TextView textQuitError;
    @Bindable
    public LaunchViewModel mViewModel;

    /**
     * The views must already be cast from the layout's binding slots before they reach this
     * constructor.
     */
    public LayoutKtcpLaunchGroupQuitErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnQuitError
        , ImageView imgQuitError
        , TextView textQuitError
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnQuitError = btnQuitError;
        this.imgQuitError = imgQuitError;
        this.textQuitError = textQuitError;
    }

    public abstract void setViewModel(@Nullable LaunchViewModel viewModel);
    @Nullable
    public LaunchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutKtcpLaunchGroupQuitErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutKtcpLaunchGroupQuitErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_ktcp_launch_group_quit_error, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutKtcpLaunchGroupQuitErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutKtcpLaunchGroupQuitErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_ktcp_launch_group_quit_error, null, false, bindingComponent);
    }

    public static LayoutKtcpLaunchGroupQuitErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated. Use {@link #bind(View)}
     */
    @Deprecated
    public static LayoutKtcpLaunchGroupQuitErrorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from the quit-error layout, whose id is passed so
        // the base class can pick the matching binding.
        return (LayoutKtcpLaunchGroupQuitErrorBinding)bind(bindingComponent, view, R.layout.layout_ktcp_launch_group_quit_error);
    }
}
