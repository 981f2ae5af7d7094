/*
 * Keeps the game-login dialog's views in step with a LoginComponent through eight observable
 * properties and a bitmask of dirty flags. Setting the component, or a change in one of its
 * observables, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later snapshots
 * and clears the mask, then re-reads only the properties whose bits are set, or all of them when
 * the component or full-refresh bit is set. It re-registers listeners on those properties and
 * pushes the values into text, visibility and QR-image adapters. Every read and write of
 * mDirtyFlags happens under the instance lock.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;

public class KtcpDialogGameLoginBindingImpl extends KtcpDialogGameLoginBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views mapped by id,
     * so mapBindings finds all nine slots through the views' binding tags.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;

    public KtcpDialogGameLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of nine views, slots 0 to 8, which the
        // next constructor splits between the parent's named fields and this class's own fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public KtcpDialogGameLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, matching localFieldId cases 0 to 7 in
        // onFieldChange; slots 1 to 6 go to the parent's views in its parameter order, not in slot
        // order.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (com.tencent.start.richui.item.RoundCornerImage) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            );
        // Tags used to find the bound views during mapping are cleared once the array is built;
        // setRootTag then ties the root view back to this binding.
        this.centerLoginTitle.setTag(null);
        this.exitCount.setTag(null);
        this.finishExitTip.setTag(null);
        this.finishTipDivider.setTag(null);
        this.loginBarQrCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.progressLogin.setTag(null);
        setRootTag(root);
        // Field initialisers run after the super call, so mDirtyFlags starts as all ones;
        // invalidateAll narrows it to the full-refresh bit 0x200, which every mask in
        // executeBindings includes, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x200 alone already selects every property
                // in executeBindings, which makes any earlier bits redundant.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even the full-refresh bit alone, means executeBindings still has views
            // to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the loginComponent variable is known; any other id leaves all state untouched and
        // returns false, so the caller can tell that the variable was not applied.
        if (BR.loginComponent == variableId) {
            setLoginComponent((app.input.LoginComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginComponent(@Nullable app.input.LoginComponent LoginComponent) {
        this.mLoginComponent = LoginComponent;
        synchronized(this) {
            // Bit 0x100 is part of every property mask, so replacing the component forces all
            // eight properties to be re-read and their listeners moved to the new component's
            // observables.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.loginComponent);
        // Because the flags are ORed, several changes made before the next pass fold into a single
        // bind.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so case n must
        // cast to the same observable type that slot n registers; an unknown slot returns false
        // and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginComponentLoginErrorMessageVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLoginComponentExitTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLoginComponentLoginErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLoginComponentLoginInProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeLoginComponentLoginInfoMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeLoginComponentTouristloginTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeLoginComponentTouristloginContinue((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeLoginComponentLoginQRCodeImage((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginComponentLoginErrorMessageVisible(androidx.databinding.ObservableBoolean LoginComponentLoginErrorMessageVisible, int fieldId) {
        // ObservableBoolean and ObservableField report a value change with BR._all; only then is
        // bit 0x1 set and true returned, which tells the base class that a rebind is needed, and
        // any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginComponentExitTip(androidx.databinding.ObservableField<java.lang.String> LoginComponentExitTip, int fieldId) {
        // This follows the same pattern for ExitTip with bit 0x2; each handler below owns one bit,
        // from 0x4 to 0x80, in slot order.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginComponentLoginErrorMessage(androidx.databinding.ObservableField<java.lang.String> LoginComponentLoginErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginComponentLoginInProgress(androidx.databinding.ObservableBoolean LoginComponentLoginInProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginComponentLoginInfoMessage(androidx.databinding.ObservableField<java.lang.String> LoginComponentLoginInfoMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginComponentTouristloginTip(androidx.databinding.ObservableField<java.lang.String> LoginComponentTouristloginTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginComponentTouristloginContinue(androidx.databinding.ObservableBoolean LoginComponentTouristloginContinue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginComponentLoginQRCodeImage(androidx.databinding.ObservableField<android.graphics.Bitmap> LoginComponentLoginQRCodeImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and zeroed in one locked step, so a change that arrives while views
        // are being updated sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These null and false defaults are what the views receive when the component, or one of
        // its observables, is null.
        java.lang.String androidDatabindingModuleLoginComponentExitTipGet = null;
        android.graphics.Bitmap androidDatabindingModuleLoginComponentLoginQRCodeImageGet = null;
        java.lang.String androidDatabindingModuleLoginComponentLoginErrorMessageGet = null;
        java.lang.String androidDatabindingModuleLoginComponentLoginInfoMessageGet = null;
        java.lang.String androidDatabindingModuleLoginComponentTouristloginTipGet = null;
        boolean androidDatabindingModuleLoginComponentLoginErrorMessageVisibleGet = false;
        int androidDatabindingModuleLoginComponentQRCodeDialogPlaceholderQrLogin = 0;
        boolean androidDatabindingModuleLoginComponentTouristloginContinueGet = false;
        int androidDatabindingModuleLoginComponentQRCodeDialogErrorPlaceholderQrLogin = 0;
        app.input.LoginComponent loginComponent = mLoginComponent;
        boolean androidDatabindingModuleLoginComponentLoginInProgressGet = false;
        androidx.databinding.ObservableBoolean loginComponentLoginErrorMessageVisible = null;
        androidx.databinding.ObservableField<java.lang.String> loginComponentExitTip = null;
        androidx.databinding.ObservableField<java.lang.String> loginComponentLoginErrorMessage = null;
        androidx.databinding.ObservableBoolean loginComponentLoginInProgress = null;
        androidx.databinding.ObservableField<java.lang.String> loginComponentLoginInfoMessage = null;
        androidx.databinding.ObservableField<java.lang.String> loginComponentTouristloginTip = null;
        androidx.databinding.ObservableBoolean loginComponentTouristloginContinue = null;
        androidx.databinding.ObservableField<android.graphics.Bitmap> loginComponentLoginQRCodeImage = null;

        // The two placeholder drawables are needed only when the QR image is rebound, and that
        // rebind sits under the same 0x380 test further down.
        if ((dirtyFlags & 0x380L) != 0) {
            androidDatabindingModuleLoginComponentQRCodeDialogPlaceholderQrLogin = com.tencent.start.R.drawable.ic_remote_input_qr_loading;
            androidDatabindingModuleLoginComponentQRCodeDialogErrorPlaceholderQrLogin = com.tencent.start.R.drawable.ic_remote_input_qr_fail;
        }

        // 0x3ff covers every bit from 0x1 to 0x200, so no property is read when the mask is empty.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Each property test combines its own bit with 0x100 and 0x200. For example, if only
            // ExitTip changed, dirtyFlags is 0x2: 0x2 & 0x302 is nonzero, so the exit tip is
            // re-read, while 0x2 & 0x301 is zero, so the error visibility is skipped.
            if ((dirtyFlags & 0x301L) != 0) {
                        if (loginComponent != null) {
                            // read loginComponent.LoginErrorMessageVisible
                            loginComponentLoginErrorMessageVisible = loginComponent.getLoginErrorMessageVisible();
                        }
                        // Passing the current observable to slot 0 moves the change listener onto
                        // it; when it is null, the slot's earlier listener is dropped and the
                        // value stays false.
                        updateRegistration(0, loginComponentLoginErrorMessageVisible);
                        if (loginComponentLoginErrorMessageVisible != null) {
                            androidDatabindingModuleLoginComponentLoginErrorMessageVisibleGet = loginComponentLoginErrorMessageVisible.get();
                        }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                        if (loginComponent != null) {
                            // read loginComponent.ExitTip
                            loginComponentExitTip = loginComponent.getExitTip();
                        }
                        updateRegistration(1, loginComponentExitTip);
                        if (loginComponentExitTip != null) {
                            androidDatabindingModuleLoginComponentExitTipGet = loginComponentExitTip.get();
                        }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                        if (loginComponent != null) {
                            // read loginComponent.LoginErrorMessage
                            loginComponentLoginErrorMessage = loginComponent.getLoginErrorMessage();
                        }
                        updateRegistration(2, loginComponentLoginErrorMessage);
                        if (loginComponentLoginErrorMessage != null) {
                            androidDatabindingModuleLoginComponentLoginErrorMessageGet = loginComponentLoginErrorMessage.get();
                        }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                        if (loginComponent != null) {
                            // read loginComponent.LoginInProgress
                            loginComponentLoginInProgress = loginComponent.getLoginInProgress();
                        }
                        updateRegistration(3, loginComponentLoginInProgress);
                        if (loginComponentLoginInProgress != null) {
                            androidDatabindingModuleLoginComponentLoginInProgressGet = loginComponentLoginInProgress.get();
                        }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                        if (loginComponent != null) {
                            // read loginComponent.LoginInfoMessage
                            loginComponentLoginInfoMessage = loginComponent.getLoginInfoMessage();
                        }
                        updateRegistration(4, loginComponentLoginInfoMessage);
                        if (loginComponentLoginInfoMessage != null) {
                            androidDatabindingModuleLoginComponentLoginInfoMessageGet = loginComponentLoginInfoMessage.get();
                        }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                        if (loginComponent != null) {
                            // read loginComponent.TouristloginTip
                            loginComponentTouristloginTip = loginComponent.getTouristloginTip();
                        }
                        updateRegistration(5, loginComponentTouristloginTip);
                        if (loginComponentTouristloginTip != null) {
                            androidDatabindingModuleLoginComponentTouristloginTipGet = loginComponentTouristloginTip.get();
                        }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                        if (loginComponent != null) {
                            // read loginComponent.TouristloginContinue
                            loginComponentTouristloginContinue = loginComponent.getTouristloginContinue();
                        }
                        updateRegistration(6, loginComponentTouristloginContinue);
                        if (loginComponentTouristloginContinue != null) {
                            androidDatabindingModuleLoginComponentTouristloginContinueGet = loginComponentTouristloginContinue.get();
                        }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                        if (loginComponent != null) {
                            // read loginComponent.LoginQRCodeImage
                            loginComponentLoginQRCodeImage = loginComponent.getLoginQRCodeImage();
                        }
                        // Slot 7 registers the QR bitmap; a null observable or a null value leaves
                        // the bitmap null, and the adapter receives the loading and fail drawables
                        // alongside it.
                        updateRegistration(7, loginComponentLoginQRCodeImage);
                        if (loginComponentLoginQRCodeImage != null) {
                            androidDatabindingModuleLoginComponentLoginQRCodeImageGet = loginComponentLoginQRCodeImage.get();
                        }
            }
        }
        // The writes below use the same masks as the reads, so a view is touched only when its
        // value was just recomputed.
        if ((dirtyFlags & 0x320L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.centerLoginTitle, androidDatabindingModuleLoginComponentTouristloginTipGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // TouristloginContinue drives the visibility of three views at once: the exit counter,
            // the finish tip and its divider.
            app.binding.VisibilityBindingAdapter.setVisible(this.exitCount, androidDatabindingModuleLoginComponentTouristloginContinueGet);
            app.binding.VisibilityBindingAdapter.setVisible(this.finishExitTip, androidDatabindingModuleLoginComponentTouristloginContinueGet);
            app.binding.VisibilityBindingAdapter.setVisible(this.finishTipDivider, androidDatabindingModuleLoginComponentTouristloginContinueGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // exitCount gets its text from ExitTip (bit 0x2) but its visibility from
            // TouristloginContinue (bit 0x40), so each can update without the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exitCount, androidDatabindingModuleLoginComponentExitTipGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            app.binding.ImageViewBindings.setBitmapWithPlaceholder(this.loginBarQrCode, androidDatabindingModuleLoginComponentLoginQRCodeImageGet, androidDatabindingModuleLoginComponentQRCodeDialogPlaceholderQrLogin, androidDatabindingModuleLoginComponentQRCodeDialogErrorPlaceholderQrLogin);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, androidDatabindingModuleLoginComponentLoginInfoMessageGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // mboundView8 likewise takes its visibility from bit 0x1 and its text from bit 0x4,
            // and like the progress bar it goes through setVisibleState rather than setVisible.
            app.binding.VisibilityBindingAdapter.setVisibleState(this.mboundView8, androidDatabindingModuleLoginComponentLoginErrorMessageVisibleGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, androidDatabindingModuleLoginComponentLoginErrorMessageGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            app.binding.VisibilityBindingAdapter.setVisibleState(this.progressLogin, androidDatabindingModuleLoginComponentLoginInProgressGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginComponent.LoginErrorMessageVisible
        flag 1 (0x2L): loginComponent.ExitTip
        flag 2 (0x4L): loginComponent.LoginErrorMessage
        flag 3 (0x8L): loginComponent.LoginInProgress
        flag 4 (0x10L): loginComponent.LoginInfoMessage
        flag 5 (0x20L): loginComponent.TouristloginTip
        flag 6 (0x40L): loginComponent.TouristloginContinue
        flag 7 (0x80L): loginComponent.LoginQRCodeImage
        flag 8 (0x100L): loginComponent
        flag 9 (0x200L): null
    flag mapping end*/
}
