/*
 * Binds the launch screen's game-controller tips layout to a LaunchViewModel and an
 * InputComponent. The setters and observable callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits, re-reads just the affected
 * observables, re-registers listeners on them, and pushes visibility, focus, text and click
 * commands into the views. Controller connection status picks the alert message and enables the
 * start text; combined with alert visibility and boxPluginOrTv, it decides which TV-to-controller
 * image shows. mDirtyFlags is only touched under synchronized(this), so setters, change callbacks
 * and the bind pass can overlap.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;
import com.tencent.start.R;

import app.input.InputComponent;
import app.binding.VisibilityBindingAdapter;

import app.ui.click.GuardedClick;

/**
 * All view references come from one mapBindings pass. Slot 0 is the root ConstraintLayout, slots 9
 * and 10 are the id-only views from sViewsWithIds, and the other slots are views located by their
 * binding tags.
 */
public class LayoutLaunchJoystickTipsBindingImpl extends LayoutLaunchJoystickTipsBinding {

    /**
     * Null because this layout includes no other bound layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots here so mapBindings can
        // still place them in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_controller_alert_divider, 9);
        sViewsWithIds.put(R.id.buttons_game_controller_guide, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The button at slot 7 gets clickOtherCommand, and it requests focus while the alert layout is
     * visible.
     */
    @NonNull
    public final android.widget.Button mboundView7;
    /**
     * The button at slot 8 is visible only while buyGameControllerAllow is true, and it is wired
     * to clickBuyCommand.
     */
    @NonNull
    public final android.widget.Button mboundView8;

    public LayoutLaunchJoystickTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 must cover the highest slot, 10; a smaller size would drop the id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public LayoutLaunchJoystickTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, matching the localFieldIds 0 to 6 used by
        // onFieldChange and updateRegistration. The casts must follow the order of the superclass
        // constructor's view parameters.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding markers that mapBindings used to find each view, now that the views
        // are held in fields.
        this.imgControllerAlert.setTag(null);
        this.imgTvToController1.setTag(null);
        this.imgTvToController2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.textControllerAlert.setTag(null);
        this.textControllerAlertStart.setTag(null);
        this.textControllerAlertTips.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a complete first bind; without it, the views would keep their layout defaults
        // until a variable was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 9 (0x200) is part of every mask tested in executeBindings, so setting only
                // this bit refreshes every view. Overwriting the field also discards pending bits,
                // which are covered anyway.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id yields false, so it is reported rather than silently ignored.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.tencent.start.viewmodel.LaunchViewModel) variable);
        }
        else if (BR.inputComponent == variableId) {
            setInputComponent((InputComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.start.viewmodel.LaunchViewModel ViewModel) {
        // Only records the model and marks bit 7; reads and listener moves happen in the next
        // executeBindings. A null model is accepted, and every view-model value then falls back to
        // null or false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setInputComponent(@Nullable InputComponent InputComponent) {
        // Uses bit 8. Because 0x100 is in both 0x387 and 0x304, a new input component refreshes
        // every status-derived view.
        this.mInputComponent = InputComponent;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.inputComponent);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each slot
        // sets one bit from 0x1 to 0x40. The slot numbers here and there must agree, or a change
        // would dirty the wrong views. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBoxPluginOrTv((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelLayoutGameControllerAlertVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeInputComponentGameControllerStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelClickBuyCommand((androidx.databinding.ObservableField<GuardedClick>) object, fieldId);
            case 4 :
                return onChangeViewModelClickOtherCommand((androidx.databinding.ObservableField<GuardedClick>) object, fieldId);
            case 5 :
                return onChangeViewModelClickReadyToStartCommand((androidx.databinding.ObservableField<GuardedClick>) object, fieldId);
            case 6 :
                return onChangeViewModelBuyGameControllerAllow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBoxPluginOrTv(androidx.databinding.ObservableBoolean ViewModelBoxPluginOrTv, int fieldId) {
        // Only whole-value notifications (BR._all) mark the bit; any other fieldId reports no
        // change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 feeds the focus on slot 7 and, through masks 0x386 and 0x387, the alert image and TV
     * image visibilities.
     */
    private boolean onChangeViewModelLayoutGameControllerAlertVisible(androidx.databinding.ObservableBoolean ViewModelLayoutGameControllerAlertVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 is in 0x304, so a status change also refreshes the alert text and the start text's
     * focusable and enabled state.
     */
    private boolean onChangeInputComponentGameControllerStatus(androidx.databinding.ObservableBoolean InputComponentGameControllerStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickBuyCommand(androidx.databinding.ObservableField<GuardedClick> ViewModelClickBuyCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickOtherCommand(androidx.databinding.ObservableField<GuardedClick> ViewModelClickOtherCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickReadyToStartCommand(androidx.databinding.ObservableField<GuardedClick> ViewModelClickReadyToStartCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 reaches only the views guarded by 0x2c0: slot 8 and textControllerAlertTips.
     */
    private boolean onChangeViewModelBuyGameControllerAllow(androidx.databinding.ObservableBoolean ViewModelBuyGameControllerAllow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes that arrive mid-pass set fresh bits
        // and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.start.viewmodel.LaunchViewModel viewModel = mViewModel;
        InputComponent inputComponent = mInputComponent;
        androidx.databinding.ObservableBoolean viewModelLayoutGameControllerAlertVisible = null;
        boolean viewModelLayoutGameControllerAlertVisibleGet = false;
        GuardedClick viewModelClickBuyCommandGet = null;
        GuardedClick viewModelClickOtherCommandGet = null;
        GuardedClick viewModelClickReadyToStartCommandGet = null;
        boolean viewModelBuyGameControllerAllowGet = false;

        // 0x2fa is bits 1, 3, 4, 5, 6, 7 and 9, which is every view-model value except
        // boxPluginOrTv, plus the whole-model and full-refresh bits. Each inner mask is one
        // value's bit plus 0x80 and 0x200, so replacing the model re-reads all of them.
        if ((dirtyFlags & 0x2faL) != 0) {
            if ((dirtyFlags & 0x282L) != 0) {
                if (viewModel != null) {
                    // read viewModel.layoutGameControllerAlertVisible
                    viewModelLayoutGameControllerAlertVisible = viewModel.getLayoutGameControllerAlertVisible();
                }
                // Moves the slot-1 listener to the current observable, or drops it when there is
                // none; this is what routes later set() calls into onFieldChange.
                updateRegistration(1, viewModelLayoutGameControllerAlertVisible);
                // A missing observable leaves the default false, which hides or unfocuses whatever
                // depends on it.
                if (viewModelLayoutGameControllerAlertVisible != null) {
                    viewModelLayoutGameControllerAlertVisibleGet = viewModelLayoutGameControllerAlertVisible.get();
                }
            }
            if ((dirtyFlags & 0x288L) != 0) {
                androidx.databinding.ObservableField<GuardedClick> viewModelClickBuyCommand = null;
                if (viewModel != null) {
                    // read viewModel.clickBuyCommand
                    viewModelClickBuyCommand = viewModel.getClickBuyCommand();
                }
                updateRegistration(3, viewModelClickBuyCommand);
                if (viewModelClickBuyCommand != null) {
                    viewModelClickBuyCommandGet = viewModelClickBuyCommand.get();
                }
            }
            if ((dirtyFlags & 0x290L) != 0) {
                androidx.databinding.ObservableField<GuardedClick> viewModelClickOtherCommand = null;
                if (viewModel != null) {
                    // read viewModel.clickOtherCommand
                    viewModelClickOtherCommand = viewModel.getClickOtherCommand();
                }
                updateRegistration(4, viewModelClickOtherCommand);
                if (viewModelClickOtherCommand != null) {
                    viewModelClickOtherCommandGet = viewModelClickOtherCommand.get();
                }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {
                androidx.databinding.ObservableField<GuardedClick> viewModelClickReadyToStartCommand = null;
                if (viewModel != null) {
                    // read viewModel.clickReadyToStartCommand
                    viewModelClickReadyToStartCommand = viewModel.getClickReadyToStartCommand();
                }
                updateRegistration(5, viewModelClickReadyToStartCommand);
                if (viewModelClickReadyToStartCommand != null) {
                    viewModelClickReadyToStartCommandGet = viewModelClickReadyToStartCommand.get();
                }
            }
            if ((dirtyFlags & 0x2c0L) != 0) {
                androidx.databinding.ObservableBoolean viewModelBuyGameControllerAllow = null;
                if (viewModel != null) {
                    // read viewModel.buyGameControllerAllow
                    viewModelBuyGameControllerAllow = viewModel.getBuyGameControllerAllow();
                }
                updateRegistration(6, viewModelBuyGameControllerAllow);
                if (viewModelBuyGameControllerAllow != null) {
                    viewModelBuyGameControllerAllowGet = viewModelBuyGameControllerAllow.get();
                }
            }
        }

        // These defaults apply when the status section is skipped or inputComponent is null:
        // treated as not connected, with no alert text.
        boolean inputComponentGameControllerStatusGet = false;
        boolean notGameControllerStatus = false;
        String controllerAlertText = null;
        // 0x387 is bits 0, 1, 2, 7, 8 and 9, which is every input of the status-derived booleans,
        // so status is re-read whenever boxPluginOrTv, alert visibility or either variable
        // changes.
        if ((dirtyFlags & 0x387L) != 0) {
            androidx.databinding.ObservableBoolean inputComponentGameControllerStatus = null;
            if (inputComponent != null) {
                // read inputComponent.gameControllerStatus
                inputComponentGameControllerStatus = inputComponent.getGameControllerStatus();
            }
            updateRegistration(2, inputComponentGameControllerStatus);
            if (inputComponentGameControllerStatus != null) {
                inputComponentGameControllerStatusGet = inputComponentGameControllerStatus.get();
            }
            if ((dirtyFlags & 0x386L) != 0) {
                // Bits from 0x400 upward are not watched values; they record which branch each
                // condition took and decide which extra observables are read below. Example:
                // connected with only bit 8 dirty sets 0x800 here, 0x80000 next, and 0x10000 for
                // the not-connected test.
                dirtyFlags |= inputComponentGameControllerStatusGet ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                dirtyFlags |= inputComponentGameControllerStatusGet ? 0x80000L : 0x40000L;
            }
            notGameControllerStatus = !inputComponentGameControllerStatusGet;
            if ((dirtyFlags & 0x387L) != 0) {
                dirtyFlags |= notGameControllerStatus ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                // The strings are resolved through the view's own Resources. Connected picks the
                // connected message; otherwise the need-controller message is used.
                controllerAlertText = ((inputComponentGameControllerStatusGet) ? (textControllerAlert.getResources().getString(R.string.start_cloud_game_detail_game_controller_connected)) : (textControllerAlert.getResources().getString(R.string.start_cloud_game_detail_need_game_controller)));
            }
        }

        // 0x20800 is the connected branch of 0x386 or the not-connected branch of 0x387, and both
        // need alert visibility. Example: if only bit 2 is dirty, 0x282 was false above, but a
        // connected status sets 0x800, so the value is read here.
        if ((dirtyFlags & 0x20800L) != 0) {
            if (viewModel != null) {
                viewModelLayoutGameControllerAlertVisible = viewModel.getLayoutGameControllerAlertVisible();
            }
            updateRegistration(1, viewModelLayoutGameControllerAlertVisible);
            if (viewModelLayoutGameControllerAlertVisible != null) {
                viewModelLayoutGameControllerAlertVisibleGet = viewModelLayoutGameControllerAlertVisible.get();
            }
        }

        // controller connected and the alert is visible
        boolean controllerConnectedAndAlertVisible = false;
        // True only when connected and the alert layout is visible; connected with the alert
        // hidden gives false, which hides imgControllerAlert.
        if ((dirtyFlags & 0x386L) != 0 && inputComponentGameControllerStatusGet) {
            controllerConnectedAndAlertVisible = viewModelLayoutGameControllerAlertVisibleGet;
        }
        // Branch bits live at 0x400 and above, so adding them never changes this masked value.
        long statusDirtyFlags = dirtyFlags & 0x387L;
        // controller missing and the alert is visible
        boolean controllerMissingAndAlertVisible = false;
        if (statusDirtyFlags != 0) {
            if (notGameControllerStatus) {
                controllerMissingAndAlertVisible = viewModelLayoutGameControllerAlertVisibleGet;
            }
            if (statusDirtyFlags != 0) {
                // 0x2000 and 0x8000 together form the 0xa000 mask tested next, so boxPluginOrTv is
                // read and observed only while the controller is missing and the alert is visible;
                // 0x1000 and 0x4000 mark the skip branch.
                if (controllerMissingAndAlertVisible) {
                    dirtyFlags = dirtyFlags | 0x2000L | 0x8000L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x1000L | 0x4000L;
                }
            }
        }

        boolean showTvToController1 = false;
        boolean viewModelBoxPluginOrTvGet = false;
        boolean notBoxPluginOrTv = false;
        if ((dirtyFlags & 0xa000L) != 0) {
            androidx.databinding.ObservableBoolean viewModelBoxPluginOrTv = null;
            if (viewModel != null) {
                // read viewModel.boxPluginOrTv
                viewModelBoxPluginOrTv = viewModel.getBoxPluginOrTv();
            }
            // Slot 0 is re-registered only in that branch; otherwise the earlier registration
            // stays as it was.
            updateRegistration(0, viewModelBoxPluginOrTv);
            if (viewModelBoxPluginOrTv != null) {
                viewModelBoxPluginOrTvGet = viewModelBoxPluginOrTv.get();
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                notBoxPluginOrTv = !viewModelBoxPluginOrTvGet;
            }
        }
        // Equals statusDirtyFlags, since only bits above 0x400 were added in between.
        long visibilityDirtyFlags = dirtyFlags & 0x387L;
        if (visibilityDirtyFlags != 0) {
            // Only with the controller missing and the alert visible can a TV image show: image 1
            // when boxPluginOrTv is false, image 2 when it is true. Example: missing, visible,
            // boxPluginOrTv true gives image 1 hidden and image 2 shown.
            if (!controllerMissingAndAlertVisible) {
                // viewModelBoxPluginOrTvGet is reused as the visibility flag for image 2, so it is
                // cleared outside that case.
                viewModelBoxPluginOrTvGet = false;
            }
            if (controllerMissingAndAlertVisible) {
                showTvToController1 = notBoxPluginOrTv;
            }
        }
        else {
            viewModelBoxPluginOrTvGet = false;
        }
        // batch finished
        if ((dirtyFlags & 0x386L) != 0) {
            // Each view below is written under the same mask its value was read under, so a value
            // that was not re-read is never pushed as its default. Here the alert image is shown
            // and the start text is focused together.
            VisibilityBindingAdapter.bindVisible(this.imgControllerAlert, controllerConnectedAndAlertVisible);
            VisibilityBindingAdapter.bindRequestFocus(this.textControllerAlertStart, controllerConnectedAndAlertVisible);
        }
        if (visibilityDirtyFlags != 0) {
            VisibilityBindingAdapter.bindVisible(this.imgTvToController1, showTvToController1);
            VisibilityBindingAdapter.bindVisible(this.imgTvToController2, viewModelBoxPluginOrTvGet);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            VisibilityBindingAdapter.bindClickCommand(this.mboundView7, viewModelClickOtherCommandGet);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            // Slot 7 asks for focus while the alert layout is visible, independent of controller
            // status.
            VisibilityBindingAdapter.bindRequestFocus(this.mboundView7, viewModelLayoutGameControllerAlertVisibleGet);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            VisibilityBindingAdapter.bindVisible(this.mboundView8, viewModelBuyGameControllerAllowGet);
            VisibilityBindingAdapter.bindVisible(this.textControllerAlertTips, viewModelBuyGameControllerAllowGet);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            VisibilityBindingAdapter.bindClickCommand(this.mboundView8, viewModelClickBuyCommandGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textControllerAlert, controllerAlertText);
            // The start text can take focus and be used only while connected; its click command,
            // bound under 0x2a0, stays attached either way.
            this.textControllerAlertStart.setFocusable(inputComponentGameControllerStatusGet);
            this.textControllerAlertStart.setEnabled(inputComponentGameControllerStatusGet);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            VisibilityBindingAdapter.bindClickCommand(this.textControllerAlertStart, viewModelClickReadyToStartCommandGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.boxPluginOrTv
        flag 1 (0x2L): viewModel.layoutGameControllerAlertVisible
        flag 2 (0x4L): inputComponent.gameControllerStatus
        flag 3 (0x8L): viewModel.clickBuyCommand
        flag 4 (0x10L): viewModel.clickOtherCommand
        flag 5 (0x20L): viewModel.clickReadyToStartCommand
        flag 6 (0x40L): viewModel.buyGameControllerAllow
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): inputComponent
        flag 9 (0x200L): null
        higher flags record which branch of each condition was taken
    flag mapping end*/
}
