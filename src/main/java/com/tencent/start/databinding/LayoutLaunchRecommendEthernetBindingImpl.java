/*
 * Binds the ethernet-recommendation layout to a LaunchViewModel: both buttons take their
 * visibility from one ObservableBoolean, and each button takes a click command from its own
 * ObservableField<GuardedClick>. Setters and observable callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes a snapshot of those bits, re-reads only the model
 * properties they cover, re-registers listeners on them and pushes the values through
 * VisibilityBindingAdapter. The constructor must finish with invalidateAll so that the first pass
 * reads everything.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;
import com.tencent.start.R;

import app.binding.VisibilityBindingAdapter;

import app.ui.click.GuardedClick;

public class LayoutLaunchRecommendEthernetBindingImpl extends LayoutLaunchRecommendEthernetBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the views that have no binding expression into fixed slots 3 to 6 of the bindings
        // array; slots 0 to 2 hold the root and the two bound buttons.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wired_net_is_better, 3);
        sViewsWithIds.put(R.id.recommend_change_arrow, 4);
        sViewsWithIds.put(R.id.origin_wifi_state, 5);
        sViewsWithIds.put(R.id.target_wired_state, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutLaunchRecommendEthernetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the two buttons and the four ids from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutLaunchRecommendEthernetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, matching registration ids 0 to 2 in
        // executeBindings and onFieldChange. The casts fix which slot feeds which view, so these
        // slot numbers must agree with sViewsWithIds.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.btnContinuePlayWithWlan.setTag(null);
        this.btnJumpToNetworkSetting.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initialisers have already set mDirtyFlags to all ones before this body runs;
        // invalidateAll narrows it to 0x10 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask tested in executeBindings (0x19, 0x1a and 0x1c), so
                // one pass refreshes visibility and both commands. It assigns rather than ORs, so
                // any finer bits already set are replaced.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x10 after invalidateAll, means executeBindings has not yet
            // consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id leaves the binding untouched and returns
        // false so the caller can tell it was not handled.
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
        // A null model is allowed; executeBindings then reads nothing and binds visibility false
        // and null commands to both buttons.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 also falls inside all three masks, so swapping the model re-reads every
            // property and re-registers each listener on the new model's observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration: 0 is visibility, 1 is the wired-net
        // instruction command and 2 is the continue-with-WLAN command. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLayoutRecommendEthernetVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelInstructionForWiredNetCommand((androidx.databinding.ObservableField<GuardedClick>) object, fieldId);
            case 2 :
                return onChangeViewModelContinuePlayWithWlanCommand((androidx.databinding.ObservableField<GuardedClick>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLayoutRecommendEthernetVisible(androidx.databinding.ObservableBoolean ViewModelLayoutRecommendEthernetVisible, int fieldId) {
        // Only a BR._all notification marks the field dirty; a change reported for any other
        // property id returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 matches only mask 0x19, so a visibility change updates the two
                    // buttons without re-reading either command.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInstructionForWiredNetCommand(androidx.databinding.ObservableField<GuardedClick> ViewModelInstructionForWiredNetCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 matches only mask 0x1a, so only the network-setting button's command
                    // is rebound.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContinuePlayWithWlanCommand(androidx.databinding.ObservableField<GuardedClick> ViewModelContinuePlayWithWlanCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 matches only mask 0x1c, so only the continue-with-WLAN button's
                    // command is rebound.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it under the lock means bits set by callbacks during
        // this pass stay set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or an observable is null: visibility false and null
        // commands.
        boolean viewModelLayoutRecommendEthernetVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelLayoutRecommendEthernetVisible = null;
        com.tencent.start.viewmodel.LaunchViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<GuardedClick> viewModelInstructionForWiredNetCommand = null;
        GuardedClick viewModelInstructionForWiredNetCommandGet = null;
        GuardedClick viewModelContinuePlayWithWlanCommandGet = null;
        androidx.databinding.ObservableField<GuardedClick> viewModelContinuePlayWithWlanCommand = null;

        // 0x1f covers all five flag bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the visibility bit 0x1 plus model bit 0x8 plus invalidate bit 0x10. Example:
            // after onFieldChange(0, ...) dirtyFlags is 0x1, so only this block and the setVisible
            // calls run.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.layoutRecommendEthernet.visible
                        viewModelLayoutRecommendEthernetVisible = viewModel.getLayoutRecommendEthernetVisible();
                    }
                    // Runs even when the observable is null, so that slot 0 follows the current
                    // model's value and its callbacks reach onFieldChange case 0.
                    updateRegistration(0, viewModelLayoutRecommendEthernetVisible);


                    if (viewModelLayoutRecommendEthernetVisible != null) {
                        // read viewModel.layoutRecommendEthernet.visible.get()
                        viewModelLayoutRecommendEthernetVisibleGet = viewModelLayoutRecommendEthernetVisible.get();
                    }
            }
            // 0x1a is the instruction-command bit 0x2 plus the model and invalidate bits.
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.instructionForWiredNetCommand
                        viewModelInstructionForWiredNetCommand = viewModel.getInstructionForWiredNetCommand();
                    }
                    updateRegistration(1, viewModelInstructionForWiredNetCommand);


                    if (viewModelInstructionForWiredNetCommand != null) {
                        // read viewModel.instructionForWiredNetCommand.get()
                        viewModelInstructionForWiredNetCommandGet = viewModelInstructionForWiredNetCommand.get();
                    }
            }
            // 0x1c is the continue-command bit 0x4 plus the model and invalidate bits.
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.continuePlayWithWlanCommand
                        viewModelContinuePlayWithWlanCommand = viewModel.getContinuePlayWithWlanCommand();
                    }
                    updateRegistration(2, viewModelContinuePlayWithWlanCommand);


                    if (viewModelContinuePlayWithWlanCommand != null) {
                        // read viewModel.continuePlayWithWlanCommand.get()
                        viewModelContinuePlayWithWlanCommandGet = viewModelContinuePlayWithWlanCommand.get();
                    }
            }
        }
        // Both buttons receive the same value in the same pass, so they show or hide together.
        if ((dirtyFlags & 0x19L) != 0) {

            VisibilityBindingAdapter.setVisible(this.btnContinuePlayWithWlan, viewModelLayoutRecommendEthernetVisibleGet);
            VisibilityBindingAdapter.setVisible(this.btnJumpToNetworkSetting, viewModelLayoutRecommendEthernetVisibleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            VisibilityBindingAdapter.setCommand(this.btnContinuePlayWithWlan, viewModelContinuePlayWithWlanCommandGet);
        }
        // Each command is reapplied only when its own bit or a full-refresh bit is set, so a
        // change to one command leaves the other button's handler as it was.
        if ((dirtyFlags & 0x1aL) != 0) {

            VisibilityBindingAdapter.setCommand(this.btnJumpToNetworkSetting, viewModelInstructionForWiredNetCommandGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.layoutRecommendEthernet.visible
        flag 1 (0x2L): viewModel.instructionForWiredNetCommand
        flag 2 (0x4L): viewModel.continuePlayWithWlanCommand
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
