/*
 * Drives the cloud-game play screen. It starts, resumes and stops the stream through startSdk()
 * and keeps the stream options in cgSettings. Every SDK status message arrives in onGameStatus,
 * which routes each status id to a parser and then to bound observable fields or EventBus events.
 * Timed tips share one slot, currentTips, guarded by Tips.canReplaceWith, and countdownJob and
 * idleQuitJob are the timers. Maintenance, time-out, child-protect and idle statuses end by
 * posting EventGameExit. gameId stays empty until setGameId is called, and config lookups and
 * child-protect calls pass it as it is.
 */
package app.viewmodel

import android.util.Base64
import android.util.SparseArray
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.common.util.SizeFormatter
import app.config.ChannelConfig
import app.config.DecodeConfig
import app.config.DeviceConfig
import app.config.VideoConfig
import app.device.LiveDataUtils
import app.event.EventCusorNew as EventCursorNew
import app.event.EventGameExit
import app.event.EventInputInformation
import app.event.EventNetworkStatus
import app.event.EventNetworkWarning
import app.event.EventRemainTime
import app.event.ExitReason
import app.event.GameNotifyEvent
import app.event.GameStatusEvent
import app.event.SoftKeyboardEvent
import app.event.TimerTipsEvent
import app.input2.InputDeviceType
import app.log.Logger
import app.login.LoginType
import app.popup.FastClickFilter
import app.thread.HandlerHolder
import app.ui.click.GuardedClickWithArg
import com.tencent.start.R
import com.tencent.start.common.utils.TvDeviceUtil
import com.tencent.start.data.User
import com.tencent.start.di.InstanceCollection
import com.tencent.start.game.TvGameView
import com.tencent.start.sdk.IStartCGSettings
import com.tencent.start.sdk.StartCGSettings
import com.tencent.start.sdk.listener.CGGameStatusListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.float
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.attempt
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import com.tencent.start.sdk.listener.CGStartChildProtectListener

/**
 * PlayViewModel - 游戏播放视图模型
 */
