package com.tencent.start.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.tencent.start.R
import com.tencent.start.game.AdapterDecodeView
import com.tencent.start.sdk.listener.CGPayChannelConfigListener
import com.tencent.start.sdk.listener.CGServiceStatusListener
import com.tencent.start.sdk.listener.CGStartUserVipInfoListener
import app.config.AppSettings
import app.config.ChannelConfig
import app.config.DeviceConfig
import app.event.EventShowKTCPPrivateDialog
import app.input2.InputDeviceType
import app.plugin.PluginComponent
import app.viewmodel.BaseViewModel
import app.login.LoginType
import app.route3.StartRoute
import app.ui.click.GuardedClick
import app.download.NetworkInfoHelper
import app.download.SessionListener
import g.g.a.i_2
import i.b.f1
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

class LaunchViewModel : BaseViewModel(), SessionListener, KoinComponent {

    val progress: ObservableInt

    var startTimeMillis: Long = 0

    var retryCount = 0

    var areaChecked = false

    var codec2Supported = false

    /**
     * Must be assigned before getDecodeView is called.
     */
    lateinit var decodeView: AdapterDecodeView

    var decodeWidth = 0

    var decodeHeight = 0

    var decodeBitrate = 0

    var decodeFrameRate = 0

    var decodeLevel = 0

    var gameViewReady = false

    var adapterChecked = false

    val subtitleText: ObservableField<String>

    val errorText: ObservableField<String>

    val colorValue: ObservableInt

    val controllerStateText: ObservableField<String>

    val buttonText: ObservableField<String>

    val blockPipelineReady: ObservableBoolean = ObservableBoolean(false)

    val areaStepState: ObservableField<GuardedClick> = ObservableField()

    val clickCallback: ObservableField<GuardedClick> = ObservableField()

    val gamepadWindowsDialog: ObservableField<GuardedClick> = ObservableField()

    val isNetworkUnstable: ObservableBoolean = ObservableBoolean(false)

    val commonLaunchWarningShown: ObservableBoolean = ObservableBoolean(false)

    val copyGainButtonText: ObservableField<String> = ObservableField()

    val copyNotConcernText: ObservableField<String> = ObservableField()

    val copyGainAction: ObservableField<GuardedClick> = ObservableField()

    val copyNotConcernAction: ObservableField<GuardedClick> = ObservableField()

    val launchText: ObservableField<String> = ObservableField()

    val maintainTitle: ObservableBoolean

    val maintainMessage: ObservableBoolean

    val actionButtonText: ObservableBoolean

    val showVipButton: ObservableBoolean

    val loginTitle: ObservableBoolean

    val cgSettingsTextL: ObservableField<String>

    val cloudConfigClient: PluginComponent

    var userToken: String = ""

    var loginToken = ""

    var gameId = ""

    var areaCode = ""

    var accountTag = ""

    var openId = ""

    var childProtectRule = ""

    var gameType = ""

    var appId3 = ""

    var cloudConfigUrl = ""

    var location = ""

    var ethernetFlag = false

    var cacheKey = ""

    /**
     * Atomic so it can be read and set across threads without locking.
     */
    val cancelled: AtomicBoolean

    val avgFrame: String

    val appId: String

    val clientId: String

    val appId2: String

    val channelId2: String

    val cacheKeys: ArrayList<String>

    val callbacks: Map<String, () -> HashMap<String, Float>>

