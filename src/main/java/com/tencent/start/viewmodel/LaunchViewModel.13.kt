package com.tencent.start.viewmodel

import android.os.Build
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.tencent.start.R
import com.tencent.start.common.utils.TvDeviceUtil
import com.tencent.start.sdk.IStartCGSettings
import app.config.AppSettings
import app.config.VideoConfig
import g.g.a.Logger
import app.ui.click.GuardedClick
import app.device.LoginErrorHandler
import app.download.SessionListener
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent

class LaunchViewModel : BaseViewModel(), SessionListener, KoinComponent {

    companion object

    private val cgSettings: IStartCGSettings

    private var gameId: String? = null

    private var areaCode: String? = null

    private var countdownJob: Job? = null

    private var isCodec2Supported = false

    private var isAvc3Supported = false

    private var isCodec2Supports1080p = false

    private var isTvSupports1080p = false

    private val avgRealDecodeTimeKey: String

    val errorCode2 = ObservableInt()

    val cgErrorExtraCode = ObservableInt()

    val cgErrorMsgCode = ObservableInt()

    val cgErrorCode = ObservableField<String>()

    val cloudConfigStepState = ObservableField<GuardedClick>()

    val cancelCommand2 = ObservableField<GuardedClick>()

    val bandwidthCommand = ObservableField<GuardedClick>()

    val delayCommand = ObservableField<GuardedClick>()

    val blockPipeLineStepState = ObservableField<GuardedClick>()

    val changedCommand = ObservableField<GuardedClick>()

    val clickCallback = ObservableField<GuardedClick>()

    val changedCallback = ObservableField<GuardedClick>()

    val clickCommand = ObservableField<GuardedClick>()

    private fun startCountdown(countdown: Int) {
        // A countdown already running is never restarted; a second call with a new value is
        // ignored until countdownJob is cleared elsewhere.
        if (null == countdownJob) {
            countdownJob = viewModelScope.launch(Dispatchers.Main) {
                countdownSeconds = countdown
                while (countdownSeconds > 0) {
                    // Example: 125 seconds shows as 2 minutes 5 seconds; below 60 only seconds are
                    // shown.
                    val m = countdownSeconds / 60
                    val s = countdownSeconds % 60

                    if (m > 0) {
                        countdownText.set(context.getString(R.string.time_format_m_s, m, s))
                    } else {
                        countdownText.set(context.getString(R.string.time_format_s, s))
                    }

                    delay(1000)
                    countdownSeconds = countdownSeconds - 1
                }

                // Reached only when the countdown runs out, so the overtime result is reported
                // before the queue is shown as missed.
                val eventValMap = mapOf("result" to "finish", "action" to "overtime")
                reporter.reportResult(
                    27209,
                    0,
                    eventValMap
                )
                setUiVisible(LaunchState.QUEUE_MISSED)
            }
        }
    }

