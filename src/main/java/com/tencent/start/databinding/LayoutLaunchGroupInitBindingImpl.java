/*
 * Binds the launch init layout to a LaunchViewModel: an error tips flag switches between a loading
 * ring and the tips views, and a content field fills the tips text. The two observables use local
 * ids 0 and 1 and dirty bits 0x1 and 0x2, bit 0x4 marks a new model and 0x8 a full refresh.
 * setViewModel and onFieldChange set bits and request a rebind; executeBindings takes and clears
 * the bits, rereads what they cover, re-registers listeners and updates the views.
 */
package com.tencent.start.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.start.BR;
import com.tencent.start.viewmodel.LaunchViewModel;

import app.binding.VisibilityBindingAdapter;

public class LayoutLaunchGroupInitBindingImpl extends LayoutLaunchGroupInitBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings needs neither map.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Unnamed text view in slot 3; its visibility follows the tips flag just as tvErrorTips does.
     */
    @NonNull
    public final TextView mboundView3;

    public LayoutLaunchGroupInitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, ring at 1, tips text at 2 and the unnamed text view at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutLaunchGroupInitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observable local fields, the two ids that onFieldChange handles.
        super(bindingComponent, root, 2
            , (ProgressBar) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressLoadingRing.setTag(null);
        this.tvErrorTips.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask of executeBindings (0xf, 0xd, 0xe), so the next pass
                // rebinds all views.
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
            setViewModel((LaunchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LaunchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x4 is in both 0xd and 0xe, so a new or null model rereads both observables and
        // re-registers their listeners.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorTipsContent((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorTipsVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorTipsContent(ObservableField<String> ViewModelErrorTipsContent, int fieldId) {
        // Only BR._all notifications mark a bit; other field ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorTipsVisible(ObservableBoolean ViewModelErrorTipsVisible, int fieldId) {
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
        // The bits are read and cleared together under the lock, so a change during this pass
        // queues another.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelErrorTipsContentGet = null;
        boolean viewModelErrorTipsVisibleGet = false;
        ObservableField<String> viewModelErrorTipsContent = null;
        ObservableBoolean viewModelErrorTipsVisible = null;
        boolean notViewModelErrorTipsVisibleGet = false;
        LaunchViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.getErrorTipsContent()
                        viewModelErrorTipsContent = viewModel.getErrorTipsContent();
                    }
                    updateRegistration(0, viewModelErrorTipsContent);


                    if (viewModelErrorTipsContent != null) {
                        // read ViewModel.getErrorTipsContent().get()
                        viewModelErrorTipsContentGet = viewModelErrorTipsContent.get();
                    }
            }
            // Example: only errorTipsVisible fires (0x2). 0xe matches and 0xd does not, so
            // visibility is recomputed while the tips text is left as it was.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.getErrorTipsVisible()
                        viewModelErrorTipsVisible = viewModel.getErrorTipsVisible();
                    }
                    updateRegistration(1, viewModelErrorTipsVisible);


                    if (viewModelErrorTipsVisible != null) {
                        // read ViewModel.getErrorTipsVisible().get()
                        viewModelErrorTipsVisibleGet = viewModelErrorTipsVisible.get();
                    }
                    // read !ViewModel.getErrorTipsVisible().get()
                    notViewModelErrorTipsVisibleGet = !viewModelErrorTipsVisibleGet;
            }
        }
        // The ring shows exactly when the tips are hidden. With a null model or a null observable,
        // the flag stays false, so the ring is visible, both text views are hidden, and the tips
        // text is set to null.
        if ((dirtyFlags & 0xeL) != 0) {

            VisibilityBindingAdapter.setVisible(this.mboundView3, viewModelErrorTipsVisibleGet);
            VisibilityBindingAdapter.setVisible(this.progressLoadingRing, notViewModelErrorTipsVisibleGet);
            VisibilityBindingAdapter.setVisible(this.tvErrorTips, viewModelErrorTipsVisibleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.tvErrorTips, viewModelErrorTipsContentGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.errorTipsContent
        flag 1 (0x2L): ViewModel.errorTipsVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
