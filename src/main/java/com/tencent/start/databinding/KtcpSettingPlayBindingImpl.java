/*
 * Binds a settings panel's views to three variables: a PlayViewModel, a LoginComponent and an
 * InputComponent. It also forwards some of them to an included side-header binding. Each setter,
 * and each change from an observed ObservableBoolean, ObservableField or LiveData, ORs one bit
 * into mDirtyFlags and asks for a rebind. executeBindings then takes and clears the flags under
 * the instance lock. It re-reads only the values whose bits are set, re-registers listeners for
 * them, and pushes the results into visibility, text and image adapters. Bits 0x1 to 0x8000 stand
 * for the sixteen observed values (local field ids 0 to 15). Bits 0x10000, 0x20000 and 0x40000
 * stand for the three variables, and bit 0x80000 stands for a full invalidation.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;

import app.account.UserProfile;
import app.binding.ImageViewBindings;
import app.binding.VisibilityBindingAdapter;
import app.input.InputComponent;
import app.input.LoginComponent;
import app.input2.InputEventConsumer;
import app.viewmodel.PlayViewModel;

/**
 * Holds the binding logic for the settings layout; the views themselves are resolved by the
 * superclass constructor from the bindings array built here.
 */
public class KtcpSettingPlayBindingImpl extends KtcpSettingPlayBinding  {

    /**
     * Records that the root view (binding index 0) includes layout_side_header, whose binding is
     * stored at index 20 of the bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their fixed slots 21 to 27, so mapBindings
     * can still find them and hand them to the superclass constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 28 here matches the bindings array size passed to mapBindings, covering indices 0
        // through 27.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"layout_side_header"},
            new int[] {20},
            new int[] { com.tencent.start.R.layout.layout_side_header});
        // Every index in this map must lie below 28, or mapBindings would have no slot for the
        // view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tencent.start.R.id.setting_user_info, 21);
        sViewsWithIds.put(com.tencent.start.R.id.game_mode_marquee_desc, 22);
        sViewsWithIds.put(com.tencent.start.R.id.setting_delay_display, 23);
        sViewsWithIds.put(com.tencent.start.R.id.delay_left_scroll, 24);
        sViewsWithIds.put(com.tencent.start.R.id.delay_right_scroll, 25);
        sViewsWithIds.put(com.tencent.start.R.id.setting_dialog_feedback, 26);
        sViewsWithIds.put(com.tencent.start.R.id.setting_dialog_quit, 27);
    }
    // dirty flags, all set until the first binding pass
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included side header; it receives viewModel and loginComponent and is
     * executed at the end of each pass of executeBindings.
     */
    @Nullable
    public final com.tencent.start.databinding.LayoutSideHeaderBinding mboundView01;
    /**
     * Shows the delay display menu text (dirty bit 0x400).
     */
    @NonNull
    public final android.widget.TextView mboundView10;
    /**
     * Shows the gamepad switch on/off message (dirty bit 0x40).
     */
    @NonNull
    public final android.widget.TextView mboundView13;
    /**
     * Shows the layer state text (dirty bit 0x1000).
     */
    @NonNull
    public final android.widget.TextView mboundView15;
    /**
     * Shows the debug state text (dirty bit 0x10).
     */
    @NonNull
    public final android.widget.TextView mboundView17;
    /**
     * Shows the user's nickname taken from the profile LiveData (dirty bit 0x20).
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * Shows the tourist remaining time from the login component (dirty bit 0x80).
     */
    @NonNull
    public final android.widget.TextView mboundView4;
    /**
     * Shows the game mode button text (dirty bit 0x2000).
     */
    @NonNull
    public final android.widget.TextView mboundView8;

