/*
 * Shows the error state of a LaunchViewModel on an error panel: the message text, a code line
 * built from module, code and sub-code, the quit button's visibility, and click commands on the
 * quit and feedback buttons. Setters and onFieldChange only OR bits into mDirtyFlags under the
 * instance lock and ask for a rebind. executeBindings later takes and clears those bits and
 * re-reads only the observables whose own bits or dependent bits are set. It then moves its
 * listeners onto them and pushes the values into the views. Bit 7 means the view model was
 * replaced and bit 8 means a full refresh, so every mask in executeBindings includes both.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;
import com.tencent.start.R;

import app.binding.TextViewBindings;
import app.binding.VisibilityBindingAdapter;

import app.ui.click.GuardedClick3;

public class LayoutKtcpLaunchGroupErrorBindingImpl extends LayoutKtcpLaunchGroupErrorBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * img_error is the only view looked up by id, and it lands in slot 5 of the bindings array.
     * All other views are found through binding tags, which is why the constructor clears tags on
     * every view except imgError.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_error, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Walks the inflated tree into a six-slot array (indices 0 to 5) and passes it to the
     * array-taking constructor.
     */
    public LayoutKtcpLaunchGroupErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutKtcpLaunchGroupErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching local field ids 0 to 6 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags once the views are resolved; imgError keeps its tag because it
        // was found by id.
        this.btnErrorFeedback.setTag(null);
        this.btnErrorQuit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textError.setTag(null);
        this.textErrorCode.setTag(null);
        // The root first records this binding, then invalidateAll schedules the first pass, which
        // binds every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing them. Bit 8 is in every mask in executeBindings, so the
     * next pass re-reads all properties and any pending field bits are covered anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Any non-zero flag means a pass is still owed; the check reads under the same lock the
     * writers use.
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
     * Only BR.viewModel is accepted; any other id returns false and changes nothing. An object
     * that is not a LaunchViewModel under that id fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.tencent.start.viewmodel.LaunchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 7, so the scheduled pass reads from the new model. With
     * a null model, every value falls back to its default.
     */
    @Override
    public void setViewModel(@Nullable com.tencent.start.viewmodel.LaunchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Maps a registration slot to its dirty bit: slot n sets bit 1 << n, so slot 6 sets 0x40. The
     * slots come from the updateRegistration calls in executeBindings; an unknown slot returns
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorQuitCommand((androidx.databinding.ObservableField<GuardedClick3<java.lang.Integer,java.lang.Integer,java.lang.Integer>>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorFeedbackCommand((androidx.databinding.ObservableField<GuardedClick3<java.lang.Integer,java.lang.Integer,java.lang.Integer>>) object, fieldId);
            case 2 :
                return onChangeViewModelLayoutErrorVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelErrorModule((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelErrorSubCode((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelErrorCode((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-value notifications (BR._all) mark the field dirty; a notification for any other
     * property id returns false. The handlers below follow the same rule, each with its own bit.
     */
    private boolean onChangeViewModelErrorQuitCommand(androidx.databinding.ObservableField<GuardedClick3<java.lang.Integer,java.lang.Integer,java.lang.Integer>> ViewModelErrorQuitCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorFeedbackCommand(androidx.databinding.ObservableField<GuardedClick3<java.lang.Integer,java.lang.Integer,java.lang.Integer>> ViewModelErrorFeedbackCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutErrorVisible(androidx.databinding.ObservableBoolean ViewModelLayoutErrorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorModule(androidx.databinding.ObservableInt ViewModelErrorModule, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorSubCode(androidx.databinding.ObservableInt ViewModelErrorSubCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorCode(androidx.databinding.ObservableInt ViewModelErrorCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Swaps the flags to zero under the lock before reading. A change that arrives during this
     * pass then sets fresh bits and gets its own pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0, so a missing model or a null observable binds
        // defaults. For example, with no model the code line is formatted from 0, 0, 0.
        com.tencent.start.viewmodel.LaunchViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<GuardedClick3<java.lang.Integer,java.lang.Integer,java.lang.Integer>> errorQuitCommand = null;
        GuardedClick3<java.lang.Integer,java.lang.Integer,java.lang.Integer> errorQuitCommandGet = null;
        androidx.databinding.ObservableField<GuardedClick3<java.lang.Integer,java.lang.Integer,java.lang.Integer>> errorFeedbackCommand = null;
        GuardedClick3<java.lang.Integer,java.lang.Integer,java.lang.Integer> errorFeedbackCommandGet = null;
        androidx.databinding.ObservableBoolean layoutErrorVisible = null;
        boolean layoutErrorVisibleGet = false;
        androidx.databinding.ObservableInt errorModule = null;
        androidx.databinding.ObservableInt errorSubCode = null;
        androidx.databinding.ObservableInt errorCode = null;
        int errorModuleGet = 0;
        int errorSubCodeGet = 0;
        int errorCodeGet = 0;
        java.lang.String errorCodeAndroidStringKtcpErrorCode = null;
        androidx.databinding.ObservableField<java.lang.String> errorText = null;
        java.lang.String errorTextGet = null;
        // 0x1ff covers all nine bits, so this skips the reads only when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x1d9 is bits 0, 3, 4, 6, 7 and 8. The quit command is re-read not only when it
            // changes but also when the module, sub-code or code changes, because its click
            // binding below receives those three numbers.
            if ((dirtyFlags & 0x1d9L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.errorQuitCommand
                            errorQuitCommand = viewModel.getErrorQuitCommand();
                        }
                        // Moves slot 0's listener onto the current observable, or drops it when
                        // that is null, so later set() calls on it reach onFieldChange.
                        updateRegistration(0, errorQuitCommand);


                        if (errorQuitCommand != null) {
                            // read ViewModel.errorQuitCommand.get()
                            errorQuitCommandGet = errorQuitCommand.get();
                        }
            }
            // 0x1da is bits 1, 3, 4, 6, 7 and 8, the same dependency for the feedback command.
            if ((dirtyFlags & 0x1daL) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.errorFeedbackCommand
                            errorFeedbackCommand = viewModel.getErrorFeedbackCommand();
                        }
                        updateRegistration(1, errorFeedbackCommand);


                        if (errorFeedbackCommand != null) {
                            // read ViewModel.errorFeedbackCommand.get()
                            errorFeedbackCommandGet = errorFeedbackCommand.get();
                        }
            }
            // 0x184 is bits 2, 7 and 8: visibility depends only on its own observable and on the
            // model.
            if ((dirtyFlags & 0x184L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.layoutErrorVisible
                            layoutErrorVisible = viewModel.getLayoutErrorVisible();
                        }
                        updateRegistration(2, layoutErrorVisible);


                        if (layoutErrorVisible != null) {
                            // read ViewModel.layoutErrorVisible.get()
                            layoutErrorVisibleGet = layoutErrorVisible.get();
                        }
            }
            // 0x1db is the union of both command masks, so whenever either command rebinds, the
            // three codes are read fresh here; otherwise the click binding would get the default
            // zeros. For example, with only bit 0 set (0x1), 0x1 & 0x1db is non-zero, so module,
            // code and sub-code are reloaded before the quit button is rebound.
            if ((dirtyFlags & 0x1dbL) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.errorModule
                            errorModule = viewModel.getErrorModule();
                            // read ViewModel.errorSubCode
                            errorSubCode = viewModel.getErrorSubCode();
                            // read ViewModel.errorCode
                            errorCode = viewModel.getErrorCode();
                        }
                        updateRegistration(3, errorModule);
                        updateRegistration(4, errorSubCode);
                        // Slot 6 belongs to errorCode because slot 5 is used by the message text
                        // below.
                        updateRegistration(6, errorCode);


                        if (errorModule != null) {
                            // read ViewModel.errorModule.get()
                            errorModuleGet = errorModule.get();
                        }
                        if (errorSubCode != null) {
                            // read ViewModel.errorSubCode.get()
                            errorSubCodeGet = errorSubCode.get();
                        }
                        if (errorCode != null) {
                            // read ViewModel.errorCode.get()
                            errorCodeGet = errorCode.get();
                        }
                // 0x1d8 is bits 3, 4, 6, 7 and 8, so the code string is rebuilt only when a number
                // or the model changes, not when a command alone changes. The format arguments go
                // in the order module, code, sub-code.
                if((dirtyFlags & 0x1d8L) != 0) {

                        // read @string/ktcp_error_code
                        errorCodeAndroidStringKtcpErrorCode = textErrorCode.getResources().getString(R.string.ktcp_error_code, java.lang.Integer.valueOf(errorModuleGet), java.lang.Integer.valueOf(errorCodeGet), java.lang.Integer.valueOf(errorSubCodeGet));
                }
            }
            // 0x1a0 is bits 5, 7 and 8. The message comes from getErrorMessage and is registered
            // in slot 5.
            if ((dirtyFlags & 0x1a0L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.errorText
                            errorText = viewModel.getErrorMessage();
                        }
                        updateRegistration(5, errorText);


                        if (errorText != null) {
                            // read ViewModel.errorText.get()
                            errorTextGet = errorText.get();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1daL) != 0) {
            // api target 1

            VisibilityBindingAdapter.bindClickCommandWithCodes(this.btnErrorFeedback, errorFeedbackCommandGet, java.lang.Integer.valueOf(errorModuleGet), java.lang.Integer.valueOf(errorCodeGet), java.lang.Integer.valueOf(errorSubCodeGet));
        }
        // This is the only visibility binding in this layout, and it applies to the quit button.
        if ((dirtyFlags & 0x184L) != 0) {
            // api target 1

            VisibilityBindingAdapter.bindVisible(this.btnErrorQuit, layoutErrorVisibleGet);
        }
        // The quit click gets the current command plus module, code and sub-code, in the same
        // order as the code text.
        if ((dirtyFlags & 0x1d9L) != 0) {
            // api target 1

            VisibilityBindingAdapter.bindClickCommandWithCodes(this.btnErrorQuit, errorQuitCommandGet, java.lang.Integer.valueOf(errorModuleGet), java.lang.Integer.valueOf(errorCodeGet), java.lang.Integer.valueOf(errorSubCodeGet));
        }
        // A null message is passed to setText unchanged.
        if ((dirtyFlags & 0x1a0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textError, errorTextGet);
        }
        // The formatted code line goes through setSpannedText rather than a plain setText.
        if ((dirtyFlags & 0x1d8L) != 0) {
            // api target 1

            TextViewBindings.setSpannedText(this.textErrorCode, errorCodeAndroidStringKtcpErrorCode);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorQuitCommand
        flag 1 (0x2L): viewModel.errorFeedbackCommand
        flag 2 (0x4L): viewModel.layoutErrorVisible
        flag 3 (0x8L): viewModel.errorModule
        flag 4 (0x10L): viewModel.errorSubCode
        flag 5 (0x20L): viewModel.errorText
        flag 6 (0x40L): viewModel.errorCode
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
