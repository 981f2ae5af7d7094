package com.tencent.start.viewmodel

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.tencent.start.sdk.IStartCGSettings
import com.tencent.start.sdk.listener.CGStartUserVipInfoListener
import app.common.log.Logger
import app.ui.click.GuardedClick
import app.download.NetworkHelper
import app.download.SessionListener
import app.viewmodel.BaseViewModel
import app.config.AppSettings
import app.config.ChannelConfig
import app.decode.DecodePerfTest
import app.event.GameStatusEvent
import app.event.GameTimeUpdateEvent
import i.b.f1
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.runOnUiThread
import org.koin.core.KoinComponent
import java.util.ArrayList

class LaunchViewModel(application: Application)
    : BaseViewModel(application), SessionListener, KoinComponent {

    companion object

    private var startTime: Long = 0L

    private var ethernetFlag: Boolean = false

    private var queueIndex = 0

    private var h264Supported = false

    private var h265Supported = false

    private var h264Enabled = false

    private var h265Enabled = false

    private var regionCounts = 0

    private var downloadSpeed = 0

    private var latency = 0

    private var testIndex = 0

    private var testCount = 0

    private var canRetry = false

    private var quitting = false

    private var gameStarted = false

    private val progress = ObservableInt()

    private val tipText = ObservableField<String>()

    private val delayField = ObservableInt()

    private val bandwidthField = ObservableInt()

    private val tipText2 = ObservableField<String>()

    private val actionLabel = ObservableField<String>()

    private val stepProgress = ObservableInt()

    private val errorText = ObservableField<String>()

    private val messageText = ObservableField<String>()

    private val loadingFlag = ObservableBoolean()

    private val subTitleText = ObservableField<String>()

    private val blockPipelineReady = ObservableBoolean()

    private val recommendCommand = ObservableField<GuardedClick>()

    private val bandwidthDialog = ObservableField<GuardedClick>()

    private val onQuitCommand = ObservableField<GuardedClick>()

    private val gotoVipCenterCommand = ObservableField<GuardedClick>()

    private val cancelCommand3 = ObservableField<GuardedClick>()

    private val dialogCommand = ObservableField<GuardedClick>()

    private val confirmCommand = ObservableField<GuardedClick>()

    private val backCommand = ObservableField<GuardedClick>()

    private val commonLaunchWarningDialog = ObservableField<GuardedClick>()

    private val adapterDialog = ObservableField<GuardedClick>()

    private val pluginMemoryJumpDialog = ObservableField<GuardedClick>()

    private val canRetryFlag = ObservableBoolean()

    private val overtimeFlag = ObservableBoolean()

    private val quitFlag = ObservableBoolean()

    private val maintainMessage = ObservableBoolean()

    private val actionButtonText = ObservableBoolean()

    private val cgSettings: IStartCGSettings

    private var userToken: String? = null

    private var gameId: String = ""

    private var areaCode: String? = null

    private var childProtectRule: String? = null

    private var appId3: String? = null

    private var processId: String? = null

    private var instanceId: String? = null

    private var ipAddress: String? = null

    private var location: String? = null

    private var telecomOperator: String? = null

    private var tipShown: Boolean = false

    private val appId2: String?

    private val channelId: String?

    private val channelId2: String?

    private val cacheKeys = ArrayList<String>()

    /**
     * Posts exactly one GameTimeUpdateEvent per query: the first flag says whether the query
     * succeeded, the second whether the parsed result allows play.
     */
    fun checkGameTimeForQueue() {
        viewModelScope.launch(f1.f()) {
            Logger.info("checkGameTimeForQueue token = $sessionToken")
            cgService().queryUserVipInfo(sessionToken, object: CGStartUserVipInfoListener {
                override fun onSuccess(userTimeInfo: String) {
                    // A null result from checkParamMap is treated like a negative answer, not as
                    // an error.
                    checkParamMap(userTimeInfo, true)?.run {
                        if (second) {
                            EventBus.getDefault().post(GameTimeUpdateEvent(true, true))
                        } else {
                            EventBus.getDefault().post(GameTimeUpdateEvent(true, false))
                        }
                    } ?: EventBus.getDefault().post(GameTimeUpdateEvent(true, false))
                }

                override fun onError(errorType: Int, errorCode: Int, subCode: Int) {
                    Logger.error("checkGameTimeForQueue onError $errorType-$errorCode-$subCode")
                    EventBus.getDefault().post(GameTimeUpdateEvent(false, false))
                }
            })
        }
    }

    fun retry() {
        retryLaunch()
    }

    /**
     * The error text is cleared before the report, and the game screen is set up before launchGame
     * runs.
     */
    fun continueLaunch() {
        errorText.set("")
        val map = mapOf(
                "bandwidth" to bandwidthField.get().toString(),
                "delay" to delayField.get().toString(),
                "action" to "continue"
        )
        reporter.onEvent(27028, 0, map)
        startGame(gameId)
        launchGame()
    }

    fun onRetry() {
        retryLaunch()
    }

    fun getTips2(): ObservableField<String> {
        return tipText2
    }

    fun getBackCommand(): ObservableField<GuardedClick> {
        return backCommand
    }

    /**
     * Status 0 and 1 change the UI; any other status is logged and ignored. UI updates are posted
     * to the main thread because this callback may arrive elsewhere.
     */
    override fun onNetworkStatusChanged(status: Int, connected: Boolean) {
        Logger.debug("onNetworkStatusChanged status: $status")
        if (status == 0) {
            context.runOnUiThread {
                setUiVisible(LaunchState.CHANGED_TO_ETHERNET)
            }
        } else if (1 == status) {
            // The channel setting decides whether ethernet is forced or only recommended.
            if (ChannelConfig.isEthernetForced()) {
                context.runOnUiThread {
                    setUiVisible(LaunchState.FORCE_ETHERNET)
                }
            } else {
                context.runOnUiThread {
                    setUiVisible(LaunchState.RECOMMEND_ETHERNET)
                }
            }
        }
    }

    fun getConfirmCommand(): ObservableField<GuardedClick> {
        return confirmCommand
    }

    fun getLoading(): ObservableBoolean {
        return loadingFlag
    }

    fun getVisible(): ObservableBoolean {
        return blockPipelineReady
    }

    /**
     * Throws if the game id is not in the local database.
     */
    private fun startGame(gameId: String) {
        setUiVisible(LaunchState.LAUNCHING)
        val gameName = gameDao().query(gameId)!!.name
        actionLabel.set(gameName)
    }

    private fun setPluginMemoryJumpDialog(command: GuardedClick) {
        pluginMemoryJumpDialog.set(command)
    }

    private fun setBandwidthDialog(command: GuardedClick) {
        bandwidthDialog.set(command)
    }

    fun setCancelCommand(command: GuardedClick) {
        cancelCommand3.set(command)
    }

    fun setConfirmCommand(command: GuardedClick) {
        // This stores into commonLaunchWarningDialog, not confirmCommand, which getConfirmCommand
        // returns.
        commonLaunchWarningDialog.set(command)
    }

    fun setRetryCommand(command: GuardedClick) {
        // This stores into adapterDialog.
        adapterDialog.set(command)
    }

    fun setGotoVipCenter(gotoVipCenter: GuardedClick) {
        gotoVipCenterCommand.set(gotoVipCenter)
    }

    fun setOnQuit(onQuit: GuardedClick) {
        onQuitCommand.set(onQuit)
    }

    /**
     * Throws if client_info, result or any listed key is missing, or if result is empty; only the
     * first result entry is used.
     */
    private fun parseClientInfo(message: String): Triple<Boolean?, Int?, Int?> {
        val json = Json.parseToJsonElement(message)
        val clientInfo = json.jsonObject["client_info"]!!.jsonObject
        val result = json.jsonObject["result"]!!.jsonArray
        Logger.json(clientInfo.toString())
        ipAddress = clientInfo["ip"]!!.jsonPrimitive.content
        // Joined as "province-city", e.g. province "A" and city "B" give "A-B".
        location = "${clientInfo["province"]!!.jsonPrimitive.content}-${clientInfo["city"]!!.jsonPrimitive.content}"
        telecomOperator = clientInfo["telecom"]!!.jsonPrimitive.content
        // Null when the value is present but not a boolean literal; a missing key still throws.
        val supported = clientInfo["supported"]!!.jsonPrimitive.booleanOrNull
        val speed = result[0].jsonObject["download"]!!.jsonPrimitive.int
        val latency = result[0].jsonObject["latency"]!!.jsonPrimitive.int
        return Triple(supported, speed, latency)
    }

    private fun parseTestResultOne(message: String): Triple<Int?, Int?, Int?> {
        val json = Json.parseToJsonElement(message)
        // Logged before validation, so missing fields show as null here and then throw below.
        Logger.info("parseTestResultOne ${json.jsonObject["zoneId"]}:${json.jsonObject["ip"]}: ${json.jsonObject["latency"]}ms")
        val index = json.jsonObject["index"]!!.jsonPrimitive.int
        val download = json.jsonObject["download"]!!.jsonPrimitive.int
        val lat = json.jsonObject["latency"]!!.jsonPrimitive.int
        return Triple(index, download, lat)
    }

    /**
     * Failures are only logged; processId may already be set when instanceId fails, leaving the
     * pair mismatched.
     */
    private fun recordTraceId(message: String) {
        try {
            val json = Json.parseToJsonElement(message)
            processId = json.jsonObject["processId"]!!.jsonPrimitive.content
            instanceId = json.jsonObject["instanceId"]!!.jsonPrimitive.content
        } catch (e: Throwable) {
            Logger.warn("Error when recordTraceId from message: $message")
        }
    }

    /**
     * Throws if queue_index is absent or not an integer; callers must handle the exception.
     */
    private fun parseQueueIndex(message: String): Int {
        return Json.parseToJsonElement(message).jsonObject["queue_index"]!!.jsonPrimitive.int
    }

    /**
     * Throws if region_counts is absent or not an integer.
     */
    private fun parseRegionCounts(message: String): Int {
        return Json.parseToJsonElement(message).jsonObject["region_counts"]!!.jsonPrimitive.int
    }

    fun setCanRetry(canRetry: Boolean) {
        this.canRetry = canRetry
    }

    /**
     * Stopping is idempotent: repeat calls still re-register the network listener and cancel the
     * schedule, but only the first one reports and releases the session.
     */
    fun stop(background: Boolean) {
        NetworkHelper.register(this)
        cancelSchedule()
        // Only the first call reports and releases the game session.
        if (quitting) {
            return
        }
        quitting = true
        viewModelScope.launch(ChannelConfig.backgroundContext()) {
            // The compare-and-set lets exactly one caller stop the decode test, even if another
            // path flips the same flag concurrently.
            if (decodeTestStopped.compareAndSet(false, true)) {
                DecodePerfTest.stopTest()
            }
        }
        val map = mapOf(
                "bandwidth" to bandwidthField.get().toString(),
                "delay" to delayField.get().toString(),
                "action" to "quit"
        )
        reporter.onEvent(27028, 0, map)
        // Only the first matching flag reports, so the order of these checks sets which outcome
        // wins when several are raised at once.
        if (maintainMessage.get()) {
            if (checkRecoverable()) {
                reporter.onEvent(27201, 0, mapOf("action" to "0"))
            }
        } else if (actionButtonText.get()) {
            reporter.onEvent(27056, 0, mapOf("state" to "2"))
        } else if (overtimeFlag.get()) {
            reporter.onEvent(27209, 0, mapOf("result" to "quit"))
        } else if (quitFlag.get()) {
            reporter.onEvent(27209, 0, mapOf(
                    "result" to "finish",
                    "action" to "overtime",
                    "choice" to "quit"))
        }
        removePropertyCallbacks()
        // When going to the background the session is left running; only the report and callback
        // cleanup happen.
        if (background) {
            return
        }
        viewModelScope.launch(ChannelConfig.gameContext()) {
            Logger.info("LaunchViewModel enter stopGame ")
            // The game lock serialises this stop with other holders of the same lock; an exception
            // from stopGame would skip the unlock.
            ChannelConfig.gameLock().lock()
            cgService().stopGame()
            ChannelConfig.gameLock().unlock()
            Logger.info("LaunchViewModel finish stopGame ")
            // Listeners learn the session ended only after stopGame has returned.
            EventBus.getDefault().post(GameStatusEvent(2))
            quitting = true
        }
    }

    fun setDialogCommand(command: GuardedClick) {
        dialogCommand.set(command)
    }

    /**
     * Any missing key or non-integer value throws and is swallowed. The dimensions are read first,
     * so a malformed size leaves all four flags at their previous values, while a bad h265 support
     * value after h264 was read leaves h264Supported updated.
     */
    private fun parseDecodeAbility(message: String) {
        Logger.info("LaunchViewModel parseDecodeAbility $message, codec strategy is ${AppSettings.getScaleLevel()}")
        try {
            val json = Json.parseToJsonElement(message)
            val h264MaxHeight = json.jsonObject["h264"]!!.jsonObject["max_height"]!!.jsonPrimitive.int
            val h264MaxWith = json.jsonObject["h264"]!!.jsonObject["max_width"]!!.jsonPrimitive.int
            val h265MaxHeight = json.jsonObject["h265"]!!.jsonObject["max_height"]!!.jsonPrimitive.int
            val h265MaxWith = json.jsonObject["h265"]!!.jsonObject["max_width"]!!.jsonPrimitive.int
            h264Supported = json.jsonObject["h264"]!!.jsonObject["support"]!!.jsonPrimitive.int == 1
            // H.265 also needs a non-zero max area; a decoder reporting support with width or
            // height 0 counts as unsupported.
            h265Supported = json.jsonObject["h265"]!!.jsonObject["support"]!!.jsonPrimitive.int == 1
                    && h265MaxHeight * h265MaxWith != 0
            // Enabled means supported and passing the resolution check; the raw sizes go to the
            // settings either way.
            h264Enabled = isFullHdResolution(h264MaxWith, h264MaxHeight) && h264Supported
            h265Enabled = isFullHdAlignedResolution(h265MaxWith, h265MaxHeight) && h265Supported
            cgSettings.putExtra("performance", "h264_width", h264MaxWith.toString())
            cgSettings.putExtra("performance", "h264_height", h264MaxHeight.toString())
            cgSettings.putExtra("performance", "h265_width", h265MaxWith.toString())
            cgSettings.putExtra("performance", "h265_height", h265MaxHeight.toString())
        } catch (e: Throwable) {
            // A malformed decode ability reply is ignored.
        }
    }
}
