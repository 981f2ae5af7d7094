/*
 * Keeps the recommend-ethernet layout's two buttons in step with a LaunchViewModel. One observable
 * boolean drives both buttons' visibility, and two observable click commands each drive one
 * button. Setting the view model or a field change ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the bits under the lock, re-reads only the
 * matching fields, moves its listeners onto them, and writes the results to the buttons.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;
import com.tencent.start.R;
import com.tencent.start.viewmodel.LaunchViewModel;

public class LayoutKtcpLaunchRecommendEthernetBindingImpl extends LayoutKtcpLaunchRecommendEthernetBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
      sIncludes = null;
      // Only the four views without binding expressions are listed here, taking slots 3 to 6.
      sViewsWithIds = new android.util.SparseIntArray();
      sViewsWithIds.put(R.id.wired_net_is_better, 3);
      sViewsWithIds.put(R.id.recommend_change_arrow, 4);
      sViewsWithIds.put(R.id.origin_wifi_state, 5);
      sViewsWithIds.put(R.id.target_wired_state, 6);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutKtcpLaunchRecommendEthernetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // 7 slots: 0 root, 1 jump-to-setting button, 2 continue-with-WLAN button, 3 text, 4 arrow, 5
      // Wi-Fi image, 6 wired image.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public LayoutKtcpLaunchRecommendEthernetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 3 listener slots, one per observable read in executeBindings. By parameter order,
      // bindings[2] becomes btnContinuePlayWithWlan and bindings[1] becomes
      // btnJumpToNetworkSetting.
      super(bindingComponent, root, 3
          , (android.widget.Button) bindings[2]
          , (android.widget.Button) bindings[1]
          , (android.widget.ImageView) bindings[5]
          , (android.widget.ImageView) bindings[4]
          , (android.widget.ImageView) bindings[6]
          , (android.widget.TextView) bindings[3]
          );
      // Clears the tags that marked the two bound buttons and the root during mapping.
      this.btnContinuePlayWithWlan.setTag(null);
      this.btnJumpToNetworkSetting.setTag(null);
      this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      setRootTag(root);
      // Starts with everything dirty so the first pass sets both buttons.
      invalidateAll();
  }

  /**
   * Bit 0x10 is contained in every mask (0x19, 0x1a, 0x1c), so it alone forces both visibilities
   * and both commands to be rewritten.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit means a pass is still owed.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Only BR.viewModel is accepted; other ids return false and leave state untouched.
   */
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

  /**
   * Bit 0x8 is also in all three masks, so swapping or clearing the view model re-reads every
   * field. With null, visibility is false and both commands are null.
   */
  @Override
  public void setViewModel(@Nullable LaunchViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  /**
   * Slot numbers match the updateRegistration calls; an unknown slot returns false and triggers
   * nothing.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLayoutRecommendEthernetVisible((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelInstructionForWiredNetCommand((androidx.databinding.ObservableField<app.ui.click.GuardedClick>) object, fieldId);
      case 2 :
        return onChangeViewModelContinuePlayWithWlanCommand((androidx.databinding.ObservableField<app.ui.click.GuardedClick>) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-value change (BR._all) marks the bit and returns true, which makes the base class
   * request a rebind.
   */
  private boolean onChangeViewModelLayoutRecommendEthernetVisible(androidx.databinding.ObservableBoolean ViewModelLayoutRecommendEthernetVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelInstructionForWiredNetCommand(androidx.databinding.ObservableField<app.ui.click.GuardedClick> ViewModelInstructionForWiredNetCommand, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelContinuePlayWithWlanCommand(androidx.databinding.ObservableField<app.ui.click.GuardedClick> ViewModelContinuePlayWithWlanCommand, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Copy-and-clear under the lock means bits set during the pass are kept for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean viewModelLayoutRecommendEthernetVisible = null;
    boolean viewModelLayoutRecommendEthernetVisibleGet = false;
    androidx.databinding.ObservableField<app.ui.click.GuardedClick> viewModelInstructionForWiredNetCommand = null;
    @Nullable LaunchViewModel viewModel = mViewModel;
    app.ui.click.GuardedClick viewModelContinuePlayWithWlanCommandGet = null;
    androidx.databinding.ObservableField<app.ui.click.GuardedClick> viewModelContinuePlayWithWlanCommand = null;
    app.ui.click.GuardedClick viewModelInstructionForWiredNetCommandGet = null;

    // 0x1f covers all five flags.
    if ((dirtyFlags & 0x1fL) != 0) {


      // Example: if only the visibility boolean fired, flags = 0x1. Then 0x1 & 0x19 is nonzero
      // while 0x1 & 0x1a and 0x1 & 0x1c are zero, so just this read and the two visibility writes
      // run.
      if ((dirtyFlags & 0x19L) != 0) {
        // read viewModel.layoutRecommendEthernetVisible
        viewModelLayoutRecommendEthernetVisible = null;
        if (viewModel != null) {
          // read viewModel.layoutRecommendEthernetVisible
          viewModelLayoutRecommendEthernetVisible = viewModel.getLayoutRecommendEthernetVisible();
        }
        // Moves listener slot 0 onto the current observable, or drops it when null, so the next
        // change reaches onFieldChange.
        updateRegistration(0, viewModelLayoutRecommendEthernetVisible);


        if (viewModelLayoutRecommendEthernetVisible != null) {
          // read viewModel.layoutRecommendEthernetVisible.get()
          viewModelLayoutRecommendEthernetVisibleGet = viewModelLayoutRecommendEthernetVisible.get();
        }
      }
      // Rereads the wired-network instruction command when bit 0x2, the view model bit or the
      // full-refresh bit is set.
      if ((dirtyFlags & 0x1aL) != 0) {
        // read viewModel.instructionForWiredNetCommand
        viewModelInstructionForWiredNetCommand = null;
        if (viewModel != null) {
          // read viewModel.instructionForWiredNetCommand
          viewModelInstructionForWiredNetCommand = viewModel.getInstructionForWiredNetCommand();
        }
        updateRegistration(1, viewModelInstructionForWiredNetCommand);


        if (viewModelInstructionForWiredNetCommand != null) {
          // read viewModel.instructionForWiredNetCommand.get()
          viewModelInstructionForWiredNetCommandGet = viewModelInstructionForWiredNetCommand.get();
        }
      }
      // Rereads the continue-with-WLAN command on bit 0x4, 0x8 or 0x10.
      if ((dirtyFlags & 0x1cL) != 0) {
        // read viewModel.continuePlayWithWlanCommand
        viewModelContinuePlayWithWlanCommand = null;
        if (viewModel != null) {
          // read viewModel.continuePlayWithWlanCommand
          viewModelContinuePlayWithWlanCommand = viewModel.getContinuePlayWithWlanCommand();
        }
        updateRegistration(2, viewModelContinuePlayWithWlanCommand);


        if (viewModelContinuePlayWithWlanCommand != null) {
          // read viewModel.continuePlayWithWlanCommand.get()
          viewModelContinuePlayWithWlanCommandGet = viewModelContinuePlayWithWlanCommand.get();
        }
      }
    }
    // One boolean sets the visibility of both buttons, so they are always shown or hidden
    // together.
    if ((dirtyFlags & 0x19L) != 0) {

      app.binding.VisibilityBindingAdapter.setVisible(this.btnContinuePlayWithWlan, viewModelLayoutRecommendEthernetVisibleGet);
      app.binding.VisibilityBindingAdapter.setVisible(this.btnJumpToNetworkSetting, viewModelLayoutRecommendEthernetVisibleGet);
    }
    // Writes use the same masks as their reads, so a command that was not re-read (still null)
    // never replaces the button's current one.
    if ((dirtyFlags & 0x1cL) != 0) {

      app.binding.VisibilityBindingAdapter.setCommand(this.btnContinuePlayWithWlan, viewModelContinuePlayWithWlanCommandGet);
    }
    // The wired-network instruction command goes to the jump-to-setting button.
    if ((dirtyFlags & 0x1aL) != 0) {

      app.binding.VisibilityBindingAdapter.setCommand(this.btnJumpToNetworkSetting, viewModelInstructionForWiredNetCommandGet);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): viewModel.layoutRecommendEthernetVisible
    flag 1 (0x2L): viewModel.instructionForWiredNetCommand
    flag 2 (0x4L): viewModel.continuePlayWithWlanCommand
    flag 3 (0x8L): viewModel
    flag 4 (0x10L): null
  flag mapping end*/
}
