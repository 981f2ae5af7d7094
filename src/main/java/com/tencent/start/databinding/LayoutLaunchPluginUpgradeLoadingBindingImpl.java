/*
 * Binds the plugin-loading layout to a LaunchViewModel. The progress bar follows the ObservableInt
 * from getProgressValue(), and the text view follows the ObservableField of String from
 * getTokenText(), which is shown through TextViewBindings.setSpannedText. Changes set bits in
 * mDirtyFlags under this object's lock: 0x1 for the text, 0x2 for the progress, 0x4 for a new view
 * model and 0x8 for a full invalidation. executeBindings reads and clears these bits, refreshes
 * only the matching views, and registers the fetched observables as local fields 0 and 1.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;

import app.binding.TextViewBindings;

public class LayoutLaunchPluginUpgradeLoadingBindingImpl extends LayoutLaunchPluginUpgradeLoadingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, every view is found through the tags in the layout.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutLaunchPluginUpgradeLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutLaunchPluginUpgradeLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The progress bar sits at index 2 and the text view at index 1, the reverse of the order
        // of the constructor parameters.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressLoading.setTag(null);
        // The tags used to find the views are cleared once the views are mapped.
        this.textLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches both 0xd and 0xe, so the first pass sets both the progress and the
                // text.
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
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.start.viewmodel.LaunchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 also matches both masks, so both observables are fetched and registered again on
            // the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The id is the slot passed to updateRegistration: 0 is the text field and 1 the
                // progress value.
                return onChangeViewModelPluginLoadingText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProgressValue((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPluginLoadingText(androidx.databinding.ObservableField<java.lang.String> ViewModelPluginLoadingText, int fieldId) {
        // Only BR._all notifications mark the field dirty; any other id returns false and no
        // rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressValue(androidx.databinding.ObservableInt ViewModelProgressValue, int fieldId) {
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
            // Clearing under the lock means a change during this pass sets new bits and schedules
            // another pass.
            mDirtyFlags = 0;
        }
        int viewModelProgressValueInt = 0;
        com.tencent.start.viewmodel.LaunchViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPluginLoadingText = null;
        androidx.databinding.ObservableInt viewModelProgressValue = null;
        java.lang.String viewModelPluginLoadingTextGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // For example, a progress update alone leaves dirtyFlags at 0x2: 0x2 & 0xd is 0, so
            // the text is neither reread nor reset, while 0x2 & 0xe is nonzero, so only
            // setProgress runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        viewModelPluginLoadingText = viewModel.getTokenText();
                    }
                    updateRegistration(0, viewModelPluginLoadingText);


                    if (viewModelPluginLoadingText != null) {
                        viewModelPluginLoadingTextGet = viewModelPluginLoadingText.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        viewModelProgressValue = viewModel.getProgressValue();
                    }
                    // With no view model this registers null, dropping any earlier listener on
                    // slot 1, and the bar is set to 0.
                    updateRegistration(1, viewModelProgressValue);


                    if (viewModelProgressValue != null) {
                        viewModelProgressValueInt = viewModelProgressValue.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.progressLoading.setProgress(viewModelProgressValueInt);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null view model or an empty field passes null to setSpannedText.
            TextViewBindings.setSpannedText(this.textLoading, viewModelPluginLoadingTextGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pluginLoadingText
        flag 1 (0x2L): viewModel.progressValue
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
