/*
 * Binds a gamepad-control prompt layout to a LaunchViewModel and an InputComponent. The
 * LaunchViewModel supplies click commands, a windows-visible flag and a buy-allowed flag. The
 * InputComponent reports whether a gamepad, mouse and keyboard are available. Setters and change
 * callbacks only OR bits into mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes those bits, reads only the inputs they cover, and pushes results to
 * views through the binding adapters. Bits 0x1 to 0x80 are the eight observed fields, 0x100 and
 * 0x200 the two variables, 0x400 a full refresh, and higher bits record which branch of each
 * condition was taken.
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

public class LayoutKtcpLaunchGamepadControlWindowsBindingImpl extends LayoutKtcpLaunchGamepadControlWindowsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the divider has an id but no binding expression, so it gets slot 10 of the bindings
        // array, after the root and nine bound views in slots 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_controller_alert_divider, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutKtcpLaunchGamepadControlWindowsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an 11-entry array: slot 0 is the root
        // ConstraintLayout, slots 1 to 9 are the bound views and slot 10 is the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public LayoutKtcpLaunchGamepadControlWindowsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is how many observables this binding can register, matching local field ids 0 to 7
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[10]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing each tag removes the marker mapBindings used to find the view; setRootTag then
        // ties this binding to root.
        this.btnControllerAlertBuyTips.setTag(null);
        this.btnControllerAlertTips.setTag(null);
        this.imgControllerAlert.setTag(null);
        this.imgTvToControllerMouseKeyboard.setTag(null);
        this.imgTvToMouseKeyboard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textControllerAlert.setTag(null);
        this.textControllerAlertStart.setTag(null);
        this.textControllerAlertTips.setTag(null);
        this.textMouseKeyboardAlert.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so views are filled even if no variable is ever set; null
        // sources then give false flags and null commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings contains 0x400, so
                // this bit alone forces every value to be recomputed and no pending bit is lost.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that setters and callbacks use when they set bits, so a bit
        // set on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by generated BR id and returns false for any id this layout does not declare, so
     * the caller can tell the variable was not taken. For example, BR.viewModel goes to
     * setViewModel and returns true.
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

    /**
     * Stores the model, then marks bit 0x100, which every mask covering a LaunchViewModel read
     * contains. At the next executeBindings each model field is re-read and observed on the new
     * model.
     */
    public void setViewModel(@Nullable com.tencent.start.viewmodel.LaunchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x200, which is in masks 0x71e, 0x718, 0x610 and 0x616, the ones
     * covering gamepad, mouse and keyboard reads.
     */
    public void setInputComponent(@Nullable InputComponent InputComponent) {
        this.mInputComponent = InputComponent;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.inputComponent);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, so each case must
        // match that call and its bit, 1 shifted left by the id. Returning true asks the framework
        // to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClickOtherCommand((androidx.databinding.ObservableField<GuardedClick>) object, fieldId);
            case 1 :
                return onChangeInputComponentKeyboardStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeInputComponentMouseStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelLayoutGamepadControlWindowsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeInputComponentGameControllerStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelClickBuyCommand((androidx.databinding.ObservableField<GuardedClick>) object, fieldId);
            case 6 :
                return onChangeViewModelClickReadyToStartCommand((androidx.databinding.ObservableField<GuardedClick>) object, fieldId);
            case 7 :
                return onChangeViewModelBuyGameControllerAllow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClickOtherCommand(androidx.databinding.ObservableField<GuardedClick> ViewModelClickOtherCommand, int fieldId) {
        // ObservableBoolean and ObservableField report set() with BR._all, so only that id marks
        // the bit. Any other property id is ignored and returns false, asking for no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Every handler below follows the same rule and differs only in its bit: keyboard 0x2, mouse
     * 0x4, visible 0x8, gamepad 0x10, buy command 0x20, start command 0x40, buy allowed 0x80.
     */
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
    private boolean onChangeViewModelClickBuyCommand(androidx.databinding.ObservableField<GuardedClick> ViewModelClickBuyCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickReadyToStartCommand(androidx.databinding.ObservableField<GuardedClick> ViewModelClickReadyToStartCommand, int fieldId) {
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
        // Copies and clears the shared flags under the lock. A change that arrives while views
        // update then sets fresh bits and triggers another pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals and either may be null; with a null source
        // every derived boolean stays false and every command stays null.
        LaunchViewModel viewModel = mViewModel;
        InputComponent inputComponent = mInputComponent;
        GuardedClick viewModelClickOtherCommandGet = null;
        GuardedClick viewModelClickBuyCommandGet = null;
        GuardedClick viewModelClickReadyToStartCommandGet = null;
        ObservableBoolean viewModelLayoutGamepadControlWindowsVisible = null;
        boolean viewModelLayoutGamepadControlWindowsVisibleGet = false;
        boolean viewModelBuyGameControllerAllowGet = false;
        boolean inputComponentGameControllerStatusGet = false;
        boolean notGameController = false;
        String textControllerAlertText = null;
        boolean inputComponentMouseStatusGet = false;
        boolean notMouse = false;
        boolean inputComponentKeyboardStatusGet = false;
        boolean notKeyboard = false;
        boolean mouseAndKeyboard = false;
        boolean mouseOrKeyboardMissing = false;
        boolean mouseKeyboardOnly = false;
        String textMouseKeyboardAlertText = null;
        boolean controllerAlertVisible = false;
        boolean textControllerAlertStartEnabled = false;
        boolean imgTvToMouseKeyboardVisible = false;
        boolean imgTvToControllerMouseKeyboardVisible = false;
        boolean textControllerAlertStartFocus = false;

        // 0x5e9 joins the five model field bits with 0x100 and 0x400. Each inner block re-reads
        // only its own field and calls updateRegistration even with a null model, which drops the
        // listener on the old observable.
        if ((dirtyFlags & 0x5e9L) != 0) {

            if ((dirtyFlags & 0x501L) != 0) {
                ObservableField<GuardedClick> viewModelClickOtherCommand = null;
                if (viewModel != null) {
                    // read viewModel.clickOtherCommand
                    viewModelClickOtherCommand = viewModel.getClickOtherCommand();
                }
                updateRegistration(0, viewModelClickOtherCommand);

                if (viewModelClickOtherCommand != null) {
                    // read viewModel.clickOtherCommand.get()
                    viewModelClickOtherCommandGet = viewModelClickOtherCommand.get();
                }
            }
            // The visible flag read here feeds the tips-button focus under mask 0x508. Expressions
            // that need it only on certain branches read it again later under their branch bits.
            if ((dirtyFlags & 0x508L) != 0) {
                if (viewModel != null) {
                    // read viewModel.layoutGamepadControlWindowsVisible
                    viewModelLayoutGamepadControlWindowsVisible = viewModel.getLayoutGamepadControlWindowsVisible();
                }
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
        // bits from 0x800L upwards record which branch of each conditional expression is taken
        if ((dirtyFlags & 0x71eL) != 0) {
            // The gamepad flag heads every input-driven condition, so it is read whenever any
            // input, model or refresh bit in 0x71e is set. Each condition then records its chosen
            // branch in a high bit, which decides what is read next.
            ObservableBoolean inputComponentGameControllerStatus = null;
            if (inputComponent != null) {
                // read inputComponent.gamepadAvailable
                inputComponentGameControllerStatus = inputComponent.getGamepadAvailable();
            }
            updateRegistration(4, inputComponentGameControllerStatus);

            if (inputComponentGameControllerStatus != null) {
                // read inputComponent.gamepadAvailable.get()
                inputComponentGameControllerStatusGet = inputComponentGameControllerStatus.get();
            }
            if ((dirtyFlags & 0x610L) != 0) {
                // 0x1000 or 0x800 records the branch of the controller-alert text expression.
                dirtyFlags |= inputComponentGameControllerStatusGet ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x718L) != 0) {
                // 0x4000000 means gamepad true in controllerAlertVisible, which then needs the
                // visible flag, fetched further down.
                dirtyFlags |= inputComponentGameControllerStatusGet ? 0x4000000L : 0x2000000L;
            }
            if ((dirtyFlags & 0x71eL) != 0) {
                // 0x20000000 means gamepad false in the start-focus expression, so focus depends
                // on mouse and keyboard.
                dirtyFlags |= inputComponentGameControllerStatusGet ? 0x40000000L : 0x20000000L;
            }
            if ((dirtyFlags & 0x616L) != 0) {
                // 0x200000000 means gamepad false in the start-enabled expression, which then
                // needs the mouse flag.
                dirtyFlags |= inputComponentGameControllerStatusGet ? 0x400000000L : 0x200000000L;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                // Both strings come from the controller-alert view's resources; for example, a
                // connected gamepad yields the connected string.
                textControllerAlertText = inputComponentGameControllerStatusGet
                        ? textControllerAlert.getResources().getString(R.string.start_cloud_game_detail_game_controller_connected)
                        : textControllerAlert.getResources().getString(R.string.start_cloud_game_detail_need_game_controller_mouse_keyboard);
            }
            notGameController = !inputComponentGameControllerStatusGet;
            if ((dirtyFlags & 0x71eL) != 0) {
                if (notGameController) {
                    // No gamepad sets 0x10000 and 0x10000000, unlocking the mouse read and the
                    // missing-device check. With a gamepad, 0x8000 and 0x8000000 are set instead,
                    // and those checks are skipped.
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x10000000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x8000000L;
                }
            }
        }
        // Only a present gamepad makes controllerAlertVisible depend on the visible flag, so it is
        // fetched here under that branch bit.
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (viewModel != null) {
                // read viewModel.layoutGamepadControlWindowsVisible
                viewModelLayoutGamepadControlWindowsVisible = viewModel.getLayoutGamepadControlWindowsVisible();
            }
            updateRegistration(3, viewModelLayoutGamepadControlWindowsVisible);

            if (viewModelLayoutGamepadControlWindowsVisible != null) {
                viewModelLayoutGamepadControlWindowsVisibleGet = viewModelLayoutGamepadControlWindowsVisible.get();
            }
        }
        // 0x230010000 groups the three gamepad-false branch bits, so the mouse observable is read
        // and registered only when no gamepad is available.
        if ((dirtyFlags & 0x230010000L) != 0) {
            ObservableBoolean inputComponentMouseStatus = null;
            if (inputComponent != null) {
                // read inputComponent.mouseAvailable
                inputComponentMouseStatus = inputComponent.getMouseAvailable();
            }
            updateRegistration(2, inputComponentMouseStatus);

            if (inputComponentMouseStatus != null) {
                // read inputComponent.mouseAvailable.get()
                inputComponentMouseStatusGet = inputComponentMouseStatus.get();
            }
            if ((dirtyFlags & 0x220010000L) != 0) {
                // 0x40000 (mouse present) means mouseAndKeyboard also needs the keyboard flag;
                // 0x20000 skips it.
                dirtyFlags |= inputComponentMouseStatusGet ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x10000000L) != 0) {
                notMouse = !inputComponentMouseStatusGet;
                if ((dirtyFlags & 0x10000000L) != 0) {
                    // A present mouse sets 0x80000, so the missing-device check must consult the
                    // keyboard. No mouse sets 0x100000, and the keyboard is never read.
                    dirtyFlags |= notMouse ? 0x100000L : 0x80000L;
                }
            }
        }
        // True only if this pass touched those bits and a gamepad is present; the result then
        // equals the visible flag, so a gamepad with visible false gives false.
        controllerAlertVisible = ((dirtyFlags & 0x718L) != 0 && inputComponentGameControllerStatusGet) ? viewModelLayoutGamepadControlWindowsVisibleGet : false;
        // 0xc0000 joins both reasons to need the keyboard flag: the mouse is present either for
        // mouseAndKeyboard or for the missing-device check.
        if ((dirtyFlags & 0xc0000L) != 0) {
            ObservableBoolean inputComponentKeyboardStatus = null;
            if (inputComponent != null) {
                // read inputComponent.keyboardAvailable
                inputComponentKeyboardStatus = inputComponent.getKeyboardAvailable();
            }
            updateRegistration(1, inputComponentKeyboardStatus);

            if (inputComponentKeyboardStatus != null) {
                // read inputComponent.keyboardAvailable.get()
                inputComponentKeyboardStatusGet = inputComponentKeyboardStatus.get();
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                notKeyboard = !inputComponentKeyboardStatusGet;
            }
        }
        if ((dirtyFlags & 0x220010000L) != 0) {
            // Short-circuit AND: no mouse yields false without reading the keyboard flag, which
            // stays false if it was never read.
            mouseAndKeyboard = inputComponentMouseStatusGet ? inputComponentKeyboardStatusGet : false;
            if ((dirtyFlags & 0x20000000L) != 0) {
                dirtyFlags |= mouseAndKeyboard ? 0x100000000L : 0x80000000L;
            }
        }
        if ((dirtyFlags & 0x10000000L) != 0) {
            // Short-circuit OR: no mouse counts as missing; otherwise the result is the negated
            // keyboard flag. For example, mouse true and keyboard false gives true.
            mouseOrKeyboardMissing = notMouse ? true : notKeyboard;
        }
        if ((dirtyFlags & 0x71eL) != 0) {
            // With a gamepad both results are false, mouseKeyboardOnly through the ternary and
            // mouseOrKeyboardMissing through the explicit reset.
            mouseKeyboardOnly = notGameController ? mouseAndKeyboard : false;
            if (!notGameController) {
                mouseOrKeyboardMissing = false;
            }
            if ((dirtyFlags & 0x71eL) != 0) {
                dirtyFlags |= mouseKeyboardOnly ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x71eL) != 0) {
                dirtyFlags |= mouseOrKeyboardMissing ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x616L) != 0) {
                dirtyFlags |= mouseOrKeyboardMissing ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x616L) != 0) {
                // For example, no gamepad with mouse and keyboard both present gives missing false
                // and the mouse-keyboard connected string.
                textMouseKeyboardAlertText = mouseOrKeyboardMissing
                        ? textMouseKeyboardAlert.getResources().getString(R.string.start_cloud_game_detail_need_game_controller_mouse_keyboard)
                        : textMouseKeyboardAlert.getResources().getString(R.string.start_cloud_game_detail_mouse_keyboard_connected);
            }
        }
        else {
            // Without any 0x71e bit, neither flag is used by a setter below.
            mouseOrKeyboardMissing = false;
        }
        if ((dirtyFlags & 0x616L) != 0) {
            // Start is enabled with a gamepad, or with both mouse and keyboard; no gamepad with
            // only a mouse gives false.
            textControllerAlertStartEnabled = inputComponentGameControllerStatusGet ? true : mouseAndKeyboard;
        }
        // 0x100404000 collects the branches whose result equals the visible flag:
        // mouse-and-keyboard focus, mouseKeyboardOnly and mouseOrKeyboardMissing. The flag is read
        // again only if one of them was taken.
        if ((dirtyFlags & 0x100404000L) != 0) {
            if (viewModel != null) {
                // read viewModel.layoutGamepadControlWindowsVisible
                viewModelLayoutGamepadControlWindowsVisible = viewModel.getLayoutGamepadControlWindowsVisible();
            }
            updateRegistration(3, viewModelLayoutGamepadControlWindowsVisible);

            if (viewModelLayoutGamepadControlWindowsVisible != null) {
                viewModelLayoutGamepadControlWindowsVisibleGet = viewModelLayoutGamepadControlWindowsVisible.get();
            }
        }
        if ((dirtyFlags & 0x71eL) != 0) {
            // The two icons never show together, since one needs both mouse and keyboard and the
            // other needs one of them missing; each also needs the visible flag.
            imgTvToMouseKeyboardVisible = mouseKeyboardOnly ? viewModelLayoutGamepadControlWindowsVisibleGet : false;
            imgTvToControllerMouseKeyboardVisible = mouseOrKeyboardMissing ? viewModelLayoutGamepadControlWindowsVisibleGet : false;
        }
        // Net rule: a gamepad gives focus regardless of visibility; otherwise focus equals the
        // visible flag when mouse and keyboard are both present, and is false when either is
        // missing.
        textControllerAlertStartFocus = ((dirtyFlags & 0x20000000L) != 0 && mouseAndKeyboard) ? viewModelLayoutGamepadControlWindowsVisibleGet : false;
        if ((dirtyFlags & 0x71eL) != 0) {
            if (inputComponentGameControllerStatusGet) {
                textControllerAlertStartFocus = true;
            }
        }
        else {
            // Without any 0x71e bit this value is unused, since the focus setter below runs only
            // under that mask.
            textControllerAlertStartFocus = false;
        }

        // Each setter runs only when bits for its inputs are set, so unrelated changes leave the
        // view untouched. The buy-tips button and the tips text share the buy-allowed flag.
        if ((dirtyFlags & 0x580L) != 0) {
            VisibilityBindingAdapter.setVisible(this.btnControllerAlertBuyTips, viewModelBuyGameControllerAllowGet);
            VisibilityBindingAdapter.setVisible(this.textControllerAlertTips, viewModelBuyGameControllerAllowGet);
        }
        if ((dirtyFlags & 0x520L) != 0) {
            VisibilityBindingAdapter.setCommand(this.btnControllerAlertBuyTips, viewModelClickBuyCommandGet);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            VisibilityBindingAdapter.setCommand(this.btnControllerAlertTips, viewModelClickOtherCommandGet);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            VisibilityBindingAdapter.setRequestFocus(this.btnControllerAlertTips, viewModelLayoutGamepadControlWindowsVisibleGet);
        }
        if ((dirtyFlags & 0x718L) != 0) {
            VisibilityBindingAdapter.setVisible(this.imgControllerAlert, controllerAlertVisible);
        }
        if ((dirtyFlags & 0x71eL) != 0) {
            VisibilityBindingAdapter.setVisible(this.imgTvToControllerMouseKeyboard, imgTvToControllerMouseKeyboardVisible);
            VisibilityBindingAdapter.setVisible(this.imgTvToMouseKeyboard, imgTvToMouseKeyboardVisible);
            VisibilityBindingAdapter.setRequestFocus(this.textControllerAlertStart, textControllerAlertStartFocus);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.textControllerAlert, textControllerAlertText);
            VisibilityBindingAdapter.setVisible(this.textControllerAlert, inputComponentGameControllerStatusGet);
            // Gamepad presence picks exactly one of the controller and mouse-keyboard alert texts
            // to show.
            VisibilityBindingAdapter.setVisible(this.textMouseKeyboardAlert, notGameController);
        }
        if ((dirtyFlags & 0x616L) != 0) {
            // Focusable and enabled move together, so a disabled start button cannot take focus.
            this.textControllerAlertStart.setFocusable(textControllerAlertStartEnabled);
            this.textControllerAlertStart.setEnabled(textControllerAlertStartEnabled);
            TextViewBindingAdapter.setText(this.textMouseKeyboardAlert, textMouseKeyboardAlertText);
        }
        if ((dirtyFlags & 0x540L) != 0) {
            VisibilityBindingAdapter.setCommand(this.textControllerAlertStart, viewModelClickReadyToStartCommandGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
