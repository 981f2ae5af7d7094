/*
 * Tallies PMonitor's recorded calls by key while switched on, and logs the counts.
 */
package app.monitor.keys

import app.PMonitor
import app.log.Logger

/** Debug view of the monitored calls: counts them by key ("module/name") on each refresh while enabled. */
object KeyMonitor {
    @Volatile private var enabled = false
    val counts: MutableMap<String, Int> = java.util.concurrent.ConcurrentHashMap()

    fun setEnabled(enabled: Boolean) { this.enabled = enabled }

    fun refresh() {
        if (!enabled) return
        counts.clear()
        // Counts are rebuilt from all records on every refresh rather than added to, so they cover
        // the whole history.
        PMonitor.records.groupingBy { it.api.buildKey() }.eachCountTo(counts)
        Logger.debug("KeyMonitor", counts)
    }
}
