/*
 * Returns the monitor's system info for a key and never null: a missing value becomes "unknown".
 */
package app.sdk

import app.PMonitor
import app.core.constant.SysInfoKey

/** The device values the privacy monitor holds; "unknown" for one it was not given. */
object DeviceInfoProvider {
    @JvmStatic fun get(key: SysInfoKey): String = PMonitor.getSystemInfo(key) ?: "unknown"
}
