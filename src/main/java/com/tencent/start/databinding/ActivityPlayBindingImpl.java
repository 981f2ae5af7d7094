/*
 * Drives the views of a play screen from two observable sources: a PlayViewModel and an
 * InputComponent, together with the InputComponent's InputEventConsumer. Each observable property
 * the layout reads has a dirty bit in mDirtyFlags, listed in the flag mapping at the end. Bit 27
 * stands for the whole view model, bit 28 for the whole input component, and bit 29 for a full
 * refresh. Setters and change callbacks only set bits and request a rebind. executeBindings then
 * takes and clears the bits under the lock, reads only the dirty properties, re-registers their
 * listeners, and pushes values into just the views whose bits are set.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;

import app.binding.ImageViewBindings;
import app.binding.TextViewBindings;
import app.binding.VisibilityBindingAdapter;
import app.input2.InputEventConsumer;
import app.input.InputComponent;

import app.viewmodel.PlayViewModel;

/**
 * Holds no state beyond the inherited bound variables, the view fields and the dirty bitmask;
 * every public entry point either sets bits or consumes them.
 */
public class ActivityPlayBindingImpl extends ActivityPlayBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings fills the bindings array
     * from tagged views alone.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is captured only by id; every bound view comes from its binding index.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView10;
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final android.widget.TextView mboundView13;
    @NonNull
    public final android.widget.ImageView mboundView16;
    @NonNull
    public final android.widget.ImageView mboundView17;
    @NonNull
    public final android.widget.TextView mboundView18;
    /**
     * Shown only while the view model's layerAccelerated is false (flag 17), so it hides whenever
     * acceleration is on.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    public final android.widget.TextView mboundView21;
    @NonNull
    public final android.widget.TextView mboundView23;
    @NonNull
    public final android.widget.TextView mboundView24;
    /**
     * Shares visibility with the quit guide image and mboundView28, all driven by quitGuideVisible
     * (flag 25).
     */
    @NonNull
    public final android.view.View mboundView26;
    @NonNull
    public final android.widget.TextView mboundView28;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    /**
     * Last of the status texts whose visibility all follows statusLayoutVisible (flag 19); its
     * text comes from debugSceneData (flag 0).
     */
    @NonNull
    public final android.widget.TextView mboundView9;
    // runtime flags
    public long mDirtyFlags = -1L;

    /**
     * Inflation-time constructor: mapBindings walks the root and returns an array of 30 views,
     * indices 0 to 29, which the second constructor unpacks.
     */
    public ActivityPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Expects bindings to hold the views at the exact indices cast below; a layout change that
     * moves a view's index would make a cast fail or bind the wrong view.
     */
    public ActivityPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 27 passed up is the number of local observable slots, ids 0 to 26, that
        // onFieldChange and updateRegistration use; the views after it fill the named fields of
        // ActivityPlayBinding.
        super(bindingComponent, root, 27
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (com.tencent.start.game.TvGameView) bindings[0]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (com.tencent.start.common.view.StartAnimView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Tags are cleared after mapping so the marker tags used to find bound views do not stay
        // on the live views.
        this.ageLimitTip.setTag(null);
        this.debugStatistics.setTag(null);
        this.gameView.setTag(null);
        this.icKeyboardTips.setTag(null);
        this.icQuitGuide.setTag(null);
        this.imgIdleBkg.setTag(null);
        this.imgReconnectBkg.setTag(null);
        this.imgReconnected.setTag(null);
        this.imgReconnecting.setTag(null);
        // Views with no name in the parent class are kept here under their binding index, then
        // have their tags cleared like the others.
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.view.View) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textReconnected.setTag(null);
        this.tvRtt.setTag(null);
        this.virtualLayout.setTag(null);
        // Marks the root as owned by this binding so it can be found again from the view.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings reads every property and writes
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending bits are replaced by bit 29 alone. Nothing
                // is lost, because every property mask checked in executeBindings includes bit 29.
                mDirtyFlags = 0x20000000L;
        }
        // Schedules executeBindings; calling it here outside the lock keeps the lock held only for
        // the flag write.
        requestRebind();
    }

    /**
     * Reports true while any bit is set, for example right after construction (bit 29) or after a
     * setter (bit 27 or 28), and false once executeBindings has cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for the two variable ids this layout declares; any other id is ignored and
     * reported back as not set, so the caller can see the variable does not belong here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PlayViewModel) variable);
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
     * Replacing the view model sets bit 27, which is part of every view-model mask, so the next
     * pass re-reads all of its observables and moves each listener onto the new instance's fields.
     */
    @Override
    public void setViewModel(@Nullable PlayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps bits already pending from other changes; only executeBindings clears
            // them.
            mDirtyFlags |= 0x8000000L;
        }
        // Lets observers of this binding's own viewModel property know it changed, before the
        // views themselves are refreshed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Bit 28 appears in the input masks (0x30000080, 0x30004000 and 0x38220000) only, so a new
     * input component refreshes just the mouse tip, the input text and the virtual layout.
     */
    @Override
    public void setInputComponent(@Nullable InputComponent InputComponent) {
        this.mInputComponent = InputComponent;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(BR.inputComponent);
        super.requestRebind();
    }

    /**
     * Receives callbacks from observables registered through updateRegistration; localFieldId is
     * the slot number given there (0 to 26) and selects the handler whose bit matches the flag
     * mapping. For example slot 6 is reconnectStatus and sets 0x40.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDebugSceneData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDpadQuitTipsText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDebugPortMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelGameDebugStatistics((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLanControlTipsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelLanControlTipsStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelReconnectStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeInputComponentSimulateMouseSceneTip((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelNotifyTipsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelDelayDisplay((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelNewGuideTipsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelDebugInformation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelNotifyTipsText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelGamepadGameKeyBoardVerticalBias((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 14 :
                return onChangeInputComponentInputInformation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelGameStatistics((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelLatencyData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelLayerAccelerated((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeViewModelLatencyColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 19 :
                return onChangeViewModelStatusLayoutVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeViewModelGamepadGameShowKeyBoardTips((androidx.databinding.ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeInputComponentConsumerVirtualLayoutVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 22 :
                return onChangeViewModelIdleQuitCountDownText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelIdleQuitCountDownVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 24 :
                return onChangeViewModelGamepadInformation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeViewModelQuitGuideVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 26 :
                return onChangeViewModelUnderAgeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // A slot id outside 0 to 26 is not one this binding registered, so it is reported as
        // unhandled.
        return false;
    }
    /**
     * Each handler follows the same rule: it sets its bit (here bit 0) and returns true only for a
     * whole-object BR._all notification, which ObservableField and the primitive observables send
     * on set; any other fieldId returns false and leaves the flags alone.
     */
    private boolean onChangeViewModelDebugSceneData(androidx.databinding.ObservableField<java.lang.String> ViewModelDebugSceneData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDpadQuitTipsText(androidx.databinding.ObservableField<java.lang.String> ViewModelDpadQuitTipsText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDebugPortMsg(androidx.databinding.ObservableField<java.lang.String> ViewModelDebugPortMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameDebugStatistics(androidx.databinding.ObservableField<java.lang.String> ViewModelGameDebugStatistics, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLanControlTipsVisible(androidx.databinding.ObservableBoolean ViewModelLanControlTipsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLanControlTipsStr(androidx.databinding.ObservableField<java.lang.String> ViewModelLanControlTipsStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, and that one bit drives the eight reconnect-related views updated together
     * in executeBindings.
     */
    private boolean onChangeViewModelReconnectStatus(androidx.databinding.ObservableInt ViewModelReconnectStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputComponentSimulateMouseSceneTip(androidx.databinding.ObservableBoolean InputComponentSimulateMouseSceneTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotifyTipsVisible(androidx.databinding.ObservableBoolean ViewModelNotifyTipsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDelayDisplay(androidx.databinding.ObservableBoolean ViewModelDelayDisplay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewGuideTipsVisible(androidx.databinding.ObservableBoolean ViewModelNewGuideTipsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDebugInformation(androidx.databinding.ObservableField<java.lang.String> ViewModelDebugInformation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotifyTipsText(androidx.databinding.ObservableField<java.lang.String> ViewModelNotifyTipsText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bias value is unboxed later with safeUnbox, so a null Float in this field reaches the
     * view as 0f.
     */
    private boolean onChangeViewModelGamepadGameKeyBoardVerticalBias(androidx.databinding.ObservableField<java.lang.Float> ViewModelGamepadGameKeyBoardVerticalBias, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputComponentInputInformation(androidx.databinding.ObservableField<java.lang.String> InputComponentInputInformation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameStatistics(androidx.databinding.ObservableField<java.lang.String> ViewModelGameStatistics, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLatencyData(androidx.databinding.ObservableField<java.lang.String> ViewModelLatencyData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 17 feeds two views: mboundView2 directly, and virtualLayout through the combined
     * visibility computed after the input block.
     */
    private boolean onChangeViewModelLayerAccelerated(androidx.databinding.ObservableBoolean ViewModelLayerAccelerated, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLatencyColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLatencyColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusLayoutVisible(androidx.databinding.ObservableBoolean ViewModelStatusLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGamepadGameShowKeyBoardTips(androidx.databinding.ObservableBoolean ViewModelGamepadGameShowKeyBoardTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 watches the consumer's field, not the InputComponent itself, so replacing the
     * consumer is seen only after bit 28 or 29 causes the consumer to be fetched again.
     */
    private boolean onChangeInputComponentConsumerVirtualLayoutVisible(androidx.databinding.ObservableBoolean InputComponentConsumerVirtualLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdleQuitCountDownText(androidx.databinding.ObservableField<java.lang.String> ViewModelIdleQuitCountDownText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdleQuitCountDownVisible(androidx.databinding.ObservableBoolean ViewModelIdleQuitCountDownVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGamepadInformation(androidx.databinding.ObservableField<java.lang.String> ViewModelGamepadInformation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuitGuideVisible(androidx.databinding.ObservableBoolean ViewModelQuitGuideVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnderAgeVisible(androidx.databinding.ObservableBoolean ViewModelUnderAgeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs three phases: take and clear the dirty bits, read and re-register each dirty
     * observable, then write the views whose bits are set. Values read in phase two stay in
     * locals, so each view update uses one consistent snapshot.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock means any change that arrives while this method is running sets
        // fresh bits and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so a setter running mid-pass cannot mix two view models in
        // one update.
        PlayViewModel viewModel = mViewModel;
        InputComponent inputComponent = mInputComponent;
        java.lang.String viewModelDebugSceneDataGet = null;
        java.lang.String viewModelDpadQuitTipsTextGet = null;
        java.lang.String viewModelDebugPortMsgGet = null;
        java.lang.String viewModelGameDebugStatisticsGet = null;
        boolean viewModelLanControlTipsVisibleGet = false;
        java.lang.String viewModelLanControlTipsStrGet = null;
        boolean viewModelReconnectStatusGreaterThan0 = false;
        boolean viewModelReconnectStatusEquals1 = false;
        boolean viewModelReconnectStatusEquals2 = false;
        boolean viewModelNotifyTipsVisibleGet = false;
        boolean viewModelDelayDisplayGet = false;
        boolean viewModelNewGuideTipsVisibleGet = false;
        java.lang.String viewModelDebugInformationGet = null;
        java.lang.String viewModelNotifyTipsTextGet = null;
        float viewModelGamepadGameKeyBoardVerticalBiasGet = 0f;
        java.lang.String viewModelGameStatisticsGet = null;
        java.lang.String viewModelLatencyDataGet = null;
        androidx.databinding.ObservableBoolean viewModelLayerAccelerated = null;
        boolean viewModelLayerAcceleratedGet = false;
        boolean notViewModelLayerAccelerated = false;
        java.lang.Integer viewModelLatencyColorGet = null;
        boolean viewModelStatusLayoutVisibleGet = false;
        boolean viewModelGamepadGameShowKeyBoardTipsGet = false;
        java.lang.String viewModelIdleQuitCountDownTextGet = null;
        boolean viewModelIdleQuitCountDownVisibleGet = false;
        java.lang.String viewModelGamepadInformationGet = null;
        boolean viewModelQuitGuideVisibleGet = false;
        boolean viewModelUnderAgeVisibleGet = false;
        boolean inputComponentSimulateMouseSceneTipGet = false;
        java.lang.String inputComponentInputInformationGet = null;
        boolean inputComponentConsumerVirtualLayoutVisibleGet = false;

        // 0x2fdfbf7f is every view-model property bit plus 27 and 29; it leaves out the input bits
        // 7, 14, 21 and 28, so a change to input alone skips all view-model reads.
        if ((dirtyFlags & 0x2fdfbf7fL) != 0) {
            // Each inner mask is one property bit ORed with bits 27 and 29; here 0x28000001 means
            // debugSceneData changed, the view model was replaced, or a full refresh was
            // requested.
            if ((dirtyFlags & 0x28000001L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelDebugSceneData = null;
                if (viewModel != null) {
                    viewModelDebugSceneData = viewModel.getDebugSceneData();
                }
                // Re-registering with the current observable moves the slot-0 listener onto it;
                // when the view model is null the observable is null too, which drops the listener
                // and leaves the text null.
                updateRegistration(0, viewModelDebugSceneData);
                if (viewModelDebugSceneData != null) {
                    viewModelDebugSceneDataGet = viewModelDebugSceneData.get();
                }
            }
            if ((dirtyFlags & 0x28000002L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelDpadQuitTipsText = null;
                if (viewModel != null) {
                    viewModelDpadQuitTipsText = viewModel.getDpadQuitTipsText();
                }
                updateRegistration(1, viewModelDpadQuitTipsText);
                if (viewModelDpadQuitTipsText != null) {
                    viewModelDpadQuitTipsTextGet = viewModelDpadQuitTipsText.get();
                }
            }
            if ((dirtyFlags & 0x28000004L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelDebugPortMsg = null;
                if (viewModel != null) {
                    viewModelDebugPortMsg = viewModel.getDebugPortMsg();
                }
                updateRegistration(2, viewModelDebugPortMsg);
                if (viewModelDebugPortMsg != null) {
                    viewModelDebugPortMsgGet = viewModelDebugPortMsg.get();
                }
            }
            if ((dirtyFlags & 0x28000008L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelGameDebugStatistics = null;
                if (viewModel != null) {
                    viewModelGameDebugStatistics = viewModel.getGameDebugStatistics();
                }
                updateRegistration(3, viewModelGameDebugStatistics);
                if (viewModelGameDebugStatistics != null) {
                    viewModelGameDebugStatisticsGet = viewModelGameDebugStatistics.get();
                }
            }
            if ((dirtyFlags & 0x28000010L) != 0) {
                androidx.databinding.ObservableBoolean viewModelLanControlTipsVisible = null;
                if (viewModel != null) {
                    viewModelLanControlTipsVisible = viewModel.getLanControlTipsVisible();
                }
                updateRegistration(4, viewModelLanControlTipsVisible);
                if (viewModelLanControlTipsVisible != null) {
                    viewModelLanControlTipsVisibleGet = viewModelLanControlTipsVisible.get();
                }
            }
            if ((dirtyFlags & 0x28000020L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelLanControlTipsStr = null;
                if (viewModel != null) {
                    viewModelLanControlTipsStr = viewModel.getLanControlTipsStr();
                }
                updateRegistration(5, viewModelLanControlTipsStr);
                if (viewModelLanControlTipsStr != null) {
                    viewModelLanControlTipsStrGet = viewModelLanControlTipsStr.get();
                }
            }
            if ((dirtyFlags & 0x28000040L) != 0) {
                androidx.databinding.ObservableInt viewModelReconnectStatus = null;
                if (viewModel != null) {
                    viewModelReconnectStatus = viewModel.getReconnectStatus();
                }
                updateRegistration(6, viewModelReconnectStatus);
                // Defaults to 0 when there is no view model or field, which makes all three
                // derived flags false and hides every reconnect view.
                int viewModelReconnectStatusGet = 0;
                if (viewModelReconnectStatus != null) {
                    viewModelReconnectStatusGet = viewModelReconnectStatus.get();
                }
                // 1 = reconnecting, 2 = reconnected, any positive value shows the background
                viewModelReconnectStatusGreaterThan0 = viewModelReconnectStatusGet > 0;
                // Worked cases: status 1 gives true, true, false (background plus reconnecting
                // views); status 2 gives true, false, true (background plus reconnected views);
                // status 0 or a negative value gives all false.
                viewModelReconnectStatusEquals1 = viewModelReconnectStatusGet == 1;
                viewModelReconnectStatusEquals2 = viewModelReconnectStatusGet == 2;
            }
            if ((dirtyFlags & 0x28000100L) != 0) {
                androidx.databinding.ObservableBoolean viewModelNotifyTipsVisible = null;
                if (viewModel != null) {
                    viewModelNotifyTipsVisible = viewModel.getNotifyTipsVisible();
                }
                updateRegistration(8, viewModelNotifyTipsVisible);
                if (viewModelNotifyTipsVisible != null) {
                    viewModelNotifyTipsVisibleGet = viewModelNotifyTipsVisible.get();
                }
            }
            if ((dirtyFlags & 0x28000200L) != 0) {
                androidx.databinding.ObservableBoolean viewModelDelayDisplay = null;
                if (viewModel != null) {
                    viewModelDelayDisplay = viewModel.getDelayDisplay();
                }
                updateRegistration(9, viewModelDelayDisplay);
                if (viewModelDelayDisplay != null) {
                    viewModelDelayDisplayGet = viewModelDelayDisplay.get();
                }
            }
            if ((dirtyFlags & 0x28000400L) != 0) {
                androidx.databinding.ObservableBoolean viewModelNewGuideTipsVisible = null;
                if (viewModel != null) {
                    viewModelNewGuideTipsVisible = viewModel.getNewGuideTipsVisible();
                }
                updateRegistration(10, viewModelNewGuideTipsVisible);
                if (viewModelNewGuideTipsVisible != null) {
                    viewModelNewGuideTipsVisibleGet = viewModelNewGuideTipsVisible.get();
                }
            }
            if ((dirtyFlags & 0x28000800L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelDebugInformation = null;
                if (viewModel != null) {
                    viewModelDebugInformation = viewModel.getDebugInformation();
                }
                updateRegistration(11, viewModelDebugInformation);
                if (viewModelDebugInformation != null) {
                    viewModelDebugInformationGet = viewModelDebugInformation.get();
                }
            }
            if ((dirtyFlags & 0x28001000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelNotifyTipsText = null;
                if (viewModel != null) {
                    viewModelNotifyTipsText = viewModel.getNotifyTipsText();
                }
                updateRegistration(12, viewModelNotifyTipsText);
                if (viewModelNotifyTipsText != null) {
                    viewModelNotifyTipsTextGet = viewModelNotifyTipsText.get();
                }
            }
            if ((dirtyFlags & 0x28002000L) != 0) {
                androidx.databinding.ObservableField<java.lang.Float> viewModelGamepadGameKeyBoardVerticalBias = null;
                if (viewModel != null) {
                    viewModelGamepadGameKeyBoardVerticalBias = viewModel.getGamepadGameKeyBoardVerticalBias();
                }
                updateRegistration(13, viewModelGamepadGameKeyBoardVerticalBias);
                // safeUnbox turns a missing Float into 0f, so a null view model still passes a
                // defined bias to setVerticalBias.
                viewModelGamepadGameKeyBoardVerticalBiasGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGamepadGameKeyBoardVerticalBias != null ? viewModelGamepadGameKeyBoardVerticalBias.get() : null);
            }
            if ((dirtyFlags & 0x28008000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelGameStatistics = null;
                if (viewModel != null) {
                    viewModelGameStatistics = viewModel.getGameStatistics();
                }
                updateRegistration(15, viewModelGameStatistics);
                if (viewModelGameStatistics != null) {
                    viewModelGameStatisticsGet = viewModelGameStatistics.get();
                }
            }
            if ((dirtyFlags & 0x28010000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelLatencyData = null;
                if (viewModel != null) {
                    viewModelLatencyData = viewModel.getLatencyData();
                }
                updateRegistration(16, viewModelLatencyData);
                if (viewModelLatencyData != null) {
                    viewModelLatencyDataGet = viewModelLatencyData.get();
                }
            }
            // The observable is kept in the method-level local, not a block local, so the later
            // virtual-layout step can reuse it when the view model is null.
            if ((dirtyFlags & 0x28020000L) != 0) {
                if (viewModel != null) {
                    viewModelLayerAccelerated = viewModel.getLayerAccelerated();
                }
                updateRegistration(17, viewModelLayerAccelerated);
                if (viewModelLayerAccelerated != null) {
                    viewModelLayerAcceleratedGet = viewModelLayerAccelerated.get();
                }
                // Computed here for mboundView2; the virtual-layout step computes it again when it
                // runs.
                notViewModelLayerAccelerated = !viewModelLayerAcceleratedGet;
            }
            if ((dirtyFlags & 0x28040000L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> viewModelLatencyColor = null;
                if (viewModel != null) {
                    viewModelLatencyColor = viewModel.getLatencyColor();
                }
                updateRegistration(18, viewModelLatencyColor);
                if (viewModelLatencyColor != null) {
                    viewModelLatencyColorGet = viewModelLatencyColor.get();
                }
            }
            if ((dirtyFlags & 0x28080000L) != 0) {
                androidx.databinding.ObservableBoolean viewModelStatusLayoutVisible = null;
                if (viewModel != null) {
                    viewModelStatusLayoutVisible = viewModel.getStatusLayoutVisible();
                }
                updateRegistration(19, viewModelStatusLayoutVisible);
                if (viewModelStatusLayoutVisible != null) {
                    viewModelStatusLayoutVisibleGet = viewModelStatusLayoutVisible.get();
                }
            }
            if ((dirtyFlags & 0x28100000L) != 0) {
                androidx.databinding.ObservableBoolean viewModelGamepadGameShowKeyBoardTips = null;
                if (viewModel != null) {
                    viewModelGamepadGameShowKeyBoardTips = viewModel.getGamepadGameShowKeyBoardTips();
                }
                updateRegistration(20, viewModelGamepadGameShowKeyBoardTips);
                if (viewModelGamepadGameShowKeyBoardTips != null) {
                    viewModelGamepadGameShowKeyBoardTipsGet = viewModelGamepadGameShowKeyBoardTips.get();
                }
            }
            if ((dirtyFlags & 0x28400000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelIdleQuitCountDownText = null;
                if (viewModel != null) {
                    viewModelIdleQuitCountDownText = viewModel.getIdleQuitCountDownText();
                }
                updateRegistration(22, viewModelIdleQuitCountDownText);
                if (viewModelIdleQuitCountDownText != null) {
                    viewModelIdleQuitCountDownTextGet = viewModelIdleQuitCountDownText.get();
                }
            }
            if ((dirtyFlags & 0x28800000L) != 0) {
                androidx.databinding.ObservableBoolean viewModelIdleQuitCountDownVisible = null;
                if (viewModel != null) {
                    viewModelIdleQuitCountDownVisible = viewModel.getIdleQuitCountDownVisible();
                }
                updateRegistration(23, viewModelIdleQuitCountDownVisible);
                if (viewModelIdleQuitCountDownVisible != null) {
                    viewModelIdleQuitCountDownVisibleGet = viewModelIdleQuitCountDownVisible.get();
                }
            }
            if ((dirtyFlags & 0x29000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelGamepadInformation = null;
                if (viewModel != null) {
                    viewModelGamepadInformation = viewModel.getGamepadInformation();
                }
                updateRegistration(24, viewModelGamepadInformation);
                if (viewModelGamepadInformation != null) {
                    viewModelGamepadInformationGet = viewModelGamepadInformation.get();
                }
            }
            if ((dirtyFlags & 0x2a000000L) != 0) {
                androidx.databinding.ObservableBoolean viewModelQuitGuideVisible = null;
                if (viewModel != null) {
                    viewModelQuitGuideVisible = viewModel.getQuitGuideVisible();
                }
                updateRegistration(25, viewModelQuitGuideVisible);
                if (viewModelQuitGuideVisible != null) {
                    viewModelQuitGuideVisibleGet = viewModelQuitGuideVisible.get();
                }
            }
            if ((dirtyFlags & 0x2c000000L) != 0) {
                androidx.databinding.ObservableBoolean viewModelUnderAgeVisible = null;
                if (viewModel != null) {
                    viewModelUnderAgeVisible = viewModel.getUnderAgeVisible();
                }
                updateRegistration(26, viewModelUnderAgeVisible);
                if (viewModelUnderAgeVisible != null) {
                    viewModelUnderAgeVisibleGet = viewModelUnderAgeVisible.get();
                }
            }
        }

        // 0x38224080 covers the input bits 7, 14 and 21, bit 28, bit 29, and also bits 17 and 27,
        // because the virtual layout's visibility depends on the view model's layerAccelerated as
        // well.
        if ((dirtyFlags & 0x38224080L) != 0) {
            if ((dirtyFlags & 0x30000080L) != 0) {
                androidx.databinding.ObservableBoolean inputComponentSimulateMouseSceneTip = null;
                if (inputComponent != null) {
                    inputComponentSimulateMouseSceneTip = inputComponent.getSimulateMouseSceneTip();
                }
                updateRegistration(7, inputComponentSimulateMouseSceneTip);
                if (inputComponentSimulateMouseSceneTip != null) {
                    inputComponentSimulateMouseSceneTipGet = inputComponentSimulateMouseSceneTip.get();
                }
            }
            if ((dirtyFlags & 0x30004000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> inputComponentInputInformation = null;
                if (inputComponent != null) {
                    inputComponentInputInformation = inputComponent.getInputInformation();
                }
                updateRegistration(14, inputComponentInputInformation);
                if (inputComponentInputInformation != null) {
                    inputComponentInputInformationGet = inputComponentInputInformation.get();
                }
            }
            // Reached when the consumer's flag, the layer flag, either variable or a full refresh
            // is dirty; in each case the virtual layout's visibility must be recomputed.
            if ((dirtyFlags & 0x38220000L) != 0) {
                // The consumer is fetched again on every such pass, so a swapped consumer is
                // picked up whenever this block runs.
                InputEventConsumer inputComponentConsumer = null;
                if (inputComponent != null) {
                    inputComponentConsumer = inputComponent.getConsumer();
                }
                androidx.databinding.ObservableBoolean inputComponentConsumerVirtualLayoutVisible = null;
                if (inputComponentConsumer != null) {
                    inputComponentConsumerVirtualLayoutVisible = inputComponentConsumer.getVirtualLayoutVisible();
                }
                // With a null input component or consumer this unregisters slot 21, and the
                // visible flag stays false.
                updateRegistration(21, inputComponentConsumerVirtualLayoutVisible);
                if (inputComponentConsumerVirtualLayoutVisible != null) {
                    inputComponentConsumerVirtualLayoutVisibleGet = inputComponentConsumerVirtualLayoutVisible.get();
                }
                // The extra bits are set only in the local copy, never in mDirtyFlags; bit 31
                // tells the next step to read the layer flag.
                if (inputComponentConsumerVirtualLayoutVisibleGet) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
        }
        // the layer flag is only needed when the virtual layout may be shown
        if ((dirtyFlags & 0x80000000L) != 0) {
            // Needed when only the consumer changed: then the view-model block at flag 17 did not
            // run and notViewModelLayerAccelerated would still hold its default of false. With a
            // null view model this falls back to the local observable, itself null in that case,
            // so the get below uses false and the result is true.
            androidx.databinding.ObservableBoolean layerAccelerated = viewModel != null ? viewModel.getLayerAccelerated() : viewModelLayerAccelerated;
            updateRegistration(17, layerAccelerated);
            // Re-registering slot 17 with the observable it may already watch keeps exactly one
            // listener there.
            notViewModelLayerAccelerated = !(layerAccelerated != null ? layerAccelerated.get() : viewModelLayerAcceleratedGet);
        }
        // Because && binds tighter than ?:, this reads as (mask hit and consumer visible) ?
        // !layerAccelerated : false. Example: consumer true and layer false gives true; consumer
        // true and layer true gives false; consumer false gives false.
        boolean virtualLayoutVisible = ((dirtyFlags & 0x38220000L) != 0) && inputComponentConsumerVirtualLayoutVisibleGet ? notViewModelLayerAccelerated : false;

        // Every write below is guarded by the same mask that guarded the read, so a view is never
        // set from a default value that was not actually read in this pass.
        if ((dirtyFlags & 0x2c000000L) != 0) {
            VisibilityBindingAdapter.setVisible(this.ageLimitTip, Boolean.valueOf(viewModelUnderAgeVisibleGet));
        }
        if ((dirtyFlags & 0x28000008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.debugStatistics, viewModelGameDebugStatisticsGet);
        }
        // One flag controls seven status views, so they always show or hide together.
        if ((dirtyFlags & 0x28080000L) != 0) {
            VisibilityBindingAdapter.setVisible(this.debugStatistics, Boolean.valueOf(viewModelStatusLayoutVisibleGet));
            VisibilityBindingAdapter.setVisible(this.mboundView3, Boolean.valueOf(viewModelStatusLayoutVisibleGet));
            VisibilityBindingAdapter.setVisible(this.mboundView4, Boolean.valueOf(viewModelStatusLayoutVisibleGet));
            VisibilityBindingAdapter.setVisible(this.mboundView5, Boolean.valueOf(viewModelStatusLayoutVisibleGet));
            VisibilityBindingAdapter.setVisible(this.mboundView6, Boolean.valueOf(viewModelStatusLayoutVisibleGet));
            VisibilityBindingAdapter.setVisible(this.mboundView7, Boolean.valueOf(viewModelStatusLayoutVisibleGet));
            VisibilityBindingAdapter.setVisible(this.mboundView9, Boolean.valueOf(viewModelStatusLayoutVisibleGet));
        }
        if ((dirtyFlags & 0x28002000L) != 0) {
            ImageViewBindings.setVerticalBias(this.icKeyboardTips, viewModelGamepadGameKeyBoardVerticalBiasGet);
        }
        if ((dirtyFlags & 0x28100000L) != 0) {
            VisibilityBindingAdapter.setVisible(this.icKeyboardTips, Boolean.valueOf(viewModelGamepadGameShowKeyBoardTipsGet));
        }
        // The quit guide image and its two companion views follow one flag and cannot get out of
        // step.
        if ((dirtyFlags & 0x2a000000L) != 0) {
            VisibilityBindingAdapter.setVisible(this.icQuitGuide, Boolean.valueOf(viewModelQuitGuideVisibleGet));
            VisibilityBindingAdapter.setVisible(this.mboundView26, Boolean.valueOf(viewModelQuitGuideVisibleGet));
            VisibilityBindingAdapter.setVisible(this.mboundView28, Boolean.valueOf(viewModelQuitGuideVisibleGet));
        }
        if ((dirtyFlags & 0x28800000L) != 0) {
            VisibilityBindingAdapter.setVisible(this.imgIdleBkg, Boolean.valueOf(viewModelIdleQuitCountDownVisibleGet));
            VisibilityBindingAdapter.setVisible(this.mboundView23, Boolean.valueOf(viewModelIdleQuitCountDownVisibleGet));
            VisibilityBindingAdapter.setVisible(this.mboundView24, Boolean.valueOf(viewModelIdleQuitCountDownVisibleGet));
        }
        // All reconnect views are set from the three flags derived from one status read, so only
        // the set for status 1 or the set for status 2 can be visible at once.
        if ((dirtyFlags & 0x28000040L) != 0) {
            VisibilityBindingAdapter.setVisible(this.imgReconnectBkg, Boolean.valueOf(viewModelReconnectStatusGreaterThan0));
            VisibilityBindingAdapter.setVisible(this.imgReconnected, Boolean.valueOf(viewModelReconnectStatusEquals2));
            // The reconnecting image's animation is tied to the same status-1 flag as its
            // visibility, so it is switched on and off as the image shows and hides.
            ImageViewBindings.setAnimating(this.imgReconnecting, viewModelReconnectStatusEquals1);
            VisibilityBindingAdapter.setVisible(this.imgReconnecting, Boolean.valueOf(viewModelReconnectStatusEquals1));
            VisibilityBindingAdapter.setVisible(this.mboundView16, Boolean.valueOf(viewModelReconnectStatusEquals1));
            VisibilityBindingAdapter.setVisible(this.mboundView17, Boolean.valueOf(viewModelReconnectStatusEquals1));
            VisibilityBindingAdapter.setVisible(this.mboundView18, Boolean.valueOf(viewModelReconnectStatusEquals1));
            VisibilityBindingAdapter.setVisible(this.textReconnected, Boolean.valueOf(viewModelReconnectStatusEquals2));
        }
        // This one uses setLayoutVisible rather than setVisible; it is driven by the input
        // component's simulateMouseSceneTip (flag 7).
        if ((dirtyFlags & 0x30000080L) != 0) {
            VisibilityBindingAdapter.setLayoutVisible(this.mboundView10, Boolean.valueOf(inputComponentSimulateMouseSceneTipGet));
        }
        if ((dirtyFlags & 0x28000400L) != 0) {
            VisibilityBindingAdapter.setVisible(this.mboundView12, Boolean.valueOf(viewModelNewGuideTipsVisibleGet));
        }
        if ((dirtyFlags & 0x28000020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelLanControlTipsStrGet);
        }
        if ((dirtyFlags & 0x28000010L) != 0) {
            VisibilityBindingAdapter.setVisible(this.mboundView13, Boolean.valueOf(viewModelLanControlTipsVisibleGet));
        }
        // Shows mboundView2 when layerAccelerated is false; with no view model the read gives
        // false, so the view is shown.
        if ((dirtyFlags & 0x28020000L) != 0) {
            VisibilityBindingAdapter.setVisible(this.mboundView2, Boolean.valueOf(notViewModelLayerAccelerated));
        }
        if ((dirtyFlags & 0x28001000L) != 0) {
            // Notification and countdown texts go through TextViewBindings.bindText, while the
            // debug and status texts below use the standard TextViewBindingAdapter.setText.
            TextViewBindings.bindText(this.mboundView21, viewModelNotifyTipsTextGet);
        }
        if ((dirtyFlags & 0x28000100L) != 0) {
            VisibilityBindingAdapter.setVisible(this.mboundView21, Boolean.valueOf(viewModelNotifyTipsVisibleGet));
        }
        if ((dirtyFlags & 0x28400000L) != 0) {
            TextViewBindings.bindText(this.mboundView24, viewModelIdleQuitCountDownTextGet);
        }
        if ((dirtyFlags & 0x28000002L) != 0) {
            TextViewBindings.bindText(this.mboundView28, viewModelDpadQuitTipsTextGet);
        }
        if ((dirtyFlags & 0x28000004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDebugPortMsgGet);
        }
        if ((dirtyFlags & 0x28000800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDebugInformationGet);
        }
        // Its mask 0x30004000 includes bit 28, not 27, because this text comes from the input
        // component and not from the view model.
        if ((dirtyFlags & 0x30004000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, inputComponentInputInformationGet);
        }
        if ((dirtyFlags & 0x29000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelGamepadInformationGet);
        }
        if ((dirtyFlags & 0x28008000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelGameStatisticsGet);
        }
        if ((dirtyFlags & 0x28000001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelDebugSceneDataGet);
        }
        if ((dirtyFlags & 0x28010000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRtt, viewModelLatencyDataGet);
        }
        if ((dirtyFlags & 0x28040000L) != 0) {
            TextViewBindings.setTextColor(this.tvRtt, viewModelLatencyColorGet);
        }
        if ((dirtyFlags & 0x28000200L) != 0) {
            VisibilityBindingAdapter.setVisible(this.tvRtt, Boolean.valueOf(viewModelDelayDisplayGet));
        }
        // virtualLayout is written only when the combined value was computed in this pass;
        // otherwise it keeps its last visibility.
        if ((dirtyFlags & 0x38220000L) != 0) {
            VisibilityBindingAdapter.setVisible(this.virtualLayout, Boolean.valueOf(virtualLayoutVisible));
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.debugSceneData
        flag 1 (0x2L): viewModel.dpadQuitTipsText
        flag 2 (0x4L): viewModel.debugPortMsg
        flag 3 (0x8L): viewModel.gameDebugStatistics
        flag 4 (0x10L): viewModel.lanControlTipsVisible
        flag 5 (0x20L): viewModel.lanControlTipsStr
        flag 6 (0x40L): viewModel.reconnectStatus
        flag 7 (0x80L): inputComponent.simulateMouseSceneTip
        flag 8 (0x100L): viewModel.notifyTipsVisible
        flag 9 (0x200L): viewModel.delayDisplay
        flag 10 (0x400L): viewModel.newGuideTipsVisible
        flag 11 (0x800L): viewModel.debugInformation
        flag 12 (0x1000L): viewModel.notifyTipsText
        flag 13 (0x2000L): viewModel.gamepadGameKeyBoardVerticalBias
        flag 14 (0x4000L): inputComponent.inputInformation
        flag 15 (0x8000L): viewModel.gameStatistics
        flag 16 (0x10000L): viewModel.latencyData
        flag 17 (0x20000L): viewModel.layerAccelerated
        flag 18 (0x40000L): viewModel.latencyColor
        flag 19 (0x80000L): viewModel.statusLayoutVisible
        flag 20 (0x100000L): viewModel.gamepadGameShowKeyBoardTips
        flag 21 (0x200000L): inputComponent.consumer.virtualLayoutVisible
        flag 22 (0x400000L): viewModel.idleQuitCountDownText
        flag 23 (0x800000L): viewModel.idleQuitCountDownVisible
        flag 24 (0x1000000L): viewModel.gamepadInformation
        flag 25 (0x2000000L): viewModel.quitGuideVisible
        flag 26 (0x4000000L): viewModel.underAgeVisible
        flag 27 (0x8000000L): viewModel
        flag 28 (0x10000000L): inputComponent
        flag 29 (0x20000000L): null
        flag 30 (0x40000000L): inputComponent.consumer.virtualLayoutVisible is false
        flag 31 (0x80000000L): inputComponent.consumer.virtualLayoutVisible is true, !viewModel.layerAccelerated is read
    flag mapping end*/
}
