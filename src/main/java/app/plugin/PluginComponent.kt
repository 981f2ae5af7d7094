/*
 * Runs plugin update checks when the app starts and later in the background, and shows their
 * progress in data-bound dialogs. initialize builds the dialog button handlers once. It then
 * either shows a prompt for the last directly launched game or starts the foreground check; both
 * paths end in startPluginTask, and scheduleAutoClose later starts a silent idle check after a
 * delay. appLaunchListener turns pipeline callbacks into state, statusText, progress and
 * loadingVisible, which the layouts read through the alias getters, while idleInstallListener only
 * shows toasts and reschedules. attach and detach must track the Activity lifecycle, because the
 * dialogs need a live activity and attach replays a plugin that arrived while the plugin page was
 * showing.
 */
package app.plugin

import android.app.Activity
import android.content.Context
import android.view.KeyEvent
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.config.ChannelConfig
import app.config3.AppManager
import app.debugsettings.SplashActivity
import app.game.repo.GameRepository
import app.log.Logger
import app.route2.JumpRouter
import app.thread.HandlerHolder
import app.ui.click.GuardedClick
import com.tencent.start.R
import com.tencent.start.common.view.SimpleDialog
import com.tencent.start.databinding.DialogGameDirectLaunchAlertBinding
import com.tencent.start.databinding.DialogPluginUpgradeBinding
import com.tencent.start.sdk.StartCGSettings
import com.tencent.start.ui.FeedBackActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.koin.core.KoinComponent
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher

class PluginComponent(private val appContext: Context) : KoinComponent {

    companion object {
        /**
         * 180 * 1000 ms is three minutes between arming scheduleAutoClose and the silent idle
         * check it starts.
         */
        const val DISMISS_DELAY_MS = 180 * 1000L
        const val LOG_TAG = "PluginDownload"

        /**
         * Values written to `state`, from which the layouts pick the visible panel; the field
         * starts at 0, which matches none of them.
         */
        const val STATE_LOADING = 0x1
        const val STATE_LAUNCH_FAILED = 0x2
        const val STATE_UPDATE_REQUIRED = 0x3
        const val STATE_NOT_INSTALLED = 0x4
        const val STATE_INSTALL_FAILED = 0x5
        const val STATE_ERROR = 0x6
    }

    /**
     * All progress animation coroutines run on this one background thread, off the main thread.
     */
    private val pluginDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    // 操作按钮
    val primaryButton: ObservableField<GuardedClick> = ObservableField()
    val stopButton: ObservableField<GuardedClick> = ObservableField()
    val closeButton: ObservableField<GuardedClick> = ObservableField()
    val retryButton: ObservableField<GuardedClick> = ObservableField()
    val laterButton: ObservableField<GuardedClick> = ObservableField()
    val gameButton: ObservableField<GuardedClick> = ObservableField()
    val cancelButton: ObservableField<GuardedClick> = ObservableField()

    // 文案显示
    val statusText: ObservableField<String> = ObservableField()

    // 进度显示
    val progress: ObservableInt = ObservableInt(0)

    // 当前激活的 View 标识
    val state: ObservableField<Int> = ObservableField(0)

    // 展示loading动画
    val loadingVisible: ObservableField<Boolean> = ObservableField(false)

    // 展示游戏的图标
    val iconUrl: ObservableField<String> = ObservableField()

    // dialog_plugin_upgrade's binding reads the state, text, progress and buttons under these names:
    // 2 installed (quit to restart), 3/4 download failed (retry, or skip), 5/6 no room (quit, or skip).
    val pluginStatusVisibleType get() = state
    /**
     * Each alias returns the same field object, so a value set under either name reaches the
     * binding.
     */
    val pluginLoadFinish get() = loadingVisible
    val progressValue get() = progress
    val pluginUpgradeLoadingText get() = statusText
    val pluginUpgradeSuccessCommand get() = primaryButton
    val pluginUpgradeFailCannotJumpOverCommand get() = retryButton
    val pluginUpgradeFailCanJumpOverCommand get() = closeButton
    val pluginUpgradeMemoryNotEnoughCannotJumpOverCommand get() = stopButton
    val pluginUpgradeMemoryNotEnoughCanJumpOverCommand get() = laterButton

    // 后台安装回调的插件信息
    private var currentPlugin: PluginInfo? = null

    // 当前激活的Activity，需要在activity生命周期变化时更新
    private var activity: Activity? = null

    // 是否已经初始化
    private var initialized = false

    // 插件页面显示时收到的插件信息，attach时需要重新执行插件升级流程
    private var pendingPlugin: PluginInfo? = null
    // 用于跳转游戏页面的游戏id
    private var gameId: String = ""

    // 插件升级弹窗
    private var upgradeDialog: SimpleDialog? = null
    private var gameDirectDialog: SimpleDialog? = null

