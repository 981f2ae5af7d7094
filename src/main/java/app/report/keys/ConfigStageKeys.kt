/*
 * Holds string keys naming config stages as compile-time constants; most of them come in start and
 * end pairs.
 */
package app.report.keys

class ConfigStageKeys {
    companion object {
        /**
         * These two keys pair by req and resp prefixes rather than by start and end suffixes.
         */
        const val REQ_CFG = "req_cfg"
        const val RESP_CFG = "resp_cfg"
        const val DEC_CFG_END = "dec_cfg_end"
        const val RS_START = "rs_start"
        const val RS_END = "rs_end"
        const val RSCFG_START = "rscfg_start"
        const val RSCFG_END = "rscfg_end"
        const val DL_DIFF_START = "dl_diff_start"
        const val DL_DIFF_END = "dl_diff_end"
        const val DL_TOTAL_START = "dl_total_start"
        const val DL_TOTAL_END = "dl_total_end"
        const val UNZ_START = "unz_start"
        const val UNZ_END = "unz_end"
    }
}
