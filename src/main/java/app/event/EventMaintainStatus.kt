package app.event

/**
 * 接口服务返回数据
 *
 * @param serviceAvailable boolean 服务可用状态：
 * true – 可用（正常状态可以为false，异常状态下为true）
 * false – 不可用（正常状态可以为false，异常状态下为true）
 * @param serviceStatus int
 * 当前全局状态（0-未知，1-可正常游戏，2-维护中）
 * 登录接口返回正常后，初始为1
 * @param serviceOnlineTime Long 维护时间（游戏上线时间）
 * @param serviceOfflineTime Long 维护结束时间（游戏下线时间）
 * @param gameStatus 游戏维护列表信息
 */
data class EventMaintainStatus(var serviceAvailable: Boolean, var serviceStatus: Int, val serviceOnlineTime: Long,
                    val serviceOfflineTime: Long, val serverTime: Long, val gameStatus: List<GameStatus>)
