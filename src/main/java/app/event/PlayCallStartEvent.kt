package app.event

/**
 * 游戏启动事件
 */
data class PlayCallStartEvent(val reserve:String="") {
}
