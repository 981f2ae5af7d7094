/*
 * Declares the views of the queue-finish layout and its single viewModel variable. It also
 * provides static inflate and bind helpers, all tied to R.layout.layout_launch_group_queue_finish.
 * The constructor only stores the views it is handed. setViewModel is left abstract, so the
 * concrete binding must record the change and schedule the rebind.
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

/**
 * 排队结束落地页
 */
public abstract class LayoutLaunchGroupQueueFinishBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button btnQueueFinishCancel;
    @NonNull
    public final Button btnQueueFinishEnter;
    @NonNull
    public final ImageView imgQueueFinish;
    @NonNull
    public final TextView textQueueFinish;
    @NonNull
    public final TextView textQueueFinishCountdown;

    // variables
    @Bindable
    public LaunchViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the concrete binding listens to. The
     * views arrive already located, and each is stored into its final field.
     */
    public LayoutLaunchGroupQueueFinishBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnQueueFinishCancel
            , Button btnQueueFinishEnter
            , ImageView imgQueueFinish
            , TextView textQueueFinish
            , TextView textQueueFinishCountdown
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnQueueFinishCancel = btnQueueFinishCancel;
        this.btnQueueFinishEnter = btnQueueFinishEnter;
        this.imgQueueFinish = imgQueueFinish;
        this.textQueueFinish = textQueueFinish;
        this.textQueueFinishCountdown = textQueueFinishCountdown;
    }

    /**
     * Implementations must store the model in mViewModel, since getViewModel returns that field.
     */
    public abstract void setViewModel(@Nullable LaunchViewModel viewModel);
    /**
     * Returns whatever setViewModel last stored, or null before any model is given.
     */
    @Nullable
    public LaunchViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent. With attachToRoot true, the inflated view is added to
     * root.
     */
    @NonNull
    public static LayoutLaunchGroupQueueFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutLaunchGroupQueueFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutLaunchGroupQueueFinishBinding>inflateInternal(inflater, R.layout.layout_launch_group_queue_finish, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and does not attach, using the default component.
     */
    @NonNull
    public static LayoutLaunchGroupQueueFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutLaunchGroupQueueFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutLaunchGroupQueueFinishBinding>inflateInternal(inflater, R.layout.layout_launch_group_queue_finish, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static LayoutLaunchGroupQueueFinishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutLaunchGroupQueueFinishBinding bind(@NonNull View view, @Nullable Object component) {
        // The generic bind result is cast to this binding type for the queue-finish layout.
        return (LayoutLaunchGroupQueueFinishBinding)bind(component, view, R.layout.layout_launch_group_queue_finish);
    }
}
