/*
 * Keeps a game detail screen's views in step with two observable sources: a GameDetailModel, which
 * supplies the game's texts, images, capability flags and start commands, and a
 * GameServerViewModel, which supplies the server name and whether the server button shows. A
 * single long bitmask records what is out of date. Setters and field listeners only set bits and
 * ask for a rebind. executeBindings later takes and clears the mask under a lock, re-reads only
 * the observables whose bit, owner bit or full-refresh bit is set, renews their listeners, and
 * then pushes the new values into the views. The constructor ends with a full invalidation, so the
 * first pass fills every view.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.tencent.start.BR;
import com.tencent.start.R;

import app.binding.ImageViewBindings;
import app.binding.VisibilityBindingAdapter;
import app.input.GameServerViewModel;
import app.input.InitComponent;

import app.ui.click.GuardedClick;
import app.viewmodel.GameDetailModel;

/**
 * Each view that takes a value from this class is written only in executeBindings. Any other code
 * that sets those views directly is overwritten on the next pass that touches the same dirty bit.
 */
public class KtcpActivityDetailBindingImpl extends KtcpActivityDetailBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings gets no include data.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that carry no bound expression to their slots in the bindings
     * array. These are the guidelines, the dividers and the view stub, in slots 24 to 30.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline0, 24);
        sViewsWithIds.put(R.id.guideline1, 25);
        sViewsWithIds.put(R.id.iv_fenge1, 26);
        sViewsWithIds.put(R.id.iv_fenge2, 27);
        sViewsWithIds.put(R.id.iv_fenge3, 28);
        sViewsWithIds.put(R.id.guideline2, 29);
        sViewsWithIds.put(R.id.lazy_error, 30);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.ImageView mboundView1;
    /**
     * Receives the game description text (flag 6), as do the other slot-numbered views below, each
     * filled from its slot in the constructor.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView16;
    /**
     * Shown together with gameSupportRemoteControl from the same flag 8 value.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView mboundView4;
    /**
     * Shown together with gameSupportDoublePlayer from the same flag 12 value.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView mboundView6;
    /**
     * Shown together with gameSupportDpadControl from the same flag 3 value.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView mboundView8;
    // dirty flags
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 31-slot array, indices 0 to 30, one for each
     * tagged view or id listed in sViewsWithIds. The second constructor then reads views from that
     * array by index.
     */
    public KtcpActivityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * The slot indices in this constructor must match the ones mapBindings produced. A wrong index
     * gives a ClassCastException or binds the wrong view.
     */
    public KtcpActivityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of observable slots the base class tracks listeners for, ids 0 to 17,
        // matching the onFieldChange cases. The cast arguments follow the superclass field order,
        // not slot order. For example, container is slot 0 but comes third.
        super(bindingComponent, root, 18
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.tencent.start.richui.item.RoundCornerImage) bindings[11]
            , (com.tencent.start.common.view.MarqueTextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (android.widget.ImageView) bindings[22]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[30])
            , (android.widget.Button) bindings[21]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the per-view binding tags that mapBindings relied on, so the tags no longer mark
        // these views as unbound slots.
        this.btnGameServerLl.setTag(null);
        this.btnWrapper.setTag(null);
        this.container.setTag(null);
        this.detailIcon.setTag(null);
        this.gameServerName.setTag(null);
        this.gameSupportDoublePlayer.setTag(null);
        this.gameSupportDpadControl.setTag(null);
        this.gameSupportQqLogin.setTag(null);
        this.gameSupportRemoteControl.setTag(null);
        this.guestStart.setTag(null);
        this.icDetailBgImg.setTag(null);
        // Links the stub proxy to this binding, so a layout inflated from the stub later becomes a
        // child binding that executeBindings can refresh.
        this.lazyError.setContainingBinding(this);
        this.loginThenStart.setTag(null);
        // These views have no superclass field and are assigned here, before invalidateAll,
        // because executeBindings writes to them.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.progressLoading.setTag(null);
        this.tvGameName.setTag(null);
        this.tvGameOperateCompany.setTag(null);
        this.tvGamePublishCompany.setTag(null);
        this.tvGamePublishTime.setTag(null);
        this.tvGameType.setTag(null);
        this.tvLoginRequireWording.setTag(null);
        // Tags the root view with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Called last, after every view field is set. The mask starts at -1L, all bits set, and is
        // replaced here by the single full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Other pending bits are dropped, since the full-refresh
                // bit already covers them.
                mDirtyFlags = 0x200000L;
        }
        // Only schedules the work. The views change when executeBindings runs, not during this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the full-refresh bit, means views may differ from the current
        // values. The check runs under the same lock the setters use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.zoneComp == variableId) {
            setZoneComp((GameServerViewModel) variable);
        }
        else if (BR.initComp == variableId) {
            setInitComp((InitComponent) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((GameDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setZoneComp(@Nullable GameServerViewModel ZoneComp) {
        // The reference is stored before the bit is set. A pass that sees the bit therefore also
        // sees the new object.
        this.mZoneComp = ZoneComp;
        synchronized(this) {
            // Bit 18 (0x40000) marks the whole zoneComp as replaced. It is part of masks 0x250080,
            // 0x240080 and 0x250000, so both server observables are re-read and re-registered, and
            // the old object's listeners are dropped.
            mDirtyFlags |= 0x40000L;
        }
        // Tells observers of this binding's own properties that the zoneComp variable changed.
        // This is separate from the view refresh requested next.
        notifyPropertyChanged(BR.zoneComp);
        super.requestRebind();
    }
    @Override
    public void setInitComp(@Nullable InitComponent InitComp) {
        this.mInitComp = InitComp;
    }
    @Override
    public void setViewModel(@Nullable GameDetailModel ViewModel) {
        // Same pattern as setZoneComp, with bit 20 (0x100000).
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 20 appears in every viewModel mask (0x3000xx, 0x301000 through 0x320000) but in
            // no zoneComp mask. Swapping the view model re-reads all its fields and none of the
            // server fields.
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClickServerCommand((androidx.databinding.ObservableField<GuardedClick>) object, fieldId);
            case 1 :
                return onChangeViewModelGameCategory((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelGameQQLoginTip((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelGameSupportDpad((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelLoadingVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelFullBackground((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelGameDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeZoneCompGameServer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelGameSupportRemote((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelGamePublishTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelClickSubStartCommand((androidx.databinding.ObservableField<GuardedClick>) object, fieldId);
            case 11 :
                return onChangeViewModelGameOperatorCompany((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelGameSupportDouble((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelGameDevCompany((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelGameName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeZoneCompGameServerVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelGameInfoLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Ids outside 0 to 17 are not registered by this class, so they cause no rebind.
        return false;
    }
    /**
     * ObservableField and ObservableBoolean report a value change with BR._all. Only that case
     * marks the field dirty, and returning true makes the base class request a rebind. Any other
     * fieldId leaves the mask unchanged and returns false. The other handlers below follow this
     * pattern with their own bit.
     */
    private boolean onChangeViewModelClickServerCommand(androidx.databinding.ObservableField<GuardedClick> ViewModelClickServerCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameCategory(androidx.databinding.ObservableField<java.lang.String> ViewModelGameCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameQQLoginTip(androidx.databinding.ObservableBoolean ViewModelGameQQLoginTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameSupportDpad(androidx.databinding.ObservableBoolean ViewModelGameSupportDpad, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisible(androidx.databinding.ObservableBoolean ViewModelLoadingVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullBackground(androidx.databinding.ObservableField<java.lang.String> ViewModelFullBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelGameDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 belongs to zoneComp. It is the only field bit outside mask 0x32ff7f, and it drives the
     * server name text.
     */
    private boolean onChangeZoneCompGameServer(androidx.databinding.ObservableField<java.lang.String> ZoneCompGameServer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameSupportRemote(androidx.databinding.ObservableBoolean ViewModelGameSupportRemote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGamePublishTime(androidx.databinding.ObservableField<java.lang.String> ViewModelGamePublishTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickSubStartCommand(androidx.databinding.ObservableField<GuardedClick> ViewModelClickSubStartCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameOperatorCompany(androidx.databinding.ObservableField<java.lang.String> ViewModelGameOperatorCompany, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameSupportDouble(androidx.databinding.ObservableBoolean ViewModelGameSupportDouble, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameDevCompany(androidx.databinding.ObservableField<java.lang.String> ViewModelGameDevCompany, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameName(androidx.databinding.ObservableField<java.lang.String> ViewModelGameName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 is the second zoneComp field bit. It feeds only the server button's visibility
     * through mask 0x250000.
     */
    private boolean onChangeZoneCompGameServerVisible(androidx.databinding.ObservableBoolean ZoneCompGameServerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 (0x20000) drives two opposite visibilities, btnWrapper and icDetailBgImg, through
     * mask 0x320000.
     */
    private boolean onChangeViewModelGameInfoLoaded(androidx.databinding.ObservableBoolean ViewModelGameInfoLoaded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives mid-pass sets a fresh
        // bit and schedules another pass, instead of being lost or applied twice.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so a setter called during the pass cannot mix
        // two objects in one refresh.
        GameServerViewModel zoneComp = mZoneComp;
        GameDetailModel viewModel = mViewModel;
        // These defaults are what views receive when an owner or observable is null. For example,
        // with viewModel null, every boolean stays false and every text stays null.
        java.lang.String zoneCompGameServerGet = null;
        boolean zoneCompGameServerVisibleGet = false;
        GuardedClick viewModelClickServerCommandGet = null;
        java.lang.String viewModelGameCategoryGet = null;
        boolean viewModelGameQQLoginTipGet = false;
        boolean viewModelGameQQLoginTipNot = false;
        boolean viewModelGameSupportDpadGet = false;
        boolean viewModelLoadingVisibleGet = false;
        java.lang.String viewModelFullBackgroundGet = null;
        java.lang.String viewModelGameDescGet = null;
        boolean viewModelGameSupportRemoteGet = false;
        java.lang.String tvGamePublishTimeText = null;
        GuardedClick viewModelClickSubStartCommandGet = null;
        java.lang.String tvGameOperateCompanyText = null;
        boolean viewModelGameSupportDoubleGet = false;
        java.lang.String tvGamePublishCompanyText = null;
        java.lang.String viewModelGameNameGet = null;
        java.lang.String viewModelIconGet = null;
        boolean viewModelGameInfoLoadedGet = false;
        boolean viewModelGameInfoLoadedNot = false;

        // 0x250080 is the full-refresh, zoneComp and gameServerVisible bits plus gameServer
        // (0x80). Any of them enters the server section.
        if ((dirtyFlags & 0x250080L) != 0) {
            // 0x240080 is full-refresh, zoneComp or gameServer. A visibility-only change (0x10000)
            // skips re-reading the name.
            if ((dirtyFlags & 0x240080L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> zoneCompGameServer = null;
                if (zoneComp != null) {
                    // read zoneComp.gameServer
                    zoneCompGameServer = zoneComp.getGameServer();
                }
                // Re-registers the listener for slot 7 on the current observable. A new object
                // moves the listener off the old one. A null leaves the slot with no listener, and
                // gameServerName then gets null text.
                updateRegistration(7, zoneCompGameServer);
                if (zoneCompGameServer != null) {
                    zoneCompGameServerGet = zoneCompGameServer.get();
                }
            }
            // 0x250000 is full-refresh, zoneComp or gameServerVisible. A name-only change (0x80)
            // skips this read.
            if ((dirtyFlags & 0x250000L) != 0) {
                androidx.databinding.ObservableBoolean zoneCompGameServerVisible = null;
                if (zoneComp != null) {
                    // read zoneComp.gameServerVisible
                    zoneCompGameServerVisible = zoneComp.getGameServerVisible();
                }
                updateRegistration(16, zoneCompGameServerVisible);
                if (zoneCompGameServerVisible != null) {
                    zoneCompGameServerVisibleGet = zoneCompGameServerVisible.get();
                }
            }
        }
        // 0x32ff7f is full-refresh, viewModel, gameInfoLoaded and field bits 0 to 15 except 7. It
        // covers every view model field.
        if ((dirtyFlags & 0x32ff7fL) != 0) {
            // Each inner mask is full-refresh plus viewModel (0x300000) plus one field bit. For
            // example, a gameName change sets only 0x4000, so only the 0x304000 read below and the
            // tvGameName update run.
            if ((dirtyFlags & 0x300001L) != 0) {
                androidx.databinding.ObservableField<GuardedClick> viewModelClickServerCommand = null;
                if (viewModel != null) {
                    // read viewModel.clickServerCommand
                    viewModelClickServerCommand = viewModel.getClickServerCommand();
                }
                // The slot id must stay equal to the onFieldChange case and the flag bit. If they
                // drift apart, a field change would mark the wrong bindings dirty.
                updateRegistration(0, viewModelClickServerCommand);
                if (viewModelClickServerCommand != null) {
                    viewModelClickServerCommandGet = viewModelClickServerCommand.get();
                }
            }
            if ((dirtyFlags & 0x300002L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelGameCategory = null;
                if (viewModel != null) {
                    // read viewModel.gameCategory
                    viewModelGameCategory = viewModel.getGameCategory();
                }
                updateRegistration(1, viewModelGameCategory);
                if (viewModelGameCategory != null) {
                    viewModelGameCategoryGet = viewModelGameCategory.get();
                }
            }
            if ((dirtyFlags & 0x300004L) != 0) {
                androidx.databinding.ObservableBoolean viewModelGameQQLoginTip = null;
                if (viewModel != null) {
                    // read viewModel.gameQQLoginTip
                    viewModelGameQQLoginTip = viewModel.getGameQQLoginTip();
                }
                updateRegistration(2, viewModelGameQQLoginTip);
                if (viewModelGameQQLoginTip != null) {
                    viewModelGameQQLoginTipGet = viewModelGameQQLoginTip.get();
                }
                // The negation is computed only in this branch, and the view updates that use it
                // run under the same mask, so it is never read stale.
                viewModelGameQQLoginTipNot = !viewModelGameQQLoginTipGet;
            }
            if ((dirtyFlags & 0x300008L) != 0) {
                androidx.databinding.ObservableBoolean viewModelGameSupportDpad = null;
                if (viewModel != null) {
                    // read viewModel.gameSupportDpad
                    viewModelGameSupportDpad = viewModel.getGameSupportDpad();
                }
                updateRegistration(3, viewModelGameSupportDpad);
                if (viewModelGameSupportDpad != null) {
                    viewModelGameSupportDpadGet = viewModelGameSupportDpad.get();
                }
            }
            if ((dirtyFlags & 0x300010L) != 0) {
                androidx.databinding.ObservableBoolean viewModelLoadingVisible = null;
                if (viewModel != null) {
                    // read viewModel.loadingVisible
                    viewModelLoadingVisible = viewModel.getLoadingVisible();
                }
                updateRegistration(4, viewModelLoadingVisible);
                if (viewModelLoadingVisible != null) {
                    viewModelLoadingVisibleGet = viewModelLoadingVisible.get();
                }
            }
            if ((dirtyFlags & 0x300020L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelFullBackground = null;
                if (viewModel != null) {
                    // read viewModel.fullBackground
                    viewModelFullBackground = viewModel.getFullBackground();
                }
                updateRegistration(5, viewModelFullBackground);
                if (viewModelFullBackground != null) {
                    viewModelFullBackgroundGet = viewModelFullBackground.get();
                }
            }
            if ((dirtyFlags & 0x300040L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelGameDesc = null;
                if (viewModel != null) {
                    // read viewModel.gameDesc
                    viewModelGameDesc = viewModel.getGameDesc();
                }
                updateRegistration(6, viewModelGameDesc);
                if (viewModelGameDesc != null) {
                    viewModelGameDescGet = viewModelGameDesc.get();
                }
            }
            if ((dirtyFlags & 0x300100L) != 0) {
                androidx.databinding.ObservableBoolean viewModelGameSupportRemote = null;
                if (viewModel != null) {
                    // read viewModel.gameSupportRemote
                    viewModelGameSupportRemote = viewModel.getGameSupportRemote();
                }
                updateRegistration(8, viewModelGameSupportRemote);
                if (viewModelGameSupportRemote != null) {
                    viewModelGameSupportRemoteGet = viewModelGameSupportRemote.get();
                }
            }
            if ((dirtyFlags & 0x300200L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelGamePublishTime = null;
                if (viewModel != null) {
                    // read viewModel.gamePublishTime
                    viewModelGamePublishTime = viewModel.getGamePublishTime();
                }
                updateRegistration(9, viewModelGamePublishTime);
                // The label comes from a format resource with the raw field value as its argument.
                // The resources are taken from the target view, and the label is rebuilt only when
                // bit 9 or an owner bit is set.
                java.lang.String viewModelGamePublishTimeGet = viewModelGamePublishTime != null ? viewModelGamePublishTime.get() : null;
                tvGamePublishTimeText = tvGamePublishTime.getResources().getString(R.string.ktcp_game_publish_time, viewModelGamePublishTimeGet);
            }
            if ((dirtyFlags & 0x300400L) != 0) {
                androidx.databinding.ObservableField<GuardedClick> viewModelClickSubStartCommand = null;
                if (viewModel != null) {
                    // read viewModel.clickSubStartCommand
                    viewModelClickSubStartCommand = viewModel.getClickSubStartCommand();
                }
                updateRegistration(10, viewModelClickSubStartCommand);
                if (viewModelClickSubStartCommand != null) {
                    viewModelClickSubStartCommandGet = viewModelClickSubStartCommand.get();
                }
            }
            if ((dirtyFlags & 0x300800L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelGameOperatorCompany = null;
                if (viewModel != null) {
                    // read viewModel.gameOperatorCompany
                    viewModelGameOperatorCompany = viewModel.getGameOperatorCompany();
                }
                updateRegistration(11, viewModelGameOperatorCompany);
                // Same formatting approach for the operator label, under bit 11.
                java.lang.String viewModelGameOperatorCompanyGet = viewModelGameOperatorCompany != null ? viewModelGameOperatorCompany.get() : null;
                tvGameOperateCompanyText = tvGameOperateCompany.getResources().getString(R.string.ktcp_game_operator, viewModelGameOperatorCompanyGet);
            }
            if ((dirtyFlags & 0x301000L) != 0) {
                androidx.databinding.ObservableBoolean viewModelGameSupportDouble = null;
                if (viewModel != null) {
                    // read viewModel.gameSupportDouble
                    viewModelGameSupportDouble = viewModel.getGameSupportDouble();
                }
                updateRegistration(12, viewModelGameSupportDouble);
                if (viewModelGameSupportDouble != null) {
                    viewModelGameSupportDoubleGet = viewModelGameSupportDouble.get();
                }
            }
            if ((dirtyFlags & 0x302000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelGameDevCompany = null;
                if (viewModel != null) {
                    // read viewModel.gameDevCompany
                    viewModelGameDevCompany = viewModel.getGameDevCompany();
                }
                updateRegistration(13, viewModelGameDevCompany);
                // The developer value fills the tvGamePublishCompany view, under bit 13.
                java.lang.String viewModelGameDevCompanyGet = viewModelGameDevCompany != null ? viewModelGameDevCompany.get() : null;
                tvGamePublishCompanyText = tvGamePublishCompany.getResources().getString(R.string.ktcp_game_dev_company, viewModelGameDevCompanyGet);
            }
            if ((dirtyFlags & 0x304000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelGameName = null;
                if (viewModel != null) {
                    // read viewModel.gameName
                    viewModelGameName = viewModel.getGameName();
                }
                updateRegistration(14, viewModelGameName);
                if (viewModelGameName != null) {
                    viewModelGameNameGet = viewModelGameName.get();
                }
            }
            if ((dirtyFlags & 0x308000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelIcon = null;
                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                }
                updateRegistration(15, viewModelIcon);
                if (viewModelIcon != null) {
                    viewModelIconGet = viewModelIcon.get();
                }
            }
            // Example: with gameInfoLoaded false, or viewModel null, viewModelGameInfoLoadedNot
            // becomes true. btnWrapper then gets false and icDetailBgImg gets true.
            if ((dirtyFlags & 0x320000L) != 0) {
                androidx.databinding.ObservableBoolean viewModelGameInfoLoaded = null;
                if (viewModel != null) {
                    // read viewModel.gameInfoLoaded
                    viewModelGameInfoLoaded = viewModel.getGameInfoLoaded();
                }
                updateRegistration(17, viewModelGameInfoLoaded);
                if (viewModelGameInfoLoaded != null) {
                    viewModelGameInfoLoadedGet = viewModelGameInfoLoaded.get();
                }
                viewModelGameInfoLoadedNot = !viewModelGameInfoLoadedGet;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x300001L) != 0) {
            // View writes start here, after all reads. Each one is guarded by the same mask as its
            // read, so a view is only touched when its source value was refreshed this pass.
            VisibilityBindingAdapter.bindClick(this.btnGameServerLl, viewModelClickServerCommandGet);
        }
        if ((dirtyFlags & 0x250000L) != 0) {
            // The server button's click and visibility come from different owners, viewModel and
            // zoneComp, so they use separate masks and can update independently.
            VisibilityBindingAdapter.setVisible(this.btnGameServerLl, Boolean.valueOf(zoneCompGameServerVisibleGet));
        }
        if ((dirtyFlags & 0x320000L) != 0) {
            // One flag drives both views with opposite values, so exactly one of btnWrapper and
            // icDetailBgImg gets true in a given pass.
            VisibilityBindingAdapter.setVisible(this.btnWrapper, Boolean.valueOf(viewModelGameInfoLoadedGet));
            VisibilityBindingAdapter.setVisible(this.icDetailBgImg, Boolean.valueOf(viewModelGameInfoLoadedNot));
        }
        if ((dirtyFlags & 0x308000L) != 0) {
            // The icon URL goes to ImageViewBindings.loadUrl whenever bit 15 or an owner bit is
            // set, even if the string is unchanged.
            ImageViewBindings.loadUrl(this.detailIcon, viewModelIconGet);
        }
        if ((dirtyFlags & 0x240080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameServerName, zoneCompGameServerGet);
        }
        if ((dirtyFlags & 0x301000L) != 0) {
            VisibilityBindingAdapter.setVisible(this.gameSupportDoublePlayer, Boolean.valueOf(viewModelGameSupportDoubleGet));
            // The label and its companion image always get the same value, so they change
            // together.
            VisibilityBindingAdapter.setVisible(this.mboundView6, Boolean.valueOf(viewModelGameSupportDoubleGet));
        }
        if ((dirtyFlags & 0x300008L) != 0) {
            VisibilityBindingAdapter.setVisible(this.gameSupportDpadControl, Boolean.valueOf(viewModelGameSupportDpadGet));
            VisibilityBindingAdapter.setVisible(this.mboundView8, Boolean.valueOf(viewModelGameSupportDpadGet));
        }
        if ((dirtyFlags & 0x300004L) != 0) {
            VisibilityBindingAdapter.setVisible(this.gameSupportQqLogin, Boolean.valueOf(viewModelGameQQLoginTipGet));
            // guestStart is enabled and focusable only when the login tip flag is false.
            // loginThenStart gets the opposite enabled state, so under this pass one of the two is
            // active.
            this.guestStart.setEnabled(viewModelGameQQLoginTipNot);
            this.guestStart.setFocusable(viewModelGameQQLoginTipNot);
            this.guestStart.setFocusableInTouchMode(viewModelGameQQLoginTipNot);
            // Passes the same negated value through the project adapter as well, alongside the
            // direct view setters above.
            VisibilityBindingAdapter.setEnabledState(this.guestStart, viewModelGameQQLoginTipNot);
            VisibilityBindingAdapter.setEnabledState(this.loginThenStart, viewModelGameQQLoginTipGet);
        }
        if ((dirtyFlags & 0x300100L) != 0) {
            VisibilityBindingAdapter.setVisible(this.gameSupportRemoteControl, Boolean.valueOf(viewModelGameSupportRemoteGet));
            VisibilityBindingAdapter.setVisible(this.mboundView4, Boolean.valueOf(viewModelGameSupportRemoteGet));
        }
        if ((dirtyFlags & 0x300400L) != 0) {
            // Both start buttons share one click command, rebound whenever bit 10 or an owner bit
            // is set.
            VisibilityBindingAdapter.bindClick(this.guestStart, viewModelClickSubStartCommandGet);
            VisibilityBindingAdapter.bindClick(this.loginThenStart, viewModelClickSubStartCommandGet);
        }
        if ((dirtyFlags & 0x300020L) != 0) {
            // The full background image reloads on bit 5 or an owner change.
            ImageViewBindings.loadUrl(this.mboundView1, viewModelFullBackgroundGet);
        }
        if ((dirtyFlags & 0x300040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelGameDescGet);
        }
        if ((dirtyFlags & 0x300010L) != 0) {
            // The progress bar follows loadingVisible alone, bit 4.
            VisibilityBindingAdapter.setVisible(this.progressLoading, Boolean.valueOf(viewModelLoadingVisibleGet));
        }
        if ((dirtyFlags & 0x304000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, viewModelGameNameGet);
        }
        if ((dirtyFlags & 0x300800L) != 0) {
            // The formatted label is written, not the raw field value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameOperateCompany, tvGameOperateCompanyText);
        }
        if ((dirtyFlags & 0x302000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGamePublishCompany, tvGamePublishCompanyText);
        }
        if ((dirtyFlags & 0x300200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGamePublishTime, tvGamePublishTimeText);
        }
        if ((dirtyFlags & 0x300002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameType, viewModelGameCategoryGet);
        }
        // The mask is only the full-refresh bit, so this write happens on invalidateAll and is not
        // repeated after later field or owner changes.
        if ((dirtyFlags & 0x200000L) != 0) {
            // the login hint starts out hidden
            VisibilityBindingAdapter.setVisible(this.tvLoginRequireWording, Boolean.valueOf(false));
        }
        // The stub's child binding exists only after the stub is inflated. Until then, there is
        // nothing to refresh, and the check keeps the call from running on null.
        if (lazyError.getBinding() != null) {
            executeBindingsOn(lazyError.getBinding());
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.clickServerCommand
        flag 1 (0x2L): viewModel.gameCategory
        flag 2 (0x4L): viewModel.gameQQLoginTip
        flag 3 (0x8L): viewModel.gameSupportDpad
        flag 4 (0x10L): viewModel.loadingVisible
        flag 5 (0x20L): viewModel.fullBackground
        flag 6 (0x40L): viewModel.gameDesc
        flag 7 (0x80L): zoneComp.gameServer
        flag 8 (0x100L): viewModel.gameSupportRemote
        flag 9 (0x200L): viewModel.gamePublishTime
        flag 10 (0x400L): viewModel.clickSubStartCommand
        flag 11 (0x800L): viewModel.gameOperatorCompany
        flag 12 (0x1000L): viewModel.gameSupportDouble
        flag 13 (0x2000L): viewModel.gameDevCompany
        flag 14 (0x4000L): viewModel.gameName
        flag 15 (0x8000L): viewModel.icon
        flag 16 (0x10000L): zoneComp.gameServerVisible
        flag 17 (0x20000L): viewModel.gameInfoLoaded
        flag 18 (0x40000L): zoneComp
        flag 20 (0x100000L): viewModel
        flag 21 (0x200000L): null
    flag mapping end*/
}
