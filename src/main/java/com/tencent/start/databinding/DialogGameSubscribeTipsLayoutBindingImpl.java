/*
 * Wraps the inflated subscribe-tips layout. mapBindings collects the root and eight children into
 * an array whose indices come from sViewsWithIds, and the constructor hands those children to the
 * superclass. The dirty flag only records whether a pass is pending.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.R;

/**
 * Holds view references only, like its no-try twin; there are no binding variables, so
 * executeBindings just clears the flags.
 */
public class DialogGameSubscribeTipsLayoutBindingImpl extends DialogGameSubscribeTipsLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // All eight children are found by id; only the root at index 0 is found by tag.
        sViewsWithIds.put(R.id.subscribe_title_tv, 1);
        sViewsWithIds.put(R.id.left_l, 2);
        sViewsWithIds.put(R.id.subscribe_residue_time_tv, 3);
        sViewsWithIds.put(R.id.subscribe_play_btn, 4);
        sViewsWithIds.put(R.id.mid_r, 5);
        sViewsWithIds.put(R.id.left_r, 6);
        sViewsWithIds.put(R.id.subscribe_discount_tv, 7);
        sViewsWithIds.put(R.id.subscribe_operate_btn, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogGameSubscribeTipsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is the root at index 0 plus the indices 1 to 8 put in sViewsWithIds. A new id
        // needs both a larger size and a new index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DialogGameSubscribeTipsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in its own parameter order, not index order, so each cast
        // must pair its index with the matching parameter. Index 2 (left_l) comes first and index
        // 1 (subscribe_title_tv) comes last; the 0 means no observables are registered.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view, so a later lookup of the root's binding returns
        // this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this class uses; requestRebind then schedules
                // executeBindings, which clears it.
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
            // No variables exist, so the value is dropped and every id reports true.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
