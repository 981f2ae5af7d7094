package app.event

/**
 * 界面刷新
 * @param type 类型
 */
data class EventUIUpdate(val type: Int)
