/*
 * Binds a LaunchViewModel to the force-ethernet layout, where only the network-setting guide
 * button has bound values: its visibility comes from an ObservableBoolean and its click handler
 * from an ObservableField of GuardedClick. In mDirtyFlags, bits 0x1 and 0x2 stand for those two
 * observables, 0x4 for a new view model and 0x8 for a full invalidation. setViewModel,
 * invalidateAll and onFieldChange set bits and request a rebind. executeBindings clears the bits,
 * re-reads the matching observables, renews their registrations and updates the button.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;
import com.tencent.start.R;

public class LayoutLaunchForceEthernetBindingImpl extends LayoutLaunchForceEthernetBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The four views with no bound values are found by id and placed at indices 2 to 5 of the
     * bindings array; the root at index 0 and the button at index 1 are located without these ids.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.force_wired_net_is_better, 2);
        sViewsWithIds.put(R.id.force_change_arrow, 3);
        sViewsWithIds.put(R.id.force_origin_wifi_state, 4);
        sViewsWithIds.put(R.id.froce_target_wired_state, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutLaunchForceEthernetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the button and the four views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutLaunchForceEthernetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, matching the two cases in onFieldChange. The arguments follow the
        // parent constructor's order, so index 3 becomes forceChangeArrow and index 2 becomes
        // forceWiredNetIsBetter.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            );
        // Only the button and the root have their tags cleared; the views mapped by id are not
        // touched here.
        this.btnNetworkSettingGuide.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first pass: the all-ones initial flag word is replaced by 0x8, which both
        // masks contain.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8, which is part of both 0xd and 0xe, so both
                // button properties are bound again.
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
        // Any id other than BR.viewModel is refused with false.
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
            // 0x4 is in both masks, so a new or null model makes both observables be fetched and
            // re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the click command and slot 1 the visibility flag; any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInstructionForWiredNetCommand((androidx.databinding.ObservableField<app.ui.click.GuardedClick>) object, fieldId);
            case 1 :
                return onChangeViewModelLayoutChangedToForceEthernet((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInstructionForWiredNetCommand(androidx.databinding.ObservableField<app.ui.click.GuardedClick> ViewModelInstructionForWiredNetCommand, int fieldId) {
        // Only BR._all marks the bit; returning true asks the caller to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutChangedToForceEthernet(androidx.databinding.ObservableBoolean ViewModelLayoutChangedToForceEthernet, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so changes made during this pass set
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelLayoutChangedToForceEthernet = null;
        boolean viewModelLayoutChangedToForceEthernetGet = false;
        app.ui.click.GuardedClick viewModelInstructionForWiredNetCommandGet = null;
        com.tencent.start.viewmodel.LaunchViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<app.ui.click.GuardedClick> viewModelInstructionForWiredNetCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x8 | 0x4 | 0x1. For example, if only the visibility flag changed, the flags
            // are 0x2, so this block is skipped and only the 0xe block below runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.instructionForWiredNet_Command
                        viewModelInstructionForWiredNetCommand = viewModel.getInstructionForWiredNetCommand();
                    }
                    // A null observable, as with no view model, unregisters slot 0, so the old
                    // model's command no longer triggers rebinds.
                    updateRegistration(0, viewModelInstructionForWiredNetCommand);


                if (viewModelInstructionForWiredNetCommand != null) {
                    // read viewModel.instructionForWiredNet_Command.get()
                    viewModelInstructionForWiredNetCommandGet = viewModelInstructionForWiredNetCommand.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.layoutChangedToForceEthernet
                        viewModelLayoutChangedToForceEthernet = viewModel.getLayoutChangedToForceEthernet();
                    }
                    updateRegistration(1, viewModelLayoutChangedToForceEthernet);


                // If the model or the flag is missing, the value stays false and false is what
                // setVisible receives below.
                if (viewModelLayoutChangedToForceEthernet != null) {
                    // read viewModel.layoutChangedToForceEthernet.get()
                    viewModelLayoutChangedToForceEthernetGet = viewModelLayoutChangedToForceEthernet.get();
                }
            }
        }
        // The two writes are independent: each runs only when its own mask matched above, using
        // the value just read or its null or false default.
        if ((dirtyFlags & 0xeL) != 0) {

            app.binding.VisibilityBindingAdapter.setVisible(this.btnNetworkSettingGuide, viewModelLayoutChangedToForceEthernetGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            app.binding.VisibilityBindingAdapter.setCommand(this.btnNetworkSettingGuide, viewModelInstructionForWiredNetCommandGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.instructionForWiredNet_Command
        flag 1 (0x2L): viewModel.layoutChangedToForceEthernet
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
