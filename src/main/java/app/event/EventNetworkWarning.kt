package app.event

/**
 * 网络warning提醒
 *
 * @property tag String 网络状态
 */
data class EventNetworkWarning(val tag: String = "")
