/*
 * Returns KeyMonitor only when PMonitor's config is in debug mode; otherwise refresh and
 * setEnabled do nothing.
 */
package app.monitor

import app.PMonitor
import app.monitor.keys.KeyMonitor

object MonitorGate {


    fun refresh() {
        val monitor = getMonitor()
        monitor?.refresh()
    }


    fun getMonitor(): KeyMonitor? {
        if (PMonitor.config.debug) {
            return KeyMonitor
        }
        return null
    }

    fun setEnabled(enabled: Boolean) {
        val monitor = getMonitor()
        monitor?.setEnabled(enabled)
    }
}
