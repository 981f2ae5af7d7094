/*
 * Keeps the views of the ktcp_dialog_login layout in step with a LoginComponent, using the same
 * scheme as the launch-login binding but with five observables. setLoginComponent sets bit 0x20, a
 * change in observable slot N sets bit 1<<N, and invalidateAll sets 0x40. executeBindings then
 * clears the flags and, for each view whose mask matches, reads the value and writes the view.
 * Every view mask contains 0x20 and 0x40, so a new component or a full invalidation refreshes all
 * views.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;
import com.tencent.start.R;

import app.input.LoginComponent;
import app.binding.ImageViewBindings;
import app.binding.VisibilityBindingAdapter;

/**
 * Adds the root and two text views to the QR image and progress bar held by the base class, and
 * implements the setter and dirty-flag handling.
 */
public class KtcpDialogLoginBindingImpl extends KtcpDialogLoginBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
      sIncludes = null;
      sViewsWithIds = null;
  }
  /**
   * The three views here sit at binding indices 0, 2 and 4; indices 1 and 3 are the QR image and
   * progress bar passed to super.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  public final android.widget.TextView mboundView2;
  @NonNull
  public final android.widget.TextView mboundView4;

  public KtcpDialogLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings fills a five-entry array of views under root, which the array constructor
      // reads by fixed index.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public KtcpDialogLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
      // Each array entry is cast to the view type expected at its index; the 5 is the number of
      // observable listener slots, 0 to 4.
      super(bindingComponent, root, 5
          , (com.tencent.start.richui.item.RoundCornerImage) bindings[1]
          , (android.widget.ProgressBar) bindings[3]
          );
      // Tags are cleared once each view is held, since they served only to locate the views.
      this.loginQrCode.setTag(null);
      this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView2 = (android.widget.TextView) bindings[2];
      this.mboundView2.setTag(null);
      this.mboundView4 = (android.widget.TextView) bindings[4];
      this.mboundView4.setTag(null);
      this.progressLogin.setTag(null);
      setRootTag(root);
      // Runs after the all-ones field initializer, replacing it with 0x40 and scheduling the first
      // bind.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // 0x40 is in every mask tested in executeBindings, so assigning it alone forces a
              // full read and write on the next pass.
              mDirtyFlags = 0x40L;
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

  /**
   * Accepts only the loginComponent id and returns false for any other, leaving the binding
   * unchanged.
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

  @Override
  public void setLoginComponent(@Nullable LoginComponent LoginComponent) {
      // The component is stored before bit 0x20 is set, so the rebind reads the new value; null is
      // allowed and leaves every view with false or null.
      this.mLoginComponent = LoginComponent;
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      notifyPropertyChanged(BR.loginComponent);
      super.requestRebind();
  }

  /**
   * Slot numbers match the first argument of each updateRegistration call: 0 error visibility, 1
   * error text, 2 QR bitmap, 3 progress, 4 status text.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
          case 0 :
              return onChangeLoginComponentLoginErrorMessageVisible((androidx.databinding.ObservableBoolean) object, fieldId);
          case 1 :
              return onChangeLoginComponentLoginErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
          case 2 :
              return onChangeLoginComponentLoginQRCodeImage((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
          case 3 :
              return onChangeLoginComponentLoginInProgress((androidx.databinding.ObservableBoolean) object, fieldId);
          case 4 :
              return onChangeLoginComponentLoginInfoMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      }
      return false;
  }
  /**
   * A bit is marked only for BR._all, the id an Observable field reports on a whole-value change;
   * any other field id returns false.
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
  /**
   * Bit 0x4 also drives the drawable ids, since both the QR read and the drawables use mask 0x64.
   */
  private boolean onChangeLoginComponentLoginQRCodeImage(androidx.databinding.ObservableField<android.graphics.Bitmap> LoginComponentLoginQRCodeImage, int fieldId) {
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

  /**
   * Copies and zeroes the flags under the lock, so changes made during this pass set new bits
   * instead of being cleared unseen.
   */
  @Override
  public void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      // Defaults reach a view only when its mask matched; with no component or a null observable
      // they write false or null.
      boolean loginComponentLoginInProgressGet = false;
      int qrCodeFailDrawable = 0;
      int qrCodeLoadingDrawable = 0;
      java.lang.String loginComponentLoginErrorMessageGet = null;
      boolean loginComponentLoginErrorMessageVisibleGet = false;
      java.lang.String loginComponentLoginInfoMessageGet = null;
      android.graphics.Bitmap loginComponentLoginQRCodeImageGet = null;
      LoginComponent loginComponent = mLoginComponent;

      // placeholder and failure images for the QR code
      if ((dirtyFlags & 0x64L) != 0) {
          qrCodeFailDrawable = R.drawable.ic_remote_input_qr_fail;
          qrCodeLoadingDrawable = R.drawable.ic_remote_input_qr_loading;
      }

      // 0x7f covers all seven bits, so the reads are skipped only when nothing is dirty.
      if ((dirtyFlags & 0x7fL) != 0) {


          // Example: a change to the status text alone gives flags 0x10; 0x10 & 0x61 is 0, so this
          // read is skipped, and only the 0x70 block below reads and writes mboundView4.
          if ((dirtyFlags & 0x61L) != 0) {
                  androidx.databinding.ObservableBoolean loginComponentLoginErrorMessageVisible = null;
                  if (loginComponent != null) {
                      // read LoginComponent.loginErrorMessageVisible
                      loginComponentLoginErrorMessageVisible = loginComponent.getErrorVisible();
                  }
                  // Listener slot 0 is pointed at the observable just read, null included, so its
                  // later changes arrive at onFieldChange as slot 0.
                  updateRegistration(0, loginComponentLoginErrorMessageVisible);
                  if (loginComponentLoginErrorMessageVisible != null) {
                      loginComponentLoginErrorMessageVisibleGet = loginComponentLoginErrorMessageVisible.get();
                  }
          }
          if ((dirtyFlags & 0x62L) != 0) {
                  androidx.databinding.ObservableField<java.lang.String> loginComponentLoginErrorMessage = null;
                  if (loginComponent != null) {
                      // read LoginComponent.loginErrorMessage
                      loginComponentLoginErrorMessage = loginComponent.getErrorMessage();
                  }
                  updateRegistration(1, loginComponentLoginErrorMessage);
                  if (loginComponentLoginErrorMessage != null) {
                      loginComponentLoginErrorMessageGet = loginComponentLoginErrorMessage.get();
                  }
          }
          // Same 0x64 mask as the drawable ids above, so the bitmap and both ids are always ready
          // when the QR view is written.
          if ((dirtyFlags & 0x64L) != 0) {
                  androidx.databinding.ObservableField<android.graphics.Bitmap> loginComponentLoginQRCodeImage = null;
                  if (loginComponent != null) {
                      // read LoginComponent.loginQRCodeImage
                      loginComponentLoginQRCodeImage = loginComponent.getQrBitmap();
                  }
                  updateRegistration(2, loginComponentLoginQRCodeImage);
                  if (loginComponentLoginQRCodeImage != null) {
                      loginComponentLoginQRCodeImageGet = loginComponentLoginQRCodeImage.get();
                  }
          }
          if ((dirtyFlags & 0x68L) != 0) {
                  androidx.databinding.ObservableBoolean loginComponentLoginInProgress = null;
                  if (loginComponent != null) {
                      // read LoginComponent.loginInProgress
                      loginComponentLoginInProgress = loginComponent.getConfirming();
                  }
                  updateRegistration(3, loginComponentLoginInProgress);
                  if (loginComponentLoginInProgress != null) {
                      loginComponentLoginInProgressGet = loginComponentLoginInProgress.get();
                  }
          }
          if ((dirtyFlags & 0x70L) != 0) {
                  androidx.databinding.ObservableField<java.lang.String> loginComponentLoginInfoMessage = null;
                  if (loginComponent != null) {
                      // read LoginComponent.loginInfoMessage
                      loginComponentLoginInfoMessage = loginComponent.getStatusText();
                  }
                  updateRegistration(4, loginComponentLoginInfoMessage);
                  if (loginComponentLoginInfoMessage != null) {
                      loginComponentLoginInfoMessageGet = loginComponentLoginInfoMessage.get();
                  }
          }
      }
      // All reads finish before any view is written, and each write uses the same mask as its
      // read.
      if ((dirtyFlags & 0x64L) != 0) {
          ImageViewBindings.setBitmap(this.loginQrCode, loginComponentLoginQRCodeImageGet, qrCodeLoadingDrawable, qrCodeFailDrawable);
      }
      // mboundView2 gets its visibility from bit 0x1 and its text from bit 0x2, each rewritten
      // independently.
      if ((dirtyFlags & 0x61L) != 0) {
          VisibilityBindingAdapter.bindVisibility(this.mboundView2, loginComponentLoginErrorMessageVisibleGet);
      }
      if ((dirtyFlags & 0x62L) != 0) {
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, loginComponentLoginErrorMessageGet);
      }
      if ((dirtyFlags & 0x70L) != 0) {
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, loginComponentLoginInfoMessageGet);
      }
      // progressLogin's visibility follows the getConfirming boolean, false when there is no
      // component or observable.
      if ((dirtyFlags & 0x68L) != 0) {
          VisibilityBindingAdapter.bindVisibility(this.progressLogin, loginComponentLoginInProgressGet);
      }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): loginComponent.loginErrorMessageVisible
      flag 1 (0x2L): loginComponent.loginErrorMessage
      flag 2 (0x4L): loginComponent.loginQRCodeImage
      flag 3 (0x8L): loginComponent.loginInProgress
      flag 4 (0x10L): loginComponent.loginInfoMessage
      flag 5 (0x20L): loginComponent
      flag 6 (0x40L): null
  flag mapping end*/
}
