/*
 * Binds a dialog's four views to a LaunchViewModel so that two of them get true from its
 * observable boolean and the other two get its negation. The constructor maps the inflated tree
 * into a six-slot array, keeps the bound views and calls invalidateAll to schedule the first pass.
 * setViewModel and onFieldChange only set dirty bits under the lock. executeBindings takes and
 * clears those bits, re-registers the listener on the boolean and applies visibility through
 * VisibilityBindingAdapter.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.BR;
import com.tencent.start.R;
import com.tencent.start.viewmodel.LaunchViewModel;

import app.binding.VisibilityBindingAdapter;

public class DialogConnectRecommendBindingImpl extends DialogConnectRecommendBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The button with this id fills slot 5 of the bindings array and goes to the superclass
        // constructor; slots 0 to 4 hold the bound views.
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

    public DialogConnectRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root, four bound views and the one id-only button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogConnectRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local slots; slot 0 is the view model's boxPluginOrTv
        // observable, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout used to mark this view for mapping.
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
        // Sets the full-refresh bit so the first executeBindings applies every view even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; executeBindings tests mask 0x7, so this bit alone
                // triggers a full pass.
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
        // Any other variable id returns false, telling the caller this layout has no such
        // variable.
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
        synchronized(this) {
            // Flag 1 marks the view model itself as replaced.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it here.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBoxPluginOrTv((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBoxPluginOrTv(androidx.databinding.ObservableBoolean ViewModelBoxPluginOrTv, int fieldId) {
        // A fieldId other than BR._all leaves the flags alone and returns false, so no rebind
        // follows.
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
            // Copying and clearing under the lock means bits set during the pass start another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelBoxPluginOrTv = null;
        boolean viewModelBoxPluginOrTvJavaLangStringBoxPlugin = false;
        boolean javaLangBooleanFalseViewModelConstBoxPlugin = false;
        com.tencent.start.viewmodel.LaunchViewModel viewModel = mViewModel;

        // Mask 0x7 covers all three flags, so a boolean change, a new view model or invalidateAll
        // each recompute both values.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModelBoxPluginOrTv
                    viewModelBoxPluginOrTv = viewModel.getBoxPluginOrTv();
                }
                // Re-registering slot 0 on every pass moves the listener to the current view
                // model's observable.
                updateRegistration(0, viewModelBoxPluginOrTv);


                if (viewModelBoxPluginOrTv != null) {
                    // read viewModelBoxPluginOrTv.get()
                    viewModelBoxPluginOrTvJavaLangStringBoxPlugin = viewModelBoxPluginOrTv.get();
                }
            // read !viewModelBoxPluginOrTv.get()
            javaLangBooleanFalseViewModelConstBoxPlugin = !viewModelBoxPluginOrTvJavaLangStringBoxPlugin;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            VisibilityBindingAdapter.setVisible(this.mboundView1, javaLangBooleanFalseViewModelConstBoxPlugin);
            VisibilityBindingAdapter.setVisible(this.mboundView2, viewModelBoxPluginOrTvJavaLangStringBoxPlugin);
            VisibilityBindingAdapter.setVisible(this.mboundView3, javaLangBooleanFalseViewModelConstBoxPlugin);
            VisibilityBindingAdapter.setVisible(this.mboundView4, viewModelBoxPluginOrTvJavaLangStringBoxPlugin);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.boxPluginOrTv
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
