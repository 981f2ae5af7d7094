/*
 * Keeps the no-connection dialog in step with a LoginStatusViewModel. The model's observables sit
 * at local slots 0 and 1 with dirty bits 0x1 and 0x2, and a new model sets 0x4. Either
 * onFieldChange or setGuideComponent sets the bit, and a rebind is requested. executeBindings uses
 * the field from getStatusInfo() as the retry button's click command and the field from
 * getErrorMessage() as mboundView1's text, registering a listener on each so later sets come back
 * through onFieldChange.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.BR;

public class DialogNoConnectBindingImpl extends DialogNoConnectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    /**
     * There are three view slots (root, text and button) but only two observed fields, hence 3
     * here and 2 in the next constructor.
     */
    public DialogNoConnectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DialogNoConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.noNetworkRetry.setTag(null);
        setRootTag(root);
        // Sets 0x8, so the first pass reads both fields.
        invalidateAll();
    }

    /**
     * Bit 3 (0x8) lies outside the flag mapping but inside both read masks 0xd and 0xe, so it
     * forces a full re-read.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only BR.guideComponent is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.guideComponent == variableId) {
            setGuideComponent((app.input.LoginStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in both masks, so a new model, or null, re-reads and re-registers both slots. A
     * null model yields a null click command and null text.
     */
    @Override
    public void setGuideComponent(@Nullable app.input.LoginStatusViewModel GuideComponent) {
        this.mGuideComponent = GuideComponent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.guideComponent);
        super.requestRebind();
    }

    /**
     * Slot 0 is the field from getStatusInfo() and slot 1 the one from getErrorMessage(); the slot
     * numbers must match the updateRegistration calls in executeBindings.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGuideComponentRetryClickCommand((androidx.databinding.ObservableField<app.ui.click.GuardedClick>) object, fieldId);
            case 1 :
                return onChangeGuideComponentNetErrorDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id reported by a set on an observable field, marks the bit and asks for a
     * rebind.
     */
    private boolean onChangeGuideComponentRetryClickCommand(androidx.databinding.ObservableField<app.ui.click.GuardedClick> GuideComponentRetryClickCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuideComponentNetErrorDescription(androidx.databinding.ObservableField<java.lang.String> GuideComponentNetErrorDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * For example, a new error text raises 0x2, which passes 0xe but not 0xd, so only mboundView1
     * is updated and the click command stays as it was bound.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps any bits set during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.input.LoginStatusViewModel guideComponent = mGuideComponent;
        androidx.databinding.ObservableField<app.ui.click.GuardedClick> GuideComponentRetryClickCommand = null;
        app.ui.click.GuardedClick guideComponentRetryClickCommandGet = null;
        java.lang.String GuideComponentNetErrorDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> GuideComponentNetErrorDescription = null;

        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {
                        if (guideComponent != null) {
                            // read guideComponent.retryClickCommand
                            GuideComponentRetryClickCommand = guideComponent.getStatusInfo();
                        }
                        // Runs even with no model, so the listener on a previous field is dropped.
                        updateRegistration(0, GuideComponentRetryClickCommand);


                        if (GuideComponentRetryClickCommand != null) {
                            // read guideComponent.retryClickCommand.get()
                            guideComponentRetryClickCommandGet = GuideComponentRetryClickCommand.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (guideComponent != null) {
                            // read guideComponent.netErrorDescription
                            GuideComponentNetErrorDescription = guideComponent.getErrorMessage();
                        }
                        updateRegistration(1, GuideComponentNetErrorDescription);


                        if (GuideComponentNetErrorDescription != null) {
                            // read guideComponent.netErrorDescription.get()
                            GuideComponentNetErrorDescriptionGet = GuideComponentNetErrorDescription.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, GuideComponentNetErrorDescriptionGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // noNetworkRetry gets the command, or null when the model or its field is absent.
            app.binding.VisibilityBindingAdapter.setOnClickCommand(this.noNetworkRetry, guideComponentRetryClickCommandGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guideComponent.retryClickCommand
        flag 1 (0x2L): guideComponent.netErrorDescription
        flag 2 (0x4L): guideComponent
    flag mapping end*/
}