    private fun checkControllerState() {
        // KTCP channel skips the input device check
        if (ChannelConfig.isKtcpChannel()) {
            proceedToNextStep()
            return
        }
        if (AppSettings.isInputCheckDisabled()) {
            proceedToNextStep()
            return
        }
        // 找到键鼠数量
        val keyboardCount = inputDeviceManager().countDevices(InputDeviceType.KeyBoard)
        val mouseCount = inputDeviceManager().countDevices(InputDeviceType.Mouse)
        val gamePadCount = inputDeviceManager().countDevices(InputDeviceType.GamePad)
        val hasInputDevices = (keyboardCount + mouseCount + gamePadCount) > 0
        // Event parameter is 1 when any keyboard, mouse or gamepad is connected, 0 when none is.
        reporter().reportResult(
            27052,
            0,
            null,
            eventParam = if (hasInputDevices) 1 else 0
        )

        val currentGame = gameDao.findGame(gameId)
        // 键鼠单不检查手柄
        if (currentGame?.extensionType?.contains("mouse_keyboard_only") == true) {
            if (isLanPrefer() || isDpadControl()) {
                proceedToNextStep()
                return
            } else if (isLanTrial()) {
                setUiVisible(LaunchState.REMOTE_JUST_PLAY)
                return
            }
            // 1.本身键鼠就兼容手柄
            if (gameDao.hasFlag(
                    gameId,
                    "pad_map_keyboard"
                ) && gamePadCount > 0
            ) {
                proceedToNextStep()
                return
            } else if (mouseCount > 0 || keyboardCount > 0) { // 有鼠标或键盘正常进行
                proceedToNextStep()
                return
            } else { // 没有鼠标键盘才提升手柄连接
                setUiVisible(LaunchState.GAMEPAD_CONTROL_WINDOWS)
                reporter().reportResult(
                    27053,
                    0,
                    mapOf("state" to "3")
                )
                return
            }
        }

        // Any connected gamepad is enough for other games; keyboards and mice are not considered.
        if (gamePadCount != 0) {
            // 已经有手柄
            reporter().reportResult(27052, 0, null)
            proceedToNextStep()
            return
        }
        val tipQrcode = DeviceConfig.getActionControl("game_controller_tip_target")
        // The guide control is shown only when a tip target is configured.
        blockPipelineReady.set(!tipQrcode.isNullOrEmpty())
        // Without a gamepad, LAN preference proceeds, LAN trial shows the remote play state, and
        // otherwise the controller alert appears.
        if (isLanPrefer()) {
            proceedToNextStep()
        } else if (isLanTrial()) {
            setUiVisible(LaunchState.REMOTE_JUST_PLAY)
        } else {
            setUiVisible(LaunchState.GAME_CONTROLLER_ALERT)
            reporter().reportResult(27053, 0, mapOf("state" to "3"))
        }
    }

