/*
 * Binds a sidebar settings layout to three variables, a PlayViewModel, a LoginComponent and an
 * InputComponent, and turns their observable booleans and strings into view visibility and text.
 * The setters and the field-change handlers only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes a snapshot of those bits and clears them, re-reads only the
 * observables whose own bit or owner bit is set, re-registers listeners on them and pushes the
 * values into the views. The included header binding mboundView0 gets the same view model, login
 * component and lifecycle owner, and is invalidated and rebound together with this binding. Bit
 * 18, set by invalidateAll, is part of every mask, so a full invalidation refreshes every view.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.BR;

import app.binding.VisibilityBindingAdapter;
import app.input.InputComponent;
import app.input.LoginComponent;
import app.input2.InputEventConsumer;

import app.viewmodel.PlayViewModel;

public class SidebarSettingPlayBindingImpl extends SidebarSettingPlayBinding  {

    /**
     * Describes the one layout included by the root view; mapBindings uses it to place that
     * layout's binding object in the bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 31 is the size of the bindings array and must equal the count passed to mapBindings in
        // the constructor, so valid indices are 0 to 30.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // The root view at index 0 includes one layout, and its binding is stored at index 24,
        // which the constructor casts to LayoutSideHeaderBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_side_header"},
            new int[] {24},
            new int[] { com.tencent.start.R.layout.layout_side_header});
        // Views that have an id but no binding expression are mapped here to indices 25 to 30, so
        // mapBindings can still find them for the superclass fields such as the marquee text,
        // delay display, scroll arrows, feedback and quit rows.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tencent.start.R.id.game_mode_marquee_desc, 25);
        sViewsWithIds.put(com.tencent.start.R.id.setting_delay_display, 26);
        sViewsWithIds.put(com.tencent.start.R.id.delay_left_scroll, 27);
        sViewsWithIds.put(com.tencent.start.R.id.delay_right_scroll, 28);
        sViewsWithIds.put(com.tencent.start.R.id.setting_dialog_feedback, 29);
        sViewsWithIds.put(com.tencent.start.R.id.setting_dialog_quit, 30);
    }
    /**
     * Binding of the included header at bindings[24]. It receives viewModel and loginComponent in
     * executeBindings, and its root is shown only when the user is not a tourist.
     */
    @Nullable
    public final com.tencent.start.databinding.LayoutSideHeaderBinding mboundView0;
    /**
     * Each mboundViewN field holds bindings[N]. This one is the root LinearLayout at index 0,
     * which carries the header include.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView01;
    /**
     * The plain View entries (indices 3, 5, 7, 10, 12 and 14) only have their visibility driven,
     * always together with a matching setting row.
     */
    @NonNull
    public final android.view.View mboundView10;
    @NonNull
    public final android.view.View mboundView12;
    /**
     * The TextView entries (2, 9, 13, 16, 18 and 20) receive text from string observables. Index
     * 21 is a TextView whose visibility alone is driven.
     */
    @NonNull
    public final android.widget.TextView mboundView13;
    @NonNull
    public final android.view.View mboundView14;
    @NonNull
    public final android.widget.TextView mboundView16;
    @NonNull
    public final android.widget.TextView mboundView18;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView20;
    @NonNull
    public final android.widget.TextView mboundView21;
    @NonNull
    public final android.view.View mboundView3;
    @NonNull
    public final android.view.View mboundView5;
    @NonNull
    public final android.view.View mboundView7;
    @NonNull
    public final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the inflated root, fills a 31-slot array using sIncludes and
     * sViewsWithIds, and hands it to the array constructor.
     */
    public SidebarSettingPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * The 15 passed to super is the number of observable slots, localFieldId 0 to 14, that
     * updateRegistration and onFieldChange use. The casts hand the named views to the superclass
     * in its parameter order, so a wrong index gives a ClassCastException or binds the wrong view.
     */
    public SidebarSettingPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (com.tencent.start.common.view.MarqueTextView) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Clearing the tags that mapBindings used to locate views with expressions leaves those
        // views with no binding tag once mapping is done.
        this.inGameMenuGuide.setTag(null);
        this.mboundView0 = (com.tencent.start.databinding.LayoutSideHeaderBinding) bindings[24];
        // Registering the header as a contained binding ties it to this binding's rebind cycle.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mouseTip.setTag(null);
        this.settingDebugSwitch.setTag(null);
        this.settingDialogGamepadDebug.setTag(null);
        this.settingLayerSwitch.setTag(null);
        this.settingNewGuide.setTag(null);
        this.settingTouristLogin.setTag(null);
        this.settingUseGameMode.setTag(null);
        this.settingVirtualGamepad.setTag(null);
        this.settingVirtualMouse.setTag(null);
        // Tagging the root lets the binding be looked up again from its root view.
        this.setRootTag(root);
        // Sets bit 18 so the first executeBindings pass fills every view, whether or not any
        // variable has been set yet.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x40000, dropping any other pending bits. No change is lost, because
     * bit 18 is in every mask tested by executeBindings. The header is invalidated too, and one
     * rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local dirty bit is set or if the included header still has
     * bindings to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the typed setter. An object of the wrong type fails the
     * cast with ClassCastException. An unknown id leaves everything unchanged and returns false.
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
            return variableSet;
    }

    /**
     * Stores the model and sets bit 15. Every view-model mask (for example 0x48004) contains
     * 0x8000, so the next pass re-reads all ten view-model observables, moves their listeners and
     * passes the new model to the header.
     */
    @Override
    public void setViewModel(@Nullable PlayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Sets bit 16, which is in 0x50001, 0x50040 and 0x50000, so the tourist flag, the
     * remaining-time text and the header's login component are all refreshed.
     */
    @Override
    public void setLoginComponent(@Nullable LoginComponent LoginComponent) {
        this.mLoginComponent = LoginComponent;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.loginComponent);
        super.requestRebind();
    }
    /**
     * Sets bit 17, which is in every input-component mask (0x60002, 0x60008 and 0x60400), so all
     * three consumer observables are read again from the new component.
     */
    @Override
    public void setInputComponent(@Nullable InputComponent InputComponent) {
        this.mInputComponent = InputComponent;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.inputComponent);
        super.requestRebind();
    }

    /**
     * The header receives the same lifecycle owner so that any lifecycle-aware data it binds
     * follows this screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings. For example, slot 7
     * is hiddenSwitchAvailable and maps to bit 0x80. Returning true tells the base class that a
     * bit was set and a rebind is needed. Slots outside 0 to 14 return false.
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
                return onChangeViewModelGamepadSwitchOnOffMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeLoginComponentTouristRemainingTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelHiddenSwitchAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelUseGameModeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelDelayDisplayMenuText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeInputComponentConsumerNeedMouseModeTip((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelLayerStateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelGameModeBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelIsNewGuideConfig((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelTencentInnerTipsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object change notifications (BR._all), which ObservableBoolean and
     * ObservableField send when their value is set, mark bit 0. Any other field id is ignored and
     * returns false.
     */
    private boolean onChangeLoginComponentTouristUser(androidx.databinding.ObservableBoolean ViewModelTouristUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 1 for the LAN mouse-keyboard flag. This and the handlers below follow the same
     * BR._all rule, each with its own bit from the flag mapping.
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
    private boolean onChangeViewModelDebugLayoutVisible(androidx.databinding.ObservableBoolean ViewModelDebugLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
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
     * Marks bit 4. In executeBindings this bit selects only the debug state text, shown in
     * mboundView20.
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
    private boolean onChangeViewModelGamepadSwitchOnOffMsg(androidx.databinding.ObservableField<java.lang.String> ViewModelGamepadSwitchOnOffMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 6 on the login component's remaining-time field, which feeds mboundView2.
     */
    private boolean onChangeLoginComponentTouristRemainingTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTouristRemainingTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHiddenSwitchAvailable(androidx.databinding.ObservableBoolean ViewModelHiddenSwitchAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUseGameModeVisible(androidx.databinding.ObservableBoolean ViewModelUseGameModeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDelayDisplayMenuText(androidx.databinding.ObservableField<java.lang.String> ViewModelDelayDisplayMenuText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 10. One bit drives both inGameMenuGuide and mouseTip.
     */
    private boolean onChangeInputComponentConsumerNeedMouseModeTip(androidx.databinding.ObservableBoolean InputComponentConsumerNeedMouseModeTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayerStateText(androidx.databinding.ObservableField<java.lang.String> ViewModelLayerStateText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameModeBtnText(androidx.databinding.ObservableField<java.lang.String> ViewModelGameModeBtnText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNewGuideConfig(androidx.databinding.ObservableBoolean ViewModelIsNewGuideConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 14, which controls only the visibility of mboundView21.
     */
    private boolean onChangeViewModelTencentInnerTipsVisible(androidx.databinding.ObservableBoolean ViewModelTencentInnerTipsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes. It reads the observables selected by the dirty bits, then calls the
     * view adapters under the same bit tests, then runs the header's bindings.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and zeroing the flags under the lock means any change that arrives
        // while views are being updated sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals so that one pass uses a consistent set of
        // objects even if a setter runs during it.
        PlayViewModel viewModel = mViewModel;
        LoginComponent loginComponent = mLoginComponent;
        InputComponent inputComponent = mInputComponent;
        // These defaults are what the adapters receive when the owning variable or its observable
        // is null. For example, with no view model every view-model visibility gets false and
        // every text gets null.
        boolean viewModelUseGameModeVisibleGet = false;
        java.lang.String viewModelLayerStateTextGet = null;
        java.lang.String viewModelDelayDisplayMenuTextGet = null;
        java.lang.String viewModelGamepadSwitchOnOffMsgGet = null;
        java.lang.String viewModelDebugStateTextGet = null;
        boolean viewModelIsNewGuideConfigGet = false;
        boolean viewModelHiddenSwitchAvailableGet = false;
        boolean viewModelDebugLayoutVisibleGet = false;
        boolean viewModelTencentInnerTipsVisibleGet = false;
        java.lang.String viewModelGameModeBtnTextGet = null;

        // 0x4fbb4 is the union of view-model bits 2, 4, 5, 7, 8, 9, 11, 12, 13 and 14 plus bit 15
        // (viewModel) and bit 18 (all). If none of them is set, the whole view-model block is
        // skipped.
        if ((dirtyFlags & 0x4fbb4L) != 0) {
            // Each inner test is one observable's bit ORed with 0x8000 and 0x40000. Here 0x48004
            // selects debugLayoutVisible.
            if ((dirtyFlags & 0x48004L) != 0) {
                androidx.databinding.ObservableBoolean viewModelDebugLayoutVisible = null;
                if (viewModel != null) {
                    viewModelDebugLayoutVisible = viewModel.getDebugLayoutVisible();
                }
                // Moves the slot-2 listener onto the current observable, or drops it when the
                // value is null, before reading. After this, later changes arrive as
                // onFieldChange(2, ...).
                updateRegistration(2, viewModelDebugLayoutVisible);
                if (viewModelDebugLayoutVisible != null) {
                    viewModelDebugLayoutVisibleGet = viewModelDebugLayoutVisible.get();
                }
            }
            if ((dirtyFlags & 0x48010L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelDebugStateText = null;
                if (viewModel != null) {
                    viewModelDebugStateText = viewModel.getDebugStateText();
                }
                updateRegistration(4, viewModelDebugStateText);
                if (viewModelDebugStateText != null) {
                    viewModelDebugStateTextGet = viewModelDebugStateText.get();
                }
            }
            if ((dirtyFlags & 0x48020L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelGamepadSwitchOnOffMsg = null;
                if (viewModel != null) {
                    viewModelGamepadSwitchOnOffMsg = viewModel.getGamepadSwitchOnOffMsg();
                }
                updateRegistration(5, viewModelGamepadSwitchOnOffMsg);
                if (viewModelGamepadSwitchOnOffMsg != null) {
                    viewModelGamepadSwitchOnOffMsgGet = viewModelGamepadSwitchOnOffMsg.get();
                }
            }
            if ((dirtyFlags & 0x48080L) != 0) {
                androidx.databinding.ObservableBoolean viewModelHiddenSwitchAvailable = null;
                if (viewModel != null) {
                    viewModelHiddenSwitchAvailable = viewModel.getHiddenSwitchAvailable();
                }
                updateRegistration(7, viewModelHiddenSwitchAvailable);
                if (viewModelHiddenSwitchAvailable != null) {
                    viewModelHiddenSwitchAvailableGet = viewModelHiddenSwitchAvailable.get();
                }
            }
            if ((dirtyFlags & 0x48100L) != 0) {
                androidx.databinding.ObservableBoolean viewModelUseGameModeVisible = null;
                if (viewModel != null) {
                    viewModelUseGameModeVisible = viewModel.getUseGameModeVisible();
                }
                updateRegistration(8, viewModelUseGameModeVisible);
                if (viewModelUseGameModeVisible != null) {
                    viewModelUseGameModeVisibleGet = viewModelUseGameModeVisible.get();
                }
            }
            if ((dirtyFlags & 0x48200L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelDelayDisplayMenuText = null;
                if (viewModel != null) {
                    viewModelDelayDisplayMenuText = viewModel.getDelayDisplayMenuText();
                }
                updateRegistration(9, viewModelDelayDisplayMenuText);
                if (viewModelDelayDisplayMenuText != null) {
                    viewModelDelayDisplayMenuTextGet = viewModelDelayDisplayMenuText.get();
                }
            }
            if ((dirtyFlags & 0x48800L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelLayerStateText = null;
                if (viewModel != null) {
                    viewModelLayerStateText = viewModel.getLayerStateText();
                }
                updateRegistration(11, viewModelLayerStateText);
                if (viewModelLayerStateText != null) {
                    viewModelLayerStateTextGet = viewModelLayerStateText.get();
                }
            }
            // 0x49000 is bit 12, the game-mode button text, which is later written into
            // mboundView9.
            if ((dirtyFlags & 0x49000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelGameModeBtnText = null;
                if (viewModel != null) {
                    viewModelGameModeBtnText = viewModel.getGameModeBtnText();
                }
                updateRegistration(12, viewModelGameModeBtnText);
                if (viewModelGameModeBtnText != null) {
                    viewModelGameModeBtnTextGet = viewModelGameModeBtnText.get();
                }
            }
            // isNewGuideConfig is fetched through an is-prefixed getter, but it is registered and
            // read like the other ObservableBooleans, in slot 13.
            if ((dirtyFlags & 0x4a000L) != 0) {
                androidx.databinding.ObservableBoolean viewModelIsNewGuideConfig = null;
                if (viewModel != null) {
                    viewModelIsNewGuideConfig = viewModel.isNewGuideConfig();
                }
                updateRegistration(13, viewModelIsNewGuideConfig);
                if (viewModelIsNewGuideConfig != null) {
                    viewModelIsNewGuideConfigGet = viewModelIsNewGuideConfig.get();
                }
            }
            if ((dirtyFlags & 0x4c000L) != 0) {
                androidx.databinding.ObservableBoolean viewModelTencentInnerTipsVisible = null;
                if (viewModel != null) {
                    viewModelTencentInnerTipsVisible = viewModel.getTencentInnerTipsVisible();
                }
                updateRegistration(14, viewModelTencentInnerTipsVisible);
                if (viewModelTencentInnerTipsVisible != null) {
                    viewModelTencentInnerTipsVisibleGet = viewModelTencentInnerTipsVisible.get();
                }
            }
        }

        boolean loginComponentTouristUserGet = false;
        boolean loginComponentTouristUserNot = false;
        java.lang.String loginComponentTouristRemainingTimeGet = null;
        // 0x50041 combines bits 0 and 6 with 16 (loginComponent) and 18, so a changed tourist flag
        // or remaining time, a new login component, or a full refresh enters this block.
        if ((dirtyFlags & 0x50041L) != 0) {
            if ((dirtyFlags & 0x50001L) != 0) {
                androidx.databinding.ObservableBoolean loginComponentTouristUser = null;
                if (loginComponent != null) {
                    loginComponentTouristUser = loginComponent.getTouristUser();
                }
                updateRegistration(0, loginComponentTouristUser);
                if (loginComponentTouristUser != null) {
                    loginComponentTouristUserGet = loginComponentTouristUser.get();
                }
                // The inverse is worked out once for the views that should show only for
                // non-tourists. For example, a null login component gives get = false and not =
                // true, so the header and mboundView14 are shown while mboundView3 and
                // settingTouristLogin are not.
                loginComponentTouristUserNot = !loginComponentTouristUserGet;
            }
            if ((dirtyFlags & 0x50040L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> loginComponentTouristRemainingTime = null;
                if (loginComponent != null) {
                    loginComponentTouristRemainingTime = loginComponent.getTouristRemainingTime();
                }
                updateRegistration(6, loginComponentTouristRemainingTime);
                if (loginComponentTouristRemainingTime != null) {
                    loginComponentTouristRemainingTimeGet = loginComponentTouristRemainingTime.get();
                }
            }
        }

        boolean inputComponentConsumerLanMouseKeyboardGet = false;
        boolean inputComponentConsumerLanGamepadGet = false;
        boolean inputComponentConsumerNeedMouseModeTipGet = false;
        // 0x6040a combines bits 1, 3 and 10 with 17 (inputComponent) and 18. The consumer is
        // fetched once here because all three observables hang off it.
        if ((dirtyFlags & 0x6040aL) != 0) {
            InputEventConsumer inputComponentConsumer = null;
            if (inputComponent != null) {
                inputComponentConsumer = inputComponent.getConsumer();
            }
            if ((dirtyFlags & 0x60002L) != 0) {
                androidx.databinding.ObservableBoolean inputComponentConsumerLanMouseKeyboard = null;
                if (inputComponentConsumer != null) {
                    inputComponentConsumerLanMouseKeyboard = inputComponentConsumer.getLanMouseKeyboard();
                }
                updateRegistration(1, inputComponentConsumerLanMouseKeyboard);
                if (inputComponentConsumerLanMouseKeyboard != null) {
                    inputComponentConsumerLanMouseKeyboardGet = inputComponentConsumerLanMouseKeyboard.get();
                }
            }
            if ((dirtyFlags & 0x60008L) != 0) {
                androidx.databinding.ObservableBoolean inputComponentConsumerLanGamepad = null;
                if (inputComponentConsumer != null) {
                    inputComponentConsumerLanGamepad = inputComponentConsumer.getLanGamepad();
                }
                updateRegistration(3, inputComponentConsumerLanGamepad);
                if (inputComponentConsumerLanGamepad != null) {
                    inputComponentConsumerLanGamepadGet = inputComponentConsumerLanGamepad.get();
                }
            }
            if ((dirtyFlags & 0x60400L) != 0) {
                androidx.databinding.ObservableBoolean inputComponentConsumerNeedMouseModeTip = null;
                if (inputComponentConsumer != null) {
                    inputComponentConsumerNeedMouseModeTip = inputComponentConsumer.getNeedMouseModeTip();
                }
                updateRegistration(10, inputComponentConsumerNeedMouseModeTip);
                if (inputComponentConsumerNeedMouseModeTip != null) {
                    inputComponentConsumerNeedMouseModeTipGet = inputComponentConsumerNeedMouseModeTip.get();
                }
            }
        }

        // The mouse-mode tip flag drives the visibility of both inGameMenuGuide and mouseTip.
        if ((dirtyFlags & 0x60400L) != 0) {
            VisibilityBindingAdapter.setVisible(this.inGameMenuGuide, java.lang.Boolean.valueOf(inputComponentConsumerNeedMouseModeTipGet));
            VisibilityBindingAdapter.setVisible(this.mouseTip, java.lang.Boolean.valueOf(inputComponentConsumerNeedMouseModeTipGet));
        }
        // The header receives the view model only when bit 15 or bit 18 is set. It tracks its own
        // observables from then on.
        if ((dirtyFlags & 0x48000L) != 0) {
            this.mboundView0.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x50000L) != 0) {
            this.mboundView0.setLoginComponent(loginComponent);
        }
        // Bit 0 or a new login component decides which of the two groups is visible: the header
        // root and mboundView14 follow the inverse flag, while mboundView3 and settingTouristLogin
        // follow the flag itself.
        if ((dirtyFlags & 0x50001L) != 0) {
            VisibilityBindingAdapter.setVisible(this.mboundView0.getRoot(), java.lang.Boolean.valueOf(loginComponentTouristUserNot));
            VisibilityBindingAdapter.setVisible(this.mboundView14, java.lang.Boolean.valueOf(loginComponentTouristUserNot));
            VisibilityBindingAdapter.setVisible(this.mboundView3, java.lang.Boolean.valueOf(loginComponentTouristUserGet));
            VisibilityBindingAdapter.setVisible(this.settingTouristLogin, java.lang.Boolean.valueOf(loginComponentTouristUserGet));
        }
        // The game-mode row and its companion view mboundView10 share one flag, so they are always
        // shown or hidden together.
        if ((dirtyFlags & 0x48100L) != 0) {
            VisibilityBindingAdapter.setVisible(this.mboundView10, java.lang.Boolean.valueOf(viewModelUseGameModeVisibleGet));
            VisibilityBindingAdapter.setVisible(this.settingUseGameMode, java.lang.Boolean.valueOf(viewModelUseGameModeVisibleGet));
        }
        if ((dirtyFlags & 0x4a000L) != 0) {
            VisibilityBindingAdapter.setVisible(this.mboundView12, java.lang.Boolean.valueOf(viewModelIsNewGuideConfigGet));
            VisibilityBindingAdapter.setVisible(this.settingNewGuide, java.lang.Boolean.valueOf(viewModelIsNewGuideConfigGet));
        }
        // Texts are written only when their own bit (or bit 15 or 18) is set. Here 0x48200 selects
        // the delay display menu text for mboundView13.
        if ((dirtyFlags & 0x48200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelDelayDisplayMenuTextGet);
        }
        if ((dirtyFlags & 0x48020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelGamepadSwitchOnOffMsgGet);
        }
        if ((dirtyFlags & 0x48800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelLayerStateTextGet);
        }
        // The tourist remaining time depends only on the login component, so its mask uses bit 16
        // rather than bit 15.
        if ((dirtyFlags & 0x50040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, loginComponentTouristRemainingTimeGet);
        }
        if ((dirtyFlags & 0x48010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelDebugStateTextGet);
        }
        // 0x4c000 is bit 14 together with the view-model and full-refresh bits.
        if ((dirtyFlags & 0x4c000L) != 0) {
            VisibilityBindingAdapter.setVisible(this.mboundView21, java.lang.Boolean.valueOf(viewModelTencentInnerTipsVisibleGet));
        }
        // mboundView5 and the virtual gamepad row follow the LAN gamepad flag, and the next block
        // pairs mboundView7 with the virtual mouse row on the LAN mouse-keyboard flag.
        if ((dirtyFlags & 0x60008L) != 0) {
            VisibilityBindingAdapter.setVisible(this.mboundView5, java.lang.Boolean.valueOf(inputComponentConsumerLanGamepadGet));
            VisibilityBindingAdapter.setVisible(this.settingVirtualGamepad, java.lang.Boolean.valueOf(inputComponentConsumerLanGamepadGet));
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            VisibilityBindingAdapter.setVisible(this.mboundView7, java.lang.Boolean.valueOf(inputComponentConsumerLanMouseKeyboardGet));
            VisibilityBindingAdapter.setVisible(this.settingVirtualMouse, java.lang.Boolean.valueOf(inputComponentConsumerLanMouseKeyboardGet));
        }
        if ((dirtyFlags & 0x49000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelGameModeBtnTextGet);
        }
        // One flag, hiddenSwitchAvailable, shows or hides both the debug switch and the layer
        // switch rows.
        if ((dirtyFlags & 0x48080L) != 0) {
            VisibilityBindingAdapter.setVisible(this.settingDebugSwitch, java.lang.Boolean.valueOf(viewModelHiddenSwitchAvailableGet));
            VisibilityBindingAdapter.setVisible(this.settingLayerSwitch, java.lang.Boolean.valueOf(viewModelHiddenSwitchAvailableGet));
        }
        if ((dirtyFlags & 0x48004L) != 0) {
            VisibilityBindingAdapter.setVisible(this.settingDialogGamepadDebug, java.lang.Boolean.valueOf(viewModelDebugLayoutVisibleGet));
        }
        // Runs the header's pending bindings right away, after the setters above, so the header
        // shows the view model and login component given in this same pass.
        ViewDataBinding.executeBindingsOn(mboundView0);
    }
    /**
     * Starts at -1 (all bits set) until the constructor's invalidateAll replaces it with 0x40000.
     * Every read and write of it in this class happens under synchronized(this). The bit meanings
     * are listed in the mapping below.
     */
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): loginComponent.touristUser
        flag 1 (0x2L): inputComponent.consumer.lanMouseKeyboard
        flag 2 (0x4L): viewModel.debugLayoutVisible
        flag 3 (0x8L): inputComponent.consumer.lanGamepad
        flag 4 (0x10L): viewModel.debugStateText
        flag 5 (0x20L): viewModel.gamepadSwitchOnOffMsg
        flag 6 (0x40L): loginComponent.touristRemainingTime
        flag 7 (0x80L): viewModel.hiddenSwitchAvailable
        flag 8 (0x100L): viewModel.useGameModeVisible
        flag 9 (0x200L): viewModel.delayDisplayMenuText
        flag 10 (0x400L): inputComponent.consumer.needMouseModeTip
        flag 11 (0x800L): viewModel.layerStateText
        flag 12 (0x1000L): viewModel.gameModeBtnText
        flag 13 (0x2000L): viewModel.isNewGuideConfig
        flag 14 (0x4000L): viewModel.tencentInnerTipsVisible
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): loginComponent
        flag 17 (0x20000L): inputComponent
        flag 18 (0x40000L): invalidate all
    flag mapping end*/
}
