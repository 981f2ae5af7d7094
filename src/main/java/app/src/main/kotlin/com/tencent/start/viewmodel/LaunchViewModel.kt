package com.tencent.start.viewmodel

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.common.util.PluginSwitchManager
import app.config.AppDispatchers
import app.config.AppSettings
import app.config.VideoConfig
import app.db.game.GameInfo
import app.device.LoginErrorHandler
import app.download.SessionListener
import app.log.Logger
import app.ui.click.GuardedClick
import app.ui.click.GuardedClick3
import app.viewmodel.BaseViewModel
import com.tencent.start.R
import com.tencent.start.common.utils.TvDeviceUtil
import com.tencent.start.game.AdapterDecodeView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import java.util.ArrayList
import java.util.HashMap

/**
 * 启动页ViewModel。
 */
class LaunchViewModel : BaseViewModel(), SessionListener, KoinComponent {

    /** 进入排队的时间戳。 */
    var startTimeMillis = 0L

    // ===== DataBinding字段 =====
    /** 标题文本。 */
    val titleText = ObservableField<String>()

    /** 副标题文本。 */
    val subtitleText = ObservableField<String>()

    /** 地区文本。 */
    val areaText = ObservableField<String>()

    /** 错误文本。 */
    val errorText = ObservableField<String>()

    /** 进入排队时传入的序号。 */
    val errorCode = ObservableInt()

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

    /** 反馈回调。 */
    val bandwidthAlertState = ObservableField<GuardedClick3<Int, Int, Int>>()

    /** 退出回调。 */
    val delayAlertState = ObservableField<GuardedClick3<Int, Int, Int>>()

    /** 适配测试失败弹窗命令。 */
    val adapterTestFailDialog = ObservableField<GuardedClick>()

    /** 排队功能开关状态。 */
    val queueEnabled = ObservableBoolean()

    val isLoading = ObservableBoolean()

    // ===== 启动参数 =====
    var launchParam: String = ""
    var gameId: String = ""
    var cmdLine: String = ""
    var gameZoneId: String = ""
    var openId: String = ""
    var accessToken: String = ""
    var platform: String = ""
    var gameType: String = ""
    var appId: String = ""
    var loginStatus: String = ""

    // ===== 适配测试统计项的键 =====
    val avgRealDecodeTimeKey: String
    val avgFrameKey: String
    val extraStatKey: String

    val messageList = ArrayList<String>()

    val flagLiveData = MutableLiveData<Boolean>()

