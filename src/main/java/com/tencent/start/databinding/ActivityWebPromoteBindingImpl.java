/*
 * Shows the progress bar while the view model's inLoading observable is true. setViewModel sets
 * bit 0x2 and a change to inLoading sets bit 0x1, both under the instance lock. executeBindings
 * then takes and clears the flags, re-registers slot 0 on the current model's inLoading and passes
 * its value to the visibility adapter.
 */
package com.tencent.start.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.BR;
import com.tencent.start.R;

import app.viewmodel.WebPromoteViewModel;
import app.binding.VisibilityBindingAdapter;

public class ActivityWebPromoteBindingImpl extends ActivityWebPromoteBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the web view is found by id, into slot 2; the root container is slot 0 and the
        // progress bar slot 1.
        sViewsWithIds.put(R.id.wv_promote, 2);
    }
    // views
    @NonNull
    public final ProgressBar mboundView1;
    /**
     * Pending-update bits, as listed in the flag mapping at the end, guarded by this object's
     * lock; invalidateAll replaces the starting -1 during construction.
     */
    public long mDirtyFlags = -1L;

    public ActivityWebPromoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityWebPromoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for inLoading; the root view also serves as the container field.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (WebView) bindings[2]
            );
        this.container.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh, which makes the next pass reread inLoading.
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
            setViewModel((WebPromoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WebPromoteViewModel ViewModel) {
        // The field is written before the flag, so the next executeBindings reads the new model; a
        // null model hides the progress bar.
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
                return onChangeViewModelInLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all notifications count; returning true asks the base class to rebind.
     */
    private boolean onChangeViewModelInLoading(ObservableBoolean ViewModelInLoading, int fieldId) {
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
            mDirtyFlags = 0;
        }
        WebPromoteViewModel ViewModel = mViewModel;
        boolean viewModelInLoading = false;
        ObservableBoolean ViewModelInLoading = null;

        // 0x7 covers all three flags, so any pending change rereads inLoading; with no model or no
        // field the value stays false and the progress bar is hidden.
        if ((dirtyFlags & 0x7L) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.inLoading
                    ViewModelInLoading = ViewModel.getInLoading();
                }
                // Registering the current field, or null, moves the watch off any previous model's
                // inLoading.
                updateRegistration(0, ViewModelInLoading);


                if (ViewModelInLoading != null) {
                    // read ViewModel.inLoading.get()
                    viewModelInLoading = ViewModelInLoading.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            VisibilityBindingAdapter.setVisible(this.mboundView1, viewModelInLoading);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.inLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
