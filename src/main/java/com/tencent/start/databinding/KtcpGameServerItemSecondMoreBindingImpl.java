/*
 * Concrete binding for the second server item layout. It writes the server name into
 * selectItemName and passes the network status image value to
 * VisibilityBindingAdapter.bindStatusImage for selectItemTag. setGameServerInfo raises bit 0x1 and
 * invalidateAll sets bit 0x2, each under the object lock, and both request a rebind.
 * executeBindings takes and clears the flags, then refreshes both views whenever either bit is
 * set.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;
import com.tencent.start.R;

import app.binding.VisibilityBindingAdapter;

public class KtcpGameServerItemSecondMoreBindingImpl extends KtcpGameServerItemSecondMoreBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // click_select_tag carries an id but no expression, so it is placed by id at index 3 and
        // is never updated by executeBindings.
        sViewsWithIds.put(R.id.click_select_tag, 3);
    }

    /**
     * All bits set at first, so a binding that is still being built already counts as pending;
     * invalidateAll narrows the flags to 0x2.
     */
    public long mDirtyFlags = -1L;
    public KtcpGameServerItemSecondMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots: index 0 is the root serverItemLayout, index 1 is selectItemTag, index
        // 2 is selectItemName and index 3 is clickSelectTag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public KtcpGameServerItemSecondMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Only views that have expressions, or the root, have their marker tags cleared;
        // clickSelectTag is left as it is.
        this.selectItemName.setTag(null);
        this.selectItemTag.setTag(null);
        this.serverItemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh replaces any pending bits, so the next pass rewrites both views
                // even when no info has been set.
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
        // Any other variable id returns false and leaves the state untouched.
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
            // ORed so that a pending full refresh survives; after construction and one set call
            // the flags are 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gameServerInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields, because super got a count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the info is null: the status adapter gets 0 and the name text gets
        // null.
        int gameServerInfoNetworkStatusImg = 0;
        java.lang.String gameServerInfoName = null;
        app.game.model.GameServerInfo gameServerInfo = mGameServerInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                // Both values are read in the same pass, so the name and the status view always
                // reflect the same GameServerInfo.
                if (gameServerInfo != null) {
                    // read gameServerInfo.networkStatusImg
                    gameServerInfoNetworkStatusImg = gameServerInfo.getNetworkStatusImg();
                    // read gameServerInfo.name
                    gameServerInfoName = gameServerInfo.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectItemName, gameServerInfoName);
            // Called with the raw int from getNetworkStatusImg, so a new server that is set later
            // replaces the image state at the next rebind.
            VisibilityBindingAdapter.bindStatusImage(this.selectItemTag, gameServerInfoNetworkStatusImg);
        }
    }

    /* flag mapping
        flag 0 (0x1L): gameServerInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
