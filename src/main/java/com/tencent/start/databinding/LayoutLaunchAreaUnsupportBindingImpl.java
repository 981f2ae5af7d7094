/*
 * Binds the area-unsupported layout's quit button to the view model. Its visibility comes from the
 * ObservableBoolean returned by getLayoutAreaUnsupportedVisible, and its click comes from the
 * ObservableField returned by getCommonQuitCommand. setViewModel and the observable callbacks OR
 * bits into mDirtyFlags and request a rebind. executeBindings takes and clears the bits, re-reads
 * and re-registers only the observables whose masks are hit, and then pushes the values through
 * VisibilityBindingAdapter. The image and text are only looked up by id.
 */
package com.tencent.start.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.BR;
import com.tencent.start.R;
import com.tencent.start.viewmodel.LaunchViewModel;

import app.binding.VisibilityBindingAdapter;

import app.ui.click.GuardedClick;

/**
 * Each local field id n given to updateRegistration corresponds to dirty bit 1 << n, so ids 0 and
 * 1 use 0x1 and 0x2.
 */
public class LayoutLaunchAreaUnsupportBindingImpl extends LayoutLaunchAreaUnsupportBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The quit button is not in this map. It still lands at index 1, and its tag is cleared in the
    // constructor after mapping.
    sViewsWithIds.put(R.id.img_area_unsupported, 2);
    sViewsWithIds.put(R.id.text_area_unsupported, 3);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, and the constructor's invalidateAll replaces this with 0x8.
   */
  public long mDirtyFlags = -1L;

  public LayoutLaunchAreaUnsupportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 4 covers the root, button, image and text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public LayoutLaunchAreaUnsupportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: 0 is layoutAreaUnsupportedVisible and 1 is commonQuitCommand, matching the
    // cases in onFieldChange.
    super(bindingComponent, root, 2
      , (Button) bindings[1]
      , (ImageView) bindings[2]
      , (TextView) bindings[3]
      );
    this.btnAreaUnsupportedQuit.setTag(null);
    // Index 0 is always the root.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This runs last, after every view field is set, because the pass it requests writes to
    // btnAreaUnsupportedQuit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Dirty bits are 0x1 for the visibility observable, 0x2 for the quit command, 0x4 for
      // viewModel and 0x8 for a full rebind, so all of them together give 0xf.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Bits from pending observable changes keep this true until the next executeBindings.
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
      setViewModel((LaunchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LaunchViewModel ViewModel) {
    // The field is written before the dirty bit, so the pass that the bit triggers reads the new
    // model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      // The bit is ORed in rather than assigned, so observable changes that are already pending
      // are kept.
      mDirtyFlags |= 0x4L;
    }
    // Tells property-change listeners registered on this binding that viewModel changed.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The case is the id given to updateRegistration in executeBindings. Each cast must match the
    // type registered under that id, and any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLayoutAreaUnsupportedVisible((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelCommonQuitCommand((ObservableField<GuardedClick>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLayoutAreaUnsupportedVisible(ObservableBoolean ViewModelLayoutAreaUnsupportedVisible, int fieldId) {
    // Only a BR._all notification marks this dirty. Notifications for any other field id are
    // ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Follows the same rule as the visibility callback, for bit 0x2: only BR._all marks the quit
   * command dirty.
   */
  private boolean onChangeViewModelCommonQuitCommand(ObservableField<GuardedClick> ViewModelCommonQuitCommand, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared under the lock, so a change arriving mid-bind sets new bits
    // and triggers another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults of null and false are written only when their mask section ran with a null
    // source, because the read and write steps test the same masks.
    ObservableBoolean viewModelLayoutAreaUnsupportedVisible = null;
    // The model is read once, outside the lock. A setViewModel during the pass ORs 0x4 again, so
    // the next pass sees the new model.
    LaunchViewModel viewModel = mViewModel;
    boolean viewModelLayoutAreaUnsupportedVisibleBtnAreaUnsupportedQuitAndroidViewViewVISIBLEViewModelLayoutAreaUnsupportedVisibleAndroidViewViewGONE = false;
    GuardedClick viewModelCommonQuitCommandGet = null;
    ObservableField<GuardedClick> viewModelCommonQuitCommand = null;

    // 0xf covers all four bits, so this guard passes whenever any bit is set.
    if ((dirtyFlags & 0xfL) != 0) {
            // 0xd = 0x1 | 0x4 | 0x8: the visibility observable, the viewModel or a full rebind.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.layoutAreaUnsupportedVisible
                        viewModelLayoutAreaUnsupportedVisible = viewModel.getLayoutAreaUnsupportedVisible();
                    }
                    // This also runs with null, so the previous observable is unregistered when
                    // the viewModel is replaced or cleared.
                    updateRegistration(0, viewModelLayoutAreaUnsupportedVisible);

                    // If the viewModel or the observable is null, the button is bound with false.
                    if (viewModelLayoutAreaUnsupportedVisible != null) {
                        // read viewModel.layoutAreaUnsupportedVisible.get()
                        viewModelLayoutAreaUnsupportedVisibleBtnAreaUnsupportedQuitAndroidViewViewVISIBLEViewModelLayoutAreaUnsupportedVisibleAndroidViewViewGONE = viewModelLayoutAreaUnsupportedVisible.get();
                    }
            }
            // 0xe = 0x2 | 0x4 | 0x8: the quit command, the viewModel or a full rebind.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.commonQuitCommand
                        viewModelCommonQuitCommand = viewModel.getCommonQuitCommand();
                    }
                    // Registering the new field, or null, replaces whatever id 1 was watching
                    // before.
                    updateRegistration(1, viewModelCommonQuitCommand);

                    if (viewModelCommonQuitCommand != null) {
                        // read viewModel.commonQuitCommand.get()
                        viewModelCommonQuitCommandGet = viewModelCommonQuitCommand.get();
                    }
            }
    }
    // This uses the same mask as the read step. For example, if only the visibility observable
    // changed, dirtyFlags is 0x1. Then 0x1 & 0xd is nonzero, so the button's visibility is
    // rebound, while 0x1 & 0xe is zero, so its click command is left alone.
    if ((dirtyFlags & 0xdL) != 0) {
        VisibilityBindingAdapter.bindVisible(this.btnAreaUnsupportedQuit, viewModelLayoutAreaUnsupportedVisibleBtnAreaUnsupportedQuitAndroidViewViewVISIBLEViewModelLayoutAreaUnsupportedVisibleAndroidViewViewGONE);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // A null command is passed through when the viewModel or the field value is null.
        VisibilityBindingAdapter.bindClick(this.btnAreaUnsupportedQuit, viewModelCommonQuitCommandGet);
    }
  }
}
