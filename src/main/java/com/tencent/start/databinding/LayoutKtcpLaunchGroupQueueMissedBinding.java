/*
 * Declares the view references and the view model slot of the queue-missed layout's binding, plus
 * static factories that inflate R.layout.layout_ktcp_launch_group_queue_missed or attach to a view
 * already inflated from it. LayoutKtcpLaunchGroupQueueMissedBindingImpl fills the fields in its
 * constructor and supplies setViewModel, which is why this class is abstract. Overloads that take
 * no component pass DataBindingUtil's default one to the deprecated overloads that take it
 * explicitly.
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

public abstract class LayoutKtcpLaunchGroupQueueMissedBinding extends ViewDataBinding {

    @NonNull
    public final Button btnQueueMissedQuit;
    @NonNull
    public final Button btnQueueMissedRelaunch;
    @NonNull
    public final ImageView imgQueueMissed;
    @NonNull
    public final TextView textQueueMissed;
    @Bindable
    public LaunchViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass can track; the views arrive
     * already cast from their mapBindings slots.
     */
    public LayoutKtcpLaunchGroupQueueMissedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnQueueMissedQuit
        , Button btnQueueMissedRelaunch
        , ImageView imgQueueMissed
        , TextView textQueueMissed
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnQueueMissedQuit = btnQueueMissedQuit;
        this.btnQueueMissedRelaunch = btnQueueMissedRelaunch;
        this.imgQueueMissed = imgQueueMissed;
        this.textQueueMissed = textQueueMissed;
    }

    public abstract void setViewModel(@Nullable LaunchViewModel viewModel);
    @Nullable
    public LaunchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutKtcpLaunchGroupQueueMissedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutKtcpLaunchGroupQueueMissedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_ktcp_launch_group_queue_missed, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutKtcpLaunchGroupQueueMissedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutKtcpLaunchGroupQueueMissedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // not attached anywhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_ktcp_launch_group_queue_missed, null, false, bindingComponent);
    }

    public static LayoutKtcpLaunchGroupQueueMissedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated. Use {@link #bind(View)}
     */
    @Deprecated
    public static LayoutKtcpLaunchGroupQueueMissedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the base class choose the matching binding, and the cast assumes the
        // view came from this layout.
        return (LayoutKtcpLaunchGroupQueueMissedBinding)bind(bindingComponent, view, R.layout.layout_ktcp_launch_group_queue_missed);
    }
}
