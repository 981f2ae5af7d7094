package app.event

/**
 * FROM_DEFAULT is first; reordering entries changes their ordinal values.
 */
enum class UserSwitchSource {
    ///默认状态
    FROM_DEFAULT,
    ///倒计时结束
    FROM_COUNTDOWN,
    ///用户主动切换
    FROM_SWITCH_USER,
}
