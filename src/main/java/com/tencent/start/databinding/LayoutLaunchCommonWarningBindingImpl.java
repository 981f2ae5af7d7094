/*
 * Binds a LaunchViewModel to a warning layout made of a root ConstraintLayout, a TextView and two
 * buttons: six observables are read from the view model, and their values become text, click
 * commands and one visibility flag on those views. Each observable owns one bit in mDirtyFlags.
 * Bit 0x40 marks a new view model and bit 0x80 a full invalidation. setViewModel, invalidateAll
 * and onFieldChange only set bits and request a rebind, and executeBindings later consumes the
 * bits, so a single changed bit re-reads only the observables whose mask contains it.
 * Registrations on the observables are renewed inside executeBindings, so the listeners follow
 * whichever view model is current.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;

public class LayoutLaunchCommonWarningBindingImpl extends LayoutLaunchCommonWarningBinding   {

    /**
     * Both are null because the layout has no included layouts and no views looked up by id alone,
     * so every view in the bindings array carries a bound expression.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public LayoutLaunchCommonWarningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into an array of four slots: index 0 is the root, 1 the
        // TextView, and 2 and 3 the two buttons, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutLaunchCommonWarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six is the count of observable slots, one per case in onFieldChange and per
        // updateRegistration id used in executeBindings; bindings[2] becomes fistWarningBtn and
        // bindings[3] secondWarningBtn in the parent.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        // Clears the tags the inflated views carried now that each one is held in a field.
        this.fistWarningBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.secondWarningBtn.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Forces a first full bind: mDirtyFlags drops from its all-ones start value to 0x80, and
        // every mask in executeBindings includes 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, so any pending bits are replaced by 0x80; because 0x80 is in
        // every mask, nothing is lost and all six observables are read again.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is still owed; only executeBindings zeroes the word.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, so a caller setting variables by id
        // can tell this layout has no such variable.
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
            // Bit 0x40 is in every per-observable mask, so a new or null view model makes all six
            // observables be fetched and re-registered on the next pass.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only schedules the rebind; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 and 3 hold
        // GuardedClick fields, 1, 2 and 4 hold String fields, and 5 holds the visibility
        // ObservableBoolean. An unknown slot returns false and asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstBtnCommand((androidx.databinding.ObservableField<app.ui.click.GuardedClick>) object, fieldId);
            case 1 :
                return onChangeViewModelFirstBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCommonTextContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSecondBtnCommand((androidx.databinding.ObservableField<app.ui.click.GuardedClick>) object, fieldId);
            case 4 :
                return onChangeViewModelSecondBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLayoutCommonWarningVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFirstBtnCommand(androidx.databinding.ObservableField<app.ui.click.GuardedClick> ViewModelFirstBtnCommand, int fieldId) {
        // Only a change reported for BR._all marks bit 0x1, and any other property id is ignored;
        // returning true tells the caller to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstBtnText(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstBtnText, int fieldId) {
        // Same rule as above, setting bit 0x2, which is part of mask 0xc2 for the first button's
        // text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommonTextContent(androidx.databinding.ObservableField<java.lang.String> ViewModelCommonTextContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondBtnCommand(androidx.databinding.ObservableField<app.ui.click.GuardedClick> ViewModelSecondBtnCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondBtnText(androidx.databinding.ObservableField<java.lang.String> ViewModelSecondBtnText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutCommonWarningVisible(androidx.databinding.ObservableBoolean ViewModelLayoutCommonWarningVisible, int fieldId) {
        // Same rule, setting bit 0x20, which is part of mask 0xe0 for the visibility of
        // fistWarningBtn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelFirstBtnText = null;
        java.lang.String viewModelFirstBtnTextGet = null;
        androidx.databinding.ObservableField<app.ui.click.GuardedClick> viewModelFirstBtnCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSecondBtnText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCommonTextContent = null;
        java.lang.String viewModelCommonTextContentGet = null;
        boolean viewModelLayoutCommonWarningVisibleGet = false;
        app.ui.click.GuardedClick viewModelSecondBtnCommandGet = null;
        androidx.databinding.ObservableField<app.ui.click.GuardedClick> viewModelSecondBtnCommand = null;
        app.ui.click.GuardedClick viewModelFirstBtnCommandGet = null;
        androidx.databinding.ObservableBoolean viewModelLayoutCommonWarningVisible = null;
        // Read once into a local, so the whole pass works against one view model.
        com.tencent.start.viewmodel.LaunchViewModel viewModel = mViewModel;
        java.lang.String viewModelSecondBtnTextGet = null;

        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 is 0x80 | 0x40 | 0x1: a full invalidation, a new view model or a change to the
            // first command field. For example, if only firstBtnText changed, the flags are 0x2,
            // so this block is skipped and only the 0xc2 block runs.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstBtnCommand
                        viewModelFirstBtnCommand = viewModel.getFirstBtnCommand();
                    }
                    // Runs even when the view model is null. Registering null in slot 0 drops the
                    // listener on the previous model's field, while a non-null field gets a
                    // listener that reports back through onFieldChange case 0.
                    updateRegistration(0, viewModelFirstBtnCommand);


                // With no view model or no field the local stays null, and fistWarningBtn is then
                // given a null command below.
                if (viewModelFirstBtnCommand != null) {
                    // read viewModel.firstBtnCommand.get()
                    viewModelFirstBtnCommandGet = viewModelFirstBtnCommand.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.firstBtnText
                        viewModelFirstBtnText = viewModel.getFirstBtnText();
                    }
                    updateRegistration(1, viewModelFirstBtnText);


                if (viewModelFirstBtnText != null) {
                    // read viewModel.firstBtnText.get()
                    viewModelFirstBtnTextGet = viewModelFirstBtnText.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.commonTextContent
                        viewModelCommonTextContent = viewModel.getNoticeText();
                    }
                    updateRegistration(2, viewModelCommonTextContent);


                if (viewModelCommonTextContent != null) {
                    // read viewModel.commonTextContent.get()
                    viewModelCommonTextContentGet = viewModelCommonTextContent.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondBtnCommand
                        viewModelSecondBtnCommand = viewModel.getPrimaryAdvice();
                    }
                    updateRegistration(3, viewModelSecondBtnCommand);


                if (viewModelSecondBtnCommand != null) {
                    // read viewModel.secondBtnCommand.get()
                    viewModelSecondBtnCommandGet = viewModelSecondBtnCommand.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.secondBtnText
                        viewModelSecondBtnText = viewModel.getLoginHint();
                    }
                    updateRegistration(4, viewModelSecondBtnText);


                if (viewModelSecondBtnText != null) {
                    // read viewModel.secondBtnText.get()
                    viewModelSecondBtnTextGet = viewModelSecondBtnText.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.layoutCommonWarningVisible
                        viewModelLayoutCommonWarningVisible = viewModel.getLoadingFlag();
                    }
                    updateRegistration(5, viewModelLayoutCommonWarningVisible);


                if (viewModelLayoutCommonWarningVisible != null) {
                    // read viewModel.layoutCommonWarningVisible.get()
                    viewModelLayoutCommonWarningVisibleGet = viewModelLayoutCommonWarningVisible.get();
                }
            }
        }
        // Each write runs only when its own mask matched, using the value read above or its null
        // or false default.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fistWarningBtn, viewModelFirstBtnTextGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Only fistWarningBtn has its visibility bound; the TextView and secondWarningBtn are
            // not affected by this flag.
            app.binding.VisibilityBindingAdapter.setVisible(this.fistWarningBtn, viewModelLayoutCommonWarningVisibleGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            app.binding.VisibilityBindingAdapter.setCommand(this.fistWarningBtn, viewModelFirstBtnCommandGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCommonTextContentGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondWarningBtn, viewModelSecondBtnTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            app.binding.VisibilityBindingAdapter.setCommand(this.secondWarningBtn, viewModelSecondBtnCommandGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.firstBtnCommand
        flag 1 (0x2L): viewModel.firstBtnText
        flag 2 (0x4L): viewModel.commonTextContent
        flag 3 (0x8L): viewModel.secondBtnCommand
        flag 4 (0x10L): viewModel.secondBtnText
        flag 5 (0x20L): viewModel.layoutCommonWarningVisible
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
