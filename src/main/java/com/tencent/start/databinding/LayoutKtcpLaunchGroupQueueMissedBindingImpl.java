/*
 * Binds a LaunchViewModel to the queue-missed layout, driving the quit button's click command and
 * the relaunch button's visibility and click command. Changes to the three observed fields, or to
 * the view model itself, set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the lock, re-reads only the affected fields, keeps listener
 * registrations on the current observables, and applies the values through
 * VisibilityBindingAdapter. The image and the message text are captured but never updated.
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

public class LayoutKtcpLaunchGroupQueueMissedBindingImpl extends LayoutKtcpLaunchGroupQueueMissedBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The image and message views take slots 3 and 4 of the five-slot array; slots 0 to 2 hold
        // the root and the two buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_queue_missed, 3);
        sViewsWithIds.put(R.id.text_queue_missed, 4);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public LayoutKtcpLaunchGroupQueueMissedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutKtcpLaunchGroupQueueMissedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match observable ids 0 to 2; slot 2 is the quit button and slot 1 the
        // relaunch button, and the casts must keep that order.
        super(bindingComponent, root, 3
            , (Button) bindings[2]
            , (Button) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            );
        this.btnQueueMissedQuit.setTag(null);
        this.btnQueueMissedRelaunch.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x10 is the invalidate-all bit, one position lower than in the queue-finish
                // binding because this layout tracks one observable fewer; it is part of every
                // mask (0x19, 0x1a, 0x1c).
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
        // Any id other than viewModel returns false; a wrong object type for viewModel throws
        // ClassCastException.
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
            // Bit 0x8 is in all three group masks, so setting a view model, even the same one
            // again, re-reads every field.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids differ from the queue-finish binding: 0 is visibility, 1 is the quit command and
        // 2 is the relaunch command, matching the updateRegistration calls below.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLayoutQueueMissedVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelQueueMissedQuitCommand((ObservableField<GuardedClick>) object, fieldId);
            case 2 :
                return onChangeViewModelQueueMissedRelaunchCommand((ObservableField<GuardedClick>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLayoutQueueMissedVisible(ObservableBoolean ViewModelLayoutQueueMissedVisible, int fieldId) {
        // Only BR._all, sent when an observable's whole value changes, marks the field; any other
        // id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQueueMissedQuitCommand(ObservableField<GuardedClick> ViewModelQueueMissedQuitCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQueueMissedRelaunchCommand(ObservableField<GuardedClick> ViewModelQueueMissedRelaunchCommand, int fieldId) {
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
            // Taking and clearing the bits in one locked step keeps changes that arrive during the
            // pass for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GuardedClick viewModelQueueMissedQuitCommand = null;
        boolean viewModelLayoutQueueMissedVisibleGet = false;
        LaunchViewModel viewModel = mViewModel;
        ObservableBoolean viewModelLayoutQueueMissedVisible = null;
        ObservableField<GuardedClick> viewModelQueueMissedQuitCommand1 = null;
        ObservableField<GuardedClick> viewModelQueueMissedRelaunchCommand = null;
        GuardedClick viewModelQueueMissedRelaunchCommandGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: a visibility change sets 0x1; 0x1 & 0x19 is nonzero while 0x1 & 0x1a and
            // 0x1 & 0x1c are zero, so only the relaunch button's visibility is re-read and
            // re-applied.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.layoutQueueMissedVisible
                    viewModelLayoutQueueMissedVisible = viewModel.getLayoutQueueMissedVisible();
                }
                // A null observable still goes to updateRegistration, which drops the old listener
                // on id 0, so a cleared view model no longer triggers rebinds.
                updateRegistration(0, viewModelLayoutQueueMissedVisible);
                // With no view model or no observable, setVisible receives the default of false.
                if (viewModelLayoutQueueMissedVisible != null) {
                    // read viewModel.layoutQueueMissedVisible.get()
                    viewModelLayoutQueueMissedVisibleGet = viewModelLayoutQueueMissedVisible.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.queueMissedQuitCommand
                    viewModelQueueMissedQuitCommand1 = viewModel.getQueueMissedQuitCommand();
                }
                updateRegistration(1, viewModelQueueMissedQuitCommand1);
                if (viewModelQueueMissedQuitCommand1 != null) {
                    // read viewModel.queueMissedQuitCommand.get()
                    viewModelQueueMissedQuitCommand = viewModelQueueMissedQuitCommand1.get();
                }
            }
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
        // Each write uses the same mask as its read, so only the button whose inputs changed is
        // touched.
        if ((dirtyFlags & 0x1aL) != 0) {
            VisibilityBindingAdapter.setClickCommand(this.btnQueueMissedQuit, viewModelQueueMissedQuitCommand);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            VisibilityBindingAdapter.setVisible(this.btnQueueMissedRelaunch, viewModelLayoutQueueMissedVisibleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            VisibilityBindingAdapter.setClickCommand(this.btnQueueMissedRelaunch, viewModelQueueMissedRelaunchCommandGet);
        }
    }
    /**
     * The all-ones start is overwritten by invalidateAll in the constructor, leaving only 0x10 for
     * the first pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.layoutQueueMissedVisible
        flag 1 (0x2L): viewModel.queueMissedQuitCommand
        flag 2 (0x4L): viewModel.queueMissedRelaunchCommand
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
