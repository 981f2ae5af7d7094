/*
 * Keeps the login dialog's views in step with a LoginComponent in both directions. Nine
 * observables on the component each own one bit of mDirtyFlags and one local field id. A change
 * reported through onFieldChange, a new component from setLoginComponent, or invalidateAll sets
 * bits and requests a rebind. executeBindings then takes and clears the bits, re-reads only the
 * observables whose bits are set, re-registers listeners on them and pushes the values into the
 * matching views. In the other direction, a text watcher on etTestAccount copies edits back into
 * the component's testAccount field.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.BR;
import com.tencent.start.R;

public class DialogLoginBindingImpl extends DialogLoginBinding {

    /**
     * Both are null because the layout has no included layouts and no extra id-only views to map,
     * so mapBindings has only the tagged bound views to place.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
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
    public final android.widget.Button mboundView7;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener etTestAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etTestAccount's text changes, through the watcher installed in executeBindings
        // under bit 0x400. The set on testAccount raises bit 0x8 through onFieldChange. The
        // setText that follows back into etTestAccount stops there, because
        // TextViewBindingAdapter.setText leaves a view alone when its content is unchanged. If no
        // component or no testAccount field is bound, the edit is dropped.
        @Override
        public void onChange() {
            // writes the edited text back into loginComponent.testAccount
            java.lang.String testAccountText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTestAccount);
            // Reads the field once, so the null check and the use see the same component even if
            // setLoginComponent runs in between.
            app.input.LoginComponent loginComponent = mLoginComponent;

            if (loginComponent != null) {
                androidx.databinding.ObservableField<java.lang.String> testAccountField = loginComponent.getTestAccount();
                if (testAccountField != null) {
                    testAccountField.set(testAccountText);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and returns an array of 8 views, each placed at its
     * binding index.
     */
    public DialogLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed to super counts the observable fields tracked, local ids 0 through 8, which is
     * separate from the 8 view slots. Slots 6, 2 and 4 become the named views.
     */
    public DialogLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            );
        // Each bound view's tag is reset to null once the view has been located in bindings.
        this.etTestAccount.setTag(null);
        this.loginQrCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.progressLogin.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Schedules the first full bind, which also installs the text watcher.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 10 alone rather than ORing it in. Every mask in executeBindings
     * includes 0x400, so the next pass re-reads all nine observables and reinstalls the text
     * watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * There are no included bindings to consult, so any dirty bit that is set is the whole answer.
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
     * Only the id BR.loginComponent is accepted. Any other id returns false and leaves the binding
     * untouched, and an object of the wrong type fails at the cast.
     */
    @Override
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

    /**
     * Sets bit 9 (0x200), which is in every field mask except the watcher's, so the next pass
     * re-reads and re-registers all nine observables of the new component. With null, each read is
     * skipped and updateRegistration drops the old listeners, so the views receive null or false
     * values.
     */
    @Override
    public void setLoginComponent(@Nullable app.input.LoginComponent LoginComponent) {
        this.mLoginComponent = LoginComponent;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding object itself, separately from the view rebind
        // requested next.
        notifyPropertyChanged(BR.loginComponent);
        // The rebind is requested after the bit is set, so the scheduled pass sees it.
        super.requestRebind();
    }

    /**
     * localFieldId is the slot used with updateRegistration in executeBindings, and slot n maps to
     * dirty bit 1 << n; keep all three in step when adding a field. For example, loginInProgress
     * is registered at slot 2, arrives here as case 2 and sets 0x4. An unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginComponentLoginErrorMessageVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLoginComponentLoginErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLoginComponentLoginInProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeLoginComponentTestAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLoginComponentLoginInfoMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeLoginComponentLoginTitleTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeLoginComponentIsInnerDevice((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeLoginComponentClickTestAccountLoginCommand((androidx.databinding.ObservableField<app.ui.click.GuardedClick>) object, fieldId);
            case 8 :
                return onChangeLoginComponentLoginQRCodeImage((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableBoolean and ObservableField report a set as a change of BR._all, so only that id
     * sets the bit. Returning true tells the base class a rebind is needed; any other id returns
     * false.
     */
    private boolean onChangeLoginComponentLoginErrorMessageVisible(androidx.databinding.ObservableBoolean LoginComponentLoginErrorMessageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginComponentLoginErrorMessage(androidx.databinding.ObservableField<java.lang.String> LoginComponentLoginErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginComponentLoginInProgress(androidx.databinding.ObservableBoolean LoginComponentLoginInProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginComponentTestAccount(androidx.databinding.ObservableField<java.lang.String> LoginComponentTestAccount, int fieldId) {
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
    private boolean onChangeLoginComponentLoginTitleTips(androidx.databinding.ObservableField<java.lang.String> LoginComponentLoginTitleTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginComponentIsInnerDevice(androidx.databinding.ObservableBoolean LoginComponentIsInnerDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginComponentClickTestAccountLoginCommand(androidx.databinding.ObservableField<app.ui.click.GuardedClick> LoginComponentClickTestAccountLoginCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern at bit 8, whose mask 0x700 also drives the two drawable ids passed with the QR
     * bitmap.
     */
    private boolean onChangeLoginComponentLoginQRCodeImage(androidx.databinding.ObservableField<android.graphics.Bitmap> LoginComponentLoginQRCodeImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so bits raised while views are being updated
     * land in the next pass instead of being lost. Each read block is guarded by 0x600 plus its
     * own bit, so a single field change re-reads only that observable. For example, a
     * loginInfoMessage change leaves 0x10, which passes only 0x610 and updates mboundView5 alone.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Text and visibility values fall back to null and false whenever the component or its
        // field is null.
        int androidxContextResContextDrawableIcRemoteInputQrLoading = 0;
        java.lang.String LoginComponentLoginErrorMessageGet = null;
        app.input.LoginComponent loginComponent = mLoginComponent;
        boolean intPLoginComponentLoginInProgressGet = false;
        android.graphics.Bitmap LoginComponentLoginQRCodeImageGet = null;
        int androidxContextResContextDrawableIcRemoteInputQrFail = 0;
        androidx.databinding.ObservableBoolean LoginComponentLoginErrorMessageVisible = null;
        java.lang.String loginComponentLoginInfoMessageGet = null;
        java.lang.String loginComponentTestAccountGet = null;
        androidx.databinding.ObservableBoolean LoginComponentLoginInProgress = null;
        app.ui.click.GuardedClick loginComponentClickTestAccountLoginCommandGet = null;
        boolean LoginComponentLoginErrorMessageVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> LoginComponentLoginErrorMessage = null;
        androidx.databinding.ObservableField<java.lang.String> LoginComponentTestAccount = null;
        androidx.databinding.ObservableBoolean LoginComponentIsInnerDevice = null;
        androidx.databinding.ObservableField<java.lang.String> LoginComponentLoginInfoMessage = null;
        androidx.databinding.ObservableField<app.ui.click.GuardedClick> LoginComponentClickTestAccountLoginCommand = null;
        java.lang.String loginComponentLoginTitleTipsGet = null;
        boolean intPLoginComponentIsInnerDeviceGet = false;
        androidx.databinding.ObservableField<android.graphics.Bitmap> LoginComponentLoginQRCodeImage = null;
        androidx.databinding.ObservableField<java.lang.String> LoginComponentLoginTitleTips = null;

        // 0x7ff covers bits 0 through 10; with none of them set, nothing is read.
        if ((dirtyFlags & 0x7ffL) != 0) {
                if ((dirtyFlags & 0x601L) != 0) {
                        if (loginComponent != null) {
                            // read loginComponent.loginErrorMessageVisible
                            LoginComponentLoginErrorMessageVisible = loginComponent.getLoginErrorMessageVisible();
                        }
                        // Called even when the field is null, so a listener on the previous
                        // observable is removed and slot 0 always follows the current one.
                        updateRegistration(0, LoginComponentLoginErrorMessageVisible);


                        if (LoginComponentLoginErrorMessageVisible != null) {
                            // read loginComponent.loginErrorMessageVisible.get()
                            LoginComponentLoginErrorMessageVisibleGet = LoginComponentLoginErrorMessageVisible.get();
                        }
                }
                // The same read, register and get pattern as slot 0 repeats for slots 1 through 8,
                // with bits 0x2 through 0x100.
                if ((dirtyFlags & 0x602L) != 0) {
                        if (loginComponent != null) {
                            // read loginComponent.loginErrorMessage
                            LoginComponentLoginErrorMessage = loginComponent.getLoginErrorMessage();
                        }
                        updateRegistration(1, LoginComponentLoginErrorMessage);


                        if (LoginComponentLoginErrorMessage != null) {
                            // read loginComponent.loginErrorMessage.get()
                            LoginComponentLoginErrorMessageGet = LoginComponentLoginErrorMessage.get();
                        }
                }
                if ((dirtyFlags & 0x604L) != 0) {
                        if (loginComponent != null) {
                            // read loginComponent.loginInProgress
                            LoginComponentLoginInProgress = loginComponent.getLoginInProgress();
                        }
                        updateRegistration(2, LoginComponentLoginInProgress);


                        if (LoginComponentLoginInProgress != null) {
                            // read loginComponent.loginInProgress.get()
                            intPLoginComponentLoginInProgressGet = LoginComponentLoginInProgress.get();
                        }
                }
                if ((dirtyFlags & 0x608L) != 0) {
                        if (loginComponent != null) {
                            // read loginComponent.testAccount
                            LoginComponentTestAccount = loginComponent.getTestAccount();
                        }
                        updateRegistration(3, LoginComponentTestAccount);


                        if (LoginComponentTestAccount != null) {
                            // read loginComponent.testAccount.get()
                            loginComponentTestAccountGet = LoginComponentTestAccount.get();
                        }
                }
                if ((dirtyFlags & 0x610L) != 0) {
                        if (loginComponent != null) {
                            // read loginComponent.loginInfoMessage
                            LoginComponentLoginInfoMessage = loginComponent.getLoginInfoMessage();
                        }
                        updateRegistration(4, LoginComponentLoginInfoMessage);


                        if (LoginComponentLoginInfoMessage != null) {
                            // read loginComponent.loginInfoMessage.get()
                            loginComponentLoginInfoMessageGet = LoginComponentLoginInfoMessage.get();
                        }
                }
                if ((dirtyFlags & 0x620L) != 0) {
                        if (loginComponent != null) {
                            // read loginComponent.loginTitleTips
                            LoginComponentLoginTitleTips = loginComponent.getLoginTitleTips();
                        }
                        updateRegistration(5, LoginComponentLoginTitleTips);


                        if (LoginComponentLoginTitleTips != null) {
                            // read loginComponent.loginTitleTips.get()
                            loginComponentLoginTitleTipsGet = LoginComponentLoginTitleTips.get();
                        }
                }
                if ((dirtyFlags & 0x640L) != 0) {
                        if (loginComponent != null) {
                            // read loginComponent.isInnerDevice
                            LoginComponentIsInnerDevice = loginComponent.getIsInnerDevice();
                        }
                        updateRegistration(6, LoginComponentIsInnerDevice);


                        if (LoginComponentIsInnerDevice != null) {
                            // read loginComponent.isInnerDevice.get()
                            intPLoginComponentIsInnerDeviceGet = LoginComponentIsInnerDevice.get();
                        }
                }
                if ((dirtyFlags & 0x680L) != 0) {
                        if (loginComponent != null) {
                            // read loginComponent.clickTestAccountLoginCommand
                            LoginComponentClickTestAccountLoginCommand = loginComponent.getClickTestAccountLoginCommand();
                        }
                        updateRegistration(7, LoginComponentClickTestAccountLoginCommand);


                        if (LoginComponentClickTestAccountLoginCommand != null) {
                            // read loginComponent.clickTestAccountLoginCommand.get()
                            loginComponentClickTestAccountLoginCommandGet = LoginComponentClickTestAccountLoginCommand.get();
                        }
                }
                if ((dirtyFlags & 0x700L) != 0) {
                        if (loginComponent != null) {
                            // read loginComponent.loginQRCodeImage
                            LoginComponentLoginQRCodeImage = loginComponent.getLoginQRCodeImage();
                        }
                        updateRegistration(8, LoginComponentLoginQRCodeImage);


                        if (LoginComponentLoginQRCodeImage != null) {
                            // read loginComponent.loginQRCodeImage.get()
                            LoginComponentLoginQRCodeImageGet = LoginComponentLoginQRCodeImage.get();
                        }
                    // These ids are assigned only in the 0x700 block, which is also the only guard
                    // under which they are passed on, so their 0 defaults never reach the view.
                    androidxContextResContextDrawableIcRemoteInputQrLoading = R.drawable.ic_remote_input_qr_loading;
                    androidxContextResContextDrawableIcRemoteInputQrFail = R.drawable.ic_remote_input_qr_fail;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x640L) != 0) {

            // isInnerDevice drives the visibility of both the test account field and the
            // mboundView7 button.
            app.binding.VisibilityBindingAdapter.setVisible(this.etTestAccount, intPLoginComponentIsInnerDeviceGet);
            app.binding.VisibilityBindingAdapter.setVisible(this.mboundView7, intPLoginComponentIsInnerDeviceGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // setText skips an unchanged value, which keeps the inverse listener's own write from
            // looping back into the listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTestAccount, loginComponentTestAccountGet);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // Bit 0x400 is set only by invalidateAll, so the watcher is installed on the first
            // bind and after later invalidateAll calls, not on each component swap. Only the
            // after-change listener is non-null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTestAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTestAccountandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Passes the bitmap, which may be null, together with both drawable ids taken in the
            // 0x700 block.
            app.binding.ImageViewBindings.setBitmapWithPlaceholder(this.loginQrCode, LoginComponentLoginQRCodeImageGet, androidxContextResContextDrawableIcRemoteInputQrLoading, androidxContextResContextDrawableIcRemoteInputQrFail);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, loginComponentLoginTitleTipsGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // mboundView3 takes its visibility from bit 0 and its text from bit 1, so each updates
            // on its own.
            app.binding.VisibilityBindingAdapter.setVisible(this.mboundView3, LoginComponentLoginErrorMessageVisibleGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, LoginComponentLoginErrorMessageGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, loginComponentLoginInfoMessageGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // The button's click command is refreshed when clickTestAccountLoginCommand or its
            // value changes; null is passed when either is absent.
            app.binding.VisibilityBindingAdapter.setOnClickCommand(this.mboundView7, loginComponentClickTestAccountLoginCommandGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // progressLogin's visibility follows loginInProgress alone, through bit 2.
            app.binding.VisibilityBindingAdapter.setVisible(this.progressLogin, intPLoginComponentLoginInProgressGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginComponent.loginErrorMessageVisible
        flag 1 (0x2L): loginComponent.loginErrorMessage
        flag 2 (0x4L): loginComponent.loginInProgress
        flag 3 (0x8L): loginComponent.testAccount
        flag 4 (0x10L): loginComponent.loginInfoMessage
        flag 5 (0x20L): loginComponent.loginTitleTips
        flag 6 (0x40L): loginComponent.isInnerDevice
        flag 7 (0x80L): loginComponent.clickTestAccountLoginCommand
        flag 8 (0x100L): loginComponent.loginQRCodeImage
        flag 9 (0x200L): loginComponent
    flag mapping end*/
}
