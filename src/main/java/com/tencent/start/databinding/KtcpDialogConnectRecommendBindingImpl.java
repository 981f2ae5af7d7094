/*
 * Implements the connect-recommend dialog's binding: it passes the view model's boxPluginOrTv
 * observable, or its negation, as visibility values for two image views and two text views.
 * setViewModel and changes to that observable set bits in mDirtyFlags and request a rebind.
 * executeBindings reads and clears the bits, re-registers the observable under local id 0 and
 * applies both values.
 */
package com.tencent.start.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.BR;
import com.tencent.start.R;
import com.tencent.start.viewmodel.LaunchViewModel;

import app.binding.VisibilityBindingAdapter;

public class KtcpDialogConnectRecommendBindingImpl extends KtcpDialogConnectRecommendBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the button is mapped by view id, at slot 5; executeBindings never binds it, and
        // slots 0 to 4 are tagged views whose tags the constructor clears.
        sViewsWithIds.put(R.id.net_recommend_known, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;

    public KtcpDialogConnectRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public KtcpDialogConnectRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, local id 0, used for boxPluginOrTv.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in mask 0x7, so it forces a full rebind and re-registration.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in mask 0x7, so the next pass fetches the observable from the new view
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBoxPluginOrTv((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBoxPluginOrTv(androidx.databinding.ObservableBoolean ViewModelBoxPluginOrTv, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1 and asks the base class for a rebind.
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
            // Copying and clearing under the lock means a change during the pass sets fresh bits
            // for another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelBoxPluginOrTv = null;
        LaunchViewModel viewModel = mViewModel;
        boolean boxPluginOrTv = false;
        boolean notBoxPluginOrTv = false;

        // All three bits share one mask, so any change recomputes both values; a null view model
        // or observable leaves boxPluginOrTv false, so views 1 and 3 receive true.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelBoxPluginOrTv = viewModel.getBoxPluginOrTv();
            }
            // Registering null drops the earlier listener, so an old view model's observable no
            // longer triggers rebinds.
            updateRegistration(0, viewModelBoxPluginOrTv);
            if (viewModelBoxPluginOrTv != null) {
                boxPluginOrTv = viewModelBoxPluginOrTv.get();
            }
            notBoxPluginOrTv = !boxPluginOrTv;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Views 1 and 3 take the negation and views 2 and 4 the value itself, so each pair
            // always gets opposite values; for example true gives views 2 and 4 true and views 1
            // and 3 false.
            VisibilityBindingAdapter.bindValue(this.mboundView1, Boolean.valueOf(notBoxPluginOrTv));
            VisibilityBindingAdapter.bindValue(this.mboundView2, Boolean.valueOf(boxPluginOrTv));
            VisibilityBindingAdapter.bindValue(this.mboundView3, Boolean.valueOf(notBoxPluginOrTv));
            VisibilityBindingAdapter.bindValue(this.mboundView4, Boolean.valueOf(boxPluginOrTv));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.boxPluginOrTv
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
