/*
 * Binds a layout to a LaunchViewModel. The button at binding index 1 is shown or hidden from the
 * view model's layoutChangedToForceEthernet boolean, and it gets its click handler from
 * instructionForWiredNetCommand. The setter and the observable callbacks mark bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits, then updates only the
 * properties whose bits are set. The two observables are watched through local field ids 0 and 1,
 * matching the count of 2 passed to the base constructor.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;
import com.tencent.start.R;

public class LayoutKtcpLaunchForceEthernetBindingImpl extends LayoutKtcpLaunchForceEthernetBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that carry ids but no bindings to their slots in the bindings array, after
        // the root at 0 and the button at 1. The highest slot, 5, is why mapBindings is asked for
        // 6 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.force_wired_net_is_better, 2);
        sViewsWithIds.put(R.id.force_change_arrow, 3);
        sViewsWithIds.put(R.id.force_origin_wifi_state, 4);
        sViewsWithIds.put(R.id.froce_target_wired_state, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutKtcpLaunchForceEthernetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into a 6-slot array, then hands it to the other constructor,
        // which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutKtcpLaunchForceEthernetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            );
        // The bound views' tags are cleared after lookup, and setRootTag links the root view back
        // to this binding.
        this.btnNetworkSettingGuide.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies both the visibility and the
        // click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 3 alone is enough, since both masks 0xd and 0xe in
                // executeBindings include 0x8.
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
        // Only the viewModel variable is known here; any other id returns false and leaves the
        // binding unchanged.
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
            // Bit 2 is in both masks, so a new view model, or null, refreshes both the visibility
            // and the click handler.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a registered observable by the local field id given to
        // updateRegistration; an unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInstructionForWiredNetCommand((androidx.databinding.ObservableField<app.ui.click.GuardedClick>) object, fieldId);
            case 1 :
                return onChangeViewModelLayoutChangedToForceEthernet((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInstructionForWiredNetCommand(androidx.databinding.ObservableField<app.ui.click.GuardedClick> ViewModelInstructionForWiredNetCommand, int fieldId) {
        // Only a BR._all notification marks the field dirty; returning true tells the base class
        // that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutChangedToForceEthernet(androidx.databinding.ObservableBoolean ViewModelLayoutChangedToForceEthernet, int fieldId) {
        // Same rule as for the command field, but it sets bit 1.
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
        // Snapshots and clears the flags under the lock, so a change that arrives during binding
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.start.viewmodel.LaunchViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<app.ui.click.GuardedClick> viewModelInstructionForWiredNetCommand = null;
        boolean viewModelLayoutChangedToForceEthernetGet = false;
        app.ui.click.GuardedClick viewModelInstructionForWiredNetCommandGet = null;
        androidx.databinding.ObservableBoolean viewModelLayoutChangedToForceEthernet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0, 2 and 3: the command field changed, the view model changed, or
            // everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.instructionForWiredNetCommand
                        viewModelInstructionForWiredNetCommand = viewModel.getInstructionForWiredNetCommand();
                    }
                    // Re-points listener slot 0 at the current observable, or drops it when the
                    // view model or its field is null, so later changes set bit 0.
                    updateRegistration(0, viewModelInstructionForWiredNetCommand);


                    if (viewModelInstructionForWiredNetCommand != null) {
                        // read viewModel.instructionForWiredNetCommand.get()
                        viewModelInstructionForWiredNetCommandGet = viewModelInstructionForWiredNetCommand.get();
                    }
            }
            // 0xe is bits 1, 2 and 3. Example: if only the boolean fires, dirtyFlags is 0x2. Then
            // 0x2 & 0xe is nonzero and visibility is redone, while 0x2 & 0xd is 0 and the click
            // handler is left as it is.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.layoutChangedToForceEthernet
                        viewModelLayoutChangedToForceEthernet = viewModel.getLayoutChangedToForceEthernet();
                    }
                    updateRegistration(1, viewModelLayoutChangedToForceEthernet);


                    if (viewModelLayoutChangedToForceEthernet != null) {
                        // read viewModel.layoutChangedToForceEthernet.get()
                        viewModelLayoutChangedToForceEthernetGet = viewModelLayoutChangedToForceEthernet.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With a null view model or a null field, the value stays false and that is what the
            // adapter receives.
            app.binding.VisibilityBindingAdapter.setVisible(this.btnNetworkSettingGuide, viewModelLayoutChangedToForceEthernetGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null view model or a null field passes a null GuardedClick to the adapter.
            app.binding.VisibilityBindingAdapter.setClick(this.btnNetworkSettingGuide, viewModelInstructionForWiredNetCommandGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.instructionForWiredNetCommand
        flag 1 (0x2L): viewModel.layoutChangedToForceEthernet
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
