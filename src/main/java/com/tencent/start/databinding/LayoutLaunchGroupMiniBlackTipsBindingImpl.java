/*
 * Connects a LaunchViewModel to the mini black tips layout. One ObservableBoolean drives the
 * continue button's visibility, and two ObservableField<GuardedClick> values supply the continue
 * and quit click commands. setViewModel and the three change handlers only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the object lock,
 * re-reads only the values whose bits are set, moves its listeners to the current observables and
 * pushes the results through VisibilityBindingAdapter. The constructor ends with invalidateAll so
 * the first pass binds everything.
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

public class LayoutLaunchGroupMiniBlackTipsBindingImpl extends LayoutLaunchGroupMiniBlackTipsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The image and text have ids but no bound expressions, so they take slots 3 and 4 of the
    // five-entry bindings array. Slots 0 to 2 hold the root and the two buttons.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_mini_black_tips, 3);
    sViewsWithIds.put(R.id.text_mini_black_tips, 4);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public LayoutLaunchGroupMiniBlackTipsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree and fills five slots, which the three-argument
    // constructor then unpacks by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public LayoutLaunchGroupMiniBlackTipsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 3 is the number of observable slots that updateRegistration uses in executeBindings: 0, 1
    // and 2.
    super(bindingComponent, root, 3,
        (Button) bindings[1],
        (Button) bindings[2],
        (ImageView) bindings[3],
        (TextView) bindings[4]
        );
    // Clears the tags that mapBindings used to locate these views.
    this.btnMiniBlackTipsContinue.setTag(null);
    this.btnMiniBlackTipsQuit.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings pass evaluates all three expressions.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment replaces any pending bits. That loses nothing, because 0x10 alone
        // matches every mask tested in executeBindings.
        mDirtyFlags = 0x10L;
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
    // Only the viewModel variable exists here. Any other id returns false and leaves the binding
    // untouched.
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
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 is in all three expression masks, so a new model causes every observable to be re-read
      // and every listener to be moved to the new model's fields.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration: 0 for visibility, 1 for the continue
    // command, 2 for the quit command. Any other slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLayoutMiniBlackTipsVisible((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelMiniBlackTipsContinueCommand((ObservableField<GuardedClick>) object, fieldId);
      case 2 :
        return onChangeViewModelMiniBlackTipsQuitCommand((ObservableField<GuardedClick>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLayoutMiniBlackTipsVisible(ObservableBoolean ViewModelLayoutMiniBlackTipsVisible, int fieldId) {
    // Only a whole-value change (BR._all, which the observable sends when it is set) marks the bit
    // and reports true. Any other field id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMiniBlackTipsContinueCommand(ObservableField<GuardedClick> ViewModelMiniBlackTipsContinueCommand, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMiniBlackTipsQuitCommand(ObservableField<GuardedClick> ViewModelMiniBlackTipsQuitCommand, int fieldId) {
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags under the lock means a change signalled while views are
      // being updated sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableField<GuardedClick> viewModelMiniBlackTipsContinueCommand = null;
    ObservableField<GuardedClick> viewModelMiniBlackTipsQuitCommand = null;
    ObservableBoolean viewModelLayoutMiniBlackTipsVisible = null;
    boolean viewModelLayoutMiniBlackTipsVisibleGet = false;
    GuardedClick viewModelMiniBlackTipsContinueCommandGet = null;
    LaunchViewModel viewModel = mViewModel;
    GuardedClick viewModelMiniBlackTipsQuitCommandGet = null;

    if ((dirtyFlags & 0x1fL) != 0) {
      // 0x19 = invalidateAll 0x10 | viewModel 0x8 | visibility 0x1. Example: if only the continue
      // command fired, the flags are 0x2, so 0x1a matches while 0x19 and 0x1c do not, and only
      // that command is re-read and rebound.
      if ((dirtyFlags & 0x19L) != 0) {
          if (viewModel != null) {
            // read viewModel.layoutMiniBlackTipsVisible
            viewModelLayoutMiniBlackTipsVisible = viewModel.getLayoutMiniBlackTipsVisible();
          }
          // Points slot 0's listener at the observable the model holds now, so later sets on it
          // mark bit 0x1.
          updateRegistration(0, viewModelLayoutMiniBlackTipsVisible);
          // With no model or no observable, the value stays false, and the adapter below receives
          // false.
          if (viewModelLayoutMiniBlackTipsVisible != null) {
            // read viewModel.layoutMiniBlackTipsVisible.get()
            viewModelLayoutMiniBlackTipsVisibleGet = viewModelLayoutMiniBlackTipsVisible.get();
          }
      }
      if ((dirtyFlags & 0x1aL) != 0) {
          if (viewModel != null) {
            // read viewModel.miniBlackTipsContinueCommand
            viewModelMiniBlackTipsContinueCommand = viewModel.getMiniBlackTipsContinueCommand();
          }
          updateRegistration(1, viewModelMiniBlackTipsContinueCommand);
          if (viewModelMiniBlackTipsContinueCommand != null) {
            // read viewModel.miniBlackTipsContinueCommand.get()
            viewModelMiniBlackTipsContinueCommandGet = viewModelMiniBlackTipsContinueCommand.get();
          }
      }
      if ((dirtyFlags & 0x1cL) != 0) {
          if (viewModel != null) {
            // read viewModel.miniBlackTipsQuitCommand
            viewModelMiniBlackTipsQuitCommand = viewModel.getMiniBlackTipsQuitCommand();
          }
          updateRegistration(2, viewModelMiniBlackTipsQuitCommand);
          if (viewModelMiniBlackTipsQuitCommand != null) {
            // read viewModel.miniBlackTipsQuitCommand.get()
            viewModelMiniBlackTipsQuitCommandGet = viewModelMiniBlackTipsQuitCommand.get();
          }
      }
    }

    if ((dirtyFlags & 0x19L) != 0) {
      // The visibility value is applied to the continue button; the quit button, image and text
      // are not touched by this expression.
      VisibilityBindingAdapter.setVisible(this.btnMiniBlackTipsContinue, viewModelLayoutMiniBlackTipsVisibleGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
          // A null command, from a null model or an unset field, is still passed to the adapter.
          VisibilityBindingAdapter.bindClickCommand(
                this.btnMiniBlackTipsContinue, viewModelMiniBlackTipsContinueCommandGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
          VisibilityBindingAdapter.bindClickCommand(
                this.btnMiniBlackTipsQuit, viewModelMiniBlackTipsQuitCommandGet);
    }
  }
  /**
   * Starts as all ones, but the constructor's invalidateAll replaces it with 0x10 before any
   * binding pass.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.layoutMiniBlackTipsVisible
      flag 1 (0x2L): viewModel.miniBlackTipsContinueCommand
      flag 2 (0x4L): viewModel.miniBlackTipsQuitCommand
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
