/*
 * Keeps an error-tips layout in step with a GameDetailModel: the text of tvErrorTips follows the
 * model's errorTipsContent, and the visibility of tvErrorTips and mboundView2 follows
 * errorTipsVisible. Setters and field-change callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock and pushes only the
 * affected values to the views. Listener registrations on the two observables are refreshed on
 * each rebind, so a replaced model or observable stops reporting to this binding.
 */
package com.tencent.start.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.BR;

import app.binding.VisibilityBindingAdapter;

import app.viewmodel.GameDetailModel;

public class KtcpLayoutEnterErrorBindingImpl extends KtcpLayoutEnterErrorBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;


    public KtcpLayoutEnterErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped from the layout: index 0 is the root ConstraintLayout, 1 is
        // tvErrorTips (handed to the superclass), and 2 is the second TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public KtcpLayoutEnterErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for errorTipsContent and slot 1 for
        // errorTipsVisible, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvErrorTips.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every view even with no
        // model; the text then becomes null and both views get visibility from false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 3 alone matches both masks 0xd and 0xe in
                // executeBindings, so every binding runs.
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
        // Only the viewModel variable is accepted and any other id returns false. A value of
        // another type for this id throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((GameDetailModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GameDetailModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 is in both masks, so a new model rereads both observables and moves both
            // listener registrations to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorTipsContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorTipsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorTipsContent(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorTipsContent, int fieldId) {
        // Only a whole-object change (BR._all) marks the text dirty; any other field id is
        // reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorTipsVisible(androidx.databinding.ObservableBoolean ViewModelErrorTipsVisible, int fieldId) {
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
            // Flags are copied and cleared in one locked step, so a change that arrives while the
            // views update sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GameDetailModel viewModel = mViewModel;
        java.lang.String viewModelErrorTipsContent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorTipsContent1 = null;
        boolean viewModelErrorTipsVisible = false;
        androidx.databinding.ObservableBoolean viewModelErrorTipsVisible1 = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd covers content, viewModel and invalidate-all. Example: if only the text
                // changed, dirtyFlags is 0x1; 0x1 & 0xd is nonzero but 0x1 & 0xe is 0, so the
                // visibility branch and its adapter calls are skipped.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.errorTipsContent
                            viewModelErrorTipsContent1 = viewModel.getErrorTipsContent();
                        }
                        // This is called even with null, so having no model drops the old listener
                        // in slot 0 and leaves the text null.
                        updateRegistration(0, viewModelErrorTipsContent1);

                        if (viewModelErrorTipsContent1 != null) {
                            // read viewModel.errorTipsContent.get()
                            viewModelErrorTipsContent = viewModelErrorTipsContent1.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.errorTipsVisible
                            viewModelErrorTipsVisible1 = viewModel.getErrorTipsVisible();
                        }
                        // Registers slot 1 on the current ObservableBoolean, or clears it when
                        // null; the visibility value then stays false.
                        updateRegistration(1, viewModelErrorTipsVisible1);

                        if (viewModelErrorTipsVisible1 != null) {
                            // read viewModel.errorTipsVisible.get()
                            viewModelErrorTipsVisible = viewModelErrorTipsVisible1.get();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Both TextViews share the one visibility flag, applied through the app's adapter.
            VisibilityBindingAdapter.setVisibility(this.mboundView2, viewModelErrorTipsVisible);
            VisibilityBindingAdapter.setVisibility(this.tvErrorTips, viewModelErrorTipsVisible);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorTips, viewModelErrorTipsContent);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorTipsContent
        flag 1 (0x2L): viewModel.errorTipsVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