    private fun checkGameStatus() {
        val currentGame = gameDao.findGame(gameId)
        // Either active free tag bit lets the game start before the subscription and VIP checks
        // run.
        if (currentGame != null &&
            (currentGame.hasActiveFreeTagBit1() || currentGame.hasActiveFreeTagBit2())
        ) {
            proceedToNextStep()
            return
        }
        if (currentGame != null && currentGame.isSubscriptionMode()) {
            // Owned games and games with play time left go straight on; only a game with neither
            // reaches the copy-game offer below.
            if (currentGame.isMyGame > 0) {
                proceedToNextStep()
                return
            }
            if (currentGame.playTimeLeft > 0) {
                proceedToNextStep()
                return
            }
            // Not owned and no play time left: offer the copy-game actions
            launchText.set(currentGame.getExtInfo("launch_text"))
            copyGainButtonText.set(applicationContext.getString(R.string.copy_game_gain_now))
            copyGainAction.set(
                GuardedClick { view ->
                    reporter().reportResult(
                        28026,
                        0
                    )
                    val params = mapOf(
                        "module" to "common",
                        "jsPage" to "/copy_game_sell_${getGameId(this@LaunchViewModel)}",
                        "isSell" to "1"
                    )
                    StartRoute.navigatePath(view.context, "/evvivo", params)
                    // Both copy actions end by dispatching actionAdvice with the clicked view, if
                    // one is set.
                    actionAdvice.get()?.dispatch(view)
                }
            )
            copyNotConcernText.set(
                applicationContext.getString(R.string.copy_game_not_concern)
            )
            copyNotConcernAction.set(
                GuardedClick { view ->
                    reporter().reportResult(
                        28027,
                        0
                    )
                    actionAdvice.get()?.dispatch(view)
                }
            )
            // Stops the pipeline here; the next step only runs if the user acts on the warning.
            setUiVisible(LaunchState.COMMON_LAUNCH_WARNING)
            return
        }
        // The vip query runs inside a coroutine on launchScope; its callbacks drive the UI state,
        // so no step follows this call.
        launchScope().launch(f1.f()) {
            i_2.c("checkGameTime")

            cloudSdk().queryUserVipInfo(
                loginToken,
                object : CGStartUserVipInfoListener {
                    override fun onSuccess(userTimeInfo: String) {
                        val info = getNetworkFlags(userTimeInfo, false)
                        // A null result means the user time payload could not be read; the launch
                        // stops on a parse error message instead of guessing access.
                        if (info != null) {
                            val (isVipUser, isTimeRunsOut) = info
                            val flagResult: Int
                            // Both flags false means the account is neither flagged as VIP nor out
                            // of time; only then does the game's skipPayment value decide whether
                            // a non-tourist may launch without paying.
                            if ((!isVipUser && !isTimeRunsOut)) {
                                val playGame = gameDao.findGame(getGameId(this@LaunchViewModel))
                                if ((playGame?.skipPayment ?: 0) > 0) {
                                    val userType = userLiveData.value
                                    if (userType?.getPlatformValue() != LoginType.TOURIST) {
                                        runW2(this@LaunchViewModel)
                                        flagResult = 1
                                    } else {
                                        showLoginRequired()
                                        flagResult = 0
                                    }
                                } else {
                                    val userType = userLiveData.value
                                    if (userType?.getPlatformValue() == LoginType.TOURIST) {
                                        showTouristRequired()
                                    } else if (isTimeRunsOut) {
                                        showVipTimeOut()
                                    } else {
                                        showNonVipTimeOut()
                                    }
                                    flagResult = 0
                                }
                            } else {
                                // Any other combination of the two flags launches unless a login
                                // is required and the "allow_tourist" action control is not "1".
                                if (DeviceConfig.getActionControl("allow_tourist") == "1" ||
                                    !isLoginRequired()
                                ) {
                                    runW2(this@LaunchViewModel)
                                    flagResult = 1
                                } else {
                                    showLoginRequired()
                                    flagResult = 0
                                }
                            }
                            // Tourist-only reporting runs after the branch above so it can record
                            // whether the launch went ahead (flagResult 1) or was blocked (0).
                            val userType = userLiveData.value
                            if (userType?.getPlatformValue() == LoginType.TOURIST) {
                                if (flagResult == 1) {
                                    reporter().reportResult(
                                        27066,
                                        0,
                                        mapOf("time" to isVipUser.toString())
                                    )
                                } else {
                                    reporter().reportResult(
                                        27067,
                                        0,
                                        null
                                    )
                                }
                            }
                            // 更新loginStatus字段
                            reporter().reportResult(
                                27050,
                                0,
                                null,
                                eventParam = flagResult
                            )
                        } else {
                            showErrorMessage(
                                applicationContext.getString(
                                    R.string.start_cloud_game_error_parse_user_time
                                )
                            )
                        }
                    }

                    override fun onError(subCode: Int, errorCode: Int, extra: Int) {
                        showErrorCode(subCode, errorCode, extra)
                    }

                    private fun showNonVipTimeOut() {
                        setUiVisible(LaunchState.GAME_TIME_RUNS_OUT)
                        subtitleText.set(
                            applicationContext.getString(R.string.game_time_runs_out_non_vip)
                        )
                        versionText.set(
                            applicationContext.getString(R.string.game_time_runs_out_button_non_vip)
                        )
                        settingFlag.set(true)
                    }

                    private fun showVipTimeOut() {
                        setUiVisible(LaunchState.GAME_TIME_RUNS_OUT)
                        subtitleText.set(
                            applicationContext.getString(R.string.game_time_runs_out_vip)
                        )
                        versionText.set(
                            applicationContext.getString(R.string.game_time_runs_out_button_vip)
                        )
                        settingFlag.set(true)
                    }

                    private fun showTouristRequired() {
                        setUiVisible(LaunchState.GAME_TIME_RUNS_OUT)
                        subtitleText.set(
                            applicationContext.getString(R.string.start_cloud_game_login_required)
                        )
                        versionText.set(
                            applicationContext.getString(R.string.start_cloud_game_user_center_relogin)
                        )
                    }

                    private fun showLoginRequired() {
                        setUiVisible(LaunchState.GAME_TIME_RUNS_OUT)
                        subtitleText.set(
                            applicationContext.getString(R.string.should_login_first)
                        )
                        versionText.set(
                            applicationContext.getString(R.string.start_cloud_game_user_center_relogin)
                        )
                    }
                }
            )
        }
    }

