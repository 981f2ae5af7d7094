/*
 * Binds a LaunchViewModel to the queue-finish layout, which has a countdown text view, an enter
 * button and a cancel button. Changes to an observable and swaps of the view model only set bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock, re-reads only the fields whose bit is set (or whose group is covered by the view
 * model or invalidate-all bit), and re-registers listeners on the observables it read. It then
 * pushes the values through the shared binding adapters. The constructor ends with invalidateAll,
 * so the first pass fills every bound view.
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

import app.binding.TextViewBindings;
import app.binding.VisibilityBindingAdapter;

import app.ui.click.GuardedClick;

public class LayoutKtcpLaunchGroupQueueFinishBindingImpl extends LayoutKtcpLaunchGroupQueueFinishBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The image and the static text are never written by executeBindings, so they get the
        // fixed slots 4 and 5 after the tagged views, and the constructor casts from those same
        // indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_queue_finish, 4);
        sViewsWithIds.put(R.id.text_queue_finish, 5);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public LayoutKtcpLaunchGroupQueueFinishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array: slot 0 is the root, slots 1 to 3 are the countdown
        // text and the two buttons, and slots 4 and 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutKtcpLaunchGroupQueueFinishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observables this binding can listen to, and it matches local
        // field ids 0 to 3 in updateRegistration and onFieldChange; each cast must agree with the
        // slot order from mapBindings or construction throws ClassCastException.
        super(bindingComponent, root, 4
            , (Button) bindings[3]
            , (Button) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        this.btnQueueFinishCancel.setTag(null);
        this.btnQueueFinishEnter.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textQueueFinishCountdown.setTag(null);
        // Ties this binding object to the root view, so lookups of a binding from that view can
        // find it.
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones starting mask with only
        // the invalidate-all bit and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is inside every mask tested in executeBindings (0x31, 0x32, 0x34, 0x38), so
                // this one bit makes every bound view update; assigning instead of OR-ing drops
                // pending bits, which this bit covers anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work left, because only executeBindings
            // clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable here, so any other id returns false and tells the caller
        // the variable is not part of this layout; passing a non-LaunchViewModel object for this
        // id throws ClassCastException.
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
            // Bit 0x10 is in every group mask, so a new view model makes every field be re-read
            // and every observable re-registered, even when the same instance is set again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are the indices passed to updateRegistration in executeBindings; an unknown id
        // sets no bit and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQueueFinishQuitCommand((ObservableField<GuardedClick>) object, fieldId);
            case 1 :
                return onChangeViewModelQueueFinishCountdownText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelLayoutQueueFinishVisible((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelQueueFinishEnterCommand((ObservableField<GuardedClick>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQueueFinishQuitCommand(ObservableField<GuardedClick> ViewModelQueueFinishQuitCommand, int fieldId) {
        // Only BR._all, the id an ObservableField or ObservableBoolean sends when its whole value
        // changes, marks the field dirty; any other property id returns false and triggers
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQueueFinishCountdownText(ObservableField<String> ViewModelQueueFinishCountdownText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutQueueFinishVisible(ObservableBoolean ViewModelLayoutQueueFinishVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQueueFinishEnterCommand(ObservableField<GuardedClick> ViewModelQueueFinishEnterCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the mask in one locked step means that a change arriving while
            // views are being written sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelQueueFinishCountdownTextViewModelQueueFinishCountdownTextGetR0 = null;
        GuardedClick viewModelQueueFinishQuitCommand = null;
        LaunchViewModel viewModel = mViewModel;
        GuardedClick viewModelQueueFinishEnterCommand = null;
        ObservableField<GuardedClick> viewModelQueueFinishQuitCommand1 = null;
        ObservableField<String> viewModelQueueFinishCountdownText = null;
        boolean viewModelLayoutQueueFinishVisibleGet = false;
        ObservableBoolean viewModelLayoutQueueFinishVisible = null;
        ObservableField<GuardedClick> viewModelQueueFinishEnterCommand1 = null;

        // 0x3f is the union of all six flags; if none is set, no field is read.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Each group mask is the field's bit plus 0x10 and 0x20. For example, a quit-command
            // change sets 0x1; 0x1 & 0x31 is nonzero but 0x1 & 0x32 is zero, so only the cancel
            // button's click command is re-read.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.queueFinishQuitCommand
                    viewModelQueueFinishQuitCommand1 = viewModel.getQueueFinishQuitCommand();
                }
                // Registering even when the observable is null drops the listener on whatever
                // observable held id 0 before, so a replaced or cleared view model stops driving
                // this binding.
                updateRegistration(0, viewModelQueueFinishQuitCommand1);
                if (viewModelQueueFinishQuitCommand1 != null) {
                    // read viewModel.queueFinishQuitCommand.get()
                    viewModelQueueFinishQuitCommand = viewModelQueueFinishQuitCommand1.get();
                }
            }
            // The countdown string formats the ktcp_queue_countdown resource with the observable's
            // value as its argument; that formatting still runs when the view model or its value
            // is null, and then null is the argument.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.queueFinishCountdownText
                    viewModelQueueFinishCountdownText = viewModel.getQueueFinishCountdownText();
                }
                updateRegistration(1, viewModelQueueFinishCountdownText);
                if (viewModelQueueFinishCountdownText != null) {
                    // read viewModel.queueFinishCountdownText.get()
                    viewModelQueueFinishCountdownTextViewModelQueueFinishCountdownTextGetR0 = viewModelQueueFinishCountdownText.get();
                }
                // read @string/ktcp_queue_countdown
                viewModelQueueFinishCountdownTextViewModelQueueFinishCountdownTextGetR0 = textQueueFinishCountdown.getResources().getString(R.string.ktcp_queue_countdown, viewModelQueueFinishCountdownTextViewModelQueueFinishCountdownTextGetR0);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.layoutQueueFinishVisible
                    viewModelLayoutQueueFinishVisible = viewModel.getLayoutQueueFinishVisible();
                }
                updateRegistration(2, viewModelLayoutQueueFinishVisible);
                // With no view model or no observable, the visibility value stays at its default
                // of false.
                if (viewModelLayoutQueueFinishVisible != null) {
                    // read viewModel.layoutQueueFinishVisible.get()
                    viewModelLayoutQueueFinishVisibleGet = viewModelLayoutQueueFinishVisible.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.queueFinishEnterCommand
                    viewModelQueueFinishEnterCommand1 = viewModel.getQueueFinishEnterCommand();
                }
                updateRegistration(3, viewModelQueueFinishEnterCommand1);
                if (viewModelQueueFinishEnterCommand1 != null) {
                    // read viewModel.queueFinishEnterCommand.get()
                    viewModelQueueFinishEnterCommand = viewModelQueueFinishEnterCommand1.get();
                }
            }
        }
        // Views are written only after all reads, and each write uses the same mask as its read,
        // so a view whose inputs did not change is left alone.
        if ((dirtyFlags & 0x31L) != 0) {
            VisibilityBindingAdapter.setClickCommand(this.btnQueueFinishCancel, viewModelQueueFinishQuitCommand);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Only the enter button's visibility is bound, to layoutQueueFinishVisible; the cancel
            // button gets a click command and nothing else.
            VisibilityBindingAdapter.setVisible(this.btnQueueFinishEnter, viewModelLayoutQueueFinishVisibleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            VisibilityBindingAdapter.setClickCommand(this.btnQueueFinishEnter, viewModelQueueFinishEnterCommand);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The text view is updated when bit 0x2, 0x10 or 0x20 was set, and then always
            // receives the formatted resource string from the read step.
            TextViewBindings.setSpannedText(this.textQueueFinishCountdown, viewModelQueueFinishCountdownTextViewModelQueueFinishCountdownTextGetR0);
        }
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor narrows it to 0x20 before
     * any pass runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.queueFinishQuitCommand
        flag 1 (0x2L): viewModel.queueFinishCountdownText
        flag 2 (0x4L): viewModel.layoutQueueFinishVisible
        flag 3 (0x8L): viewModel.queueFinishEnterCommand
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
