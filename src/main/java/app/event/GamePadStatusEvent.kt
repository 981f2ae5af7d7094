package app.event

/**
 * 游戏手柄检测事件
 */
data class GamePadStatusEvent(val withGamePad:Boolean){
}
