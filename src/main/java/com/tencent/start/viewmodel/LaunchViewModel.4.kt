package com.tencent.start.viewmodel

import androidx.databinding.ObservableField
import app.config.AppSettings
import app.viewmodel.BaseViewModel
import app.report2.StartReporter
import app.download.SessionListener
import g.g.a.i_2
import i.b.c2
import i.b.f1
import kotlinx.coroutines.launch
import java.util.ArrayList
import org.koin.core.KoinComponent

class LaunchViewModel :
    BaseViewModel(),
    SessionListener,
    KoinComponent {

    /**
     * Handle to a coroutine job, kept so the caller can hold or cancel it.
     */
    var job: c2? = null
    val hintText: ObservableField<String> = ObservableField("")
    val areaText: ObservableField<String> = ObservableField<String>()

    val errorText: ObservableField<String> = ObservableField("")
    var areaCode: String? = null
    var appId3: String? = null
    val appId = "YOUR_APP_ID"
    val appId2 = "YOUR_SECOND_APP_ID"

    /**
     * Collects string keys. The list starts empty and is filled from outside this method.
     */
    val cacheKeys = ArrayList<String>()


    /**
     * Reads the 1080p decode test results and picks codec, view type,
     * resolution, stream index and frame rate, then writes the chosen result.
     */
    private fun adapterDetectOn1080() {
        i_2.c("LaunchViewModel adapterDetectOn1080")
        // All work runs inside one launched coroutine. Each outcome ends with return@launch, so
        // exactly one writeConfig call happens per run, unless a fetch throws or the baseline is
        // NaN.
        launchScope().launch(f1.f()) {

            // The report is sent before any result is read, so it is sent even when a later !!
            // throws.
            StartReporter.report(sessionId2, 27218)

            // Every result is fetched with !!, so a missing callback key or a null result throws
            // inside the coroutine and nothing is written. The H264 SurfaceView 1080p60 result is
            // the baseline that all three top-level branches test first.
            val h264_surfaceView_60 = callbacks["H264_SurfaceView_1080_60_0"]?.invoke()!!

            // The three top-level branches split on this baseline. This one runs when keyPrefix
            // reaches logcatLowMark and secondaryKey stays below alarmHighMark. The next one runs
            // when both marks are reached, and the last one when keyPrefix is under logcatLowMark.
            // If keyPrefix parses to NaN, no comparison holds: the coroutine ends without writing
            // a config. A non-numeric value makes toFloat throw NumberFormatException.
            if (
                h264_surfaceView_60[keyPrefix]!!.toFloat() >= AppSettings.logcatLowMark
                &&
                h264_surfaceView_60[secondaryKey]!!.toFloat() < AppSettings.alarmHighMark
            ) {
                val h265_surfaceView_60 = callbacks["H265_SurfaceView_1080_60_0"]?.invoke()!!
                // Only the two SurfaceView 1080p60 results are compared here, so this branch
                // always writes 1920x1080 at 60 fps with stream index 1. Only the codec changes
                // with the comparison.
                if (isBetterPerformance(h264_surfaceView_60, h265_surfaceView_60)) {
                    codecType = 1
                    viewType = "surface_view"
                    width = 1920
                    height = 1080
                    streamIndex = 1
                    frameRate = 60
                    writeConfig(h264_surfaceView_60)
                    return@launch
                }
                // If the H264 result does not win, H265 is written with the same resolution,
                // stream index and frame rate as the H264 case.
                codecType = 2
                viewType = "surface_view"
                width = 1920
                height = 1080
                streamIndex = 1
                frameRate = 60
                writeConfig(h265_surfaceView_60)
                return@launch
            }

            // Reached only when keyPrefix passes and secondaryKey is at or above alarmHighMark.
            // Both TextureView 1080p60 results are fetched before the split below, so both
            // callbacks run whichever way it goes.
            if (
                h264_surfaceView_60[keyPrefix]!!.toFloat() >= AppSettings.logcatLowMark
                &&
                h264_surfaceView_60[secondaryKey]!!.toFloat() >= AppSettings.alarmHighMark
            ) {
                val h264_textureView_60 = callbacks["H264_TextureView_1080_60_0"]?.invoke()!!
                val h265_textureView_60 = callbacks["H265_TextureView_1080_60_0"]?.invoke()!!

                // The 300.0 test needs both TextureView secondaryKey values above it. If either is
                // at or below 300.0, the TextureView results take the place of the SurfaceView
                // 60_0 ones as the candidates below.
                if (
                    h264_textureView_60[secondaryKey]!!.toDouble() > 300.0
                    && h265_textureView_60[secondaryKey]!!.toDouble() > 300.0
                ) {
                    val h265_surfaceView_60 = callbacks["H265_SurfaceView_1080_60_0"]?.invoke()!!
                    // Picks the codec first (1 for H264 results, 2 for H265). It then tries three
                    // options in fixed order: the 60_0 result at stream index 1, then the 60_1
                    // result at stream index 2, then the 50_0 result at 50 fps. The first option
                    // that wins both checks is written.
                    if (isDecodeRecovered(h264_surfaceView_60, h265_surfaceView_60)) {
                        codecType = 1
                        val h264_surfaceView_60_1 = callbacks["H264_SurfaceView_1080_60_1"]?.invoke()!!
                        val h264_surfaceView_50 = callbacks["H264_SurfaceView_1080_50_0"]?.invoke()!!
                        // Both checks must hold. isBetterPerformance compares against the
                        // alternate stream, and isDecodeLagging compares against the 50 fps run.
                        // Swapping the argument order changes which candidate is preferred.
                        if (isBetterPerformance(h264_surfaceView_60, h264_surfaceView_60_1)
                            && isDecodeLagging(h264_surfaceView_60, h264_surfaceView_50)
                        ) {
                            codecType = 1
                            viewType = "surface_view"
                            width = 1920
                            height = 1080
                            streamIndex = 1
                            frameRate = 60
                            writeConfig(h264_surfaceView_60)
                            return@launch
                        }
                        // Same pair of checks with the 60_1 result as the candidate. A 60_1 result
                        // is always paired with streamIndex 2, and a 60_0 or 50_0 result with
                        // streamIndex 1.
                        if (isBetterPerformance(h264_surfaceView_60_1, h264_surfaceView_60)
                            && isDecodeLagging(h264_surfaceView_60_1, h264_surfaceView_50)
                        ) {
                            codecType = 1
                            viewType = "surface_view"
                            width = 1920
                            height = 1080
                            streamIndex = 2
                            frameRate = 60
                            writeConfig(h264_surfaceView_60_1)
                            return@launch
                        }
                        // Fallback when neither 60 fps candidate passes. The config is written
                        // from the 50_0 result, so frameRate must stay 50 to match it.
                        codecType = 1
                        viewType = "surface_view"
                        width = 1920
                        height = 1080
                        streamIndex = 1
                        frameRate = 50
                        writeConfig(h264_surfaceView_50)
                        return@launch
                    }
                    // H265 mirrors the H264 block above. The codec is set before the inner checks
                    // and set again before each write.
                    codecType = 2
                    val h265_surfaceView_60_1 = callbacks["H265_SurfaceView_1080_60_1"]?.invoke()!!
                    val h265_surfaceView_50 = callbacks["H265_SurfaceView_1080_50_0"]?.invoke()!!
                    if (isBetterPerformance(h265_surfaceView_60, h265_surfaceView_60_1)
                        && isDecodeLagging(h265_surfaceView_60, h265_surfaceView_50)
                    ) {
                        codecType = 2
                        viewType = "surface_view"
                        width = 1920
                        height = 1080
                        streamIndex = 1
                        frameRate = 60
                        writeConfig(h265_surfaceView_60)
                        return@launch
                    }
                    if (isBetterPerformance(h265_surfaceView_60_1, h265_surfaceView_60)
                        && isDecodeLagging(h265_surfaceView_60_1, h265_surfaceView_50)
                    ) {
                        codecType = 2
                        viewType = "surface_view"
                        width = 1920
                        height = 1080
                        streamIndex = 2
                        frameRate = 60
                        writeConfig(h265_surfaceView_60_1)
                        return@launch
                    }
                    codecType = 2
                    viewType = "surface_view"
                    width = 1920
                    height = 1080
                    streamIndex = 1
                    frameRate = 50
                    writeConfig(h265_surfaceView_50)
                    // Only the H265 50 fps fallbacks in this alarmHighMark branch call
                    // applyFallback after writing. The H264 fallbacks and the other branches do
                    // not, so the write happens before it.
                    applyFallback()
                    return@launch
                }

                // Here the codec choice compares the two TextureView results. If it chooses
                // texture_view, the config is written from the TextureView result, while the other
                // two options still come from SurfaceView runs.
                if (isDecodeRecovered(h264_textureView_60, h265_textureView_60)) {
                    codecType = 1
                    val h264_surfaceView_60_1 = callbacks["H264_SurfaceView_1080_60_1"]?.invoke()!!
                    val h264_surfaceView_50 = callbacks["H264_SurfaceView_1080_50_0"]?.invoke()!!
                    // A TextureView candidate keeps streamIndex 1. The alternate 60_1 stream is
                    // only ever written as surface_view.
                    if (isBetterPerformance(h264_textureView_60, h264_surfaceView_60_1)
                        && isDecodeLagging(h264_textureView_60, h264_surfaceView_50)
                    ) {
                        codecType = 1
                        viewType = "texture_view"
                        width = 1920
                        height = 1080
                        streamIndex = 1
                        frameRate = 60
                        writeConfig(h264_textureView_60)
                        return@launch
                    }
                    if (isBetterPerformance(h264_surfaceView_60_1, h264_textureView_60)
                        && isDecodeLagging(h264_surfaceView_60_1, h264_surfaceView_50)
                    ) {
                        codecType = 1
                        viewType = "surface_view"
                        width = 1920
                        height = 1080
                        streamIndex = 2
                        frameRate = 60
                        writeConfig(h264_surfaceView_60_1)
                        return@launch
                    }
                    codecType = 1
                    viewType = "surface_view"
                    width = 1920
                    height = 1080
                    streamIndex = 1
                    frameRate = 50
                    writeConfig(h264_surfaceView_50)
                    return@launch
                }
                // H265 counterpart of the TextureView-based H264 choice above.
                codecType = 2
                val h265_surfaceView_60_1 = callbacks["H265_SurfaceView_1080_60_1"]?.invoke()!!
                val h265_surfaceView_50 = callbacks["H265_SurfaceView_1080_50_0"]?.invoke()!!
                if (isBetterPerformance(h265_textureView_60, h265_surfaceView_60_1)
                    && isDecodeLagging(h265_textureView_60, h265_surfaceView_50)
                ) {
                    codecType = 2
                    viewType = "texture_view"
                    width = 1920
                    height = 1080
                    streamIndex = 1
                    frameRate = 60
                    writeConfig(h265_textureView_60)
                    return@launch
                }
                if (isBetterPerformance(h265_surfaceView_60_1, h265_textureView_60)
                    && isDecodeLagging(h265_surfaceView_60_1, h265_surfaceView_50)
                ) {
                    codecType = 2
                    viewType = "surface_view"
                    width = 1920
                    height = 1080
                    streamIndex = 2
                    frameRate = 60
                    writeConfig(h265_surfaceView_60_1)
                    return@launch
                }
                codecType = 2
                viewType = "surface_view"
                width = 1920
                height = 1080
                streamIndex = 1
                frameRate = 50
                writeConfig(h265_surfaceView_50)
                applyFallback()
                return@launch
            }

            // Reached when the H264 SurfaceView baseline is under logcatLowMark. The H265
            // SurfaceView result decides the path: it can lead to 1080p if it passes the mark
            // itself, or else the config drops to 1280x720.
            if (
                h264_surfaceView_60[keyPrefix]!!.toFloat() < AppSettings.logcatLowMark
            ) {
                val h265_surfaceView_60 = callbacks["H265_SurfaceView_1080_60_0"]?.invoke()!!
                // If both SurfaceView 1080p60 secondaryKey values exceed 300.0, the config goes
                // straight to 720p. It does not check the H265 keyPrefix first.
                if (
                    h264_surfaceView_60[secondaryKey]!!.toDouble() > 300.0
                    && h265_surfaceView_60[secondaryKey]!!.toDouble() > 300.0
                ) {
                    val h264_textureView_60 = callbacks["H264_TextureView_1080_60_0"]?.invoke()!!
                    val h265_textureView_60 = callbacks["H265_TextureView_1080_60_0"]?.invoke()!!
                    if (isDecodeRecovered(h264_textureView_60, h265_textureView_60)) {
                        codecType = 1
                        val h264_textureView_60_720 =
                            callbacks["H264_TextureView_720_60_0"]?.invoke()!!
                        val h264_surfaceView_60_1_720 =
                            callbacks["H264_SurfaceView_720_60_1"]?.invoke()!!
                        val h264_surfaceView_50_720 =
                            callbacks["H264_SurfaceView_720_50_0"]?.invoke()!!
                        // Results are not used; the callbacks still run and must exist
                        callbacks["H264_SurfaceView_1080_30_0"]?.invoke()!!
                        callbacks["H264_TextureView_1080_30_0"]?.invoke()!!
                        if (isBetterPerformance(h264_textureView_60_720, h264_surfaceView_60_1_720)
                            && isDecodeLagging(h264_textureView_60_720, h264_surfaceView_50_720)
                        ) {
                            // checkParamMap decides only whether the matching 720p 30 fps callback
                            // runs. Its result is discarded, and the config written is the 60 fps
                            // result either way.
                            if (checkParamMap(h264_textureView_60_720)) {
                                callbacks["H264_TextureView_720_30_0"]?.invoke()!!
                            }
                            codecType = 1
                            viewType = "texture_view"
                            width = 1280
                            height = 720
                            streamIndex = 1
                            frameRate = 60
                            writeConfig(h264_textureView_60_720)
                            return@launch
                        }
                        if (isBetterPerformance(h264_surfaceView_60_1_720, h264_textureView_60_720)
                            && isDecodeLagging(h264_surfaceView_60_1_720, h264_surfaceView_50_720)
                        ) {
                            if (checkParamMap(h264_surfaceView_60_1_720)) {
                                callbacks["H264_SurfaceView_720_30_0"]?.invoke()!!
                            }
                            codecType = 1
                            viewType = "surface_view"
                            width = 1280
                            height = 720
                            streamIndex = 2
                            frameRate = 60
                            writeConfig(h264_surfaceView_60_1_720)
                            return@launch
                        }
                        // The 720p 50 fps fallback runs the SurfaceView 30 fps callback, because
                        // the fallback is always surface_view.
                        if (checkParamMap(h264_surfaceView_50_720)) {
                            callbacks["H264_SurfaceView_720_30_0"]?.invoke()!!
                        }
                        codecType = 1
                        viewType = "surface_view"
                        width = 1280
                        height = 720
                        streamIndex = 1
                        frameRate = 50
                        writeConfig(h264_surfaceView_50_720)
                        return@launch
                    }
                    // H265 720p, mirroring the H264 720p block. It uses the same three candidates
                    // and the same 30 fps side calls.
                    codecType = 2
                    val h265_textureView_60_720 =
                        callbacks["H265_TextureView_720_60_0"]?.invoke()!!
                    val h265_surfaceView_60_1_720 =
                        callbacks["H265_SurfaceView_720_60_1"]?.invoke()!!
                    val h265_surfaceView_50_720 =
                        callbacks["H265_SurfaceView_720_50_0"]?.invoke()!!
                    // Results are not used; the callbacks still run and must exist
                    callbacks["H265_SurfaceView_1080_30_0"]?.invoke()!!
                    callbacks["H265_TextureView_1080_30_0"]?.invoke()!!
                    if (isBetterPerformance(h265_textureView_60_720, h265_surfaceView_60_1_720)
                        && isDecodeLagging(h265_textureView_60_720, h265_surfaceView_50_720)
                    ) {
                        if (checkParamMap(h265_textureView_60_720)) {
                            callbacks["H265_TextureView_720_30_0"]?.invoke()!!
                        }
                        codecType = 2
                        viewType = "texture_view"
                        width = 1280
                        height = 720
                        streamIndex = 1
                        frameRate = 60
                        writeConfig(h265_textureView_60_720)
                        return@launch
                    }
                    if (isBetterPerformance(h265_surfaceView_60_1_720, h265_textureView_60_720)
                        && isDecodeLagging(h265_surfaceView_60_1_720, h265_surfaceView_50_720)
                    ) {
                        if (checkParamMap(h265_surfaceView_60_1_720)) {
                            callbacks["H265_SurfaceView_720_30_0"]?.invoke()!!
                        }
                        codecType = 2
                        viewType = "surface_view"
                        width = 1280
                        height = 720
                        streamIndex = 2
                        frameRate = 60
                        writeConfig(h265_surfaceView_60_1_720)
                        return@launch
                    }
                    if (checkParamMap(h265_surfaceView_50_720)) {
                        callbacks["H265_SurfaceView_720_30_0"]?.invoke()!!
                    }
                    codecType = 2
                    viewType = "surface_view"
                    width = 1280
                    height = 720
                    streamIndex = 1
                    frameRate = 50
                    writeConfig(h265_surfaceView_50_720)
                    return@launch
                }

                // The H265 baseline passes logcatLowMark although H264 did not. The codec is
                // chosen by comparing the two SurfaceView results, and the config stays at 1080p.
                if (
                    h265_surfaceView_60[keyPrefix]!!.toFloat() >= AppSettings.logcatLowMark
                ) {
                    if (isBetterPerformance(h265_surfaceView_60, h264_surfaceView_60)) {
                        codecType = 2
                        // In this path the three candidates are the TextureView 60_0, SurfaceView
                        // 60_1 and SurfaceView 50_0 results, in that order of preference.
                        val h265_textureView_60 = callbacks["H265_TextureView_1080_60_0"]?.invoke()!!
                        val h265_surfaceView_60_1 = callbacks["H265_SurfaceView_1080_60_1"]?.invoke()!!
                        val h265_surfaceView_50 = callbacks["H265_SurfaceView_1080_50_0"]?.invoke()!!
                        if (isBetterPerformance(h265_textureView_60, h265_surfaceView_60_1)
                            && isDecodeLagging(h265_textureView_60, h265_surfaceView_50)
                        ) {
                            codecType = 2
                            viewType = "texture_view"
                            width = 1920
                            height = 1080
                            streamIndex = 1
                            frameRate = 60
                            writeConfig(h265_textureView_60)
                            return@launch
                        }
                        if (isBetterPerformance(h265_surfaceView_60_1, h265_textureView_60)
                            && isDecodeLagging(h265_surfaceView_60_1, h265_surfaceView_50)
                        ) {
                            codecType = 2
                            viewType = "surface_view"
                            width = 1920
                            height = 1080
                            streamIndex = 2
                            frameRate = 60
                            writeConfig(h265_surfaceView_60_1)
                            return@launch
                        }
                        codecType = 2
                        viewType = "surface_view"
                        width = 1920
                        height = 1080
                        streamIndex = 1
                        frameRate = 50
                        writeConfig(h265_surfaceView_50)
                        return@launch
                    }
                    // H264 keeps the 1080p candidates when the H265 result does not win the
                    // comparison.
                    codecType = 1
                    val h264_textureView_60 = callbacks["H264_TextureView_1080_60_0"]?.invoke()!!
                    val h264_surfaceView_60_1 = callbacks["H264_SurfaceView_1080_60_1"]?.invoke()!!
                    val h264_surfaceView_50 = callbacks["H264_SurfaceView_1080_50_0"]?.invoke()!!
                    if (isBetterPerformance(h264_textureView_60, h264_surfaceView_60_1)
                        && isDecodeLagging(h264_textureView_60, h264_surfaceView_50)
                    ) {
                        codecType = 1
                        viewType = "texture_view"
                        width = 1920
                        height = 1080
                        streamIndex = 1
                        frameRate = 60
                        writeConfig(h264_textureView_60)
                        return@launch
                    }
                    if (isBetterPerformance(h264_surfaceView_60_1, h264_textureView_60)
                        && isDecodeLagging(h264_surfaceView_60_1, h264_surfaceView_50)
                    ) {
                        codecType = 1
                        viewType = "surface_view"
                        width = 1920
                        height = 1080
                        streamIndex = 2
                        frameRate = 60
                        writeConfig(h264_surfaceView_60_1)
                        return@launch
                    }
                    codecType = 1
                    viewType = "surface_view"
                    width = 1920
                    height = 1080
                    streamIndex = 1
                    frameRate = 50
                    writeConfig(h264_surfaceView_50)
                    return@launch
                }

                // Neither baseline passes logcatLowMark, and the secondaryKey values were not both
                // above 300.0, so the config always ends at 720p. Only the codec is chosen from
                // the 1080p SurfaceView comparison.
                if (isBetterPerformance(h264_surfaceView_60, h265_surfaceView_60)) {
                    codecType = 1
                    val h264_textureView_60_720 =
                        callbacks["H264_TextureView_720_60_0"]?.invoke()!!
                    val h264_surfaceView_60_1_720 =
                        callbacks["H264_SurfaceView_720_60_1"]?.invoke()!!
                    val h264_surfaceView_50_720 =
                        callbacks["H264_SurfaceView_720_50_0"]?.invoke()!!
                    // Results are not used; the callbacks still run and must exist
                    callbacks["H264_SurfaceView_1080_30_0"]?.invoke()!!
                    callbacks["H264_TextureView_1080_30_0"]?.invoke()!!
                    if (isBetterPerformance(h264_textureView_60_720, h264_surfaceView_60_1_720)
                        && isDecodeLagging(h264_textureView_60_720, h264_surfaceView_50_720)
                    ) {
                        if (checkParamMap(h264_textureView_60_720)) {
                            callbacks["H264_TextureView_720_30_0"]?.invoke()!!
                        }
                        codecType = 1
                        viewType = "texture_view"
                        width = 1280
                        height = 720
                        streamIndex = 1
                        frameRate = 60
                        writeConfig(h264_textureView_60_720)
                        return@launch
                    }
                    if (isBetterPerformance(h264_surfaceView_60_1_720, h264_textureView_60_720)
                        && isDecodeLagging(h264_surfaceView_60_1_720, h264_surfaceView_50_720)
                    ) {
                        if (checkParamMap(h264_surfaceView_60_1_720)) {
                            callbacks["H264_SurfaceView_720_30_0"]?.invoke()!!
                        }
                        codecType = 1
                        viewType = "surface_view"
                        width = 1280
                        height = 720
                        streamIndex = 2
                        frameRate = 60
                        writeConfig(h264_surfaceView_60_1_720)
                        return@launch
                    }
                    if (checkParamMap(h264_surfaceView_50_720)) {
                        callbacks["H264_SurfaceView_720_30_0"]?.invoke()!!
                    }
                    codecType = 1
                    viewType = "surface_view"
                    width = 1280
                    height = 720
                    streamIndex = 1
                    frameRate = 50
                    writeConfig(h264_surfaceView_50_720)
                    return@launch
                }
                // H265 at 720p. This follows the same candidate order and checkParamMap handling
                // as the H264 720p path above.
                codecType = 2
                val h265_textureView_60_720 = callbacks["H265_TextureView_720_60_0"]?.invoke()!!
                val h265_surfaceView_60_1_720 = callbacks["H265_SurfaceView_720_60_1"]?.invoke()!!
                val h265_surfaceView_50_720 = callbacks["H265_SurfaceView_720_50_0"]?.invoke()!!
                // Results are not used; the callbacks still run and must exist
                callbacks["H265_SurfaceView_1080_30_0"]?.invoke()!!
                callbacks["H265_TextureView_1080_30_0"]?.invoke()!!
                if (isBetterPerformance(h265_textureView_60_720, h265_surfaceView_60_1_720)
                    && isDecodeLagging(h265_textureView_60_720, h265_surfaceView_50_720)
                ) {
                    if (checkParamMap(h265_textureView_60_720)) {
                        callbacks["H265_TextureView_720_30_0"]?.invoke()!!
                    }
                    codecType = 2
                    viewType = "texture_view"
                    width = 1280
                    height = 720
                    streamIndex = 1
                    frameRate = 60
                    writeConfig(h265_textureView_60_720)
                    return@launch
                }
                if (isBetterPerformance(h265_surfaceView_60_1_720, h265_textureView_60_720)
                    && isDecodeLagging(h265_surfaceView_60_1_720, h265_surfaceView_50_720)
                ) {
                    if (checkParamMap(h265_surfaceView_60_1_720)) {
                        callbacks["H265_SurfaceView_720_30_0"]?.invoke()!!
                    }
                    codecType = 2
                    viewType = "surface_view"
                    width = 1280
                    height = 720
                    streamIndex = 2
                    frameRate = 60
                    writeConfig(h265_surfaceView_60_1_720)
                    return@launch
                }
                if (checkParamMap(h265_surfaceView_50_720)) {
                    callbacks["H265_SurfaceView_720_30_0"]?.invoke()!!
                }
                codecType = 2
                viewType = "surface_view"
                width = 1280
                height = 720
                streamIndex = 1
                frameRate = 50
                writeConfig(h265_surfaceView_50_720)
                return@launch
            }
        }
    }

    companion object

}
