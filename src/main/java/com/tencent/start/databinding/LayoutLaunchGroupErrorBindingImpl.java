/*
 * Binds the launch error panel to a LaunchViewModel: two buttons, an error message, a formatted
 * error code line, and an image that has no expressions. Each of the eight observables read from
 * the model gets a local field id from 0 to 7 and the dirty bit of the same number. Bit 8 marks a
 * new model and bit 9 a full refresh. setViewModel and onFieldChange only set bits and request a
 * rebind; executeBindings then takes and clears the bits under the lock, rereads what they cover,
 * re-registers listeners and pushes values into the views.
 */
package com.tencent.start.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.start.BR;
import com.tencent.start.R;
import com.tencent.start.viewmodel.LaunchViewModel;

import app.binding.TextViewBindings;
import app.binding.VisibilityBindingAdapter;

import app.ui.click.GuardedClick3;

public class LayoutLaunchGroupErrorBindingImpl extends LayoutLaunchGroupErrorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * img_error has an id but no binding expression, so this map tells mapBindings to place it at
     * slot 5 of the bindings array, where the constructor reads it as the ImageView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_error, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public LayoutLaunchGroupErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array: slots 0 to 4 are the views tagged by the layout (root
        // at 0) and slot 5 is img_error from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutLaunchGroupErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable local fields, matching the ids onFieldChange handles; the
        // casts hand bindings slots 3, 4, 5, 1 and 2 to the base constructor's view parameters in
        // its order.
        super(bindingComponent, root, 8
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate each bound view; setRootTag then records this
        // binding on the root.
        this.btnErrorFeedback.setTag(null);
        this.btnErrorQuit.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textError.setTag(null);
        this.textErrorCode.setTag(null);
        setRootTag(root);
        // The field starts with every bit set, and invalidateAll narrows it to the refresh bit so
        // the first pass reads every observable and fills every view.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with bit 9 alone; 0x200 lies inside every mask in executeBindings,
     * so the next pass recomputes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit still waits for executeBindings, including right after
        // construction.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((LaunchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LaunchViewModel ViewModel) {
        // The model is stored before bit 8 is set so the next pass sees it. notifyPropertyChanged
        // informs listeners of this binding's own viewModel property. A null model is accepted:
        // the pass then binds null text, zero codes and false visibility.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id, fixed by the updateRegistration calls in executeBindings, selects the
        // handler and therefore the dirty bit; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorQuitCommand((ObservableField<GuardedClick3<Integer, Integer, Integer>>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorFeedbackCommand((ObservableField<GuardedClick3<Integer, Integer, Integer>>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorConfirmBtnText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelLayoutErrorVisible((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelErrorModule((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelErrorSubCode((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelErrorText((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelErrorCode((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorQuitCommand(ObservableField<GuardedClick3<Integer, Integer, Integer>> ViewModelErrorQuitCommand, int fieldId) {
        // Each handler marks its bit only for a whole-object change reported as BR._all, which is
        // what the observable classes send on set; other field ids are reported unhandled and
        // cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorFeedbackCommand(ObservableField<GuardedClick3<Integer, Integer, Integer>> ViewModelErrorFeedbackCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorConfirmBtnText(ObservableField<String> ViewModelErrorConfirmBtnText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutErrorVisible(ObservableBoolean ViewModelLayoutErrorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorModule(ObservableInt ViewModelErrorModule, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorSubCode(ObservableInt ViewModelErrorSubCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorText(ObservableField<String> ViewModelErrorText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * errorCode uses id 7 and bit 0x80 although it is read together with ids 4 and 5, so every
     * mask that holds 0x10 and 0x20 also holds 0x80.
     */
    private boolean onChangeViewModelErrorCode(ObservableInt ViewModelErrorCode, int fieldId) {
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
        // Copying and zeroing the bits inside one lock lets a change that arrives during this pass
        // set fresh bits and request another pass instead of being lost. The locals' starting
        // values of null, 0 and false are what get bound when the model or an observable is
        // missing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GuardedClick3<Integer, Integer, Integer> viewModelErrorQuitCommandGet = null;
        int viewModelErrorCodeGet = 0;
        int viewModelErrorSubCodeGet = 0;
        int viewModelErrorModuleGet = 0;
        ObservableField<GuardedClick3<Integer, Integer, Integer>> viewModelErrorFeedbackCommand = null;
        String viewModelErrorConfirmBtnTextGet = null;
        String viewModelErrorErrorTextGet = null;
        GuardedClick3<Integer, Integer, Integer> viewModelErrorFeedbackCommandGet = null;
        ObservableField<String> viewModelErrorErrorText = null;
        ObservableInt viewModelErrorModule = null;
        ObservableBoolean viewModelLayoutErrorVisible = null;
        ObservableInt viewModelErrorCode = null;
        ObservableField<GuardedClick3<Integer, Integer, Integer>> viewModelErrorQuitCommand = null;
        boolean ViewModelLayoutErrorVisibleGet = false;
        ObservableInt viewModelErrorSubCode = null;
        ObservableField<String> viewModelErrorConfirmBtnText = null;
        String errorCodeText = null;
        LaunchViewModel viewModel = mViewModel;

        // 0x3ff covers all ten bits, and the inner masks narrow the work. Example: only
        // errorQuitCommand fires (0x1). The 0x3b1 and 0x3b3 blocks run, so the quit command and
        // the three numbers are reread. 0x3b0 fails, so the code text is not rebuilt and only the
        // quit button's command is rebound.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x3b1L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.getErrorQuitCommand()
                        viewModelErrorQuitCommand = viewModel.getErrorQuitCommand();
                    }
                    // Registration runs even for a null value, so the listener slot for id 0
                    // always follows whatever the current model returns.
                    updateRegistration(0, viewModelErrorQuitCommand);


                    if (viewModelErrorQuitCommand != null) {
                        // read ViewModel.getErrorQuitCommand().get()
                        viewModelErrorQuitCommandGet = viewModelErrorQuitCommand.get();
                    }
            }
            if ((dirtyFlags & 0x3b2L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.getErrorFeedbackCommand()
                        viewModelErrorFeedbackCommand = viewModel.getErrorFeedbackCommand();
                    }
                    updateRegistration(1, viewModelErrorFeedbackCommand);


                    if (viewModelErrorFeedbackCommand != null) {
                        // read ViewModel.getErrorFeedbackCommand().get()
                        viewModelErrorFeedbackCommandGet = viewModelErrorFeedbackCommand.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.getErrorConfirmBtnText()
                        viewModelErrorConfirmBtnText = viewModel.getErrorConfirmBtnText();
                    }
                    updateRegistration(2, viewModelErrorConfirmBtnText);


                    if (viewModelErrorConfirmBtnText != null) {
                        // read ViewModel.getErrorConfirmBtnText().get()
                        viewModelErrorConfirmBtnTextGet = viewModelErrorConfirmBtnText.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.getLayoutErrorVisible()
                        viewModelLayoutErrorVisible = viewModel.getLayoutErrorVisible();
                    }
                    updateRegistration(3, viewModelLayoutErrorVisible);


                    if (viewModelLayoutErrorVisible != null) {
                        // read ViewModel.getLayoutErrorVisible().get()
                        ViewModelLayoutErrorVisibleGet = viewModelLayoutErrorVisible.get();
                    }
            }
            // The three numbers are reread when either command, any number, the model or a full
            // refresh is dirty (0x3b3), because both bindCommand calls pass them along with their
            // command.
            if ((dirtyFlags & 0x3b3L) != 0) {



                    if (viewModel != null) {
                        // read ViewModel.getErrorModule(), getErrorSubCode() and getErrorCode()
                        viewModelErrorModule = viewModel.getErrorModule();
                        viewModelErrorSubCode = viewModel.getErrorSubCode();
                        viewModelErrorCode = viewModel.getErrorCode();
                    }
                    updateRegistration(4, viewModelErrorModule);
                    updateRegistration(5, viewModelErrorSubCode);
                    updateRegistration(7, viewModelErrorCode);


                    if (viewModelErrorModule != null) {
                        // read ViewModel.getErrorModule().get()
                        viewModelErrorModuleGet = viewModelErrorModule.get();
                    }
                    if (viewModelErrorSubCode != null) {
                        // read ViewModel.getErrorSubCode().get()
                        viewModelErrorSubCodeGet = viewModelErrorSubCode.get();
                    }
                    if (viewModelErrorCode != null) {
                        // read ViewModel.getErrorCode().get()
                        viewModelErrorCodeGet = viewModelErrorCode.get();
                    }
                // With a null model all three values stay 0, so the string is formatted with 0, 0
                // and 0 in module, code, sub code order.
                if((dirtyFlags & 0x3b0L) != 0) {
                    // error code text formatted from module, code and sub code
                    errorCodeText = textErrorCode.getResources().getString(R.string.error_code, viewModelErrorModuleGet, viewModelErrorCodeGet, viewModelErrorSubCodeGet);
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.getErrorText()
                        viewModelErrorErrorText = viewModel.getErrorMessage();
                    }
                    updateRegistration(6, viewModelErrorErrorText);


                    if (viewModelErrorErrorText != null) {
                        // read ViewModel.getErrorText().get()
                        viewModelErrorErrorTextGet = viewModelErrorErrorText.get();
                    }
            }
        }
        // Example: errorCode changing (0x80) matches 0x3b2, 0x3b1 and 0x3b0, so both buttons are
        // rebound and the code text is refreshed.
        if ((dirtyFlags & 0x3b2L) != 0) {

            VisibilityBindingAdapter.bindCommand(this.btnErrorFeedback, viewModelErrorFeedbackCommandGet, viewModelErrorModuleGet, viewModelErrorCodeGet, viewModelErrorSubCodeGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.btnErrorQuit, viewModelErrorConfirmBtnTextGet);
        }
        // The quit button takes its text, visibility and command from the model, while the
        // feedback button takes only a command.
        if ((dirtyFlags & 0x308L) != 0) {

            VisibilityBindingAdapter.setVisibleFlag(this.btnErrorQuit, ViewModelLayoutErrorVisibleGet);
        }
        if ((dirtyFlags & 0x3b1L) != 0) {

            VisibilityBindingAdapter.bindCommand(this.btnErrorQuit, viewModelErrorQuitCommandGet, viewModelErrorModuleGet, viewModelErrorCodeGet, viewModelErrorSubCodeGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            TextViewBindingAdapter.setText(this.textError, viewModelErrorErrorTextGet);
        }
        if ((dirtyFlags & 0x3b0L) != 0) {

            TextViewBindings.setSpannedText(this.textErrorCode, errorCodeText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.errorQuitCommand
        flag 1 (0x2L): ViewModel.errorFeedbackCommand
        flag 2 (0x4L): ViewModel.errorConfirmBtnText
        flag 3 (0x8L): ViewModel.layoutErrorVisible
        flag 4 (0x10L): ViewModel.errorModule
        flag 5 (0x20L): ViewModel.errorSubCode
        flag 6 (0x40L): ViewModel.errorText
        flag 7 (0x80L): ViewModel.errorCode
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
