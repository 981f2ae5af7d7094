/*
 * Binds the game-mode recommendation layout to a LaunchViewModel: both buttons share one
 * ObservableBoolean for visibility, and each button takes its own ObservableField<GuardedClick>
 * command. Model changes and observable callbacks set bits in mDirtyFlags. executeBindings
 * consumes those bits, re-reads only the covered properties, keeps listener registrations in step
 * and hands the values to VisibilityBindingAdapter. The bit meanings differ from the ethernet
 * binding: here visibility is bit 0x4, not 0x1.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;
import com.tencent.start.R;

import app.binding.VisibilityBindingAdapter;

import app.ui.click.GuardedClick;

public class LayoutLaunchRecommendGameModeBindingImpl extends LayoutLaunchRecommendGameModeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 hold the two text views that have no binding expression; slot 0 is the
        // root, and slots 1 and 2 are the bound buttons.
        sViewsWithIds.put(R.id.game_mode_improve_text, 3);
        sViewsWithIds.put(R.id.also_can_set_in_game_text, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutLaunchRecommendGameModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, two buttons and two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutLaunchRecommendGameModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts map slot 4 to alsoCanSetInGameText, 2 to btnAlreadyUseGameMode, 1 to
        // btnUseGameMode and 3 to gameModeImproveText. The 3 is the number of observable slots
        // registered in executeBindings.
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
        // Runs after the field initialiser has set mDirtyFlags to all ones, replacing that value
        // with 0x10 and scheduling the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in 0x19, 0x1a and 0x1c, so a full invalidate reads both
                // commands and the visibility value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // or callback sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false and change nothing.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every mask, so a new model, or null, re-reads all three properties. With
            // null, the buttons get visibility false and null commands.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the updateRegistration calls: 0 is the already-in-game-mode command, 1 is the
        // use-game-mode command and 2 is visibility. Any other id returns false.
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
        // Only a BR._all notification counts; any other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 matches only mask 0x19, so only btnAlreadyUseGameMode's command is
                    // rebound.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUseGameModeCommand(androidx.databinding.ObservableField<GuardedClick> ViewModelUseGameModeCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 matches only mask 0x1a, so only btnUseGameMode's command is rebound.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutRecommendGameModeVisible(androidx.databinding.ObservableBoolean ViewModelLayoutRecommendGameModeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 matches only mask 0x1c. Example: a visibility change gives
                    // dirtyFlags 0x4, so only both setVisible calls run.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset are taken together under the lock, so a bit set while the views
        // are updated is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<GuardedClick> viewModelAlreadyGameModeCommand = null;
        GuardedClick viewModelUseGameModeCommandGet = null;
        boolean viewModelLayoutRecommendGameModeVisibleGet = false;
        androidx.databinding.ObservableField<GuardedClick> viewModelUseGameModeCommand = null;
        com.tencent.start.viewmodel.LaunchViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelLayoutRecommendGameModeVisible = null;
        GuardedClick viewModelAlreadyGameModeCommandGet = null;

        // If none of the five bits is set, no property is read and every adapter call is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the already-command bit 0x1 plus model bit 0x8 plus invalidate bit 0x10.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.alreadyGameModeCommand
                        viewModelAlreadyGameModeCommand = viewModel.getAlreadyGameModeCommand();
                    }
                    // Slot 0 is re-pointed on every pass that reaches here, including to null when
                    // the model is missing, so callbacks for id 0 come from the current
                    // observable.
                    updateRegistration(0, viewModelAlreadyGameModeCommand);


                    if (viewModelAlreadyGameModeCommand != null) {
                        // read viewModel.alreadyGameModeCommand.get()
                        viewModelAlreadyGameModeCommandGet = viewModelAlreadyGameModeCommand.get();
                    }
            }
            // 0x1a is the use-command bit 0x2 plus the model and invalidate bits.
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
            // 0x1c is the visibility bit 0x4 plus the model and invalidate bits.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.layoutRecommendGameMode.visible
                        viewModelLayoutRecommendGameModeVisible = viewModel.getLayoutRecommendGameModeVisible();
                    }
                    updateRegistration(2, viewModelLayoutRecommendGameModeVisible);


                    if (viewModelLayoutRecommendGameModeVisible != null) {
                        // read viewModel.layoutRecommendGameMode.visible.get()
                        viewModelLayoutRecommendGameModeVisibleGet = viewModelLayoutRecommendGameModeVisible.get();
                    }
            }
        }
        // Visibility is gated by 0x1c here, whereas the ethernet binding uses 0x19, because the
        // bit order differs between the two layouts.
        if ((dirtyFlags & 0x1cL) != 0) {

            VisibilityBindingAdapter.setVisible(this.btnAlreadyUseGameMode, viewModelLayoutRecommendGameModeVisibleGet);
            VisibilityBindingAdapter.setVisible(this.btnUseGameMode, viewModelLayoutRecommendGameModeVisibleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            VisibilityBindingAdapter.setCommand(this.btnAlreadyUseGameMode, viewModelAlreadyGameModeCommandGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            VisibilityBindingAdapter.setCommand(this.btnUseGameMode, viewModelUseGameModeCommandGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.alreadyGameModeCommand
        flag 1 (0x2L): viewModel.useGameModeCommand
        flag 2 (0x4L): viewModel.layoutRecommendGameMode.visible
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
