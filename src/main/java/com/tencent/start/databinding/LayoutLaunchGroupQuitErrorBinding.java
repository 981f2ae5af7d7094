/*
 * Holds the button, image and text of layout_launch_group_quit_error along with the bound
 * LaunchViewModel. Every shorter inflate or bind overload supplies DataBindingUtil's default
 * component and ends in a deprecated overload that passes this layout's resource id to
 * ViewDataBinding. Storing the model and rebinding are left to the subclass's setViewModel.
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

public abstract class LayoutLaunchGroupQuitErrorBinding extends ViewDataBinding {
    @NonNull
    public final Button btnQuitError;

    @NonNull
    public final ImageView imgQuitError;

    @NonNull
    public final TextView textQuitError;

    /**
     * Null until setViewModel runs; getViewModel returns exactly this field.
     */
    @Bindable
    public LaunchViewModel mViewModel;

    /**
     * The views are resolved by the subclass before this runs; this constructor only keeps the
     * references.
     */
    public LayoutLaunchGroupQuitErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnQuitError, ImageView imgQuitError, TextView textQuitError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnQuitError = btnQuitError;
        this.imgQuitError = imgQuitError;
        this.textQuitError = textQuitError;
    }

    public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

    @Nullable
    public LaunchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutLaunchGroupQuitErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Goes through the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLaunchGroupQuitErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutLaunchGroupQuitErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutLaunchGroupQuitErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root, attaching only when attachToRoot is true.
        return ViewDataBinding.<LayoutLaunchGroupQuitErrorBinding>inflateInternal(inflater, R.layout.layout_launch_group_quit_error, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutLaunchGroupQuitErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view stays detached and gets no parent-derived layout params.
        return ViewDataBinding.<LayoutLaunchGroupQuitErrorBinding>inflateInternal(inflater, R.layout.layout_launch_group_quit_error, null, false, component);
    }

    @Deprecated
    public static LayoutLaunchGroupQuitErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks ViewDataBinding for the binding of this layout on the given view and narrows the
        // result.
        return (LayoutLaunchGroupQuitErrorBinding)bind(component, view, R.layout.layout_launch_group_quit_error);
    }
}
