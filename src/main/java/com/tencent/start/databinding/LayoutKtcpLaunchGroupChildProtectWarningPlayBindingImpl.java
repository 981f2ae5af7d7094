/*
 * Binds a LaunchViewModel's warning text and continue command to a TextView and a Button with a
 * four-bit dirty mask: 0x1 text, 0x2 command, 0x4 view model, 0x8 full invalidate. setViewModel,
 * invalidateAll and onFieldChange set bits under the lock and request a rebind. executeBindings
 * takes the bits, re-reads only what they select, moves its observable listeners and writes the
 * views.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;

public class LayoutKtcpLaunchGroupChildProtectWarningPlayBindingImpl extends LayoutKtcpLaunchGroupChildProtectWarningPlayBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutKtcpLaunchGroupChildProtectWarningPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // This 3 sizes the view array (root at 0, text at 1, button at 2), while the constructor
        // below passes 2 to the base class as the number of observable slots, ids 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutKtcpLaunchGroupChildProtectWarningPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.btnChildProtectWarningContinue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textChildWarning.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x8 set, which both the 0xd and 0xe masks include, so the first pass
        // binds both text and command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value that is not a LaunchViewModel makes the cast throw
        // ClassCastException.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new or null view model refreshes both views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the warning text and slot 1 the continue command, matching the ids given to
        // updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChildProtectWarningText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelChildProtectWarningContinueCommand((androidx.databinding.ObservableField<app.ui.click.GuardedClick>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChildProtectWarningText(androidx.databinding.ObservableField<java.lang.String> ViewModelChildProtectWarningText, int fieldId) {
        // Only the whole-object change id sets the bit; other field ids return false and request
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChildProtectWarningContinueCommand(androidx.databinding.ObservableField<app.ui.click.GuardedClick> ViewModelChildProtectWarningContinueCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together under the lock keeps bits set during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.start.viewmodel.LaunchViewModel viewModel = mViewModel;
        java.lang.String viewModelChildWarningTextGet = null;
        app.ui.click.GuardedClick viewModelChildWarningContinueCommandGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelChildWarningText = null;
        androidx.databinding.ObservableField<app.ui.click.GuardedClick> viewModelChildWarningContinueCommand = null;

        // 0xf covers all four bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 | 0x4 | 0x1. For example, a text change alone gives 0x1, and 0x1 & 0xe is
            // 0, so only the text is re-read and the command listener stays as it was.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.childWarningText
                        viewModelChildWarningText = viewModel.getChildWarningText();
                    }
                    // When there is no view model this passes null, which drops the slot-0
                    // listener, and the text is then bound as null.
                    updateRegistration(0, viewModelChildWarningText);


                    if (viewModelChildWarningText != null) {
                        // read viewModel.childWarningText.get()
                        viewModelChildWarningTextGet = viewModelChildWarningText.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.childWarningContinueCommand
                        viewModelChildWarningContinueCommand = viewModel.getChildWarningContinueCommand();
                    }
                    updateRegistration(1, viewModelChildWarningContinueCommand);


                    if (viewModelChildWarningContinueCommand != null) {
                        // read viewModel.childWarningContinueCommand.get()
                        viewModelChildWarningContinueCommandGet = viewModelChildWarningContinueCommand.get();
                    }
            }
        }
        // Writes use the same masks as the reads, so a view whose value was not re-read is not
        // touched.
        if ((dirtyFlags & 0xeL) != 0) {

            app.binding.VisibilityBindingAdapter.bindClick(this.btnChildProtectWarningContinue, viewModelChildWarningContinueCommandGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textChildWarning, viewModelChildWarningTextGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.childWarningText
        flag 1 (0x2L): viewModel.childWarningContinueCommand
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
