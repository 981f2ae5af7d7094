/*
 * Abstract binding for the quitting layout, holding its three views and the bound LaunchViewModel.
 * Its static inflate and bind factories all resolve to the same layout resource through
 * ViewDataBinding. The concrete subclass finds the views, implements setViewModel and runs the
 * updates.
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
import com.tencent.start.common.view.StartAnimView;
import com.tencent.start.viewmodel.LaunchViewModel;

/**
 * Binding for layout_ktcp_launch_group_quitting. It holds the button, the StartAnimView and the text,
 * plus the LaunchViewModel the layout reads.
 */
public abstract class LayoutKtcpLaunchGroupQuittingBinding extends ViewDataBinding {
    /**
     * This field and the two below are set once by the constructor from views that the subclass
     * has already located.
     */
    @NonNull
    public final Button btnQuitting;

    @NonNull
    public final StartAnimView imgQuitting;

    @NonNull
    public final TextView textQuitting;

    /**
     * Assigning this field alone schedules no rebind. Use setViewModel, which marks the bindings
     * dirty.
     */
    @Bindable
    public LaunchViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass may register. It must match
     * the ids used with updateRegistration.
     */
    public LayoutKtcpLaunchGroupQuittingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnQuitting, StartAnimView imgQuitting, TextView textQuitting) {
        // The base class receives the observable slot count before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnQuitting = btnQuitting;
        this.imgQuitting = imgQuitting;
        this.textQuitting = textQuitting;
    }

    /**
     * Implementations must store the model in mViewModel and schedule a rebind. getViewModel only
     * reads that field back.
     */
    public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

    /**
     * Returns whatever was last stored in mViewModel. It is null before any model is set.
     */
    @Nullable
    public LaunchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutKtcpLaunchGroupQuittingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil and may be null. A null root with
        // attachToRoot false returns a detached view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Equivalent to inflating with a null root and attachToRoot false, using the default
     * component.
     */
    @NonNull
    public static LayoutKtcpLaunchGroupQuittingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must have been inflated from layout_ktcp_launch_group_quitting.
     */
    public static LayoutKtcpLaunchGroupQuittingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root and attachToRoot are passed through unchanged, so attaching follows the usual
     * LayoutInflater rules.
     */
    @Deprecated
    @NonNull
    public static LayoutKtcpLaunchGroupQuittingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here, so the layout id only needs changing in these two calls
        // and in bind.
        return ViewDataBinding.<LayoutKtcpLaunchGroupQuittingBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_group_quitting, root, attachToRoot, component);
    }

    /**
     * This is the parentless form: null root and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static LayoutKtcpLaunchGroupQuittingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutKtcpLaunchGroupQuittingBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_group_quitting, null, false, component);
    }

    @Deprecated
    public static LayoutKtcpLaunchGroupQuittingBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind receives the layout id so it builds the binding class for this
        // layout. Its result is cast to this type.
        return (LayoutKtcpLaunchGroupQuittingBinding)bind(component, view, R.layout.layout_ktcp_launch_group_quitting);
    }
}
