/*
 * Reporting decision handed to ReportFilter, together with the rule's scene and strategy.
 */
package app.report

import app.activity.callback.ReportRule
import app.priority.ReportFilter

class QuestionReportController : ReportController() {
    override val reportName: String
        get() = TAG

    override fun shouldReport(module: String, apiName: String, rule: ReportRule): Boolean {

        // Scene goes first and strategy last, unlike this method's own argument order.
        return ReportFilter.shouldReport(rule.scene, module, apiName, rule.strategy)
    }


    companion object {
        const val TAG = "QuestionReportController"
    }
}