    private fun specifyConfig(
        fpsValue: Int,
        codecValue: Int,
        resolutionValue: Int,
        clientCapability: Int,
        adapterState: Int,
        toastValue: Int
    ) {
        Logger.c("LaunchViewModel specifyConfig $fpsValue $codecValue $resolutionValue $clientCapability $adapterState $toastValue")

        // Adapter states 1 and 2 both force the "change_down" overrides; the flag is stored
        // globally in VideoConfig, not only for this launch.
        VideoConfig.forced = adapterState == 2 || adapterState == 1

        var fps = fpsValue
        var codec = codecValue
        var resolution = resolutionValue
        var render = clientCapability
        if (VideoConfig.forced) {
            val keyValueExtra = cgSettings.getExtra("change_down", "fps")
            fps = if (keyValueExtra.isNotEmpty()) {
                // toInt throws NumberFormatException on a non-numeric extra; only empty strings
                // fall back to the given value.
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
            // The flexible override is gated on the forced resolution extra being non-empty, not
            // on the flexible extra itself; with no resolution override, "flexible" is ignored
            // even when set to "1".
            if (keyValueExtra2.isNotEmpty()) {
                if (keyValueExtra3 == "1") {
                    render = 2
                }
            }
        }

        // 处理codec2
        if (2 == codec) {
            // Codec 2 falls back to 1 when unsupported, and this must happen before the 1080p
            // check so that check uses the capabilities of the codec actually sent.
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
        // Checks the incoming resolutionValue, not the possibly forced resolution, so a forced
        // value of 1080 or more is kept even when the device cannot decode 1080p.
        if (1080 <= resolutionValue && unsupported1080p) {
            resolution = 720
        }

        // 测试高帧率策略
        if (gameId == "200061" &&
            fps % 30 != 0
        ) {
            // Only 50 fps reaches this branch as a special case; other rates not divisible by 30,
            // such as 45, pass through unchanged. Example: 50 fps on Android 5 or higher with
            // toastValue 1 becomes 60 fps with render 2, otherwise 30 fps with render 1.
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
        // Any tunnel_mode other than "open" or "close" leaves the decoder parameters as they are.
        cgSettings.getExtra("user_debug", "tunnel_mode")?.let { modeString ->
            when (modeString) {
                "open" -> {
                    newDecoderParamLocal =
                        if (decoderParamLocal.contains("feature-tunneled-playback")) {
                            // The dots in the pattern are escaped so they match literally; only
                            // the digits after kSetHWSpecificDataInt are rewritten, so an existing
                            // entry is replaced rather than appended twice.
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
        // The flexible-render flag is always appended, so a render value of 1 or 2 adds an entry
        // even if the base parameters already contain one; any other value adds nothing.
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
        setUiVisible(LaunchState.NETWORK_BANDWIDTH_ERROR)

        errorCode2.set(errorCode)
        cgErrorExtraCode.set(errorExtraCode)
        cgErrorMsgCode.set(errorMsg)

        val context = this.context
        // Looks up the exact (extra code, message) pair first, then the extra code's default
        // entry, and only then falls back to a generic message.
        var errMsgID =
            LoginErrorHandler.extraErrorMessageKeys[Pair(errorExtraCode, errorMsg)]
                ?: LoginErrorHandler.extraErrorMessageKeys[Pair(
                    errorExtraCode,
                    LoginErrorHandler.DEFAULT_KEY
                )]
        // 展示指定引导页面
        if (null == errMsgID) {
            errMsgID =
                if (LoginErrorHandler.isNeedLoginRetry(
                        context,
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
        // Only strings containing the three-number placeholder are formatted, which keeps other
        // messages safe from stray format specifiers.
        if (errMsg.contains("%d-%d-%d")) {
            errMsg =
                String.format(errMsg, errorCode, errorExtraCode, errorMsg)
        }
        // Only the first line of the message is shown.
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
        // Every decode check uses !! and throws if either map lacks avgRealDecodeTimeKey. A zero
        // previous time means no sample, so no lag; a zero current time with a nonzero previous
        // one counts as lagging.
        if (lastStatsMap[avgRealDecodeTimeKey]!! == 0f) {
            return false
        }

        if (currentStatusMap[avgRealDecodeTimeKey]!! == 0f) {
            return true
        }

        // Example: with a low water mark of 5, a previous time of 12 and a current time of 10
        // count as lagging because 12 < 15.
        val isUnderDecodeLocal =
            lastStatsMap[avgRealDecodeTimeKey]!! < (currentStatusMap[avgRealDecodeTimeKey]!! + AppSettings.getLowWaterMark())

        return isUnderDecodeLocal
    }

    // 两次解码时间相同且为0时按系统版本判断，否则本次解码时间更长才为true
    private fun isDecodeStutter(
        lastStatsMap: HashMap<String, Float>,
        currentStatusMap: HashMap<String, Float>
    ): Boolean {
        // Equal zero readings count as a stutter only below Android O.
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

        val isStutterLocal =
            lastStatsMap[avgRealDecodeTimeKey]!! >= currentStatusMap[avgRealDecodeTimeKey]!!
        // True only when the current decode time is strictly longer than the previous one.
        return !isStutterLocal
    }

    private fun isDecodeDegraded(
        lastStatsMap: HashMap<String, Float>,
        currentStatusMap: HashMap<String, Float>
    ): Boolean {
        if (lastStatsMap[avgRealDecodeTimeKey]!! == 0f) {
            return false
        }

        if (currentStatusMap[avgRealDecodeTimeKey]!! == 0f) {
            return true
        }

        // Same as the lag check with a fixed margin of 30: previous 50 and current 25 gives 50 <
        // 55, so true.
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
}
