package com.tencent.start.viewmodel

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.databinding.ObservableBoolean
import app.ui.click.GuardedClick
import app.download.NetworkHelper
import app.download.SessionListener
import app.start.report.reportResult
import app.viewmodel.BaseViewModel
import app.config.ChannelConfig
import app.config.DeviceConfig
import com.tencent.start.common.PayDevice
import app.zone.ZoneStore
import app.decode.DecodePerfTest
import app.event.EventGameExit
import app.event.ExitReason
import app.event.GameNotifyEvent
import com.tencent.start.event.GameReadyEvent
import app.event.PlayCallStartEvent
import com.tencent.start.sdk.CGDecodeAbilityListener
import com.tencent.start.sdk.IStartCGSettings
import com.tencent.start.sdk.listener.CGGameStatusListener
import com.tencent.start.sdk.listener.CGStartGameParam
import common.util.log.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.koin.core.KoinComponent

class LaunchViewModel : BaseViewModel(), SessionListener, KoinComponent {

    enum class LaunchStep {
        LaunchStepCheckArea,
        LaunchStepCheckGameTime,
        LaunchStepCheckMaintain,
        LaunchStepCheckGameController,
        LaunchStepCheckChildProtectLogin,
        LaunchStepCheckNetworkType,
        LaunchStepCheckRecoverable,
        LaunchStepStart,
        LaunchStepPullCloudConfig,
        LaunchStepCheckQuitting,
        LaunchStepRecommendGameMode,
        LaunchStepDetectDecodeAbility,
        LaunchStepAdapterDetect,
        LaunchStepCheckLogin,
        LaunchStepCheckPlugin,
        LaunchStepCheckBlockPipeLineInit
    }

    companion object

    private fun detectDecodeAbility() {

        // With device features disabled, all decode and area checks are treated as passed and
        // detection is skipped, so the flow goes straight to the next step.
        if (DeviceConfig.featuresDisabled) {
            areaChecked = true
            codec2Supported = true
            avcHighResSupported = true
            codec2Supports1080p = true
            ethernetFlag = true
            invokeNextStep()
            return
        }

        Logger.info("enter detectDecodeAbility")
        // Detection is started on the main dispatcher; its callbacks then read the display and
        // write cgSettings from there.
        scope().launch(Dispatchers.Main) {
        DecodePerfTest.detectDecodeAbility(object : CGDecodeAbilityListener {
            override fun onSuccess(ability: String) {
                Logger.info("enter detectDecodeAbility success")
                setDecodeAbility(ability)

                // Only when there is no init error and no launch yet is the hardware-decoder
                // warning shown; that branch does not call finishDecodeDetect, so the flow waits
                // on the UI.
                if (!hasInitError() && !hasLaunched()) {
                    setUiVisible(LaunchState.NO_HADEWARE_DECODEC)
                } else {
                    val context = context()
                    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val dm = DisplayMetrics()
                    wm.defaultDisplay.getRealMetrics(dm)

                    // Only an exact 1280x720 real display size pins both H.264 and H.265 output to
                    // 1280x720; any other size, including 720x1280, leaves the resolution alone.
                    if (dm.widthPixels == 1280 && dm.heightPixels == 720) {
                        Logger.info("LaunchViewModel detectDecodeAbility is 720P")

                        setDecodeFlag(false)
                        cgSettings.putExtra("performance", "h264_width", "1280")
                        cgSettings.putExtra("performance", "h264_height", "720")

                        cgSettings.putExtra("performance", "h265_width", "1280")
                        cgSettings.putExtra("performance", "h265_height", "720")
                    }

                    // The codec extra is "2" after a launch and "1" otherwise, written as strings
                    // because cgSettings extras are string values.
                    if (hasLaunched()) {
                        cgSettings.putExtra("performance", "video_codec", 2.toString())
                    } else {
                        cgSettings.putExtra("performance", "video_codec", 1.toString())
                    }
                    finishDecodeDetect()
                }
            }

            override fun onError(errorCode: Int, first: Int, last: Int) {
                Logger.info("enter detectDecodeAbility onError")

                // A failed detection still finishes the detect step, so launch continues with
                // whatever decode settings are already in place.
                finishDecodeDetect()
            }
        })
        }
    }

