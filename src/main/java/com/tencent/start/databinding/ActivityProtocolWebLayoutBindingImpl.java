/*
 * Mirrors three observables of the view model onto the views: a click handler for the confirm
 * button, a tips string and an integer status. setViewModel, and onFieldChange when an observable
 * changes, each set one bit in mDirtyFlags under the instance lock. The library later calls
 * executeBindings, which takes and clears the bits and refreshes only the views tied to the bits
 * that were set. Each pass also re-registers listeners on the observables it reads, so replacing
 * the view model moves the watch to the new model's fields.
 */
package com.tencent.start.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.start.BR;
import com.tencent.start.R;

import app.ui.click.GuardedClick;
import app.viewmodel.ProtocolWebViewModel;
import app.binding.VisibilityBindingAdapter;

public class ActivityProtocolWebLayoutBindingImpl extends ActivityProtocolWebLayoutBinding  {

    /**
     * No included layouts; only the web view and progress bar are found by id, into binding slots
     * 4 and 5, while slots 0 to 3 hold the views the layout marks for binding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_web_view, 4);
        sViewsWithIds.put(R.id.dialog_progress, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    /**
     * Bit set of pending updates, as listed in the flag mapping at the end, guarded by this
     * object's lock; the starting -1 is replaced by invalidateAll during construction.
     */
    public long mDirtyFlags = -1L;

    public ActivityProtocolWebLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the confirm button, two text views and the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityProtocolWebLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching the updateRegistration ids 0 to 2 used in
        // executeBindings.
        super(bindingComponent, root, 3
            , (ProgressBar) bindings[5]
            , (WebView) bindings[4]
            , (Button) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers the layout placed on these views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.protocolConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; every mask tested in executeBindings includes it,
                // so all views update on the next pass.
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
        // Only the viewModel variable is known here; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((ProtocolWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProtocolWebViewModel ViewModel) {
        // The field is written before the flag is raised, so executeBindings, which reads
        // mViewModel after taking the flags, sees the new model. Bit 0x8 is in all three masks, so
        // a new model refreshes every view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true asks the base class
        // to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmCommand((ObservableField<GuardedClick>) object, fieldId);
            case 1 :
                return onChangeViewModelConfirmTips((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelConfirmStatus((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfirmCommand(ObservableField<GuardedClick> ViewModelConfirmCommand, int fieldId) {
        // Only whole-object notifications (BR._all) mark the bit; a notification for any other
        // field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmTips(ObservableField<String> ViewModelConfirmTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmStatus(ObservableInt ViewModelConfirmStatus, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change that lands while views are
        // being set raises a fresh bit for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<GuardedClick> ViewModelConfirmCommand = null;
        int ViewModelConfirmStatusInt0 = 0;
        ObservableField<String> ViewModelConfirmTips = null;
        ProtocolWebViewModel ViewModel = mViewModel;
        String ViewModelConfirmTipsGet = null;
        GuardedClick ViewModelConfirmCommandGet = null;
        ObservableInt ViewModelConfirmStatus = null;
        boolean viewModelConfirmStatusInt2 = false;
        boolean viewModelConfirmStatusInt1 = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1: full refresh, new view model, or confirmCommand changed.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read ViewModel.confirmCommand
                    ViewModelConfirmCommand = (ViewModel != null) ? ViewModel.getConfirmCommand() : null;
                    // With a null model this registers null in slot 0, which drops any listener
                    // left on the previous model's field.
                    updateRegistration(0, ViewModelConfirmCommand);


                    if (ViewModelConfirmCommand != null) {
                        // read ViewModel.confirmCommand.get()
                        ViewModelConfirmCommandGet = ViewModelConfirmCommand.get();
                    }
            }
            // 0x1a = 0x10 | 0x8 | 0x2: full refresh, new model, or tips changed.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.confirmTips
                        ViewModelConfirmTips = ViewModel.getConfirmTips();
                    }
                    updateRegistration(1, ViewModelConfirmTips);


                    if (ViewModelConfirmTips != null) {
                        // read ViewModel.confirmTips.get()
                        ViewModelConfirmTipsGet = ViewModelConfirmTips.get();
                    }
            }
            // 0x1c = 0x10 | 0x8 | 0x4: full refresh, new model, or status changed; a null model or
            // field leaves the status at 0.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.confirmStatus
                        ViewModelConfirmStatus = ViewModel.getConfirmStatus();
                    }
                    updateRegistration(2, ViewModelConfirmStatus);


                    if (ViewModelConfirmStatus != null) {
                        // read ViewModel.confirmStatus.get()
                        ViewModelConfirmStatusInt0 = ViewModelConfirmStatus.get();
                    }


                    // read ViewModel.confirmStatus.get() == 2
                    viewModelConfirmStatusInt2 = (ViewModelConfirmStatusInt0) == (2);
                    // read ViewModel.confirmStatus.get() == 1
                    viewModelConfirmStatusInt1 = (ViewModelConfirmStatusInt0) == (1);
            }
        }
        // Status 2 shows the first text view and the confirm button, status 1 shows only the
        // second text view, and any other value, such as 0, hides all three.
        if ((dirtyFlags & 0x1cL) != 0) {

            VisibilityBindingAdapter.setVisible(this.mboundView2, viewModelConfirmStatusInt2);
            VisibilityBindingAdapter.setVisible(this.mboundView3, viewModelConfirmStatusInt1);
            VisibilityBindingAdapter.setVisible(this.protocolConfirm, viewModelConfirmStatusInt2);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Both text views receive the same tips string; the status above decides which one is
            // visible.
            TextViewBindingAdapter.setText(this.mboundView2, ViewModelConfirmTipsGet);
            TextViewBindingAdapter.setText(this.mboundView3, ViewModelConfirmTipsGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null model or an empty field passes a null command to the adapter.
            VisibilityBindingAdapter.setClickListener(this.protocolConfirm, ViewModelConfirmCommandGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.confirmCommand
        flag 1 (0x2L): viewModel.confirmTips
        flag 2 (0x4L): viewModel.confirmStatus
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
