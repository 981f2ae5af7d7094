/*
 * Keeps the loading progress bar equal to LaunchViewModel.progressValue. setViewModel and changes
 * to that ObservableInt only set bits in mDirtyFlags and request a rebind. executeBindings then
 * copies and clears the bits, re-reads progressValue, moves its listener to the current observable
 * and sets the bar's progress. mDirtyFlags is read and written under synchronized(this).
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;
import com.tencent.start.R;

public class LayoutLaunchLoginBindingImpl extends LayoutLaunchLoginBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // textLoading has an id but no binding expression, so it gets fixed slot 2;
        // progressLoading at slot 1 is found by its binding tag.
        sViewsWithIds.put(R.id.text_loading, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutLaunchLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the progress bar at 1 and the loading text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutLaunchLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, holds progressValue.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressLoading.setTag(null);
        setRootTag(root);
        // Forces the first bind so the bar shows the model's progress as soon as a pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 lies inside the 0x7 mask in executeBindings, so setting it alone refreshes
                // the bar.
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
        // Stores the model and marks bit 1; the read happens in the next pass, and a null model
        // gives progress 0.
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
        // Only whole-value notifications mark bit 0; other fieldIds report no change.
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
            // Copying and clearing under the lock means a change during the pass sets a fresh bit
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelProgressValueGet = 0;
        com.tencent.start.viewmodel.LaunchViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelProgressValue = null;

        // 0x7 covers progressValue, the model and the full-refresh bit, so any of them re-reads
        // the value.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.progressValue
                        viewModelProgressValue = viewModel.getProgressValue();
                    }
                    // Moves the slot-0 listener to the current observable, or drops it on null, so
                    // later set() calls reach onFieldChange.
                    updateRegistration(0, viewModelProgressValue);


                    // With no model or no observable, the progress stays at 0.
                    if (viewModelProgressValue != null) {
                        // read viewModel.progressValue.get()
                        viewModelProgressValueGet = viewModelProgressValue.get();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressLoading.setProgress(viewModelProgressValueGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progressValue
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
