/*
 * Keeps the continue and quit buttons of the no-hardware layout in step with a LaunchViewModel.
 * setViewModel, invalidateAll and three field listeners record what changed as bits in mDirtyFlags
 * and request a rebind. executeBindings takes the bits under the lock, then re-reads and
 * re-registers only the fields whose masks they touch, and passes the values to
 * VisibilityBindingAdapter. Bit 0 drives the continue button's visibility, bit 2 its click
 * command, and bit 1 the quit button's click command; bits 3 and 4 refresh all three.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;
import com.tencent.start.R;

import app.binding.VisibilityBindingAdapter;

import app.ui.click.GuardedClick;

/**
 * Binds the no-hardware-decode layout to LaunchViewModel. Visibility of the continue button and
 * the click commands of both buttons follow three observable fields.
 */
public class LayoutKtcpLaunchNoHardwareBindingImpl extends LayoutKtcpLaunchNoHardwareBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to fill.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // text_quitting has an id but no binding expression, so it takes slot 3 after the bound
        // views 0 to 2.
        sViewsWithIds.put(R.id.text_quitting, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Used on inflation: mapBindings fills the slot array from root before the other constructor
     * casts it.
     */
    public LayoutKtcpLaunchNoHardwareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root 0, continue button 1, quit button 2, quitting text 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutKtcpLaunchNoHardwareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable fields are watched. Local ids 0 to 2 must match the onFieldChange cases and
        // the updateRegistration calls.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout's lookup tags from the bound views.
        this.btnMiniBlackTipsContinue.setTag(null);
        this.btnMiniBlackTipsQuit.setTag(null);
        // Slot 0 always holds the root ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so it can be found again from that view.
        setRootTag(root);
        // Marks all flags dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4 and belongs to every mask below, so all three fields are re-read.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any bit left unprocessed means a bind is still owed, which includes the all-ones initial
     * value before invalidateAll runs.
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
     * Only viewModel is declared here. Any other id returns false and changes nothing. A value of
     * the wrong type throws ClassCastException at the cast.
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

    @Override
    public void setViewModel(@Nullable com.tencent.start.viewmodel.LaunchViewModel ViewModel) {
        // Stored before the bit is set, so the requested pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 is part of 0x19, 0x1a and 0x1c, so replacing the view model refreshes every
            // binding.
            mDirtyFlags |= 0x8L;
        }
        // Lets listeners registered on this binding learn that viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the indices given to updateRegistration in executeBindings. Returning
        // true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLayoutNoHardWareDecode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelNoHardwareQuitCommand((androidx.databinding.ObservableField<GuardedClick>) object, fieldId);
            case 2 :
                return onChangeViewModelNoHardwareContinueCommand((androidx.databinding.ObservableField<GuardedClick>) object, fieldId);
        }
        // Unknown ids leave the flags untouched and request no rebind.
        return false;
    }
    private boolean onChangeViewModelLayoutNoHardWareDecode(androidx.databinding.ObservableBoolean ViewModelLayoutNoHardWareDecode, int fieldId) {
        // Only BR._all, which set() on the field reports, marks the field dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0 is only in mask 0x19, so just the continue button's visibility is
                // refreshed.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoHardwareQuitCommand(androidx.databinding.ObservableField<GuardedClick> ViewModelNoHardwareQuitCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 1 is only in mask 0x1a, so just the quit button's click command is
                // refreshed.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoHardwareContinueCommand(androidx.databinding.ObservableField<GuardedClick> ViewModelNoHardwareContinueCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 2 is only in mask 0x1c, so just the continue button's click command is
                // refreshed.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive mid-bind schedule a fresh
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GuardedClick viewModelNoHardwareQuitCommandGet = null;
        androidx.databinding.ObservableField<GuardedClick> viewModelNoHardwareContinueCommand = null;
        androidx.databinding.ObservableField<GuardedClick> viewModelNoHardwareQuitCommand = null;
        boolean viewModelLayoutNoHardWareDecodeGet = false;
        // Read once, so every section uses the same model even if setViewModel runs during the
        // pass.
        com.tencent.start.viewmodel.LaunchViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelLayoutNoHardWareDecode = null;
        // Each view update below tests the same mask as its read, so these defaults reach a view
        // only when the model or field is null.
        GuardedClick viewModelNoHardwareContinueCommandGet = null;

        // 0x1f covers all five bits, so any pending bit leads into the reads.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is flags 0, 3 and 4: the visibility field changed, the view model was swapped,
            // or a full invalidate.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.layoutNoHardWareDecode
                        viewModelLayoutNoHardWareDecode = viewModel.getLayoutNoHardWareDecode();
                    }
                    // Passing null unregisters the old field, so a dropped view model is no longer
                    // observed.
                    updateRegistration(0, viewModelLayoutNoHardWareDecode);


                    if (viewModelLayoutNoHardWareDecode != null) {
                        // read viewModel.layoutNoHardWareDecode.get()
                        viewModelLayoutNoHardWareDecodeGet = viewModelLayoutNoHardWareDecode.get();
                    }
            }
            // 0x1a is bits 1, 3 and 4: the quit command changed, the view model was replaced, or a
            // full invalidate.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noHardwareQuitCommand
                        viewModelNoHardwareQuitCommand = viewModel.getNoHardwareQuitCommand();
                    }
                    // Index 1 must match case 1 in onFieldChange. Null drops the old listener.
                    updateRegistration(1, viewModelNoHardwareQuitCommand);


                    // Without a field, the quit button receives a null command.
                    if (viewModelNoHardwareQuitCommand != null) {
                        // read viewModel.noHardwareQuitCommand.get()
                        viewModelNoHardwareQuitCommandGet = viewModelNoHardwareQuitCommand.get();
                    }
            }
            // 0x1c is bits 2, 3 and 4: the continue command changed, the view model was replaced,
            // or a full invalidate.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noHardwareContinueCommand
                        viewModelNoHardwareContinueCommand = viewModel.getNoHardwareContinueCommand();
                    }
                    // Index 2 must match case 2 in onFieldChange.
                    updateRegistration(2, viewModelNoHardwareContinueCommand);


                    if (viewModelNoHardwareContinueCommand != null) {
                        // read viewModel.noHardwareContinueCommand.get()
                        viewModelNoHardwareContinueCommandGet = viewModelNoHardwareContinueCommand.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Only the continue button's visibility is bound. A null view model or field gives
            // false. The quit button's visibility is not set here.
            VisibilityBindingAdapter.bindVisible(this.btnMiniBlackTipsContinue, viewModelLayoutNoHardWareDecodeGet);
        }
        // Example: if the continue command alone changes, dirtyFlags is 0x4. 0x4 & 0x19 and 0x4 &
        // 0x1a are 0, so only this update runs.
        if ((dirtyFlags & 0x1cL) != 0) {

            VisibilityBindingAdapter.bindClickCommand(this.btnMiniBlackTipsContinue, viewModelNoHardwareContinueCommandGet);
        }
        // The quit button's command is rebound apart from the continue button's, under its own
        // mask.
        if ((dirtyFlags & 0x1aL) != 0) {

            VisibilityBindingAdapter.bindClickCommand(this.btnMiniBlackTipsQuit, viewModelNoHardwareQuitCommandGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.layoutNoHardWareDecode
        flag 1 (0x2L): viewModel.noHardwareQuitCommand
        flag 2 (0x4L): viewModel.noHardwareContinueCommand
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
