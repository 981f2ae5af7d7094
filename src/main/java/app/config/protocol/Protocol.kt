package app.config.protocol

/**
 * GarlaRia Protocol Definitions
 */
interface Protocol {
    
    /**
     * Configuration scope enumeration
     */
    enum class ConfigScope(val value: Int) {
        /**
         * Convert with value, not ordinal. The numbers are written out, so reordering entries must
         * not change what is sent or parsed.
         */
        UNKNOWN(0),          // unknown
        DEPRECATED(1),       // deprecated
        GROUP(2),            // group
        CONFIG(3),           // config item
        ALL(4)               // all
    }

    /**
     * Configuration level enumeration
     */
    enum class ConfigLevel(val value: Int) {
        PROJECT(0),          // project level
        APP(1)               // app level
    }

    /**
     * Policy type enumeration
     */
    enum class PolicyType(val value: Int) {
        RULE(0),             // rule
        STRATEGY(1)          // strategy
    }

    /**
     * Result code enumeration
     */
    enum class ResultCode(val value: Int) {
        /**
         * A non-zero code is one of three distinct failures: a system error, a bad signature or an
         * expired signature.
         */
        SUCCESS(0),          // success
        SYSTEMERROR(1),      // system error
        SIGNERROR(2),        // sign error
        SIGNEXPIRE(3)        // sign expire
    }

    /**
     * Operation type enumeration
     */
    enum class OperationType(val value: Int) {
        /**
         * NOOP means the entry is unchanged; only UPDATE and DELETE carry a modification.
         */
        NOOP(0),             // no modification
        UPDATE(1),           // update configuration
        DELETE(2)            // delete configuration
    }

    /**
     * Data format enumeration
     */
    enum class DataFormat(val value: Int) {
        STRING(0),           // string
        JSON(1)              // json
    }

    /**
     * Client platform enumeration
     */
    enum class ClientPlatform(val value: Int) {
        /**
         * Starts at UNKNOWN(0), so unset or zero input maps to unknown rather than a real
         * platform.
         */
        UNKNOWN(0),          // unknown platform
        COMMON(1),           // common
        ANDROID(2),          // Android platform
        IOS(3),              // iOS platform
        WEB(4),              // web platform
        SERVER(5),           // server platform
        MICROAPP(6)          // mini-app platform
    }

    /**
     * Switch state enumeration
     */
    enum class SwitchState(val value: Int) {
        NOSWITCH(0),         // no switch
        ON(1),               // switch is on
        OFF(2)               // switch is off
    }

    /**
     * Switch type enumeration
     */
    enum class SwitchType(val value: Int) {
        /**
         * The UNKNOW spelling is part of the enum name; renaming it breaks code that refers to it
         * by name.
         */
        UNKNOW(0),           // unknown configuration
        CONFIGSWITCH(1),     // config switch
        SWITCH(2),           // switch
        CONFIG(3)            // config
    }

    /**
     * Report infra type enumeration
     */
    enum class ReportInfraType(val value: Int) {
        /**
         * Values jump from 0 to 100, so ordinal and value differ here. Always map by value.
         */
        REPORT_INFRA_UNSPECIFIED(0),  // unspecified report infra
        REPORT_INFRA_ATTA(100),       // ATTA infra
        REPORT_INFRA_DATONG(101),     // DaTong report
        REPORT_INFRA_BEACON(102)      // Beacon report
    }

    /**
     * Release stage enumeration
     */
    enum class ReleaseStage(val value: Int) {
        RELEASE(0),          // release
        PRE_RELEASE(1),      // pre-release
        TEST(2)              // test
    }

    /**
     * Configuration source enumeration
     */
    enum class ConfigSource(val value: Int) {
        FROM_SERVER(0),      // from server
        FROM_LOCAL_STORAGE(1) // from local storage
    }

    /**
     * Business system enumeration
     */
    enum class BizSystem(val appId: String) {
        /**
         * Identified by an appId string rather than an int, so lookups compare strings and leading
         * zeros matter.
         */
        DEFAULT("10001"),           // default
        RES_HUB("10010"),           // res_hub
        TAB("10013")                // tab
    }
    
    // Constants for request keys
    object RequestKeys {
        /**
         * These names are camelCase, while InitKeys, ReportConfigKeys and others are snake_case.
         * Each must match its own message exactly.
         */
        const val SYSTEM_ID = "systemID"
        const val APP_ID = "appID"
        const val SIGN = "sign"
        const val TIMESTAMP = "timestamp"
        const val PULL_TYPE = "pullType"
        const val TARGET = "target"
        const val PULL_PARAMS = "pullParams"
        const val ENV = "env"
        const val CONTEXT = "context"
        const val SYSTEM_BIZ_PARAMS = "systemBizParams"
        const val CONFIG_TYPE = "configType"
    }
    
    // Constants for response keys
    object ResponseKeys {
        /**
         * The same "cipher_text" string appears in EncryptKeys, so changing one without the other
         * breaks code that reads the same field through different objects.
         */
        const val CIPHER_TEXT = "cipher_text"
        const val RET_CODE = "ret_code"
        const val RET_MSG = "ret_msg"
    }
    
    // Constants for encrypt response keys
    object EncryptKeys {
        const val CIPHER_TEXT = "cipher_text"
        const val DEBUG_INFO = "debug_info"
        const val PUBLIC_KEY_VERSION = "public_key_version"
        const val PULL_KEY = "pull_key"
    }
    
    // Constants for tab request keys
    object TabParamsKeys {
        const val TAB_BIZ_PARAMS = "tabBizParams"
    }
    