    private fun firstStep() {
        Logger.info("LaunchActivity firstStep")
        currentStepIndex = 0
        invokeNextStep()
    }

    // Applies the decoder settings entered on the user debug page, if all of them are set
    private fun tryDebugConfig(): Boolean {

        val codecType = cgSettings.getExtra("user_debug", "video_codec")
        val codecFlag = if (codecType == "h264") {
                1
            } else if (codecType == "h265") {
                2
            } else {
                0
            }

        val fpsString = cgSettings.getExtra("user_debug", "fps")
        // A non-numeric fps or resolution string throws NumberFormatException here; an empty one
        // counts as 0, meaning not set.
        val fps = if (fpsString.isNotEmpty()) fpsString.toInt() else 0

        val resolutionString = cgSettings.getExtra("user_debug", "resolution")
        val resolution = if (resolutionString.isNotEmpty()) resolutionString.toInt() else 0

        val dropFrameString = cgSettings.getExtra("user_debug", "drop_frame")
        // Drop-frame maps "true" to 2 and "false" to 1; anything else is 0, meaning not set.
        val dropFrame =  when (dropFrameString){
            "true" -> 2
            "false" -> 1
            else -> 0
        }

        val viewModeString = cgSettings.getExtra("user_debug", "view_mode")
        // View mode falls back to 1 (surface view) for any other value, so it never blocks the
        // debug config from applying.
        val viewMode =  when (viewModeString){
            "surface_view" -> 1
            "texture_view" -> 2
            else -> 1
        }

        // Debug settings apply only if codec, fps, resolution and drop-frame are all set. For
        // example, codec "h265", fps "60", resolution "1080" and drop_frame "false" call
        // applyDecoderConfig(60, 2, 1080, 1, 3, 1) and return true.
        if (codecFlag != 0 && fps != 0 && resolution != 0 && dropFrame != 0) {
            applyDecoderConfig(fps, codecFlag, resolution, dropFrame, 3, viewMode)
            return true
        }

        return false
    }

    // Runs the next launch step and reports it
    private fun invokeNextStep() {

        val stepList = stepDefinitions
        val stepCount = stepList.size

        // Steps run in stepDefinitions order; a negative index or one at or past the end means the
        // flow is finished, so calls beyond the last step do nothing.
        if (currentStepIndex < 0 || stepCount == 0 || stepCount <= currentStepIndex) {
            return
        }

        // The index is advanced before the step runs, so a step that calls invokeNextStep itself,
        // directly or from a callback, moves on to the following entry rather than repeating
        // itself.
        val index = currentStepIndex
        currentStepIndex += 1

        val step = stepList[index]
        val desc = step.first
        val stepFun = step.second
        val flag = step.third

        Logger.info("LaunchActivity Invoke Step ${index} ${"[" + desc + "]"}")
        // The report carries the step's LaunchStep ordinal, not its list position, so reordering
        // stepDefinitions keeps report values stable while reordering the enum changes them.
        reportContext().reportResult(27010, flag.ordinal, mapOf<String, String?>("game_id" to gameId))
        stepFun()
    }

    private fun enableDecoderLog() {
        val decoderConfig = DeviceConfig.getBuildInfoValue("decoder_log_enable")

        // Any non-empty build-info value turns the decoder log on; the value itself is not
        // checked.
        if (decoderConfig.isNotEmpty()) {
            cgSettings.putExtra("setting", "decoder_log_enable", "1")
        }
    }

