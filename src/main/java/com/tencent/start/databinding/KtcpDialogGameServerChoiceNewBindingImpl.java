/*
 * Drives the server-choice dialog's third server list and its divider from one observable boolean
 * on the GameServerViewModel. setZoneComponent and onFieldChange set bits in mDirtyFlags under the
 * instance lock and request a rebind. executeBindings takes and clears the mask, then reads the
 * boolean through the model's getTipsVisible(). It re-registers the listener in slot 0 and applies
 * the value to both views. The other named views are only located here, never updated.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;
import com.tencent.start.R;

public class KtcpDialogGameServerChoiceNewBindingImpl extends KtcpDialogGameServerChoiceNewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.server_head_layout, 3);
        sViewsWithIds.put(R.id.tv_game_server_choice, 4);
        sViewsWithIds.put(R.id.ll_network_desc, 5);
        sViewsWithIds.put(R.id.mid_divider, 6);
        sViewsWithIds.put(R.id.first_game_server_list, 7);
        sViewsWithIds.put(R.id.bottom_vertical_divider, 8);
        sViewsWithIds.put(R.id.second_game_server_list, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public KtcpDialogGameServerChoiceNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The binding array has ten slots, 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public KtcpDialogGameServerChoiceNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot for the visibility boolean; the parent takes views
        // in its own parameter order, so bindings[1] becomes the bottom divider and bindings[2]
        // the third list.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[8]
            , (com.tencent.start.common.view.StartVerticalGridView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (com.tencent.start.common.view.StartVerticalGridView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.tencent.start.common.view.StartVerticalGridView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Only the three tag-located views have their tags cleared here; setRootTag then ties the
        // root back to this binding.
        this.bottomMiddleDivide.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thirdGameServerList.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initialiser; invalidateAll narrows it to 0x4,
        // which the 0x7 mask covers, so the first pass binds both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only zoneComponent is accepted; any other id leaves state unchanged and returns false.
        if (BR.zoneComponent == variableId) {
            setZoneComponent((app.input.GameServerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setZoneComponent(@Nullable app.input.GameServerViewModel ZoneComponent) {
        this.mZoneComponent = ZoneComponent;
        synchronized(this) {
            // Bit 0x2 falls inside 0x7, so a new model forces the boolean to be re-read and the
            // listener to move to that model's observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.zoneComponent);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeZoneComponentThirdServerListVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeZoneComponentThirdServerListVisible(androidx.databinding.ObservableBoolean ZoneComponentThirdServerListVisible, int fieldId) {
        // Reacts only to a whole-value change (BR._all), setting bit 0x1 and returning true so the
        // base class schedules a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen together under the lock, so a change during the pass
            // sets a new bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.input.GameServerViewModel zoneComponent = mZoneComponent;
        androidx.databinding.ObservableBoolean zoneComponentThirdServerListVisible = null;
        boolean androidDatabindingModuleZoneComponentThirdServerListVisibleGet = false;

        // 0x7 holds all three bits, so a value change, a new model or a full refresh each re-read
        // the value; with a null model or null observable, the slot's listener is dropped and both
        // views receive false.
        if ((dirtyFlags & 0x7L) != 0) {
                        if (zoneComponent != null) {
                            // read zoneComponent.ThirdServerListVisible
                            zoneComponentThirdServerListVisible = zoneComponent.getTipsVisible();
                        }
                        updateRegistration(0, zoneComponentThirdServerListVisible);
                        if (zoneComponentThirdServerListVisible != null) {
                            androidDatabindingModuleZoneComponentThirdServerListVisibleGet = zoneComponentThirdServerListVisible.get();
                        }
        }
        // The write uses the same mask as the read, so both views always receive the value just
        // computed.
        if ((dirtyFlags & 0x7L) != 0) {
            app.binding.VisibilityBindingAdapter.setVisible(this.bottomMiddleDivide, androidDatabindingModuleZoneComponentThirdServerListVisibleGet);
            app.binding.VisibilityBindingAdapter.setVisible(this.thirdGameServerList, androidDatabindingModuleZoneComponentThirdServerListVisibleGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): zoneComponent.ThirdServerListVisible
        flag 1 (0x2L): zoneComponent
        flag 2 (0x4L): null
    flag mapping end*/
}
