/*
 * Declares the typed binding for the ktcp_dialog_connect_recommend layout: it holds the one button
 * view and the LaunchViewModel variable, while a subclass implements setViewModel and the
 * rebinding. The bind and inflate overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which call the base class bind or inflateInternal with
 * this layout's resource id.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;
import com.tencent.start.viewmodel.LaunchViewModel;

public abstract class KtcpDialogConnectRecommendBinding extends ViewDataBinding {
    // views
    /** @IdRes R.id.net_recommend_known */
    @NonNull
    public final android.widget.Button netRecommendKnown;
    // variables
    /** @Bindable com.tencent.start.viewmodel.LaunchViewModel */
    @Bindable
    public LaunchViewModel mViewModel;

    /**
     * localFieldCount is the number of observables the subclass may register, and the base class
     * sizes its listener slots from it.
     */
    public KtcpDialogConnectRecommendBinding(Object component, View root, int localFieldCount
        , android.widget.Button netRecommendKnown
    ) {
        super(component, root, localFieldCount);
        this.netRecommendKnown = netRecommendKnown;
    }

    /**
     * Bind a new binding object.
     */
    public static KtcpDialogConnectRecommendBinding bind(@NonNull View root) {
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Bind a new binding object.
     */
    @NonNull
    public static KtcpDialogConnectRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Bind a new binding object.
     */
    @NonNull
    public static KtcpDialogConnectRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    // variable setters / getters
    /**
     * @return com.tencent.start.viewmodel.LaunchViewModel
     */
    @Nullable
    public LaunchViewModel getViewModel() {
        // Holds whatever setViewModel last stored, null until then.
        return mViewModel;
    }
    /**
     * Set com.tencent.start.viewmodel.LaunchViewModel
     */
    public abstract void setViewModel(@Nullable LaunchViewModel mViewModel);

    /**
     * Bind a new binding object.
     */
    @Deprecated
    public static KtcpDialogConnectRecommendBinding bind(@NonNull View root,
            @Nullable Object component) {
        // The cast assumes root was inflated from this layout.
        return (KtcpDialogConnectRecommendBinding) bind(component, root, R.layout.ktcp_dialog_connect_recommend);
    }
    /**
     * Bind a new binding object.
     */
    @Deprecated
    @NonNull
    public static KtcpDialogConnectRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,  boolean attachToParent,
            @Nullable Object component) {
        return inflateInternal(inflater, R.layout.ktcp_dialog_connect_recommend, parent, attachToParent, component);
    }
    /**
     * Bind a new binding object.
     */
    @Deprecated
    @NonNull
    public static KtcpDialogConnectRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToParent false returns the inflated root without attaching it
        // anywhere.
        return inflateInternal(inflater, R.layout.ktcp_dialog_connect_recommend, null, false, component);
    }
}
