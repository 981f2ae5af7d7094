/*
 * Binds a GameServerViewModel to the server-choice dialog. One ObservableBoolean, which the model
 * returns from getTipsVisible, decides whether the bottom middle divider and the third server list
 * are visible. Setting the model, or a change in the observable, marks bits in mDirtyFlags under
 * the object lock and schedules a pass. executeBindings copies and clears those bits, registers a
 * listener on the current observable and applies its value to both views.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;
import com.tencent.start.R;

import app.binding.VisibilityBindingAdapter;
import app.input.GameServerViewModel;

public class DialogGameServerChoiceNewBindingImpl extends DialogGameServerChoiceNewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 9 are found by view id; slots 0, 1 and 2 are found by layout tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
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

    public DialogGameServerChoiceNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DialogGameServerChoiceNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field gives observable slot 0; slot 1 becomes bottomMiddleDivide and slot 2
        // becomes thirdGameServerList.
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
        // Only the tagged views (slots 0, 1 and 2) have their tags cleared; the views found by id
        // carry no binding tag.
        this.bottomMiddleDivide.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thirdGameServerList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x7 mask, so the first pass reads the observable.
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
        // Any other id returns false and leaves the model unchanged.
        if (BR.zoneComponent == variableId) {
            setZoneComponent((GameServerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setZoneComponent(@Nullable GameServerViewModel ZoneComponent) {
        this.mZoneComponent = ZoneComponent;
        synchronized(this) {
            // Marks the model as replaced; the pass then fetches getTipsVisible again from the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.zoneComponent);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeZoneComponentThirdServerListVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeZoneComponentThirdServerListVisible(androidx.databinding.ObservableBoolean ZoneComponentThirdServerListVisible, int fieldId) {
        // Only BR._all, which ObservableBoolean sends on change, marks the value dirty and makes
        // the base class rebind.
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
            // Copying and then clearing keeps any change that arrives during the pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean zoneComponentThirdServerListVisible = null;
        boolean zoneComponentThirdServerListVisibleGet = false;
        GameServerViewModel zoneComponent = mZoneComponent;

        // 0x7 covers all three bits; for example, a change that sets only 0x1 still passes and
        // re-reads the value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (zoneComponent != null) {
                    // read zoneComponent.getTipsVisible()
                    zoneComponentThirdServerListVisible = zoneComponent.getTipsVisible();
                }
                // Registering null (no model, or a null observable) removes the old listener, so a
                // replaced model's observable no longer triggers passes.
                updateRegistration(0, zoneComponentThirdServerListVisible);


                if (zoneComponentThirdServerListVisible != null) {
                    // read zoneComponent.getTipsVisible().get()
                    zoneComponentThirdServerListVisibleGet = zoneComponentThirdServerListVisible.get();
                }
        }
        // Both views get the same value, so the divider and the third list always show or hide
        // together.
        if ((dirtyFlags & 0x7L) != 0) {

            VisibilityBindingAdapter.setVisible(this.bottomMiddleDivide, zoneComponentThirdServerListVisibleGet);
            VisibilityBindingAdapter.setVisible(this.thirdGameServerList, zoneComponentThirdServerListVisibleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): zoneComponent.tipsVisible
        flag 1 (0x2L): zoneComponent
        flag 2 (0x4L): null
    flag mapping end*/
}