    private fun checkKtcpLogin() {
        i_2.c("checkKtcpLogin")
        // Already logged-in users and PC games both start KTCP login with the progress animation
        // from 0 to 1000.
        return if (loginManager().hasLogin(appId3, openId, gameType)) {
            i_2.c("checkKtcpLogin had login gameType = $gameType")
            startProgressAnim(0, 1000)
            setUiVisible(LaunchState.LOADING)
            startKtcpLogin()
        } else if (isPcGame(gameType)) {
            i_2.c("checkKtcpLogin pc game login")
            startProgressAnim(0, 1000)
            setUiVisible(LaunchState.LOADING)
            startKtcpLogin()
        } else {
            i_2.c("checkKtcpLogin online game login")
            // 登录展示弹窗
            m.a.a.c.f().c(EventShowKTCPPrivateDialog(true))
        }
    }

    private fun checkLogin() {
        i_2.c("checkLogin")
        // The channel decides which login path runs; both are private and are reached through
        // runCheckLogin.
        return if (ChannelConfig.isKtcpChannel()) {
            checkKtcpLogin()
        } else {
            checkStartLogin()
        }
    }

    private fun checkMaintain() {
        launchScope().launch(f1.f()) {
            cloudSdk().queryServiceStatus(
                getGameId(this@LaunchViewModel),
                object : CGServiceStatusListener {
                    override fun onSuccess(
                        serviceAvailable: Boolean,
                        serviceStatus: Int,
                        serviceTime: Long,
                        serviceEndTime: Long,
                        gameAvailable: Boolean,
                        gameStatus: Int,
                        gameTime: Long,
                        gameEndTime: Long,
                        extraTime: Long
                    ) {
                        // The launch goes on only when both the game and the service report
                        // available; the result is reported as 1 or 0 either way.
                        if (gameAvailable && serviceAvailable) {
                            reporter().reportResult(
                                27051,
                                0,
                                null,
                                eventParam = 1
                            )
                            runW2(this@LaunchViewModel)
                        } else {
                            reporter().reportResult(
                                27051,
                                0,
                                null,
                                eventParam = 0
                            )
                            // A cloud config value of "1" for game/ignore_maintain lets the launch
                            // proceed despite maintenance.
                            if (cloudSdk().getConfigValue("game", "ignore_maintain") == "1") {
                                runW2(this@LaunchViewModel)
                            } else {
                                // Times are formatted in the device's default locale and time
                                // zone, for example "2024-01-05 18:30".
                                val format = SimpleDateFormat(
                                    "yyyy-MM-dd HH:mm",
                                    Locale.getDefault()
                                )
                                // Game unavailability is checked first, so when both are down only
                                // the game message with gameTime is shown.
                                if (!gameAvailable) {
                                    val endDate = format.format(Date(gameTime))
                                    showMaintainMessage(endDate)
                                } else if (!serviceAvailable) {
                                    val startDate = format.format(Date(serviceTime))
                                    showServiceUnavailable(startDate)
                                }
                            }
                        }
                    }

                    override fun onError(subCode: Int, errorCode: Int, extra: Int) {
                        showErrorCode(subCode, errorCode, extra)
                    }

                    private fun showServiceUnavailable(time: String) {
                        setUiVisible(LaunchState.MAINTAIN)
                        descriptionText.set(
                            applicationContext.getString(R.string.service_not_available)
                        )
                        errorText.set(time)
                    }

                    private fun showMaintainMessage(time: String) {
                        setUiVisible(LaunchState.MAINTAIN)
                        descriptionText.set(
                            applicationContext.getString(R.string.game_not_available)
                        )
                        errorText.set(time)
                    }
                }
            )
        }
    }

    private fun checkPayChannel() {
        launchScope().launch(f1.f()) {
            cloudSdk().queryPayChannelConfig(
                ChannelConfig.getTvChannelName(),
                object : CGPayChannelConfigListener {
                    override fun onError(subCode: Int, errorCode: Int, extra: Int) {
                        showErrorCode(subCode, errorCode, extra)
                    }

                    override fun onSuccess(enabled: Boolean) {
                        // A pay channel that is enabled, or a login requirement, sends the flow to
                        // runR2; otherwise runW2 continues the launch.
                        if (enabled || isLoginRequired()) {
                            runR2(this@LaunchViewModel)
                        } else {
                            runW2(this@LaunchViewModel)
                        }
                    }
                }
            )
        }
    }

