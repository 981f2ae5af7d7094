/*
 * Fills the maintenance layout from a LaunchViewModel and keeps it current. setViewModel and the
 * change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits, then for each affected group re-reads the view model's observable,
 * re-registers a listener on it and pushes the value into the quit button, the maintenance text or
 * the recovery-time text. Bits 0–3 stand for the four observables (listener slots 0–3), bit 4 for
 * the view model itself and bit 5 for a full invalidation, so each group runs when its own bit,
 * bit 4 or bit 5 is set.
 */
package com.tencent.start.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.BR;
import com.tencent.start.R;
import com.tencent.start.viewmodel.LaunchViewModel;

public class LayoutKtcpLaunchMaintainBindingImpl extends LayoutKtcpLaunchMaintainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The image has no bound value, so mapBindings finds it by its id and stores it in slot 4
        // of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_maintain, 4);
    }
    /**
     * Root ConstraintLayout taken from slot 0; it is held so its tag can be cleared.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutKtcpLaunchMaintainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns a five-slot array: the tagged views go in
        // slots 0–3 and the image in slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutKtcpLaunchMaintainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable listener slots, matching the ids 0–3 used with
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The layout's binding tags are needed only to locate views, so once mapping is done these
        // views' tags are reset to null.
        this.btnMaintainQuit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textMaintain.setTag(null);
        this.textMaintainTime.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs in the value. Bit 5 alone already matches every group
                // mask in executeBindings (0x20 & 0x31 = 0x20), so all four bindings are
                // refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bit 5 from the constructor, means executeBindings still owes
            // a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false so the caller can
        // tell the value was ignored.
        if (BR.viewModel == variableId) {
            setViewModel((com.tencent.start.viewmodel.LaunchViewModel) variable);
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
            // Bit 4 matches every group mask, so a new model, or null, makes executeBindings
            // re-read all four observables and move the listeners off the old model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, which is how each case knows what
        // observable type it receives.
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
        // Observable field changes arrive as BR._all. Setting bit 0 makes executeBindings redo
        // only the maintenance text, and returning true asks the base class for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaintainTimeText(androidx.databinding.ObservableField<java.lang.String> ViewModelMaintainTimeText, int fieldId) {
        // Bit 1 refreshes only the recovery-time text: 0x2 matches the mask 0x32 but not 0x31,
        // 0x34 or 0x38.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutMaintainVisible(androidx.databinding.ObservableBoolean ViewModelLayoutMaintainVisible, int fieldId) {
        // Bit 2 drives only the quit button's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommonQuitCommand(androidx.databinding.ObservableField<app.ui.click.GuardedClick> ViewModelCommonQuitCommand, int fieldId) {
        // Bit 3 drives only the quit button's click command.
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.start.viewmodel.LaunchViewModel viewModel = mViewModel;
        java.lang.String viewModelMaintainTextGet = null;
        java.lang.String textMaintainTimeRecoverTime = null;
        boolean viewModelLayoutMaintainVisibleGet = false;
        app.ui.click.GuardedClick viewModelCommonQuitCommandGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMaintainText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMaintainTimeText = null;
        androidx.databinding.ObservableBoolean viewModelLayoutMaintainVisible = null;
        androidx.databinding.ObservableField<app.ui.click.GuardedClick> viewModelCommonQuitCommand = null;

        // 0x3f covers all six bits; when none is set there is nothing to read.
        if ((dirtyFlags & 0x3fL) != 0) {
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.maintainText
                        viewModelMaintainText = viewModel.getMaintainText();
                    }
                    // This is called even when viewModel is null, because registering null drops
                    // the listener on the previous field, so an old model no longer triggers
                    // rebinds.
                    updateRegistration(0, viewModelMaintainText);
                    if (viewModelMaintainText != null) {
                        // read viewModel.maintainText.get()
                        viewModelMaintainTextGet = viewModelMaintainText.get();
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.maintainTimeText
                        viewModelMaintainTimeText = viewModel.getMaintainTimeText();
                    }
                    updateRegistration(1, viewModelMaintainTimeText);
                    // A missing view model or field yields null, which is still passed on as the
                    // format argument.
                    java.lang.String viewModelMaintainTimeTextGet = viewModelMaintainTimeText != null ? viewModelMaintainTimeText.get() : null;

                    // read @string/recover_time formatted with viewModel.maintainTimeText.get()
                    textMaintainTimeRecoverTime = textMaintainTime.getResources().getString(R.string.recover_time, viewModelMaintainTimeTextGet);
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
                // The button's visibility follows layoutMaintainVisible and is false when the view
                // model or its field is absent.
                app.binding.VisibilityBindingAdapter.setVisible(this.btnMaintainQuit, viewModelLayoutMaintainVisibleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
                // A null command is passed through when the view model or its field is absent.
                app.binding.VisibilityBindingAdapter.setClickCommand(this.btnMaintainQuit, viewModelCommonQuitCommandGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMaintain, viewModelMaintainTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Unlike textMaintain, which gets plain text, the formatted recovery string is applied
            // through setSpannedText.
            app.binding.TextViewBindings.setSpannedText(this.textMaintainTime, textMaintainTimeRecoverTime);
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
