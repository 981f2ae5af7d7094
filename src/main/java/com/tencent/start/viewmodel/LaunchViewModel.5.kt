package com.tencent.start.viewmodel

import app.config.AppSettings
import app.download.SessionListener
import app.report2.StartReporter
import app.viewmodel.BaseViewModel
import com.tencent.start.sdk.IStartCGSettings
import common.log.Logger
import common.util.ErrorUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent

/**
 * Runs on-device playback probes that pick a render view, codec value and frame rate, then writes
 * the chosen probe result with writeConfig.
 */
class LaunchViewModel  :
    BaseViewModel(), KoinComponent,
    SessionListener {

    lateinit var cgSettings: IStartCGSettings

    companion object






    /**
     * Picks the 720p configuration. The two 60 fps SurfaceView baselines decide whether H264 or
     * H265 candidates are probed next, so only one codec family's candidates are invoked.
     */
    private fun adapterDetectOn720() {
        Logger.c("LaunchViewModel adapterDetectOn720")

        scope.launch(Dispatchers.Main) {
            StartReporter.a(sessionId2, 27218, extra = null)

            // Each callback runs a probe and returns its result map. A missing key gives null, and
            // the cast to a non-null HashMap then throws, ending the coroutine before any config
            // is written.
            val baseBofH264 = getCallbacks()["H264_SurfaceView_720_60_0"]?.invoke() as    HashMap<String, Any?>
            val baseBofH265 = getCallbacks()["H265_SurfaceView_720_60_0"]?.invoke() as    HashMap<String, Any?>


            // 基准H264优于H265时测试H264候选
            if (isBetterPerformance(baseBofH264, baseBofH265)) {
                // The countdown argument follows the codec family being probed: 1 on the H264
                // path, 2 on the H265 path.
                startCountdown(1)


                //拉起待测2，H264_TextureView
                val pro1Bof = getCallbacks()["H264_TextureView_720_60_0"]?.invoke() as HashMap<String, Any?>
                //拉起待测3，H264_SurfaceView
                val pro2Bof = getCallbacks()["H264_SurfaceView_720_60_1"]?.invoke() as HashMap<String, Any?>


                //拉起待测4，H264_SurfaceView
                val pro3Bof = getCallbacks()["H264_SurfaceView_720_50_0"]?.invoke() as HashMap<String, Any?>



                // 优先使用H264_TextureView@60
                if (isBetterPerformance(pro1Bof, baseBofH264)
                    && isBetterPerformance(pro1Bof, pro2Bof)
                    && isDecodeLagging(pro1Bof, pro3Bof)) {


                    // The 30 fps probe only runs when the result is out of range. Its return value
                    // is discarded, and the 60 fps result is still the one written below.
                    if(isPerformanceOutOfRange(pro1Bof)){
                        getCallbacks()["H264_TextureView_720_30_0"]?.invoke() as HashMap<String, Any?>
                    }
                    // The branches are tried in order: TextureView@60, the second SurfaceView@60
                    // probe, the baseline, then SurfaceView@50. Each of the first three must beat
                    // the others and also pass the isDecodeLagging check against the 50 fps probe.
                    startCountdown(1)
                    // TextureView
                    p2 = "texture_view"
                    width = 1280
                    height = 720
                    // The codec value differs between branches: this branch and the baseline and
                    // 50 fps branches use 1, while the second SurfaceView@60 branch uses 2. Keep
                    // each branch's value when editing.
                    codec = 1
                    frameRate = 60
                    // The config is written from the same probe map that won the comparison, so
                    // the stored stats match the chosen view and frame rate.
                    writeConfig(pro1Bof)

                    // Returning after writeConfig keeps later branches from overwriting p2, width,
                    // height, codec or frameRate.
                    return@launch


                }
                // 其次使用H264_SurfaceView@60
                else if (isBetterPerformance(pro2Bof, pro1Bof)
                    && isBetterPerformance(pro2Bof, baseBofH264)
                    && isDecodeLagging(pro2Bof, pro3Bof)) {


                    if(isPerformanceOutOfRange(pro2Bof)){
                        getCallbacks()["H264_SurfaceView_720_30_0"]?.invoke() as HashMap<String, Any?>
                    }
                    startCountdown(1)

                    // SurfaceView
                    p2 = "surface_view"
                    width = 1280
                    height = 720
                    codec = 2
                    frameRate = 60
                    writeConfig(pro2Bof)

                    return@launch

                }
                // 再次使用基准H264_SurfaceView@60
                else if (isBetterPerformance(baseBofH264, pro1Bof)
                    && isBetterPerformance(baseBofH264, pro2Bof)
                    && isDecodeLagging(baseBofH264, pro3Bof)) {

                    if(isPerformanceOutOfRange(baseBofH264)){
                        getCallbacks()["H264_SurfaceView_720_30_0"]?.invoke() as HashMap<String, Any?>
                    }
                    startCountdown(1)

                    // SurfaceView
                    p2 = "surface_view"
                    width = 1280
                    height = 720
                    codec = 1
                    frameRate = 60
                    writeConfig(baseBofH264)

                    return@launch


                }
                // 最后使用H264_SurfaceView@50
                else {
                    // This is the fallback when no 60 fps candidate wins all three comparisons.
                    // Its result is written even if it did not beat the others.
                    if(isPerformanceOutOfRange(pro3Bof)){
                        getCallbacks()["H264_SurfaceView_720_30_0"]?.invoke() as HashMap<String, Any?>
                    }
                    startCountdown(1)
                    // SurfaceView
                    p2 = "surface_view"
                    width = 1280
                    height = 720
                    codec = 1
                    frameRate = 50
                    writeConfig(pro3Bof)

                    return@launch

                }
            } else {
                // 否则测试H265候选
                startCountdown(2)


                //拉起待测2，H265_TextureView
                val pro1Bof = getCallbacks()["H265_TextureView_720_60_0"]?.invoke() as  HashMap<String, Any?>
                //拉起待测3，H265_SurfaceView
                val pro2Bof = getCallbacks()["H265_SurfaceView_720_60_1"]?.invoke() as    HashMap<String, Any?>


                //拉起待测4，H265_SurfaceView
                val pro3Bof = getCallbacks()["H265_SurfaceView_720_50_0"]?.invoke() as HashMap<String, Any?>

                // The countdown is called again here after the three H265 candidate probes, before
                // the comparisons run. The H264 path has no matching call.
                startCountdown(2)


                // This chain mirrors the H264 one. Any change to the selection order should be
                // made in both chains.
                if (isBetterPerformance(pro1Bof, baseBofH265)
                    && isBetterPerformance(pro1Bof, pro2Bof)
                    && isDecodeLagging(pro1Bof, pro3Bof)){

                    if(isPerformanceOutOfRange(pro1Bof)){
                        getCallbacks()["H265_TextureView_720_30_0"]?.invoke() as HashMap<String, Any?>
                    }
                    startCountdown(2)

                    // TextureView
                    p2  = "texture_view"
                    width  = 1280
                    height  = 720
                    codec  = 1
                    frameRate  = 60
                    writeConfig(pro1Bof)

                    return@launch

                }

                else if (isBetterPerformance(pro2Bof, pro1Bof)
                    && isBetterPerformance(pro2Bof, baseBofH265)
                    && isDecodeLagging(pro2Bof, pro3Bof)) {



                    if(isPerformanceOutOfRange(pro2Bof)){
                        getCallbacks()["H265_SurfaceView_720_30_0"]?.invoke() as HashMap<String, Any?>
                    }

                    startCountdown(2)

                    // SurfaceView
                    p2  = "surface_view"
                    width  = 1280
                    height  = 720
                    codec  = 2
                    frameRate  = 60
                    writeConfig(pro2Bof)

                    return@launch

                }

                else if (isBetterPerformance(baseBofH265, pro1Bof)
                    && isBetterPerformance(baseBofH265, pro2Bof)
                    && isDecodeLagging(baseBofH265, pro3Bof)) {


                    if(isPerformanceOutOfRange(baseBofH265)){
                        getCallbacks()["H265_SurfaceView_720_30_0"]?.invoke() as HashMap<String, Any?>
                    }
                    startCountdown(2)

                    // SurfaceView
                    p2 = "surface_view"
                    width = 1280
                    height = 720
                    codec = 1
                    frameRate = 60
                    writeConfig(baseBofH265)

                    return@launch

                }
                // 最后使用H265_SurfaceView@50
                else {
                    if(isPerformanceOutOfRange(pro3Bof)){
                        getCallbacks()["H265_SurfaceView_720_30_0"]?.invoke() as HashMap<String, Any?>
                    }
                    startCountdown(2)

                    // SurfaceView
                    p2 = "surface_view"
                    width  = 1280
                    height  = 720
                    codec  = 1
                    frameRate  = 50
                    // There is no return here because this is the last statement in the launch
                    // block.
                    writeConfig(pro3Bof)
                }

            }
        }
    }

    /**
     * This is a cheaper probe sequence that starts from 30 fps baselines and tries at most one 50
     * fps step. It runs at most four probes in total.
     */
    private fun adapterDetectOnLowAndroid5() {
        Logger.c("LaunchViewModel adapterDetectOnLowAndroid5")

        scope.launch(Dispatchers.Main) {
            StartReporter.a(sessionId2, 27218, extra = null)
            val baseBofH264 =
                getCallbacks()["H264_SurfaceView_720_30_0"]?.invoke() as HashMap<String, Any?>
            val baseBofH265 =
                getCallbacks()["H265_SurfaceView_720_30_0"]?.invoke() as HashMap<String, Any?>


            // 基准H264优于H265时测试H264候选
            if (isBetterPerformance(baseBofH264, baseBofH265)) {
                startCountdown(1)
                //拉起待测2，H264_TextureView
                val pro1Bof = getCallbacks()["H264_TextureView_720_30_0"]?.invoke() as HashMap<String, Any?>
                // The 50 fps probe reuses whichever 30 fps view won: TextureView if it beat the
                // baseline, otherwise SurfaceView.
                if (isBetterPerformance(pro1Bof, baseBofH264)) {
                    val pro2Bof = getCallbacks()["H264_TextureView_720_50_0"]?.invoke() as HashMap<String, Any?>
                    // When isDecodeDegraded returns true for the 50 fps result compared with its
                    // 30 fps counterpart, 50 fps is written. Otherwise the 30 fps result is
                    // written.
                    val b = isDecodeDegraded(pro2Bof, pro1Bof)
                    if (b) {
                        startCountdown(1)
                        p2 = "texture_view"
                        width = 1280
                        height = 720
                        codec = 1
                        frameRate = 50
                        writeConfig(pro2Bof)

                        return@launch
                    } else {
                        startCountdown(1)
                        p2 = "texture_view"
                        width = 1280
                        height = 720
                        codec = 1
                        frameRate = 30
                        writeConfig(pro1Bof)
                        return@launch
                    }
                } else {

                    val pro2Bof = getCallbacks()["H264_SurfaceView_720_50_0"]?.invoke() as HashMap<String, Any?>
                    // The 50 fps SurfaceView probe is compared against the baseline, since the
                    // TextureView probe lost to it.
                    val b = isDecodeDegraded(pro2Bof, baseBofH264)
                    if (b) {
                        startCountdown(1)
                        p2 = "surface_view"
                        width = 1280
                        height = 720
                        codec = 1
                        frameRate = 50
                        writeConfig(pro2Bof)

                        return@launch
                    } else {
                        startCountdown(1)
                        p2 = "surface_view"
                        width = 1280
                        height = 720
                        codec = 1
                        frameRate = 30
                        writeConfig(baseBofH264)

                        return@launch
                    }
                }

            } else {
                // 否则测试H265候选
                startCountdown(2)

                //拉起待测2，H265_TextureView
                val pro1Bof = getCallbacks()["H265_TextureView_720_30_0"]?.invoke() as   HashMap<String, Any?>
                // This mirrors the H264 branch. codec is still 1 in every branch here, unlike
                // startCountdown, which uses 2.
                if (isBetterPerformance(pro1Bof, baseBofH265)) {
                    val pro2Bof = getCallbacks()["H265_TextureView_720_50_0"]?.invoke() as    HashMap<String, Any?>
                    val b = isDecodeDegraded(pro2Bof, pro1Bof)
                    if (b) {
                        startCountdown(2)
                        p2 = "texture_view"
                        width = 1280
                        height = 720
                        codec = 1
                        frameRate = 50
                        writeConfig(pro2Bof)

                        return@launch
                    } else {
                        startCountdown(2)
                        p2 = "texture_view"
                        width = 1280
                        height = 720
                        codec = 1
                        frameRate = 30
                        writeConfig(pro1Bof)

                        return@launch
                    }
                } else {
                    val pro2Bof = getCallbacks()["H265_SurfaceView_720_50_0"]?.invoke() as   HashMap<String, Any?>
                    val b = isDecodeDegraded(pro2Bof, baseBofH265)
                    if (b) {
                        startCountdown(2)
                        p2 = "surface_view"
                        width = 1280
                        height = 720
                        codec = 1
                        frameRate = 50
                        writeConfig(pro2Bof)

                        return@launch
                    } else {
                        startCountdown(2)
                        p2 = "surface_view"
                        width = 1280
                        height = 720
                        codec = 1
                        frameRate = 30
                        writeConfig(baseBofH265)

                        return@launch
                    }

                }
            }


        }

    }


    /**
     * Builds the decoder parameter string from the user agent and the strategy token, then stores
     * it under "setting"/"decoder_param".
     */
    private fun applyDecoderSetting() {
        val userAgent = AppSettings.userAgent

        // The token repeats its key before the value, and ErrorUtils.a receives it exactly as
        // written here.
        val oldValue = "kSetDisableStrategy:kSetDisableStrategy:1;"
        val newStr = ErrorUtils.a(userAgent, oldValue)
        // cgSettings is lateinit, so calling this before it is assigned throws
        // UninitializedPropertyAccessException.
        cgSettings.putExtra("setting", "decoder_param",newStr)
    }
}