    private fun playGame() {
        Logger.info("notifyScene: play game")

        // The zone is saved before the play request, so it is stored even if the coroutine below
        // returns early.
        ZoneStore.savePlayZoneId(storage(), gameId, zoneId)

        EventBus.getDefault().post(GameNotifyEvent("play"))
        reportContext().reportResult(27014, 0)

        scope().launch(ChannelConfig.dataScope) {

            // The playing flag is set only after the logged-in check passes, and before the paused
            // check, so a paused view model is still marked as playing.
            if (isLoggedIn()) {
                return@launch
            }

            setPlayingFlag(true)
            if (isPaused()) {
                return@launch
            }
            EventBus.getDefault().post(PlayCallStartEvent())

            startSdk().playGame(object : CGGameStatusListener {
                override fun onGameStatus(code: Int, message: String) {
                    Logger.info("LaunchViewModel play: $code : $message")
                    setGameMessage(message)
                    when (code) {
                    32 -> {
                        run {
                            reportContext().reportResult(27058, 1)
                            EventBus.getDefault().post(GameReadyEvent(this@LaunchViewModel.toString(), true))
                        }
                    }
                    217 -> {
                        run {
                            // Each status 217 message is appended to cacheKeys with no
                            // de-duplication.
                            cacheKeys.add(message)
                        }
                    }
                    34 -> {
                        run {
                        // Queueing is cleared before the error is parsed, so the queue UI ends
                        // even if parsing fails.
                        queueing.set(false)
                        val (exitType, operationStep, errorCode) = parseErrorJson(message)
                        setCodecValues(exitType, operationStep, errorCode)
                        }
                    }
                    36 -> {
                        run {
                        EventBus.getDefault().post(EventGameExit(ExitReason.EXIT_GAME_QUIT))
                        }
                    }
                    209 -> {
                        run {
                        EventBus.getDefault().post(EventGameExit(ExitReason.EXIT_LOGIN_OTHER_SIDE))
                        }
                    }
                    204 -> {
                        run {
                        val isOvertime = isOvertime()
                        EventBus.getDefault().post(EventGameExit(ExitReason.EXIT_GAME_TIME_RUNS_OUT, isOverTime = isOvertime))
                        }
                    }
                    51 -> {
                        run {
                        // Game info is copied into the app manager's store only when the local DAO
                        // has a record for the current game id.
                        val gameInfo = gameDao().findGameInfo(getGameId())
                        if (gameInfo != null) {
                            appManager().gameInfoDao().save(gameInfo)
                        }
                        }
                    }
                    else -> {}
                }
                }
            })
        }
    }

    private fun startStepFlow() {

        // Network type 0 is reported as state "0", and every other type as "1".
        val networkType = NetworkHelper.getNetworkType(context())

        if (networkType != 0) {
            reportContext().reportResult(27056, 0, mapOf<String, String?>("state" to "1"))
        } else {
            reportContext().reportResult(27056, 0, mapOf<String, String?>("state" to "0"))
        }

        // This view model registers as the network listener here, before the first step or the
        // recommendation UI runs.
        NetworkHelper.register(this)

        // The game mode recommendation is shown only once
        if (PayDevice.recommendGameModeEnabled() && !storage().getBoolean(recommendModeKey, false)) {
            storage().putBoolean(recommendModeKey, true)
            setUiVisible(LaunchState.RECOMMEND_GAME_MODE)
        } else {
            invokeNextStep()
        }
    }

    fun start() {
        scope().launch(ChannelConfig.dataScope) {
            if (isPaused()) {
                return@launch
            }
            // The zone JSON is built by concatenating strings and takes its value from
            // getUserId(); quotes in that value are not escaped.
            val param = CGStartGameParam.Builder(getClientId(), getGameId(), "{\"game_zone_id\" : \""+getUserId()+"\"}", getSessionId())
            .build()
            startSdk().startGame(param, object : CGGameStatusListener {
                override fun onGameStatus(code: Int, message: String) {
                    Logger.info("LaunchViewModel startGame: $code : $message")
                    setGameMessage(message)
                    when (code) {
                        3 -> {
                            run {
                                val index = parseQueueIndex(message)
                                setQueueIndex(index)
                                setQueueEnabled(true)
                            }
                        }
                        13 -> {
                            run {
                                onGameLaunched()
                            }
                        }
                        21 -> {
                            run {
                                // The wait time is whole seconds since the game start time, for
                                // example 125400 ms gives "125".
                                if (launchInProgress) {
                                    reportContext().reportResult(27013, 1)
                                    val mapAttr = mapOf<String, String?>("wait_time" to ((System.currentTimeMillis() - getGameStartTime()) / 1000).toString())
                                    reportContext().reportResult(27209, 0, mapAttr)
                                    reportContext().reportResult(27079, 0, mapAttr)
                                    setUiVisible(LaunchState.QUEUE_FINISH)
                                    // Once the queue finishes, a 120 countdown is started; a queue
                                    // end while no launch is in progress goes to the health-advice
                                    // path instead.
                                    startCountdown(120)
                                } else {
                                    reportContext().reportResult(27013, 2)
                                    Logger.info("LaunchViewModel healthGameAdvice rukou3")
                                    startHealthGameAdvice()
                                }
                            }
                        }
                        // Status codes 4, 14 and 34 all carry an error JSON, which is parsed into
                        // exit type, operation step and error code.
                        4, 14, 34 -> {
                            run {
                                val (exitType, operationStep, errorCode) = parseErrorJson(message)
                                setCodecValues(exitType, operationStep, errorCode)
                            }
                        }
                    }
                }
            })
        }
    }

