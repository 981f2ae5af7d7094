/*
 * Keeps the quitting layout in step with a LaunchViewModel. The text shows a formatted quitting
 * message with the game name, and the animation view receives the server IP. The button takes the
 * common quit command and a visibility flag. Three observables sit in slots 0–2; their callbacks,
 * setViewModel and invalidateAll only set bits in mDirtyFlags under the lock and request a rebind.
 * executeBindings then snapshots the bits, re-reads and re-registers only the affected fields, and
 * writes only the views whose masks match.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;
import com.tencent.start.R;

import app.binding.ImageViewBindings;
import app.binding.VisibilityBindingAdapter;

import app.ui.click.GuardedClick;

/**
 * Binds the quitting layout to a LaunchViewModel. Each bit of mDirtyFlags marks one input as
 * stale: bits 0–2 are the observable fields, bit 3 is the view model itself, and bit 4 forces a
 * full rebind.
 */
public class LayoutKtcpLaunchGroupQuittingBindingImpl extends LayoutKtcpLaunchGroupQuittingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts exist for this layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutKtcpLaunchGroupQuittingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has four bound views: root 0, image 1, text 2, button 3. sViewsWithIds is
        // null, so every view here is located by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutKtcpLaunchGroupQuittingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, ids 0–2, that onFieldChange and
        // updateRegistration use. It must stay in step with the cases there.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (com.tencent.start.common.view.StartAnimView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were only needed to locate the views. They are cleared once each view is
        // captured.
        this.btnQuitting.setTag(null);
        this.imgQuitting.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textQuitting.setTag(null);
        // Records this binding on the root view so later lookups on that view find it.
        setRootTag(root);
        // This sets the full-rebind bit so the first executeBindings writes every view, even
        // before a view model is set.
        invalidateAll();
    }

    /**
     * Replaces the flags instead of OR-ing them. During construction this overwrites the field's
     * all-ones initial value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is bit 4, and every branch mask in executeBindings includes it. For
                // example, 0x19 & 0x10 != 0, so all reads and view writes run.
                mDirtyFlags = 0x10L;
        }
        // requestRebind defers executeBindings to a later pass instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set. Only executeBindings clears them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is handled. Other ids return false, and an object of the wrong type
        // fails the cast.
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
        // A null model is allowed. The next pass registers null on all three slots and writes the
        // defaults.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is part of every branch mask, so swapping the view model re-reads every field
            // and moves every listener to the new model.
            mDirtyFlags |= 0x8L;
        }
        // Listeners on this binding are told about the new model before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The localFieldId is the slot passed to updateRegistration. A true return requests a rebind;
     * unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGameName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLayoutQuittingVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCommonQuitCommand((androidx.databinding.ObservableField<GuardedClick>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGameName(androidx.databinding.ObservableField<java.lang.String> ViewModelGameName, int fieldId) {
        // Field observables report their changes with BR._all. Any other id is ignored and returns
        // false, so no rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which only the 0x1a masks select.
     */
    private boolean onChangeViewModelLayoutQuittingVisible(androidx.databinding.ObservableBoolean ViewModelLayoutQuittingVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, which only the 0x1c masks select.
     */
    private boolean onChangeViewModelCommonQuitCommand(androidx.databinding.ObservableField<GuardedClick> ViewModelCommonQuitCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a gameName change sets 0x1. Since 0x1 & 0x19 = 0x1, the name is re-read and the
     * text rewritten. Since 0x1 & 0x18, 0x1 & 0x1a and 0x1 & 0x1c are all 0, serverIp, visibility
     * and the command stay as they were.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that lands while views are
            // being written sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults when the model or a field is null: null strings and
        // command, and false visibility.
        java.lang.String textQuittingText = null;
        java.lang.String viewModelServerIp = null;
        com.tencent.start.viewmodel.LaunchViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelGameName = null;
        java.lang.String viewModelGameNameGet = null;
        boolean viewModelLayoutQuittingVisible = false;
        androidx.databinding.ObservableBoolean viewModelLayoutQuittingVisible1 = null;
        androidx.databinding.ObservableField<GuardedClick> viewModelCommonQuitCommand = null;
        GuardedClick viewModelCommonQuitCommandGet = null;

        // 0x1f covers all five bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = gameName 0x1 | viewModel 0x8 | full 0x10.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.gameName
                        viewModelGameName = viewModel.getGameName();
                    }
                // When the view model is null, null is registered, and the listener on the
                // previous field is dropped.
                updateRegistration(0, viewModelGameName);


                    // With no model the name stays null, yet the text is still built by getString
                    // with that null argument.
                    if (viewModelGameName != null) {
                        // read viewModel.gameName.get()
                        viewModelGameNameGet = viewModelGameName.get();
                    }


                    // read textQuitting.getResources().getString(R.string.quitting_game, viewModel.gameName.get())
                    textQuittingText = this.textQuitting.getResources().getString(R.string.quitting_game, viewModelGameNameGet);
            }


            // serverIp is not observable. It is re-read only when the view model changes or on a
            // full rebind (0x18).
            if ((dirtyFlags & 0x18L) != 0) {



                    // serverIp gets no listener, so a later change to it is only seen after bit 3
                    // or bit 4 is set.
                    if (viewModel != null) {
                        // read viewModel.serverIp
                        viewModelServerIp = viewModel.getServerIp();
                    }
            }


            // 0x1a = layoutQuittingVisible 0x2 | viewModel 0x8 | full 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {


                    // A null model leaves the observable null, and null is then registered on slot
                    // 1.
                    if (viewModel != null) {
                        // read viewModel.layoutQuittingVisible
                        viewModelLayoutQuittingVisible1 = viewModel.getLayoutQuittingVisible();
                    }
                // Slot 1 must match case 1 of onFieldChange, which sets 0x2.
                updateRegistration(1, viewModelLayoutQuittingVisible1);


                    // With no model or field, visibility stays false.
                    if (viewModelLayoutQuittingVisible1 != null) {
                        // read viewModel.layoutQuittingVisible.get()
                        viewModelLayoutQuittingVisible = viewModelLayoutQuittingVisible1.get();
                    }
            }


            // 0x1c = commonQuitCommand 0x4 | viewModel 0x8 | full 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.commonQuitCommand
                        viewModelCommonQuitCommand = viewModel.getCommonQuitCommand();
                    }
                // Slot 2 must match case 2 of onFieldChange, which sets 0x4.
                updateRegistration(2, viewModelCommonQuitCommand);


                    // Without the field the command stays null, and null is passed to
                    // setClickCommand.
                    if (viewModelCommonQuitCommand != null) {
                        // read viewModel.commonQuitCommand.get()
                        viewModelCommonQuitCommandGet = viewModelCommonQuitCommand.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // The button takes both the quit command and the visibility flag. Each is written only
            // when its own bits are dirty.
            VisibilityBindingAdapter.setClickCommand(this.btnQuitting, viewModelCommonQuitCommandGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Receives false when the model or the field is missing.
            VisibilityBindingAdapter.setVisible(this.btnQuitting, viewModelLayoutQuittingVisible);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The animation view is given the server IP value, which is null when there is no
            // model.
            ImageViewBindings.setAnimLottieFile(this.imgQuitting, viewModelServerIp);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The formatted string is written only under 0x19, so latency-free changes to other
            // fields leave the text alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textQuitting, textQuittingText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gameName
        flag 1 (0x2L): viewModel.layoutQuittingVisible
        flag 2 (0x4L): viewModel.commonQuitCommand
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end
    */
}
