/*
 * Binds a dialog layout that shows a game description in a TextView and hosts an included
 * corner-back layout with its own binding. Setting viewModel or guideComponent stores the value,
 * sets a dirty bit and requests a rebind. executeBindings later reads and clears those bits under
 * the object lock and runs only the affected steps. The text comes from viewModel.gameDesc, an
 * observable re-registered on each pass, so its changes arrive through onFieldChange and set bit
 * 0x1. guideComponent is only forwarded to the included binding, which is invalidated, checked for
 * pending work and executed together with this one.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.start.BR;

import app.input.LoginStatusViewModel;

import app.viewmodel.GameDetailModel;

public class DialogGameDescBindingImpl extends DialogGameDescBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One included layout sits under root slot 0: layout_corner_back, whose binding goes into
        // slot 2 of the 3-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_corner_back"},
            new int[] {2},
            new int[] {com.tencent.start.R.layout.layout_corner_back});
        // Null means no view is looked up by id; every bound view is found through its binding
        // tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final com.tencent.start.databinding.LayoutCornerBackBinding mboundView01;
    @NonNull
    public final android.widget.TextView mboundView1;

    public DialogGameDescBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots, matching the casts in the next constructor: the root
        // ConstraintLayout at 0, the description TextView at 1 and the included binding at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DialogGameDescBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is tracked, id 0, which holds viewModel.gameDesc.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.tencent.start.databinding.LayoutCornerBackBinding) bindings[2];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the 0x8 bit rather than ORing it in; both masks in executeBindings (0xb
                // and 0xc) contain 0x8, so the next pass redoes every step.
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((GameDetailModel) variable);
        }
        else if (BR.guideComponent == variableId) {
            setGuideComponent((LoginStatusViewModel) variable);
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
            // Bit 0x2 is only in mask 0xb, so a new viewModel reloads gameDesc and its text but
            // leaves the included binding alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setGuideComponent(@Nullable LoginStatusViewModel guideComponent) {
        this.mGuideComponent = guideComponent;
        synchronized(this) {
            // Bit 0x4 is only in mask 0xc, so the pass forwards guideComponent to the included
            // binding and skips the description text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.guideComponent);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGameDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGameDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelGameDesc, int fieldId) {
        // Only a whole-object change (BR._all) marks the text dirty; any other field id returns
        // false and causes no rebind.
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
            // Copying and then clearing under the lock means a change arriving during this pass
            // sets fresh bits for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelGameDesc = null;
        GameDetailModel viewModel = mViewModel;
        java.lang.String viewModelGameDescGet = null;
        LoginStatusViewModel guideComponent = mGuideComponent;

        // 0xb is 0x8|0x2|0x1: full invalidation, a new viewModel or a gameDesc change. Example:
        // after only setGuideComponent the flags are 0x4, and 0x4 & 0xb is 0, so this block and
        // the setText below are skipped.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.gameDesc
                    viewModelGameDesc = viewModel.getGameDesc();
                }
                // Runs even when viewModelGameDesc is null, so slot 0 follows whatever observable
                // the current viewModel holds, or none.
                updateRegistration(0, viewModelGameDesc);


                if (viewModelGameDesc != null) {
                    // read viewModel.gameDesc.get()
                    viewModelGameDescGet = viewModelGameDesc.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView01.setGuideComponent(guideComponent);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelGameDescGet);
        }
        // Runs the included binding's pending work after guideComponent has been pushed into it
        // above.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gameDesc
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): guideComponent
        flag 3 (0x8L): null
    flag mapping end*/
}
