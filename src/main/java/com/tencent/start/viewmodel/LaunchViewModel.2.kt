package com.tencent.start.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.config.AdapterRes
import app.download.SessionListener
import app.plugin.PluginComponent
import app.ui.click.GuardedClick
import app.ui.click.GuardedClick3
import app.viewmodel.BaseViewModel
import com.tencent.start.di.InstanceCollection
import com.tencent.start.sdk.StartCGSettings
import org.koin.core.KoinComponent
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Asset path of the queue clock animation. It is exposed to bindings through queueClockAnimPath.
 */
const val CG_PATH = "anim/anim_queue_clock.json"

/**
 * Asset path of the VIP queue animation. It is held in the private channelId3 and is never bound
 * directly.
 */
const val CG_PATH_VIP = "anim/anim_queue_vip.json"

/**
 * Holds the observable state for the launch screen, one field per text, flag or click handler the
 * layout binds to. It implements KoinComponent so it can resolve PluginComponent from the root
 * scope while it is being constructed.
 */
class LaunchViewModel(instances: InstanceCollection) : BaseViewModel(instances), SessionListener, KoinComponent {

    /**
     * The collection is stored because the constructor parameter would otherwise be usable only in
     * initializers.
     */
    private val instanceCollection = instances

    val titleText: ObservableField<String> = ObservableField()
    val progress: ObservableInt = ObservableInt(0)
    val subtitleText: ObservableField<String> = ObservableField()
    val areaText: ObservableField<String> = ObservableField()
    val delayField: ObservableInt = ObservableInt(0)
    val bandwidthField: ObservableInt = ObservableInt(0)
    val gameName: ObservableField<String> = ObservableField()
    val errorText: ObservableField<String> = ObservableField()
    /**
     * tipText starts as an empty string rather than null, so a bound view shows nothing instead of
     * receiving null before the first update.
     */
    val tipText: ObservableField<String?> = ObservableField("")
    val errorCode: ObservableInt = ObservableInt(0)
    val actionText: ObservableField<String?> = ObservableField()
    val actionLabel: ObservableField<String?> = ObservableField()
    val errorCode2: ObservableInt = ObservableInt(0)
    val colorValue: ObservableInt = ObservableInt(0)
    val errorExtraCode: ObservableInt = ObservableInt(0)
    val errorMessage: ObservableField<String?> = ObservableField()
    val areaName: ObservableField<String> = ObservableField()
    val tipText2: ObservableField<String?> = ObservableField()
    val controllerStateText: ObservableField<String> = ObservableField()
    val loadingFlag: ObservableBoolean = ObservableBoolean()
    val buttonText: ObservableField<String?> = ObservableField()
    val decodeInfo: ObservableField<String?> = ObservableField()
    /**
     * Unlike most flags here, this one starts true. defaultOnFlag and bandwidthMbps also start
     * true, and every other ObservableBoolean starts false.
     */
    val blockPipelineReady: ObservableBoolean = ObservableBoolean(true)
    /**
     * Each GuardedClick field stays empty until a handler is assigned, so a bound view receives
     * null until then.
     */
    val areaStepState: ObservableField<GuardedClick> = ObservableField()
    val gameTimeStepState: ObservableField<GuardedClick> = ObservableField()
    val areaDialog: ObservableField<GuardedClick> = ObservableField()
    val continueCommand: ObservableField<GuardedClick> = ObservableField()
    val cancelCommand: ObservableField<GuardedClick> = ObservableField()
    val confirmCommand: ObservableField<GuardedClick> = ObservableField()
    val backCommand: ObservableField<GuardedClick> = ObservableField()
    val bandwidthDialog: ObservableField<GuardedClick> = ObservableField()
    val cloudConfigStepState: ObservableField<GuardedClick> = ObservableField()
    val cancelCommand2: ObservableField<GuardedClick> = ObservableField()
    val cancelText: ObservableField<GuardedClick> = ObservableField()
    val clickCallback: ObservableField<GuardedClick> = ObservableField()
    val adapterDetectStepState: ObservableField<GuardedClick> = ObservableField()
    val loginStepState: ObservableField<GuardedClick> = ObservableField()
    val adapterDialog: ObservableField<GuardedClick> = ObservableField()
    /**
     * This handler and delayAlertState take three Int arguments, unlike the plain GuardedClick
     * handlers around them.
     */
    val bandwidthAlertState: ObservableField<GuardedClick3<Int, Int, Int>> = ObservableField()
    val delayAlertState: ObservableField<GuardedClick3<Int, Int, Int>> = ObservableField()
    val blockPipeLineStepState: ObservableField<GuardedClick> = ObservableField()
    val bandwidthCommand: ObservableField<GuardedClick> = ObservableField()
    val delayCommand: ObservableField<GuardedClick> = ObservableField()
    val changedCommand: ObservableField<GuardedClick> = ObservableField()
    val clickCommand: ObservableField<GuardedClick> = ObservableField()
    val gamepadWindowsDialog: ObservableField<GuardedClick> = ObservableField()
    val clickCommand2: ObservableField<GuardedClick> = ObservableField()
    val acceptCommand: ObservableField<GuardedClick> = ObservableField()
    val adapterViewDialog: ObservableField<GuardedClick> = ObservableField()
    val adapterTestFailDialog: ObservableField<GuardedClick> = ObservableField()
    val cancelCommand3: ObservableField<GuardedClick> = ObservableField()
    val commonLaunchWarningDialog: ObservableField<GuardedClick> = ObservableField()
    val pluginUpgradeLoadingDialog: ObservableField<GuardedClick> = ObservableField()
    val payClickCommand: ObservableField<GuardedClick> = ObservableField()
    val dismissCommand: ObservableField<GuardedClick> = ObservableField()
    val emptyCommand: ObservableField<GuardedClick> = ObservableField()
    val pluginMemoryJumpDialog: ObservableField<GuardedClick> = ObservableField()
    /**
     * These flags must be declared above stepStateCallbacks. Property initializers run top to
     * bottom, so a flag declared below that list would still be null when the list is built.
     */
    val isNetworkUnstable: ObservableBoolean = ObservableBoolean(false)
    val canRetryFlag: ObservableBoolean = ObservableBoolean(false)
    val areaUnsupportedShown: ObservableBoolean = ObservableBoolean(false)
    val commonLaunchWarningShown: ObservableBoolean = ObservableBoolean(false)
    val copyGainButtonText: ObservableField<String?> = ObservableField()
    val copyNotConcernText: ObservableField<String?> = ObservableField()
    val copyGainAction: ObservableField<GuardedClick> = ObservableField()
    val copyNotConcernAction: ObservableField<GuardedClick> = ObservableField()
    val launchText: ObservableField<String?> = ObservableField()
    val networkFlag: ObservableBoolean = ObservableBoolean(false)
    val reconnectingShown: ObservableBoolean = ObservableBoolean(false)
    val reconnectedShown: ObservableBoolean = ObservableBoolean(false)
    val loadingShown: ObservableBoolean = ObservableBoolean(false)
    val networkErrorShown: ObservableBoolean = ObservableBoolean(false)
    val networkAlertShown: ObservableBoolean = ObservableBoolean(false)
    val networkBandwidthErrorShown: ObservableBoolean = ObservableBoolean(false)
    val quitFlag: ObservableBoolean = ObservableBoolean(false)
    val queueFinishShown: ObservableBoolean = ObservableBoolean(false)
    val overtimeFlag: ObservableBoolean = ObservableBoolean(false)
    val queueEnabled: ObservableBoolean = ObservableBoolean(false)
    val miniWhiteTipsShown: ObservableBoolean = ObservableBoolean(false)
    val miniBlackTipsShown: ObservableBoolean = ObservableBoolean(false)
    val launchingShown: ObservableBoolean = ObservableBoolean(false)
    val quittingShown: ObservableBoolean = ObservableBoolean(false)
    val isLoading: ObservableBoolean = ObservableBoolean(false)
    val errorShown: ObservableBoolean = ObservableBoolean(false)
    val maintainTitle: ObservableBoolean = ObservableBoolean(false)
    val childProtectWarningShown: ObservableBoolean = ObservableBoolean(false)
    val maintainMessage: ObservableBoolean = ObservableBoolean(false)
    val actionButtonText: ObservableBoolean = ObservableBoolean(false)
    val changedToEthernetShown: ObservableBoolean = ObservableBoolean(false)
    val forceEthernetShown: ObservableBoolean = ObservableBoolean(false)
    val showNetworkErrorShown: ObservableBoolean = ObservableBoolean(false)
    val showVipButton: ObservableBoolean = ObservableBoolean(false)
    val remoteJustPlayShown: ObservableBoolean = ObservableBoolean(false)
    val gamepadControlWindowsShown: ObservableBoolean = ObservableBoolean(false)
    val adapterViewShown: ObservableBoolean = ObservableBoolean(false)
    val loginTitle: ObservableBoolean = ObservableBoolean(false)
    val blockPipeLineInitShown: ObservableBoolean = ObservableBoolean(false)
    val pendingStateShown: ObservableBoolean = ObservableBoolean(false)
    val noHardwareDecoderShown: ObservableBoolean = ObservableBoolean(false)
    val extraStateShown: ObservableBoolean = ObservableBoolean(false)
    val bandwidthMbps: ObservableBoolean = ObservableBoolean(true)
    /**
     * A fresh StartCGSettings is created for each view model instance, so settings are not shared
     * between launches.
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
    val extraText: ObservableField<String> = ObservableField()
    val defaultOnFlag: ObservableBoolean = ObservableBoolean(true)
    val hintText: ObservableField<String> = ObservableField()
    /**
     * This is resolved eagerly during construction. PluginComponent must already be registered in
     * the Koin root scope, otherwise building the view model fails.
     */
    val cloudConfigClient: PluginComponent = getKoin().rootScope.get<PluginComponent>()
    val queueClockAnimPath: String = CG_PATH
    private val channelId3: String = CG_PATH_VIP
    /**
     * Session and account strings start empty rather than null, so reads never need a null check.
     * An unset value stays an empty string.
     */
    private var userToken: String = ""
    private var loginToken: String = ""
    private var gameId: String = ""
    private var areaCode: String = ""
    private var accountTag: String = ""
    private var openId: String = ""
    private var accessToken: String = ""
    private var childProtectRule: String = ""
    private var gameType: String = ""
    private var appId3: String = ""
    private var cloudConfigUrl: String = ""
    private var processId: String = ""
    private var instanceId: String = ""
    private var ipAddress: String = ""
    private var location: String = ""
    private var telecomOperator: String = ""
    /**
     * ethernetFlag defaults to true until set otherwise.
     */
    private var ethernetFlag: Boolean = true
    private var cacheKey: String = ""
    /**
     * AtomicBoolean lets the cancel state be set and read from different threads without a lock.
     */
    private val cancelled: AtomicBoolean = AtomicBoolean(false)
    /**
     * Each string below is a lookup key. Its exact text is what gets matched, so changing the text
     * changes which stored value is read or written.
     */
    private val avgRealDecodeTimeKey: String = "avgRealDecodeTime"
    private val avgFrame: String = "avgFrame"
    private val userAlreadyDoneKey: String = "user_already_done"
    private val keyAutoTest: String = "use_game_mode"
    private val appId: String = "hide_game_controller_tip"
    private val hideNetworkTipKey: String = "hide_network_tip"
    private val clientId: String = "hide_game_controller_check"
    private val appId2: String = "hide_band_latency_tip"
    private val extraParams: String = "avg_frame_threshold"
    private val decodeResolutionKey: String = "avg_real_decode_time"
    private val testFrameKey: String = "test_frame"
    private val channelId: String = "ignore_frame_diff"
    private val channelId2: String = "frame_abs"
    private val blackAvgDecodeFrameKey: String = "black_avg_decode_frame"
    private val blackAvgFrameTimeKey: String = "black_avg_frame_time"
    private val keyFrameRate: String = "wait_time"
    /**
     * A fixed value of 10 minutes.
     */
    private val gameTimeMinutes: Int = 10
    /**
     * Starts empty. ArrayList is not synchronized, so concurrent writers would need outside
     * coordination.
     */
    private val cacheKeys: MutableList<String> = ArrayList()
    /**
     * No initial value, so observers receive nothing until a result is posted.
     */
    private val checkResultLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Callbacks are kept in insertion order. Like cacheKeys, this list is an unsynchronized
     * ArrayList.
     */
    private val bindingCallbacks: MutableList<() -> Unit> = ArrayList()

