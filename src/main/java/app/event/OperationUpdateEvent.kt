package app.event

/**
 * 游戏手柄层信息事件
 */
data class OperationUpdateEvent(val layers:String) {
}
