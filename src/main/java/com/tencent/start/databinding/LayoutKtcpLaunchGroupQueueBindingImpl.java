/*
 * Drives the queue panel from a LaunchViewModel: the queue position is formatted into
 * textQueuePos, the quit button's visibility and click command follow the model, and serverIp is
 * handed to the StartAnimView. It uses the same flag scheme as the error panel. Bits 0 to 2 are
 * the observed fields, bit 3 a new view model and bit 4 a full refresh, so every mask in
 * executeBindings includes 0x18. serverIp is read as a plain value with no registration, so it is
 * re-read only when the view model is set or everything is invalidated.
 */
package com.tencent.start.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.BR;
import com.tencent.start.R;
import com.tencent.start.common.view.StartAnimView;

import app.binding.ImageViewBindings;
import app.binding.TextViewBindings;
import app.binding.VisibilityBindingAdapter;

import app.ui.click.GuardedClick;

public class LayoutKtcpLaunchGroupQueueBindingImpl extends LayoutKtcpLaunchGroupQueueBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * text_queue sits in slot 4 and is found by id. It therefore keeps its tag, while the binding
     * tags of the other views are cleared.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_queue, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public LayoutKtcpLaunchGroupQueueBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Maps the tree into a five-slot array, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutKtcpLaunchGroupQueueBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Three observable slots match registration ids 0 to 2. Slots 3, 1, 4 and 2 feed the quit
        // button, animation view, queue text and position text, in the parent's parameter order.
        super(bindingComponent, root, 3,
            (Button) bindings[3], (StartAnimView) bindings[1], (TextView) bindings[4], (TextView) bindings[2]
            );
        this.btnQueueQuit.setTag(null);
        this.imgQueue.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textQueuePos.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 4 is in every mask, so the next pass reloads everything.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is handled; any other id returns false with no side effect.
     */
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

    /**
     * Bit 3 makes every block re-read from the new model, including serverIp, which nothing else
     * refreshes.
     */
    @Override
    public void setViewModel(@Nullable com.tencent.start.viewmodel.LaunchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot n sets bit 1 << n: slot 0 is the quit command, slot 1 the quitFlag observable and slot
     * 2 the position.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQueueQuitCommand((ObservableField<GuardedClick>) object, fieldId);
            case 1 :
                return onChangeViewModelLayoutQueueVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelQueuePosition((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all notifications mark dirty, here and in the two handlers below.
     */
    private boolean onChangeViewModelQueueQuitCommand(ObservableField<GuardedClick> ViewModelQueueQuitCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutQueueVisible(ObservableBoolean ViewModelLayoutQueueVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQueuePosition(ObservableInt ViewModelQueuePosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock, so changes made during the pass schedule another
     * one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.start.viewmodel.LaunchViewModel viewModel = mViewModel;
        java.lang.String viewModelServerIp = null;
        ObservableField<GuardedClick> viewModelQueueQuitCommand = null;
        GuardedClick viewModelQueueQuitCommandGet = null;
        ObservableBoolean viewModelLayoutQueueVisible = null;
        boolean viewModelLayoutQueueVisibleGet = false;
        ObservableInt viewModelQueuePosition = null;
        int viewModelQueuePositionGet = 0;
        java.lang.String queuePosTextAndroidStringKtcpQueuePos = null;
        // 0x1f covers bits 0 to 4, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bits 0, 3 and 4: the quit command and a model change.
            if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.queueQuitCommand
                            viewModelQueueQuitCommand = viewModel.getQueueQuitCommand();
                        }
                        updateRegistration(0, viewModelQueueQuitCommand);


                        if (viewModelQueueQuitCommand != null) {
                            // read ViewModel.queueQuitCommand.get()
                            viewModelQueueQuitCommandGet = viewModelQueueQuitCommand.get();
                        }
            }
            // 0x18 is bits 3 and 4 only: no observable backs serverIp, so no field change triggers
            // this block.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.serverIp
                        viewModelServerIp = viewModel.getServerIp();
                    }
            }
            // 0x1a is bits 1, 3 and 4. The value comes from getQuitFlag, although these locals
            // carry the layoutQueueVisible name.
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.quitFlag
                            viewModelLayoutQueueVisible = viewModel.getQuitFlag();
                        }
                        updateRegistration(1, viewModelLayoutQueueVisible);


                        if (viewModelLayoutQueueVisible != null) {
                            // read ViewModel.quitFlag.get()
                            viewModelLayoutQueueVisibleGet = viewModelLayoutQueueVisible.get();
                        }
            }
            // 0x1c is bits 2, 3 and 4, so the position is reloaded on its own change or on a model
            // change.
            if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.queuePosition
                            viewModelQueuePosition = viewModel.getQueuePosition();
                        }
                        updateRegistration(2, viewModelQueuePosition);


                        if (viewModelQueuePosition != null) {
                            // read ViewModel.queuePosition.get()
                            viewModelQueuePositionGet = viewModelQueuePosition.get();
                        }
                // Same mask as the enclosing block, so this always runs here. A position of 3
                // becomes getString(R.string.ktcp_queue_pos, 3); without a model or observable it
                // is formatted with 0.
                if((dirtyFlags & 0x1cL) != 0) {

                        // read @string/ktcp_queue_pos
                        queuePosTextAndroidStringKtcpQueuePos = textQueuePos.getResources().getString(R.string.ktcp_queue_pos, java.lang.Integer.valueOf(viewModelQueuePositionGet));
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            VisibilityBindingAdapter.bindVisible(this.btnQueueQuit, viewModelLayoutQueueVisibleGet);
        }
        // A missing model or an empty field hands a null command to bindClickCommand.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            VisibilityBindingAdapter.bindClickCommand(this.btnQueueQuit, viewModelQueueQuitCommandGet);
        }
        // serverIp, which may be null, is passed to setAnimLottieFile whenever the model or a full
        // refresh is pending.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            ImageViewBindings.setAnimLottieFile(this.imgQueue, viewModelServerIp);
        }
        // The formatted position is set through setSpannedText.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            TextViewBindings.setSpannedText(this.textQueuePos, queuePosTextAndroidStringKtcpQueuePos);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.queueQuitCommand
        flag 1 (0x2L): viewModel.layoutQueueVisible
        flag 2 (0x4L): viewModel.queuePosition
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
