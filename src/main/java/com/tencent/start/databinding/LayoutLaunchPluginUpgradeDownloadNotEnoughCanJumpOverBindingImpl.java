/*
 * Binds the two buttons of a launch-screen plugin-upgrade error layout to a LaunchViewModel, which
 * supplies one ObservableBoolean and two ObservableField<GuardedClick> commands. Each source of
 * change owns a bit in mDirtyFlags. setViewModel and invalidateAll set a bit and request a rebind,
 * and listener callbacks reach onFieldChange, which marks the bit of the observable that fired.
 * executeBindings then takes the bits, re-reads only the affected observables, moves listeners
 * onto them and writes the results to the buttons through VisibilityBindingAdapter. mDirtyFlags is
 * the one piece of shared state, and every method touches it under the instance lock.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.BR;
import com.tencent.start.R;

import app.binding.VisibilityBindingAdapter;

import app.ui.click.GuardedClick;

/**
 * Dirty bits: 0-2 are the three observables, bit 3 (0x8) is the view model, bit 4 (0x10) is a full
 * invalidate.
 */
public class LayoutLaunchPluginUpgradeDownloadNotEnoughCanJumpOverBindingImpl extends LayoutLaunchPluginUpgradeDownloadNotEnoughCanJumpOverBinding  {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has nothing to
     * nest.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to indexes in the array that mapBindings fills. The buttons at slots 1 and
        // 2 are not listed, so they reach their slots through their layout tags, which the
        // constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        // The image and text are looked up by id only, into slots 3 and 4. They get no bindings
        // and keep their tags.
        sViewsWithIds.put(R.id.img_mini_black_tips, 3);
        sViewsWithIds.put(R.id.text_fail_memory_not_enough, 4);
    }
    /**
     * The root view from slot 0. It is held only so its tag can be cleared; no expression writes
     * to it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x10 and the first pass clears it.
     */
    public long mDirtyFlags = -1L;

    @SuppressWarnings("ConstantConditions")
    public LayoutLaunchPluginUpgradeDownloadNotEnoughCanJumpOverBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 5 is the size of the bindingViews array, slots 0 to 4.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * The slot order is crossed: the can-jump-over button comes from slot 2 and the
     * cannot-jump-over button from slot 1, matching the superclass parameter order. Changing
     * either index binds the commands to the wrong button.
     */
    @SuppressWarnings("ConstantConditions")
    public LayoutLaunchPluginUpgradeDownloadNotEnoughCanJumpOverBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindingViews) {
        // 3 is the number of observable slots, matching cases 0-2 in onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.Button) bindingViews[2]
                , (android.widget.Button) bindingViews[1]
                , (android.widget.ImageView) bindingViews[3]
                , (android.widget.TextView) bindingViews[4]
        );
        // Clearing the binding tags marks these views as handled. setRootTag then records this
        // binding on the root view.
        this.btnDownloadErrorCanJumpOver.setTag(null);
        this.btnDownloadErrorCannotJumpOver.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindingViews[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full pass. Until it runs, the buttons keep whatever state the layout
        // gave them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask below, so every branch runs on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the initial all-ones value. There are no included
        // bindings whose pending state would also need checking.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * localFieldId is the slot that executeBindings passed to updateRegistration: 0 is the enable
     * flag, and 1 and 2 are the two commands. An unknown slot returns false, so no rebind is
     * requested.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLayoutPluginUpgradeDownloadErrorCanJumpOver((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPluginDownloadErrorCannotJumpOverCommand((androidx.databinding.ObservableField<GuardedClick>) object, fieldId);
            case 2 :
                return onChangeViewModelPluginDownloadErrorCanJumpOverCommand((androidx.databinding.ObservableField<GuardedClick>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLayoutPluginUpgradeDownloadErrorCanJumpOver(androidx.databinding.ObservableBoolean ViewModelLayoutPluginUpgradeDownloadErrorCanJumpOver, int fieldId) {
        // Only whole-value changes (BR._all) mark the bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the caller request a rebind, which then sees bit 0x1.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPluginDownloadErrorCannotJumpOverCommand(androidx.databinding.ObservableField<GuardedClick> ViewModelPluginDownloadErrorCannotJumpOverCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPluginDownloadErrorCanJumpOverCommand(androidx.databinding.ObservableField<GuardedClick> ViewModelPluginDownloadErrorCanJumpOverCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // that is not a LaunchViewModel fails the cast with an exception.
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
        // Setting the same model again still marks 0x8 and forces a full re-read.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask, so all three observables are re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding's own viewModel property before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes during binding schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelPluginDownloadErrorCannotJumpOverButtonEnable = null;
        androidx.databinding.ObservableField<GuardedClick> ViewModelPluginDownloadErrorCannotJumpOverCommand = null;
        // Read once per pass. A setViewModel that arrives during the pass marks 0x8 again and gets
        // a later pass.
        com.tencent.start.viewmodel.LaunchViewModel viewModel = mViewModel;
        GuardedClick ViewModelPluginDownloadErrorCannotJumpOverCommandGet = null;
        androidx.databinding.ObservableField<GuardedClick> ViewModelPluginDownloadErrorCanJumpOverCommand = null;
        GuardedClick ViewModelPluginDownloadErrorCanJumpOverCommandGet = null;
        // Defaults stay in place when a branch is skipped or the view model is null: false for the
        // enable flag and null for both commands.
        boolean viewModelPluginDownloadErrorCannotJumpOverButtonEnableGet = false;

        // 0x1f covers all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x08 | 0x01. The can-jump-over flag sets the enabled state of the
            // cannot-jump-over button.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read ViewModel.layoutPluginUpgradeDownloadErrorCanJumpOver
                    viewModelPluginDownloadErrorCannotJumpOverButtonEnable = null;
                // With a null view model the observable stays null, so the registration below is
                // cleared and the default values are written.
                if (viewModel != null) {
                    viewModelPluginDownloadErrorCannotJumpOverButtonEnable = viewModel.getLayoutPluginUpgradeDownloadErrorCanJumpOver();
                }
                // Also runs with null, so a listener on the previous model's observable is
                // dropped.
                updateRegistration(0, viewModelPluginDownloadErrorCannotJumpOverButtonEnable);


                if (viewModelPluginDownloadErrorCannotJumpOverButtonEnable != null) {
                    // read ViewModel.layoutPluginUpgradeDownloadErrorCanJumpOver.get()
                    viewModelPluginDownloadErrorCannotJumpOverButtonEnableGet = viewModelPluginDownloadErrorCannotJumpOverButtonEnable.get();
                }
            }
            // 0x1a = 0x10 | 0x08 | 0x02.
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read ViewModel.pluginDownloadErrorCannotJumpOverCommand
                    ViewModelPluginDownloadErrorCannotJumpOverCommand = null;
                if (viewModel != null) {
                    ViewModelPluginDownloadErrorCannotJumpOverCommand = viewModel.getPluginDownloadErrorCannotJumpOverCommand();
                }
                // Slot 1 must match case 1 of onFieldChange; otherwise a command change would set
                // the wrong dirty bit.
                updateRegistration(1, ViewModelPluginDownloadErrorCannotJumpOverCommand);


                if (ViewModelPluginDownloadErrorCannotJumpOverCommand != null) {
                    // read ViewModel.pluginDownloadErrorCannotJumpOverCommand.get()
                    ViewModelPluginDownloadErrorCannotJumpOverCommandGet = ViewModelPluginDownloadErrorCannotJumpOverCommand.get();
                }
            }
            // 0x1c = 0x10 | 0x08 | 0x04.
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read ViewModel.pluginDownloadErrorCanJumpOverCommand
                    ViewModelPluginDownloadErrorCanJumpOverCommand = null;
                if (viewModel != null) {
                    ViewModelPluginDownloadErrorCanJumpOverCommand = viewModel.getPluginDownloadErrorCanJumpOverCommand();
                }
                // Slot 2 pairs with case 2 and bit 0x4.
                updateRegistration(2, ViewModelPluginDownloadErrorCanJumpOverCommand);


                if (ViewModelPluginDownloadErrorCanJumpOverCommand != null) {
                    // read ViewModel.pluginDownloadErrorCanJumpOverCommand.get()
                    ViewModelPluginDownloadErrorCanJumpOverCommandGet = ViewModelPluginDownloadErrorCanJumpOverCommand.get();
                }
            }
        }
        // Write masks match the read masks, so only recomputed values reach the buttons.
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null command is handed to the adapter unchanged.
            VisibilityBindingAdapter.setClickCommand(this.btnDownloadErrorCanJumpOver, ViewModelPluginDownloadErrorCanJumpOverCommandGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            VisibilityBindingAdapter.setClickCommand(this.btnDownloadErrorCannotJumpOver, ViewModelPluginDownloadErrorCannotJumpOverCommandGet);
        }
        // A null observable leaves the flag false, so the button is disabled.
        if ((dirtyFlags & 0x19L) != 0) {

            VisibilityBindingAdapter.setEnabled(this.btnDownloadErrorCannotJumpOver, viewModelPluginDownloadErrorCannotJumpOverButtonEnableGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.layoutPluginUpgradeDownloadErrorCanJumpOver
        flag 1 (0x2L): viewModel.pluginDownloadErrorCannotJumpOverCommand
        flag 2 (0x4L): viewModel.pluginDownloadErrorCanJumpOverCommand
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