    /**
     * 执行前台插件补丁升级
     * 结合弹窗UI显示进度
     */
    private val appLaunchListener = object : PluginDownloadListener {
        // active turns true only after onNeedShowExit, and until then onShowUI does nothing. shown
        // records whether this run actually put up the dialog, so error, progress and completion
        // callbacks are ignored when the UI was deferred or could not be shown.
        private var active = false
        private var pluginInfo: PluginInfo? = null
        private var shown = false

        // Both flags are reset at the start of every pipeline run so the outcome of an earlier run
        // does not carry over.
        override fun onStart() {
            active = false
            shown = false
        }

        override fun onPluginInfo(pluginInfo: PluginInfo) {
            this.pluginInfo = pluginInfo
        }

        // While the plugin page is on screen, the plugin is parked in pendingPlugin with its reuse
        // flag set so attach can restart the flow later; shown stays false for this run.
        override fun onShowUI() {
            if (!active) return
            if (PluginTools.isPluginPageShowing()) {
                Logger.info("$LOG_TAG checkForAppLaunch onShowUI isPlayOrUpdate")
                pendingPlugin = pluginInfo
                pendingPlugin?.setNeedReUse(true)
            } else {
                shown = showPluginUpgradeDialog(pluginInfo)
            }
        }

        override fun onNeedShowExit() {
            active = true
        }

        // Error codes -16 and -13 lead to state 5 or 6, and any other code leads to 3 or 4.
        // Strategy 1 picks the first of each pair and makes the dialog cancelable on the main
        // thread, e.g. -16 with strategy 1 gives STATE_INSTALL_FAILED plus a cancelable dialog.
        override fun onError(errorCode: Int) {
            Logger.info("$LOG_TAG appLaunchListener onError: $errorCode")
            if (!active || !shown) return

            if (errorCode == -16 || errorCode == -13) {
                // pluginInfo is non-null here, because shown can only be true when
                // showPluginUpgradeDialog received a non-null plugin.
                if (pluginInfo!!.getForceUpdateFailStrategyValue() == 1) {
                    GlobalScope.launch(Dispatchers.Main) { upgradeDialog?.setCancelable(true) }
                    state.set(STATE_INSTALL_FAILED)
                } else {
                    state.set(STATE_ERROR)
                }
            } else {
                if (pluginInfo!!.getForceUpdateFailStrategyValue() == 1) {
                    GlobalScope.launch(Dispatchers.Main) { upgradeDialog?.setCancelable(true) }
                    state.set(STATE_UPDATE_REQUIRED)
                } else {
                    state.set(STATE_NOT_INSTALLED)
                }
            }
        }

        override fun beforeInstallPlugin() {
            if (!active || !shown) return
            statusText.set(activity?.getString(R.string.plugin_upgrade_installing_text))
        }

        override fun onProgress(progress: Int, total: Int) {
            if (!active || !shown) return
            startProgressAnim(progress, total)
        }

        override fun onAfterInstall(type: Int) {
            if (!active || !shown) return
            // Type 0 hides the loading animation and any other type shows it.
            loadingVisible.set(type != 0)
        }

        override fun onComplete(isFinal: Boolean) {
            if (!active || !shown) return

            // The dismiss listener is replaced before dismissing, so a final completion only
            // clears the field and skips the strategy-1 app exit; a non-final completion shows
            // STATE_LAUNCH_FAILED instead.
            if (isFinal) {
                upgradeDialog?.setOnDismissListener { upgradeDialog = null }
                upgradeDialog?.dismiss()
            } else {
                state.set(STATE_LAUNCH_FAILED)
            }
        }

        override fun onExit() {}
    }

    /**
     * 执行后台插件补丁安装
     */
    private val idleInstallListener: PluginDownloadListener = object : PluginDownloadListener.EmptyListener() {
        override fun onPluginInfo(pluginInfo: PluginInfo) {
            currentPlugin = pluginInfo
        }

        override fun onError(errorCode: Int) {
            if (ChannelConfig.isEnvProduction) {
                when (errorCode) {
                    -17, -16 -> {
                        PluginTools.showToast(appContext, R.string.plugin_idle_install_error)
                    }
                    else -> {
                        PluginTools.showToast(appContext, R.string.plugin_app_launch_download_error)
                    }
                }
            }
            scheduleAutoClose()
        }

        override fun onExit() {
            scheduleAutoClose()
        }

        override fun onComplete(isFinal: Boolean) {
            if (ChannelConfig.isEnvProduction) {
                if (!isFinal) {
                    PluginTools.showToast(appContext, R.string.plugin_idle_install_success)
                }
            }
            scheduleAutoClose()
        }
    }

