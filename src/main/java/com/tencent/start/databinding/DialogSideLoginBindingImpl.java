/*
 * Keeps a side login dialog's views in step with one LoginComponent. The views are a title, an
 * info line, an error line with its own visibility, a tourist avatar, a tip shown as spanned text,
 * a QR code bitmap with loading and failure placeholders, and a progress bar. Setting the
 * component, or a change on any of its eight observable fields, sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits and rewrites only the views
 * whose bits are set. The bit index of each observable equals the local field id passed to
 * updateRegistration and switched on in onFieldChange, so those three places must change together.
 */
package com.tencent.start.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.BR;
import com.tencent.start.R;

import app.binding.ImageViewBindings;
import app.binding.TextViewBindings;
import app.binding.VisibilityBindingAdapter;
import app.input.LoginComponent;

public class DialogSideLoginBindingImpl extends DialogSideLoginBinding  {

    /**
     * Both tables are null: the layout has no included layouts and no views located only by id, so
     * mapBindings finds all eight views through their binding tags.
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
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView4;
    /**
     * Error line: its text comes from loginErrorMessage and its visibility from
     * loginErrorMessageVisible, each under its own dirty bit, so either can change without
     * rewriting the other.
     */
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.ImageView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;

    /**
     * mapBindings fills an array of eight slots, indices 0 to 7, from root, and this constructor
     * hands that array to the array constructor below.
     */
    public DialogSideLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 2 and 3 become the superclass fields loginBarQrCode and progressLogin, and the other
     * six are kept here. The 8 passed up is the number of observable slots this binding can watch
     * at once, one per local field id 0 to 7.
     */
    public DialogSideLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            );
        // Each setTag(null) clears the tag that mapBindings used to find that view.
        this.loginBarQrCode.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
        this.progressLogin.setTag(null);
        // setRootTag links root back to this binding, and invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x200, a bit that no observable or variable sets. Every
     * section mask in executeBindings includes 0x200, so the next pass re-reads the component and
     * rewrites every view. Plain assignment instead of OR is enough, because 0x200 alone already
     * selects everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True from a change or invalidation until the executeBindings pass that consumes the bits.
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
     * Routes a generic variable assignment by id. Only BR.loginComponent is accepted; any other id
     * returns false and leaves state untouched. A non-null value that is not a LoginComponent
     * fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loginComponent == variableId) {
            setLoginComponent((LoginComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the component and marks bit 0x100, so the next pass re-reads all eight observables
     * from the new object and re-registers them. A null component is accepted; the next pass then
     * gives the views null text and false flags.
     */
    @Override
    public void setLoginComponent(@Nullable LoginComponent LoginComponent) {
        this.mLoginComponent = LoginComponent;
        synchronized(this) {
            // ORed in, so field changes already pending are kept.
            mDirtyFlags |= 0x100L;
        }
        // Tells listeners on this binding that the loginComponent property changed, then asks for
        // a rebind so the new value reaches the views.
        notifyPropertyChanged(BR.loginComponent);
        super.requestRebind();
    }

    /**
     * Called when a registered observable notifies. localFieldId is the slot it was registered
     * under in executeBindings, 0 for loginErrorMessageVisible through 7 for loginTip. Returning
     * true marks the binding dirty; an unknown slot returns false and is ignored.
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
        return false;
    }
    /**
     * Only a whole-object notification (fieldId BR._all) marks bit 0x1, and that is what
     * ObservableBoolean and ObservableField send when set. Any other field id returns false. The
     * seven handlers below follow the same rule for bits 0x2 through 0x80.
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
    private boolean onChangeLoginComponentLoginInfoMessage(androidx.databinding.ObservableField<java.lang.String> LoginComponentLoginInfoMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginComponentLoginTitleTips(androidx.databinding.ObservableField<java.lang.String> LoginComponentLoginTitleTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginComponentLoginTouristAvatar(androidx.databinding.ObservableBoolean LoginComponentLoginTouristAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginComponentLoginQRCodeImage(androidx.databinding.ObservableField<android.graphics.Bitmap> LoginComponentLoginQRCodeImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginComponentLoginTip(androidx.databinding.ObservableField<java.lang.String> LoginComponentLoginTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots the dirty bits and clears them under the lock. A change that arrives during this
     * pass therefore sets fresh bits and triggers another pass instead of being lost. Only the
     * sections whose bits are set are read, and only their views are written.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginComponentLoginTitleTipsGet = null;
        boolean loginComponentLoginErrorMessageVisibleGet = false;
        LoginComponent loginComponent = mLoginComponent;
        java.lang.String loginComponentLoginTipGet = null;
        java.lang.String loginComponentLoginInfoMessageGet = null;
        java.lang.String loginComponentLoginErrorMessageGet = null;
        boolean loginComponentLoginInProgressGet = false;
        boolean loginComponentLoginTouristAvatarGet = false;
        android.graphics.Bitmap loginComponentLoginQRCodeImageGet = null;

        int loginBarQrCodeLoadingDrawable = 0;
        int loginBarQrCodeFailDrawable = 0;

        // The placeholders are only needed when the QR image is rebound, so they are picked under
        // the same 0x340 mask as the image itself.
        if ((dirtyFlags & 0x340L) != 0) {
            // placeholder images shown while the QR code loads or when it fails
            loginBarQrCodeLoadingDrawable = R.drawable.ic_remote_input_qr_loading;
            loginBarQrCodeFailDrawable = R.drawable.ic_remote_input_qr_fail;
        }

        // 0x3ff covers all ten bits, so this block runs whenever anything is pending.
        if ((dirtyFlags & 0x3ffL) != 0) {


                // Each section runs for its own bit, or for 0x100 (new component), or for 0x200
                // (invalidate). Example: a set on loginErrorMessageVisible sets only 0x1. Then 0x1
                // & 0x301 is nonzero while 0x1 & 0x302 is 0, so only the error line's visibility
                // is re-read and rewritten.
                if ((dirtyFlags & 0x301L) != 0) {
                        androidx.databinding.ObservableBoolean loginComponentLoginErrorMessageVisible = null;
                        if (loginComponent != null) {
                            // read loginComponent.loginErrorMessageVisible
                            loginComponentLoginErrorMessageVisible = loginComponent.getLoginErrorMessageVisible();
                        }
                        // Registering under slot 0 replaces whatever observable slot 0 watched
                        // before, so an old component's fields stop driving the views. Passing
                        // null, as happens when the component is null, drops the listener. Every
                        // section registers under the slot equal to its bit index.
                        updateRegistration(0, loginComponentLoginErrorMessageVisible);
                        // With no component or no observable, the local keeps its default, false
                        // here and null for the text and bitmap fields, and the view receives that
                        // default.
                        if (loginComponentLoginErrorMessageVisible != null) {
                            // read loginComponent.loginErrorMessageVisible.get()
                            loginComponentLoginErrorMessageVisibleGet = loginComponentLoginErrorMessageVisible.get();
                        }
                }
                if ((dirtyFlags & 0x302L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> loginComponentLoginErrorMessage = null;
                        if (loginComponent != null) {
                            // read loginComponent.loginErrorMessage
                            loginComponentLoginErrorMessage = loginComponent.getLoginErrorMessage();
                        }
                        updateRegistration(1, loginComponentLoginErrorMessage);
                        if (loginComponentLoginErrorMessage != null) {
                            // read loginComponent.loginErrorMessage.get()
                            loginComponentLoginErrorMessageGet = loginComponentLoginErrorMessage.get();
                        }
                }
                if ((dirtyFlags & 0x304L) != 0) {
                        androidx.databinding.ObservableBoolean loginComponentLoginInProgress = null;
                        if (loginComponent != null) {
                            // read loginComponent.loginInProgress
                            loginComponentLoginInProgress = loginComponent.getLoginInProgress();
                        }
                        updateRegistration(2, loginComponentLoginInProgress);
                        if (loginComponentLoginInProgress != null) {
                            // read loginComponent.loginInProgress.get()
                            loginComponentLoginInProgressGet = loginComponentLoginInProgress.get();
                        }
                }
                if ((dirtyFlags & 0x308L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> loginComponentLoginInfoMessage = null;
                        if (loginComponent != null) {
                            // read loginComponent.loginInfoMessage
                            loginComponentLoginInfoMessage = loginComponent.getLoginInfoMessage();
                        }
                        updateRegistration(3, loginComponentLoginInfoMessage);
                        if (loginComponentLoginInfoMessage != null) {
                            // read loginComponent.loginInfoMessage.get()
                            loginComponentLoginInfoMessageGet = loginComponentLoginInfoMessage.get();
                        }
                }
                if ((dirtyFlags & 0x310L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> loginComponentLoginTitleTips = null;
                        if (loginComponent != null) {
                            // read loginComponent.loginTitleTips
                            loginComponentLoginTitleTips = loginComponent.getLoginTitleTips();
                        }
                        updateRegistration(4, loginComponentLoginTitleTips);
                        if (loginComponentLoginTitleTips != null) {
                            // read loginComponent.loginTitleTips.get()
                            loginComponentLoginTitleTipsGet = loginComponentLoginTitleTips.get();
                        }
                }
                if ((dirtyFlags & 0x320L) != 0) {
                        androidx.databinding.ObservableBoolean loginComponentLoginTouristAvatar = null;
                        if (loginComponent != null) {
                            // read loginComponent.loginTouristAvatar
                            loginComponentLoginTouristAvatar = loginComponent.getLoginTouristAvatar();
                        }
                        updateRegistration(5, loginComponentLoginTouristAvatar);
                        if (loginComponentLoginTouristAvatar != null) {
                            // read loginComponent.loginTouristAvatar.get()
                            loginComponentLoginTouristAvatarGet = loginComponentLoginTouristAvatar.get();
                        }
                }
                if ((dirtyFlags & 0x340L) != 0) {
                        androidx.databinding.ObservableField<android.graphics.Bitmap> loginComponentLoginQRCodeImage = null;
                        if (loginComponent != null) {
                            // read loginComponent.loginQRCodeImage
                            loginComponentLoginQRCodeImage = loginComponent.getLoginQRCodeImage();
                        }
                        updateRegistration(6, loginComponentLoginQRCodeImage);
                        if (loginComponentLoginQRCodeImage != null) {
                            // read loginComponent.loginQRCodeImage.get()
                            loginComponentLoginQRCodeImageGet = loginComponentLoginQRCodeImage.get();
                        }
                }
                if ((dirtyFlags & 0x380L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> loginComponentLoginTip = null;
                        if (loginComponent != null) {
                            // read loginComponent.loginTip
                            loginComponentLoginTip = loginComponent.getLoginTip();
                        }
                        updateRegistration(7, loginComponentLoginTip);
                        if (loginComponentLoginTip != null) {
                            // read loginComponent.loginTip.get()
                            loginComponentLoginTipGet = loginComponentLoginTip.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x340L) != 0) {

            // The bitmap is null when there is no component or no image; the two drawable ids go
            // to the adapter alongside it.
            ImageViewBindings.setBitmapWithPlaceholder(this.loginBarQrCode, loginComponentLoginQRCodeImageGet, loginBarQrCodeLoadingDrawable, loginBarQrCodeFailDrawable);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, loginComponentLoginTitleTipsGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, loginComponentLoginInfoMessageGet);
        }
        // The error line's visibility and text are applied in separate steps, each under its own
        // mask, so a text change alone does not reapply visibility.
        if ((dirtyFlags & 0x301L) != 0) {

            VisibilityBindingAdapter.setVisibleOrGone(this.mboundView5, java.lang.Boolean.valueOf(loginComponentLoginErrorMessageVisibleGet));
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, loginComponentLoginErrorMessageGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // The tourist avatar uses setVisible, while the error line and progress bar use
            // setVisibleOrGone.
            VisibilityBindingAdapter.setVisible(this.mboundView6, java.lang.Boolean.valueOf(loginComponentLoginTouristAvatarGet));
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The tip goes through setSpannedText rather than the plain setText used for the other
            // text views.
            TextViewBindings.setSpannedText(this.mboundView7, loginComponentLoginTipGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            VisibilityBindingAdapter.setVisibleOrGone(this.progressLogin, java.lang.Boolean.valueOf(loginComponentLoginInProgressGet));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginComponent.loginErrorMessageVisible.get()
        flag 1 (0x2L): loginComponent.loginErrorMessage.get()
        flag 2 (0x4L): loginComponent.loginInProgress.get()
        flag 3 (0x8L): loginComponent.loginInfoMessage.get()
        flag 4 (0x10L): loginComponent.loginTitleTips.get()
        flag 5 (0x20L): loginComponent.loginTouristAvatar.get()
        flag 6 (0x40L): loginComponent.loginQRCodeImage.get()
        flag 7 (0x80L): loginComponent.loginTip.get()
        flag 8 (0x100L): loginComponent
        flag 9 (0x200L): null
    flag mapping end*/
}
