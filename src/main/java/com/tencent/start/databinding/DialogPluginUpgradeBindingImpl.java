/*
 * Binds a PluginComponent to a dialog of twenty views. It shows one group of views for each
 * integer plugin status, and it wires click commands, a progress bar, a loading text and two
 * load-finished views. Each observable read from the component owns one dirty bit, 0x1 through
 * 0x100 for local ids 0 to 8. The variable itself uses 0x200, and a full refresh uses 0x400.
 * Setters and change callbacks only raise bits under the object lock and request a rebind.
 * executeBindings later snapshots and clears the bits, re-reads only the flagged observables,
 * moves its listeners onto them, and pushes the values into the views.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;

import app.binding.TextViewBindings;
import app.binding.VisibilityBindingAdapter;
import app.plugin.PluginComponent;

import app.ui.click.GuardedClick;

/**
 * Concrete binding that adds dirty-bit bookkeeping and view updates on top of
 * DialogPluginUpgradeBinding, which owns the fifteen named views and mPluginComponent used below.
 */
public class DialogPluginUpgradeBindingImpl extends DialogPluginUpgradeBinding  {

    /**
     * With no included layouts and no id-only view table, mapBindings fills the bindings array
     * purely from the layout's own view tags.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.Button mboundView13;
    @NonNull
    public final android.widget.ImageView mboundView18;
    @NonNull
    public final android.widget.TextView mboundView19;
    @NonNull
    public final android.widget.Button mboundView4;

    /**
     * The 20 passed to mapBindings is the array size; each index 0 to 19 is consumed exactly once
     * by the second constructor.
     */
    public DialogPluginUpgradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public DialogPluginUpgradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots, matching onFieldChange cases 0 to 8 and the ids
        // passed to updateRegistration in executeBindings.
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // The tags in the layout exist only so mapBindings can locate each view, so every bound
        // view has its tag cleared once the array is filled.
        this.btnDownloadErrorCanJumpOver.setTag(null);
        this.btnDownloadErrorCannotJumpOver.setTag(null);
        this.btnMemoryNotEnoughCanJumpOver.setTag(null);
        this.btnMemoryNotEnoughCannotJumpOver.setTag(null);
        this.imgDownloadErrorCanJumpOver.setTag(null);
        this.imgDownloadErrorCannotJumpOver.setTag(null);
        this.imgMemoryNotEnoughCanJumpOver.setTag(null);
        this.imgMemoryNotEnoughCannotJumpOver.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.progressLoading.setTag(null);
        this.textDownloadErrorCanJumpOver.setTag(null);
        this.textDownloadErrorCannotJumpOver.setTag(null);
        this.textLoading.setTag(null);
        this.textMemoryNotEnoughCanJumpOver.setTag(null);
        this.textMemoryNotEnoughCannotJumpOver.setTag(null);
        this.textSuccess.setTag(null);
        // Ties this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Ensures the first pass reads every observable; the dirty state after construction comes
        // from here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x400 alone already reaches every branch:
                // each mask in executeBindings (0x601 through 0x700) contains it, e.g. 0x400 &
                // 0x640 != 0.
                mDirtyFlags = 0x400L;
        }
        // Called outside the lock; the rebind is only scheduled here and runs later through
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit counts as pending, including 0x200 from a new variable or 0x400 from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the pluginComponent id is accepted; any other id returns false and leaves the
        // binding unchanged, telling the caller the variable does not belong to this layout.
        if (BR.pluginComponent == variableId) {
            setPluginComponent((PluginComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPluginComponent(@Nullable PluginComponent PluginComponent) {
        // Stored before the bit is raised, so a pass triggered by 0x200 reads this component
        // rather than the previous one.
        this.mPluginComponent = PluginComponent;
        synchronized(this) {
            // 0x200 is in every read mask, so all nine observables are fetched again from the new
            // component. With a null component each slot is re-registered with null, which
            // detaches the listeners from the old component's fields.
            mDirtyFlags |= 0x200L;
        }
        // Lets observers of this binding know the bindable variable changed before the views are
        // refreshed.
        notifyPropertyChanged(BR.pluginComponent);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and slot n maps to dirty
        // bit 1 << n: slot 6, the progress value, maps to 0x40. An unknown slot returns false, so
        // no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangePluginComponentPluginStatusVisibleType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangePluginComponentPluginLoadFinish((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePluginComponentPluginUpgradeMemoryNotEnoughCanJumpOverCommand((androidx.databinding.ObservableField<GuardedClick>) object, fieldId);
            case 3 :
                return onChangePluginComponentPluginUpgradeFailCannotJumpOverCommand((androidx.databinding.ObservableField<GuardedClick>) object, fieldId);
            case 4 :
                return onChangePluginComponentPluginUpgradeSuccessCommand((androidx.databinding.ObservableField<GuardedClick>) object, fieldId);
            case 5 :
                return onChangePluginComponentPluginUpgradeMemoryNotEnoughCannotJumpOverCommand((androidx.databinding.ObservableField<GuardedClick>) object, fieldId);
            case 6 :
                return onChangePluginComponentProgressValue((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangePluginComponentPluginUpgradeFailCanJumpOverCommand((androidx.databinding.ObservableField<GuardedClick>) object, fieldId);
            case 8 :
                return onChangePluginComponentPluginUpgradeLoadingText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePluginComponentPluginStatusVisibleType(androidx.databinding.ObservableField<java.lang.Integer> PluginComponentPluginStatusVisibleType, int fieldId) {
        // ObservableField.set reports its change as BR._all, so only that id marks the status
        // dirty. Any other id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePluginComponentPluginLoadFinish(androidx.databinding.ObservableField<java.lang.Boolean> PluginComponentPluginLoadFinish, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePluginComponentPluginUpgradeMemoryNotEnoughCanJumpOverCommand(androidx.databinding.ObservableField<GuardedClick> PluginComponentPluginUpgradeMemoryNotEnoughCanJumpOverCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePluginComponentPluginUpgradeFailCannotJumpOverCommand(androidx.databinding.ObservableField<GuardedClick> PluginComponentPluginUpgradeFailCannotJumpOverCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePluginComponentPluginUpgradeSuccessCommand(androidx.databinding.ObservableField<GuardedClick> PluginComponentPluginUpgradeSuccessCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePluginComponentPluginUpgradeMemoryNotEnoughCannotJumpOverCommand(androidx.databinding.ObservableField<GuardedClick> PluginComponentPluginUpgradeMemoryNotEnoughCannotJumpOverCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the ObservableInt progress value, whose change sets bit 0x40.
     */
    private boolean onChangePluginComponentProgressValue(androidx.databinding.ObservableInt PluginComponentProgressValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePluginComponentPluginUpgradeFailCanJumpOverCommand(androidx.databinding.ObservableField<GuardedClick> PluginComponentPluginUpgradeFailCanJumpOverCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x100 is the highest field bit; together with 0x200 and 0x400 it forms the 0x7ff union
     * tested at the start of executeBindings.
     */
    private boolean onChangePluginComponentPluginUpgradeLoadingText(androidx.databinding.ObservableField<java.lang.String> PluginComponentPluginUpgradeLoadingText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The copy and clear happen under the lock, so a change arriving mid-pass sets a bit in
        // the cleared field and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults of 0 and null only reach a view when the component or observable is absent,
        // because each apply block below uses the same mask as the read block that fills its
        // value.
        int androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleTypeGetInt0 = 0;
        GuardedClick androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginUpgradeMemoryNotEnoughCanJumpOverCommandGet = null;
        // Read once, so the whole pass works against a single component even if setPluginComponent
        // runs meanwhile.
        PluginComponent pluginComponent = mPluginComponent;
        boolean pluginComponentPluginUpgradeMemoryNotEnoughCanJumpOverVIEWVISIBLEViewGONE = false;
        java.lang.Integer pluginComponentPluginStatusVisibleTypeGet = null;
        boolean pluginStatusVisibleTypeVIEWGONEViewVISIBLE = false;
        GuardedClick androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginUpgradeSuccessCommandGet = null;
        boolean pluginStatusVisibleTypeVIEWVISIBLEViewGONE = false;
        int androidxDatabindingViewDataBindingSafeUnboxPluginComponentProgressValueGet = 0;
        java.lang.Boolean pluginComponentPluginLoadFinishGet1 = null;
        GuardedClick androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginUpgradeFailCannotJumpOverCommandGet1 = null;
        androidx.databinding.ObservableField<GuardedClick> pluginComponentPluginUpgradeMemoryNotEnoughCanJumpOverCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> pluginComponentPluginLoadFinish = null;
        androidx.databinding.ObservableField<GuardedClick> pluginComponentPluginUpgradeFailCannotJumpOverCommand = null;
        boolean pluginStatusVisibleTypeVIEWVISIBLEViewGONE1 = false;
        androidx.databinding.ObservableField<GuardedClick> pluginComponentPluginUpgradeSuccessCommand = null;
        androidx.databinding.ObservableField<GuardedClick> pluginComponentPluginUpgradeMemoryNotEnoughCannotJumpOverCommand = null;
        androidx.databinding.ObservableField<java.lang.Integer> pluginComponentPluginStatusVisibleType = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginUpgradeLoadingTextGet = null;
        androidx.databinding.ObservableInt pluginComponentProgressValue = null;
        boolean pluginComponentPluginUpgradeMemoryNotEnoughCannotJumpOverVIEWVISIBLEViewGONE = false;
        GuardedClick androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginUpgradeMemoryNotEnoughCannotJumpOverCommandGet1 = null;
        GuardedClick androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginUpgradeFailCanJumpOverCommandGet1 = null;
        androidx.databinding.ObservableField<GuardedClick> pluginComponentPluginUpgradeFailCanJumpOverCommand = null;
        androidx.databinding.ObservableField<java.lang.String> pluginComponentPluginUpgradeLoadingText = null;

        // 0x7ff is the union of every bit, so this check only skips the read phase when nothing is
        // dirty; the inner masks pick which observables to fetch.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 combines the status bit 0x1 with the variable bit 0x200 and the full-refresh
            // bit 0x400, so the status is re-read when it changes, when the component is replaced,
            // or on invalidateAll.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (pluginComponent != null) {
                        // read pluginComponent.pluginStatusVisibleType
                        pluginComponentPluginStatusVisibleType = pluginComponent.getPluginStatusVisibleType();
                    }
                    // Moves the listener for slot 0 onto the current observable, or removes it
                    // when the observable is null, so a replaced component's field stops dirtying
                    // this binding.
                    updateRegistration(0, pluginComponentPluginStatusVisibleType);


                    // A missing component or observable leaves the Integer null, and safeUnbox
                    // turns it into 0, which equals none of the tested values 1 to 6. Each boolean
                    // below compares the unboxed status with one constant: status 5 makes only
                    // pluginComponentPluginUpgradeMemoryNotEnoughCannotJumpOverVIEWVISIBLEViewGONE
                    // true.
                    if (pluginComponentPluginStatusVisibleType != null) {
                        // read pluginComponent.pluginStatusVisibleType.get()
                        pluginComponentPluginStatusVisibleTypeGet = pluginComponentPluginStatusVisibleType.get();
                    }


                    // read safeUnbox(pluginComponent.pluginStatusVisibleType.get())
                    androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleTypeGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(pluginComponentPluginStatusVisibleTypeGet);
                    // read safeUnbox(pluginComponent.pluginStatusVisibleType.get()) == 6
                    pluginComponentPluginUpgradeMemoryNotEnoughCanJumpOverVIEWVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleTypeGetInt0) == (6);
                    // read safeUnbox(pluginComponent.pluginStatusVisibleType.get()) == 5
                    pluginComponentPluginUpgradeMemoryNotEnoughCannotJumpOverVIEWVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleTypeGetInt0) == (5);
                    // read safeUnbox(pluginComponent.pluginStatusVisibleType.get()) == 2
                    pluginStatusVisibleTypeVIEWVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleTypeGetInt0) == (2);
                    // read safeUnbox(pluginComponent.pluginStatusVisibleType.get()) == 4
                    pluginStatusVisibleTypeVIEWGONEViewVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleTypeGetInt0) == (4);
                    // read safeUnbox(pluginComponent.pluginStatusVisibleType.get()) == 3
                    pluginStatusVisibleTypeVIEWVISIBLEViewGONE1 = (androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleTypeGetInt0) == (3);
            }
            // The load-finished Boolean stays boxed and is handed on as read, so it can still be
            // null when the component or observable is missing.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (pluginComponent != null) {
                        // read pluginComponent.pluginLoadFinish
                        pluginComponentPluginLoadFinish = pluginComponent.getPluginLoadFinish();
                    }
                    updateRegistration(1, pluginComponentPluginLoadFinish);


                    if (pluginComponentPluginLoadFinish != null) {
                        // read pluginComponent.pluginLoadFinish.get()
                        pluginComponentPluginLoadFinishGet1 = pluginComponentPluginLoadFinish.get();
                    }
            }
            // The four click-command reads that follow work the same way: each re-reads one
            // GuardedClick under its own bit plus 0x600 and keeps null when the source is missing.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (pluginComponent != null) {
                        // read pluginComponent.pluginUpgradeMemoryNotEnoughCanJumpOverCommand
                        pluginComponentPluginUpgradeMemoryNotEnoughCanJumpOverCommand = pluginComponent.getPluginUpgradeMemoryNotEnoughCanJumpOverCommand();
                    }
                    updateRegistration(2, pluginComponentPluginUpgradeMemoryNotEnoughCanJumpOverCommand);


                    if (pluginComponentPluginUpgradeMemoryNotEnoughCanJumpOverCommand != null) {
                        // read pluginComponent.pluginUpgradeMemoryNotEnoughCanJumpOverCommand.get()
                        androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginUpgradeMemoryNotEnoughCanJumpOverCommandGet = pluginComponentPluginUpgradeMemoryNotEnoughCanJumpOverCommand.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (pluginComponent != null) {
                        // read pluginComponent.pluginUpgradeFailCannotJumpOverCommand
                        pluginComponentPluginUpgradeFailCannotJumpOverCommand = pluginComponent.getPluginUpgradeFailCannotJumpOverCommand();
                    }
                    updateRegistration(3, pluginComponentPluginUpgradeFailCannotJumpOverCommand);


                    if (pluginComponentPluginUpgradeFailCannotJumpOverCommand != null) {
                        // read pluginComponent.pluginUpgradeFailCannotJumpOverCommand.get()
                        androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginUpgradeFailCannotJumpOverCommandGet1 = pluginComponentPluginUpgradeFailCannotJumpOverCommand.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (pluginComponent != null) {
                        // read pluginComponent.pluginUpgradeSuccessCommand
                        pluginComponentPluginUpgradeSuccessCommand = pluginComponent.getPluginUpgradeSuccessCommand();
                    }
                    updateRegistration(4, pluginComponentPluginUpgradeSuccessCommand);


                    if (pluginComponentPluginUpgradeSuccessCommand != null) {
                        // read pluginComponent.pluginUpgradeSuccessCommand.get()
                        androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginUpgradeSuccessCommandGet = pluginComponentPluginUpgradeSuccessCommand.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (pluginComponent != null) {
                        // read pluginComponent.pluginUpgradeMemoryNotEnoughCannotJumpOverCommand
                        pluginComponentPluginUpgradeMemoryNotEnoughCannotJumpOverCommand = pluginComponent.getPluginUpgradeMemoryNotEnoughCannotJumpOverCommand();
                    }
                    updateRegistration(5, pluginComponentPluginUpgradeMemoryNotEnoughCannotJumpOverCommand);


                    if (pluginComponentPluginUpgradeMemoryNotEnoughCannotJumpOverCommand != null) {
                        // read pluginComponent.pluginUpgradeMemoryNotEnoughCannotJumpOverCommand.get()
                        androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginUpgradeMemoryNotEnoughCannotJumpOverCommandGet1 = pluginComponentPluginUpgradeMemoryNotEnoughCannotJumpOverCommand.get();
                    }
            }
            // ObservableInt.get already returns a primitive, so no unboxing is needed; the value
            // stays 0 when the component or observable is missing.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (pluginComponent != null) {
                        // read pluginComponent.progressValue
                        pluginComponentProgressValue = pluginComponent.getProgressValue();
                    }
                    updateRegistration(6, pluginComponentProgressValue);


                    if (pluginComponentProgressValue != null) {
                        // read pluginComponent.progressValue.get()
                        androidxDatabindingViewDataBindingSafeUnboxPluginComponentProgressValueGet = pluginComponentProgressValue.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (pluginComponent != null) {
                        // read pluginComponent.pluginUpgradeFailCanJumpOverCommand
                        pluginComponentPluginUpgradeFailCanJumpOverCommand = pluginComponent.getPluginUpgradeFailCanJumpOverCommand();
                    }
                    updateRegistration(7, pluginComponentPluginUpgradeFailCanJumpOverCommand);


                    if (pluginComponentPluginUpgradeFailCanJumpOverCommand != null) {
                        // read pluginComponent.pluginUpgradeFailCanJumpOverCommand.get()
                        androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginUpgradeFailCanJumpOverCommandGet1 = pluginComponentPluginUpgradeFailCanJumpOverCommand.get();
                    }
            }
            // The loading text stays null when the component or its observable is missing.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (pluginComponent != null) {
                        // read pluginComponent.pluginUpgradeLoadingText
                        pluginComponentPluginUpgradeLoadingText = pluginComponent.getPluginUpgradeLoadingText();
                    }
                    updateRegistration(8, pluginComponentPluginUpgradeLoadingText);


                    if (pluginComponentPluginUpgradeLoadingText != null) {
                        // read pluginComponent.pluginUpgradeLoadingText.get()
                        androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginUpgradeLoadingTextGet = pluginComponentPluginUpgradeLoadingText.get();
                    }
            }
        }
        // The apply phase begins here. Each block tests the same mask as its read block, and the
        // blocks touch disjoint view properties, so their order does not matter.
        if ((dirtyFlags & 0x680L) != 0) {

            VisibilityBindingAdapter.setClickCommand(this.btnDownloadErrorCanJumpOver, androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginUpgradeFailCanJumpOverCommandGet1);
        }
        // The status maps to views as follows. 1 shows progressLoading and textLoading. 2 shows
        // mboundView4 and textSuccess. 3 shows mboundView13, imgDownloadErrorCannotJumpOver and
        // textDownloadErrorCannotJumpOver. 4 shows both DownloadError buttons,
        // imgDownloadErrorCanJumpOver and textDownloadErrorCanJumpOver. 5 and 6 show the
        // MemoryNotEnoughCannot and MemoryNotEnoughCan groups.
        if ((dirtyFlags & 0x601L) != 0) {
            // each view is shown only while the plugin status equals the given value
            VisibilityBindingAdapter.setVisibleWhenEquals(this.btnDownloadErrorCanJumpOver, androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleTypeGetInt0, 4);
            // The focus flags come from the same comparisons: status 4 requests focus on
            // btnDownloadErrorCannotJumpOver, while btnDownloadErrorCanJumpOver has no focus
            // binding at all.
            VisibilityBindingAdapter.setRequestFocus(this.btnDownloadErrorCannotJumpOver, pluginStatusVisibleTypeVIEWGONEViewVISIBLE);
            VisibilityBindingAdapter.setVisibleWhenEquals(this.btnDownloadErrorCannotJumpOver, androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleTypeGetInt0, 4);
            VisibilityBindingAdapter.setRequestFocus(this.btnMemoryNotEnoughCanJumpOver, pluginComponentPluginUpgradeMemoryNotEnoughCanJumpOverVIEWVISIBLEViewGONE);
            VisibilityBindingAdapter.setVisibleWhenEquals(this.btnMemoryNotEnoughCanJumpOver, androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleTypeGetInt0, 6);
            VisibilityBindingAdapter.setRequestFocus(this.btnMemoryNotEnoughCannotJumpOver, pluginComponentPluginUpgradeMemoryNotEnoughCannotJumpOverVIEWVISIBLEViewGONE);
            VisibilityBindingAdapter.setVisibleWhenEquals(this.btnMemoryNotEnoughCannotJumpOver, androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleTypeGetInt0, 5);
            VisibilityBindingAdapter.setVisibleWhenEquals(this.imgDownloadErrorCanJumpOver, androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleTypeGetInt0, 4);
            VisibilityBindingAdapter.setVisibleWhenEquals(this.imgDownloadErrorCannotJumpOver, androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleTypeGetInt0, 3);
            VisibilityBindingAdapter.setVisibleWhenEquals(this.imgMemoryNotEnoughCanJumpOver, androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleTypeGetInt0, 6);
            VisibilityBindingAdapter.setVisibleWhenEquals(this.imgMemoryNotEnoughCannotJumpOver, androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleTypeGetInt0, 5);
            // mboundView13 takes focus and visibility at status 3, and mboundView4 at status 2.
            VisibilityBindingAdapter.setRequestFocus(this.mboundView13, pluginStatusVisibleTypeVIEWVISIBLEViewGONE1);
            VisibilityBindingAdapter.setVisibleWhenEquals(this.mboundView13, androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleTypeGetInt0, 3);
            VisibilityBindingAdapter.setRequestFocus(this.mboundView4, pluginStatusVisibleTypeVIEWVISIBLEViewGONE);
            VisibilityBindingAdapter.setVisibleWhenEquals(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleTypeGetInt0, 2);
            VisibilityBindingAdapter.setVisibleWhenEquals(this.progressLoading, androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleTypeGetInt0, 1);
            VisibilityBindingAdapter.setVisibleWhenEquals(this.textDownloadErrorCanJumpOver, androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleTypeGetInt0, 4);
            VisibilityBindingAdapter.setVisibleWhenEquals(this.textDownloadErrorCannotJumpOver, androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleTypeGetInt0, 3);
            VisibilityBindingAdapter.setVisibleWhenEquals(this.textLoading, androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleTypeGetInt0, 1);
            VisibilityBindingAdapter.setVisibleWhenEquals(this.textMemoryNotEnoughCanJumpOver, androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleTypeGetInt0, 6);
            VisibilityBindingAdapter.setVisibleWhenEquals(this.textMemoryNotEnoughCannotJumpOver, androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleTypeGetInt0, 5);
            VisibilityBindingAdapter.setVisibleWhenEquals(this.textSuccess, androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleTypeGetInt0, 2);
        }
        // One command drives two buttons: btnDownloadErrorCannotJumpOver, visible at status 4, and
        // mboundView13, visible at status 3.
        if ((dirtyFlags & 0x608L) != 0) {

            VisibilityBindingAdapter.setClickCommand(this.btnDownloadErrorCannotJumpOver, androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginUpgradeFailCannotJumpOverCommandGet1);
            VisibilityBindingAdapter.setClickCommand(this.mboundView13, androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginUpgradeFailCannotJumpOverCommandGet1);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            VisibilityBindingAdapter.setClickCommand(this.btnMemoryNotEnoughCanJumpOver, androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginUpgradeMemoryNotEnoughCanJumpOverCommandGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            VisibilityBindingAdapter.setClickCommand(this.btnMemoryNotEnoughCannotJumpOver, androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginUpgradeMemoryNotEnoughCannotJumpOverCommandGet1);
        }
        // mboundView18 and mboundView19 follow the load-finished flag together and do not depend
        // on the status value.
        if ((dirtyFlags & 0x602L) != 0) {

            VisibilityBindingAdapter.setVisible(this.mboundView18, pluginComponentPluginLoadFinishGet1);
            VisibilityBindingAdapter.setVisible(this.mboundView19, pluginComponentPluginLoadFinishGet1);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            VisibilityBindingAdapter.setClickCommand(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginUpgradeSuccessCommandGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // ProgressBar.setProgress clamps the value to the bar's range, so an out-of-range
            // value from the component shows as the nearest end.
            this.progressLoading.setProgress(androidxDatabindingViewDataBindingSafeUnboxPluginComponentProgressValueGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // The loading text is refreshed independently of visibility; it changes even while the
            // status keeps textLoading hidden.
            TextViewBindings.setSpannedText(this.textLoading, androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginUpgradeLoadingTextGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
