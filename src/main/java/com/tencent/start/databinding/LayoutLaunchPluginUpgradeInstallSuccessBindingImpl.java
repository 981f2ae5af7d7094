/*
 * Connects the install-success layout to a LaunchViewModel. Setters and observable callbacks set
 * bits in mDirtyFlags, and executeBindings later reads and clears those bits to update the OK
 * button. Bit 0x1 follows the ObservableBoolean from getSlowFlag(), 0x2 the ObservableField of
 * GuardedClick from getSuccessCommand(), 0x4 a new view model and 0x8 a full invalidation. Each
 * observable is registered under a fixed local field id (0 or 1), so onFieldChange can tell which
 * one fired. mDirtyFlags is changed inside synchronized(this) blocks.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;
import com.tencent.start.R;

import app.binding.VisibilityBindingAdapter;

import app.ui.click.GuardedClick;

public class LayoutLaunchPluginUpgradeInstallSuccessBindingImpl extends LayoutLaunchPluginUpgradeInstallSuccessBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The text view has no binding expression, so mapBindings finds it by this id and stores
        // it at index 2 of the bindings array.
        sViewsWithIds.put(R.id.text_install_success, 2);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutLaunchPluginUpgradeInstallSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 3 slots: the root ConstraintLayout at 0, the button at 1 and the text
        // view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutLaunchPluginUpgradeInstallSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observables this binding can listen to, matching local field ids 0
        // and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.btnOk.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x8 and schedules the first bind, so both button updates run once
        // before any observable changes.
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
            // Any id other than BR.viewModel is reported as not handled, and no state changes.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.start.viewmodel.LaunchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in both masks 0xd and 0xe, because a new view model means both observables
            // must be fetched and registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLayoutPluginUpgradeInstallSuccess((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPluginUpgradeSuccessCommand((androidx.databinding.ObservableField<GuardedClick>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLayoutPluginUpgradeInstallSuccess(androidx.databinding.ObservableBoolean ViewModelLayoutPluginUpgradeInstallSuccess, int fieldId) {
        // Only whole-object notifications count; any other property id returns false and requests
        // no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPluginUpgradeSuccessCommand(androidx.databinding.ObservableField<GuardedClick> ViewModelPluginUpgradeSuccessCommand, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.tencent.start.viewmodel.LaunchViewModel viewModel = mViewModel;
        boolean viewModelLayoutPluginUpgradeInstallSuccess = false;
        androidx.databinding.ObservableBoolean viewModelLayoutPluginUpgradeInstallSuccess1 = null;
        GuardedClick viewModelPluginUpgradeSuccessCommandGet = null;
        androidx.databinding.ObservableField<GuardedClick> viewModelPluginUpgradeSuccessCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8|0x4|0x1. For example, if only the slow flag changes, dirtyFlags is 0x1:
            // 0x1 & 0xd is nonzero while 0x1 & 0xe is 0, so only setEnabled runs below.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        viewModelLayoutPluginUpgradeInstallSuccess1 = viewModel.getSlowFlag();
                    }
                    // Moves the listener on local field 0 to the current observable. With a null
                    // view model this passes null, and the enabled value stays false.
                    updateRegistration(0, viewModelLayoutPluginUpgradeInstallSuccess1);


                    if (viewModelLayoutPluginUpgradeInstallSuccess1 != null) {
                        viewModelLayoutPluginUpgradeInstallSuccess = viewModelLayoutPluginUpgradeInstallSuccess1.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        viewModelPluginUpgradeSuccessCommand = viewModel.getSuccessCommand();
                    }
                    // Same for field 1. With no view model or no command, bindClick receives a
                    // null GuardedClick.
                    updateRegistration(1, viewModelPluginUpgradeSuccessCommand);


                    if (viewModelPluginUpgradeSuccessCommand != null) {
                        viewModelPluginUpgradeSuccessCommandGet = viewModelPluginUpgradeSuccessCommand.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            VisibilityBindingAdapter.bindClick(this.btnOk, viewModelPluginUpgradeSuccessCommandGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            VisibilityBindingAdapter.setEnabled(this.btnOk, viewModelLayoutPluginUpgradeInstallSuccess);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.layoutPluginUpgradeInstallSuccess
        flag 1 (0x2L): viewModel.pluginUpgradeSuccessCommand
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
