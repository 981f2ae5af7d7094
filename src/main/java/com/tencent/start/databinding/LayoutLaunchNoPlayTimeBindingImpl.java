/*
 * Binds a LaunchViewModel to a layout holding a text view, two buttons and an image, and keeps
 * those views in step with six observables on the model. Changes arrive through setViewModel or
 * through onFieldChange callbacks for the registered observables; both set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits under the object's lock. It
 * re-reads only the properties whose own bit, the view-model bit or the full-refresh bit is set,
 * moves their listeners, and writes the values into the views. The flag mapping comment at the end
 * lists each bit.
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

public class LayoutLaunchNoPlayTimeBindingImpl extends LayoutLaunchNoPlayTimeBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image has no binding expression, so mapBindings finds it by this id and stores it at
        // index 4; the views that have expressions are found through their binding tags instead.
        sViewsWithIds.put(R.id.img_game_time_runs_out, 4);
    }
    /**
     * Root ConstraintLayout, taken from index 0 of the mapped view array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit set of pending changes; inside this class it is read and written only within
     * synchronized(this). It starts as -1 (all bits), but the constructor's invalidateAll replaces
     * that with 0x80 at once.
     */
    public long mDirtyFlags = -1L;

    @SuppressWarnings("ConstantConditions")
    public LayoutLaunchNoPlayTimeBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        // The array size of 5 covers indices 0 to 4: root, text view, quit button, welfare-center
        // button and image, in the order the other constructor unpacks them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("ConstantConditions")
    public LayoutLaunchNoPlayTimeBindingImpl(DataBindingComponent bindingComponent,
                                              View root, Object[] bindingViews) {
        // 6 is the number of observable slots, local field ids 0 to 5, that onFieldChange and
        // updateRegistration use; each array index cast here must match the one the layout's tags
        // or sViewsWithIds assign.
        super(bindingComponent, root, 6
                , (android.widget.Button) bindingViews[3]
                , (android.widget.Button) bindingViews[2]
                , (android.widget.ImageView) bindingViews[4]
                , (android.widget.TextView) bindingViews[1]
        );
        // Clearing the tags removes the binding markers that mapBindings has already read from the
        // tagged views.
        this.btnGameTimeRunsOutGotoWelfareCenter.setTag(null);
        this.btnGameTimeRunsOutQuit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindingViews[0];
        this.mboundView0.setTag(null);
        this.textGameTimeRunsOut.setTag(null);
        // Links this binding to the root view so the data-binding library can later return this
        // instance for that view.
        setRootTag(root);
        // Schedules the first full bind; without it the views would keep the layout's own values
        // until some flag was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because bit 0x80 appears in every property mask
                // in executeBindings and already forces all six properties to be re-read.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings. An
        // unknown slot returns false, which asks for no rebind; true makes the base class schedule
        // one.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGameTimeRunsOutButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLayoutGameTimeRunsOutVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelGameTimeRunsOutText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelGameTimeRunsOutGotoWelfareCenterCommand((androidx.databinding.ObservableField<GuardedClick>) object, fieldId);
            case 4 :
                return onChangeViewModelGameTimeRunsOutPayCommand((androidx.databinding.ObservableField<GuardedClick>) object, fieldId);
            case 5 :
                return onChangeViewModelGameTimeRunsOutGotoWelfareCenterVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGameTimeRunsOutButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelGameTimeRunsOutButtonText, int fieldId) {
        // ObservableField and ObservableBoolean report a set() as BR._all, so only that id marks
        // the bit. Any other fieldId leaves the flags alone and returns false. The handlers below
        // follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 ends up in the quit button's enabled state, not in a visibility.
     */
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
    private boolean onChangeViewModelGameTimeRunsOutGotoWelfareCenterCommand(androidx.databinding.ObservableField<GuardedClick> ViewModelGameTimeRunsOutGotoWelfareCenterCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 ends up as the quit button's click command.
     */
    private boolean onChangeViewModelGameTimeRunsOutPayCommand(androidx.databinding.ObservableField<GuardedClick> ViewModelGameTimeRunsOutPayCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameTimeRunsOutGotoWelfareCenterVisible(androidx.databinding.ObservableBoolean ViewModelGameTimeRunsOutGotoWelfareCenterVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable exists in this layout; any other id returns false to tell
        // the caller the variable is unknown.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every property mask, so a new model, or null, makes executeBindings
            // re-read all six properties and move each listener to the new model's observables.
            mDirtyFlags |= 0x40L;
        }
        // The binding is itself observable, so its own listeners are told that viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that arrives while the views are being
        // written sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null and false) are what the views receive when the model or one of its
        // observables is null.
        androidx.databinding.ObservableField<java.lang.String> ViewModelGameTimeRunsOutButtonText1 = null;
        com.tencent.start.viewmodel.LaunchViewModel viewModel = mViewModel;
        java.lang.String ViewModelGameTimeRunsOutButtonTextGet = null;
        androidx.databinding.ObservableField<GuardedClick> ViewModelGameTimeRunsOutPayCommand = null;
        GuardedClick ViewModelGameTimeRunsOutPayCommandGet = null;
        androidx.databinding.ObservableField<GuardedClick> ViewModelGameTimeRunsOutGotoWelfareCenterCommand1 = null;
        GuardedClick ViewModelGameTimeRunsOutGotoWelfareCenterCommandGet = null;
        androidx.databinding.ObservableBoolean ViewModelLayoutGameTimeRunsOutVisible = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelGameTimeRunsOutText1 = null;
        boolean viewModelButtonQuitEnableGet = false;
        java.lang.String ViewModelGameTimeRunsOutTextGet = null;
        androidx.databinding.ObservableBoolean ViewModelGameTimeRunsOutGotoWelfareCenterVisible = null;
        boolean ViewModelGameTimeRunsOutGotoWelfareCenterVisibleGet = false;

        // 0xff covers all eight bits. When none is set, every local keeps its default, and every
        // view write below is skipped as well, because its mask is a subset of 0xff.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is property bit 0x1 plus the view-model bit 0x40 and the full-refresh bit 0x80.
            // For example, if only the pay command changed (0x10), then 0x10 & 0xc1 = 0, and of
            // the six blocks only the 0xd0 one runs.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read ViewModel.gameTimeRunsOutButtonText
                    ViewModelGameTimeRunsOutButtonText1 = null;
                if (viewModel != null) {
                    ViewModelGameTimeRunsOutButtonText1 = viewModel.getGameTimeRunsOutButtonText();
                }
                // Moves slot 0's listener onto this observable, or drops it when the observable is
                // null, so that later set() calls reach onFieldChange with localFieldId 0.
                updateRegistration(0, ViewModelGameTimeRunsOutButtonText1);


                if (ViewModelGameTimeRunsOutButtonText1 != null) {
                    // read ViewModel.gameTimeRunsOutButtonText.get()
                    ViewModelGameTimeRunsOutButtonTextGet = ViewModelGameTimeRunsOutButtonText1.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read ViewModel.layoutGameTimeRunsOutVisible
                    ViewModelLayoutGameTimeRunsOutVisible = null;
                if (viewModel != null) {
                    ViewModelLayoutGameTimeRunsOutVisible = viewModel.getLayoutGameTimeRunsOutVisible();
                }
                updateRegistration(1, ViewModelLayoutGameTimeRunsOutVisible);


                // A null observable leaves the value false, which disables the quit button below.
                if (ViewModelLayoutGameTimeRunsOutVisible != null) {
                    // read ViewModel.layoutGameTimeRunsOutVisible.get()
                    viewModelButtonQuitEnableGet = ViewModelLayoutGameTimeRunsOutVisible.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read ViewModel.gameTimeRunsOutText
                    ViewModelGameTimeRunsOutText1 = null;
                if (viewModel != null) {
                    ViewModelGameTimeRunsOutText1 = viewModel.getGameTimeRunsOutText();
                }
                updateRegistration(2, ViewModelGameTimeRunsOutText1);


                if (ViewModelGameTimeRunsOutText1 != null) {
                    // read ViewModel.gameTimeRunsOutText.get()
                    ViewModelGameTimeRunsOutTextGet = ViewModelGameTimeRunsOutText1.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read ViewModel.gameTimeRunsOutGotoWelfareCenterCommand
                    ViewModelGameTimeRunsOutGotoWelfareCenterCommand1 = null;
                if (viewModel != null) {
                    ViewModelGameTimeRunsOutGotoWelfareCenterCommand1 = viewModel.getGameTimeRunsOutGotoWelfareCenterCommand();
                }
                updateRegistration(3, ViewModelGameTimeRunsOutGotoWelfareCenterCommand1);


                if (ViewModelGameTimeRunsOutGotoWelfareCenterCommand1 != null) {
                    // read ViewModel.gameTimeRunsOutGotoWelfareCenterCommand.get()
                    ViewModelGameTimeRunsOutGotoWelfareCenterCommandGet = ViewModelGameTimeRunsOutGotoWelfareCenterCommand1.get();
                }
            }
            // The pay command read here is attached to the quit button, not to the welfare-center
            // button.
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read ViewModel.gameTimeRunsOutPayCommand
                    ViewModelGameTimeRunsOutPayCommand = null;
                if (viewModel != null) {
                    ViewModelGameTimeRunsOutPayCommand = viewModel.getGameTimeRunsOutPayCommand();
                }
                updateRegistration(4, ViewModelGameTimeRunsOutPayCommand);


                if (ViewModelGameTimeRunsOutPayCommand != null) {
                    // read ViewModel.gameTimeRunsOutPayCommand.get()
                    ViewModelGameTimeRunsOutPayCommandGet = ViewModelGameTimeRunsOutPayCommand.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    // read ViewModel.gameTimeRunsOutGotoWelfareCenterVisible
                    ViewModelGameTimeRunsOutGotoWelfareCenterVisible = null;
                if (viewModel != null) {
                    ViewModelGameTimeRunsOutGotoWelfareCenterVisible = viewModel.getGameTimeRunsOutGotoWelfareCenterVisible();
                }
                updateRegistration(5, ViewModelGameTimeRunsOutGotoWelfareCenterVisible);


                if (ViewModelGameTimeRunsOutGotoWelfareCenterVisible != null) {
                    // read ViewModel.gameTimeRunsOutGotoWelfareCenterVisible.get()
                    ViewModelGameTimeRunsOutGotoWelfareCenterVisibleGet = ViewModelGameTimeRunsOutGotoWelfareCenterVisible.get();
                }
            }
        }
        // View writes reuse the same masks as the reads, so a view is touched only when the value
        // it depends on was re-read in this pass.
        if ((dirtyFlags & 0xe0L) != 0) {

            VisibilityBindingAdapter.setVisible(this.btnGameTimeRunsOutGotoWelfareCenter, java.lang.Boolean.valueOf(ViewModelGameTimeRunsOutGotoWelfareCenterVisibleGet));
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            VisibilityBindingAdapter.setClickCommand(this.btnGameTimeRunsOutGotoWelfareCenter, ViewModelGameTimeRunsOutGotoWelfareCenterCommandGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The button receives null text when the model or its observable is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGameTimeRunsOutQuit, ViewModelGameTimeRunsOutButtonTextGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            VisibilityBindingAdapter.setEnabled(this.btnGameTimeRunsOutQuit, viewModelButtonQuitEnableGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            VisibilityBindingAdapter.setClickCommand(this.btnGameTimeRunsOutQuit, ViewModelGameTimeRunsOutPayCommandGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textGameTimeRunsOut, ViewModelGameTimeRunsOutTextGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.gameTimeRunsOutButtonText
        flag 1 (0x2L): viewModel.layoutGameTimeRunsOutVisible
        flag 2 (0x4L): viewModel.gameTimeRunsOutText
        flag 3 (0x8L): viewModel.gameTimeRunsOutGotoWelfareCenterCommand
        flag 4 (0x10L): viewModel.gameTimeRunsOutPayCommand
        flag 5 (0x20L): viewModel.gameTimeRunsOutGotoWelfareCenterVisible
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