class PlayViewModel(
    val instances: InstanceCollection,
) : BaseViewModel(instances), CGGameStatusListener {

    /**
     * Tip levels feed Tips.canReplaceWith. onGameStatus uses level 0 for maintenance notices, 1
     * for repeating maintenance reminders, 2 for maintenance countdowns, 3 for changed schedules,
     * 4 for cancellations, 5 for the play-time countdown and 6 for child-protect warnings.
     */
    companion object {
        const val THROTTLE_SECONDS = 8
        /**
         * TIPS_LEVEL_ANY is the type of emptyTips, so getTipsType and canReplaceWith treat it as
         * no tip shown.
         */
        const val TIPS_LEVEL_ANY = -1
        const val TIPS_LEVEL_0 = 0
        const val TIPS_LEVEL_1 = 1
        const val TIPS_LEVEL_2 = 2
        const val TIPS_LEVEL_3 = 3
        const val TIPS_LEVEL_4 = 4
        const val TIPS_LEVEL_5 = 5
        const val TIPS_LEVEL_6 = 6
        const val TIPS_LEVEL_7 = 7

        const val TIPS_KIND_INFO = 0
        const val TIPS_KIND_WARNING = 1
        const val TIPS_KIND_ERROR = 2
        /**
         * A tip passed to showNotifyTips with this delay is hidden after 20 seconds, and the slot
         * goes back to emptyTips.
         */
        const val TIP_DELAY_SECONDS = 20L
        const val IDLE_QUIT_SECONDS = 30L
    }

    /**
     * Status 216 parses the remaining play time and schedules the next query only while this is
     * true.
     */
    var restTimeEnabled: Boolean = false
    /**
     * Set by stopGame so that repeated stop calls are dropped; only startGame clears it.
     */
    private var isStopping: Boolean = false
    /**
     * Epoch seconds of the last EventNetworkStatus post, shared by statuses 302 and 303 for
     * throttling.
     */
    private var lastNetworkNotifyTime: Long = 0

    // 网络状态事件的最小间隔（秒）
    private val networkNotifyInterval = 16

    /**
     * Its extras are keyed by section and name, such as setting/decoder_param, which
     * isTunnelEnabled, buildDebugPanelInfo and the downgrade steps read.
     */
    val cgSettings: IStartCGSettings = StartCGSettings()
    /**
     * Type TIPS_LEVEL_ANY with no time. currentTips starts at this value and returns to it, so any
     * new tip can replace it.
     */
    private val emptyTips = Tips(TIPS_LEVEL_ANY, "", null)

    /**
     * Empty until setGameId is called. It is passed to config lookups and child-protect calls, and
     * the fps downgrade check tests it.
     */
    private var gameId = ""
    /**
     * Copied from any status message that carries processId and instanceId, and read through
     * getTraceIds.
     */
    private var processId = ""
    private var instanceId = ""

    /**
     * Latency thresholds for the statistics latency field. With these defaults, up to 20 is green,
     * 21 to 50 is yellow and above 50 is red, until setLatencyLimits changes them.
     */
    private var greenLatencyLimit = 20
    private var redLatencyLimit = 50

    /**
     * Holds (shown, tips_status, md5) of the last status 1 or 2 maintenance notice. The md5 stops
     * the same notice from showing twice, and the shown flag suppresses the status 3 and 4
     * reminders.
     */
    private val maintainTipsState = ObservableField<Triple<Boolean, Int, String>>()
    /**
     * The tip now on screen. Every new tip is checked against it by canReplaceWith before it is
     * shown.
     */
    private val currentTips = ObservableField(emptyTips)

    /**
     * The single running countdown. Both showCountdownTips overloads cancel it before starting a
     * new one, so only one countdown ticks at a time.
     */
    private val countdownJob = ObservableField<Job?>()
    /**
     * The idle-quit countdown job. It is null when none has started and after
     * cancelIdleQuitCountdown.
     */
    private val idleQuitJob = ObservableField<Job?>()
    val hintText = ObservableField<String>()
    val debugInfo = ObservableField<String>()
    val debugPanelInfo = ObservableField<String>()
    val networkStats = ObservableField<String>()
    val statisticsText = ObservableField<String>()
    /**
     * 0 normally and 1 after status 41. After status 42 it is 2 for two seconds, then falls back
     * to 0.
     */
    val connectionState = ObservableInt(0)
    val idleCountdownVisible = ObservableBoolean()
    val idleQuitText = ObservableField<String>()
    val errorText = ObservableField<String>()
    val tipsVisible = ObservableBoolean()
    val tipsText = ObservableField<String>()
    val tipsEnabled = ObservableBoolean(false)
    val gamepadEnabled = ObservableBoolean()
    val isLifeTimeGame = ObservableBoolean()
    val debugStatusText = ObservableField<String>()
    val debugSwitch = ObservableBoolean()
    val gamepadDebugOn = ObservableBoolean(false)
    val debugSwitchState = ObservableBoolean()
    val stretchEnabled = ObservableBoolean(false)
    val multiLayerEnabled = ObservableBoolean(false)
    /**
     * Starts on the single-layer label to match multiLayerEnabled being false; toggleMultiLayer
     * keeps the two in step.
     */
    val layerModeText = ObservableField<String>(applicationContext.getString(R.string.setting_use_single_layer))
    val debugToggleText = ObservableField<String>()
    /**
     * Latest scene as (scene id, extra data, raw message), set by status 208 and by channel
     * command 0. Status 105 compares its first value with the ime_scene config.
     */
    val sceneLiveData = MutableLiveData<Triple<Int, String, String>>()
    val sceneInfoText = ObservableField<String>()
    val fullscreenEnabled = ObservableBoolean(false)
    val latencyTimeText = ObservableField<String>()
    /**
     * Holds a color resource id, not a color value; buildNetworkStatistics picks green, yellow or
     * red.
     */
    val latencyColor = ObservableField(R.color.green)
    val quitCountdownShown = ObservableBoolean()
    val hintAlternateText = ObservableField<String>()
    /**
     * statusOpen and statusOpenText start as open and are flipped together by toggleStatusOpen.
     */
    val statusOpen = ObservableBoolean(true)
    val statusOpenText = ObservableField<String>(applicationContext.getString(R.string.status_open))
    val videoLowLatency = ObservableBoolean(false)
    val speedScale = ObservableField(0f)
    val rumbleEnabled = ObservableBoolean()
    val hideTips = ObservableBoolean(false)
    val sessionActive = ObservableBoolean(false)
    val vibrationEnabled = ObservableBoolean(false)
    val systemUiVisible = ObservableBoolean(false)
    val recordEnabled = ObservableBoolean()

    val statisticsCopy = ObservableField<String>()
    val gamepadDebugText = ObservableField<String>()
    val gamepadStatusText = ObservableField<String>()

    val lanControlTipsStr = ObservableField<String>()
    val lanControlTipsVisible = ObservableBoolean(false)
    val newGuideTipsVisible = ObservableBoolean(false)
    val underAgeVisible = ObservableBoolean(false)
    val hiddenSwitchAvailable = ObservableBoolean(false)
    val tencentInnerTipsVisible = ObservableBoolean(false)
    val useGameModeVisible = ObservableBoolean(false)
    val gameModeBtnText = ObservableField<String>()
    val isKtcpOnlineGameType = ObservableBoolean(false)
    val isNewGuideConfig = ObservableBoolean(false)
    @get:JvmName("getIsMyGame")
    val isMyGame = ObservableBoolean(false)

    // The names the play bindings (ActivityPlay/KtcpActivityPlay, SidebarSettingPlay/KtcpSettingPlay,
    // LayoutSideHeader, DialogPlayRestart) and RestartCountdownTask read, pointed at the fields holding each value.
    val debugInformation get() = debugInfo
    val debugPortMsg get() = statisticsCopy
    val debugSceneData get() = sceneInfoText
    val delayDisplay get() = statusOpen
    val delayDisplayMenuText get() = statusOpenText
    val dpadQuitTipsText get() = hintText
    val gameDebugStatistics get() = statisticsText
    val gameStatistics get() = networkStats
    val gamepadGameKeyBoardVerticalBias get() = speedScale
    val gamepadGameShowKeyBoardTips get() = tipsEnabled
    val gamepadInformation get() = debugPanelInfo
    val idleQuitCountDownText get() = idleQuitText
    val idleQuitCountDownVisible get() = idleCountdownVisible
    val latencyData get() = latencyTimeText
    val layerAccelerated get() = multiLayerEnabled
    val notifyTipsText get() = tipsText
    val notifyTipsVisible get() = tipsVisible
    val quitGuideVisible get() = quitCountdownShown
    val reconnectStatus get() = connectionState
    val statusLayoutVisible get() = debugSwitchState
    val debugLayoutVisible get() = debugSwitch
    val debugStateText get() = debugToggleText
    val gamepadSwitchOnOffMsg get() = gamepadStatusText
    val layerStateText get() = layerModeText
    val subscribeGame get() = isLifeTimeGame
    /**
     * Reads PlayTimeModel's text field, which the bindLifecycle observer fills with the
     * rest_play_time label plus the formatted minutes.
     */
    val restPlayTime get() = playTime.getRestTimeText()
    val perfDebugText get() = gamepadDebugText
    // BaseViewModel.userInfo is the signed-in User; the side header shows the user's profile.
    val userProfile get() = instances.userRepository.infoLiveData

    /** Frames the statistics messages (status 35) reported as decoded and rendered by this client. */
    private var decodeCount = 0
    /**
     * Neither count is reset in this class, so both keep growing for the life of the view model.
     */
    private var renderCount = 0

    /**
     * The rest play time that the strategy center sends (status 216, queried every 60 s while restTimeEnabled):
     * its "data" object carries remain_time in seconds.
     */
    inner class RestTime(private val seconds: Long) {
        /**
         * Uses integer division, so 119 seconds formats as 1 minute and 59 seconds as 0.
         */
        fun restTime(): String = SizeFormatter.formatMinutesLong(applicationContext, seconds / 60)
    }

    /**
     * restTime gets the bare formatted minutes from status 216; restTimeText gets the labelled
     * text from the bindLifecycle observer.
     */
    inner class PlayTimeModel {
        private val restTime = ObservableField<String>()
        private val restTimeText = ObservableField<String>()
        fun getRestTime() = restTime
        fun getRestTimeText() = restTimeText
        /**
         * A missing or negative remain_time gives null, so {} and {"remain_time": -5} produce no
         * update, while {"remain_time": 600} gives a RestTime of ten minutes. Malformed JSON
         * throws from the JSONObject constructor, and the status 216 caller catches that inside
         * attempt.
         */
        fun parseRestTime(data: String): RestTime? =
            JSONObject(data).optLong("remain_time", -1L).takeIf { it >= 0 }?.let { RestTime(it) }
    }

    /**
     * Pushes each parsed RestTime into restTimeLiveData, which the observer added in bindLifecycle
     * reads.
     */
    inner class RestTimeNotifier {
        fun update(restTime: RestTime) = LiveDataUtils.update(restTimeLiveData, restTime)
    }

    private val playTime = PlayTimeModel()
    /**
     * Null until the first status 216 parse succeeds; the observer skips null values.
     */
    private val restTimeLiveData = MutableLiveData<RestTime?>()
    private val notifier = RestTimeNotifier()
    /**
     * These three accessors hand out the single instances created above, so every caller shares
     * the same model, LiveData and notifier.
     */
    fun playTimeModel() = playTime
    fun restTimeData(): LiveData<RestTime?> = restTimeLiveData
    fun restTimeNotifier() = notifier

    /** A time-out exit offers buying time unless the game is a lifetime (subscription) game. */
    private fun canBuyTime() = !isLifeTimeGame.get()

    /** The child-protect check of checkChildProtect, with "go on" given as text (empty when silent). */
    private fun requestPlayPermission(user: User, onContinue: (String) -> Unit, onForbid: (String) -> Unit) =
        checkChildProtect(user, { onContinue(it ?: "") }, onForbid)

    /**
     * viewType is compared with "textureview" in downgradeStreamSettings, and both fields are
     * printed in the debug panel.
     */
    var viewType = ""
    var viewSetting = ""
    /**
     * Base64 cursor images from status 103, keyed by index, so that status 104 can show a stored
     * cursor again by index alone.
     */
    val cursorDataMap = SparseArray<String>()

    /**
     * 提示数据
     *
     * 替换规则:
     * - 当前为空提示或同类型时可替换
     * - 类型0-4 与 类型5 之间，新提示的时间更晚时不可替换
     */
    inner class Tips(
        val type: Int,
        val text: String,
        private val time: Long?
    ) {
        /**
         * 检查本提示是否可以替换当前显示的提示
         * @param current 当前显示的Tips
         */
        fun canReplaceWith(current: Tips?): Boolean {
            // Worked case: a level 0 maintenance notice with time 1000 is on screen and a level 5
            // time-out tip with time 2000 arrives; its time is later, so this returns false and
            // the notice stays. With time 500 it returns true. A null or empty current tip, or one
            // of the same type, always gives true. Both times are force-unwrapped when the 0-4
            // versus 5 rule applies, so they must be non-null there.
            if (current != null) {
                if (current.type == TIPS_LEVEL_ANY) return true
                if (current.type == type) return true
                when (current.type) {
                    TIPS_LEVEL_0, TIPS_LEVEL_1, TIPS_LEVEL_2, TIPS_LEVEL_3, TIPS_LEVEL_4 ->
                        if (type == TIPS_LEVEL_5 && time!! > current.time!!) return false
                    TIPS_LEVEL_5 ->
                        if (listOf(0, 1, 2, 3, 4).contains(type) && time!! > current.time!!) return false
                }
            }
            return true
        }

        // content and level are read-only aliases for text and type.
        val content: String get() = text

        val level: Int get() = type
    }

    /**
     * 处理降档消息
     */
    private fun handleChangeDownMessage() {
        Logger.info("PlayViewModel get changedown message")
        // Every change-down message is reported with result 0 before any branch runs; the
        // downgrade steps report 1 to 3 afterwards.
        reporter().reportResult(27224, 0)

        // The first matching condition wins. featuresDisabled only logs, a successful DecodeConfig
        // resets the decoder, and a forced VideoConfig leads to a downgrade. If none holds,
        // nothing happens beyond the report.
        when {
            DeviceConfig.featuresDisabled -> {
                Logger.info("PlayViewModel get changedown message vendor test")
            }
            DecodeConfig.isSuccess() -> {
                releaseGameView()
                Logger.info("PlayViewModel get changedown message certificate")
            }
            VideoConfig.isForced() -> {
                // Below Android 5, resetPlayState is called instead of a stream downgrade.
                if (TvDeviceUtil.isLowThanAndroid5()) {
                    resetPlayState()
                } else {
                    downgradeStreamSettings()
                }
            }
        }
    }

    /**
     * 降级流设置
     */
    private fun downgradeStreamSettings() {
        // Each change-down message takes at most one step, in this order: 60 fps to 50, then 1080
        // to 720, then the decoder_param change for non-texture views, else a decoder reset.
        // Starting from 60 fps at 1080, the first message sets 50 fps and the second sets 720.
        val fps = cgSettings.getFps()
        // The fps step is skipped for the game id compared here, so that game goes straight to the
        // resolution check.
        val shouldDowngradeFps = fps == 60 && gameId != "200061"

        when {
            shouldDowngradeFps -> {
                // The change_down extra records which step was taken. Then the new value is
                // applied and the stream settings are requested again.
                cgSettings.putExtra("change_down", "fps", "50")
                cgSettings.setFps(50)
                restartGameStream()
                reporter().reportResult(27224, 2)
                Logger.info("PlayViewModel get changedown message 2")
            }
            cgSettings.getResolution() == 1080 -> {
                cgSettings.putExtra("change_down", "resolution", "720")
                cgSettings.setResolution(720)
                restartGameStream()
                reporter().reportResult(27224, 1)
                Logger.info("PlayViewModel get changedown message 1")
            }
            // This branch matches every time for a non-texture view, so for such views the final
            // decoder-reset branch is never reached.
            viewType != "textureview" -> {
                // 调整解码参数，开启灵活渲染
                val decoderParam = cgSettings.getExtra("setting", "decoder_param")
                // Returns with no change and no report when flexible render is already set to 1.
                if (!decoderParam.isNullOrEmpty() &&
                    decoderParam.contains("kSetFlexibleRender:kSetFlexibleRender:1")) {
                    return
                }
                // An existing entry with another number is rewritten to 1, so
                // "kSetFlexibleRender:kSetFlexibleRender:0;" becomes
                // "kSetFlexibleRender:kSetFlexibleRender:1;". With no such entry, the
                // tunneled-playback entry is appended to the current text.
                val newParam = if (decoderParam.contains("kSetFlexibleRender")) {
                    Regex("kSetFlexibleRender:kSetFlexibleRender:\\d+;".replace(".", "\\."))
                        .replace(decoderParam, "kSetFlexibleRender:kSetFlexibleRender:1;")
                } else {
                    decoderParam + "feature-tunneled-playback:kSetHWSpecificDataInt:1;"
                }
                // Unlike the other steps, this one neither requests new stream settings nor
                // reports a result.
                cgSettings.putExtra("setting", "decoder_param", newParam)
                cgSettings.putExtra("change_down", "flexible", "1")
            }
            else -> {
                // Last step for texture views, reached once fps and resolution no longer match
                // their checks.
                releaseGameView()
                reporter().reportResult(27224, 3)
                Logger.info("PlayViewModel get changedown message 3")
            }
        }
    }

    private fun resetPlayState() {
    }

    /**
     * 停止游戏
     */
    private fun stopGameInternal() {
        Logger.info("PlayViewModel stopGame enter")
        // The SDK's stopGame runs while ChannelConfig.lock is held. GameStatusEvent(2) is posted
        // only after the lock is released.
        ChannelConfig.lock.lock()
        startSdk().stopGame()
        ChannelConfig.lock.unlock()
        EventBus.getDefault().post(GameStatusEvent(2))
        Logger.info("PlayViewModel stopGame finish")
    }

    /**
     * Repeated calls return at once until startGame clears isStopping, so the SDK stop runs once
     * per start. GameNotifyEvent("stop") is posted on the caller's thread before the stop work
     * begins.
     */
    fun stopGame(activityHasDestroy: Boolean = false) {
        Logger.info("PlayViewModel stopGame: ($isStopping) ,activityHasDestroy: $activityHasDestroy")
        if (isStopping) {
            return
        }
        isStopping = true
        EventBus.getDefault().post(GameNotifyEvent("stop"))
        if (activityHasDestroy) {
            // With activityHasDestroy, the stop runs on a new plain thread rather than in scope().
            Thread { stopGameInternal() }.start()
        } else {
            scope().launch(Dispatchers.IO) {
                stopGameInternal()
            }
        }
    }

    /**
     * Clears isStopping so that a later stopGame runs again. It then resumes with tunneling only
     * when decoder_param carries the tunneled-playback entry.
     */
    fun startGame() {
        isStopping = false
        startSdk().resumeGame(isTunnelEnabled())
    }

    /**
     * The change-down path uses this as its fallback step; it only resets the SDK decoder.
     */
    fun releaseGameView() {
        startSdk().forceResetDecoder()
    }

    /**
     * 取消闲置退出倒计时
     */
    private fun cancelIdleQuitCountdown() {
        // Cancels any running idle countdown, and always hides the countdown text even when no job
        // was running.
        idleQuitJob.get()?.let {
            it.cancel()
            idleQuitJob.set(null)
        }
        idleCountdownVisible.set(false)
    }

    /**
     * 构建调试面板信息
     */
    fun buildDebugPanelInfo() {
        // Builds the debugPanelInfo text in this order: gamepad count, device name, tunnel and
        // frame-drop flags read from decoder_param, then viewType and viewSetting.
        val sb = StringBuilder()
        sb.append("Numbers:${state().getDeviceCount(InputDeviceType.GamePad)}\n")
        sb.append("Name:" + state().getDeviceName() + "\n")

        val decoderParam = cgSettings.getExtra("setting", "decoder_param")
        // Tunnel shows as on only for the exact tunneled-playback entry with value 1; an empty or
        // missing decoder_param shows off.
        when {
            !decoderParam.isNullOrEmpty() &&
                decoderParam.contains("feature-tunneled-playback:kSetHWSpecificDataInt:1") ->
                sb.append("隧道:开 ")
            else ->
                sb.append("隧道:关 ")
        }
        when {
            // Frame drop shows as on only when the flexible-render entry has value 1.
            !decoderParam.isNullOrEmpty() &&
                decoderParam.contains("kSetFlexibleRender:kSetFlexibleRender:1") ->
                sb.append("丢帧:开 ")
            else ->
                sb.append("丢帧:关 ")
        }
        sb.append("viewtype: $viewType viewSetting: $viewSetting")

        debugPanelInfo.set(sb.toString())
    }

    /**
     * 解析错误码
     */
    private fun parseErrorInfo(content: String): Triple<Int, Int, Int> {
        // Each parser in this class force-unwraps its keys. A missing key throws
        // NullPointerException, and a non-numeric value where an int is read also throws. Callers
        // in onGameStatus that are not wrapped in attempt let that exception leave onGameStatus.
        val json = Json.parseToJsonElement(content)
        val errorModule = json.jsonObject["errorModule"]!!.jsonPrimitive.int
        val errorCode = json.jsonObject["errorCode"]!!.jsonPrimitive.int
        val subCode = json.jsonObject["subCode"]!!.jsonPrimitive.int
        return Triple(errorModule, errorCode, subCode)
    }

    /**
     * 解析时长耗尽消息
     */
    private fun parseTimeOutMessage(msg: String): Pair<Boolean, Triple<Long, Int, String>> {
        // Returns (isVip, (serverTime, seconds, template_msg)); vip_flag above 0 counts as VIP.
        // server_time is read as text and converted with toLong, so it may arrive as a JSON number
        // or as a quoted number.
        val json = Json.parseToJsonElement(msg)
        return Pair(
            json.jsonObject["vip_flag"]!!.jsonPrimitive.int > 0,
            Triple(
                json.jsonObject["server_time"]!!.jsonPrimitive.content.toLong(),
                json.jsonObject["seconds"]!!.jsonPrimitive.int,
                json.jsonObject["template_msg"]!!.jsonPrimitive.content
            )
        )
    }

    /**
     * 处理输入调试信息
     */
    private fun handleInputDebugInfo(msg: String) {
        // input_debug_info holds a JSON document encoded as a string, so it is parsed a second
        // time below.
        val jsonObj = Json.parseToJsonElement(msg).jsonObject["input_debug_info"]!!
        val debugInfo = jsonObj.jsonPrimitive.content
        val json = Json.parseToJsonElement(debugInfo)
        val inputType = json.jsonObject["type"]!!.jsonPrimitive.content

        // Mouse-and-keyboard input posts the single code 10000. Gamepad input posts one event per
        // pressed button and per fully deflected axis or trigger. Any other type posts nothing.
        when (inputType) {
            "mouse_key" -> EventBus.getDefault().post(EventInputInformation(10000))
            "gamepad" -> {
                val buttons = json.jsonObject["buttons"]!!.jsonPrimitive.int
                val lx = json.jsonObject["lx"]!!.jsonPrimitive.int
                val ly = json.jsonObject["ly"]!!.jsonPrimitive.int
                val lt = json.jsonObject["lt"]!!.jsonPrimitive.int
                val rt = json.jsonObject["rt"]!!.jsonPrimitive.int

                // Events go out in a fixed order: buttons first in bitmask order, then stick
                // directions, then triggers.
                for (keyCode in formatKeyCodes(buttons)) {
                    EventBus.getDefault().post(EventInputInformation(keyCode))
                }
                // Only full deflection counts: lx of -32767 posts 21 and 32767 posts 22, while any
                // value in between posts nothing.
                when (lx) {
                    -32767 -> EventBus.getDefault().post(EventInputInformation(21))
                    32767 -> EventBus.getDefault().post(EventInputInformation(22))
                }
                // For ly, -32767 posts 20 and 32767 posts 19.
                when (ly) {
                    -32767 -> EventBus.getDefault().post(EventInputInformation(20))
                    32767 -> EventBus.getDefault().post(EventInputInformation(19))
                }
                when {
                    // The triggers are exclusive: when lt is 65535, rt is not checked, so both
                    // triggers fully pressed post only 104.
                    lt == 65535 -> EventBus.getDefault().post(EventInputInformation(104))
                    rt == 65535 -> EventBus.getDefault().post(EventInputInformation(105))
                }
            }
        }
    }

    /**
     * 解析维护详情
     */
    private fun parseMaintainStatus(msg: String): Pair<Pair<Int, String>, Triple<Long, Long, Long>> {
        // Returns ((tips_status, md5), (server_time, offline_time, online_time)). The three times
        // are read as text and converted with toLong, and the maintenance branches treat them as
        // milliseconds.
        val json = Json.parseToJsonElement(msg)
        val tipsStatus = json.jsonObject["tips_status"]!!.jsonPrimitive.int
        val md5 = json.jsonObject["md5"]!!.jsonPrimitive.content
        val serverTime = json.jsonObject["server_time"]!!.jsonPrimitive.content.toLong()
        val offlineTime = json.jsonObject["offline_time"]!!.jsonPrimitive.content.toLong()
        val onlineTime = json.jsonObject["online_time"]!!.jsonPrimitive.content.toLong()
        return Pair(Pair(tipsStatus, md5), Triple(serverTime, offlineTime, onlineTime))
    }

    /**
     * 解析场景消息
     */
    private fun parseSceneMessage(msg: String): Pair<Int, String> {
        // extra_data is read as a primitive, so an object in that field throws.
        val json = Json.parseToJsonElement(msg)
        val sceneId = json.jsonObject["scene_id"]!!.jsonPrimitive.int
        val extraData = json.jsonObject["extra_data"]!!.jsonPrimitive.content
        return Pair(sceneId, extraData)
    }

    /**
     * 构建网络状态字符串，并更新延迟颜色
     */
    private fun buildNetworkStatistics(msg: String): String {
        // Also updates latencyTimeText and latencyColor as a side effect, so each status 35
        // message refreshes the latency display.
        val json = Json.parseToJsonElement(msg)
        val fps = json.jsonObject["fps"]!!.jsonPrimitive.int
        val rtt = json.jsonObject["rtt"]!!.jsonPrimitive.int
        val latency = json.jsonObject["latency"]!!.jsonPrimitive.int
        val bitrate = json.jsonObject["bitrate"]!!.jsonPrimitive.int
        // Yields the bitrate divided by one million, to one decimal place. For example, 12,345,678
        // gives 123.45678, which rounds to 123 and then becomes 12.3.
        val kbps = (bitrate * 10).toDouble() / 1000.0 / 1000.0
        val bitrateStr = kbps.roundToInt() / 10.0

        latencyTimeText.set(applicationContext.getString(R.string.time_display, latency))
        // With limits 20 and 50, a latency of 20 is green, 21 to 50 is yellow and 51 is red. The
        // green test runs first, so if green is set above red, a value between them is still
        // green. Every red message also posts EventNetworkWarning.
        if (latency <= greenLatencyLimit) {
            latencyColor.set(R.color.green)
        } else if (latency in (greenLatencyLimit + 1)..redLatencyLimit) {
            latencyColor.set(R.color.yellow)
        } else if (latency > redLatencyLimit) {
            latencyColor.set(R.color.red)
            EventBus.getDefault().post(EventNetworkWarning())
        }

        return applicationContext.getString(R.string.normal_statistics, fps, rtt, bitrateStr)
    }

    /**
     * 记录trace ids
     */
    private fun recordTraceId(msg: String) {
        // processId is assigned before instanceId is looked up, so a message with processId but no
        // instanceId updates only processId. Any failure is logged as a warning and swallowed.
        try {
            val json = Json.parseToJsonElement(msg)
            processId = json.jsonObject["processId"]!!.jsonPrimitive.content
            instanceId = json.jsonObject["instanceId"]!!.jsonPrimitive.content
        } catch (t: Throwable) {
            Logger.warn("Error when recordTraceId from message: $msg")
        }
    }

    /**
     * 构建调试统计字符串
     */
    private fun buildDebugStatistics(msg: String): String {
        val json = Json.parseToJsonElement(msg)
        val capture = json.jsonObject["capture"]!!.jsonPrimitive.int
        val encode = json.jsonObject["encode"]!!.jsonPrimitive.int
        val serverCache = json.jsonObject["server_cache"]!!.jsonPrimitive.int
        val clientCache0 = json.jsonObject["client_cache0"]!!.jsonPrimitive.int
        val clientCache1 = json.jsonObject["client_cache1"]!!.jsonPrimitive.int
        val decode = json.jsonObject["decode"]!!.jsonPrimitive.int
        val render = json.jsonObject["render"]!!.jsonPrimitive.int
        val fps = json.jsonObject["fps"]!!.jsonPrimitive.int
        val bitrate = json.jsonObject["bitrate"]!!.jsonPrimitive.int
        // These count messages whose decode or render value is above zero, not frames.
        if (decode > 0) decodeCount++
        if (render > 0) renderCount++

        val kbps = (bitrate * 10).toDouble() / 1000.0 / 1000.0
        // Same scaling as buildNetworkStatistics: the bitrate divided by one million, to one
        // decimal place.
        val bitrateStr = kbps.roundToInt() / 10.0

        return applicationContext.getString(
            R.string.debug_statistics,
            decodeCount, renderCount,
            capture, encode, serverCache, clientCache0, clientCache1,
            decode, render, fps, bitrateStr
        )
    }

    /**
     * 解析防沉迷消息
     */
    private fun parseChildProtectMessage(msg: String): Pair<Pair<Int, String>, Triple<String, String, String>> {
        // Returns ((type, msg), (url, rule_name, trace_id)); all six keys must be present.
        val json = Json.parseToJsonElement(msg)
        return Pair(
            Pair(
                json.jsonObject["type"]!!.jsonPrimitive.int,
                json.jsonObject["msg"]!!.jsonPrimitive.content
            ),
            Triple(
                json.jsonObject["url"]!!.jsonPrimitive.content,
                json.jsonObject["rule_name"]!!.jsonPrimitive.content,
                json.jsonObject["trace_id"]!!.jsonPrimitive.content
            )
        )
    }

    /**
     * 构建 debug 字段的调试信息
     */
    private fun buildDebugInfo(msg: String): String {
        val stringBuilder = StringBuilder()
        // A missing debug key gives an empty string. Each entry becomes one line "key: value" with
        // the value in JSON form, so strings keep their quotes: {"codec":"h264","gop":60} gives
        // the lines codec: "h264" and gop: 60.
        val debug = Json.parseToJsonElement(msg).jsonObject["debug"]
        if (debug != null) {
            for (key in debug.jsonObject.keys) {
                stringBuilder.append("$key: ${debug.jsonObject[key]}\n")
            }
        }
        return stringBuilder.toString()
    }

    /**
     * 解析提示消息
     */
    private fun parseHintMessage(msg: String): Pair<Int, String> {
        // Returns (code, message); onGameStatus shows the message only for codes 1 and 3.
        val json = Json.parseToJsonElement(msg)
        val code = json.jsonObject["code"]!!.jsonPrimitive.int
        val hint = json.jsonObject["message"]!!.jsonPrimitive.content
        return Pair(code, hint)
    }

    /**
     * 解析计时提示消息
     */
    fun parseTimerTips(message: String): Pair<String, Int> {
        val json = Json.parseToJsonElement(message)
        val text = json.jsonObject["message"]!!.jsonPrimitive.content
        val second = json.jsonObject["second"]!!.jsonPrimitive.int
        // Only lifetime games are rewritten. The gain_more_time phrase is swapped for the
        // buy-in-menu phrase, and tips_text_sub_part is appended when the result contains the
        // tips_text_menu phrase. Other games get the text unchanged.
        if (isLifeTimeGame.get()) {
            val gainMoreTime = applicationContext.getString(R.string.gain_more_time)
            val buyInMenu = applicationContext.getString(R.string.copy_game_buy_in_menu)
            var replaced = text.replace(gainMoreTime, buyInMenu)
            if (replaced.isNotEmpty()) {
                val menuText = applicationContext.getString(R.string.tips_text_menu)
                if (replaced.contains(menuText)) {
                    replaced += applicationContext.getString(R.string.tips_text_sub_part)
                }
            }
            return Pair(replaced, second)
        }
        return Pair(text, second)
    }

    /**
     * 按键掩码转换为按键码
     */
    private fun formatKeyCodes(value: Int): List<Int> {
        // Bit i of value selects codes[i], so value 5 (bits 0 and 2) gives [96, 99] and value 0
        // gives an empty list. Bits above 15 are ignored.
        val result = ArrayList<Int>()
        val codes = listOf(96, 97, 99, 100, 102, 103, 109, 108, 106, 107, 19, 20, 21, 22, 104, 105)
        codes.forEachIndexed { index, code ->
            if (((1 shl index) and value) != 0) result.add(code)
        }
        return result
    }

    /**
     * 获取 trace id
     */
    fun getTraceIds(): Pair<String, String> = Pair(processId, instanceId)

    /**
     * 是否开启隧道播放
     */
    fun isTunnelEnabled(): Boolean {
        // True only when decoder_param contains the tunneled-playback entry with value 1;
        // startGame passes this result to resumeGame.
        val decoderParam = cgSettings.getExtra("setting", "decoder_param")
        return !decoderParam.isNullOrEmpty() &&
            decoderParam.contains("feature-tunneled-playback:kSetHWSpecificDataInt:1")
    }

    /**
     * 是否使用 evvivo 布局
     */
    fun hasEvvivoLayout(gameId: String) =
        gameRepository().getConfigString(gameId, "control", "use_evvivo_layout").length > 0

    fun setGameId(gameId: String) {
        this.gameId = gameId
    }

    /**
     * Nothing here checks that green is below red, and buildNetworkStatistics tests the green
     * limit first.
     */
    fun setLatencyLimits(green: Int, red: Int) {
        greenLatencyLimit = green
        redLatencyLimit = red
    }

    /**
     * The label names the next action, so with debug on it shows setting_debug_off.
     * toggleGamepadDebug drives the same SDK switch from its own flag, so whichever was called
     * last decides whether input debug information is sent.
     */
    fun toggleDebug() {
        debugSwitchState.set(!debugSwitchState.get())
        startSdk().enableInputDebugInformation(debugSwitchState.get())
        if (debugSwitchState.get()) {
            debugToggleText.set(applicationContext.getString(R.string.setting_debug_off))
        } else {
            debugToggleText.set(applicationContext.getString(R.string.setting_debug_on))
        }
    }

    /**
     * Uses the same label mapping as toggleDebug, without changing debugSwitchState or the SDK.
     */
    fun updateDebugToggleText(debugOn: Boolean) {
        if (debugOn) {
            debugToggleText.set(applicationContext.getString(R.string.setting_debug_off))
        } else {
            debugToggleText.set(applicationContext.getString(R.string.setting_debug_on))
        }
    }

    /**
     * Sets the flag and the SDK switch but leaves debugToggleText alone; updateDebugToggleText
     * sets the label separately.
     */
    fun setDebugEnabled(enabled: Boolean) {
        debugSwitchState.set(enabled)
        startSdk().enableInputDebugInformation(enabled)
    }

    /**
     * statusOpen is bound as delayDisplay. The text shows status_open while it is true and
     * status_close otherwise.
     */
    fun toggleStatusOpen() {
        statusOpen.set(!statusOpen.get())
        statusOpenText.set(
            if (statusOpen.get()) applicationContext.getString(R.string.status_open)
            else applicationContext.getString(R.string.status_close)
        )
    }

    /**
     * gamepadStatusText reads gamepad_debug_on while the flag is true. showGame resets this text
     * to the off label without clearing gamepadDebugOn.
     */
    fun toggleGamepadDebug() {
        gamepadDebugOn.set(!gamepadDebugOn.get())
        startSdk().enableInputDebugInformation(gamepadDebugOn.get())
        if (gamepadDebugOn.get()) {
            gamepadStatusText.set(applicationContext.getString(R.string.gamepad_debug_on))
        } else {
            gamepadStatusText.set(applicationContext.getString(R.string.gamepad_debug_off))
        }
    }

    /**
     * The fps and resolution downgrade steps call this after they change cgSettings.
     */
    fun restartGameStream() {
        startSdk().requestChangeVideoSettings()
    }

    fun pauseGameStream() {
        startSdk().suspendGame()
    }

    /**
     * These three setters only write "1" or "0" into the setting extras; none of them requests new
     * stream settings.
     */
    fun setAudioEnabled(enabled: Boolean) {
        cgSettings.putExtra("setting", "audio_enabled", if (enabled) "1" else "0")
    }

    fun setHdrEnabled(enabled: Boolean) {
        cgSettings.putExtra("setting", "hdr_enabled", if (enabled) "1" else "0")
    }

    fun setLowLatency(enabled: Boolean) {
        cgSettings.putExtra("setting", "low_latency", if (enabled) "1" else "0")
    }

    /**
     * Flips multiLayerEnabled, sets the label to match and returns the new value.
     */
    fun toggleMultiLayer(): Boolean {
        multiLayerEnabled.set(!multiLayerEnabled.get())
        if (multiLayerEnabled.get()) {
            layerModeText.set(applicationContext.getString(R.string.setting_use_multi_layer))
        } else {
            layerModeText.set(applicationContext.getString(R.string.setting_use_single_layer))
        }
        return multiLayerEnabled.get()
    }

    fun isMultiLayer(): Boolean = multiLayerEnabled.get()

    /**
     * Posts GameStatusEvent(1), then renders into the view's render as a TextureView when type is
     * 1 and as a SurfaceView otherwise; a render of the other kind throws ClassCastException. This
     * view model is passed as the game status listener.
     */
    fun showGame(gameView: TvGameView) {
        gamepadStatusText.set(applicationContext.getString(R.string.gamepad_debug_off))
        if (ChannelConfig.isFullscreenChannel()) {
            fullscreenEnabled.set(true)
        }
        Logger.info("showGame")
        EventBus.getDefault().post(GameStatusEvent(1))
        if (gameView.type == 1) {
            startSdk().showGameOnTexture(gameView.render as TextureView, this)
        } else {
            startSdk().showGameOnSurface(gameView.render as SurfaceView, this)
        }
    }

    /**
     * Runs the child-protect check from an IO coroutine.
     */
    fun checkUserPermission(user: User, onContinue: (String) -> Unit, onForbid: (String) -> Unit) {
        scope().launch(Dispatchers.IO) {
            requestPlayPermission(user, onContinue, onForbid)
        }
    }

    override fun bindLifecycle(owner: LifecycleOwner) {
        super.bindLifecycle(owner)
        // Each non-null RestTime sets restPlayTime's text to the rest_play_time label followed by
        // the formatted minutes.
        restTimeData().observe(owner, Observer { restTime ->
            if (restTime != null) {
                playTimeModel().getRestTimeText()
                    .set(applicationContext.getString(R.string.rest_play_time) + restTime.restTime())
            }
        })
        // On a focus change, fast repeats are ignored. Otherwise the menu hint shows only while
        // the view has focus and no tip is marked shown.
        state().startAFocusChangeCommand.set(GuardedClickWithArg<Boolean>({ view: View, hasFocus: Boolean ->
            if (!FastClickFilter.isFastClick(view)) {
                state().menuHintVisible.set(hasFocus && !state().tipsState.isShown())
            }
        }))
    }

    /**
     * Removes every observer this owner has on restTimeData, the counterpart of bindLifecycle.
     */
    override fun unbindLifecycle(owner: LifecycleOwner) {
        super.unbindLifecycle(owner)
        restTimeData().removeObservers(owner)
    }

    /**
     * timeRemain is in seconds: 65 splits into minute 1 and second 5 for time_format_m_s, and 45
     * uses time_format_s. The result fills the first %s of format, and localAppendText is added
     * after it.
     */
    private fun formatTimeWithSuffix(format: String, timeRemain: Long, localAppendText: String = ""): String {
        val minute = timeRemain / 60
        val second = timeRemain % 60
        val timeStr = if (minute == 0L) {
            applicationContext.getString(R.string.time_format_s, second)
        } else {
            applicationContext.getString(R.string.time_format_m_s, minute, second)
        }
        return String.format(format, timeStr) + localAppendText
    }

    /**
     * Splits minutes and seconds the same way as formatTimeWithSuffix, but places the time into a
     * string resource instead of a format string.
     */
    private fun formatTimeResource(resId: Int, timeRemain: Long): String {
        val minute = timeRemain / 60
        val second = timeRemain % 60
        val timeStr = if (minute == 0L) {
            applicationContext.getString(R.string.time_format_s, second)
        } else {
            applicationContext.getString(R.string.time_format_m_s, minute, second)
        }
        return applicationContext.getString(resId, timeStr)
    }

    private fun formatMaintainDates(start: Long, end: Long): Pair<String, String> {
        // start and end are epoch milliseconds, formatted with the maintain_date_format pattern in
        // the default locale.
        val format = SimpleDateFormat(applicationContext.getString(R.string.maintain_date_format), Locale.getDefault())
        return Pair(format.format(Date(start)), format.format(Date(end)))
    }

    /**
     * 显示提示，hideDelaySeconds 大于0时到时自动隐藏
     */
    fun showNotifyTips(tips: Tips, hideDelaySeconds: Long = 0L, onHide: (() -> Unit)? = null) {
        // When the new tip may not replace the current one, nothing changes and no hide timer
        // starts.
        if (tips.canReplaceWith(currentTips.get())) {
            tipsText.set(tips.text)
            tipsVisible.set(true)
            currentTips.set(tips)
            // With a positive delay, a coroutine later hides the tips area, resets currentTips to
            // emptyTips and calls onHide. With 0, the tip stays until it is replaced or resetTips
            // runs.
            if (hideDelaySeconds > 0L) {
                scope().launch {
                    delay(hideDelaySeconds * 1000)
                    tipsVisible.set(false)
                    currentTips.set(emptyTips)
                    onHide?.invoke()
                }
            }
        }
    }

    /**
     * Ticks once a second through showNotifyTips with the same type, so each tick replaces the
     * previous text. Worked case: serverTime 10,000 and endTime 75,500 give 65 seconds; the tip
     * counts from 65 down to 1, and onFinish runs about 65 seconds after the start. If endTime is
     * less than a full second after serverTime, the loop is skipped and onFinish runs at once.
     */
    fun showCountdownTips(type: Int, resId: Int, serverTime: Long, endTime: Long, onFinish: (() -> Unit)? = null) {
        var timeRemain = (endTime - serverTime) / 1000
        var text = formatTimeResource(resId, timeRemain)
        // The tip's time is endTime, which canReplaceWith compares when the 0-4 versus 5 rule
        // applies.
        if (Tips(type, text, endTime).canReplaceWith(currentTips.get())) {
            // Cancelling here also stops a countdown started by the other overload.
            countdownJob.get()?.cancel()
            countdownJob.set(scope().launch {
                while (timeRemain > 0L) {
                    text = formatTimeResource(resId, timeRemain)
                    showNotifyTips(Tips(type, text, endTime))
                    timeRemain--
                    delay(1000L)
                }
                onFinish?.invoke()
            })
        }
    }

    /**
     * Runs the same countdown as the overload above, but the text comes from formatTimeWithSuffix
     * with a format string and appended text. Status 203 uses this form for the play-time
     * countdown.
     */
    fun showCountdownTips(
        type: Int,
        format: String,
        serverTime: Long,
        endTime: Long,
        localAppendText: String,
        onFinish: (() -> Unit)? = null
    ) {
        var timeRemain = (endTime - serverTime) / 1000
        var text = formatTimeWithSuffix(format, timeRemain, localAppendText)
        if (Tips(type, text, endTime).canReplaceWith(currentTips.get())) {
            countdownJob.get()?.cancel()
            countdownJob.set(scope().launch {
                while (timeRemain > 0L) {
                    text = formatTimeWithSuffix(format, timeRemain, localAppendText)
                    showNotifyTips(Tips(type, text, endTime))
                    timeRemain--
                    delay(1000L)
                }
                onFinish?.invoke()
            })
        }
    }

    /**
     * Counts from 30 down to 1 once a second, then hides the countdown and runs onFinish. A second
     * call cancels the first and starts again from 30.
     */
    private fun showIdleQuitCountdownTips(onFinish: (() -> Unit)? = null) {
        idleCountdownVisible.set(true)
        idleQuitJob.get()?.cancel()
        idleQuitJob.set(scope().launch {
            var timeRemain = 30
            while (timeRemain > 0) {
                idleQuitText.set(applicationContext.getString(R.string.idle_quit_countdown, timeRemain))
                timeRemain--
                delay(1000L)
            }
            idleCountdownVisible.set(false)
            onFinish?.invoke()
        })
    }

    /**
     * Every message passes through recordTraceId first, then its status id picks one branch.
     * Unknown ids do nothing beyond recording the trace ids.
     */
    override fun onGameStatus(statusId: Int, message: String) {
        // Statuses 35, 10001, 1001 and 110 are not logged.
        if (!listOf(35, 10001, 1001, 110).contains(statusId)) {
            Logger.info("onGameStatus, statusId = $statusId, message = $message")
        }
        recordTraceId(message)
        when (statusId) {
            41 -> connectionState.set(1)
            // Reported as result 27216 and shown as state 2, then reset to 0 after two seconds.
            // Another 42 within that time starts a second reset timer.
            42 -> {
                reporter().reportResult(27216, 0)
                connectionState.set(2)
                scope().launch {
                    delay(2000L)
                    connectionState.set(0)
                }
            }
            1002 -> handleInputDebugInfo(message)
            1999 -> {
                val (code, hint) = parseHintMessage(message)
                // Only codes 1 and 3 update hintText; other codes leave the previous hint in
                // place.
                if (code == 1 || code == 3) {
                    hintText.set(hint)
                }
            }
            // The error codes appear in networkStats as Error(module - code - sub), and an exit
            // event carrying the same codes is posted.
            33, 34 -> {
                Logger.error(message)
                val (errorModule, errorCode, subCode) = parseErrorInfo(message)
                networkStats.set("Error($errorModule - $errorCode - $subCode)")
                EventBus.getDefault().post(
                    EventGameExit(ExitReason.EXIT_GAME_ERROR, errorModule, errorCode, subCode)
                )
            }
            // One statistics payload updates three displays. If the second builder throws on a
            // missing key, networkStats has already been set and the later fields have not.
            35 -> {
                networkStats.set(buildNetworkStatistics(message))
                statisticsText.set(buildDebugStatistics(message))
                debugInfo.set(buildDebugInfo(message))
            }
            36 -> EventBus.getDefault().post(EventGameExit(ExitReason.EXIT_GAME_QUIT))
            // attempt swallows any JSON or Base64 failure, leaving the map and the cursor
            // unchanged for that message.
            103 -> attempt {
                val json = JSONObject(message)
                val index = json.getInt("index")
                val data = json.getString("data")
                val pic = Base64.decode(data.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
                // The Base64 text is stored rather than the decoded bytes, and status 104 decodes
                // it again.
                cursorDataMap.put(index, data)
                if (pic != null) {
                    EventBus.getDefault().post(EventCursorNew(pic))
                }
            }
            104 -> attempt {
                val index = JSONObject(message).getInt("index")
                // An index never stored by status 103 fails inside attempt, and no event is
                // posted.
                val pic = Base64.decode(cursorDataMap.get(index).toByteArray(Charsets.UTF_8), Base64.DEFAULT)
                EventBus.getDefault().post(EventCursorNew(pic))
            }
            105 -> {
                // The keyboard event is handled only when the current scene id equals the game's
                // ime_scene config; with no scene yet, nothing happens.
                val imeScene = gameRepository().getConfigInt(gameId, "control", "ime_scene")
                val scene = sceneLiveData.value
                if (scene != null && imeScene == scene.first) {
                    attempt {
                        val json = Json.parseToJsonElement(message)
                        // A non-zero code ignores the message. enabled set to true shows the
                        // keyboard at 0.5, 0.5, and false hides it.
                        if (json.jsonObject["code"]!!.jsonPrimitive.int == 0) {
                            if (json.jsonObject["enabled"]!!.jsonPrimitive.boolean) {
                                EventBus.getDefault().post(SoftKeyboardEvent(true, 0.5f, 0.5f))
                            } else {
                                EventBus.getDefault().post(SoftKeyboardEvent(false, 0.0f, 0.0f))
                            }
                        }
                    }
                }
            }
            203 -> {
                when (userData().value?.platform) {
                    // Tourist accounts skip the countdown tip entirely. They get only an
                    // EventRemainTime, and only when 60 or fewer seconds remain.
                    LoginType.TOURIST -> {
                        val remainSeconds = parseTimeOutMessage(message).second.second
                        if (remainSeconds <= 60) {
                            EventBus.getDefault().post(EventRemainTime(remainSeconds, ""))
                        }
                        return
                    }
                    else -> {
                    }
                }
                val (isVip, timeInfo) = parseTimeOutMessage(message)
                val (serverTime, seconds, template) = timeInfo
                // seconds is converted to milliseconds. server_time 1,000,000 with seconds 90
                // gives endTime 1,090,000, a 90-second countdown shown as 1 minute 30 seconds.
                val endTime = serverTime + seconds * 1000
                // The {{time}} placeholder becomes a font-tagged %s, so a template such as "left
                // {{time}}" yields a format string that formatTimeWithSuffix fills with the
                // remaining time.
                val format = template.replace("{{time}}", "<font color=\"#00E0FF\">%s</font>")
                // Marks a tip as shown, which keeps the menu hint hidden on the next focus change.
                state().tipsState.setShown(true)
                // The appended sentence is chosen by checking for a lifetime game first, then VIP,
                // then neither.
                val localAppendText = if (isLifeTimeGame.get()) {
                    applicationContext.getString(R.string.tips_time_out_subscribe_game)
                } else if (isVip) {
                    applicationContext.getString(R.string.tips_time_out_vip)
                } else {
                    applicationContext.getString(R.string.tips_time_out_not_vip)
                }
                reporter().reportResult(27093, 0, mapOf("need_subscribe" to isLifeTimeGame.get().toString()))
                // Uses level 5 with endTime as its time, so a maintenance tip whose time is
                // earlier than endTime keeps the slot.
                showCountdownTips(TIPS_LEVEL_5, format, serverTime, endTime, localAppendText)
            }
            204 -> {
                // Non-tourists get a time-out exit that offers buying time unless this is a
                // lifetime game; tourists get the tourist time-out exit.
                if (userData().value?.platform != LoginType.TOURIST) {
                    EventBus.getDefault().post(
                        EventGameExit(ExitReason.EXIT_GAME_TIME_RUNS_OUT, canBuyTime = canBuyTime())
                    )
                } else {
                    EventBus.getDefault().post(EventGameExit(ExitReason.EXIT_GAME_TOURIST_TIME_RUNS_OUT))
                }
            }
            // Clears the tips only when the current one is the level 5 time-out countdown;
            // resetTips also cancels that countdown job.
            205 -> if (getTipsType() == TIPS_LEVEL_5) {
                resetTips()
            }
            208 -> {
                val (sceneId, extraData) = parseSceneMessage(message)
                // sceneLiveData keeps the raw message as its third value, alongside the parsed id
                // and extra data.
                LiveDataUtils.update(sceneLiveData, Triple(sceneId, extraData, message))
                sceneInfoText.set("$sceneId - $extraData")
            }
            209 -> EventBus.getDefault().post(EventGameExit(ExitReason.EXIT_LOGIN_OTHER_SIDE))
            210 -> {
                // When the game extra ignore_maintain is "1", every maintenance status is dropped
                // after logging.
                val ignoreMaintain = startSdk().getExtra("game", "ignore_maintain") == "1"
                if (ignoreMaintain) {
                    Logger.info("MaintainServiceStatus ignored cause ignoreMaintain is $ignoreMaintain msg: $message")
                    return
                }
                val (statusInfo, timeInfo) = parseMaintainStatus(message)
                val (tipsStatus, md5) = statusInfo
                val (serverTime, offlineTime, onlineTime) = timeInfo
                // tips_status 1 and 2 are one-off notices, 3 and 4 repeating reminders, 5 and 6
                // countdowns to exit, 21 and 22 immediate exits, 23 and 24 cancellations, and 25
                // and 26 changed schedules. The first of each pair uses game texts and the second
                // global ones. For 21 and 22 the order is reversed: 21 posts the global exit and
                // 22 the game exit.
                when (tipsStatus) {
                    1 -> {
                        val tipsState = maintainTipsState.get()
                        // A notice shows only for a new md5, so a repeat with the same md5 is
                        // ignored even after resetTips clears the shown flag.
                        if (tipsState == null || tipsState.third != md5) {
                            val (start, end) = formatMaintainDates(offlineTime, onlineTime)
                            // When ChannelConfig.isKtcpDevice is true, a separate string resource
                            // is used for the notice.
                            val resId = if (ChannelConfig.isKtcpDevice) {
                                R.string.ktcp_game_maintain_tips_notify
                            } else {
                                R.string.game_maintain_tips_notify
                            }
                            val text = applicationContext.getString(resId, start, end)
                            showNotifyTips(Tips(TIPS_LEVEL_0, text, offlineTime))
                            // Records the md5 and sets shown to true, which silences the status 3
                            // and 4 reminders until resetTips clears the flag.
                            maintainTipsState.set(Triple(true, tipsStatus, md5))
                            state().tipsState.setShown(true)
                        }
                    }
                    2 -> {
                        val tipsState = maintainTipsState.get()
                        if (tipsState == null || tipsState.third != md5) {
                            val (start, end) = formatMaintainDates(offlineTime, onlineTime)
                            val text = applicationContext.getString(R.string.global_maintain_tips_notify, start, end)
                            showNotifyTips(Tips(TIPS_LEVEL_0, text, offlineTime))
                            maintainTipsState.set(Triple(true, tipsStatus, md5))
                            state().tipsState.setShown(true)
                        }
                    }
                    3 -> {
                        // Skipped while a status 1 or 2 notice is flagged shown.
                        if (maintainTipsState.get()?.first != true) {
                            // Whole minutes until the offline time: an offline time 5,400,000 ms
                            // ahead gives 90.
                            val minuteRemain = (offlineTime - serverTime) / 1000 / 60
                            val text = applicationContext.getString(
                                R.string.game_maintain_tips_loop,
                                SizeFormatter.formatMinutesLong(applicationContext, minuteRemain)
                            )
                            showNotifyTips(Tips(TIPS_LEVEL_1, text, offlineTime), TIP_DELAY_SECONDS)
                        }
                    }
                    4 -> {
                        if (maintainTipsState.get()?.first != true) {
                            val secondRemain = (offlineTime - serverTime) / 1000
                            // Splits the seconds into whole hours and leftover minutes. 5,400
                            // gives 1 h 30 min (time_format_h_m), 3,600 gives 1 h (time_format_h),
                            // and 1,800 gives 30 min (time_format_m). Anything under 60 gives
                            // neither, so no reminder is shown.
                            val hour = secondRemain / 3600
                            val minute = (secondRemain - 3600 * hour) / 60
                            var time: String? = null
                            if (hour != 0L && minute != 0L) {
                                time = applicationContext.getString(R.string.time_format_h_m, hour, minute)
                            } else if (hour != 0L && minute == 0L) {
                                time = applicationContext.getString(R.string.time_format_h, hour)
                            } else if (hour == 0L && minute != 0L) {
                                time = applicationContext.getString(R.string.time_format_m, minute)
                            }
                            if (time != null) {
                                val text = applicationContext.getString(R.string.global_maintain_tips_loop, time)
                                showNotifyTips(Tips(TIPS_LEVEL_1, text, offlineTime), TIP_DELAY_SECONDS)
                            }
                        }
                    }
                    // Runs only when the offline time has not passed. Equal times give zero
                    // seconds, so the exit is posted at once. Otherwise the exit carries
                    // online_time when the countdown ends.
                    5 -> if (offlineTime >= serverTime) {
                        showCountdownTips(
                            TIPS_LEVEL_2, R.string.game_maintain_tips_countdown, serverTime, offlineTime
                        ) {
                            EventBus.getDefault().post(
                                EventGameExit(ExitReason.EXIT_GAME_MAINTAIN, maintainTime = onlineTime)
                            )
                        }
                    }
                    // Global variant of status 5, using the global texts and the global
                    // maintenance exit.
                    6 -> if (offlineTime >= serverTime) {
                        showCountdownTips(
                            TIPS_LEVEL_2, R.string.global_maintain_tips_countdown, serverTime, offlineTime
                        ) {
                            EventBus.getDefault().post(
                                EventGameExit(ExitReason.EXIT_GLOBAL_MAINTAIN, maintainTime = onlineTime)
                            )
                        }
                    }
                    21 -> {
                        // The countdown is cancelled only if the current tip is a level 2
                        // maintenance countdown, so a running play-time countdown is left alone.
                        // Cancelling does not hide the tip text, and the exit is posted either
                        // way.
                        if (getTipsType() == TIPS_LEVEL_2) {
                            countdownJob.get()?.cancel()
                        }
                        EventBus.getDefault().post(
                            EventGameExit(ExitReason.EXIT_GLOBAL_MAINTAIN, maintainTime = onlineTime)
                        )
                    }
                    // Same as 21, but posts the game maintenance exit.
                    22 -> {
                        if (getTipsType() == TIPS_LEVEL_2) {
                            countdownJob.get()?.cancel()
                        }
                        EventBus.getDefault().post(
                            EventGameExit(ExitReason.EXIT_GAME_MAINTAIN, maintainTime = onlineTime)
                        )
                    }
                    // Stops a maintenance countdown if one is showing, then shows the cancellation
                    // notice at level 4 for 20 seconds.
                    23 -> {
                        val text = applicationContext.getString(R.string.game_maintain_tips_cancel)
                        if (getTipsType() == TIPS_LEVEL_2) {
                            countdownJob.get()?.cancel()
                        }
                        showNotifyTips(Tips(TIPS_LEVEL_4, text, offlineTime), TIP_DELAY_SECONDS)
                    }
                    24 -> {
                        val text = applicationContext.getString(R.string.global_maintain_tips_cancel)
                        if (getTipsType() == TIPS_LEVEL_2) {
                            countdownJob.get()?.cancel()
                        }
                        showNotifyTips(Tips(TIPS_LEVEL_4, text, offlineTime), TIP_DELAY_SECONDS)
                    }
                    // A changed schedule shows the new start and end at level 3 for 20 seconds,
                    // after stopping any maintenance countdown.
                    25 -> {
                        val (start, end) = formatMaintainDates(offlineTime, onlineTime)
                        val text = applicationContext.getString(R.string.game_maintain_tips_change, start, end)
                        if (getTipsType() == TIPS_LEVEL_2) {
                            countdownJob.get()?.cancel()
                        }
                        showNotifyTips(Tips(TIPS_LEVEL_3, text, offlineTime), TIP_DELAY_SECONDS)
                    }
                    26 -> {
                        val (start, end) = formatMaintainDates(offlineTime, onlineTime)
                        val text = applicationContext.getString(R.string.global_maintain_tips_change, start, end)
                        if (getTipsType() == TIPS_LEVEL_2) {
                            countdownJob.get()?.cancel()
                        }
                        showNotifyTips(Tips(TIPS_LEVEL_3, text, offlineTime), TIP_DELAY_SECONDS)
                    }
                }
            }
            211 -> {
                val (typeInfo, ruleInfo) = parseChildProtectMessage(message)
                val (type, msg) = typeInfo
                val url = ruleInfo.first
                val traceId = ruleInfo.third
                // Type 1 shows the message as a level 6 tip for 20 seconds, type 2 exits with it,
                // type 3 does nothing, and other types are logged. The report below runs for every
                // type.
                when (type) {
                    1 -> showNotifyTips(Tips(TIPS_LEVEL_6, msg, null), TIP_DELAY_SECONDS)
                    2 -> EventBus.getDefault().post(
                        EventGameExit(ExitReason.EXIT_GAME_CHILD_PROTECT_FORCE_QUIT, msg = msg)
                    )
                    3 -> {
                    }
                    else -> Logger.error("unknown child protect msg: $message")
                }
                // userData().value must be non-null here, since both the id and the token are
                // force-unwrapped.
                startSdk().childProtectReportExecute(
                    userData().value!!.id, gameId, userData().value!!.token, url, traceId
                )
            }
            // When features are not disabled, a 30-second countdown starts and ends in a quit
            // exit; status 213 cancels it.
            212 -> if (!DeviceConfig.featuresDisabled) {
                showIdleQuitCountdownTips {
                    EventBus.getDefault().post(EventGameExit(ExitReason.EXIT_GAME_QUIT))
                }
            }
            213 -> cancelIdleQuitCountdown()
            215 -> {
                Logger.info("GameStatusIdChannelMessage: $message")
                attempt {
                    // The data field is a JSON document in string form and is parsed again. Any
                    // failure is logged through error below.
                    val data = Json.parseToJsonElement(message).jsonObject["data"]!!.jsonPrimitive.content
                    val json = Json.parseToJsonElement(data)
                    val cmdId = json.jsonObject["cmd_id"]!!.jsonPrimitive.int
                    // cmd_id 0 sets the scene from ui_id with operate_mode "0", 1 shows or hides
                    // the soft keyboard, 2 is ignored, and others are logged.
                    when (cmdId) {
                        0 -> {
                            val uiId = json.jsonObject["cmd_param"]!!.jsonObject["ui_id"]!!.jsonPrimitive.int
                            // A raw message with scene_id and extra_data is built for the third
                            // value of sceneLiveData, since this command carries no such text.
                            val sceneMessage = "{\"extra_data\": {\"operate_mode\": \"0\"}, \"scene_id\": $uiId}"
                            LiveDataUtils.update(
                                sceneLiveData,
                                Triple(uiId, "{\"operate_mode\":\"0\"}", sceneMessage)
                            )
                            sceneInfoText.set("$uiId - {\"operate_mode\":\"0\"}")
                        }
                        // show equal to 1 places the keyboard at xpos, ypos; any other value hides
                        // it.
                        1 -> {
                            val param = json.jsonObject["cmd_param"]!!.jsonObject
                            val show = param.jsonObject["show"]!!.jsonPrimitive.int
                            val xpos = param.jsonObject["xpos"]!!.jsonPrimitive.float
                            val ypos = param.jsonObject["ypos"]!!.jsonPrimitive.float
                            if (show == 1) {
                                EventBus.getDefault().post(SoftKeyboardEvent(true, xpos, ypos))
                            } else {
                                EventBus.getDefault().post(SoftKeyboardEvent(false, 0.0f, 0.0f))
                            }
                        }
                        2 -> {
                        }
                        else -> Logger.warn("GameStatusIdChannelMessage cmdId $cmdId not handled")
                    }
                }.error?.let {
                    // Failures caught by attempt are only logged with the exception; no field
                    // changes.
                    Logger.exception(it, "Error when GameStatusIdChannelMessage: ${it.message}")
                }
            }
            // Each reply, parsed or not, schedules the next strategy-center query 60 seconds later
            // on the main handler. Polling therefore keeps going only while replies arrive and
            // restTimeEnabled stays true.
            216 -> if (restTimeEnabled) {
                attempt {
                    // The data object is turned back into text for parseRestTime, which reads
                    // remain_time from it.
                    val data = Json.parseToJsonElement(message).jsonObject["data"]!!.jsonObject.toString()
                    val restTime = playTimeModel().parseRestTime(data)
                    if (restTime != null) {
                        playTimeModel().getRestTime().set(restTime.restTime())
                        restTimeNotifier().update(restTime)
                    }
                }
                HandlerHolder.mainHandler().postDelayed({
                    startSdk().sendStrategyCenterQueryRequest(1, ByteArray(0))
                }, 60000L)
            }
            217 -> {
                attempt {
                    // parseTimerTips applies the lifetime-game wording before the text is posted
                    // with its seconds.
                    val (text, seconds) = parseTimerTips(message)
                    EventBus.getDefault().post(TimerTipsEvent(text, seconds))
                }.error?.let {
                    Logger.exception(it, "Error when GameStatusIdStrategyShowTimerTips: $message")
                }
            }
            301 -> handleChangeDownMessage()
            // 302 posts status 1 and 303 posts status 0. Both share lastNetworkNotifyTime, so
            // after a post at second 100, neither posts again before second 116.
            302 -> {
                val now = System.currentTimeMillis() / 1000
                if (lastNetworkNotifyTime + networkNotifyInterval <= now) {
                    EventBus.getDefault().post(EventNetworkStatus(1))
                    lastNetworkNotifyTime = now
                }
            }
            303 -> {
                val now = System.currentTimeMillis() / 1000
                if (lastNetworkNotifyTime + networkNotifyInterval <= now) {
                    EventBus.getDefault().post(EventNetworkStatus(0))
                    lastNetworkNotifyTime = now
                }
            }
        }
    }

    /**
     * 当前 Tips 是否为类型5
     */
    fun isTipsLevelFive(): Boolean = currentTips.get()?.level == TIPS_LEVEL_5

    /** 获取当前 Tips 类型（-1 表示空） */
    fun getTipsType(): Int = currentTips.get()?.type ?: -1

    /** 重置所有 Tips 状态 */
    fun resetTips() {
        // Clears the text and visibility, puts emptyTips back in the slot, clears the maintenance
        // shown flag while keeping the status and md5, and cancels the countdown. The idle
        // countdown is not touched.
        tipsText.set("")
        tipsVisible.set(false)
        currentTips.set(emptyTips)
        maintainTipsState.get()?.let { current ->
            maintainTipsState.set(Triple(false, current.second, current.third))
        }
        countdownJob.get()?.cancel()
    }

    /**
     * Each listener method calls one of the two callbacks. onError gives onFail the auth-error
     * text, onOK gives onWarning null, and onProtectInstruction maps the type as its inner comment
     * states.
     */
    fun checkChildProtect(user: User, onWarning: (String?) -> Unit, onFail: (String) -> Unit) {
        startSdk().childProtectJudgeLogin(gameId, user.id, user.token, object :
            CGStartChildProtectListener {
            override fun onError(
                errorType: Int,
                errorCode: Int,
                subCode: Int
            ) {

                val msg = applicationContext.getString(R.string.start_cloud_game_child_protect_auth_error)
                onFail(msg)
            }

            override fun onOK() {
                onWarning.invoke(null)
            }

            override fun onProtectInstruction(
                type: Int,
                title: String?,
                msg: String,
                url: String,
                mode: Int,
                rule: String,
                trace: String
            ) {
                // 1: warn and continue, 2: play forbidden, 3: authentication required first, otherwise continue
                when (type) {
                    1 -> {
                        onWarning.invoke(applicationContext.getString(R.string.start_cloud_game_child_protect_warning))
                    }
                    2 -> {
                        val onFail1 =
                            applicationContext.getString(R.string.start_cloud_game_child_protect_forbidden_play)
                        onFail.invoke(onFail1)
                    }
                    3 -> {
                        val onFail1 =
                            applicationContext.getString(R.string.start_cloud_game_child_protect_auth_first)
                        onFail.invoke(onFail1)
                    }
                    else -> {
                        onWarning.invoke(null)
                    }
                }
                // After any instruction, the rule and trace are reported back with the user's id
                // and token; onOK and onError report nothing.
                startSdk().childProtectReportExecute(
                    user.id,
                    gameId,
                    user.token,
                    rule,
                    trace
                )
            }

        })
    }
    /**
     * Posts the long-idle exit when invoked. It holds no state, so one shared instance serves
     * every call.
     */
    object ExitLongTimeIdleAction : () -> Unit {
        override fun invoke() {
            EventBus.getDefault().post(
                EventGameExit(
                    reason = ExitReason.EXIT_LONG_TIME_IDLE
                )
            )
        }
    }

    /**
     * Posts the game maintenance exit with the time given at construction.
     */
    private class ExitGameMaintainAction(private val time: Long) : () -> Unit {
        override fun invoke() {
            EventBus.getDefault().post(
                EventGameExit(
                    reason = ExitReason.EXIT_GAME_MAINTAIN,
                    maintainTime = time
                )
            )
        }
    }

    /**
     * Posts EXIT_GLOBAL_MAINTAIN with the time given at construction.
     */
    private class ExitGlobalMaintainAction(private val time: Long) : () -> Unit {
        override fun invoke() {
            EventBus.getDefault().post(
                EventGameExit(
                    reason = ExitReason.EXIT_GLOBAL_MAINTAIN,
                    maintainTime = time
                )
            )
        }
    }
}
