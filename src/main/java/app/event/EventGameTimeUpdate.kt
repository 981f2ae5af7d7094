package app.event

/**
 * 游戏时间更新
 * @param isSuccess true 成功  false 失败
 * @param isVip true VIP false 非VIP
 */
data class EventGameTimeUpdate(val isSuccess: Boolean, val isVip: Boolean)
