package app.event

/**
 * EXIT_GAME_NONE comes first for the not-exited state; reordering entries changes every ordinal.
 */
enum class ExitReason {
    // 未退出
    EXIT_GAME_NONE,
    // 自行退出
    EXIT_GAME_QUIT,
    // 异常退出
    EXIT_GAME_ERROR,
    // 游戏维护
    EXIT_GAME_MAINTAIN,
    // 应用维护
    EXIT_GLOBAL_MAINTAIN,
    // 账号在其他地方登录
    EXIT_LOGIN_OTHER_SIDE,
    // 时长不足
    EXIT_GAME_TIME_RUNS_OUT,
    // 防沉迷强制退出
    EXIT_GAME_CHILD_PROTECT_FORCE_QUIT,
    // 用户空闲太久后的被动退出
    EXIT_LONG_TIME_IDLE,
    // 游客用户，时间不足退出
    EXIT_GAME_TOURIST_TIME_RUNS_OUT,
    // 退出游戏并重新启动
    EXIT_GAME_AND_RESTART
}