    // Constants for init request keys
    object InitKeys {
        /**
         * Same meaning as DeviceKeys.SDK_VERSION but spelled "sdk_version" instead of
         * "sdkVersion"; they are not interchangeable.
         */
        const val SDK_VERSION = "sdk_version"
        const val MODEL_SERVER_PARAMS = "model_server_params"
        const val EXTRA_PARAMS = "extra_params"
        const val IS_INIT_REQUEST = "isInitRequest"
    }
    
    // Constants for device keys
    object DeviceKeys {
        const val PLATFORM = "platform"
        const val LANGUAGE = "language"
        const val SDK_VERSION = "sdkVersion"
        const val GUID = "guid"
        const val APP_VERSION = "appVersion"
        const val OS_VERSION = "osVersion"
        const val IS_64_BIT = "is64Bit"
        const val BUNDLE_ID = "bundleId"
        const val QIMEI = "qimei"
        const val UNIQUE_ID = "uniqueId"
    }
    
    // Constants for group keys
    object GroupKeys {
        const val GROUP_ID = "groupID"
        /**
         * "key" is also OpKeys.KEY. The strings are equal but the objects belong to different
         * payloads.
         */
        const val KEY = "key"
        const val KEYS = "keys"
        const val PROPERTIES = "properties"
        const val IS_DEBUG_PACKAGE = "isDebugPackage"
        const val CUSTOM_PROPERTIES = "customProperties"
    }
    
    // Constants for config response keys
    object ConfigResponseKeys {
        /**
         * "context" is also RequestKeys.CONTEXT, so the same field name is used in both request
         * and response.
         */
        const val CODE = "code"
        const val MSG = "msg"
        const val CONFIGS = "configs"
        const val CONTEXT = "context"
        const val INTERVAL = "interval"
        const val SOFT_INTERVAL = "softInterval"
        const val HARD_INTERVAL = "hardInterval"
        const val BIZ_DATA = "bizData"
        const val HAS_NEXT = "hasNext"
        const val HIT_SUB_TASK_TAG = "hitSubTaskTag"
        /**
         * This camelCase "debugInfo" differs from EncryptKeys.DEBUG_INFO ("debug_info"); use the
         * one that matches the payload.
         */
        const val DEBUG_INFO = "debugInfo"
        const val SAMPLING = "sampling"
    }
    
    // Constants for tab data keys
    object TabDataKeys {
        const val TAB_BIZ_DATA = "tabBizData"
    }
    
    // Constants for control keys
    object ControlKeys {
        const val CONTROL_DATA = "controlData"
        const val GRAY = "gray"
    }
    
    // Constants for report config keys
    object ReportConfigKeys {
        const val REFRESH_DURATION = "refresh_duration"
        const val ENABLE_REPORT = "enable_report"
        const val REPORT_INFRA = "report_infra"
        const val ATTA_INFRA_CONFIG = "atta_infra_config"
        const val DATONG_INFRA_CONFIG = "datong_infra_config"
        const val BEACON_INFRA_CONFIG = "beacon_infra_config"
        const val REPORT_TIME_INTERVAL = "report_time_interval"
    }
    
    // Constants for atta keys
    object AttaKeys {
        const val ATTA_ID = "atta_id"
        const val ATTA_TOKEN = "atta_token"
    }
    
    // Constants for app key params
    object AppKeyParams {
        /**
         * Same string as AppKeyField.APP_KEY. Both exist, so both must change together or the two
         * uses diverge.
         */
        const val APP_KEY = "app_key"
    }
    
    // Constants for app key field
    object AppKeyField {
        const val APP_KEY = "app_key"
    }
    
    // Constants for op keys
    object OpKeys {
        const val KEY = "key"
        const val VALUE = "value"
        const val OP = "op"
        const val DEBUG_INFO = "debugInfo"
        const val REPORT = "report"
        const val BIZ_CONTENT = "bizContent"
    }
    
    // Constants for tab key
    object TabKey {
        const val TAB = "tab"
    }
    
    // Constants for exp keys
    object ExpKeys {
        const val EXP_DATA = "expData"
        const val CONDITION_ID = "conditionID"
    }
    
    // Constants for gray keys
    object GrayKeys {
        const val S_GRAY_POLICY_ID = "sGrayPolicyId"
        const val BUCKET = "bucket"
        const val PERCENTAGE = "percentage"
        const val PARAMS = "params"
        const val ASSIGNMENT = "assignment"
        const val EXP_NAME = "expName"
        const val MODULE_BUCKETS = "moduleBuckets"
    }
    
    // Constants for sub task keys
    object SubTaskKeys {
        const val HIT_SUB_TASK_ID = "hitSubTaskID"
    }
    
    // Constants for config value keys
    object ConfigValueKeys {
        const val CONFIG_VALUE_TYPE = "config_value_type"
        const val CONFIG_VALUE = "config_value"
        const val SWITCH_STATE = "switch_state"
    }
    
    // Constants for task request keys
    object TaskRequestKeys {
        /**
         * These repeat RequestKeys values but add TASK_IDS, so the task request shares the base
         * field names.
         */
        const val SYSTEM_ID = "systemID"
        const val APP_ID = "appID"
        const val SIGN = "sign"
        const val TIMESTAMP = "timestamp"
        const val TASK_IDS = "taskIDs"
        const val TARGET = "target"
    }
    
    // Constants for task response keys
    object TaskResponseKeys {
        const val CODE = "code"
        const val MSG = "msg"
        const val TASK_ID_CONFIG = "taskIDConfig"
    }
}
