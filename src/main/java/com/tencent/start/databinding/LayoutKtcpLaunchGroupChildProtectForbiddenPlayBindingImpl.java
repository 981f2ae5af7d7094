/*
 * Keeps a launch-screen layout of a root ConstraintLayout, a TextView and a Button in step with a
 * LaunchViewModel through a bit set of dirty flags. setViewModel, invalidateAll and changes
 * reported to onFieldChange set bits under the object lock and ask for a rebind. executeBindings
 * later takes and clears those bits, re-reads only the affected observables, moves its listeners
 * onto them and writes the values into the views. The constructor runs invalidateAll so that the
 * first pass binds everything.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;

public class LayoutKtcpLaunchGroupChildProtectForbiddenPlayBindingImpl extends LayoutKtcpLaunchGroupChildProtectForbiddenPlayBinding  {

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

    public LayoutKtcpLaunchGroupChildProtectForbiddenPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 3 views indexed by binding
        // tag: 0 the root, 1 the text and 2 the button, which the other constructor casts by
        // position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutKtcpLaunchGroupChildProtectForbiddenPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 3 is the number of observable slots, matching ids 0 to 2 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag that mapBindings used to find each view.
        this.btnChildProtectQuit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textChildForbiddenPlay.setTag(null);
        // Links the root view to this binding so it can be looked up later from the view.
        setRootTag(root);
        // Replaces the all-ones starting value with only the invalidate bit 0x10, which every mask
        // in executeBindings includes, so the first pass reads and binds all three values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; there are no included layouts to check,
            // since sIncludes is null.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false and changes
        // nothing, and a value of another type makes the cast throw ClassCastException.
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
            // Bit 0x8 is in all three read masks, so a new view model, null included, re-reads and
            // rebinds every value on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 the visibility flag, 1 the text,
        // 2 the quit command; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLayoutChildProtectPlayForbiddenVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelChildProtectForbiddenPlayText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCommonQuitCommand((androidx.databinding.ObservableField<app.ui.click.GuardedClick>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLayoutChildProtectPlayForbiddenVisible(androidx.databinding.ObservableBoolean ViewModelLayoutChildProtectPlayForbiddenVisible, int fieldId) {
        // Only the whole-object change id marks the value dirty; other field ids return false, so
        // no rebind is requested.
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
    private boolean onChangeViewModelCommonQuitCommand(androidx.databinding.ObservableField<app.ui.click.GuardedClick> ViewModelCommonQuitCommand, int fieldId) {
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
        // Copying and clearing the flags in one locked step means a change arriving while the
        // views are written sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null or false, so a missing view model or observable binds false,
        // null text and a null command.
        androidx.databinding.ObservableBoolean viewModelLayoutChildProtectPlayForbiddenVisible = null;
        boolean viewModelLayoutChildProtectPlayForbiddenVisibleGet = false;
        com.tencent.start.viewmodel.LaunchViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelChildForbiddenPlayText = null;
        java.lang.String viewModelChildForbiddenPlayTextGet = null;
        androidx.databinding.ObservableField<app.ui.click.GuardedClick> viewModelCommonQuitCommand = null;
        app.ui.click.GuardedClick viewModelCommonQuitCommandGet = null;

        // 0x1f covers all five flag bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1. For example, a text change alone leaves 0x2, and 0x2 &
            // 0x19 is 0, so the visibility flag is not re-read and only the 0x1a branch runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.layoutChildProtectPlayForbiddenVisible
                        viewModelLayoutChildProtectPlayForbiddenVisible = viewModel.getLayoutChildProtectPlayForbiddenVisible();
                    }
                    // Moves the slot-0 listener to the observable just read; passing null drops
                    // the listener from the previous one.
                    updateRegistration(0, viewModelLayoutChildProtectPlayForbiddenVisible);


                    if (viewModelLayoutChildProtectPlayForbiddenVisible != null) {
                        // read viewModel.layoutChildProtectPlayForbiddenVisible.get()
                        viewModelLayoutChildProtectPlayForbiddenVisibleGet = viewModelLayoutChildProtectPlayForbiddenVisible.get();
                    }
            }
            // 0x1a is 0x10 | 0x8 | 0x2, selecting the text on invalidate, a new view model or a
            // text change.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.childForbiddenPlayText
                        viewModelChildForbiddenPlayText = viewModel.getChildForbiddenPlayText();
                    }
                    updateRegistration(1, viewModelChildForbiddenPlayText);


                    if (viewModelChildForbiddenPlayText != null) {
                        // read viewModel.childForbiddenPlayText.get()
                        viewModelChildForbiddenPlayTextGet = viewModelChildForbiddenPlayText.get();
                    }
            }
            // 0x1c is 0x10 | 0x8 | 0x4, selecting the quit command in the same three cases.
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
        // Views are written only after all reads, each under the same mask used to read its value,
        // so a view whose value was not re-read is left as it is.
        if ((dirtyFlags & 0x19L) != 0) {

            app.binding.VisibilityBindingAdapter.setVisible(this.btnChildProtectQuit, viewModelLayoutChildProtectPlayForbiddenVisibleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            app.binding.VisibilityBindingAdapter.bindClick(this.btnChildProtectQuit, viewModelCommonQuitCommandGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textChildForbiddenPlay, viewModelChildForbiddenPlayTextGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.layoutChildProtectPlayForbiddenVisible
        flag 1 (0x2L): viewModel.childForbiddenPlayText
        flag 2 (0x4L): viewModel.commonQuitCommand
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
