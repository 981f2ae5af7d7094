/*
 * Keeps the views of a dialog layout in step with one InputComponent, copying its thirty
 * observable values (titles, image resource ids, visibility flags, a QR-code string, network text
 * and a start-game enabled flag) into fixed view references. Pending work lives in the bit mask
 * mDirtyFlags: bits 0 to 29 stand for one observable each, bit 30 for a newly set component and
 * bit 31 for a full refresh. setInputComponent and onFieldChange only set bits and request a
 * rebind. executeBindings then takes and clears the mask under the object lock, re-reads and
 * re-registers only the dirty observables, and writes only the views they feed.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.start.BR;
import com.tencent.start.R;

import app.input.InputComponent;
import app.binding.ImageViewBindings;
import app.binding.StartButtonBindings;
import app.binding.TextViewBindings;
import app.binding.VisibilityBindingAdapter;

/**
 * Extends DialogRemoteInputV2Binding, which supplies the fields for views that have ids and the
 * mInputComponent field read here; this class adds the id-less bound views and all change
 * tracking. Every method that touches mDirtyFlags does so inside synchronized(this), so flag
 * updates from observables never interleave with the snapshot taken in executeBindings.
 */
public class DialogRemoteInputV2BindingImpl extends DialogRemoteInputV2Binding  {

    /**
     * Null because the layout maps no included layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps five view ids to fixed slots 30 to 34 of the bindings array, so that mapBindings can
     * place the views it finds by id. These five views are only handed to the base class: no
     * expression in executeBindings writes to them, and the constructor leaves their tags alone.
     * Slot numbers must stay below the array size of 35 passed to mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.remote_input_line, 30);
        sViewsWithIds.put(R.id.remote_input_game_controller, 31);
        sViewsWithIds.put(R.id.remote_input_network_tips_title, 32);
        sViewsWithIds.put(R.id.dialog_network_info_tips_1, 33);
        sViewsWithIds.put(R.id.dialog_network_info_tips_2, 34);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the image resource id from pOneKeyboardImageRes and is rewritten when bit 0x100, or
     * bit 30 or 31, is dirty. In every mboundViewN field, N is the view's index in the bindings
     * array.
     */
    @NonNull
    public final android.widget.ImageView mboundView11;
    /**
     * Text from pOneKeyboardTitle, set through the plain TextViewBindingAdapter when bit 0x1000 is
     * dirty.
     */
    @NonNull
    public final android.widget.TextView mboundView12;
    /**
     * Image resource id from pOneMouseImageRes, tied to bit 0x1000000.
     */
    @NonNull
    public final android.widget.ImageView mboundView13;
    /**
     * Text from pOneMouseTitle, tied to bit 0x8000.
     */
    @NonNull
    public final android.widget.TextView mboundView14;
    /**
     * Gets two independent writes: its image from pTwoImageRes (bit 0x800) and its visibility from
     * pTwoImageVisible (bit 0x200000), so either one may change without the other.
     */
    @NonNull
    public final android.widget.ImageView mboundView16;
    /**
     * Text from pTwoTitle, tied to bit 0x10.
     */
    @NonNull
    public final android.widget.TextView mboundView17;
    /**
     * Image from pThreeImageRes (bit 0x2) and visibility from pThreeImageVisible (bit 0x4),
     * written separately.
     */
    @NonNull
    public final android.widget.ImageView mboundView19;
    /**
     * Text from pThreeTitle, tied to bit 0x400.
     */
    @NonNull
    public final android.widget.TextView mboundView20;
    /**
     * Image from pFourImageRes (bit 0x400000) and visibility from pFourImageVisible (bit
     * 0x10000000).
     */
    @NonNull
    public final android.widget.ImageView mboundView22;
    /**
     * Text from pFourTitle, tied to bit 0x20.
     */
    @NonNull
    public final android.widget.TextView mboundView23;
    /**
     * Shares both of its inputs with mboundView8. pOneImageRes (bit 0x1) sets the image and
     * pOneImageVisible (bit 0x20000000) sets the visibility of both views in the same step, so the
     * two always show the same state.
     */
    @NonNull
    public final android.widget.ImageView mboundView4;
    /**
     * Shares pOneTitle (bit 0x40000) with mboundView9, and both texts are set together.
     */
    @NonNull
    public final android.widget.TextView mboundView5;
    /**
     * Only its visibility is bound, from pOneTitleSupportKeyboardMouseOnlyVisible (bit 0x800000);
     * this class never writes its text.
     */
    @NonNull
    public final android.widget.TextView mboundView6;
    /**
     * Twin of mboundView4 for both image and visibility.
     */
    @NonNull
    public final android.widget.ImageView mboundView8;
    /**
     * Twin of mboundView5 for the pOneTitle text.
     */
    @NonNull
    public final android.widget.TextView mboundView9;

