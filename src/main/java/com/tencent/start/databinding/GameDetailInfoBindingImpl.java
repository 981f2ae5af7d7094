/*
 * Keeps a detail panel's views in step with two bound objects, a GameDetailModel and a
 * GameServerViewModel, through Android data binding. Setters and field-change callbacks do not
 * touch views. They only set bits in the mDirtyFlags mask under the instance lock and ask for a
 * rebind. executeBindings later takes and clears that mask, re-reads only the observables whose
 * bits are set, re-registers listeners on them and pushes their values into the views. Bits 0 to
 * 31 match the 32 observable fields by local id, bit 32 is the zoneComp variable, bit 33 the
 * viewModel variable and bit 34 a full refresh, which the constructor sets through invalidateAll
 * so the first pass fills every view.
 */
package com.tencent.start.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.start.BR;
import com.tencent.start.common.view.StartButton;
import com.tencent.start.richui.item.RoundCornerImage;

import app.binding.ImageViewBindings;
import app.binding.StartButtonBindings;
import app.binding.TextViewBindings;
import app.binding.VisibilityBindingAdapter;
import app.input.GameServerViewModel;
import app.ui.click.GuardedClick;
import app.ui.click.GuardedClickWithArg;
import app.viewmodel.GameDetailModel;

/**
 * Holds three views of its own (mboundView4, mboundView5, mboundView16) plus the single long mask
 * that drives every rebind. Every other bound view is a field reached through this and is passed
 * to the parent by the super constructor.
 */
public class GameDetailInfoBindingImpl extends GameDetailInfoBinding  {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to create.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is mapped by id alone, so mapBindings places all 18 views through their
     * binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final TextView mboundView16;
    /**
     * Shows the text of ZoneComp.gameServer and is written whenever bit 8, 32 or 34 is dirty.
     */
    @NonNull
    public final TextView mboundView4;
    /**
     * Its visibility follows ZoneComp.gameServerVisible, the same value that drives btnGameServer.
     */
    @NonNull
    public final ImageView mboundView5;

    /**
     * Entry point used at inflation: maps the root's views into an array and hands that array to
     * the main constructor.
     */
    public GameDetailInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the number of view slots, indices 0 to 17. An index of 18 or more used below would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Expects the array filled by mapBindings. Each cast assumes the view type found at that
     * index, so a layout change that moves or retypes a view throws ClassCastException here.
     */
    public GameDetailInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 32 is the count of local observable ids, 0 to 31, used by updateRegistration and
        // onFieldChange. It must grow if another observable is bound.
        super(bindingComponent, root, 32
            , (FrameLayout) bindings[3]
            , (StartButton) bindings[1]
            , (StartButton) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[15]
            , (RoundCornerImage) bindings[17]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        // Views are located through their binding tags. Once each view sits in the array, its tag
        // is cleared so the app sees a null tag on it.
        this.btnGameServer.setTag(null);
        this.btnMainStart.setTag(null);
        this.btnSubStart.setTag(null);
        this.container.setTag(null);
        this.declareWording.setTag(null);
        this.detailPromoteEntry.setTag(null);
        this.gameOpTag.setTag(null);
        this.gameQqLoginOnly.setTag(null);
        this.gameSupportDoublePlayer.setTag(null);
        this.gameSupportDpadControl.setTag(null);
        this.gameSupportRemoteControl.setTag(null);
        this.mainBtnWording.setTag(null);
        // The three views kept in this class are read from the same array, at indices 16, 4 and 5,
        // and have their tags cleared the same way.
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.subBtnWording.setTag(null);
        this.tvGameDesc.setTag(null);
        this.tvGameName.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets the full-refresh bit so the first pass reads every observable and writes every
        // view. It runs last, after all view fields are assigned, because executeBindings touches
        // all of them.
        invalidateAll();
    }

