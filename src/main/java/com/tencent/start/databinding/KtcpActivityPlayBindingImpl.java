/*
 * Keeps the views of a play screen layout in step with observable values held by a PlayViewModel
 * and an InputComponent. The two setters, and the observer callbacks routed through onFieldChange,
 * only set bits in the shared mDirtyFlags word under synchronized(this) and then ask for a rebind;
 * they touch no view. executeBindings later takes and clears those bits. It re-reads only the
 * observables whose own bit, owner bit or all-bindings bit is set, re-registers listeners on them,
 * and pushes the values into views through binding adapter methods. The constructor ends with
 * invalidateAll, so the first pass refreshes every view.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;

/**
 * The mViewModel, mInputComponent and named view fields written here are declared in the parent
 * binding. This class adds seventeen views named by their slot index, the dirty-bit bookkeeping,
 * and the pass that applies values to views.
 */
public class KtcpActivityPlayBindingImpl extends KtcpActivityPlayBinding  {

    /**
     * Null means no included sub-layouts have to be set up while mapBindings walks the view tree
     * in the first constructor.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Passed as null to mapBindings next to sIncludes, so no id-to-slot table is supplied for the
     * walk.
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
    /**
     * Shows lanControlTipsStr as text, while its visibility follows lanControlTipsVisible; the two
     * are refreshed by different dirty bits.
     */
    @NonNull
    public final android.widget.TextView mboundView12;
    /**
     * Visible only while reconnectStatus equals 1, the same case that sets the reconnecting
     * image's animation state.
     */
    @NonNull
    public final android.widget.ImageView mboundView15;
    /**
     * Follows the same rule as mboundView15: it is visible only when reconnectStatus is 1.
     */
    @NonNull
    public final android.widget.ImageView mboundView16;
    /**
     * Text view with the same reconnectStatus-equals-1 visibility rule as mboundView15 and
     * mboundView16; its text is not bound in this class.
     */
    @NonNull
    public final android.widget.TextView mboundView17;
    /**
     * Receives the negated layerAccelerated value, so it is shown when that flag reads false.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Gets notifyTipsText through setSpannedText and its visibility from notifyTipsVisible.
     */
    @NonNull
    public final android.widget.TextView mboundView20;
    /**
     * Only its visibility is bound, to idleQuitCountDownVisible, together with imgIdleBkg and
     * mboundView23.
     */
    @NonNull
    public final android.widget.TextView mboundView22;
    /**
     * Shows idleQuitCountDownText as spanned text and shares the idle countdown visibility with
     * mboundView22.
     */
    @NonNull
    public final android.widget.TextView mboundView23;
    /**
     * Plain View whose visibility alone follows quitGuideVisible.
     */
    @NonNull
    public final android.view.View mboundView25;
    /**
     * Shows dpadQuitTipsText as spanned text and is shown and hidden together with the quit guide
     * views.
     */
    @NonNull
    public final android.widget.TextView mboundView27;
    /**
     * Text comes from debugPortMsg. Like mboundView4 through mboundView9, its visibility follows
     * statusLayoutVisible.
     */
    @NonNull
    public final android.widget.TextView mboundView3;
    /**
     * Status line whose text comes from debugInformation.
     */
    @NonNull
    public final android.widget.TextView mboundView4;
    /**
     * Status line whose text comes from inputComponent.inputInformation. It is the only status
     * line fed by the InputComponent rather than the view model.
     */
    @NonNull
    public final android.widget.TextView mboundView5;
    /**
     * Status line whose text comes from gamepadInformation.
     */
    @NonNull
    public final android.widget.TextView mboundView6;
    /**
     * Status line whose text comes from gameStatistics.
     */
    @NonNull
    public final android.widget.TextView mboundView7;
    /**
     * Status line whose text comes from debugSceneData.
     */
    @NonNull
    public final android.widget.TextView mboundView9;

    /**
     * Builds the binding over an already inflated root. The component may be null, as its
     * annotation allows, and is passed through unchanged.
     */
    public KtcpActivityPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the slot count, so the returned array holds indices 0 to 28. The highest index
        // read below is 28, and slot numbers line up with the mboundView suffixes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array by fixed position. A slot whose view does not match the expected type
     * fails here with ClassCastException at its cast.
     */
    public KtcpActivityPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 25 is the count of observable local field ids, 0 to 24. It matches the cases
        // onFieldChange dispatches and the ids passed to updateRegistration. The twelve views
        // after it go to the parent in this slot order: 28, 8, 0, 24, 26, 21, 13, 18, 14, 19, 11,
        // 1.
        super(bindingComponent, root, 25
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (com.tencent.start.game.TvGameView) bindings[0]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (com.tencent.start.common.view.StartAnimView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Each mapped view gets a null tag: the parent's named views here, and each index-named
        // view right after its field is assigned.
        this.ageLimitTip.setTag(null);
        this.debugStatistics.setTag(null);
        this.gameView.setTag(null);
        this.icKeyboardTips.setTag(null);
        this.icQuitGuide.setTag(null);
        this.imgIdleBkg.setTag(null);
        this.imgReconnectBkg.setTag(null);
        this.imgReconnected.setTag(null);
        this.imgReconnecting.setTag(null);
        // Every mboundView field takes the slot with the same number as its suffix, for example
        // mboundView10 from bindings[10]. The cast fixes the type each slot must hold.
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.view.View) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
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
        // Links this binding to root after all fields are set and before the first rebind is
        // requested.
        setRootTag(root);
        // When this body runs, the field initializer has already set mDirtyFlags to all ones.
        // invalidateAll replaces that with bit 27 alone, which every mask in executeBindings
        // includes, and schedules the first full pass.
        invalidateAll();
    }