    /**
     * Entry point from a view. mapBindings walks the inflated tree once and returns an array of 35
     * views, indices 0 to 34, placing the id-only views through sViewsWithIds; that array then
     * feeds the constructor below.
     */
    public DialogRemoteInputV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the views that have ids to the base class in the exact order of its constructor
     * parameters. The 30 is the count of observable slots and matches localFieldId 0 to 29 in
     * onFieldChange. Each cast must match the view type at that index; a mismatch fails with
     * ClassCastException during construction.
     */
    public DialogRemoteInputV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Tags on the bound views are reset to null once mapping is done. The five id-only views
        // at indices 30 to 34 are not reset.
        this.dialogBackground.setTag(null);
        this.dialogNetworkInfoTipsValue1.setTag(null);
        this.dialogNetworkInfoTipsValue2.setTag(null);
        // Index 0 is the layout root, a ConstraintLayout. Apart from this tag reset, nothing in
        // executeBindings writes to it.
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
        // Links this binding to the root view, so a lookup by that root view returns this object.
        setRootTag(root);
        // Must come last. It replaces the initial mask of -1 with bit 31 and requests the first
        // executeBindings, which writes to every view field, so all the fields above must already
        // be assigned.
        invalidateAll();
    }

    /**
     * A single bit is enough for a full refresh because every mask tested in executeBindings
     * includes 0x80000000. For example, 0xc0000010 & 0x80000000 is non-zero, so the pTwoTitle
     * block reads and writes even though bit 0x10 is clear. Bit 31 is also the only trigger for
     * the dialog background image.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR drops any bits that are already pending; nothing
                // is lost, since bit 31 already forces every block.
                mDirtyFlags = 0x80000000L;
        }
        // Outside the lock. The views change only when executeBindings later runs with the bits
        // set here.
        requestRebind();
    }

    /**
     * Reports true while any bit is set, including bit 30 from a new component or a handler bit
     * whose rebind has not yet run. executeBindings clears the mask, and after that this returns
     * false until the next change.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reading under the same lock as the writers gives a current value when observables fire
        // from another thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by a BR id. For BR.inputComponent it forwards to setInputComponent and
     * returns true. For any other id it changes nothing and returns false, so the caller can tell
     * that the variable is not part of this layout. A null value is accepted, but a non-null
     * object that is not an InputComponent fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.inputComponent == variableId) {
            setInputComponent((InputComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 30 is in every component-dependent mask (0xc0000001, 0xd0000000, 0xe0000000 and the
     * rest), so the next pass re-reads all thirty observables from the new object and moves each
     * listener to it. The background, masked by 0x80000000 alone, is left as it is. With null,
     * every read yields a null observable, the listeners are dropped, and the views receive 0,
     * false or null. The field is written before the bit, so any pass that sees the bit reads the
     * new object.
     */
    @Override
    public void setInputComponent(@Nullable InputComponent InputComponent) {
        this.mInputComponent = InputComponent;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        // Tells listeners on this binding, which is itself observable, that the inputComponent
        // property changed, before the rebind is requested.
        notifyPropertyChanged(BR.inputComponent);
        super.requestRebind();
    }

    /**
     * Entered when a registered observable reports a change. localFieldId is the slot given to
     * updateRegistration in executeBindings, and slot n always maps to bit 1 << n; for example,
     * slot 26 (remoteInputServiceQRCode) maps to 0x4000000. A true result makes the library
     * schedule a rebind, while an unknown slot returns false and nothing is scheduled. Each cast
     * relies on the slot holding the observable type that was registered for it.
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
     * Sets bit 0x1 only for the whole-value change id BR._all, which these observable holders
     * report when their value is set. Any other field id is ignored and returns false, so no
     * rebind follows. The bit later refreshes the image of mboundView4 and mboundView8.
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
     * Bit 0x2 refreshes the image resource of mboundView19.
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
     * Bit 0x4 refreshes the visibility of mboundView19.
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
     * Bit 0x8 drives four writes on remoteInputStartGame: text color, text, click-only mode and
     * enabled state.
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
     * Bit 0x10 refreshes the mboundView17 text.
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
     * Bit 0x20 refreshes the mboundView23 text.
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
     * Bit 0x40 refreshes the visibility of remoteInputPOneTooMoreDevice.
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
     * Bit 0x80 refreshes the visibility of remoteInputPTwo.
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
     * Bit 0x100 refreshes the mboundView11 image.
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
     * Bit 0x200 refreshes the remoteInputDeviceCountTips text.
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
     * Bit 0x400 refreshes the mboundView20 text.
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
     * Bit 0x800 refreshes the mboundView16 image.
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
     * Bit 0x1000 refreshes the mboundView12 text.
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
     * Bit 0x2000 refreshes dialogNetworkInfoTipsValue2 through setSpannedText.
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
     * Bit 0x4000 refreshes the visibility of remoteInputPThree.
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
     * Bit 0x8000 refreshes the mboundView14 text.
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
     * Bit 0x10000 refreshes the remoteInputScanQrCodeTitle text.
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
     * Bit 0x20000 refreshes the visibility of remoteInputPOne.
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
     * Bit 0x40000 refreshes the text of both mboundView5 and mboundView9.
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
     * Bit 0x80000 refreshes remoteInputConnectStatusTitle through setSpannedText.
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
     * Bit 0x100000 refreshes dialogNetworkInfoTipsValue1 through setSpannedText.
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
     * Bit 0x200000 refreshes the visibility of mboundView16.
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
     * Bit 0x400000 refreshes the mboundView22 image.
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
     * Bit 0x800000 refreshes the visibility of mboundView6.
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
     * Bit 0x1000000 refreshes the mboundView13 image.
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
     * Bit 0x2000000 refreshes the visibility of remoteInputPKeyboardMouse.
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
     * Bit 0x4000000 reloads remoteInputQrCodeImage from the QR-code string, together with its
     * loading and failure drawables.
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
     * Bit 0x8000000 refreshes the visibility of remoteInputPFour.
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
     * Bit 0x10000000 refreshes the visibility of mboundView22.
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
     * Bit 0x20000000, the highest observable bit, refreshes the visibility of mboundView4 and
     * mboundView8. Bit 30, just above it, belongs to the component itself.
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
     * Runs one pass in three steps: snapshot the mask, read values for the dirty bits, then write
     * views for the same bits. Each read block and its write block test the same mask, so a value
     * is applied only in the pass that loaded it. For example, if only pTwoTitle was set, the
     * snapshot is 0x10, only the read block for 0xc0000010 runs, and only mboundView17 gets new
     * text.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies the mask and then clears it under the lock. A change reported while this pass
        // runs sets its bit in mDirtyFlags afresh and gets a later pass, instead of being wiped
        // out when this one ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The component is read once into a local, so every block in this pass reads from the same
        // object even if setInputComponent runs meanwhile.
        InputComponent inputComponent = mInputComponent;
        // Every local starts at 0, false or null, and those defaults are what the views receive
        // when the component or one of its observables is null.
        int remoteInputQrCodeImageLoadingDrawable = 0;
        int remoteInputQrCodeImageFailDrawable = 0;
        int dialogBackgroundDrawable = 0;
        ObservableInt inputComponentPOneImageRes = null;
        int inputComponentPOneImageResGet = 0;
        ObservableInt inputComponentPThreeImageRes = null;
        int inputComponentPThreeImageResGet = 0;
        ObservableBoolean inputComponentPThreeImageVisible = null;
        boolean inputComponentPThreeImageVisibleGet = false;
        ObservableBoolean inputComponentStartGameButtonEnabled = null;
        boolean inputComponentStartGameButtonEnabledGet = false;
        boolean inputComponentStartGameButtonEnabledGetNot = false;
        ObservableField<String> inputComponentPTwoTitle = null;
        String inputComponentPTwoTitleGet = null;
        ObservableField<String> inputComponentPFourTitle = null;
        String inputComponentPFourTitleGet = null;
        ObservableBoolean inputComponentPOneTooMoreDeviceVisible = null;
        boolean inputComponentPOneTooMoreDeviceVisibleGet = false;
        ObservableBoolean inputComponentPTwoVisible = null;
        boolean inputComponentPTwoVisibleGet = false;
        ObservableInt inputComponentPOneKeyboardImageRes = null;
        int inputComponentPOneKeyboardImageResGet = 0;
        ObservableField<String> inputComponentControllerTips = null;
        String inputComponentControllerTipsGet = null;
        ObservableField<String> inputComponentPThreeTitle = null;
        String inputComponentPThreeTitleGet = null;
        ObservableInt inputComponentPTwoImageRes = null;
        int inputComponentPTwoImageResGet = 0;
        ObservableField<String> inputComponentPOneKeyboardTitle = null;
        String inputComponentPOneKeyboardTitleGet = null;
        ObservableField<String> inputComponentNetworkIp = null;
        String inputComponentNetworkIpGet = null;
        ObservableBoolean inputComponentPThreeVisible = null;
        boolean inputComponentPThreeVisibleGet = false;
        ObservableField<String> inputComponentPOneMouseTitle = null;
        String inputComponentPOneMouseTitleGet = null;
        ObservableField<String> inputComponentScanQrCodeTitle = null;
        String inputComponentScanQrCodeTitleGet = null;
        ObservableBoolean inputComponentPOneVisible = null;
        boolean inputComponentPOneVisibleGet = false;
        ObservableField<String> inputComponentPOneTitle = null;
        String inputComponentPOneTitleGet = null;
        ObservableField<String> inputComponentConnectStatusTitle = null;
        String inputComponentConnectStatusTitleGet = null;
        ObservableField<String> inputComponentNetworkSSID = null;
        String inputComponentNetworkSSIDGet = null;
        ObservableBoolean inputComponentPTwoImageVisible = null;
        boolean inputComponentPTwoImageVisibleGet = false;
        ObservableInt inputComponentPFourImageRes = null;
        int inputComponentPFourImageResGet = 0;
        ObservableBoolean inputComponentPOneTitleSupportKeyboardMouseOnlyVisible = null;
        boolean inputComponentPOneTitleSupportKeyboardMouseOnlyVisibleGet = false;
        ObservableInt inputComponentPOneMouseImageRes = null;
        int inputComponentPOneMouseImageResGet = 0;
        ObservableBoolean inputComponentPOneMouseKeyboardVisible = null;
        boolean inputComponentPOneMouseKeyboardVisibleGet = false;
        ObservableField<String> inputComponentRemoteInputServiceQRCode = null;
        String inputComponentRemoteInputServiceQRCodeGet = null;
        ObservableBoolean inputComponentPFourVisible = null;
        boolean inputComponentPFourVisibleGet = false;
        ObservableBoolean inputComponentPFourImageVisible = null;
        boolean inputComponentPFourImageVisibleGet = false;
        ObservableBoolean inputComponentPOneImageVisible = null;
        boolean inputComponentPOneImageVisibleGet = false;
        int remoteInputStartGameTextColor = 0;
        int remoteInputStartGameText = 0;

        // Set under the same mask as the setDataUrl call, so whenever that call runs these two ids
        // hold the real drawables and never the 0 defaults.
        if ((dirtyFlags & 0xc4000000L) != 0) {
            remoteInputQrCodeImageFailDrawable = R.drawable.ic_remote_input_qr_fail;
            remoteInputQrCodeImageLoadingDrawable = R.drawable.ic_remote_input_qr_loading;
        }
        // Only bit 31 sets the background id, because the background does not depend on the
        // component; a new component (bit 30) leaves it as it is.
        if ((dirtyFlags & 0x80000000L) != 0) {
            dialogBackgroundDrawable = R.drawable.remote_input_bg;
        }

        // Bits 0 to 31 cover all observable, component and full-refresh bits, so this guard skips
        // the reads only when none of them is set.
        if ((dirtyFlags & 0xffffffffL) != 0) {


            // Each read block fires on its own bit or on bit 30 or 31. It fetches the observable
            // (null when there is no component), registers it in the slot whose number equals the
            // bit position, then reads its value. Registering before reading means that a set
            // landing after the read still calls onFieldChange. A null observable drops that
            // slot's listener and leaves the default value.
            if ((dirtyFlags & 0xc0000001L) != 0) {

                    if (inputComponent != null) {
                        // read inputComponent.pOneImageRes
                        inputComponentPOneImageRes = inputComponent.getPOneImageRes();
                    }
                    // Slot 0 pairs with bit 0x1. A later set on pOneImageRes calls
                    // onChangeInputComponentPOneImageRes, which marks 0x1 and brings this block
                    // back in the next pass.
                    updateRegistration(0, inputComponentPOneImageRes);

                    if (inputComponentPOneImageRes != null) {
                        inputComponentPOneImageResGet = inputComponentPOneImageRes.get();
                    }
            }
            if ((dirtyFlags & 0xc0000002L) != 0) {

                    if (inputComponent != null) {
                        // read inputComponent.pThreeImageRes
                        inputComponentPThreeImageRes = inputComponent.getPThreeImageRes();
                    }
                    updateRegistration(1, inputComponentPThreeImageRes);

                    if (inputComponentPThreeImageRes != null) {
                        inputComponentPThreeImageResGet = inputComponentPThreeImageRes.get();
                    }
            }
            if ((dirtyFlags & 0xc0000004L) != 0) {

                    if (inputComponent != null) {
                        // read inputComponent.pThreeImageVisible
                        inputComponentPThreeImageVisible = inputComponent.getPThreeImageVisible();
                    }
                    updateRegistration(2, inputComponentPThreeImageVisible);

                    if (inputComponentPThreeImageVisible != null) {
                        inputComponentPThreeImageVisibleGet = inputComponentPThreeImageVisible.get();
                    }
            }
            // When the button is enabled, this records bits 33 and 35 in the local copy; otherwise
            // it records bits 32 and 34. These name which arm of the color and text ternaries
            // below applies. The upper bits exist only in the local snapshot, and mDirtyFlags is
            // not changed.
            if ((dirtyFlags & 0xc0000008L) != 0) {

                    if (inputComponent != null) {
                        // read inputComponent.startGameButtonEnabled
                        inputComponentStartGameButtonEnabled = inputComponent.getStartGameButtonEnabled();
                    }
                    updateRegistration(3, inputComponentStartGameButtonEnabled);

                    if (inputComponentStartGameButtonEnabled != null) {
                        inputComponentStartGameButtonEnabledGet = inputComponentStartGameButtonEnabled.get();
                    }
                if((dirtyFlags & 0xc0000008L) != 0) {
                    if(inputComponentStartGameButtonEnabledGet) {
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                }

                    // read !inputComponent.startGameButtonEnabled.get()
                    inputComponentStartGameButtonEnabledGetNot = !inputComponentStartGameButtonEnabledGet;
            }
            if ((dirtyFlags & 0xc0000010L) != 0) {

                    if (inputComponent != null) {
                        // read inputComponent.pTwoTitle
                        inputComponentPTwoTitle = inputComponent.getPTwoTitle();
                    }
                    updateRegistration(4, inputComponentPTwoTitle);

                    if (inputComponentPTwoTitle != null) {
                        inputComponentPTwoTitleGet = inputComponentPTwoTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc0000020L) != 0) {

                    if (inputComponent != null) {
                        // read inputComponent.pFourTitle
                        inputComponentPFourTitle = inputComponent.getPFourTitle();
                    }
                    updateRegistration(5, inputComponentPFourTitle);

                    if (inputComponentPFourTitle != null) {
                        inputComponentPFourTitleGet = inputComponentPFourTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc0000040L) != 0) {

                    if (inputComponent != null) {
                        // read inputComponent.pOneTooMoreDeviceVisible
                        inputComponentPOneTooMoreDeviceVisible = inputComponent.getPOneTooMoreDeviceVisible();
                    }
                    updateRegistration(6, inputComponentPOneTooMoreDeviceVisible);

                    if (inputComponentPOneTooMoreDeviceVisible != null) {
                        inputComponentPOneTooMoreDeviceVisibleGet = inputComponentPOneTooMoreDeviceVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc0000080L) != 0) {

                    if (inputComponent != null) {
                        // read inputComponent.pTwoVisible
                        inputComponentPTwoVisible = inputComponent.getPTwoVisible();
                    }
                    updateRegistration(7, inputComponentPTwoVisible);

                    if (inputComponentPTwoVisible != null) {
                        inputComponentPTwoVisibleGet = inputComponentPTwoVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc0000100L) != 0) {

                    if (inputComponent != null) {
                        // read inputComponent.pOneKeyboardImageRes
                        inputComponentPOneKeyboardImageRes = inputComponent.getPOneKeyboardImageRes();
                    }
                    updateRegistration(8, inputComponentPOneKeyboardImageRes);

                    if (inputComponentPOneKeyboardImageRes != null) {
                        inputComponentPOneKeyboardImageResGet = inputComponentPOneKeyboardImageRes.get();
                    }
            }
            if ((dirtyFlags & 0xc0000200L) != 0) {

                    if (inputComponent != null) {
                        // read inputComponent.controllerTips
                        inputComponentControllerTips = inputComponent.getControllerTips();
                    }
                    updateRegistration(9, inputComponentControllerTips);

                    if (inputComponentControllerTips != null) {
                        inputComponentControllerTipsGet = inputComponentControllerTips.get();
                    }
            }
            if ((dirtyFlags & 0xc0000400L) != 0) {

                    if (inputComponent != null) {
                        // read inputComponent.pThreeTitle
                        inputComponentPThreeTitle = inputComponent.getPThreeTitle();
                    }
                    updateRegistration(10, inputComponentPThreeTitle);

                    if (inputComponentPThreeTitle != null) {
                        inputComponentPThreeTitleGet = inputComponentPThreeTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc0000800L) != 0) {

                    if (inputComponent != null) {
                        // read inputComponent.pTwoImageRes
                        inputComponentPTwoImageRes = inputComponent.getPTwoImageRes();
                    }
                    updateRegistration(11, inputComponentPTwoImageRes);

                    if (inputComponentPTwoImageRes != null) {
                        inputComponentPTwoImageResGet = inputComponentPTwoImageRes.get();
                    }
            }
            if ((dirtyFlags & 0xc0001000L) != 0) {

                    if (inputComponent != null) {
                        // read inputComponent.pOneKeyboardTitle
                        inputComponentPOneKeyboardTitle = inputComponent.getPOneKeyboardTitle();
                    }
                    updateRegistration(12, inputComponentPOneKeyboardTitle);

                    if (inputComponentPOneKeyboardTitle != null) {
                        inputComponentPOneKeyboardTitleGet = inputComponentPOneKeyboardTitle.get();
                    }
            }
            // The networkIp text; the networkSSID block below follows the same path, and both go
            // to setSpannedText rather than the plain text adapter.
            if ((dirtyFlags & 0xc0002000L) != 0) {

                    if (inputComponent != null) {
                        // read inputComponent.networkIp
                        inputComponentNetworkIp = inputComponent.getNetworkIp();
                    }
                    updateRegistration(13, inputComponentNetworkIp);

                    if (inputComponentNetworkIp != null) {
                        inputComponentNetworkIpGet = inputComponentNetworkIp.get();
                    }
            }
            if ((dirtyFlags & 0xc0004000L) != 0) {

                    if (inputComponent != null) {
                        // read inputComponent.pThreeVisible
                        inputComponentPThreeVisible = inputComponent.getPThreeVisible();
                    }
                    updateRegistration(14, inputComponentPThreeVisible);

                    if (inputComponentPThreeVisible != null) {
                        inputComponentPThreeVisibleGet = inputComponentPThreeVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc0008000L) != 0) {

                    if (inputComponent != null) {
                        // read inputComponent.pOneMouseTitle
                        inputComponentPOneMouseTitle = inputComponent.getPOneMouseTitle();
                    }
                    updateRegistration(15, inputComponentPOneMouseTitle);

                    if (inputComponentPOneMouseTitle != null) {
                        inputComponentPOneMouseTitleGet = inputComponentPOneMouseTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc0010000L) != 0) {

                    if (inputComponent != null) {
                        // read inputComponent.scanQrCodeTitle
                        inputComponentScanQrCodeTitle = inputComponent.getScanQrCodeTitle();
                    }
                    updateRegistration(16, inputComponentScanQrCodeTitle);

                    if (inputComponentScanQrCodeTitle != null) {
                        inputComponentScanQrCodeTitleGet = inputComponentScanQrCodeTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc0020000L) != 0) {

                    if (inputComponent != null) {
                        // read inputComponent.pOneVisible
                        inputComponentPOneVisible = inputComponent.getPOneVisible();
                    }
                    updateRegistration(17, inputComponentPOneVisible);

                    if (inputComponentPOneVisible != null) {
                        inputComponentPOneVisibleGet = inputComponentPOneVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc0040000L) != 0) {

                    if (inputComponent != null) {
                        // read inputComponent.pOneTitle
                        inputComponentPOneTitle = inputComponent.getPOneTitle();
                    }
                    updateRegistration(18, inputComponentPOneTitle);

                    if (inputComponentPOneTitle != null) {
                        inputComponentPOneTitleGet = inputComponentPOneTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc0080000L) != 0) {

                    if (inputComponent != null) {
                        // read inputComponent.connectStatusTitle
                        inputComponentConnectStatusTitle = inputComponent.getConnectStatusTitle();
                    }
                    updateRegistration(19, inputComponentConnectStatusTitle);

                    if (inputComponentConnectStatusTitle != null) {
                        inputComponentConnectStatusTitleGet = inputComponentConnectStatusTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc0100000L) != 0) {

                    if (inputComponent != null) {
                        // read inputComponent.networkSSID
                        inputComponentNetworkSSID = inputComponent.getNetworkSSID();
                    }
                    updateRegistration(20, inputComponentNetworkSSID);

                    if (inputComponentNetworkSSID != null) {
                        inputComponentNetworkSSIDGet = inputComponentNetworkSSID.get();
                    }
            }
            if ((dirtyFlags & 0xc0200000L) != 0) {

                    if (inputComponent != null) {
                        // read inputComponent.pTwoImageVisible
                        inputComponentPTwoImageVisible = inputComponent.getPTwoImageVisible();
                    }
                    updateRegistration(21, inputComponentPTwoImageVisible);

                    if (inputComponentPTwoImageVisible != null) {
                        inputComponentPTwoImageVisibleGet = inputComponentPTwoImageVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc0400000L) != 0) {

                    if (inputComponent != null) {
                        // read inputComponent.pFourImageRes
                        inputComponentPFourImageRes = inputComponent.getPFourImageRes();
                    }
                    updateRegistration(22, inputComponentPFourImageRes);

                    if (inputComponentPFourImageRes != null) {
                        inputComponentPFourImageResGet = inputComponentPFourImageRes.get();
                    }
            }
            if ((dirtyFlags & 0xc0800000L) != 0) {

                    if (inputComponent != null) {
                        // read inputComponent.pOneTitleSupportKeyboardMouseOnlyVisible
                        inputComponentPOneTitleSupportKeyboardMouseOnlyVisible = inputComponent.getPOneTitleSupportKeyboardMouseOnlyVisible();
                    }
                    updateRegistration(23, inputComponentPOneTitleSupportKeyboardMouseOnlyVisible);

                    if (inputComponentPOneTitleSupportKeyboardMouseOnlyVisible != null) {
                        inputComponentPOneTitleSupportKeyboardMouseOnlyVisibleGet = inputComponentPOneTitleSupportKeyboardMouseOnlyVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc1000000L) != 0) {

                    if (inputComponent != null) {
                        // read inputComponent.pOneMouseImageRes
                        inputComponentPOneMouseImageRes = inputComponent.getPOneMouseImageRes();
                    }
                    updateRegistration(24, inputComponentPOneMouseImageRes);

                    if (inputComponentPOneMouseImageRes != null) {
                        inputComponentPOneMouseImageResGet = inputComponentPOneMouseImageRes.get();
                    }
            }
            if ((dirtyFlags & 0xc2000000L) != 0) {

                    if (inputComponent != null) {
                        // read inputComponent.pOneMouseKeyboardVisible
                        inputComponentPOneMouseKeyboardVisible = inputComponent.getPOneMouseKeyboardVisible();
                    }
                    updateRegistration(25, inputComponentPOneMouseKeyboardVisible);

                    if (inputComponentPOneMouseKeyboardVisible != null) {
                        inputComponentPOneMouseKeyboardVisibleGet = inputComponentPOneMouseKeyboardVisible.get();
                    }
            }
            // With no component or no QR string, the value stays null, and setDataUrl still runs
            // with that null and the two drawable ids.
            if ((dirtyFlags & 0xc4000000L) != 0) {

                    if (inputComponent != null) {
                        // read inputComponent.remoteInputServiceQRCode
                        inputComponentRemoteInputServiceQRCode = inputComponent.getRemoteInputServiceQRCode();
                    }
                    updateRegistration(26, inputComponentRemoteInputServiceQRCode);

                    if (inputComponentRemoteInputServiceQRCode != null) {
                        inputComponentRemoteInputServiceQRCodeGet = inputComponentRemoteInputServiceQRCode.get();
                    }
            }
            if ((dirtyFlags & 0xc8000000L) != 0) {

                    if (inputComponent != null) {
                        // read inputComponent.pFourVisible
                        inputComponentPFourVisible = inputComponent.getPFourVisible();
                    }
                    updateRegistration(27, inputComponentPFourVisible);

                    if (inputComponentPFourVisible != null) {
                        inputComponentPFourVisibleGet = inputComponentPFourVisible.get();
                    }
            }
            // Mask 0xd0000000 is bit 31 (0x80000000) plus bit 30 (0x40000000) plus bit 28
            // (0x10000000). Here the top hex digit holds three flags, unlike the 0xc prefix of the
            // lower slots.
            if ((dirtyFlags & 0xd0000000L) != 0) {

                    if (inputComponent != null) {
                        // read inputComponent.pFourImageVisible
                        inputComponentPFourImageVisible = inputComponent.getPFourImageVisible();
                    }
                    updateRegistration(28, inputComponentPFourImageVisible);

                    if (inputComponentPFourImageVisible != null) {
                        inputComponentPFourImageVisibleGet = inputComponentPFourImageVisible.get();
                    }
            }
            // Likewise, 0xe0000000 is bits 31, 30 and 29, for pOneImageVisible.
            if ((dirtyFlags & 0xe0000000L) != 0) {

                    if (inputComponent != null) {
                        // read inputComponent.pOneImageVisible
                        inputComponentPOneImageVisible = inputComponent.getPOneImageVisible();
                    }
                    updateRegistration(29, inputComponentPOneImageVisible);

                    if (inputComponentPOneImageVisible != null) {
                        inputComponentPOneImageVisibleGet = inputComponentPOneImageVisible.get();
                    }
            }
        }
        // Both resource ids follow the enabled flag: true gives R.color.white and the connect
        // string, while false gives R.color.white_60 and the un_connect string. They are set under
        // the same mask as the start-game writes, so a 0 id never reaches setText.
        if ((dirtyFlags & 0xc0000008L) != 0) {
                // read inputComponent.startGameButtonEnabled.get() ? @color/white : @color/white_60
                remoteInputStartGameTextColor = ((inputComponentStartGameButtonEnabledGet) ? (R.color.white) : (R.color.white_60));
                // read inputComponent.startGameButtonEnabled.get() ? @string/remote_input_start_game_connect : @string/remote_input_start_game_un_connect
                remoteInputStartGameText = ((inputComponentStartGameButtonEnabledGet) ? (R.string.remote_input_start_game_connect) : (R.string.remote_input_start_game_un_connect));
        }
        // batch finished
        if ((0x80000000L & dirtyFlags) != 0) {
            // Runs only on a full refresh, passing R.drawable.remote_input_bg to
            // ImageViewBindings.setResId.
            ImageViewBindings.setResId(this.dialogBackground, dialogBackgroundDrawable);
        }
        // The SSID text, and the networkIp text next, go through TextViewBindings.setSpannedText.
        // A null value from a missing component or observable is passed on unchanged.
        if ((0xc0100000L & dirtyFlags) != 0) {
            TextViewBindings.setSpannedText(this.dialogNetworkInfoTipsValue1, inputComponentNetworkSSIDGet);
        }
        if ((0xc0002000L & dirtyFlags) != 0) {
            TextViewBindings.setSpannedText(this.dialogNetworkInfoTipsValue2, inputComponentNetworkIpGet);
        }
        // Image ids are passed as read, so a 0 from a missing observable reaches setResId as is.
        if ((0xc0000100L & dirtyFlags) != 0) {
            ImageViewBindings.setResId(this.mboundView11, inputComponentPOneKeyboardImageResGet);
        }
        if ((0xc0001000L & dirtyFlags) != 0) {
            // Plain titles go through the library TextViewBindingAdapter.setText; only the network
            // and connect-status texts use setSpannedText.
            TextViewBindingAdapter.setText(this.mboundView12, inputComponentPOneKeyboardTitleGet);
        }
        if ((0xc1000000L & dirtyFlags) != 0) {
            ImageViewBindings.setResId(this.mboundView13, inputComponentPOneMouseImageResGet);
        }
        if ((0xc0008000L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, inputComponentPOneMouseTitleGet);
        }
        if ((0xc0000800L & dirtyFlags) != 0) {
            ImageViewBindings.setResId(this.mboundView16, inputComponentPTwoImageResGet);
        }
        // The visibility of mboundView16 is applied separately from its image, so toggling
        // pTwoImageVisible leaves the image resource alone.
        if ((0xc0200000L & dirtyFlags) != 0) {
            VisibilityBindingAdapter.setVisible(this.mboundView16, inputComponentPTwoImageVisibleGet);
        }
        if ((0xc0000010L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, inputComponentPTwoTitleGet);
        }
        if ((0xc0000002L & dirtyFlags) != 0) {
            ImageViewBindings.setResId(this.mboundView19, inputComponentPThreeImageResGet);
        }
        if ((0xc0000004L & dirtyFlags) != 0) {
            VisibilityBindingAdapter.setVisible(this.mboundView19, inputComponentPThreeImageVisibleGet);
        }
        if ((0xc0000400L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView20, inputComponentPThreeTitleGet);
        }
        if ((0xc0400000L & dirtyFlags) != 0) {
            ImageViewBindings.setResId(this.mboundView22, inputComponentPFourImageResGet);
        }
        if ((0xd0000000L & dirtyFlags) != 0) {
            VisibilityBindingAdapter.setVisible(this.mboundView22, inputComponentPFourImageVisibleGet);
        }
        if ((0xc0000020L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView23, inputComponentPFourTitleGet);
        }
        // One value feeds two image views, so mboundView4 and mboundView8 are always updated in
        // the same pass with the same id.
        if ((0xc0000001L & dirtyFlags) != 0) {
            ImageViewBindings.setResId(this.mboundView4, inputComponentPOneImageResGet);
            ImageViewBindings.setResId(this.mboundView8, inputComponentPOneImageResGet);
        }
        // The same pairing applies to visibility, with one boolean for both views.
        if ((0xe0000000L & dirtyFlags) != 0) {
            VisibilityBindingAdapter.setVisible(this.mboundView4, inputComponentPOneImageVisibleGet);
            VisibilityBindingAdapter.setVisible(this.mboundView8, inputComponentPOneImageVisibleGet);
        }
        if ((0xc0040000L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, inputComponentPOneTitleGet);
            TextViewBindingAdapter.setText(this.mboundView9, inputComponentPOneTitleGet);
        }
        // Only visibility is written for mboundView6.
        if ((0xc0800000L & dirtyFlags) != 0) {
            VisibilityBindingAdapter.setVisible(this.mboundView6, inputComponentPOneTitleSupportKeyboardMouseOnlyVisibleGet);
        }
        if ((0xc0080000L & dirtyFlags) != 0) {
            // The connect-status text also goes through setSpannedText, so a null value arrives
            // there unchanged.
            TextViewBindings.setSpannedText(this.remoteInputConnectStatusTitle, inputComponentConnectStatusTitleGet);
        }
        if ((0xc0000200L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.remoteInputDeviceCountTips, inputComponentControllerTipsGet);
        }
        // The group containers remoteInputPFour, PKeyboardMouse, POne, POneTooMoreDevice, PThree
        // and PTwo each take their visibility from their own boolean. Each defaults to false when
        // no component is set.
        if ((0xc8000000L & dirtyFlags) != 0) {
            VisibilityBindingAdapter.setVisible(this.remoteInputPFour, inputComponentPFourVisibleGet);
        }
        if ((0xc2000000L & dirtyFlags) != 0) {
            VisibilityBindingAdapter.setVisible(this.remoteInputPKeyboardMouse, inputComponentPOneMouseKeyboardVisibleGet);
        }
        if ((0xc0020000L & dirtyFlags) != 0) {
            VisibilityBindingAdapter.setVisible(this.remoteInputPOne, inputComponentPOneVisibleGet);
        }
        if ((0xc0000040L & dirtyFlags) != 0) {
            VisibilityBindingAdapter.setVisible(this.remoteInputPOneTooMoreDevice, inputComponentPOneTooMoreDeviceVisibleGet);
        }
        if ((0xc0004000L & dirtyFlags) != 0) {
            VisibilityBindingAdapter.setVisible(this.remoteInputPThree, inputComponentPThreeVisibleGet);
        }
        if ((0xc0000080L & dirtyFlags) != 0) {
            VisibilityBindingAdapter.setVisible(this.remoteInputPTwo, inputComponentPTwoVisibleGet);
        }
        // Passes the QR string with the loading and failure drawable ids. All three are filled
        // under the same mask, so the string and the drawables always arrive together.
        if ((0xc4000000L & dirtyFlags) != 0) {
            ImageViewBindings.setDataUrl(this.remoteInputQrCodeImage, inputComponentRemoteInputServiceQRCodeGet, remoteInputQrCodeImageLoadingDrawable, remoteInputQrCodeImageFailDrawable);
        }
        if ((0xc0010000L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.remoteInputScanQrCodeTitle, inputComponentScanQrCodeTitleGet);
        }
        // Four writes come from one flag. Enabled true gives white text, the connect string,
        // setClickOnly(false) and setEnabled(true). False gives white_60, the un_connect string,
        // setClickOnly(true) and setEnabled(false). With no component the flag stays false, so the
        // button shows its disabled state.
        if ((0xc0000008L & dirtyFlags) != 0) {
            TextViewBindings.setTextColorId(this.remoteInputStartGame, remoteInputStartGameTextColor);
            // setText takes a resource id here, not a string, because the ternary above picked an
            // R.string id.
            this.remoteInputStartGame.setText(remoteInputStartGameText);
            StartButtonBindings.setClickOnly(this.remoteInputStartGame, inputComponentStartGameButtonEnabledGetNot);
            VisibilityBindingAdapter.setEnabled(this.remoteInputStartGame, inputComponentStartGameButtonEnabledGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): inputComponent.pOneImageRes
        flag 1 (0x2L): inputComponent.pThreeImageRes
        flag 2 (0x4L): inputComponent.pThreeImageVisible
        flag 3 (0x8L): inputComponent.startGameButtonEnabled
        flag 4 (0x10L): inputComponent.pTwoTitle
        flag 5 (0x20L): inputComponent.pFourTitle
        flag 6 (0x40L): inputComponent.pOneTooMoreDeviceVisible
        flag 7 (0x80L): inputComponent.pTwoVisible
        flag 8 (0x100L): inputComponent.pOneKeyboardImageRes
        flag 9 (0x200L): inputComponent.controllerTips
        flag 10 (0x400L): inputComponent.pThreeTitle
        flag 11 (0x800L): inputComponent.pTwoImageRes
        flag 12 (0x1000L): inputComponent.pOneKeyboardTitle
        flag 13 (0x2000L): inputComponent.networkIp
        flag 14 (0x4000L): inputComponent.pThreeVisible
        flag 15 (0x8000L): inputComponent.pOneMouseTitle
        flag 16 (0x10000L): inputComponent.scanQrCodeTitle
        flag 17 (0x20000L): inputComponent.pOneVisible
        flag 18 (0x40000L): inputComponent.pOneTitle
        flag 19 (0x80000L): inputComponent.connectStatusTitle
        flag 20 (0x100000L): inputComponent.networkSSID
        flag 21 (0x200000L): inputComponent.pTwoImageVisible
        flag 22 (0x400000L): inputComponent.pFourImageRes
        flag 23 (0x800000L): inputComponent.pOneTitleSupportKeyboardMouseOnlyVisible
        flag 24 (0x1000000L): inputComponent.pOneMouseImageRes
        flag 25 (0x2000000L): inputComponent.pOneMouseKeyboardVisible
        flag 26 (0x4000000L): inputComponent.remoteInputServiceQRCode
        flag 27 (0x8000000L): inputComponent.pFourVisible
        flag 28 (0x10000000L): inputComponent.pFourImageVisible
        flag 29 (0x20000000L): inputComponent.pOneImageVisible
        flag 30 (0x40000000L): inputComponent
        flag 31 (0x80000000L): null
        flag 32 (0x100000000L): inputComponent.startGameButtonEnabled.get() ? @color/white : @color/white_60
        flag 33 (0x200000000L): inputComponent.startGameButtonEnabled.get() ? @color/white : @color/white_60
        flag 34 (0x400000000L): inputComponent.startGameButtonEnabled.get() ? @string/remote_input_start_game_connect : @string/remote_input_start_game_un_connect
        flag 35 (0x800000000L): inputComponent.startGameButtonEnabled.get() ? @string/remote_input_start_game_connect : @string/remote_input_start_game_un_connect
    flag mapping end*/
}
