/*
 * Binds an InputComponent's observable fields to the views of a layout. A caller supplies the
 * component through setInputComponent or setVariable. That sets a dirty bit and requests a rebind.
 * Later, executeBindings reads each dirty observable, registers a listener for it under a fixed
 * local id, and writes its value into the matching view. When a registered observable fires,
 * onFieldChange maps its local id to one of fourteen low dirty bits, so the next executeBindings
 * pass updates only the views that depend on it. All of this coordination runs through
 * mDirtyFlags, which is read and written under the instance lock.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;
import com.tencent.start.R;

import app.client.core.common.binding.ControllerStatusBindings;
import app.binding.ImageViewBindings;
import app.binding.TextViewBindings;
import app.binding.VisibilityBindingAdapter;

/**
 * Keeps view references for the bound views the superclass does not expose, plus a bit set of
 * pending changes. Bits 0–13 track individual observables, bit 14 tracks the inputComponent
 * variable, and bit 15 forces a full pass. Bits 16–19 are set only on the local copy inside
 * executeBindings, where they pick a branch of the two conditional expressions.
 */
public class DialogRemoteInputBindingImpl extends DialogRemoteInputBinding  {

    /**
     * No included layouts are used, so mapBindings receives null for this argument.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go to fixed slots 12, 13 and 14 of the
        // bindings array, after slots 0–11 used by bound views. The constructor passes these three
        // slots to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_background, 12);
        sViewsWithIds.put(R.id.dialog_remote_guide_tips, 13);
        sViewsWithIds.put(R.id.dialog_network_info, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundView field holds the view at the same index of the bindings array; for example,
     * mboundView11 comes from bindings[11].
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView11;
    @NonNull
    public final com.tencent.start.common.view.TVGameControllerStatusView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.ImageView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;

    /**
     * Builds a 15-slot bindings array (indices 0–14, the highest being the last slot in
     * sViewsWithIds) from the inflated root, then delegates to the array constructor.
     */
    public DialogRemoteInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public DialogRemoteInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the count of local observable ids, matching ids 0–13 used by onFieldChange and
        // updateRegistration. The view arguments are picked by slot index, so each index must
        // match the slot mapBindings filled for that view.
        super(bindingComponent, root, 14
            , (android.widget.Button) bindings[10]
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        // Each view's tag is cleared right after the view is captured; the same is done for every
        // view stored in a field below.
        this.btnGetSsidPermission.setTag(null);
        this.deviceReadyStart.setTag(null);
        this.dialogNetworkInfoTips1.setTag(null);
        this.dialogNetworkInfoTips2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (com.tencent.start.common.view.TVGameControllerStatusView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // setRootTag ties this binding to the root view. invalidateAll then marks everything
        // dirty, so the first executeBindings fills every view even before a component is set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 15 alone rather than OR-ing it in. Every group mask in
     * executeBindings contains 0x8000, so one pass re-reads all observables and rewrites all
     * views. Example: 0x8000 & 0xc001 is nonzero, so the startGameButtonEnabled group runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set, whether it came from a field change, a new
     * component or invalidation.
     */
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
     * Accepts only BR.inputComponent. For any other id nothing is stored, and false tells the
     * caller this binding does not handle that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.inputComponent == variableId) {
            setInputComponent((app.input.InputComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 14 (0x4000). Every group mask includes that bit, so the next pass re-reads each
     * observable from the new component and moves all listener registrations onto it. A null
     * component is allowed: every read then yields null, and views receive false or null defaults.
     */
    @Override
    public void setInputComponent(@Nullable app.input.InputComponent InputComponent) {
        this.mInputComponent = InputComponent;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // notifyPropertyChanged informs observers of this binding that inputComponent changed.
        // requestRebind asks for a later executeBindings rather than running it here.
        notifyPropertyChanged(BR.inputComponent);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, so each case
        // casts to the type registered under that id: 0 is startGameButtonEnabled, 13 is
        // remoteInputServiceQRCode, and so on. Unknown ids return false, and a false result
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInputComponentStartGameButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeInputComponentConsumerLanConnectInstruction((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeInputComponentNetworkSSIDVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeInputComponentDeviceCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeInputComponentNetworkGetPermissionBtnVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeInputComponentNetworkIp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeInputComponentRemoteGameGuideTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeInputComponentStartATagVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeInputComponentDeviceAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeInputComponentStartAFocusChangeCommand((androidx.databinding.ObservableField<app.ui.click.GuardedClickWithArg<java.lang.Boolean>>) object, fieldId);
            case 10 :
                return onChangeInputComponentControllerInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeInputComponentNetworkSSID((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeInputComponentStartGameButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeInputComponentRemoteInputServiceQRCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to the whole observable (BR._all) marks bit 0; any other fieldId returns false
     * and leaves the flags untouched. The thirteen handlers below follow the same pattern, each
     * owning one bit from 0x2 to 0x2000 as listed in the flag mapping.
     */
    private boolean onChangeInputComponentStartGameButtonEnabled(androidx.databinding.ObservableBoolean InputComponentStartGameButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputComponentConsumerLanConnectInstruction(androidx.databinding.ObservableField<java.lang.String> InputComponentConsumerLanConnectInstruction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputComponentNetworkSSIDVisible(androidx.databinding.ObservableBoolean InputComponentNetworkSSIDVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputComponentDeviceCountText(androidx.databinding.ObservableField<java.lang.String> InputComponentDeviceCountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputComponentNetworkGetPermissionBtnVisible(androidx.databinding.ObservableBoolean InputComponentNetworkGetPermissionBtnVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputComponentNetworkIp(androidx.databinding.ObservableField<java.lang.String> InputComponentNetworkIp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputComponentRemoteGameGuideTips(androidx.databinding.ObservableField<java.lang.String> InputComponentRemoteGameGuideTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputComponentStartATagVisible(androidx.databinding.ObservableBoolean InputComponentStartATagVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputComponentDeviceAvailable(androidx.databinding.ObservableBoolean InputComponentDeviceAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * This observable holds a click command rather than text; its bit 0x200 drives only the click
     * binding on deviceReadyStart.
     */
    private boolean onChangeInputComponentStartAFocusChangeCommand(androidx.databinding.ObservableField<app.ui.click.GuardedClickWithArg<java.lang.Boolean>> InputComponentStartAFocusChangeCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputComponentControllerInfo(androidx.databinding.ObservableField<java.lang.String> InputComponentControllerInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputComponentNetworkSSID(androidx.databinding.ObservableField<java.lang.String> InputComponentNetworkSSID, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputComponentStartGameButtonText(androidx.databinding.ObservableField<java.lang.String> InputComponentStartGameButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 also falls inside mask 0xe000, which selects the QR placeholder drawables along
     * with the QR value.
     */
    private boolean onChangeInputComponentRemoteInputServiceQRCode(androidx.databinding.ObservableField<java.lang.String> InputComponentRemoteInputServiceQRCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three stages: read the dirty observables, derive the two conditional values, then
     * write only the views whose mask matches the dirty bits.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. Changes that arrive while views are being
        // written set fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.input.InputComponent inputComponent = mInputComponent;
        // Locals start at false, null or 0. When inputComponent or one of its observables is null,
        // these defaults are what reach the views.
        int qrCodeFailDrawable = 0;
        int qrCodeLoadingDrawable = 0;
        androidx.databinding.ObservableBoolean InputComponentStartGameButtonEnabled = null;
        androidx.databinding.ObservableBoolean InputComponentNetworkSSIDVisible = null;
        androidx.databinding.ObservableField<java.lang.String> InputComponentDeviceCountText = null;
        androidx.databinding.ObservableBoolean InputComponentNetworkGetPermissionBtnVisible = null;
        androidx.databinding.ObservableField<java.lang.String> InputComponentNetworkIp = null;
        androidx.databinding.ObservableField<java.lang.String> InputComponentRemoteGameGuideTips = null;
        androidx.databinding.ObservableBoolean InputComponentStartATagVisible = null;
        app.input2.InputEventConsumer inputComponentConsumer = null;
        androidx.databinding.ObservableField<java.lang.String> InputComponentConsumerLanConnectInstruction = null;
        androidx.databinding.ObservableBoolean InputComponentDeviceAvailable = null;
        androidx.databinding.ObservableField<app.ui.click.GuardedClickWithArg<java.lang.Boolean>> InputComponentStartAFocusChangeCommand = null;
        androidx.databinding.ObservableField<java.lang.String> InputComponentControllerInfo = null;
        androidx.databinding.ObservableField<java.lang.String> InputComponentNetworkSSID = null;
        androidx.databinding.ObservableField<java.lang.String> InputComponentStartGameButtonText = null;
        androidx.databinding.ObservableField<java.lang.String> InputComponentRemoteInputServiceQRCode = null;
        boolean inputComponentStartGameButtonEnabledGetValue = false;
        boolean inputComponentNetworkSSIDVisibleGetValue = false;
        java.lang.String inputComponentDeviceCountTextGetValue = null;
        boolean inputComponentNetworkGetPermissionBtnVisibleGetValue = false;
        java.lang.String inputComponentNetworkIpGetValue = null;
        java.lang.String networkIpText = null;
        java.lang.String inputComponentRemoteGameGuideTipsGetValue = null;
        boolean inputComponentStartATagVisibleGetValue = false;
        java.lang.String inputComponentConsumerLanConnectInstructionGetValue = null;
        boolean inputComponentDeviceAvailableGetValue = false;
        app.ui.click.GuardedClickWithArg<java.lang.Boolean> inputComponentStartAFocusChangeCommandGetValue = null;
        java.lang.String inputComponentControllerInfoGetValue = null;
        java.lang.String inputComponentNetworkSSIDGetValue = null;
        java.lang.String networkSSIDText = null;
        java.lang.String inputComponentStartGameButtonTextGetValue = null;
        java.lang.String inputComponentRemoteInputServiceQRCodeGetValue = null;
        int colorHaveController = 0;
        int colorNoController = 0;
        int deviceAvailableColor = 0;
        boolean startATagVisibleAndStartGameButtonEnabled = false;

        // 0xe000 is bits 13–15, so the placeholder drawable ids are set whenever the QR value may
        // be rewritten; otherwise they stay 0 and are not passed to the view.
        if ((dirtyFlags & 0xe000L) != 0) {
                qrCodeFailDrawable = R.drawable.ic_remote_input_qr_fail;
                qrCodeLoadingDrawable = R.drawable.ic_remote_input_qr_loading;
        }

        // 0xffff covers every bit that an observable, the variable or invalidation can set; if
        // none is set, no observable is read.
        if ((dirtyFlags & 0xffffL) != 0) {
            // Mask 0xc001 is bit 0 plus bits 14 and 15. This group reruns when its own observable
            // fires, when a new component is set, or on full invalidation; each later group uses
            // the same form with its own bit.
            if ((dirtyFlags & 0xc001L) != 0) {

                if (inputComponent != null) {
                    // read inputComponent.startGameButtonEnabled
                    InputComponentStartGameButtonEnabled = inputComponent.getStartGameButtonEnabled();
                }
                // updateRegistration runs even when the value is null, so a listener on the
                // previous component's observable under id 0 is replaced or removed.
                updateRegistration(0, InputComponentStartGameButtonEnabled);

                if (InputComponentStartGameButtonEnabled != null) {
                    // read inputComponent.startGameButtonEnabled.get()
                    inputComponentStartGameButtonEnabledGetValue = InputComponentStartGameButtonEnabled.get();
                }
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                if (inputComponent != null) {
                    // read inputComponent.networkSSIDVisible
                    InputComponentNetworkSSIDVisible = inputComponent.getNetworkSSIDVisible();
                }
                updateRegistration(2, InputComponentNetworkSSIDVisible);

                if (InputComponentNetworkSSIDVisible != null) {
                    // read inputComponent.networkSSIDVisible.get()
                    inputComponentNetworkSSIDVisibleGetValue = InputComponentNetworkSSIDVisible.get();
                }
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                if (inputComponent != null) {
                    // read inputComponent.deviceCountText
                    InputComponentDeviceCountText = inputComponent.getDeviceCountText();
                }
                updateRegistration(3, InputComponentDeviceCountText);

                if (InputComponentDeviceCountText != null) {
                    // read inputComponent.deviceCountText.get()
                    inputComponentDeviceCountTextGetValue = InputComponentDeviceCountText.get();
                }
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                if (inputComponent != null) {
                    // read inputComponent.networkGetPermissionBtnVisible
                    InputComponentNetworkGetPermissionBtnVisible = inputComponent.getNetworkGetPermissionBtnVisible();
                }
                updateRegistration(4, InputComponentNetworkGetPermissionBtnVisible);

                if (InputComponentNetworkGetPermissionBtnVisible != null) {
                    // read inputComponent.networkGetPermissionBtnVisible.get()
                    inputComponentNetworkGetPermissionBtnVisibleGetValue = InputComponentNetworkGetPermissionBtnVisible.get();
                }
            }
            // The IP is formatted through the network_ip_version_one string resource, using
            // dialogNetworkInfoTips2's resources, and that formatted text, not the raw value,
            // reaches the view.
            if ((dirtyFlags & 0xc020L) != 0) {

                if (inputComponent != null) {
                    // read inputComponent.networkIp
                    InputComponentNetworkIp = inputComponent.getNetworkIp();
                }
                updateRegistration(5, InputComponentNetworkIp);

                if (InputComponentNetworkIp != null) {
                    // read inputComponent.networkIp.get()
                    inputComponentNetworkIpGetValue = InputComponentNetworkIp.get();
                }

                // read dialogNetworkInfoTips2.getResources().getString(R.string.network_ip_version_one, inputComponent.networkIp.get())
                networkIpText = dialogNetworkInfoTips2.getResources().getString(R.string.network_ip_version_one, inputComponentNetworkIpGetValue);
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                if (inputComponent != null) {
                    // read inputComponent.remoteGameGuideTips
                    InputComponentRemoteGameGuideTips = inputComponent.getRemoteGameGuideTips();
                }
                updateRegistration(6, InputComponentRemoteGameGuideTips);

                if (InputComponentRemoteGameGuideTips != null) {
                    // read inputComponent.remoteGameGuideTips.get()
                    inputComponentRemoteGameGuideTipsGetValue = InputComponentRemoteGameGuideTips.get();
                }
            }
            // Mask 0xc081 includes bit 0 as well as bit 7, because the derived visibility of
            // mboundView5 depends on both startATagVisible and startGameButtonEnabled.
            if ((dirtyFlags & 0xc081L) != 0) {

                if (inputComponent != null) {
                    // read inputComponent.startATagVisible
                    InputComponentStartATagVisible = inputComponent.getStartATagVisible();
                }
                updateRegistration(7, InputComponentStartATagVisible);

                if (InputComponentStartATagVisible != null) {
                    // read inputComponent.startATagVisible.get()
                    inputComponentStartATagVisibleGetValue = InputComponentStartATagVisible.get();
                }
                // Records which side of the conditional is needed. Bit 19 (0x80000) is set when
                // startATagVisible is true, because startGameButtonEnabled must then be read; bit
                // 18 (0x40000) is set when it is false, because the result is simply false.
                if((dirtyFlags & 0xc081L) != 0) {
                    if(inputComponentStartATagVisibleGetValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            // The consumer sits between the component and its observable and gets no registration
            // of its own. A different consumer object is therefore picked up only when bit 14 or
            // 15 is set, while changes to lanConnectInstruction arrive through id 1.
            if ((dirtyFlags & 0xc002L) != 0) {

                if (inputComponent != null) {
                    // read inputComponent.consumer
                    inputComponentConsumer = inputComponent.getConsumer();
                }

                if (inputComponentConsumer != null) {
                    // read inputComponent.consumer.lanConnectInstruction
                    InputComponentConsumerLanConnectInstruction = inputComponentConsumer.getLanConnectInstruction();
                }
                updateRegistration(1, InputComponentConsumerLanConnectInstruction);

                if (InputComponentConsumerLanConnectInstruction != null) {
                    // read inputComponent.consumer.lanConnectInstruction.get()
                    inputComponentConsumerLanConnectInstructionGetValue = InputComponentConsumerLanConnectInstruction.get();
                }
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                if (inputComponent != null) {
                    // read inputComponent.deviceAvailable
                    InputComponentDeviceAvailable = inputComponent.getDeviceAvailable();
                }
                updateRegistration(8, InputComponentDeviceAvailable);

                if (InputComponentDeviceAvailable != null) {
                    // read inputComponent.deviceAvailable.get()
                    inputComponentDeviceAvailableGetValue = InputComponentDeviceAvailable.get();
                }
                // As with startATagVisible, bit 17 (0x20000) marks the available case and bit 16
                // (0x10000) the unavailable one, so only the matching color id is loaded below.
                if((dirtyFlags & 0xc100L) != 0) {
                    if(inputComponentDeviceAvailableGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                if (inputComponent != null) {
                    // read inputComponent.startAFocusChangeCommand
                    InputComponentStartAFocusChangeCommand = inputComponent.getStartAFocusChangeCommand();
                }
                updateRegistration(9, InputComponentStartAFocusChangeCommand);

                if (InputComponentStartAFocusChangeCommand != null) {
                    // read inputComponent.startAFocusChangeCommand.get()
                    inputComponentStartAFocusChangeCommandGetValue = InputComponentStartAFocusChangeCommand.get();
                }
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                if (inputComponent != null) {
                    // read inputComponent.controllerInfo
                    InputComponentControllerInfo = inputComponent.getControllerInfo();
                }
                updateRegistration(10, InputComponentControllerInfo);

                if (InputComponentControllerInfo != null) {
                    // read inputComponent.controllerInfo.get()
                    inputComponentControllerInfoGetValue = InputComponentControllerInfo.get();
                }
            }
            // The SSID is formatted through the network_ssid_version_one resource, and the result
            // goes to dialogNetworkInfoTips1 as spanned text.
            if ((dirtyFlags & 0xc800L) != 0) {

                if (inputComponent != null) {
                    // read inputComponent.networkSSID
                    InputComponentNetworkSSID = inputComponent.getNetworkSSID();
                }
                updateRegistration(11, InputComponentNetworkSSID);

                if (InputComponentNetworkSSID != null) {
                    // read inputComponent.networkSSID.get()
                    inputComponentNetworkSSIDGetValue = InputComponentNetworkSSID.get();
                }

                // read dialogNetworkInfoTips1.getResources().getString(R.string.network_ssid_version_one, inputComponent.networkSSID.get())
                networkSSIDText = dialogNetworkInfoTips1.getResources().getString(R.string.network_ssid_version_one, inputComponentNetworkSSIDGetValue);
            }
            // 0xd000 is bit 12 with bits 14 and 15; the button text feeds only mboundView4 and has
            // no derived dependents.
            if ((dirtyFlags & 0xd000L) != 0) {

                if (inputComponent != null) {
                    // read inputComponent.startGameButtonText
                    InputComponentStartGameButtonText = inputComponent.getStartGameButtonText();
                }
                updateRegistration(12, InputComponentStartGameButtonText);

                if (InputComponentStartGameButtonText != null) {
                    // read inputComponent.startGameButtonText.get()
                    inputComponentStartGameButtonTextGetValue = InputComponentStartGameButtonText.get();
                }
            }
            // The QR value shares mask 0xe000 with the drawable ids chosen at the top, so the URL
            // and its placeholders are always passed together.
            if ((dirtyFlags & 0xe000L) != 0) {

                if (inputComponent != null) {
                    // read inputComponent.remoteInputServiceQRCode
                    InputComponentRemoteInputServiceQRCode = inputComponent.getRemoteInputServiceQRCode();
                }
                updateRegistration(13, InputComponentRemoteInputServiceQRCode);

                if (InputComponentRemoteInputServiceQRCode != null) {
                    // read inputComponent.remoteInputServiceQRCode.get()
                    inputComponentRemoteInputServiceQRCodeGetValue = InputComponentRemoteInputServiceQRCode.get();
                }
            }
        }
        // batch finished

        // startATagVisible is true: mboundView5 also depends on startGameButtonEnabled
        if ((dirtyFlags & 0x80000L) != 0) {
                // This second read covers the case where only bit 7 changed. Mask 0xc001 excludes
                // 0x80, so the startGameButtonEnabled group above did not run, yet the conditional
                // needs its value. Example: startATagVisible fires, giving flags 0x80; 0x80 &
                // 0xc001 is 0; the value is true, so 0x80000 is set and the read happens here.
                if (inputComponent != null) {
                    // read inputComponent.startGameButtonEnabled
                    InputComponentStartGameButtonEnabled = inputComponent.getStartGameButtonEnabled();
                }
                updateRegistration(0, InputComponentStartGameButtonEnabled);

                if (InputComponentStartGameButtonEnabled != null) {
                    // read inputComponent.startGameButtonEnabled.get()
                    inputComponentStartGameButtonEnabledGetValue = InputComponentStartGameButtonEnabled.get();
                }
        }

        // Only the color id for the branch taken is assigned; the other stays 0 and is never
        // selected by the ternary below.
        if ((dirtyFlags & 0x20000L) != 0) {

                // read @color/color_have_controller
                colorHaveController = R.color.color_have_controller;
        }
        if ((dirtyFlags & 0x10000L) != 0) {

                // read @color/color_no_controller
                colorNoController = R.color.color_no_controller;
        }
        // Example: deviceAvailable true sets 0x20000, so colorHaveController holds
        // R.color.color_have_controller, colorNoController remains 0, and the ternary returns the
        // former.
        if ((dirtyFlags & 0xc100L) != 0) {

                // read inputComponent.deviceAvailable.get() ? @color/color_have_controller : @color/color_no_controller
                deviceAvailableColor = ((inputComponentDeviceAvailableGetValue) ? (colorHaveController) : (colorNoController));
        }
        // Example: startATagVisible true with startGameButtonEnabled false gives false, and
        // mboundView5 gets false for its visibility; startATagVisible false gives false whatever
        // the button state.
        if ((dirtyFlags & 0xc081L) != 0) {

                // read inputComponent.startATagVisible.get() ? inputComponent.startGameButtonEnabled.get() : false
                startATagVisibleAndStartGameButtonEnabled = ((inputComponentStartATagVisibleGetValue) ? (inputComponentStartGameButtonEnabledGetValue) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0xc010L) != 0) {

            // Each view write below uses the same mask as the group that produced its value, so a
            // view is touched only when one of its inputs may have changed.
            VisibilityBindingAdapter.setVisibility(this.btnGetSsidPermission, Boolean.valueOf(inputComponentNetworkGetPermissionBtnVisibleGetValue));
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            // Both the enabled state and the visibility of deviceReadyStart take the same
            // startGameButtonEnabled value.
            this.deviceReadyStart.setEnabled(inputComponentStartGameButtonEnabledGetValue);
            VisibilityBindingAdapter.setVisibility(this.deviceReadyStart, inputComponentStartGameButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            // The click command is null when the component or its observable is null, and it is
            // passed on as is.
            VisibilityBindingAdapter.setClickCommand(this.deviceReadyStart, inputComponentStartAFocusChangeCommandGetValue);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            TextViewBindings.setSpannedText(this.dialogNetworkInfoTips1, networkSSIDText);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            // One SSID visibility flag controls both network tip views, so the SSID and IP lines
            // are shown or hidden together.
            VisibilityBindingAdapter.setVisibility(this.dialogNetworkInfoTips1, Boolean.valueOf(inputComponentNetworkSSIDVisibleGetValue));
            VisibilityBindingAdapter.setVisibility(this.dialogNetworkInfoTips2, Boolean.valueOf(inputComponentNetworkSSIDVisibleGetValue));
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogNetworkInfoTips2, networkIpText);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            // mboundView1 takes its text from deviceCountText (bit 3) and its color from
            // deviceAvailable (bit 8) in separate steps, so either can change without rewriting
            // the other.
            TextViewBindings.setSpannedText(this.mboundView1, inputComponentDeviceCountTextGetValue);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            TextViewBindings.setTextColorId(this.mboundView1, deviceAvailableColor);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            // The QR URL goes to mboundView11 together with the loading and failure drawable ids
            // chosen under mask 0xe000.
            ImageViewBindings.setDataUrl(this.mboundView11, inputComponentRemoteInputServiceQRCodeGetValue, qrCodeLoadingDrawable, qrCodeFailDrawable);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            // The controller info string, null by default, goes to the status view held in
            // mboundView2.
            ControllerStatusBindings.setControllerStatus(this.mboundView2, inputComponentControllerInfoGetValue);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, inputComponentStartGameButtonTextGetValue);
        }
        if ((dirtyFlags & 0xc081L) != 0) {

            // mboundView5 receives the derived value from the conditional above, never
            // startATagVisible alone.
            VisibilityBindingAdapter.setVisibility(this.mboundView5, Boolean.valueOf(startATagVisibleAndStartGameButtonEnabled));
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, inputComponentRemoteGameGuideTipsGetValue);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            // mboundView7 shows the consumer's lanConnectInstruction, which is null whenever the
            // component or its consumer is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, inputComponentConsumerLanConnectInstructionGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): inputComponent.startGameButtonEnabled
        flag 1 (0x2L): inputComponent.consumer.lanConnectInstruction
        flag 2 (0x4L): inputComponent.networkSSIDVisible
        flag 3 (0x8L): inputComponent.deviceCountText
        flag 4 (0x10L): inputComponent.networkGetPermissionBtnVisible
        flag 5 (0x20L): inputComponent.networkIp
        flag 6 (0x40L): inputComponent.remoteGameGuideTips
        flag 7 (0x80L): inputComponent.startATagVisible
        flag 8 (0x100L): inputComponent.deviceAvailable
        flag 9 (0x200L): inputComponent.startAFocusChangeCommand
        flag 10 (0x400L): inputComponent.controllerInfo
        flag 11 (0x800L): inputComponent.networkSSID
        flag 12 (0x1000L): inputComponent.startGameButtonText
        flag 13 (0x2000L): inputComponent.remoteInputServiceQRCode
        flag 14 (0x4000L): inputComponent
        flag 15 (0x8000L): null
        flag 16 (0x10000L): inputComponent.deviceAvailable.get() ? @color/color_have_controller : @color/color_no_controller
        flag 17 (0x20000L): inputComponent.deviceAvailable.get() ? @color/color_have_controller : @color/color_no_controller
        flag 18 (0x40000L): inputComponent.startATagVisible.get() ? inputComponent.startGameButtonEnabled.get() : false
        flag 19 (0x80000L): inputComponent.startATagVisible.get() ? inputComponent.startGameButtonEnabled.get() : false
    flag mapping end*/
}