    fun quitGame() {
        startSdk().quitGame()
    }

    fun getRegionParams(): Triple<String?, String?, String?> {
        return Triple(cloudConfigUrl, ipAddress, location)
    }

    private var launchInProgress = false
    private var areaChecked = false
    private var codec2Supported = false
    private var avcHighResSupported = false
    private var codec2Supports1080p = false
    private var currentStepIndex = 0

    lateinit var titleText: androidx.databinding.ObservableField<String>
    lateinit var progress: androidx.databinding.ObservableInt
    lateinit var subtitleText: androidx.databinding.ObservableField<String>
    lateinit var areaText: androidx.databinding.ObservableField<String>
    lateinit var bandwidthField: androidx.databinding.ObservableInt
    lateinit var gameName: androidx.databinding.ObservableField<String>
    lateinit var errorText: androidx.databinding.ObservableField<String>
    lateinit var tipText: androidx.databinding.ObservableField<String>
    lateinit var colorValue: androidx.databinding.ObservableInt
    lateinit var errorExtraCode: androidx.databinding.ObservableInt
    lateinit var areaDialog: androidx.databinding.ObservableField<GuardedClick>
    lateinit var continueCommand: androidx.databinding.ObservableField<GuardedClick>
    lateinit var cancelCommand: androidx.databinding.ObservableField<GuardedClick>
    lateinit var confirmCommand: androidx.databinding.ObservableField<GuardedClick>
    lateinit var delayCommand: androidx.databinding.ObservableField<GuardedClick>
    lateinit var gamepadWindowsDialog: androidx.databinding.ObservableField<GuardedClick>
    lateinit var pluginUpgradeLoadingDialog: androidx.databinding.ObservableField<GuardedClick>
    lateinit var canRetryFlag: ObservableBoolean
    lateinit var copyGainButtonText: androidx.databinding.ObservableField<String>
    lateinit var copyGainAction: androidx.databinding.ObservableField<GuardedClick>
    lateinit var launchingVisible: ObservableBoolean
    lateinit var overtimeFlag: ObservableBoolean
    lateinit var queueEnabled: ObservableBoolean

    lateinit var storeVisible: ObservableBoolean
    lateinit var macAddressFlag: ObservableBoolean
    lateinit var areaChecking: ObservableBoolean
    lateinit var maintainTitle: ObservableBoolean

    lateinit var decodeChecking: ObservableBoolean
    lateinit var cancelEnabled: ObservableBoolean
    lateinit var queueing: ObservableBoolean
    lateinit var launchFailed: ObservableBoolean
    private lateinit var cgSettings: IStartCGSettings
    lateinit var settingsEnabled: ObservableBoolean
    lateinit var settingsText: androidx.databinding.ObservableField<String>

    lateinit var launchSource: String
    private var loginToken: String? = null
    private var gameId: String? = null
    private var areaCode: String? = null
    private var zoneId: String? = null
    private var accountTag: String? = null
    private var openId: String? = null
    private var accessToken: String? = null
    private var childProtectRule: String? = null
    private var gameType: String? = null
    private var extraAppId: String? = null
    private var cloudConfigUrl: String? = null
    private var ipAddress: String? = null
    private var location: String? = null
    private var ethernetFlag = false

    private lateinit var recommendModeKey: String
    private lateinit var appId: String
    private lateinit var secondAppId: String
    private lateinit var channelKey: String
    lateinit var cacheKeys: ArrayList<String>
    /**
     * Each launch state is paired with the observable flag that shows its UI.
     */
    private lateinit var stepStateCallbacks: List<Pair<LaunchState, ObservableBoolean>>
    /**
     * Each entry holds a log label, the step body, and the enum value that is reported. The order
     * of this array is the launch order.
     */
    private lateinit var stepDefinitions: Array<Triple<String, () -> Unit, LaunchStep>>

}
