/*
 * Keeps the game-time-runs-out layout's quit button and message text in step with a
 * LaunchViewModel. Setting the view model, or a change in one of its four observable fields, sets
 * a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the lock. It re-reads only the fields whose bits are set and moves listeners onto the
 * observables it found. It then pushes the values into the button's text, visibility and click
 * command and into the message text. The flag word is written by the callers that mark work and
 * read by the pass that consumes it, so each access to it is synchronized.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;
import com.tencent.start.R;

public class LayoutKtcpLaunchNoPlayTimeBindingImpl extends LayoutKtcpLaunchNoPlayTimeBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that have an id but no binding expression; each maps to its slot in the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // The image is only referenced, never bound, and slot 3 here is the bindings[3] that the
        // second constructor hands up as the ImageView.
        sViewsWithIds.put(R.id.img_game_time_runs_out, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Walks the inflated hierarchy into a 4-slot array (0 root, 1 message text, 2 quit button, 3
     * image) and then delegates to the array constructor.
     */
    public LayoutKtcpLaunchNoPlayTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutKtcpLaunchNoPlayTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 4 is the count of listener slots, one for each observable field id 0 to 3 in
        // onFieldChange, not the array size.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that marked bound views during mapping.
        this.btnGameTimeRunsOutQuit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textGameTimeRunsOut.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the whole layout dirty so the first pass fills every view, even before a view
        // model is set.
        invalidateAll();
    }

    /**
     * Sets only bit 0x20, yet every read and write mask in executeBindings (0x31, 0x32, 0x34,
     * 0x38) contains 0x20, so this one bit refreshes all four views. Overwriting rather than
     * OR-ing therefore loses nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a pass is still owed; this layout has no child bindings to ask as well.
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

    /**
     * Accepts only BR.viewModel and returns false for any other id, so a caller can tell the
     * variable is not part of this layout. A value of the wrong type fails at the cast.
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
     * Bit 0x10 also sits in all four masks, so a new or null view model re-reads every field and
     * re-registers on the new model's observables. With null, the texts become null and the
     * visibility false. requestRebind schedules the pass instead of running it here.
     */
    @Override
    public void setViewModel(@Nullable com.tencent.start.viewmodel.LaunchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number used in the updateRegistration calls of executeBindings.
     * Unknown slots return false, which asks for no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGameTimeRunsOutButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLayoutGameTimeRunsOutVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelGameTimeRunsOutText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelGameTimeRunsOutPayCommand((androidx.databinding.ObservableField<app.ui.click.GuardedClick>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks bit 0x1. Returning true tells the base class to
     * request a rebind, and any other field id is ignored.
     */
    private boolean onChangeViewModelGameTimeRunsOutButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelGameTimeRunsOutButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutGameTimeRunsOutVisible(androidx.databinding.ObservableBoolean ViewModelLayoutGameTimeRunsOutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameTimeRunsOutText(androidx.databinding.ObservableField<java.lang.String> ViewModelGameTimeRunsOutText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameTimeRunsOutPayCommand(androidx.databinding.ObservableField<app.ui.click.GuardedClick> ViewModelGameTimeRunsOutPayCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a change that lands mid-pass sets a fresh bit
     * and causes another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelGameTimeRunsOutButtonText = null;
        com.tencent.start.viewmodel.LaunchViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelLayoutGameTimeRunsOutVisible = null;
        java.lang.String viewModelGameTimeRunsOutTextGet = null;
        app.ui.click.GuardedClick viewModelGameTimeRunsOutPayCommandGet = null;
        boolean viewModelLayoutGameTimeRunsOutVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelGameTimeRunsOutText = null;
        androidx.databinding.ObservableField<app.ui.click.GuardedClick> viewModelGameTimeRunsOutPayCommand = null;
        java.lang.String viewModelGameTimeRunsOutButtonTextViewModelGameTimeRunsOutButtonTextGet = null;

        // 0x3f covers all six flags; with none set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: if only the button text field fired, flags = 0x1. Then 0x1 & 0x31 is
            // nonzero while 0x1 & 0x32, 0x34 and 0x38 are zero, so only this read and the matching
            // button-text write run.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.gameTimeRunsOutButtonText
                    viewModelGameTimeRunsOutButtonText = viewModel != null ? viewModel.getGameTimeRunsOutButtonText() : null;
                    // Moves listener slot 0 onto the current observable, or drops it when that is
                    // null, so later changes come back through onFieldChange.
                    updateRegistration(0, viewModelGameTimeRunsOutButtonText);


                    // A null view model or field leaves the text null, and that null is what the
                    // button receives.
                    if (viewModelGameTimeRunsOutButtonText != null) {
                        // read viewModel.gameTimeRunsOutButtonText.get()
                        viewModelGameTimeRunsOutButtonTextViewModelGameTimeRunsOutButtonTextGet = viewModelGameTimeRunsOutButtonText.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel.layoutGameTimeRunsOutVisible
                    viewModelLayoutGameTimeRunsOutVisible = viewModel != null ? viewModel.getLayoutGameTimeRunsOutVisible() : null;
                    updateRegistration(1, viewModelLayoutGameTimeRunsOutVisible);


                    // Without an observable, false is passed on as the visibility.
                    if (viewModelLayoutGameTimeRunsOutVisible != null) {
                        // read viewModel.layoutGameTimeRunsOutVisible.get()
                        viewModelLayoutGameTimeRunsOutVisibleGet = viewModelLayoutGameTimeRunsOutVisible.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel.gameTimeRunsOutText
                    viewModelGameTimeRunsOutText = viewModel != null ? viewModel.getGameTimeRunsOutText() : null;
                    updateRegistration(2, viewModelGameTimeRunsOutText);


                    if (viewModelGameTimeRunsOutText != null) {
                        // read viewModel.gameTimeRunsOutText.get()
                        viewModelGameTimeRunsOutTextGet = viewModelGameTimeRunsOutText.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel.gameTimeRunsOutPayCommand
                    viewModelGameTimeRunsOutPayCommand = viewModel != null ? viewModel.getGameTimeRunsOutPayCommand() : null;
                    updateRegistration(3, viewModelGameTimeRunsOutPayCommand);


                    if (viewModelGameTimeRunsOutPayCommand != null) {
                        // read viewModel.gameTimeRunsOutPayCommand.get()
                        viewModelGameTimeRunsOutPayCommandGet = viewModelGameTimeRunsOutPayCommand.get();
                    }
            }
        }
        // Each write uses the same mask as its read, so a local that was not re-read this pass,
        // and is still null or false, is never pushed into a view.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGameTimeRunsOutQuit, viewModelGameTimeRunsOutButtonTextViewModelGameTimeRunsOutButtonTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The layout-visible flag is applied to the quit button only; the message text's
            // visibility is not bound.
            app.binding.VisibilityBindingAdapter.setVisible(this.btnGameTimeRunsOutQuit, viewModelLayoutGameTimeRunsOutVisibleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            app.binding.VisibilityBindingAdapter.setCommand(this.btnGameTimeRunsOutQuit, viewModelGameTimeRunsOutPayCommandGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textGameTimeRunsOut, viewModelGameTimeRunsOutTextGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gameTimeRunsOutButtonText
        flag 1 (0x2L): viewModel.layoutGameTimeRunsOutVisible
        flag 2 (0x4L): viewModel.gameTimeRunsOutText
        flag 3 (0x8L): viewModel.gameTimeRunsOutPayCommand
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
