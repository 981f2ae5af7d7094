/*
 * Drives the remote-tips launch screen from a LaunchViewModel and an InputComponent by listening
 * to six observables they expose. Setting a variable, or a change in a watched observable, ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags,
 * re-reads only the observables those bits cover, re-registers listeners on them, and applies
 * visibility, focus, enablement, highlight, text and click handlers. Whether a game controller is
 * connected picks the controller or the virtual-controller start button. Only in the virtual case
 * does the TV/box flag choose which of two illustrations appears.
 */
package com.tencent.start.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.start.BR;
import com.tencent.start.R;
import com.tencent.start.viewmodel.LaunchViewModel;

import app.binding.VisibilityBindingAdapter;
import app.input.InputComponent;

import app.ui.click.GuardedClick;

public class LayoutLaunchRemoteTipsBindingImpl extends LayoutLaunchRemoteTipsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the guide container is found by id, in slot 9; mapBindings reaches the views in
        // slots 0 to 8 through their binding tags.
        sViewsWithIds.put(R.id.buttons_game_controller_guide_1, 9);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.Button mboundView8;

    public LayoutLaunchRemoteTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9, which the constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LayoutLaunchRemoteTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots and matches the localFieldId cases 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            );
        // Clears the binding tags that mapBindings used to locate these views, so the tags are not
        // left on them.
        this.imgControllerAlert1.setTag(null);
        this.imgTvToController1.setTag(null);
        this.imgTvToController2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The buy button has no public field in the base class, so executeBindings reaches it
        // through this field.
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.textControllerAlert1.setTag(null);
        this.textControllerAlertTips1.setTag(null);
        this.textUseControllerToStart.setTag(null);
        this.textUseVirtualControllerToStart.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Each mask built from variable and observable bits (0x148 through 0x1c7) includes
                // 0x100, so a full pass re-reads and re-applies every binding.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves both variables unchanged and returns false.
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
        // Bit 0x40 is part of each view-model mask, so the next pass re-fetches the view-model
        // observables it needs and moves the listeners to the new instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setInputComponent(@Nullable InputComponent InputComponent) {
        // Bit 0x80 reaches only the masks that involve controller status (0x1c7, 0x184, 0x1c5), so
        // the click handlers and buy-button bindings are not redone.
        this.mInputComponent = InputComponent;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.inputComponent);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so these case
        // numbers and those calls must stay in step; an unknown slot reports no change.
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
        // ObservableBoolean and ObservableField notify with BR._all when their value is set, so
        // this marks bit 0x1 and returns true to trigger a rebind; any other property id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is only in the 0x1c7 mask, so a change here recomputes the controller branch; the
     * box flag itself is read again only if the virtual start button ends up visible.
     */
    private boolean onChangeViewModelBoxPluginOrTv(androidx.databinding.ObservableBoolean ViewModelBoxPluginOrTv, int fieldId) {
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
    private boolean onChangeViewModelClickReadyToStartCommand(androidx.databinding.ObservableField<GuardedClick> ViewModelClickReadyToStartCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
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
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets new bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local, so a setter that runs mid-pass cannot mix two
        // models within one pass.
        LaunchViewModel viewModel = mViewModel;
        InputComponent inputComponent = mInputComponent;
        GuardedClick viewModelClickBuyCommandGet = null;
        GuardedClick viewModelClickReadyToStartCommandGet = null;
        boolean viewModelBuyGameControllerAllowGet = false;

        // 0x178 groups the three view-model observables that don't depend on controller state;
        // each inner mask is the variable bit 0x40, the full bit 0x100 and that observable's own
        // bit.
        if ((dirtyFlags & 0x178L) != 0) {
            if ((dirtyFlags & 0x148L) != 0) {
                ObservableField<GuardedClick> viewModelClickBuyCommand = null;
                if (viewModel != null) {
                    // read ViewModel.clickBuyCommand
                    viewModelClickBuyCommand = viewModel.getClickBuyCommand();
                }
                // Points listener slot 3 at whatever observable was just fetched, so a later set
                // on it reaches onFieldChange case 3.
                updateRegistration(3, viewModelClickBuyCommand);
                if (viewModelClickBuyCommand != null) {
                    // read ViewModel.clickBuyCommand.get()
                    viewModelClickBuyCommandGet = viewModelClickBuyCommand.get();
                }
            }
            if ((dirtyFlags & 0x150L) != 0) {
                ObservableField<GuardedClick> viewModelClickReadyToStartCommand = null;
                if (viewModel != null) {
                    // read ViewModel.clickReadyToStartCommand
                    viewModelClickReadyToStartCommand = viewModel.getClickReadyToStartCommand();
                }
                updateRegistration(4, viewModelClickReadyToStartCommand);
                if (viewModelClickReadyToStartCommand != null) {
                    // read ViewModel.clickReadyToStartCommand.get()
                    viewModelClickReadyToStartCommandGet = viewModelClickReadyToStartCommand.get();
                }
            }
            if ((dirtyFlags & 0x160L) != 0) {
                ObservableBoolean viewModelBuyGameControllerAllow = null;
                if (viewModel != null) {
                    // read ViewModel.buyGameControllerAllow
                    viewModelBuyGameControllerAllow = viewModel.getBuyGameControllerAllow();
                }
                updateRegistration(5, viewModelBuyGameControllerAllow);
                if (viewModelBuyGameControllerAllow != null) {
                    // read ViewModel.buyGameControllerAllow.get()
                    viewModelBuyGameControllerAllowGet = viewModelBuyGameControllerAllow.get();
                }
            }
        }

        boolean inputComponentGameControllerStatusGet = false;
        String textControllerAlertText = null;
        boolean notInputComponentGameControllerStatus = false;
        // 0x1c7 covers every input that can change which start button applies: controller status,
        // both variables, the full bit, and the remote-visible and box observables.
        if ((dirtyFlags & 0x1c7L) != 0) {
            ObservableBoolean inputComponentGameControllerStatus = null;
            if (inputComponent != null) {
                // read InputComponent.gameControllerStatus
                inputComponentGameControllerStatus = inputComponent.getGameControllerStatus();
            }
            updateRegistration(2, inputComponentGameControllerStatus);
            if (inputComponentGameControllerStatus != null) {
                // read InputComponent.gameControllerStatus.get()
                inputComponentGameControllerStatusGet = inputComponentGameControllerStatus.get();
            }
            if ((dirtyFlags & 0x184L) != 0) {
                // These derived bits record which way controller status went; 0x1000 (connected)
                // and, further on, 0x40000 (not connected) decide whether the remote-visible flag
                // is read below.
                dirtyFlags |= inputComponentGameControllerStatusGet ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x1c5L) != 0) {
                dirtyFlags |= inputComponentGameControllerStatusGet ? 0x1000L : 0x800L;
            }
            // Only 0x184 (status, input variable or full pass) chooses between the connected text
            // and the needs-controller text.
            if ((dirtyFlags & 0x184L) != 0) {
                Resources resources;
                int textId;
                if (inputComponentGameControllerStatusGet) {
                    resources = textControllerAlert1.getResources();
                    textId = R.string.start_cloud_game_detail_game_controller_connected;
                } else {
                    resources = textControllerAlert1.getResources();
                    textId = R.string.start_cloud_game_detail_game_complex_need_controller;
                }
                textControllerAlertText = resources.getString(textId);
            }
            notInputComponentGameControllerStatus = !inputComponentGameControllerStatusGet;
            if ((dirtyFlags & 0x1c7L) != 0) {
                dirtyFlags |= notInputComponentGameControllerStatus ? 0x40000L : 0x20000L;
            }
        }

        boolean viewModelLayoutRemoteJustPlayVisibleGet = false;
        // Reads the remote-visible flag only when the connected branch was marked under 0x1c5 or
        // the not-connected branch under 0x1c7. Example: with only bit 0x2 dirty and a controller
        // connected, neither bit is set, so the value stays false; the 0x1c5 views are then not
        // rebound and the virtual case is false anyway.
        if ((dirtyFlags & 0x41000L) != 0) {
            ObservableBoolean viewModelLayoutRemoteJustPlayVisible = null;
            if (viewModel != null) {
                // read ViewModel.layoutRemoteJustPlayVisible
                viewModelLayoutRemoteJustPlayVisible = viewModel.getLayoutRemoteJustPlayVisible();
            }
            updateRegistration(0, viewModelLayoutRemoteJustPlayVisible);
            if (viewModelLayoutRemoteJustPlayVisible != null) {
                // read ViewModel.layoutRemoteJustPlayVisible.get()
                viewModelLayoutRemoteJustPlayVisibleGet = viewModelLayoutRemoteJustPlayVisible.get();
            }
        }

        // controller connected and the remote layout is visible
        boolean controllerStartVisible = false;
        // Example: a connected controller and a visible remote layout give true, which shows the
        // alert image and gives focus to the controller button.
        if ((dirtyFlags & 0x1c5L) != 0 && inputComponentGameControllerStatusGet) {
            controllerStartVisible = viewModelLayoutRemoteJustPlayVisibleGet;
        }

        // no controller connected and the remote layout is visible
        boolean virtualControllerStartVisible = false;
        long controllerFlags = dirtyFlags & 0x1c7L;
        if (controllerFlags != 0) {
            // Example: no controller and a visible remote layout give true and set 0x4000 and
            // 0x10000, which make this pass read the box flag; otherwise 0x2000 and 0x8000 are set
            // and the box flag is not read.
            virtualControllerStartVisible = notInputComponentGameControllerStatus && viewModelLayoutRemoteJustPlayVisibleGet;
            if (controllerFlags != 0) {
                if (virtualControllerStartVisible) {
                    dirtyFlags = dirtyFlags | 0x4000L | 0x10000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x2000L | 0x8000L;
                }
            }
        }

        boolean viewModelBoxPluginOrTvGet = false;
        boolean notViewModelBoxPluginOrTv = false;
        // The step above sets 0x4000 and 0x10000 together, so this read happens in a pass where
        // the virtual start button is visible.
        if ((dirtyFlags & 0x14000L) != 0) {
            ObservableBoolean viewModelBoxPluginOrTv = null;
            if (viewModel != null) {
                // read ViewModel.boxPluginOrTv
                viewModelBoxPluginOrTv = viewModel.getBoxPluginOrTv();
            }
            updateRegistration(1, viewModelBoxPluginOrTv);
            if (viewModelBoxPluginOrTv != null) {
                // read ViewModel.boxPluginOrTv.get()
                viewModelBoxPluginOrTvGet = viewModelBoxPluginOrTv.get();
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                notViewModelBoxPluginOrTv = !viewModelBoxPluginOrTvGet;
            }
        }
        // Hides both illustrations unless the virtual button is visible. Example: no controller, a
        // visible remote layout and box flag true hide imgTvToController1 and show
        // imgTvToController2; with box flag false it is the reverse.
        long tvFlags = dirtyFlags & 0x1c7L;
        if (tvFlags != 0) {
            if (!virtualControllerStartVisible) {
                viewModelBoxPluginOrTvGet = false;
            }
            if (!virtualControllerStartVisible) {
                notViewModelBoxPluginOrTv = false;
            }
        } else {
            viewModelBoxPluginOrTvGet = false;
            notViewModelBoxPluginOrTv = false;
        }

        if ((dirtyFlags & 0x1c5L) != 0) {
            // Rebinds the alert image and the focus of both start buttons; at most one of the two
            // values is true, since they require opposite controller states.
            VisibilityBindingAdapter.bindVisible(this.imgControllerAlert1, Boolean.valueOf(controllerStartVisible));
            VisibilityBindingAdapter.bindFocus(this.textUseControllerToStart, controllerStartVisible);
            VisibilityBindingAdapter.bindFocus(this.textUseVirtualControllerToStart, virtualControllerStartVisible);
        }
        if (tvFlags != 0) {
            VisibilityBindingAdapter.bindVisible(this.imgTvToController1, Boolean.valueOf(notViewModelBoxPluginOrTv));
            VisibilityBindingAdapter.bindVisible(this.imgTvToController2, Boolean.valueOf(viewModelBoxPluginOrTvGet));
        }
        // The buy button and its tip text both follow the same allow flag.
        if ((dirtyFlags & 0x160L) != 0) {
            VisibilityBindingAdapter.bindVisible(this.mboundView8, Boolean.valueOf(viewModelBuyGameControllerAllowGet));
            VisibilityBindingAdapter.bindVisible(this.textControllerAlertTips1, Boolean.valueOf(viewModelBuyGameControllerAllowGet));
        }
        if ((dirtyFlags & 0x148L) != 0) {
            VisibilityBindingAdapter.bindClick(this.mboundView8, viewModelClickBuyCommandGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.textControllerAlert1, textControllerAlertText);
            // Without a controller, the controller button can be neither focused nor pressed, and
            // the virtual-controller button is highlighted instead.
            this.textUseControllerToStart.setFocusable(inputComponentGameControllerStatusGet);
            this.textUseControllerToStart.setEnabled(inputComponentGameControllerStatusGet);
            VisibilityBindingAdapter.bindHighlight(this.textUseVirtualControllerToStart, Boolean.valueOf(notInputComponentGameControllerStatus));
        }
        if ((dirtyFlags & 0x150L) != 0) {
            // Both start buttons run the same ready-to-start command; the focus and enabled state
            // set above decide which one the user can use.
            VisibilityBindingAdapter.bindClick(this.textUseControllerToStart, viewModelClickReadyToStartCommandGet);
            VisibilityBindingAdapter.bindClick(this.textUseVirtualControllerToStart, viewModelClickReadyToStartCommandGet);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x100 before
     * any binding pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
