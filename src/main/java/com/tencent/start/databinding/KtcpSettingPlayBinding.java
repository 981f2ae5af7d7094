/*
 * Declares the view references and the three bindable variables for the ktcp_setting_play layout,
 * plus static entry points that create a binding from it. A concrete subclass supplies the views
 * through the constructor and implements the three abstract setters, while the getters return the
 * m-prefixed fields directly. Callers either inflate the layout through an inflate overload or
 * wrap an already inflated view with bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the ones that take it.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;
import com.tencent.start.common.view.MarqueTextView;
import com.tencent.start.richui.item.CircleImage;

import app.input.InputComponent;
import app.input.LoginComponent;
import app.viewmodel.PlayViewModel;

public abstract class KtcpSettingPlayBinding extends ViewDataBinding {

    /**
     * Every view field is final and assigned once in the constructor from the subclass's
     * arguments. They are marked non-null so callers can use them without checks.
     */
    @NonNull
    public final ImageView delayLeftScroll;

    @NonNull
    public final ImageView delayRightScroll;

    @NonNull
    public final MarqueTextView gameModeMarqueeDesc;

    @NonNull
    public final LinearLayout inGameMenuGuide;

    @NonNull
    public final CircleImage ivAvatar;

    @NonNull
    public final LinearLayout mouseTip;

    @NonNull
    public final LinearLayout settingDebugSwitch;

    @NonNull
    public final LinearLayout settingDelayDisplay;

    @NonNull
    public final LinearLayout settingDialogFeedback;

    @NonNull
    public final LinearLayout settingDialogGamepadDebug;

    @NonNull
    public final LinearLayout settingDialogQuit;

    @NonNull
    public final LinearLayout settingLayerSwitch;

    @NonNull
    public final LinearLayout settingNewGuide;

    @NonNull
    public final LinearLayout settingSwitchUser;

    @NonNull
    public final LinearLayout settingTouristLogin;

    @NonNull
    public final LinearLayout settingUseGameMode;

    @NonNull
    public final LinearLayout settingUserInfo;

    @NonNull
    public final LinearLayout settingVirtualGamepad;

    @NonNull
    public final LinearLayout settingVirtualMouse;

    /**
     * These three fields back the bindable variables. They may be null until the matching setter
     * has run, which is why the getters are marked nullable.
     */
    @Bindable
    public InputComponent mInputComponent;

    @Bindable
    public LoginComponent mLoginComponent;

    @Bindable
    public PlayViewModel mViewModel;

    /**
     * _localFieldCount is forwarded to ViewDataBinding as the number of observable slots the
     * subclass tracks. The view arguments are stored in the same order they are declared.
     */
    public KtcpSettingPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView delayLeftScroll, ImageView delayRightScroll, MarqueTextView gameModeMarqueeDesc,
        LinearLayout inGameMenuGuide, CircleImage ivAvatar, LinearLayout mouseTip,
        LinearLayout settingDebugSwitch, LinearLayout settingDelayDisplay,
        LinearLayout settingDialogFeedback, LinearLayout settingDialogGamepadDebug,
        LinearLayout settingDialogQuit, LinearLayout settingLayerSwitch,
        LinearLayout settingNewGuide, LinearLayout settingSwitchUser,
        LinearLayout settingTouristLogin, LinearLayout settingUseGameMode,
        LinearLayout settingUserInfo, LinearLayout settingVirtualGamepad,
        LinearLayout settingVirtualMouse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delayLeftScroll = delayLeftScroll;
        this.delayRightScroll = delayRightScroll;
        this.gameModeMarqueeDesc = gameModeMarqueeDesc;
        this.inGameMenuGuide = inGameMenuGuide;
        this.ivAvatar = ivAvatar;
        this.mouseTip = mouseTip;
        this.settingDebugSwitch = settingDebugSwitch;
        this.settingDelayDisplay = settingDelayDisplay;
        this.settingDialogFeedback = settingDialogFeedback;
        this.settingDialogGamepadDebug = settingDialogGamepadDebug;
        this.settingDialogQuit = settingDialogQuit;
        this.settingLayerSwitch = settingLayerSwitch;
        this.settingNewGuide = settingNewGuide;
        this.settingSwitchUser = settingSwitchUser;
        this.settingTouristLogin = settingTouristLogin;
        this.settingUseGameMode = settingUseGameMode;
        this.settingUserInfo = settingUserInfo;
        this.settingVirtualGamepad = settingVirtualGamepad;
        this.settingVirtualMouse = settingVirtualMouse;
    }

    /**
     * The subclass implements this setter. getInputComponent reads the field, not the setter, so
     * the two agree only if the implementation stores the value in mInputComponent.
     */
    public abstract void setInputComponent(@Nullable InputComponent inputComponent);

    @Nullable
    public InputComponent getInputComponent() {
        return mInputComponent;
    }

    public abstract void setLoginComponent(@Nullable LoginComponent loginComponent);

    @Nullable
    public LoginComponent getLoginComponent() {
        return mLoginComponent;
    }

    public abstract void setViewModel(@Nullable PlayViewModel viewModel);

    @Nullable
    public PlayViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates under an optional parent, using the default binding component.
     */
    @NonNull
    public static KtcpSettingPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static KtcpSettingPlayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates ktcp_setting_play and returns its binding. The cast holds as
        // long as that layout's binding is a subclass of this type.
        return (KtcpSettingPlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ktcp_setting_play, root, attachToRoot, component);
    }

    @NonNull
    public static KtcpSettingPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static KtcpSettingPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the view is not attached anywhere
        // and no parent layout parameters are applied to its root.
        return (KtcpSettingPlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ktcp_setting_play, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout, using the default component.
     */
    public static KtcpSettingPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KtcpSettingPlayBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view came from ktcp_setting_play, the layout id passed here.
        return (KtcpSettingPlayBinding)ViewDataBinding.bind(component, view, R.layout.ktcp_setting_play);
    }
}
