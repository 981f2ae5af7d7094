/*
 * Maps the root of the agreement dialog and its seven children into an array by id, hands the
 * children to the superclass, and keeps a single dirty bit for whether a pass is pending. No value
 * is ever bound.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.R;

/**
 * Holds view references only; there are no binding variables, so executeBindings just clears the
 * flags.
 */
public class DialogKtcpPrivateAgreementBindingImpl extends DialogKtcpPrivateAgreementBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The number given to each id is its slot in the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.private_agreement_text_user_service_protocol, 1);
        sViewsWithIds.put(R.id.private_agreement_text_private_protect, 2);
        sViewsWithIds.put(R.id.private_agreement_text_children_protect, 3);
        sViewsWithIds.put(R.id.private_agreement_text_start_private, 4);
        sViewsWithIds.put(R.id.private_agreement_text_third_sdk, 5);
        sViewsWithIds.put(R.id.private_agreement_user_yes, 6);
        sViewsWithIds.put(R.id.private_agreement_user_no, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogKtcpPrivateAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 covers the root plus slots 1 to 7 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DialogKtcpPrivateAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order. Slot 3 (children_protect) comes first, then
        // 2, 4, 5 and 1, and the two buttons come last, with slot 7 (no) before slot 6 (yes).
        // Reordering them would hand a view to the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set, so this is true from construction until the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
