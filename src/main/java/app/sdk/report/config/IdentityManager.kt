/*
 * Reads every value fresh on each access and caches nothing. App id and key need PMonitor
 * initialized, while the user ids fall back to "unknown".
 */
package app.sdk.report.config

import app.PMonitor
import app.core.constant.SysInfoKey
import app.download.AppInfoUtils
import common.util.info.SdkInfo

/** Who a privacy report comes from: the monitor's app id and key, the app's version, the SDK's, the device and the user. */
object IdentityManager {
    /**
     * Checking isInitialized first keeps config from being read before the monitor has one; until
     * then both values are empty strings.
     */
    val productId: String get() = if (PMonitor.isInitialized()) PMonitor.config.appId else ""
    val appKey: String get() = if (PMonitor.isInitialized()) PMonitor.config.appKey else ""
    val appVersion: String get() = AppInfoUtils.getVersionName()
    val imLibVersion: String get() = SdkInfo.VERSION
    val buildNumber: Int get() = AppInfoUtils.getVersionCode()
    val currentAccountId: String get() = PMonitor.getSystemInfo(SysInfoKey.APP_USER_ID) ?: "unknown"

    @JvmStatic fun getUniqueId(): String = PMonitor.getSystemInfo(SysInfoKey.APP_UNIQUE_ID) ?: "unknown"
}
