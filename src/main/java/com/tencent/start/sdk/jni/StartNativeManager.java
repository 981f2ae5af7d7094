/*
 * Binds the SDK's Java side to its native libraries: the static block loads them, and the static
 * native methods are the entry points into that code, passing strings, primitives, byte arrays and
 * Surfaces. The @Keep framework methods answer with device data from CGEnvInfo, MemoryMonitor, the
 * default Locale or a fresh UUID. They also relay strings to LocalSocketMessageTransfer,
 * PersistentConnectionService or the default EventBus. Loading must succeed before any native
 * call, and below API 21 the media libraries are loaded only when nativeInitWrapper is called with
 * flags 4. The only shared state is remoteInputButtons, which turns whole button snapshots into
 * per-button change events.
 */
package com.tencent.start.sdk.jni;

import android.os.Build;
import android.view.Surface;

import androidx.annotation.Keep;

import com.tencent.start.sdk.StartSDK;
import com.tencent.start.sdk.envinfo.CGEnvInfo;
import com.tencent.start.sdk.ipc.LocalSocketMessageTransfer;
import com.tencent.start.sdk.ipc.PersistentConnectionService;
import com.tencent.start.sdk.memory.MemoryMonitor;

import java.util.Locale;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * Unless a library registers its methods explicitly, JNI links each native method through this
 * class's package, class name and method name. Renaming or moving the class therefore makes native
 * calls fail with UnsatisfiedLinkError.
 */
public class StartNativeManager {

