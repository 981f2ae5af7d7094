/*
 * Concrete binding for the first server item layout: it copies GameServerInfo.getName() into
 * serverItemName whenever the info changes or the whole binding is invalidated. Setters and
 * invalidateAll raise bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings then takes and clears those bits and pushes the values into the views. Bit 0x1
 * tracks gameServerInfo and bit 0x2 marks a full refresh, so the mask 0x3 catches either one.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;
import com.tencent.start.R;

public class KtcpGameServerItemFirstBindingImpl extends KtcpGameServerItemFirstBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The server_item_tag view has an id but no binding expression, so it is located by id and
        // placed at index 2 of the bindings array.
        sViewsWithIds.put(R.id.server_item_tag, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts as all bits set, so hasPendingBindings reports true even before the constructor calls
     * invalidateAll, which then narrows the value to 0x2.
     */
    public long mDirtyFlags = -1L;
    public KtcpGameServerItemFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: index 0 is the root ConstraintLayout, index 1 is serverItemName
        // and index 2 is serverItemTag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public KtcpGameServerItemFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tags on the bound views once mapBindings has found them, so the views
        // carry no leftover tag values.
        this.mboundView0.setTag(null);
        this.serverItemName.setTag(null);
        // Records this binding on the root so that a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, which leaves only the full-refresh bit set
                // until the next executeBindings.
                mDirtyFlags = 0x2L;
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
        // Returns false for any other variable id, which tells the caller that this layout has no
        // such variable.
        if (BR.gameServerInfo == variableId) {
            setGameServerInfo((app.game.model.GameServerInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameServerInfo(@Nullable app.game.model.GameServerInfo GameServerInfo) {
        this.mGameServerInfo = GameServerInfo;
        synchronized(this) {
            // ORing keeps a pending full refresh: after invalidateAll followed by this call the
            // flags are 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gameServerInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count passed to super is 0, so
        // there is never anything to refresh here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and reset inside the lock, so a setter that runs during binding
            // sets new bits that the next pass will handle.
            mDirtyFlags = 0;
        }
        java.lang.String gameServerInfoName = null;
        app.game.model.GameServerInfo gameServerInfo = mGameServerInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null info leaves the name null, so serverItemName is given null text instead
                // of throwing.
                if (gameServerInfo != null) {
                    // read gameServerInfo.name
                    gameServerInfoName = gameServerInfo.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverItemName, gameServerInfoName);
        }
    }

    /* flag mapping
        flag 0 (0x1L): gameServerInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