    /**
     * Marks everything stale with a single bit instead of one bit per property. 0x8000000 is bit
     * 27, which is part of every mask tested in executeBindings, so the next pass re-reads all
     * observables and sets every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Any pending bits are dropped, but no update is
                // lost, because every mask that would test them also tests bit 27.
                mDirtyFlags = 0x8000000L;
        }
        // The lock is released before the rebind request, so the request never runs while holding
        // this object's monitor.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, whether it came from a setter, a field change
     * or invalidateAll, until executeBindings zeroes the word.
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
     * Dispatches a variable by id. The viewModel id goes to setViewModel and the inputComponent id
     * to setInputComponent; any other id returns false without touching state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException for an object that is not a PlayViewModel. Null
            // passes the cast and is stored as an absent view model.
            setViewModel((app.viewmodel.PlayViewModel) variable);
        }
        else if (BR.inputComponent == variableId) {
            setInputComponent((app.input.InputComponent) variable);
        }
        else {
            // An unknown id is reported back to the caller as not handled, rather than raising an
            // error.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, marks bit 25, announces the change and requests a rebind. Bit 25
     * sits in every mask of the form 0xa000000 plus one bit, so every view-model-driven view
     * refreshes and its listener moves to the new model's observable. For example, 0x2000000 &
     * 0xa000001 is nonzero, so debugSceneData is re-read.
     */
    @Override
    public void setViewModel(@Nullable app.viewmodel.PlayViewModel ViewModel) {
        // The field is written before the bit is set, so a pass that sees bit 25 reads the new
        // object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any bits already pending from observers or the other setter.
            mDirtyFlags |= 0x2000000L;
        }
        // Listeners on this binding itself hear about the new view model before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Follows the same sequence as setViewModel, but with bit 26. That bit reaches setters only
     * through masks 0xc000080, 0xc002000 and 0xe090000, so only mboundView10, mboundView5 and
     * virtualLayout are refreshed.
     */
    @Override
    public void setInputComponent(@Nullable app.input.InputComponent InputComponent) {
        // A null component makes the next pass read false or null for its three properties and
        // unregister their listeners.
        this.mInputComponent = InputComponent;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(BR.inputComponent);
        super.requestRebind();
    }