    /** 写入适配测试得到的解码配置并上报结果。 */
    private fun writeConfig(stats: HashMap<String, Float>) {
        getScope().launch(AppDispatchers.background()) {
            // The work is skipped once cancelled is set, so a late result cannot overwrite config
            // or change the UI.
            if (cancelled.get()) {
                return@launch
            }
            // A zero frame or decode statistic means the adapter test produced nothing, so the
            // failure state is shown instead of writing any config. A missing key gives null,
            // which is not 0.0f and passes this check.
            if (stats[frameStatKey] != 0.0f && stats[decodeStatKey] != 0.0f) {
                // The decode view is stopped on the main thread while the config write goes on in
                // the background.
                getScope().launch(Dispatchers.Main) {
                    val view: AdapterDecodeView? = adapterDecodeView
                    view?.stop()
                }
                Logger.debug("LaunchViewModel write config $viewType, $fps, $width, $height, $codec, $flexibleRender")
                // Every decode parameter must be set; if any is empty or zero, nothing is saved
                // and the launch continues without a config.
                if (viewType.isNotEmpty()
                    && fps != 0
                    && width != 0
                    && height != 0
                    && codec != 0
                    && flexibleRender != 0
                ) {
                    val params = HashMap<String, String>()
                    params["deviceType"] = TvDeviceUtil.getDeviceType(getContextOrApp()).toString()
                    params["view"] = viewType
                    params["codec"] = codec.toString()
                    params["fps"] = fps.toString()
                    params["width"] = width.toString()
                    params["height"] = height.toString()
                    params["flexibleRender"] = flexibleRender.toString()
                    // Missing statistics are reported as the string "null", because toString is
                    // called on a nullable Float.
                    params[frameStatKey] = stats[frameStatKey].toString()
                    params[decodeStatKey] = stats[decodeStatKey].toString()
                    params["avgDecodeExceptTunFrameTime"] = stats["avgDecodeExceptTunFrameTime"].toString()
                    params["avgOutBitrate"] = stats["avgOutBitrate"].toString()
                    params["errorFrames"] = stats["errorFrames"].toString()
                    params["avgRenderFrame"] = stats["avgRenderFrame"].toString()
                    params["avgRenderTime"] = stats["avgRenderTime"].toString()
                    params["avgStoreFrame"] = stats["avgStoreFrame"].toString()
                    params["configLevel"] = stats["configLevel"].toString()
                    params["outFrames"] = stats["outFrames"].toString()
                    params["idrFrames"] = stats["idrFrames"].toString()
                    getReporter().reportResult(27219, 0, params)
                    // When decode config is enabled, a locked config is kept as is; when it is
                    // disabled, the result is always saved.
                    if (AppSettings.isDecodeConfigEnabled()) {
                        if (!AppSettings.isDecodeConfigLocked()) {
                            // The last argument maps "surface_view" to 1 and every other view type
                            // to 2.
                            saveDecodeConfig(
                                fps, codec, height, flexibleRender, 2,
                                if (viewType == "surface_view") 1 else 2
                            )
                        }
                    } else {
                        saveDecodeConfig(
                            fps, codec, height, flexibleRender, 2,
                            if (viewType == "surface_view") 1 else 2
                        )
                    }
                    // A failed putExtra is only logged, and the remaining keys are still written.
                    if (!settingsFile.putExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "view", viewType)) {
                        Logger.info("LaunchActivity write config put extra view error ")
                    }
                    if (!settingsFile.putExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "fps", fps.toString())) {
                        Logger.info("LaunchActivity write config put extra fps error ")
                    }
                    if (!settingsFile.putExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "width", width.toString())) {
                        Logger.info("LaunchActivity write config put extra width error ")
                    }
                    if (!settingsFile.putExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "height", height.toString())) {
                        Logger.info("LaunchActivity write config put extra height error ")
                    }
                    if (!settingsFile.putExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "codec", codec.toString())) {
                        Logger.info("LaunchActivity write config put extra codec error ")
                    }
                    if (!settingsFile.putExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "drop_frame", flexibleRender.toString())) {
                        Logger.info("LaunchActivity write config put extra flexible error ")
                    }
                    // The forced flag shows the black-screen tips without looking at the test
                    // statistics.
                    if (AppSettings.forceBlackTips()) {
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
        // The access token is masked in the log; only whether it is null is recorded.
        Logger.info(
            "launch gameId = $gameId, gameZoneId = $gameZoneId, appId = $appId, openId = $openId" +
                ", accessToken = ${if (accessToken == null) null else "***"}" +
                ", platform = $platform, gameType = $gameType"
        )
        this.gameId = gameId
        this.cmdLine = cmdLine
        // Null optional arguments keep the previous value rather than clearing it.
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
        // prepareLaunch runs before the game lookup, so it cannot depend on the game title or
        // label.
        prepareLaunch()
        val gameInfo: GameInfo? = getGameDao().findGame(this.gameId)
        Logger.info("launch gameInfo: $gameInfo")
        // If the game is not in the local database, the labels stay unset and onGameInfoLoaded is
        // not called.
        if (gameInfo != null) {
            actionLabel.set(gameInfo.label)
            titleText.set(gameInfo.title)
            onGameInfoLoaded()
        }
    }

    /** 进入队列。 */
    private fun enterQueue(queueIndex: Int) {
        getReporter().reportResult(27209, 0)
        //拼装上报参数
        val paramMap = hashMapOf(
            "game_id" to gameId,
            "game_tag" to (getGameDao().findGame(gameId)?.showTagBit).toString(),
            "vip_user" to if (isVip()) "1" else "0"
        )
        getReporter().reportResult(29600, 0, paramMap)

        // This is the queue entry time, recorded before the queue UI is shown.
        startTimeMillis = System.currentTimeMillis()
        // The plugin switch state is read only when isSkipped is true; otherwise queueEnabled
        // keeps its previous value.
        if (isSkipped()) {
            queueEnabled.set(PluginSwitchManager.isEnabled())
        }
        setUiVisible(LaunchState.QUEUE)
        // The queue index is stored in errorCode, which the queue view reads as its position.
        errorCode.set(queueIndex)
    }

    /** 按错误码显示错误信息。 */
    fun showErrorCode(category: Int, code: Int, subCode: Int) {
        setUiVisible(LaunchState.ERROR)
        errorCode2.set(category)
        colorValue.set(code)
        errorExtraCode.set(subCode)

        val context: Context = getContextOrApp()
        // The lookup tries the exact (code, subCode) pair first, then the wildcard subCode. After
        // that it falls back to auth, launch (code below 30000) or game errors.
        var stringId = LoginErrorHandler.errorMessageMap()[Pair(code, subCode)]
        if (stringId == null) {
            stringId = LoginErrorHandler.errorMessageMap()[Pair(code, LoginErrorHandler.wildcardCode())]
        }
        if (stringId == null) {
            stringId = if (LoginErrorHandler.isAuthError(context, category, code, subCode)) {
                com.tencent.start.base.R.string.error_auth
            } else if (code < 30000) {
                com.tencent.start.base.R.string.error_launch
            } else {
                com.tencent.start.base.R.string.error_game
            }
        }

        val errorMessage: String = context.getString(stringId).let {
            // The category, code and subCode are filled in only when the string holds the
            // "%d-%d-%d" pattern. Only the first line of the message is kept.
            if (it.contains("%d-%d-%d")) it.format(category, code, subCode) else it
        }.substringBefore('\n')
        this.errorMessage.set(errorMessage)

        // An auth error also clears the stored login, so the confirm button leads to signing in
        // again.
        if (LoginErrorHandler.isAuthError(
                getContextOrApp(),
                category,
                code,
                subCode
            )
        ) {
            areaName.set(getContextOrApp().getString(R.string.launch_error_confirm_btn_text))
            getStorage().clearLogin()
        } else {
            areaName.set(getContextOrApp().getString(R.string.ok))
        }
    }

    /** showErrorMessage。 */
    fun showErrorMessage(errorMessage: String) {
        setUiVisible(LaunchState.ERROR)
        // Free-text errors have no code, so all three code fields are reset to zero to hide any
        // earlier code.
        errorCode2.set(0)
        colorValue.set(0)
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
        // Observable updates and the report run on the main thread, since callers may be on the
        // background dispatcher.
        getScope().launch(Dispatchers.Main) {
            Logger.dump(stateList)
            Logger.info("LaunchViewModel setUiVisible ${state.name}")
            // Exactly one entry in stateList becomes true; all others are set false.
            stateList.forEach {
                it.second.set(it.first == state)
            }
            // Showing the black-screen tips is reported each time that state is entered.
            if (state == LaunchState.MINI_BLACK_TIPS) {
                getReporter().reportResult(27073, 0)
            }
        }
    }

    /**
     * Only the first components are compared; the second values are ignored.
     */
    private fun isFirstLessOrEqual(left: Pair<Float, Float>, right: Pair<Float, Float>): Boolean {
        return left.first <= right.first
    }

    /** 比较两组测试数据：帧率相近时解码耗时短者为优，否则帧率高者为优。 */
    private fun isBetter(left: HashMap<String, Float>, right: HashMap<String, Float>): Boolean {
        // Either zero metric on the left means that test produced no usable data, so it can never
        // win.
        if (left[avgFrameKey]!! == 0.0f) {
            return false
        }
        if (left[avgRealDecodeTimeKey]!! == 0.0f) {
            return false
        }
        // Any usable left result beats a right result with a zero frame rate or zero decode time.
        if (right[avgFrameKey]!! == 0.0f || right[avgRealDecodeTimeKey]!! == 0.0f) {
            return true
        }
        // When frame rates differ by less than VideoConfig.frameTolerance(), the shorter decode
        // time wins; e.g. with a tolerance of 2, 58.5 vs 59.0 fps compares decode times instead.
        if (Math.abs(left[avgFrameKey]!! - right[avgFrameKey]!!) < VideoConfig.frameTolerance()) {
            return left[avgRealDecodeTimeKey]!! < right[avgRealDecodeTimeKey]!!
        }
        // Outside the tolerance, the higher average frame rate wins regardless of decode time.
        return left[avgFrameKey]!! > right[avgFrameKey]!!
    }

    companion object
}
