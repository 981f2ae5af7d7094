package app.privacy.monitor.core.config.log

/** The least severe level the privacy monitor logs; DEBUG also marks a debug set-up. */
enum class LogLevel { DEBUG, INFO, ERROR }