    fun initialize() {
        Logger.info("$LOG_TAG init")
        // This return comes before initialized is set, so a later call checks the upgrade
        // permission again.
        if (!PluginTools.isUpgradeAllowed()) {
            Logger.info("$LOG_TAG init can't use plugin")
            return
        }

        // 只初始化一次
        if (initialized) {
            return
        }

        // 初始化插件弹窗按钮
        primaryButton.set(GuardedClick(execute = StopPluginClick))
        stopButton.set(GuardedClick(execute = StopPluginAltClick))
        closeButton.set(GuardedClick { upgradeDialog?.dismiss() })
        retryButton.set(GuardedClick { startPluginTask(false) })
        laterButton.set(GuardedClick { upgradeDialog?.dismiss() })

        gameButton.set(GuardedClick {
            // activity!! requires an attached activity at the moment of the tap.
            JumpRouter.jumpToTarget(activity!!, "game", gameId, "mygame_page")
            gameDirectDialog?.dismiss()
        })
        cancelButton.set(GuardedClick {
            gameDirectDialog?.dismiss()
        })
        initialized = true

        // 获取需要直接启动的游戏id
        var needShowGameDirectDialog = false
        val sdkSetting = StartCGSettings()
        // An empty id means there is no game to offer and the update flow starts at once.
        gameId = PluginTools.getLastDirectGameId(sdkSetting)

        try {
            needShowGameDirectDialog = (gameId.isNotEmpty())

            if (needShowGameDirectDialog) {
                val gameRepository: GameRepository = getKoin().rootScope.get()
                var gameDetail = gameRepository.getGame(gameId)
                // The icon comes from the "186x186" entry of the game's iconSet JSON; base B, game
                // G and entry "a.png" give "B/icon/G/a.png". A missing game or entry drops the
                // prompt.
                var iconElement = gameDetail?.let { Json.parseToJsonElement(it.iconSet).jsonObject["186x186"] }
                var iconPrimitive = iconElement?.jsonPrimitive

                if (gameDetail == null || iconPrimitive == null) {
                    needShowGameDirectDialog = false
                } else {
                    iconUrl.set("${gameDetail.imageBaseUrl}/icon/${gameDetail.gameId}/${iconPrimitive.content}")
                }
            }
        } catch (t: Throwable) {
            // Any exception from the repository or the JSON parsing falls back to the plain update
            // flow.
            needShowGameDirectDialog = false
        }

        Logger.info("$LOG_TAG init needShowGameDirectDialog: $needShowGameDirectDialog")
        // On the prompt path the update check starts only once the prompt is dismissed, through
        // its dismiss listener.
        if (needShowGameDirectDialog) runBlocking(Dispatchers.Main) { showGameDirectDialog() } else retryPluginTask()
    }

    /**
     * Starts the foreground check now and arms one delayed idle check.
     */
    private fun retryPluginTask() {
        startPluginTask(false)
        scheduleAutoClose()
    }

    private fun showGameDirectDialog(): Boolean {
        // `activity?.isDestroyed == null` is true when no activity is attached; in that case the
        // prompt is skipped and the update flow continues directly.
        if (activity?.isDestroyed == null || activity!!.isDestroyed) {
            retryPluginTask()
            return false
        }

        if (gameDirectDialog == null) {
            gameDirectDialog = SimpleDialog(activity!!, R.style.TransBackgroundDialogStyle, R.layout.dialog_game_direct_launch_alert)
        }

        // Any dismissal, by either button or otherwise, continues the update flow and clears the
        // field so the next call builds a new dialog.
        gameDirectDialog?.setOnDismissListener {
            retryPluginTask()
            gameDirectDialog = null
        }

        val view = gameDirectDialog?.showDataBinding() as DialogGameDirectLaunchAlertBinding?
        view?.pluginComponent = this
        return true
    }

    /**
     * 延时执行后台插件任务
     */
    private fun scheduleAutoClose() {
        val handler = HandlerHolder.getOrCreateMainHandler()
        // Each call posts its own runnable and none are removed, so several calls queue several
        // idle checks.
        handler.postDelayed({ startPluginTask(true) }, DISMISS_DELAY_MS)
    }

    fun attach(activity: Activity?) {
        Logger.info("$LOG_TAG attach")
        // The activity is stored even while the plugin page is showing; only the replay waits for
        // the page to close.
        this.activity = activity

        // 在插件升级界面时，不创建新的插件升级弹窗
        if (!PluginTools.isPluginPageShowing()) {
            // 需要重新执行插件升级流程
            if (pendingPlugin != null && pendingPlugin!!.getNeedReUse()) {
                // The parked plugin is replayed under the Attach scene with appLaunchListener. The
                // flag is cleared afterwards whether or not a replay ran, so one parking leads to
                // at most one replay.
                PluginPipeline.start(LaunchScene.Attach.ordinal, pendingPlugin!!, appLaunchListener)
            }
            pendingPlugin?.setNeedReUse(false)
        }
    }

