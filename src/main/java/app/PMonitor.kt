package app

/** The privacy monitor under the name app.PMonitor that its Kotlin callers use. */
typealias PMonitor = app.privacy.monitor.core.PrivacyMonitor
