/*
 * Declares the typed binding for the force-Ethernet layout. It holds the layout's guide button,
 * three image views and one text view, plus the bound LaunchViewModel. Its static inflate and bind
 * helpers all resolve to R.layout.layout_ktcp_launch_force_ethernet. setViewModel is left
 * abstract, and the concrete binding created by the runtime supplies it.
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

public abstract class LayoutKtcpLaunchForceEthernetBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNetworkSettingGuide;

    @NonNull
    public final ImageView forceChangeArrow;

    @NonNull
    public final ImageView forceOriginWifiState;

    @NonNull
    public final TextView forceWiredNetIsBetter;

    @NonNull
    public final ImageView froceTargetWiredState;

    /**
     * Public and null until a subclass's setViewModel stores a model here. getViewModel returns
     * this field directly.
     */
    @Bindable
    public LaunchViewModel mViewModel;

    /**
     * The base constructor receives the observable count, and each view is stored in the field of
     * the same name, froceTargetWiredState included.
     */
    public LayoutKtcpLaunchForceEthernetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnNetworkSettingGuide, ImageView forceChangeArrow, ImageView forceOriginWifiState, TextView forceWiredNetIsBetter
        , ImageView froceTargetWiredState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNetworkSettingGuide = btnNetworkSettingGuide;
        this.forceChangeArrow = forceChangeArrow;
        this.forceOriginWifiState = forceOriginWifiState;
        this.forceWiredNetIsBetter = forceWiredNetIsBetter;
        this.froceTargetWiredState = froceTargetWiredState;
    }

    @NonNull
    public static LayoutKtcpLaunchForceEthernetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutKtcpLaunchForceEthernetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutKtcpLaunchForceEthernetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutKtcpLaunchForceEthernetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the view is not added to root, and root only supplies layout
        // params.
        return ViewDataBinding.<LayoutKtcpLaunchForceEthernetBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_force_ethernet, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutKtcpLaunchForceEthernetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no parent layout params.
        return ViewDataBinding.<LayoutKtcpLaunchForceEthernetBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_force_ethernet, null, false, component);
    }

    @Deprecated
    public static LayoutKtcpLaunchForceEthernetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (LayoutKtcpLaunchForceEthernetBinding) bind(component, view, R.layout.layout_ktcp_launch_force_ethernet);
    }

    /**
     * An implementation must store the model in mViewModel for getViewModel to return it.
     */
    public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

    @Nullable
    public LaunchViewModel getViewModel() {
        return mViewModel;
    }
}