    fun detach(activity: Activity?) {
        Logger.info("$LOG_TAG detach")
        // Only the activity currently held is cleared; dismissing the dialog runs its listener,
        // which may exit the app under strategy 1.
        if (this.activity == activity) {
            upgradeDialog?.dismiss()
            this.activity = null
        }
    }

    fun checkForGameLaunch(downloadListener: PluginDownloadListener? = null) {
        // Public entry point; the caller's listener, possibly null, receives the game-launch
        // callbacks.
        PluginPipeline.start(LaunchScene.GameLaunch.ordinal, downloadListener)
    }

    private fun checkForAppLaunch(downloadListener: PluginDownloadListener? = null) {
        Logger.info("$LOG_TAG checkForAppLaunch")
        PluginPipeline.start(LaunchScene.AppLaunch.ordinal, downloadListener)
    }

    private fun checkForIdle(downloadListener: PluginDownloadListener? = null) {
        Logger.info("$LOG_TAG checkForIdle")
        PluginPipeline.start(LaunchScene.Idle.ordinal, downloadListener)
    }

    /**
     * 执行插件启动任务
     *
     * @param isSilentDownload 是否执行后台插件安装
     */
    private fun startPluginTask(isSilentDownload: Boolean) {
        Logger.info("$LOG_TAG startPluginTask isSilentDownload: $isSilentDownload")
        // Anything thrown while starting the pipeline is logged and swallowed, so the handler
        // runnable, retry button and init path are not interrupted.
        try {
            if (isSilentDownload) {
                checkForIdle(idleInstallListener)
            } else {
                checkForAppLaunch(appLaunchListener)
            }
        } catch (t: Throwable) {
            Logger.error(t, "$LOG_TAG startPluginTask")
        }
    }

    /**
     * 显示插件升级弹窗，等待插件升级完成
     *
     * @param plugin 使用的插件信息
     */
    private fun showPluginUpgradeDialog(plugin: PluginInfo?): Boolean {
        Logger.info("$LOG_TAG showPluginUpgradeDialog")
        // Returns false when no live activity is attached or the plugin is null, which leaves
        // appLaunchListener's shown false.
        if (activity?.isDestroyed == null || activity!!.isDestroyed || plugin == null) return false

        // 插件升级弹窗
        if (upgradeDialog == null) {
            // One dialog is reused across calls until a dismissal clears the field.
            upgradeDialog = SimpleDialog(activity!!, R.style.Background60PercentDialogTheme, R.layout.dialog_plugin_upgrade)
        }

        // The listener is set on every call, so it uses the plugin from the latest call. With
        // strategy 1, closing the dialog exits the app; a final completion replaces this listener first.
        upgradeDialog?.setOnDismissListener {
            upgradeDialog = null
            if (plugin.getForceUpdateFailStrategyValue() == 1) {
                AppManager.SHARED.exitApp()
            }
        }
        var rootView = upgradeDialog?.showDataBinding() as DialogPluginUpgradeBinding?
        upgradeDialog?.setCancelable(false)

        rootView?.pluginComponent = this

        // Releasing DPAD down opens feedback, and the cast requires the attached activity to be a
        // SplashActivity. Returning false leaves the key to normal handling.
        upgradeDialog?.setOnKeyListener { _, keyCode, event ->
            if (KeyEvent.KEYCODE_DPAD_DOWN == keyCode) {
                if (KeyEvent.ACTION_UP == event.action) {
                    FeedBackActivity.launch(
                        (activity!! as SplashActivity),
                        mapOf("activity" to "PluginUpgrade")
                    )
                }
            }
            false
        }

        // 预设好弹窗文本内容
        state.set(STATE_LOADING)
        statusText.set(activity?.getString(R.string.plugin_upgrade_loading_text))
        return true
    }

    private val StopPluginClick: (View) -> Unit = {
        AppManager.SHARED.exitApp()
    }

    private val StopPluginAltClick: (View) -> Unit = {
        AppManager.SHARED.exitApp()
    }

    private fun startProgressAnim(lastProgress: Int, curProgress: Int) {
        GlobalScope.launch(pluginDispatcher) {
            // Called from onProgress with (progress, total). Equal positive values are set
            // directly without animating.
            if (curProgress == lastProgress && lastProgress > 0) {
                progress.set(lastProgress)
                return@launch
            }
            val steps = 5
            // -1 means to continue from the displayed value.
            var percent: Int = if (lastProgress == -1) progress.get() else lastProgress

            // Steps of 5 every 20 ms, so the last value can pass curProgress by up to 4, e.g. 10
            // to 23 sets 15, 20 and 25.
            while (percent < curProgress) {
                percent += steps
                progress.set(percent)
                delay(20)
            }
        }
    }
}
