package app

/** The privacy monitor under the name app.PMonitor that its Kotlin callers use. */
typealias PMonitor = app.privacy.monitor.core.PrivacyMonitor

/** The same monitor under the name app.evtalor uses. */
typealias Monitor = app.privacy.monitor.core.PrivacyMonitor
