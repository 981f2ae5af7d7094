package app.event

/**
 * 接口服务返回具体数据类
 *
 * @param gameId 游戏id
 * @param gameStatus 游戏云服务状态：0-未知，1-可正常游戏，2-维护中
 * @param onlineTime 游戏维护时间（上线时间）
 * @param offlineTime 游戏下线时间（下线时间）
 */
data class GameStatus(val gameId: String, var gameStatus: Int, val onlineTime: Long, val offlineTime: Long)