    /**
     * Entry point for an already inflated root view: the superclass walks the tree into a 28-slot
     * array before the real constructor runs.
     */
    public KtcpSettingPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 19 come from tagged views in the layout, 20 from the include and 21 to 27
        // from sViewsWithIds; a slot left empty would make a later cast or setTag fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the superclass expects; the array order given to super must
     * match the superclass parameter order exactly.
     */
    public KtcpSettingPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 is the number of local observable fields, matching ids 0 to 15 used by
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 16
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (com.tencent.start.common.view.MarqueTextView) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (com.tencent.start.richui.item.CircleImage) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Clearing the layout tags used for mapping leaves the tags free for other code once
        // binding is set up.
        this.inGameMenuGuide.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 20 holds a binding object rather than a view, because the include was declared in
        // sIncludes.
        this.mboundView01 = (com.tencent.start.databinding.LayoutSideHeaderBinding) bindings[20];
        // Registering the header as contained ties it to this binding, so rebind requests and
        // pending checks can reach it.
        setContainedBinding(this.mboundView01);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mouseTip.setTag(null);
        this.settingDebugSwitch.setTag(null);
        this.settingDialogGamepadDebug.setTag(null);
        this.settingLayerSwitch.setTag(null);
        this.settingNewGuide.setTag(null);
        this.settingSwitchUser.setTag(null);
        this.settingTouristLogin.setTag(null);
        this.settingUseGameMode.setTag(null);
        this.settingVirtualGamepad.setTag(null);
        this.settingVirtualMouse.setTag(null);
        // Tags the root with this binding; this is how the superclass finds the binding again for
        // an existing root view.
        setRootTag(root);
        // Schedules the first pass; without it no view would get its values until a variable was
        // set.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this layout and of the included header.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR throws away any pending bits, which loses nothing:
                // every mask tested in executeBindings contains 0x80000, so every section runs on
                // the next pass.
                mDirtyFlags = 0x80000L;
        }
        // Invalidates the header too, so a full rebind here also refreshes everything the header
        // binds itself.
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding or its included header still has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, since the header keeps its own flags.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the matching typed setter. It returns false for ids this
     * layout does not declare, letting callers try elsewhere. A value of the wrong type for a
     * known id fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PlayViewModel) variable);
        }
        else if (BR.loginComponent == variableId) {
            setLoginComponent((LoginComponent) variable);
        }
        else if (BR.inputComponent == variableId) {
            setInputComponent((InputComponent) variable);
        }
        else {
            variableSet = false;
        }
            // True only when one of the three known ids matched.
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 0x10000, which is part of every viewModel-related mask.
     * The next pass therefore re-reads all eleven view-model values and passes the new model to
     * the header. Null is accepted: those values fall back to false or null, and their old
     * listeners are dropped by updateRegistration.
     */
    @Override
    public void setViewModel(@Nullable PlayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Notifies observers of this binding itself, since the variable is also bindable from
        // outside.
        notifyPropertyChanged(BR.viewModel);
        // Only schedules a pass; views change later, when executeBindings runs.
        super.requestRebind();
    }
    /**
     * Stores the login component and sets bit 0x20000, which makes the next pass re-read
     * touristUser and touristRemainingTime and forward the component to the header.
     */
    @Override
    public void setLoginComponent(@Nullable LoginComponent LoginComponent) {
        this.mLoginComponent = LoginComponent;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.loginComponent);
        super.requestRebind();
    }
    /**
     * Stores the input component and sets bit 0x40000; the next pass re-reads its consumer and the
     * three consumer flags that drive mouse and gamepad visibility.
     */
    @Override
    public void setInputComponent(@Nullable InputComponent InputComponent) {
        this.mInputComponent = InputComponent;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.inputComponent);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the header, so the header's lifecycle-aware bindings follow the same
     * owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered under localFieldId changes. The index must match the id
     * used by updateRegistration in executeBindings, because each case casts the object to the
     * type stored there. Returning true means a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginComponentTouristUser((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeInputComponentConsumerLanMouseKeyboard((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelDebugLayoutVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeInputComponentConsumerLanGamepad((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelDebugStateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelUserInfo((androidx.lifecycle.LiveData<UserProfile>) object, fieldId);
            case 6 :
                return onChangeViewModelGamepadSwitchOnOffMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeLoginComponentTouristRemainingTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelHiddenSwitchAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelUseGameModeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelDelayDisplayMenuText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeInputComponentConsumerNeedMouseModeTip((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelLayerStateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelGameModeBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelIsNewGuideConfig((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelIsKtcpOnlineGameType((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Ids outside 0 to 15 were never registered, so they request nothing.
        return false;
    }
    /**
     * Id 0; bit 0x1 leads the next pass to re-read touristUser and update settingTouristLogin
     * visibility.
     */
    private boolean onChangeLoginComponentTouristUser(androidx.databinding.ObservableBoolean LoginComponentTouristUser, int fieldId) {
        // Only a whole-object change is handled; any other field id returns false and causes no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1; bit 0x2 drives settingVirtualMouse visibility.
     */
    private boolean onChangeInputComponentConsumerLanMouseKeyboard(androidx.databinding.ObservableBoolean InputComponentConsumerLanMouseKeyboard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2; bit 0x4 drives settingDialogGamepadDebug visibility.
     */
    private boolean onChangeViewModelDebugLayoutVisible(androidx.databinding.ObservableBoolean ViewModelDebugLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3; bit 0x8 drives settingVirtualGamepad visibility.
     */
    private boolean onChangeInputComponentConsumerLanGamepad(androidx.databinding.ObservableBoolean InputComponentConsumerLanGamepad, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4; bit 0x10 refreshes the debug state text in mboundView17.
     */
    private boolean onChangeViewModelDebugStateText(androidx.databinding.ObservableField<java.lang.String> ViewModelDebugStateText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5 is a LiveData; bit 0x20 refreshes both the avatar image and the nickname text.
     */
    private boolean onChangeViewModelUserInfo(androidx.lifecycle.LiveData<UserProfile> ViewModelUserInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6; bit 0x40 refreshes mboundView13.
     */
    private boolean onChangeViewModelGamepadSwitchOnOffMsg(androidx.databinding.ObservableField<java.lang.String> ViewModelGamepadSwitchOnOffMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7; bit 0x80 refreshes the remaining-time text in mboundView4.
     */
    private boolean onChangeLoginComponentTouristRemainingTime(androidx.databinding.ObservableField<java.lang.String> LoginComponentTouristRemainingTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8; bit 0x100 toggles both settingDebugSwitch and settingLayerSwitch together.
     */
    private boolean onChangeViewModelHiddenSwitchAvailable(androidx.databinding.ObservableBoolean ViewModelHiddenSwitchAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9; bit 0x200 drives settingUseGameMode visibility.
     */
    private boolean onChangeViewModelUseGameModeVisible(androidx.databinding.ObservableBoolean ViewModelUseGameModeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10; bit 0x400 refreshes mboundView10.
     */
    private boolean onChangeViewModelDelayDisplayMenuText(androidx.databinding.ObservableField<java.lang.String> ViewModelDelayDisplayMenuText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 11; bit 0x800 toggles both inGameMenuGuide and mouseTip.
     */
    private boolean onChangeInputComponentConsumerNeedMouseModeTip(androidx.databinding.ObservableBoolean InputComponentConsumerNeedMouseModeTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12; bit 0x1000 refreshes mboundView15.
     */
    private boolean onChangeViewModelLayerStateText(androidx.databinding.ObservableField<java.lang.String> ViewModelLayerStateText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 13; bit 0x2000 refreshes mboundView8.
     */
    private boolean onChangeViewModelGameModeBtnText(androidx.databinding.ObservableField<java.lang.String> ViewModelGameModeBtnText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 14; bit 0x4000 drives settingNewGuide visibility.
     */
    private boolean onChangeViewModelIsNewGuideConfig(androidx.databinding.ObservableBoolean ViewModelIsNewGuideConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 15; bit 0x8000 drives settingSwitchUser visibility.
     */
    private boolean onChangeViewModelIsKtcpOnlineGameType(androidx.databinding.ObservableBoolean ViewModelIsKtcpOnlineGameType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies every pending change in one pass: first it reads values for the dirty bits, then it
     * writes only the views whose masks match. For example, if only touristRemainingTime changed,
     * the flags are 0x80. That skips the view-model and input sections, enters the login section
     * through 0xa0081, and reads and sets only mboundView4.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that lands during this pass
        // sets fresh bits and triggers another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied once so a setter called mid-pass cannot mix two objects in one
        // update.
        PlayViewModel viewModel = mViewModel;
        LoginComponent loginComponent = mLoginComponent;
        InputComponent inputComponent = mInputComponent;
        // Defaults of null and false are what views receive when any link in a read chain is null.
        androidx.databinding.ObservableBoolean viewModelDebugLayoutVisible = null;
        boolean viewModelDebugLayoutVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelDebugStateText = null;
        java.lang.String viewModelDebugStateTextGet = null;
        androidx.lifecycle.LiveData<UserProfile> viewModelUserInfo = null;
        UserProfile viewModelUserInfoGetValue = null;
        java.lang.String viewModelUserInfoNickName = null;
        java.lang.String viewModelUserInfoAvatar = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGamepadSwitchOnOffMsg = null;
        java.lang.String viewModelGamepadSwitchOnOffMsgGet = null;
        androidx.databinding.ObservableBoolean viewModelHiddenSwitchAvailable = null;
        boolean viewModelHiddenSwitchAvailableGet = false;
        androidx.databinding.ObservableBoolean viewModelUseGameModeVisible = null;
        boolean viewModelUseGameModeVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelDelayDisplayMenuText = null;
        java.lang.String viewModelDelayDisplayMenuTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLayerStateText = null;
        java.lang.String viewModelLayerStateTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGameModeBtnText = null;
        java.lang.String viewModelGameModeBtnTextGet = null;
        androidx.databinding.ObservableBoolean viewModelIsNewGuideConfig = null;
        boolean viewModelIsNewGuideConfigGet = false;
        androidx.databinding.ObservableBoolean viewModelIsKtcpOnlineGameType = null;
        boolean viewModelIsKtcpOnlineGameTypeGet = false;
        androidx.databinding.ObservableBoolean loginComponentTouristUser = null;
        boolean loginComponentTouristUserGet = false;
        androidx.databinding.ObservableField<java.lang.String> loginComponentTouristRemainingTime = null;
        java.lang.String loginComponentTouristRemainingTimeGet = null;
        InputEventConsumer inputComponentConsumer = null;
        androidx.databinding.ObservableBoolean inputComponentConsumerLanMouseKeyboard = null;
        boolean inputComponentConsumerLanMouseKeyboardGet = false;
        androidx.databinding.ObservableBoolean inputComponentConsumerLanGamepad = null;
        boolean inputComponentConsumerLanGamepadGet = false;
        androidx.databinding.ObservableBoolean inputComponentConsumerNeedMouseModeTip = null;
        boolean inputComponentConsumerNeedMouseModeTipGet = false;

        // 0x9f774 is invalidation plus the viewModel bit plus the eleven view-model field bits (2,
        // 4, 5, 6, 8, 9, 10, 12, 13, 14, 15).
        if ((dirtyFlags & 0x9f774L) != 0) {

            // Each inner mask is 0x80000 plus 0x10000 plus one field bit; 0x90004 fires on a full
            // rebind, a new view model, or a debugLayoutVisible change.
            if ((dirtyFlags & 0x90004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.debugLayoutVisible
                    viewModelDebugLayoutVisible = viewModel.getDebugLayoutVisible();
                }
                // Runs even when the observable is null, so a listener on a previous view model's
                // field is removed instead of left attached.
                updateRegistration(2, viewModelDebugLayoutVisible);
                if (viewModelDebugLayoutVisible != null) {
                    // read viewModel.debugLayoutVisible.get()
                    viewModelDebugLayoutVisibleGet = viewModelDebugLayoutVisible.get();
                }
            }
            if ((dirtyFlags & 0x90010L) != 0) {
                if (viewModel != null) {
                    // read viewModel.debugStateText
                    viewModelDebugStateText = viewModel.getDebugStateText();
                }
                updateRegistration(4, viewModelDebugStateText);
                if (viewModelDebugStateText != null) {
                    // read viewModel.debugStateText.get()
                    viewModelDebugStateTextGet = viewModelDebugStateText.get();
                }
            }
            // Nickname and avatar are read together, so one profile change updates both the image
            // and the text.
            if ((dirtyFlags & 0x90020L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userInfo
                    viewModelUserInfo = viewModel.getUserProfile();
                }
                // The LiveData variant observes through the binding's lifecycle owner rather than
                // an observable callback.
                updateLiveDataRegistration(5, viewModelUserInfo);
                if (viewModelUserInfo != null) {
                    // read viewModel.userInfo.getValue()
                    viewModelUserInfoGetValue = viewModelUserInfo.getValue();
                }
                // Before the LiveData holds a value, both nickname and avatar stay null and are
                // still pushed to the views.
                if (viewModelUserInfoGetValue != null) {
                    // read viewModel.userInfo.getValue().getNickName()
                    viewModelUserInfoNickName = viewModelUserInfoGetValue.getNickName();
                    // read viewModel.userInfo.getValue().getAvatar()
                    viewModelUserInfoAvatar = viewModelUserInfoGetValue.getAvatar();
                }
            }
            if ((dirtyFlags & 0x90040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.gamepadSwitchOnOffMsg
                    viewModelGamepadSwitchOnOffMsg = viewModel.getGamepadSwitchOnOffMsg();
                }
                updateRegistration(6, viewModelGamepadSwitchOnOffMsg);
                if (viewModelGamepadSwitchOnOffMsg != null) {
                    // read viewModel.gamepadSwitchOnOffMsg.get()
                    viewModelGamepadSwitchOnOffMsgGet = viewModelGamepadSwitchOnOffMsg.get();
                }
            }
            if ((dirtyFlags & 0x90100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hiddenSwitchAvailable
                    viewModelHiddenSwitchAvailable = viewModel.getHiddenSwitchAvailable();
                }
                updateRegistration(8, viewModelHiddenSwitchAvailable);
                if (viewModelHiddenSwitchAvailable != null) {
                    // read viewModel.hiddenSwitchAvailable.get()
                    viewModelHiddenSwitchAvailableGet = viewModelHiddenSwitchAvailable.get();
                }
            }
            if ((dirtyFlags & 0x90200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.useGameModeVisible
                    viewModelUseGameModeVisible = viewModel.getUseGameModeVisible();
                }
                updateRegistration(9, viewModelUseGameModeVisible);
                if (viewModelUseGameModeVisible != null) {
                    // read viewModel.useGameModeVisible.get()
                    viewModelUseGameModeVisibleGet = viewModelUseGameModeVisible.get();
                }
            }
            if ((dirtyFlags & 0x90400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.delayDisplayMenuText
                    viewModelDelayDisplayMenuText = viewModel.getDelayDisplayMenuText();
                }
                updateRegistration(10, viewModelDelayDisplayMenuText);
                if (viewModelDelayDisplayMenuText != null) {
                    // read viewModel.delayDisplayMenuText.get()
                    viewModelDelayDisplayMenuTextGet = viewModelDelayDisplayMenuText.get();
                }
            }
            if ((dirtyFlags & 0x91000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.layerStateText
                    viewModelLayerStateText = viewModel.getLayerStateText();
                }
                updateRegistration(12, viewModelLayerStateText);
                if (viewModelLayerStateText != null) {
                    // read viewModel.layerStateText.get()
                    viewModelLayerStateTextGet = viewModelLayerStateText.get();
                }
            }
            if ((dirtyFlags & 0x92000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.gameModeBtnText
                    viewModelGameModeBtnText = viewModel.getGameModeBtnText();
                }
                updateRegistration(13, viewModelGameModeBtnText);
                if (viewModelGameModeBtnText != null) {
                    // read viewModel.gameModeBtnText.get()
                    viewModelGameModeBtnTextGet = viewModelGameModeBtnText.get();
                }
            }
            if ((dirtyFlags & 0x94000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isNewGuideConfig
                    viewModelIsNewGuideConfig = viewModel.isNewGuideConfig();
                }
                updateRegistration(14, viewModelIsNewGuideConfig);
                if (viewModelIsNewGuideConfig != null) {
                    // read viewModel.isNewGuideConfig.get()
                    viewModelIsNewGuideConfigGet = viewModelIsNewGuideConfig.get();
                }
            }
            if ((dirtyFlags & 0x98000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isKtcpOnlineGameType
                    viewModelIsKtcpOnlineGameType = viewModel.isKtcpOnlineGameType();
                }
                updateRegistration(15, viewModelIsKtcpOnlineGameType);
                if (viewModelIsKtcpOnlineGameType != null) {
                    // read viewModel.isKtcpOnlineGameType.get()
                    viewModelIsKtcpOnlineGameTypeGet = viewModelIsKtcpOnlineGameType.get();
                }
            }
        }
        // 0xa0081 covers invalidation, the loginComponent bit and its two field bits 0x1 and 0x80.
        if ((dirtyFlags & 0xa0081L) != 0) {

            if ((dirtyFlags & 0xa0001L) != 0) {
                if (loginComponent != null) {
                    // read loginComponent.touristUser
                    loginComponentTouristUser = loginComponent.getTouristUser();
                }
                updateRegistration(0, loginComponentTouristUser);
                if (loginComponentTouristUser != null) {
                    // read loginComponent.touristUser.get()
                    loginComponentTouristUserGet = loginComponentTouristUser.get();
                }
            }
            if ((dirtyFlags & 0xa0080L) != 0) {
                if (loginComponent != null) {
                    // read loginComponent.touristRemainingTime
                    loginComponentTouristRemainingTime = loginComponent.getTouristRemainingTime();
                }
                updateRegistration(7, loginComponentTouristRemainingTime);
                if (loginComponentTouristRemainingTime != null) {
                    // read loginComponent.touristRemainingTime.get()
                    loginComponentTouristRemainingTimeGet = loginComponentTouristRemainingTime.get();
                }
            }
        }
        // 0xc080a covers invalidation, the inputComponent bit and the consumer's field bits 0x2,
        // 0x8 and 0x800.
        if ((dirtyFlags & 0xc080aL) != 0) {

            // The consumer is not itself observed, so replacing it inside inputComponent goes
            // unnoticed until setInputComponent or invalidateAll runs again.
            if (inputComponent != null) {
                // read inputComponent.consumer
                inputComponentConsumer = inputComponent.getConsumer();
            }
            // A null consumer leaves all three flags false and unregisters ids 1, 3 and 11.
            if ((dirtyFlags & 0xc0002L) != 0) {
                if (inputComponentConsumer != null) {
                    // read inputComponent.consumer.lanMouseKeyboard
                    inputComponentConsumerLanMouseKeyboard = inputComponentConsumer.getLanMouseKeyboard();
                }
                updateRegistration(1, inputComponentConsumerLanMouseKeyboard);
                if (inputComponentConsumerLanMouseKeyboard != null) {
                    // read inputComponent.consumer.lanMouseKeyboard.get()
                    inputComponentConsumerLanMouseKeyboardGet = inputComponentConsumerLanMouseKeyboard.get();
                }
            }
            if ((dirtyFlags & 0xc0008L) != 0) {
                if (inputComponentConsumer != null) {
                    // read inputComponent.consumer.lanGamepad
                    inputComponentConsumerLanGamepad = inputComponentConsumer.getLanGamepad();
                }
                updateRegistration(3, inputComponentConsumerLanGamepad);
                if (inputComponentConsumerLanGamepad != null) {
                    // read inputComponent.consumer.lanGamepad.get()
                    inputComponentConsumerLanGamepadGet = inputComponentConsumerLanGamepad.get();
                }
            }
            if ((dirtyFlags & 0xc0800L) != 0) {
                if (inputComponentConsumer != null) {
                    // read inputComponent.consumer.needMouseModeTip
                    inputComponentConsumerNeedMouseModeTip = inputComponentConsumer.getNeedMouseModeTip();
                }
                updateRegistration(11, inputComponentConsumerNeedMouseModeTip);
                if (inputComponentConsumerNeedMouseModeTip != null) {
                    // read inputComponent.consumer.needMouseModeTip.get()
                    inputComponentConsumerNeedMouseModeTipGet = inputComponentConsumerNeedMouseModeTip.get();
                }
            }
        }

        // From here on the code only writes to views, using the values read above; each mask
        // repeats the one used when its value was read.
        if ((dirtyFlags & 0xc0800L) != 0) {
            VisibilityBindingAdapter.setVisible(this.inGameMenuGuide, java.lang.Boolean.valueOf(inputComponentConsumerNeedMouseModeTipGet));
            VisibilityBindingAdapter.setVisible(this.mouseTip, java.lang.Boolean.valueOf(inputComponentConsumerNeedMouseModeTipGet));
        }
        // The avatar URL and the nickname share mask 0x90020 because both come from the same
        // profile value.
        if ((dirtyFlags & 0x90020L) != 0) {
            ImageViewBindings.loadUrl(this.ivAvatar, viewModelUserInfoAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUserInfoNickName);
        }
        // Forwarding happens only when the variable itself or a full rebind is flagged, not on
        // field changes, which the header observes on its own.
        if ((dirtyFlags & 0x90000L) != 0) {
            this.mboundView01.setViewModel(viewModel);
        }
        // 0xa0000 is invalidation plus the loginComponent bit.
        if ((dirtyFlags & 0xa0000L) != 0) {
            this.mboundView01.setLoginComponent(loginComponent);
        }
        // Mask 0x80000 holds only the invalidation bit, so this runs on full rebinds and never
        // after a setter or field change. Anything that later shows the header is left alone until
        // the next invalidateAll.
        if ((dirtyFlags & 0x80000L) != 0) {
            // the included side header starts hidden
            VisibilityBindingAdapter.setVisible(this.mboundView01.getRoot(), java.lang.Boolean.valueOf(false));
        }
        if ((dirtyFlags & 0x90400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelDelayDisplayMenuTextGet);
        }
        if ((dirtyFlags & 0x90040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelGamepadSwitchOnOffMsgGet);
        }
        if ((dirtyFlags & 0x91000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelLayerStateTextGet);
        }
        if ((dirtyFlags & 0x90010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelDebugStateTextGet);
        }
        // mboundView4 is the only text bound to loginComponent; the other texts come from the view
        // model.
        if ((dirtyFlags & 0xa0080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, loginComponentTouristRemainingTimeGet);
        }
        if ((dirtyFlags & 0x92000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelGameModeBtnTextGet);
        }
        // Both hidden switches share one flag, so they always show or hide together.
        if ((dirtyFlags & 0x90100L) != 0) {
            VisibilityBindingAdapter.setVisible(this.settingDebugSwitch, java.lang.Boolean.valueOf(viewModelHiddenSwitchAvailableGet));
            VisibilityBindingAdapter.setVisible(this.settingLayerSwitch, java.lang.Boolean.valueOf(viewModelHiddenSwitchAvailableGet));
        }
        if ((dirtyFlags & 0x90004L) != 0) {
            VisibilityBindingAdapter.setVisible(this.settingDialogGamepadDebug, java.lang.Boolean.valueOf(viewModelDebugLayoutVisibleGet));
        }
        if ((dirtyFlags & 0x94000L) != 0) {
            VisibilityBindingAdapter.setVisible(this.settingNewGuide, java.lang.Boolean.valueOf(viewModelIsNewGuideConfigGet));
        }
        if ((dirtyFlags & 0x98000L) != 0) {
            VisibilityBindingAdapter.setVisible(this.settingSwitchUser, java.lang.Boolean.valueOf(viewModelIsKtcpOnlineGameTypeGet));
        }
        // Visibility follows the touristUser flag and is false whenever loginComponent is null.
        if ((dirtyFlags & 0xa0001L) != 0) {
            VisibilityBindingAdapter.setVisible(this.settingTouristLogin, java.lang.Boolean.valueOf(loginComponentTouristUserGet));
        }
        if ((dirtyFlags & 0x90200L) != 0) {
            VisibilityBindingAdapter.setVisible(this.settingUseGameMode, java.lang.Boolean.valueOf(viewModelUseGameModeVisibleGet));
        }
        // Both virtual-input rows use masks with the inputComponent bit, so setting a new
        // component refreshes them even when their flags did not change.
        if ((dirtyFlags & 0xc0008L) != 0) {
            VisibilityBindingAdapter.setVisible(this.settingVirtualGamepad, java.lang.Boolean.valueOf(inputComponentConsumerLanGamepadGet));
        }
        if ((dirtyFlags & 0xc0002L) != 0) {
            VisibilityBindingAdapter.setVisible(this.settingVirtualMouse, java.lang.Boolean.valueOf(inputComponentConsumerLanMouseKeyboardGet));
        }
            // Runs last so the header executes with the view model and login component just
            // forwarded to it in this same pass.
            executeBindingsOn(mboundView01);
    }
}
