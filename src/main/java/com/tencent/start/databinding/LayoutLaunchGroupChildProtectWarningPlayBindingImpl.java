/*
 * Binds a LaunchViewModel to the child-protection warning layout: the warning text and the
 * continue button's click command. The warning text observable is watched as local field 0 and the
 * continue command as field 1, and a change to either sets its dirty bit in onFieldChange.
 * setViewModel sets 0x4 and invalidateAll sets 0x8, and both bits appear in every mask.
 * executeBindings clears the bits under the lock, re-reads the matching observables, re-registers
 * listeners and writes the views.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;

import app.binding.VisibilityBindingAdapter;

import app.ui.click.GuardedClick;

public class LayoutLaunchGroupChildProtectWarningPlayBindingImpl extends LayoutLaunchGroupChildProtectWarningPlayBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutLaunchGroupChildProtectWarningPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped (0 root, 1 warning text, 2 continue button), though only two
        // observables are watched.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutLaunchGroupChildProtectWarningPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, matching the two ids handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.btnChildProtectWarningContinue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textChildWarning.setTag(null);
        setRootTag(root);
        // Forces the first pass to fill both views even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, present in both masks in executeBindings.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Any variable id other than viewModel returns false and is ignored.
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
            // 0x4 marks a new model, so both observables are re-read and re-registered on the next
            // pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChildProtectWarningText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelChildProtectWarningContinueCommand((androidx.databinding.ObservableField<GuardedClick>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChildProtectWarningText(androidx.databinding.ObservableField<java.lang.String> ViewModelChildProtectWarningText, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; true makes the base class request a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChildProtectWarningContinueCommand(androidx.databinding.ObservableField<GuardedClick> ViewModelChildProtectWarningContinueCommand, int fieldId) {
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
        // Takes and clears pending bits atomically, so changes during the pass wait for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelChildProtectWarningTextGet = null;
        GuardedClick viewModelChildProtectWarningContinueCommandGet = null;
        com.tencent.start.viewmodel.LaunchViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelChildProtectWarningText = null;
        androidx.databinding.ObservableField<GuardedClick> viewModelChildProtectWarningContinueCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 | 0x4 | 0x1. For example, a change of only the continue command sets 0x2,
            // which misses this mask and matches 0xe, so only the click command is rebound.
            if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.childProtectWarningText
                    viewModelChildProtectWarningText = viewModel.getChildProtectWarningText();
                }
                // Moves the id-0 listener to the current observable; a null observable only
                // unregisters the old one.
                updateRegistration(0, viewModelChildProtectWarningText);


                if (viewModelChildProtectWarningText != null) {
                    // read viewModel.childProtectWarningText.get()
                    viewModelChildProtectWarningTextGet = viewModelChildProtectWarningText.get();
                }
            }
            // 0xe is 0x8 | 0x4 | 0x2.
            if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.childProtectWarningContinueCommand
                    viewModelChildProtectWarningContinueCommand = viewModel.getChildProtectWarningContinueCommand();
                }
                updateRegistration(1, viewModelChildProtectWarningContinueCommand);


                if (viewModelChildProtectWarningContinueCommand != null) {
                    // read viewModel.childProtectWarningContinueCommand.get()
                    viewModelChildProtectWarningContinueCommandGet = viewModelChildProtectWarningContinueCommand.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With no model or no command, null is handed to the adapter.
            VisibilityBindingAdapter.setClickCommand(this.btnChildProtectWarningContinue, viewModelChildProtectWarningContinueCommandGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no model or no observable, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textChildWarning, viewModelChildProtectWarningTextGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.childProtectWarningText
        flag 1 (0x2L): viewModel.childProtectWarningContinueCommand
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