    static {
        // On API 21 and above, the three media libraries load before startlib; below that, they
        // wait for nativeInitWrapper with flags 4. A failed load throws out of class
        // initialization, and after that no member of this class can be used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            System.loadLibrary("VideoEngine");
            System.loadLibrary("oboe");
            System.loadLibrary("fdk_aac");
        }
        // startlib is loaded on every API level and always last, so on API 21+ the media libraries
        // are already in the process when it loads.
        System.loadLibrary("startlib");
    }

    /**
     * Calling this directly skips the extra library loading that nativeInitWrapper does below API
     * 21 for flags 4. Each native method links on its first call and throws UnsatisfiedLinkError
     * if no loaded library provides it.
     */
    public static native String nativeInit(String args, int text, int authType, String authCode);

    public static native String nativeGetStartSDKCommonHeaderEncryptText();

    public static native void nativeUnInit();

    public static native void nativeSetLogLevel(int level);

    public static native void nativeEnableInputDebugInformation(boolean enable);

    public static native void nativeClearUserReconnectInfo();

    public static native void nativeScheduleGame();

    public static native boolean nativeEnableMultiChannel(boolean enable, int channelId);

    public static native boolean nativeSetLocalSettings(String value, String key, String settings);

    public static native String nativeGetLocalSettings(String value, String key);

    public static native boolean nativeSetSettings(String value, String key, String settings);

    public static native void nativeStopGame(int stopStatus);

    public static native String nativeGetSDKVersion();

    public static native String nativeGetPayChannelConfig(String value);

    public static native String nativeGetStatisticInfo(String args, int text);

    public static native void nativeLogout();

    public static native void nativeHookMediaPlayerInvokeImpl();

    public static native String nativeHttpGet(String url, int timeout, int retryCount);

    public static native String nativeHttpPost(String args, String text, int authType,
            int authCode, int method, boolean success);

    public native static String nativeRequestAccountRecall(String openId, int text);

    public native static String nativeGetUserDialogList(String openId);

    public native static void nativeReportUserDialogExecute(String value, String openId, int text, String args);

    public native static String nativeRequestAuthByStartCode(String openId, String text);

    public native static boolean nativePlayGame();

    /**
     * This is overloaded with the next declaration. JNI tells overloads apart by signature, so
     * each form needs its own long-form native symbol or an explicit registration.
     */
    public native static int nativeResumeGame();

    public native static int nativeResumeGame(boolean force);

    public native static int nativeSuspendGame();


    public native static void nativeBeaconReport(String value, String openId);

    public native static void nativeSetStartGamepadMaxCount(int maxCount);

    public native static int nativeSendStartGamepadInOutEvent(int identifier, String value, boolean text,
            String openId);

    public native static void nativeSendStartGamepadAxisEvent(String identifier, int value, float text, float openId);

    public native static void nativeSendStartGamepadKeyEvent(String identifier, int value, boolean text);

    public native static void nativeSendStartGamepadEvent(
            String identifier, boolean[] value, float text, float openId, float axis1, float axis2, float axis3,
            float axis4);

    public native static void nativeSendStartGamepadDirectionEvent(
            String identifier, boolean up, boolean down, boolean left, boolean right);

    public native static void nativeSendStartGamepadTriggerEvent(String identifier, int offset, float button);

    public native static void nativeSendStartMouseKeyEvent(
            int key, boolean down, int x, int y, boolean relative);

    public native static void nativeSendStartMouseWheelEvent(float button, boolean axis);

    public native static void nativeSendStartMouseMoveEvent(int offset, int x, boolean y);

    public native static void nativeSendStartMouseMoveEvent2(
            int x, int y, int pivotX, int pivotY, boolean button);

    public native static void nativeSendStartMouseMoveDelta(int pivotX, int pivotY, boolean button);

    public native static void nativeSendStartMouseMoveDelta2(
            int pivotX, int pivotY, int width, int height, boolean axis);

    public native static void nativeSendStartKeyboardKeyEvent(
            int value, int modifiers, boolean text, int openId);

    public native static void nativeSendStartInputTextMessage(byte[] data, int length, boolean newline);

    public native static void nativeSendStartTouchKeyEvent(int key, boolean down, int x, int y);

    public native static void nativeSendStartTouchMoveEvent(int x, int y);


    public native static void nativeUpdateCursorPos(int x, int y);

    public native static boolean nativeGetIMEEnabled();

    public native static void nativeForceResetDecoder(int offset, int x, int y);

    public native static long nativeGetCurrentTickCount();

    public native static long nativeTimeNow();

    public native static void nativeSendSwitchGameVideo(int value, int playType, int buttonStatus);

    public native static String nativeRequestAuthBy3rdOpenIdGameId(
            String value, String openId, String text, String offset, String success);

    public native static String nativeRequestAuthByIdip(
            String value, String openId, String text, String offset);

    public native static String nativeRequestAuthByOpenIdGameId(
            String value, String openId, String offset);

    public native static String nativeRequestAuthByTourist(String openId, String text);

    public native static void nativeSendStartMultiTouchEvent(byte[] data, int length);

    public native static void nativeScheduleGameWithZoneId(String openId);

    public native static boolean nativeStartGame(
            String value, String openId, String offset, String success);

    public native static boolean nativeStartGameWithAuthInfo(
            String value, String offset, String success, String openId, String authType);

    public native static String nativeCheckCurrentAreaSupported();

    public native static boolean nativeCheckIfCanReconnect(String value, String openId);

    public native static boolean nativeReconnectGame(String value, String openId);

    public native static String nativeCheckCloudGameServiceAvailable(String value);

    public native static void nativeSetLogEnable(boolean enable);

    public native static void nativeSetLogFileEnable(boolean enable);

    public native static String nativeRequestStartLoginQRCode();

    public native static String nativeRequestTempTokenByCode(int text, String openId);

    public native static String nativeRequestAuthByPassword(String value, String openId, String text);

    public native static String nativeRequestAuthByQQCode(String value, String openId);

    public native static String nativeRequestAuthByWXCode(String value, String openId);

    public native static void nativeUpdateVipFlag(int visible);

    public native static String nativeRequestAuthByToken(String token);

    public native static String nativeRequestAuthByOpenId(String value, String openId);

    public native static String nativeRequestAuthByAuthCode(String token);

    public native static void nativeSendPersistentConnectionServiceData(int arg0, byte[] data, int length);

    public native static boolean nativeStartPersistentConnectionService();

    public native static void nativeStopPersistentConnectionService();

    public native static void nativeSendStrategyCenterQueryRequest(int arg0, byte[] data, int length);

    public native static boolean nativeSetSurface(Surface surface, int width, int height);

    public native static void nativeUpdateRenderTargetSize(int width, int height);

    public native static void nativeSendStartChannelData(int arg0, byte[] data, int length);

    public native static void nativeLog(int level, String tag, String message, int line, String function);

    public native static String nativeRequestGameList(
            String type, String value, String openId, String text, String success);

    public native static String nativeRequestGameZoneList(String type, boolean success);

    public native static String nativeGetStartProductList(String pay_product_id, String goodsId);

    public native static String nativeRequestMyGameList(
            String type, String value, String openId, String text, String success);

    public native static String nativeRequestGameStatus(String state);

    public native static String nativeRequestMyGameInfoByGameIds(
            String type, String value, String openId, String text,
            String success, String token);

    public static native String nativeCheckVersion();

    public static native String nativeGetStartUserInfo(String type, boolean openId);

    public static native String nativeGetStartUserTimeInfo(String type);

    public static native String nativeGetStartUserConsumeList(String type);

    public static native String nativeGetStartUserPresentActivityTime(String type);

    public static native String nativeGetStartUserTimeList(String type);

    public static native String nativeGetUrl(String arg0, int openId);

    public static native String nativeGetUrlWithAuth(String arg0, String args, int text);

    public static native void nativeSyncUserLoginInfo(String args);

    public static native int nativeGetPerformanceRuleId();

    public static native String nativeGetZones();

    public static native String nativeGetStartSDKHttpUA();

    public static native String nativeGetSettings(String type, String key);

    public static native boolean nativeCheckH265BlackList();

    public static native String nativeGetReportCommonParams();

    public static native boolean nativeStartGameWithZoneId(
            String identifier, String command, String data, String time, String zoneId);

    public static native String nativeGetMiniProgramQrCode(
            String appId, int type, String scene, String abTest, String strategyVersion, String components);

    public static native String nativeGetGameCloudSetting(String type, String key, String value);

    public static native void nativeAddStartCommonHeader(String key, String value);

    public static native void nativeRemoveStartCommonHeader(String key);

    public static native void nativeClearStartCommonHeader();

    public static native void nativeDoBandwidthTest();

    public static native int nativeDoDecodePerformanceTest(
            byte[] data, int width, int height, int flags, int frameRate, int bitRate);

    public static native String nativeDoDecodePerformanceTestWithSurface(
            Surface surface, byte[] data, int width, int height, int flags,
            int frameRate, int bitRate, int fps, int closedCaptionTracks, int fpsCorrectionMethod);

    public static native void nativeStopDoDecodePerformanceTest();

    public static native String nativeDoDetectDecodeAbility();

    public static native String nativeEncryptFeedbackParams(String params);

    /**
     * Overloaded like nativeResumeGame: the one-argument and two-argument forms are separate
     * native entry points with separate symbols.
     */
    public static native String nativeGetErrorCodeDesc(int module);

    public static native String nativeGetErrorCodeDesc(int module, int subCode);

    public static native String nativeGetInputState();

    public static native String nativeChildProtectJudgeLogin(String type, String arg, String value);

    public static native void nativeChildProtectReportExecute(String type, String openId, String text, String value, String value2);

    /**
     * Holds the last button state seen by frameworkOnRemoteInputEvent, one entry per index from 0
     * to 15, all false when the class loads. The array reference is final, but entries change
     * whenever a snapshot differs, and within this class only frameworkOnRemoteInputEvent writes
     * them. A pressed state therefore stays until a later snapshot clears it.
     */
    public static final boolean[] remoteInputButtons = new boolean[16];

    /**
     * Forwards all four arguments to nativeInit and returns its string. For example, on an API 19
     * device with flags 4 it loads VideoEngine, oboe and fdk_aac before init. With flags 2 on that
     * device, or with any flags on API 21+, it loads nothing and only calls nativeInit.
     */
    public static String nativeInitWrapper(String args, int flags, int titleId, String authCode) {
        // Below API 21 the media libraries are only loaded for this init mode
        if (flags == 4) {
            // On API 21+ the static block has already loaded these libraries. A repeated
            // System.loadLibrary of the same name in the same class loader is ignored, so calling
            // the wrapper twice does not load them again.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                System.loadLibrary("VideoEngine");
                System.loadLibrary("oboe");
                System.loadLibrary("fdk_aac");
            }
        }
        // The arguments pass through unchanged, and the native result string is returned as is, so
        // any error reporting lives in that string.
        return nativeInit(args, flags, titleId, authCode);
    }

    // #region FrameworkInterface

    @Keep
    public static float frameworkGetRamUsage() {
        // @Keep on each framework method preserves its name and signature through code shrinking,
        // so a lookup by name, as JNI does from native code, still resolves. This one returns
        // MemoryMonitor's float reading directly.
        return MemoryMonitor.getMemoryUsage();
    }

    @Keep
    public static float frameworkGetCPUUsage() {
        // Like the RAM reading, this returns MemoryMonitor's value with no scaling or caching in
        // this class.
        return MemoryMonitor.getCpuUsage();
    }

    @Keep
    public static String frameworkGetPlatformInformation() {
        // CGEnvInfo is reached through its singleton on every call, so each framework getter reads
        // its current state rather than a copy held here.
        return CGEnvInfo.getInstance().getPlatformInformation();
    }

    @Keep
    public static int frameworkGetNetType() {
        return CGEnvInfo.getInstance().getNetType();
    }

    @Keep
    public static int frameworkGetSubNetType() {
        return CGEnvInfo.getInstance().getSubNetType();
    }

    @Keep
    public static int frameworkGetSIMCardNum() {
        return CGEnvInfo.getInstance().getSIMCardNum();
    }

    @Keep
    public static String frameworkGetQIMEI() {
        return CGEnvInfo.getInstance().getDeviceId();
    }

    @Keep
    public static long frameworkGetNetWifiFrequency() {
        return CGEnvInfo.getInstance().getNetWifiFrequency();
    }

    @Keep
    public static String frameworkGetUUID() {
        // Each call returns a new random version-4 UUID in the 36-character hyphenated form, so
        // repeated calls never give a stable identifier.
        return UUID.randomUUID().toString();
    }

    @Keep
    public static String frameworkGetHttpUserAgent() {
        // Builds the user agent from CGEnvInfo's value followed by the default locale. For
        // example, an agent of UA with locale en_US gives "UA Language/en_US". A null agent would
        // appear as the text "null", since StringBuilder appends it that way.
        StringBuilder sb = new StringBuilder();
        sb.append(CGEnvInfo.getInstance().getHttpUserAgent());
        sb.append(" Language/");
        // The locale is read on every call, so a change of the default locale shows up in the next
        // user agent without further work.
        sb.append(Locale.getDefault().toString());
        return sb.toString();
    }

    @Keep
    public static int frameworkGetDeviceType() {
        return CGEnvInfo.getInstance().getDeviceType();
    }

    @Keep
    public static String frameworkGetTempDirectory() {
        return CGEnvInfo.getInstance().getTempDirectory();
    }

    @Keep
    public static String frameworkGetPersistentDirectory() {
        return CGEnvInfo.getInstance().getPersistentDirectory();
    }

    @Keep
    public static String frameworkGetPayChannel() {
        return CGEnvInfo.getInstance().getPayChannel();
    }

    @Keep
    public static void frameworkProcessVibration(int action, short lastError, short eventType) {
        // The action and both short values reach CGEnvInfo in the same order and unchanged; this
        // method adds no checks of its own.
        CGEnvInfo.getInstance().processVibration(action, lastError, eventType);
    }

    @Keep
    public static void frameworkSendCmdData(String s) {
        // The command relays hand their strings straight to static dispatchers and return nothing,
        // so no result or error flows back through these methods.
        LocalSocketMessageTransfer.postNativeMessage(s);
    }

    @Keep
    public static void frameworkSendPersistentConnectionCmdData(int channel, String openId, String cmd) {
        // The channel, openId and cmd values are forwarded to dispatchCommand in the order
        // received.
        PersistentConnectionService.dispatchCommand(channel, openId, cmd);
    }

    @Keep
    public static void frameworkSendPersistentConnectionStatusData(int status, String cmd) {
        // The status and cmd values go to dispatchStatus unchanged, separately from the command
        // path above.
        PersistentConnectionService.dispatchStatus(status, cmd);
    }

    @Keep
    public static void frameworkShowSoftInput(boolean show) {

    }

    @Keep
    public static void frameworkOnRemoteControlEvent(String params) {
        // Posts the raw parameter string as an event on the default EventBus.
        EventBus.getDefault().post(new StartSDK.EventRemoteControl(params));
    }

    @Keep
    public static void frameworkOnRemoteInputEvent(boolean[] buttonsDown) {
        int i;
        // Only the first buttonsDown.length entries are compared, so a shorter snapshot leaves
        // higher indices untouched, and a snapshot longer than 16 throws
        // ArrayIndexOutOfBoundsException at index 16. For example, with everything stored as
        // false, a snapshot with only index 3 true posts EventRemoteKeyInput(3, true) once, and
        // the same snapshot again posts nothing.
        for (i = 0; i < buttonsDown.length; i++) {
            if (buttonsDown[i] != remoteInputButtons[i]) {
                // The post happens before the stored entry is updated. A subscriber that is
                // delivered synchronously and reads remoteInputButtons still sees the old value
                // for this index.
                EventBus.getDefault().post(new StartSDK.EventRemoteKeyInput(i, buttonsDown[i]));

                remoteInputButtons[i] = buttonsDown[i];
            }
        }
    }

    @Keep
    public static void frameworkOnRemoteInputMouseEvent(int button) {
        // Unlike key input, every call posts an event, with no comparison against earlier calls,
        // so repeated identical buttons reach subscribers each time.
        EventBus.getDefault().post(new StartSDK.EventRemoteMouseKeyInput(button));
    }

    // #endregion
}
