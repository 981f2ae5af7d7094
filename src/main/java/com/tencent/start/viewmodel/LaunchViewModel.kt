/*
 * Runs the launch of one cloud game as a chain of sixteen checks. initLaunch stores the launch
 * parameters, and firstStep walks the entries of stepDefinitions one at a time through
 * invokeNextStep. Each check either moves on by itself or stops on a screen whose buttons, or a
 * public resume method, call the next step later. Every screen is a LaunchState; setUiVisible
 * turns on its paired observable flag on the main dispatcher and turns off all the others, and the
 * layouts read those flags and the text and click fields through the alias names near the end of
 * the class. The decode-adapter check plays test clips, compares their frame rate and decode time
 * and stores the winner in cgSettings. The last check measures bandwidth and latency and starts
 * the game through the SDK when both pass.
 */
package com.tencent.start.viewmodel

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.download.SessionListener
import app.plugin.PluginComponent
import app.ui.click.GuardedClick
import app.ui.click.GuardedClick3
import app.viewmodel.BaseViewModel
import com.tencent.start.di.InstanceCollection
import com.tencent.start.game.AdapterDecodeView
import com.tencent.start.sdk.IStartCGSettings
import org.koin.core.KoinComponent
import org.koin.core.get
import java.util.concurrent.atomic.AtomicBoolean
import app.config.AdapterRes
import com.tencent.start.sdk.StartCGSettings
import java.util.ArrayList
import java.util.HashMap
import app.log.Logger
import com.tencent.start.common.utils.TvDeviceUtil
import com.tencent.start.sdk.listener.CGGameStatusListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.config.ChannelConfig
import app.common.util.ExtraStore
import app.config.AppSettings
import app.report2.StartReporter
import common.util.ErrorUtils
import app.download.AppInfoUtils
import app.config.DeviceConfig
import app.device.defaultCode
import app.device.errorMessages
import app.device.isBandwidthTestEmpty
import app.device.isLoginExpired
import app.event.EventChildProtectAuth
import app.login.LoginType
import app.popup.FastClickFilter
import com.tencent.start.R
import com.tencent.start.sdk.listener.CGStartChildProtectListener
import com.tencent.start.sdk.listener.CGPayChannelConfigListener
import com.tencent.start.sdk.listener.CGServiceStatusListener
import com.tencent.start.sdk.listener.CGStartUserVipInfoListener
import app.event.EventShowKTCPPrivateDialog
import app.input2.InputDeviceType
import app.route3.StartRoute
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import android.text.TextUtils
import app.config.DecodeConfig
import app.config.VideoConfig
import app.plugin.PluginDownloadListener
import app.plugin.PluginInfo
import com.tencent.start.sdk.listener.CGGameRecoverStatusListener
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.util.concurrent.TimeUnit
import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import app.download.NetworkHelper
import app.zone.ZoneStore
import app.decode.DecodePerfTest
import app.event.EventGameExit
import app.event.ExitReason
import app.event.GameNotifyEvent
import app.event.EventSDKShow as GameReadyEvent
import app.event.PlayCallStartEvent
import com.tencent.start.sdk.CGDecodeAbilityListener
import com.tencent.start.sdk.listener.CGStartGameParam
import org.greenrobot.eventbus.EventBus
import app.device.LiveDataUtils
import app.start.core.launch.LaunchContext
import app.thread.HandlerHolder
import app.event.GameStatusEvent
import app.event.EventGameTimeUpdate as GameTimeUpdateEvent
import kotlinx.serialization.json.booleanOrNull
import androidx.lifecycle.viewModelScope
import android.view.ViewStub
import androidx.lifecycle.LifecycleOwner
import app.config3.AppManager
import kotlinx.coroutines.delay
import kotlinx.serialization.json.JsonElement
import app.plugin.PluginTools
import android.os.Build
import android.os.ConditionVariable
import app.input.SdkBridge
import app.input.LoginComponent
import com.tencent.start.sdk.listener.CGDecodePerformanceListener
import kotlinx.serialization.json.float
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import app.common.util.PluginSwitchManager
import app.db.game.GameInfo
import app.account.VipInfo
import org.json.JSONObject

/**
 * Asset path of the queue clock animation. Layouts reach it as queueClockAnimPath or through the
 * animFile alias; the VIP variant below is reached the same way through vipAnimFile.
 */
const val CG_PATH = "anim/anim_queue_clock.json"


/**
 * Asset path of the VIP queue animation. It is held in the private vipQueueAnimPath and is never bound
 * directly.
 */
const val CG_PATH_VIP = "anim/anim_queue_vip.json"

/**
 * The Koin get() calls in the property initializers run while this view model is constructed, so
 * every type they ask for must already be registered with Koin.
 *
 * Holds the observable state for the launch screen, one field per text, flag or click handler the
 * layout binds to. It implements KoinComponent so it can resolve PluginComponent from the root
 * scope while it is being constructed.
 *
 * Runs on-device playback probes that pick a render view, codec value and frame rate, then writes
 * the chosen probe result with writeConfig.
 *
 * Both the launch view model and a download session listener, so download session events arrive on
 * the same object that drives the launch flow.
 *
 * 启动页ViewModel。
 */
@Suppress("MemberVisibilityCanBePrivate")
class LaunchViewModel(instances: InstanceCollection) : BaseViewModel(instances), SessionListener, KoinComponent {

    // region Properties and State

    // 启动阶段状态
    val titleText = ObservableField<String>()
    val progress = ObservableInt()
    /**
     * Latency from the last bandwidth test, or the stored override_latency value when that is
     * positive. continueLaunch and stop report it, and layouts read it as networkLatency.
     */
    val delayField = ObservableInt()
    /**
     * Bandwidth from the last bandwidth test after dividing the raw value by 1024 twice, or the
     * stored override_bandwidth value when that is positive. continueLaunch and stop report it,
     * and layouts read it as networkBandwidth.
     */
    val bandwidthField = ObservableInt()
    /**
     * Alias of actionLabel, which initLaunch and startGame fill with the name from the game
     * repository.
     */
    val gameName get() = actionLabel

    // 错误与文本信息
    val errorCode = ObservableInt()
    val actionText = ObservableField<String>()
    val tipText2 = ObservableField<String>()

    // 状态控制标志
    val controllerStateText = ObservableField<String>()
    /**
     * Set to true only by startLoading and handed out by getLoading; none of the steps here turn
     * it off again.
     */
    val loadingFlag = ObservableBoolean()
    val buttonText = ObservableField<String>()
    val decodeInfo = ObservableField<String>()
    /**
     * The GuardedClick fields from here on are filled from outside through the set...Command
     * methods or by onCreate. onDestroy sets most of them back to null, which releases every
     * handler the layouts had bound.
     */
    val gameTimeStepState = ObservableField<GuardedClick>()
    val areaDialog = ObservableField<GuardedClick>()
    val confirmCommand = ObservableField<GuardedClick>()
    val backCommand = ObservableField<GuardedClick>()
    val bandwidthDialog = ObservableField<GuardedClick>()
    val cloudConfigStepState = ObservableField<GuardedClick>()
    val cancelCommand2 = ObservableField<GuardedClick>()
    val cancelText = ObservableField<GuardedClick>()
    val clickCallback = ObservableField<GuardedClick>()
    val adapterDetectStepState = ObservableField<GuardedClick>()
    val loginStepState = ObservableField<GuardedClick>()
    val adapterDialog = ObservableField<GuardedClick>()
    val blockPipeLineStepState = ObservableField<GuardedClick>()
    val bandwidthCommand = ObservableField<GuardedClick>()
    val delayCommand = ObservableField<GuardedClick>()
    val changedCommand = ObservableField<GuardedClick>()
    val clickCommand = ObservableField<GuardedClick>()
    val gamepadWindowsDialog = ObservableField<GuardedClick>()
    val clickCommand2 = ObservableField<GuardedClick>()
    val acceptCommand = ObservableField<GuardedClick>()
    val adapterViewDialog = ObservableField<GuardedClick>()
    val cancelCommand3 = ObservableField<GuardedClick>()
    val commonLaunchWarningDialog = ObservableField<GuardedClick>()
    val pluginUpgradeLoadingDialog = ObservableField<GuardedClick>()
    val payClickCommand = ObservableField<GuardedClick>()
    val dismissCommand = ObservableField<GuardedClick>()
    val emptyCommand = ObservableField<GuardedClick>()
    val pluginMemoryJumpDialog = ObservableField<GuardedClick>()
    /**
     * Visibility flag of the MAINTAIN screen, paired with it in stepStateCallbacks and exposed as
     * layoutMaintainVisible and showMaintain.
     */
    val canRetryFlag = ObservableBoolean()
    /**
     * Visibility of AREA_UNSUPPORTED, which checkArea shows when the area check fails and the game
     * allows no warning.
     */
    val areaUnsupportedShown = ObservableBoolean()
    /**
     * Visibility of COMMON_LAUNCH_WARNING, shared by the area warning in checkArea and the
     * copy-game offer in checkGameStatus.
     */
    val commonLaunchWarningShown = ObservableBoolean()
    val copyGainButtonText = ObservableField<String>()
    val copyNotConcernText = ObservableField<String>()
    val copyGainAction = ObservableField<GuardedClick>()
    val copyNotConcernAction = ObservableField<GuardedClick>()

    val launchText = ObservableField<String>()
    /**
     * Visibility of the GAME_TIME_RUNS_OUT screen (layoutGameTimeRunsOutVisible, showNoPlayTime),
     * used by all four time-out and login-required variants of checkGameStatus.
     */
    val networkFlag = ObservableBoolean()
    val headerVisible = ObservableBoolean()
    val footerVisible = ObservableBoolean()
    val progressVisible = ObservableBoolean()
    val hintVisible = ObservableBoolean()
    val bannerVisible = ObservableBoolean()
    val noticeVisible = ObservableBoolean()
    /**
     * Visibility of the QUEUE screen that enterQueue shows. stop reports the quit as a
     * finished-queue overtime choice when this is the flag that is on.
     */
    val quitFlag = ObservableBoolean()
    val retryVisible = ObservableBoolean()
    /**
     * Visibility of QUEUE_MISSED, which startCountdown shows when the countdown reaches zero. stop
     * reports a plain queue quit when it is on.
     */
    val overtimeFlag = ObservableBoolean()
    val detailVisible = ObservableBoolean()
    val guideVisible = ObservableBoolean()
    val tipVisible = ObservableBoolean()
    val iconVisible = ObservableBoolean()
    /**
     * Visibility of QUIT_ERROR, shown when checkQuittingOk waited 30 seconds for the previous game
     * without getting the lock.
     */
    val isLoading = ObservableBoolean()
    val maskVisible = ObservableBoolean()
    /**
     * Visibility of CHILD_PROTECT_FORBIDDEN, shown by the child-protect check for action 2.
     */
    val maintainTitle = ObservableBoolean()
    val labelVisible = ObservableBoolean()
    /**
     * Visibility of GAME_CONTROLLER_ALERT from checkControllerState. stop reads it together with
     * reconnectingShown when it decides what to report.
     */
    val maintainMessage = ObservableBoolean()
    /**
     * Visibility of RECOMMEND_ETHERNET from checkEthernet and onNetworkStatusChanged. stop reports
     * the network-type state 2 when it is on.
     */
    val actionButtonText = ObservableBoolean()
    val menuVisible = ObservableBoolean()
    val cardVisible = ObservableBoolean()
    val popupVisible = ObservableBoolean()
    /**
     * Visibility of RECOMMEND_GAME_MODE, shown once by startStepFlow when smooth playback is on.
     */
    val showVipButton = ObservableBoolean()
    val badgeVisible = ObservableBoolean()
    val panelVisible = ObservableBoolean()
    val promptVisible = ObservableBoolean()
    /**
     * Visibility of ADAPTER_TEST_FAIL, which writeConfig shows when the chosen probe has a zero
     * frame rate or decode time.
     */
    val loginTitle = ObservableBoolean()
    val overlayVisible = ObservableBoolean()
    val sheetVisible = ObservableBoolean()
    val toastVisible = ObservableBoolean()
    val closeVisible = ObservableBoolean()
    val bandwidthMbps = ObservableBoolean()
    val featureEnabled = ObservableBoolean()
    val switchEnabled = ObservableBoolean()
    val modeEnabled = ObservableBoolean()
    val optionEnabled = ObservableBoolean()
    val toggleEnabled = ObservableBoolean()
    val settingEnabled = ObservableBoolean()
    val presetEnabled = ObservableBoolean()
    val customEnabled = ObservableBoolean()
    val optionText = ObservableField<String>()
    val extraEnabled = ObservableBoolean()
    val extraText = ObservableField<String>()
    val cloudConfigKey: String = ""
    /**
     * Wall-clock time when enterQueue last ran. Status 21 in schedule and in start (through
     * getGameStartTime) turns the difference into the reported wait in seconds.
     */
    private var startTimeMillis = 0L
    /**
     * Set to true by playGame before its pause check and never cleared here. isQueueAllowed reads
     * it, so status 21 only starts the queue-finish countdown once playGame has run; without it
     * the health advice is shown instead.
     */
    private var launchInProgress = false
    /**
     * The running queue-finish countdown. startCountdown only starts one while this is null and
     * does not clear it when the countdown ends, so a later countdown needs cancelSchedule, which
     * stop calls, to clear it first.
     */
    private var countdownJob: Job? = null
    var retryCount = 0
    /**
     * H.264 support, written through the h264Supported delegate by parseDecodeAbility or forced
     * true when features are disabled. detectAbility skips every codec-1 probe while it is false,
     * and the companion hasInitError returns it.
     */
    private var areaChecked = false
    /**
     * H.265 support, written through h265Supported. It needs support 1 and a non-zero maximum
     * size. decodeAdapter runs only when this or areaChecked is set, specifyConfig falls back to
     * codec 1 without it, and hasLaunched returns it.
     */
    var codec2Supported = false
    /**
     * H.264 can decode a full-HD area. It is written through h264Enabled and turned off on
     * 1280x720 displays. adapterDetect takes the 1080p tree only when it is set, and specifyConfig
     * drops H.264 requests of 1080 and above to 720 without it.
     */
    var avcHighResSupported = false
    /**
     * H.265 can decode at least a 1920x1088 area, written through h265Enabled. Codec-2 probes at
     * height 1080 and specifyConfig's H.265 full-HD check both need it.
     */
    var codec2Supports1080p = false
    /**
     * The view that the decode probes render into. setGameView sets it, onCleared drops it, and
     * the companion getDecodeView unwraps it with !!, so a probe run before a view is bound fails
     * inside detectAbility.
     */
    var decodeView: AdapterDecodeView? = null
    var cacheKey: String? = null
    var decodeWidth = 0
    var decodeHeight = 0
    var decodeBitrate = 0
    var decodeFrameRate = 0
    var decodeLevel = 0
    private val statKey: String = ""
    private val configKey: String = ""
    private val resultKey: String = ""
    private val reportKey: String = ""
    private val extraKey: String = ""
    /**
     * Whole minutes of the poll interval, from integer division in applyGameDefaults; for example
     * 150 seconds gives 2.
     */
    private var gameTimeMinutes = 0

    /**
     * Raw messages of play status 217, in arrival order. gamePlayMessageList hands out this same
     * list, so callers see later additions.
     */
    val cacheKeys = ArrayList<String>()

    /**
     * currentStepIndex 当前启动步骤
     */
    private var currentStepIndex = 0
    /**
     * Whether the plugin step left the launch retryable. The plugin listener sets it through
     * setCanRetry, checkPlugin clears it before checking, and isReady reads it.
     */
    internal var canRetry = false
    /**
     * Set by the first stop call, so that only one call reports the quit and stops the game.
     * Nothing in this class sets it back to false.
     */
    private var quitting = false
    /**
     * Returned by the companion isPaused. While it is true, schedule, checkBandwidth, playGame and
     * start return before calling the SDK, and checkStartLogin shows the login screen.
     */
    private var gameViewReady = false
    /**
     * Returned by the companion isLoggedIn. playGame returns before its SDK call when it is true.
     */
    private var adapterChecked = false

    /**
     * One constant per launch check. invokeNextStep reports the ordinal of the running step's
     * constant, not its array position, so reordering these constants changes the reported numbers
     * even when stepDefinitions stays the same.
     */
    enum class LaunchStep {
        LaunchStepCheckArea, // 区域限制
        LaunchStepCheckGameTime, // 游戏时长限制
        LaunchStepCheckMaintain, // 游戏维护限制
        LaunchStepCheckGameController, // 游戏手柄
        LaunchStepCheckChildProtectLogin, // 儿童保护登录
        LaunchStepCheckNetworkType, // 网络环境
        LaunchStepCheckRecoverable, // 是否可恢复
        LaunchStepStart, // 启动任务
        LaunchStepPullCloudConfig, // 拉云端配置
        LaunchStepCheckQuitting, // 退出中的检测
        LaunchStepRecommendGameMode, // 推荐游戏模式
        LaunchStepDetectDecodeAbility, // 检测解码能力
        LaunchStepAdapterDetect, // 自动适配检测
        LaunchStepCheckLogin, // 登录检测
        LaunchStepCheckPlugin, // 插件检测
        LaunchStepCheckBlockPipeLineInit // 阻塞式 Pipe 初始化
    }

    /**
     * Kept for isVip and for the getInstanceCollection, urlConfig and historyRepository accessors.
     */
    private val instanceCollection = instances
    val tipText: ObservableField<String?> = ObservableField("")
    /**
     * Starts true. checkControllerState sets it to whether the game_controller_tip_target action
     * control has a value, and getVisible hands it to the controller screen.
     */
    val blockPipelineReady: ObservableBoolean = ObservableBoolean(true)
    val areaStepState: ObservableField<GuardedClick> = ObservableField()
    /**
     * Set by setFeedbackCallbacks and cleared in onDestroy. The error screen reaches it as
     * errorFeedbackCommand.
     */
    val bandwidthAlertState: ObservableField<GuardedClick3<Int, Int, Int>> = ObservableField()
    val isNetworkUnstable: ObservableBoolean = ObservableBoolean(false)
    val reconnectingShown: ObservableBoolean = ObservableBoolean(false)
    val reconnectedShown: ObservableBoolean = ObservableBoolean(false)
    val loadingShown: ObservableBoolean = ObservableBoolean(false)
    val networkErrorShown: ObservableBoolean = ObservableBoolean(false)
    val networkAlertShown: ObservableBoolean = ObservableBoolean(false)
    val networkBandwidthErrorShown: ObservableBoolean = ObservableBoolean(false)
    val queueFinishShown: ObservableBoolean = ObservableBoolean(false)
    val miniWhiteTipsShown: ObservableBoolean = ObservableBoolean(false)
    val miniBlackTipsShown: ObservableBoolean = ObservableBoolean(false)
    val launchingShown: ObservableBoolean = ObservableBoolean(false)
    val quittingShown: ObservableBoolean = ObservableBoolean(false)
    val errorShown: ObservableBoolean = ObservableBoolean(false)
    val childProtectWarningShown: ObservableBoolean = ObservableBoolean(false)
    val changedToEthernetShown: ObservableBoolean = ObservableBoolean(false)
    val forceEthernetShown: ObservableBoolean = ObservableBoolean(false)
    val showNetworkErrorShown: ObservableBoolean = ObservableBoolean(false)
    val remoteJustPlayShown: ObservableBoolean = ObservableBoolean(false)
    val gamepadControlWindowsShown: ObservableBoolean = ObservableBoolean(false)
    val adapterViewShown: ObservableBoolean = ObservableBoolean(false)
    val blockPipeLineInitShown: ObservableBoolean = ObservableBoolean(false)
    val pendingStateShown: ObservableBoolean = ObservableBoolean(false)
    val noHardwareDecoderShown: ObservableBoolean = ObservableBoolean(false)
    val extraStateShown: ObservableBoolean = ObservableBoolean(false)
    /**
     * The settings object that the steps read and write: string extras keyed by section and name,
     * plus fps and resolution. tryDebugConfig, decodeAdapter, writeConfig and specifyConfig all
     * share it, so a value written by one is what the next one reads back.
     */
    val cgSettings: StartCGSettings = StartCGSettings()
    val optionFlag: ObservableBoolean = ObservableBoolean(false)
    val pluginUpgradeLoadingShown: ObservableBoolean = ObservableBoolean(false)
    val pluginUpgradeInstallSuccessShown: ObservableBoolean = ObservableBoolean(false)
    val pluginDownloadErrorCanJumpOverShown: ObservableBoolean = ObservableBoolean(false)
    val pluginMemoryNotEnoughCanJumpOverShown: ObservableBoolean = ObservableBoolean(false)
    val pluginDownloadErrorCanNotJumpOverShown: ObservableBoolean = ObservableBoolean(false)
    val pluginMemoryNotEnoughCanNotJumpOverShown: ObservableBoolean = ObservableBoolean(false)
    val pluginOptionFlag: ObservableBoolean = ObservableBoolean(false)
    val defaultOnFlag: ObservableBoolean = ObservableBoolean(true)
    val hintText: ObservableField<String> = ObservableField()
    /**
     * Only checkPlugin uses it, to run the launch-time plugin download and install check.
     */
    val pluginComponent: PluginComponent = getKoin().rootScope.get<PluginComponent>()
    val queueClockAnimPath: String = CG_PATH
    private val vipQueueAnimPath: String = CG_PATH_VIP
    /**
     * Stored by initLaunch when given. The launch log prints *** in its place instead of the
     * value.
     */
    private var accessToken: String = ""
    /**
     * Together with instanceId, filled by recordTraceId and returned as serverPair and
     * processInfo.
     */
    private var processId: String = ""
    private var instanceId: String = ""
    /**
     * Filled by parseClientInfo from client_info.ip; serverIp and getRegionParams return it.
     */
    private var ipAddress: String = ""
    private var telecomOperator: String = ""
    /**
     * Starts true, and only the features-disabled path of detectDecodeAbility writes it (true
     * again). It gates the 1080p adapter tree, backs isTvSupports1080p in specifyConfig, and is
     * what the companion isSkipped returns to enterQueue.
     */
    private var ethernetFlag: Boolean = true
    /**
     * Checked by detectAbility, writeConfig and startProgressAnim to stop early. getLaunchFlag
     * returns this same object, and the decode job in detectAbility skips its test when it is set.
     */
    private val cancelled: AtomicBoolean = AtomicBoolean(false)
    /**
     * Key of the average decode time in every probe map. isBetter, isDecodeLagging,
     * isDecodeStutter, isDecodeDegraded and the black-tips check all look it up with !!.
     */
    private val avgRealDecodeTimeKey: String = "avgRealDecodeTime"
    private val avgFrame: String = "avgFrame"
    private val userAlreadyDoneKey: String = "user_already_done"
    private val useGameModeKey: String = "use_game_mode"
    private val hideNetworkTipKey: String = "hide_network_tip"
    private val hideGameControllerCheckKey: String = "hide_game_controller_check"
    private val hideBandLatencyTipKey: String = "hide_band_latency_tip"
    /**
     * Game parameters read by applyGameDefaults. avg_frame_threshold sets
     * AppSettings.lowWaterMark, the minimum frame rate of the 1080p baseline, and the next key
     * sets highWaterMark, its maximum decode time.
     */
    private val avgFrameThresholdKey: String = "avg_frame_threshold"
    private val decodeResolutionKey: String = "avg_real_decode_time"
    private val testFrameKey: String = "test_frame"
    /**
     * Sets AppSettings.seekStep, the frame-rate tolerance below which isBetter compares decode
     * times instead of frame rates.
     */
    private val ignoreFrameDiffKey: String = "ignore_frame_diff"
    private val frameAbsKey: String = "frame_abs"
    /**
     * This key and the next give the minimum frame rate and maximum decode time that
     * shouldShowBlackTips compares the chosen probe against.
     */
    private val blackAvgDecodeFrameKey: String = "black_avg_decode_frame"
    private val blackAvgFrameTimeKey: String = "black_avg_frame_time"
    /**
     * Sets AppSettings.connectTimeoutMs. detectAbility passes it into each test config and waits
     * that long plus 5000 ms for a probe.
     */
    private val waitTimeKey: String = "wait_time"
    private val checkResultLiveData: MutableLiveData<Boolean> = MutableLiveData()

    // Adapter test parameters by codec, view type, resolution, frame rate and mode
    private val callbacks: Map<String, () -> HashMap<String, Float>> = mapOf(
        "H264_SurfaceView_1080_60_0" to { detectAbility(AdapterRes.h264_60_1080Path, "surface_view", 1, 60, 1920, 1080, 0) },
        "H265_SurfaceView_1080_60_0" to { detectAbility(AdapterRes.h265_60_1080Path, "surface_view", 2, 60, 1920, 1080, 0) },
        "H264_TextureView_1080_60_0" to { detectAbility(AdapterRes.h264_60_1080Path, "texture_view", 1, 60, 1920, 1080, 0) },
        "H265_TextureView_1080_60_0" to { detectAbility(AdapterRes.h265_60_1080Path, "texture_view", 2, 60, 1920, 1080, 0) },
        "H264_SurfaceView_720_60_0" to { detectAbility(AdapterRes.h264_60_720Path, "surface_view", 1, 60, 1280, 720, 0) },
        "H265_SurfaceView_720_60_0" to { detectAbility(AdapterRes.h265_60_720Path, "surface_view", 2, 60, 1280, 720, 0) },
        "H264_TextureView_720_60_0" to { detectAbility(AdapterRes.h264_60_720Path, "texture_view", 1, 60, 1280, 720, 0) },
        "H265_TextureView_720_60_0" to { detectAbility(AdapterRes.h265_60_720Path, "texture_view", 2, 60, 1280, 720, 0) },
        "H264_SurfaceView_1080_50_0" to { detectAbility(AdapterRes.h264_60_1080Path, "surface_view", 1, 50, 1920, 1080, 0) },
        "H265_SurfaceView_1080_50_0" to { detectAbility(AdapterRes.h265_60_1080Path, "surface_view", 2, 50, 1920, 1080, 0) },
        "H264_SurfaceView_720_50_0" to { detectAbility(AdapterRes.h264_60_720Path, "surface_view", 1, 50, 1280, 720, 0) },
        "H265_SurfaceView_720_50_0" to { detectAbility(AdapterRes.h265_60_720Path, "surface_view", 2, 50, 1280, 720, 0) },
        "H264_SurfaceView_1080_60_1" to { detectAbility(AdapterRes.h264_60_1080Path, "surface_view", 1, 60, 1920, 1080, 1) },
        "H265_SurfaceView_1080_60_1" to { detectAbility(AdapterRes.h265_60_1080Path, "surface_view", 2, 60, 1920, 1080, 1) },
        "H264_SurfaceView_720_60_1" to { detectAbility(AdapterRes.h264_60_720Path, "surface_view", 1, 60, 1280, 720, 1) },
        "H265_SurfaceView_720_60_1" to { detectAbility(AdapterRes.h265_60_720Path, "surface_view", 2, 60, 1280, 720, 1) },
        "H264_SurfaceView_1080_30_0" to { detectAbility(AdapterRes.h264_60_1080Path, "surface_view", 1, 30, 1920, 1080, 0) },
        "H265_SurfaceView_1080_30_0" to { detectAbility(AdapterRes.h265_60_1080Path, "surface_view", 2, 30, 1920, 1080, 0) },
        "H264_TextureView_1080_30_0" to { detectAbility(AdapterRes.h264_60_1080Path, "texture_view", 1, 30, 1920, 1080, 0) },
        "H265_TextureView_1080_30_0" to { detectAbility(AdapterRes.h265_60_1080Path, "texture_view", 2, 30, 1920, 1080, 0) },
        "H264_SurfaceView_720_30_0" to { detectAbility(AdapterRes.h264_60_720Path, "surface_view", 1, 30, 1280, 720, 0) },
        "H265_SurfaceView_720_30_0" to { detectAbility(AdapterRes.h265_60_720Path, "surface_view", 2, 30, 1280, 720, 0) },
        "H264_TextureView_720_30_0" to { detectAbility(AdapterRes.h264_60_720Path, "texture_view", 1, 30, 1280, 720, 0) },
        "H265_TextureView_720_30_0" to { detectAbility(AdapterRes.h265_60_720Path, "texture_view", 2, 30, 1280, 720, 0) },
        "H264_TextureView_720_50_0" to { detectAbility(AdapterRes.h264_60_720Path, "texture_view", 1, 50, 1280, 720, 0) },
        "H265_TextureView_720_50_0" to { detectAbility(AdapterRes.h265_60_720Path, "texture_view", 2, 50, 1280, 720, 0) }
    )

