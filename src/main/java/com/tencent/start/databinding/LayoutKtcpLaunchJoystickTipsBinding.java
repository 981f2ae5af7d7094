/*
 * Binds the joystick tips layout: it exposes nine views, which the concrete subclass pulls from
 * the inflated layout, and two bindable variables, a LaunchViewModel and an InputComponent.
 * Callers get an instance from one of the inflate or bind factories and then pass the variables
 * through the abstract setters. The subclass implements those setters to store the value and
 * schedule a rebind. The getters only return what the last setter stored, so they give null until
 * a setter has run.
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

import app.input.InputComponent;

/**
 * Abstract so that view lookup and the dirty-flag logic live in the implementation class; this
 * type only fixes the public view fields and the variable accessors that callers see.
 */
public abstract class LayoutKtcpLaunchJoystickTipsBinding extends ViewDataBinding {
    @NonNull
    public final Button btnControllerAlertBuyTips;

    @NonNull
    public final Button btnControllerAlertTips;

    @NonNull
    public final ImageView imgControllerAlert;

    @NonNull
    public final ImageView imgTvToController1;

    @NonNull
    public final ImageView imgTvToController2;

    @NonNull
    public final TextView textControllerAlert;

    @NonNull
    public final View textControllerAlertDivider;

    @NonNull
    public final Button textControllerAlertStart;

    @NonNull
    public final TextView textControllerAlertTips;


    /**
     * Written by the subclass setViewModel just before it raises its dirty bit, and read back when
     * the bindings execute.
     */
    @Bindable
    public LaunchViewModel mViewModel;

    @Bindable
    public InputComponent mInputComponent;

    /**
     * The subclass passes views it has already found in the inflated hierarchy, plus the number of
     * observable slots it uses, which ViewDataBinding needs for its listener registrations.
     */
    public LayoutKtcpLaunchJoystickTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               Button btnControllerAlertBuyTips, Button btnControllerAlertTips, ImageView imgControllerAlert, ImageView imgTvToController1, ImageView imgTvToController2, TextView textControllerAlert, View textControllerAlertDivider, Button textControllerAlertStart, TextView textControllerAlertTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnControllerAlertBuyTips = btnControllerAlertBuyTips;
        this.btnControllerAlertTips = btnControllerAlertTips;
        this.imgControllerAlert = imgControllerAlert;
        this.imgTvToController1 = imgTvToController1;
        this.imgTvToController2 = imgTvToController2;
        this.textControllerAlert = textControllerAlert;
        this.textControllerAlertDivider = textControllerAlertDivider;
        this.textControllerAlertStart = textControllerAlertStart;
        this.textControllerAlertTips = textControllerAlertTips;
    }

    public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

    @Nullable
    public LaunchViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setInputComponent(@Nullable InputComponent inputComponent);

    @Nullable
    public InputComponent getInputComponent() {
        return mInputComponent;
    }

    /**
     * Supplies DataBindingUtil's default component, so this overload behaves like the
     * four-argument one called with that component.
     */
    @NonNull
    public static LayoutKtcpLaunchJoystickTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutKtcpLaunchJoystickTipsBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot,
                                                              @Nullable Object component) {
        // inflateInternal inflates the layout resource and, when attachToRoot is true, adds the
        // result to root; a non-null root also supplies layout parameters to the inflated view.
        return ViewDataBinding.<LayoutKtcpLaunchJoystickTipsBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_joystick_tips, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutKtcpLaunchJoystickTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutKtcpLaunchJoystickTipsBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable Object component) {
        // No parent is given, so the returned root is detached and gets no layout parameters from
        // a container.
        return ViewDataBinding.<LayoutKtcpLaunchJoystickTipsBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_joystick_tips, null, false, component);
    }

    public static LayoutKtcpLaunchJoystickTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutKtcpLaunchJoystickTipsBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind finds or creates the binding for a view inflated from this layout; the
        // cast holds because the layout id selects this binding type.
        return (LayoutKtcpLaunchJoystickTipsBinding)bind(component, view, R.layout.layout_ktcp_launch_joystick_tips);
    }
}
