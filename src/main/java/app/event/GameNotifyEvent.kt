package app.event

/**
 * 接受游戏通知事件
 */
data class GameNotifyEvent(val scene:String) {


}
