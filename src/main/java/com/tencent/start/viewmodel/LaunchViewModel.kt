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
import i.b.c2
import org.koin.core.KoinComponent
import org.koin.core.get
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The Koin get() calls in the property initializers run while this view model is constructed, so
 * every type they ask for must already be registered with Koin.
 */
class LaunchViewModel : BaseViewModel(), SessionListener, KoinComponent {
    // region Properties and State

    // 启动阶段状态
    val titleText = ObservableField<String>()
    val progress = ObservableInt()
    val subtitleText = ObservableField<String>()
    val areaText = ObservableField<String>()
    val delayField = ObservableInt()
    val bandwidthField = ObservableInt()
    val gameName = ObservableField<String>()
    val errorText = ObservableField<String>()
    val tipText = ObservableField<String>()

    // 错误与文本信息
    val errorCode = ObservableInt()
    val actionText = ObservableField<String>()
    val actionLabel = ObservableField<String>()
    val errorCode2 = ObservableInt()
    val colorValue = ObservableInt()
    val errorExtraCode = ObservableInt()
    val errorMessage = ObservableField<String>()
    val areaName = ObservableField<String>()
    val tipText2 = ObservableField<String>()

    // 状态控制标志
    val controllerStateText = ObservableField<String>()
    val loadingFlag = ObservableBoolean()
    val buttonText = ObservableField<String>()
    val decodeInfo = ObservableField<String>()
    val blockPipelineReady = ObservableBoolean()

    // 弹窗控制命令
    val areaStepState = ObservableField<GuardedClick>()
    val gameTimeStepState = ObservableField<GuardedClick>()
    val areaDialog = ObservableField<GuardedClick>()
    val continueCommand = ObservableField<GuardedClick>()
    val cancelCommand = ObservableField<GuardedClick>()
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
    /**
     * These handlers take three Int arguments, unlike the plain GuardedClick commands around them.
     */
    val bandwidthAlertState = ObservableField<GuardedClick3<Int, Int, Int>>()
    val delayAlertState = ObservableField<GuardedClick3<Int, Int, Int>>()
    val blockPipeLineStepState = ObservableField<GuardedClick>()
    val bandwidthCommand = ObservableField<GuardedClick>()
    val delayCommand = ObservableField<GuardedClick>()
    val changedCommand = ObservableField<GuardedClick>()
    val clickCommand = ObservableField<GuardedClick>()
    val gamepadWindowsDialog = ObservableField<GuardedClick>()
    val clickCommand2 = ObservableField<GuardedClick>()
    val acceptCommand = ObservableField<GuardedClick>()
    val adapterViewDialog = ObservableField<GuardedClick>()
    val adapterTestFailDialog = ObservableField<GuardedClick>()
    val cancelCommand3 = ObservableField<GuardedClick>()
    val commonLaunchWarningDialog = ObservableField<GuardedClick>()
    val pluginUpgradeLoadingDialog = ObservableField<GuardedClick>()
    val payClickCommand = ObservableField<GuardedClick>()
    val dismissCommand = ObservableField<GuardedClick>()
    val emptyCommand = ObservableField<GuardedClick>()
    val pluginMemoryJumpDialog = ObservableField<GuardedClick>()

    val isNetworkUnstable = ObservableBoolean()
    val canRetryFlag = ObservableBoolean()
    val areaUnsupportedShown = ObservableBoolean()
    val commonLaunchWarningShown = ObservableBoolean()
    val copyGainButtonText = ObservableField<String>()
    val copyNotConcernText = ObservableField<String>()
    val copyGainAction = ObservableField<GuardedClick>()
    val copyNotConcernAction = ObservableField<GuardedClick>()

    val launchText = ObservableField<String>()
    val networkFlag = ObservableBoolean()
    val headerVisible = ObservableBoolean()
    val footerVisible = ObservableBoolean()
    val progressVisible = ObservableBoolean()
    val hintVisible = ObservableBoolean()
    val bannerVisible = ObservableBoolean()
    val noticeVisible = ObservableBoolean()
    val quitFlag = ObservableBoolean()
    val retryVisible = ObservableBoolean()
    val overtimeFlag = ObservableBoolean()
    val queueEnabled = ObservableBoolean()
    val detailVisible = ObservableBoolean()
    val guideVisible = ObservableBoolean()
    val tipVisible = ObservableBoolean()
    val iconVisible = ObservableBoolean()
    val isLoading = ObservableBoolean()
    val maskVisible = ObservableBoolean()
    val maintainTitle = ObservableBoolean()
    val labelVisible = ObservableBoolean()
    val maintainMessage = ObservableBoolean()
    val actionButtonText = ObservableBoolean()
    val menuVisible = ObservableBoolean()
    val cardVisible = ObservableBoolean()
    val popupVisible = ObservableBoolean()
    val showVipButton = ObservableBoolean()
    val badgeVisible = ObservableBoolean()
    val panelVisible = ObservableBoolean()
    val promptVisible = ObservableBoolean()
    val loginTitle = ObservableBoolean()
    val overlayVisible = ObservableBoolean()
    val sheetVisible = ObservableBoolean()
    val toastVisible = ObservableBoolean()
    val closeVisible = ObservableBoolean()
    val bandwidthMbps = ObservableBoolean()

