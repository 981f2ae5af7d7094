/*
 * Binds the OK button of the launch network-error group to a LaunchViewModel. The button's click
 * command comes from networkAlertCancelCommand, and the button is asked to take focus according to
 * layoutShowNetworkErrorVisible. setViewModel and invalidateAll set bits in mDirtyFlags and
 * request a rebind, and onFieldChange sets the bit of whichever observable fired. executeBindings
 * consumes the bits, moves the listener registrations and writes to the button through
 * VisibilityBindingAdapter. mDirtyFlags is only read or written under the instance lock.
 */
package com.tencent.start.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.BR;
import com.tencent.start.R;

import app.binding.VisibilityBindingAdapter;

import app.ui.click.GuardedClick;

/**
 * Bit 0x1 is layoutShowNetworkErrorVisible, 0x2 networkAlertCancelCommand, 0x4 the view model and
 * 0x8 a full invalidate.
 */
public class LayoutLaunchShowGroupNetworkErrorBindingImpl extends LayoutLaunchShowGroupNetworkErrorBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table for mapBindings. The button is not listed, so it reaches slot 1 through
        // its binding tag.
        sViewsWithIds = new SparseIntArray();
        // The image and text sit in slots 2 and 3 only because they have ids; no expression binds
        // them.
        sViewsWithIds.put(R.id.show_img_network_error, 2);
        sViewsWithIds.put(R.id.show_text_network_error1, 3);
    }
    /**
     * Root from slot 0. It is captured only so its tag can be cleared.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutLaunchShowGroupNetworkErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 view slots: root at 0, button at 1, image at 2, text at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutLaunchShowGroupNetworkErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observables, matching the two onFieldChange cases.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tags of the root and the button marks them as bound, and setRootTag records
        // this binding on the root view.
        this.showBtnOkNetworkError.setTag(null);
        setRootTag(root);
        // Schedules the first pass. Until then the button has no click command from the view
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both 0xd and 0xe, so the first pass binds both focus and the
                // click command.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial all-ones value, reports pending work. There are no
        // included bindings to check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; other ids return false and change nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.tencent.start.viewmodel.LaunchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.tencent.start.viewmodel.LaunchViewModel ViewModel) {
        // Stored before the dirty bit so the next pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Listeners on this binding's viewModel property hear of the change before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the visibility flag and 1 is
        // the cancel command. Any other slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLayoutShowNetworkErrorVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelNetworkAlertCancelCommand((androidx.databinding.ObservableField<GuardedClick>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLayoutShowNetworkErrorVisible(androidx.databinding.ObservableBoolean ViewModelLayoutShowNetworkErrorVisible, int fieldId) {
        // Only whole-value changes (BR._all) count. Returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNetworkAlertCancelCommand(androidx.databinding.ObservableField<GuardedClick> ViewModelNetworkAlertCancelCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            // True makes the caller request a rebind that will see bit 0x2.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock so that changes arriving mid-pass schedule another
            // pass.
            mDirtyFlags = 0;
        }
        GuardedClick networkAlertCancelCommandGet = null;
        ObservableField<GuardedClick> viewModelNetworkAlertCancelCommand = null;
        boolean viewModelLayoutShowNetworkErrorVisibleGet = false;
        ObservableBoolean viewModelLayoutShowNetworkErrorVisible = null;
        // Read once per pass, so a model set during the pass is picked up by the next pass its 0x4
        // bit triggers.
        com.tencent.start.viewmodel.LaunchViewModel viewModel = mViewModel;

        // 0xf covers all four bits. Example: a visibility change leaves dirtyFlags at 0x1. Since
        // 0x1 & 0xd is nonzero and 0x1 & 0xe is 0, only focus is reapplied and the click command
        // is left alone.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is invalidate, view model or the visibility flag. 0xe swaps the visibility
                // flag for the cancel command, so each observable is read only when it or its
                // owner changed.
                if ((dirtyFlags & 0xdL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.layoutShowNetworkErrorVisible
                            viewModelLayoutShowNetworkErrorVisible = viewModel.getLayoutShowNetworkErrorVisible();
                        }
                    // Ties local field 0 to the current view model's observable so later sets mark
                    // 0x1.
                    updateRegistration(0, viewModelLayoutShowNetworkErrorVisible);


                        if (viewModelLayoutShowNetworkErrorVisible != null) {
                            // read viewModel.layoutShowNetworkErrorVisible.get()
                            viewModelLayoutShowNetworkErrorVisibleGet = viewModelLayoutShowNetworkErrorVisible.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.networkAlertCancelCommand
                            viewModelNetworkAlertCancelCommand = viewModel.getNetworkAlertCancelCommand();
                        }
                    // Also runs with null, so a previous model's command field stops marking 0x2.
                    updateRegistration(1, viewModelNetworkAlertCancelCommand);


                        if (viewModelNetworkAlertCancelCommand != null) {
                            // read viewModel.networkAlertCancelCommand.get()
                            networkAlertCancelCommandGet = viewModelNetworkAlertCancelCommand.get();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null view model or command passes null to the adapter.
            VisibilityBindingAdapter.setClickCommand(this.showBtnOkNetworkError, networkAlertCancelCommandGet );
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The OK button asks for focus whenever the error group is shown. A null view model
            // reads as hidden.
            VisibilityBindingAdapter.requestFocus(this.showBtnOkNetworkError, viewModelLayoutShowNetworkErrorVisibleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
