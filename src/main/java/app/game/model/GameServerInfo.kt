/*
 * Mutable server entry whose subServerList nests more entries of the same type, forming a tree of
 * any depth.
 */
package app.game.model

data class GameServerInfo(
    var serverId: String = "",
    var parentId: String = "",
    var status: Int = 0,
    var name: String = "",
    var path: String = "",
    var subServerList: MutableList<GameServerInfo> = mutableListOf(),
    var networkStatusImg: Int = 0,
    var type: Int = 0,
    var sourceType: Int = 0,
)
