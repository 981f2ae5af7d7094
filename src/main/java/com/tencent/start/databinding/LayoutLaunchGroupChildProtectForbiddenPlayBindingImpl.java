/*
 * Binds a LaunchViewModel to the forbidden-play layout: the quit button's visibility and click
 * command, and the message text. Each observable in the model is watched under a local field id (0
 * visibility, 1 text, 2 quit command), and a change to one sets its dirty bit in onFieldChange.
 * setViewModel and invalidateAll set the bits for a new model and for a full refresh.
 * executeBindings, run by the rebind that requestRebind schedules, takes and clears the bits under
 * the lock, re-reads only the observables whose masks match, re-registers listeners on them and
 * writes the values into the views.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;

import app.binding.VisibilityBindingAdapter;

import app.ui.click.GuardedClick;

public class LayoutLaunchGroupChildProtectForbiddenPlayBindingImpl extends LayoutLaunchGroupChildProtectForbiddenPlayBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root ConstraintLayout, held so its binding tag can be cleared.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutLaunchGroupChildProtectForbiddenPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns 3 views indexed by binding tag: 0 the root, 1 the
        // message text, 2 the quit button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutLaunchGroupChildProtectForbiddenPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 here is the number of watched observables, one per local field id handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.btnChildProtectQuit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textChildForbiddenPlay.setTag(null);
        // Stores this binding on root, so a later lookup of the binding for the same root returns
        // this instance.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and is part of every mask in executeBindings, so
                // all three branches run on the next pass.
                mDirtyFlags = 0x10L;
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
        // Only the viewModel variable is known; any other id returns false so the caller can tell
        // nothing was applied.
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
            // 0x8 marks the model as replaced; like 0x10 it is in every mask, so each observable
            // is re-read from the new model and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings; an unknown id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLayoutChildProtectPlayForbiddenVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelChildProtectForbiddenPlayText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCommonQuitCommand((androidx.databinding.ObservableField<GuardedClick>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLayoutChildProtectPlayForbiddenVisible(androidx.databinding.ObservableBoolean ViewModelLayoutChildProtectPlayForbiddenVisible, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; returning true tells the
        // base class to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChildProtectForbiddenPlayText(androidx.databinding.ObservableField<java.lang.String> ViewModelChildProtectForbiddenPlayText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommonQuitCommand(androidx.databinding.ObservableField<GuardedClick> ViewModelCommonQuitCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelChildProtectForbiddenPlayTextGet = null;
        GuardedClick viewModelCommonQuitCommandGet = null;
        // Read once so every branch in this pass works on the same model.
        com.tencent.start.viewmodel.LaunchViewModel viewModel = mViewModel;
        boolean viewModelLayoutChildProtectPlayForbiddenVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelChildProtectForbiddenPlayText = null;
        androidx.databinding.ObservableBoolean viewModelLayoutChildProtectPlayForbiddenVisible = null;
        androidx.databinding.ObservableField<GuardedClick> viewModelCommonQuitCommand = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x08 | 0x01: full refresh, new model, or the visibility observable
            // changed. For example, a change of only the message text sets 0x02, which misses this
            // mask and 0x1c and matches only 0x1a.
            if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.layoutChildProtectPlayForbiddenVisible
                    viewModelLayoutChildProtectPlayForbiddenVisible = viewModel.getLayoutChildProtectPlayForbiddenVisible();
                }
                // Moves the id-0 listener onto the current observable and off any earlier one;
                // with a null observable it only unregisters.
                updateRegistration(0, viewModelLayoutChildProtectPlayForbiddenVisible);


                if (viewModelLayoutChildProtectPlayForbiddenVisible != null) {
                    // read viewModel.layoutChildProtectPlayForbiddenVisible.get()
                    viewModelLayoutChildProtectPlayForbiddenVisibleGet = viewModelLayoutChildProtectPlayForbiddenVisible.get();
                }
            }
            // 0x1a is 0x10 | 0x08 | 0x02.
            if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.childProtectForbiddenPlayText
                    viewModelChildProtectForbiddenPlayText = viewModel.getChildProtectForbiddenPlayText();
                }
                updateRegistration(1, viewModelChildProtectForbiddenPlayText);


                if (viewModelChildProtectForbiddenPlayText != null) {
                    // read viewModel.childProtectForbiddenPlayText.get()
                    viewModelChildProtectForbiddenPlayTextGet = viewModelChildProtectForbiddenPlayText.get();
                }
            }
            // 0x1c is 0x10 | 0x08 | 0x04.
            if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.commonQuitCommand
                    viewModelCommonQuitCommand = viewModel.getCommonQuitCommand();
                }
                updateRegistration(2, viewModelCommonQuitCommand);


                if (viewModelCommonQuitCommand != null) {
                    // read viewModel.commonQuitCommand.get()
                    viewModelCommonQuitCommandGet = viewModelCommonQuitCommand.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Gets false whenever the model or its visibility observable is null.
            VisibilityBindingAdapter.setVisible(this.btnChildProtectQuit, viewModelLayoutChildProtectPlayForbiddenVisibleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Null is passed through when there is no command; what that means is left to the
            // adapter.
            VisibilityBindingAdapter.setClickCommand(this.btnChildProtectQuit, viewModelCommonQuitCommandGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The text view has only this text binding and no visibility binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textChildForbiddenPlay, viewModelChildProtectForbiddenPlayTextGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.layoutChildProtectPlayForbiddenVisible
        flag 1 (0x2L): viewModel.childProtectForbiddenPlayText
        flag 2 (0x4L): viewModel.commonQuitCommand
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