    // Visibility flag for each launch state
    private val stepStateCallbacks: List<Pair<LaunchState, ObservableBoolean>> = listOf(
        LaunchState.LOGIN to isNetworkUnstable,
        LaunchState.MAINTAIN to canRetryFlag,
        LaunchState.AREA_UNSUPPORTED to areaUnsupportedShown,
        LaunchState.GAME_TIME_RUNS_OUT to networkFlag,
        LaunchState.RECONNECTING to reconnectingShown,
        LaunchState.RECONNECTED to reconnectedShown,
        LaunchState.LOADING to loadingShown,
        LaunchState.NETWORK_ALERT to networkAlertShown,
        LaunchState.NETWORK_BANDWIDTH_ERROR to networkBandwidthErrorShown,
        LaunchState.NETWORK_ERROR to networkErrorShown,
        LaunchState.QUEUE to quitFlag,
        LaunchState.QUEUE_FINISH to queueFinishShown,
        LaunchState.QUEUE_MISSED to overtimeFlag,
        LaunchState.LAUNCHING to launchingShown,
        LaunchState.ERROR to errorShown,
        LaunchState.CHILD_PROTECT_FORBIDDEN to maintainTitle,
        LaunchState.CHILD_PROTECT_WARNING to childProtectWarningShown,
        LaunchState.GAME_CONTROLLER_ALERT to maintainMessage,
        LaunchState.RECOMMEND_ETHERNET to actionButtonText,
        LaunchState.CHANGED_TO_ETHERNET to changedToEthernetShown,
        LaunchState.FORCE_ETHERNET to forceEthernetShown,
        LaunchState.SHOW_NETWORK_ERROR to showNetworkErrorShown,
        LaunchState.QUITTING to quittingShown,
        LaunchState.QUIT_ERROR to isLoading,
        LaunchState.RECOMMEND_GAME_MODE to showVipButton,
        LaunchState.REMOTE_JUST_PLAY to remoteJustPlayShown,
        LaunchState.GAMEPAD_CONTROL_WINDOWS to gamepadControlWindowsShown,
        LaunchState.MINI_WHITE_TIPS to miniWhiteTipsShown,
        LaunchState.MINI_BLACK_TIPS to miniBlackTipsShown,
        LaunchState.ADAPTER_VIEW to adapterViewShown,
        LaunchState.ADAPTER_TEST_FAIL to loginTitle,
        LaunchState.NO_HADEWARE_DECODEC to noHardwareDecoderShown,
        LaunchState.COMMON_LAUNCH_WARNING to commonLaunchWarningShown,
        LaunchState.PLUGIN_UPGRADE_LOADING to pluginUpgradeLoadingShown,
        LaunchState.PLUGIN_UPGRADE_INSTALL_SUCCESS to pluginUpgradeInstallSuccessShown,
        LaunchState.PLUGIN_UPGRADE_DOWNLOAD_ERROR_CAN_JUMP_OVER to pluginDownloadErrorCanJumpOverShown,
        LaunchState.PLUGIN_UPGRADE_DOWNLOAD_ERROR_CAN_NOT_JUMP_OVER to pluginDownloadErrorCanNotJumpOverShown,
        LaunchState.PLUGIN_UPGRADE_DOWNLOAD_MEMORY_NOT_ENOUGH_CAN_JUMP_OVER to pluginMemoryNotEnoughCanJumpOverShown,
        LaunchState.PLUGIN_UPGRADE_DOWNLOAD_MEMORY_NOT_ENOUGH_CAN_NOT_JUMP_OVER to pluginMemoryNotEnoughCanNotJumpOverShown,
        LaunchState.BLOCK_PIPE_LINE_INIT to blockPipeLineInitShown
    )

    // Launch steps: name, action and step id
    private val stepDefinitions: Array<Triple<String, () -> Unit, LaunchStep>> = arrayOf(
        Triple("checkBlockPipelineFinish", { checkBlockPipelineFinish() }, LaunchStep.LaunchStepCheckBlockPipeLineInit),
        Triple("checkArea", { checkArea() }, LaunchStep.LaunchStepCheckArea),
        Triple("checkPlugin", { checkPlugin() }, LaunchStep.LaunchStepCheckPlugin),
        Triple("checkLogin", { checkLogin() }, LaunchStep.LaunchStepCheckLogin),
        Triple("checkGameTime", { checkPayChannel() }, LaunchStep.LaunchStepCheckGameTime),
        Triple("checkMaintain", { checkMaintain() }, LaunchStep.LaunchStepCheckMaintain),
        Triple("pullCloudConfig", { applyGameDefaults() }, LaunchStep.LaunchStepPullCloudConfig),
        Triple("detectDecodeAbility", { detectDecodeAbility() }, LaunchStep.LaunchStepDetectDecodeAbility),
        Triple("decodeAdapter", { decodeAdapter() }, LaunchStep.LaunchStepAdapterDetect),
        Triple("checkGameController", { checkControllerState() }, LaunchStep.LaunchStepCheckGameController),
        Triple("checkChildProtectLogin", { checkChildProtectLogin() }, LaunchStep.LaunchStepCheckChildProtectLogin),
        Triple("checkNetworkType", { checkEthernet() }, LaunchStep.LaunchStepCheckNetworkType),
        Triple("recommendGameMode", { startStepFlow() }, LaunchStep.LaunchStepRecommendGameMode),
        Triple("checkRecoverable", { checkRecoverable() }, LaunchStep.LaunchStepCheckRecoverable),
        Triple("checkQuitting", { checkQuittingOk() }, LaunchStep.LaunchStepCheckQuitting),
        Triple("start", { checkBandwidth() }, LaunchStep.LaunchStepStart)
    )
    val statusFlag = ObservableBoolean()
    val statusLabel = ObservableField<String>()
    val detailLabel = ObservableField<String>()
    /**
     * Each (observable, callback) pair registered by bindViewStubAndDataBinding.
     * removePropertyCallbacks detaches them all and empties the list, from stop and again from
     * onCleared.
     */
    private val bindingCallbacks = mutableListOf<Pair<ObservableBoolean, Observable.OnPropertyChangedCallback>>()

