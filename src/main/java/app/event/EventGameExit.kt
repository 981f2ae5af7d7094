package app.event

/**
 * 退出游戏
 *
 * @property reason ExitReason 退出原因
 * @property module int 出错模块id
 * @property errorCode int 错误码
 * @property subCode int 子错误码
 * @property canBuyTime Boolean 时长不足时可购买时长
 */
data class EventGameExit(
    val reason: ExitReason, val module: Int = 0, val errorCode: Int = 0, val subCode: Int = 0,
    val maintainTime: Long = 0, val isVip: Boolean = false, val msg: String = "",
    val source: UserSwitchSource = UserSwitchSource.FROM_DEFAULT, val canBuyTime: Boolean = false)
