/*
 * Drives a gamepad-control window layout from two sources, a LaunchViewModel and an
 * InputComponent, by turning their observable fields into visibility, focus, text, enabled state
 * and click commands on the bound views. Setters and onFieldChange set bits in mDirtyFlags under
 * the object lock and request a rebind. executeBindings later snapshots and clears those bits,
 * reads only the observables whose bits are set, and writes only the views those bits affect.
 * Inside executeBindings the controller status is read first, because it decides whether mouse and
 * keyboard state are read at all. Higher bits, set only in the local copy of the flags, record
 * which branch each value took, so later steps know what to read or re-read.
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

import app.binding.VisibilityBindingAdapter;
import app.input.InputComponent;

import app.ui.click.GuardedClick;

public class LayoutLaunchGamepadControlWindowsBindingImpl extends LayoutLaunchGamepadControlWindowsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no bound expressions; their slots 10 and 11 match the bindings
        // indices that the constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_controller_alert_divider, 10);
        sViewsWithIds.put(R.id.buttons_game_controller_guide, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.Button mboundView8;
    @NonNull
    public final android.widget.Button mboundView9;

    public LayoutLaunchGamepadControlWindowsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array (indices 0 to 11) with the views found in the layout,
        // which the other constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public LayoutLaunchGamepadControlWindowsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, matching cases 0 to 7 in onFieldChange and the
        // ids passed to updateRegistration.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[10]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing each bound view's tag removes the marker used to find it during mapping; the
        // root gets this binding's own tag through setRootTag.
        this.imgControllerAlert.setTag(null);
        this.imgTvToControllerMouseKeyboard.setTag(null);
        this.imgTvToMouseKeyboard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.textControllerAlert.setTag(null);
        this.textControllerAlertStart.setTag(null);
        this.textControllerAlertTips.setTag(null);
        this.textMouseKeyboardAlert.setTag(null);
        setRootTag(root);
        // Schedules the first bind so that every view gets its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x400 is in every mask that executeBindings tests, so setting it alone makes
                // every section run; it also replaces the all-ones starting value of the field.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x400 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so the caller can tell the
        // value was ignored.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.tencent.start.viewmodel.LaunchViewModel) variable);
        }
        else if (BR.inputComponent == variableId) {
            setInputComponent((app.input.InputComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.start.viewmodel.LaunchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is part of every viewModel mask (0x501, 0x508, 0x520, 0x540, 0x580, 0x718,
            // 0x71e), so the next pass re-reads each viewModel observable and re-registers
            // listeners on the new instance.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setInputComponent(@Nullable app.input.InputComponent InputComponent) {
        this.mInputComponent = InputComponent;
        synchronized(this) {
            // Bit 0x200 appears in the 0x71e, 0x718, 0x616 and 0x610 masks, so replacing the input
            // component recomputes every controller, mouse and keyboard dependent view but leaves
            // the click commands alone.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.inputComponent);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the slot passed to updateRegistration for that observable in
        // executeBindings; an unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClickOtherCommand((androidx.databinding.ObservableField<app.ui.click.GuardedClick>) object, fieldId);
            case 1 :
                return onChangeInputComponentKeyboardStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeInputComponentMouseStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelLayoutGamepadControlWindowsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeInputComponentGameControllerStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelClickBuyCommand((androidx.databinding.ObservableField<app.ui.click.GuardedClick>) object, fieldId);
            case 6 :
                return onChangeViewModelClickReadyToStartCommand((androidx.databinding.ObservableField<app.ui.click.GuardedClick>) object, fieldId);
            case 7 :
                return onChangeViewModelBuyGameControllerAllow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClickOtherCommand(androidx.databinding.ObservableField<app.ui.click.GuardedClick> ViewModelClickOtherCommand, int fieldId) {
        // Only a whole-value change, signalled as BR._all, sets bit 0x1; returning true tells the
        // binding to schedule a rebind. The seven handlers below follow the same pattern, each
        // with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputComponentKeyboardStatus(androidx.databinding.ObservableBoolean InputComponentKeyboardStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputComponentMouseStatus(androidx.databinding.ObservableBoolean InputComponentMouseStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutGamepadControlWindowsVisible(androidx.databinding.ObservableBoolean ViewModelLayoutGamepadControlWindowsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputComponentGameControllerStatus(androidx.databinding.ObservableBoolean InputComponentGameControllerStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickBuyCommand(androidx.databinding.ObservableField<app.ui.click.GuardedClick> ViewModelClickBuyCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickReadyToStartCommand(androidx.databinding.ObservableField<app.ui.click.GuardedClick> ViewModelClickReadyToStartCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBuyGameControllerAllow(androidx.databinding.ObservableBoolean ViewModelBuyGameControllerAllow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being updated sets fresh bits and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LaunchViewModel viewModel = mViewModel;
        InputComponent inputComponent = mInputComponent;
        GuardedClick viewModelClickOtherCommandGet = null;
        GuardedClick viewModelClickBuyCommandGet = null;
        boolean viewModelBuyGameControllerAllowGet = false;
        GuardedClick viewModelClickReadyToStartCommandGet = null;
        ObservableBoolean viewModelLayoutGamepadControlWindowsVisible = null;
        boolean viewModelLayoutGamepadControlWindowsVisibleGet = false;

        // 0x5e9 is the union of the viewModel observable bits (0x1, 0x8, 0x20, 0x40, 0x80), the
        // viewModel replacement bit 0x100 and the full-rebind bit 0x400; each inner block tests
        // its own bit plus 0x100 and 0x400.
        if ((dirtyFlags & 0x5e9L) != 0) {
            if ((dirtyFlags & 0x501L) != 0) {
                ObservableField<GuardedClick> viewModelClickOtherCommand = null;
                if (viewModel != null) {
                    // read viewModel.clickOtherCommand
                    viewModelClickOtherCommand = viewModel.getClickOtherCommand();
                }
                // Registering slot 0 with the current field, or with null, routes change
                // notifications to onFieldChange case 0, so a later set on clickOtherCommand sets
                // bit 0x1.
                updateRegistration(0, viewModelClickOtherCommand);
                if (viewModelClickOtherCommand != null) {
                    // read viewModel.clickOtherCommand.get()
                    viewModelClickOtherCommandGet = viewModelClickOtherCommand.get();
                }
            }
            if ((dirtyFlags & 0x508L) != 0) {
                if (viewModel != null) {
                    // read viewModel.layoutGamepadControlWindowsVisible
                    viewModelLayoutGamepadControlWindowsVisible = viewModel.getLayoutGamepadControlWindowsVisible();
                }
                // Visibility is read here only when bit 0x8, 0x100 or 0x400 is set; a pass caused
                // only by an input component change has to read it again further down.
                updateRegistration(3, viewModelLayoutGamepadControlWindowsVisible);
                if (viewModelLayoutGamepadControlWindowsVisible != null) {
                    // read viewModel.layoutGamepadControlWindowsVisible.get()
                    viewModelLayoutGamepadControlWindowsVisibleGet = viewModelLayoutGamepadControlWindowsVisible.get();
                }
            }
            if ((dirtyFlags & 0x520L) != 0) {
                ObservableField<GuardedClick> viewModelClickBuyCommand = null;
                if (viewModel != null) {
                    // read viewModel.clickBuyCommand
                    viewModelClickBuyCommand = viewModel.getClickBuyCommand();
                }
                updateRegistration(5, viewModelClickBuyCommand);
                if (viewModelClickBuyCommand != null) {
                    // read viewModel.clickBuyCommand.get()
                    viewModelClickBuyCommandGet = viewModelClickBuyCommand.get();
                }
            }
            if ((dirtyFlags & 0x540L) != 0) {
                ObservableField<GuardedClick> viewModelClickReadyToStartCommand = null;
                if (viewModel != null) {
                    // read viewModel.clickReadyToStartCommand
                    viewModelClickReadyToStartCommand = viewModel.getClickReadyToStartCommand();
                }
                updateRegistration(6, viewModelClickReadyToStartCommand);
                if (viewModelClickReadyToStartCommand != null) {
                    // read viewModel.clickReadyToStartCommand.get()
                    viewModelClickReadyToStartCommandGet = viewModelClickReadyToStartCommand.get();
                }
            }
            if ((dirtyFlags & 0x580L) != 0) {
                ObservableBoolean viewModelBuyGameControllerAllow = null;
                if (viewModel != null) {
                    // read viewModel.buyGameControllerAllow
                    viewModelBuyGameControllerAllow = viewModel.getBuyGameControllerAllow();
                }
                updateRegistration(7, viewModelBuyGameControllerAllow);
                if (viewModelBuyGameControllerAllow != null) {
                    // read viewModel.buyGameControllerAllow.get()
                    viewModelBuyGameControllerAllowGet = viewModelBuyGameControllerAllow.get();
                }
            }
        }

        boolean inputComponentGameControllerStatusGet = false;
        String textControllerAlertText = null;
        boolean gameControllerDisconnected = false;
        // 0x71e covers the controller, mouse and keyboard bits, the window visibility bit and both
        // variable replacement bits, so any of them causes the controller status to be read first.
        if ((dirtyFlags & 0x71eL) != 0) {
            ObservableBoolean inputComponentGameControllerStatus = null;
            if (inputComponent != null) {
                // read inputComponent.gameControllerStatus
                inputComponentGameControllerStatus = inputComponent.getGameControllerStatus();
            }
            updateRegistration(4, inputComponentGameControllerStatus);
            if (inputComponentGameControllerStatus != null) {
                // read inputComponent.gameControllerStatus.get()
                inputComponentGameControllerStatusGet = inputComponentGameControllerStatus.get();
            }
            if ((dirtyFlags & 0x610L) != 0) {
                // From here on the extra bits exist only in the local copy and record the branch
                // result for this pass.
                dirtyFlags |= inputComponentGameControllerStatusGet ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x718L) != 0) {
                // 0x4000000 marks a connected controller for the controller alert icon, which then
                // needs the window visibility read in the block guarded by that bit.
                dirtyFlags |= inputComponentGameControllerStatusGet ? 0x4000000L : 0x2000000L;
            }
            if ((dirtyFlags & 0x71eL) != 0) {
                // 0x20000000 marks a disconnected controller; it later gates the mouse read and
                // the focus computed from mouse and keyboard.
                dirtyFlags |= inputComponentGameControllerStatusGet ? 0x40000000L : 0x20000000L;
            }
            if ((dirtyFlags & 0x616L) != 0) {
                // 0x200000000 marks a disconnected controller for the start control and the
                // mouse-keyboard text, and also gates the mouse read.
                dirtyFlags |= inputComponentGameControllerStatusGet ? 0x400000000L : 0x200000000L;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                // Only a connected controller selects the connected string. Any other state,
                // including a null input component, selects the string asking for a controller or
                // a mouse and keyboard.
                textControllerAlertText = inputComponentGameControllerStatusGet
                        ? textControllerAlert.getResources().getString(R.string.start_cloud_game_detail_game_controller_connected)
                        : textControllerAlert.getResources().getString(R.string.start_cloud_game_detail_need_game_controller_mouse_keyboard);
            }
            gameControllerDisconnected = !inputComponentGameControllerStatusGet;
            if ((dirtyFlags & 0x71eL) != 0) {
                if (gameControllerDisconnected) {
                    // With no controller, 0x10000 and 0x10000000 request the mouse read below. A
                    // connected controller sets bits that no later block tests, so mouse and
                    // keyboard stay unread.
                    dirtyFlags = dirtyFlags | 0x10000L | 0x10000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x8000L | 0x8000000L;
                }
            }
        }

        // the window visibility is read again when a dependent branch needs it
        if ((dirtyFlags & 0x4000000L) != 0) {
            // Example: a new input component with the controller connected sets only 0x200, so the
            // read in the 0x508 block is skipped and the visibility for the controller alert icon
            // comes from this block.
            if (viewModel != null) {
                viewModelLayoutGamepadControlWindowsVisible = viewModel.getLayoutGamepadControlWindowsVisible();
            }
            updateRegistration(3, viewModelLayoutGamepadControlWindowsVisible);
            if (viewModelLayoutGamepadControlWindowsVisible != null) {
                viewModelLayoutGamepadControlWindowsVisibleGet = viewModelLayoutGamepadControlWindowsVisible.get();
            }
        }

        boolean inputComponentMouseStatusGet = false;
        boolean mouseDisconnected = false;
        // Every bit in 0x230010000 is set only when the controller is disconnected, so mouse
        // status is read only in that case.
        if ((dirtyFlags & 0x230010000L) != 0) {
            ObservableBoolean inputComponentMouseStatus = null;
            if (inputComponent != null) {
                // read inputComponent.mouseStatus
                inputComponentMouseStatus = inputComponent.getMouseStatus();
            }
            updateRegistration(2, inputComponentMouseStatus);
            if (inputComponentMouseStatus != null) {
                // read inputComponent.mouseStatus.get()
                inputComponentMouseStatusGet = inputComponentMouseStatus.get();
            }
            if ((dirtyFlags & 0x220010000L) != 0) {
                // 0x40000 (mouse connected) requests the keyboard read that feeds
                // mouseAndKeyboardConnected.
                dirtyFlags |= inputComponentMouseStatusGet ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x10000000L) != 0) {
                // 0x100000 marks a disconnected mouse; 0x80000 marks a connected one and also
                // requests the keyboard read.
                mouseDisconnected = !inputComponentMouseStatusGet;
                dirtyFlags |= mouseDisconnected ? 0x100000L : 0x80000L;
            }
        }

        // Because && binds before ?:, the icon shows only when the mask matches, the controller is
        // connected and the window is visible; otherwise the value is false.
        boolean imgControllerAlertVisible = (dirtyFlags & 0x718L) != 0 && inputComponentGameControllerStatusGet
                ? viewModelLayoutGamepadControlWindowsVisibleGet : false;

        boolean inputComponentKeyboardStatusGet = false;
        boolean mouseOrKeyboardMissing = false;
        // Keyboard status is read only when the mouse is connected. With no mouse the keyboard
        // value stays false, which is enough because both checks that use it also need the mouse.
        if ((dirtyFlags & 0xc0000L) != 0) {
            ObservableBoolean inputComponentKeyboardStatus = null;
            if (inputComponent != null) {
                // read inputComponent.keyboardStatus
                inputComponentKeyboardStatus = inputComponent.getKeyboardStatus();
            }
            updateRegistration(1, inputComponentKeyboardStatus);
            if (inputComponentKeyboardStatus != null) {
                // read inputComponent.keyboardStatus.get()
                inputComponentKeyboardStatusGet = inputComponentKeyboardStatus.get();
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                // The mouse is present, so the result depends on the keyboard alone.
                mouseOrKeyboardMissing = !inputComponentKeyboardStatusGet;
            }
        }

        boolean mouseAndKeyboardConnected = false;
        if ((dirtyFlags & 0x220010000L) != 0) {
            mouseAndKeyboardConnected = inputComponentMouseStatusGet && inputComponentKeyboardStatusGet;
            if ((dirtyFlags & 0x20000000L) != 0) {
                dirtyFlags |= mouseAndKeyboardConnected ? 0x100000000L : 0x80000000L;
            }
        }

        // Together with the keyboard step this gives mouseOrKeyboardMissing = !mouse || !keyboard
        // when the controller is disconnected; without bit 0x10000000 the value is forced to
        // false.
        if ((dirtyFlags & 0x10000000L) != 0) {
            if (mouseDisconnected) {
                mouseOrKeyboardMissing = true;
            }
        } else {
            mouseOrKeyboardMissing = false;
        }

        boolean showTvToMouseKeyboard = false;
        String textMouseKeyboardAlertText = null;
        if ((dirtyFlags & 0x71eL) != 0) {
            // Example: controller off, mouse on and keyboard on gives showTvToMouseKeyboard true
            // and mouseOrKeyboardMissing false; controller off, mouse on and keyboard off gives
            // false and true.
            showTvToMouseKeyboard = gameControllerDisconnected ? mouseAndKeyboardConnected : false;
            if (!gameControllerDisconnected) {
                // A connected controller hides the missing-device prompt whatever the mouse and
                // keyboard state.
                mouseOrKeyboardMissing = false;
            }
            dirtyFlags |= showTvToMouseKeyboard ? 0x4000L : 0x2000L;
            if ((dirtyFlags & 0x71eL) != 0) {
                dirtyFlags |= mouseOrKeyboardMissing ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x616L) != 0) {
                dirtyFlags |= mouseOrKeyboardMissing ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x616L) != 0) {
                // With a connected controller mouseOrKeyboardMissing is false, so in that case
                // this text also takes the mouse-and-keyboard connected string.
                textMouseKeyboardAlertText = mouseOrKeyboardMissing
                        ? textMouseKeyboardAlert.getResources().getString(R.string.start_cloud_game_detail_need_game_controller_mouse_keyboard)
                        : textMouseKeyboardAlert.getResources().getString(R.string.start_cloud_game_detail_mouse_keyboard_connected);
            }
        } else {
            mouseOrKeyboardMissing = false;
        }

        boolean textControllerAlertStartEnabled = false;
        if ((dirtyFlags & 0x616L) != 0) {
            // The start control is enabled and focusable with a controller, or with both a mouse
            // and a keyboard; with only one of those two it stays disabled.
            textControllerAlertStartEnabled = inputComponentGameControllerStatusGet ? true : mouseAndKeyboardConnected;
        }

        // the window visibility is read again when a dependent branch needs it
        if ((dirtyFlags & 0x100404000L) != 0) {
            // Bits 0x4000, 0x400000 and 0x100000000 mark the three disconnected-controller
            // outcomes whose views depend on window visibility, so visibility is read again for
            // them.
            if (viewModel != null) {
                viewModelLayoutGamepadControlWindowsVisible = viewModel.getLayoutGamepadControlWindowsVisible();
            }
            updateRegistration(3, viewModelLayoutGamepadControlWindowsVisible);
            if (viewModelLayoutGamepadControlWindowsVisible != null) {
                viewModelLayoutGamepadControlWindowsVisibleGet = viewModelLayoutGamepadControlWindowsVisible.get();
            }
        }

        boolean imgTvToMouseKeyboardVisible = false;
        boolean imgTvToControllerMouseKeyboardVisible = false;
        if ((dirtyFlags & 0x71eL) != 0) {
            // Both device-hint icons also need the window to be visible. At most one of them can
            // be true, because showTvToMouseKeyboard and mouseOrKeyboardMissing exclude each
            // other.
            imgTvToMouseKeyboardVisible = showTvToMouseKeyboard ? viewModelLayoutGamepadControlWindowsVisibleGet : false;
            imgTvToControllerMouseKeyboardVisible = mouseOrKeyboardMissing ? viewModelLayoutGamepadControlWindowsVisibleGet : false;
        }
        // Focus goes to the start control when the controller is disconnected, the mouse and
        // keyboard are present and the window is visible. A connected controller sets focus to
        // true below without checking visibility.
        boolean textControllerAlertStartFocus = (dirtyFlags & 0x20000000L) != 0 && mouseAndKeyboardConnected
                ? viewModelLayoutGamepadControlWindowsVisibleGet : false;
        if ((dirtyFlags & 0x71eL) != 0) {
            if (inputComponentGameControllerStatusGet) {
                textControllerAlertStartFocus = true;
            }
        } else {
            textControllerAlertStartFocus = false;
        }

        // Each write below is guarded by the mask of the values it uses, so a pass caused by one
        // observable touches only the views that depend on it.
        if ((dirtyFlags & 0x718L) != 0) {
            VisibilityBindingAdapter.setVisible(imgControllerAlert, imgControllerAlertVisible);
        }
        if ((dirtyFlags & 0x71eL) != 0) {
            VisibilityBindingAdapter.setVisible(imgTvToControllerMouseKeyboard, imgTvToControllerMouseKeyboardVisible);
            VisibilityBindingAdapter.setVisible(imgTvToMouseKeyboard, imgTvToMouseKeyboardVisible);
            VisibilityBindingAdapter.setRequestFocus(textControllerAlertStart, textControllerAlertStartFocus);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            // mboundView8 takes the other-command click, and it requests focus whenever the window
            // visibility is true.
            VisibilityBindingAdapter.setClickCommand(mboundView8, viewModelClickOtherCommandGet);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            VisibilityBindingAdapter.setRequestFocus(mboundView8, viewModelLayoutGamepadControlWindowsVisibleGet);
        }
        if ((dirtyFlags & 0x580L) != 0) {
            // The buy button and its tips line share one visibility value, taken from
            // buyGameControllerAllow.
            VisibilityBindingAdapter.setVisible(mboundView9, viewModelBuyGameControllerAllowGet);
            VisibilityBindingAdapter.setVisible(textControllerAlertTips, viewModelBuyGameControllerAllowGet);
        }
        if ((dirtyFlags & 0x520L) != 0) {
            VisibilityBindingAdapter.setClickCommand(mboundView9, viewModelClickBuyCommandGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(textControllerAlert, textControllerAlertText);
            // Selected state follows the connection: the controller text is selected when a
            // controller is connected, and the mouse-keyboard text when it is not.
            VisibilityBindingAdapter.setSelected(textControllerAlert, inputComponentGameControllerStatusGet);
            VisibilityBindingAdapter.setSelected(textMouseKeyboardAlert, gameControllerDisconnected);
        }
        if ((dirtyFlags & 0x616L) != 0) {
            textControllerAlertStart.setFocusable(textControllerAlertStartEnabled);
            textControllerAlertStart.setEnabled(textControllerAlertStartEnabled);
            TextViewBindingAdapter.setText(textMouseKeyboardAlert, textMouseKeyboardAlertText);
        }
        if ((dirtyFlags & 0x540L) != 0) {
            VisibilityBindingAdapter.setClickCommand(textControllerAlertStart, viewModelClickReadyToStartCommandGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.clickOtherCommand
        flag 1 (0x2L): inputComponent.keyboardStatus
        flag 2 (0x4L): inputComponent.mouseStatus
        flag 3 (0x8L): viewModel.layoutGamepadControlWindowsVisible
        flag 4 (0x10L): inputComponent.gameControllerStatus
        flag 5 (0x20L): viewModel.clickBuyCommand
        flag 6 (0x40L): viewModel.clickReadyToStartCommand
        flag 7 (0x80L): viewModel.buyGameControllerAllow
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): inputComponent
        flag 10 (0x400L): null
        higher flags: branch results set in executeBindings
    flag mapping end*/
}
