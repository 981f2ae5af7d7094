/*
 * Binds the launch login layout: it exposes the progress bar and loading text and one bindable
 * LaunchViewModel. Instances come from the inflate or bind factories. The subclass setter stores
 * the model and schedules a rebind, and getViewModel returns that stored value, which is null
 * until a model has been set.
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

/**
 * Abstract so that view lookup and progress binding live in the implementation; this type fixes
 * only the public views and the model accessor.
 */
public abstract class LayoutKtcpLaunchLoginBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressLoading;

    @NonNull
    public final TextView textLoading;


    @Bindable
    public LaunchViewModel mViewModel;

    /**
     * The subclass supplies both views from its bindings array and a local field count of one, for
     * the progress observable.
     */
    public LayoutKtcpLaunchLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ProgressBar progressLoading, TextView textLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressLoading = progressLoading;
        this.textLoading = textLoading;
    }

    public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

    @Nullable
    public LaunchViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The overloads that are not deprecated fill in DataBindingUtil's default component and
     * forward to the versions that take one.
     */
    @NonNull
    public static LayoutKtcpLaunchLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutKtcpLaunchLoginBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<LayoutKtcpLaunchLoginBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_login, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutKtcpLaunchLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutKtcpLaunchLoginBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // Inflates without a parent, so the root is detached and gets no layout parameters from a
        // container.
        return ViewDataBinding.<LayoutKtcpLaunchLoginBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_login, null, false, component);
    }

    public static LayoutKtcpLaunchLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutKtcpLaunchLoginBinding bind(@NonNull View view,
                                                    @Nullable Object component) {
        // Finds or creates the binding for a view already inflated from this layout; the cast
        // relies on the layout id selecting this type.
        return (LayoutKtcpLaunchLoginBinding)bind(component, view, R.layout.layout_ktcp_launch_login);
    }
}
