/*
 * Holds lower-case string constants used as setting key names, with no behaviour of its own. The
 * constant's value is the key text that gets matched, so changing a value changes the key itself,
 * while renaming a constant only affects Java references to it.
 */
package com.tencent.start.sdk.config;

/**
 * All members are static final String compile-time constants, which Java inlines into the classes
 * that use them, so a changed value takes effect there only after those classes are recompiled.
 */
public class SettingKeys {
    public static final String SETTING_KEY = "setting";
    public static final String NETWORK_KEY = "network";
    public static final String GAME_KEY = "game";
    public static final String DEBUG_KEY = "debug";
    public static final String SDK_VERSION_KEY = "sdk_version";
    public static final String API_KEY = "api";
    public static final String REGION_KEY = "region";
    public static final String GAME_LIST_TYPE_KEY = "game_list_type";
    public static final String CGS_IP_KEY = "cgs_ip";
    public static final String PROXY_IP_KEY = "proxy_ip";
    public static final String PROXY_PORT_KEY = "proxy_port";
    public static final String RATECONTROL_OFF_KEY = "ratecontrol_off";
    public static final String RATECONTROL_PARAM_KEY = "ratecontrol_param";
    public static final String NET_MAX_BITRATE_KEY = "net_max_bitrate";
    public static final String NET_TEST_DOWNLOAD_KEY = "net_test_download";
    public static final String NET_TEST_UPLOAD_KEY = "net_test_upload";
    public static final String NET_TEST_LATENCY_KEY = "net_test_latency";
    public static final String WIDTH_KEY = "width";
    public static final String HEIGHT_KEY = "height";
    public static final String FPS_KEY = "fps";
    public static final String GAME_TAGS_KEY = "game_tags";
    public static final String USER_SILENCE_THRESHOLD_KEY = "user_silence_threshold";
    public static final String GPU_KEY = "gpu";
    public static final String URI_KEY = "uri";
    public static final String VIDEO_CODEC_KEY = "video_codec";
}
