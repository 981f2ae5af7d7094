/*
 * An open TV activity that routes all input to the view model's input dispatcher before the
 * platform default. It runs a launch check on a shared work handler and builds its launch fields
 * from a deep-link URI and from intent extras. onCreate fills the channel and launch fields,
 * starts the check and sets immersive flags before super.onCreate. After it, onCreate registers
 * with the default EventBus and runs the open hooks in a fixed order, ending with the corner
 * guide. EventBus subscribers handle auth, failed-request and upgrade events. The guide manager,
 * network listener, log overlay and foreground monitor are attached and released in matching
 * lifecycle pairs.
 */
package app.debugsettings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.alert.ViewModelResolver
import app.alert.currentToast
import app.base.ComponentContext
import app.common.util.ExtraStore
import app.config.ChannelConfig
import app.device.LiveDataUtils
import app.device.isLoginExpired
import app.download.NetworkHelper
import app.download.SessionListener
import app.event.EventAuthError
import app.event.EventAuthFinish
import app.event.EventNetworkRequestStatus
import app.event.EventRequestResult
import app.event.EventUpdateFromSdk
import app.game.dialog.GameDialogManager
import app.game.dialog.LoginDialogWrapper
import app.input.LoginComponent
import app.input.LoginStageCallback
import app.input2.ControllerListener
import app.login.LoginType
import app.plugin.PluginComponent
import app.popup.ToastBuilder
import app.report2.StartReporter
import app.route2.BlurBackgroundHelper
import app.start.view.AlertBuilder
import app.startdialog.StrategyCenterServiceManager
import app.thread.HandlerHolder
import app.viewmodel.BaseViewModel
import app.window.WindowHelper
import com.tencent.start.BuildConfig
import com.tencent.start.R
import com.tencent.start.common.utils.TvDeviceUtil
import com.tencent.start.component.toast.StartToastComponent
import com.tencent.start.data.User
import com.tencent.start.databinding.LayoutCornerGuideBinding
import com.tencent.start.entry.CoreApplication
import com.tencent.start.entry.StartCmd
import com.tencent.start.entry.StartEntry
import com.tencent.start.event.EventUpgradeInfo
import com.tencent.start.sdk.StartCGSettings
import app.log.Logger
import com.imuxuan.floatingview.FloatingView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.getKoin

/**
 * As SessionListener it gets network changes in onNetworkStatusChanged; as ControllerListener it
 * reports itself active only while a guide dialog shows, and it leaves the other controller
 * callbacks empty.
 */
