/*
 * Holds the monitor's fixed settings. The Builder starts enabled at INFO with no logger, and build
 * copies its current values.
 */
package app.privacy.monitor.core.config

import android.app.Application
import app.privacy.monitor.core.config.log.LogLevel
import app.privacy.monitor.support.callback.Logger

/** The privacy monitor's set-up, made by [Builder] and handed to PrivacyMonitor.init. */
class MonitorConfig private constructor(
    val appId: String, val appKey: String, val context: Application,
    val enabled: Boolean, val logger: Logger?, val logLevel: LogLevel
) {
    /**
     * Derived, not stored: set LogLevel.DEBUG to turn it on.
     */
    val debug: Boolean get() = logLevel == LogLevel.DEBUG

    /** The device and app properties the monitor reports with each record. */
    enum class PropertyKey { APP_UNIQUE_ID, APP_USER_ID, SYS_BRAND, SYS_MODEL, SYS_VERSION_INT }

    class Builder(private val appId: String, private val appKey: String, private val context: Application) {
        /**
         * Defaults to on; with false, PrivacyMonitor.invoke calls straight through.
         */
        private var enabled = true
        private var logger: Logger? = null
        private var logLevel = LogLevel.INFO
        fun setEnabled(enabled: Boolean) = apply { this.enabled = enabled }
        fun setLogger(logger: Logger) = apply { this.logger = logger }
        fun setLogLevel(level: LogLevel) = apply { logLevel = level }
        /**
         * Each build makes a new config, so later setter calls don't change one already built.
         */
        fun build() = MonitorConfig(appId, appKey, context, enabled, logger, logLevel)
    }
}
