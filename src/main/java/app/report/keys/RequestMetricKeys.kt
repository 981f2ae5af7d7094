/*
 * Holds the string keys under which request metrics are reported, as compile-time constants. Every
 * value is its constant's name in lower case, and no two values repeat, so a new key should follow
 * the same rule.
 */
package app.report.keys

class RequestMetricKeys {
    companion object {
        const val COUNT = "count"
        const val MEM_SIZE = "mem_size"
        const val BUNDLE_ID = "bundle_id"
        const val REQ_SIZE = "req_size"
        const val QUEUE_COST = "queue_cost"
        const val SCHEDULE_COST = "schedule_cost"
        const val NET_COST = "net_cost"
        const val DECODE_COST = "decode_cost"
        const val REQ_RESULT = "req_result"
        const val DECODE_RESULT = "decode_result"
        const val SAMPLING = "sampling"
        const val CFG_INFO = "cfg_info"
        const val APP_ID = "app_id"
        const val REQ_ID = "req_id"
        const val REQ_TYPE = "req_type"
        const val PULL_TARGET = "pull_target"
        const val REQ_SRC = "req_src"
        const val NET_TYPE = "net_type"
        /**
         * From here on, the keys name device, system, version, environment, scene and user fields
         * rather than costs or results.
         */
        const val DEV_ID = "dev_id"
        const val DEV_TYPE = "dev_type"
        const val DEV_MANU = "dev_manu"
        const val SYS_VER = "sys_ver"
        const val SDK_VER = "sdk_ver"
        const val HOST_APP_VER = "host_app_ver"
        const val SYS_ID = "sys_id"
        const val ENV_TYPE = "env_type"
        const val LOGIC_ENV_ID = "logic_env_id"
        const val SCENE_ID = "scene_id"
        const val USER_ID = "user_id"
        const val RESULT = "result"
        /**
         * The cost keys are distinct strings, so s_cost, t_cost and cost each name their own
         * value.
         */
        const val S_COST = "s_cost"
        const val T_COST = "t_cost"
        const val COST = "cost"
        const val REQ_STEP = "req_step"
        const val ERR_TYPE = "err_type"
        const val ERR_MSG = "err_msg"
        const val ERR_CODE = "err_code"
        const val TARGET_TYPE = "target_type"
    }
}
