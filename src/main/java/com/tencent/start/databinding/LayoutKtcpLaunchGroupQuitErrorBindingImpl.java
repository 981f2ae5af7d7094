/*
 * Binds the quit-error layout to a LaunchViewModel so that two observables drive one button: slot
 * 0 supplies its click command and slot 1 its visibility. Setters and observable callbacks only
 * set bits in mDirtyFlags under the instance lock and request a rebind. executeBindings later
 * takes those bits, re-reads only the affected observables, moves the listeners on slots 0 and 1,
 * and writes the button. The image and text views are captured by id but never written here.
 */
package com.tencent.start.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.BR;
import com.tencent.start.R;
import com.tencent.start.viewmodel.LaunchViewModel;

/**
 * Dirty bits: 0x1 command changed, 0x2 visibility changed, 0x4 view model replaced, 0x8 full
 * invalidation.
 */
public class LayoutKtcpLaunchGroupQuitErrorBindingImpl extends LayoutKtcpLaunchGroupQuitErrorBinding {
    /**
     * No included sub-layouts exist, so mapBindings has nothing to resolve through sIncludes.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are listed here with the array slot
        // mapBindings should place them in.
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 follow the root at 0 and the button at 1.
        sViewsWithIds.put(R.id.img_quit_error, 2);
        sViewsWithIds.put(R.id.text_quit_error, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree once and returns the array that the next constructor
     * unpacks by slot.
     */
    public LayoutKtcpLaunchGroupQuitErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: root, button, image and text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The casts assume fixed slots, so the array must come from mapBindings with this class's
     * sIncludes and sViewsWithIds.
     */
    public LayoutKtcpLaunchGroupQuitErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observables: slot 0 is the command and slot 1 the visibility flag. This is the reverse
        // of the queue-missed binding's order.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Only the button and the root carried binding tags. The image and text were found by id,
        // so their tags are left alone.
        this.btnQuitError.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so later lookups on that view find it.
        setRootTag(root);
        // Marks everything dirty, so the first pass binds defaults even without a view model.
        invalidateAll();
    }

    /**
     * Overwrites the flags instead of OR-ing them. On construction this replaces the field's
     * all-ones initial value with 0x8.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in both masks (0xd, 0xe).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set. executeBindings clears all of them in one
     * step.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false to tell the caller the
        // variable was not consumed. An object that is not a LaunchViewModel fails the cast.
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
     * The model may be null. The next pass then registers null on both slots and binds the
     * defaults.
     */
    @Override
    public void setViewModel(@Nullable LaunchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of both masks, so replacing the view model re-reads both observables.
            mDirtyFlags |= 0x4L;
        }
        // Listeners on this binding hear of the new model before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers must match the slots passed to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuitErrorCommand((androidx.databinding.ObservableField<app.ui.click.GuardedClick>) object, fieldId);
            case 1 :
                return onChangeViewModelLayoutQuitErrorVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuitErrorCommand(androidx.databinding.ObservableField<app.ui.click.GuardedClick> ViewModelQuitErrorCommand, int fieldId) {
        // Only BR._all notifications count. Returning true requests a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1's callback sets 0x2, which only the 0xe mask and the 0xf check select.
     */
    private boolean onChangeViewModelLayoutQuitErrorVisible(androidx.databinding.ObservableBoolean ViewModelLayoutQuitErrorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a command change alone leaves 0x1. Since 0x1 & 0xd is nonzero, the command is
     * re-read and bindClick runs. Since 0x1 & 0xe is 0, the button's visibility is left as it was.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during this pass schedule another
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are bound whenever the model or an observable is null: no command and
        // visibility false.
        androidx.databinding.ObservableField<app.ui.click.GuardedClick> viewModelQuitErrorCommand = null;
        app.ui.click.GuardedClick viewModelQuitErrorCommandGet = null;
        androidx.databinding.ObservableBoolean viewModelPluginMemoryJumpDialog = null;
        boolean viewModelLayoutQuitErrorVisibleGet = false;
        LaunchViewModel viewModel = mViewModel;

        // 0xf is the union of all four bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1 command + 0x4 view model + 0x8 invalidation. The command is read from
            // cancelCommand.
            if ((dirtyFlags & 0xdL) != 0) {

                    // With a null model the local stays null, and that null is what gets
                    // registered and bound.
                    if (viewModel != null) {
                        // read viewModel.cancelCommand
                        viewModelQuitErrorCommand = viewModel.getCancelCommand();
                    }
                    // Registering null releases the observable the previous view model held on
                    // slot 0.
                    updateRegistration(0, viewModelQuitErrorCommand);


                    if (viewModelQuitErrorCommand != null) {
                        // read viewModel.cancelCommand.get()
                        viewModelQuitErrorCommandGet = viewModelQuitErrorCommand.get();
                    }
            }
            // 0xe = 0x2 visibility + 0x4 + 0x8. The visibility comes from pluginMemoryJumpDialog.
            if ((dirtyFlags & 0xeL) != 0) {

                    // The visibility observable comes from isLoading(), and its value decides
                    // whether the button is shown.
                    if (viewModel != null) {
                        // read viewModel.pluginMemoryJumpDialog
                        viewModelPluginMemoryJumpDialog = viewModel.isLoading();
                    }
                    // Slot 1 must match the case in onFieldChange that sets 0x2.
                    updateRegistration(1, viewModelPluginMemoryJumpDialog);


                    // Without a view model the button is bound with false.
                    if (viewModelPluginMemoryJumpDialog != null) {
                        // read viewModel.pluginMemoryJumpDialog.get()
                        viewModelLayoutQuitErrorVisibleGet = viewModelPluginMemoryJumpDialog.get();
                    }
            }
        }
        // Views are written only after every read has finished, outside the lock.
        if ((dirtyFlags & 0xdL) != 0) {

            // Click and visibility are both bound on the same button, each under its own mask.
            app.binding.VisibilityBindingAdapter.bindClick(this.btnQuitError, viewModelQuitErrorCommandGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // bindVisibility receives false whenever the model or its observable is absent.
            app.binding.VisibilityBindingAdapter.bindVisibility(this.btnQuitError, viewModelLayoutQuitErrorVisibleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cancelCommand
        flag 1 (0x2L): viewModel.pluginMemoryJumpDialog
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
