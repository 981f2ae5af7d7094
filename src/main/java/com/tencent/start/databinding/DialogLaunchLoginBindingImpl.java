/*
 * Pushes the eight observables of a LoginComponent into the login dialog's views.
 * setLoginComponent or invalidateAll sets a bit and asks for a rebind. executeBindings then takes
 * and clears the flags and reads only the observables whose group mask matches. It registers a
 * listener in each observable's slot and hands the values to binding adapters. When an observable
 * later changes, the base class calls onFieldChange with that slot, which sets the one matching
 * bit and returns true, so another pass is scheduled. All access to mDirtyFlags happens under the
 * object's lock, because change notices can arrive on whatever thread sets an observable.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;
import com.tencent.start.R;

import app.input.LoginComponent;
import app.binding.ImageViewBindings;
import app.binding.TextViewBindings;
import app.binding.VisibilityBindingAdapter;

/**
 * Binds a LoginComponent to the launch-login dialog layout with a dirty-bit scheme: bits 0 to 7
 * mark one observable each, bit 8 the component itself and bit 9 a full rebind.
 */
public class DialogLaunchLoginBindingImpl extends DialogLaunchLoginBinding {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The array is filled once in this static block and shared by every instance.
        sViewsWithIds = new android.util.SparseIntArray();
        // The scan line has no expression; it is found by its id.
        sViewsWithIds.put(R.id.login_scan_img, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the value of the component's getUserName().
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    /**
     * Shows getStatusText().
     */
    @NonNull
    public final android.widget.TextView mboundView4;
    /**
     * Shows getErrorMessage() and is shown or hidden by getErrorVisible().
     */
    @NonNull
    public final android.widget.TextView mboundView5;
    /**
     * Shown or hidden from getPendingVisible() through bindTouristAvatar.
     */
    @NonNull
    public final android.widget.ImageView mboundView6;
    /**
     * Shows getTipText() as spanned text.
     */
    @NonNull
    public final android.widget.TextView mboundView7;

    public DialogLaunchLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight bound views (0 to 7) and the scan line found by id (8).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DialogLaunchLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass constructor gets 8 as the local field count, which must match the highest
        // registration slot plus one used in executeBindings (slots 0 to 7).
        super(bindingComponent, root, 8
            , (com.tencent.start.richui.item.RoundCornerImage) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[3]
            );
        // Tags are cleared so that a later bind of the same root does not find stale binding
        // markers on these views.
        this.loginBarQrCode.setTag(null);
        // Each cast must match the view type at that index in the layout; a mismatch throws
        // ClassCastException here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // progressLogin and loginBarQrCode were stored by the superclass, so only their tags are
        // cleared here.
        this.progressLogin.setTag(null);
        // Links this binding to the root, so a later lookup of the root's binding returns this
        // object.
        setRootTag(root);
        // Forces the first executeBindings to pull every value, because no observable has been
        // registered yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment replaces whatever bits were set, including the all-ones start value.
        // Nothing is lost, since bit 9 selects every group anyway.
        synchronized(this) {
                // Only bit 9 is set; every group mask in executeBindings includes 0x200, so this
                // one bit refreshes all views.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings rather than running it now, so several changes made before the
        // next frame share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one for a slot whose view was already updated, counts as
            // pending until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the loginComponent variable is known; any other id returns false so the caller can
        // report it as unbound.
        if (BR.loginComponent == variableId) {
            // The cast throws if the value is not a LoginComponent; null passes and clears the
            // component.
            setLoginComponent((LoginComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginComponent(@Nullable LoginComponent LoginComponent) {
        // The field is assigned before the bit is set under the lock, so the pass that bit
        // schedules reads the new component.
        this.mLoginComponent = LoginComponent;
        // Setting the same component again still sets the bit, so all eight views are rewritten
        // anyway.
        synchronized(this) {
            // Bit 8 is in every group mask (0x1xx), so a new component re-reads and re-registers
            // all eight observables.
            mDirtyFlags |= 0x100L;
        }
        // Tells listeners of this binding that the loginComponent property changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.loginComponent);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot passed to updateRegistration, so these case numbers must
        // stay in step with the slots used in executeBindings.
        switch (localFieldId) {
            case 0 :
                // These casts rely on slots 0, 2 and 5 holding ObservableBoolean and the other
                // slots holding ObservableField, as registered in executeBindings.
                return onChangeLoginComponentLoginErrorMessageVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLoginComponentLoginErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLoginComponentLoginInProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeLoginComponentLoginInfoMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLoginComponentLoginTitleTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeLoginComponentLoginTouristAvatar((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeLoginComponentLoginQRCodeImage((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 7 :
                return onChangeLoginComponentLoginTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Slots outside 0 to 7 are not used by this binding and report no change.
        return false;
    }
    private boolean onChangeLoginComponentLoginErrorMessageVisible(androidx.databinding.ObservableBoolean LoginComponentLoginErrorMessageVisible, int fieldId) {
        // Only a whole-object change (BR._all) marks the slot dirty; a notification for a named
        // property is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Worked case: getErrorVisible().set(true) notifies with BR._all, slot 0 lands
                    // here and sets bit 0x1. The next pass then matches only the 0x301 group, so
                    // the visibility of mboundView5 changes and its text does not.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginComponentLoginErrorMessage(androidx.databinding.ObservableField<java.lang.String> LoginComponentLoginErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 1 drives the text of mboundView5 only.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginComponentLoginInProgress(androidx.databinding.ObservableBoolean LoginComponentLoginInProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 2 drives the visibility of the progress bar.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginComponentLoginInfoMessage(androidx.databinding.ObservableField<java.lang.String> LoginComponentLoginInfoMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 3 drives the text of mboundView4.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginComponentLoginTitleTips(androidx.databinding.ObservableField<java.lang.String> LoginComponentLoginTitleTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 4 drives the text of mboundView1.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginComponentLoginTouristAvatar(androidx.databinding.ObservableBoolean LoginComponentLoginTouristAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 5 drives mboundView6 through bindTouristAvatar.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginComponentLoginQRCodeImage(androidx.databinding.ObservableField<android.graphics.Bitmap> LoginComponentLoginQRCodeImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 6 drives the QR image and its two drawables.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginComponentLoginTip(androidx.databinding.ObservableField<java.lang.String> LoginComponentLoginTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 7 drives the spanned text of mboundView7.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change that arrives during binding sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginComponentLoginErrorMessageGet = null;
        boolean loginComponentLoginInProgressGet = false;
        boolean loginComponentLoginTouristAvatarGet = false;
        boolean loginComponentLoginErrorMessageVisibleGet = false;
        int qrCodeLoadingDrawable = 0;
        int qrCodeFailDrawable = 0;
        java.lang.String loginComponentLoginInfoMessageGet = null;
        java.lang.String loginComponentLoginTitleTipsGet = null;
        android.graphics.Bitmap loginComponentLoginQRCodeImageGet = null;
        java.lang.String loginComponentLoginTipGet = null;
        // The component is read once into a local, so every group in this pass reads from the same
        // object even if setLoginComponent runs meanwhile.
        LoginComponent loginComponent = mLoginComponent;

        // placeholder and failure images for the QR code
        if ((dirtyFlags & 0x340L) != 0) {
            // The drawable ids are filled only when the QR group is dirty; otherwise they stay 0,
            // but then the same mask also skips setBitmap.
            qrCodeLoadingDrawable = R.drawable.ic_remote_input_qr_loading;
            qrCodeFailDrawable = R.drawable.ic_remote_input_qr_fail;
        }

        // 0x3ff covers bits 0 to 9, so with any flag set the per-observable reads below get a
        // chance to run.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is bits 9, 8 and 0: a full rebind, a new component, or a change to the
            // error-visible flag.
            if ((dirtyFlags & 0x301L) != 0) {
                    androidx.databinding.ObservableBoolean loginComponentLoginErrorMessageVisible = null;
                    if (loginComponent != null) {
                        // read LoginComponent.loginErrorMessageVisible
                        loginComponentLoginErrorMessageVisible = loginComponent.getErrorVisible();
                    }
                    // Registration runs even when the observable is null, which drops the listener
                    // on the old object when the component is cleared.
                    updateRegistration(0, loginComponentLoginErrorMessageVisible);
                    // With a null component or observable the value stays at its default, false or
                    // null, and that default is what gets bound.
                    if (loginComponentLoginErrorMessageVisible != null) {
                        loginComponentLoginErrorMessageVisibleGet = loginComponentLoginErrorMessageVisible.get();
                    }
            }
            // 0x302 is bits 9, 8 and 1, for the error text.
            if ((dirtyFlags & 0x302L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> loginComponentLoginErrorMessage = null;
                    if (loginComponent != null) {
                        // read LoginComponent.loginErrorMessage
                        loginComponentLoginErrorMessage = loginComponent.getErrorMessage();
                    }
                    // Slot 1 must match case 1 in onFieldChange, which sets bit 1.
                    updateRegistration(1, loginComponentLoginErrorMessage);
                    if (loginComponentLoginErrorMessage != null) {
                        loginComponentLoginErrorMessageGet = loginComponentLoginErrorMessage.get();
                    }
            }
            // 0x304 is bits 9, 8 and 2; getConfirming() supplies the progress flag.
            if ((dirtyFlags & 0x304L) != 0) {
                    androidx.databinding.ObservableBoolean loginComponentLoginInProgress = null;
                    if (loginComponent != null) {
                        // read LoginComponent.loginInProgress
                        loginComponentLoginInProgress = loginComponent.getConfirming();
                    }
                    // Registering the same observable again keeps its listener, while a different
                    // observable moves the listener to the new one.
                    updateRegistration(2, loginComponentLoginInProgress);
                    if (loginComponentLoginInProgress != null) {
                        loginComponentLoginInProgressGet = loginComponentLoginInProgress.get();
                    }
            }
            // 0x308 is bits 9, 8 and 3; getStatusText() feeds mboundView4.
            if ((dirtyFlags & 0x308L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> loginComponentLoginInfoMessage = null;
                    if (loginComponent != null) {
                        // read LoginComponent.loginInfoMessage
                        loginComponentLoginInfoMessage = loginComponent.getStatusText();
                    }
                    updateRegistration(3, loginComponentLoginInfoMessage);
                    if (loginComponentLoginInfoMessage != null) {
                        loginComponentLoginInfoMessageGet = loginComponentLoginInfoMessage.get();
                    }
            }
            // 0x310 is bits 9, 8 and 4; getUserName() feeds mboundView1.
            if ((dirtyFlags & 0x310L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> loginComponentLoginTitleTips = null;
                    if (loginComponent != null) {
                        // read LoginComponent.loginTitleTips
                        loginComponentLoginTitleTips = loginComponent.getUserName();
                    }
                    updateRegistration(4, loginComponentLoginTitleTips);
                    if (loginComponentLoginTitleTips != null) {
                        loginComponentLoginTitleTipsGet = loginComponentLoginTitleTips.get();
                    }
            }
            // 0x320 is bits 9, 8 and 5; getPendingVisible() feeds the avatar.
            if ((dirtyFlags & 0x320L) != 0) {
                    androidx.databinding.ObservableBoolean loginComponentLoginTouristAvatar = null;
                    if (loginComponent != null) {
                        // read LoginComponent.loginTouristAvatar
                        loginComponentLoginTouristAvatar = loginComponent.getPendingVisible();
                    }
                    updateRegistration(5, loginComponentLoginTouristAvatar);
                    if (loginComponentLoginTouristAvatar != null) {
                        loginComponentLoginTouristAvatarGet = loginComponentLoginTouristAvatar.get();
                    }
            }
            // 0x340 is bits 9, 8 and 6; getQrBitmap() feeds the QR image.
            if ((dirtyFlags & 0x340L) != 0) {
                    androidx.databinding.ObservableField<android.graphics.Bitmap> loginComponentLoginQRCodeImage = null;
                    if (loginComponent != null) {
                        // read LoginComponent.loginQRCodeImage
                        loginComponentLoginQRCodeImage = loginComponent.getQrBitmap();
                    }
                    updateRegistration(6, loginComponentLoginQRCodeImage);
                    if (loginComponentLoginQRCodeImage != null) {
                        loginComponentLoginQRCodeImageGet = loginComponentLoginQRCodeImage.get();
                    }
            }
            // 0x380 is bits 9, 8 and 7; getTipText() feeds mboundView7.
            if ((dirtyFlags & 0x380L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> loginComponentLoginTip = null;
                    if (loginComponent != null) {
                        // read LoginComponent.loginTip
                        loginComponentLoginTip = loginComponent.getTipText();
                    }
                    updateRegistration(7, loginComponentLoginTip);
                    if (loginComponentLoginTip != null) {
                        loginComponentLoginTipGet = loginComponentLoginTip.get();
                    }
            }
        }
        // View updates use the same masks as the reads above, so a view is only touched when the
        // value it shows was re-read in this pass.
        if ((dirtyFlags & 0x340L) != 0) {
            // The bitmap is null when there is no component, no observable or no image yet. It
            // goes to setBitmap together with the loading and failure drawable ids.
            ImageViewBindings.setBitmap(this.loginBarQrCode, loginComponentLoginQRCodeImageGet, qrCodeLoadingDrawable, qrCodeFailDrawable);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // A null string leaves the text view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, loginComponentLoginTitleTipsGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, loginComponentLoginInfoMessageGet);
        }
        // Visibility and text of mboundView5 are driven by separate bits; an error-message change
        // alone leaves the visibility untouched.
        if ((dirtyFlags & 0x301L) != 0) {
            VisibilityBindingAdapter.bindVisibility(this.mboundView5, loginComponentLoginErrorMessageVisibleGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, loginComponentLoginErrorMessageGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // The tourist-avatar flag goes to its own adapter, bindTouristAvatar, rather than to
            // bindVisibility.
            VisibilityBindingAdapter.bindTouristAvatar(this.mboundView6, loginComponentLoginTouristAvatarGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // The tip goes through setSpannedText rather than the plain text adapter used for the
            // other labels.
            TextViewBindings.setSpannedText(this.mboundView7, loginComponentLoginTipGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // The progress bar follows getConfirming() through the same visibility adapter as the
            // error message.
            VisibilityBindingAdapter.bindVisibility(this.progressLogin, loginComponentLoginInProgressGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginComponent.loginErrorMessageVisible
        flag 1 (0x2L): loginComponent.loginErrorMessage
        flag 2 (0x4L): loginComponent.loginInProgress
        flag 3 (0x8L): loginComponent.loginInfoMessage
        flag 4 (0x10L): loginComponent.loginTitleTips
        flag 5 (0x20L): loginComponent.loginTouristAvatar
        flag 6 (0x40L): loginComponent.loginQRCodeImage
        flag 7 (0x80L): loginComponent.loginTip
        flag 8 (0x100L): loginComponent
        flag 9 (0x200L): null
    flag mapping end*/
}
