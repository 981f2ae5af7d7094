/*
 * Declares the abstract binding for the speed-testing layout. It holds the progress bar and the
 * loading text plus a LaunchViewModel, with static inflate and bind factories tied to
 * layout_ktcp_launch_speed_testing. A subclass supplies setViewModel.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;
import com.tencent.start.viewmodel.LaunchViewModel;

public abstract class LayoutKtcpLaunchSpeedTestingBinding extends ViewDataBinding {



    @NonNull
    public final ProgressBar progressLoading;

    @NonNull
    public final TextView textLoading;

    /**
     * Returned by getViewModel and assigned by the subclass's setViewModel.
     */
    @Bindable
    public LaunchViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass may register.
     */
    public LayoutKtcpLaunchSpeedTestingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar progressLoading, TextView textLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressLoading = progressLoading;
        this.textLoading = textLoading;
    }

    @NonNull
    public static LayoutKtcpLaunchSpeedTestingBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component with no parent, so the result is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutKtcpLaunchSpeedTestingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutKtcpLaunchSpeedTestingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Each inflate overload ends here with the fixed layout resource, so the binding always
        // matches that layout.
        return ViewDataBinding.<LayoutKtcpLaunchSpeedTestingBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_speed_testing, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutKtcpLaunchSpeedTestingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LayoutKtcpLaunchSpeedTestingBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_speed_testing, null, false, component);
    }

    public static LayoutKtcpLaunchSpeedTestingBinding bind(@NonNull View view) {
        // Binds an existing view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutKtcpLaunchSpeedTestingBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The general binding from the base bind is cast to this type.
        return (LayoutKtcpLaunchSpeedTestingBinding)bind(component, view, R.layout.layout_ktcp_launch_speed_testing);
    }

    /**
     * Left to the subclass; this class only stores the views and the model field.
     */
    public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

    @Nullable
    public LaunchViewModel getViewModel() {
        return mViewModel;
    }
}
