/*
 * Keeps the device-add dialog's texts and virtual-device control in step with an InputComponent.
 * Four observables from the component use local slots 0 to 3 with dirty bits 0x1 to 0x8; setting
 * the component sets 0x10 and invalidateAll sets 0x20. executeBindings takes and clears the bits.
 * It re-reads and re-registers only the observables whose own bit or a shared bit is set, then
 * pushes each value to its view through TextViewBindingAdapter and DeviceAddViewBindings.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.BR;
import com.tencent.start.R;

import app.input.InputComponent;
import app.binding.DeviceAddViewBindings;
import app.binding.VisibilityBindingAdapter;

public class DialogDeviceAddBindingImpl extends DialogDeviceAddBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These three views are found by id only and fill slots 4 to 6; slots 0 to 3 hold the root
        // and the bound views.
        sViewsWithIds.put(R.id.dialog_device_add_guide_line_left, 4);
        sViewsWithIds.put(R.id.dialog_device_add_guide_line_right, 5);
        sViewsWithIds.put(R.id.dialog_device_add_tips_1, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public DialogDeviceAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, three bound views and three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogDeviceAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed slots; dialogDeviceAddTips2 gets bindings[1] and dialogDeviceAddNoDevice gets
        // bindings[2].
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.tencent.start.common.view.DeviceAddView) bindings[3]
            );
        // Only the three views that receive values have their mapping tags cleared.
        this.dialogDeviceAddNoDevice.setTag(null);
        this.dialogDeviceAddTips2.setTag(null);
        this.dialogDeviceAddVirtualDevice.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Each of the masks 0x31, 0x32, 0x34 and 0x38 contains 0x20, so this bit refreshes
                // every view and also runs the fixed visibility call.
                mDirtyFlags = 0x20L;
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
        // inputComponent is the only id recognized; others return false.
        if (BR.inputComponent == variableId) {
            setInputComponent((InputComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInputComponent(@Nullable InputComponent InputComponent) {
        this.mInputComponent = InputComponent;
        synchronized(this) {
            // 0x10 is in all four per-field masks, so a new component refreshes the four
            // observables and their views, but not the visibility call, which needs 0x20.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.inputComponent);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot to source: 0 is getConnectTipField, 1 is getMouseCount, 2 is getConnectTip and 3 is
        // getFirstDeviceLabel, matching bits 0x1, 0x2, 0x4 and 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeInputComponentNoDeviceTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInputComponentConnectDeviceTypeImage((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeInputComponentConnectVirtualDevice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeInputComponentDeviceConnectTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInputComponentNoDeviceTitle(androidx.databinding.ObservableField<java.lang.String> InputComponentNoDeviceTitle, int fieldId) {
        // Each handler follows the same pattern: only BR._all marks its bit, and any other fieldId
        // leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputComponentConnectDeviceTypeImage(androidx.databinding.ObservableInt InputComponentConnectDeviceTypeImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputComponentConnectVirtualDevice(androidx.databinding.ObservableField<java.lang.String> InputComponentConnectVirtualDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputComponentDeviceConnectTips(androidx.databinding.ObservableField<java.lang.String> InputComponentDeviceConnectTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes arriving during the pass set fresh
            // bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InputComponent inputComponent = mInputComponent;
        int inputComponentConnectDeviceTypeImageGet = 0;
        java.lang.String inputComponentNoDeviceTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> inputComponentNoDeviceTitle = null;
        androidx.databinding.ObservableInt inputComponentConnectDeviceTypeImage = null;
        java.lang.String inputComponentConnectVirtualDeviceGet = null;
        androidx.databinding.ObservableField<java.lang.String> inputComponentConnectVirtualDevice = null;
        java.lang.String inputComponentDeviceConnectTipsGet = null;
        androidx.databinding.ObservableField<java.lang.String> inputComponentDeviceConnectTips = null;

        // 0x3f covers all six flags; with none set, no value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: only slot 2 changed, so dirtyFlags is 0x4; 0x4 & 0x31 is 0 while 0x4 & 0x34
            // is 0x4, so only getConnectTip is re-read and only setButtonText runs.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (inputComponent != null) {
                        // read InputComponent.noDeviceTitle
                        inputComponentNoDeviceTitle = inputComponent.getConnectTipField();
                    }
                    // Re-registering on each matching pass moves the listener to the current
                    // component's observable.
                    updateRegistration(0, inputComponentNoDeviceTitle);


                    if (inputComponentNoDeviceTitle != null) {
                        // read InputComponent.noDeviceTitle.get()
                        inputComponentNoDeviceTitleGet = inputComponentNoDeviceTitle.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (inputComponent != null) {
                        // read InputComponent.connectDeviceTypeImage
                        inputComponentConnectDeviceTypeImage = inputComponent.getMouseCount();
                    }
                    updateRegistration(1, inputComponentConnectDeviceTypeImage);


                    if (inputComponentConnectDeviceTypeImage != null) {
                        // read InputComponent.connectDeviceTypeImage.get()
                        inputComponentConnectDeviceTypeImageGet = inputComponentConnectDeviceTypeImage.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (inputComponent != null) {
                        // read InputComponent.connectVirtualDevice
                        inputComponentConnectVirtualDevice = inputComponent.getConnectTip();
                    }
                    updateRegistration(2, inputComponentConnectVirtualDevice);


                    if (inputComponentConnectVirtualDevice != null) {
                        // read InputComponent.connectVirtualDevice.get()
                        inputComponentConnectVirtualDeviceGet = inputComponentConnectVirtualDevice.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (inputComponent != null) {
                        // read InputComponent.deviceConnectTips
                        inputComponentDeviceConnectTips = inputComponent.getFirstDeviceLabel();
                    }
                    updateRegistration(3, inputComponentDeviceConnectTips);


                    if (inputComponentDeviceConnectTips != null) {
                        // read InputComponent.deviceConnectTips.get()
                        inputComponentDeviceConnectTipsGet = inputComponentDeviceConnectTips.get();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Receives null when the component or its observable is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogDeviceAddNoDevice, inputComponentNoDeviceTitleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogDeviceAddTips2, inputComponentDeviceConnectTipsGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // Runs only when bit 0x20 is set, which only invalidateAll does, and always passes
                // true.
                VisibilityBindingAdapter.setVisible(this.dialogDeviceAddVirtualDevice, true);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Bit 0x4, 0x10 or 0x20 reaches this call; the value comes from getConnectTip.
            DeviceAddViewBindings.setButtonText(this.dialogDeviceAddVirtualDevice, inputComponentConnectVirtualDeviceGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            DeviceAddViewBindings.setDeviceTypeImage(this.dialogDeviceAddVirtualDevice, inputComponentConnectDeviceTypeImageGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inputComponent.noDeviceTitle
        flag 1 (0x2L): inputComponent.connectDeviceTypeImage
        flag 2 (0x4L): inputComponent.connectVirtualDevice
        flag 3 (0x8L): inputComponent.deviceConnectTips
        flag 4 (0x10L): inputComponent
        flag 5 (0x20L): null
    flag mapping end*/
}
