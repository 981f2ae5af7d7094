/*
 * Keeps the maintenance screen's views in step with a LaunchViewModel. The constructor unpacks the
 * looked-up views. After that, setViewModel, or a change in any of the view model's four
 * observables, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits under the instance lock and re-reads only the observables whose bits are set.
 * It re-registers listeners on them and pushes the values into the quit button, the message text
 * and the recovery-time text. Bits 0 to 3 belong to observable slots 0 to 3, bit 4 to the view
 * model itself, and bit 5 to a full invalidation.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;
import com.tencent.start.R;

public class LayoutLaunchMaintainBindingImpl extends LayoutLaunchMaintainBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views found by resource id rather than by binding tag: the maintenance image goes to
     * slot 4 of the bindings array, after the root in slot 0 and the tagged views in slots 1 to 3.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_maintain, 4);
    }
    /**
     * The root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutLaunchMaintainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a five-entry array, one entry per
        // slot 0 to 4, which the three-argument constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutLaunchMaintainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots used by updateRegistration and onFieldChange.
        // The array order maps slot 3 to the quit button, 4 to the image, 1 to the message text
        // and 2 to the time text.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that located the bound views; the image is skipped because it was found
        // by id, not by tag.
        this.btnMaintainQuit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textMaintain.setTag(null);
        this.textMaintainTime.setTag(null);
        setRootTag(root);
        // Starts with every binding stale, so the first executeBindings fills all views even when
        // no view model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 5 (0x20) alone is enough, because every mask tested
                // in executeBindings (0x31, 0x32, 0x34, 0x38) contains it, so all four groups are
                // re-read.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do; the read takes the same lock
        // that guards every write of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel id is accepted; any other id returns false so the caller can tell the
        // variable was not taken. A value of another type fails the cast.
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
        // Bit 4 (0x10) is in all four masks, so a new view model, or null, makes executeBindings
        // re-read every observable and move each listener to the new objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the slot number given to updateRegistration to that observable's handler; an
        // unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMaintainText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMaintainTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLayoutMaintainVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelCommonQuitCommand((androidx.databinding.ObservableField<app.ui.click.GuardedClick>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMaintainText(androidx.databinding.ObservableField<java.lang.String> ViewModelMaintainText, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0; other property ids are ignored.
        // Returning true tells the base class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the message handler, marking bit 1 for the time text.
     */
    private boolean onChangeViewModelMaintainTimeText(androidx.databinding.ObservableField<java.lang.String> ViewModelMaintainTimeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 2 for the visibility flag.
     */
    private boolean onChangeViewModelLayoutMaintainVisible(androidx.databinding.ObservableBoolean ViewModelLayoutMaintainVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 3 for the quit command.
     */
    private boolean onChangeViewModelCommonQuitCommand(androidx.databinding.ObservableField<app.ui.click.GuardedClick> ViewModelCommonQuitCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock: bits set while the views are being updated stay in
        // mDirtyFlags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or an observable is null:
        // null texts, false for visibility and no click command.
        java.lang.String viewModelMaintainTimeTextGet = null;
        java.lang.String textMaintainTimeViewResourcesGetStringViewModelMaintainTimeTextGetJavaLangObject = null;
        com.tencent.start.viewmodel.LaunchViewModel viewModel = mViewModel;
        boolean viewModelLayoutMaintainVisibleGet = false;
        java.lang.String viewModelMaintainTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMaintainTimeText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMaintainText = null;
        androidx.databinding.ObservableBoolean viewModelLayoutMaintainVisible = null;
        androidx.databinding.ObservableField<app.ui.click.GuardedClick> viewModelCommonQuitCommand = null;
        app.ui.click.GuardedClick viewModelCommonQuitCommandGet = null;

        // Example: if only maintainText fired, dirtyFlags is 0x1. 0x1 & 0x31 is nonzero, but 0x1 &
        // 0x32, 0x34 and 0x38 are all zero, so only the message text is re-read and set.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.maintainText
                        viewModelMaintainText = viewModel.getMaintainText();
                    }
                    // Called even when the observable is null, so any listener left on an earlier
                    // observable in slot 0 is dropped; the slot must match case 0 in
                    // onFieldChange.
                    updateRegistration(0, viewModelMaintainText);


                    if (viewModelMaintainText != null) {
                        // read viewModel.maintainText.get()
                        viewModelMaintainTextGet = viewModelMaintainText.get();
                    }
            }
            // The time value is formatted into the recover_time string resource before display;
            // the formatting runs even when the value is null.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.maintainTimeText
                        viewModelMaintainTimeText = viewModel.getMaintainTimeText();
                    }
                    updateRegistration(1, viewModelMaintainTimeText);


                    if (viewModelMaintainTimeText != null) {
                        // read viewModel.maintainTimeText.get()
                        viewModelMaintainTimeTextGet = viewModelMaintainTimeText.get();
                    }


                    // read @string/recover_time (viewModel.maintainTimeText.get())
                    textMaintainTimeViewResourcesGetStringViewModelMaintainTimeTextGetJavaLangObject = textMaintainTime.getResources().getString(R.string.recover_time, viewModelMaintainTimeTextGet);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.layoutMaintainVisible
                        viewModelLayoutMaintainVisible = viewModel.getLayoutMaintainVisible();
                    }
                    updateRegistration(2, viewModelLayoutMaintainVisible);


                    if (viewModelLayoutMaintainVisible != null) {
                        // read viewModel.layoutMaintainVisible.get()
                        viewModelLayoutMaintainVisibleGet = viewModelLayoutMaintainVisible.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.commonQuitCommand
                        viewModelCommonQuitCommand = viewModel.getCommonQuitCommand();
                    }
                    updateRegistration(3, viewModelCommonQuitCommand);


                    if (viewModelCommonQuitCommand != null) {
                        // read viewModel.commonQuitCommand.get()
                        viewModelCommonQuitCommandGet = viewModelCommonQuitCommand.get();
                    }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The visibility flag drives only the quit button; the texts are left as they are.
            app.binding.VisibilityBindingAdapter.setVisible(this.btnMaintainQuit, viewModelLayoutMaintainVisibleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            app.binding.VisibilityBindingAdapter.setClickCommand(this.btnMaintainQuit, viewModelCommonQuitCommandGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMaintain, viewModelMaintainTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Receives the already formatted recover_time string, not the raw time value.
            app.binding.TextViewBindings.setSpannedText(this.textMaintainTime, textMaintainTimeViewResourcesGetStringViewModelMaintainTimeTextGetJavaLangObject);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.maintainText
        flag 1 (0x2L): viewModel.maintainTimeText
        flag 2 (0x4L): viewModel.layoutMaintainVisible
        flag 3 (0x8L): viewModel.commonQuitCommand
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
