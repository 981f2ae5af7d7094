/*
 * Binds the launch screen layout to a LaunchViewModel, a GameInfo and an InputComponent. The three
 * setters and the four observable callbacks each OR a bit into mDirtyFlags and schedule a rebind.
 * executeBindings then takes and clears those bits and uses masks to recompute only the outputs
 * whose inputs changed. Those outputs are the visibility of the game view, the launch video view
 * and a mask view, the debug text, and the variables handed to each inflated ViewStub binding.
 * After construction, every read and write of mDirtyFlags happens inside synchronized(this).
 */
package com.tencent.start.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.BR;
import com.tencent.start.R;
import com.tencent.start.viewmodel.LaunchViewModel;

import app.binding.VisibilityBindingAdapter;
import app.input.InputComponent;
import app.db.game.GameInfo;

/**
 * Adds only two view fields and the dirty-bit state. The stub proxies, gameView, launchVideoView,
 * tvDebugInfo and container are fields set through the super constructor call below.
 */
public class ActivityLaunchBindingImpl extends ActivityLaunchBinding  {

    /**
     * Left null, so mapBindings handles no included layouts for this root.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the id of each view that has no binding expression to its slot in the bindings array.
     * Slots 0 to 3 and 38 are absent because those views are located through their tags instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must agree with the cast in the three-argument constructor. For
        // example, slot 4 here becomes the stubBlockPipeLineInit proxy there.
        sViewsWithIds.put(R.id.stub_block_pipe_line_init, 4);
        sViewsWithIds.put(R.id.stub_login, 5);
        sViewsWithIds.put(R.id.stub_maintain, 6);
        sViewsWithIds.put(R.id.stub_area_unsupport, 7);
        sViewsWithIds.put(R.id.stub_common_warning, 8);
        sViewsWithIds.put(R.id.stub_no_play_time, 9);
        sViewsWithIds.put(R.id.stub_reconnect, 10);
        sViewsWithIds.put(R.id.stub_reconnect_success, 11);
        sViewsWithIds.put(R.id.stub_remote_tips, 12);
        sViewsWithIds.put(R.id.stub_gamepad_control_windows, 13);
        sViewsWithIds.put(R.id.stub_game_controller, 14);
        sViewsWithIds.put(R.id.stub_recommend_ethernet, 15);
        sViewsWithIds.put(R.id.stub_force_ethernet, 16);
        sViewsWithIds.put(R.id.stub_recommend_game_mode, 17);
        sViewsWithIds.put(R.id.stub_changed_to_ethernet, 18);
        sViewsWithIds.put(R.id.stub_speed_testing, 19);
        sViewsWithIds.put(R.id.stub_network_error, 20);
        sViewsWithIds.put(R.id.stub_show_group_network_error, 21);
        sViewsWithIds.put(R.id.stub_network_alert, 22);
        sViewsWithIds.put(R.id.stub_bandwidth_error, 23);
        sViewsWithIds.put(R.id.stub_group_queue, 24);
        sViewsWithIds.put(R.id.stub_group_queue_finish, 25);
        sViewsWithIds.put(R.id.stub_group_queue_missed, 26);
        sViewsWithIds.put(R.id.stub_group_starting, 27);
        sViewsWithIds.put(R.id.stub_group_error, 28);
        sViewsWithIds.put(R.id.stub_group_child_protect_forbidden_play, 29);
        sViewsWithIds.put(R.id.stub_group_child_protect_warning_play, 30);
        sViewsWithIds.put(R.id.stub_group_no_hardware_decode_support, 31);
        sViewsWithIds.put(R.id.stub_group_quitting, 32);
        sViewsWithIds.put(R.id.stub_group_quit_error, 33);
        sViewsWithIds.put(R.id.stub_group_mini_white_tips, 34);
        sViewsWithIds.put(R.id.stub_group_mini_black_tips, 35);
        sViewsWithIds.put(R.id.stub_group_adapter_tips, 36);
        sViewsWithIds.put(R.id.stub_group_adapter_fail, 37);
        // Slot 38 is skipped. That index is the debug TextView, passed last to the super
        // constructor.
        sViewsWithIds.put(R.id.stub_group_health_game_advice, 39);
        sViewsWithIds.put(R.id.stub_plugin_upgrade_loading, 40);
        sViewsWithIds.put(R.id.stub_plugin_upgrade_install_success, 41);
        sViewsWithIds.put(R.id.stub_plugin_upgrade_download_error_can_jump_over, 42);
        sViewsWithIds.put(R.id.stub_plugin_upgrade_download_error_can_not_jump_over, 43);
        sViewsWithIds.put(R.id.stub_plugin_upgrade_download_memory_not_enough_can_jump_over, 44);
        sViewsWithIds.put(R.id.stub_plugin_upgrade_download_memory_not_enough_can_not_jump_over, 45);
        // The container takes the highest slot, 46, so the bindings array needs 47 entries, the
        // size passed in the two-argument constructor.
        sViewsWithIds.put(R.id.container, 46);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * View from slot 3 whose visibility follows the slot 1 observable in executeBindings.
     */
    @NonNull
    public final android.view.View mboundView3;

