package com.tencent.start.viewmodel

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.config.ChannelConfig
import app.config.DecodeConfig
import app.config.DeviceConfig
import app.config.VideoConfig
import app.download.SessionListener
import app.log.Logger
import app.plugin.PluginComponent
import app.plugin.PluginDownloadListener
import app.plugin.PluginInfo
import app.ui.click.GuardedClick
import app.viewmodel.BaseViewModel
import com.tencent.start.R
import com.tencent.start.sdk.listener.CGGameRecoverStatusListener
import i.b.f1
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.koin.core.KoinComponent
import java.util.concurrent.TimeUnit

class LaunchViewModel : BaseViewModel(), SessionListener, KoinComponent {
    private var areaChecked = false
    private var codec2Supported = false
    private var canRetry = false
    @Volatile internal var cancelled2 = false

    val titleText: ObservableField<String>
    val subtitleText: ObservableField<String>
    val areaText: ObservableField<String>
    val delayField: ObservableInt
    val bandwidthField: ObservableInt
    val errorText: ObservableField<String>
    val errorCode: ObservableInt
    val colorValue: ObservableInt
    val errorMessage: ObservableField<String>
    val tipText: ObservableField<String>
    val decodeInfo: ObservableField<String>
    val copyGainAction: ObservableField<GuardedClick>
    val tokenText: ObservableField<String>
    val cloudConfigClient: PluginComponent
    val cloudConfigUrl: String
    val cloudConfigKey: String
    private lateinit var userToken: String
    private lateinit var loginToken: String
    private lateinit var gameId: String
    private lateinit var areaCode: String
    private lateinit var accountTag: String
    private lateinit var accessToken: String
    private lateinit var childProtectRule: String
    private lateinit var gameType: String
    private lateinit var appId: String
    private lateinit var extraParams: String
    private val primaryKey: String
    private val clientId: String
    private val secondaryAppId: String
    private val channelId: String
    private val configKey: String
    private val subChannelId: String
    val cacheKeys: ArrayList<String>

    companion object