    /**
     * Called with the local field id under which an observable was registered. Each id from 0 to
     * 24 casts the object to the type registered under that id and hands off to a handler that
     * only marks a dirty bit. The return value tells the caller whether a rebind is needed.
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
                return onChangeViewModelDebugInformation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelNotifyTipsText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelGamepadGameKeyBoardVerticalBias((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 13 :
                return onChangeInputComponentInputInformation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelGameStatistics((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelLatencyData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelLayerAccelerated((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelStatusLayoutVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeViewModelGamepadGameShowKeyBoardTips((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeInputComponentConsumerVirtualLayoutVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeViewModelIdleQuitCountDownText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelIdleQuitCountDownVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 22 :
                return onChangeViewModelGamepadInformation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelQuitGuideVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 24 :
                return onChangeViewModelUnderAgeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Ids outside 0 to 24 report no change and mark nothing.
        return false;
    }
    /**
     * Bit 0x1 is 1 << 0. The bit position equals the local field id, and every handler below keeps
     * this rule; for example, id 16 sets 0x10000. Only a notification whose field id equals _all
     * marks the bit. Any other id returns false and leaves the flags as they were.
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
    /**
     * Bit 1 later refreshes mboundView27's spanned text under mask 0xa000002.
     */
    private boolean onChangeViewModelDpadQuitTipsText(androidx.databinding.ObservableField<java.lang.String> ViewModelDpadQuitTipsText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 refreshes mboundView3's text.
     */
    private boolean onChangeViewModelDebugPortMsg(androidx.databinding.ObservableField<java.lang.String> ViewModelDebugPortMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 refreshes the text of debugStatistics, not its visibility.
     */
    private boolean onChangeViewModelGameDebugStatistics(androidx.databinding.ObservableField<java.lang.String> ViewModelGameDebugStatistics, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 refreshes only mboundView12's visibility, not its text.
     */
    private boolean onChangeViewModelLanControlTipsVisible(androidx.databinding.ObservableBoolean ViewModelLanControlTipsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 refreshes only mboundView12's text.
     */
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
     * Bit 6 drives eight calls. These are the reconnect background, the reconnected image and
     * text, the reconnecting image's animation state and visibility, and mboundView15 to
     * mboundView17.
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
    /**
     * Bit 7 belongs to the InputComponent and is tested only by mask 0xc000080, which refreshes
     * mboundView10.
     */
    private boolean onChangeInputComponentSimulateMouseSceneTip(androidx.databinding.ObservableBoolean InputComponentSimulateMouseSceneTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 refreshes mboundView20's visibility.
     */
    private boolean onChangeViewModelNotifyTipsVisible(androidx.databinding.ObservableBoolean ViewModelNotifyTipsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 refreshes tvRtt's visibility, independently of its text.
     */
    private boolean onChangeViewModelDelayDisplay(androidx.databinding.ObservableBoolean ViewModelDelayDisplay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 refreshes mboundView4's text.
     */
    private boolean onChangeViewModelDebugInformation(androidx.databinding.ObservableField<java.lang.String> ViewModelDebugInformation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 refreshes mboundView20's spanned text.
     */
    private boolean onChangeViewModelNotifyTipsText(androidx.databinding.ObservableField<java.lang.String> ViewModelNotifyTipsText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 makes the pass re-read the Float bias and reapply it to icKeyboardTips.
     */
    private boolean onChangeViewModelGamepadGameKeyBoardVerticalBias(androidx.databinding.ObservableField<java.lang.Float> ViewModelGamepadGameKeyBoardVerticalBias, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 refreshes mboundView5's text from the InputComponent.
     */
    private boolean onChangeInputComponentInputInformation(androidx.databinding.ObservableField<java.lang.String> InputComponentInputInformation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 refreshes mboundView7's text.
     */
    private boolean onChangeViewModelGameStatistics(androidx.databinding.ObservableField<java.lang.String> ViewModelGameStatistics, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 refreshes tvRtt's text.
     */
    private boolean onChangeViewModelLatencyData(androidx.databinding.ObservableField<java.lang.String> ViewModelLatencyData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 affects two views. It drives mboundView2's visibility in the first block, and because
     * 0xe090000 includes it, it also recomputes the virtualLayout result.
     */
    private boolean onChangeViewModelLayerAccelerated(androidx.databinding.ObservableBoolean ViewModelLayerAccelerated, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 refreshes the visibility of debugStatistics and of the six index-named status lines
     * at once.
     */
    private boolean onChangeViewModelStatusLayoutVisible(androidx.databinding.ObservableBoolean ViewModelStatusLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 refreshes icKeyboardTips's visibility.
     */
    private boolean onChangeViewModelGamepadGameShowKeyBoardTips(androidx.databinding.ObservableBoolean ViewModelGamepadGameShowKeyBoardTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 is tested only by masks 0xe092080 and 0xe090000, so it reaches virtualLayout alone.
     */
    private boolean onChangeInputComponentConsumerVirtualLayoutVisible(androidx.databinding.ObservableBoolean InputComponentConsumerVirtualLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 refreshes mboundView23's spanned text.
     */
    private boolean onChangeViewModelIdleQuitCountDownText(androidx.databinding.ObservableField<java.lang.String> ViewModelIdleQuitCountDownText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 refreshes the visibility of imgIdleBkg, mboundView22 and mboundView23.
     */
    private boolean onChangeViewModelIdleQuitCountDownVisible(androidx.databinding.ObservableBoolean ViewModelIdleQuitCountDownVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 refreshes mboundView6's text.
     */
    private boolean onChangeViewModelGamepadInformation(androidx.databinding.ObservableField<java.lang.String> ViewModelGamepadInformation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 refreshes the visibility of icQuitGuide, mboundView25 and mboundView27.
     */
    private boolean onChangeViewModelQuitGuideVisible(androidx.databinding.ObservableBoolean ViewModelQuitGuideVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 24 refreshes ageLimitTip's visibility. Its mask 0xb000000 is still 0xa000000 plus the
     * field's own bit.
     */
    private boolean onChangeViewModelUnderAgeVisible(androidx.databinding.ObservableBoolean ViewModelUnderAgeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in three phases: read the view model's observables, read the input
     * component's observables, then call the view setters. Every phase is gated by masks over the
     * snapshot. A pass after only bit 0x8 changed reads one observable and sets one text, while a
     * pass carrying bit 27 does everything.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the word under one lock means a change that arrives during this pass
        // sets a fresh bit for the next pass, instead of being wiped by a later clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both owners are copied once, so every read in this pass uses the same pair of objects
        // even if a setter swaps a field meanwhile.
        app.viewmodel.PlayViewModel viewModel = mViewModel;
        app.input.InputComponent inputComponent = mInputComponent;
        // These defaults, null strings, false booleans and zero numbers, are what views receive
        // whenever an owner or one of its observables is null.
        androidx.databinding.ObservableField<java.lang.String> viewModelDebugSceneData = null;
        java.lang.String viewModelDebugSceneDataGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDpadQuitTipsText = null;
        java.lang.String viewModelDpadQuitTipsTextGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDebugPortMsg = null;
        java.lang.String viewModelDebugPortMsgGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGameDebugStatistics = null;
        java.lang.String viewModelGameDebugStatisticsGetValue = null;
        androidx.databinding.ObservableBoolean viewModelLanControlTipsVisible = null;
        boolean viewModelLanControlTipsVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelLanControlTipsStr = null;
        java.lang.String viewModelLanControlTipsStrGetValue = null;
        androidx.databinding.ObservableInt viewModelReconnectStatus = null;
        int viewModelReconnectStatusGet = 0;
        androidx.databinding.ObservableBoolean inputComponentSimulateMouseSceneTip = null;
        boolean inputComponentSimulateMouseSceneTipGet = false;
        androidx.databinding.ObservableBoolean viewModelNotifyTipsVisible = null;
        boolean viewModelNotifyTipsVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelDelayDisplay = null;
        boolean viewModelDelayDisplayGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelDebugInformation = null;
        java.lang.String viewModelDebugInformationGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNotifyTipsText = null;
        java.lang.String viewModelNotifyTipsTextGetValue = null;
        androidx.databinding.ObservableField<java.lang.Float> viewModelGamepadGameKeyBoardVerticalBias = null;
        float viewModelGamepadGameKeyBoardVerticalBiasGetValue = 0.0f;
        androidx.databinding.ObservableField<java.lang.String> inputComponentInputInformation = null;
        java.lang.String inputComponentInputInformationGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGameStatistics = null;
        java.lang.String viewModelGameStatisticsGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLatencyData = null;
        java.lang.String viewModelLatencyDataGetValue = null;
        boolean viewModelReconnectStatusGetOneBool = false;
        boolean viewModelReconnectStatusGetOneBool0 = false;
        boolean viewModelReconnectStatusGetTwo = false;
        androidx.databinding.ObservableBoolean viewModelLayerAccelerated = null;
        boolean viewModelLayerAcceleratedGet = false;
        boolean viewModelLayerAcceleratedGetOne = false;
        androidx.databinding.ObservableBoolean viewModelStatusLayoutVisible = null;
        boolean viewModelStatusLayoutVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelGamepadGameShowKeyBoardTips = null;
        boolean viewModelGamepadGameShowKeyBoardTipsGet = false;
        app.input2.InputEventConsumer inputComponentConsumer = null;
        androidx.databinding.ObservableBoolean inputComponentConsumerVirtualLayoutVisible = null;
        boolean inputComponentConsumerVirtualLayoutVisibleGet = false;
        boolean virtualLayoutVisibleAndNotAccelerated = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelIdleQuitCountDownText = null;
        java.lang.String viewModelIdleQuitCountDownTextGetValue = null;
        androidx.databinding.ObservableBoolean viewModelIdleQuitCountDownVisible = null;
        boolean viewModelIdleQuitCountDownVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelGamepadInformation = null;
        java.lang.String viewModelGamepadInformationGetValue = null;
        androidx.databinding.ObservableBoolean viewModelQuitGuideVisible = null;
        boolean viewModelQuitGuideVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelUnderAgeVisible = null;
        boolean viewModelUnderAgeVisibleGet = false;

        // 0xbf7df7f is every view-model property bit (0 to 6, 8 to 12, 14 to 18 and 20 to 24) plus
        // bits 25 and 27. It leaves out 7, 13, 19 and 26, which belong to the input component
        // block.
        if ((dirtyFlags & 0xbf7df7fL) != 0) {


            // Each sub-block follows one pattern: fetch the observable from the view model,
            // register it under its local id, then read its value. The mask 0xa000001 means bit 0,
            // the view model bit 25, or the all bit 27.
            if ((dirtyFlags & 0xa000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.debugSceneData
                        viewModelDebugSceneData = viewModel.getDebugSceneData();
                    }
                    // Registering under id 0 ties this observable to case 0 of onFieldChange. A
                    // null argument, when viewModel is null, drops whatever listener that id held
                    // before.
                    updateRegistration(0, viewModelDebugSceneData);


                    // With no observable the value stays null, and the null is passed on to
                    // mboundView9's text.
                    if (viewModelDebugSceneData != null) {
                        // read viewModel.debugSceneData.get()
                        viewModelDebugSceneDataGetValue = viewModelDebugSceneData.get();
                    }
            }
            if ((dirtyFlags & 0xa000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dpadQuitTipsText
                        viewModelDpadQuitTipsText = viewModel.getDpadQuitTipsText();
                    }
                    updateRegistration(1, viewModelDpadQuitTipsText);


                    if (viewModelDpadQuitTipsText != null) {
                        // read viewModel.dpadQuitTipsText.get()
                        viewModelDpadQuitTipsTextGetValue = viewModelDpadQuitTipsText.get();
                    }
            }
            if ((dirtyFlags & 0xa000004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.debugPortMsg
                        viewModelDebugPortMsg = viewModel.getDebugPortMsg();
                    }
                    updateRegistration(2, viewModelDebugPortMsg);


                    if (viewModelDebugPortMsg != null) {
                        // read viewModel.debugPortMsg.get()
                        viewModelDebugPortMsgGetValue = viewModelDebugPortMsg.get();
                    }
            }
            if ((dirtyFlags & 0xa000008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gameDebugStatistics
                        viewModelGameDebugStatistics = viewModel.getGameDebugStatistics();
                    }
                    updateRegistration(3, viewModelGameDebugStatistics);


                    if (viewModelGameDebugStatistics != null) {
                        // read viewModel.gameDebugStatistics.get()
                        viewModelGameDebugStatisticsGetValue = viewModelGameDebugStatistics.get();
                    }
            }
            if ((dirtyFlags & 0xa000010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lanControlTipsVisible
                        viewModelLanControlTipsVisible = viewModel.getLanControlTipsVisible();
                    }
                    updateRegistration(4, viewModelLanControlTipsVisible);


                    if (viewModelLanControlTipsVisible != null) {
                        // read viewModel.lanControlTipsVisible.get()
                        viewModelLanControlTipsVisibleGet = viewModelLanControlTipsVisible.get();
                    }
            }
            if ((dirtyFlags & 0xa000020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lanControlTipsStr
                        viewModelLanControlTipsStr = viewModel.getLanControlTipsStr();
                    }
                    updateRegistration(5, viewModelLanControlTipsStr);


                    if (viewModelLanControlTipsStr != null) {
                        // read viewModel.lanControlTipsStr.get()
                        viewModelLanControlTipsStrGetValue = viewModelLanControlTipsStr.get();
                    }
            }
            // Three booleans come from one integer. A value above zero shows the reconnect
            // background, exactly 1 selects the reconnecting views (stored in
            // viewModelReconnectStatusGetTwo), and exactly 2 selects the reconnected ones (stored
            // in viewModelReconnectStatusGetOneBool). Status 1 gives true, true, false; status 2
            // gives true, false, true; zero or a negative value gives all false.
            if ((dirtyFlags & 0xa000040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reconnectStatus
                        viewModelReconnectStatus = viewModel.getReconnectStatus();
                    }
                    updateRegistration(6, viewModelReconnectStatus);


                    // A null ObservableInt leaves the read at 0, so with no view model every
                    // reconnect view receives false.
                    if (viewModelReconnectStatus != null) {
                        // read viewModel.reconnectStatus.get()
                        viewModelReconnectStatusGet = viewModelReconnectStatus.get();
                    }


                    // read ViewModel.reconnectStatus.get() > 0
                    viewModelReconnectStatusGetOneBool0 = (viewModelReconnectStatusGet) > (0);
                    // read ViewModel.reconnectStatus.get() == 1
                    viewModelReconnectStatusGetTwo = (viewModelReconnectStatusGet) == (1);
                    // read ViewModel.reconnectStatus.get() == 2
                    viewModelReconnectStatusGetOneBool = (viewModelReconnectStatusGet) == (2);
            }
            if ((dirtyFlags & 0xa000100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notifyTipsVisible
                        viewModelNotifyTipsVisible = viewModel.getNotifyTipsVisible();
                    }
                    updateRegistration(8, viewModelNotifyTipsVisible);


                    if (viewModelNotifyTipsVisible != null) {
                        // read viewModel.notifyTipsVisible.get()
                        viewModelNotifyTipsVisibleGet = viewModelNotifyTipsVisible.get();
                    }
            }
            if ((dirtyFlags & 0xa000200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.delayDisplay
                        viewModelDelayDisplay = viewModel.getDelayDisplay();
                    }
                    updateRegistration(9, viewModelDelayDisplay);


                    if (viewModelDelayDisplay != null) {
                        // read viewModel.delayDisplay.get()
                        viewModelDelayDisplayGet = viewModelDelayDisplay.get();
                    }
            }
            if ((dirtyFlags & 0xa000400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.debugInformation
                        viewModelDebugInformation = viewModel.getDebugInformation();
                    }
                    updateRegistration(10, viewModelDebugInformation);


                    if (viewModelDebugInformation != null) {
                        // read viewModel.debugInformation.get()
                        viewModelDebugInformationGetValue = viewModelDebugInformation.get();
                    }
            }
            if ((dirtyFlags & 0xa000800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notifyTipsText
                        viewModelNotifyTipsText = viewModel.getNotifyTipsText();
                    }
                    updateRegistration(11, viewModelNotifyTipsText);


                    if (viewModelNotifyTipsText != null) {
                        // read viewModel.notifyTipsText.get()
                        viewModelNotifyTipsTextGetValue = viewModelNotifyTipsText.get();
                    }
            }
            // The bias is a boxed Float, unlike the other observables read here, so it needs
            // unboxing before use.
            if ((dirtyFlags & 0xa001000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gamepadGameKeyBoardVerticalBias
                        viewModelGamepadGameKeyBoardVerticalBias = viewModel.getGamepadGameKeyBoardVerticalBias();
                    }
                    // safeUnbox a few lines down turns a missing field or a null value into 0.0f,
                    // so setVerticalBias always gets a primitive. For example, with viewModel null
                    // the bias applied is 0.0f.
                    updateRegistration(12, viewModelGamepadGameKeyBoardVerticalBias);


                    // read ViewModel.gamepadGameKeyBoardVerticalBias.get()
                    viewModelGamepadGameKeyBoardVerticalBiasGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGamepadGameKeyBoardVerticalBias != null ? viewModelGamepadGameKeyBoardVerticalBias.get() : null);
            }
            if ((dirtyFlags & 0xa004000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gameStatistics
                        viewModelGameStatistics = viewModel.getGameStatistics();
                    }
                    updateRegistration(14, viewModelGameStatistics);


                    if (viewModelGameStatistics != null) {
                        // read viewModel.gameStatistics.get()
                        viewModelGameStatisticsGetValue = viewModelGameStatistics.get();
                    }
            }
            if ((dirtyFlags & 0xa008000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.latencyData
                        viewModelLatencyData = viewModel.getLatencyData();
                    }
                    updateRegistration(15, viewModelLatencyData);


                    if (viewModelLatencyData != null) {
                        // read viewModel.latencyData.get()
                        viewModelLatencyDataGetValue = viewModelLatencyData.get();
                    }
            }
            // The raw flag is negated before use, so mboundView2 is shown when layerAccelerated is
            // false. The negated value also feeds the virtualLayout decision further down.
            if ((dirtyFlags & 0xa010000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.layerAccelerated
                        viewModelLayerAccelerated = viewModel.getLayerAccelerated();
                    }
                    updateRegistration(16, viewModelLayerAccelerated);


                    if (viewModelLayerAccelerated != null) {
                        // read viewModel.layerAccelerated.get()
                        viewModelLayerAcceleratedGet = viewModelLayerAccelerated.get();
                    }


                    // read !viewModel.layerAccelerated.get()
                    viewModelLayerAcceleratedGetOne = !viewModelLayerAcceleratedGet;
            }
            // One read of statusLayoutVisible feeds seven setVisible calls in the setter phase.
            if ((dirtyFlags & 0xa020000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusLayoutVisible
                        viewModelStatusLayoutVisible = viewModel.getStatusLayoutVisible();
                    }
                    updateRegistration(17, viewModelStatusLayoutVisible);


                    if (viewModelStatusLayoutVisible != null) {
                        // read viewModel.statusLayoutVisible.get()
                        viewModelStatusLayoutVisibleGet = viewModelStatusLayoutVisible.get();
                    }
            }
            if ((dirtyFlags & 0xa040000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gamepadGameShowKeyBoardTips
                        viewModelGamepadGameShowKeyBoardTips = viewModel.getGamepadGameShowKeyBoardTips();
                    }
                    updateRegistration(18, viewModelGamepadGameShowKeyBoardTips);


                    if (viewModelGamepadGameShowKeyBoardTips != null) {
                        // read viewModel.gamepadGameShowKeyBoardTips.get()
                        viewModelGamepadGameShowKeyBoardTipsGet = viewModelGamepadGameShowKeyBoardTips.get();
                    }
            }
            if ((dirtyFlags & 0xa100000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idleQuitCountDownText
                        viewModelIdleQuitCountDownText = viewModel.getIdleQuitCountDownText();
                    }
                    updateRegistration(20, viewModelIdleQuitCountDownText);


                    if (viewModelIdleQuitCountDownText != null) {
                        // read viewModel.idleQuitCountDownText.get()
                        viewModelIdleQuitCountDownTextGetValue = viewModelIdleQuitCountDownText.get();
                    }
            }
            if ((dirtyFlags & 0xa200000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idleQuitCountDownVisible
                        viewModelIdleQuitCountDownVisible = viewModel.getIdleQuitCountDownVisible();
                    }
                    updateRegistration(21, viewModelIdleQuitCountDownVisible);


                    if (viewModelIdleQuitCountDownVisible != null) {
                        // read viewModel.idleQuitCountDownVisible.get()
                        viewModelIdleQuitCountDownVisibleGet = viewModelIdleQuitCountDownVisible.get();
                    }
            }
            if ((dirtyFlags & 0xa400000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gamepadInformation
                        viewModelGamepadInformation = viewModel.getGamepadInformation();
                    }
                    updateRegistration(22, viewModelGamepadInformation);


                    if (viewModelGamepadInformation != null) {
                        // read viewModel.gamepadInformation.get()
                        viewModelGamepadInformationGetValue = viewModelGamepadInformation.get();
                    }
            }
            if ((dirtyFlags & 0xa800000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quitGuideVisible
                        viewModelQuitGuideVisible = viewModel.getQuitGuideVisible();
                    }
                    updateRegistration(23, viewModelQuitGuideVisible);


                    if (viewModelQuitGuideVisible != null) {
                        // read viewModel.quitGuideVisible.get()
                        viewModelQuitGuideVisibleGet = viewModelQuitGuideVisible.get();
                    }
            }
            // The underAgeVisible value feeds only ageLimitTip; a null field leaves it false.
            if ((dirtyFlags & 0xb000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.underAgeVisible
                        viewModelUnderAgeVisible = viewModel.getUnderAgeVisible();
                    }
                    updateRegistration(24, viewModelUnderAgeVisible);


                    if (viewModelUnderAgeVisible != null) {
                        // read viewModel.underAgeVisible.get()
                        viewModelUnderAgeVisibleGet = viewModelUnderAgeVisible.get();
                    }
            }
        }

        // 0xe092080 covers bits 7, 13, 19, 25, 26 and 27, plus bit 16. Bits 16 and 25 are included
        // only because virtualLayout also depends on the view model's layerAccelerated.
        if ((dirtyFlags & 0xe092080L) != 0) {


            // This read needs no view model, so bit 25 is absent from its mask 0xc000080, which is
            // bits 7, 26 and 27.
            if ((dirtyFlags & 0xc000080L) != 0) {

                    if (inputComponent != null) {
                        // read inputComponent.simulateMouseSceneTip
                        inputComponentSimulateMouseSceneTip = inputComponent.getSimulateMouseSceneTip();
                    }
                    updateRegistration(7, inputComponentSimulateMouseSceneTip);


                    if (inputComponentSimulateMouseSceneTip != null) {
                        // read inputComponent.simulateMouseSceneTip.get()
                        inputComponentSimulateMouseSceneTipGet = inputComponentSimulateMouseSceneTip.get();
                    }
            }
            // Gated by bits 13, 26 and 27, so a new view model leaves mboundView5's text as it
            // was.
            if ((dirtyFlags & 0xc002000L) != 0) {

                    if (inputComponent != null) {
                        // read inputComponent.inputInformation
                        inputComponentInputInformation = inputComponent.getInputInformation();
                    }
                    updateRegistration(13, inputComponentInputInformation);


                    if (inputComponentInputInformation != null) {
                        // read inputComponent.inputInformation.get()
                        inputComponentInputInformationGetValue = inputComponentInputInformation.get();
                    }
            }
            // Reaches the observable through an intermediate consumer object. Mask 0xe090000 is
            // bits 16, 19, 25, 26 and 27. The consumer reference itself is never registered, so it
            // is picked up again only when this block runs.
            if ((dirtyFlags & 0xe090000L) != 0) {

                    if (inputComponent != null) {
                        // read inputComponent.consumer
                        inputComponentConsumer = inputComponent.getConsumer();
                    }


                    // A null component or consumer leaves the observable null, and the visible
                    // value stays false.
                    if (inputComponentConsumer != null) {
                        // read inputComponent.consumer.virtualLayoutVisible
                        inputComponentConsumerVirtualLayoutVisible = inputComponentConsumer.getVirtualLayoutVisible();
                    }
                    // Id 19 is registered even when the observable is null, which clears whatever
                    // that id was listening to before.
                    updateRegistration(19, inputComponentConsumerVirtualLayoutVisible);


                    if (inputComponentConsumerVirtualLayoutVisible != null) {
                        // read inputComponent.consumer.virtualLayoutVisible.get()
                        inputComponentConsumerVirtualLayoutVisibleGet = inputComponentConsumerVirtualLayoutVisible.get();
                    }
                // Picks bit 29 for a visible layout and bit 28 otherwise. These bits are added to
                // the local snapshot only and are never stored back into mDirtyFlags.
                if((dirtyFlags & 0xe090000L) != 0) {
                    if(inputComponentConsumerVirtualLayoutVisibleGet) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }
        }

        // the virtual layout also depends on !viewModel.layerAccelerated.get()
        if ((dirtyFlags & 0x20000000L) != 0) {

                // Runs only when the layout reads visible, because the false branch of the ternary
                // below ignores layerAccelerated. Example: only setInputComponent ran, so the
                // snapshot is bit 26 alone. The first block was skipped, because 0xbf7df7f
                // excludes bit 26, and the negated value still held its default false. Here
                // layerAccelerated false is read and negated to true, so virtualLayout receives
                // true.
                if (viewModel != null) {
                    // read viewModel.layerAccelerated
                    viewModelLayerAccelerated = viewModel.getLayerAccelerated();
                }
                // When both blocks run in one pass, id 16 is registered twice with the same
                // observable.
                updateRegistration(16, viewModelLayerAccelerated);


                if (viewModelLayerAccelerated != null) {
                    // read viewModel.layerAccelerated.get()
                    viewModelLayerAcceleratedGet = viewModelLayerAccelerated.get();
                }


                // read !viewModel.layerAccelerated.get()
                viewModelLayerAcceleratedGetOne = !viewModelLayerAcceleratedGet;
        }

        // Three cases: visible true and not accelerated gives true; visible true and accelerated
        // gives false; visible false gives false whatever the acceleration.
        if ((dirtyFlags & 0xe090000L) != 0) {

                // read inputComponent.consumer.virtualLayoutVisible.get() ? !viewModel.layerAccelerated.get() : false
                virtualLayoutVisibleAndNotAccelerated = ((inputComponentConsumerVirtualLayoutVisibleGet) ? (viewModelLayerAcceleratedGetOne) : (false));
        }

        // In the setter phase, each call sits under the same mask as the read that produced its
        // value, so a setter never runs with a value left over from its default.
        if ((dirtyFlags & 0xb000000L) != 0) {

            app.binding.VisibilityBindingAdapter.setVisible(this.ageLimitTip, viewModelUnderAgeVisibleGet);
        }
        // Text and visibility of debugStatistics come from different observables and are set in
        // separate guarded steps.
        if ((dirtyFlags & 0xa000008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.debugStatistics, viewModelGameDebugStatisticsGetValue);
        }
        // Runs only for bits 17, 25 or 27, so a text change on any status line never reapplies
        // these seven visibilities.
        if ((dirtyFlags & 0xa020000L) != 0) {

            app.binding.VisibilityBindingAdapter.setVisible(this.debugStatistics, viewModelStatusLayoutVisibleGet);
            app.binding.VisibilityBindingAdapter.setVisible(this.mboundView3, viewModelStatusLayoutVisibleGet);
            app.binding.VisibilityBindingAdapter.setVisible(this.mboundView4, viewModelStatusLayoutVisibleGet);
            app.binding.VisibilityBindingAdapter.setVisible(this.mboundView5, viewModelStatusLayoutVisibleGet);
            app.binding.VisibilityBindingAdapter.setVisible(this.mboundView6, viewModelStatusLayoutVisibleGet);
            app.binding.VisibilityBindingAdapter.setVisible(this.mboundView7, viewModelStatusLayoutVisibleGet);
            app.binding.VisibilityBindingAdapter.setVisible(this.mboundView9, viewModelStatusLayoutVisibleGet);
        }
        // The bias and visibility of icKeyboardTips are separate steps, so a hidden icon still
        // gets its bias when bit 12 is set.
        if ((dirtyFlags & 0xa001000L) != 0) {

            app.binding.ImageViewBindings.setVerticalBias(this.icKeyboardTips, viewModelGamepadGameKeyBoardVerticalBiasGetValue);
        }
        if ((dirtyFlags & 0xa040000L) != 0) {

            app.binding.VisibilityBindingAdapter.setVisible(this.icKeyboardTips, viewModelGamepadGameShowKeyBoardTipsGet);
        }
        // Three views share quitGuideVisible. mboundView27's text is set separately under bit 1.
        if ((dirtyFlags & 0xa800000L) != 0) {

            app.binding.VisibilityBindingAdapter.setVisible(this.icQuitGuide, viewModelQuitGuideVisibleGet);
            app.binding.VisibilityBindingAdapter.setVisible(this.mboundView25, viewModelQuitGuideVisibleGet);
            app.binding.VisibilityBindingAdapter.setVisible(this.mboundView27, viewModelQuitGuideVisibleGet);
        }
        // imgIdleBkg, mboundView22 and mboundView23 share idleQuitCountDownVisible. mboundView23's
        // text comes later under bit 20.
        if ((dirtyFlags & 0xa200000L) != 0) {

            app.binding.VisibilityBindingAdapter.setVisible(this.imgIdleBkg, viewModelIdleQuitCountDownVisibleGet);
            app.binding.VisibilityBindingAdapter.setVisible(this.mboundView22, viewModelIdleQuitCountDownVisibleGet);
            app.binding.VisibilityBindingAdapter.setVisible(this.mboundView23, viewModelIdleQuitCountDownVisibleGet);
        }
        // With status 1: imgReconnectBkg gets true, imgReconnected false, imgReconnecting's
        // animation state and visibility true, mboundView15 to mboundView17 true, and
        // textReconnected false. The animation state is set just before the same image's
        // visibility.
        if ((dirtyFlags & 0xa000040L) != 0) {

            app.binding.VisibilityBindingAdapter.setVisible(this.imgReconnectBkg, viewModelReconnectStatusGetOneBool0);
            app.binding.VisibilityBindingAdapter.setVisible(this.imgReconnected, viewModelReconnectStatusGetOneBool);
            app.binding.ImageViewBindings.setAnimState(this.imgReconnecting, viewModelReconnectStatusGetTwo);
            app.binding.VisibilityBindingAdapter.setVisible(this.imgReconnecting, viewModelReconnectStatusGetTwo);
            app.binding.VisibilityBindingAdapter.setVisible(this.mboundView15, viewModelReconnectStatusGetTwo);
            app.binding.VisibilityBindingAdapter.setVisible(this.mboundView16, viewModelReconnectStatusGetTwo);
            app.binding.VisibilityBindingAdapter.setVisible(this.mboundView17, viewModelReconnectStatusGetTwo);
            app.binding.VisibilityBindingAdapter.setVisible(this.textReconnected, viewModelReconnectStatusGetOneBool);
        }
        // mboundView10 goes through setShown rather than setVisible, using the
        // simulateMouseSceneTip value.
        if ((dirtyFlags & 0xc000080L) != 0) {

            app.binding.VisibilityBindingAdapter.setShown(this.mboundView10, inputComponentSimulateMouseSceneTipGet);
        }
        // mboundView12 takes its text from bit 5's read and its visibility from bit 4's read in
        // the next step.
        if ((dirtyFlags & 0xa000020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelLanControlTipsStrGetValue);
        }
        if ((dirtyFlags & 0xa000010L) != 0) {

            app.binding.VisibilityBindingAdapter.setVisible(this.mboundView12, viewModelLanControlTipsVisibleGet);
        }
        // Uses the negated flag, so mboundView2 and the accelerated state are opposites.
        if ((dirtyFlags & 0xa010000L) != 0) {

            app.binding.VisibilityBindingAdapter.setVisible(this.mboundView2, viewModelLayerAcceleratedGetOne);
        }
        // setSpannedText is used for mboundView20, mboundView23 and mboundView27. The remaining
        // text views go through TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0xa000800L) != 0) {

            app.binding.TextViewBindings.setSpannedText(this.mboundView20, viewModelNotifyTipsTextGetValue);
        }
        if ((dirtyFlags & 0xa000100L) != 0) {

            app.binding.VisibilityBindingAdapter.setVisible(this.mboundView20, viewModelNotifyTipsVisibleGet);
        }
        if ((dirtyFlags & 0xa100000L) != 0) {

            app.binding.TextViewBindings.setSpannedText(this.mboundView23, viewModelIdleQuitCountDownTextGetValue);
        }
        if ((dirtyFlags & 0xa000002L) != 0) {

            app.binding.TextViewBindings.setSpannedText(this.mboundView27, viewModelDpadQuitTipsTextGetValue);
        }
        // mboundView3, 4, 6, 7 and 9 take view-model strings and mboundView5 takes the input
        // component's. A null string is passed on as null.
        if ((dirtyFlags & 0xa000004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDebugPortMsgGetValue);
        }
        if ((dirtyFlags & 0xa000400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDebugInformationGetValue);
        }
        if ((dirtyFlags & 0xc002000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, inputComponentInputInformationGetValue);
        }
        if ((dirtyFlags & 0xa400000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelGamepadInformationGetValue);
        }
        if ((dirtyFlags & 0xa004000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelGameStatisticsGetValue);
        }
        if ((dirtyFlags & 0xa000001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelDebugSceneDataGetValue);
        }
        // tvRtt gets its text from latencyData under bit 15 and its visibility from delayDisplay
        // under bit 9.
        if ((dirtyFlags & 0xa008000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRtt, viewModelLatencyDataGetValue);
        }
        if ((dirtyFlags & 0xa000200L) != 0) {

            app.binding.VisibilityBindingAdapter.setVisible(this.tvRtt, viewModelDelayDisplayGet);
        }
        // virtualLayout is the only view whose value mixes both owners. Its mask covers bits 16,
        // 19, 25, 26 and 27, so either owner being replaced, or either observable firing,
        // reapplies it.
        if ((dirtyFlags & 0xe090000L) != 0) {

            app.binding.VisibilityBindingAdapter.setVisible(this.virtualLayout, virtualLayoutVisibleAndNotAccelerated);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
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
        flag 10 (0x400L): viewModel.debugInformation
        flag 11 (0x800L): viewModel.notifyTipsText
        flag 12 (0x1000L): viewModel.gamepadGameKeyBoardVerticalBias
        flag 13 (0x2000L): inputComponent.inputInformation
        flag 14 (0x4000L): viewModel.gameStatistics
        flag 15 (0x8000L): viewModel.latencyData
        flag 16 (0x10000L): viewModel.layerAccelerated
        flag 17 (0x20000L): viewModel.statusLayoutVisible
        flag 18 (0x40000L): viewModel.gamepadGameShowKeyBoardTips
        flag 19 (0x80000L): inputComponent.consumer.virtualLayoutVisible
        flag 20 (0x100000L): viewModel.idleQuitCountDownText
        flag 21 (0x200000L): viewModel.idleQuitCountDownVisible
        flag 22 (0x400000L): viewModel.gamepadInformation
        flag 23 (0x800000L): viewModel.quitGuideVisible
        flag 24 (0x1000000L): viewModel.underAgeVisible
        flag 25 (0x2000000L): viewModel
        flag 26 (0x4000000L): inputComponent
        flag 27 (0x8000000L): all bindings
        flag 28 (0x10000000L): inputComponent.consumer.virtualLayoutVisible.get() is false
        flag 29 (0x20000000L): inputComponent.consumer.virtualLayoutVisible.get() is true
    flag mapping end*/
}
