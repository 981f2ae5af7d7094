package app.event

/**
 * 销毁onResume模式下启动的PlayActivity事件
 */
data class EventFinishLastPlayActivity(var isHisenseReceiver: Boolean)
