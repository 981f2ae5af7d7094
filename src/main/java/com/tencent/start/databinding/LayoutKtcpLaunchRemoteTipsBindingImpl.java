/*
 * Binds a LaunchViewModel and an InputComponent to the remote-tips layout, deciding which
 * controller hints, images and buttons appear and which view gets focus. Setters and observable
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, re-reads only the observables whose masks match, and pushes
 * the results to the views. Bits 0x1 to 0x20 are the six observed fields, 0x40 the view model,
 * 0x80 the input component and 0x100 a full refresh. Higher bits exist only in the local copy and
 * record which branch a computed boolean took.
 */
package com.tencent.start.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.start.BR;
import com.tencent.start.R;
import com.tencent.start.viewmodel.LaunchViewModel;

import app.input.InputComponent;
import app.binding.VisibilityBindingAdapter;

import app.ui.click.GuardedClick;

public class LayoutKtcpLaunchRemoteTipsBindingImpl extends LayoutKtcpLaunchRemoteTipsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // controller_alert_tips_line has no binding expression, so it is found by id and placed in
        // slot 9, which the constructor casts to the plain View argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.controller_alert_tips_line, 9);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutKtcpLaunchRemoteTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root into a ten-slot array (0 to 9) and hands it to the main constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LayoutKtcpLaunchRemoteTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots this binding may register, matching localFieldId 0
        // to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            );
        this.controllerAlertTipsBtn.setTag(null);
        this.imgControllerAlert1.setTag(null);
        this.imgTvToController1.setTag(null);
        this.imgTvToController2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textControllerAlert1.setTag(null);
        this.textControllerAlertTips1.setTag(null);
        this.textUseControllerToStart.setTag(null);
        this.textUseVirtualControllerToStart.setTag(null);
        // Links the root view to this binding so later lookups on the root can find it.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is contained in every mask tested in executeBindings, so this one bit
                // forces a full refresh. Assigning rather than OR-ing drops pending partial bits,
                // which the full refresh covers anyway.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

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
     * Routes a variable by its BR id to the typed setter and returns false for any other id, so
     * the caller can tell this layout does not declare it. A value of the wrong type fails at the
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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

    public void setViewModel(@Nullable com.tencent.start.viewmodel.LaunchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 lies in masks 0x148, 0x150, 0x160, 0x1c5 and 0x1c7, so a new view model
            // re-reads every view-model observable.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setInputComponent(@Nullable InputComponent InputComponent) {
        this.mInputComponent = InputComponent;
        synchronized(this) {
            // 0x80 matches 0x1c7, 0x184 and 0x1c5 but not 0x178, so only controller-status results
            // are recomputed and the click commands are left as they were.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.inputComponent);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Each case
        // casts to the type registered in that slot, and an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLayoutRemoteJustPlayVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelBoxPluginOrTv((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeInputComponentGameControllerStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelClickBuyCommand((androidx.databinding.ObservableField<GuardedClick>) object, fieldId);
            case 4 :
                return onChangeViewModelClickReadyToStartCommand((androidx.databinding.ObservableField<GuardedClick>) object, fieldId);
            case 5 :
                return onChangeViewModelBuyGameControllerAllow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLayoutRemoteJustPlayVisible(androidx.databinding.ObservableBoolean ViewModelLayoutRemoteJustPlayVisible, int fieldId) {
        // Only a BR._all notification dirties bit 0x1. ObservableBoolean and ObservableField send
        // that id when their value is set. Any other id returns false and schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBoxPluginOrTv(androidx.databinding.ObservableBoolean ViewModelBoxPluginOrTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in masks 0x184, 0x1c5 and 0x1c7, so connecting or disconnecting a controller
     * refreshes the alert text, the focusability and all just-play visibility.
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
    /**
     * 0x8 feeds only mask 0x148, so a new buy command rebinds just the buy button's click.
     */
    private boolean onChangeViewModelClickBuyCommand(androidx.databinding.ObservableField<GuardedClick> ViewModelClickBuyCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickReadyToStartCommand(androidx.databinding.ObservableField<GuardedClick> ViewModelClickReadyToStartCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20 feeds only mask 0x160, which controls the buy button and tips text visibility.
     */
    private boolean onChangeViewModelBuyGameControllerAllow(androidx.databinding.ObservableBoolean ViewModelBuyGameControllerAllow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so changes arriving during the rest of
        // the pass set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works with one pair even if
        // a setter runs meanwhile.
        LaunchViewModel viewModel = mViewModel;
        InputComponent inputComponent = mInputComponent;
        GuardedClick viewModelClickBuyCommandGet = null;
        GuardedClick viewModelClickReadyToStartCommandGet = null;
        boolean viewModelBuyGameControllerAllowGet = false;
        boolean inputComponentGameControllerStatusGet = false;
        boolean inputComponentGameControllerStatusNot = false;
        java.lang.String controllerAlertText = null;
        boolean viewModelLayoutRemoteJustPlayVisibleGet = false;
        boolean viewModelBoxPluginOrTvGet = false;
        boolean viewModelBoxPluginOrTvNot = false;
        // just-play layout visible while a controller is connected
        boolean justPlayWithController = false;
        // just-play layout visible while no controller is connected
        boolean justPlayWithoutController = false;
        boolean justPlayWithoutControllerOnBoxPluginOrTv = false;
        boolean justPlayWithoutControllerNotBoxPluginOrTv = false;

        // 0x178 groups the three view-model command and permission reads. Each inner mask is 0x140
        // (view model or full refresh) plus that field's own bit.
        if ((dirtyFlags & 0x178L) != 0) {
            if ((dirtyFlags & 0x148L) != 0) {
                ObservableField<GuardedClick> viewModelClickBuyCommand = null;
                if (viewModel != null) {
                    // read viewModel.clickBuyCommand
                    viewModelClickBuyCommand = viewModel.getClickBuyCommand();
                }
                // Re-registers slot 3 on whatever field object is current, so later changes to it
                // mark 0x8.
                updateRegistration(3, viewModelClickBuyCommand);

                if (viewModelClickBuyCommand != null) {
                    // read viewModel.clickBuyCommand.get()
                    viewModelClickBuyCommandGet = viewModelClickBuyCommand.get();
                }
            }
            if ((dirtyFlags & 0x150L) != 0) {
                ObservableField<GuardedClick> viewModelClickReadyToStartCommand = null;
                if (viewModel != null) {
                    // read viewModel.clickReadyToStartCommand
                    viewModelClickReadyToStartCommand = viewModel.getClickReadyToStartCommand();
                }
                updateRegistration(4, viewModelClickReadyToStartCommand);

                if (viewModelClickReadyToStartCommand != null) {
                    // read viewModel.clickReadyToStartCommand.get()
                    viewModelClickReadyToStartCommandGet = viewModelClickReadyToStartCommand.get();
                }
            }
            if ((dirtyFlags & 0x160L) != 0) {
                ObservableBoolean viewModelBuyGameControllerAllow = null;
                if (viewModel != null) {
                    // read viewModel.buyGameControllerAllow
                    viewModelBuyGameControllerAllow = viewModel.getBuyGameControllerAllow();
                }
                updateRegistration(5, viewModelBuyGameControllerAllow);

                if (viewModelBuyGameControllerAllow != null) {
                    // read viewModel.buyGameControllerAllow.get()
                    viewModelBuyGameControllerAllowGet = viewModelBuyGameControllerAllow.get();
                }
            }
        }

        // 0x1c7 is everything the controller status can affect. The status is read even when only
        // the view model changed, because the just-play results combine both sources.
        if ((dirtyFlags & 0x1c7L) != 0) {
            ObservableBoolean inputComponentGameControllerStatus = null;
            if (inputComponent != null) {
                // read inputComponent.gameControllerStatus
                inputComponentGameControllerStatus = inputComponent.getGameControllerStatus();
            }
            updateRegistration(2, inputComponentGameControllerStatus);

            if (inputComponentGameControllerStatus != null) {
                // read inputComponent.gameControllerStatus.get()
                inputComponentGameControllerStatusGet = inputComponentGameControllerStatus.get();
            }
            // These local marker pairs (0x200/0x400, 0x800/0x1000, 0x20000/0x40000) set the lower
            // bit for false and the higher bit for true. Later blocks test them to decide which
            // further observables must be read.
            if ((dirtyFlags & 0x184L) != 0) {
                if(inputComponentGameControllerStatusGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x1c5L) != 0) {
                if(inputComponentGameControllerStatusGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    // Connected picks the controller-connected string. Disconnected, including a
                    // null input component, picks the need-controller string.
                    controllerAlertText = inputComponentGameControllerStatusGet ? textControllerAlert1.getResources().getString(R.string.start_cloud_game_detail_game_controller_connected) : textControllerAlert1.getResources().getString(R.string.start_cloud_game_detail_game_complex_need_controller);
            }
            // read !inputComponent.gameControllerStatus.get()
            inputComponentGameControllerStatusNot = !inputComponentGameControllerStatusGet;
            if ((dirtyFlags & 0x1c7L) != 0) {
                if(inputComponentGameControllerStatusNot) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // Only reached through the status block. A connected controller with 0x1c5 dirty sets
        // 0x1000; a disconnected one with 0x1c7 dirty sets 0x40000. If a controller is connected
        // and only 0x2 changed, the flag is not read and stays false, which matters nowhere
        // because justPlayWithoutController is then false anyway.
        if ((dirtyFlags & 0x41000L) != 0) {
            ObservableBoolean viewModelLayoutRemoteJustPlayVisible = null;
            if (viewModel != null) {
                // read viewModel.layoutRemoteJustPlayVisible
                viewModelLayoutRemoteJustPlayVisible = viewModel.getLayoutRemoteJustPlayVisible();
            }
            updateRegistration(0, viewModelLayoutRemoteJustPlayVisible);

            if (viewModelLayoutRemoteJustPlayVisible != null) {
                // read viewModel.layoutRemoteJustPlayVisible.get()
                viewModelLayoutRemoteJustPlayVisibleGet = viewModelLayoutRemoteJustPlayVisible.get();
            }
        }
        // With a controller connected, justPlayWithController mirrors the visible flag; otherwise
        // it keeps its default of false.
        if ((dirtyFlags & 0x1c5L) != 0 && inputComponentGameControllerStatusGet) {
            justPlayWithController = viewModelLayoutRemoteJustPlayVisibleGet;
        }
        if ((dirtyFlags & 0x1c7L) != 0) {
            // For example, no controller and visible true gives true and sets 0x4000 and 0x10000.
            // A connected controller gives false whatever the visible flag is.
            justPlayWithoutController = inputComponentGameControllerStatusNot && viewModelLayoutRemoteJustPlayVisibleGet;
            if(justPlayWithoutController) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
            }
        }
        // boxPluginOrTv is read and re-registered in slot 1 only when justPlayWithoutController is
        // true; in other passes that slot's registration is not touched.
        if ((dirtyFlags & 0x14000L) != 0) {
            ObservableBoolean viewModelBoxPluginOrTv = null;
            if (viewModel != null) {
                // read viewModel.boxPluginOrTv
                viewModelBoxPluginOrTv = viewModel.getBoxPluginOrTv();
            }
            updateRegistration(1, viewModelBoxPluginOrTv);

            if (viewModelBoxPluginOrTv != null) {
                // read viewModel.boxPluginOrTv.get()
                viewModelBoxPluginOrTvGet = viewModelBoxPluginOrTv.get();
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                viewModelBoxPluginOrTvNot = !viewModelBoxPluginOrTvGet;
            }
        }
        if ((dirtyFlags & 0x1c7L) != 0) {
            // Both results are false unless justPlayWithoutController holds, and they never both
            // hold. Example: no controller, visible true and boxPluginOrTv true give
            // OnBoxPluginOrTv true and NotBoxPluginOrTv false, so imgTvToController2 is shown and
            // imgTvToController1 is not.
            justPlayWithoutControllerOnBoxPluginOrTv = justPlayWithoutController && viewModelBoxPluginOrTvGet;
            if (justPlayWithoutController) {
                justPlayWithoutControllerNotBoxPluginOrTv = viewModelBoxPluginOrTvNot;
            }
        }

        if ((dirtyFlags & 0x160L) != 0) {
            // One allow flag drives both the buy button and its tips text.
            VisibilityBindingAdapter.setVisible(this.controllerAlertTipsBtn, viewModelBuyGameControllerAllowGet);
            VisibilityBindingAdapter.setVisible(this.textControllerAlertTips1, viewModelBuyGameControllerAllowGet);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            VisibilityBindingAdapter.setClickCommand(this.controllerAlertTipsBtn, viewModelClickBuyCommandGet);
        }
        if ((dirtyFlags & 0x1c5L) != 0) {
            // At most one of the two focus requests below passes true, since one needs a
            // controller and the other needs none.
            VisibilityBindingAdapter.setVisible(this.imgControllerAlert1, justPlayWithController);
            VisibilityBindingAdapter.requestFocus(this.textUseControllerToStart, justPlayWithController);
            VisibilityBindingAdapter.requestFocus(this.textUseVirtualControllerToStart, justPlayWithoutController);
        }
        if ((dirtyFlags & 0x1c7L) != 0) {
            VisibilityBindingAdapter.setShown(this.imgTvToController1, justPlayWithoutControllerNotBoxPluginOrTv);
            VisibilityBindingAdapter.setShown(this.imgTvToController2, justPlayWithoutControllerOnBoxPluginOrTv);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.textControllerAlert1, controllerAlertText);
            // The start-with-controller text can take focus or be pressed only while a controller
            // is connected.
            this.textUseControllerToStart.setFocusable(inputComponentGameControllerStatusGet);
            this.textUseControllerToStart.setEnabled(inputComponentGameControllerStatusGet);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            // Both start texts run the same ready-to-start command.
            VisibilityBindingAdapter.setClickCommand(this.textUseControllerToStart, viewModelClickReadyToStartCommandGet);
            VisibilityBindingAdapter.setClickCommand(this.textUseVirtualControllerToStart, viewModelClickReadyToStartCommandGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
