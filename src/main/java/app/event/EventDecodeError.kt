package app.event

/**
 * 气泡错误上报
 *
 * @property type int 错误状态
 */
data class EventDecodeError(val type: Int)
