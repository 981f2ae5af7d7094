/*
 * A ReportController subclass that never reports.
 */
package app.report

import app.activity.callback.ReportRule

class EvtaLorReportController : ReportController() {
    override val reportName: String
        get() = TAG

    override fun shouldReport(module: String, apiName: String, rule: ReportRule): Boolean {
        // Declines every call, whatever the module, API name or rule.
        return false
    }



    companion object {
        const val TAG = "EvtaLorReportController"
    }
}
