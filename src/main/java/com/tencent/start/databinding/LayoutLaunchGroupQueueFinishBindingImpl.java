/*
 * Binds the queue-finish layout to a LaunchViewModel. Four view-model observables (quit command,
 * countdown text, enter-button visibility, enter command) are registered under local ids 0–3.
 * Their changes and a new view model set bits in mDirtyFlags. executeBindings takes a snapshot of
 * the bits and clears them, rereads only the affected observables, and then applies the commands
 * to the cancel and enter buttons, the enter button's visibility and the formatted countdown. The
 * image and the finish text are found by id and receive no values here.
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

/**
 * 排队结束落地页
 */
public class LayoutLaunchGroupQueueFinishBindingImpl extends LayoutLaunchGroupQueueFinishBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag. Each value is that view's slot in the bindings
     * array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-change bits: 0x1 quit command, 0x2 countdown text, 0x4 enter visibility, 0x8 enter
     * command, 0x10 view model, 0x20 full invalidate. invalidateAll in the constructor replaces -1
     * with 0x20.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.img_queue_finish, 4);
        sViewsWithIds.put(R.id.text_queue_finish, 5);
    }

    public LayoutLaunchGroupQueueFinishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps six views: slots 0–3 come from binding tags, and slots 4 and 5 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public LayoutLaunchGroupQueueFinishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the cancel button and slot 2 the enter button. Mixing them up would give each
        // button the other's command.
        super(bindingComponent, root, 4
                , (Button) bindings[3]
                , (Button) bindings[2]
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
        );
        // Only the tagged views have their tags cleared. The image and finish text, found by id,
        // keep theirs.
        this.btnQueueFinishCancel.setTag(null);
        this.btnQueueFinishEnter.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textQueueFinishCountdown.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone is enough, because each of the masks 0x31, 0x32, 0x34 and 0x38 includes
            // it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only viewModel is accepted. Any other id leaves nothing set and returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LaunchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LaunchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is in every mask, so a new model rereads and reregisters all four observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes an observable change by local id. The ids must match the updateRegistration calls
        // in executeBindings. An unknown id returns false.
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
        // Only a whole-object change (BR._all) marks the slot dirty and returns true. Any other
        // fieldId returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQueueFinishCountdownText(ObservableField<String> ViewModelQueueFinishCountdownText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutQueueFinishVisible(ObservableBoolean ViewModelLayoutQueueFinishVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQueueFinishEnterCommand(ObservableField<GuardedClick> ViewModelQueueFinishEnterCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and leads to another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String textQueueFinishCountdownR = null;
        String viewModelQueueFinishCountdownTextGet = null;
        GuardedClick viewModelQueueFinishEnterCommandGet = null;
        ObservableField<GuardedClick> viewModelQueueFinishQuitCo = null;
        boolean viewModelLayoutQueueFinishVisib = false;
        GuardedClick viewModelQueueFinishQuitCommandGet = null;
        ObservableField<String> viewModelQueueFinishCountdownText = null;
        ObservableBoolean viewModelLayoutQueueFinishVisible = null;
        ObservableField<GuardedClick> viewModelQueueFinishEnterCommand = null;
        LaunchViewModel viewModel = mViewModel;

        // 0x31 is the quit-command bit plus the view-model and invalidate bits. Each observable
        // below has its own mask built the same way.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.queueFinishQuitCommand
                    viewModelQueueFinishQuitCo = viewModel.getQueueFinishQuitCommand();
                }
            // Registers local id 0 to this observable, or drops the registration when it is null,
            // so later changes reach onFieldChange.
            updateRegistration(0, viewModelQueueFinishQuitCo);


            if (viewModelQueueFinishQuitCo != null) {
                // read viewModel.queueFinishQuitCommand.get()
                viewModelQueueFinishQuitCommandGet = viewModelQueueFinishQuitCo.get();
            }
        }
        // The countdown string is rebuilt only on 0x32: the observable's current value becomes the
        // argument of R.string.queue_countdown.
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.queueFinishCountdownText
                    viewModelQueueFinishCountdownText = viewModel.getQueueFinishCountdownText();
                }
            updateRegistration(1, viewModelQueueFinishCountdownText);


            if (viewModelQueueFinishCountdownText != null) {
                // read viewModel.queueFinishCountdownText.get()
                viewModelQueueFinishCountdownTextGet = viewModelQueueFinishCountdownText.get();
            }


                // read @string/queue_countdown
                textQueueFinishCountdownR = textQueueFinishCountdown.getResources().getString(R.string.queue_countdown, viewModelQueueFinishCountdownTextGet);
        }
        // This observable's value feeds only the enter button's visibility below.
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.layoutQueueFinishVisible
                    viewModelLayoutQueueFinishVisible = viewModel.getLayoutQueueFinishVisible();
                }
            updateRegistration(2, viewModelLayoutQueueFinishVisible);


            if (viewModelLayoutQueueFinishVisible != null) {
                // read viewModel.layoutQueueFinishVisible.get()
                viewModelLayoutQueueFinishVisib = viewModelLayoutQueueFinishVisible.get();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.queueFinishEnterCommand
                    viewModelQueueFinishEnterCommand = viewModel.getQueueFinishEnterCommand();
                }
            // Local id 3 follows the enter command, so a new command object triggers the 0x38
            // block.
            updateRegistration(3, viewModelQueueFinishEnterCommand);


            if (viewModelQueueFinishEnterCommand != null) {
                // read viewModel.queueFinishEnterCommand.get()
                viewModelQueueFinishEnterCommandGet = viewModelQueueFinishEnterCommand.get();
            }
        }
        // Each view is written only when its mask matched. An unmatched block leaves the view as
        // the previous pass set it.
        if ((dirtyFlags & 0x31L) != 0) {
                    VisibilityBindingAdapter.setCommand(this.btnQueueFinishCancel, viewModelQueueFinishQuitCommandGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                    // The visibility uses the value read in the 0x34 block, which is false when
                    // the model or the observable is null.
                    VisibilityBindingAdapter.setVisible(this.btnQueueFinishEnter, viewModelLayoutQueueFinishVisib);
        }
        if ((dirtyFlags & 0x38L) != 0) {
                    VisibilityBindingAdapter.setCommand(this.btnQueueFinishEnter, viewModelQueueFinishEnterCommandGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
                    // Shown through setSpannedText rather than a plain setText, using the string
                    // built in the 0x32 block.
                    TextViewBindings.setSpannedText(this.textQueueFinishCountdown, textQueueFinishCountdownR);
        }
    }
}
