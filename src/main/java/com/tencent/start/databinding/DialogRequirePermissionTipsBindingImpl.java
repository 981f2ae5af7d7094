/*
 * Concrete binding for the permission tips dialog: it locates the layout's views once, then fills
 * the two tip text views with spanned text from string resources. Construction maps the view tree
 * into a five-slot array, hands the typed views to the superclass, clears their tags and marks the
 * binding dirty. After that, executeBindings applies the text once. A single dirty bit is the only
 * state, guarded by synchronizing on the binding.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.R;

import app.binding.TextViewBindings;

public class DialogRequirePermissionTipsBindingImpl extends DialogRequirePermissionTipsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag: the background image goes to
        // slot 3 and the button to slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_require_permission_background, 3);
        sViewsWithIds.put(R.id.dialog_require_permission_tips_btn, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogRequirePermissionTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots hold the root at 0, the two tagged text views at 1 and 2, and the
        // id-mapped views at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogRequirePermissionTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because the layout observes no fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            );
        // Tags used to find these views during mapping are cleared once they are bound.
        this.dialogRequirePermissionTips1.setTag(null);
        this.dialogRequirePermissionTips2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so that the first executeBindings writes the tip text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the field's all-ones starting value with just this bit, the only one
                // executeBindings checks.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A concurrent invalidateAll then either
        // lands before the copy and is handled now, or sets the bit again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so the text is rewritten only after an
        // invalidation, such as the one in the constructor.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindings.setSpannedText(this.dialogRequirePermissionTips1, dialogRequirePermissionTips1.getResources().getString(R.string.remote_input_tips_1));
            TextViewBindings.setSpannedText(this.dialogRequirePermissionTips2, dialogRequirePermissionTips2.getResources().getString(R.string.remote_input_tips_2));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
