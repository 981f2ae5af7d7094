/*
 * Declares the view references and the view-model slot for the child-protection warning layout,
 * and gives static ways to get a binding by inflating that layout or by attaching to a view
 * already inflated from it. The non-deprecated overloads forward to the deprecated ones with
 * DataBindingUtil's default binding component, and those pass the layout id to the library's
 * inflateInternal or bind. The concrete subclass supplies setViewModel and the rebinding logic.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;
import com.tencent.start.viewmodel.LaunchViewModel;

public abstract class LayoutKtcpLaunchGroupChildProtectWarningPlayBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final Button btnChildProtectWarningContinue;
    @NonNull
    public final TextView textChildWarning;
    /**
     * Holds the model last given to setViewModel; it stays null until one is set, and getViewModel
     * returns it unchanged.
     */
    @Bindable
    public LaunchViewModel mViewModel;

    /**
     * _localFieldCount goes straight to the base class; the subclass passes the number of
     * observables it watches.
     */
    public LayoutKtcpLaunchGroupChildProtectWarningPlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnChildProtectWarningContinue
        , TextView textChildWarning
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChildProtectWarningContinue = btnChildProtectWarningContinue;
        this.textChildWarning = textChildWarning;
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
    public static LayoutKtcpLaunchGroupChildProtectWarningPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutKtcpLaunchGroupChildProtectWarningPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutKtcpLaunchGroupChildProtectWarningPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutKtcpLaunchGroupChildProtectWarningPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // parent supplies layout params for the inflated root, and with attachToParent true the
        // root is also added to it.
        return ViewDataBinding.<LayoutKtcpLaunchGroupChildProtectWarningPlayBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_group_child_protect_warning_play, parent, attachToParent, component);
    }
    @Deprecated
    @NonNull
    public static LayoutKtcpLaunchGroupChildProtectWarningPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutKtcpLaunchGroupChildProtectWarningPlayBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_group_child_protect_warning_play, null, false, component);
    }
    @Deprecated
    public static LayoutKtcpLaunchGroupChildProtectWarningPlayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from this same layout id.
        return (LayoutKtcpLaunchGroupChildProtectWarningPlayBinding)bind(component, view, R.layout.layout_ktcp_launch_group_child_protect_warning_play);
    }
}
