/*
 * Declares the abstract binding for the network-error layout. It holds the OK button, the error
 * image and the error text views plus a LaunchViewModel. Its static inflate and bind factories all
 * resolve to the layout_ktcp_launch_show_group_network_error resource. A concrete subclass
 * provides setViewModel and the view updates.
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

public abstract class LayoutKtcpLaunchShowGroupNetworkErrorBinding extends ViewDataBinding {



    @NonNull
    public final Button showBtnOkNetworkError;

    @NonNull
    public final ImageView showImgNetworkError;

    @NonNull
    public final TextView showTextNetworkError1;

    /**
     * Read through getViewModel and assigned by the subclass's setViewModel.
     */
    @Bindable
    public LaunchViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass may register.
     */
    public LayoutKtcpLaunchShowGroupNetworkErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button showBtnOkNetworkError, ImageView showImgNetworkError, TextView showTextNetworkError1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.showBtnOkNetworkError = showBtnOkNetworkError;
        this.showImgNetworkError = showImgNetworkError;
        this.showTextNetworkError1 = showTextNetworkError1;
    }

    @NonNull
    public static LayoutKtcpLaunchShowGroupNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated view is not attached to any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutKtcpLaunchShowGroupNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutKtcpLaunchShowGroupNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here with the fixed layout resource. A null root with
        // attachToRoot false leaves the view detached.
        return ViewDataBinding.<LayoutKtcpLaunchShowGroupNetworkErrorBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_show_group_network_error, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutKtcpLaunchShowGroupNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LayoutKtcpLaunchShowGroupNetworkErrorBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_show_group_network_error, null, false, component);
    }

    public static LayoutKtcpLaunchShowGroupNetworkErrorBinding bind(@NonNull View view) {
        // Attaches a binding to an already inflated view of this layout instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutKtcpLaunchShowGroupNetworkErrorBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind returns a general binding, which is cast to this type.
        return (LayoutKtcpLaunchShowGroupNetworkErrorBinding)bind(component, view, R.layout.layout_ktcp_launch_show_group_network_error);
    }

    /**
     * The subclass stores the model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

    @Nullable
    public LaunchViewModel getViewModel() {
        return mViewModel;
    }
}
