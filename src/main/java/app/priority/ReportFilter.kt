/*
 * Decides question reports from scene and strategy alone, and clears the monitor's rule config.
 */
package app.priority

import app.privacy.monitor.core.PrivacyMonitor

/** The calls a question report is for: any made before the privacy policy was allowed, or one its rule bans. */
object ReportFilter {
    /**
     * For example, scene "front" with strategy "normal" is not reported; module and apiName don't
     * change the answer.
     */
    @JvmStatic fun shouldReport(scene: String, module: String, apiName: String, strategy: String) =
        scene == "before" || strategy == "ban"

    /** The monitor's delivered settings: reset drops its rules and sample rates before a new config is applied. */
    object ConfigInitializer {
        /**
         * Clears in place, so the RuleConfig returned earlier stays the shared one.
         */
        @JvmStatic fun reset() {
            PrivacyMonitor.getRuleConfig().rules.clear()
            PrivacyMonitor.getRuleConfig().sampleRates.clear()
        }
    }
}
