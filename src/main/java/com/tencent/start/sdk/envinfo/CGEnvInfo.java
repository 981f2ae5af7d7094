/*
 * Holds the SDK's process-wide environment description: a singleton that stores the values given
 * to init, parses the auth JSON into override fields, and probes the device for its id, device
 * type and network type only when asked. Getters combine these stored overrides with live readings
 * from Build, system services and /proc or /sys files, most visibly in getPlatformInformation,
 * which writes them into one JSON string. init must run first, since nearly every probe reads the
 * stored context. processVibration uses the same context, the vibrate switch and the stored
 * deviceType to drive the system vibrator from motor strengths.
 */
package com.tencent.start.sdk.envinfo;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.webkit.WebSettings;

import com.tencent.beacon.event.open.BeaconReport;
import com.tencent.qimei.sdk.Qimei;
import com.tencent.start.sdk.util.InstanceHolder;
import com.tencent.start.sdk.util.NetworkTypeUtils;
import com.tencent.start.sdk.report.CGLogger;
import com.tencent.start.sdk.utils.BuglyUtils;

import compat.device.privacy.info.utils.DeviceModelUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class CGEnvInfo {
    /**
     * Shared holder for the single instance; getInstance goes through getOrCreate, and this create
     * override supplies a new CGEnvInfo with every field at its default below.
     */
    public static InstanceHolder<CGEnvInfo> mInstance = new InstanceHolder<CGEnvInfo>() {
        @Override
        public CGEnvInfo create(Object... args) {
            return new CGEnvInfo();
        }
    };

    public class EnvType {
        public static final int UNKNOWN = -1;
        public static final int DEBUG = 0;
        public static final int RELEASE = 1;
    }

    public class ClientType {
        public static final int PHONE = 0;
        public static final int PAD = 1;
        public static final int TYPE_2 = 2;
        public static final int TYPE_3 = 3;
        public static final int TV = 4;
    }

    /**
     * Stays UNKNOWN until init; isDebugEnv is true only for DEBUG.
     */
    public int envType = EnvType.UNKNOWN;
    public Context context;
    public String deviceId = "unknown";
    /**
     * Device category set by init or by collectDeviceType: 6 for television UI mode, 1 for desk UI
     * mode, 4 for an extra-large screen, 3 for a phone radio, 0 otherwise or when not yet known.
     */
    public int deviceType = 0;
    /**
     * Defaults to TV, so isTVDevice returns true before init replaces it.
     */
    public int clientType = ClientType.TV;
    /**
     * netType and subNetType are rewritten by collectNetworkType on every getNetType call;
     * getSubNetType only returns the last stored value, so call getNetType first to get a fresh
     * reading.
     */
    public int netType = 0;
    public int subNetType = 0;
    public String payChannel = "default";
    public String authInfo = null;
    public String appVersion = "unknown";

    /**
     * Overrides parsed from authInfo; while one is null, getPlatformInformation uses the device's
     * own Build value instead.
     */
    public String brandFromAuth = null;
    public String modelFromAuth = null;
    public String boardFromAuth = null;
    public String sysVersionFromAuth = null;
    /**
     * Unlike the overrides above, these default to "unknown" and have no device fallback, so they
     * are reported as "unknown" when the auth JSON lacks them.
     */
    public String macFromAuth = "unknown";
    public String ipFromAuth = "unknown";
    public String extraIdFromAuth = "unknown";
    public String supplyId = "start";
    public String source = "";
    public boolean vibrateEnable = true;

    public CGEnvInfo() {
    }

    public static CGEnvInfo getInstance() {
        return mInstance.getOrCreate();
    }

    /**
     * Stores every argument as given, then parses authInfo, which must be non-null; an empty
     * string leaves all auth fields at their defaults. The oaid becomes deviceId, so passing null
     * or "unknown" makes getDeviceId probe for an id later.
     */
    public void init(Context context, int envType, String supplyId, String payChannel, String authInfo,
                     String oaid, int deviceType, String source, int clientType, String appVersion) {
        this.envType = envType;
        this.context = context;
        this.payChannel = payChannel;
        this.authInfo = authInfo;
        this.deviceId = oaid;
        this.source = source;
        this.supplyId = supplyId;
        this.deviceType = deviceType;
        this.clientType = clientType;
        this.appVersion = appVersion;

        // Runs last, so the parsed auth fields are in place before any getter reads them.
        getEnvInfoFromAuthInfo(authInfo);
    }

    public void enableVibration(boolean enable) {
        vibrateEnable = enable;
    }

    public Context getContext() {
        return context;
    }

    public int getEnvType() {
        return envType;
    }

    public boolean isDebugEnv() {
        return envType == EnvType.DEBUG;
    }

    /**
     * 获取deviceId
     * 非空返回，否则取设备唯一标识
     *
     * @return deviceId
     */
    public String getDeviceId() {
        // deviceId is cached: a probe runs only while the id is empty or "unknown". A probe that
        // finds nothing leaves the field unchanged, so the next call probes again.
        if (isStringEmpty(deviceId) || deviceId.equals("unknown")) {
            collectDeviceId(context);
        }
        return deviceId;
    }

    public long getNetWifiFrequency() {
        // The utility's wifi frequency is multiplied by 1000 into a long, e.g. 5180 becomes
        // 5180000.
        return NetworkTypeUtils.getWifiFrequency(context) * 1000L;
    }

    public int getClientType() {
        return clientType;
    }

    public boolean isTVDevice() {
        // True when the probed device type is the television code 6 or when the client type given
        // to init is TV.
        return deviceType == 6 || clientType == ClientType.TV;
    }

    public int getDeviceType() {
        // Zero also means "not yet known", so a device that probes to 0 is probed again on every
        // call.
        if (deviceType == 0) {
            collectDeviceType(context);
        }

        return deviceType;
    }

    public int getNetType() {
        // Probes on each call instead of caching, so a network change shows up on the next call.
        collectNetworkType(context);
        return netType;
    }

    public int getSubNetType() {
        return subNetType;
    }

    public int getSIMCardNum() {
        return NetworkTypeUtils.getActiveSubscriptionCount(context);
    }

    public boolean isMobileDataUserEnable() {
        return NetworkTypeUtils.isDataEnabled(context);
    }

    public String getPayChannel() {
        return payChannel;
    }

    /**
     * Brand, model, version and board prefer the auth overrides, while manufacturer, hardware and
     * android_os always come from Build. A non-null context is needed for resolution and dpi. A
     * JSONException is reported, and the partly filled object is still returned.
     */
    public String getPlatformInformation() {
        JSONObject result = new JSONObject();
        try {
            result.put("brand", brandFromAuth != null ? brandFromAuth : Build.BRAND);
            result.put("model", modelFromAuth != null ? modelFromAuth : DeviceModelUtils.getModel());
            result.put("manufacturer", Build.MANUFACTURER);
            result.put("version", sysVersionFromAuth != null ? sysVersionFromAuth : Build.VERSION.RELEASE);
            result.put("board", boardFromAuth != null ? boardFromAuth : Build.BOARD);
            result.put("hardware", Build.HARDWARE);
            result.put("android_os", Build.VERSION.RELEASE);
            int[] resolution = getScreenResolution();
            // getScreenResolution puts height first, so a portrait screen 1080 wide and 2400 tall
            // is written as "2400x1080".
            result.put("resolution", resolution[0] + "x" + resolution[1]);
            result.put("dpi", context.getResources().getDisplayMetrics().densityDpi);
            // Only the model text is used; the second element of getCpuInfo is ignored here.
            result.put("cpu", getCpuInfo()[0]);
            int cpuCount = Runtime.getRuntime().availableProcessors();
            result.put("cpu_cores", cpuCount);
            result.put("cpu_max_freq", getMaxCpuFreq(cpuCount));
            result.put("gpu", "unknown");
            result.put("mem", getTotalMemory());
            result.put("source", source);
            result.put("mac", macFromAuth);
            result.put("ip", ipFromAuth);
            result.put("extraId", extraIdFromAuth);
            result.put("supplyId", supplyId);
            result.put("appVersion", appVersion);
        } catch (JSONException e) {
            BuglyUtils.postCatchedException(e);
        }

        return result.toString();
    }

    /**
     * Uses the WebView default user agent, or the http.agent system property when that call throws
     * or the platform is below API 17. Returns an empty string when no context is set.
     */
    public String getHttpUserAgent() {
        String userAgent = "";
        if (context == null) {
            return userAgent;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                userAgent = WebSettings.getDefaultUserAgent(context);
            } catch (Exception e) {
                userAgent = System.getProperty("http.agent");
            }
        } else {
            userAgent = System.getProperty("http.agent");
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0, length = userAgent.length(); i < length; i++) {
            char c = userAgent.charAt(i);
            if (c <= 0x1f || c >= 0x7f) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    public String getPersistentDirectory() {
        // Returns the fixed path "/files" when the singleton has no context; otherwise returns
        // this object's internal files directory.
        return getInstance().getContext() == null ?
                "/files" : getContext().getFilesDir().getPath();
    }

    public String getTempDirectory() {
        // Same pattern as getPersistentDirectory, using the app's cache directory or "/cache".
        return getInstance().getContext() == null ?
                "/cache" : getContext().getCacheDir().getPath();
    }

    /**
     * 判断字符串是否为空
     *
     * @param str
     * @return boolean
     */
    private boolean isStringEmpty(String str) {
        return str == null || str.isEmpty();
    }

    /**
     * 获取设备类型
     * 更新成员变量deviceType
     */
    private void collectDeviceType(Context context) {
        int uiMode = -1;
        // Checks run from most to least specific: UI mode first (television gives 6, desk gives
        // 1), then screen size, then the phone radio. Without a UiModeManager the type is 0.
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        if (uiModeManager == null) {
            deviceType = 0;
        } else {
            uiMode = uiModeManager.getCurrentModeType();
            if (uiMode == Configuration.UI_MODE_TYPE_TELEVISION) {
                deviceType = 6;
            } else if (uiMode == Configuration.UI_MODE_TYPE_DESK) {
                deviceType = 1;
            } else {
                int layout = context.getResources().getConfiguration()
                        .screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
                // Only the size bucket above LARGE, i.e. XLARGE, gives 4; a LARGE screen goes on
                // to the radio check.
                if (layout > Configuration.SCREENLAYOUT_SIZE_LARGE) {
                    deviceType = 4;
                } else {
                    TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    // A device with no TelephonyManager or reporting PHONE_TYPE_NONE gets 0; any
                    // phone radio gives 3.
                    if (tm == null || tm.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE) {
                        deviceType = 0;
                    } else {
                        deviceType = 3;
                    }
                }
            }
        }

        CGLogger.cglogi("current device type is " + deviceType);
    }

    /**
     * 收集网络类型，更新成员变量netType和subNetType。
     *
     * @param context context
     */
    private void collectNetworkType(Context context) {
        // Maps the utility's network code to this class's netType, and only codes 2, 3, 4, 5 and 7
        // keep their detail in subNetType. For example, code 4 gives netType 1 with subNetType 4,
        // code 6 gives 2, code 1 gives 3, code 0 gives 0, and any other code gives 4.
        int netType = NetworkTypeUtils.getNetworkType(context);
        switch (netType) {
            case 1:
                subNetType = 0;
                this.netType = 3;
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 7:
                subNetType = netType;
                this.netType = 1;
                break;
            case 6:
                subNetType = 0;
                this.netType = 2;
                break;
            case 0:
                subNetType = 0;
                this.netType = 0;
                break;
            default:
                subNetType = 0;
                this.netType = 4;
                break;
        }
        CGLogger.cglogi("current net type is " + this.netType + ",subNetType is " + subNetType);
    }

    /**
     * 收集设备号，更新成员变量deviceId
     *
     * @param context
     */
    private void collectDeviceId(Context context) {
        // Fetches the Qimei from the Beacon report SDK under the given key string. Its getQimei16
        // value becomes deviceId only when it is non-empty; otherwise deviceId keeps its old
        // value.
        Qimei qimei = BeaconReport.getInstance().getQimei("YOUR_QIMEI_APP_KEY");
        String devId = null;
        if (qimei != null) {
            devId = qimei.getQimei16();
        }
        if (isStringEmpty(devId)) {
            return;
        }
        deviceId = devId;
        CGLogger.cglogi("collectDeviceId devId=" + deviceId);
    }

    /**
     * Reads the first two lines of /proc/cpuinfo. Element 0 joins every whitespace-separated token
     * from the third onward, each followed by a space, so "Processor : X Y" gives "X Y ". Element
     * 1 takes the third token of the second line. On an IOException the values built so far are
     * returned.
     */
    private String[] getCpuInfo() {
        String str2 = "";
        String[] cpuInfo = {"", ""};    //1-cpu型号  //2-cpu频率
        String[] arrayOfString;
        try {
            FileReader fr = new FileReader("/proc/cpuinfo");
            BufferedReader localBufferedReader = new BufferedReader(fr, 8192);
            str2 = localBufferedReader.readLine();
            arrayOfString = str2.split("\\s+");
            for (int i = 2; i < arrayOfString.length; i++) {
                cpuInfo[0] = cpuInfo[0] + arrayOfString[i] + " ";
            }
            str2 = localBufferedReader.readLine();
            arrayOfString = str2.split("\\s+");
            cpuInfo[1] += arrayOfString[2];
            localBufferedReader.close();
        } catch (IOException e) {
        }
        return cpuInfo;
    }

    /**
     * Reads cpuinfo_max_freq for cores 0 to numCores-1 and keeps the largest value, e.g. cores
     * reading 1804800 and 2419200 give 2419200. A core whose file is missing or unparsable is
     * passed to BuglyUtils and skipped. Returns 0 when no core can be read.
     */
    public static int getMaxCpuFreq(int numCores) {
        int result = 0;
        FileReader fr = null;
        BufferedReader br = null;
        for (int i = 0; i < numCores; i++) {
            try {
                fr = new FileReader("/sys/devices/system/cpu/cpu"
                        + i + "/cpufreq/cpuinfo_max_freq");
                br = new BufferedReader(fr);

                String text = br.readLine();
                int cur = text != null ? Integer.parseInt(text.trim()) : 0;

                result = cur > result ? cur : result;

            } catch (Exception e) {
                BuglyUtils.postCatchedException(e);
            } finally {
                if (fr != null) {
                    try {
                        fr.close();
                    } catch (IOException ioe) {
                    }
                }

                if (br != null) {
                    try {
                        br.close();
                    } catch (IOException ioe) {
                    }
                }
            }
        }

        return result >= 0 ? result : 0;
    }

    /**
     * Prefers the full physical display size, read by reflection through getRawWidth/getRawHeight
     * below API 17 and getRealSize from API 17 on. Any failure, or a zero dimension, falls back to
     * the DisplayMetrics size from the app resources. A context is required.
     */
    private int[] getScreenResolution() {
        int[] result = {0, 0};
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        int curWidth = 0;
        int curHeight = 0;
        if (Build.VERSION.SDK_INT < 17) {
            try {
                Method mGetRawW = Display.class.getMethod("getRawWidth");
                Method mGetRawH = Display.class.getMethod("getRawHeight");
                curWidth = (Integer) mGetRawW.invoke(display);
                curHeight = (Integer) mGetRawH.invoke(display);
            } catch (Exception ex) {
                BuglyUtils.postCatchedException(ex);
                curWidth = 0;
                curHeight = 0;
            }
        } else if (Build.VERSION.SDK_INT >= 17) {
            try {
                Point realPoint = new Point();
                Method method = Display.class.getMethod("getRealSize", Point.class);
                method.invoke(display, realPoint);
                curWidth = realPoint.x;
                curHeight = realPoint.y;
            } catch (Exception ex) {
                BuglyUtils.postCatchedException(ex);
                curWidth = 0;
                curHeight = 0;
            }
        }

        if (curWidth == 0 || curHeight == 0) {
            curWidth = context.getResources().getDisplayMetrics().widthPixels;
            curHeight = context.getResources().getDisplayMetrics().heightPixels;
        }

        // Height goes first: a display 1080 wide and 2400 tall yields {2400, 1080}.
        result[0] = curHeight;
        result[1] = curWidth;
        return result;
    }

    /**
     * Parses the first line of /proc/meminfo, normally "MemTotal: <n> kB", and converts kilobytes
     * to bytes, e.g. 3876540 kB gives 3969576960. Returns 0 for an empty file and -1 when the file
     * cannot be read.
     */
    private long getTotalMemory() {
        BufferedReader localBufferedReader;
        try {
            FileReader fr = new FileReader("/proc/meminfo");
            localBufferedReader = new BufferedReader(fr, 8192);
            String text = localBufferedReader.readLine();
            long res = text != null ? Integer.parseInt(text.split("\\s+")[1]) * 1024L : 0L;
            localBufferedReader.close();
            return res;
        } catch (IOException e) {
            return -1L;
        }
    }

    /**
     * Each key is read with getString, which throws when the key is missing. Fields assigned
     * before a missing key keep their parsed values, and the rest keep their defaults. The
     * "solution" key feeds the board and "xid" feeds the extra id.
     */
    private void getEnvInfoFromAuthInfo(String authInfo) {
        if (authInfo.isEmpty()) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(authInfo);
            brandFromAuth = jsonObject.getString("brand");
            modelFromAuth = jsonObject.getString("model");
            boardFromAuth = jsonObject.getString("solution");
            macFromAuth = jsonObject.getString("mac");
            ipFromAuth = jsonObject.getString("ip");
            extraIdFromAuth = jsonObject.getString("xid");
            sysVersionFromAuth = jsonObject.getString("sysversion");
        } catch (JSONException e) {
            BuglyUtils.postCatchedException(e);
        }
    }

    /**
     * Time in milliseconds of the last vibration that passed the throttle; it is only updated for
     * device types 3 and 6.
     */
    public long last = 0L;

    /**
     * Vibrates for 200 ms when the combined motor strength is above zero. On device types 3 and 6,
     * a call less than one second after the last accepted one is dropped. The throttle time is
     * updated before the context check.
     */
    public void processVibration(int playerIndex, short strLeftMotor, short strRightMotor) {
        if (!vibrateEnable) {
            return;
        }
        if (deviceType == 3 || deviceType == 6) {
            long now = System.currentTimeMillis();
            if (now - last < 1000) {
                return;
            }
            last = now;
        }
        CGLogger.cglogd("processVibration index=" + playerIndex
                + " l=" + strLeftMotor + " r=" + strRightMotor);
        if (context == null) {
            return;
        }

        // Each short is read as unsigned 0 to 65535, so -1 counts as 65535 and the sum ranges from
        // 0 to 131070.
        int segval = (strLeftMotor & 0xFFFF) + (strRightMotor & 0xFFFF);
        if (segval > 0) {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Scales the sum to an amplitude: 131070 gives 255, and a left strength of
                    // 16384 alone gives 16384*255/65535/2, about 31.9, which is cut to 31. A
                    // result of 0 is raised to 1 because createOneShot rejects an amplitude of 0,
                    // and the upper clamp keeps it at most 255.
                    int intensity = (int) (segval * 255 / 65535.f / 2.f);
                    intensity = intensity == 0 ? 1 : intensity;
                    intensity = intensity <= 255 ? intensity : 255;
                    vibrator.vibrate(VibrationEffect.createOneShot(200, intensity));
                } else {
                    vibrator.vibrate(200);
                }
            }
        }
    }
}
