/*
 * A ReportController subclass that reports whenever CanaryStatus says this is a canary.
 */
package app.report

import app.activity.callback.ReportRule
import app.canary.CanaryStatus

class CanaryReportController : ReportController() {
    override val reportName: String
        get() = TAG

    override fun shouldReport(module: String, apiName: String, rule: ReportRule): Boolean {
        // Module, API name and rule play no part.
        return CanaryStatus.isCanary()
    }


    companion object {
        const val TAG = "CanaryReportController"
    }
}
