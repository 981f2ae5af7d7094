package app.route3

/**
 * URI format: start://<host>/<path>?key=value
 */
object RouteConstants {
    const val TAG = "StartRoute"

    const val SCHEME                 = "start"

    const val HOST                   = "deeplink.example"

    const val RESULT_EXCEPTION = 0  // 异常，即出错
    const val RESULT_SUCCESS = 1    // 成功，即跳转成功
    const val RESULT_PENDING = 2
    const val RESULT_NO_ROUTE = 3   // 找不到路由对应的页面
    const val RESULT_INVALID_PARAM = 4   // 参数无效
    const val RESULT_ROUTE_ERROR = 5   // App内部错误
    const val RESULT_INVALID_SCHEME = 6 //无效的scheme
    const val RESULT_NOT_REGISTERED = 7 //还未初始化成功

    /**
     * navigateUri stores the source argument under this key before copying query parameters, so a
     * "source" query parameter replaces it.
     */
    const val PARAM_SOURCE = "source"

    const val HOME_PATH                 = "/home"
    const val UPGRADE_PATH              = "/upgrade"
    const val USER_CENTER_PATH          = "/user_center"
    const val VIP_CENTER_PATH           = "/vip_center"
    const val GAME_REPO_PATH            = "/game_repo"
    const val RECORD_PATH               = "/record"
    const val GAME_DETAIL_PATH          = "/game_detail"
    const val GAME_LAUNCH_PATH          = "/game_launch"
    const val FEEDBACK_PATH             = "/feedback"
    const val BIND_PHONE_PATH             = "/bind_phone"
    const val LOGIN_PATH                = "/login"
    const val H5_PATH                   = "/h5"
    const val EVVIVO_PATH                = "/evvivo"

    const val WELFARE_CENTER_PATH       = "/welfare_center"
    const val ACT_CENTER_PATH           = "/act_center"
    /**
     * Ends in an underscore and is not a full path. The action table is matched by exact string,
     * so a suffix must be appended before lookup.
     */
    const val GAME_VL_PATH_PREFIX       = "/game_vl_"
    const val GAMEPAD_SELL_PATH         = "/gamepad_sell"
    /**
     * Holds the same string as COPY_GAME_SELL_PATH, so both names reach the same route key.
     */
    const val COPY_GAME_SELL_PAGE   = "/copy_game_sell"
    const val COPY_GAME_SELL_PATH   = "/copy_game_sell"

}
