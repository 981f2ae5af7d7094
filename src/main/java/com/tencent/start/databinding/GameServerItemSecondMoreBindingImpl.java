/*
 * Binds one game-server list row: a GameServerInfo supplies the row's name text and network-status
 * image. Setting the variable or calling invalidateAll sets a bit in mDirtyFlags under the
 * object's lock and asks for a rebind. executeBindings later takes and clears those bits, and
 * pushes values to the views only when either bit was set.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;
import com.tencent.start.R;

import app.game.model.GameServerInfo;
import app.binding.VisibilityBindingAdapter;

public class GameServerItemSecondMoreBindingImpl extends GameServerItemSecondMoreBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only click_select_tag is found by id, into slot 3 of the four-entry array; slots 0 to 2
        // come from binding tags in the layout.
        sViewsWithIds.put(R.id.click_select_tag, 3);
    }

    public GameServerItemSecondMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public GameServerItemSecondMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clearing the layout's binding tags frees the views' tags; setRootTag then links the root
        // back to this binding.
        this.selectItemName.setTag(null);
        this.selectItemTag.setTag(null);
        this.serverItemLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with bit 0x2, so the first pass fills the views even
        // if no GameServerInfo was ever set.
        invalidateAll();
    }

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

    /**
     * Any id other than gameServerInfo is ignored and reported with false.
     */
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

    @Override
    public void setGameServerInfo(@Nullable GameServerInfo gameServerInfo) {
        this.mGameServerInfo = gameServerInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gameServerInfo);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so changes inside a GameServerInfo never rebind by
     * themselves; the variable must be set again.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting in one locked step means a set arriving mid-binding raises a
            // fresh bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GameServerInfo gameServerInfo = mGameServerInfo;
        int gameServerInfoNetworkStatusImg = 0;
        java.lang.String gameServerInfoName = null;

        // Mask 0x3 covers both bits: after only setGameServerInfo, 0x1 & 0x3 = 0x1, so the views
        // update. A null GameServerInfo passes a null name and image id 0.
        if ((dirtyFlags & 0x3L) != 0) {
                if (gameServerInfo != null) {
                    // read gameServerInfo.networkStatusImg
                    gameServerInfoNetworkStatusImg = gameServerInfo.getNetworkStatusImg();
                    // read gameServerInfo.name
                    gameServerInfoName = gameServerInfo.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectItemName, gameServerInfoName);
            VisibilityBindingAdapter.setImageResource(this.selectItemTag, gameServerInfoNetworkStatusImg);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gameServerInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
