/*
 * Turns the queue-missed layout into live bindings: it maps the inflated views into fields,
 * watches three observables on LaunchViewModel, and pushes their values into the two buttons
 * through VisibilityBindingAdapter. A new model from setViewModel, a change reported to
 * onFieldChange, or invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and recomputes only the
 * expressions whose masks overlap them. Slots 0, 1 and 2 (and bits 0x1, 0x2, 0x4) stand for
 * layoutQueueMissedVisible, queueMissedQuitCommand and queueMissedRelaunchCommand in that order.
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

public class LayoutLaunchGroupQueueMissedBindingImpl extends LayoutLaunchGroupQueueMissedBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places the image and the text at indexes 3 and 4 of the bindings array; the root (0) and
        // the buttons (1 and 2) are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_queue_missed, 3);
        sViewsWithIds.put(R.id.text_queue_missed, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutLaunchGroupQueueMissedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 5 views, indexes 0 to 4, from the inflated tree before delegating.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutLaunchGroupQueueMissedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching the three cases of onFieldChange. Index 2
        // is the quit button and index 1 is the relaunch button.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Once mapBindings has placed the views, the tags it read are no longer needed and are
        // reset.
        this.btnQueueMissedQuit.setTag(null);
        this.btnQueueMissedRelaunch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x10 so the first binding pass evaluates every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags instead of OR-ing into them. 0x10 alone still
                // overlaps every mask in executeBindings (0x19, 0x1a, 0x1c).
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
        // Any other variable id leaves the binding unchanged and returns false, telling the caller
        // the variable is not part of this layout.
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
            // Bit 0x8 lies in all three masks, so a new model, or null, re-reads every observable
            // and moves all three registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The rebind is scheduled rather than run here, so several setters in a row lead to one
        // pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration. Slots outside 0 to 2
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLayoutQueueMissedVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelQueueMissedQuitCommand((androidx.databinding.ObservableField<app.ui.click.GuardedClick>) object, fieldId);
            case 2 :
                return onChangeViewModelQueueMissedRelaunchCommand((androidx.databinding.ObservableField<app.ui.click.GuardedClick>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLayoutQueueMissedVisible(androidx.databinding.ObservableBoolean ViewModelLayoutQueueMissedVisible, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableBoolean and ObservableField send on
        // set) marks the bit. Any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQueueMissedQuitCommand(androidx.databinding.ObservableField<app.ui.click.GuardedClick> ViewModelQueueMissedQuitCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQueueMissedRelaunchCommand(androidx.databinding.ObservableField<app.ui.click.GuardedClick> ViewModelQueueMissedRelaunchCommand, int fieldId) {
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
        // Reads and clears the flags in one locked step. A change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLayoutQueueMissedVisibleGet = false;
        androidx.databinding.ObservableField<app.ui.click.GuardedClick> viewModelQueueMissedQuitCommand = null;
        androidx.databinding.ObservableField<app.ui.click.GuardedClick> viewModelQueueMissedRelaunchCommand = null;
        app.ui.click.GuardedClick viewModelQueueMissedQuitCommandGet = null;
        app.ui.click.GuardedClick viewModelQueueMissedRelaunchCommandGet = null;
        androidx.databinding.ObservableBoolean viewModelLayoutQueueMissedVisible = null;
        LaunchViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1. Example: a quit-command change sets only 0x2, which misses
            // 0x19 and 0x1c, so only the 0x1a block runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.layoutQueueMissedVisible
                        viewModelLayoutQueueMissedVisible = viewModel.getLayoutQueueMissedVisible();
                    }
                    // Slot 0 now tracks this observable instead of the previous one. With a null
                    // model it is null, which drops the old listener and leaves the value false.
                    updateRegistration(0, viewModelLayoutQueueMissedVisible);


                    if (viewModelLayoutQueueMissedVisible != null) {
                        // read viewModel.layoutQueueMissedVisible.get()
                        viewModelLayoutQueueMissedVisibleGet = viewModelLayoutQueueMissedVisible.get();
                    }
            }
            // 0x1a = 0x10 | 0x8 | 0x2: invalidation, a new model, or a quit-command change.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.queueMissedQuitCommand
                        viewModelQueueMissedQuitCommand = viewModel.getQueueMissedQuitCommand();
                    }
                    updateRegistration(1, viewModelQueueMissedQuitCommand);


                    if (viewModelQueueMissedQuitCommand != null) {
                        // read viewModel.queueMissedQuitCommand.get()
                        viewModelQueueMissedQuitCommandGet = viewModelQueueMissedQuitCommand.get();
                    }
            }
            // 0x1c = 0x10 | 0x8 | 0x4: invalidation, a new model, or a relaunch-command change.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.queueMissedRelaunchCommand
                        viewModelQueueMissedRelaunchCommand = viewModel.getQueueMissedRelaunchCommand();
                    }
                    updateRegistration(2, viewModelQueueMissedRelaunchCommand);


                    if (viewModelQueueMissedRelaunchCommand != null) {
                        // read viewModel.queueMissedRelaunchCommand.get()
                        viewModelQueueMissedRelaunchCommandGet = viewModelQueueMissedRelaunchCommand.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Receives null whenever the model, its observable, or the observable's value is null.
            app.binding.VisibilityBindingAdapter.bindClick(this.btnQueueMissedQuit, viewModelQueueMissedQuitCommandGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Visibility is applied to the relaunch button alone; the quit button's visibility is
            // not bound here.
            app.binding.VisibilityBindingAdapter.bindVisibility(this.btnQueueMissedRelaunch, viewModelLayoutQueueMissedVisibleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            app.binding.VisibilityBindingAdapter.bindClick(this.btnQueueMissedRelaunch, viewModelQueueMissedRelaunchCommandGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.layoutQueueMissedVisible
        flag 1 (0x2L): viewModel.queueMissedQuitCommand
        flag 2 (0x4L): viewModel.queueMissedRelaunchCommand
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
