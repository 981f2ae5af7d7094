package app.event

/**
 * 升级状态变化
 * @param type 类型
 * @param extraData 附加数据
 */
data class EventUpgradeUpdateUI(var type: Int, var extraData: Int = 0)