    // Clears the performance section overrides of the cloud game settings
    private fun resetPerformanceSettings() {
        // writeConfig fills these same six keys with the chosen probe. Once they are empty,
        // decodeAdapter's read-back sets viewType to "" and keeps the current numeric fields for
        // the other keys.
        cgSettings.putExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "view", "")
        cgSettings.putExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "fps", "")
        cgSettings.putExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "width", "")
        cgSettings.putExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "height", "")
        cgSettings.putExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "codec", "")
        cgSettings.putExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "drop_frame", "")
    }

    // Requests 1920x1080 at 60 fps with an empty video codec
    private fun applyDefaultGameSettings() {
        cgSettings.putExtra("game", "fps", "60")
        cgSettings.putExtra("game", "width", "1920")
        cgSettings.putExtra("game", "height", "1080")
        cgSettings.putExtra("game", "video_codec", "")
    }

    /**
     * Asks the SDK to schedule the game on ChannelConfig.dataScope and maps the status codes it
     * reports. Status 3 records the queue position, 21 ends the queue, and 4 and 34 show the error
     * carried in the message. Any other status only updates statusMsg.
     */
    private fun schedule() {
        scope().launch(ChannelConfig.dataScope) {
            if (isPaused(this@LaunchViewModel)) return@launch
            Logger.log("LaunchViewModel schedule start")
            startSdk().scheduleGame(object : CGGameStatusListener {
                override fun onGameStatus(type: Int, message: String) {
                    Logger.log("LaunchViewModel schedule $type : $message")
                    // Every status, including unhandled ones, overwrites statusMsg with its raw
                    // message.
                    statusMsg = message
                    when (type) {
                        3 -> {
                            reporter().reportResult(27013, 0)
                            // parseQueueIndex throws when the message has no integer queue_index,
                            // which ends this callback before the position is stored.
                            val position = parseQueueIndex(message)
                            queuePosition.set(position)
                            queueFinishFlag = true
                        }

                        // isQueueAllowed is launchInProgress, which only playGame sets. When it is
                        // false the queue end leads to the health-advice path instead of the
                        // countdown.
                        21 -> {
                            if (isQueueAllowed) {
                                reporter().reportResult(27013, 1)
                                // Wait time since enterQueue stamped startTimeMillis, in whole
                                // seconds; for example 95,400 ms becomes "95".
                                val ptr = System.currentTimeMillis() - startTimeMillis
                                val factMap = mapOf(
                                    Pair("result", "finish"),
                                    Pair("wait_time", (ptr / 1000).toString())
                                )
                                reporter().reportResult(27209, 0, factMap)
                                setUiVisible(LaunchState.QUEUE_FINISH)
                                // Gives the user 120 seconds to enter. The call does nothing while
                                // an earlier countdown is still held in countdownJob.
                                startCountdown(120)
                            } else {
                                reporter().reportResult(27013, 2)
                                Logger.log("LaunchViewModel healthGameAdvice rukou2")
                                startHealthGameAdvice()
                            }
                        }

                        4 -> {
                            // parseErrorCodes reads errorModule, errorCode and subCode from the
                            // message. A missing key makes the cast throw, and the screen stays as
                            // it was.
                            val t = parseErrorCodes(message)
                            showErrorCode(t.first, t.second, t.third)
                        }

                        // Status 34 is handled exactly like status 4.
                        34 -> {
                            val t = parseErrorCodes(message)
                            showErrorCode(t.first, t.second, t.third)
                        }
                    }
                }

            })
        }
    }

    /**
     * Marks an auth as pending with setCancelled(true), which isKtcpAuthPending reads back, and
     * starts the login on the main dispatcher. onKtcpAuthFinished clears the mark and runs the
     * next step.
     */
    private fun startKTCPLogin() {
        Logger.log("startKTCPLogin")
        scope().launch(Dispatchers.Main) {
            setCancelled(true)
            // With a non-empty openId the known account signs in again, with reason 10 when
            // loginStatus is "1" and 11 otherwise. An empty openId drops last_user and starts a
            // fresh login with reason 12.
            if (isSessionValid(openId)) {
                if (loginStatus == "1") ExtraStore.put("login_dialog_reason", 10)
                else ExtraStore.put("login_dialog_reason", 11)
                loginComponent.startLogin(
                    AppInfoUtils.versionName, appId, gameZoneId, gameId, ChannelConfig.getChannel()
                )
            } else {
                ExtraStore.put("login_dialog_reason", 12)
                ExtraStore.put("last_user", null)
                loginComponent.startNewLogin()
            }
        }
    }

    /**
     * Stops the queue-finish countdown and clears countdownJob, so that startCountdown can start a
     * new one. stop calls it on every call, before the once-only guard.
     */
    private fun cancelSchedule() {
        countdownJob?.cancel()
        countdownJob = null
    }

    /**
     * A second call finds the list already empty and does nothing, so stop and onCleared can both
     * call it.
     */
    private fun removePropertyCallbacks() {
        bindingCallbacks.forEach { pair ->
            pair.first.removeOnPropertyChangedCallback(pair.second)
        }
        bindingCallbacks.clear()
    }

    /**
     * Chooses the probe tree. Below Android 5 the 720p tree at 30 and 50 fps runs; the 1080p tree
     * runs when H.264 reaches full HD and ethernetFlag is set; the 720p tree at 60 and 50 fps runs
     * otherwise. Each tree runs on Dispatchers.IO and ends in writeConfig.
     */
    private fun adapterDetect() {
        Logger.write("LaunchViewModel adapterDetect ${TvDeviceUtil.getBrand()}:${TvDeviceUtil.getModel(applicationContext)}:${TvDeviceUtil.getSolution(applicationContext)}")
        if (TvDeviceUtil.isLowThanAndroid5()) {
            adapterDetectOnLowAndroid5()
        } else if (avcHighResSupported && ethernetFlag) {
            adapterDetectOn1080()
        } else {
            adapterDetectOn720()
        }
    }

    var job: Job? = null

    /**
     * Reads the 1080p decode test results and picks codec, view type,
     * resolution, stream index and frame rate, then writes the chosen result.
     */
    private fun adapterDetectOn1080() {
        Logger.info("LaunchViewModel adapterDetectOn1080")
        // Runs on IO because each callbacks entry blocks in detectAbility until its decode test
        // reports or times out. Every probe below therefore costs a full test run.
        scope().launch(Dispatchers.IO) {

            // Reported once at the start of each of the three detection trees, before any probe
            // runs.
            reporter().reportResult(27218, 0)

            // The !! throws when the key is missing from the callbacks table, so every probe key
            // used in this tree must exist in that map.
            val h264_surfaceView_60 = callbacks["H264_SurfaceView_1080_60_0"]?.invoke()!!

            // Case 1: the H.264 SurfaceView baseline reaches lowWaterMark frames and stays under
            // highWaterMark decode time. Only H.264 and H.265 on SurfaceView at 1080p60 are
            // compared.
            if (
                h264_surfaceView_60[avgFrameKey]!!.toFloat() >= AppSettings.lowWaterMark
                &&
                h264_surfaceView_60[avgRealDecodeTimeKey]!!.toFloat() < AppSettings.highWaterMark
            ) {
                val h265_surfaceView_60 = callbacks["H265_SurfaceView_1080_60_0"]?.invoke()!!
                // isBetter returns true when the H.265 probe has a zero metric, so a failed H.265
                // probe keeps H.264. H.265 is written only when it is not beaten by H.264.
                if (isBetter(h264_surfaceView_60, h265_surfaceView_60)) {
                    // Each branch sets these six fields before calling writeConfig, which reads
                    // them rather than the map to report and store the choice. A missing field
                    // makes writeConfig continue without storing anything.
                    codec = 1
                    viewType = "surface_view"
                    width = 1920
                    height = 1080
                    flexibleRender = 1
                    fps = 60
                    // writeConfig starts its own coroutine, so return@launch ends this probe
                    // coroutine right after the write has been scheduled.
                    writeConfig(h264_surfaceView_60)
                    return@launch
                }
                codec = 2
                viewType = "surface_view"
                width = 1920
                height = 1080
                flexibleRender = 1
                fps = 60
                writeConfig(h265_surfaceView_60)
                return@launch
            }

            // Case 2: enough frames, but decode time at or above highWaterMark. Both TextureView
            // 1080p60 probes run next.
            if (
                h264_surfaceView_60[avgFrameKey]!!.toFloat() >= AppSettings.lowWaterMark
                &&
                h264_surfaceView_60[avgRealDecodeTimeKey]!!.toFloat() >= AppSettings.highWaterMark
            ) {
                val h264_textureView_60 = callbacks["H264_TextureView_1080_60_0"]?.invoke()!!
                val h265_textureView_60 = callbacks["H265_TextureView_1080_60_0"]?.invoke()!!

                // When both TextureView probes exceed 300 average frame time, TextureView is
                // dropped and only SurfaceView variants are compared.
                if (
                    h264_textureView_60[avgRealDecodeTimeKey]!!.toDouble() > 300.0
                    && h265_textureView_60[avgRealDecodeTimeKey]!!.toDouble() > 300.0
                ) {
                    val h265_surfaceView_60 = callbacks["H265_SurfaceView_1080_60_0"]?.invoke()!!
                    // isDecodeStutter(h264, h265) is true when the H.264 decode time is shorter
                    // than the H.265 one, ignoring the zero cases it handles first, so H.264 is
                    // kept.
                    if (isDecodeStutter(h264_surfaceView_60, h265_surfaceView_60)) {
                        codec = 1
                        // Two more probes at 1080p: SurfaceView at 60 fps with render mode 1, and
                        // at 50 fps with mode 0. The baseline is measured against them.
                        val h264_surfaceView_60_1 = callbacks["H264_SurfaceView_1080_60_1"]?.invoke()!!
                        val h264_surfaceView_50 = callbacks["H264_SurfaceView_1080_50_0"]?.invoke()!!
                        // The baseline wins if it beats the mode-1 probe and its decode time is
                        // under the 50 fps time plus lowWaterMark; for example 12 is under 8 + 5.
                        // Otherwise the mode-1 probe is tried under the same two tests, and the 50
                        // fps probe is the last fallback.
                        if (isBetter(h264_surfaceView_60, h264_surfaceView_60_1)
                            && isDecodeLagging(h264_surfaceView_60, h264_surfaceView_50)
                        ) {
                            codec = 1
                            viewType = "surface_view"
                            width = 1920
                            height = 1080
                            flexibleRender = 1
                            fps = 60
                            writeConfig(h264_surfaceView_60)
                            return@launch
                        }
                        if (isBetter(h264_surfaceView_60_1, h264_surfaceView_60)
                            && isDecodeLagging(h264_surfaceView_60_1, h264_surfaceView_50)
                        ) {
                            codec = 1
                            viewType = "surface_view"
                            width = 1920
                            height = 1080
                            // A winning mode-1 probe is written with flexibleRender 2; every other
                            // choice in this tree uses 1.
                            flexibleRender = 2
                            fps = 60
                            writeConfig(h264_surfaceView_60_1)
                            return@launch
                        }
                        codec = 1
                        viewType = "surface_view"
                        width = 1920
                        height = 1080
                        flexibleRender = 1
                        fps = 50
                        writeConfig(h264_surfaceView_50)
                        return@launch
                    }
                    // H.265 version of the three-way choice above, with the same candidates
                    // measured on codec 2.
                    codec = 2
                    val h265_surfaceView_60_1 = callbacks["H265_SurfaceView_1080_60_1"]?.invoke()!!
                    val h265_surfaceView_50 = callbacks["H265_SurfaceView_1080_50_0"]?.invoke()!!
                    if (isBetter(h265_surfaceView_60, h265_surfaceView_60_1)
                        && isDecodeLagging(h265_surfaceView_60, h265_surfaceView_50)
                    ) {
                        codec = 2
                        viewType = "surface_view"
                        width = 1920
                        height = 1080
                        flexibleRender = 1
                        fps = 60
                        writeConfig(h265_surfaceView_60)
                        return@launch
                    }
                    if (isBetter(h265_surfaceView_60_1, h265_surfaceView_60)
                        && isDecodeLagging(h265_surfaceView_60_1, h265_surfaceView_50)
                    ) {
                        codec = 2
                        viewType = "surface_view"
                        width = 1920
                        height = 1080
                        flexibleRender = 2
                        fps = 60
                        writeConfig(h265_surfaceView_60_1)
                        return@launch
                    }
                    codec = 2
                    viewType = "surface_view"
                    width = 1920
                    height = 1080
                    flexibleRender = 1
                    fps = 50
                    writeConfig(h265_surfaceView_50)
                    // Only the two H.265 50 fps fallbacks of case 2 also call applyDecoderSetting,
                    // which writes decoder_param again from AppSettings.userAgent.
                    applyDecoderSetting()
                    return@launch
                }

                // TextureView is usable here, so the same three-way choice runs with the
                // TextureView 1080p60 probe of the faster codec as the 60 fps candidate.
                if (isDecodeStutter(h264_textureView_60, h265_textureView_60)) {
                    codec = 1
                    val h264_surfaceView_60_1 = callbacks["H264_SurfaceView_1080_60_1"]?.invoke()!!
                    val h264_surfaceView_50 = callbacks["H264_SurfaceView_1080_50_0"]?.invoke()!!
                    if (isBetter(h264_textureView_60, h264_surfaceView_60_1)
                        && isDecodeLagging(h264_textureView_60, h264_surfaceView_50)
                    ) {
                        codec = 1
                        viewType = "texture_view"
                        width = 1920
                        height = 1080
                        flexibleRender = 1
                        fps = 60
                        writeConfig(h264_textureView_60)
                        return@launch
                    }
                    if (isBetter(h264_surfaceView_60_1, h264_textureView_60)
                        && isDecodeLagging(h264_surfaceView_60_1, h264_surfaceView_50)
                    ) {
                        codec = 1
                        viewType = "surface_view"
                        width = 1920
                        height = 1080
                        flexibleRender = 2
                        fps = 60
                        writeConfig(h264_surfaceView_60_1)
                        return@launch
                    }
                    codec = 1
                    viewType = "surface_view"
                    width = 1920
                    height = 1080
                    flexibleRender = 1
                    fps = 50
                    writeConfig(h264_surfaceView_50)
                    return@launch
                }
                codec = 2
                val h265_surfaceView_60_1 = callbacks["H265_SurfaceView_1080_60_1"]?.invoke()!!
                val h265_surfaceView_50 = callbacks["H265_SurfaceView_1080_50_0"]?.invoke()!!
                if (isBetter(h265_textureView_60, h265_surfaceView_60_1)
                    && isDecodeLagging(h265_textureView_60, h265_surfaceView_50)
                ) {
                    codec = 2
                    viewType = "texture_view"
                    width = 1920
                    height = 1080
                    flexibleRender = 1
                    fps = 60
                    writeConfig(h265_textureView_60)
                    return@launch
                }
                if (isBetter(h265_surfaceView_60_1, h265_textureView_60)
                    && isDecodeLagging(h265_surfaceView_60_1, h265_surfaceView_50)
                ) {
                    codec = 2
                    viewType = "surface_view"
                    width = 1920
                    height = 1080
                    flexibleRender = 2
                    fps = 60
                    writeConfig(h265_surfaceView_60_1)
                    return@launch
                }
                codec = 2
                viewType = "surface_view"
                width = 1920
                height = 1080
                flexibleRender = 1
                fps = 50
                writeConfig(h265_surfaceView_50)
                applyDecoderSetting()
                return@launch
            }

            // Case 3: the H.264 SurfaceView baseline falls below lowWaterMark frames, so the H.265
            // SurfaceView baseline is probed and the result may drop to 720p.
            if (
                h264_surfaceView_60[avgFrameKey]!!.toFloat() < AppSettings.lowWaterMark
            ) {
                val h265_surfaceView_60 = callbacks["H265_SurfaceView_1080_60_0"]?.invoke()!!
                // Both SurfaceView baselines are above 300. The 1080p TextureView probes only
                // decide the codec, and every choice in this branch is written at 1280x720.
                if (
                    h264_surfaceView_60[avgRealDecodeTimeKey]!!.toDouble() > 300.0
                    && h265_surfaceView_60[avgRealDecodeTimeKey]!!.toDouble() > 300.0
                ) {
                    val h264_textureView_60 = callbacks["H264_TextureView_1080_60_0"]?.invoke()!!
                    val h265_textureView_60 = callbacks["H265_TextureView_1080_60_0"]?.invoke()!!
                    if (isDecodeStutter(h264_textureView_60, h265_textureView_60)) {
                        codec = 1
                        val h264_textureView_60_720 =
                            callbacks["H264_TextureView_720_60_0"]?.invoke()!!
                        val h264_surfaceView_60_1_720 =
                            callbacks["H264_SurfaceView_720_60_1"]?.invoke()!!
                        val h264_surfaceView_50_720 =
                            callbacks["H264_SurfaceView_720_50_0"]?.invoke()!!
                        // Results are not used; the callbacks still run and must exist
                        callbacks["H264_SurfaceView_1080_30_0"]?.invoke()!!
                        callbacks["H264_TextureView_1080_30_0"]?.invoke()!!
                        if (isBetter(h264_textureView_60_720, h264_surfaceView_60_1_720)
                            && isDecodeLagging(h264_textureView_60_720, h264_surfaceView_50_720)
                        ) {
                            // An out-of-range result only adds a 30 fps probe whose map is
                            // discarded. The 60 fps choice is still written.
                            if (isPerformanceOutOfRange(h264_textureView_60_720)) {
                                callbacks["H264_TextureView_720_30_0"]?.invoke()!!
                            }
                            codec = 1
                            viewType = "texture_view"
                            width = 1280
                            height = 720
                            flexibleRender = 1
                            fps = 60
                            writeConfig(h264_textureView_60_720)
                            return@launch
                        }
                        if (isBetter(h264_surfaceView_60_1_720, h264_textureView_60_720)
                            && isDecodeLagging(h264_surfaceView_60_1_720, h264_surfaceView_50_720)
                        ) {
                            if (isPerformanceOutOfRange(h264_surfaceView_60_1_720)) {
                                callbacks["H264_SurfaceView_720_30_0"]?.invoke()!!
                            }
                            codec = 1
                            viewType = "surface_view"
                            width = 1280
                            height = 720
                            flexibleRender = 2
                            fps = 60
                            writeConfig(h264_surfaceView_60_1_720)
                            return@launch
                        }
                        if (isPerformanceOutOfRange(h264_surfaceView_50_720)) {
                            callbacks["H264_SurfaceView_720_30_0"]?.invoke()!!
                        }
                        codec = 1
                        viewType = "surface_view"
                        width = 1280
                        height = 720
                        flexibleRender = 1
                        fps = 50
                        writeConfig(h264_surfaceView_50_720)
                        return@launch
                    }
                    codec = 2
                    val h265_textureView_60_720 =
                        callbacks["H265_TextureView_720_60_0"]?.invoke()!!
                    val h265_surfaceView_60_1_720 =
                        callbacks["H265_SurfaceView_720_60_1"]?.invoke()!!
                    val h265_surfaceView_50_720 =
                        callbacks["H265_SurfaceView_720_50_0"]?.invoke()!!
                    // Results are not used; the callbacks still run and must exist
                    callbacks["H265_SurfaceView_1080_30_0"]?.invoke()!!
                    callbacks["H265_TextureView_1080_30_0"]?.invoke()!!
                    if (isBetter(h265_textureView_60_720, h265_surfaceView_60_1_720)
                        && isDecodeLagging(h265_textureView_60_720, h265_surfaceView_50_720)
                    ) {
                        if (isPerformanceOutOfRange(h265_textureView_60_720)) {
                            callbacks["H265_TextureView_720_30_0"]?.invoke()!!
                        }
                        codec = 2
                        viewType = "texture_view"
                        width = 1280
                        height = 720
                        flexibleRender = 1
                        fps = 60
                        writeConfig(h265_textureView_60_720)
                        return@launch
                    }
                    if (isBetter(h265_surfaceView_60_1_720, h265_textureView_60_720)
                        && isDecodeLagging(h265_surfaceView_60_1_720, h265_surfaceView_50_720)
                    ) {
                        if (isPerformanceOutOfRange(h265_surfaceView_60_1_720)) {
                            callbacks["H265_SurfaceView_720_30_0"]?.invoke()!!
                        }
                        codec = 2
                        viewType = "surface_view"
                        width = 1280
                        height = 720
                        flexibleRender = 2
                        fps = 60
                        writeConfig(h265_surfaceView_60_1_720)
                        return@launch
                    }
                    if (isPerformanceOutOfRange(h265_surfaceView_50_720)) {
                        callbacks["H265_SurfaceView_720_30_0"]?.invoke()!!
                    }
                    codec = 2
                    viewType = "surface_view"
                    width = 1280
                    height = 720
                    flexibleRender = 1
                    fps = 50
                    writeConfig(h265_surfaceView_50_720)
                    return@launch
                }

                // H.265 alone reaches lowWaterMark, so the result stays at 1080p and the codec is
                // chosen by isBetter between the two SurfaceView baselines.
                if (
                    h265_surfaceView_60[avgFrameKey]!!.toFloat() >= AppSettings.lowWaterMark
                ) {
                    // A failed H.264 baseline (zero metrics) makes isBetter return true here, so
                    // H.265 is taken.
                    if (isBetter(h265_surfaceView_60, h264_surfaceView_60)) {
                        codec = 2
                        val h265_textureView_60 = callbacks["H265_TextureView_1080_60_0"]?.invoke()!!
                        val h265_surfaceView_60_1 = callbacks["H265_SurfaceView_1080_60_1"]?.invoke()!!
                        val h265_surfaceView_50 = callbacks["H265_SurfaceView_1080_50_0"]?.invoke()!!
                        if (isBetter(h265_textureView_60, h265_surfaceView_60_1)
                            && isDecodeLagging(h265_textureView_60, h265_surfaceView_50)
                        ) {
                            codec = 2
                            viewType = "texture_view"
                            width = 1920
                            height = 1080
                            flexibleRender = 1
                            fps = 60
                            writeConfig(h265_textureView_60)
                            return@launch
                        }
                        if (isBetter(h265_surfaceView_60_1, h265_textureView_60)
                            && isDecodeLagging(h265_surfaceView_60_1, h265_surfaceView_50)
                        ) {
                            codec = 2
                            viewType = "surface_view"
                            width = 1920
                            height = 1080
                            flexibleRender = 2
                            fps = 60
                            writeConfig(h265_surfaceView_60_1)
                            return@launch
                        }
                        codec = 2
                        viewType = "surface_view"
                        width = 1920
                        height = 1080
                        flexibleRender = 1
                        fps = 50
                        writeConfig(h265_surfaceView_50)
                        return@launch
                    }
                    codec = 1
                    val h264_textureView_60 = callbacks["H264_TextureView_1080_60_0"]?.invoke()!!
                    val h264_surfaceView_60_1 = callbacks["H264_SurfaceView_1080_60_1"]?.invoke()!!
                    val h264_surfaceView_50 = callbacks["H264_SurfaceView_1080_50_0"]?.invoke()!!
                    if (isBetter(h264_textureView_60, h264_surfaceView_60_1)
                        && isDecodeLagging(h264_textureView_60, h264_surfaceView_50)
                    ) {
                        codec = 1
                        viewType = "texture_view"
                        width = 1920
                        height = 1080
                        flexibleRender = 1
                        fps = 60
                        writeConfig(h264_textureView_60)
                        return@launch
                    }
                    if (isBetter(h264_surfaceView_60_1, h264_textureView_60)
                        && isDecodeLagging(h264_surfaceView_60_1, h264_surfaceView_50)
                    ) {
                        codec = 1
                        viewType = "surface_view"
                        width = 1920
                        height = 1080
                        flexibleRender = 2
                        fps = 60
                        writeConfig(h264_surfaceView_60_1)
                        return@launch
                    }
                    codec = 1
                    viewType = "surface_view"
                    width = 1920
                    height = 1080
                    flexibleRender = 1
                    fps = 50
                    writeConfig(h264_surfaceView_50)
                    return@launch
                }

                // Neither SurfaceView baseline reaches lowWaterMark. The result drops to 720p with
                // the codec whose 1080p baseline compares better, and its 1080p30 probes are run
                // only for the report.
                if (isBetter(h264_surfaceView_60, h265_surfaceView_60)) {
                    codec = 1
                    val h264_textureView_60_720 =
                        callbacks["H264_TextureView_720_60_0"]?.invoke()!!
                    val h264_surfaceView_60_1_720 =
                        callbacks["H264_SurfaceView_720_60_1"]?.invoke()!!
                    val h264_surfaceView_50_720 =
                        callbacks["H264_SurfaceView_720_50_0"]?.invoke()!!
                    // Results are not used; the callbacks still run and must exist
                    callbacks["H264_SurfaceView_1080_30_0"]?.invoke()!!
                    callbacks["H264_TextureView_1080_30_0"]?.invoke()!!
                    if (isBetter(h264_textureView_60_720, h264_surfaceView_60_1_720)
                        && isDecodeLagging(h264_textureView_60_720, h264_surfaceView_50_720)
                    ) {
                        if (isPerformanceOutOfRange(h264_textureView_60_720)) {
                            callbacks["H264_TextureView_720_30_0"]?.invoke()!!
                        }
                        codec = 1
                        viewType = "texture_view"
                        width = 1280
                        height = 720
                        flexibleRender = 1
                        fps = 60
                        writeConfig(h264_textureView_60_720)
                        return@launch
                    }
                    if (isBetter(h264_surfaceView_60_1_720, h264_textureView_60_720)
                        && isDecodeLagging(h264_surfaceView_60_1_720, h264_surfaceView_50_720)
                    ) {
                        if (isPerformanceOutOfRange(h264_surfaceView_60_1_720)) {
                            callbacks["H264_SurfaceView_720_30_0"]?.invoke()!!
                        }
                        codec = 1
                        viewType = "surface_view"
                        width = 1280
                        height = 720
                        flexibleRender = 2
                        fps = 60
                        writeConfig(h264_surfaceView_60_1_720)
                        return@launch
                    }
                    if (isPerformanceOutOfRange(h264_surfaceView_50_720)) {
                        callbacks["H264_SurfaceView_720_30_0"]?.invoke()!!
                    }
                    codec = 1
                    viewType = "surface_view"
                    width = 1280
                    height = 720
                    flexibleRender = 1
                    fps = 50
                    writeConfig(h264_surfaceView_50_720)
                    return@launch
                }
                codec = 2
                val h265_textureView_60_720 = callbacks["H265_TextureView_720_60_0"]?.invoke()!!
                val h265_surfaceView_60_1_720 = callbacks["H265_SurfaceView_720_60_1"]?.invoke()!!
                val h265_surfaceView_50_720 = callbacks["H265_SurfaceView_720_50_0"]?.invoke()!!
                // Results are not used; the callbacks still run and must exist
                callbacks["H265_SurfaceView_1080_30_0"]?.invoke()!!
                callbacks["H265_TextureView_1080_30_0"]?.invoke()!!
                if (isBetter(h265_textureView_60_720, h265_surfaceView_60_1_720)
                    && isDecodeLagging(h265_textureView_60_720, h265_surfaceView_50_720)
                ) {
                    if (isPerformanceOutOfRange(h265_textureView_60_720)) {
                        callbacks["H265_TextureView_720_30_0"]?.invoke()!!
                    }
                    codec = 2
                    viewType = "texture_view"
                    width = 1280
                    height = 720
                    flexibleRender = 1
                    fps = 60
                    writeConfig(h265_textureView_60_720)
                    return@launch
                }
                if (isBetter(h265_surfaceView_60_1_720, h265_textureView_60_720)
                    && isDecodeLagging(h265_surfaceView_60_1_720, h265_surfaceView_50_720)
                ) {
                    if (isPerformanceOutOfRange(h265_surfaceView_60_1_720)) {
                        callbacks["H265_SurfaceView_720_30_0"]?.invoke()!!
                    }
                    codec = 2
                    viewType = "surface_view"
                    width = 1280
                    height = 720
                    flexibleRender = 2
                    fps = 60
                    writeConfig(h265_surfaceView_60_1_720)
                    return@launch
                }
                if (isPerformanceOutOfRange(h265_surfaceView_50_720)) {
                    callbacks["H265_SurfaceView_720_30_0"]?.invoke()!!
                }
                codec = 2
                viewType = "surface_view"
                width = 1280
                height = 720
                flexibleRender = 1
                fps = 50
                writeConfig(h265_surfaceView_50_720)
                return@launch
            }
        }
    }

    /**
     * Compares H.264 and H.265 at 720p60 on SurfaceView. Within the winning codec it prefers
     * TextureView@60, then SurfaceView@60 with mode 1, then the baseline, then SurfaceView@50 as
     * the fallback.
     */
    private fun adapterDetectOn720() {
        Logger.info("LaunchViewModel adapterDetectOn720")

        scope().launch(Dispatchers.IO) {
            reporter().reportResult(27218, 0)

            // The as-cast throws when the key is missing, because null is not a HashMap. Otherwise
            // detectAbility always returns a full map.
            val baseBofH264 = callbacks["H264_SurfaceView_720_60_0"]?.invoke() as HashMap<String, Float>
            val baseBofH265 = callbacks["H265_SurfaceView_720_60_0"]?.invoke() as HashMap<String, Float>


            // 基准H264优于H265时测试H264候选
            if (isBetter(baseBofH264, baseBofH265)) {
                // The codec follows the family being probed: 1 on the H264 path, 2 on the H265
                // path.
                codec = 1


                //拉起待测2，H264_TextureView
                val pro1Bof = callbacks["H264_TextureView_720_60_0"]?.invoke() as HashMap<String, Float>
                //拉起待测3，H264_SurfaceView
                val pro2Bof = callbacks["H264_SurfaceView_720_60_1"]?.invoke() as HashMap<String, Float>


                //拉起待测4，H264_SurfaceView
                val pro3Bof = callbacks["H264_SurfaceView_720_50_0"]?.invoke() as HashMap<String, Float>



                // 优先使用H264_TextureView@60
                if (isBetter(pro1Bof, baseBofH264)
                    && isBetter(pro1Bof, pro2Bof)
                    && isDecodeLagging(pro1Bof, pro3Bof)) {


                    // The 30 fps probe here only runs and reports its metrics; the written choice
                    // is still the 60 fps one.
                    if(isPerformanceOutOfRange(pro1Bof)){
                        callbacks["H264_TextureView_720_30_0"]?.invoke() as HashMap<String, Float>
                    }
                    codec = 1
                    // TextureView
                    viewType = "texture_view"
                    width = 1280
                    height = 720
                    // The render flag differs between branches: this branch and the baseline and
                    // 50 fps branches use 1, while the second SurfaceView@60 (the _1 probe) uses 2.
                    // Keep each branch's value when editing.
                    flexibleRender = 1
                    fps = 60
                    writeConfig(pro1Bof)

                    return@launch


                }
                // 其次使用H264_SurfaceView@60
                else if (isBetter(pro2Bof, pro1Bof)
                    && isBetter(pro2Bof, baseBofH264)
                    && isDecodeLagging(pro2Bof, pro3Bof)) {


                    if(isPerformanceOutOfRange(pro2Bof)){
                        callbacks["H264_SurfaceView_720_30_0"]?.invoke() as HashMap<String, Float>
                    }
                    codec = 1

                    // SurfaceView
                    viewType = "surface_view"
                    width = 1280
                    height = 720
                    // As in the 1080p tree, only the mode-1 SurfaceView probe is stored with
                    // flexibleRender 2.
                    flexibleRender = 2
                    fps = 60
                    writeConfig(pro2Bof)

                    return@launch

                }
                // 再次使用基准H264_SurfaceView@60
                else if (isBetter(baseBofH264, pro1Bof)
                    && isBetter(baseBofH264, pro2Bof)
                    && isDecodeLagging(baseBofH264, pro3Bof)) {

                    if(isPerformanceOutOfRange(baseBofH264)){
                        callbacks["H264_SurfaceView_720_30_0"]?.invoke() as HashMap<String, Float>
                    }
                    codec = 1

                    // SurfaceView
                    viewType = "surface_view"
                    width = 1280
                    height = 720
                    flexibleRender = 1
                    fps = 60
                    writeConfig(baseBofH264)

                    return@launch


                }
                // 最后使用H264_SurfaceView@50
                else {
                    if(isPerformanceOutOfRange(pro3Bof)){
                        callbacks["H264_SurfaceView_720_30_0"]?.invoke() as HashMap<String, Float>
                    }
                    codec = 1
                    // SurfaceView
                    viewType = "surface_view"
                    width = 1280
                    height = 720
                    flexibleRender = 1
                    fps = 50
                    writeConfig(pro3Bof)

                    return@launch

                }
            } else {
                // 否则测试H265候选
                codec = 2


                //拉起待测2，H265_TextureView
                val pro1Bof = callbacks["H265_TextureView_720_60_0"]?.invoke() as HashMap<String, Float>
                //拉起待测3，H265_SurfaceView
                val pro2Bof = callbacks["H265_SurfaceView_720_60_1"]?.invoke() as HashMap<String, Float>


                //拉起待测4，H265_SurfaceView
                val pro3Bof = callbacks["H265_SurfaceView_720_50_0"]?.invoke() as HashMap<String, Float>

                // The codec is set again here after the three H265 candidate probes, before the
                // comparisons run. The H264 path has no matching line.
                codec = 2


                // Same four-way order as the H.264 branch, measured against the H.265 baseline.
                if (isBetter(pro1Bof, baseBofH265)
                    && isBetter(pro1Bof, pro2Bof)
                    && isDecodeLagging(pro1Bof, pro3Bof)){

                    if(isPerformanceOutOfRange(pro1Bof)){
                        callbacks["H265_TextureView_720_30_0"]?.invoke() as HashMap<String, Float>
                    }
                    codec = 2

                    // TextureView
                    viewType = "texture_view"
                    width  = 1280
                    height  = 720
                    flexibleRender = 1
                    fps = 60
                    writeConfig(pro1Bof)

                    return@launch

                }

                else if (isBetter(pro2Bof, pro1Bof)
                    && isBetter(pro2Bof, baseBofH265)
                    && isDecodeLagging(pro2Bof, pro3Bof)) {



                    if(isPerformanceOutOfRange(pro2Bof)){
                        callbacks["H265_SurfaceView_720_30_0"]?.invoke() as HashMap<String, Float>
                    }

                    codec = 2

                    // SurfaceView
                    viewType = "surface_view"
                    width  = 1280
                    height  = 720
                    flexibleRender = 2
                    fps = 60
                    writeConfig(pro2Bof)

                    return@launch

                }

                else if (isBetter(baseBofH265, pro1Bof)
                    && isBetter(baseBofH265, pro2Bof)
                    && isDecodeLagging(baseBofH265, pro3Bof)) {


                    if(isPerformanceOutOfRange(baseBofH265)){
                        callbacks["H265_SurfaceView_720_30_0"]?.invoke() as HashMap<String, Float>
                    }
                    codec = 2

                    // SurfaceView
                    viewType = "surface_view"
                    width = 1280
                    height = 720
                    flexibleRender = 1
                    fps = 60
                    writeConfig(baseBofH265)

                    return@launch

                }
                // 最后使用H265_SurfaceView@50
                else {
                    if(isPerformanceOutOfRange(pro3Bof)){
                        callbacks["H265_SurfaceView_720_30_0"]?.invoke() as HashMap<String, Float>
                    }
                    codec = 2

                    // SurfaceView
                    viewType = "surface_view"
                    width  = 1280
                    height  = 720
                    flexibleRender = 1
                    fps = 50
                    // The last fallback writes without an explicit return; the coroutine ends
                    // right after anyway.
                    writeConfig(pro3Bof)
                }

            }
        }
    }

    /**
     * Below Android 5 only 720p at 30 and 50 fps is tried, starting from the SurfaceView@30
     * baselines of both codecs and never using render mode 2.
     */
    private fun adapterDetectOnLowAndroid5() {
        Logger.info("LaunchViewModel adapterDetectOnLowAndroid5")

        scope().launch(Dispatchers.IO) {
            reporter().reportResult(27218, 0)
            val baseBofH264 =
                callbacks["H264_SurfaceView_720_30_0"]?.invoke() as HashMap<String, Float>
            val baseBofH265 =
                callbacks["H265_SurfaceView_720_30_0"]?.invoke() as HashMap<String, Float>


            // 基准H264优于H265时测试H264候选
            if (isBetter(baseBofH264, baseBofH265)) {
                codec = 1
                //拉起待测2，H264_TextureView
                val pro1Bof = callbacks["H264_TextureView_720_30_0"]?.invoke() as HashMap<String, Float>
                // When TextureView@30 beats the baseline, TextureView@50 is probed.
                // isDecodeDegraded(50 fps, 30 fps) is true when the 50 fps decode time stays under
                // the 30 fps time plus 30; for example 40 is under 25 + 30, so 50 fps is written.
                if (isBetter(pro1Bof, baseBofH264)) {
                    val pro2Bof = callbacks["H264_TextureView_720_50_0"]?.invoke() as HashMap<String, Float>
                    val b = isDecodeDegraded(pro2Bof, pro1Bof)
                    if (b) {
                        codec = 1
                        viewType = "texture_view"
                        width = 1280
                        height = 720
                        flexibleRender = 1
                        fps = 50
                        writeConfig(pro2Bof)

                        return@launch
                    } else {
                        codec = 1
                        viewType = "texture_view"
                        width = 1280
                        height = 720
                        flexibleRender = 1
                        fps = 30
                        writeConfig(pro1Bof)
                        return@launch
                    }
                } else {

                    // Otherwise SurfaceView@50 is measured against the SurfaceView@30 baseline
                    // with the same margin, and the baseline is written when 50 fps does not hold
                    // up.
                    val pro2Bof = callbacks["H264_SurfaceView_720_50_0"]?.invoke() as HashMap<String, Float>
                    val b = isDecodeDegraded(pro2Bof, baseBofH264)
                    if (b) {
                        codec = 1
                        viewType = "surface_view"
                        width = 1280
                        height = 720
                        flexibleRender = 1
                        fps = 50
                        writeConfig(pro2Bof)

                        return@launch
                    } else {
                        codec = 1
                        viewType = "surface_view"
                        width = 1280
                        height = 720
                        flexibleRender = 1
                        fps = 30
                        writeConfig(baseBofH264)

                        return@launch
                    }
                }

            } else {
                // 否则测试H265候选
                codec = 2

                //拉起待测2，H265_TextureView
                val pro1Bof = callbacks["H265_TextureView_720_30_0"]?.invoke() as HashMap<String, Float>
                // This mirrors the H264 branch: codec 2, and the render flag 1 in every branch.
                if (isBetter(pro1Bof, baseBofH265)) {
                    val pro2Bof = callbacks["H265_TextureView_720_50_0"]?.invoke() as HashMap<String, Float>
                    val b = isDecodeDegraded(pro2Bof, pro1Bof)
                    if (b) {
                        codec = 2
                        viewType = "texture_view"
                        width = 1280
                        height = 720
                        flexibleRender = 1
                        fps = 50
                        writeConfig(pro2Bof)

                        return@launch
                    } else {
                        codec = 2
                        viewType = "texture_view"
                        width = 1280
                        height = 720
                        flexibleRender = 1
                        fps = 30
                        writeConfig(pro1Bof)

                        return@launch
                    }
                } else {
                    val pro2Bof = callbacks["H265_SurfaceView_720_50_0"]?.invoke() as HashMap<String, Float>
                    val b = isDecodeDegraded(pro2Bof, baseBofH265)
                    if (b) {
                        codec = 2
                        viewType = "surface_view"
                        width = 1280
                        height = 720
                        flexibleRender = 1
                        fps = 50
                        writeConfig(pro2Bof)

                        return@launch
                    } else {
                        codec = 2
                        viewType = "surface_view"
                        width = 1280
                        height = 720
                        flexibleRender = 1
                        fps = 30
                        writeConfig(baseBofH265)

                        return@launch
                    }

                }
            }


        }

    }

    /**
     * Writes the result of ErrorUtils.a(userAgent, the disable-strategy token) to the same
     * setting/decoder_param key that specifyConfig writes, so whichever of the two runs last
     * decides the value.
     */
    private fun applyDecoderSetting() {
        val userAgent = AppSettings.userAgent

        val oldValue = "kSetDisableStrategy:kSetDisableStrategy:1;"
        val newStr = ErrorUtils.a(userAgent, oldValue)
        cgSettings.putExtra("setting", "decoder_param",newStr)
    }
    val dialogCommand = ObservableField<GuardedClick>()
    val stepFlag = ObservableBoolean()
    val bandwidthFlag = ObservableBoolean()
    val settingsFlag = ObservableBoolean()
    val settingsText = ObservableField<String>()

    var launchChecked = false
    var launchRetried = false
    var launchExtra: String? = null
    var launchTag: String? = null
    var launchMessage: String? = null
    var launchFinished = false
    var launchSource: String? = null
    val actionKey: String = ""
    /**
     * Action-control names read at the end of applyGameDefaults; each turns its AppSettings flag
     * on only when the value is "1".
     */
    val tunneledPlaybackKey: String = "tunneled_playback"
    val hardwareDecodeKey: String = "hardware_decode"
    /**
     * Game-parameter names read in applyGameDefaults for the poll interval, speed multiplier and
     * swipe limits. isPerformanceOutOfRange uses the swipe values as its frame-rate floor and
     * decode-time ceiling.
     */
    val pollIntervalKey: String = "poll_interval"
    val speedMultiplierKey: String = "speed_multiplier"
    val swipeThresholdKey: String = "swipe_threshold"
    val swipeLimitKey: String = "swipe_limit"
    val launchRecords = ArrayList<String>()

    /**
     * The pullCloudConfig step. On TV-show channels it sets fixed network limits; otherwise each
     * present game parameter overrides one AppSettings value and four action controls become
     * flags. Both branches end by running the next step.
     */
    private fun applyGameDefaults() {
        if (ChannelConfig.isTvShow) {
            // Fixed limits used by checkBandwidth: the test passes outright at bandwidth 50 and
            // latency 20, and the alert band uses retryCount and the timeout value. With both
            // pairs equal, a result either passes or shows the network error.
            AppSettings.pageSize = 50
            AppSettings.retryCount = 50
            AppSettings.minBuffer = 20
            AppSettings.setTimeoutMs(20)
            invokeNextStep()
        } else {

            // Each game parameter overrides its setting only when present. A value that is not a
            // number makes toInt() or toFloat() throw, which aborts the rest of this method and
            // the invokeNextStep() call.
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
            DeviceConfig.getGameParam(avgFrameThresholdKey)?.toFloat()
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
                    // cacheFactor is a fifth of the interval; for example 300 gives 60.0, and
                    // gameTimeMinutes becomes 5.
                    AppSettings.cacheFactor = AppSettings.pollIntervalSec * 0.2
                    gameTimeMinutes = AppSettings.pollIntervalSec / 60
                }

            DeviceConfig.getGameParam(ignoreFrameDiffKey)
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
            DeviceConfig.getGameParam(waitTimeKey)
                ?.toInt()
                ?.let {
                    AppSettings.connectTimeoutMs = it
                }
            // A missing or different value turns the flag off, so these four are rewritten on
            // every run of this step.
            AppSettings.smoothPlayback = DeviceConfig.getActionControl(useGameModeKey) == "1"
            AppSettings.tunneledPlayback = DeviceConfig.getActionControl(tunneledPlaybackKey) == "1"
            // debugMode comes from hide_game_controller_check. checkControllerState skips its
            // checks and detectAbility appends each probe's metrics to debugInfo while it is set.
            AppSettings.debugMode = DeviceConfig.getActionControl(hideGameControllerCheckKey) == "1"
            // When set, checkBandwidth starts the game whatever bandwidth and latency it measures.
            AppSettings.hardwareDecode = DeviceConfig.getActionControl(hardwareDecodeKey) == "1"
            invokeNextStep()
        }
    }

    /**
     * The start step, the last entry of stepDefinitions. It runs the SDK bandwidth test: status 17
     * carries the measurement, and 18 and 34 carry errors. A pass records testedGameId and calls
     * start; a weak network stops on an alert or error screen.
     */
    private fun checkBandwidth() {
        scope().launch(Dispatchers.IO) {
            if (isPaused(this@LaunchViewModel)) return@launch
            startSdk().doBandwidthTest(object : CGGameStatusListener {
                override fun onGameStatus(status: Int, message: String) {
                    Logger.info("LaunchViewModel bandwidth $status : $message")
                    statusMsg = message
                    when (status) {
                        34 -> {
                            val (errorCode, flag, deviceMessage) = parseErrorCodes(message)
                            showErrorCode(errorCode, flag, deviceMessage)
                        }

                        18 -> {
                            val (errorCode, flag, deviceMessage) = parseErrorCodes(message)
                            // When isBandwidthTestEmpty holds for the codes, the
                            // NETWORK_BANDWIDTH_ERROR screen is shown through showErrorMessage;
                            // otherwise the generic ERROR screen is shown.
                            if (applicationContext.isBandwidthTestEmpty(errorCode, flag, deviceMessage)) {
                                showErrorMessage(errorCode, flag, deviceMessage)
                            } else {
                                showErrorCode(errorCode, flag, deviceMessage)
                            }
                        }

                        17 -> {
                            val (detectBefore, bandwidthMbps, latency) = parseBandwidthFlag(message)
                            val detectResult = if (detectBefore) 1 else 0
                            reporter().reportResult(27011, detectResult)
                            reporter().reportResult(27078, 0, null, detectResult)
                            // The stored override values replace the measurement only when
                            // positive; -1, the default, leaves the measured value.
                            val latencyOverride = storage().getInt("override_latency", -1)
                            val bandwidth = storage().getInt("override_bandwidth", -1).takeIf { mean ->
                                mean > 0
                            } ?: (bandwidthMbps / 1024 / 1024)
                            val latencyValue = latencyOverride.takeIf { override -> override > 0 } ?: latency
                            bandwidthField.set(bandwidth)
                            delayField.set(latencyValue)
                            if (AppSettings.hardwareDecode) {
                                reporter().reportResult(27012, 0)
                                testedGameId = gameId
                                start()
                            } else if (bandwidth < AppSettings.pageSize || latencyValue > AppSettings.minBuffer) {
                                when {
                                    bandwidth >= AppSettings.retryCount && latencyValue <= AppSettings.getTimeoutMs() -> {
                                        reporter().reportResult(27012, 2)
                                        updateBandwidthAlert(bandwidth, latencyValue)
                                    }

                                    else -> {
                                        reporter().reportResult(27012, 1)
                                        updateNetworkError(bandwidth, latencyValue)
                                    }
                                }
                            } else {
                                reporter().reportResult(27012, 0)
                                testedGameId = gameId
                                start()
                            }
                        }

                        else -> Unit
                    }
                }
            })
        }
    }

    /**
     * The area step. A passing getAreaResult continues the launch. Otherwise the warning screen is
     * shown when the game enables area_warning or is a subscription game with a non-zero isMyGame,
     * and AREA_UNSUPPORTED is shown for the rest.
     */
    private fun checkArea() {
        scope().launch(Dispatchers.IO) {
            if (getLaunchChecker().getAreaResult()) {
                reporter().reportResult(
                    27049,
                    3,
                    mapOf("game_id" to gameId),
                    1,
                )
                // continueLaunch rather than invokeNextStep, so startGame also shows LAUNCHING
                // with the game name before the plugin step runs.
                continueLaunch()
            } else {
                reporter().reportResult(
                    27049,
                    3,
                    mapOf("game_id" to gameId),
                    0,
                )
                // The game lookup and all field updates run on the main dispatcher; only
                // getAreaResult ran on IO.
                this@LaunchViewModel.scope().launch(Dispatchers.Main) {
                    val gameInfo = gameRepository().getGame(gameId)
                    if (allowAreaWarning() ||
                        (gameInfo?.isSubscriptionMode() == true && gameInfo.isMyGame != 0)
                    ) {
                        continueText.set(
                            applicationContext.getString(R.string.area_warning_continue),
                        )
                        // Continue resumes through onReturn, which is continueLaunch.
                        // FastClickFilter drops repeated taps so the step runs only once.
                        continueClick.set(
                            GuardedClick { view ->
                                if (FastClickFilter.isFastClick(view)) {
                                    return@GuardedClick
                                }
                                onReturn()
                            },
                        )
                        cancelButtonText.set(applicationContext.getString(R.string.cancel))
                        // Cancel forwards the tap to whatever cancelCallback holds at that moment;
                        // nothing happens when it is empty.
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

    /**
     * First step. When the pipeline is not ready the flow stops on BLOCK_PIPE_LINE_INIT and
     * resumes only when a caller such as onLaunchReady runs the next step.
     */
    private fun checkBlockPipelineFinish() {
        Logger.info("checkBlockPipelineFinish")
        if (getLaunchChecker().isPipelineReady()) {
            invokeNextStep()
        } else {
            setUiVisible(LaunchState.BLOCK_PIPE_LINE_INIT)
        }
    }

    /**
     * Reports the LAN mode and lets tourists through. Otherwise it asks the SDK for a
     * child-protect verdict: action 1 warns, 2 forbids, 3 posts an auth event, and any other
     * action continues.
     */
    private fun checkChildProtectLogin() {
        // Only the first matching LAN state is reported: the trial-on flag, then lan_prefer, then
        // lan_trial.
        if (isLanTrialOn.get()) {
            reporter().reportResult(27053, 0, mapOf("state" to "0"))
        } else if (isLanPrefer()) {
            reporter().reportResult(27053, 0, mapOf("state" to "1"))
        } else if (isLanTrial()) {
            reporter().reportResult(27053, 0, mapOf("state" to "2"))
        }
        reporter().reportResult(27054, 0, null)
        // Tourists skip the SDK call and go straight to the next step after one report.
        if (userData().value?.platform == LoginType.TOURIST) {
            reporter().reportResult(27080, 0, null)
            invokeNextStep()
            return
        }
        scope().launch(Dispatchers.IO) {
            startSdk().childProtectJudgeLogin(
                gameId,
                userToken,
                loginToken,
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
                                // Action 3 posts the auth event with this view model's toString as
                                // its id and does not advance the flow here.
                                EventBus.getDefault().post(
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
                        // Every instruction, whatever its action, is reported back to the SDK with
                        // its rule and trace after the screen has been chosen.
                        startSdk().childProtectReportExecute(userToken, gameId, loginToken, rule, trace)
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
                        EventBus.getDefault().post(showErrorCode(id, status, errcode))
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

    val cgSettingsTextL: ObservableField<String> = ObservableField()

    /**
     * The user id, not a token, copied by updateUserInfo from userData and passed to the SDK as
     * the user token for child-protect, recover and start calls.
     */
    var userToken: String = ""

    /**
     * Login token from updateUserInfo, used by the child-protect and VIP-info calls.
     */
    var loginToken = ""

    /**
     * Set by initLaunch. It keys nearly every repository lookup, SDK call and report in this
     * class.
     */
    var gameId = ""

    /**
     * Returned by the companion getSessionId.
     */
    var areaCode = ""

    var accountTag = ""

    var openId = ""

    var childProtectRule = ""

    /**
     * checkKtcpLogin treats "2" as a PC game.
     */
    var gameType = ""

    var appId3 = ""

    var cloudConfigUrl = ""

    /**
     * "province-city" from parseClientInfo, returned by getRegionParams.
     */
    var location = ""

    /**
     * The controller step. KTCP channels and debug mode skip it. Keyboard-and-mouse-only games
     * pass with any keyboard or mouse, or with a gamepad when pad_map_keyboard is on; other games
     * pass with a gamepad. Without one, lan_prefer passes, lan_trial shows the remote-play screen
     * and the rest see a controller prompt.
     */
    private fun checkControllerState() {
        // KTCP channel skips the input device check
        if (ChannelConfig.isKtcpChannel()) {
            invokeNextStep()
            return
        }
        if (AppSettings.debugMode) {
            invokeNextStep()
            return
        }
        // 找到键鼠数量
        val keyboardCount = state().countDevices(InputDeviceType.KeyBoard)
        val mouseCount = state().countDevices(InputDeviceType.Mouse)
        val gamePadCount = state().countDevices(InputDeviceType.GamePad)
        val hasInputDevices = (keyboardCount + mouseCount + gamePadCount) > 0
        // The result is 1 when any keyboard, mouse or gamepad is connected, 0 otherwise.
        reporter().reportResult(
            27052,
            0,
            null,
            result = if (hasInputDevices) 1 else 0
        )

        val currentGame = gameRepository().getGame(gameId)
        // 键鼠单不检查手柄
        if (currentGame?.extensionType?.contains("mouse_keyboard_only") == true) {
            // For keyboard-and-mouse-only games the LAN and d-pad controls are checked before any
            // device count.
            if (isLanPrefer() || isDpadControl()) {
                invokeNextStep()
                return
            } else if (isLanTrial()) {
                setUiVisible(LaunchState.REMOTE_JUST_PLAY)
                return
            }
            // 1.本身键鼠就兼容手柄
            if (gameRepository().isControlEnabled(
                    gameId,
                    "pad_map_keyboard"
                ) && gamePadCount > 0
            ) {
                invokeNextStep()
                return
            } else if (mouseCount > 0 || keyboardCount > 0) { // 有鼠标或键盘正常进行
                invokeNextStep()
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

        // Reported a second time, without a result, when a gamepad is present.
        if (gamePadCount != 0) {
            // 已经有手柄
            reporter().reportResult(27052, 0, null)
            invokeNextStep()
            return
        }
        val tipQrcode = DeviceConfig.getActionControl("game_controller_tip_target")
        // getVisible returns this flag; it is true when game_controller_tip_target has a value.
        blockPipelineReady.set(!tipQrcode.isNullOrEmpty())
        if (isLanPrefer()) {
            invokeNextStep()
        } else if (isLanTrial()) {
            setUiVisible(LaunchState.REMOTE_JUST_PLAY)
        } else {
            setUiVisible(LaunchState.GAME_CONTROLLER_ALERT)
            reporter().reportResult(27053, 0, mapOf("state" to "3"))
        }
    }

    /**
     * Called from the pay-channel check. Free-tagged games, owned subscriptions and subscriptions
     * with play time pass at once. Other subscriptions get the copy-game offer. All other games
     * query the user's VIP info from the SDK, then pass, ask for login or show a time-out screen.
     */
    private fun checkGameStatus() {
        val currentGame = gameRepository().getGame(gameId)
        if (currentGame != null &&
            (currentGame.hasActiveFreeTagBit1() || currentGame.hasActiveFreeTagBit2())
        ) {
            invokeNextStep()
            return
        }
        if (currentGame != null && currentGame.isSubscriptionMode()) {
            if (currentGame.isMyGame > 0) {
                invokeNextStep()
                return
            }
            if (currentGame.playTimeLeft > 0) {
                invokeNextStep()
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
                    // Buying opens the copy_game_sell page for this game and then dispatches
                    // actionAdvice; the not-concern action only dispatches it.
                    val params = mapOf(
                        "module" to "common",
                        "jsPage" to "/copy_game_sell_${gameId}",
                        "isSell" to "1"
                    )
                    StartRoute.navigatePath(view.context, "/evvivo", params)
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
            setUiVisible(LaunchState.COMMON_LAUNCH_WARNING)
            return
        }
        scope().launch(Dispatchers.IO) {
            Logger.info("checkGameTime")

            startSdk().getStartUserVipInfo(
                loginToken,
                object : CGStartUserVipInfoListener {
                    override fun onSuccess(userTimeInfo: String) {
                        val info = queryNetworkFlags(userTimeInfo, false)
                        if (info != null) {
                            // From queryNetworkFlags with isVip false: the first value is whether
                            // tickets remain, the second whether VIP or experience time remains.
                            val (isVipUser, isTimeRunsOut) = info
                            val flagResult: Int
                            // With neither tickets nor time, a positive skipPayment lets signed-in
                            // users through and asks tourists to log in. Without it, tourists get
                            // the tourist screen and others a time-out screen.
                            if ((!isVipUser && !isTimeRunsOut)) {
                                val playGame = gameRepository().getGame(gameId)
                                if ((playGame?.skipPayment ?: 0) > 0) {
                                    val userType = userData().value
                                    if (userType?.platform != LoginType.TOURIST) {
                                        invokeNextStep()
                                        flagResult = 1
                                    } else {
                                        showLoginRequired()
                                        flagResult = 0
                                    }
                                } else {
                                    val userType = userData().value
                                    if (userType?.platform == LoginType.TOURIST) {
                                        showTouristRequired()
                                    } else if (isTimeRunsOut) {
                                        showVipTimeOut()
                                    } else {
                                        showNonVipTimeOut()
                                    }
                                    flagResult = 0
                                }
                            } else {
                                // With tickets or time left, the flow continues when allow_tourist
                                // is "1" or a non-tourist user is signed in; otherwise the
                                // login-required screen is shown.
                                if (DeviceConfig.getActionControl("allow_tourist") == "1" ||
                                    !isLoginRequired()
                                ) {
                                    invokeNextStep()
                                    flagResult = 1
                                } else {
                                    showLoginRequired()
                                    flagResult = 0
                                }
                            }
                            // Tourists get an extra report, 27066 with the ticket flag when
                            // allowed and 27067 when blocked, before the common 27050 result.
                            val userType = userData().value
                            if (userType?.platform == LoginType.TOURIST) {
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
                                result = flagResult
                            )
                        } else {
                            // parseVipInfo returned null, so the reply could not be read and the
                            // flow stops on the error screen.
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
                        // Only the two time-out variants turn on the welfare-center button, which
                        // layouts read as gameTimeRunsOutGotoWelfareCenterVisible.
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

    /**
     * A known KTCP login or a PC game shows the loading screen and starts the login. Any other
     * game posts the privacy dialog event, and agreePrivacy later runs the same loading-and-login
     * sequence.
     */
    private fun checkKtcpLogin() {
        Logger.info("checkKtcpLogin")
        // The if-expression yields Unit on every branch, so return only ends the method.
        return if (loginComponent.hasLogin(appId3, openId, gameType)) {
            Logger.info("checkKtcpLogin had login gameType = $gameType")
            startProgressAnim(0, 1000)
            setUiVisible(LaunchState.LOADING)
            startKTCPLogin()
        } else if (isPcGame(gameType)) {
            Logger.info("checkKtcpLogin pc game login")
            startProgressAnim(0, 1000)
            setUiVisible(LaunchState.LOADING)
            startKTCPLogin()
        } else {
            Logger.info("checkKtcpLogin online game login")
            // 登录展示弹窗
            EventBus.getDefault().post(EventShowKTCPPrivateDialog(true))
        }
    }

    private fun checkLogin() {
        Logger.info("checkLogin")
        return if (ChannelConfig.isKtcpChannel()) {
            checkKtcpLogin()
        } else {
            checkStartLogin()
        }
    }

    /**
     * Asks the SDK whether both the service and the game are available. If either is not, an
     * ignore_maintain extra of "1" still continues; otherwise MAINTAIN shows the matching message
     * and time.
     */
    private fun checkMaintain() {
        scope().launch(Dispatchers.IO) {
            startSdk().checkCloudGameServiceAvailable(
                gameId,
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
                        if (gameAvailable && serviceAvailable) {
                            reporter().reportResult(
                                27051,
                                0,
                                null,
                                result = 1
                            )
                            invokeNextStep()
                        } else {
                            reporter().reportResult(
                                27051,
                                0,
                                null,
                                result = 0
                            )
                            if (startSdk().getExtra("game", "ignore_maintain") == "1") {
                                invokeNextStep()
                            } else {
                                // Date treats the SDK times as epoch milliseconds, formatted to
                                // the minute in the device locale.
                                val format = SimpleDateFormat(
                                    "yyyy-MM-dd HH:mm",
                                    Locale.getDefault()
                                )
                                // A game outage takes precedence over a service outage; the game
                                // message shows gameTime and the service message shows
                                // serviceTime.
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

    /**
     * The checkGameTime step. When the channel's pay config is enabled, or no non-tourist user is
     * signed in, checkGameStatus decides; otherwise the step passes.
     */
    private fun checkPayChannel() {
        scope().launch(Dispatchers.IO) {
            startSdk().getPayChannelConfig(
                ChannelConfig.tvChannelName,
                object : CGPayChannelConfigListener {
                    override fun onError(subCode: Int, errorCode: Int, extra: Int) {
                        showErrorCode(subCode, errorCode, extra)
                    }

                    override fun onSuccess(enabled: Boolean) {
                        if (enabled || isLoginRequired()) {
                            checkGameStatus()
                        } else {
                            invokeNextStep()
                        }
                    }
                }
            )
        }
    }

    /**
     * Network-type step. A non-zero network type shows the ethernet screen (forced in legacy mode,
     * recommended otherwise) and registers for network changes. Type 0, which
     * onNetworkStatusChanged treats as the change to ethernet, continues.
     */
    private fun checkEthernet() {
        // 调试模式不检查带宽
        if (AppSettings.getDebugMode()) {
            invokeNextStep()
        } else if (NetworkHelper.getNetworkType(applicationContext) != 0) {
            if (ChannelConfig.isLegacyMode) {
                setUiVisible(LaunchState.FORCE_ETHERNET)
            } else {
                setUiVisible(LaunchState.RECOMMEND_ETHERNET)
            }
            reporter().reportResult(
                27055,
                0,
                mapOf("state" to "1")
            )
            // Registration lets onNetworkStatusChanged change the screen when the connection
            // changes; stop removes the listener.
            NetworkHelper.register(this)
        } else {
            reporter().reportResult(
                27055,
                0,
                mapOf("state" to "0")
            )
            invokeNextStep()
        }
    }
    private val primaryKey: String = ""
    private val secondaryAppId: String = ""
    private val subChannelId: String = ""

    /**
     * Shows the plugin loading screen and runs the launch-time check. The listener continues the
     * launch once when nothing has to be shown; when the plugin info names this game or "all", it
     * shows progress, the install-success screen or an error screen chosen by strategy.
     */
    private fun checkPlugin() {
        Logger.info("LaunchViewModel checkPlugin")
        setUiVisible(LaunchState.PLUGIN_UPGRADE_LOADING)
        canRetry = false
        tokenText.set(applicationContext.getString(R.string.plugin_game_launch_loading_text))
        pluginComponent.checkForGameLaunch(object : PluginDownloadListener {
            // Listener state. onStart resets all four, so a restarted check begins clean.
            var needShowUI = false
            var strategy = 0
            var pluginInfo: PluginInfo? = null
            var exitHandled = false

            override fun onStart() {
                Logger.info("PluginDownload LaunchViewModel onStart")
                needShowUI = false
                strategy = 0
                pluginInfo = null
                exitHandled = false
                // With a target of 0 the animation sets the progress to 0 and stops at once.
                startProgressAnim(0, 0)
            }

            override fun onShowUI() {}

            // Exit is only shown for plugin info that names this game or all; for other games the
            // launch just continues.
            override fun onNeedShowExit() {
                if (checkMatchingInfo()) {
                    needShowUI = true
                } else {
                    finish()
                }
            }

            override fun onExit() {
                Logger.info("PluginDownload LaunchViewModel onExit needShowUI: $needShowUI, strategy: $strategy")
                finish()
            }

            override fun onProgress(progress: Int, total: Int) {
                if (needShowUI) {
                    startProgressAnim(progress, total)
                }
            }

            // A non-zero install code makes the launch retryable.
            override fun onAfterInstall(code: Int) {
                val isSuccess = (code == 0)
                setCanRetry(!isSuccess)
            }

            override fun beforeInstallPlugin() {
                if (needShowUI) {
                    tokenText.set(applicationContext.getString(R.string.plugin_game_launch_installing_text))
                }
            }

            override fun onComplete(hasLoadPlugin: Boolean) {
                Logger.info("PluginDownload LaunchViewModel onComplete needShowUI: $needShowUI, strategy: $strategy")
                if (checkMatchingInfo()) {
                    Logger.info("PluginDownload LaunchViewModel onComplete hasLoadPlugin: $hasLoadPlugin")
                    if (hasLoadPlugin) {
                        finish()
                    } else {
                        setUiVisible(LaunchState.PLUGIN_UPGRADE_INSTALL_SUCCESS)
                    }
                } else {
                    finish()
                }
            }

            override fun onError(type: Int) {
                Logger.info("PluginDownload LaunchViewModel onError type: $type ,needShowUI: $needShowUI, strategy: $strategy")
                if (needShowUI) {
                    // -16 and -13 are reported as a lack of space
                    if (type == -16 || type == -13) {
                        // strategy 1, the game's forceUpdateFailStrategy, picks the variant of the
                        // screen that allows skipping the plugin.
                        if (strategy == 1) {
                            setUiVisible(LaunchState.PLUGIN_UPGRADE_DOWNLOAD_MEMORY_NOT_ENOUGH_CAN_JUMP_OVER)
                        } else {
                            setUiVisible(LaunchState.PLUGIN_UPGRADE_DOWNLOAD_MEMORY_NOT_ENOUGH_CAN_NOT_JUMP_OVER)
                        }
                    } else {
                        if (strategy == 1) {
                            setUiVisible(LaunchState.PLUGIN_UPGRADE_DOWNLOAD_ERROR_CAN_JUMP_OVER)
                        } else {
                            setUiVisible(LaunchState.PLUGIN_UPGRADE_DOWNLOAD_ERROR_CAN_NOT_JUMP_OVER)
                        }
                    }
                }
            }

            // Looks up this game's entry in the extra info. A parse error or a missing
            // forceUpdateFailStrategy is logged, and strategy keeps its earlier value.
            override fun onPluginInfo(pluginInfo: PluginInfo) {
                this.pluginInfo = pluginInfo
                runCatching {
                    val extraInfo = pluginInfo.extraInfo
                    if (!TextUtils.isEmpty(extraInfo)) {
                        // the extra info is a JSON array of per-game entries
                        for (item in Json.parseToJsonElement(extraInfo).jsonArray) {
                            // Each entry whose gameId equals this game overwrites strategy, so the
                            // last match wins.
                            if (gameId == item.jsonObject["gameId"]?.jsonPrimitive?.content) {
                                strategy = item.jsonObject["forceUpdateFailStrategy"]!!.jsonPrimitive.int
                            }
                        }
                    }
                }.exceptionOrNull()?.let { e ->
                    Logger.exception(e, "Error when hasNotch")
                }
            }

            // Only the first finish continues the launch; setCanRetry(false) still runs on every
            // call.
            private fun finish() {
                setCanRetry(false)
                if (!exitHandled) {
                    continueLaunch()
                }
                exitHandled = true
            }

            private fun checkMatchingInfo(): Boolean {
                val info = this.pluginInfo?.extraInfo ?: ""
                // A plain substring test: an id that is part of a longer one also matches, so "12"
                // matches inside "123".
                return info.contains(gameId, false) || info.contains("all", false)
            }
        })
    }

    /**
     * Waits on ChannelConfig.lock, which stop holds while the SDK stops the previous game. A free
     * lock continues at once; otherwise QUITTING shows for up to 30 seconds, then QUIT_ERROR.
     */
    private fun checkQuittingOk() {
        scope().launch(Dispatchers.IO) {
            // the lock is held while the previous game is still quitting
            if (!ChannelConfig.lock.tryLock()) {
                setUiVisible(LaunchState.QUITTING)
                if (!ChannelConfig.lock.tryLock(30, TimeUnit.SECONDS)) {
                    Logger.error("Last game is not quit")
                    setUiVisible(LaunchState.QUIT_ERROR)
                    return@launch
                }
            }
            // The lock is only probed: it is released straight away, whichever tryLock got it.
            ChannelConfig.lock.unlock()
            continueLaunch()
        }
    }

    /**
     * Chooses RECONNECTING or LOADING from the SDK answer and continues in both cases;
     * continueLaunch then also asks for LAUNCHING through startGame.
     */
    private fun checkRecoverable() {
        scope().launch(Dispatchers.IO) {
            startSdk().checkGameRecoverable(userToken, gameId, object : CGGameRecoverStatusListener {
                override fun onSuccess(isRecoverable: Boolean) {
                    if (isRecoverable) {
                        reporter().reportResult(27057, 0, null, 1)
                        setUiVisible(LaunchState.RECONNECTING)
                    } else {
                        reporter().reportResult(27057, 0, null, 0)
                        setUiVisible(LaunchState.LOADING)
                    }
                    continueLaunch()
                }

                override fun onError(ignoredLevel: Int, errorCode: Int, errorMsg: Int) {
                    showErrorCode(ignoredLevel, errorCode, errorMsg)
                }
            })
        }
    }

    /**
     * The non-KTCP login step: it continues with the loading animation when not paused and
     * isPaidUser holds, and shows LOGIN otherwise.
     */
    private fun checkStartLogin() {
        Logger.info("checkStartLogin")
        if (!isPaused(this@LaunchViewModel) && isPaidUser()) {
            startProgressAnim(0, 1000)
            setUiVisible(LaunchState.LOADING)
            invokeNextStep()
        } else {
            setUiVisible(LaunchState.LOGIN)
        }
    }

    /**
     * Reads the cloud video mode. Type one needs all five values and applies them. Type two
     * applies them only with useConfigOne and all values non-zero. Types two and three return true
     * only when the adapter is disabled. True tells decodeAdapter that no detection is needed.
     */
    private fun checkCloudConfig(): Boolean {
        when {
            VideoConfig.isTypeOne -> {
                if (VideoConfig.fps == 0 || VideoConfig.flexible == 0 || VideoConfig.resolution == 0 ||
                    VideoConfig.viewType == 0 || VideoConfig.codec == 0
                ) {
                    Logger.error("LaunchViewModel cloudConfig WhiteList Error")
                    return false
                }
                // Resolution goes in the third slot and flexible in the fourth. Adapter state 1
                // sets VideoConfig.forced, and viewType is passed as the toast value.
                specifyConfig(VideoConfig.fps, VideoConfig.codec, VideoConfig.resolution, VideoConfig.flexible, 1, VideoConfig.viewType)
                return true
            }
            VideoConfig.isTypeTwo -> {
                if (VideoConfig.useConfigOne &&
                    VideoConfig.fps != 0 && VideoConfig.flexible != 0 && VideoConfig.resolution != 0 &&
                    VideoConfig.viewType != 0 && VideoConfig.codec != 0
                ) {
                    specifyConfig(VideoConfig.fps, VideoConfig.codec, VideoConfig.resolution, VideoConfig.flexible, 1, VideoConfig.viewType)
                }
                return !VideoConfig.isAdapterEnabled
            }
            VideoConfig.isTypeThree -> return !VideoConfig.isAdapterEnabled
            else -> return false
        }
    }

    /**
     * The adapter step. It checks, in order: forced detection from user_debug, the debug-page
     * config, a successful DecodeConfig, the cloud config, a stored performance choice, and
     * finally live detection. Paths that settle a config continue the launch; detection continues
     * through writeConfig.
     */
    private fun decodeAdapter() {
        // With no decoder support known and features on, the whole step is skipped.
        if (areaChecked || codec2Supported || DeviceConfig.featuresDisabled) {
            scope().launch(Dispatchers.IO) {
                VideoConfig.resetForced()
                // force_adapter "true" reruns detection even when a config is stored.
                if (cgSettings.getExtra("user_debug", "force_adapter") == "true") {
                    adapterDetect()
                    return@launch
                }
                if (tryDebugConfig()) {
                    continueLaunch()
                    return@launch
                }
                if (!DeviceConfig.featuresDisabled) {
                    if (DecodeConfig.isSuccess()) {
                        // Adapter state 4 leaves VideoConfig.forced false, so specifyConfig does
                        // not apply the change_down overrides.
                        specifyConfig(
                            DecodeConfig.getFps(),
                            DecodeConfig.getLevel(),
                            DecodeConfig.getHeight(),
                            DecodeConfig.getCode(),
                            4,
                            DecodeConfig.getMode()
                        )
                        // A stored view choice is also applied to the decode view on this path.
                        if (cgSettings.getExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "view") != "") {
                            applyViewSetting()
                        }
                        updateDecodeInfo()
                        continueLaunch()
                        return@launch
                    }
                    if (checkCloudConfig()) {
                        if (VideoConfig.isTypeThree) {
                            // Cloud type three always stops on the black tips screen; its continue
                            // button runs continueLaunch.
                            setUiVisible(LaunchState.MINI_BLACK_TIPS)
                        } else {
                            continueLaunch()
                        }
                        return@launch
                    }
                    // Reads back what writeConfig stored. viewType takes the stored value even
                    // when empty; each empty number keeps its current field.
                    viewType = cgSettings.getExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "view")
                    val fpsTemp = cgSettings.getExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "fps")
                    // A non-numeric stored value makes toInt throw, which ends this coroutine
                    // without continuing the launch.
                    if (fpsTemp.isNotEmpty()) {
                        fps = fpsTemp.toInt()
                    }
                    val widthTemp = cgSettings.getExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "width")
                    if (widthTemp.isNotEmpty()) {
                        width = widthTemp.toInt()
                    }
                    val heightTemp = cgSettings.getExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "height")
                    if (heightTemp.isNotEmpty()) {
                        height = heightTemp.toInt()
                    }
                    val codecTemp = cgSettings.getExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "codec")
                    if (codecTemp.isNotEmpty()) {
                        codec = codecTemp.toInt()
                    }
                    val flexibleTemp = cgSettings.getExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "drop_frame")
                    if (flexibleTemp.isNotEmpty()) {
                        flexibleRender = flexibleTemp.toInt()
                    }
                    Logger.debug("LaunchViewModel read config $viewType, $fps, $width, $height, $codec, $flexibleRender")
                    // Width is not checked: codec, fps, height and drop-frame are enough to reuse
                    // the stored choice. Adapter state 2 lets change_down apply.
                    if (codec != 0 && fps != 0 && height != 0 && flexibleRender != 0) {
                        // Cloud type two with useConfigOne keeps whatever checkCloudConfig applied
                        // and is not overwritten here.
                        if (VideoConfig.isTypeTwo) {
                            if (!VideoConfig.useConfigOne) {
                                specifyConfig(
                                    fps,
                                    codec,
                                    height,
                                    flexibleRender,
                                    2,
                                    if (viewType == "surface_view") 1 else 2
                                )
                            }
                        } else {
                            specifyConfig(
                                fps,
                                codec,
                                height,
                                flexibleRender,
                                2,
                                if (viewType == "surface_view") 1 else 2
                            )
                        }
                        if (VideoConfig.isTypeThree) {
                            setUiVisible(LaunchState.MINI_BLACK_TIPS)
                        } else {
                            continueLaunch()
                        }
                    } else {
                        adapterDetect()
                    }
                } else {
                    // With features disabled no detection runs. A stored view is applied after the
                    // pipeline check, the debug config is tried, and the launch continues.
                    if (cgSettings.getExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "view") != "") {
                        runBlockPipelineCheck()
                        applyViewSetting()
                    }
                    tryDebugConfig()
                    updateDecodeInfo()
                    continueLaunch()
                }
            }
        } else {
            invokeNextStep()
        }
    }

    /**
     * With features disabled every capability flag is set true and the probe is skipped. Otherwise
     * DecodePerfTest reports the decoder limits, parseDecodeAbility stores them, and a 1280x720
     * display caps both codecs at 720p.
     */
    private fun detectDecodeAbility() {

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
        scope().launch(Dispatchers.Main) {
        DecodePerfTest.detectDecodeAbility(object : CGDecodeAbilityListener {
            override fun onSuccess(ability: String) {
                Logger.info("enter detectDecodeAbility success")
                parseDecodeAbility(ability)

                // Only when neither H.264 nor H.265 is supported (hasInitError and hasLaunched
                // read those flags) is the hardware-decoder warning shown; that branch does not
                // call finishDecodeDetect, so the flow waits on the UI.
                if (!hasInitError(this@LaunchViewModel) && !hasLaunched(this@LaunchViewModel)) {
                    setUiVisible(LaunchState.NO_HADEWARE_DECODEC)
                } else {
                    val context = applicationContext
                    // getRealMetrics reads the full physical display size, including system bars.
                    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val dm = DisplayMetrics()
                    wm.defaultDisplay.getRealMetrics(dm)

                    // Only an exact match counts; a 1366x768 display keeps the decoder's own
                    // limits.
                    if (dm.widthPixels == 1280 && dm.heightPixels == 720) {
                        Logger.info("LaunchViewModel detectDecodeAbility is 720P")

                        avcHighResSupported = false
                        cgSettings.putExtra("performance", "h264_width", "1280")
                        cgSettings.putExtra("performance", "h264_height", "720")

                        cgSettings.putExtra("performance", "h265_width", "1280")
                        cgSettings.putExtra("performance", "h265_height", "720")
                    }

                    // The codec extra is "2" when H.265 is supported and "1" otherwise, written as
                    // strings because cgSettings extras are string values.
                    if (hasLaunched(this@LaunchViewModel)) {
                        cgSettings.putExtra("performance", "video_codec", 2.toString())
                    } else {
                        cgSettings.putExtra("performance", "video_codec", 1.toString())
                    }
                    invokeNextStep()
                }
            }

            override fun onError(errorCode: Int, first: Int, last: Int) {
                Logger.info("enter detectDecodeAbility onError")

                // A failed probe still advances. The capability flags keep their previous values,
                // which are false on a first run.
                invokeNextStep()
            }
        })
        }
    }

    /**
     * Restarts from the first entry of stepDefinitions; retryLaunch and startLaunchDelayed use it
     * too.
     */
    private fun firstStep() {
        Logger.info("LaunchActivity firstStep")
        currentStepIndex = 0
        invokeNextStep()
    }

    // Applies the decoder settings entered on the user debug page, if all of them are set
    private fun tryDebugConfig(): Boolean {

        // Unknown or empty codec names give 0, which turns off the whole debug config.
        val codecType = cgSettings.getExtra("user_debug", "video_codec")
        val codecFlag = if (codecType == "h264") {
                1
            } else if (codecType == "h265") {
                2
            } else {
                0
            }

        // Numbers are read with toInt, so a non-numeric fps or resolution throws to the caller.
        val fpsString = cgSettings.getExtra("user_debug", "fps")
        val fps = if (fpsString.isNotEmpty()) fpsString.toInt() else 0

        val resolutionString = cgSettings.getExtra("user_debug", "resolution")
        val resolution = if (resolutionString.isNotEmpty()) resolutionString.toInt() else 0

        val dropFrameString = cgSettings.getExtra("user_debug", "drop_frame")
        val dropFrame =  when (dropFrameString){
            "true" -> 2
            "false" -> 1
            else -> 0
        }

        val viewModeString = cgSettings.getExtra("user_debug", "view_mode")
        val viewMode =  when (viewModeString){
            "surface_view" -> 1
            "texture_view" -> 2
            else -> 1
        }

        // Debug settings apply only if codec, fps, resolution and drop-frame are all set. For
        // example, codec "h265", fps "60", resolution "1080" and drop_frame "false" call
        // specifyConfig(60, 2, 1080, 1, 3, 1) and return true.
        if (codecFlag != 0 && fps != 0 && resolution != 0 && dropFrame != 0) {
            specifyConfig(fps, codecFlag, resolution, dropFrame, 3, viewMode)
            return true
        }

        return false
    }

    // Runs the next launch step and reports it
    private fun invokeNextStep() {

        val stepList = stepDefinitions
        val stepCount = stepList.size

        // There are sixteen steps. After the start step the index is past the end and extra calls
        // do nothing; a negative index also stops.
        if (currentStepIndex < 0 || stepCount == 0 || stepCount <= currentStepIndex) {
            return
        }

        val index = currentStepIndex
        // The index moves on before the step runs. A step that calls invokeNextStep synchronously
        // therefore starts the following one, and a second call from the same step skips one.
        currentStepIndex += 1

        val step = stepList[index]
        val desc = step.first
        val stepFun = step.second
        val flag = step.third

        Logger.info("LaunchActivity Invoke Step ${index} ${"[" + desc + "]"}")
        // Reports the step's LaunchStep ordinal, not its position: the first entry reports 15,
        // LaunchStepCheckBlockPipeLineInit.
        reporter().reportResult(27010, flag.ordinal, mapOf<String, String>("game_id" to gameId))
        stepFun()
    }

    /**
     * Any non-empty decoder_log_enable build value turns decoder logging on with "1".
     */
    private fun enableDecoderLog() {
        val decoderConfig = DeviceConfig.getBuildInfoValue("decoder_log_enable")

        if (decoderConfig.isNotEmpty()) {
            cgSettings.putExtra("setting", "decoder_log_enable", "1")
        }
    }

    /**
     * Saves the zone and notifies listeners, then, unless isLoggedIn or isPaused holds, marks
     * launchInProgress and starts play through the SDK. Status 32 posts the ready event, 217
     * stores the message, 34 shows an error, 36, 209 and 204 post exit events, and 51 refreshes
     * the stored game.
     */
    private fun playGame() {
        Logger.info("notifyScene: play game")

        ZoneStore.savePlayZoneId(storage(), gameId, gameZoneId)

        EventBus.getDefault().post(GameNotifyEvent("play"))
        reporter().reportResult(27014, 0)

        scope().launch(ChannelConfig.dataScope) {

            if (isLoggedIn(this@LaunchViewModel)) {
                return@launch
            }

            // Set before the isPaused check, so it also holds when the SDK call is skipped.
            launchInProgress = true
            if (isPaused(this@LaunchViewModel)) {
                return@launch
            }
            EventBus.getDefault().post(PlayCallStartEvent())

            startSdk().playGame(object : CGGameStatusListener {
                override fun onGameStatus(code: Int, message: String) {
                    Logger.info("LaunchViewModel play: $code : $message")
                    statusMsg = message
                    when (code) {
                    32 -> {
                        run {
                            reporter().reportResult(27058, 1)
                            EventBus.getDefault().post(GameReadyEvent(this@LaunchViewModel.toString(), true))
                        }
                    }
                    217 -> {
                        run {
                            cacheKeys.add(message)
                        }
                    }
                    34 -> {
                        run {
                        // Clears the queueing flag that start set on status 3.
                        queueing.set(false)
                        val (exitType, operationStep, errorCode) = parseErrorCodes(message)
                        showErrorCode(exitType, operationStep, errorCode)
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
                                                EventBus.getDefault().post(EventGameExit(ExitReason.EXIT_GAME_TIME_RUNS_OUT, isVip = isVip()))
                        }
                    }
                    51 -> {
                        run {
                        val gameInfo = gameRepository().getGame(gameId)
                        if (gameInfo != null) {
                            gameRepository().updateGames(listOf(gameInfo))
                        }
                        }
                    }
                    else -> {}
                }
                }
            })
        }
    }

    /**
     * The recommendGameMode step. It reports the network type and registers for network changes,
     * then shows the game-mode recommendation only the first time smooth playback is on, recorded
     * under recommend_game_mode_shown in storage().
     */
    private fun startStepFlow() {

        val networkType = NetworkHelper.getNetworkType(applicationContext)

        if (networkType != 0) {
            reporter().reportResult(27056, 0, mapOf<String, String>("state" to "1"))
        } else {
            reporter().reportResult(27056, 0, mapOf<String, String>("state" to "0"))
        }

        NetworkHelper.register(this)

        // The game mode recommendation is shown only once
        if (AppSettings.smoothPlayback && !storage().getBoolean(recommendModeKey, false)) {
            storage().putBoolean(recommendModeKey, true)
            setUiVisible(LaunchState.RECOMMEND_GAME_MODE)
        } else {
            invokeNextStep()
        }
    }

    /**
     * Starts the game through the SDK with the zone as a JSON string and cmdLine. Status 3 enters
     * the queue, 13 shows LAUNCHING, 21 ends the queue, and 4, 14 and 34 show errors.
     */
    fun start() {
        scope().launch(ChannelConfig.dataScope) {
            if (isPaused(this@LaunchViewModel)) {
                return@launch
            }
            // The zone JSON is built by concatenation; for example zone "7" gives {"game_zone_id"
            // : "7"}.
            val param = CGStartGameParam.Builder(userToken, gameId, "{\"game_zone_id\" : \""+gameZoneId+"\"}", cmdLine)
            .build()
            startSdk().startGame(param, object : CGGameStatusListener {
                override fun onGameStatus(code: Int, message: String) {
                    Logger.info("LaunchViewModel startGame: $code : $message")
                    statusMsg = message
                    when (code) {
                        3 -> {
                            run {
                                val index = parseQueueIndex(message)
                                enterQueue(index)
                                // Set after enterQueue; playGame's status 34 clears it.
                                queueing.set(true)
                            }
                        }
                        13 -> {
                            run {
                                setUiVisible(LaunchState.LAUNCHING)
                            }
                        }
                        21 -> {
                            run {
                                if (launchInProgress) {
                                    reporter().reportResult(27013, 1)
                                    // Wait in seconds since enterQueue; for example 42,000 ms ago
                                    // gives "42".
                                    val mapAttr = mapOf<String, String>("wait_time" to ((System.currentTimeMillis() - getGameStartTime(this@LaunchViewModel)) / 1000).toString())
                                    reporter().reportResult(27209, 0, mapAttr)
                                    reporter().reportResult(27079, 0, mapAttr)
                                    setUiVisible(LaunchState.QUEUE_FINISH)
                                    startCountdown(120)
                                } else {
                                    reporter().reportResult(27013, 2)
                                    Logger.info("LaunchViewModel healthGameAdvice rukou3")
                                    startHealthGameAdvice()
                                }
                            }
                        }
                        4, 14, 34 -> {
                            run {
                                val (exitType, operationStep, errorCode) = parseErrorCodes(message)
                                showErrorCode(exitType, operationStep, errorCode)
                            }
                        }
                    }
                }
            })
        }
    }

    fun quitGame() {
        // Calls stopGame directly, without the lock, the report or the once-only guard that stop
        // uses.
        startSdk().stopGame()
    }

    fun getRegionParams(): Triple<String?, String?, String?> {
        // ipAddress and location come from parseClientInfo.
        return Triple(cloudConfigUrl, ipAddress, location)
    }
    var launchingVisible: ObservableBoolean = ObservableBoolean()

    var storeVisible: ObservableBoolean = ObservableBoolean()
    var macAddressFlag: ObservableBoolean = ObservableBoolean()
    var areaChecking: ObservableBoolean = ObservableBoolean()

    var decodeChecking: ObservableBoolean = ObservableBoolean()
    var cancelEnabled: ObservableBoolean = ObservableBoolean()
    var queueing: ObservableBoolean = ObservableBoolean()
    var launchFailed: ObservableBoolean = ObservableBoolean()
    var settingsEnabled: ObservableBoolean = ObservableBoolean()
    private var zoneId: String? = null
    private var extraAppId: String? = null

    private var recommendModeKey: String = "recommend_game_mode_shown"
    private lateinit var secondAppId: String
    private lateinit var channelKey: String

    @Volatile
    private var cancelled2 = false
    val statusText = ObservableField<String>()
    val detailText = ObservableField<String>()

    val extraErrorCode = ObservableInt()

    val descriptionText = ObservableField<String>()

    val altCancelCommand = ObservableField<GuardedClick>()

    val extraClickCommand = ObservableField<GuardedClick>()

    val stepVisible = ObservableBoolean()
    val networkTipFlag = ObservableBoolean()
    val stepDone = ObservableBoolean()
    val stepRunning = ObservableBoolean()
    val stepFailed = ObservableBoolean()
    val stepSkipped = ObservableBoolean()
    val stepWaiting = ObservableBoolean()
    val stepPaused = ObservableBoolean()
    val stepCancelled = ObservableBoolean()
    val settingFlag = ObservableBoolean()

    val cgSettingFlag = ObservableBoolean()
    val healthFlag = ObservableBoolean()
    val queueFlag = ObservableBoolean()
    val gameFlag = ObservableBoolean()
    val popupFlag = ObservableBoolean()
    val isLanTrialOn = ObservableBoolean()

    /**
     * Plugin screen text: the loading text from checkPlugin, then the installing text once the UI
     * is shown.
     */
    val tokenText = ObservableField<String>()

    /**
     * Copies the user id and token from userData. With no user, both keep their old values.
     */
    fun updateUserInfo() {
        if (userData().value != null) {
            userToken = userData().value!!.id
            loginToken = userData().value!!.token
            Logger.d("updateUserInfo hasToken = " + userData().value!!.token.isNotEmpty())
        }
    }

    val isReady: Boolean
        get() {
            return canRetry
        }

    val serverPair: Pair<String?, String?>
        get() {
            return Pair<String?, String?>(processId, instanceId)
        }

    /**
     * When the game has a health_game_advice config, it signals readiness and shows the advice
     * after 100 ms, then checks game time for the queue after 1 s. Otherwise it plays at once;
     * startAfterHealthAdvice plays later.
     */
    fun startHealthGameAdvice() {
        Logger.d("LaunchViewModel healthGameAdvice")
        val healthAdvice = gameRepository().getConfigString(gameId, "guide", "health_game_advice")

        // 有健康游戏建议时先展示提示，稍后再继续启动流程
        if (healthAdvice.isNotEmpty()) {

            HandlerHolder.getOrCreateMainHandler().postDelayed(Runnable {
                LiveDataUtils.postOrSetValue(getReadyLiveData(), true)
                getHealthAdviceShown().set(true)
            }, 100)

            HandlerHolder.getOrCreateMainHandler().postDelayed(Runnable {
                Logger.d("LaunchViewModel healthGameAdvice1")
                checkGameTimeForQueue()
            }, 1000)
        } else {
            Logger.d("LaunchViewModel healthGameAdvice1")
            playGame()
        }
    }

    fun getNoticeCommand(): ObservableField<GuardedClick> {
        return noticeCommand
    }

    // 将 1 起始的步骤序号限制在步骤列表范围内
    fun currentStepLabel(): String {
        // currentStepIndex already points past the running step, so one is subtracted. While
        // checkLogin runs the index is 4 and the label is "checkLogin"; before any step it clamps
        // to the first entry.
        var index = currentStepIndex - 1
        if (index < 0) {
            index = 0
        } else if (index > stepDefinitions.lastIndex) {
            index = stepDefinitions.lastIndex
        }
        return stepDefinitions[index].first
    }

    fun getExitCommand(): ObservableField<GuardedClick> {
        return exitCommand
    }

    fun getDialogShown(): ObservableBoolean {
        return dialogShown
    }

    fun getHealthAdviceShown(): ObservableBoolean {
        return healthAdviceShown
    }

    fun isDpadControl(): Boolean {
        return gameRepository().isControlEnabled(this.gameId, "dpad_control")
    }

    fun getHintMessage(): ObservableField<String> {
        return hintMessage
    }

    fun getReadyLiveData(): MutableLiveData<Boolean> {
        return readyLiveData
    }

    fun getInstanceCollection(): InstanceCollection {
        return instanceCollection
    }

    fun getGuideShown(): ObservableBoolean {
        return guideShown
    }

    fun getStepCount(): ObservableInt {
        return stepCount
    }

    fun getTipShown(): ObservableBoolean {
        return tipShown
    }

    fun isNotLanAndNotTrial(): Boolean {
        // or and xor are infix functions of equal precedence, applied left to right, so this is
        // (isLanPrefer() or isLanTrial()) xor true: true only when both controls are off.
        return isLanPrefer() or isLanTrial() xor true
    }

    fun getFooterText(): ObservableField<String> {
        return footerText
    }

    fun getBannerShown(): ObservableBoolean {
        return bannerShown
    }

    fun getRetryShown(): ObservableBoolean {
        return retryShown
    }

    fun isKtcpAuthPending(): Boolean {
        return this.cancelled2
    }

    fun getCountdown(): ObservableInt {
        return countdown
    }

    fun getCountdownShown(): ObservableBoolean {
        return countdownShown
    }

    fun getVipShown(): ObservableBoolean {
        return vipShown
    }

    fun getVipCommand(): ObservableField<GuardedClick> {
        return vipCommand
    }

    fun getLoginShown(): ObservableBoolean {
        return loginShown
    }

    fun getQueueShown(): ObservableBoolean {
        return queueShown
    }

    fun getNetworkShown(): ObservableBoolean {
        return networkShown
    }

    fun isLanPrefer(): Boolean {
        return gameRepository().isControlEnabled(this.gameId, "lan_prefer")
    }

    fun getSettingCommand(): ObservableField<GuardedClick> {
        return settingCommand
    }

    fun getLaunchContext(): LaunchContext {
        return launchContext
    }

    fun getSettingShown(): ObservableBoolean {
        return settingShown
    }

    fun isLanTrial(): Boolean {
        return gameRepository().isControlEnabled(this.gameId, "lan_trial")
    }

    fun getSettingText(): ObservableField<String> {
        return settingText
    }

    /**
     * openType 1 passes at once. Otherwise it is false only when the game's userLoginType lacks
     * the 2 bit; for example 3 passes, 1 does not. An unknown game passes.
     */
    fun isPaidUser(): Boolean {
        var result = true
        val user = userData().value
        if (user != null && user.openType == 1) {
            return true
        }
        val gameInfo = gameRepository().getGame(this.gameId)
        if (gameInfo != null && (gameInfo.userLoginType and 2) == 0) {
            result = false
        }
        return result
    }

    public override fun onCleared() {
        Logger.d("LaunchViewModel onCleared")
        // The decode view is dropped before the base cleanup, so the cleared model does not keep
        // the view.
        decodeView = null
        super.onCleared()
        removePropertyCallbacks()
    }

    fun getLoadingProgress(): ObservableInt {
        return loadingProgress
    }

    fun getAlertShown(): ObservableBoolean {
        return alertShown
    }

    /**
     * Resume point after the KTCP auth that startKTCPLogin began.
     */
    fun onKtcpAuthFinished() {
        Logger.d("onKTCPAuthFinish, nextStep")
        this.cancelled2 = false
        invokeNextStep()
    }

    fun getWarningShown(): ObservableBoolean {
        return warningShown
    }

    fun getPermissionShown(): ObservableBoolean {
        return permissionShown
    }

    /**
     * Public resume that runs whichever step is next, for example after the pipeline-init screen.
     */
    fun onLaunchReady() {
        Logger.d("onLaunchReady, nextStep")
        invokeNextStep()
    }

    fun getPermissionText(): ObservableField<String> {
        return permissionText
    }

    fun getPermissionCommand(): ObservableField<GuardedClick> {
        return permissionCommand
    }

    fun getAdviceShown(): ObservableBoolean {
        return adviceShown
    }

    fun getCoverShown(): ObservableBoolean {
        return coverShown
    }

    fun goToLogin() {
        // 进入登录流程
        setUiVisible(LaunchState.LOGIN)
    }

    fun getExitShown(): ObservableBoolean {
        return exitShown
    }

    private var startTime: Long = 0L

    private var queueIndex = 0

    /**
     * Property delegation: reads and writes of h264Supported go to areaChecked, so
     * parseDecodeAbility updates the fields that detectAbility and hasInitError read. The next
     * three delegates work the same way.
     */
    private var h264Supported: Boolean by this::areaChecked

    private var h265Supported: Boolean by this::codec2Supported

    private var h264Enabled: Boolean by this::avcHighResSupported

    private var h265Enabled: Boolean by this::codec2Supports1080p

    private var regionCounts = 0

    private var downloadSpeed = 0

    private var latency = 0

    private var testIndex = 0

    private var testCount = 0

    private var gameStarted = false

    private val stepProgress = ObservableInt()

    private val messageText = ObservableField<String>()

    private val subTitleText = ObservableField<String>()

    private val recommendCommand = ObservableField<GuardedClick>()

    private val onQuitCommand = ObservableField<GuardedClick>()

    private val gotoVipCenterCommand = ObservableField<GuardedClick>()

    private val tipShown = ObservableBoolean()

    /**
     * Asks the SDK for VIP info and posts GameTimeUpdateEvent. The first value is true on a reply,
     * the second true when experience time remains (queryNetworkFlags with isVip true). An
     * unreadable reply posts (true, false) and an error posts (false, false).
     */
    fun checkGameTimeForQueue() {
        viewModelScope.launch(Dispatchers.IO) {
            Logger.info("checkGameTimeForQueue hasToken = ${loginToken.isNotEmpty()}")
            startSdk().getStartUserVipInfo(loginToken, object: CGStartUserVipInfoListener {
                override fun onSuccess(userTimeInfo: String) {
                    queryNetworkFlags(userTimeInfo, true)?.run {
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
     * Used by steps that finish asynchronously and by continue buttons. It clears the error text,
     * reports bandwidth and delay, shows LAUNCHING with the game name, then runs the next step.
     */
    fun continueLaunch() {
        errorText.set("")
        val map = mapOf(
                "bandwidth" to bandwidthField.get().toString(),
                "delay" to delayField.get().toString(),
                "action" to "continue"
        )
        reporter().reportResult(27028, 0, map)
        // startGame uses getGame(gameId)!!, so an unknown game throws here before the next step
        // runs.
        startGame(gameId)
        invokeNextStep()
    }

    fun onRetry() {
        retryLaunch()
    }

    fun getTips2(): ObservableField<String> {
        return tipText2
    }

    /**
     * Only statuses 0 and 1 change the screen; each change is posted to the main dispatcher.
     */
    override fun onNetworkStatusChanged(status: Int, connected: Boolean) {
        Logger.debug("onNetworkStatusChanged status: $status")
        if (status == 0) {
            scope().launch(Dispatchers.Main) {
                setUiVisible(LaunchState.CHANGED_TO_ETHERNET)
            }
        } else if (1 == status) {
            if (ChannelConfig.isLegacyMode) {
                scope().launch(Dispatchers.Main) {
                    setUiVisible(LaunchState.FORCE_ETHERNET)
                }
            } else {
                scope().launch(Dispatchers.Main) {
                    setUiVisible(LaunchState.RECOMMEND_ETHERNET)
                }
            }
        }
    }

    fun getLoading(): ObservableBoolean {
        return loadingFlag
    }

    fun getVisible(): ObservableBoolean {
        return blockPipelineReady
    }

    private fun startGame(gameId: String) {
        setUiVisible(LaunchState.LAUNCHING)
        val gameName = gameRepository().getGame(gameId)!!.name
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
        commonLaunchWarningDialog.set(command)
    }

    fun setRetryCommand(command: GuardedClick) {
        adapterDialog.set(command)
    }

    fun setGotoVipCenter(gotoVipCenter: GuardedClick) {
        gotoVipCenterCommand.set(gotoVipCenter)
    }

    fun setOnQuit(onQuit: GuardedClick) {
        onQuitCommand.set(onQuit)
    }

    /**
     * Reads client_info and the first result entry. Any missing key throws through !!, and an
     * empty result array throws on [0]. It also stores ip, "province-city" (for example "A-B") and
     * telecom.
     */
    private fun parseClientInfo(message: String): Triple<Boolean?, Int?, Int?> {
        val json = Json.parseToJsonElement(message)
        val clientInfo = json.jsonObject["client_info"]!!.jsonObject
        val result = json.jsonObject["result"]!!.jsonArray
        Logger.json(clientInfo.toString())
        ipAddress = clientInfo["ip"]!!.jsonPrimitive.content
        location = "${clientInfo["province"]!!.jsonPrimitive.content}-${clientInfo["city"]!!.jsonPrimitive.content}"
        telecomOperator = clientInfo["telecom"]!!.jsonPrimitive.content
        val supported = clientInfo["supported"]!!.jsonPrimitive.booleanOrNull
        val speed = result[0].jsonObject["download"]!!.jsonPrimitive.int
        val latency = result[0].jsonObject["latency"]!!.jsonPrimitive.int
        return Triple(supported, speed, latency)
    }

    private fun parseTestResultOne(message: String): Triple<Int?, Int?, Int?> {
        val json = Json.parseToJsonElement(message)
        Logger.info("parseTestResultOne ${json.jsonObject["zoneId"]}:${json.jsonObject["ip"]}: ${json.jsonObject["latency"]}ms")
        val index = json.jsonObject["index"]!!.jsonPrimitive.int
        val download = json.jsonObject["download"]!!.jsonPrimitive.int
        val lat = json.jsonObject["latency"]!!.jsonPrimitive.int
        return Triple(index, download, lat)
    }

    /**
     * A message missing either id is only logged; processId may already be updated when instanceId
     * is missing.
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

    private fun parseQueueIndex(message: String): Int {
        return Json.parseToJsonElement(message).jsonObject["queue_index"]!!.jsonPrimitive.int
    }

    private fun parseRegionCounts(message: String): Int {
        return Json.parseToJsonElement(message).jsonObject["region_counts"]!!.jsonPrimitive.int
    }

    fun setCanRetry(canRetry: Boolean) {
        this.canRetry = canRetry
    }

    /**
     * Ends the launch. Every call removes the network listener and the countdown. The first call
     * also stops any decode test, reports the quit by the screen that was on, and removes the stub
     * callbacks; unless going to the background, it then stops the game under ChannelConfig.lock.
     */
    fun stop(background: Boolean) {
        NetworkHelper.removeListener(this)
        cancelSchedule()
        // Only the first call reports and releases the game session.
        if (quitting) {
            return
        }
        quitting = true
        viewModelScope.launch(Dispatchers.IO) {
            // compareAndSet stops the decode test at most once per view model.
            if (decodeTestStopped.compareAndSet(false, true)) {
                DecodePerfTest.stopTest()
            }
        }
        val map = mapOf(
                "bandwidth" to bandwidthField.get().toString(),
                "delay" to delayField.get().toString(),
                "action" to "quit"
        )
        reporter().reportResult(27028, 0, map)
        // The extra report depends on which screen flag is on: the controller alert (only together
        // with reconnecting), the ethernet recommendation, queue missed, or the queue.
        if (maintainMessage.get()) {
            if (reconnectingShown.get()) {
                reporter().reportResult(27201, 0, mapOf("action" to "0"))
            }
        } else if (actionButtonText.get()) {
            reporter().reportResult(27056, 0, mapOf("state" to "2"))
        } else if (overtimeFlag.get()) {
            reporter().reportResult(27209, 0, mapOf("result" to "quit"))
        } else if (quitFlag.get()) {
            reporter().reportResult(27209, 0, mapOf(
                    "result" to "finish",
                    "action" to "overtime",
                    "choice" to "quit"))
        }
        removePropertyCallbacks()
        // In the background the game session is left running and only the local state is torn
        // down.
        if (background) {
            return
        }
        viewModelScope.launch(ChannelConfig.serviceScope) {
            Logger.info("LaunchViewModel enter stopGame ")
            // Holding the lock across stopGame makes the next launch's checkQuittingOk wait until
            // the stop returns.
            ChannelConfig.lock.lock()
            startSdk().stopGame()
            ChannelConfig.lock.unlock()
            Logger.info("LaunchViewModel finish stopGame ")
            EventBus.getDefault().post(GameStatusEvent(2))
            quitting = true
        }
    }

    fun setDialogCommand(command: GuardedClick) {
        dialogCommand.set(command)
    }

    /**
     * Expects h264 and h265 objects with max_height, max_width and support. It stores the support
     * and full-HD flags through the delegates and writes the four maximum sizes into the
     * performance section. A missing field stops the parse, so later flags keep their old values.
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
            // H.265 also needs a non-zero maximum area; support 1 with a 0x0 limit counts as
            // unsupported.
            h265Supported = json.jsonObject["h265"]!!.jsonObject["support"]!!.jsonPrimitive.int == 1
                    && h265MaxHeight * h265MaxWith != 0
            h264Enabled = isFullHdResolution(h264MaxWith, h264MaxHeight) && h264Supported
            // H.264 needs a 1920x1080 area and H.265 a 1920x1088 one, so an H.265 limit of exactly
            // 1920x1080 leaves h265Enabled false.
            h265Enabled = isFullHdAlignedResolution(h265MaxWith, h265MaxHeight) && h265Supported
            cgSettings.putExtra("performance", "h264_width", h264MaxWith.toString())
            cgSettings.putExtra("performance", "h264_height", h264MaxHeight.toString())
            cgSettings.putExtra("performance", "h265_width", h265MaxWith.toString())
            cgSettings.putExtra("performance", "h265_height", h265MaxHeight.toString())
        } catch (e: Throwable) {
            // A malformed decode ability reply is ignored.
        }
    }

    fun setAcceptAndDoneCommands(onAccept: GuardedClick, onDone: GuardedClick) {
        acceptCommand.set(onAccept)
        adapterViewDialog.set(onDone)
    }

    fun setRetryClickCommand(clickCommand: GuardedClick) {
        gamepadWindowsDialog.set(clickCommand)
    }

    fun setCancelled(cancelled: Boolean) {
        cancelled2 = cancelled
    }

    /**
     * Installs the fixed click handlers. Quit saves the plugin upgrade record and exits; return
     * and the gamepad dialog continue; error buttons log in again or exit; plugin continue and
     * dismiss continue; the pay click stops the launch. FastClickFilter drops repeated taps.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        commonQuitCommand.set(GuardedClick { v ->
            if (FastClickFilter.isFastClick(v)) return@GuardedClick
            PluginTools.saveUpgradeRecord(cgSettings, gameId)
            AppManager.exitApp()
        })
        setRetryClickCommand(GuardedClick { v ->
            if (FastClickFilter.isFastClick(v)) return@GuardedClick
            onReturn()
        })
        errorActionCommand.set(GuardedClick { v ->
            if (FastClickFilter.isFastClick(v)) return@GuardedClick
            onUserClickErrorAction()
        })
        returnCommand.set(GuardedClick { v ->
            if (FastClickFilter.isFastClick(v)) return@GuardedClick
            onReturn()
        })
        errorConfirmCommand.set(GuardedClick { v ->
            if (FastClickFilter.isFastClick(v)) return@GuardedClick
            onUserClickErrorAction()
        })
        pluginUpgradeLoadingDialog.set(GuardedClick { v ->
            if (FastClickFilter.isFastClick(v)) return@GuardedClick
            onUserClickContinue()
        })
        payClickCommand.set(GuardedClick { v ->
            if (FastClickFilter.isFastClick(v)) return@GuardedClick
            onUserClickCancel()
        })
        dismissCommand.set(GuardedClick { v ->
            if (FastClickFilter.isFastClick(v)) return@GuardedClick
            onUserClickContinue()
        })
        emptyCommand.set(GuardedClick { })
    }

    fun setClickCommand3(clickCommand: GuardedClick) {
        clickCommand2.set(clickCommand)
    }

    fun setMenuCommand(command: GuardedClick) {
        loginStepState.set(command)
    }

    fun setAreaDialogCommand(command: GuardedClick) {
        areaDialog.set(command)
    }

    /**
     * The stub follows the bound flag: it is inflated and shown while the flag is true and hidden
     * when it turns false; the callback receives that visibility.
     * Each registration is kept in bindingCallbacks so it can be removed later, otherwise the
     * observable keeps this view model and the stub alive.
     */
    fun bindViewStubAndDataBinding(viewStub: ViewStub, observableValue: ObservableBoolean, callback: ((Int) -> Unit)? = null) {
        val changeCallback = BindViewStubChangeCallback(viewStub, observableValue, callback)
        observableValue.addOnPropertyChangedCallback(changeCallback)
        bindingCallbacks.add(Pair(observableValue, changeCallback))
    }

    /**
     * Setting the bound click handlers to null releases them. The text and flag fields keep their
     * values.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        areaStepState.set(null)
        gameTimeStepState.set(null)
        areaDialog.set(null)
        continueCommand.set(null)
        cancelCommand.set(null)
        confirmCommand.set(null)
        backCommand.set(null)
        bandwidthDialog.set(null)
        cloudConfigStepState.set(null)
        cancelCommand2.set(null)
        cancelText.set(null)
        clickCallback.set(null)
        adapterDetectStepState.set(null)
        loginStepState.set(null)
        adapterDialog.set(null)
        bandwidthAlertState.set(null)
        delayAlertState.set(null)
        blockPipeLineStepState.set(null)
        bandwidthCommand.set(null)
        delayCommand.set(null)
        changedCommand.set(null)
        clickCommand.set(null)
        gamepadWindowsDialog.set(null)
        clickCommand2.set(null)
        acceptCommand.set(null)
        adapterViewDialog.set(null)
        adapterTestFailDialog.set(null)
        cancelCommand3.set(null)
        commonLaunchWarningDialog.set(null)
        pluginUpgradeLoadingDialog.set(null)
        payClickCommand.set(null)
        dismissCommand.set(null)
        emptyCommand.set(null)
    }

    fun setGameView(gameView: AdapterDecodeView) {
        this.decodeView = gameView
    }

    /**
     * Returns (errorModule, errorCode, subCode); for example
     * {"errorModule":1,"errorCode":30001,"subCode":2} gives (1, 30001, 2). A missing key makes the
     * cast throw.
     */
    private fun parseErrorCodes(errorJson: String): Triple<Int, Int, Int> {
        val element = Json.parseToJsonElement(errorJson)
        return Triple(
            (element.jsonObject["errorModule"] as JsonElement).jsonPrimitive.int,
            (element.jsonObject["errorCode"] as JsonElement).jsonPrimitive.int,
            (element.jsonObject["subCode"] as JsonElement).jsonPrimitive.int
        )
    }

    fun startLoading(titleRes: Int, descriptionRes: Int, onFinished: (() -> Unit)? = null) {
        // titleRes and descriptionRes are passed on as the start and target progress.
        startProgressAnim(titleRes, descriptionRes, onFinished)
        setUiVisible(LaunchState.LOADING)
        loadingFlag.set(true)
    }

    fun showProgress(
        progress: Int,
        resId: Int,
        connectFailMessage: (() -> Unit)? = null,
    ) {
        startProgressAnim(progress, resId, connectFailMessage)
    }

    /**
     * Animates loadingProgress every 30 ms on the main dispatcher; -1 starts from the current
     * value. From 0 to 1000 it steps 1 up to 6, then 10 up to 506, 3 up to 800 and 1 up to 1000:
     * 354 ticks, about 10.6 s.
     */
    private fun startProgressAnim(progress: Int, targetProgress: Int, callback: (() -> Unit)? = null) {
        scope().launch(Dispatchers.Main) {
            val startValue = if (progress == -1) {
                loadingProgress.get()
            } else {
                progress
            }
            loadingProgress.set(startValue)
            var current = startValue
            // Cancellation stops both the animation and the callback.
            while (current < targetProgress && !isCancelled()) {
                // Step size depends on the range the progress is currently in
                val step = when {
                    current in 0..5 -> MAX_PROGRESS_STEP
                    current in 6..200 -> 10
                    current in 201..499 -> 10
                    current in 500..799 -> 3
                    current in 800..999 -> 1
                    else -> 0
                }
                loadingProgress.set(current + step)
                delay(30L)
                current = loadingProgress.get()
            }
            if (!isCancelled()) {
                callback?.invoke()
            }
        }
    }

    fun setPayClickCommand(onPay: GuardedClick) {
        gameTimeStepState.set(onPay)
    }

    /**
     * Picks the message by which limit failed: low bandwidth only, high latency only, or both. For
     * example, bandwidth 20 against 30 with latency 50 against 40 uses the combined message. KTCP
     * channels use their own strings.
     */
    private fun updateBandwidthAlert(bandwidth: Int, delay: Int) {
        if (bandwidth < AppSettings.getPageSize() && delay <= AppSettings.getMinBuffer()) {
            networkAlertMessage.set(
                applicationContext.getString(
                    if (ChannelConfig.isKtcpChannel()) {
                        R.string.ktcp_alert_bandwidth
                    } else {
                        R.string.alert_bandwidth
                    }, bandwidth, AppSettings.getPageSize()
                )
            )
        } else if (bandwidth >= AppSettings.getPageSize() && delay > AppSettings.getMinBuffer()) {
            networkAlertMessage.set(
                applicationContext.getString(
                    if
                        (ChannelConfig.isKtcpChannel()) {
                            R.string.ktcp_alert_delay
                        } else {
                        R.string.alert_delay
                    }, delay, AppSettings.getMinBuffer()
                )
            )
        } else {
            networkAlertMessage.set(
                applicationContext.getString(
                    if
                        (ChannelConfig.isKtcpChannel()) {
                            R.string.ktcp_alert_bandwidth_and_delay
                        } else {
                        R.string.alert_bandwidth_and_delay
                    }, bandwidth, AppSettings.getPageSize(), delay, AppSettings.getMinBuffer()
                )
            )
        }
        setUiVisible(LaunchState.NETWORK_ALERT)
    }

    /**
     * The same three-way message, using the error thresholds. KTCP shows SHOW_NETWORK_ERROR and
     * the others NETWORK_ERROR; both read errorText through networkErrorMessage.
     */
    private fun updateNetworkError(bandwidth: Int, delay: Int) {
        if (bandwidth < AppSettings.getErrorBandwidth() && delay <= AppSettings.getErrorDelay()) {
            errorText.set(
                applicationContext.getString(R.string.error_bandwidth, bandwidth, AppSettings.getErrorBandwidth())
            )
        } else if (bandwidth >= AppSettings.getErrorBandwidth() && delay > AppSettings.getErrorDelay()) {
            errorText.set(
                applicationContext.getString(R.string.error_delay, delay, AppSettings.getErrorDelay())
            )
        } else {
            errorText.set(
                applicationContext.getString(
                    R.string.error_bandwidth_and_delay, bandwidth, AppSettings.getErrorBandwidth(),
                    delay, AppSettings.getErrorDelay()
                )
            )
        }
        if (ChannelConfig.isKtcpChannel()) {
            setUiVisible(LaunchState.SHOW_NETWORK_ERROR)
        } else {
            setUiVisible(LaunchState.NETWORK_ERROR)
        }
    }

    /**
     * Returns null when no VIP info exists in userTimeInfo. The first flag is always whether
     * tickets remain. The second counts only experience time for VIP users, but counts VIP or
     * experience time for everyone else.
     */
    private fun queryNetworkFlags(userTimeInfo: String, isVip: Boolean): Pair<Boolean, Boolean>? {
        val vipInfo = parseVipInfo(userTimeInfo)
        var result: Pair<Boolean, Boolean>? = null
        vipInfo?.let {
            if (isVip) {
                result = Pair(vipInfo.ticketCount > 0, vipInfo.expCount > 0)
            } else {
                result = Pair(vipInfo.ticketCount > 0, vipInfo.vipCount > 0 || vipInfo.expCount > 0)
            }
        }
        return result
    }

    /**
     * Read-only views used by specifyConfig; isTvSupports1080p reads ethernetFlag.
     */
    private val isCodec2Supported get() = codec2Supported

    private val isAvc3Supported get() = avcHighResSupported

    private val isCodec2Supports1080p get() = codec2Supports1080p

    private val isTvSupports1080p get() = ethernetFlag

    val cgErrorExtraCode = ObservableInt()

    val cgErrorMsgCode = ObservableInt()

    val cgErrorCode = ObservableField<String>()

    val changedCallback = ObservableField<GuardedClick>()

    /**
     * Counts down once per second on the main dispatcher, using the minutes-and-seconds format
     * from one minute up; 120 first shows (2, 0), then (1, 59). At zero it reports overtime and
     * shows QUEUE_MISSED.
     */
    private fun startCountdown(countdown: Int) {
        if (null == countdownJob) {
            countdownJob = viewModelScope.launch(Dispatchers.Main) {
                countdownSeconds = countdown
                while (countdownSeconds > 0) {
                    val m = countdownSeconds / 60
                    val s = countdownSeconds % 60

                    if (m > 0) {
                        countdownText.set(applicationContext.getString(R.string.time_format_m_s, m, s))
                    } else {
                        countdownText.set(applicationContext.getString(R.string.time_format_s, s))
                    }

                    delay(1000)
                    countdownSeconds = countdownSeconds - 1
                }

                val eventValMap = mapOf("result" to "finish", "action" to "overtime")
                reporter().reportResult(
                    27209,
                    0,
                    eventValMap
                )
                setUiVisible(LaunchState.QUEUE_MISSED)
            }
        }
    }

    /**
     * Turns a chosen config into cgSettings. Adapter states 1 and 2 apply the change_down
     * overrides; H.265 falls back to H.264 without decoder support; 1080 and above drops to 720
     * without full-HD support; one game's 50 fps is remapped. It then writes the codec, fps,
     * resolution and a decoder_param with tunnel and render tokens.
     */
    private fun specifyConfig(
        fpsValue: Int,
        codec: Int,
        resolutionValue: Int,
        clientCapability: Int,
        adapterState: Int,
        toastValue: Int
    ) {
        Logger.info("LaunchViewModel specifyConfig $fpsValue $codec $resolutionValue $clientCapability $adapterState $toastValue")

        // States 1 and 2 mark VideoConfig.forced; 3 and 4 leave it false.
        VideoConfig.forced = adapterState == 2 || adapterState == 1

        var fps = fpsValue
        var codec = codec
        var resolution = resolutionValue
        var render = clientCapability
        if (VideoConfig.forced) {
            val keyValueExtra = cgSettings.getExtra("change_down", "fps")
            fps = if (keyValueExtra.isNotEmpty()) {
                keyValueExtra.toInt()
            } else {
                fpsValue
            }
            val keyValueExtra2 = cgSettings.getExtra("change_down", "resolution")
            resolution = if (keyValueExtra2.isNotEmpty()) {
                keyValueExtra2.toInt()
            } else {
                resolutionValue
            }

            val keyValueExtra3 = cgSettings.getExtra("change_down", "flexible")
            if (keyValueExtra2.isNotEmpty()) {
                if (keyValueExtra3 == "1") {
                    render = 2
                }
            }
        }

        // 处理codec2
        if (2 == codec) {
            // For example, codec 2 on a device without H.265 becomes 1, and the 1080p check below
            // then uses the H.264 flags.
            if (!isCodec2Supported) {
                codec = 1
            }
        }
        // 当前解码方式或设备不支持1080p时降为720p
        val unsupported1080p = if (1 == codec) {
            !isAvc3Supported || !isTvSupports1080p
        } else {
            !isCodec2Supports1080p || !isTvSupports1080p
        }
        // Tested against the requested resolutionValue rather than a change_down override; for
        // example, 1080 with isAvc3Supported false becomes 720.
        if (1080 <= resolutionValue && unsupported1080p) {
            resolution = 720
        }

        // 测试高帧率策略
        if (gameId == "200061" &&
            fps % 30 != 0
        ) {
            if (fps == 50) {
                if (TvDeviceUtil.isLowThanAndroid5 || toastValue != 1) {
                    fps = 30
                    render = 1
                } else {
                    fps = 60
                    render = 2
                }
            }
        }

        // codec
        cgSettings.putExtra("game", "video_codec", codec.toString())

        // 设置策略到setting
        cgSettings.fps = fps
        // 设置分辨率到setting
        cgSettings.resolution = resolution
        // 设置tunnel mode
        val decoderParamLocal = AppSettings.userAgent
        var newDecoderParamLocal = decoderParamLocal
        // tunnel_mode "open" or "close" sets the tunneled-playback token to 1 or 0, replacing an
        // existing token or appending one. Any other value leaves the user agent string unchanged.
        cgSettings.getExtra("user_debug", "tunnel_mode")?.let { modeString ->
            when (modeString) {
                "open" -> {
                    newDecoderParamLocal =
                        if (decoderParamLocal.contains("feature-tunneled-playback")) {
                            decoderParamLocal.replace(
                                "feature-tunneled-playback:kSetHWSpecificDataInt:\\d+;".replace(".", "\\.").toRegex(),
                                "feature-tunneled-playback:kSetHWSpecificDataInt:1;"
                            )
                        } else {
                            "$decoderParamLocal${"feature-tunneled-playback:kSetHWSpecificDataInt:1;"}"
                        }
                }

                "close" -> {
                    newDecoderParamLocal =
                        if (decoderParamLocal.contains("feature-tunneled-playback")) {
                            decoderParamLocal.replace(
                                "feature-tunneled-playback:kSetHWSpecificDataInt:\\d+;".replace(".", "\\.").toRegex(),
                                "feature-tunneled-playback:kSetHWSpecificDataInt:0;"
                            )
                        } else {
                            "$decoderParamLocal${"feature-tunneled-playback:kSetHWSpecificDataInt:0;"}"
                        }
                }
            }
        }
        // render 1 appends the flexible-render token with 0 and render 2 with 1; other values
        // append none. For example, render 2 ends decoder_param with
        // kSetFlexibleRender:kSetFlexibleRender:1;.
        if (render == 1) {
            newDecoderParamLocal += "kSetFlexibleRender:kSetFlexibleRender:0;"
        } else if (render == 2) {
            newDecoderParamLocal += "kSetFlexibleRender:kSetFlexibleRender:1;"
        }
        cgSettings.putExtra(
            "setting", "decoder_param",
            newDecoderParamLocal
        )
    }

    /**
     * 展示error引导图
     * @param errorCode 错误码
     * @param errorExtraCode 额外错误码
     * @param errorMsg 错误提示码
     */
    private fun showErrorMessage(
        errorCode: Int,
        errorExtraCode: Int,
        errorMsg: Int
    ) {
        // Like showErrorCode, but on the bandwidth error screen and into the cgError fields. The
        // lookup key is (errorExtraCode, errorMsg), then (errorExtraCode, defaultCode), then the
        // auth, launch or game text, split at 30000.
        setUiVisible(LaunchState.NETWORK_BANDWIDTH_ERROR)

        errorCode2.set(errorCode)
        cgErrorExtraCode.set(errorExtraCode)
        cgErrorMsgCode.set(errorMsg)

        val context = applicationContext
        var errMsgID =
            errorMessages[Pair(errorExtraCode, errorMsg)]
                ?: errorMessages[Pair(
                    errorExtraCode,
                    defaultCode
                )]
        // 展示指定引导页面
        if (null == errMsgID) {
            errMsgID =
                if (context.isLoginExpired(
                        errorCode,
                        errorExtraCode,
                        errorMsg
                    )
                ) {
                    com.tencent.start.base.R.string.error_auth
                } else if (errorExtraCode < 30000) {
                    com.tencent.start.base.R.string.error_launch
                } else {
                    com.tencent.start.base.R.string.error_game
                }
        }

        var errMsg = context.getString(errMsgID)
        // Only strings that contain %d-%d-%d are formatted, with the three codes in order; only
        // the first line is kept.
        if (errMsg.contains("%d-%d-%d")) {
            errMsg =
                String.format(errMsg, errorCode, errorExtraCode, errorMsg)
        }
        cgErrorCode.set(errMsg.substringBefore('\n'))
    }

    fun setEnterCancelCommands(
        onEnter: GuardedClick,
        onCancel: GuardedClick
    ) {
        cloudConfigStepState.set(onEnter)
        cancelCommand2.set(onCancel)
    }

    fun setContinueCommand(onContinue: GuardedClick) {
        blockPipeLineStepState.set(onContinue)
    }

    // 最低水位线
    private fun isDecodeLagging(
        lastStatsMap: HashMap<String, Float>,
        currentStatusMap: HashMap<String, Float>
    ): Boolean {
        // A failed first probe never passes and a failed second probe always does. Otherwise it is
        // true when the first decode time is under the second plus lowWaterMark; for example 14 is
        // under 10 + 5.
        if (lastStatsMap[avgRealDecodeTimeKey]!! == 0f) {
            return false
        }

        if (currentStatusMap[avgRealDecodeTimeKey]!! == 0f) {
            return true
        }

        val isUnderDecodeLocal =
            lastStatsMap[avgRealDecodeTimeKey]!! < (currentStatusMap[avgRealDecodeTimeKey]!! + AppSettings.getLowWaterMark())

        return isUnderDecodeLocal
    }

    // 两次解码时间相同且为0时按系统版本判断，否则本次解码时间更长才为true
    private fun isDecodeStutter(
        lastStatsMap: HashMap<String, Float>,
        currentStatusMap: HashMap<String, Float>
    ): Boolean {
        if (lastStatsMap[avgRealDecodeTimeKey]!! == currentStatusMap[avgRealDecodeTimeKey]!!) {
            if (lastStatsMap[avgRealDecodeTimeKey]!! == 0f) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    return false
                }

                return true
            }
        }
        if (lastStatsMap[avgRealDecodeTimeKey]!! == 0f) {
            return false
        }

        if (currentStatusMap[avgRealDecodeTimeKey]!! == 0f) {
            return true
        }

        // For example, 8 against 11 returns true (first faster) and 11 against 8 false; equal
        // non-zero times also return false.
        val isStutterLocal =
            lastStatsMap[avgRealDecodeTimeKey]!! >= currentStatusMap[avgRealDecodeTimeKey]!!
        return !isStutterLocal
    }

    private fun isDecodeDegraded(
        lastStatsMap: HashMap<String, Float>,
        currentStatusMap: HashMap<String, Float>
    ): Boolean {
        // Same shape as isDecodeLagging with a fixed margin of 30; for example 40 against 25 is
        // true since 40 is under 55.
        if (lastStatsMap[avgRealDecodeTimeKey]!! == 0f) {
            return false
        }

        if (currentStatusMap[avgRealDecodeTimeKey]!! == 0f) {
            return true
        }

        val isDecodeDegradedLocal =
            lastStatsMap[avgRealDecodeTimeKey]!! < (currentStatusMap[avgRealDecodeTimeKey]!! + 30)

        return isDecodeDegradedLocal
    }

    fun setRelaunchQuitCommands(
        onRelaunch: GuardedClick,
        onQuit: GuardedClick
    ) {
        bandwidthCommand.set(onRelaunch)
        delayCommand.set(onQuit)
    }

    fun setClickCommand2(clickCommand: GuardedClick) {
        this.clickCommand.set(clickCommand)
    }

    fun setJumpCommands(
        onJump: GuardedClick,
        onContinue: GuardedClick
    ) {
        changedCommand.set(onJump)
        clickCallback.set(onContinue)
    }

    fun setChangedCommand(onChanged: GuardedClick) {
        changedCallback.set(onChanged)
    }

    /**
     * Plays one test clip and returns its metrics. It returns zeros untested when cancelled, on
     * two listed models of one brand with TextureView, or when the codec and height are
     * unsupported. Otherwise it shows ADAPTER_VIEW, sets the view type on the main thread, tests
     * on IO and blocks the caller until a listener reports or the timeout passes.
     */
    private fun detectAbility(
        path: String,
        view: String,
        codec: Int,
        framerate: Int,
        width: Int,
        height: Int,
        flexibleRender: Int
    ): HashMap<String, Float> {
        var avgFrame = 0F
        var avgRealDecodeTime = 0F
        var avgDecodeExceptTunFrameTime = 0F
        var avgRenderFrame = 0F
        var avgRenderTime = 0F
        var errorFrames = 0F
        var avgOutBitrate = 0F
        var avgStoreFrame = 0F
        var configLevel = 0F
        var outFrames = 0F
        var idrFrames = 0F

        // Prefilled with zeros so that early returns still hand back every key; callers look keys
        // up with !!.
        val result = hashMapOf<String, Float>().apply {
            put(avgFrameKey, avgFrame)
            put(avgRealDecodeTimeKey, avgRealDecodeTime)
            put("avgDecodeExceptTunFrameTime", avgDecodeExceptTunFrameTime)
            put("avgOutBitrate", avgOutBitrate)
            put("errorFrames", errorFrames)
            put("avgRenderFrame", avgRenderFrame)
            put("avgRenderTime", avgRenderTime)
            put("avgStoreFrame", avgStoreFrame)
            put("configLevel", configLevel)
            put("outFrames", outFrames)
            put("idrFrames", idrFrames)
        }

        if (cancelled.get()) {
            return result
        }

        if ((view == "texture_view")
            && TvDeviceUtil.isXiaoMi()
        ) {
            if (TvDeviceUtil.getModel(applicationContext).toLowerCase(Locale.ROOT) == "mitv3s-48"
                || TvDeviceUtil.getModel(applicationContext).toLowerCase(Locale.ROOT) == "mitv3s-43"
            ) {
                Logger.info("LaunchViewModel detectAbility textureview unsupport")
                return result
            }
        }

        // Codec 1 needs H.264 support, plus full HD at height 1080; codec 2 needs the matching
        // H.265 flags; other codecs pass unchecked.
        val supports = when (codec) {
            1 -> {
                if (height == 1080) {
                    areaChecked && avcHighResSupported
                } else {
                    areaChecked
                }
            }
            2 -> {
                if (height == 1080) {
                    codec2Supported && codec2Supports1080p
                } else {
                    codec2Supported
                }
            }
            else -> true
        }

        if (supports == false) {
            Logger.info("LaunchViewModel detectAbility unsupport $path:$view:$codec:$framerate:$width:$height:$flexibleRender")
            return result
        }

        // The caller's thread waits on this. Listener callbacks and caught failures open it;
        // otherwise the timed wait below ends the probe.
        val lock = ConditionVariable()
        scope().launch(Dispatchers.Main) {
            setUiVisible(LaunchState.ADAPTER_VIEW)
            when (view) {
                "surface_view" -> with(getDecodeView(this@LaunchViewModel)) {
                    // setType 2 is used for SurfaceView and 1 for TextureView.
                    this?.run { setType(2) }
                }
                "texture_view" -> with(getDecodeView(this@LaunchViewModel)) {
                    this?.run { setType(1) }
                }
                else -> Logger.error("LaunchViewModel detectAbility view is null")
            }

            // The decode test itself runs off the main thread
            scope().launch(Dispatchers.IO) {
                if (!AdapterRes.isReady(applicationContext)) {
                    Logger.info("LaunchViewModel no adapter resource")
                    lock.open()
                    return@launch
                }

                if (!getLaunchFlag(this@LaunchViewModel).get()) {
                    try {
                        val file = File(path)
                        val inputStream: InputStream = FileInputStream(file)
                        val outStream = ByteArrayOutputStream()
                        val buffer = ByteArray(inputStream.available())
                        var len: Int
                        while (inputStream.read(buffer).also { len = it } != -1) {
                            outStream.write(buffer, 0, len)
                        }
                        inputStream.close()

                        getDecodeView(this@LaunchViewModel)?.let { decodeView ->
                            Logger.info("LaunchViewModel detectAbility start $path:$view:$codec:$framerate:$width:$height:$flexibleRender")
                            val config = DecodePerfTest.PerfTestConfig()
                            config.testData = buffer
                            config.width = width
                            config.height = height
                            config.loopCount = codec
                            config.frameRate = framerate
                            config.startFrame = flexibleRender
                            // detectDuration times the frame rate; for example 5 × 60 = 300.
                            config.durationMs = detectDuration * framerate
                            config.endFrame = AppSettings.connectTimeoutMs
                            DecodePerfTest.startTestWithView(
                                decodeView,
                                config,
                                object : CGDecodePerformanceListener {
                                    override fun onError(agentType: Int, errorCode: Int, errorMessage: Int) {
                                        Logger.info(
                                            "LaunchViewModel checkDecodePerformance onError $agentType $errorCode $errorMessage"
                                        )
                                        lock.open()
                                    }

                                    override fun onSuccess(perfResult: String) {
                                        Logger.info("LaunchViewModel checkDecodePerformance onSuccess $perfResult")
                                        // Metrics are assigned in turn; a missing key stops the
                                        // rest and keeps the earlier ones, and the lock still
                                        // opens.
                                        runCatching {
                                            Json.parseToJsonElement(perfResult).jsonObject.run {
                                                avgFrame = (get("avg_decode_framerate"))!!.jsonPrimitive.float
                                                avgRealDecodeTime = (get("avg_frame_time"))!!.jsonPrimitive.float
                                                avgRenderFrame = (get("avg_render_framerate"))!!.jsonPrimitive.float
                                                avgDecodeExceptTunFrameTime = (get("avg_decode_time"))!!.jsonPrimitive.float
                                                avgRenderTime = (get("avg_render_time"))!!.jsonPrimitive.float
                                                avgOutBitrate = (get("avg_out_bitrate"))!!.jsonPrimitive.float
                                                errorFrames = (get("error_frames"))!!.jsonPrimitive.float
                                                avgStoreFrame = (get("avgStoreFrame"))!!.jsonPrimitive.float
                                                configLevel = (get("config_level"))!!.jsonPrimitive.float
                                                outFrames = (get("out_frames"))!!.jsonPrimitive.float
                                                idrFrames = (get("idr_frames"))!!.jsonPrimitive.float
                                            }
                                        }
                                        lock.open()
                                    }

                                    override fun onAbort() {
                                        Logger.info("LaunchViewModel checkDecodePerformance onAbort")
                                        lock.open()
                                    }
                                })
                        }
                    } catch (e: IOException) {
                        Logger.error("LaunchViewModel checkDecodePerformance: ${e.message}")
                        getKoin().rootScope.get<SdkBridge>().postCatchedException(e)
                        lock.open()
                    } catch (e: Exception) {
                        Logger.error("LaunchViewModel checkDecodePerformance: ${e.message}")
                        getKoin().rootScope.get<SdkBridge>().postCatchedException(Exception(e.message))
                        lock.open()
                    }
                }
            }
        }

        // Waits connectTimeoutMs + 5000 ms. On timeout the test is stopped and the metrics keep
        // whatever the listener set, which is zeros if it never replied.
        if (!cancelled.get() && !lock.block(AppSettings.connectTimeoutMs + 5000L)) {
            DecodePerfTest.stopTest()
            Logger.info("LaunchViewModel detectAbility end view:$view code::$codec fps:$framerate width:$width height:$height flexibleRender:$flexibleRender timeout")
        }

        val report = hashMapOf<String, String>()
        report["deviceType"] = TvDeviceUtil.getDeviceType(applicationContext).toString()
        report["view"] = view
        report["codec"] = codec.toString()
        report["fps"] = framerate.toString()
        report["width"] = width.toString()
        report["height"] = height.toString()
        report["flexibleRender"] = flexibleRender.toString()
        report[avgFrameKey] = avgFrame.toString()
        report[avgRealDecodeTimeKey] = avgRealDecodeTime.toString()
        report["avgDecodeExceptTunFrameTime"] = avgDecodeExceptTunFrameTime.toString()
        report["avgOutBitrate"] = avgOutBitrate.toString()
        report["errorFrames"] = errorFrames.toString()
        report["avgRenderFrame"] = avgRenderFrame.toString()
        report["avgRenderTime"] = avgRenderTime.toString()
        report["avgStoreFrame"] = avgStoreFrame.toString()
        report["configLevel"] = configLevel.toString()
        report["outFrames"] = outFrames.toString()
        report["idrFrames"] = idrFrames.toString()
        reporter().reportResult(27217, 0, report)

        if (AppSettings.debugMode) {
            val current =
                "当前测试结果为view:$view code::$codec fps:$framerate width:$width height:$height flexibleRender:$flexibleRender###avgFrame:$avgFrame avgRealDecodeTime:$avgRealDecodeTime avgRenderFrame:$avgRenderFrame" +
                    " avgRenderTime:$avgRenderTime avgDecodeExceptTunFrameTime:$avgDecodeExceptTunFrameTime avgOutBitrate:$avgOutBitrate errorFrames:$errorFrames" +
                    "avgStoreFrame:$avgStoreFrame configLevel:$configLevel outFrames:$outFrames idrFrames:$idrFrames"
            debugInfo.set("${debugInfo.get()!!}\r\n$current")
        }

        Logger.info(
            "LaunchViewModel detectAbility end view:$view code::$codec fps:$framerate width:$width height:$height flexibleRender:$flexibleRender###avgFrame:$avgFrame avgRealDecodeTime:$avgRealDecodeTime avgRenderFrame:$avgRenderFrame" +
                " avgRenderTime:$avgRenderTime avgDecodeExceptTunFrameTime:$avgDecodeExceptTunFrameTime avgOutBitrate:$avgOutBitrate errorFrames:$errorFrames" +
                " avgStoreFrame:$avgStoreFrame configLevel:$configLevel outFrames:$outFrames idrFrames:$idrFrames"
        )
        // Too many error frames (20% of all expected frames) invalidates the result
        if (errorFrames >= detectDuration * framerate * 0.2) {
            // For example, at 60 fps the budget is 300 frames, so 60 error frames discard the
            // probe.
            avgFrame = 0F
            avgRealDecodeTime = 0F
        }
        // A zero decode time also zeroes the frame rate, so isBetter and the other checks see a
        // failed probe as both zeros.
        if (avgRealDecodeTime == 0F) {
            avgFrame = 0F
        }
        result.apply {
            put(avgFrameKey, avgFrame)
            put(avgRealDecodeTimeKey, avgRealDecodeTime)
            put("avgDecodeExceptTunFrameTime", avgDecodeExceptTunFrameTime)
            put("avgOutBitrate", avgOutBitrate)
            put("errorFrames", errorFrames)
            put("avgRenderFrame", avgRenderFrame)
            put("avgRenderTime", avgRenderTime)
            put("avgStoreFrame", avgStoreFrame)
            put("configLevel", configLevel)
            put("outFrames", outFrames)
            put("idrFrames", idrFrames)
        }
        return result
    }

    /**
     * 判断性能是否超出合理范围
     * @param map 关键指标
     * @return true，超出范围；false，在范围内
     */
    private fun isPerformanceOutOfRange(map: HashMap<String, Float>): Boolean {
        // 平均帧率avgFrame不低于阈值，且平均实际解码耗时avgRealDecodeTime不高于上限时，视为在范围内
        val avgFrame = map[avgFrameKey]!!
        // In range means avgFrame at least swipeThreshold and decode time at most swipeLimit; with
        // 55 and 16, 58/12 is in range and 58/20 is out.
        if (avgFrame.compareTo(AppSettings.swipeThreshold) >= 0) {
            val avgRealDecodeTime = map[avgRealDecodeTimeKey]!!
            if (avgRealDecodeTime.compareTo(AppSettings.swipeLimit) <= 0) {
                return false
            }
        }
        return true
    }

    /**
     * 判断当前分辨率是否在大于1920x1080以上
     */
    private fun isFullHdResolution(width: Int, height: Int): Boolean {
        // Only the area counts: 1920x1080 gives 2,073,600 and passes, 1280x720 fails, and 2560x816
        // also passes.
        return width * height >= 1920 * 1080
    }

    /**
     * 判断当前分辨率是否在大于1920x1088以上
     */
    private fun isFullHdAlignedResolution(width: Int, height: Int): Boolean {
        // 1920x1088 is 2,088,960 pixels, about 0.7% more than full HD.
        return width * height >= 1920 * 1088
    }

    /**
     * One constant per screen. stepStateCallbacks pairs each with its own flag, so a new constant
     * also needs a pair there, or setUiVisible hides every screen for it.
     */
    enum class LaunchState {
        MAINTAIN,
        AREA_UNSUPPORTED,
        GAME_TIME_RUNS_OUT,
        LOADING,
        QUEUE,
        QUEUE_FINISH,
        QUEUE_MISSED,
        RECONNECTING,
        RECONNECTED,
        NETWORK_ALERT,
        NETWORK_BANDWIDTH_ERROR,
        NETWORK_ERROR,
        LAUNCHING,
        ERROR,
        CHILD_PROTECT_FORBIDDEN,
        CHILD_PROTECT_WARNING,
        GAME_CONTROLLER_ALERT,
        RECOMMEND_ETHERNET,
        CHANGED_TO_ETHERNET,
        FORCE_ETHERNET,
        SHOW_NETWORK_ERROR,
        QUITTING,
        QUIT_ERROR,
        RECOMMEND_GAME_MODE,
        REMOTE_JUST_PLAY,
        GAMEPAD_CONTROL_WINDOWS,
        MINI_WHITE_TIPS,
        MINI_BLACK_TIPS,
        ADAPTER_VIEW,
        ADAPTER_TEST_FAIL,
        NO_HADEWARE_DECODEC,
        COMMON_LAUNCH_WARNING,
        LOGIN,
        PLUGIN_UPGRADE_LOADING,
        PLUGIN_UPGRADE_INSTALL_SUCCESS,
        PLUGIN_UPGRADE_DOWNLOAD_ERROR_CAN_JUMP_OVER,
        PLUGIN_UPGRADE_DOWNLOAD_ERROR_CAN_NOT_JUMP_OVER,
        PLUGIN_UPGRADE_DOWNLOAD_MEMORY_NOT_ENOUGH_CAN_JUMP_OVER,
        PLUGIN_UPGRADE_DOWNLOAD_MEMORY_NOT_ENOUGH_CAN_NOT_JUMP_OVER,
        BLOCK_PIPE_LINE_INIT,
    }

    /** 副标题文本。 */
    val subtitleText = ObservableField<String>()

    /** 地区文本。 */
    val areaText = ObservableField<String>()

    /** 错误文本。 */
    val errorText = ObservableField<String>()

    /** 游戏信息中的显示文本。 */
    val actionLabel = ObservableField<String>()

    /** 错误码第一段。 */
    val errorCode2 = ObservableInt()

    /** 错误码第二段。 */
    val colorValue = ObservableInt()

    /** 错误码第三段。 */
    val errorExtraCode = ObservableInt()

    /** 错误消息。 */
    val errorMessage = ObservableField<String>()

    /** 错误确认按钮文本。 */
    val areaName = ObservableField<String>()

    // ===== 命令绑定 =====
    /** 继续操作命令。 */
    val continueCommand = ObservableField<GuardedClick>()

    /** 取消操作命令。 */
    val cancelCommand = ObservableField<GuardedClick>()

    /** 退出回调。 */
    val delayAlertState = ObservableField<GuardedClick3<Int, Int, Int>>()

    /** 适配测试失败弹窗命令。 */
    val adapterTestFailDialog = ObservableField<GuardedClick>()

    /** 排队功能开关状态。 */
    val queueEnabled = ObservableBoolean()

    // ===== 启动参数 =====
    var launchParam: String = ""
    /**
     * Passed to the SDK in start and carried in LaunchContext.
     */
    var cmdLine: String = ""
    /**
     * Saved by playGame and sent as JSON in start.
     */
    var gameZoneId: String = ""
    var platform: String = ""
    var appId: String = ""
    /**
     * "1" selects login reason 10 in startKTCPLogin.
     */
    var loginStatus: String = ""
    /**
     * The same string as avgFrame, "avgFrame"; it is the frame-rate key of every probe map.
     */
    val avgFrameKey: String = avgFrame
    val extraStatKey: String = ""

    val messageList = ArrayList<String>()

    val flagLiveData = MutableLiveData<Boolean>()

    /** 写入适配测试得到的解码配置并上报结果。 */
    private fun writeConfig(stats: HashMap<String, Float>) {
        scope().launch(Dispatchers.IO) {
            if (cancelled.get()) {
                return@launch
            }
            // Only a probe with both metrics non-zero is written. A failed one shows
            // ADAPTER_TEST_FAIL, and the flow waits there.
            if (stats[avgFrameKey] != 0.0f && stats[avgRealDecodeTimeKey] != 0.0f) {
                scope().launch(Dispatchers.Main) {
                    val view: AdapterDecodeView? = decodeView
                    // The decode test is stopped on the main thread, while this coroutine goes on
                    // without waiting.
                    view?.let { DecodePerfTest.stopTest() }
                }
                Logger.debug("LaunchViewModel write config $viewType, $fps, $width, $height, $codec, $flexibleRender")
                // All six fields must be set; otherwise the launch continues without storing
                // anything.
                if (viewType.isNotEmpty()
                    && fps != 0
                    && width != 0
                    && height != 0
                    && codec != 0
                    && flexibleRender != 0
                ) {
                    val params = HashMap<String, String>()
                    params["deviceType"] = TvDeviceUtil.getDeviceType(applicationContext).toString()
                    params["view"] = viewType
                    params["codec"] = codec.toString()
                    params["fps"] = fps.toString()
                    params["width"] = width.toString()
                    params["height"] = height.toString()
                    params["flexibleRender"] = flexibleRender.toString()
                    params[avgFrameKey] = stats[avgFrameKey].toString()
                    params[avgRealDecodeTimeKey] = stats[avgRealDecodeTimeKey].toString()
                    params["avgDecodeExceptTunFrameTime"] = stats["avgDecodeExceptTunFrameTime"].toString()
                    params["avgOutBitrate"] = stats["avgOutBitrate"].toString()
                    params["errorFrames"] = stats["errorFrames"].toString()
                    params["avgRenderFrame"] = stats["avgRenderFrame"].toString()
                    params["avgRenderTime"] = stats["avgRenderTime"].toString()
                    params["avgStoreFrame"] = stats["avgStoreFrame"].toString()
                    params["configLevel"] = stats["configLevel"].toString()
                    params["outFrames"] = stats["outFrames"].toString()
                    params["idrFrames"] = stats["idrFrames"].toString()
                    reporter().reportResult(27219, 0, params)
                    // The same cloud type two rule as in decodeAdapter: with useConfigOne the
                    // cloud config is not overwritten.
                    if (VideoConfig.isTypeTwo) {
                        if (!VideoConfig.useConfigOne) {
                            specifyConfig(
                                fps, codec, height, flexibleRender, 2,
                                if (viewType == "surface_view") 1 else 2
                            )
                        }
                    } else {
                        specifyConfig(
                            fps, codec, height, flexibleRender, 2,
                            if (viewType == "surface_view") 1 else 2
                        )
                    }
                    // putExtra reports failure with false; failures are only logged.
                    if (!cgSettings.putExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "view", viewType)) {
                        Logger.info("LaunchActivity write config put extra view error ")
                    }
                    if (!cgSettings.putExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "fps", fps.toString())) {
                        Logger.info("LaunchActivity write config put extra fps error ")
                    }
                    if (!cgSettings.putExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "width", width.toString())) {
                        Logger.info("LaunchActivity write config put extra width error ")
                    }
                    if (!cgSettings.putExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "height", height.toString())) {
                        Logger.info("LaunchActivity write config put extra height error ")
                    }
                    if (!cgSettings.putExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "codec", codec.toString())) {
                        Logger.info("LaunchActivity write config put extra codec error ")
                    }
                    if (!cgSettings.putExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "drop_frame", flexibleRender.toString())) {
                        Logger.info("LaunchActivity write config put extra flexible error ")
                    }
                    // Black tips are shown for cloud type three or when the probe misses the
                    // game's black_avg thresholds; their continue runs continueLaunch. Otherwise
                    // the launch continues.
                    if (VideoConfig.isTypeThree) {
                        setUiVisible(LaunchState.MINI_BLACK_TIPS)
                    } else if (shouldShowBlackTips(stats)) {
                        setUiVisible(LaunchState.MINI_BLACK_TIPS)
                    } else {
                        continueLaunch()
                    }
                } else {
                    Logger.debug("LaunchViewModel currentDecodeParam is null, black device")
                    continueLaunch()
                }
            } else {
                setUiVisible(LaunchState.ADAPTER_TEST_FAIL)
            }
        }
    }

    private fun isZero(value: String): Boolean {
        return "0" == value
    }

    /** 保存启动参数并加载游戏信息。 */
    fun initLaunch(
        gameId: String,
        cmdLine: String,
        gameZoneId: String?,
        appId: String?,
        openId: String?,
        accessToken: String?,
        platform: String?,
        gameType: String?,
        loginStatus: String
    ) {
        Logger.info(
            "launch gameId = $gameId, gameZoneId = $gameZoneId, appId = $appId, openId = $openId" +
                ", accessToken = ${if (accessToken == null) null else "***"}" +
                ", platform = $platform, gameType = $gameType"
        )
        this.gameId = gameId
        this.cmdLine = cmdLine
        // Null optional arguments keep the current values, so a second call keeps the earlier
        // ones.
        if (gameZoneId != null) {
            this.gameZoneId = gameZoneId
        }
        if (openId != null) {
            this.openId = openId
        }
        if (accessToken != null) {
            this.accessToken = accessToken
        }
        if (platform != null) {
            this.platform = platform
        }
        if (gameType != null) {
            this.gameType = gameType
        }
        if (appId != null) {
            this.appId = appId
        }
        this.loginStatus = loginStatus
        updateUserInfo()
        val gameInfo: GameInfo? = gameRepository().getGame(this.gameId)
        Logger.info("launch gameInfo: $gameInfo")
        // An unknown game stops here: no name is set and no step runs.
        if (gameInfo != null) {
            actionLabel.set(gameInfo.name)
            titleText.set(gameInfo.name)
            firstStep()
        }
    }

    /** 进入队列。 */
    private fun enterQueue(queueIndex: Int) {
        // Reported with no extras before the richer report below.
        reporter().reportResult(27209, 0)
        //拼装上报参数
        val paramMap = hashMapOf(
            "game_id" to gameId,
            "game_tag" to (gameRepository().getGame(gameId)?.showTagBit).toString(),
            "vip_user" to if (isVip()) "1" else "0"
        )
        reporter().reportResult(29600, 0, paramMap)

        // Starts the wait clock that status 21 in schedule and start reads.
        startTimeMillis = System.currentTimeMillis()
        // isSkipped returns ethernetFlag. When it is true, the VIP entry closure comes from
        // PluginSwitchManager.
        if (isSkipped(this@LaunchViewModel)) {
            queueEnabled.set(PluginSwitchManager.isVipEntryClosed())
        }
        setUiVisible(LaunchState.QUEUE)
        // The queue view reads its position from queuePosition.
        queuePosition.set(queueIndex)
    }

    /** 按错误码显示错误信息。 */
    fun showErrorCode(category: Int, code: Int, subCode: Int) {
        setUiVisible(LaunchState.ERROR)
        errorCode2.set(category)
        errorCode.set(code)
        errorExtraCode.set(subCode)

        val context: Context = applicationContext
        // Lookup order: (code, subCode), then (code, defaultCode), then auth when isLoginExpired,
        // error_launch below 30000 and error_game otherwise; for example, code 20001 with no entry
        // gives error_launch.
        var stringId = errorMessages[Pair(code, subCode)]
        if (stringId == null) {
            stringId = errorMessages[Pair(code, defaultCode)]
        }
        if (stringId == null) {
            stringId = if (context.isLoginExpired(category, code, subCode)) {
                com.tencent.start.base.R.string.error_auth
            } else if (code < 30000) {
                com.tencent.start.base.R.string.error_launch
            } else {
                com.tencent.start.base.R.string.error_game
            }
        }

        val errorMessage: String = context.getString(stringId).let {
            if (it.contains("%d-%d-%d")) it.format(category, code, subCode) else it
        }.substringBefore('\n')
        this.errorMessage.set(errorMessage)

        // A login-expired error also logs out and uses the re-login text on the confirm button.
        if (applicationContext.isLoginExpired(
                category,
                code,
                subCode
            )
        ) {
            areaName.set(applicationContext.getString(R.string.launch_error_confirm_btn_text))
            loginComponent.performLogout()
        } else {
            areaName.set(applicationContext.getString(R.string.ok))
        }
    }

    /** showErrorMessage。 */
    fun showErrorMessage(errorMessage: String) {
        setUiVisible(LaunchState.ERROR)
        // All three codes are reset to 0 so the error screen shows only the text.
        errorCode2.set(0)
        errorCode.set(0)
        errorExtraCode.set(0)
        this.errorMessage.set(errorMessage)
    }

    /** 设置继续/取消命令。 */
    fun setDialogCommands(onContinue: GuardedClick, onCancel: GuardedClick) {
        continueCommand.set(onContinue)
        cancelCommand.set(onCancel)
    }

    /** setFeedbackCallbacks。 */
    fun setFeedbackCallbacks(
        onFeedback: GuardedClick3<Int, Int, Int>,
        onQuit: GuardedClick3<Int, Int, Int>
    ) {
        bandwidthAlertState.set(onFeedback)
        delayAlertState.set(onQuit)
    }

    /** 设置适配测试失败弹窗的命令。 */
    fun showTestFailDialog(command: GuardedClick) {
        adapterTestFailDialog.set(command)
    }

    /** 切换视图可见状态。 */
    private fun setUiVisible(state: LaunchState) {
        // Posted to the main dispatcher, so the flags change after this returns, in posting order.
        scope().launch(Dispatchers.Main) {
            Logger.dump(stateList)
            Logger.info("LaunchViewModel setUiVisible ${state.name}")
            // Every paired flag is written, so exactly one of the forty is true afterwards.
            stateList.forEach {
                it.second.set(it.first == state)
            }
            if (state == LaunchState.MINI_BLACK_TIPS) {
                reporter().reportResult(27073, 0)
            }
        }
    }

    private fun isFirstLessOrEqual(left: Pair<Float, Float>, right: Pair<Float, Float>): Boolean {
        return left.first <= right.first
    }

    /** 比较两组测试数据：帧率相近时解码耗时短者为优，否则帧率高者为优。 */
    private fun isBetter(left: HashMap<String, Float>, right: HashMap<String, Float>): Boolean {
        // A failed left probe never wins; a failed right one always loses to a working left.
        if (left[avgFrameKey]!! == 0.0f) {
            return false
        }
        if (left[avgRealDecodeTimeKey]!! == 0.0f) {
            return false
        }
        if (right[avgFrameKey]!! == 0.0f || right[avgRealDecodeTimeKey]!! == 0.0f) {
            return true
        }
        // When frame rates differ by less than AppSettings.seekStep, the shorter decode
        // time wins; e.g. with a tolerance of 2, 58.5 vs 59.0 fps compares decode times instead.
        if (Math.abs(left[avgFrameKey]!! - right[avgFrameKey]!!) < AppSettings.seekStep) {
            return left[avgRealDecodeTimeKey]!! < right[avgRealDecodeTimeKey]!!
        }
        return left[avgFrameKey]!! > right[avgFrameKey]!!
    }

    /**
     * Static accessors let code outside the class reach private members and fields; each returns
     * exactly the field it reads, whatever its name.
     */
    // The state the steps above keep and the fields the launch layouts bind, under the names the
    // steps use.
    private var viewType = ""
    private var codec = 0
    private var fps = 0
    private var width = 0
    private var height = 0
    private var flexibleRender = 0
    private var statusMsg = ""
    val queuePosition = ObservableInt()
    private var queueFinishFlag = false
    private var testedGameId = ""
    private val isQueueAllowed: Boolean get() = launchInProgress
    private var countdownSeconds = 0
    val countdownText = ObservableField<String>()
    private val decodeTestStopped = AtomicBoolean(false)
    /** Seconds each decode probe plays; its frame budget is this times the probe's frame rate. */
    private val detectDuration = 5
    /**
     * Starts as "" rather than null because detectAbility appends to debugInfo.get()!!.
     */
    val debugInfo = ObservableField<String>("")
    val versionText = ObservableField<String>()
    val forbiddenText = ObservableField<String>()
    val warningText = ObservableField<String>()
    val continueText = ObservableField<String>()
    val continueClick = ObservableField<GuardedClick>()
    val cancelClick = ObservableField<GuardedClick>()
    val cancelCallback = ObservableField<GuardedClick>()
    val areaWarningText = ObservableField<String>()
    val actionAdvice = ObservableField<GuardedClick>()
    private val noticeCommand = ObservableField<GuardedClick>()
    private val exitCommand = ObservableField<GuardedClick>()
    private val dialogShown = ObservableBoolean()
    private val healthAdviceShown = ObservableBoolean()
    private val hintMessage = ObservableField<String>()
    private val readyLiveData = MutableLiveData<Boolean>()
    private val guideShown = ObservableBoolean()
    private val stepCount = ObservableInt()
    private val footerText = ObservableField<String>()
    private val bannerShown = ObservableBoolean()
    private val retryShown = ObservableBoolean()
    private val countdown = ObservableInt()
    private val countdownShown = ObservableBoolean()
    private val vipShown = ObservableBoolean()
    private val vipCommand = ObservableField<GuardedClick>()
    private val loginShown = ObservableBoolean()
    private val queueShown = ObservableBoolean()
    private val networkShown = ObservableBoolean()
    private val settingCommand = ObservableField<GuardedClick>()
    private val settingShown = ObservableBoolean()
    private val settingText = ObservableField<String>()
    private val loadingProgress = ObservableInt()
    private val alertShown = ObservableBoolean()
    private val warningShown = ObservableBoolean()
    private val permissionShown = ObservableBoolean()
    private val permissionText = ObservableField<String>()
    private val permissionCommand = ObservableField<GuardedClick>()
    private val adviceShown = ObservableBoolean()
    private val coverShown = ObservableBoolean()
    private val exitShown = ObservableBoolean()
    /**
     * Alias of stepStateCallbacks, read by setUiVisible.
     */
    private val stateList: List<Pair<LaunchState, ObservableBoolean>> get() = stepStateCallbacks

    /** The VIP counts of the SDK's user-time answer (the fields LoginComponent.loadUserTimeInfo reads). */
    private fun parseVipInfo(result: String): VipInfo? = runCatching {
        // Accepts the counts either inside vipInfo or at the top level. optInt gives 0 for a
        // missing count, and invalid JSON gives null.
        val json = JSONObject(result).let { it.optJSONObject("vipInfo") ?: it }
        VipInfo(vipCount = json.optInt("vip_count"), expCount = json.optInt("exp_count"), ticketCount = json.optInt("ticket_count"))
    }.getOrNull()

    private fun isCancelled(): Boolean = cancelled.get()

    fun retryLaunch() {
        errorText.set("")
        firstStep()
    }

    fun isVip(): Boolean = instanceCollection.userTimeRepo.userLiveData.value?.isVip() == true

    private fun isSessionValid(session: String): Boolean = session.isNotEmpty()

    /** Shows the black-screen tips when the probe's frame rate or decode time misses the game's thresholds. */
    private fun shouldShowBlackTips(stats: HashMap<String, Float>): Boolean {
        // Both thresholds must parse as floats; if either is missing the tips are off.
        val minFrame = DeviceConfig.getGameParam(blackAvgDecodeFrameKey)?.toFloatOrNull() ?: return false
        val maxTime = DeviceConfig.getGameParam(blackAvgFrameTimeKey)?.toFloatOrNull() ?: return false
        return stats[avgFrameKey]!! < minFrame || stats[avgRealDecodeTimeKey]!! > maxTime
    }

    /** The chosen decoder configuration, as the adapter's debug line shows it. */
    private fun updateDecodeInfo() {
        decodeInfo.set("$viewType ${width}x$height ${fps}fps codec $codec drop_frame $flexibleRender")
    }

    val commonQuitCommand = ObservableField<GuardedClick>()
    val cancelButtonText = ObservableField<String>()
    val errorActionCommand = ObservableField<GuardedClick>()
    val errorConfirmCommand = ObservableField<GuardedClick>()
    val returnCommand = ObservableField<GuardedClick>()

    /**
     * A new LaunchContext on each read. The JvmName keeps its getter from clashing with the
     * getLaunchContext() function.
     */
    @get:JvmName("launchContextValue")
    private val launchContext: LaunchContext get() = LaunchContext(gameId, cmdLine, gameZoneId)

    private fun allowAreaWarning(): Boolean = gameRepository().isControlEnabled(gameId, "area_warning")

    /** A tourist or nobody is signed in. */
    fun isLoginRequired(): Boolean =
        userData().value?.platform.let { it == null || it == LoginType.NONE || it == LoginType.TOURIST }

    private fun isPcGame(type: String): Boolean = type == "2"

    private fun onReturn() = continueLaunch()

    private fun onUserClickContinue() = continueLaunch()

    private fun onUserClickCancel() = stop(false)

    /** The error's confirm: sign in again when the error cleared the login, else leave. */
    private fun onUserClickErrorAction() {
        if (isLoginRequired()) goToLogin() else AppManager.exitApp()
    }

    /** Whether the bandwidth was measured before, the bandwidth in bits per second and the latency in ms of status 17. */
    private fun parseBandwidthFlag(message: String): Triple<Boolean, Int, Int> {
        val json = Json.parseToJsonElement(message).jsonObject
        // Missing fields default to false and 0, unlike parseErrorCodes, which throws.
        return Triple(
            json["detect_before"]?.jsonPrimitive?.booleanOrNull ?: false,
            json["bandwidth"]?.jsonPrimitive?.int ?: 0,
            json["latency"]?.jsonPrimitive?.int ?: 0
        )
    }

    fun startAfterHealthAdvice() = playGame()

    /** Puts the decode view in the render mode that the stored performance setting names. */
    private fun applyViewSetting() {
        val view = cgSettings.getExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "view")
        val type = if (view == "surface_view") AdapterDecodeView.TYPE_SURFACE else AdapterDecodeView.TYPE_TEXTURE
        // Set on the main thread because it changes a view.
        scope().launch(Dispatchers.Main) { decodeView?.type = type }
    }

    /** Shows the pipeline-init block screen while the init component's pipeline is not ready. */
    private fun runBlockPipelineCheck() {
        if (!getLaunchChecker().isPipelineReady()) {
            setUiVisible(LaunchState.BLOCK_PIPE_LINE_INIT)
        }
    }

    // The names the launch layouts bind, each the field that the steps above set for that view.
    val layoutMaintainVisible get() = canRetryFlag
    /**
     * Each alias returns the same observable object, so a layout bound to the alias sees every
     * setUiVisible change.
     */
    val layoutAreaUnsupportedVisible get() = areaUnsupportedShown
    val layoutGameTimeRunsOutVisible get() = networkFlag
    val layoutNetworkAlertVisible get() = networkAlertShown
    val networkAlertVisible get() = networkAlertShown
    val layoutNetworkBandwidthErrorVisible get() = networkBandwidthErrorShown
    val layoutNetworkErrorVisible get() = networkErrorShown
    val layoutShowNetworkErrorVisible get() = showNetworkErrorShown
    val layoutQueueFinishVisible get() = queueFinishShown
    val layoutQueueMissedVisible get() = overtimeFlag
    val layoutQuittingVisible get() = quittingShown
    val layoutErrorVisible get() = errorShown
    val layoutChildProtectPlayForbiddenVisible get() = maintainTitle
    val layoutGameControllerAlertVisible get() = maintainMessage
    val layoutRecommendEthernetVisible get() = actionButtonText
    val layoutChangedToEthernetVisible get() = changedToEthernetShown
    val layoutChangedToForceEthernet get() = forceEthernetShown
    val layoutRecommendGameModeVisible get() = showVipButton
    val layoutRemoteJustPlayVisible get() = remoteJustPlayShown
    val layoutGamepadControlWindowsVisible get() = gamepadControlWindowsShown
    val layoutMiniWhiteTipsVisible get() = miniWhiteTipsShown
    val layoutMiniBlackTipsVisible get() = miniBlackTipsShown
    val layoutNoHardWareDecode get() = noHardwareDecoderShown
    val layoutPluginUpgradeDownloadErrorCanJumpOver get() = pluginDownloadErrorCanJumpOverShown
    val layoutGameViewVisible get() = launchingShown
    val layoutMaskViewVisible get() = maskVisible
    val isLaunchReady = ObservableBoolean(false)
    val waitFlag get() = loadingShown
    val errorModule get() = errorCode2
    val errorSubCode get() = errorExtraCode
    val errorConfirmBtnText get() = areaName
    val errorFeedbackCommand get() = bandwidthAlertState
    val errorQuitCommand get() = delayAlertState
    val errorTipsVisible = ObservableBoolean()
    val errorTipsContent = ObservableField<String>()
    val maintainText get() = descriptionText
    /**
     * maintainTimeText and networkErrorMessage both point at errorText, which continueLaunch and
     * retryLaunch clear.
     */
    val maintainTimeText get() = errorText
    val networkErrorMessage get() = errorText
    val networkAlertMessage = ObservableField<String>()
    val networkAlertContinueCommand = ObservableField<GuardedClick>()
    val networkAlertCancelCommand = ObservableField<GuardedClick>()
    val networkBandwidth get() = bandwidthField
    val networkLatency get() = delayField
    val childProtectForbiddenPlayText get() = forbiddenText
    val childForbiddenPlayText get() = forbiddenText
    val childProtectWarningText get() = warningText
    val childWarningText get() = warningText
    val childProtectWarningContinueCommand = ObservableField<GuardedClick>()
    val childWarningContinueCommand get() = childProtectWarningContinueCommand
    val firstBtnText get() = continueText
    val firstBtnCommand get() = continueClick
    val primaryAdvice get() = cancelClick
    val noticeText get() = areaWarningText
    val loginHint get() = launchText
    val gameTimeRunsOutText get() = subtitleText
    val gameTimeRunsOutButtonText get() = versionText
    val gameTimeRunsOutGotoWelfareCenterVisible get() = settingFlag
    val gameTimeRunsOutPayCommand = ObservableField<GuardedClick>()
    val gameTimeRunsOutGotoWelfareCenterCommand = ObservableField<GuardedClick>()
    val queueQuitCommand = ObservableField<GuardedClick>()
    val gotoVipCommand get() = gotoVipCenterCommand
    val closeQueueVipEntry get() = queueEnabled
    val animFile get() = queueClockAnimPath
    val vipAnimFile get() = vipQueueAnimPath
    val serverIp: String get() = ipAddress
    val queueFinishCountdownText get() = countdownText
    val queueFinishEnterCommand = ObservableField<GuardedClick>()
    val queueFinishQuitCommand = ObservableField<GuardedClick>()
    val queueMissedRelaunchCommand = ObservableField<GuardedClick>()
    val queueMissedQuitCommand = ObservableField<GuardedClick>()
    val instructionForWiredNetCommand = ObservableField<GuardedClick>()
    val continuePlayWithWlanCommand = ObservableField<GuardedClick>()
    val changeEthernetFinishedCommand get() = changedCommand
    val useGameModeCommand = ObservableField<GuardedClick>()
    val alreadyGameModeCommand = ObservableField<GuardedClick>()
    val clickBuyCommand = ObservableField<GuardedClick>()
    val clickOtherCommand = ObservableField<GuardedClick>()
    val clickReadyToStartCommand = ObservableField<GuardedClick>()
    val buyGameControllerAllow = ObservableBoolean(false)
    val boxPluginOrTv = ObservableBoolean(false)
    val noHardwareContinueCommand get() = acceptCommand
    val noHardwareQuitCommand get() = commonQuitCommand
    val miniWhiteTipsContinueCommand get() = dismissCommand
    val miniBlackTipsContinueCommand get() = dismissCommand
    val miniBlackTipsQuitCommand get() = commonQuitCommand
    val fallbackAdvice get() = bandwidthCommand
    val timeoutFlag get() = delayCommand
    val progressValue get() = loadingProgress
    val slowFlag = ObservableBoolean(false)
    val successCommand get() = dismissCommand
    val pluginDownloadErrorCanJumpOverCommand get() = pluginUpgradeLoadingDialog
    val pluginDownloadErrorCannotJumpOverCommand get() = commonQuitCommand
    val adapterDebugInfoMessage get() = decodeInfo

    // The names the launch screen calls.
    val initReady = ObservableBoolean(false)
    /**
     * Starts true, unlike the other init flags.
     */
    val showInitLoading = ObservableBoolean(true)
    val showInitError = ObservableBoolean(false)
    val initErrorText = ObservableField<String>()
    val backClick = ObservableField<GuardedClick>()
    private val boxDevice = ObservableBoolean(false)
    private val queueVip = ObservableBoolean(false)
    val guideHidden = MutableLiveData<Boolean>()
    private var waitingLogin = false
    private var pendingStart = false
    fun initReady() = initReady
    fun showInitLoading() = showInitLoading
    fun showInitError() = showInitError
    fun initErrorText() = initErrorText
    fun backClick() = backClick
    fun isBoxDevice() = boxDevice
    fun isQueueVip() = queueVip
    fun guideHidden(): MutableLiveData<Boolean> = guideHidden
    /**
     * checkControllerState counts input devices through state().
     */
    fun inputComponent() = state()
    fun urlConfig() = instanceCollection.startUrl
    fun historyRepository() = instanceCollection.gameHistoryRepo
    fun errorCodeText() = errorMessage
    fun errorCode() = errorCode.get()
    fun subCode() = errorExtraCode.get()
    fun launchStep() = currentStepLabel()
    fun processInfo() = serverPair
    fun networkInfo() = getRegionParams()
    fun gamePlayMessageList(): List<String> = cacheKeys
    fun isLogin() = !isLoginRequired()
    fun isWaitingLogin() = waitingLogin
    /**
     * True while the ERROR screen is shown.
     */
    fun isLaunchFailed() = errorShown.get()
    fun isDialogShowing() = dialogShown.get()
    fun hasPlayRights() = isVip()
    fun isAdEntry() = launchSource == "ad"
    fun supportWxLogin() = false
    fun markPendingStart() { pendingStart = true }
    // Agreeing to the privacy terms goes on to the sign-in, as checkKtcpLogin does for a known user.
    fun agreePrivacy() {
        startProgressAnim(0, 1000)
        setUiVisible(LaunchState.LOADING)
        startKTCPLogin()
    }
    /** The network alert's continue, which only the bandwidth test of the last step shows: the game starts as on its OK path. */
    fun confirmWarning() {
        continueLaunch()
        // continueLaunch runs the next step first. After the last step that call does nothing, and
        // start then begins the game.
        start()
    }
    fun checkQueue() = checkGameTimeForQueue()
    fun launch(gameId: String, cmdLine: String, gameZoneId: String?, appId: String?, openId: String?, accessToken: String?,
               platform: String?, gameType: String?, loginStatus: String) =
        initLaunch(gameId, cmdLine, gameZoneId, appId, openId, accessToken, platform, gameType, loginStatus)
    /**
     * A null stub throws here before any callback is registered.
     */
    fun bindStub(viewStub: ViewStub?, observableValue: ObservableBoolean, callback: ((Int) -> Unit)? = null) =
        bindViewStubAndDataBinding(viewStub!!, observableValue, callback)
    fun bindGameView(gameView: AdapterDecodeView) = setGameView(gameView)
    fun stopLaunch(background: Boolean) = stop(background)
    fun showPlayTimeout(message: String) = showErrorMessage(message)
    fun updateVideoLayout(progress: Int, targetProgress: Int, callback: () -> Unit) = startProgressAnim(progress, targetProgress, callback)
    fun accountManager(): LoginComponent = loginComponent
    fun deviceConfig() = DeviceConfig
    fun relaunch() {
        waitingLogin = false
        retryLaunch()
    }
    /**
     * Refreshes the tokens. Only a login that handleAuthError asked for brings back the loading
     * screen.
     */
    fun onLoginFinished() {
        updateUserInfo()
        if (waitingLogin) setUiVisible(LaunchState.LOADING)
    }
    /**
     * Progress runs toward progressMs at once, while the first step waits delayMs on the main
     * handler.
     */
    fun startLaunchDelayed(delayMs: Long, progressMs: Int) {
        startProgressAnim(0, progressMs)
        HandlerHolder.getOrCreateMainHandler().postDelayed({ firstStep() }, delayMs)
    }
    fun handleAuthError(errorCode: Int, msg: Int, subMsg: Int) {
        waitingLogin = true
        showErrorCode(errorCode, msg, subMsg)
    }
    /**
     * Each show function returns the flag that setUiVisible writes for its screen.
     */
    fun showBlockPipeLineInit() = blockPipeLineInitShown
    fun showLogin() = isNetworkUnstable
    fun showMaintain() = canRetryFlag
    fun showAreaUnsupport() = areaUnsupportedShown
    fun showCommonWarning() = commonLaunchWarningShown
    fun showNoPlayTime() = networkFlag
    fun showReconnect() = reconnectingShown
    fun showReconnectSuccess() = reconnectedShown
    fun showGameController() = maintainMessage
    fun showRemoteTips() = remoteJustPlayShown
    fun showGamepadControlWindows() = gamepadControlWindowsShown
    fun showForceEthernet() = forceEthernetShown
    fun showRecommendGameMode() = showVipButton
    fun showRecommendEthernet() = actionButtonText
    fun showChangedToEthernet() = changedToEthernetShown
    fun showSpeedTesting() = loadingShown
    fun showNetworkError() = networkErrorShown
    fun showNetworkAlert() = networkAlertShown
    fun showBandwidthError() = networkBandwidthErrorShown
    fun showGroupNetworkError() = showNetworkErrorShown
    fun showGroupQueue() = quitFlag
    fun showGroupQueueMissed() = overtimeFlag
    fun showGroupQueueFinish() = queueFinishShown
    fun showGroupStarting() = launchingShown
    fun showGroupError() = errorShown
    fun showChildProtectForbiddenPlay() = maintainTitle
    fun showGroupQuitting() = quittingShown
    fun showGroupQuitError() = isLoading
    fun showChildProtectWarningPlay() = childProtectWarningShown
    fun showNoHardwareDecodeSupport() = noHardwareDecoderShown
    fun showAdapterFail() = loginTitle
    fun showMiniWhiteTips() = miniWhiteTipsShown
    fun showMiniBlackTips() = miniBlackTipsShown
    fun showAdapterTips() = adapterViewShown
    /**
     * Not part of stepStateCallbacks, so setUiVisible never clears it; only startHealthGameAdvice
     * sets it.
     */
    fun showHealthGameAdvice() = healthAdviceShown
    fun showPluginUpgradeLoading() = pluginUpgradeLoadingShown
    fun showPluginUpgradeInstallSuccess() = pluginUpgradeInstallSuccessShown
    fun showDownloadErrorCanJumpOver() = pluginDownloadErrorCanJumpOverShown
    fun showDownloadErrorCanNotJumpOver() = pluginDownloadErrorCanNotJumpOverShown
    fun showMemoryNotEnoughCanJumpOver() = pluginMemoryNotEnoughCanJumpOverShown
    fun showMemoryNotEnoughCanNotJumpOver() = pluginMemoryNotEnoughCanNotJumpOverShown
    fun setNoPlayTimeBuyClick(click: GuardedClick) = gameTimeRunsOutPayCommand.set(click)
    fun setNoPlayTimeRuleClick(click: GuardedClick) = gameTimeRunsOutGotoWelfareCenterCommand.set(click)
    /**
     * One handler serves both the network alert continue and the child-protect warning continue.
     */
    fun setWarningActions(onContinue: GuardedClick, onQuit: GuardedClick) {
        networkAlertContinueCommand.set(onContinue)
        networkAlertCancelCommand.set(onQuit)
        childProtectWarningContinueCommand.set(onContinue)
    }
    fun setHealthAdviceActions(onStart: GuardedClick, onQuit: GuardedClick) {
        noticeCommand.set(onStart)
        exitCommand.set(onQuit)
    }
    fun setOvertimeActions(onRelaunch: GuardedClick, onQuit: GuardedClick) {
        queueMissedRelaunchCommand.set(onRelaunch)
        queueMissedQuitCommand.set(onQuit)
    }
    fun setQuitQueueClick(click: GuardedClick) = queueQuitCommand.set(click)
    fun setOpenVipClick(click: GuardedClick) = gotoVipCenterCommand.set(click)
    fun setRetryClick(click: GuardedClick) = cancelCommand.set(click)
    fun setErrorActions(onFeedback: GuardedClick3<Int, Int, Int>, onQuit: GuardedClick3<Int, Int, Int>) =
        setFeedbackCallbacks(onFeedback, onQuit)
    fun setNetRecommendActions(onInstruction: GuardedClick, onContinue: GuardedClick) {
        instructionForWiredNetCommand.set(onInstruction)
        continuePlayWithWlanCommand.set(onContinue)
    }
    fun setLaunchSettingActions(onSetting: GuardedClick, onContinue: GuardedClick) {
        useGameModeCommand.set(onSetting)
        alreadyGameModeCommand.set(onContinue)
    }
    fun setBuyGamepadClick(click: GuardedClick) = clickBuyCommand.set(click)
    fun setGameHallClick(click: GuardedClick) = clickOtherCommand.set(click)
    fun setContinueClick(click: GuardedClick) = clickReadyToStartCommand.set(click)
    fun setContinueQueueClick(click: GuardedClick) = queueFinishEnterCommand.set(click)
    fun setCancelQueueClick(click: GuardedClick) = queueFinishQuitCommand.set(click)
    fun setQueueOpenVipClick(click: GuardedClick) = vipCommand.set(click)
    fun setQueueLaterClick(click: GuardedClick) = settingCommand.set(click)

    companion object {
        const val STEP_RESULT_OK = 0
        const val STEP_RESULT_RETRY = 2
        const val STEP_RESULT_SKIP = 3
        const val STEP_RESULT_FAILED = 4
        const val POLL_INTERVAL_MS = 200
        const val TIMEOUT_MS = 1000
        // Step size startProgressAnim uses while the progress is between 0 and 5.
        const val MAX_PROGRESS_STEP = 1

        fun runCheckLogin(model: LaunchViewModel) {
            model.checkLogin()
        }

        fun runCheckPayChannel(model: LaunchViewModel) {
            model.checkPayChannel()
        }

        fun getGameTypeId(model: LaunchViewModel): Int {
            return model.decodeHeight
        }

        fun getCacheKey(model: LaunchViewModel): String {
            return model.cacheKey ?: ""
        }

        fun runCheckAccountTag(model: LaunchViewModel) {
            model.detectDecodeAbility()
        }

        fun getLoadingProgress(model: LaunchViewModel): Int {
            return model.decodeWidth
        }

        // Throws when no view was bound through setGameView. detectAbility calls it on the main
        // thread before starting the test.
        fun getDecodeView(model: LaunchViewModel): AdapterDecodeView {
            return model.decodeView!!
        }

        fun runCheckSession(model: LaunchViewModel) {
            model.checkRecoverable()
        }

        fun isPaused(model: LaunchViewModel): Boolean {
            return model.gameViewReady
        }

        fun getKeyPrefix(model: LaunchViewModel): String {
            return model.avgFrame
        }

        fun isLoggedIn(model: LaunchViewModel): Boolean {
            return model.adapterChecked
        }

        // Returns the cancelled object itself, so a set through it is seen by detectAbility and
        // writeConfig.
        fun getLaunchFlag(model: LaunchViewModel): AtomicBoolean {
            return model.cancelled
        }

        fun hasInitError(model: LaunchViewModel): Boolean {
            return model.areaChecked
        }

        fun getRetryDelay(model: LaunchViewModel): Int {
            return model.decodeLevel
        }

        fun hasLaunched(model: LaunchViewModel): Boolean {
            return model.codec2Supported
        }

        fun isSkipped(model: LaunchViewModel): Boolean {
            return model.ethernetFlag
        }

        fun getGameStartTime(model: LaunchViewModel): Long {
            return model.startTimeMillis
        }

        // Returns the probe table itself; invoking an entry blocks just as detectAbility does.
        fun getCallbacks(model: LaunchViewModel): Map<String, () -> HashMap<String, Float>> {
            return model.callbacks
        }

        fun getSessionId(model: LaunchViewModel): String {
            return model.areaCode
        }

        fun getRetryCount(model: LaunchViewModel): Int {
            return model.retryCount
        }
    }
}
