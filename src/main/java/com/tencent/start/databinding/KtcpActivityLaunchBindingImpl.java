/*
 * Binds the launch screen layout to a LaunchViewModel and an InputComponent. Several views (the
 * game view, launch video view, a plain view, an image and a debug text view) follow three
 * observables read from the view model, and thirty-five view stubs receive the same variables once
 * they have been inflated. Setters and observable callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock and updates only
 * the views whose bits are set. Each observable is registered in a numbered slot through
 * updateRegistration, and onFieldChange maps that slot back to its bit, so a change to an observed
 * value schedules the recomputation that depends on it.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;

/**
 * The abstract superclass holds the named views and stub proxies passed up from the constructor
 * below; this class adds the three unnamed views and the dirty-bit logic.
 */
public class KtcpActivityLaunchBindingImpl extends KtcpActivityLaunchBinding  {

    /**
     * No included layouts are registered, so mapBindings fills no include slots.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression; the bound views (slots 0 to 3, 38 and 40) are located by their tags instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each number is the slot the constructor reads back from bindings: slots 4 to 37 plus 39
        // hold the stubs and 41 the container. Changing a number here without changing the
        // matching cast in the constructor hands the wrong view to a field.
        sViewsWithIds.put(com.tencent.start.R.id.stub_block_pipe_line_init, 4);
        sViewsWithIds.put(com.tencent.start.R.id.stub_login, 5);
        sViewsWithIds.put(com.tencent.start.R.id.stub_maintain, 6);
        sViewsWithIds.put(com.tencent.start.R.id.stub_area_unsupport, 7);
        sViewsWithIds.put(com.tencent.start.R.id.stub_common_warning, 8);
        sViewsWithIds.put(com.tencent.start.R.id.stub_no_play_time, 9);
        sViewsWithIds.put(com.tencent.start.R.id.stub_reconnect, 10);
        sViewsWithIds.put(com.tencent.start.R.id.stub_reconnect_success, 11);
        sViewsWithIds.put(com.tencent.start.R.id.stub_remote_tips, 12);
        sViewsWithIds.put(com.tencent.start.R.id.stub_gamepad_control_windows, 13);
        sViewsWithIds.put(com.tencent.start.R.id.stub_game_controller, 14);
        sViewsWithIds.put(com.tencent.start.R.id.stub_recommend_ethernet, 15);
        sViewsWithIds.put(com.tencent.start.R.id.stub_force_ethernet, 16);
        sViewsWithIds.put(com.tencent.start.R.id.stub_recommend_game_mode, 17);
        sViewsWithIds.put(com.tencent.start.R.id.stub_changed_to_ethernet, 18);
        sViewsWithIds.put(com.tencent.start.R.id.stub_speed_testing, 19);
        sViewsWithIds.put(com.tencent.start.R.id.stub_network_error, 20);
        sViewsWithIds.put(com.tencent.start.R.id.stub_show_group_network_error, 21);
        sViewsWithIds.put(com.tencent.start.R.id.stub_network_alert, 22);
        sViewsWithIds.put(com.tencent.start.R.id.stub_bandwidth_error, 23);
        sViewsWithIds.put(com.tencent.start.R.id.stub_group_queue, 24);
        sViewsWithIds.put(com.tencent.start.R.id.stub_group_queue_finish, 25);
        sViewsWithIds.put(com.tencent.start.R.id.stub_group_queue_missed, 26);
        sViewsWithIds.put(com.tencent.start.R.id.stub_group_starting, 27);
        sViewsWithIds.put(com.tencent.start.R.id.stub_group_error, 28);
        sViewsWithIds.put(com.tencent.start.R.id.stub_group_child_protect_forbidden_play, 29);
        sViewsWithIds.put(com.tencent.start.R.id.stub_group_child_protect_warning_play, 30);
        sViewsWithIds.put(com.tencent.start.R.id.stub_group_no_hardware_decode_support, 31);
        sViewsWithIds.put(com.tencent.start.R.id.stub_group_quitting, 32);
        sViewsWithIds.put(com.tencent.start.R.id.stub_group_quit_error, 33);
        sViewsWithIds.put(com.tencent.start.R.id.stub_group_mini_white_tips, 34);
        sViewsWithIds.put(com.tencent.start.R.id.stub_group_mini_black_tips, 35);
        sViewsWithIds.put(com.tencent.start.R.id.stub_group_adapter_tips, 36);
        sViewsWithIds.put(com.tencent.start.R.id.stub_group_adapter_fail, 37);
        sViewsWithIds.put(com.tencent.start.R.id.stub_group_health_game_advice, 39);
        sViewsWithIds.put(com.tencent.start.R.id.container, 41);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * Shown only while viewModel.layoutGameViewVisible is false, the opposite of gameView.
     */
    @NonNull
    public final android.view.View mboundView3;
    /**
     * Shown while viewModel.isLaunchReady is false.
     */
    @NonNull
    public final android.widget.ImageView mboundView40;
    /**
     * Bits 0x1 to 0x8 are observable slots 0 to 3, 0x20 is a new view model, 0x40 is a new input
     * component and 0x80 is a full invalidation. 0x100 and 0x200 are set only on the local copy in
     * executeBindings to record which branch of the launch-ready condition applies. The initial -1
     * counts as pending until the constructor's invalidateAll replaces it with 0x80.
     */
    public long mDirtyFlags = -1L;

