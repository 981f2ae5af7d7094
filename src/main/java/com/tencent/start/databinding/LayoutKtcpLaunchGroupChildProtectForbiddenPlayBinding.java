/*
 * Abstract base for the child-protection forbidden-play layout binding, holding its quit button,
 * message text and a bindable LaunchViewModel. Every static inflate and bind helper resolves to
 * the same layout resource. Overloads without a component fill in DataBindingUtil's default
 * component. A concrete subclass supplies setViewModel and the binding logic.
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
import com.tencent.start.viewmodel.LaunchViewModel;

public abstract class LayoutKtcpLaunchGroupChildProtectForbiddenPlayBinding extends ViewDataBinding {
    @NonNull
    public final Button btnChildProtectQuit;
    @NonNull
    public final TextView textChildForbiddenPlay;
    /**
     * Null until the subclass's setViewModel stores a model; getViewModel returns whatever is held
     * here.
     */
    @Bindable
    public LaunchViewModel mViewModel;
    public LayoutKtcpLaunchGroupChildProtectForbiddenPlayBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            Button btnChildProtectQuit,
            TextView textChildForbiddenPlay) {
        // _localFieldCount tells the base class how many observables the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChildProtectQuit = btnChildProtectQuit;
        this.textChildForbiddenPlay = textChildForbiddenPlay;
    }
    public abstract void setViewModel(@Nullable LaunchViewModel viewModel);
    @Nullable
    public LaunchViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static LayoutKtcpLaunchGroupChildProtectForbiddenPlayBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutKtcpLaunchGroupChildProtectForbiddenPlayBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutKtcpLaunchGroupChildProtectForbiddenPlayBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates this layout under root and returns its binding; attachToRoot
        // follows LayoutInflater's usual meaning for root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_ktcp_launch_group_child_protect_forbidden_play, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static LayoutKtcpLaunchGroupChildProtectForbiddenPlayBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the returned root view is detached, and the caller must
        // add it to a hierarchy.
        return ViewDataBinding.<LayoutKtcpLaunchGroupChildProtectForbiddenPlayBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_group_child_protect_forbidden_play, null, false, component);
    }
    public static LayoutKtcpLaunchGroupChildProtectForbiddenPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutKtcpLaunchGroupChildProtectForbiddenPlayBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds an already inflated view of this layout; the cast holds only if the view came from
        // this layout resource.
        return (LayoutKtcpLaunchGroupChildProtectForbiddenPlayBinding)bind(component, view, R.layout.layout_ktcp_launch_group_child_protect_forbidden_play);
    }
}
