/*
 * Keeps the login dialog's views in step with a LoginComponent: a title, a user name, a status
 * text, an error line with its own visibility, a QR code image and a progress bar. Seven
 * observables of the component are registered in slots 0 to 6, and a change in slot n sets dirty
 * bit 1 << n. A new component sets 0x80, and invalidateAll sets 0x100. executeBindings snapshots
 * and clears the bits, then re-reads, re-registers and applies only the groups whose masks hold a
 * set bit, so one field change touches only its own view.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;

import app.binding.ImageViewBindings;
import app.binding.VisibilityBindingAdapter;
import app.input.LoginComponent;

public class DialogGameDetailLoginBindingImpl extends DialogGameDetailLoginBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The QR background view has no binding expression, so it is located by id and placed in
        // slot 7.
        sViewsWithIds.put(com.tencent.start.R.id.login_bar_qr_code_bg, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;

    public DialogGameDetailLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root 0, title 1, QR image 2, user name 3, progress bar 4, status 5, error
        // text 6 and the QR background 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DialogGameDetailLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observable slots, one for each LoginComponent field the layout reads.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[4]
            );
        // The background view in slot 7 is not untagged here because it was found by id, not by a
        // binding tag.
        this.loginBarQrCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.progressLogin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every group mask in executeBindings contains 0x100 (for example 0x181 is
                // 0x100|0x80|0x1), so the next pass refreshes every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included bindings exist here, so pending work depends on this object's flags
            // alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (BR.loginComponent == variableId) {
            setLoginComponent((LoginComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginComponent(@Nullable LoginComponent loginComponent) {
        this.mLoginComponent = loginComponent;
        synchronized(this) {
            // Every group mask also contains 0x80, so a new component re-reads and re-registers
            // all seven observables.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.loginComponent);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls in executeBindings, and each handler sets
        // bit 1 << slot.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginComponentLoginTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoginComponentLoginErrorMessageVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLoginComponentLoginErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLoginComponentLoginQRCodeImage((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 4 :
                return onChangeLoginComponentLoginInProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeLoginComponentLoginInfoMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeLoginComponentLoginTitleTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginComponentLoginTitle(androidx.databinding.ObservableField<java.lang.String> LoginComponentLoginTitle, int fieldId) {
        // Here and in each handler below, only BR._all marks the view dirty; other field ids
        // return false and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds errorVisible; bit 0x2 drives only the error line's visibility, not its text.
     */
    private boolean onChangeLoginComponentLoginErrorMessageVisible(androidx.databinding.ObservableBoolean LoginComponentErrorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginComponentLoginErrorMessage(androidx.databinding.ObservableField<java.lang.String> LoginComponentErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds qrBitmap; bit 0x8 refreshes the QR image.
     */
    private boolean onChangeLoginComponentLoginQRCodeImage(androidx.databinding.ObservableField<android.graphics.Bitmap> LoginComponentQrBitmap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds confirming; bit 0x10 updates the progress bar's visibility.
     */
    private boolean onChangeLoginComponentLoginInProgress(androidx.databinding.ObservableBoolean LoginComponentConfirming, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds statusText, which is shown in mboundView5.
     */
    private boolean onChangeLoginComponentLoginInfoMessage(androidx.databinding.ObservableField<java.lang.String> LoginComponentStatusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is registered with loginComponent.userName in executeBindings, so bit 0x40 refreshes
     * the user-name text in mboundView3.
     */
    private boolean onChangeLoginComponentLoginTitleTips(androidx.databinding.ObservableField<java.lang.String> LoginComponentUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a change arriving during this pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.Bitmap loginComponentQrBitmapGet = null;
        java.lang.String loginComponentUserNameGet = null;
        LoginComponent loginComponent = mLoginComponent;

        // Booleans default to false and the other locals to null, so a missing component or
        // observable passes false or null to the views.
        boolean loginComponentConfirmingGet = false;
        androidx.databinding.ObservableField<java.lang.String> loginComponentLoginTitle = null;
        java.lang.String loginComponentErrorMessageGet = null;
        java.lang.String loginComponentLoginTitleGet = null;
        java.lang.String loginComponentStatusTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> loginComponentUserName = null;
        boolean loginComponentErrorVisibleGet = false;
        androidx.databinding.ObservableBoolean loginComponentConfirming = null;
        androidx.databinding.ObservableBoolean loginComponentErrorVisible = null;
        androidx.databinding.ObservableField<android.graphics.Bitmap> loginComponentQrBitmap = null;
        androidx.databinding.ObservableField<java.lang.String> loginComponentErrorMessage = null;
        androidx.databinding.ObservableField<java.lang.String> loginComponentStatusText = null;


        // 0x1ff covers all nine bits, so this is true whenever any group below has work.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each group mask is 0x180 plus one field bit. Example: a statusText change sets 0x20;
            // 0x20 & 0x181 is 0 but 0x20 & 0x1a0 is 0x20, so only the statusText group and the
            // mboundView5 setText run.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (loginComponent != null) {
                        // read loginComponent.loginTitle
                        loginComponentLoginTitle = loginComponent.getLoginTitle();
                    }
                    // Called even when the observable is null, so slot 0 tracks the current
                    // component's title or nothing.
                    updateRegistration(0, loginComponentLoginTitle);


                    if (loginComponentLoginTitle != null) {
                        // read loginComponent.loginTitle.get()
                        loginComponentLoginTitleGet = loginComponentLoginTitle.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (loginComponent != null) {
                        // read loginComponent.errorVisible
                        loginComponentErrorVisible = loginComponent.getErrorVisible();
                    }
                    updateRegistration(1, loginComponentErrorVisible);


                    if (loginComponentErrorVisible != null) {
                        // read loginComponent.errorVisible.get()
                        loginComponentErrorVisibleGet = loginComponentErrorVisible.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (loginComponent != null) {
                        // read loginComponent.errorMessage
                        loginComponentErrorMessage = loginComponent.getErrorMessage();
                    }
                    updateRegistration(2, loginComponentErrorMessage);


                    if (loginComponentErrorMessage != null) {
                        // read loginComponent.errorMessage.get()
                        loginComponentErrorMessageGet = loginComponentErrorMessage.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (loginComponent != null) {
                        // read loginComponent.qrBitmap
                        loginComponentQrBitmap = loginComponent.getQrBitmap();
                    }
                    updateRegistration(3, loginComponentQrBitmap);


                    if (loginComponentQrBitmap != null) {
                        // read loginComponent.qrBitmap.get()
                        loginComponentQrBitmapGet = loginComponentQrBitmap.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (loginComponent != null) {
                        // read loginComponent.confirming
                        loginComponentConfirming = loginComponent.getConfirming();
                    }
                    updateRegistration(4, loginComponentConfirming);


                    if (loginComponentConfirming != null) {
                        // read loginComponent.confirming.get()
                        loginComponentConfirmingGet = loginComponentConfirming.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (loginComponent != null) {
                        // read loginComponent.statusText
                        loginComponentStatusText = loginComponent.getStatusText();
                    }
                    updateRegistration(5, loginComponentStatusText);


                    if (loginComponentStatusText != null) {
                        // read loginComponent.statusText.get()
                        loginComponentStatusTextGet = loginComponentStatusText.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (loginComponent != null) {
                        // read loginComponent.userName
                        loginComponentUserName = loginComponent.getUserName();
                    }
                    updateRegistration(6, loginComponentUserName);


                    if (loginComponentUserName != null) {
                        // read loginComponent.userName.get()
                        loginComponentUserNameGet = loginComponentUserName.get();
                    }
            }
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Passes the bitmap, possibly null, together with a loading drawable and a failure
            // drawable; ImageViewBindings decides which is shown.
            ImageViewBindings.setBitmapWithPlaceholder(this.loginBarQrCode, loginComponentQrBitmapGet, com.tencent.start.R.drawable.ic_remote_input_qr_loading, com.tencent.start.R.drawable.ic_remote_input_qr_fail);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, loginComponentLoginTitleGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, loginComponentUserNameGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, loginComponentStatusTextGet);
        }
        // mboundView6 is driven by two groups, visibility under mask 0x182 and text under 0x184,
        // so the message can change without touching its visibility.
        if ((dirtyFlags & 0x182L) != 0) {

            VisibilityBindingAdapter.setVisible(this.mboundView6, java.lang.Boolean.valueOf(loginComponentErrorVisibleGet));
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, loginComponentErrorMessageGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The progress bar's visibility follows confirming; with no component it receives
            // false.
            VisibilityBindingAdapter.setVisible(this.progressLogin, java.lang.Boolean.valueOf(loginComponentConfirmingGet));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginComponent.loginTitle
        flag 1 (0x2L): loginComponent.errorVisible
        flag 2 (0x4L): loginComponent.errorMessage
        flag 3 (0x8L): loginComponent.qrBitmap
        flag 4 (0x10L): loginComponent.confirming
        flag 5 (0x20L): loginComponent.statusText
        flag 6 (0x40L): loginComponent.userName
        flag 7 (0x80L): loginComponent
        flag 8 (0x100L): null
    flag mapping end*/
}