    private fun checkEthernet() {
        // 调试模式不检查带宽
        if (AppSettings.getDebugMode()) {
            proceedToNextStep()
        } else if (NetworkInfoHelper.getNetworkType(applicationContext) != 0) {
            // Legacy mode forces ethernet; other modes only recommend it.
            if (ChannelConfig.isLegacyMode()) {
                setUiVisible(LaunchState.FORCE_ETHERNET)
            } else {
                setUiVisible(LaunchState.RECOMMEND_ETHERNET)
            }
            reporter().reportResult(
                27055,
                0,
                mapOf("state" to "1")
            )
            // Registers this view model as the session listener so a later network change can
            // resume the flow.
            NetworkInfoHelper.addListener(applicationContext, this)
        } else {
            reporter().reportResult(
                27055,
                0,
                mapOf("state" to "0")
            )
            proceedToNextStep()
        }
    }

    /**
     * Static accessors let code outside the class reach private members and fields; each returns
     * exactly the field it reads, whatever its name.
     */
    companion object {
        const val MAX_PROGRESS_STEP = 1

        fun runCheckLogin(model: LaunchViewModel) {
            model.checkLogin()
        }

        fun runCheckPayChannel(model: LaunchViewModel) {
            model.checkPayChannel()
        }

        /**
         * Returns decodeHeight.
         */
        fun getGameTypeId(model: LaunchViewModel): Int {
            return model.decodeHeight
        }

        fun getCacheKey(model: LaunchViewModel): String {
            return model.cacheKey
        }

        fun runCheckAccountTag(model: LaunchViewModel) {
            model.checkAccountTag()
        }

        /**
         * Returns decodeWidth.
         */
        fun getLoadingProgress(model: LaunchViewModel): Int {
            return model.decodeWidth
        }

        /**
         * decodeView is lateinit; reading it before assignment throws
         * UninitializedPropertyAccessException.
         */
        fun getDecodeView(model: LaunchViewModel): AdapterDecodeView {
            return model.decodeView
        }

        fun runCheckSession(model: LaunchViewModel) {
            model.checkRecoverable()
        }

        /**
         * Returns gameViewReady.
         */
        fun isPaused(model: LaunchViewModel): Boolean {
            return model.gameViewReady
        }

        /**
         * Returns avgFrame.
         */
        fun getKeyPrefix(model: LaunchViewModel): String {
            return model.avgFrame
        }

        /**
         * Returns adapterChecked.
         */
        fun isLoggedIn(model: LaunchViewModel): Boolean {
            return model.adapterChecked
        }

        /**
         * Returns the shared AtomicBoolean itself, so callers that set it change the view model's
         * state.
         */
        fun getLaunchFlag(model: LaunchViewModel): AtomicBoolean {
            return model.cancelled
        }

        /**
         * Returns areaChecked.
         */
        fun hasInitError(model: LaunchViewModel): Boolean {
            return model.areaChecked
        }

        /**
         * Returns decodeLevel.
         */
        fun getRetryDelay(model: LaunchViewModel): Int {
            return model.decodeLevel
        }

        /**
         * Returns codec2Supported.
         */
        fun hasLaunched(model: LaunchViewModel): Boolean {
            return model.codec2Supported
        }

        /**
         * Returns ethernetFlag.
         */
        fun isSkipped(model: LaunchViewModel): Boolean {
            return model.ethernetFlag
        }

        fun getGameStartTime(model: LaunchViewModel): Long {
            return model.startTimeMillis
        }

        fun getCallbacks(model: LaunchViewModel): Map<String, () -> HashMap<String, Float>> {
            return model.callbacks
        }

        /**
         * Returns areaCode.
         */
        fun getSessionId(model: LaunchViewModel): String {
            return model.areaCode
        }

        fun getRetryCount(model: LaunchViewModel): Int {
            return model.retryCount
        }
    }
}