    // Adapter test parameters by codec, view type, resolution, frame rate and mode
    private val callbacks: Map<String, () -> HashMap<String, Float>> = mapOf(
        "H264_SurfaceView_1080_60_0" to { buildParamMap(AdapterRes.h264_60_1080Path, "surface_view", 1, 60, 1920, 1080, 0) },
        "H265_SurfaceView_1080_60_0" to { buildParamMap(AdapterRes.h265_60_1080Path, "surface_view", 2, 60, 1920, 1080, 0) },
        "H264_TextureView_1080_60_0" to { buildParamMap(AdapterRes.h264_60_1080Path, "texture_view", 1, 60, 1920, 1080, 0) },
        "H265_TextureView_1080_60_0" to { buildParamMap(AdapterRes.h265_60_1080Path, "texture_view", 2, 60, 1920, 1080, 0) },
        "H264_SurfaceView_720_60_0" to { buildParamMap(AdapterRes.h264_60_720Path, "surface_view", 1, 60, 1280, 720, 0) },
        "H265_SurfaceView_720_60_0" to { buildParamMap(AdapterRes.h265_60_720Path, "surface_view", 2, 60, 1280, 720, 0) },
        "H264_TextureView_720_60_0" to { buildParamMap(AdapterRes.h264_60_720Path, "texture_view", 1, 60, 1280, 720, 0) },
        "H265_TextureView_720_60_0" to { buildParamMap(AdapterRes.h265_60_720Path, "texture_view", 2, 60, 1280, 720, 0) },
        "H264_SurfaceView_1080_50_0" to { buildParamMap(AdapterRes.h264_60_1080Path, "surface_view", 1, 50, 1920, 1080, 0) },
        "H265_SurfaceView_1080_50_0" to { buildParamMap(AdapterRes.h265_60_1080Path, "surface_view", 2, 50, 1920, 1080, 0) },
        "H264_SurfaceView_720_50_0" to { buildParamMap(AdapterRes.h264_60_720Path, "surface_view", 1, 50, 1280, 720, 0) },
        "H265_SurfaceView_720_50_0" to { buildParamMap(AdapterRes.h265_60_720Path, "surface_view", 2, 50, 1280, 720, 0) },
        "H264_SurfaceView_1080_60_1" to { buildParamMap(AdapterRes.h264_60_1080Path, "surface_view", 1, 60, 1920, 1080, 1) },
        "H265_SurfaceView_1080_60_1" to { buildParamMap(AdapterRes.h265_60_1080Path, "surface_view", 2, 60, 1920, 1080, 1) },
        "H264_SurfaceView_720_60_1" to { buildParamMap(AdapterRes.h264_60_720Path, "surface_view", 1, 60, 1280, 720, 1) },
        "H265_SurfaceView_720_60_1" to { buildParamMap(AdapterRes.h265_60_720Path, "surface_view", 2, 60, 1280, 720, 1) },
        "H264_SurfaceView_1080_30_0" to { buildParamMap(AdapterRes.h264_60_1080Path, "surface_view", 1, 30, 1920, 1080, 0) },
        "H265_SurfaceView_1080_30_0" to { buildParamMap(AdapterRes.h265_60_1080Path, "surface_view", 2, 30, 1920, 1080, 0) },
        "H264_TextureView_1080_30_0" to { buildParamMap(AdapterRes.h264_60_1080Path, "texture_view", 1, 30, 1920, 1080, 0) },
        "H265_TextureView_1080_30_0" to { buildParamMap(AdapterRes.h265_60_1080Path, "texture_view", 2, 30, 1920, 1080, 0) },
        "H264_SurfaceView_720_30_0" to { buildParamMap(AdapterRes.h264_60_720Path, "surface_view", 1, 30, 1280, 720, 0) },
        "H265_SurfaceView_720_30_0" to { buildParamMap(AdapterRes.h265_60_720Path, "surface_view", 2, 30, 1280, 720, 0) },
        "H264_TextureView_720_30_0" to { buildParamMap(AdapterRes.h264_60_720Path, "texture_view", 1, 30, 1280, 720, 0) },
        "H265_TextureView_720_30_0" to { buildParamMap(AdapterRes.h265_60_720Path, "texture_view", 2, 30, 1280, 720, 0) },
        "H264_TextureView_720_50_0" to { buildParamMap(AdapterRes.h264_60_720Path, "texture_view", 1, 50, 1280, 720, 0) },
        "H265_TextureView_720_50_0" to { buildParamMap(AdapterRes.h265_60_720Path, "texture_view", 2, 50, 1280, 720, 0) }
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
        Triple("checkBlockPipelineFinish", { runCheckBlockPipelineFinish() }, LaunchStep.LaunchStepCheckBlockPipeLineInit),
        Triple("checkArea", { runCheckArea() }, LaunchStep.LaunchStepCheckArea),
        Triple("checkPlugin", { runCheckPlugin() }, LaunchStep.LaunchStepCheckPlugin),
        Triple("checkLogin", { runCheckLogin() }, LaunchStep.LaunchStepCheckLogin),
        Triple("checkGameTime", { runCheckPayChannel() }, LaunchStep.LaunchStepCheckGameTime),
        Triple("checkMaintain", { runCheckMaintain() }, LaunchStep.LaunchStepCheckMaintain),
        Triple("pullCloudConfig", { runPullCloudConfig() }, LaunchStep.LaunchStepPullCloudConfig),
        Triple("detectDecodeAbility", { runCheckAccountTag() }, LaunchStep.LaunchStepDetectDecodeAbility),
        Triple("decodeAdapter", { runDecodeAdapter() }, LaunchStep.LaunchStepAdapterDetect),
        Triple("checkGameController", { runCheckGameController() }, LaunchStep.LaunchStepCheckGameController),
        Triple("checkChildProtectLogin", { runChildProtectCheck() }, LaunchStep.LaunchStepCheckChildProtectLogin),
        Triple("checkNetworkType", { runCheckNetworkType() }, LaunchStep.LaunchStepCheckNetworkType),
        Triple("recommendGameMode", { runRecommendGameMode() }, LaunchStep.LaunchStepRecommendGameMode),
        Triple("checkRecoverable", { runCheckSession() }, LaunchStep.LaunchStepCheckRecoverable),
        Triple("checkQuitting", { runCheckQuitting() }, LaunchStep.LaunchStepCheckQuitting),
        Triple("start", { startLaunch() }, LaunchStep.LaunchStepStart)
    )
}
