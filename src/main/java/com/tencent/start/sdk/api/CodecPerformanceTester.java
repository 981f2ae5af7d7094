/*
 * Chooses the video codec for a session by running a native decode benchmark on a bundled 1080p60
 * clip and caching the outcome in SharedPreferences. checkPerformance first asks native code for
 * the H.265 blacklist flag and a rule id. It returns a cached codec and result if both exist for
 * that rule; otherwise it tries H.265 and falls back to H.264. Every path stores the codec in
 * CGSettings and then calls onSuccess once. runDecodeTest loads the clip from assets and hands its
 * bytes to the native tester.
 */
package com.tencent.start.sdk.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.annotation.NonNull;

import com.tencent.start.sdk.jni.StartNativeManager;
import com.tencent.start.sdk.listener.CGBlackListListener;
import com.tencent.start.sdk.report.CGLogger;
import com.tencent.start.sdk.settings.CGSettings;
import com.tencent.start.sdk.utils.BuglyUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class CodecPerformanceTester{
    public static void checkPerformance(Context context, @NonNull CGBlackListListener resultCallback) {
        boolean inBlacklist = StartNativeManager.nativeCheckH265BlackList();
        int ruleId = StartNativeManager.nativeGetPerformanceRuleId();

        SharedPreferences sp = context.getSharedPreferences("StartSDK.cfg", 0);
        // The result key is per rule id (rule 5 gives "PerformanceTestResult_5") while the codec
        // key is shared, so a new rule id reruns the test even when a codec is already cached.
        String key = "PerformanceTestResult_" + ruleId; // codecRule对应的缓存key值
        int lastCodec = sp.getInt("PerformanceTestCodec", 0);
        int lastResult = sp.getInt(key, -999);
        // The defaults 0 and -999 mean "never written"; both values must be present for the cache
        // to be used, and the cached codec is then reported together with the cached result.
        if (lastCodec != 0 && lastResult != -999) {
            // 已有缓存的测试结果
            CGLogger.cglogi("[performanceTest] lastCodec=" + lastCodec + ", lastResult=" + lastResult);
            CGSettings.getInstance().putExtra("game", "video_codec", String.valueOf(lastCodec));
            resultCallback.onSuccess(lastCodec, lastResult, "get last perf result directly.");
            return;
        }

        // Writing H.264 with result 0 before the benchmark means that if the process dies inside
        // the native test, the next call finds a cache hit and skips the test instead of retrying
        // it.
        SharedPreferences.Editor editor = sp.edit();
        // 先写入默认值 (h264)
        editor.putInt("PerformanceTestCodec", 1);
        editor.putInt(key, 0);
        editor.apply();

        // H.265 is tried only on API 26 and above and only when native code does not blacklist the
        // device; any nonzero result falls through to the H.264 test.
        if(Build.VERSION.SDK_INT >= 26 && !inBlacklist) {
            String fileName = "decode_perf_1080_60.265";
            int codec = 2;
            int decoderResult = runDecodeTest(context, fileName, codec, 1920, 1080, 60);
            if (decoderResult == 0) {
                // 测试通过, 走h265
                editor.putInt("PerformanceTestCodec", 2);
                editor.putInt(key, 0);
                editor.apply();

                CGLogger.cglogi("[performanceTest] cache to use h265");
                CGSettings.getInstance().putExtra("game", "video_codec", String.valueOf(2));
                resultCallback.onSuccess(2, decoderResult, "performance test finish.");
                return;
            }
        }
        // 走h264
        String fileName = "decode_perf_1080_60.264";
        int codec = 1;
        // The H.264 result is cached and reported as it is, even when nonzero, so H.264 is the
        // final choice whenever H.265 is not taken.
        int decoderResult = runDecodeTest(context, fileName, codec, 1920, 1080, 60);
        editor.putInt("PerformanceTestCodec", 1);
        editor.putInt(key, decoderResult);
        editor.apply();

        CGLogger.cglogi("[performanceTest] cache to use h264");
        CGSettings.getInstance().putExtra("game", "video_codec", String.valueOf(1));
        resultCallback.onSuccess(1, decoderResult, "performance test finish.");
    }

    /**
     * Returns -1 when the asset cannot be opened or read, otherwise whatever the native decoder
     * test returns; width, height and framerate are passed straight through.
     */
    public static int runDecodeTest(Context context, String fileName, int codec, int width, int height, int framerate) {
        int decoderResult = -1;
        try {
            // 读取文件数据
            InputStream inputStream = context.getAssets().open(fileName);
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            int nRead = 0;
            int size = inputStream.available();
            byte[] nalData = new byte[size];
            while ((nRead = inputStream.read(nalData)) != -1) {
                buffer.write(nalData, 0, nRead);
            }
            inputStream.close();

            // 执行测试
            decoderResult = StartNativeManager.nativeDoDecodePerformanceTest(nalData, size, codec, width, height, framerate);
            CGLogger.cglogi("decode perf. result=" + decoderResult);

        } catch (IOException e) {
            BuglyUtils.postCatchedException(e);
        }
        return decoderResult;
    }
}
