/*
 * Implements the joystick tips binding by keeping a bit set of what changed and recomputing only
 * the view properties those bits affect. Setters and observable callbacks set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock, reads
 * the view model and input component, and pushes visibility, focus, text, enabled state and click
 * handlers onto the views. Gamepad availability and the alert visibility flag combine into derived
 * conditions that pick which image and which focus target appear. Each observable that is read
 * gets registered in a numbered slot, so later changes to it arrive through onFieldChange.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.start.BR;
import com.tencent.start.R;
import com.tencent.start.viewmodel.LaunchViewModel;

import app.input.InputComponent;
import app.binding.VisibilityBindingAdapter;

import app.ui.click.GuardedClick;

public class LayoutKtcpLaunchJoystickTipsBindingImpl extends LayoutKtcpLaunchJoystickTipsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the divider is looked up by resource id, because it has no bound expression; it
        // lands in slot 9 of the ten-entry bindings array, while the bound views are found through
        // their layout tags.
        sViewsWithIds.put(R.id.text_controller_alert_divider, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutKtcpLaunchJoystickTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and returns an array of 10 views, indexed the way
        // the super call below reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LayoutKtcpLaunchJoystickTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching cases 0 to 6 in onFieldChange and the
        // first argument of each updateRegistration call.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing these tags removes the markers used to find the views, leaving only the binding
        // tag that setRootTag puts on the root.
        this.btnControllerAlertBuyTips.setTag(null);
        this.btnControllerAlertTips.setTag(null);
        this.imgControllerAlert.setTag(null);
        this.imgTvToController1.setTag(null);
        this.imgTvToController2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textControllerAlert.setTag(null);
        this.textControllerAlertStart.setTag(null);
        this.textControllerAlertTips.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so every view gets a value even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the invalidate-all bit 0x200; every mask that guards a
                // view update includes 0x200, so a full refresh follows.
                mDirtyFlags = 0x200L;
        }
        // The rebind is scheduled, not run here, so several changes made in a row are merged into
        // one executeBindings pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter, an observable change or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so a caller can offer
        // variables meant for other bindings; a value of the wrong type for a known id fails the
        // cast.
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
        // The field is stored before bit 0x80 is raised, so the rebind reads the new model; 0x80
        // is part of every view-model mask and of 0x386 and 0x387, but not of 0x304, so the
        // gamepad text is not recomputed for it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setInputComponent(@Nullable InputComponent InputComponent) {
        // Bit 0x100 reaches only the gamepad-dependent masks 0x387, 0x386 and 0x304, never the
        // click-command or buy-permission masks.
        this.mInputComponent = InputComponent;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.inputComponent);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; slots 0 to 6
        // map one-to-one onto dirty bits 0x1 to 0x40.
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
        // Only a whole-object notification (BR._all) counts; returning true tells the base class
        // that a rebind is needed, and any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutGameControllerAlertVisible(androidx.databinding.ObservableBoolean ViewModelLayoutGameControllerAlertVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        LaunchViewModel viewModel = mViewModel;
        InputComponent inputComponent = mInputComponent;
        ObservableBoolean viewModelLayoutGameControllerAlertVisible = null;
        boolean viewModelLayoutGameControllerAlertVisibleGet = false;
        GuardedClick viewModelClickBuyCommandGet = null;
        GuardedClick viewModelClickOtherCommandGet = null;
        GuardedClick viewModelClickReadyToStartCommandGet = null;
        boolean viewModelBuyGameControllerAllowGet = false;
        boolean inputComponentGameControllerStatusGet = false;
        boolean notInputComponentGameControllerStatusGet = false;
        String textControllerAlertText = null;
        boolean controllerConnectedAndAlertVisible = false;
        boolean controllerMissingAndAlertVisible = false;
        boolean viewModelBoxPluginOrTvGet = false;
        boolean notViewModelBoxPluginOrTvGet = false;
        boolean tvToController1Visible = false;
        boolean tvToController2Visible = false;

        // 0x2fa covers the five view-model observables other than boxPluginOrTv, plus the model
        // and invalidate-all bits; each nested mask adds a single observable bit to 0x280.
        if ((dirtyFlags & 0x2faL) != 0) {
            if ((dirtyFlags & 0x282L) != 0) {
                // read viewModel.layoutGameControllerAlertVisible
                if (viewModel != null) {
                    viewModelLayoutGameControllerAlertVisible = viewModel.getLayoutGameControllerAlertVisible();
                }
                // Registering even a null observable replaces any slot-1 listener left over from
                // an earlier view model.
                updateRegistration(1, viewModelLayoutGameControllerAlertVisible);
                if (viewModelLayoutGameControllerAlertVisible != null) {
                    viewModelLayoutGameControllerAlertVisibleGet = viewModelLayoutGameControllerAlertVisible.get();
                }
            }
            if ((dirtyFlags & 0x288L) != 0) {
                // read viewModel.clickBuyCommand
                ObservableField<GuardedClick> viewModelClickBuyCommand = null;
                if (viewModel != null) {
                    viewModelClickBuyCommand = viewModel.getClickBuyCommand();
                }
                updateRegistration(3, viewModelClickBuyCommand);
                if (viewModelClickBuyCommand != null) {
                    viewModelClickBuyCommandGet = viewModelClickBuyCommand.get();
                }
            }
            if ((dirtyFlags & 0x290L) != 0) {
                // read viewModel.clickOtherCommand
                ObservableField<GuardedClick> viewModelClickOtherCommand = null;
                if (viewModel != null) {
                    viewModelClickOtherCommand = viewModel.getClickOtherCommand();
                }
                updateRegistration(4, viewModelClickOtherCommand);
                if (viewModelClickOtherCommand != null) {
                    viewModelClickOtherCommandGet = viewModelClickOtherCommand.get();
                }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {
                // read viewModel.clickReadyToStartCommand
                ObservableField<GuardedClick> viewModelClickReadyToStartCommand = null;
                if (viewModel != null) {
                    viewModelClickReadyToStartCommand = viewModel.getClickReadyToStartCommand();
                }
                updateRegistration(5, viewModelClickReadyToStartCommand);
                if (viewModelClickReadyToStartCommand != null) {
                    viewModelClickReadyToStartCommandGet = viewModelClickReadyToStartCommand.get();
                }
            }
            if ((dirtyFlags & 0x2c0L) != 0) {
                // read viewModel.buyGameControllerAllow
                ObservableBoolean viewModelBuyGameControllerAllow = null;
                if (viewModel != null) {
                    viewModelBuyGameControllerAllow = viewModel.getBuyGameControllerAllow();
                }
                updateRegistration(6, viewModelBuyGameControllerAllow);
                if (viewModelBuyGameControllerAllow != null) {
                    viewModelBuyGameControllerAllowGet = viewModelBuyGameControllerAllow.get();
                }
            }
        }
        // 0x387 covers everything that can change either alert condition. The bits from 0x400 to
        // 0x80000 set below are local branch markers that never reach mDirtyFlags and only steer
        // later blocks in this pass.
        if ((dirtyFlags & 0x387L) != 0) {
            // read inputComponent.gameControllerStatus
            ObservableBoolean inputComponentGameControllerStatus = null;
            if (inputComponent != null) {
                // The slot is named for controller status, but the value comes from
                // getGamepadAvailable.
                inputComponentGameControllerStatus = inputComponent.getGamepadAvailable();
            }
            updateRegistration(2, inputComponentGameControllerStatus);
            if (inputComponentGameControllerStatus != null) {
                inputComponentGameControllerStatusGet = inputComponentGameControllerStatus.get();
            }
            if ((dirtyFlags & 0x386L) != 0) {
                if (inputComponentGameControllerStatusGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (inputComponentGameControllerStatusGet) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // The negation is kept in its own variable because both the branch markers and the
            // missing-controller condition below depend on it.
            notInputComponentGameControllerStatusGet = !inputComponentGameControllerStatusGet;
            if ((dirtyFlags & 0x387L) != 0) {
                if (notInputComponentGameControllerStatusGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                // Either string is loaded from the text view's own resources, so the message
                // follows that view's configuration.
                textControllerAlertText = inputComponentGameControllerStatusGet
                        ? textControllerAlert.getResources().getString(R.string.start_cloud_game_detail_game_controller_connected)
                        : textControllerAlert.getResources().getString(R.string.start_cloud_game_detail_need_game_controller);
            }
        }
        // The alert flag is read again because the first block skips it when only the gamepad bit
        // (0x4), the input component (0x100) or boxPluginOrTv (0x1) changed; 0x800 and 0x20000
        // mark the connected and missing branches.
        if ((dirtyFlags & 0x20800L) != 0) {
            // read viewModel.layoutGameControllerAlertVisible
            if (viewModel != null) {
                viewModelLayoutGameControllerAlertVisible = viewModel.getLayoutGameControllerAlertVisible();
            }
            updateRegistration(1, viewModelLayoutGameControllerAlertVisible);
            if (viewModelLayoutGameControllerAlertVisible != null) {
                viewModelLayoutGameControllerAlertVisibleGet = viewModelLayoutGameControllerAlertVisible.get();
            }
        }
        if ((dirtyFlags & 0x386L) != 0) {
            if (inputComponentGameControllerStatusGet) {
                // Example: gamepad available and alert visible gives true, which shows
                // imgControllerAlert and asks focus for the start button; with no gamepad it stays
                // false.
                controllerConnectedAndAlertVisible = viewModelLayoutGameControllerAlertVisibleGet;
            }
        }
        if ((dirtyFlags & 0x387L) != 0) {
            if (notInputComponentGameControllerStatusGet) {
                // Example: no gamepad and alert visible gives true, and the 0x2000 and 0x8000
                // markers set next make the following block read boxPluginOrTv.
                controllerMissingAndAlertVisible = viewModelLayoutGameControllerAlertVisibleGet;
            }
            if (controllerMissingAndAlertVisible) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
            }
        }
        // boxPluginOrTv is read and registered in slot 0 only while the missing-controller alert
        // shows; otherwise both image flags keep their false defaults.
        if ((dirtyFlags & 0xa000L) != 0) {
            // read viewModel.boxPluginOrTv
            ObservableBoolean viewModelBoxPluginOrTv = null;
            if (viewModel != null) {
                viewModelBoxPluginOrTv = viewModel.getBoxPluginOrTv();
            }
            updateRegistration(0, viewModelBoxPluginOrTv);
            if (viewModelBoxPluginOrTv != null) {
                viewModelBoxPluginOrTvGet = viewModelBoxPluginOrTv.get();
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                notViewModelBoxPluginOrTvGet = !viewModelBoxPluginOrTvGet;
            }
        }
        if ((dirtyFlags & 0x387L) != 0) {
            if (controllerMissingAndAlertVisible) {
                // Example: missing-controller alert with boxPluginOrTv true hides image 1 and
                // shows image 2; with boxPluginOrTv false the reverse holds.
                tvToController1Visible = notViewModelBoxPluginOrTvGet;
                tvToController2Visible = viewModelBoxPluginOrTvGet;
            }
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            // The buy button and its tips text share one visibility, so they appear and disappear
            // together.
            VisibilityBindingAdapter.setVisible(this.btnControllerAlertBuyTips, viewModelBuyGameControllerAllowGet);
            VisibilityBindingAdapter.setVisible(this.textControllerAlertTips, viewModelBuyGameControllerAllowGet);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            VisibilityBindingAdapter.setClickCommand(this.btnControllerAlertBuyTips, viewModelClickBuyCommandGet);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            VisibilityBindingAdapter.setClickCommand(this.btnControllerAlertTips, viewModelClickOtherCommandGet);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            // Focus is asked for the tips button whenever the alert flag is true; the block below
            // may also ask focus for the start button when a gamepad is connected.
            VisibilityBindingAdapter.setRequestFocus(this.btnControllerAlertTips, viewModelLayoutGameControllerAlertVisibleGet);
        }
        if ((dirtyFlags & 0x386L) != 0) {
            VisibilityBindingAdapter.setVisible(this.imgControllerAlert, controllerConnectedAndAlertVisible);
            VisibilityBindingAdapter.setRequestFocus(this.textControllerAlertStart, controllerConnectedAndAlertVisible);
        }
        if ((dirtyFlags & 0x387L) != 0) {
            // Both images are always updated as a pair, so at most one of them is set visible in a
            // pass.
            VisibilityBindingAdapter.setImageVisible(this.imgTvToController1, tvToController1Visible);
            VisibilityBindingAdapter.setImageVisible(this.imgTvToController2, tvToController2Visible);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.textControllerAlert, textControllerAlertText);
            // The start button can take focus and be pressed only while a gamepad is available, in
            // line with the connected text chosen above.
            this.textControllerAlertStart.setFocusable(inputComponentGameControllerStatusGet);
            this.textControllerAlertStart.setEnabled(inputComponentGameControllerStatusGet);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            VisibilityBindingAdapter.setClickCommand(this.textControllerAlertStart, viewModelClickReadyToStartCommandGet);
        }
    }
// dirty flag
public long mDirtyFlags = 0xffffffffffffffffL;
}