open class SplashActivity : ComponentContext(), SessionListener, KeyEvent.Callback,
    ControllerListener {
    /**
     * Adds the observers for this page. onDestroy removes them through unobserveViewModels.
     */
    open fun observeViewModels() {
        mainViewModel.userInfo.observe(this, Observer { user: User? ->
            if (user != null) {
                if (LoginType.NONE !== user.platform) {
                    // Uses equals against the user stored by the previous emission, so a
                    // re-delivered equal user does not repeat authFinished; a missing stored user
                    // counts as different.
                    if (user != ExtraStore.get("last_user") as User?) {
                        mainViewModel.userIdState.set(user.id)
                        mainViewModel.loginComponent.authFinished(
                            mainViewModel.scope, user,
                            LoginStageCallback(null) {
                                // The auth stage can end after the page has started closing, so
                                // onLaunchFinished is skipped once the activity is finishing.
                                if (!isFinishing) {
                                    onLaunchFinished(it)
                                }
                            })
                    }
                } else {
                    // A user with no login platform clears the cached game record and game list;
                    // the record is reset only when it holds a value, which avoids a needless
                    // emission to its observers.
                    mainViewModel.gameRecord.getOrCreateMediatorLiveData<String?>("record", "game").also {
                        if (it.value != null) {
                            LiveDataUtils.postOrSetValue(it, null)
                        }
                    }
                    mainViewModel.gameCache.gameListLiveData.value = null
                }
                // These run after the branch, so the comparison above sees the previous
                // "last_user" before it is overwritten.
                mainViewModel.setUser(user)
                ExtraStore.put("last_user", user)
            }
        })
        // With the default isTouchBlocked of false, this observer never asks the router for the
        // next popup.
        mainViewModel.tipState.popupChangeNotify.observe(this, Observer { integer: Int? ->
            if (integer != null && isTouchBlocked) {
                mainViewModel.router.showNext(this)
            }
        })
        // Paired with unbindOwner in unobserveViewModels.
        mainViewModel.bindOwner(this)
    }

    /**
     * Overriding this to true lets popup-change notifications drive the router from
     * observeViewModels.
     */
    open val isTouchBlocked: Boolean
        get() {
            return false
        }

    /**
     * Inflates the corner guide bound to the guide manager's component and adds it full width,
     * wrapped height, at the bottom of the content frame. Each call adds a new view; it runs at
     * the end of onCreate and, when isNewIntentHandled returns true, at the end of onNewIntent.
     */
    private fun addCornerGuide() {
        val binding: LayoutCornerGuideBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this), R.layout.layout_corner_guide, null, false
        )
        binding.guideComponent = guideManager.guideComponent
        // contentView is the android.R.id.content frame; the cast requires it to be a ViewGroup,
        // and the FrameLayout params rely on that.
        val decorView = contentView as ViewGroup
        val lp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        lp.gravity = Gravity.BOTTOM
        decorView.addView(binding.root, lp)
    }

    /**
     * Source tag passed to showLoginDialog when a request fails because the login expired;
     * overriding it changes how the dialog is tagged.
     */
    open val dialogSource: LoginDialogWrapper.LoginSource
        get() = LoginDialogWrapper.LoginSource.FROM_SPLASH

    // The page's name in reports and checks (ContentListLayer tells the home page by it).
    open val pageSnapshot: String
        get() = "SplashActivity"

    /**
     * Called with the saved bundle from onCreate and with null from onNewIntent, so overrides must
     * treat null as no saved state.
     */
    open fun onRestoreState(savedInstanceState: Bundle?) {}
    /**
     * Returning true makes onNewIntent rerun parsing, observers, view setup, a null restore and
     * the corner guide; the default false leaves new intents to the platform call only.
     */
    open fun isNewIntentHandled(): Boolean {
        return false
    }

    /**
     * Runs after the observers are added and before onLaunchCheckDone(5) in onCreate.
     */
    open fun initViews() {}

    /**
     * Runs after onRestoreState and just before the corner guide is added in onCreate.
     */
    open fun onInitialized() {}

    /**
     * Read by onResume by position as showTip, showCorner, showBottom and hideAll. The default
     * shows the OK tip and the back hint and hides the menu hint. An override must return at least
     * four entries, or onResume throws ArrayIndexOutOfBoundsException.
     */
    open val defaultFlags: Array<Boolean>
        get() = arrayOf(true, true, false, false)

    fun applyGuideState(
        showTip: Boolean,
        showCorner: Boolean,
        showBottom: Boolean,
        hideAll: Boolean
    ) {
        // When hideAll is true, showTip is ignored. Corner and bottom are still applied either
        // way.
        // The guide component shows the OK tip, the back hint in the corner and the menu hint.
        if (hideAll) {
            guideManager.guideComponent.showOkState(false)
        } else {
            guideManager.guideComponent.showOkState(showTip)
        }
        guideManager.guideComponent.showBackState(showCorner)
        guideManager.guideComponent.showDetailState(showBottom)
    }

    /**
     * Each input override gives the dispatcher the first chance: true consumes the event, false
     * falls back to the Activity default. They are final, so a subclass cannot bypass the
     * dispatcher by overriding them.
     */
    final override fun onGenericMotionEvent(event: MotionEvent): Boolean {
        return if (!mainViewModel.getInputDispatcher().dispatchGenericMotion(event)) {
            super.onGenericMotionEvent(event)
        } else {
            true
        }
    }

    final override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (!mainViewModel.getInputDispatcher().onKeyDown(keyCode, event)) {
            super.onKeyDown(keyCode, event)
        } else {
            true
        }
    }

    final override fun onKeyLongPress(keyCode: Int, event: KeyEvent): Boolean {
        return if (!mainViewModel.getInputDispatcher().onKeyLongPress(keyCode, event)) {
            super.onKeyLongPress(keyCode, event)
        } else {
            true
        }
    }

    /**
     * repeatCount reaches the dispatcher unchanged, with the same consume-or-fall-back rule.
     */
    final override fun onKeyMultiple(keyCode: Int, repeatCount: Int, event: KeyEvent): Boolean {
        return if (!mainViewModel.getInputDispatcher()
                .onKeyMultiple(keyCode, repeatCount, event)
        ) {
            super.onKeyMultiple(keyCode, repeatCount, event)
        } else {
            true
        }
    }

    override fun onKeyReleased(keyCode: Int) {}
    /**
     * Always false, so callers asking this page about key state never see a pressed key.
     */
    override fun isKeyPressed(keyCode: Int): Boolean {
        return false
    }

    final override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        return if (!mainViewModel.getInputDispatcher().onKeyUp(keyCode, event)) {
            super.onKeyUp(keyCode, event)
        } else {
            true
        }
    }

    override fun onAxisChanged(x: Int, y: Int) {}
    /**
     * Active only while the guide manager has a dialog showing.
     */
    override fun isActive(): Boolean {
        return guideManager.isAnyDialogShowing
    }

    /**
     * The raw state goes to EventBus on the caller's thread. The recheck runs on the work handler,
     * the same queue as initLaunchCheck, so isChecking is read in order with the other checks. A
     * new check(false) starts only when no check is running and the state is not 3.
     */
    override fun onNetworkStatusChanged(state: Int, available: Boolean) {
        EventBus.getDefault().post(EventNetworkRequestStatus(state))
        HandlerHolder.getOrCreateWorkHandler().post(Runnable {
            // state 3 is the disconnected state
            if (!mainViewModel.getLaunchChecker().isChecking() && state != 3) {
                mainViewModel.getLaunchChecker()
                    .check(false) { step: Int -> onLaunchCheckDone(step) }
            }
        })
    }

    /**
     * Starts the first check on the shared work handler, so it runs in order with the rechecks
     * from onNetworkStatusChanged and onActivityResult.
     */
    private fun initLaunchCheck() {
        HandlerHolder.getOrCreateWorkHandler().post(Runnable {
            mainViewModel.getLaunchChecker()
                .check { step: Int -> onLaunchCheckDone(step) }
        })
    }

    /**
     * Receives the step reported by the launch checker; onCreate also calls it directly with 5.
     */
    open fun onLaunchCheckDone(step: Int) {}

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (isNewIntentHandled()) {
            parseIntent()
            observeViewModels()
            initViews()
            onRestoreState(null)
            addCornerGuide()
        }
    }

    /**
     * Undoes what onResume set up, before the platform pause: the guide is released and the
     * network listener removed, and isResumed is cleared.
     */
    override fun onPause() {
        guideManager.release()
        NetworkHelper.removeListener(this)
        isResumed = false
        super.onPause()
        Logger.info("onPause:$this")
    }

    override fun onResume() {
        super.onResume()
        Logger.info("onResume:$this")
        isResumed = true
        // Builds flagged by isTvKtcpBuild store 1; other builds write null, which replaces any
        // earlier value.
        if (ChannelConfig.isTvKtcpBuild) {
            ExtraStore.put("user_login_type_context", 1)
        } else {
            ExtraStore.put("user_login_type_context", null)
        }
        // Applied on every resume, so guide visibility returns to the page defaults after each
        // pause.
        val flags: Array<Boolean> = defaultFlags
        applyGuideState(flags[0], flags[1], flags[2], flags[3])
        guideManager.attachActivity(this, this)
        mainViewModel.loginComponent.tvVipState.set(true)
        // The listener is registered before the state is read below, so a change just after the
        // read still arrives.
        NetworkHelper.registerListener(this, this)
        val state: Int = NetworkHelper.getNetworkState(this)
        // Re-posts state 3 on resume, so subscribers learn of a state that began while the
        // listener was removed.
        if (3 == state) {
            EventBus.getDefault().post(EventNetworkRequestStatus(3))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Code that reads the bundle later can compare this saved value with the current
        // CoreApplication.applicationHash.
        outState.putInt(KEY_APPLICATION_HASH, CoreApplication.applicationHash)
    }

    override fun onStart() {
        super.onStart()
        // The log overlay needs both ENABLE_LOG and the stored "log_view" flag. onStop tests the
        // same pair, so attach and detach stay matched unless the flag changes between them.
        if (BuildConfig.ENABLE_LOG && mainViewModel.getStorage().getBoolean("log_view", false)) {
            FloatingView.get().attach(this)
        }
        // Attached in onStart and detached in onStop, so the monitor covers only the visible span.
        foregroundMonitor.attach(this)
        Logger.info("onStart:$this")
    }

    override fun onStop() {
        if (BuildConfig.ENABLE_LOG && mainViewModel.getStorage().getBoolean("log_view", false)) {
            FloatingView.get().detach(this)
        }
        foregroundMonitor.detach(this)
        super.onStop()
        Logger.info("onStop:$this")
    }

    final override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (!mainViewModel.getInputDispatcher().dispatchTouch(event)) {
            super.onTouchEvent(event)
        } else {
            true
        }
    }

    /**
     * Handles the upgrade page's result. A result code other than 1 finishes this activity. Code 1
     * posts check(true) to the work handler and then calls cancel on the checker from this thread.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Logger.info("onActivityResult requestCode=$requestCode-resultCode$resultCode")
        // request code 2 is the upgrade page started from onEventUpgrade
        if (requestCode == 2) {
            if (resultCode != 1) {
                finish()
            } else {
                HandlerHolder.getOrCreateWorkHandler().post(Runnable {
                    mainViewModel.getLaunchChecker()
                        .check(true) { step: Int ->
                            onLaunchCheckDone(
                                step
                            )
                        }
                })
                mainViewModel.getLaunchChecker().cancel()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * MAIN_ORDERED queues the call on the main thread even when the event is posted from it, so
     * onUserUpdate never runs inside the poster's call stack.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onAuthError(event: EventAuthError) {
        onUserUpdate(event.user, event.module, event.errorCode, event.subCode)
    }

    /**
     * Only builds where isNotKtcpBuild holds do this. One second later, on the work handler, the
     * strategy-center connection is stopped and then reconnected with the token of the user who
     * just authenticated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onAuthFinish(event: EventAuthFinish) {
        if (ChannelConfig.isNotKtcpBuild) {
            Logger.info("onAuthFinish, OpenCenterServiceManager")
            HandlerHolder.getOrCreateWorkHandler().postDelayed({
                appConfig.stop()
                appConfig.connect(event.user.token)
            }, 1000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.info("onCreate:$this")
        // Seeds both channel values when either is empty, so a complete pair is never overwritten.
        if (TvDeviceUtil.getInnerChannel().isEmpty() || TvDeviceUtil.getInheritChannel().isEmpty()) {
            TvDeviceUtil.setChannel(ChannelConfig.getChannel(), ChannelConfig.resolveSupplyId(false))
        }
        // Runs before super.onCreate, so the launch fields are filled before base-class creation;
        // the view-related steps come after it.
        parseIntent()
        initLaunchCheck()
        hideSystemUi()
        super.onCreate(savedInstanceState)
        WindowHelper.setSize(this, 2, 960, 540)
        // Guards against a second registration, which EventBus rejects with an EventBusException.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The toast component is hosted in the content frame and is set up before the hooks below
        // run.
        toastComponent.init(this, contentView as ViewGroup)
        observeViewModels()
        initViews()
        onLaunchCheckDone(5)
        onRestoreState(savedInstanceState)
        onInitialized()
        addCornerGuide()
        Logger.info("onCreate:$this finish")
    }

    /**
     * Uses ThreadMode.MAIN, so an event posted on the main thread is handled at once. Failures are
     * ignored while finishing. An expired login starts login and shows the full-screen login
     * dialog with dialogSource. Any other failure formats the wording resource with module, error
     * code and sub-code and shows it as a long toast at the top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataRequest(event: EventRequestResult) {
        if (!event.success && !isFinishing) {
            if (isLoginExpired(
                    event.module,
                    event.errorCode,
                    event.subCode
                )
            ) {
                mainViewModel.loginComponent.performLogin()
                dialogHelper.showLoginDialog(
                    this,
                    LoginDialogWrapper.DialogType.FULL_SCREEN_DIALOG,
                    dialogSource,
                    true
                )
            } else {
                val message: String = getString(
                    event.wordingId,
                    event.module,
                    event.errorCode,
                    event.subCode
                )
                // Cancels the toast left by an earlier failure, so a new message replaces it
                // instead of queueing; the new toast is kept in currentToast for the next call.
                currentToast?.cancel()
                val layout = if (ChannelConfig.isKtcpChannel()) {
                    R.layout.ktcp_custom_toast
                } else {
                    R.layout.layout_custom_toast
                }
                val toastBuilder = ToastBuilder(
                    applicationContext,
                    layout,
                    Toast.LENGTH_LONG,
                    Gravity.TOP,
                    0,
                    33
                )
                toastBuilder.setMessage(message)
                currentToast = toastBuilder.build().createToast()
            }
        }
    }

    /**
     * Only EventBusException is caught and logged, so teardown still goes on to dismiss the
     * dialogs, reset the login dialog helper and call super.onDestroy.
     */
    override fun onDestroy() {
        try {
            unobserveViewModels()
            EventBus.getDefault().unregister(this)
        } catch (e: EventBusException) {
            Logger.error(e, "StartBaseActivity Exception when onDestroy")
        }
        guideManager.dismissAll()
        dialogHelper.reset()
        super.onDestroy()
        Logger.info("onDestroy:$this")
    }

    /**
     * Shows a one-button alert whose dismiss action finishes the activity, so the page closes
     * whichever way the alert is dismissed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventNeedUpdateFromSdk(event: EventUpdateFromSdk) {
        AlertBuilder(
            this,
            if (ChannelConfig.isKtcpChannel()) {
                R.layout.ktcp_custom_alert_dialog
            } else {
                R.layout.layout_custom_alert_tv
            },
            R.style.AlertDialog, -1, -1
        ).setMessageRes(R.string.alert_need_update).setFirstTextRes(R.string.quit)
            .setDismissAction { finish() }
            .build().show()
    }

    /**
     * Packs the upgrade details into a bundle and asks StartEntry to open the upgrade page with
     * return code 2, which onActivityResult handles. A forced upgrade also finishes this activity
     * right after sending the command.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventUpgrade(event: EventUpgradeInfo) {
        val bundle = Bundle()
        bundle.putBoolean("force_upgrade", event.force)
        bundle.putString("current_version", event.currentVersion)
        bundle.putString("latest_version", event.latestVersion)
        bundle.putBoolean("show_features", event.showFeatures)
        bundle.putString("features_info", event.featuresInfo)
        bundle.putBoolean("clean_install", event.cleanInstall)
        bundle.putString("url", event.url)
        bundle.putString("tips", event.tips)
        bundle.putString("md5", event.md5)
        val command: StartCmd = StartCmd.Builder()
            .setType("startActivity")
            .setAction("start.cloud.game.upgrade")
            .setData("startupgrade://com.tencent.start")
            .addBundle(bundle)
            .withReturnCode(2)
            .build()
        StartEntry.sendCommand(command, this)
        if (event.force) {
            finish()
        }
    }

    /**
     * Receives the user and codes from each EventAuthError; empty by default.
     */
    open fun onUserUpdate(user: User?, module: Int, errorCode: Int, subCode: Int) {}

    /**
     * Called from the authFinished stage callback in observeViewModels with its step, only while
     * the activity is not finishing.
     */
    open fun onLaunchFinished(step: Int) {}

    /**
     * Looks up the content frame on every access instead of caching it.
     */
    val contentView: View?
        get() {
            return findViewById<View>(android.R.id.content)
        }

    /**
     * Sticky immersive mode: both bars are hidden and the layout extends beneath them. onCreate
     * applies it before super.onCreate.
     */
    fun hideSystemUi() {
        val decorView: View = window.decorView
        val flags: Int = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or  // hide nav bar
                View.SYSTEM_UI_FLAG_FULLSCREEN or  // hide status bar
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        decorView.setSystemUiVisibility(flags)
    }

    fun applyBlurBackground() {
        BlurBackgroundHelper.applyBlurBackground(window, this)
    }

    /**
     * Query parameters from a deep-link URI are copied whenever present. from, target and game_id
     * also go into a map reported with code 27203. Intent extras then fill only the fields still
     * empty, except game_id, which a present extra always overrides.
     */
    open fun parseIntent() {
        // deep link parameters take precedence over the intent extras below
        val uri: Uri? = intent.data
        if (uri != null) {
            val from: String? = uri.getQueryParameter("from")
            val target: String? = uri.getQueryParameter("target")
            val gameId: String? = uri.getQueryParameter("game_id")
            val cmdLine: String? = uri.getQueryParameter("cmdLine")
            val gameZoneId: String? = uri.getQueryParameter("gameZoneId")
            val openId: String? = uri.getQueryParameter("open_id")
            val accessToken: String? =
                uri.getQueryParameter("access_token")
            val platformParam: String? =
                uri.getQueryParameter("platform_param")
            val gameType: String? = uri.getQueryParameter("game_type")
            val appId: String? = uri.getQueryParameter("app_id")
            val loginStatus: String? =
                uri.getQueryParameter("login_status")
            val map: MutableMap<String, String> = HashMap()
            if (from != null) {
                map["from"] = from
                this.from = from
            }
            if (target != null) {
                this.target = target
                map["target"] = target
            }
            // A launch source is reported here only when the link carries both game_id and from;
            // it is "1" or "-1" depending on the substring test on from.
            if (gameId != null) {
                map["game_id"] = gameId
                this.gameId = gameId
                if (from != null) {
                    if (from.contains("ktcp")) {
                        reportLaunch("1")
                    } else {
                        reportLaunch("-1")
                    }
                }
            }
            if (cmdLine != null) {
                this.cmdLine = cmdLine
            }
            if (gameZoneId != null) {
                zoneId = gameZoneId
            }
            if (openId != null) {
                this.openId = openId
            }
            if (accessToken != null) {
                this.accessToken = accessToken
            }
            if (platformParam != null) {
                this.platformParam = platformParam
            }
            if (gameType != null) {
                this.gameType = gameType
            }
            if (appId != null) {
                this.appId = appId
            }
            if (loginStatus != null) {
                this.loginStatus = loginStatus
            }
            eventReporter.reportResult(27203, 0, map)
        }
        // Unlike the fields below, a game_id extra replaces a deep-link value. For example, URI
        // game_id=10 with extra game_id=20 gives 20, while URI from=a with extra from=b keeps a.
        val gameIdValue: String? = intent.getStringExtra("game_id")
        if (gameIdValue != null) {
            gameId = gameIdValue
        }
        // A missing extra leaves the empty string, never null, so later isEmpty checks stay valid.
        if (cmdLine.isEmpty()) {
            val cmdLineValue: String? = intent.getStringExtra("cmdLine")
            cmdLine = cmdLineValue ?: ""
        }
        if (zoneId.isEmpty()) {
            val zoneIdValue: String? = intent.getStringExtra("gameZoneId")
            zoneId = zoneIdValue ?: ""
        }
        if (from.isEmpty()) {
            val fromValue: String? = intent.getStringExtra("from")
            from = fromValue ?: ""
        }
        if (openId.isEmpty()) {
            val openIdValue: String? = intent.getStringExtra("open_id")
            openId = openIdValue ?: ""
        }
        if (accessToken.isEmpty()) {
            val accessTokenValue: String? = intent.getStringExtra("access_token")
            accessToken = accessTokenValue ?: ""
        }
        if (platformParam.isEmpty()) {
            val platformParamValue: String? = intent.getStringExtra("platform_param")
            platformParam = platformParamValue ?: ""
        }
        if (gameType.isEmpty()) {
            val gameTyeValue: String? = intent.getStringExtra("game_type")
            gameType = gameTyeValue ?: ""
        }
        if (appId.isEmpty()) {
            val appIdValue: String? = intent.getStringExtra("app_id")
            appId = appIdValue ?: ""
        }
        if (loginStatus.isEmpty()) {
            val loginStatusValue: String? = intent.getStringExtra("login_status")
            loginStatus = loginStatusValue ?: ""
        }
        // The access token is logged as *** when set; the other ids are logged in full.
        Logger.info("parseIntent gameid = " + gameId + ", zoneid = " + zoneId + ", ktcpOpenId = " + openId + ", ktcpAccessToken = " + (if (accessToken.isEmpty()) "" else "***") + ", ktcpPlatform = " + platformParam + ", ktcpGameType = " + gameType + ", ktcpAppId = " + appId)
        // Falls back to launch code "0" when the reporter has no source yet, so each parse leaves
        // a source on the reporter.
        if (eventReporter.getSource().isEmpty()) {
            reportLaunch("0")
        }
    }

    /**
     * Also removes observers from loginTypeLiveData and gameListLiveData, which observeViewModels
     * here does not observe; any observers this page added to them are dropped as well.
     */
    open fun unobserveViewModels() {
        mainViewModel.userInfo.removeObservers(this)
        mainViewModel.loginTypeLiveData.removeObservers(this)
        mainViewModel.gameCache.gameListLiveData.removeObservers(this)
        mainViewModel.unbindOwner(this)
    }

    /**
     * Opens the settings dialog only for a user whose type is 1; with no user or any other type it
     * does nothing.
     */
    fun openCgSettings() {
        val user: User? = mainViewModel.userInfo.value
        if (user != null && user.type == 1) {
            DebugSettings.showSettingsDialog(
                this,
                StartCGSettings(),
                mainViewModel.getStorage(),
                mainViewModel.getSettingsCallback()
            )
        }
    }

    /**
     * When "log_view" is set, adds the floating log overlay at the top-start corner with 16-pixel
     * margins and binds a log displayer. The source is then set to the stored login type and the
     * launch code joined by '#'.
     */
    fun reportLaunch(launch: String) {
        if (mainViewModel.getStorage().getBoolean("log_view", false)) {
            FloatingView.get().customView(R.layout.layout_floating_view)
            val `fun`: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            `fun`.gravity = Gravity.START or Gravity.TOP
            `fun`.setMargins(16, 16, 0, 0)
            FloatingView.get().layoutParams(`fun`)
            FloatingView.get().add()
            eventReporter.bindLogDisplayer(GameDialogManager.createLogDisplayer())
        }
        // A missing login key gives 0. For example, type 2 with launch "1" gives source "2#1", and
        // no stored type with "0" gives "0#0".
        val type: Int = mainViewModel.getStorage().getInt(LoginComponent.LOGIN_KEY, 0)
        eventReporter.setSource("$type#$launch")
    }

    /**
     * Time of the last accepted click, in milliseconds; only isNotTooFrequent updates it.
     */
    var lastClickTime: Long = 0

    /**
     * Resolved on first access. That can happen inside parseIntent through reportLaunch, before
     * super.onCreate runs.
     */
    open val mainViewModel: BaseViewModel by lazy {
        ViewModelResolver.resolveViewModel(
            this,
            BaseViewModel::class,
            null,
            null
        )
    }

    /**
     * Exposed to Java as isPageResumed; it is true from onResume until onPause.
     */
    @get:JvmName("isPageResumed") var isResumed = false

    /**
     * Fetched from the Koin root scope on first use; parseIntent and reportLaunch read and set the
     * launch source on this instance.
     */
    val eventReporter: StartReporter by lazy {
        getKoin().rootScope.get(
            parameters = null
        )
    }

    val foregroundMonitor: PluginComponent by lazy {
        getKoin().rootScope.get(
            parameters = null
        )
    }

    /**
     * Created with the activity rather than lazily: onPause releases it, onResume reattaches it
     * and onDestroy dismisses its dialogs.
     */
    val guideManager: GameDialogManager = GameDialogManager()
    /**
     * Shows the login dialog when a request fails because the login expired; onDestroy resets it.
     */
    var dialogHelper: LoginDialogWrapper = LoginDialogWrapper()
    val toastComponent: StartToastComponent = StartToastComponent()
    /**
     * First resolved inside the delayed task posted by onAuthFinish.
     */
    val appConfig by lazy { getKoin().rootScope.get<StrategyCenterServiceManager>() }

    /**
     * The launch fields start empty, so parseIntent's isEmpty checks can tell an unset field from
     * a set one.
     */
    var gameId = ""

    var target = ""

    var from = ""

    var zoneId = ""

    var cmdLine = ""

    var openId = ""

    var accessToken = ""

    var platformParam = ""

    var gameType = ""

    var appId = ""

    var loginStatus = ""

    /**
     * Returns false for calls within 500 ms of the last accepted one and leaves the timestamp as
     * it is, so rapid taps do not extend the window. Accepted at 1000, a call at 1400 is refused,
     * and one at 1500 is accepted and moves the mark to 1500.
     */
    open fun isNotTooFrequent(): Boolean {
        val time = System.currentTimeMillis()
        if (time < (lastClickTime + 500)) {
            return false
        }
        lastClickTime = time
        return true
    }

    companion object {
        const val KEY_LAUNCHER_DIRECT = "launcher_direct"

        const val KEY_FIRST_ENTER_GUIDE_TIP = "first_enter_guide_tip"

        const val DELAY_SHORT = 150L

        const val DELAY_LONG = 3000L

        /**
         * Key under which onSaveInstanceState stores the application hash.
         */
        const val KEY_APPLICATION_HASH = "application_hash"
        const val KEY_GAME_LAUNCH_SOURCE = "game_launch_source"
        const val KEY_GAME_LAUNCH_SHOW_LOGIN = "game_launch_show_login"
        const val KEY_TAB_INDEX = "tab_index"

        const val MODE_1 = 1
        const val MODE_2 = 2
        const val TYPE_1 = 1
        const val TYPE_2 = 2
        const val TYPE_3 = 3
        const val TYPE_4 = 4
        const val ACTION_START = "com.tencent.action.START"
        const val EVENT_ENTER = "enter"
        const val EVENT_EXIT = "exit"
        const val EVENT_PLAY = "play"
        const val EVENT_STOP = "stop"
        const val SYSTEM_UI_FLAGS_IMMERSIVE = 5894
    }
}
