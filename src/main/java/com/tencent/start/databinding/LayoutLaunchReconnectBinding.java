/*
 * Holds typed references to the reconnecting layout's animated view, two image views and text
 * view, plus a LaunchViewModel slot, and provides static factories that inflate
 * R.layout.layout_launch_reconnect or bind an existing view of it. The parameterless-component
 * overloads pass the default binding component to the deprecated explicit-component overloads.
 * LayoutLaunchReconnectBindingImpl implements setViewModel.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;
import com.tencent.start.common.view.StartAnimView;
import com.tencent.start.viewmodel.LaunchViewModel;

public abstract class LayoutLaunchReconnectBinding extends ViewDataBinding {
    @NonNull
    public final StartAnimView imgReconnecting;
    @NonNull
    public final ImageView imgReconnectingService;
    @NonNull
    public final ImageView imgReconnectingTv;
    @NonNull
    public final TextView textReconnecting;
    /**
     * Assigned by the subclass's setViewModel; none of this layout's views read it during binding.
     */
    @Bindable
    public LaunchViewModel mViewModel;

    /**
     * The subclass passes 0 for _localFieldCount, because the layout observes no model properties.
     */
    public LayoutLaunchReconnectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StartAnimView imgReconnecting
        , ImageView imgReconnectingService
        , ImageView imgReconnectingTv
        , TextView textReconnecting
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgReconnecting = imgReconnecting;
        this.imgReconnectingService = imgReconnectingService;
        this.imgReconnectingTv = imgReconnectingTv;
        this.textReconnecting = textReconnecting;
    }
    public abstract void setViewModel(@Nullable LaunchViewModel ViewModel);
    @Nullable
    public LaunchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutLaunchReconnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutLaunchReconnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal returns the binding class registered for
        // layout_launch_reconnect.
        return (LayoutLaunchReconnectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_launch_reconnect, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutLaunchReconnectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutLaunchReconnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root view is created without a parent and is not attached; the caller must add it to
        // a container.
        return (LayoutLaunchReconnectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_launch_reconnect, null, false, component);
    }
    public static LayoutLaunchReconnectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutLaunchReconnectBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from layout_launch_reconnect instead of inflating
        // a new one.
        return (LayoutLaunchReconnectBinding)bind(component, view, R.layout.layout_launch_reconnect);
    }
}
