/*
 * Holds shared string keys, type names, flag values and numeric limits as static constants, plus
 * an enum of two configuration modes; it has no behavior or mutable state.
 */
package app.activity.callback;

public class Constants {

    public enum ConfigMode {
        DEFAULT_CONFIG, DEFAULT_CONFIG_WITH_HIGH_FREQ
    }

    /**
     * Boolean flags are kept as one-character strings, "1" for true and "0" for false.
     */
    public static final String TRUE_VALUE = "1";
    public static final String FALSE_VALUE = "0";


    public static final String NETWORK_STATE_KEY = "_network_state";

    public static final String LAST_CACHE_TIME_KEY = "_last_cache_time";


    /**
     * Fixed fallback MAC address string.
     */
    public static final String DEFAULT_MAC_ADDRESS = "02:00:00:00:00:00";


    public static final String DEFAULT_MODULE_KEY = "default_module";


    public static final String CALL_SYSTEM_API_PREFIX = "call system api:";

    public static final String ANDROID_ID_KEY = "android_id";

    public static final String KEY_INDEX = "index";

    public static final String QUERY_KEY = "query";

    public static final String IDENTIFICATION_KEY = "identification";

    public static final String VERSION_KEY = "version";

    public static final String FIRST_INSTALL_TIME_KEY = "firstinstalltime";


    public static final String IS_FOREGROUND_KEY = "is_foreground";

    public static final int MAX_PAGE_SIZE = 25;


    public static final int FLAG_NONE = 0;

    public static final String SCAN_RESULT_FLAG_KEY = "scanResultFlag";


    public static final String COUNT_KEY = "key_count";

    public static final String PRIVACY_POLICY_STATE_KEY = "privacypolicy_state";


    /**
     * Type names kept as strings, spelled like the simple names of Java's Boolean, Integer, Long
     * and String types.
     */
    public static final String TYPE_BOOLEAN = "Boolean";

    public static final String TYPE_INTEGER = "Integer";

    public static final String TYPE_LONG = "Long";

    public static final String TYPE_STRING = "String";

    public static final String MODULE_KEY = "key_module";

    public static final String SYSTEM_API_KEY = "key_system_api";

    public static final String IS_SYSTEM_API_CALL_KEY = "key_is_system_api_call";

    public static final String STACK_STRING_KEY = "key_stack_string";

    /**
     * Shifting 1 left by 4 gives 16.
     */
    public static final int BUFFER_SIZE = 1 << 4;

    public static final int MAX_ATTEMPTS = 6;

    /**
     * 5 * 60 * 1000 = 300000 milliseconds, which is five minutes and well within int range.
     */
    public static final int CACHE_EXPIRE_MS = 5 * 60 * 1000;


    public static final int THREAD_POOL_SIZE = 4;


}
