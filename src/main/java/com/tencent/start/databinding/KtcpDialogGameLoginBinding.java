/*
 * Declares the typed binding for the ktcp_dialog_game_login layout: it keeps six view references,
 * handed to the constructor by a subclass, and the LoginComponent variable, whose setter the
 * subclass implements. The bind and inflate overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which call the base class bind or inflateInternal
 * with this layout's resource id.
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
import com.tencent.start.richui.item.RoundCornerImage;

import app.input.LoginComponent;

public abstract class KtcpDialogGameLoginBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView centerLoginTitle;
    @NonNull
    public final android.widget.TextView exitCount;
    @NonNull
    public final android.widget.TextView finishExitTip;
    /**
     * Typed as a plain View, so any view class used in the layout fits it.
     */
    @NonNull
    public final android.view.View finishTipDivider;
    @NonNull
    public final RoundCornerImage loginBarQrCode;
    @NonNull
    public final android.widget.ProgressBar progressLogin;
    // variables
    /** @Bindable app.input.LoginComponent */
    @Bindable
    public LoginComponent mLoginComponent;

    /**
     * The views are final and set once here; the subclass must pass them in this parameter order.
     */
    public KtcpDialogGameLoginBinding(Object component, View root, int localFieldCount
        , android.widget.TextView centerLoginTitle, android.widget.TextView exitCount, android.widget.TextView finishExitTip, android.view.View finishTipDivider, RoundCornerImage loginBarQrCode, android.widget.ProgressBar progressLogin
    ) {
        super(component, root, localFieldCount);
        this.centerLoginTitle = centerLoginTitle;
        this.exitCount = exitCount;
        this.finishExitTip = finishExitTip;
        this.finishTipDivider = finishTipDivider;
        this.loginBarQrCode = loginBarQrCode;
        this.progressLogin = progressLogin;
    }

    /**
     * Bind a new binding object.
     */
    public static KtcpDialogGameLoginBinding bind(@NonNull View root) {
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Bind a new binding object.
     */
    @NonNull
    public static KtcpDialogGameLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Bind a new binding object.
     */
    @NonNull
    public static KtcpDialogGameLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    // variable setters / getters
    /**
     * @return app.input.LoginComponent
     */
    @Nullable
    public LoginComponent getLoginComponent() {
        // Null until setLoginComponent stores a value; reading it starts no rebind.
        return mLoginComponent;
    }
    /**
     * Set app.input.LoginComponent
     */
    public abstract void setLoginComponent(@Nullable LoginComponent mLoginComponent);

    /**
     * Bind a new binding object.
     */
    @Deprecated
    public static KtcpDialogGameLoginBinding bind(@NonNull View root,
            @Nullable Object component) {
        // The cast assumes root was inflated from ktcp_dialog_game_login.
        return (KtcpDialogGameLoginBinding)bind(component, root, R.layout.ktcp_dialog_game_login);
    }
    /**
     * Bind a new binding object.
     */
    @Deprecated
    @NonNull
    public static KtcpDialogGameLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,  boolean attachToParent,
            @Nullable Object component) {
        return inflateInternal(inflater, R.layout.ktcp_dialog_game_login, parent, attachToParent, component);
    }
    /**
     * Bind a new binding object.
     */
    @Deprecated
    @NonNull
    public static KtcpDialogGameLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToParent false returns the inflated root unattached, leaving
        // the caller to add it to a view tree.
        return inflateInternal(inflater, R.layout.ktcp_dialog_game_login, null, false, component);
    }
}