    // CG settings
    private val cgSettings = IStartCGSettings.retrieveInterface()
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

    // Config
    val cloudConfigClient: PluginComponent = get()
    /**
     * These vals have no initializer, so every one of them must be assigned during construction
     * before it can be read.
     */
    val cloudConfigKey: String
    val channelId3: String
    /**
     * This stays 0 until a launch records its start time, so any duration read before that point
     * has no meaningful base.
     */
    private var startTimeMillis = 0L
    private var launchInProgress = false
    /**
     * A null here means no countdown job is currently held.
     */
    private var countdownJob: c2? = null
    /**
     * This counter starts at zero for every new view model. It is not carried over between
     * instances.
     */
    var retryCount = 0
    private var areaChecked = false
    var codec2Supported = false
    var avcHighResSupported = false
    var codec2Supports1080p = false
    var ethernetFlag = false
    var decodeView: AdapterDecodeView? = null
    var cacheKey: String? = null
    var decodeWidth = 0
    var decodeHeight = 0
    var decodeBitrate = 0
    var decodeFrameRate = 0
    var decodeLevel = 0
    /**
     * Being an AtomicBoolean, this can be flipped with compareAndSet, so when several threads race
     * only one of them sees the change from false to true.
     */
    private val cancelled: AtomicBoolean

    // User and game info
    var userToken: String? = null
    var loginToken: String? = null
    var gameId: String? = null
    var areaCode: String? = null
    var accountTag: String? = null
    var openId: String? = null
    var accessToken: String? = null
    var childProtectRule: String? = null
    var gameType: String? = null
    var appId3: String? = null
    var cloudConfigUrl: String? = null
    private var processId: String? = null
    var instanceId: String? = null
    var ipAddress: String? = null
    private var location: String? = null
    private var telecomOperator: String? = null

    // Config keys
    private val avgRealDecodeTimeKey: String
    private val avgFrame: String
    private val statKey: String
    private val keyAutoTest: String
    private val appId: String
    private val configKey: String
    private val clientId: String
    private val appId2: String
    private val extraParams: String
    private val decodeResolutionKey: String
    private val resultKey: String
    private val channelId: String
    private val channelId2: String
    private val reportKey: String
    private val extraKey: String
    private val keyFrameRate: String
    private var gameTimeMinutes = 0

    /**
     * This is a plain ArrayList and has no synchronization of its own. Access from more than one
     * thread needs outside locking.
     */
    val cacheKeys = ArrayList<String>()
    val checkResultLiveData: MutableLiveData<Boolean>
    /**
     * The map holds functions rather than maps. Each HashMap is produced only when its function is
     * called, not when the view model is built.
     */
    private val callbacks: Map<String, () -> HashMap<String, Float>>

    /**
     * Each UI flag is paired with the ObservableBoolean it drives, so one loop can update all the
     * bound fields.
     */
    private val stepStateCallbacks: List<Pair<UiFlag, ObservableBoolean>>

    /**
     * Each entry bundles a step name, the action that runs it, and its LaunchStep, so the three
     * stay together when the array is walked.
     */
    private val stepDefinitions: Array<Triple<String, () -> Unit, LaunchStep>>

    /**
     * Each callback is stored together with the field it belongs to, so the same pair is available
     * whenever that field's callback is handled again.
     */
    private val bindingCallbacks: List<Pair<ObservableBoolean, Observable.OnPropertyChangedCallback>>

    /**
     * currentStepIndex 当前启动步骤
     */
    private var currentStepIndex = 0
    internal var canRetry = false
    private var quitting = false
    private var gameViewReady = false
    private var adapterChecked = false
    @Volatile
    private var cancelled2 = false
    /**
     * This is resolved once, at construction, in the same way as cloudConfigClient. It is shared
     * for this view model's whole lifetime.
     */
    val instanceCollection: InstanceCollection = get()

    /**
     * The constants keep their declared order. Moving one changes its ordinal and its position in
     * values().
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

    companion object {
        /**
         * These are the step outcome codes. Code that compares results relies on these exact
         * values, so changing one changes what every comparison means.
         */
        const val STEP_RESULT_OK = 0
        const val STEP_RESULT_RETRY = 2
        const val STEP_RESULT_SKIP = 3
        const val STEP_RESULT_FAILED = 4
        /**
         * With a 200 ms poll interval and a 1000 ms timeout, about five polls fit into one timeout
         * window (1000 / 200 = 5).
         */
        const val POLL_INTERVAL_MS = 200
        const val TIMEOUT_MS = 1000
        const val MAX_PROGRESS_STEP = 1
    }

}