    private fun checkPlugin() {
        Logger.info("LaunchViewModel checkPlugin")
        setUiVisible(LaunchState.PLUGIN_UPGRADE_LOADING)
        canRetry = false
        tokenText.set(context.getString(R.string.plugin_game_launch_loading_text))
        cloudConfigClient.checkForGameLaunch(object : PluginDownloadListener {
            var needShowUI = false
            var strategy = 0
            var pluginInfo: PluginInfo? = null
            var exitHandled = false

            // Per-check fields are reset here so a restarted download does not reuse needShowUI,
            // strategy or exitHandled from an earlier attempt.
            override fun onStart() {
                Logger.info("PluginDownload LaunchViewModel onStart")
                needShowUI = false
                strategy = 0
                pluginInfo = null
                exitHandled = false
                startProgressAnim(0, 0)
            }

            override fun onShowUI() {}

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

            // Progress is animated only once the download has been judged relevant to this game,
            // so unrelated plugin downloads stay silent.
            override fun onProgress(progress: Int, total: Int) {
                if (needShowUI) {
                    startProgressAnim(progress, total)
                }
            }

            // A non-zero install code enables retry; finish clears it again.
            override fun onAfterInstall(code: Int) {
                val isSuccess = (code == 0)
                setCanRetry(!isSuccess)
            }

            override fun beforeInstallPlugin() {
                if (needShowUI) {
                    tokenText.set(context.getString(R.string.plugin_game_launch_installing_text))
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
                // Errors are shown only after onNeedShowExit found matching plugin info; otherwise
                // the error is logged and no state change follows here.
                if (needShowUI) {
                    // -16 and -13 are reported as a lack of space
                    if (type == -16 || type == -13) {
                        // Strategy 1 selects the states that let the user skip the upgrade; any
                        // other value, including the default 0, selects the states that cannot be
                        // skipped.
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

            override fun onPluginInfo(pluginInfo: PluginInfo) {
                this.pluginInfo = pluginInfo
                runCatching {
                    val extraInfo = pluginInfo.extraInfoText
                    if (!TextUtils.isEmpty(extraInfo)) {
                        // the extra info is a JSON array of per-game entries
                        for (item in Json.parseToJsonElement(extraInfo).jsonArray) {
                            if (gameId == item.jsonObject["gameId"]?.jsonPrimitive?.content) {
                                // A matching entry without "forceUpdateFailStrategy" throws on the
                                // non-null assertion and is logged below, leaving strategy at its
                                // previous value; a later matching entry overwrites an earlier
                                // one.
                                strategy = item.jsonObject["forceUpdateFailStrategy"]!!.jsonPrimitive.int
                            }
                        }
                    }
                }.exceptionOrNull()?.let { e ->
                    Logger.exception(e, "Error when hasNotch")
                }
            }

            // Every terminal callback funnels through here; exitHandled makes continueLaunch run
            // at most once even if both onExit and onComplete (or onNeedShowExit) fire for the
            // same check.
            private fun finish() {
                setCanRetry(false)
                if (!exitHandled) {
                    continueLaunch()
                }
                exitHandled = true
            }

            // Matching is a plain substring test on the raw extra-info text, not a JSON lookup, so
            // any gameId that appears anywhere in it, or the word "all", counts as a match; with
            // no plugin info the text is empty and only an empty gameId would match.
            private fun checkMatchingInfo(): Boolean {
                val info = this.pluginInfo?.extraInfoText ?: ""
                return info.contains(gameId, false) || info.contains("all", false)
            }
        })
    }

    private fun checkQuittingOk() {
        launchScope().launch(f1.f()) {
            // the lock is held while the previous game is still quitting
            if (!ChannelConfig.lock.tryLock()) {
                setUiVisible(LaunchState.QUITTING)
                // Waits up to 30 seconds for the previous game to release the lock; on timeout the
                // launch stops at QUIT_ERROR and continueLaunch is never called.
                if (!ChannelConfig.lock.tryLock(30, TimeUnit.SECONDS)) {
                    Logger.error("Last game is not quit")
                    setUiVisible(LaunchState.QUIT_ERROR)
                    return@launch
                }
            }
            // The lock is only probed, not kept: it is released immediately so the launched game
            // can take it later.
            ChannelConfig.lock.unlock()
            continueLaunch()
        }
    }

    private fun checkRecoverable() {
        launchScope().launch(f1.f()) {
            getGameService().checkGameRecoverStatus(getUserToken(), gameId, object : CGGameRecoverStatusListener {
                override fun onSuccess(isRecoverable: Boolean) {
                    if (isRecoverable) {
                        reporter.report(27057, 0, null, 1)
                        setUiVisible(LaunchState.RECONNECTING)
                    } else {
                        reporter.report(27057, 0, null, 0)
                        setUiVisible(LaunchState.LOADING)
                    }
                    // continueLaunch runs after either outcome; the flag only chooses the
                    // reconnecting or loading screen and the reported value (1 or 0). On error the
                    // launch does not continue.
                    continueLaunch()
                }

                override fun onError(ignoredLevel: Int, errorCode: Int, errorMsg: Int) {
                    showErrorCode(ignoredLevel, errorCode, errorMsg)
                }
            })
        }
    }

    private fun checkStartLogin() {
        Logger.info("checkStartLogin")
        // Launching requires both conditions; otherwise the login screen is shown.
        if (!isPaused() && isPaidUser()) {
            startProgressAnim(0, 1000)
            setUiVisible(LaunchState.LOADING)
            runLaunchFlow()
        } else {
            setUiVisible(LaunchState.LOGIN)
        }
    }

    /**
     * Returns true when the cloud config alone is enough to skip adapter detection. Type one needs
     * every value non-zero and fails otherwise; type two and three succeed only when the adapter
     * is disabled, and type two applies the values only if useConfigOne is set and all of them are
     * non-zero.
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
                applyDecoderConfig(VideoConfig.fps, VideoConfig.codec, VideoConfig.resolution, VideoConfig.flexible, 1, VideoConfig.viewType)
                return true
            }
            VideoConfig.isTypeTwo -> {
                if (VideoConfig.useConfigOne &&
                    VideoConfig.fps != 0 && VideoConfig.flexible != 0 && VideoConfig.resolution != 0 &&
                    VideoConfig.viewType != 0 && VideoConfig.codec != 0
                ) {
                    applyDecoderConfig(VideoConfig.fps, VideoConfig.codec, VideoConfig.resolution, VideoConfig.flexible, 1, VideoConfig.viewType)
                }
                return !VideoConfig.isAdapterEnabled
            }
            VideoConfig.isTypeThree -> return !VideoConfig.isAdapterEnabled
            else -> return false
        }
    }

    private fun decodeAdapter() {
        // The adapter path runs only when one of these flags is set; otherwise the normal launch
        // flow starts directly.
        if (areaChecked || codec2Supported || DeviceConfig.featuresDisabled) {
            launchScope().launch(f1.f()) {
                VideoConfig.resetForced()
                // The debug flag forces detection before any cached or cloud value is considered.
                if (_settings.getExtra("user_debug", "force_adapter") == "true") {
                    runAdapterDetect()
                    return@launch
                }
                if (shouldSkipAdapter()) {
                    continueLaunch()
                    return@launch
                }
                if (!DeviceConfig.featuresDisabled) {
                    // A successful earlier decode result takes priority over cloud and locally
                    // stored settings.
                    if (DecodeConfig.isSuccess) {
                        applyDecoderConfig(
                            DecodeConfig.fps,
                            DecodeConfig.level,
                            DecodeConfig.height,
                            DecodeConfig.code,
                            4,
                            DecodeConfig.mode
                        )
                        if (_settings.getExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "view") != "") {
                            applyViewSetting()
                        }
                        updateDecodeInfo()
                        continueLaunch()
                        return@launch
                    }
                    // In type three, a successful cloud check stops on the mini black tips screen
                    // instead of continuing the launch.
                    if (checkCloudConfig()) {
                        if (VideoConfig.isTypeThree) {
                            setUiVisible(LaunchState.MINI_BLACK_TIPS)
                        } else {
                            continueLaunch()
                        }
                        return@launch
                    }
                    decodeView = _settings.getExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "view")
                    val fpsTemp = _settings.getExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "fps")
                    // Empty entries keep the current field value; a non-numeric entry makes toInt
                    // throw inside the coroutine.
                    if (fpsTemp.isNotEmpty()) {
                        fps = fpsTemp.toInt()
                    }
                    val widthTemp = _settings.getExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "width")
                    if (widthTemp.isNotEmpty()) {
                        width = widthTemp.toInt()
                    }
                    val heightTemp = _settings.getExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "height")
                    if (heightTemp.isNotEmpty()) {
                        height = heightTemp.toInt()
                    }
                    val codecTemp = _settings.getExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "codec")
                    if (codecTemp.isNotEmpty()) {
                        codecValue = codecTemp.toInt()
                    }
                    val flexibleTemp = _settings.getExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "drop_frame")
                    if (flexibleTemp.isNotEmpty()) {
                        flexibleValue = flexibleTemp.toInt()
                    }
                    Logger.debug("LaunchViewModel read config $decodeView, $fps, $width, $height, $codecValue, $flexibleValue")
                    // Width is read but not part of this check; when any of the other four is
                    // still zero, detection runs again instead.
                    if (codecValue != 0 && fps != 0 && height != 0 && flexibleValue != 0) {
                        // In type two with useConfigOne set, the stored values are not applied, so
                        // the cloud values applied earlier stay in effect.
                        if (VideoConfig.isTypeTwo) {
                            if (!VideoConfig.useConfigOne) {
                                applyDecoderConfig(
                                    fps,
                                    codecValue,
                                    height,
                                    flexibleValue,
                                    2,
                                    if (decodeView == "surface_view") 1 else 2
                                )
                            }
                        } else {
                            applyDecoderConfig(
                                fps,
                                codecValue,
                                height,
                                flexibleValue,
                                2,
                                if (decodeView == "surface_view") 1 else 2
                            )
                        }
                        if (VideoConfig.isTypeThree) {
                            setUiVisible(LaunchState.MINI_BLACK_TIPS)
                        } else {
                            continueLaunch()
                        }
                    } else {
                        runAdapterDetect()
                    }
                } else {
                    // With features disabled, the pipeline check and view setting run only when a
                    // view preference is stored, and the decode test always runs before launching.
                    if (_settings.getExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "view") != "") {
                        runBlockPipelineCheck()
                        applyViewSetting()
                    }
                    runDecodeTest()
                    updateDecodeInfo()
                    continueLaunch()
                }
            }
        } else {
            runLaunchFlow()
        }
    }
}
