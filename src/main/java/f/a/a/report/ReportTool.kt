package f.a.a.report

import app.report2.StartReporter

object ReportTool {
    /**
     * While this is null, both report methods silently drop the event.
     */
    var reporter: StartReporter? = null

    /**
     * Holds focus start times keyed by game id plus block type, filled and read by GameCardView.
     */
    val startTimeMap = hashMapOf<String, Long>()

    fun reportEvent(type: Int, eventId: Int, extra: Map<String, String>? = null, status: Int = 1, errorCode: String = "") {
        reporter?.reportResult(type, eventId, extra, status, errorCode)
    }

    fun reportEventWithData(type: Int, eventId: Int, eventData: String, eventExt: String = "") {
        reporter?.reportData(type, eventId, eventData, eventExt)
    }
}
