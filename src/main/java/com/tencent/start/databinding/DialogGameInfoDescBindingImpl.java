/*
 * Fills a game-info dialog's five text views from ObservableFields of a GameDetailModel, and hands
 * a LoginStatusViewModel to the binding of an included corner-back layout. Each of the two
 * variables and five fields owns a bit in mDirtyFlags, and setters and field callbacks set bits
 * and request a rebind. executeBindings takes and clears the bits under the instance lock, rereads
 * only the dirty fields and writes only their views. The included binding is kept in step:
 * invalidation, pending-binding checks and the lifecycle owner are forwarded to it, and each pass
 * ends by running its bindings.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.tencent.start.BR;
import com.tencent.start.R;

import app.input.LoginStatusViewModel;
import app.viewmodel.GameDetailModel;

public class DialogGameInfoDescBindingImpl extends DialogGameInfoDescBinding   {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots are mapped. Slot 0 is the root FrameLayout, which includes
        // layout_corner_back, and that layout's binding goes into slot 6 after the five text views
        // in slots 1 to 5. No view needs an id lookup, so sViewsWithIds stays null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_corner_back"},
            new int[] {6},
            new int[] {R.layout.layout_corner_back});
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    /**
     * Binding of the included layout from slot 6. It is used without null checks in invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings, so slot 6 has to hold it.
     */
    @Nullable
    public final com.tencent.start.databinding.LayoutCornerBackBinding mboundView01;

    /**
     * Bits: 0x1 gameOperatorCompany, 0x2 gameDesc, 0x4 gameDevCompany, 0x8 gameName and 0x10
     * gamePublishTime fields; 0x20 viewModel, 0x40 guideComponent and 0x80 full invalidation.
     * Starting at -1 sets every bit.
     */
    public long mDirtyFlags = -1L;

    public DialogGameInfoDescBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogGameInfoDescBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable-field slots, one for each GameDetailModel field read in
        // executeBindings.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.tencent.start.databinding.LayoutCornerBackBinding) bindings[6];
        // Marking the included binding as contained makes its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every view-model mask and in 0xc0, so this bit alone refreshes all
                // five texts and re-sends the guide component. The included binding keeps its own
                // flags, hence its separate invalidateAll.
                mDirtyFlags = 0x80L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included layout still counts, so this returns true even when
        // this binding's own flags are zero.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // viewModel and guideComponent are the only accepted ids; any other id returns false
        // without using the value.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((GameDetailModel) variable);
        }
        else if (BR.guideComponent == variableId) {
            setGuideComponent((LoginStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGuideComponent(@Nullable LoginStatusViewModel GuideComponent) {
        this.mGuideComponent = GuideComponent;
        synchronized(this) {
            // 0x40 is tested only by the 0xc0 mask, so a new guide component rebinds the included
            // layout without rereading any of the five view-model fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.guideComponent);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable GameDetailModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in all five field masks, so a new view model rereads every field and moves
            // every registration to that model's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both bindings observe against one
        // lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 gameOperatorCompany, 1 gameDesc, 2
        // gameDevCompany, 3 gameName, 4 gamePublishTime. In each handler below, only a BR._all
        // notification sets that field's bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGameOperatorCompany((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGameDesc((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelGameDevCompany((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelGameName((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelGamePublishTime((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGameOperatorCompany(ObservableField<java.lang.String> ViewModelGameOperatorCompany, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameDesc(ObservableField<java.lang.String> ViewModelGameDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameDevCompany(ObservableField<java.lang.String> ViewModelGameDevCompany, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameName(ObservableField<java.lang.String> ViewModelGameName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGamePublishTime(ObservableField<java.lang.String> ViewModelGamePublishTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together under the lock keeps any change raised during
            // this pass for the next one.
            mDirtyFlags = 0;
        }
        // The local names do not follow the getters. For example, viewModelDeveloperText holds
        // gameOperatorCompany and viewModelTypeText holds gameDesc; the getter and the matching
        // mask below decide which view each value reaches.
        java.lang.String viewModelDeveloperTextGet = null;
        java.lang.String viewModelTypeTextGet = null;
        java.lang.String viewModelVersionTextGet = null;
        java.lang.String viewModelTitleTextGet = null;
        GameDetailModel viewModel = mViewModel;
        java.lang.String viewModelDateTextGet = null;
        LoginStatusViewModel guideComponent = mGuideComponent;
        ObservableField<java.lang.String> viewModelDeveloperText = null;
        ObservableField<java.lang.String> viewModelTypeText = null;
        ObservableField<java.lang.String> viewModelVersionText = null;
        ObservableField<java.lang.String> viewModelTitleText = null;
        ObservableField<java.lang.String> viewModelDateText = null;

        // 0xbf is every bit except 0x40, so a change only to the guide component skips all
        // view-model reads.
        if ((dirtyFlags & 0xbfL) != 0) {


            // 0xa1 is 0x80 | 0x20 | 0x1, so the operator-company field is reread on full
            // invalidation, a new view model or its own change. A gameName change alone
            // (dirtyFlags 0x8) fails this test and passes only the 0xa8 one.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gameOperatorCompany
                        viewModelDeveloperText = viewModel.getGameOperatorCompany();
                    }
                    // Registering even a null field unregisters the slot's previous field, so the
                    // fields of a dropped model stop marking this binding dirty.
                    updateRegistration(0, viewModelDeveloperText);
                    if (viewModelDeveloperText != null) {
                        viewModelDeveloperTextGet = viewModelDeveloperText.get();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gameDesc
                        viewModelTypeText = viewModel.getGameDesc();
                    }
                    updateRegistration(1, viewModelTypeText);
                    if (viewModelTypeText != null) {
                        viewModelTypeTextGet = viewModelTypeText.get();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gameDevCompany
                        viewModelVersionText = viewModel.getGameDevCompany();
                    }
                    updateRegistration(2, viewModelVersionText);
                    if (viewModelVersionText != null) {
                        viewModelVersionTextGet = viewModelVersionText.get();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gameName
                        viewModelTitleText = viewModel.getGameName();
                    }
                    updateRegistration(3, viewModelTitleText);
                    if (viewModelTitleText != null) {
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gamePublishTime
                        viewModelDateText = viewModel.getGamePublishTime();
                    }
                    updateRegistration(4, viewModelDateText);
                    if (viewModelDateText != null) {
                        viewModelDateTextGet = viewModelDateText.get();
                    }
            }
        }
        // The guide component is only forwarded here. Its effect on the included views is applied
        // by executeBindingsOn at the end of this pass.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView01.setGuideComponent(guideComponent);
        }
        // Each write uses the same mask as its read. mboundView1 gets gameName, 2 gameDesc, 3
        // gameDevCompany, 4 gameOperatorCompany and 5 gamePublishTime; with a missing model or
        // field, null is passed to setText.
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTypeTextGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelVersionTextGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDeveloperTextGet);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDateTextGet);
        }
        // This runs last, so the guide component set above reaches the included views in this same
        // pass rather than waiting for a separate rebind.
        executeBindingsOn(mboundView01);
    }
}
