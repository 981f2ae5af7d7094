/*
 * Shows the name of one GameServerInfo in serverItemName. Assigning the variable sets dirty bit
 * 0x1 and requests a rebind, and executeBindings then reads getName once and writes it. No
 * observable fields are watched, so a later change inside the same GameServerInfo object shows
 * only after setGameServerInfo is called again or invalidateAll runs.
 */
package com.tencent.start.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.BR;
import com.tencent.start.R;

import app.game.model.GameServerInfo;

public class GameServerItemFirstBindingImpl extends GameServerItemFirstBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // serverItemTag is located by its id into slot 2. mapBindings gets three slots: root at 0,
        // name at 1 and tag at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.server_item_tag, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GameServerItemFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public GameServerItemFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up means no observable slots, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.serverItemName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 marks a full refresh; together with 0x1 from the setter it makes up the 0x3 mask
     * checked in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.gameServerInfo == variableId) {
            setGameServerInfo((GameServerInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null info is accepted, and the next pass then sets the name text to null.
     */
    @Override
    public void setGameServerInfo(@Nullable GameServerInfo GameServerInfo) {
        this.mGameServerInfo = GameServerInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gameServerInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;            
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gameServerInfoName = null;
        GameServerInfo gameServerInfo = mGameServerInfo;

        // Either bit, a new variable (0x1) or invalidateAll (0x2), causes the name to be re-read.
        if ((dirtyFlags & 0x3L) != 0) {


                if (gameServerInfo != null) {
                    // read gameServerInfo.name
                    gameServerInfoName = gameServerInfo.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverItemName, gameServerInfoName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