    /**
     * 42 is the size of the bindings array, one more than the highest slot (41) read below.
     */
    public KtcpActivityLaunchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Every view is resolved here from fixed slots, so this constructor and sViewsWithIds must
     * agree slot for slot.
     */
    public KtcpActivityLaunchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots and matches the four cases in onFieldChange. The
        // casts read fixed slots; for example, slot 41 becomes the container ConstraintLayout and
        // slot 38 becomes tvDebugInfo.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (com.tencent.start.game.AdapterDecodeView) bindings[1]
            , (com.tencent.start.common.view.LaunchVideoView) bindings[2]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[23])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[18])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[16])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[14])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[13])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[37])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[36])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[29])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[30])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[28])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[39])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[35])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[34])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[31])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[24])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[25])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[26])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[33])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[32])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[27])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[22])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[20])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[9])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[15])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[17])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[10])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[11])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[12])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[21])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[19])
            , (android.widget.TextView) bindings[38]
            );
        // Clears the tags that located these views during mapBindings, now that the views are held
        // in fields.
        this.gameView.setTag(null);
        this.launchVideoView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView40 = (android.widget.ImageView) bindings[40];
        this.mboundView40.setTag(null);
        // Linking each proxy to this binding lets the stub create its nested binding when it is
        // inflated; executeBindings then pushes viewModel and inputComponent into those nested
        // bindings.
        this.stubAreaUnsupport.setContainingBinding(this);
        this.stubBandwidthError.setContainingBinding(this);
        this.stubBlockPipeLineInit.setContainingBinding(this);
        this.stubChangedToEthernet.setContainingBinding(this);
        this.stubCommonWarning.setContainingBinding(this);
        this.stubForceEthernet.setContainingBinding(this);
        this.stubGameController.setContainingBinding(this);
        this.stubGamepadControlWindows.setContainingBinding(this);
        this.stubGroupAdapterFail.setContainingBinding(this);
        this.stubGroupAdapterTips.setContainingBinding(this);
        this.stubGroupChildProtectForbiddenPlay.setContainingBinding(this);
        this.stubGroupChildProtectWarningPlay.setContainingBinding(this);
        this.stubGroupError.setContainingBinding(this);
        this.stubGroupHealthGameAdvice.setContainingBinding(this);
        this.stubGroupMiniBlackTips.setContainingBinding(this);
        this.stubGroupMiniWhiteTips.setContainingBinding(this);
        this.stubGroupNoHardwareDecodeSupport.setContainingBinding(this);
        this.stubGroupQueue.setContainingBinding(this);
        this.stubGroupQueueFinish.setContainingBinding(this);
        this.stubGroupQueueMissed.setContainingBinding(this);
        this.stubGroupQuitError.setContainingBinding(this);
        this.stubGroupQuitting.setContainingBinding(this);
        this.stubGroupStarting.setContainingBinding(this);
        this.stubLogin.setContainingBinding(this);
        this.stubMaintain.setContainingBinding(this);
        this.stubNetworkAlert.setContainingBinding(this);
        this.stubNetworkError.setContainingBinding(this);
        this.stubNoPlayTime.setContainingBinding(this);
        this.stubRecommendEthernet.setContainingBinding(this);
        this.stubRecommendGameMode.setContainingBinding(this);
        this.stubReconnect.setContainingBinding(this);
        this.stubReconnectSuccess.setContainingBinding(this);
        this.stubRemoteTips.setContainingBinding(this);
        this.stubShowGroupNetworkError.setContainingBinding(this);
        this.stubSpeedTesting.setContainingBinding(this);
        this.tvDebugInfo.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Must run last, after every field is set, because it schedules the first executeBindings,
        // which reads those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 is in every mask that executeBindings tests, so
                // one full pass recomputes every view and covers any finer bits that were already
                // set.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any bit remains, including bits set after executeBindings took its snapshot.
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
     * Dispatches on the BR id and returns false for an id this layout does not declare, so the
     * caller can tell the value was ignored. A value of the wrong type fails at the cast with
     * ClassCastException; null is passed through to the setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.game == variableId) {
            setGame((app.db.game.GameInfo) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tencent.start.viewmodel.LaunchViewModel) variable);
        }
        else if (BR.inputComponent == variableId) {
            setInputComponent((app.input.InputComponent) variable);
        }
        else {
            // Unknown ids leave every field and dirty bit untouched.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the game but sets no dirty bit and requests no rebind. executeBindings never reads
     * mGame, so calling this changes no view in this layout.
     */
    @Override
    public void setGame(@Nullable app.db.game.GameInfo Game) {
        this.mGame = Game;
    }
    /**
     * The stored component is read only by executeBindings under mask 0xc0.
     */
    @Override
    public void setInputComponent(@Nullable app.input.InputComponent InputComponent) {
        this.mInputComponent = InputComponent;
        synchronized(this) {
            // 0x40 together with 0x80 forms mask 0xc0, which forwards the component to the three
            // stubs that take it.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding's own property first, then schedules executeBindings.
        notifyPropertyChanged(BR.inputComponent);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tencent.start.viewmodel.LaunchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every view-model mask (0xa0, 0xa1, 0xa2, 0xa4, 0xac, 0xaf). A new
            // view model therefore re-reads all three observables, moves their registrations, and
            // is resent to every inflated stub.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Receives the slot number that was given to updateRegistration and returns true only when a
     * bit was set, which signals that a rebind is needed. Slots 0 and 3 are both registered from
     * viewModel.isLaunchReady(), so a change there can mark both 0x1 and 0x8.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLaunchReady((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelAdapterDebugInfoMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLayoutGameViewVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsLaunchReady1((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // A slot outside 0 to 3 sets nothing and reports no change.
        return false;
    }
    private boolean onChangeViewModelIsLaunchReady(androidx.databinding.ObservableBoolean ViewModelIsLaunchReady, int fieldId) {
        // Only a notification carrying BR._all marks the bit; any other fieldId returns false and
        // schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdapterDebugInfoMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelAdapterDebugInfoMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutGameViewVisible(androidx.databinding.ObservableBoolean ViewModelLayoutGameViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A second handler for the isLaunchReady value. Its bit 0x8 drives the launchVideoView
     * calculation, kept apart from 0x1, which drives mboundView40.
     */
    private boolean onChangeViewModelIsLaunchReady1(androidx.databinding.ObservableBoolean ViewModelIsLaunchReady, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three phases. It takes a snapshot of the dirty bits, computes values for each group
     * whose mask intersects the snapshot, then applies them to views and stubs. Each mask includes
     * 0x80 so that a full invalidation recomputes everything.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter or callback that runs after this point sets
        // a fresh bit, which survives until the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLaunchReadyGetOrDefault = false;
        boolean viewModelIsLaunchReadyInvViewModelIsLaunchReady = false;
        androidx.databinding.ObservableBoolean viewModelIsLaunchReady = null;
        com.tencent.start.viewmodel.LaunchViewModel viewModel = mViewModel;
        java.lang.String viewModelAdapterDebugInfoMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAdapterDebugInfoMessage = null;
        app.input.InputComponent inputComponent = mInputComponent;
        boolean viewModelLayoutGameViewVisibleGetOrDefault = false;
        boolean viewModelLayoutGameViewVisibleInvViewModelLayoutGameViewVisible = false;
        androidx.databinding.ObservableBoolean viewModelLayoutGameViewVisible = null;
        boolean viewModelIsLaunchReady1GetOrDefault = false;
        androidx.databinding.ObservableBoolean viewModelIsLaunchReady1 = null;
        boolean launchVideoViewVisible = false;

        // 0xaf joins every bit that needs a value read from the view model, so the inner reads are
        // skipped when only 0x40 or nothing is set.
        if ((dirtyFlags & 0xafL) != 0) {


            // 0xa1 means a full invalidation, a new view model, or a change in slot 0.
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLaunchReady
                        viewModelIsLaunchReady = viewModel.isLaunchReady();
                    }
                    // Called even when the observable is null, so the slot stops following an
                    // observable from a previous view model.
                    updateRegistration(0, viewModelIsLaunchReady);


                    // A null view model or observable leaves the default false. The inverse is
                    // then true, so mboundView40 is shown.
                    if (viewModelIsLaunchReady != null) {
                        // read viewModel.isLaunchReady.get()
                        viewModelIsLaunchReadyGetOrDefault = viewModelIsLaunchReady.get();
                    }


                    // read !viewModel.isLaunchReady.get()
                    viewModelIsLaunchReadyInvViewModelIsLaunchReady = !viewModelIsLaunchReadyGetOrDefault;
            }
            // 0xa2 covers the debug message. With a null view model or field, the text is set to
            // null.
            if ((dirtyFlags & 0xa2L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.adapterDebugInfoMessage
                        viewModelAdapterDebugInfoMessage = viewModel.getAdapterDebugInfoMessage();
                    }
                    // Slot 1 keeps tvDebugInfo following later set() calls on the message field.
                    updateRegistration(1, viewModelAdapterDebugInfoMessage);


                    if (viewModelAdapterDebugInfoMessage != null) {
                        // read viewModel.adapterDebugInfoMessage.get()
                        viewModelAdapterDebugInfoMessageGet = viewModelAdapterDebugInfoMessage.get();
                    }
            }
            // 0xa4 covers layoutGameViewVisible. Both the flag and its inverse are derived here
            // for gameView and mboundView3.
            if ((dirtyFlags & 0xa4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.layoutGameViewVisible
                        viewModelLayoutGameViewVisible = viewModel.getLayoutGameViewVisible();
                    }
                    updateRegistration(2, viewModelLayoutGameViewVisible);


                    if (viewModelLayoutGameViewVisible != null) {
                        // read viewModel.layoutGameViewVisible.get()
                        viewModelLayoutGameViewVisibleGetOrDefault = viewModelLayoutGameViewVisible.get();
                    }


                    // read !viewModel.layoutGameViewVisible.get()
                    viewModelLayoutGameViewVisibleInvViewModelLayoutGameViewVisible = !viewModelLayoutGameViewVisibleGetOrDefault;
            }
            // 0xac includes 0x4 because launchVideoViewVisible also depends on
            // layoutGameViewVisible. A change in the game view flag must recompute it, and that
            // requires re-reading isLaunchReady through slot 3.
            if ((dirtyFlags & 0xacL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isLaunchReady
                        viewModelIsLaunchReady1 = viewModel.isLaunchReady();
                    }
                    // Slot 3 registers the same isLaunchReady value as slot 0, so the launch video
                    // follows it independently of mboundView40.
                    updateRegistration(3, viewModelIsLaunchReady1);


                    if (viewModelIsLaunchReady1 != null) {
                        // read viewModel.isLaunchReady.get()
                        viewModelIsLaunchReady1GetOrDefault = viewModelIsLaunchReady1.get();
                    }
                // Records the branch on the local copy only: 0x200 when ready, so the next block
                // reads layoutGameViewVisible, and 0x100 otherwise. A null view model counts as
                // not ready.
                if((dirtyFlags & 0xacL) != 0) {
                    if(viewModelIsLaunchReady1GetOrDefault) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }

        // the launch video visibility depends on the game view flag once launching is ready
        if ((dirtyFlags & 0x200L) != 0) {

                // Reached only when ready is true. It re-reads the flag so the inverse is current
                // even when the 0xa4 block above did not run, for example when the snapshot was
                // 0x8 alone.
                if (viewModel != null) {
                    // read viewModel.layoutGameViewVisible
                    viewModelLayoutGameViewVisible = viewModel.getLayoutGameViewVisible();
                }
                // Registers slot 2 again, as the 0xa4 block does, so the game view flag stays
                // observed through this path too.
                updateRegistration(2, viewModelLayoutGameViewVisible);


                if (viewModelLayoutGameViewVisible != null) {
                    // read viewModel.layoutGameViewVisible.get()
                    viewModelLayoutGameViewVisibleGetOrDefault = viewModelLayoutGameViewVisible.get();
                }


                // read !viewModel.layoutGameViewVisible.get()
                viewModelLayoutGameViewVisibleInvViewModelLayoutGameViewVisible = !viewModelLayoutGameViewVisibleGetOrDefault;
        }

        // For example, ready true with the game view hidden gives 0x200, an inverse of true and a
        // visible launch video. Ready true with the game view shown hides it. Ready false yields
        // false without consulting the game view flag.
        if ((dirtyFlags & 0xacL) != 0) {

                // read viewModel.isLaunchReady.get() ? !viewModel.layoutGameViewVisible.get() : false
                launchVideoViewVisible = ((viewModelIsLaunchReady1GetOrDefault) ? (viewModelLayoutGameViewVisibleInvViewModelLayoutGameViewVisible) : (false));
        }

        // gameView and mboundView3 always get opposite values of the same flag: with the flag
        // true, gameView receives true and mboundView3 receives false.
        if ((dirtyFlags & 0xa4L) != 0) {

            app.binding.VisibilityBindingAdapter.setVisible(this.gameView, viewModelLayoutGameViewVisibleGetOrDefault);
            app.binding.VisibilityBindingAdapter.setVisibility(this.mboundView3, viewModelLayoutGameViewVisibleInvViewModelLayoutGameViewVisible);
        }
        // Uses the value from the ternary above, which stays false unless the snapshot intersects
        // 0xac.
        if ((dirtyFlags & 0xacL) != 0) {

            app.binding.VisibilityBindingAdapter.setVisibility(this.launchVideoView, launchVideoViewVisible);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // mboundView40 is visible exactly while the launch is not ready, including when no
            // view model is set.
            app.binding.VisibilityBindingAdapter.setVisible(this.mboundView40, viewModelIsLaunchReadyInvViewModelIsLaunchReady);
        }
        // Only stubs inflated at this moment receive the view model. A stub inflated later gets it
        // only on a later pass where 0x20 or 0x80 is set.
        if ((dirtyFlags & 0xa0L) != 0) {

                if (stubAreaUnsupport.isInflated()) {
                    stubAreaUnsupport.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (stubBandwidthError.isInflated()) {
                    stubBandwidthError.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (stubBlockPipeLineInit.isInflated()) {
                    stubBlockPipeLineInit.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (stubChangedToEthernet.isInflated()) {
                    stubChangedToEthernet.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (stubCommonWarning.isInflated()) {
                    stubCommonWarning.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (stubForceEthernet.isInflated()) {
                    stubForceEthernet.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (stubGameController.isInflated()) {
                    stubGameController.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (stubGamepadControlWindows.isInflated()) {
                    stubGamepadControlWindows.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (stubGroupAdapterFail.isInflated()) {
                    stubGroupAdapterFail.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (stubGroupAdapterTips.isInflated()) {
                    stubGroupAdapterTips.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (stubGroupChildProtectForbiddenPlay.isInflated()) {
                    stubGroupChildProtectForbiddenPlay.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (stubGroupChildProtectWarningPlay.isInflated()) {
                    stubGroupChildProtectWarningPlay.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (stubGroupError.isInflated()) {
                    stubGroupError.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (stubGroupHealthGameAdvice.isInflated()) {
                    stubGroupHealthGameAdvice.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (stubGroupMiniBlackTips.isInflated()) {
                    stubGroupMiniBlackTips.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (stubGroupMiniWhiteTips.isInflated()) {
                    stubGroupMiniWhiteTips.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (stubGroupNoHardwareDecodeSupport.isInflated()) {
                    stubGroupNoHardwareDecodeSupport.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (stubGroupQueue.isInflated()) {
                    stubGroupQueue.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (stubGroupQueueFinish.isInflated()) {
                    stubGroupQueueFinish.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (stubGroupQueueMissed.isInflated()) {
                    stubGroupQueueMissed.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (stubGroupQuitError.isInflated()) {
                    stubGroupQuitError.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (stubGroupQuitting.isInflated()) {
                    stubGroupQuitting.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (stubGroupStarting.isInflated()) {
                    stubGroupStarting.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (stubLogin.isInflated()) {
                    stubLogin.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (stubMaintain.isInflated()) {
                    stubMaintain.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (stubNetworkAlert.isInflated()) {
                    stubNetworkAlert.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (stubNetworkError.isInflated()) {
                    stubNetworkError.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (stubNoPlayTime.isInflated()) {
                    stubNoPlayTime.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (stubRecommendEthernet.isInflated()) {
                    stubRecommendEthernet.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (stubRecommendGameMode.isInflated()) {
                    stubRecommendGameMode.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (stubReconnect.isInflated()) {
                    stubReconnect.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (stubReconnectSuccess.isInflated()) {
                    stubReconnectSuccess.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (stubRemoteTips.isInflated()) {
                    stubRemoteTips.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (stubShowGroupNetworkError.isInflated()) {
                    stubShowGroupNetworkError.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (stubSpeedTesting.isInflated()) {
                    stubSpeedTesting.getBinding().setVariable(BR.viewModel, viewModel);
                }
        }
        // Only three stubs take inputComponent, and they receive it on a full invalidation or a
        // new component, with null passed through as is.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (stubGameController.isInflated()) {
                    stubGameController.getBinding().setVariable(BR.inputComponent, inputComponent);
                }
                if (stubGamepadControlWindows.isInflated()) {
                    stubGamepadControlWindows.getBinding().setVariable(BR.inputComponent, inputComponent);
                }
                if (stubRemoteTips.isInflated()) {
                    stubRemoteTips.getBinding().setVariable(BR.inputComponent, inputComponent);
                }
        }
        // Applies the message read under mask 0xa2; the text changes only when that mask hits.
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDebugInfo, viewModelAdapterDebugInfoMessageGet);
        }
        // These calls run on every pass regardless of the dirty bits. Each inflated stub's binding
        // is handed to executeBindingsOn, so values pushed into it above take effect in the same
        // pass. A stub that is not yet inflated has a null binding and is skipped.
        if (stubAreaUnsupport.getBinding() != null) {
            executeBindingsOn(stubAreaUnsupport.getBinding());
        }
        if (stubBandwidthError.getBinding() != null) {
            executeBindingsOn(stubBandwidthError.getBinding());
        }
        if (stubBlockPipeLineInit.getBinding() != null) {
            executeBindingsOn(stubBlockPipeLineInit.getBinding());
        }
        if (stubChangedToEthernet.getBinding() != null) {
            executeBindingsOn(stubChangedToEthernet.getBinding());
        }
        if (stubCommonWarning.getBinding() != null) {
            executeBindingsOn(stubCommonWarning.getBinding());
        }
        if (stubForceEthernet.getBinding() != null) {
            executeBindingsOn(stubForceEthernet.getBinding());
        }
        if (stubGameController.getBinding() != null) {
            executeBindingsOn(stubGameController.getBinding());
        }
        if (stubGamepadControlWindows.getBinding() != null) {
            executeBindingsOn(stubGamepadControlWindows.getBinding());
        }
        if (stubGroupAdapterFail.getBinding() != null) {
            executeBindingsOn(stubGroupAdapterFail.getBinding());
        }
        if (stubGroupAdapterTips.getBinding() != null) {
            executeBindingsOn(stubGroupAdapterTips.getBinding());
        }
        if (stubGroupChildProtectForbiddenPlay.getBinding() != null) {
            executeBindingsOn(stubGroupChildProtectForbiddenPlay.getBinding());
        }
        if (stubGroupChildProtectWarningPlay.getBinding() != null) {
            executeBindingsOn(stubGroupChildProtectWarningPlay.getBinding());
        }
        if (stubGroupError.getBinding() != null) {
            executeBindingsOn(stubGroupError.getBinding());
        }
        if (stubGroupHealthGameAdvice.getBinding() != null) {
            executeBindingsOn(stubGroupHealthGameAdvice.getBinding());
        }
        if (stubGroupMiniBlackTips.getBinding() != null) {
            executeBindingsOn(stubGroupMiniBlackTips.getBinding());
        }
        if (stubGroupMiniWhiteTips.getBinding() != null) {
            executeBindingsOn(stubGroupMiniWhiteTips.getBinding());
        }
        if (stubGroupNoHardwareDecodeSupport.getBinding() != null) {
            executeBindingsOn(stubGroupNoHardwareDecodeSupport.getBinding());
        }
        if (stubGroupQueue.getBinding() != null) {
            executeBindingsOn(stubGroupQueue.getBinding());
        }
        if (stubGroupQueueFinish.getBinding() != null) {
            executeBindingsOn(stubGroupQueueFinish.getBinding());
        }
        if (stubGroupQueueMissed.getBinding() != null) {
            executeBindingsOn(stubGroupQueueMissed.getBinding());
        }
        if (stubGroupQuitError.getBinding() != null) {
            executeBindingsOn(stubGroupQuitError.getBinding());
        }
        if (stubGroupQuitting.getBinding() != null) {
            executeBindingsOn(stubGroupQuitting.getBinding());
        }
        if (stubGroupStarting.getBinding() != null) {
            executeBindingsOn(stubGroupStarting.getBinding());
        }
        if (stubLogin.getBinding() != null) {
            executeBindingsOn(stubLogin.getBinding());
        }
        if (stubMaintain.getBinding() != null) {
            executeBindingsOn(stubMaintain.getBinding());
        }
        if (stubNetworkAlert.getBinding() != null) {
            executeBindingsOn(stubNetworkAlert.getBinding());
        }
        if (stubNetworkError.getBinding() != null) {
            executeBindingsOn(stubNetworkError.getBinding());
        }
        if (stubNoPlayTime.getBinding() != null) {
            executeBindingsOn(stubNoPlayTime.getBinding());
        }
        if (stubRecommendEthernet.getBinding() != null) {
            executeBindingsOn(stubRecommendEthernet.getBinding());
        }
        if (stubRecommendGameMode.getBinding() != null) {
            executeBindingsOn(stubRecommendGameMode.getBinding());
        }
        if (stubReconnect.getBinding() != null) {
            executeBindingsOn(stubReconnect.getBinding());
        }
        if (stubReconnectSuccess.getBinding() != null) {
            executeBindingsOn(stubReconnectSuccess.getBinding());
        }
        if (stubRemoteTips.getBinding() != null) {
            executeBindingsOn(stubRemoteTips.getBinding());
        }
        if (stubShowGroupNetworkError.getBinding() != null) {
            executeBindingsOn(stubShowGroupNetworkError.getBinding());
        }
        if (stubSpeedTesting.getBinding() != null) {
            executeBindingsOn(stubSpeedTesting.getBinding());
        }
    }
}
