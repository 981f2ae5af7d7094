/*
 * Binds the recommend-game-mode layout to a LaunchViewModel, where three observables on the model
 * drive both buttons' visibility and each button's click command. Changes arrive through
 * setViewModel or onFieldChange, and each of these only ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings later reads and clears those bits and refreshes only the views whose
 * masks overlap them. Bit 0x10 (set by invalidateAll) and bit 0x8 (set by a new view model) appear
 * in every mask, so either one refreshes all views. Every read and write of the flags happens
 * under the instance lock.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;
import com.tencent.start.R;

import app.binding.VisibilityBindingAdapter;

import app.ui.click.GuardedClick;

public class LayoutKtcpLaunchRecommendGameModeBindingImpl extends LayoutKtcpLaunchRecommendGameModeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the two text views that carry no expression into slots 3 and 4 of the bindings
        // array. Slot 0 is the root and slots 1 and 2 hold the two buttons, which gives the array
        // size of 5 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.game_mode_improve_text, 3);
        sViewsWithIds.put(R.id.also_can_set_in_game_text, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutKtcpLaunchRecommendGameModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the root and its four child views into a five-slot array, then delegates to the
        // array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutKtcpLaunchRecommendGameModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves three observable listener slots in the base class, matching local field
        // ids 0 to 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.btnAlreadyUseGameMode.setTag(null);
        this.btnUseGameMode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it the buttons get no visibility or command until
        // some value changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing: bit 0x10 alone is enough because every mask in
                // executeBindings (0x19, 0x1a, 0x1c) contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.tencent.start.viewmodel.LaunchViewModel) variable);
        }
        else {
            // An unknown id returns false so the caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.start.viewmodel.LaunchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three masks, so a new view model, even null, refreshes both commands
            // and the visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the already-used command, 1
        // the use command and 2 the visibility flag. A true result asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAlreadyGameModeCommand((androidx.databinding.ObservableField<GuardedClick>) object, fieldId);
            case 1 :
                return onChangeViewModelUseGameModeCommand((androidx.databinding.ObservableField<GuardedClick>) object, fieldId);
            case 2 :
                return onChangeViewModelLayoutRecommendGameModeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAlreadyGameModeCommand(androidx.databinding.ObservableField<GuardedClick> ViewModelAlreadyGameModeCommand, int fieldId) {
        // Only a whole-value change (BR._all) dirties the binding; a change reported under any
        // other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUseGameModeCommand(androidx.databinding.ObservableField<GuardedClick> ViewModelUseGameModeCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutRecommendGameModeVisible(androidx.databinding.ObservableBoolean ViewModelLayoutRecommendGameModeVisible, int fieldId) {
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
        // Copies and then zeroes the flags under the lock, so a change that arrives mid-bind sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or an observable is null: the buttons are
        // hidden and have no click command.
        boolean viewModelLayoutRecommendGameModeVisibleGet = false;
        androidx.databinding.ObservableField<GuardedClick> viewModelUseGameModeCommand = null;
        GuardedClick viewModelUseGameModeCommandGet = null;
        GuardedClick viewModelAlreadyGameModeCommandGet = null;
        com.tencent.start.viewmodel.LaunchViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<GuardedClick> viewModelAlreadyGameModeCommand = null;
        androidx.databinding.ObservableBoolean viewModelLayoutRecommendGameModeVisible = null;

        // 0x19 is 0x10 | 0x8 | 0x1, meaning full invalidation, a new view model, or a change to
        // the already-used command.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.alreadyGameModeCommand
                    viewModelAlreadyGameModeCommand = viewModel.getAlreadyGameModeCommand();
                }
                // Points listener slot 0 at the observable the current view model exposes, so its
                // later changes come back through onFieldChange with id 0.
                updateRegistration(0, viewModelAlreadyGameModeCommand);


                if (viewModelAlreadyGameModeCommand != null) {
                    // read viewModel.alreadyGameModeCommand.get()
                    viewModelAlreadyGameModeCommandGet = viewModelAlreadyGameModeCommand.get();
                }
        }
        // 0x1a is 0x10 | 0x8 | 0x2, the use-command branch.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.useGameModeCommand
                    viewModelUseGameModeCommand = viewModel.getUseGameModeCommand();
                }
                updateRegistration(1, viewModelUseGameModeCommand);


                if (viewModelUseGameModeCommand != null) {
                    // read viewModel.useGameModeCommand.get()
                    viewModelUseGameModeCommandGet = viewModelUseGameModeCommand.get();
                }
        }
        // 0x1c is 0x10 | 0x8 | 0x4, the visibility branch. For example, if only the visibility
        // observable fired, the flags are 0x4, so only this section and the matching visibility
        // update below run.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.layoutRecommendGameModeVisible
                    viewModelLayoutRecommendGameModeVisible = viewModel.getLayoutRecommendGameModeVisible();
                }
                updateRegistration(2, viewModelLayoutRecommendGameModeVisible);


                if (viewModelLayoutRecommendGameModeVisible != null) {
                    // read viewModel.layoutRecommendGameModeVisible.get()
                    viewModelLayoutRecommendGameModeVisibleGet = viewModelLayoutRecommendGameModeVisible.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // One boolean drives both buttons, so they are shown or hidden together.
            VisibilityBindingAdapter.setVisible(this.btnAlreadyUseGameMode, viewModelLayoutRecommendGameModeVisibleGet);
            VisibilityBindingAdapter.setVisible(this.btnUseGameMode, viewModelLayoutRecommendGameModeVisibleGet);
        }
        // Each button's command is reapplied only when its own bit or a shared bit (0x8, 0x10) is
        // dirty.
        if ((dirtyFlags & 0x19L) != 0) {

            VisibilityBindingAdapter.setClickCommand(this.btnAlreadyUseGameMode, viewModelAlreadyGameModeCommandGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            VisibilityBindingAdapter.setClickCommand(this.btnUseGameMode, viewModelUseGameModeCommandGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.alreadyGameModeCommand
        flag 1 (0x2L): viewModel.useGameModeCommand
        flag 2 (0x4L): viewModel.layoutRecommendGameModeVisible
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
