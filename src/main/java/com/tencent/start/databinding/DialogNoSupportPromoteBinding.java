/*
 * Exposes the three views of the dialog_no_support_promote layout as typed fields and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each inflate or bind call without a component fetches the default binding component from
 * DataBindingUtil and forwards to the overload that takes one. That overload hands the layout
 * resource to the data binding library, which builds the concrete subclass and fills these fields
 * through the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;

public abstract class DialogNoSupportPromoteBinding extends ViewDataBinding {

    /**
     * Takes the views already looked up from the layout; _localFieldCount tells the base class how
     * many observable fields to track, so a subclass with no observed data passes zero.
     */
    public DialogNoSupportPromoteBinding(final Object _bindingComponent,
                                         final View _root, final int _localFieldCount,
                                         final Button sureBtn, final ImageView tipsImg,
                                         final TextView tipsTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sureBtn = sureBtn;
        this.tipsImg = tipsImg;
        this.tipsTv = tipsTv;

    }

    @NonNull
    public final Button sureBtn;

    @NonNull
    public final ImageView tipsImg;

    @NonNull
    public final TextView tipsTv;

    @NonNull
    public static DialogNoSupportPromoteBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogNoSupportPromoteBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogNoSupportPromoteBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNoSupportPromoteBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final Object component) {
        return ViewDataBinding.<DialogNoSupportPromoteBinding>inflateInternal(inflater, R.layout.dialog_no_support_promote, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogNoSupportPromoteBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        return ViewDataBinding.<DialogNoSupportPromoteBinding>inflateInternal(inflater, R.layout.dialog_no_support_promote, null, false, component);
    }

    @Deprecated
    public static DialogNoSupportPromoteBinding bind(@NonNull final View view,
            @Nullable final Object component) {
        return (DialogNoSupportPromoteBinding)bind(component, view, R.layout.dialog_no_support_promote);
    }
}
