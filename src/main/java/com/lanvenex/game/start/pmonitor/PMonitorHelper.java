/*
 * Configures and starts a privacy monitoring library once per process. initPMonitor guards the
 * setup with an atomic flag and hands off to initPMonitorImpl. initPMonitorImpl sets sampling, a
 * report server host built from the domain suffix and a protection level, then submits the
 * per-category access rules through the update methods. Only after all rules are submitted does it
 * build the MonitorConfig, call PrivacyMonitor.init, set device properties and enable the allow
 * policy. Each update method registers rules that map API identifiers in a category to an
 * AccessMode, and some rules also get a one-day cache expiry.
 */
package com.lanvenex.game.start.pmonitor;

import android.app.Application;
import android.os.Build;
import android.util.Log;

import app.privacy.monitor.core.PrivacyMonitor;
import app.privacy.monitor.core.config.MonitorConfig;
import app.privacy.monitor.core.config.log.LogLevel;
import app.privacy.monitor.core.network.NetworkConfig;
import app.access.policy.AccessMode;
import app.access.policy.CacheExpiry;
import app.access.policy.ProtectionLevel;
import app.privacy.monitor.support.callback.Logger;
import app.privacy.monitor.support.device.DeviceInfo;

import java.util.concurrent.atomic.AtomicBoolean;

public class PMonitorHelper {
    public static final String TAG = "PMonitorHelper";
    public static final String APP_KEY = "YOUR_APP_KEY";
    public static final String APP_ID  = "YOUR_APP_ID";
    public static final int MAX_GLOBAL_SAMPLE_COUNT = 40;
    public static final int MAX_REPORT_RATIO = 100;
    /**
     * The first initPMonitor call sets this to true before any setup runs. Later calls therefore
     * do nothing, even with different arguments, and a setup that throws is not retried through
     * initPMonitor.
     */
    public static AtomicBoolean mInited = new AtomicBoolean(false);

    public static final String PMONITOR_KEY_GUID = "guid";
    public static final String PMONITOR_KEY_DOMAIN_SUFFIX = "domain_suffix";

    /**
     * Passed to MonitorConfig.Builder.setLogger; every method has an empty body, so library
     * messages routed here produce no output despite the DEBUG log level.
     */
    public static Logger mLogger = new Logger() {
        @Override
        public void i(String tag, String msg) {
        }

        @Override
        public void i(String tag, String msg, Throwable tr) {
        }

        @Override
        public void d(String tag, String msg) {
        }

        @Override
        public void d(String tag, String msg, Throwable tr) {
        }

        @Override
        public void e(String tag, String msg) {
        }

        @Override
        public void e(String tag, String msg, Throwable tr) {
        }
    };


    /**
     * Only the call that flips mInited from false to true goes on. This method takes guid before
     * suffix while initPMonitorImpl takes suffix before guid, and the call below swaps them to
     * match.
     */
    public static void initPMonitor(Application application, String guid, String domainSuffix) {
        if (mInited.compareAndSet(false, true)) {
            Log.i(TAG, "initPMonitor guid: " + guid + ", suffix: " + domainSuffix);
            initPMonitorImpl(application, domainSuffix, guid);
        }
    }

    /**
     * Calling this directly skips the mInited guard. Sampling and rules are set on getRuleConfig()
     * before PrivacyMonitor.init, and properties and the allow policy are set after it.
     */
    public static void initPMonitorImpl(Application application, String domainSuffix, String guid) {

        // Global sampling is 0.001 with a limit of MAX_GLOBAL_SAMPLE_COUNT samples; the "before"
        // scene is sampled at rate 1 with limit 100, which matches MAX_REPORT_RATIO.
        PrivacyMonitor.getRuleConfig()
                .setSampleRate(0.001d, MAX_GLOBAL_SAMPLE_COUNT)
                .setSceneSampleRate("before", 1d, 100);

        // The host is a fixed label, a dot, then domainSuffix, followed by a trailing slash, so
        // domainSuffix has to be a bare domain with no scheme or slashes.
        NetworkConfig.setServerUrl("https://compliance-tdos." + domainSuffix + "/", false);

        PrivacyMonitor.getRuleConfig().setProtectionLevel(ProtectionLevel.BAN_NORMAL_NORMAL);

        // Contacts rules are submitted before mediaFile rules, and the two share one query
        // identifier.
        updateDeviceInfoRules();
        updateLocationRules();
        updateWifiRules();
        updateClipboardRules();
        updateInstalledAppListRules();
        updatePermissionRules();
        updateCameraRules();
        updateAudioRules();
        updateContactsRules();
        updateSensorRules();
        updateMediaFileRules();


        MonitorConfig config = new MonitorConfig.Builder(APP_ID, APP_KEY, application)
                .setEnabled(true)
                .setLogger(mLogger)
                .setLogLevel(LogLevel.DEBUG)
                .build()
                ;
        // 初始化 pmonitor
        PrivacyMonitor.init(config);
        PrivacyMonitor.setProperty(MonitorConfig.PropertyKey.APP_UNIQUE_ID, guid);
        PrivacyMonitor.setProperty(MonitorConfig.PropertyKey.SYS_BRAND, Build.BRAND);
        PrivacyMonitor.setProperty(MonitorConfig.PropertyKey.SYS_MODEL, DeviceInfo.getModel());
        // The SDK level is passed as decimal text, so API level 34 becomes "34".
        PrivacyMonitor.setProperty(MonitorConfig.PropertyKey.SYS_VERSION_INT, Integer.toString(Build.VERSION.SDK_INT));
        // Runs last, after init and the properties; setAllowPolicy(false) can be called later to
        // change it.
        setAllowPolicy(true);
    }

