/*
 * Holds shared constants in one object with no logic of its own. Most are strings used as keys:
 * cache entries, version and upgrade fields, URL details and per-game feature switches. The rest
 * are Int or Long constants for flag bits, types, options, levels, switches and indexes, plus a
 * timeout. All are const val, so their values are inlined into callers at compile time, and
 * changing one means recompiling those callers.
 */
package app.config3

/**
 * 应用配置键常量定义
 */
object ConfigKeys {
    // 配置组
    const val GROUP = "group"
    
    // 环境类型
    const val ENV_TYPE = "envType"
    
    // 区域缓存
    const val AREA_CACHE = "area_cache"
    
    // 设备特定缓存
    const val DEVICE_SPECIFY_CACHE = "device_specify_cache"
    
    // 仓库页面缓存
    const val REPO_PAGE_CACHE = "repo_page_cache"
    
    // 游戏配置缓存
    const val GAME_CONFIG_CACHE_V2 = "game_config_cache_v2"
    
    // 操作配置缓存
    const val OPERATION_CONFIG_CACHE = "operation_config_cache"
    
    // 证书缓存
    const val CERTIFICATE_CACHE = "certificate_cache"
    
    // 缓存结果
    const val CACHE_EMPTY = "cache_empty"
    /**
     * CACHE_RESULT_TRUE, CACHE_RESULT_FALSE and CACHE_EMPTY are three different strings, so a
     * stored value can tell true, false and empty apart.
     */
    const val CACHE_RESULT_TRUE = "cache_result_true"
    const val CACHE_RESULT_FALSE = "cache_result_false"
    
    // 游戏手柄名称
    const val VALID_GAME_PAD_NAME = "valid_game_pad_name"
    
    // 入口状态
    const val ALREADY_ENTERED = "already_entered"
    
    // 强制升级
    const val FORCE_UPGRADE = "force_upgrade"
    
    // 版本信息
    const val CURRENT_VERSION = "current_version"
    /**
     * CURRENT_VERSION and LATEST_VERSION are separate keys, so both version values can be held at
     * the same time and compared.
     */
    const val LATEST_VERSION = "latest_version"
    
    // 功能展示
    const val SHOW_FEATURES = "show_features"
    const val FEATURES_INFO = "features_info"
    
    // 清理安装
    const val CLEAN_INSTALL = "clean_install"
    
    // URL相关
    const val URL = "url"
    const val TIPS = "tips"
    const val MD5 = "md5"
    
    // 超时设置
    const val TIMEOUT_MS = 8000L
    
    /**
     * Each key string from here to CERTIFY_GAME differs from every other string key in this
     * object, so no two of them repeat.
     */
    const val ONLINE_GAME = "online_game"
    const val USE_EVVIVO_LAYOUT = "use_evvivo_layout"
    const val LAUNCH_TITLE = "launch_title"
    const val LAUNCH_TEXT = "launch_text"
    const val LAUNCH_INFO = "launch_info"
    const val PURCHASE_BTN = "purchase_btn"
    const val SUBSCRIBE_GUIDE = "subscribe_guide"
    const val OP_GUIDE = "op_guide"
    const val HEALTH_GAME_ADVICE = "health_game_advice"
    const val FIRST_ENTER_SHOW = "first_enter_show"
    const val GUIDE = "guide"
    const val KEY_CONVERT = "key_convert"
    const val CONTROL = "control"
    const val LIMIT_GAME = "limit_game"
    const val IME_SCENE = "ime_scene"
    const val REACT_SOFT_IME = "react_soft_ime"
    const val DPAD_CONTROL = "dpad_control"
    const val PRE_PLAY_TIP = "pre_play_tip"
    const val PAD_MAP_KEYBOARD = "pad_map_keyboard"
    const val LAN_TRIAL = "lan_trial"
    const val LAN_PREFER = "lan_prefer"
    const val SIMULATE_MOUSE = "simulate_mouse"
    const val CERTIFY_GAME = "certify_game"
    /**
     * 1, 8, 2 and 4 are each a single distinct bit, so these can be combined with or and tested
     * with and; for example, FLAG_1 or FLAG_4 gives 5.
     */
    const val FLAG_1 = 1
    const val FLAG_8 = 8
    const val FLAG_2 = 2
    const val FLAG_4 = 4
    const val TYPE_1 = 1
    const val TYPE_2 = 2
    const val OPTION_1 = 1
    const val OPTION_2 = 2
    /**
     * OPTION values are also single bits, so they combine the same way: OPTION_1 or OPTION_2 gives
     * 3.
     */
    const val OPTION_4 = 4
    /**
     * LEVEL values run from -1 up to 3 inclusive.
     */
    const val LEVEL_MINUS_1 = -1
    const val LEVEL_0 = 0
    const val LEVEL_1 = 1
    const val LEVEL_2 = 2
    const val LEVEL_3 = 3
    const val SWITCH_0 = 0
    const val SWITCH_1 = 1
    const val INDEX_0 = 0
    const val INDEX_1 = 1
    const val INDEX_2 = 2
    /**
     * The _1 and _2 pairs hold equal strings, so comparing against either gives the same result;
     * these are strings, unlike the Int SWITCH_0 and SWITCH_1.
     */
    const val ZERO_VALUE_1 = "0"
    const val ONE_VALUE_1 = "1"
    const val ZERO_VALUE_2 = "0"
    const val ONE_VALUE_2 = "1"
    const val EVVIVO_PROMOTE = "evvivo_promote"
    const val WEB_PROMOTE = "web_promote"
    const val PLUGIN_AHEAD = "plugin_ahead"
    const val MOUSE_KEYBOARD_ONLY = "mouse_keyboard_only"
    const val ANDROID_NATIVE = "android_native"
    const val HOT_REVERSE_PLUGIN = "hot_reverse_plugin"
}
