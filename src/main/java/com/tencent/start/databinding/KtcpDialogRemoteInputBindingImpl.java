/*
 * Binds a remote-input dialog layout to an InputComponent, copying its observable images, texts
 * and visibility flags and its start-game state into the views. When the component is replaced or
 * one of its thirty observables changes, a dirty bit is set in mDirtyFlags and a rebind is
 * requested. executeBindings later reads only the observables whose bits are set and writes them
 * into their views. Bits 0-29 each belong to one observable (its local field id), bit 30 to the
 * InputComponent variable and bit 31 to a full invalidation. Every observable read mask contains
 * bits 30 and 31, so swapping the component or invalidating rereads all fields. mDirtyFlags is
 * guarded by synchronizing on this object.
 */
package com.tencent.start.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.start.BR;
import com.tencent.start.R;

import app.binding.ImageViewBindings;
import app.binding.StartButtonBindings;
import app.binding.TextViewBindings;
import app.binding.VisibilityBindingAdapter;
import app.input.InputComponent;

/**
 * Dirty-flag binding for the remote-input dialog: the listener methods only set bits, and all
 * reading of the component and writing to views happens in executeBindings, so many changes
 * arriving between frames collapse into one pass.
 */
public class KtcpDialogRemoteInputBindingImpl extends KtcpDialogRemoteInputBinding  {

    /**
     * Always null here, since this layout maps no included layouts; it is handed to mapBindings
     * along with sViewsWithIds.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slot in the bindings array,
     * so mapBindings can find them by id rather than by binding tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 30-34 follow the 30 tagged slots 0-29, which makes 35 slots in all, the count
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.remote_input_line, 30);
        sViewsWithIds.put(R.id.remote_input_game_controller, 31);
        sViewsWithIds.put(R.id.remote_input_network_tips_title, 32);
        sViewsWithIds.put(R.id.dialog_network_info_tips_1, 33);
        sViewsWithIds.put(R.id.dialog_network_info_tips_2, 34);
    }
    /**
     * Root ConstraintLayout of the dialog, from bindings slot 0; like the other mboundView fields
     * it has no id, so it can only be reached through this field.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ImageView mboundView11;
    @NonNull
    public final TextView mboundView12;
    @NonNull
    public final ImageView mboundView13;
    @NonNull
    public final TextView mboundView14;
    @NonNull
    public final ImageView mboundView16;
    @NonNull
    public final TextView mboundView17;
    @NonNull
    public final ImageView mboundView19;
    @NonNull
    public final TextView mboundView20;
    @NonNull
    public final ImageView mboundView22;
    @NonNull
    public final TextView mboundView23;
    /**
     * Receives the same image resource and visibility as mboundView8, since both are bound from
     * POneImageRes and POneImageVisible.
     */
    @NonNull
    public final ImageView mboundView4;
    @NonNull
    public final TextView mboundView5;
    /**
     * Only its visibility is bound, from POneTitleSupportKeyboardMouseOnlyVisible; its text is
     * left as the layout sets it.
     */
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final ImageView mboundView8;
    @NonNull
    public final TextView mboundView9;

