package f.a.a.report

import app.report2.StartReporter
import org.koin.core.KoinComponent

object ReportTool : KoinComponent {
    /**
     * The reporter set here, else the app's one from the DI container; while neither is there, both
     * report methods silently drop the event.
     */
    var reporter: StartReporter? = null
        get() = field ?: runCatching { getKoin().getOrNull<StartReporter>() }.getOrNull()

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
