/*
 * Holds the string keys for config events as compile-time constants, so callers compile the
 * literal values in directly.
 */
package app.report.keys

class ConfigEventKeys {
    companion object {
        const val GET_R_KEY = "rd_get_r"
        const val GET_R_ALL_KEY = "rd_get_r_all"
        const val RDCFG_STARTUP_KEY = "rdcfg_startup"
        const val CFG_GET_L_KEY = "cfg_get_l"
        const val CFG_DATA_INIT_KEY = "cfg_data_init"
        const val RDCFG_CHANGE_KEY = "rdcfg_change"
    }
}
