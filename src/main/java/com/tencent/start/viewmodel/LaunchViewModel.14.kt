package com.tencent.start.viewmodel

import android.os.ConditionVariable
import app.input.SdkBridge
import com.tencent.start.app.config.AdapterResources
import app.config.AppSettings
import app.config.ChannelConfig
import app.decode.DecodePerfTest
import com.tencent.start.common.utils.TvDeviceUtil
import app.download.SessionListener
import app.viewmodel.BaseViewModel
import com.tencent.start.log.Logger
import com.tencent.start.sdk.listener.CGDecodePerformanceListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.float
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import org.koin.core.KoinComponent

class LaunchViewModel : BaseViewModel(), SessionListener, KoinComponent {

    private val cancelled = AtomicBoolean(false)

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

        // The map is filled with zeros first so every early return hands back a complete set of
        // keys that all read as no result.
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

        // Texture view is refused on two named models by returning the zero result before any test
        // runs.
        if ((view == "texture_view")
            && TvDeviceUtil.isXiaoMi()
        ) {
            if (TvDeviceUtil.getModel(context()).toLowerCase(Locale.ROOT) == "mitv3s-48"
                || TvDeviceUtil.getModel(context()).toLowerCase(Locale.ROOT) == "mitv3s-43"
            ) {
                Logger.info("LaunchViewModel detectAbility textureview unsupport")
                return result
            }
        }

        // For codec 1 and codec 2, a 1080-line height needs the extra high-resolution flag. Any
        // other codec is assumed to be supported.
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

