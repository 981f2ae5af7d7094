/*
 * Binds a LoginComponent's observable fields to the center-login dialog's views. Setting the
 * component or changing any of its eight observables sets bits in mDirtyFlags, and requestRebind
 * schedules executeBindings. That pass takes and clears the bits under the object lock, re-reads
 * only the affected observables, re-registers listeners on them and pushes values into text,
 * visibility and image adapters. Local field ids 0–7 given to updateRegistration are the ids
 * onFieldChange switches on, and bit n of the mask belongs to field id n. Bit 8 marks a new
 * component and bit 9 a full invalidation.
 */
package com.tencent.start.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.BR;
import com.tencent.start.R;

public class DialogCenterLoginBindingImpl extends DialogCenterLoginBinding  {

    /**
     * Both are null: there are no included layouts and no views looked up by id, so mapBindings
     * fills all nine slots from the layout's bound views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A plain View whose visibility follows the same flag as exitCount and finishExitTip.
     */
    @NonNull
    public final android.view.View mboundView3;
    @NonNull
    public final android.widget.TextView mboundView7;
    /**
     * Receives both the error message text and its shown state.
     */
    @NonNull
    public final android.widget.TextView mboundView8;

    public DialogCenterLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 sizes the bindings array to indices 0–8, which the next constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DialogCenterLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable local fields, ids 0–7. Index order differs from field
        // order: [1] title, [4] exitCount, [2] finishExitTip, [5] QR image, [6] progress bar; [0],
        // [3], [7] and [8] are kept in this class.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            );
        // Tags are cleared once the bindings array exists, since the views are now held in fields.
        this.centerLoginTitle.setTag(null);
        this.exitCount.setTag(null);
        this.finishExitTip.setTag(null);
        this.loginBarQrCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.progressLogin.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so the all-ones initial value is replaced here
        // by 0x200, and the first pass refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 alone is enough because every read and write
                // block tests a mask that contains it.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.loginComponent; any other id leaves the binding untouched and
     * reports false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loginComponent == variableId) {
            setLoginComponent((app.input.LoginComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginComponent(@Nullable app.input.LoginComponent LoginComponent) {
        this.mLoginComponent = LoginComponent;
        synchronized(this) {
            // Bit 0x100 is in every per-field mask, so the next pass re-reads all eight
            // observables from the new component and moves the listener registrations onto them.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.loginComponent);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings; ids outside 0–7
        // return false.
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
        // Only a whole-object change (BR._all) marks the bit and returns true; any other property
        // id returns false and schedules nothing. The seven handlers below follow the same rule
        // for bits 0x2 through 0x80.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginComponentExitTip(androidx.databinding.ObservableField<java.lang.String> LoginComponentExitTip, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that a change arriving mid-pass sets fresh bits and
        // triggers another rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the component or one of its observables
        // is null: hidden or unshown views, null text, null bitmap.
        boolean loginComponentLoginErrorMessageVisible = false;
        app.input.LoginComponent loginComponent = mLoginComponent;
        boolean loginComponentTouristloginContinue = false;
        java.lang.String loginComponentTouristloginTip = null;
        android.graphics.Bitmap loginComponentLoginQRCodeImage = null;
        java.lang.String loginComponentExitTip = null;
        java.lang.String loginComponentLoginInfoMessage = null;
        boolean loginComponentLoginInProgress = false;
        java.lang.String loginComponentLoginErrorMessage = null;

        // 0x3ff covers bits 0–9; when none is set, no observable is read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask is 0x300 plus the field's own bit. Example: only the exit tip changed,
            // dirtyFlags = 0x2; 0x2 & 0x302 = 0x2 so that value is re-read, while 0x2 & 0x301 = 0
            // so this block is skipped.
            if ((dirtyFlags & 0x301L) != 0) {

                    // read loginComponent.loginErrorMessageVisible
                    androidx.databinding.ObservableBoolean loginComponentErrorVisible = null;
                    if (loginComponent != null) {
                        loginComponentErrorVisible = loginComponent.getErrorVisible();
                    }
                    // Runs even when the observable is null, so slot 0 always tracks what the
                    // current component returns.
                    updateRegistration(0, loginComponentErrorVisible);
                    if (loginComponentErrorVisible != null) {
                        // read loginComponent.loginErrorMessageVisible.get()
                        loginComponentLoginErrorMessageVisible = loginComponentErrorVisible.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    // read loginComponent.exitTip
                    androidx.databinding.ObservableField<java.lang.String> loginComponentLoginTip = null;
                    if (loginComponent != null) {
                        loginComponentLoginTip = loginComponent.getLoginTip();
                    }
                    updateRegistration(1, loginComponentLoginTip);
                    if (loginComponentLoginTip != null) {
                        // read loginComponent.exitTip.get()
                        loginComponentExitTip = loginComponentLoginTip.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    // read loginComponent.loginErrorMessage
                    androidx.databinding.ObservableField<java.lang.String> loginComponentErrorMessage = null;
                    if (loginComponent != null) {
                        loginComponentErrorMessage = loginComponent.getErrorMessage();
                    }
                    updateRegistration(2, loginComponentErrorMessage);
                    if (loginComponentErrorMessage != null) {
                        // read loginComponent.loginErrorMessage.get()
                        loginComponentLoginErrorMessage = loginComponentErrorMessage.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    // read loginComponent.loginInProgress
                    androidx.databinding.ObservableBoolean loginComponentConfirming = null;
                    if (loginComponent != null) {
                        loginComponentConfirming = loginComponent.getConfirming();
                    }
                    updateRegistration(3, loginComponentConfirming);
                    if (loginComponentConfirming != null) {
                        // read loginComponent.loginInProgress.get()
                        loginComponentLoginInProgress = loginComponentConfirming.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    // read loginComponent.loginInfoMessage
                    androidx.databinding.ObservableField<java.lang.String> loginComponentStatusText = null;
                    if (loginComponent != null) {
                        loginComponentStatusText = loginComponent.getStatusText();
                    }
                    updateRegistration(4, loginComponentStatusText);
                    if (loginComponentStatusText != null) {
                        // read loginComponent.loginInfoMessage.get()
                        loginComponentLoginInfoMessage = loginComponentStatusText.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    // read loginComponent.touristloginTip
                    androidx.databinding.ObservableField<java.lang.String> loginComponentVipText = null;
                    if (loginComponent != null) {
                        loginComponentVipText = loginComponent.getVipText();
                    }
                    updateRegistration(5, loginComponentVipText);
                    if (loginComponentVipText != null) {
                        // read loginComponent.touristloginTip.get()
                        loginComponentTouristloginTip = loginComponentVipText.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    // read loginComponent.touristloginContinue
                    androidx.databinding.ObservableBoolean loginComponentInLoginFlow = null;
                    if (loginComponent != null) {
                        loginComponentInLoginFlow = loginComponent.getInLoginFlow();
                    }
                    updateRegistration(6, loginComponentInLoginFlow);
                    if (loginComponentInLoginFlow != null) {
                        // read loginComponent.touristloginContinue.get()
                        loginComponentTouristloginContinue = loginComponentInLoginFlow.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    // read loginComponent.loginQRCodeImage
                    androidx.databinding.ObservableField<android.graphics.Bitmap> loginComponentQrBitmap = null;
                    if (loginComponent != null) {
                        loginComponentQrBitmap = loginComponent.getQrBitmap();
                    }
                    updateRegistration(7, loginComponentQrBitmap);
                    if (loginComponentQrBitmap != null) {
                        // read loginComponent.loginQRCodeImage.get()
                        loginComponentLoginQRCodeImage = loginComponentQrBitmap.get();
                    }
            }
        }


        // View writes come after all reads and reuse each read's mask, so a view is touched only
        // when its source may have changed.
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.centerLoginTitle, loginComponentTouristloginTip);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // One boolean drives three views; exitCount also takes its text from bit 0x2 below.
            app.binding.VisibilityBindingAdapter.setVisible(this.exitCount, Boolean.valueOf(loginComponentTouristloginContinue));
            app.binding.VisibilityBindingAdapter.setVisible(this.finishExitTip, Boolean.valueOf(loginComponentTouristloginContinue));
            app.binding.VisibilityBindingAdapter.setVisible(this.mboundView3, Boolean.valueOf(loginComponentTouristloginContinue));
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exitCount, loginComponentExitTip);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The bitmap is null whenever the component, its observable or the stored value is
            // null; it is passed together with two drawable resource ids.
            app.binding.ImageViewBindings.setBitmapWithPlaceholder(this.loginBarQrCode, loginComponentLoginQRCodeImage, R.drawable.ic_remote_input_qr_loading, R.drawable.ic_remote_input_qr_fail);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, loginComponentLoginInfoMessage);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // This view gets its shown state from bit 0x1 and its text from bit 0x4, so the two
            // can update independently.
            app.binding.VisibilityBindingAdapter.setShown(this.mboundView8, Boolean.valueOf(loginComponentLoginErrorMessageVisible));
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, loginComponentLoginErrorMessage);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The progress bar is driven only by the boolean from getConfirming.
            app.binding.VisibilityBindingAdapter.setShown(this.progressLogin, Boolean.valueOf(loginComponentLoginInProgress));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginComponent.loginErrorMessageVisible
        flag 1 (0x2L): loginComponent.exitTip
        flag 2 (0x4L): loginComponent.loginErrorMessage
        flag 3 (0x8L): loginComponent.loginInProgress
        flag 4 (0x10L): loginComponent.loginInfoMessage
        flag 5 (0x20L): loginComponent.touristloginTip
        flag 6 (0x40L): loginComponent.touristloginContinue
        flag 7 (0x80L): loginComponent.loginQRCodeImage
        flag 8 (0x100L): loginComponent
        flag 9 (0x200L): null
    flag mapping end*/
}