    /**
     * Entry point used when inflating: mapBindings walks the view tree under root and fills a
     * 35-slot array, and the second constructor then takes the views out of that array.
     */
    public KtcpDialogRemoteInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast relies on the layout placing a view of that exact type at that slot; a mismatch
     * throws ClassCastException here while the dialog is being built.
     */
    public KtcpDialogRemoteInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 30 passed to the superclass is the number of local observable field ids (0-29) that
        // updateRegistration and onFieldChange may use.
        super(bindingComponent, root, 30
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[31]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (com.tencent.start.common.view.StartButton) bindings[25]
            );
        // Binding tags are cleared after mapping so that a view never keeps the internal marker
        // the mapper used to find it; slots 30-34 are found by id and so are not cleared.
        this.dialogBackground.setTag(null);
        this.dialogNetworkInfoTipsValue1.setTag(null);
        this.dialogNetworkInfoTipsValue2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.remoteInputConnectStatusTitle.setTag(null);
        this.remoteInputDeviceCountTips.setTag(null);
        this.remoteInputPFour.setTag(null);
        this.remoteInputPKeyboardMouse.setTag(null);
        this.remoteInputPOne.setTag(null);
        this.remoteInputPOneTooMoreDevice.setTag(null);
        this.remoteInputPThree.setTag(null);
        this.remoteInputPTwo.setTag(null);
        this.remoteInputQrCodeImage.setTag(null);
        this.remoteInputScanQrCodeTitle.setTag(null);
        this.remoteInputStartGame.setTag(null);
        // Links the root view to this binding so the view can later be resolved back to its
        // binding.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view, even before a
        // component is set; with no component, values fall back to 0, null or false.
        invalidateAll();
    }

    /**
     * Sets only bit 31 and replaces any pending bits. That is enough for a full pass, because
     * every field mask also contains bit 31, and bit 31 is the only trigger for the dialog
     * background image.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000000L;
        }
        // Only schedules a rebind; the views change when executeBindings runs, not during this
        // call.
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, from a change or invalidation until
     * executeBindings takes and clears the flags.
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
     * Generic setter keyed by BR id: only BR.inputComponent is accepted, and any other id returns
     * false so the caller knows this layout does not declare that variable.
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
     * Replacing the component sets bit 30, which every observable mask includes, so the next pass
     * rereads all thirty fields from the new object and moves the listener registrations onto
     * them. The dialog background is not redrawn, because its mask is bit 31 only.
     */
    @Override
    public void setInputComponent(@Nullable app.input.InputComponent InputComponent) {
        this.mInputComponent = InputComponent;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        // Tells listeners on this binding that the inputComponent property changed, in case it is
        // itself observed.
        notifyPropertyChanged(BR.inputComponent);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires; localFieldId is the id that updateRegistration
     * used for it in executeBindings, so each case must keep the same number and cast as its read
     * block. Returning true asks for a rebind; an unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInputComponentPOneImageRes((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeInputComponentPThreeImageRes((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeInputComponentPThreeImageVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeInputComponentStartGameButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeInputComponentPTwoTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeInputComponentPFourTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeInputComponentPOneTooMoreDeviceVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeInputComponentPTwoVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeInputComponentPOneKeyboardImageRes((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeInputComponentControllerTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeInputComponentPThreeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeInputComponentPTwoImageRes((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeInputComponentPOneKeyboardTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeInputComponentNetworkIp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeInputComponentPThreeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeInputComponentPOneMouseTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeInputComponentScanQrCodeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeInputComponentPOneVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeInputComponentPOneTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeInputComponentConnectStatusTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeInputComponentNetworkSSID((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeInputComponentPTwoImageVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 22 :
                return onChangeInputComponentPFourImageRes((androidx.databinding.ObservableInt) object, fieldId);
            case 23 :
                return onChangeInputComponentPOneTitleSupportKeyboardMouseOnlyVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 24 :
                return onChangeInputComponentPOneMouseImageRes((androidx.databinding.ObservableInt) object, fieldId);
            case 25 :
                return onChangeInputComponentPOneMouseKeyboardVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 26 :
                return onChangeInputComponentRemoteInputServiceQRCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeInputComponentPFourVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 28 :
                return onChangeInputComponentPFourImageVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 29 :
                return onChangeInputComponentPOneImageVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 (field 0): triggers rereading POneImageRes, which is shown in both mboundView4 and
     * mboundView8. Like every handler below, it reacts only to BR._all, the id these simple
     * observables send on set().
     */
    private boolean onChangeInputComponentPOneImageRes(androidx.databinding.ObservableInt InputComponentPOneImageRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 (field 1): rereads PThreeImageRes for mboundView19.
     */
    private boolean onChangeInputComponentPThreeImageRes(androidx.databinding.ObservableInt InputComponentPThreeImageRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 (field 2): rereads PThreeImageVisible, which shows or hides mboundView19.
     */
    private boolean onChangeInputComponentPThreeImageVisible(androidx.databinding.ObservableBoolean InputComponentPThreeImageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 (field 3): rereads StartGameButtonEnabled, which drives the text, text colour,
     * disabled state and enabled state of the start-game button together.
     */
    private boolean onChangeInputComponentStartGameButtonEnabled(androidx.databinding.ObservableBoolean InputComponentStartGameButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 (field 4): rereads PTwoTitle into mboundView17. For example, a set() on that field
     * leads only to the 0xc0000010 blocks, so no other view is touched.
     */
    private boolean onChangeInputComponentPTwoTitle(androidx.databinding.ObservableField<java.lang.String> InputComponentPTwoTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 (field 5): rereads PFourTitle into mboundView23.
     */
    private boolean onChangeInputComponentPFourTitle(androidx.databinding.ObservableField<java.lang.String> InputComponentPFourTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 (field 6): rereads POneTooMoreDeviceVisible, which shows or hides
     * remoteInputPOneTooMoreDevice.
     */
    private boolean onChangeInputComponentPOneTooMoreDeviceVisible(androidx.databinding.ObservableBoolean InputComponentPOneTooMoreDeviceVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 (field 7): rereads PTwoVisible for the remoteInputPTwo row.
     */
    private boolean onChangeInputComponentPTwoVisible(androidx.databinding.ObservableBoolean InputComponentPTwoVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 (field 8): rereads POneKeyboardImageRes into mboundView11.
     */
    private boolean onChangeInputComponentPOneKeyboardImageRes(androidx.databinding.ObservableInt InputComponentPOneKeyboardImageRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 (field 9): rereads ControllerTips into remoteInputDeviceCountTips.
     */
    private boolean onChangeInputComponentControllerTips(androidx.databinding.ObservableField<java.lang.String> InputComponentControllerTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 (field 10): rereads PThreeTitle into mboundView20.
     */
    private boolean onChangeInputComponentPThreeTitle(androidx.databinding.ObservableField<java.lang.String> InputComponentPThreeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 (field 11): rereads PTwoImageRes into mboundView16.
     */
    private boolean onChangeInputComponentPTwoImageRes(androidx.databinding.ObservableInt InputComponentPTwoImageRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 (field 12): rereads POneKeyboardTitle into mboundView12.
     */
    private boolean onChangeInputComponentPOneKeyboardTitle(androidx.databinding.ObservableField<java.lang.String> InputComponentPOneKeyboardTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 (field 13): rereads NetworkIp into dialogNetworkInfoTipsValue2.
     */
    private boolean onChangeInputComponentNetworkIp(androidx.databinding.ObservableField<java.lang.String> InputComponentNetworkIp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 (field 14): rereads PThreeVisible for the remoteInputPThree row.
     */
    private boolean onChangeInputComponentPThreeVisible(androidx.databinding.ObservableBoolean InputComponentPThreeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 (field 15): rereads POneMouseTitle into mboundView14.
     */
    private boolean onChangeInputComponentPOneMouseTitle(androidx.databinding.ObservableField<java.lang.String> InputComponentPOneMouseTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 (field 16): rereads ScanQrCodeTitle into remoteInputScanQrCodeTitle.
     */
    private boolean onChangeInputComponentScanQrCodeTitle(androidx.databinding.ObservableField<java.lang.String> InputComponentScanQrCodeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 (field 17): rereads POneVisible for the remoteInputPOne row.
     */
    private boolean onChangeInputComponentPOneVisible(androidx.databinding.ObservableBoolean InputComponentPOneVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 (field 18): rereads POneTitle, which is written to both mboundView5 and
     * mboundView9.
     */
    private boolean onChangeInputComponentPOneTitle(androidx.databinding.ObservableField<java.lang.String> InputComponentPOneTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 (field 19): rereads ConnectStatusTitle into remoteInputConnectStatusTitle.
     */
    private boolean onChangeInputComponentConnectStatusTitle(androidx.databinding.ObservableField<java.lang.String> InputComponentConnectStatusTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 (field 20): rereads NetworkSSID into dialogNetworkInfoTipsValue1.
     */
    private boolean onChangeInputComponentNetworkSSID(androidx.databinding.ObservableField<java.lang.String> InputComponentNetworkSSID, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 (field 21): rereads PTwoImageVisible, which shows or hides mboundView16.
     */
    private boolean onChangeInputComponentPTwoImageVisible(androidx.databinding.ObservableBoolean InputComponentPTwoImageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000 (field 22): rereads PFourImageRes into mboundView22.
     */
    private boolean onChangeInputComponentPFourImageRes(androidx.databinding.ObservableInt InputComponentPFourImageRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800000 (field 23): rereads POneTitleSupportKeyboardMouseOnlyVisible, which shows or
     * hides mboundView6.
     */
    private boolean onChangeInputComponentPOneTitleSupportKeyboardMouseOnlyVisible(androidx.databinding.ObservableBoolean InputComponentPOneTitleSupportKeyboardMouseOnlyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000000 (field 24): rereads POneMouseImageRes into mboundView13.
     */
    private boolean onChangeInputComponentPOneMouseImageRes(androidx.databinding.ObservableInt InputComponentPOneMouseImageRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000000 (field 25): rereads POneMouseKeyboardVisible for remoteInputPKeyboardMouse.
     */
    private boolean onChangeInputComponentPOneMouseKeyboardVisible(androidx.databinding.ObservableBoolean InputComponentPOneMouseKeyboardVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000000 (field 26): rereads RemoteInputServiceQRCode and reloads the QR image from it.
     */
    private boolean onChangeInputComponentRemoteInputServiceQRCode(androidx.databinding.ObservableField<java.lang.String> InputComponentRemoteInputServiceQRCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000000 (field 27): rereads PFourVisible for the remoteInputPFour row.
     */
    private boolean onChangeInputComponentPFourVisible(androidx.databinding.ObservableBoolean InputComponentPFourVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000000 (field 28): rereads PFourImageVisible, whose mask 0xd0000000 is this bit plus
     * bits 30 and 31.
     */
    private boolean onChangeInputComponentPFourImageVisible(androidx.databinding.ObservableBoolean InputComponentPFourImageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000000 (field 29): rereads POneImageVisible, which shows or hides both mboundView4
     * and mboundView8 (mask 0xe0000000).
     */
    private boolean onChangeInputComponentPOneImageVisible(androidx.databinding.ObservableBoolean InputComponentPOneImageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three phases: take a snapshot of the dirty bits, read each observable whose mask
     * matches, then write only the views whose masks match. Local values start at 0, null or
     * false, and those defaults are what gets written when the component or one of its observables
     * is null.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one component, even if setInputComponent
        // runs at the same time.
        InputComponent inputComponent = mInputComponent;
        int qrLoadingDrawable = 0;
        int qrFailDrawable = 0;
        // These placeholder and error drawables are only needed when the QR image is reloaded, so
        // they are picked under the same 0xc4000000 mask as that load.
        if ((dirtyFlags & 0xc4000000L) != 0) {
            qrFailDrawable = R.drawable.ic_remote_input_qr_fail;
            qrLoadingDrawable = R.drawable.ic_remote_input_qr_loading;
        }
        int dialogBackgroundDrawable = 0;
        // Only bit 31 sets the background, so it is drawn on the first pass and after
        // invalidateAll, but not when the component is swapped.
        if ((dirtyFlags & 0x80000000L) != 0) {
            dialogBackgroundDrawable = R.drawable.remote_input_bg;
        }
        int inputComponentPOneImageResGet = 0;
        int inputComponentPThreeImageResGet = 0;
        boolean inputComponentPThreeImageVisibleGet = false;
        boolean inputComponentStartGameButtonEnabledGet = false;
        boolean startGameButtonDisabled = false;
        java.lang.String inputComponentPTwoTitleGet = null;
        java.lang.String inputComponentPFourTitleGet = null;
        boolean inputComponentPOneTooMoreDeviceVisibleGet = false;
        boolean inputComponentPTwoVisibleGet = false;
        int inputComponentPOneKeyboardImageResGet = 0;
        java.lang.String inputComponentControllerTipsGet = null;
        java.lang.String inputComponentPThreeTitleGet = null;
        int inputComponentPTwoImageResGet = 0;
        java.lang.String inputComponentPOneKeyboardTitleGet = null;
        java.lang.String inputComponentNetworkIpGet = null;
        boolean inputComponentPThreeVisibleGet = false;
        java.lang.String inputComponentPOneMouseTitleGet = null;
        java.lang.String inputComponentScanQrCodeTitleGet = null;
        boolean inputComponentPOneVisibleGet = false;
        java.lang.String inputComponentPOneTitleGet = null;
        java.lang.String inputComponentConnectStatusTitleGet = null;
        java.lang.String inputComponentNetworkSSIDGet = null;
        boolean inputComponentPTwoImageVisibleGet = false;
        int inputComponentPFourImageResGet = 0;
        boolean inputComponentPOneTitleSupportKeyboardMouseOnlyVisibleGet = false;
        int inputComponentPOneMouseImageResGet = 0;
        boolean inputComponentPOneMouseKeyboardVisibleGet = false;
        java.lang.String inputComponentRemoteInputServiceQRCodeGet = null;
        boolean inputComponentPFourVisibleGet = false;
        boolean inputComponentPFourImageVisibleGet = false;
        boolean inputComponentPOneImageVisibleGet = false;

        // Any dirty bit in the low 32 enters the read phase. Bits 32-35 cannot be set yet, because
        // they are only added below.
        if ((dirtyFlags & 0xffffffffL) != 0) {
            if ((dirtyFlags & 0xc0000001L) != 0) {
                ObservableInt inputComponentPOneImageRes = null;
                if (inputComponent != null) {
                    inputComponentPOneImageRes = inputComponent.getPOneImageRes();
                }
                // Moves field 0's listener to the observable just fetched and drops the previous
                // one; with null it just unregisters, so a later component's field is the only one
                // watched.
                updateRegistration(0, inputComponentPOneImageRes);
                if (inputComponentPOneImageRes != null) {
                    inputComponentPOneImageResGet = inputComponentPOneImageRes.get();
                }
            }
            if ((dirtyFlags & 0xc0000002L) != 0) {
                ObservableInt inputComponentPThreeImageRes = null;
                if (inputComponent != null) {
                    inputComponentPThreeImageRes = inputComponent.getPThreeImageRes();
                }
                updateRegistration(1, inputComponentPThreeImageRes);
                if (inputComponentPThreeImageRes != null) {
                    inputComponentPThreeImageResGet = inputComponentPThreeImageRes.get();
                }
            }
            if ((dirtyFlags & 0xc0000004L) != 0) {
                ObservableBoolean inputComponentPThreeImageVisible = null;
                if (inputComponent != null) {
                    inputComponentPThreeImageVisible = inputComponent.getPThreeImageVisible();
                }
                updateRegistration(2, inputComponentPThreeImageVisible);
                if (inputComponentPThreeImageVisible != null) {
                    inputComponentPThreeImageVisibleGet = inputComponentPThreeImageVisible.get();
                }
            }
            if ((dirtyFlags & 0xc0000008L) != 0) {
                ObservableBoolean inputComponentStartGameButtonEnabled = null;
                if (inputComponent != null) {
                    inputComponentStartGameButtonEnabled = inputComponent.getStartGameButtonEnabled();
                }
                updateRegistration(3, inputComponentStartGameButtonEnabled);
                if (inputComponentStartGameButtonEnabled != null) {
                    inputComponentStartGameButtonEnabledGet = inputComponentStartGameButtonEnabled.get();
                }
                // Turns the button state into local bits outside the 32 listener bits. Enabled
                // sets 0x200000000 (white) and 0x800000000 (connect text); disabled sets
                // 0x100000000 (60% white) and 0x400000000 (un-connect text). These bits live only
                // in this pass and are never stored in mDirtyFlags.
                if ((dirtyFlags & 0xc0000008L) != 0) {
                    if (inputComponentStartGameButtonEnabledGet) {
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                }
                // The disabled flag is the negation, so a null component or null observable gives
                // disabled true.
                startGameButtonDisabled = !inputComponentStartGameButtonEnabledGet;
            }
            if ((dirtyFlags & 0xc0000010L) != 0) {
                ObservableField<java.lang.String> inputComponentPTwoTitle = null;
                if (inputComponent != null) {
                    inputComponentPTwoTitle = inputComponent.getPTwoTitle();
                }
                updateRegistration(4, inputComponentPTwoTitle);
                if (inputComponentPTwoTitle != null) {
                    inputComponentPTwoTitleGet = inputComponentPTwoTitle.get();
                }
            }
            if ((dirtyFlags & 0xc0000020L) != 0) {
                ObservableField<java.lang.String> inputComponentPFourTitle = null;
                if (inputComponent != null) {
                    inputComponentPFourTitle = inputComponent.getPFourTitle();
                }
                updateRegistration(5, inputComponentPFourTitle);
                if (inputComponentPFourTitle != null) {
                    inputComponentPFourTitleGet = inputComponentPFourTitle.get();
                }
            }
            if ((dirtyFlags & 0xc0000040L) != 0) {
                ObservableBoolean inputComponentPOneTooMoreDeviceVisible = null;
                if (inputComponent != null) {
                    inputComponentPOneTooMoreDeviceVisible = inputComponent.getPOneTooMoreDeviceVisible();
                }
                updateRegistration(6, inputComponentPOneTooMoreDeviceVisible);
                if (inputComponentPOneTooMoreDeviceVisible != null) {
                    inputComponentPOneTooMoreDeviceVisibleGet = inputComponentPOneTooMoreDeviceVisible.get();
                }
            }
            if ((dirtyFlags & 0xc0000080L) != 0) {
                ObservableBoolean inputComponentPTwoVisible = null;
                if (inputComponent != null) {
                    inputComponentPTwoVisible = inputComponent.getPTwoVisible();
                }
                updateRegistration(7, inputComponentPTwoVisible);
                if (inputComponentPTwoVisible != null) {
                    inputComponentPTwoVisibleGet = inputComponentPTwoVisible.get();
                }
            }
            if ((dirtyFlags & 0xc0000100L) != 0) {
                ObservableInt inputComponentPOneKeyboardImageRes = null;
                if (inputComponent != null) {
                    inputComponentPOneKeyboardImageRes = inputComponent.getPOneKeyboardImageRes();
                }
                updateRegistration(8, inputComponentPOneKeyboardImageRes);
                if (inputComponentPOneKeyboardImageRes != null) {
                    inputComponentPOneKeyboardImageResGet = inputComponentPOneKeyboardImageRes.get();
                }
            }
            if ((dirtyFlags & 0xc0000200L) != 0) {
                ObservableField<java.lang.String> inputComponentControllerTips = null;
                if (inputComponent != null) {
                    inputComponentControllerTips = inputComponent.getControllerTips();
                }
                updateRegistration(9, inputComponentControllerTips);
                if (inputComponentControllerTips != null) {
                    inputComponentControllerTipsGet = inputComponentControllerTips.get();
                }
            }
            if ((dirtyFlags & 0xc0000400L) != 0) {
                ObservableField<java.lang.String> inputComponentPThreeTitle = null;
                if (inputComponent != null) {
                    inputComponentPThreeTitle = inputComponent.getPThreeTitle();
                }
                updateRegistration(10, inputComponentPThreeTitle);
                if (inputComponentPThreeTitle != null) {
                    inputComponentPThreeTitleGet = inputComponentPThreeTitle.get();
                }
            }
            if ((dirtyFlags & 0xc0000800L) != 0) {
                ObservableInt inputComponentPTwoImageRes = null;
                if (inputComponent != null) {
                    inputComponentPTwoImageRes = inputComponent.getPTwoImageRes();
                }
                updateRegistration(11, inputComponentPTwoImageRes);
                if (inputComponentPTwoImageRes != null) {
                    inputComponentPTwoImageResGet = inputComponentPTwoImageRes.get();
                }
            }
            if ((dirtyFlags & 0xc0001000L) != 0) {
                ObservableField<java.lang.String> inputComponentPOneKeyboardTitle = null;
                if (inputComponent != null) {
                    inputComponentPOneKeyboardTitle = inputComponent.getPOneKeyboardTitle();
                }
                updateRegistration(12, inputComponentPOneKeyboardTitle);
                if (inputComponentPOneKeyboardTitle != null) {
                    inputComponentPOneKeyboardTitleGet = inputComponentPOneKeyboardTitle.get();
                }
            }
            if ((dirtyFlags & 0xc0002000L) != 0) {
                ObservableField<java.lang.String> inputComponentNetworkIp = null;
                if (inputComponent != null) {
                    inputComponentNetworkIp = inputComponent.getNetworkIp();
                }
                updateRegistration(13, inputComponentNetworkIp);
                if (inputComponentNetworkIp != null) {
                    inputComponentNetworkIpGet = inputComponentNetworkIp.get();
                }
            }
            if ((dirtyFlags & 0xc0004000L) != 0) {
                ObservableBoolean inputComponentPThreeVisible = null;
                if (inputComponent != null) {
                    inputComponentPThreeVisible = inputComponent.getPThreeVisible();
                }
                updateRegistration(14, inputComponentPThreeVisible);
                if (inputComponentPThreeVisible != null) {
                    inputComponentPThreeVisibleGet = inputComponentPThreeVisible.get();
                }
            }
            if ((dirtyFlags & 0xc0008000L) != 0) {
                ObservableField<java.lang.String> inputComponentPOneMouseTitle = null;
                if (inputComponent != null) {
                    inputComponentPOneMouseTitle = inputComponent.getPOneMouseTitle();
                }
                updateRegistration(15, inputComponentPOneMouseTitle);
                if (inputComponentPOneMouseTitle != null) {
                    inputComponentPOneMouseTitleGet = inputComponentPOneMouseTitle.get();
                }
            }
            if ((dirtyFlags & 0xc0010000L) != 0) {
                ObservableField<java.lang.String> inputComponentScanQrCodeTitle = null;
                if (inputComponent != null) {
                    inputComponentScanQrCodeTitle = inputComponent.getScanQrCodeTitle();
                }
                updateRegistration(16, inputComponentScanQrCodeTitle);
                if (inputComponentScanQrCodeTitle != null) {
                    inputComponentScanQrCodeTitleGet = inputComponentScanQrCodeTitle.get();
                }
            }
            if ((dirtyFlags & 0xc0020000L) != 0) {
                ObservableBoolean inputComponentPOneVisible = null;
                if (inputComponent != null) {
                    inputComponentPOneVisible = inputComponent.getPOneVisible();
                }
                updateRegistration(17, inputComponentPOneVisible);
                if (inputComponentPOneVisible != null) {
                    inputComponentPOneVisibleGet = inputComponentPOneVisible.get();
                }
            }
            if ((dirtyFlags & 0xc0040000L) != 0) {
                ObservableField<java.lang.String> inputComponentPOneTitle = null;
                if (inputComponent != null) {
                    inputComponentPOneTitle = inputComponent.getPOneTitle();
                }
                updateRegistration(18, inputComponentPOneTitle);
                if (inputComponentPOneTitle != null) {
                    inputComponentPOneTitleGet = inputComponentPOneTitle.get();
                }
            }
            if ((dirtyFlags & 0xc0080000L) != 0) {
                ObservableField<java.lang.String> inputComponentConnectStatusTitle = null;
                if (inputComponent != null) {
                    inputComponentConnectStatusTitle = inputComponent.getConnectStatusTitle();
                }
                updateRegistration(19, inputComponentConnectStatusTitle);
                if (inputComponentConnectStatusTitle != null) {
                    inputComponentConnectStatusTitleGet = inputComponentConnectStatusTitle.get();
                }
            }
            if ((dirtyFlags & 0xc0100000L) != 0) {
                ObservableField<java.lang.String> inputComponentNetworkSSID = null;
                if (inputComponent != null) {
                    inputComponentNetworkSSID = inputComponent.getNetworkSSID();
                }
                updateRegistration(20, inputComponentNetworkSSID);
                if (inputComponentNetworkSSID != null) {
                    inputComponentNetworkSSIDGet = inputComponentNetworkSSID.get();
                }
            }
            if ((dirtyFlags & 0xc0200000L) != 0) {
                ObservableBoolean inputComponentPTwoImageVisible = null;
                if (inputComponent != null) {
                    inputComponentPTwoImageVisible = inputComponent.getPTwoImageVisible();
                }
                updateRegistration(21, inputComponentPTwoImageVisible);
                if (inputComponentPTwoImageVisible != null) {
                    inputComponentPTwoImageVisibleGet = inputComponentPTwoImageVisible.get();
                }
            }
            if ((dirtyFlags & 0xc0400000L) != 0) {
                ObservableInt inputComponentPFourImageRes = null;
                if (inputComponent != null) {
                    inputComponentPFourImageRes = inputComponent.getPFourImageRes();
                }
                updateRegistration(22, inputComponentPFourImageRes);
                if (inputComponentPFourImageRes != null) {
                    inputComponentPFourImageResGet = inputComponentPFourImageRes.get();
                }
            }
            if ((dirtyFlags & 0xc0800000L) != 0) {
                ObservableBoolean inputComponentPOneTitleSupportKeyboardMouseOnlyVisible = null;
                if (inputComponent != null) {
                    inputComponentPOneTitleSupportKeyboardMouseOnlyVisible = inputComponent.getPOneTitleSupportKeyboardMouseOnlyVisible();
                }
                updateRegistration(23, inputComponentPOneTitleSupportKeyboardMouseOnlyVisible);
                if (inputComponentPOneTitleSupportKeyboardMouseOnlyVisible != null) {
                    inputComponentPOneTitleSupportKeyboardMouseOnlyVisibleGet = inputComponentPOneTitleSupportKeyboardMouseOnlyVisible.get();
                }
            }
            if ((dirtyFlags & 0xc1000000L) != 0) {
                ObservableInt inputComponentPOneMouseImageRes = null;
                if (inputComponent != null) {
                    inputComponentPOneMouseImageRes = inputComponent.getPOneMouseImageRes();
                }
                updateRegistration(24, inputComponentPOneMouseImageRes);
                if (inputComponentPOneMouseImageRes != null) {
                    inputComponentPOneMouseImageResGet = inputComponentPOneMouseImageRes.get();
                }
            }
            if ((dirtyFlags & 0xc2000000L) != 0) {
                ObservableBoolean inputComponentPOneMouseKeyboardVisible = null;
                if (inputComponent != null) {
                    inputComponentPOneMouseKeyboardVisible = inputComponent.getPOneMouseKeyboardVisible();
                }
                updateRegistration(25, inputComponentPOneMouseKeyboardVisible);
                if (inputComponentPOneMouseKeyboardVisible != null) {
                    inputComponentPOneMouseKeyboardVisibleGet = inputComponentPOneMouseKeyboardVisible.get();
                }
            }
            if ((dirtyFlags & 0xc4000000L) != 0) {
                ObservableField<java.lang.String> inputComponentRemoteInputServiceQRCode = null;
                if (inputComponent != null) {
                    inputComponentRemoteInputServiceQRCode = inputComponent.getRemoteInputServiceQRCode();
                }
                updateRegistration(26, inputComponentRemoteInputServiceQRCode);
                if (inputComponentRemoteInputServiceQRCode != null) {
                    inputComponentRemoteInputServiceQRCodeGet = inputComponentRemoteInputServiceQRCode.get();
                }
            }
            if ((dirtyFlags & 0xc8000000L) != 0) {
                ObservableBoolean inputComponentPFourVisible = null;
                if (inputComponent != null) {
                    inputComponentPFourVisible = inputComponent.getPFourVisible();
                }
                updateRegistration(27, inputComponentPFourVisible);
                if (inputComponentPFourVisible != null) {
                    inputComponentPFourVisibleGet = inputComponentPFourVisible.get();
                }
            }
            // Mask 0xd0000000 is bit 28 plus bits 30 and 31; it is written differently from the
            // others only because the field bit sits in the top hex digit.
            if ((dirtyFlags & 0xd0000000L) != 0) {
                ObservableBoolean inputComponentPFourImageVisible = null;
                if (inputComponent != null) {
                    inputComponentPFourImageVisible = inputComponent.getPFourImageVisible();
                }
                updateRegistration(28, inputComponentPFourImageVisible);
                if (inputComponentPFourImageVisible != null) {
                    inputComponentPFourImageVisibleGet = inputComponentPFourImageVisible.get();
                }
            }
            if ((dirtyFlags & 0xe0000000L) != 0) {
                ObservableBoolean inputComponentPOneImageVisible = null;
                if (inputComponent != null) {
                    inputComponentPOneImageVisible = inputComponent.getPOneImageVisible();
                }
                updateRegistration(29, inputComponentPOneImageVisible);
                if (inputComponentPOneImageVisible != null) {
                    inputComponentPOneImageVisibleGet = inputComponentPOneImageVisible.get();
                }
            }
        }
        // resources picked according to the start-game flags set above
        int white60Color = 0;
        // Each resource is resolved only when its derived bit was set above, so only the branch
        // that will be chosen gets a value; the other stays 0.
        if ((dirtyFlags & 0x100000000L) != 0) {
            white60Color = R.color.white_60;
        }
        int unConnectText = 0;
        if ((dirtyFlags & 0x400000000L) != 0) {
            unConnectText = R.string.remote_input_start_game_un_connect;
        }
        int connectText = 0;
        if ((dirtyFlags & 0x800000000L) != 0) {
            connectText = R.string.remote_input_start_game_connect;
        }
        int whiteColor = 0;
        if ((dirtyFlags & 0x200000000L) != 0) {
            whiteColor = R.color.white;
        }
        int startGameTextColor = 0;
        int startGameText = 0;
        // Picks between the values resolved above. With the button enabled, the colour is
        // R.color.white and the text is the connect string; with it disabled, 60% white and the
        // un-connect string. The unchosen pair stays 0 and is never used.
        if ((dirtyFlags & 0xc0000008L) != 0) {
            startGameTextColor = inputComponentStartGameButtonEnabledGet ? whiteColor : white60Color;
            startGameText = inputComponentStartGameButtonEnabledGet ? connectText : unConnectText;
        }
        // Below, each view write uses the same mask as the read that fed it, so a view is touched
        // only when its source changed, the component changed, or everything was invalidated.
        if ((dirtyFlags & 0x80000000L) != 0) {
            ImageViewBindings.bindImageResource(this.dialogBackground, dialogBackgroundDrawable);
        }
        if ((dirtyFlags & 0xc0100000L) != 0) {
            TextViewBindings.bindText(this.dialogNetworkInfoTipsValue1, inputComponentNetworkSSIDGet);
        }
        if ((dirtyFlags & 0xc0002000L) != 0) {
            TextViewBindings.bindText(this.dialogNetworkInfoTipsValue2, inputComponentNetworkIpGet);
        }
        if ((dirtyFlags & 0xc0000100L) != 0) {
            ImageViewBindings.bindImageResource(this.mboundView11, inputComponentPOneKeyboardImageResGet);
        }
        if ((dirtyFlags & 0xc0001000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, inputComponentPOneKeyboardTitleGet);
        }
        if ((dirtyFlags & 0xc1000000L) != 0) {
            ImageViewBindings.bindImageResource(this.mboundView13, inputComponentPOneMouseImageResGet);
        }
        if ((dirtyFlags & 0xc0008000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, inputComponentPOneMouseTitleGet);
        }
        if ((dirtyFlags & 0xc0000800L) != 0) {
            ImageViewBindings.bindImageResource(this.mboundView16, inputComponentPTwoImageResGet);
        }
        if ((dirtyFlags & 0xc0200000L) != 0) {
            VisibilityBindingAdapter.setVisibleOrGone(this.mboundView16, Boolean.valueOf(inputComponentPTwoImageVisibleGet));
        }
        if ((dirtyFlags & 0xc0000010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, inputComponentPTwoTitleGet);
        }
        if ((dirtyFlags & 0xc0000002L) != 0) {
            ImageViewBindings.bindImageResource(this.mboundView19, inputComponentPThreeImageResGet);
        }
        if ((dirtyFlags & 0xc0000004L) != 0) {
            VisibilityBindingAdapter.setVisibleOrGone(this.mboundView19, Boolean.valueOf(inputComponentPThreeImageVisibleGet));
        }
        if ((dirtyFlags & 0xc0000400L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView20, inputComponentPThreeTitleGet);
        }
        if ((dirtyFlags & 0xc0400000L) != 0) {
            ImageViewBindings.bindImageResource(this.mboundView22, inputComponentPFourImageResGet);
        }
        if ((dirtyFlags & 0xd0000000L) != 0) {
            VisibilityBindingAdapter.setVisibleOrGone(this.mboundView22, Boolean.valueOf(inputComponentPFourImageVisibleGet));
        }
        if ((dirtyFlags & 0xc0000020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView23, inputComponentPFourTitleGet);
        }
        // One observable feeds two ImageViews, so both are updated under one mask to keep them
        // matched.
        if ((dirtyFlags & 0xc0000001L) != 0) {
            ImageViewBindings.bindImageResource(this.mboundView4, inputComponentPOneImageResGet);
            ImageViewBindings.bindImageResource(this.mboundView8, inputComponentPOneImageResGet);
        }
        // Visibility for the same pair of ImageViews comes from a separate observable, field 29,
        // and is applied independently of the image resource.
        if ((dirtyFlags & 0xe0000000L) != 0) {
            VisibilityBindingAdapter.setVisibleOrGone(this.mboundView4, Boolean.valueOf(inputComponentPOneImageVisibleGet));
            VisibilityBindingAdapter.setVisibleOrGone(this.mboundView8, Boolean.valueOf(inputComponentPOneImageVisibleGet));
        }
        if ((dirtyFlags & 0xc0040000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, inputComponentPOneTitleGet);
            TextViewBindingAdapter.setText(this.mboundView9, inputComponentPOneTitleGet);
        }
        if ((dirtyFlags & 0xc0800000L) != 0) {
            VisibilityBindingAdapter.setVisibleOrGone(this.mboundView6, Boolean.valueOf(inputComponentPOneTitleSupportKeyboardMouseOnlyVisibleGet));
        }
        if ((dirtyFlags & 0xc0080000L) != 0) {
            TextViewBindings.bindText(this.remoteInputConnectStatusTitle, inputComponentConnectStatusTitleGet);
        }
        if ((dirtyFlags & 0xc0000200L) != 0) {
            TextViewBindingAdapter.setText(this.remoteInputDeviceCountTips, inputComponentControllerTipsGet);
        }
        if ((dirtyFlags & 0xc8000000L) != 0) {
            VisibilityBindingAdapter.setVisibleOrGone(this.remoteInputPFour, Boolean.valueOf(inputComponentPFourVisibleGet));
        }
        if ((dirtyFlags & 0xc2000000L) != 0) {
            VisibilityBindingAdapter.setVisibleOrGone(this.remoteInputPKeyboardMouse, Boolean.valueOf(inputComponentPOneMouseKeyboardVisibleGet));
        }
        if ((dirtyFlags & 0xc0020000L) != 0) {
            VisibilityBindingAdapter.setVisibleOrGone(this.remoteInputPOne, Boolean.valueOf(inputComponentPOneVisibleGet));
        }
        if ((dirtyFlags & 0xc0000040L) != 0) {
            VisibilityBindingAdapter.setVisibleOrGone(this.remoteInputPOneTooMoreDevice, Boolean.valueOf(inputComponentPOneTooMoreDeviceVisibleGet));
        }
        if ((dirtyFlags & 0xc0004000L) != 0) {
            VisibilityBindingAdapter.setVisibleOrGone(this.remoteInputPThree, Boolean.valueOf(inputComponentPThreeVisibleGet));
        }
        if ((dirtyFlags & 0xc0000080L) != 0) {
            VisibilityBindingAdapter.setVisibleOrGone(this.remoteInputPTwo, Boolean.valueOf(inputComponentPTwoVisibleGet));
        }
        if ((dirtyFlags & 0xc4000000L) != 0) {
            // The URL string goes to the image loader along with the loading and failure drawables
            // chosen under the same mask; a null string is passed on unchanged.
            ImageViewBindings.bindImageUrl(this.remoteInputQrCodeImage, inputComponentRemoteInputServiceQRCodeGet, qrLoadingDrawable, qrFailDrawable);
        }
        if ((dirtyFlags & 0xc0010000L) != 0) {
            TextViewBindingAdapter.setText(this.remoteInputScanQrCodeTitle, inputComponentScanQrCodeTitleGet);
        }
        // The four button writes share one mask, so colour, text, disabled look and enabled state
        // always come from the same read of StartGameButtonEnabled.
        if ((dirtyFlags & 0xc0000008L) != 0) {
            TextViewBindings.bindTextColor(this.remoteInputStartGame, Integer.valueOf(startGameTextColor));
            // startGameText is a string resource id, so this uses the resource form of setText; it
            // is non-zero whenever the 0xc0000008 mask matched.
            this.remoteInputStartGame.setText(startGameText);
            StartButtonBindings.bindDisabled(this.remoteInputStartGame, startGameButtonDisabled);
            VisibilityBindingAdapter.applyEnabledState(this.remoteInputStartGame, inputComponentStartGameButtonEnabledGet);
        }
    }
    /**
     * Shared dirty state: bits 0-29 are observable fields, bit 30 the component variable and bit
     * 31 full invalidation. It is read and written only inside synchronized(this). The initial -1
     * is replaced by the constructor's invalidateAll before any pass runs.
     */
    public long mDirtyFlags = -1L;
}
