/*
 * A ReportController subclass whose decision rests only on the API name, as judged by ApiFilter.
 */
package app.report

import app.activity.callback.ReportRule
import app.priority.filter.ApiFilter

class ApiReportController : ReportController() {
    override val reportName: String
        get() = TAG

    override fun shouldReport(module: String, apiName: String, rule: ReportRule): Boolean {
        // Module and rule play no part here.
        return ApiFilter.isReportable(apiName)
    }


    companion object {
        const val TAG = "APIInvokeReportController"
    }
}
