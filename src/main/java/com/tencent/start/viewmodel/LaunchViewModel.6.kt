package com.tencent.start.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.config.AppSettings
import app.config.ChannelConfig
import app.config.DeviceConfig
import app.device.LoginErrorHandler
import app.download.SessionListener
import app.event.EventChildProtectAuth
import app.login.LoginType
import app.popup.FastClickFilter
import app.ui.click.GuardedClick
import app.viewmodel.BaseViewModel
import com.tencent.start.R
import com.tencent.start.game.AdapterDecodeView
import com.tencent.start.sdk.listener.CGGameStatusListener
import com.tencent.start.sdk.listener.CGStartChildProtectListener
import g.g.a.i_2
import i.b.f1
import kotlinx.coroutines.launch
import m.d.a.v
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
        LaunchStepCheckBlockPipeLineInit,
    }

    val progress = ObservableInt()
    val subtitleText = ObservableField<String>()
    val areaText = ObservableField<String>()
    val errorText = ObservableField<String>()
    val errorExtraCode = ObservableInt()
    val tipText2 = ObservableField<String>()
    val buttonText = ObservableField<String>()
    val bandwidthDialog = ObservableField<GuardedClick>()
    val dialogCommand = ObservableField<GuardedClick>()
    val clickCallback = ObservableField<GuardedClick>()
    val adapterDialog = ObservableField<GuardedClick>()
    val isNetworkUnstable = ObservableBoolean()
    val canRetryFlag = ObservableBoolean()


    val commonLaunchWarningShown = ObservableBoolean()
    val queueEnabled = ObservableBoolean()
    val stepFlag = ObservableBoolean()
    val bandwidthFlag = ObservableBoolean()
    val settingsFlag = ObservableBoolean()
    val settingsText = ObservableField<String>()

    var decodeView: AdapterDecodeView? = null

    var launchChecked = false
    var launchRetried = false

    @Volatile
    var cancelled = false
    var launchParam: String? = null
    var launchExtra: String? = null
    var launchTag: String? = null
    var launchMessage: String? = null
    var launchFinished = false
    var launchSource: String? = null

    // Cloud config keys, assigned on construction
    val keyAutoTest: String
    val actionKey: String
    val tunneledPlaybackKey: String
    val clientId: String
    val hardwareDecodeKey: String
    val extraParams: String
    val decodeResolutionKey: String
    val pollIntervalKey: String
    val channelId: String
    val speedMultiplierKey: String
    val swipeThresholdKey: String
    val swipeLimitKey: String
    val keyFrameRate: String
    var gameTimeMinutes = 0
    val launchRecords = ArrayList<String>()


    private fun applyGameDefaults() {
        // TV channels use fixed thresholds and ignore every per-game parameter and action control
        // below.
        if (ChannelConfig.isTvShow()) {
            AppSettings.pageSize = 50
            AppSettings.retryCount = 50
            AppSettings.minBuffer = 20
            AppSettings.setTimeoutMs(20)
            launchNextStep()
        } else {

            // Each game parameter overrides its setting only when present. A value that is not a
            // number makes toInt() or toFloat() throw, which aborts the rest of this method and
            // the launchNextStep() call.
            DeviceConfig.getGameParam("bandwidth_test_best")?.toInt()
                ?.let {
                    AppSettings.pageSize = it
                }
            DeviceConfig.getGameParam("bandwidth_test_need")?.toInt()
                ?.let {
                    AppSettings.retryCount = it
                }
            DeviceConfig.getGameParam("latency_test_best")?.toInt()
                ?.let {
                    AppSettings.minBuffer = it
                }
            DeviceConfig.getGameParam("latency_test_need")?.toInt()
                ?.let {
                    AppSettings.setTimeoutMs(it)
                }
            DeviceConfig.getGameParam("latency_display_low")?.toInt()
                ?.let {
                    AppSettings.maxBuffer = it
                }
            DeviceConfig.getGameParam("latency_display_high")?.toInt()
                ?.let {
                    AppSettings.maxCacheSize = it
                }
            DeviceConfig.getGameParam("custom_toast_duration")?.toInt()
                ?.let {
                    AppSettings.startBuffer = it
                }
            DeviceConfig.getGameParam(extraParams)?.toFloat()
                ?.let {
                    AppSettings.lowWaterMark = it
                }
            DeviceConfig.getGameParam(decodeResolutionKey)?.toFloat()
                ?.let {
                    AppSettings.highWaterMark = it
                }
            DeviceConfig.getGameParam(pollIntervalKey)?.toInt()
                ?.let {
                    AppSettings.pollIntervalSec = it
                    // cacheFactor and gameTimeMinutes are derived here and only when the poll
                    // interval key is present. For 300 seconds, cacheFactor is 60.0 and
                    // gameTimeMinutes is 5, with integer division dropping any remainder.
                    AppSettings.cacheFactor = AppSettings.pollIntervalSec * 0.2
                    gameTimeMinutes = AppSettings.pollIntervalSec / 60
                }

            DeviceConfig.getGameParam(channelId)
                ?.toFloat()
                ?.let { AppSettings.seekStep = it
                }
            DeviceConfig.getGameParam(speedMultiplierKey)
                ?.toFloat()
                ?.let { AppSettings.speedMultiplier = it
                }
            DeviceConfig.getGameParam(swipeThresholdKey)
                ?.toFloat()
                ?.let {
                    AppSettings.setSwipeThreshold(it)
                }
            DeviceConfig.getGameParam(swipeLimitKey)
                ?.toFloat()
                ?.let {
                    AppSettings.setSwipeLimit(it)
                }
            DeviceConfig.getGameParam(keyFrameRate)
                ?.toInt()
                ?.let {
                    AppSettings.connectTimeoutMs = it
                }
            // A flag is on only for the exact string "1". Any other value or a missing entry turns
            // it off, so these four settings are always overwritten on this path.
            AppSettings.smoothPlayback = DeviceConfig.getActionControl(keyAutoTest) == "1"
            AppSettings.tunneledPlayback = DeviceConfig.getActionControl(tunneledPlaybackKey) == "1"
            AppSettings.debugMode = DeviceConfig.getActionControl(clientId) == "1"
            AppSettings.hardwareDecode = DeviceConfig.getActionControl(hardwareDecodeKey) == "1"
            // The next step runs only after every setting above is applied, so later steps see the
            // final values.
            launchNextStep()
        }
    }

    private fun checkBandwidth() {
        launchScope().launch(ChannelConfig.ioDispatcher()) {
            // A paused view model skips the test entirely, and no step advances from here in that
            // case.
            if (isPaused) return@launch
            streamPlayer().startBandwidthTest(object : CGGameStatusListener {
                override fun onGameStatus(status: Int, message: String) {
                    i_2.c("LaunchViewModel bandwidth $status : $message")
                    // The raw message is stored before the status is examined, so every status,
                    // including ignored ones, updates it.
                    setBandwidthMessage(message)
                    when (status) {
                        34 -> {
                            val (errorCode, flag, deviceMessage) = parseBandwidthTriple(message)
                            showErrorCode(errorCode, flag, deviceMessage)
                        }

                        // Status 18 shows a plain message when LoginErrorHandler classifies the
                        // result as an empty bandwidth test, and an error code otherwise. Status
                        // 34 always shows the code.
                        18 -> {
                            val (errorCode, flag, deviceMessage) = parseBandwidthTriple(message)
                            if (LoginErrorHandler.isBandwidthTestEmpty(context(), errorCode, flag, deviceMessage)) {
                                showErrorMessage(errorCode, flag, deviceMessage)
                            } else {
                                showErrorCode(errorCode, flag, deviceMessage)
                            }
                        }

                        17 -> {
                            val (detectBefore, bandwidthMbps, latency) = parseBandwidthFlag(message)
                            // The detect flag is reported as 1 or 0 under both 27011 and 27078.
                            val detectResult = if (detectBefore) 1 else 0
                            reporter().reportResult(27011, detectResult)
                            reporter().reportResult(27078, 0, null, detectResult)
                            val latencyOverride = preferences().getInt("override_latency", -1)
                            // A positive "override_bandwidth" preference replaces the measured
                            // value; otherwise bandwidthMbps is divided by 1024 twice, e.g.
                            // 8388608 becomes 8. A zero or negative override counts as unset, as
                            // does the -1 default.
                            val bandwidth = preferences().getInt("override_bandwidth", -1).takeIf { mean ->
                                mean > 0
                            } ?: (bandwidthMbps / 1024 / 1024)
                            // Latency follows the same rule: only a positive "override_latency"
                            // replaces the measured latency, so zero cannot be forced through the
                            // preference.
                            val latencyValue = latencyOverride.takeIf { override -> override > 0 } ?: latency
                            this@LaunchViewModel.bandwidthMbps.set(bandwidth)
                            this@LaunchViewModel.latencyMs.set(latencyValue)
                            // When hardwareDecode is on, the bandwidth and latency thresholds are
                            // skipped entirely and launch starts with result 0, whatever was
                            // measured.
                            if (AppSettings.hardwareDecode) {
                                reporter().reportResult(27012, 0)
                                // testedGameId is recorded only on the paths that start the
                                // launch, never when an alert or shortage screen is shown.
                                testedGameId = gameId
                                startLaunch()
                            } else if (bandwidth < AppSettings.pageSize || latencyValue > AppSettings.minBuffer) {
                                when {
                                    // Falling between the two threshold pairs, at least retryCount
                                    // bandwidth and at most getTimeoutMs() latency, shows an alert
                                    // instead of blocking. Anything worse is reported as 1 and
                                    // shown as a shortage.
                                    bandwidth >= AppSettings.retryCount && latencyValue <= AppSettings.getTimeoutMs() -> {
                                        reporter().reportResult(27012, 2)
                                        updateBandwidthAlert(bandwidth, latencyValue)
                                    }

                                    else -> {
                                        reporter().reportResult(27012, 1)
                                        showBandwidthShortage(bandwidth, latencyValue)
                                    }
                                }
                            } else {
                                reporter().reportResult(27012, 0)
                                testedGameId = gameId
                                startLaunch()
                            }
                        }

                        else -> Unit
                    }
                }
            })
        }
    }

    private fun checkArea() {
        launchScope().launch(f1.f()) {
            if (launchChecker().getAreaResult()) {
                reporter().reportResult(
                    27049,
                    3,
                    launchInfo().reportProperties(),
                    1,
                )
                continueLaunch()
            } else {
                reporter().reportResult(
                    27049,
                    3,
                    launchInfo().reportProperties(),
                    0,
                )
                v.a(this@LaunchViewModel.context()) {
                    val gameInfo = gameRepository().findGame(gameId)
                    // The continue prompt is offered either when area warnings are allowed, or for
                    // a subscription-mode game the user owns. Otherwise the area is shown as
                    // unsupported with no way to continue.
                    if (allowAreaWarning() ||
                        (gameInfo?.isSubscriptionMode() == true && gameInfo.isMyGame != 0)
                    ) {
                        continueText.set(
                            applicationContext.getString(R.string.area_warning_continue),
                        )
                        continueClick.set(
                            GuardedClick { view ->
                                if (FastClickFilter.isFastClick(view)) {
                                    return@GuardedClick
                                }
                                onReturn()
                            },
                        )
                        cancelText.set(applicationContext.getString(R.string.cancel))
                        cancelClick.set(
                            GuardedClick { view ->
                                cancelCallback.get()?.dispatch(view)
                            },
                        )
                        areaWarningText.set(
                            applicationContext.getString(R.string.game_area_warning),
                        )
                        setUiVisible(LaunchState.COMMON_LAUNCH_WARNING)
                    } else {
                        setUiVisible(LaunchState.AREA_UNSUPPORTED)
                    }
                }
            }
        }
    }

    private fun checkBlockPipelineFinish() {
        i_2.c("checkBlockPipelineFinish")
        // When the pipeline is not ready, the flow stops on the block screen instead of advancing.
        if (launchChecker().isPipelineReady()) {
            launchNextStep()
        } else {
            setUiVisible(LaunchState.BLOCK_PIPE_LINE_INIT)
        }
    }

    private fun checkChildProtectLogin() {
        // At most one lan state is reported, in priority order: lanEnabled, then prefer, then
        // trial.
        if (appState().lanEnabled.get()) {
            reporter().reportResult(27053, 0, mapOf("state" to "0"))
        } else if (isLanPrefer()) {
            reporter().reportResult(27053, 0, mapOf("state" to "1"))
        } else if (isLanTrial()) {
            reporter().reportResult(27053, 0, mapOf("state" to "2"))
        }
        reporter().reportResult(27054, 0, null)
        // Tourist logins skip the child protection check and move to the next step at once.
        if (currentUser().value?.platformValue == LoginType.TOURIST) {
            reporter().reportResult(27080, 0, null)
            launchNextStep()
            return
        }
        launchScope().launch(f1.f()) {
            streamPlayer().checkChildProtect(
                gameId,
                accountId,
                getChildProtectToken(),
                object : CGStartChildProtectListener {

                    override fun onOK() {
                        reporter().reportResult(
                            27080,
                            0,
                            null,
                            1,
                        )
                        continueLaunch()
                    }

                    override fun onProtectInstruction(
                        action: Int,
                        protectGameId: String?,
                        msg: String,
                        url: String,
                        needLineTime: Int,
                        rule: String,
                        trace: String,
                    ) {
                        // Actions 1 and 2 stop on a warning or forbidden screen, and action 3
                        // posts an auth event carrying the url. Every other action continues the
                        // launch.
                        when (action) {
                            1 -> {
                                reporter().reportResult(
                                    27080,
                                    0,
                                    null,
                                    1,
                                )
                                showWarning(msg)
                            }

                            2 -> {
                                reporter().reportResult(
                                    27080,
                                    0,
                                    null,
                                    0,
                                    action.toString(),
                                )
                                showForbidden(msg)
                            }

                            3 -> {
                                reporter().reportResult(
                                    27080,
                                    0,
                                    null,
                                    0,
                                    action.toString(),
                                )
                                // The event is tagged with this view model's toString() so the
                                // receiver can match it to this launch.
                                m.a.a.c.f().c(
                                    EventChildProtectAuth(
                                        this@LaunchViewModel.toString(),
                                        0,
                                        url,
                                    ),
                                )
                            }

                            else -> {
                                reporter().reportResult(
                                    27080,
                                    0,
                                    null,
                                    1,
                                )
                                continueLaunch()
                            }
                        }
                        // The rule and trace are reported back for every instruction, after
                        // whichever action above has run.
                        streamPlayer().reportChildProtectRule(accountId, gameId, getChildProtectToken(), rule, trace)
                    }

                    override fun onError(id: Int, status: Int, errcode: Int) {
                        reporter().reportResult(
                            27080,
                            0,
                            null,
                            0,
                            "$status;$errcode",
                        )
                        // Posts the Unit result of showErrorCode
                        m.a.a.c.f().c(showErrorCode(id, status, errcode))
                    }

                    private fun showForbidden(message: String) {
                        setUiVisible(LaunchState.CHILD_PROTECT_FORBIDDEN)
                        forbiddenText.set(message)
                    }

                    private fun showWarning(message: String) {
                        setUiVisible(LaunchState.CHILD_PROTECT_WARNING)
                        warningText.set(message)
                    }
                },
            )
        }
    }

    companion object

}