    /**
     * Forwards the flag unchanged; initPMonitorImpl calls it once with true.
     */
    public static void setAllowPolicy(boolean allowed) {
        PrivacyMonitor.setAllowPolicy(allowed);
    }

    public static void updateAudioRules() {
        // Puts the audio-record and media-recorder identifiers under "recorder" in one rule, so
        // they all share a single mode.
        PrivacyMonitor.getRuleConfig().newRule("recorder", "AR#STRT_REC", "AR#STRT_REC#M",
                        "MR#SET_AUD_SRC#I",
                        "MR#STRT"
                      )
                .setAccessMode(AccessMode.BACK_CACHE_ONLY_AND_FRONT_NORMAL).submit();

    }

    public static void updateCameraRules() {
        // The media-recorder video source identifier is grouped with the camera identifiers and
        // shares their mode.
        PrivacyMonitor.getRuleConfig().newRule("camera", "CAMM#OPN_CAM#SES",
                        "CAMM#OPN_CAM#SCH", "CAM#OPN", "CAM#OPN#I",
                        "MR#SET_VID_SRC#I"
                       )
                .setAccessMode(AccessMode.BACK_CACHE_ONLY_AND_FRONT_NORMAL).submit();

    }

    public static void updateClipboardRules() {
        PrivacyMonitor.getRuleConfig().newRule("clipboard", "CM#G_PRI_DESC")
                .setAccessMode(AccessMode.BACK_BAN_AND_FRONT_BAN).submit();
    }

    public static void updateContactsRules() {
        // The first identifier is also submitted by updateMediaFileRules under "mediaFile" with a
        // different mode, so review both methods when changing it.
        PrivacyMonitor.getRuleConfig().newRule("contact", "CR#QUERY_CON#U[SS[SS",
                "CR#QUERY_CON#U[SS[SSC", "CR#QUERY_CON#U[SBC"
                       )
                .setAccessMode(AccessMode.BACK_CACHE_ONLY_AND_FRONT_NORMAL).submit();

    }

    /**
     * Device identifiers are split into four rules so each group carries its own AccessMode;
     * moving an identifier between these calls changes its mode.
     */
    public static void updateDeviceInfoRules() {
        PrivacyMonitor.getRuleConfig().newRule("device", "BU#MODEL")
                .setAccessMode(AccessMode.BACK_STORAGE_AND_FRONT_STORAGE).submit();

        PrivacyMonitor.getRuleConfig().newRule("device", "TM#G_SID", "TM#G_DID", "TM#G_DID#I")
                .setAccessMode(AccessMode.BACK_STORAGE_AND_FRONT_STORAGE).submit();

        PrivacyMonitor.getRuleConfig().newRule("device", "SE#G_AID")
                .setAccessMode(AccessMode.BACK_CACHE_ONLY_AND_FRONT_STORAGE).submit();

        PrivacyMonitor.getRuleConfig().newRule("device", "TM#G_IM", "TM#G_IM#I", "TM#G_MID", "TM#G_MID#I", "TM#G_SIM_SE_NUM",
                "TM#G_SIM_OP", "BU#SER")
                .setAccessMode(AccessMode.BACK_BAN_AND_FRONT_BAN).submit();
    }

