/*
 * Concrete binding for the reconnecting layout. It maps the root and four child views into a
 * five-slot array and hands the children to the base class. It binds no expressions and registers
 * no observables, so the view model is only stored and a bind pass only clears the dirty flags.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;
import com.tencent.start.R;

public class LayoutKtcpLaunchReconnectBindingImpl extends LayoutKtcpLaunchReconnectBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
      sIncludes = null;
      sViewsWithIds = new android.util.SparseIntArray();
      // Slots 1 to 4 come from these puts, and the constructor reads them back by the same
      // indices, so both must change together.
      sViewsWithIds.put(R.id.img_reconnecting, 1);
      sViewsWithIds.put(R.id.img_reconnecting_tv, 2);
      sViewsWithIds.put(R.id.img_reconnecting_service, 3);
      sViewsWithIds.put(R.id.text_reconnecting, 4);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutKtcpLaunchReconnectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public LayoutKtcpLaunchReconnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Zero observable slots, which is why onFieldChange can return false for every call. The
      // casts follow the base constructor's parameter order, not slot order: slot 3 is the service
      // image and slot 2 the TV image.
      super(bindingComponent, root, 0
          , (com.tencent.start.common.view.StartAnimView) bindings[1]
          , (android.widget.ImageView) bindings[3]
          , (android.widget.ImageView) bindings[2]
          , (android.widget.TextView) bindings[4]
          );
      this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      setRootTag(root);
      // Leaves only bit 0x2 set, so hasPendingBindings reports true until the first
      // executeBindings runs.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              mDirtyFlags = 0x2L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      if (BR.viewModel == variableId) {
          setViewModel((com.tencent.start.viewmodel.LaunchViewModel) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.tencent.start.viewmodel.LaunchViewModel ViewModel) {
      // Only stores the value; it neither notifies listeners nor requests a rebind.
      this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  public void executeBindings() {
      // the layout binds no expressions, so only the dirty flags are cleared
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
