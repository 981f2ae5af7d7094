/*
 * Holds typed references to the reconnect-success layout's image and text view, plus a
 * LaunchViewModel slot, and provides static factories that inflate
 * R.layout.layout_launch_reconnect_success or bind an existing view of it. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads that
 * take one. Model assignment is left to a subclass through the abstract setViewModel.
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
import com.tencent.start.viewmodel.LaunchViewModel;

public abstract class LayoutLaunchReconnectSuccessBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgReconnected;
    @NonNull
    public final TextView textReconnected;
    /**
     * Left for a subclass's setViewModel to set; getViewModel returns it as is, null until a model
     * is supplied.
     */
    @Bindable
    public LaunchViewModel mViewModel;

    /**
     * The two views are passed in already located; the superclass keeps the binding component,
     * root view and observable slot count.
     */
    public LayoutLaunchReconnectSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgReconnected
        , TextView textReconnected
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgReconnected = imgReconnected;
        this.textReconnected = textReconnected;
    }
    public abstract void setViewModel(@Nullable LaunchViewModel ViewModel);
    @Nullable
    public LaunchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutLaunchReconnectSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutLaunchReconnectSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding class registered for
        // layout_launch_reconnect_success.
        return (LayoutLaunchReconnectSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_launch_reconnect_success, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutLaunchReconnectSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutLaunchReconnectSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller must place the root view in a
        // container.
        return (LayoutLaunchReconnectSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_launch_reconnect_success, null, false, component);
    }
    public static LayoutLaunchReconnectSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutLaunchReconnectSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of this layout rather than inflating a new one.
        return (LayoutLaunchReconnectSuccessBinding)bind(component, view, R.layout.layout_launch_reconnect_success);
    }
}
