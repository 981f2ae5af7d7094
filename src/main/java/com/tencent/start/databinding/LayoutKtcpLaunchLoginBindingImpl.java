/*
 * Implements the login layout binding, which copies the view model's progress value into the
 * progress bar. setViewModel and the progress observable callback set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits, reads getProgressValue from the
 * current model and registers it in slot 0, so later changes come back through onFieldChange. It
 * then applies the value with setProgress.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;
import com.tencent.start.R;

public class LayoutKtcpLaunchLoginBindingImpl extends LayoutKtcpLaunchLoginBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The loading text has no bound expression, so it is found by id and placed in slot 2 of
        // the three-entry bindings array.
        sViewsWithIds.put(R.id.text_loading, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutKtcpLaunchLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutKtcpLaunchLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the progress value.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; with 0x2 (model set) and 0x1 (progress changed)
                // it makes up the mask 0x7 tested in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Returns false for any variable id other than viewModel, so a caller can offer variables
        // meant for other layouts.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressValue((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressValue(androidx.databinding.ObservableInt ViewModelProgressValue, int fieldId) {
        // Only a whole-object notification raises bit 0x1; other field ids return false and cause
        // no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Clearing the flags under the lock lets a change made during this pass raise new bits
            // and trigger another pass.
            mDirtyFlags = 0;
        }
        com.tencent.start.viewmodel.LaunchViewModel viewModel = mViewModel;
        int viewModelProgressValueGet = 0;
        androidx.databinding.ObservableInt viewModelProgress = null;

        // Any of the three bits leads to a fresh read, so a new model, a changed value and
        // invalidateAll all take the same path.
        if ((dirtyFlags & 0x7l) != 0) {



                // read viewModel.progressValue
                viewModelProgress = null;
                if (viewModel != null) {
                    viewModelProgress = viewModel.getProgressValue();
                }
                // Registering the new observable, or null, replaces the listener held on a
                // previous model's progress value.
                updateRegistration(0, viewModelProgress);


                if (viewModelProgress != null) {
                    // read viewModel.progressValue.get()
                    viewModelProgressValueGet = viewModelProgress.get();
                }
        }
        if ((dirtyFlags & 0x7l) != 0) {
            // Example: a progress value of 40 sets the bar to 40; with no model or no observable,
            // the bar is set to 0.
            this.progressLoading.setProgress(viewModelProgressValueGet);
        }
    }
// dirty flag
public long mDirtyFlags = 0xffffffffffffffffL;
}