    /**
     * Replaces the whole mask instead of OR-ing into it. The bit it sets is part of every test in
     * executeBindings, so it already implies all the others.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400000000 is bit 34, one above the viewModel bit. Every mask in
                // executeBindings includes it, for example 0x600000001 for StartFocusCommand, so
                // with this bit set every read, re-registration and view write runs.
                mDirtyFlags = 0x400000000L;
        }
        // Schedules a binding pass instead of running executeBindings at once, so several
        // invalidations made before it runs collapse into one pass.
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set. The check uses the same lock as the
     * setters, so it sees a bit set by another thread. There are no included bindings, so nothing
     * else is checked.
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
     * Generic entry by BR id that accepts only zoneComp and viewModel. A value of the wrong class
     * throws ClassCastException from the cast. Null passes through and clears the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.zoneComp == variableId) {
            setZoneComp((GameServerViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((GameDetailModel) variable);
        }
        else {
            // Any other id changes nothing and tells the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 32 is in the zoneComp masks but not in 0x6bffffeff, so swapping zoneComp re-reads only
     * its two fields and leaves viewModel views alone. Example: with a mask of 0x100000000, ANDing
     * it with 0x540000100 gives nonzero, while ANDing it with 0x6bffffeff gives zero.
     */
    @Override
    public void setZoneComp(@Nullable GameServerViewModel ZoneComp) {
        // The reference is stored before the bit is set, so a pass that picks up the bit reads
        // this new value.
        this.mZoneComp = ZoneComp;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        // Notifies listeners on this binding object itself, which is separate from the view rebind
        // requested next.
        notifyPropertyChanged(BR.zoneComp);
        super.requestRebind();
    }
    /**
     * Bit 33 sits in every viewModel mask (the 0x6... values), so a new viewModel re-reads all 30
     * of its fields. A null viewModel makes every one of those reads fall back to null, false or
     * 0.
     */
    @Override
    public void setViewModel(@Nullable GameDetailModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Setting the same viewModel again still sets bit 33 and re-reads all 30 fields, because
        // nothing compares the old and new values before the bit is set.
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change, with localFieldId being the id given
     * to updateRegistration. Returning true marks the binding dirty and leads to a rebind.
     * Returning false ignores the event.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each id goes to the handler that sets bit (1 << id): id 8 sets 0x100 and id 30 sets
        // 0x40000000. Each cast assumes the same observable type that executeBindings registered
        // under that id.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartFocusCommand((ObservableField<GuardedClickWithArg<Boolean>>) object, fieldId);
            case 1 :
                return onChangeViewModelDeclareWording((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelClickServerCommand((ObservableField<GuardedClick>) object, fieldId);
            case 3 :
                return onChangeViewModelClickStartCommand((ObservableField<GuardedClick>) object, fieldId);
            case 4 :
                return onChangeViewModelGameQQLoginTip((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelGameSupportDpad((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelSubStartVisible((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelGameDesc((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeZoneCompGameServer((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelOpTagContent((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelGameSupportRemote((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelSubBtnFocusCommand((ObservableField<GuardedClickWithArg<Boolean>>) object, fieldId);
            case 12 :
                return onChangeViewModelMainBtnInfoVisible((ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelClickSubStartCommand((ObservableField<GuardedClick>) object, fieldId);
            case 14 :
                return onChangeViewModelGameDescFocused((ObservableField<Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelMainBtnInfo((ObservableField<String>) object, fieldId);
            case 16 :
                return onChangeViewModelGameSupportDouble((ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelClickAdCommand((ObservableField<GuardedClick>) object, fieldId);
            case 18 :
                return onChangeViewModelAdImgUrl((ObservableField<String>) object, fieldId);
            case 19 :
                return onChangeViewModelAdVisible((ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeViewModelMainBtnClickOnly((ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeViewModelGameName((ObservableField<String>) object, fieldId);
            case 22 :
                return onChangeViewModelDeclareWordingVisible((ObservableBoolean) object, fieldId);
            case 23 :
                return onChangeViewModelSubBtnContent((ObservableField<String>) object, fieldId);
            case 24 :
                return onChangeViewModelOpTagVisible((ObservableBoolean) object, fieldId);
            case 25 :
                return onChangeViewModelSubBtnInfo((ObservableField<String>) object, fieldId);
            case 26 :
                return onChangeViewModelMainBtnContent((ObservableField<String>) object, fieldId);
            case 27 :
                return onChangeViewModelOpTagBackground((ObservableField<Integer>) object, fieldId);
            case 28 :
                return onChangeViewModelFreePlayWording((ObservableField<String>) object, fieldId);
            case 29 :
                return onChangeViewModelFreePlayTipVisible((ObservableBoolean) object, fieldId);
            case 30 :
                return onChangeZoneCompGameServerVisible((ObservableBoolean) object, fieldId);
            case 31 :
                return onChangeViewModelSubBtnInfoVisible((ObservableBoolean) object, fieldId);
        }
        // An id outside 0 to 31 is ignored.
        return false;
    }
    /**
     * Each handler below has this shape. Only a whole-object change, BR._all, sets the field's
     * bit; ObservableField and ObservableBoolean report that id when set is called. Any other
     * property id returns false.
     */
    private boolean onChangeViewModelStartFocusCommand(ObservableField<GuardedClickWithArg<Boolean>> ViewModelStartFocusCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Setting the bit under the lock keeps it from being lost if executeBindings is
                // clearing the mask on another thread at the same moment.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeclareWording(ObservableField<String> ViewModelDeclareWording, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickServerCommand(ObservableField<GuardedClick> ViewModelClickServerCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickStartCommand(ObservableField<GuardedClick> ViewModelClickStartCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameQQLoginTip(ObservableBoolean ViewModelGameQQLoginTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameSupportDpad(ObservableBoolean ViewModelGameSupportDpad, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubStartVisible(ObservableBoolean ViewModelSubStartVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameDesc(ObservableField<String> ViewModelGameDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles the first zoneComp field. It sets bit 8, which only the zoneComp masks test.
     */
    private boolean onChangeZoneCompGameServer(ObservableField<String> ZoneCompGameServer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpTagContent(ObservableField<String> ViewModelOpTagContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameSupportRemote(ObservableBoolean ViewModelGameSupportRemote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubBtnFocusCommand(ObservableField<GuardedClickWithArg<Boolean>> ViewModelSubBtnFocusCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMainBtnInfoVisible(ObservableBoolean ViewModelMainBtnInfoVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickSubStartCommand(ObservableField<GuardedClick> ViewModelClickSubStartCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Backs tvGameDesc's enabled state. Bit 14 leads to a safeUnbox read, so a null value later
     * counts as false.
     */
    private boolean onChangeViewModelGameDescFocused(ObservableField<Boolean> ViewModelGameDescFocused, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMainBtnInfo(ObservableField<String> ViewModelMainBtnInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameSupportDouble(ObservableBoolean ViewModelGameSupportDouble, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickAdCommand(ObservableField<GuardedClick> ViewModelClickAdCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdImgUrl(ObservableField<String> ViewModelAdImgUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdVisible(ObservableBoolean ViewModelAdVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMainBtnClickOnly(ObservableBoolean ViewModelMainBtnClickOnly, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameName(ObservableField<String> ViewModelGameName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeclareWordingVisible(ObservableBoolean ViewModelDeclareWordingVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubBtnContent(ObservableField<String> ViewModelSubBtnContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpTagVisible(ObservableBoolean ViewModelOpTagVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubBtnInfo(ObservableField<String> ViewModelSubBtnInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMainBtnContent(ObservableField<String> ViewModelMainBtnContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 27 drives the int background value passed to gameOpTag.
     */
    private boolean onChangeViewModelOpTagBackground(ObservableField<Integer> ViewModelOpTagBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFreePlayWording(ObservableField<String> ViewModelFreePlayWording, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFreePlayTipVisible(ObservableBoolean ViewModelFreePlayTipVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 30 is the second zoneComp field and drives both btnGameServer and mboundView5.
     */
    private boolean onChangeZoneCompGameServerVisible(ObservableBoolean ZoneCompGameServerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 31 is the highest per-field bit. 0x80000000L must stay a long literal, because as an int
     * it would be negative, and OR-ing it in would set every bit from 31 up.
     */
    private boolean onChangeViewModelSubBtnInfoVisible(ObservableBoolean ViewModelSubBtnInfoVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It snapshots and clears the mask, reads only the observables whose
     * own bit, variable bit or full-refresh bit is set, and re-registers each one it reads under
     * its local id. It then writes each view whose mask matches.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step means a change that arrives during the
        // pass sets a fresh bit and triggers another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are copied into locals once, so a setter called mid-pass cannot mix two
        // objects in one pass. That setter's own bit brings the next pass.
        GameServerViewModel zoneComp = mZoneComp;
        GameDetailModel viewModel = mViewModel;
        // Each value starts at its type default. A view receives that default when its mask
        // matches but its source variable or field is null.
        String zoneCompGameServerGet = null;
        boolean zoneCompGameServerVisibleGet = false;
        GuardedClickWithArg<Boolean> viewModelStartFocusCommandGetValue = null;
        String viewModelDeclareWordingGet = null;
        GuardedClick viewModelClickServerCommandGetValue = null;
        GuardedClick viewModelClickStartCommandGetValue = null;
        boolean viewModelGameQQLoginTipGet = false;
        boolean viewModelGameSupportDpadGet = false;
        boolean viewModelSubStartVisibleGet = false;
        String viewModelGameDescGet = null;
        String viewModelOpTagContentGet = null;
        boolean viewModelGameSupportRemoteGet = false;
        GuardedClickWithArg<Boolean> viewModelSubBtnFocusCommandGetValue = null;
        boolean viewModelMainBtnInfoVisibleGet = false;
        GuardedClick viewModelClickSubStartCommandGetValue = null;
        boolean viewModelGameDescFocusedGet = false;
        String viewModelMainBtnInfoGet = null;
        boolean viewModelGameSupportDoubleGet = false;
        GuardedClick viewModelClickAdCommandGetValue = null;
        String viewModelAdImgUrlGet = null;
        boolean viewModelAdVisibleGet = false;
        boolean viewModelMainBtnClickOnlyGet = false;
        String viewModelGameNameGet = null;
        boolean viewModelDeclareWordingVisibleGet = false;
        String viewModelSubBtnContentGet = null;
        boolean viewModelOpTagVisibleGet = false;
        String viewModelSubBtnInfoGet = null;
        String viewModelMainBtnContentGet = null;
        int viewModelOpTagBackgroundGet = 0;
        String viewModelFreePlayWordingGet = null;
        boolean viewModelFreePlayTipVisibleGet = false;
        boolean viewModelSubBtnInfoVisibleGet = false;

        // 0x540000100 combines bit 34 (full refresh), bit 32 (zoneComp), and bits 30 and 8 (its
        // two fields). Example: a change to gameServerVisible sets 0x40000000, so the outer test
        // passes and the 0x500000100 test fails, and only the visibility is re-read.
        if ((dirtyFlags & 0x540000100L) != 0) {
            if ((dirtyFlags & 0x500000100L) != 0) {
                // read ZoneComp.gameServer.get()
                ObservableField<String> zoneCompGameServer = zoneComp != null ? zoneComp.getGameServer() : null;
                // Registers a change listener on this observable under id 8, replacing any
                // listener left on an older object. A null argument just drops the old listener,
                // so a cleared zoneComp stops reporting changes.
                updateRegistration(8, zoneCompGameServer);
                if (zoneCompGameServer != null) {
                    // get may hand back null, and that null then goes to mboundView4 as its text.
                    zoneCompGameServerGet = zoneCompGameServer.get();
                }
            }
            // Reached when zoneComp, the full-refresh bit or gameServerVisible is dirty. A null
            // source leaves the value false.
            if ((dirtyFlags & 0x540000000L) != 0) {
                // read ZoneComp.gameServerVisible.get()
                ObservableBoolean zoneCompGameServerVisible = zoneComp != null ? zoneComp.getGameServerVisible() : null;
                updateRegistration(30, zoneCompGameServerVisible);
                if (zoneCompGameServerVisible != null) {
                    zoneCompGameServerVisibleGet = zoneCompGameServerVisible.get();
                }
            }
        }
        // 0x6bffffeff is bits 34 and 33 plus every field bit from 0 to 31 except 8 and 30, the two
        // zoneComp fields. The block is therefore skipped when only zoneComp data changed.
        if ((dirtyFlags & 0x6bffffeffL) != 0) {
            // Each inner test is bit 34, bit 33 and the field's own bit. A field is re-read on a
            // full refresh, on a new viewModel or on its own change; otherwise it keeps its
            // default for this pass.
            if ((dirtyFlags & 0x600000001L) != 0) {
                // read viewModel.StartFocusCommand.get()
                ObservableField<GuardedClickWithArg<Boolean>> viewModelStartFocusCommand = viewModel != null ? viewModel.getStartFocusCommand() : null;
                // Registration runs even when viewModel is null, so passing null here drops the
                // listener on the previous viewModel's field.
                updateRegistration(0, viewModelStartFocusCommand);
                if (viewModelStartFocusCommand != null) {
                    viewModelStartFocusCommandGetValue = viewModelStartFocusCommand.get();
                }
            }
            if ((dirtyFlags & 0x600000002L) != 0) {
                // read viewModel.DeclareWording.get()
                ObservableField<String> viewModelDeclareWording = viewModel != null ? viewModel.getDeclareWording() : null;
                updateRegistration(1, viewModelDeclareWording);
                if (viewModelDeclareWording != null) {
                    viewModelDeclareWordingGet = viewModelDeclareWording.get();
                }
            }
            if ((dirtyFlags & 0x600000004L) != 0) {
                // read viewModel.ClickServerCommand.get()
                ObservableField<GuardedClick> viewModelClickServerCommand = viewModel != null ? viewModel.getClickServerCommand() : null;
                updateRegistration(2, viewModelClickServerCommand);
                if (viewModelClickServerCommand != null) {
                    viewModelClickServerCommandGetValue = viewModelClickServerCommand.get();
                }
            }
            if ((dirtyFlags & 0x600000008L) != 0) {
                // read viewModel.ClickStartCommand.get()
                ObservableField<GuardedClick> viewModelClickStartCommand = viewModel != null ? viewModel.getClickStartCommand() : null;
                updateRegistration(3, viewModelClickStartCommand);
                if (viewModelClickStartCommand != null) {
                    viewModelClickStartCommandGetValue = viewModelClickStartCommand.get();
                }
            }
            if ((dirtyFlags & 0x600000010L) != 0) {
                // read viewModel.GameQQLoginTip.get()
                ObservableBoolean viewModelGameQQLoginTip = viewModel != null ? viewModel.getGameQQLoginTip() : null;
                updateRegistration(4, viewModelGameQQLoginTip);
                if (viewModelGameQQLoginTip != null) {
                    viewModelGameQQLoginTipGet = viewModelGameQQLoginTip.get();
                }
            }
            if ((dirtyFlags & 0x600000020L) != 0) {
                // read viewModel.GameSupportDpad.get()
                ObservableBoolean viewModelGameSupportDpad = viewModel != null ? viewModel.getGameSupportDpad() : null;
                updateRegistration(5, viewModelGameSupportDpad);
                if (viewModelGameSupportDpad != null) {
                    viewModelGameSupportDpadGet = viewModelGameSupportDpad.get();
                }
            }
            if ((dirtyFlags & 0x600000040L) != 0) {
                // read viewModel.SubStartVisible.get()
                ObservableBoolean viewModelSubStartVisible = viewModel != null ? viewModel.getSubStartVisible() : null;
                updateRegistration(6, viewModelSubStartVisible);
                if (viewModelSubStartVisible != null) {
                    viewModelSubStartVisibleGet = viewModelSubStartVisible.get();
                }
            }
            if ((dirtyFlags & 0x600000080L) != 0) {
                // read viewModel.GameDesc.get()
                ObservableField<String> viewModelGameDesc = viewModel != null ? viewModel.getGameDesc() : null;
                updateRegistration(7, viewModelGameDesc);
                if (viewModelGameDesc != null) {
                    viewModelGameDescGet = viewModelGameDesc.get();
                }
            }
            if ((dirtyFlags & 0x600000200L) != 0) {
                // read viewModel.OpTagContent.get()
                ObservableField<String> viewModelOpTagContent = viewModel != null ? viewModel.getOpTagContent() : null;
                updateRegistration(9, viewModelOpTagContent);
                if (viewModelOpTagContent != null) {
                    viewModelOpTagContentGet = viewModelOpTagContent.get();
                }
            }
            if ((dirtyFlags & 0x600000400L) != 0) {
                // read viewModel.GameSupportRemote.get()
                ObservableBoolean viewModelGameSupportRemote = viewModel != null ? viewModel.getGameSupportRemote() : null;
                updateRegistration(10, viewModelGameSupportRemote);
                if (viewModelGameSupportRemote != null) {
                    viewModelGameSupportRemoteGet = viewModelGameSupportRemote.get();
                }
            }
            if ((dirtyFlags & 0x600000800L) != 0) {
                // read viewModel.SubBtnFocusCommand.get()
                ObservableField<GuardedClickWithArg<Boolean>> viewModelSubBtnFocusCommand = viewModel != null ? viewModel.getSubBtnFocusCommand() : null;
                updateRegistration(11, viewModelSubBtnFocusCommand);
                if (viewModelSubBtnFocusCommand != null) {
                    viewModelSubBtnFocusCommandGetValue = viewModelSubBtnFocusCommand.get();
                }
            }
            if ((dirtyFlags & 0x600001000L) != 0) {
                // read viewModel.MainBtnInfoVisible.get()
                ObservableBoolean viewModelMainBtnInfoVisible = viewModel != null ? viewModel.getMainBtnInfoVisible() : null;
                updateRegistration(12, viewModelMainBtnInfoVisible);
                if (viewModelMainBtnInfoVisible != null) {
                    viewModelMainBtnInfoVisibleGet = viewModelMainBtnInfoVisible.get();
                }
            }
            if ((dirtyFlags & 0x600002000L) != 0) {
                // read viewModel.ClickSubStartCommand.get()
                ObservableField<GuardedClick> viewModelClickSubStartCommand = viewModel != null ? viewModel.getClickSubStartCommand() : null;
                updateRegistration(13, viewModelClickSubStartCommand);
                if (viewModelClickSubStartCommand != null) {
                    viewModelClickSubStartCommandGetValue = viewModelClickSubStartCommand.get();
                }
            }
            if ((dirtyFlags & 0x600004000L) != 0) {
                // read viewModel.GameDescFocused.get()
                ObservableField<Boolean> viewModelGameDescFocused = viewModel != null ? viewModel.getGameDescFocused() : null;
                updateRegistration(14, viewModelGameDescFocused);
                // safeUnbox turns a null Boolean, or a missing field, into false, so tvGameDesc
                // ends up disabled when the value is absent.
                viewModelGameDescFocusedGet = ViewDataBinding.safeUnbox(viewModelGameDescFocused != null ? viewModelGameDescFocused.get() : null);
            }
            if ((dirtyFlags & 0x600008000L) != 0) {
                // read viewModel.MainBtnInfo.get()
                ObservableField<String> viewModelMainBtnInfo = viewModel != null ? viewModel.getMainBtnInfo() : null;
                updateRegistration(15, viewModelMainBtnInfo);
                if (viewModelMainBtnInfo != null) {
                    viewModelMainBtnInfoGet = viewModelMainBtnInfo.get();
                }
            }
            if ((dirtyFlags & 0x600010000L) != 0) {
                // read viewModel.GameSupportDouble.get()
                ObservableBoolean viewModelGameSupportDouble = viewModel != null ? viewModel.getGameSupportDouble() : null;
                updateRegistration(16, viewModelGameSupportDouble);
                if (viewModelGameSupportDouble != null) {
                    viewModelGameSupportDoubleGet = viewModelGameSupportDouble.get();
                }
            }
            if ((dirtyFlags & 0x600020000L) != 0) {
                // read viewModel.ClickAdCommand.get()
                ObservableField<GuardedClick> viewModelClickAdCommand = viewModel != null ? viewModel.getClickAdCommand() : null;
                updateRegistration(17, viewModelClickAdCommand);
                if (viewModelClickAdCommand != null) {
                    viewModelClickAdCommandGetValue = viewModelClickAdCommand.get();
                }
            }
            if ((dirtyFlags & 0x600040000L) != 0) {
                // read viewModel.AdImgUrl.get()
                ObservableField<String> viewModelAdImgUrl = viewModel != null ? viewModel.getAdImgUrl() : null;
                updateRegistration(18, viewModelAdImgUrl);
                if (viewModelAdImgUrl != null) {
                    viewModelAdImgUrlGet = viewModelAdImgUrl.get();
                }
            }
            if ((dirtyFlags & 0x600080000L) != 0) {
                // read viewModel.AdVisible.get()
                ObservableBoolean viewModelAdVisible = viewModel != null ? viewModel.getAdVisible() : null;
                updateRegistration(19, viewModelAdVisible);
                if (viewModelAdVisible != null) {
                    viewModelAdVisibleGet = viewModelAdVisible.get();
                }
            }
            if ((dirtyFlags & 0x600100000L) != 0) {
                // read viewModel.MainBtnClickOnly.get()
                ObservableBoolean viewModelMainBtnClickOnly = viewModel != null ? viewModel.getMainBtnClickOnly() : null;
                updateRegistration(20, viewModelMainBtnClickOnly);
                if (viewModelMainBtnClickOnly != null) {
                    viewModelMainBtnClickOnlyGet = viewModelMainBtnClickOnly.get();
                }
            }
            if ((dirtyFlags & 0x600200000L) != 0) {
                // read viewModel.GameName.get()
                ObservableField<String> viewModelGameName = viewModel != null ? viewModel.getGameName() : null;
                updateRegistration(21, viewModelGameName);
                if (viewModelGameName != null) {
                    viewModelGameNameGet = viewModelGameName.get();
                }
            }
            if ((dirtyFlags & 0x600400000L) != 0) {
                // read viewModel.DeclareWordingVisible.get()
                ObservableBoolean viewModelDeclareWordingVisible = viewModel != null ? viewModel.getDeclareWordingVisible() : null;
                updateRegistration(22, viewModelDeclareWordingVisible);
                if (viewModelDeclareWordingVisible != null) {
                    viewModelDeclareWordingVisibleGet = viewModelDeclareWordingVisible.get();
                }
            }
            if ((dirtyFlags & 0x600800000L) != 0) {
                // read viewModel.SubBtnContent.get()
                ObservableField<String> viewModelSubBtnContent = viewModel != null ? viewModel.getSubBtnContent() : null;
                updateRegistration(23, viewModelSubBtnContent);
                if (viewModelSubBtnContent != null) {
                    viewModelSubBtnContentGet = viewModelSubBtnContent.get();
                }
            }
            if ((dirtyFlags & 0x601000000L) != 0) {
                // read viewModel.OpTagVisible.get()
                ObservableBoolean viewModelOpTagVisible = viewModel != null ? viewModel.getOpTagVisible() : null;
                updateRegistration(24, viewModelOpTagVisible);
                if (viewModelOpTagVisible != null) {
                    viewModelOpTagVisibleGet = viewModelOpTagVisible.get();
                }
            }
            if ((dirtyFlags & 0x602000000L) != 0) {
                // read viewModel.SubBtnInfo.get()
                ObservableField<String> viewModelSubBtnInfo = viewModel != null ? viewModel.getSubBtnInfo() : null;
                updateRegistration(25, viewModelSubBtnInfo);
                if (viewModelSubBtnInfo != null) {
                    viewModelSubBtnInfoGet = viewModelSubBtnInfo.get();
                }
            }
            if ((dirtyFlags & 0x604000000L) != 0) {
                // read viewModel.MainBtnContent.get()
                ObservableField<String> viewModelMainBtnContent = viewModel != null ? viewModel.getMainBtnContent() : null;
                updateRegistration(26, viewModelMainBtnContent);
                if (viewModelMainBtnContent != null) {
                    viewModelMainBtnContentGet = viewModelMainBtnContent.get();
                }
            }
            if ((dirtyFlags & 0x608000000L) != 0) {
                // read viewModel.OpTagBackground.get()
                ObservableField<Integer> viewModelOpTagBackground = viewModel != null ? viewModel.getOpTagBackground() : null;
                updateRegistration(27, viewModelOpTagBackground);
                // A null Integer, or no field at all, becomes 0 here, and that 0 is passed to
                // gameOpTag as it stands.
                viewModelOpTagBackgroundGet = ViewDataBinding.safeUnbox(viewModelOpTagBackground != null ? viewModelOpTagBackground.get() : null);
            }
            if ((dirtyFlags & 0x610000000L) != 0) {
                // read viewModel.FreePlayWording.get()
                ObservableField<String> viewModelFreePlayWording = viewModel != null ? viewModel.getFreePlayWording() : null;
                updateRegistration(28, viewModelFreePlayWording);
                if (viewModelFreePlayWording != null) {
                    viewModelFreePlayWordingGet = viewModelFreePlayWording.get();
                }
            }
            if ((dirtyFlags & 0x620000000L) != 0) {
                // read viewModel.FreePlayTipVisible.get()
                ObservableBoolean viewModelFreePlayTipVisible = viewModel != null ? viewModel.getFreePlayTipVisible() : null;
                updateRegistration(29, viewModelFreePlayTipVisible);
                if (viewModelFreePlayTipVisible != null) {
                    viewModelFreePlayTipVisibleGet = viewModelFreePlayTipVisible.get();
                }
            }
            // 0x680000000 is bits 34, 33 and 31, which makes this the last per-field test.
            if ((dirtyFlags & 0x680000000L) != 0) {
                // read viewModel.SubBtnInfoVisible.get()
                ObservableBoolean viewModelSubBtnInfoVisible = viewModel != null ? viewModel.getSubBtnInfoVisible() : null;
                updateRegistration(31, viewModelSubBtnInfoVisible);
                if (viewModelSubBtnInfoVisible != null) {
                    viewModelSubBtnInfoVisibleGet = viewModelSubBtnInfoVisible.get();
                }
            }
        }

        // Every write below repeats the mask of the read that feeds it. A write whose mask matched
        // when its read's mask had not would push a default null, false or 0 into the view.
        if ((dirtyFlags & 0x600000004L) != 0) {
            // A click binding is reapplied only when its command field or the viewModel itself
            // changes. A null command reaches setClickCommand unchanged.
            VisibilityBindingAdapter.setClickCommand(this.btnGameServer, viewModelClickServerCommandGetValue);
        }
        // btnGameServer and mboundView5 share one value, so they appear or disappear together when
        // gameServerVisible, zoneComp or the full-refresh bit is dirty.
        if ((dirtyFlags & 0x540000000L) != 0) {
            VisibilityBindingAdapter.setVisible(this.btnGameServer, Boolean.valueOf(zoneCompGameServerVisibleGet));
            VisibilityBindingAdapter.setVisible(this.mboundView5, Boolean.valueOf(zoneCompGameServerVisibleGet));
        }
        // The androidx setText compares the new text with what the view already shows and skips
        // the call when the contents match, so rebinding the same string leaves the view
        // untouched.
        if ((dirtyFlags & 0x604000000L) != 0) {
            TextViewBindingAdapter.setText(this.btnMainStart, viewModelMainBtnContentGet);
        }
        // btnMainStart gets two commands in a fixed order: the click command first, then the focus
        // command. On a full refresh or a new viewModel both run in that order. On a change to one
        // field, only that field's write runs.
        if ((dirtyFlags & 0x600000008L) != 0) {
            VisibilityBindingAdapter.setClickCommand(this.btnMainStart, viewModelClickStartCommandGetValue);
        }
        if ((dirtyFlags & 0x600000001L) != 0) {
            VisibilityBindingAdapter.setClickCommand(this.btnMainStart, viewModelStartFocusCommandGetValue);
        }
        // clickOnly receives a plain boolean. A missing viewModel or field also yields false.
        if ((dirtyFlags & 0x600100000L) != 0) {
            StartButtonBindings.clickOnly(this.btnMainStart, viewModelMainBtnClickOnlyGet);
        }
        if ((dirtyFlags & 0x600800000L) != 0) {
            TextViewBindingAdapter.setText(this.btnSubStart, viewModelSubBtnContentGet);
        }
        if ((dirtyFlags & 0x600002000L) != 0) {
            VisibilityBindingAdapter.setClickCommand(this.btnSubStart, viewModelClickSubStartCommandGetValue);
        }
        // btnSubStart gets its click and focus commands the same way and in the same order as
        // btnMainStart.
        if ((dirtyFlags & 0x600000800L) != 0) {
            VisibilityBindingAdapter.setClickCommand(this.btnSubStart, viewModelSubBtnFocusCommandGetValue);
        }
        if ((dirtyFlags & 0x600000040L) != 0) {
            VisibilityBindingAdapter.setVisible(this.btnSubStart, Boolean.valueOf(viewModelSubStartVisibleGet));
        }
        // The visibility and text of declareWording have separate bits, 22 and 1, so either one
        // can update without the other.
        if ((dirtyFlags & 0x600400000L) != 0) {
            VisibilityBindingAdapter.setVisible(this.declareWording, Boolean.valueOf(viewModelDeclareWordingVisibleGet));
        }
        if ((dirtyFlags & 0x600000002L) != 0) {
            TextViewBindings.setText(this.declareWording, viewModelDeclareWordingGet);
        }
        // The image URL is passed as it stands. Null reaches loadUrl when the viewModel or the
        // field is missing.
        if ((dirtyFlags & 0x600040000L) != 0) {
            ImageViewBindings.loadUrl(this.detailPromoteEntry, viewModelAdImgUrlGet);
        }
        if ((dirtyFlags & 0x600080000L) != 0) {
            VisibilityBindingAdapter.setVisible(this.detailPromoteEntry, Boolean.valueOf(viewModelAdVisibleGet));
        }
        // detailPromoteEntry takes three inputs: the image URL (bit 18), visibility (bit 19) and
        // the click command (bit 17). Each is applied only when its own bit, the viewModel bit or
        // the full-refresh bit is set.
        if ((dirtyFlags & 0x600020000L) != 0) {
            VisibilityBindingAdapter.setClickCommand(this.detailPromoteEntry, viewModelClickAdCommandGetValue);
        }
        if ((dirtyFlags & 0x608000000L) != 0) {
            // The background value is an int that falls back to 0 when unset. It is handed to
            // setImageResource, which makes it the background of the tag, as it stands.
            VisibilityBindingAdapter.setImageResource(this.gameOpTag, viewModelOpTagBackgroundGet);
        }
        if ((dirtyFlags & 0x600000200L) != 0) {
            TextViewBindingAdapter.setText(this.gameOpTag, viewModelOpTagContentGet);
        }
        // gameOpTag likewise combines its background, text and visibility from bits 27, 9 and 24.
        if ((dirtyFlags & 0x601000000L) != 0) {
            VisibilityBindingAdapter.setVisible(this.gameOpTag, Boolean.valueOf(viewModelOpTagVisibleGet));
        }
        // The four feature badges each follow their own ObservableBoolean (bits 4, 16, 5 and 10).
        // A missing viewModel passes false to all of them.
        if ((dirtyFlags & 0x600000010L) != 0) {
            VisibilityBindingAdapter.setVisible(this.gameQqLoginOnly, Boolean.valueOf(viewModelGameQQLoginTipGet));
        }
        if ((dirtyFlags & 0x600010000L) != 0) {
            VisibilityBindingAdapter.setVisible(this.gameSupportDoublePlayer, Boolean.valueOf(viewModelGameSupportDoubleGet));
        }
        if ((dirtyFlags & 0x600000020L) != 0) {
            VisibilityBindingAdapter.setVisible(this.gameSupportDpadControl, Boolean.valueOf(viewModelGameSupportDpadGet));
        }
        if ((dirtyFlags & 0x600000400L) != 0) {
            VisibilityBindingAdapter.setVisible(this.gameSupportRemoteControl, Boolean.valueOf(viewModelGameSupportRemoteGet));
        }
        // mainBtnWording, subBtnWording, declareWording and mboundView16 take their text through
        // the app's TextViewBindings.setText. The buttons, the tag, the server label and the game
        // texts use the androidx adapter.
        if ((dirtyFlags & 0x600008000L) != 0) {
            TextViewBindings.setText(this.mainBtnWording, viewModelMainBtnInfoGet);
        }
        // The text and visibility of mainBtnWording come from bits 15 and 12.
        if ((dirtyFlags & 0x600001000L) != 0) {
            VisibilityBindingAdapter.setVisible(this.mainBtnWording, Boolean.valueOf(viewModelMainBtnInfoVisibleGet));
        }
        // The free-play tip's visibility (bit 29) and text (bit 28) update separately.
        if ((dirtyFlags & 0x620000000L) != 0) {
            VisibilityBindingAdapter.setVisible(this.mboundView16, Boolean.valueOf(viewModelFreePlayTipVisibleGet));
        }
        if ((dirtyFlags & 0x610000000L) != 0) {
            TextViewBindings.setText(this.mboundView16, viewModelFreePlayWordingGet);
        }
        // Uses the zoneComp text mask 0x500000100, so a viewModel change (bit 33) never touches
        // this view.
        if ((dirtyFlags & 0x500000100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, zoneCompGameServerGet);
        }
        if ((dirtyFlags & 0x602000000L) != 0) {
            TextViewBindings.setText(this.subBtnWording, viewModelSubBtnInfoGet);
        }
        // subBtnWording is shown or hidden from bit 31 and filled with text from bit 25.
        if ((dirtyFlags & 0x680000000L) != 0) {
            VisibilityBindingAdapter.setVisible(this.subBtnWording, Boolean.valueOf(viewModelSubBtnInfoVisibleGet));
        }
        // The GameDescFocused value drives setEnabled on tvGameDesc. A null value arrives here as
        // false.
        if ((dirtyFlags & 0x600004000L) != 0) {
            this.tvGameDesc.setEnabled(viewModelGameDescFocusedGet);
        }
        if ((dirtyFlags & 0x600000080L) != 0) {
            TextViewBindingAdapter.setText(this.tvGameDesc, viewModelGameDescGet);
        }
        // This is the last write of the pass. The mask was already cleared at the start, so any
        // bit set during these writes starts a new pass.
        if ((dirtyFlags & 0x600200000L) != 0) {
            TextViewBindingAdapter.setText(this.tvGameName, viewModelGameNameGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.StartFocusCommand
        flag 1 (0x2L): viewModel.DeclareWording
        flag 2 (0x4L): viewModel.ClickServerCommand
        flag 3 (0x8L): viewModel.ClickStartCommand
        flag 4 (0x10L): viewModel.GameQQLoginTip
        flag 5 (0x20L): viewModel.GameSupportDpad
        flag 6 (0x40L): viewModel.SubStartVisible
        flag 7 (0x80L): viewModel.GameDesc
        flag 8 (0x100L): ZoneComp.gameServer
        flag 9 (0x200L): viewModel.OpTagContent
        flag 10 (0x400L): viewModel.GameSupportRemote
        flag 11 (0x800L): viewModel.SubBtnFocusCommand
        flag 12 (0x1000L): viewModel.MainBtnInfoVisible
        flag 13 (0x2000L): viewModel.ClickSubStartCommand
        flag 14 (0x4000L): viewModel.GameDescFocused
        flag 15 (0x8000L): viewModel.MainBtnInfo
        flag 16 (0x10000L): viewModel.GameSupportDouble
        flag 17 (0x20000L): viewModel.ClickAdCommand
        flag 18 (0x40000L): viewModel.AdImgUrl
        flag 19 (0x80000L): viewModel.AdVisible
        flag 20 (0x100000L): viewModel.MainBtnClickOnly
        flag 21 (0x200000L): viewModel.GameName
        flag 22 (0x400000L): viewModel.DeclareWordingVisible
        flag 23 (0x800000L): viewModel.SubBtnContent
        flag 24 (0x1000000L): viewModel.OpTagVisible
        flag 25 (0x2000000L): viewModel.SubBtnInfo
        flag 26 (0x4000000L): viewModel.MainBtnContent
        flag 27 (0x8000000L): viewModel.OpTagBackground
        flag 28 (0x10000000L): viewModel.FreePlayWording
        flag 29 (0x20000000L): viewModel.FreePlayTipVisible
        flag 30 (0x40000000L): ZoneComp.gameServerVisible
        flag 31 (0x80000000L): viewModel.SubBtnInfoVisible
        flag 32 (0x100000000L): zoneComp
        flag 33 (0x200000000L): viewModel
    flag mapping end*/
}