    public static void updateInstalledAppListRules() {
        PrivacyMonitor.getRuleConfig()
                .newRule("appinfo", "PM#G_IN_APPS", "PM#G_IN_PKGS",
                        "PM#QUERY_INT_ACT",
                        "PM#G_LAU_INT_FOR_PKG")
                .setAccessMode(AccessMode.BACK_CACHE_AND_FRONT_CACHE)
                .submit();
    }

    /**
     * The connection-info identifier gets its own location rule with storage mode and a one-day
     * expiry, apart from the banned location group above.
     */
    public static void updateLocationRules() {
        PrivacyMonitor.getRuleConfig().newRule("location", "LM#REQ_LOC_UP#SLFL", "LM#REQ_LOC_UP#SLFLL", "LM#REQ_LOC_UP#LFCLL",
                "LM#REQ_LOC_UP#SLFP", "LM#REQ_LOC_UP#LFCP", "LM#REQ_SIN_UP#SLL", "LM#REQ_SIN_UP#CLL",
                "LM#REQ_SIN_UP#SP", "LM#REQ_SIN_UP#CP",
                "TM#G_CELL_LOC",
                "TM#G_ALL_CI",
                "TM#G_SER_STATE",
                "LM#G_LAST_KL",
                "TM#LIS#PI",
                "TM#REQ_CELL_UP#EC"
                )
                .setAccessMode(AccessMode.BACK_BAN_AND_FRONT_BAN).submit();

        PrivacyMonitor.getRuleConfig().newRule("location", "WM#G_CON_INFO")
                .setAccessMode(AccessMode.BACK_STORAGE_AND_FRONT_STORAGE)
                .setCacheExpiry(CacheExpiry.ONE_DAY).submit();
    }

    public static void updateMediaFileRules() {
        // Reuses the contacts query identifier; see updateContactsRules.
        PrivacyMonitor.getRuleConfig().newRule("mediaFile", "CR#QUERY", "CR#QUERY_CON#U[SS[SS")
                .setAccessMode(AccessMode.BACK_CACHE_ONLY_AND_FRONT_STORAGE).submit();
    }

    public static void updatePermissionRules() {
        PrivacyMonitor.getRuleConfig().newRule("permission", "ACT#REQ_PER#SI")
                .setAccessMode(AccessMode.BACK_CACHE_ONLY_AND_FRONT_NORMAL).submit();
    }

    public static void updateSensorRules() {
        PrivacyMonitor.getRuleConfig()
                .newRule("sensor", "SM#G_SL#I", "SM#G_DS#I", "SM#G_DS#IB")
                .setAccessMode(AccessMode.BACK_BAN_AND_FRONT_BAN).submit();
    }

    /**
     * Network identifiers are split into seven rules so each can carry its own mode; only the
     * SSID/BSSID rule sets a cache expiry.
     */
    public static void updateWifiRules() {

        PrivacyMonitor.getRuleConfig().newRule("network", "WI#G_MA_ADDR")
                .setAccessMode(AccessMode.BACK_CACHE_ONLY_AND_FRONT_STORAGE).submit();

        PrivacyMonitor.getRuleConfig().newRule("network", "NI#G_HW_ADDR")
                .setAccessMode(AccessMode.BACK_CACHE_ONLY_AND_FRONT_STORAGE).submit();

        PrivacyMonitor.getRuleConfig().newRule("network", "WI#G_SSID", "WI#G_BSSID")
                .setAccessMode(AccessMode.BACK_CACHE_ONLY_AND_FRONT_STORAGE)
                .setCacheExpiry(CacheExpiry.ONE_DAY)
                .submit();

        PrivacyMonitor.getRuleConfig().newRule("network", "WM#G_CON_NET")
                .setAccessMode(AccessMode.BACK_CACHE_ONLY_AND_FRONT_STORAGE).submit();

        PrivacyMonitor.getRuleConfig().newRule("network", "NI#G_NET_INT")
                .setAccessMode(AccessMode.BACK_STORAGE_AND_FRONT_STORAGE).submit();

        PrivacyMonitor.getRuleConfig().newRule("network", "WM#G_SC_RES")
                .setAccessMode(AccessMode.BACK_CACHE_ONLY_AND_FRONT_CACHE).submit();

        PrivacyMonitor.getRuleConfig().newRule("network", "TM#G_NET_TYPE")
                .setAccessMode(AccessMode.BACK_BAN_AND_FRONT_BAN).submit();
    }
}
