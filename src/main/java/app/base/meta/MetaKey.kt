package app.base.meta

/** The app's own values that the privacy monitor hands out through getMetaValue. */
enum class MetaKey { APP_VERSION }