    /**
     * Entry point for an inflated root: mapBindings walks the view tree and fills a 47-slot array,
     * which the other constructor then unpacks.
     */
    public ActivityLaunchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the bindings array into typed views and ViewStubProxy wrappers. Each slot index must
     * point to a view of the type its cast expects, or the cast throws ClassCastException.
     */
    public ActivityLaunchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding registers, matching cases 0 to 3 in
        // onFieldChange. The stub arguments appear in alphabetical order of the stub fields, the
        // same order as the setContainingBinding calls below.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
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
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[42])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[43])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[44])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[45])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[41])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[40])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[15])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[17])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[10])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[11])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[12])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[21])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[19])
            , (android.widget.TextView) bindings[38]
            );
        // Tags on the views that carry binding expressions are cleared once those views have been
        // located.
        this.gameView.setTag(null);
        this.launchVideoView.setTag(null);
        // Slot 0 is the root FrameLayout. It and slot 3 are kept in this class because no super
        // argument takes them.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        // All 41 proxies passed to the super constructor are linked to this binding as their
        // container, in the same alphabetical order.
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
        this.stubPluginUpgradeDownloadErrorCanJumpOver.setContainingBinding(this);
        this.stubPluginUpgradeDownloadErrorCanNotJumpOver.setContainingBinding(this);
        this.stubPluginUpgradeDownloadMemoryNotEnoughCanJumpOver.setContainingBinding(this);
        this.stubPluginUpgradeDownloadMemoryNotEnoughCanNotJumpOver.setContainingBinding(this);
        this.stubPluginUpgradeInstallSuccess.setContainingBinding(this);
        this.stubPluginUpgradeLoading.setContainingBinding(this);
        this.stubRecommendEthernet.setContainingBinding(this);
        this.stubRecommendGameMode.setContainingBinding(this);
        this.stubReconnect.setContainingBinding(this);
        this.stubReconnectSuccess.setContainingBinding(this);
        this.stubRemoteTips.setContainingBinding(this);
        this.stubShowGroupNetworkError.setContainingBinding(this);
        this.stubSpeedTesting.setContainingBinding(this);
        // tvDebugInfo comes from slot 38, which is absent from sViewsWithIds, so it is one of the
        // tag-located views whose tag is cleared.
        this.tvDebugInfo.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Must run last: it sets the invalidate bit and schedules the first pass, and that pass
        // reads every field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs. Bit 0x80 is part of every mask that executeBindings tests
        // (0xaf, 0xa1, 0xa2, 0xa4, 0xac, 0xa0, 0xc0, 0x90), so this one bit already forces every
        // output to recompute. Any bits pending before this call add nothing.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Schedules a rebind pass instead of running executeBindings directly here.
        requestRebind();
    }

    /**
     * Reports only this binding's own bits. Pending work inside nested stub bindings is not
     * checked here.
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
     * Dispatches by BR id to the typed setter. Any id other than game, viewModel or inputComponent
     * returns false and changes nothing. A value of the wrong type for a known id fails at the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.game == variableId) {
            setGame((GameInfo) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((LaunchViewModel) variable);
        }
        else if (BR.inputComponent == variableId) {
            setInputComponent((InputComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, mark its bit under the lock, notify
     * observers of this binding, then schedule a rebind. The value itself is read only later, in
     * executeBindings. Game uses bit 0x10, which only the 0x90 mask tests, so a new game reaches
     * the queue stub and nothing else.
     */
    @Override
    public void setGame(@Nullable GameInfo Game) {
        this.mGame = Game;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.game);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in every view model mask (0xaf, 0xa1, 0xa2, 0xa4, 0xac, 0xa0). A new view model
     * therefore re-reads all four observables and refreshes the three visibilities, the debug text
     * and every inflated stub.
     */
    @Override
    public void setViewModel(@Nullable LaunchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is tested only by the 0xc0 mask, which forwards the component to the game
     * controller, gamepad control windows and remote tips stubs.
     */
    @Override
    public void setInputComponent(@Nullable InputComponent inputComponent) {
        this.mInputComponent = inputComponent;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.inputComponent);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 is the debug
     * message, 1 the mask visibility, 2 the getWaitFlag observable, 3 launch readiness. The return
     * value tells whether this binding became dirty. Any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAdapterDebugInfoMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLayoutMaskViewVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelLayoutGameViewVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsLaunchReady((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for a change to the whole observable (BR._all), which is what
     * ObservableField and ObservableBoolean report when set. Any other field id is ignored and
     * returns false.
     */
    private boolean onChangeViewModelAdapterDebugInfoMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelAdapterDebugInfoMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 1. It marks 0x2, so the 0xa2 mask refreshes mboundView3.
     */
    private boolean onChangeViewModelLayoutMaskViewVisible(androidx.databinding.ObservableBoolean ViewModelLayoutMaskViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 marks 0x4. That bit is in both 0xa4 and 0xac, so a change here refreshes gameView and
     * also re-evaluates the launch video visibility.
     */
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
     * Slot 3 marks 0x8, which only the 0xac mask tests, so a readiness change reaches
     * launchVideoView and nothing else.
     */
    private boolean onChangeViewModelIsLaunchReady(androidx.databinding.ObservableBoolean ViewModelIsLaunchReady, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three stages. First it reads the inputs selected by the dirty bits and re-registers
     * their observables. Then it applies the results to the views and to each inflated stub's
     * binding. Last it runs the pending bindings of every stub binding that exists. With a null
     * view model every read is skipped, so the defaults apply: false for each visibility and null
     * for the debug text.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A change that arrives while this
        // pass runs sets fresh bits and gets its own pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLaunchReady = false;
        com.tencent.start.viewmodel.LaunchViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelLayoutMaskViewVisible = null;
        boolean viewModelLayoutGameViewVisible = false;
        app.db.game.GameInfo game = mGame;
        app.input.InputComponent inputComponent = mInputComponent;
        boolean viewModelLayoutGameViewVisibleViewModelPageShowControlCategoryGameNotNull = false;
        java.lang.String viewModelAdapterDebugInfoMessageJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAdapterDebugInfoMessage1 = null;
        boolean viewModelLayoutMaskViewVisibleBoolean_FalsegetViewModelLayoutGameViewVisible = false;
        androidx.databinding.ObservableBoolean viewModelLayoutGameViewVisible1 = null;
        androidx.databinding.ObservableBoolean viewModelIsLaunchReady1 = null;

        // 0xaf is the union of the four observable bits, the view model bit and the invalidate
        // bit. If none of them is set, no observable is read.
        if ((dirtyFlags & 0xafL) != 0) {


            // Each block below reads one observable only when its own bit, the view model bit or
            // the invalidate bit is set.
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.adapterDebugInfoMessage
                        viewModelAdapterDebugInfoMessage1 = viewModel.getAdapterDebugInfoMessage();
                    }
                    // Runs even when the observable is null, so a listener left on an old view
                    // model's field is dropped when the view model changes or becomes null.
                    updateRegistration(0, viewModelAdapterDebugInfoMessage1);


                    if (viewModelAdapterDebugInfoMessage1 != null) {
                        // read viewModel.adapterDebugInfoMessage.get()
                        viewModelAdapterDebugInfoMessageJavaLangObjectNull = viewModelAdapterDebugInfoMessage1.get();
                    }
            }
            // Slot 1 feeds only mboundView3. A null view model or null observable leaves the value
            // false.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.layoutMaskViewVisible
                        viewModelLayoutMaskViewVisible = viewModel.getLayoutMaskViewVisible();
                    }
                    updateRegistration(1, viewModelLayoutMaskViewVisible);


                    if (viewModelLayoutMaskViewVisible != null) {
                        // read viewModel.layoutMaskViewVisible.get()
                        viewModelLayoutMaskViewVisibleBoolean_FalsegetViewModelLayoutGameViewVisible = viewModelLayoutMaskViewVisible.get();
                    }
            }
            // Slot 2 holds the observable returned by getWaitFlag. Its value becomes gameView's
            // visibility flag.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.layoutGameViewVisible
                        viewModelLayoutGameViewVisible1 = viewModel.getWaitFlag();
                    }
                    updateRegistration(2, viewModelLayoutGameViewVisible1);


                    if (viewModelLayoutGameViewVisible1 != null) {
                        // read viewModel.layoutGameViewVisible.get()
                        viewModelLayoutGameViewVisible = viewModelLayoutGameViewVisible1.get();
                    }
            }
            // Readiness is read under 0xac, which includes bit 0x4, so a change in the slot 2
            // observable also re-runs this read and the branch below.
            if ((dirtyFlags & 0xacL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLaunchReady
                        viewModelIsLaunchReady1 = viewModel.isLaunchReady();
                    }
                    updateRegistration(3, viewModelIsLaunchReady1);


                    if (viewModelIsLaunchReady1 != null) {
                        // read viewModel.isLaunchReady.get()
                        viewModelIsLaunchReady = viewModelIsLaunchReady1.get();
                    }
                // Records the chosen branch in the local copy of the bits: 0x200 when ready, 0x100
                // when not. Only 0x200 is tested below, where it triggers the second read.
                if((dirtyFlags & 0xacL) != 0) {
                    if(viewModelIsLaunchReady) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }

        androidx.databinding.ObservableBoolean viewModelLayoutGameViewVisible2 = null;
        boolean viewModelLayoutGameViewVisible3 = false;
        // The slot 2 value is read again only on the ready branch. When readiness is false, that
        // value is never consulted for the video view.
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.layoutGameViewVisible
                    viewModelLayoutGameViewVisible2 = viewModel.getWaitFlag();
                }
                // Registers the same slot 2 as the 0xa4 block, so both reads of getWaitFlag share
                // one slot's listener, and a change to it arrives as bit 0x4.
                updateRegistration(2, viewModelLayoutGameViewVisible2);


                if (viewModelLayoutGameViewVisible2 != null) {
                    // read viewModel.layoutGameViewVisible.get()
                    viewModelLayoutGameViewVisible3 = viewModelLayoutGameViewVisible2.get();
                }
        }
        // Worked cases: ready true and slot 2 value false gives true; ready true and slot 2 value
        // true gives false; ready false gives false without the 0x200 read. When 0xac is clear
        // this local stays false, but the view update that uses it is skipped too.
        if ((dirtyFlags & 0xacL) != 0) {

                // read viewModel.isLaunchReady ? !viewModel.layoutGameViewVisible : false
                viewModelLayoutGameViewVisibleViewModelPageShowControlCategoryGameNotNull = viewModelIsLaunchReady ? !viewModelLayoutGameViewVisible3 : false;
        }
        // gameView takes the slot 2 value directly through the invisible variant of the adapter.
        // The video view and the mask view below use the gone variant.
        if ((dirtyFlags & 0xa4L) != 0) {

            VisibilityBindingAdapter.setVisibleOrInvisible(this.gameView, viewModelLayoutGameViewVisible);
        }
        // Same 0xac mask as the computation above, so the video view only ever receives a value
        // computed in this pass.
        if ((dirtyFlags & 0xacL) != 0) {

            VisibilityBindingAdapter.setVisibleOrGone(this.launchVideoView, viewModelLayoutGameViewVisibleViewModelPageShowControlCategoryGameNotNull);
        }
        // mboundView3 follows the slot 1 value alone, and receives false when the view model or
        // its observable is null.
        if ((dirtyFlags & 0xa2L) != 0) {

            VisibilityBindingAdapter.setVisibleOrGone(this.mboundView3, viewModelLayoutMaskViewVisibleBoolean_FalsegetViewModelLayoutGameViewVisible);
        }
        // Under 0xa0, the current view model, which may be null, is pushed into the nested binding
        // of each stub that is already inflated. Stubs not yet inflated are skipped in this pass.
        if ((dirtyFlags & 0xa0L) != 0) {
                if (this.stubAreaUnsupport.isInflated()) {
                    this.stubAreaUnsupport.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (this.stubBandwidthError.isInflated()) {
                    this.stubBandwidthError.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (this.stubBlockPipeLineInit.isInflated()) {
                    this.stubBlockPipeLineInit.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (this.stubChangedToEthernet.isInflated()) {
                    this.stubChangedToEthernet.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (this.stubCommonWarning.isInflated()) {
                    this.stubCommonWarning.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (this.stubForceEthernet.isInflated()) {
                    this.stubForceEthernet.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (this.stubGameController.isInflated()) {
                    this.stubGameController.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (this.stubGamepadControlWindows.isInflated()) {
                    this.stubGamepadControlWindows.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (this.stubGroupAdapterFail.isInflated()) {
                    this.stubGroupAdapterFail.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (this.stubGroupAdapterTips.isInflated()) {
                    this.stubGroupAdapterTips.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (this.stubGroupChildProtectForbiddenPlay.isInflated()) {
                    this.stubGroupChildProtectForbiddenPlay.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (this.stubGroupChildProtectWarningPlay.isInflated()) {
                    this.stubGroupChildProtectWarningPlay.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (this.stubGroupError.isInflated()) {
                    this.stubGroupError.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (this.stubGroupHealthGameAdvice.isInflated()) {
                    this.stubGroupHealthGameAdvice.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (this.stubGroupMiniBlackTips.isInflated()) {
                    this.stubGroupMiniBlackTips.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (this.stubGroupMiniWhiteTips.isInflated()) {
                    this.stubGroupMiniWhiteTips.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (this.stubGroupNoHardwareDecodeSupport.isInflated()) {
                    this.stubGroupNoHardwareDecodeSupport.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (this.stubGroupQueue.isInflated()) {
                    this.stubGroupQueue.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (this.stubGroupQueueFinish.isInflated()) {
                    this.stubGroupQueueFinish.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (this.stubGroupQueueMissed.isInflated()) {
                    this.stubGroupQueueMissed.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (this.stubGroupQuitError.isInflated()) {
                    this.stubGroupQuitError.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (this.stubGroupQuitting.isInflated()) {
                    this.stubGroupQuitting.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (this.stubGroupStarting.isInflated()) {
                    this.stubGroupStarting.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (this.stubLogin.isInflated()) {
                    this.stubLogin.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (this.stubMaintain.isInflated()) {
                    this.stubMaintain.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (this.stubNetworkAlert.isInflated()) {
                    this.stubNetworkAlert.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (this.stubNetworkError.isInflated()) {
                    this.stubNetworkError.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (this.stubNoPlayTime.isInflated()) {
                    this.stubNoPlayTime.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (this.stubPluginUpgradeDownloadErrorCanJumpOver.isInflated()) {
                    this.stubPluginUpgradeDownloadErrorCanJumpOver.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (this.stubPluginUpgradeDownloadErrorCanNotJumpOver.isInflated()) {
                    this.stubPluginUpgradeDownloadErrorCanNotJumpOver.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (this.stubPluginUpgradeDownloadMemoryNotEnoughCanJumpOver.isInflated()) {
                    this.stubPluginUpgradeDownloadMemoryNotEnoughCanJumpOver.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (this.stubPluginUpgradeDownloadMemoryNotEnoughCanNotJumpOver.isInflated()) {
                    this.stubPluginUpgradeDownloadMemoryNotEnoughCanNotJumpOver.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (this.stubPluginUpgradeInstallSuccess.isInflated()) {
                    this.stubPluginUpgradeInstallSuccess.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (this.stubPluginUpgradeLoading.isInflated()) {
                    this.stubPluginUpgradeLoading.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (this.stubRecommendEthernet.isInflated()) {
                    this.stubRecommendEthernet.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (this.stubRecommendGameMode.isInflated()) {
                    this.stubRecommendGameMode.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (this.stubReconnect.isInflated()) {
                    this.stubReconnect.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (this.stubReconnectSuccess.isInflated()) {
                    this.stubReconnectSuccess.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (this.stubRemoteTips.isInflated()) {
                    this.stubRemoteTips.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (this.stubShowGroupNetworkError.isInflated()) {
                    this.stubShowGroupNetworkError.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (this.stubSpeedTesting.isInflated()) {
                    this.stubSpeedTesting.getBinding().setVariable(BR.viewModel, viewModel);
                }
        }
        // Only three stubs receive the input component, and only when bit 0x40 or the invalidate
        // bit is set.
        if ((dirtyFlags & 0xc0L) != 0) {
                if (this.stubGameController.isInflated()) {
                    this.stubGameController.getBinding().setVariable(BR.inputComponent, inputComponent);
                }
                if (this.stubGamepadControlWindows.isInflated()) {
                    this.stubGamepadControlWindows.getBinding().setVariable(BR.inputComponent, inputComponent);
                }
                if (this.stubRemoteTips.isInflated()) {
                    this.stubRemoteTips.getBinding().setVariable(BR.inputComponent, inputComponent);
                }
        }
        // Only the queue stub receives the game, under bit 0x10 or the invalidate bit.
        if ((dirtyFlags & 0x90L) != 0) {
                if (this.stubGroupQueue.isInflated()) {
                    this.stubGroupQueue.getBinding().setVariable(BR.game, game);
                }
        }
        // The debug text uses the same 0xa1 mask as its read above, so the string set here is
        // always the value read in this pass.
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDebugInfo, viewModelAdapterDebugInfoMessageJavaLangObjectNull);
        }
        // Each nested binding that exists is brought up to date in this same pass, so the
        // variables set above take effect on the stub views before this method returns.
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
        // The queue stub's binding may have received both the view model and the game above before
        // its bindings run here.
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
        if (stubPluginUpgradeDownloadErrorCanJumpOver.getBinding() != null) {
            executeBindingsOn(stubPluginUpgradeDownloadErrorCanJumpOver.getBinding());
        }
        if (stubPluginUpgradeDownloadErrorCanNotJumpOver.getBinding() != null) {
            executeBindingsOn(stubPluginUpgradeDownloadErrorCanNotJumpOver.getBinding());
        }
        if (stubPluginUpgradeDownloadMemoryNotEnoughCanJumpOver.getBinding() != null) {
            executeBindingsOn(stubPluginUpgradeDownloadMemoryNotEnoughCanJumpOver.getBinding());
        }
        if (stubPluginUpgradeDownloadMemoryNotEnoughCanNotJumpOver.getBinding() != null) {
            executeBindingsOn(stubPluginUpgradeDownloadMemoryNotEnoughCanNotJumpOver.getBinding());
        }
        if (stubPluginUpgradeInstallSuccess.getBinding() != null) {
            executeBindingsOn(stubPluginUpgradeInstallSuccess.getBinding());
        }
        if (stubPluginUpgradeLoading.getBinding() != null) {
            executeBindingsOn(stubPluginUpgradeLoading.getBinding());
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
        // Remote tips may have received both the view model and the input component above before
        // its bindings run here.
        if (stubRemoteTips.getBinding() != null) {
            executeBindingsOn(stubRemoteTips.getBinding());
        }
        if (stubShowGroupNetworkError.getBinding() != null) {
            executeBindingsOn(stubShowGroupNetworkError.getBinding());
        }
        if (stubSpeedTesting.getBinding() != null) {
            // The checks run in alphabetical order of the stub fields. Each depends only on its
            // own stub, so their order does not affect the result.
            executeBindingsOn(stubSpeedTesting.getBinding());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.adapterDebugInfoMessage
        flag 1 (0x2L): viewModel.layoutMaskViewVisible
        flag 2 (0x4L): viewModel.layoutGameViewVisible
        flag 3 (0x8L): viewModel.isLaunchReady
        flag 4 (0x10L): game
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): inputComponent
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): viewModel.isLaunchReady is false
        flag 9 (0x200L): viewModel.isLaunchReady is true
    flag mapping end*/
}
