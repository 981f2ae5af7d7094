/*
 * Declares the binding for the dialog_play_restart layout, holding its progress view and a
 * nullable PlayViewModel variable. The static inflate and bind factories resolve the default
 * component when none is given and pass the layout resource to the data binding library, which
 * creates the implementing subclass. setViewModel is left abstract so the subclass can store the
 * model, mark it dirty and schedule a rebind, while getViewModel just returns the stored field.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;
import com.tencent.start.common.view.CircleProgressbar;

import app.viewmodel.PlayViewModel;

public abstract class DialogPlayRestartBinding extends ViewDataBinding {

    public DialogPlayRestartBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final CircleProgressbar progressExiting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressExiting = progressExiting;

    }

    @NonNull
    public final CircleProgressbar progressExiting;

    @Bindable
    public PlayViewModel mViewModel;

    @NonNull
    public static DialogPlayRestartBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPlayRestartBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogPlayRestartBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPlayRestartBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final Object component) {
        return ViewDataBinding.<DialogPlayRestartBinding>inflateInternal(inflater, R.layout.dialog_play_restart, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogPlayRestartBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        return ViewDataBinding.<DialogPlayRestartBinding>inflateInternal(inflater, R.layout.dialog_play_restart, null, false, component);
    }

    @Deprecated
    public static DialogPlayRestartBinding bind(@NonNull final View view,
            @Nullable final Object component) {
        return (DialogPlayRestartBinding)bind(component, view, R.layout.dialog_play_restart);
    }

    @Nullable
    public PlayViewModel getViewModel() {
      return mViewModel;
    }

    /**
     * May receive null; the bound text of the progress view then becomes null on the next binding
     * pass.
     */
    public abstract void setViewModel(@Nullable final PlayViewModel viewModel);
}
