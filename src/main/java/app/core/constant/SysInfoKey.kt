package app.core.constant

/** The device and user values the privacy monitor holds, under the name its Kotlin callers use. */
typealias SysInfoKey = app.privacy.monitor.core.config.MonitorConfig.PropertyKey
