/*
 * Binds the network alert layout to a LaunchViewModel. It shows a message, wires separate cancel
 * and continue click commands, and toggles the cancel button's visibility. The view model setter
 * and the listeners on four observables each set one bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the instance lock, re-reads only the affected
 * observables, re-registers them by slot, and applies the values. Bits 0 to 3 match observable
 * slots 0 to 3, bit 4 marks a new view model, and bit 5 marks a full invalidation.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;
import com.tencent.start.R;

public class LayoutLaunchNetworkAlertBindingImpl extends LayoutLaunchNetworkAlertBinding {

    /**
     * No included layouts, so mapBindings receives null.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by resource id instead of binding tag: the image goes to slot 4 and the first
     * alert text to slot 5.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_network_alert, 4);
        sViewsWithIds.put(R.id.text_network_alert1, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutLaunchNetworkAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six entries: the root in slot 0, tagged views in slots 1 to 3, and the two id-found
        // views in slots 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutLaunchNetworkAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots. The array order maps slot 3 to the cancel button, 2 to the
        // continue button, 4 to the image, 5 to the first text and 1 to the second text.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the lookup tags on the tagged views; the image and the first text were found by
        // id, so their tags are left alone.
        this.btnCancelNetworkAlert.setTag(null);
        this.btnContinueNetworkAlert.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textNetworkAlert2.setTag(null);
        setRootTag(root);
        // Marks everything stale so the first pass sets every bound view, even with no view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 (0x20) is contained in every mask checked by executeBindings, so assigning
                // it alone forces all four groups to be re-read.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero bits mean a pass is still pending; the same lock guards every write to
        // mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id except viewModel; an object of another type fails the
        // cast.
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
        // Setting bit 4 (0x10) re-reads every observable, because 0x10 appears in each of the
        // masks 0x31, 0x32, 0x34 and 0x38.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot number passed to updateRegistration; false for an unknown slot
        // means no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNetworkAlertMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNetworkAlertCancelCommand((androidx.databinding.ObservableField<app.ui.click.GuardedClick>) object, fieldId);
            case 2 :
                return onChangeViewModelLayoutNetworkAlertVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelNetworkAlertContinueCommand((androidx.databinding.ObservableField<app.ui.click.GuardedClick>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNetworkAlertMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelNetworkAlertMessage, int fieldId) {
        // Reacts only to whole-value notifications (BR._all) by setting bit 0; returning true lets
        // the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the cancel command, bit 1.
     */
    private boolean onChangeViewModelNetworkAlertCancelCommand(androidx.databinding.ObservableField<app.ui.click.GuardedClick> ViewModelNetworkAlertCancelCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2, the visibility flag.
     */
    private boolean onChangeViewModelLayoutNetworkAlertVisible(androidx.databinding.ObservableBoolean ViewModelLayoutNetworkAlertVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3, the continue command.
     */
    private boolean onChangeViewModelNetworkAlertContinueCommand(androidx.databinding.ObservableField<app.ui.click.GuardedClick> ViewModelNetworkAlertContinueCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a copy and zeroes the field in one locked step, so a change that arrives during
        // this pass sets fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the view model or an observable is null: a null message, false for
        // visibility and no click commands.
        com.tencent.start.viewmodel.LaunchViewModel viewModel = mViewModel;
        java.lang.String viewModelNetworkAlertMessageGet = null;
        androidx.databinding.ObservableField<app.ui.click.GuardedClick> viewModelNetworkAlertCancelCommand = null;
        boolean viewModelLayoutNetworkAlertVisibleGet = false;
        androidx.databinding.ObservableField<app.ui.click.GuardedClick> viewModelNetworkAlertContinueCommand = null;
        app.ui.click.GuardedClick viewModelNetworkAlertContinueCommandGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNetworkAlertMessage = null;
        androidx.databinding.ObservableBoolean viewModelLayoutNetworkAlertVisible = null;
        app.ui.click.GuardedClick viewModelNetworkAlertCancelCommandGet = null;

        // Example: a new view model gives dirtyFlags 0x10, and each of 0x31, 0x32, 0x34 and 0x38
        // ANDs to nonzero, so all four observables are fetched again.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.networkAlertMessage
                        viewModelNetworkAlertMessage = viewModel.getNetworkAlertMessage();
                    }
                    // Runs even for a null observable, so slot 0 stops listening to whatever it
                    // held before.
                    updateRegistration(0, viewModelNetworkAlertMessage);


                    if (viewModelNetworkAlertMessage != null) {
                        // read viewModel.networkAlertMessage.get()
                        viewModelNetworkAlertMessageGet = viewModelNetworkAlertMessage.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.networkAlertCancelCommand
                        viewModelNetworkAlertCancelCommand = viewModel.getNetworkAlertCancelCommand();
                    }
                    updateRegistration(1, viewModelNetworkAlertCancelCommand);


                    if (viewModelNetworkAlertCancelCommand != null) {
                        // read viewModel.networkAlertCancelCommand.get()
                        viewModelNetworkAlertCancelCommandGet = viewModelNetworkAlertCancelCommand.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // The visibility observable comes from getNetworkAlertVisible and fills slot
                    // 2.
                    if (viewModel != null) {
                        // read viewModel.layoutNetworkAlertVisible
                        viewModelLayoutNetworkAlertVisible = viewModel.getNetworkAlertVisible();
                    }
                    updateRegistration(2, viewModelLayoutNetworkAlertVisible);


                    if (viewModelLayoutNetworkAlertVisible != null) {
                        // read viewModel.layoutNetworkAlertVisible.get()
                        viewModelLayoutNetworkAlertVisibleGet = viewModelLayoutNetworkAlertVisible.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.networkAlertContinueCommand
                        viewModelNetworkAlertContinueCommand = viewModel.getNetworkAlertContinueCommand();
                    }
                    updateRegistration(3, viewModelNetworkAlertContinueCommand);


                    if (viewModelNetworkAlertContinueCommand != null) {
                        // read viewModel.networkAlertContinueCommand.get()
                        viewModelNetworkAlertContinueCommandGet = viewModelNetworkAlertContinueCommand.get();
                    }
            }
        }
        // Only the cancel button's visibility follows this flag; the continue button is not
        // touched here.
        if ((dirtyFlags & 0x34L) != 0) {

            app.binding.VisibilityBindingAdapter.setVisible(this.btnCancelNetworkAlert, viewModelLayoutNetworkAlertVisibleGet);
        }
        // Cancel and continue commands use different bits (0x2 and 0x8), so a change to one does
        // not reassign the other's click handler.
        if ((dirtyFlags & 0x32L) != 0) {

            app.binding.VisibilityBindingAdapter.setClickCommand(this.btnCancelNetworkAlert, viewModelNetworkAlertCancelCommandGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            app.binding.VisibilityBindingAdapter.setClickCommand(this.btnContinueNetworkAlert, viewModelNetworkAlertContinueCommandGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The message goes to the second text view; the first text view gets no binding here.
            app.binding.TextViewBindings.setSpannedText(this.textNetworkAlert2, viewModelNetworkAlertMessageGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.networkAlertMessage
        flag 1 (0x2L): viewModel.networkAlertCancelCommand
        flag 2 (0x4L): viewModel.layoutNetworkAlertVisible
        flag 3 (0x8L): viewModel.networkAlertContinueCommand
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
