/*
 * Binds the network-alert layout to a LaunchViewModel. The alert message goes into the second text
 * view, the two commands go to the cancel and continue buttons, and a visibility flag goes to the
 * cancel button. setViewModel and the change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits, re-reads each affected observable, moves its
 * listener and writes the value to the views. Bits 0–3 match listener slots 0–3, bit 4 marks a new
 * view model and bit 5 a full invalidation, and every group mask includes bits 4 and 5.
 */
package com.tencent.start.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.BR;
import com.tencent.start.R;
import com.tencent.start.viewmodel.LaunchViewModel;

public class LayoutKtcpLaunchNetworkAlertBindingImpl extends LayoutKtcpLaunchNetworkAlertBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image and the first text view have no bound values, so mapBindings finds them by id
        // and stores them in slots 4 and 5.
        sViewsWithIds.put(R.id.img_network_alert, 4);
        sViewsWithIds.put(R.id.text_network_alert1, 5);
    }
    /**
     * Root layout taken from slot 0; it is held so its tag can be cleared.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutKtcpLaunchNetworkAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has six slots: tagged views in 0–3 plus the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutKtcpLaunchNetworkAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the cancel button and slot 2 the continue button. textNetworkAlert1 comes from
        // id slot 5 and textNetworkAlert2 from tagged slot 1.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags used only for lookup; the image and textNetworkAlert1 are left
        // alone because they were found by id.
        this.btnCancelNetworkAlert.setTag(null);
        this.btnContinueNetworkAlert.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textNetworkAlert2.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 alone satisfies every group mask (0x20 & 0x32 = 0x20), so the first pass
                // fills every bound view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.tencent.start.viewmodel.LaunchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LaunchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 forces every group to re-read from the new model, or to fall back to null and
            // false when the model is null.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the slot used in updateRegistration, whose order is message, cancel,
        // visible, continue.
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
        // Observable changes arrive as BR._all; bit 0 re-applies only the message to
        // textNetworkAlert2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNetworkAlertCancelCommand(androidx.databinding.ObservableField<app.ui.click.GuardedClick> ViewModelNetworkAlertCancelCommand, int fieldId) {
        // Bit 1 re-applies only the cancel button's command.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutNetworkAlertVisible(androidx.databinding.ObservableBoolean ViewModelLayoutNetworkAlertVisible, int fieldId) {
        // Bit 2 re-applies only the cancel button's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNetworkAlertContinueCommand(androidx.databinding.ObservableField<app.ui.click.GuardedClick> ViewModelNetworkAlertContinueCommand, int fieldId) {
        // Bit 3 re-applies only the continue button's command.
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive mid-pass set new
        // bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.start.viewmodel.LaunchViewModel viewModel = mViewModel;
        java.lang.String viewModelNetworkAlertMessage = null;
        app.ui.click.GuardedClick viewModelNetworkAlertCancelCommand = null;
        app.ui.click.GuardedClick viewModelNetworkAlertContinueCommand = null;
        androidx.databinding.ObservableField<app.ui.click.GuardedClick> viewModelNetworkAlertCancelCommand1 = null;
        androidx.databinding.ObservableField<app.ui.click.GuardedClick> viewModelNetworkAlertContinueCommand1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNetworkAlertMessage1 = null;
        androidx.databinding.ObservableBoolean viewModelLayoutNetworkAlertVisible = null;
        boolean viewModelLayoutNetworkAlertVisibleBooleanTrue = false;

        // When none of the six bits is set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.networkAlertMessage
                        viewModelNetworkAlertMessage1 = viewModel.getNetworkAlertMessage();
                    }
                    // Registering even a null field drops the listener on the old one, so a
                    // replaced model stops causing rebinds.
                    updateRegistration(0, viewModelNetworkAlertMessage1);
                    if (viewModelNetworkAlertMessage1 != null) {
                        // read viewModel.networkAlertMessage.get()
                        viewModelNetworkAlertMessage = viewModelNetworkAlertMessage1.get();
                    }
                }
                // For example, a changed cancel command sets 0x2. That matches 0x32 here but not
                // 0x31, 0x34 or 0x38, so only this block and the cancel setter below run.
                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.networkAlertCancelCommand
                            viewModelNetworkAlertCancelCommand1 = viewModel.getNetworkAlertCancelCommand();
                        }
                        updateRegistration(1, viewModelNetworkAlertCancelCommand1);
                        if (viewModelNetworkAlertCancelCommand1 != null) {
                            // read viewModel.networkAlertCancelCommand.get()
                            viewModelNetworkAlertCancelCommand = viewModelNetworkAlertCancelCommand1.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.layoutNetworkAlertVisible
                        viewModelLayoutNetworkAlertVisible = viewModel.getLayoutNetworkAlertVisible();
                    }
                    updateRegistration(2, viewModelLayoutNetworkAlertVisible);
                    // Without a view model or field, the value stays false.
                    if (viewModelLayoutNetworkAlertVisible != null) {
                        // read viewModel.layoutNetworkAlertVisible.get()
                        viewModelLayoutNetworkAlertVisibleBooleanTrue = viewModelLayoutNetworkAlertVisible.get();
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.networkAlertContinueCommand
                            viewModelNetworkAlertContinueCommand1 = viewModel.getNetworkAlertContinueCommand();
                        }
                        updateRegistration(3, viewModelNetworkAlertContinueCommand1);
                        if (viewModelNetworkAlertContinueCommand1 != null) {
                            // read viewModel.networkAlertContinueCommand.get()
                            viewModelNetworkAlertContinueCommand = viewModelNetworkAlertContinueCommand1.get();
                        }
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {
                // Only the cancel button's visibility is bound; the continue button's visibility
                // is not set here.
                app.binding.VisibilityBindingAdapter.setVisible(this.btnCancelNetworkAlert, viewModelLayoutNetworkAlertVisibleBooleanTrue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
                app.binding.VisibilityBindingAdapter.setClickCommand(this.btnCancelNetworkAlert, viewModelNetworkAlertCancelCommand);
        }
        if ((dirtyFlags & 0x38L) != 0) {
                // A null command is applied when the model or its field is missing.
                app.binding.VisibilityBindingAdapter.setClickCommand(this.btnContinueNetworkAlert, viewModelNetworkAlertContinueCommand);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The message is applied through setSpannedText; textNetworkAlert1 receives nothing
            // from the view model.
            app.binding.TextViewBindings.setSpannedText(this.textNetworkAlert2, viewModelNetworkAlertMessage);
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