        val lock = ConditionVariable()
        // The view type has to be set on the main thread, and the test is then handed to the work
        // dispatcher so it doesn't block the UI.
        scope().launch(Dispatchers.Main) {
            setUiVisible(LaunchState.ADAPTER_VIEW)
            when (view) {
                "surface_view" -> with(getDecodeView()) {
                    this?.run { setType(2) }
                }
                "texture_view" -> with(getDecodeView()) {
                    this?.run { setType(1) }
                }
                else -> Logger.error("LaunchViewModel detectAbility view is null")
            }

            // The decode test itself runs off the main thread
            scope().launch(ChannelConfig.workDispatcher) {
                // Each early exit opens the lock so the waiting caller resumes at once instead of
                // waiting for the timeout.
                if (!AdapterResources.checkResource(context())) {
                    Logger.info("LaunchViewModel no adapter resource")
                    lock.open()
                    return@launch
                }

                // When the launch flag is already set, the test is skipped and the lock is never
                // opened, which again leaves the caller to wait for the timeout.
                if (!getLaunchFlag().get()) {
                    try {
                        val file = File(path)
                        val inputStream: InputStream = FileInputStream(file)
                        val outStream = ByteArrayOutputStream()
                        // The buffer is sized from available(), so an empty file gives a
                        // zero-length buffer and an empty test payload. The last read fills this
                        // same buffer, and outStream is never used afterwards.
                        val buffer = ByteArray(inputStream.available())
                        var len: Int
                        while (inputStream.read(buffer).also { len = it } != -1) {
                            outStream.write(buffer, 0, len)
                        }
                        inputStream.close()
                        val buff = buffer

                        // If there is no decode view, no test starts and nothing opens the lock,
                        // so the caller waits for the full timeout.
                        getDecodeView()?.let { decodeView ->
                            Logger.info("LaunchViewModel detectAbility start $path:$view:$codec:$framerate:$width:$height:$flexibleRender")
                            val config = DecodePerfTest.PerfTestConfig()
                            config.testData = buff
                            config.width = width
                            config.height = height
                            // The codec value goes into loopCount, and flexibleRender goes into
                            // startFrame.
                            config.loopCount = codec
                            config.frameRate = framerate
                            config.startFrame = flexibleRender
                            // Example: with detectDuration of 10 and a framerate of 30, durationMs
                            // is 300.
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
                                        // A missing key throws on the !! and runCatching swallows
                                        // it, so the counters assigned before that key keep their
                                        // parsed values while the rest stay zero. The lock is
                                        // opened either way.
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
                        // Only the message is rewrapped in a new Exception here, so the original
                        // stack trace is not posted.
                        getKoin().rootScope.get<SdkBridge>().postCatchedException(Exception(e.message))
                        lock.open()
                    }
                }
            }
        }

        // The caller blocks here until a test callback, the resource check or an exception handler
        // opens the lock, or until the connect timeout plus 5000 ms passes. On timeout the test is
        // stopped and the counters keep whatever values they had, usually the zero defaults.
        if (!cancelled.get() && !lock.block(AppSettings.connectTimeoutMs + 5000)) {
            DecodePerfTest.stopTest()
            Logger.info("LaunchViewModel detectAbility end view:$view code::$codec fps:$framerate width:$width height:$height flexibleRender:$flexibleRender timeout")
        }

        val report = hashMapOf<String, String>()
        report["deviceType"] = TvDeviceUtil.getDeviceType(context()).toString()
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
        // The report is always sent, even after a timeout or failure, so zero values are reported
        // as well.
        reporter().reportResult(27217, 0, report)

        if (ChannelConfig.debugMode) {
            val current =
                "当前测试结果为view:$view code::$codec fps:$framerate width:$width height:$height flexibleRender:$flexibleRender###avgFrame:$avgFrame avgRealDecodeTime:$avgRealDecodeTime avgRenderFrame:$avgRenderFrame" +
                    " avgRenderTime:$avgRenderTime avgDecodeExceptTunFrameTime:$avgDecodeExceptTunFrameTime avgOutBitrate:$avgOutBitrate errorFrames:$errorFrames" +
                    "avgStoreFrame:$avgStoreFrame configLevel:$configLevel outFrames:$outFrames idrFrames:$idrFrames"
            // The debug text is appended, which assumes debugInfo already holds a non-null string.
            // A null value throws here.
            debugInfo.set("${debugInfo.get()!!}\r\n$current")
        }

        Logger.info(
            "LaunchViewModel detectAbility end view:$view code::$codec fps:$framerate width:$width height:$height flexibleRender:$flexibleRender###avgFrame:$avgFrame avgRealDecodeTime:$avgRealDecodeTime avgRenderFrame:$avgRenderFrame" +
                " avgRenderTime:$avgRenderTime avgDecodeExceptTunFrameTime:$avgDecodeExceptTunFrameTime avgOutBitrate:$avgOutBitrate errorFrames:$errorFrames" +
                " avgStoreFrame:$avgStoreFrame configLevel:$configLevel outFrames:$outFrames idrFrames:$idrFrames"
        )
        // Too many error frames (20% of all expected frames) invalidates the result
        if (errorFrames >= detectDuration * framerate * 0.2) {
            avgFrame = 0F
            avgRealDecodeTime = 0F
        }
        // A zero decode time also makes the frame rate meaningless, so both values are treated as
        // failed together.
        if (avgRealDecodeTime == 0F) {
            avgFrame = 0F
        }
        // The errorFrames and avgRealDecodeTime checks above may have zeroed some values, so the
        // map is written again with the final figures.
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
        // The result is in range only when both checks pass: the frame rate is at least
        // swipeThreshold and the decode time is at most swipeLimit. Each bound is inclusive. The
        // !! fails if detectAbility did not populate these keys.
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
        // This compares pixel counts, not the two sides, so 2560x810 also counts as full HD. The
        // product can overflow for very large sizes.
        return width * height >= 1920 * 1080
    }

    /**
     * 判断当前分辨率是否在大于1920x1088以上
     */
    private fun isFullHdAlignedResolution(width: Int, height: Int): Boolean {
        // The 1088 height matches 1080 rounded up to a multiple of 16, so 1920x1080 itself returns
        // false here.
        return width * height >= 1920 * 1088
    }

}
