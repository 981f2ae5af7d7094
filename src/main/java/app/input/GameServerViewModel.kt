/*
 * Manages a game's zone picker: it parses a JSON zone tree into nested GameServerInfo nodes,
 * matches a zone id against that tree, and publishes the chosen zone's name and the list's
 * visibility through observable fields. setGameServerInfo is the entry point: it replaces
 * serverGroups, stores the listener, then either commits the matched zone through selectServer or
 * clears the stored zone. A temporary selectServer call only sets selectedServer, which
 * getSelectedServerName and findServerPath(true) prefer over the stored zone until a commit or
 * clearSelectedServer. insertLastLoginServer prepends a synthetic group marked sourceType 1, built
 * from the last-played zone, and findServerPath ignores marked second-level nodes.
 */
package app.input

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.widget.Toast
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.account.AuthStore
import app.db.game.GameInfo
import app.game.model.GameServerInfo
import app.game.repo.GameRepository
import app.storage.StorageManager
import app.thread.HandlerHolder
import app.zone.ZoneStore
import com.tencent.start.R
import app.log.Logger
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.util.ArrayList

/**
 * 用于完成游戏的选区功能。
 */
class GameServerViewModel(
    val gameRepository: GameRepository,
    val storage: StorageManager,
    val userRepository: AuthStore
) {

    /**
     * Keys every ZoneStore read and write; a null id is passed to ZoneStore as is.
     */
    var gameId: String? = null
    val serverTips = ObservableField<String>()
    /**
     * Pending choice set only by selectServer with temp true; a committing selectServer or
     * clearSelectedServer resets it to null.
     */
    private var selectedServer: GameServerInfo? = null
    /**
     * Stored by setGameServerInfo only when at least one group was parsed, and dropped by
     * clearServers; this class never calls it.
     */
    var listener: ServerSelectListener? = null
        private set
    /**
     * True only after a setGameServerInfo call that parsed at least one top-level group.
     */
    val serverListVisible = ObservableBoolean(false)
    val tipsVisible = ObservableBoolean(false)
    // The detail screen's bindings read the picked zone's name and the zone row's visibility as these.
    val gameServer get() = serverTips
    val gameServerVisible get() = serverListVisible

    /**
     * Roots of the parsed tree, replaced rather than merged by each setGameServerInfo.
     * getServerGroups hands out this live list, so callers also see the synthetic group added by
     * insertLastLoginServer.
     */
    private var serverGroups: MutableList<GameServerInfo> = ArrayList()
    fun getServerGroups() = serverGroups

    /**
     * 设置当前头部提示语
     */
    private fun setServerTips(str: String?) = serverTips.set(str)

    /**
     * 清空所有游戏区服信息
     */
    fun clearServers() {
        serverGroups.clear()
        // Leaves selectedServer, the tips and the visibility flags as they were.
        listener = null
    }

    /**
     * 寻找第一个服务器节点
     */
    fun findFirstLeafServer(): GameServerInfo? {
        if (serverGroups.size == 0) {
            return null
        }

        // 沿每一层的第一个节点向下查找，直到没有子节点
        var iterator: Iterator<GameServerInfo> = serverGroups.iterator()
        while (iterator.hasNext()) {
            val server = iterator.next()
            if (server.subServerList.size == 0) {
                return server
            }
            iterator = server.subServerList.iterator()
        }

        return null
    }

    /**
     * 获取当前关联的游戏信息
     */
    fun getGameInfo(): GameInfo? {
        return gameId?.let { gameRepository.getGame(it) }
    }

    /**
     * 获取当前选中的服务器
     */
    fun getSelectedServerName(): String {
        // A local copy is needed for the smart cast on a mutable property; the result is a zone
        // id, not a display name.
        val selected = selectedServer
        return if (selected != null) {
            selected.serverId
        } else {
            ZoneStore.getSelectZoneId(storage, gameId)
        }
    }

    /**
     * Set game server info, return false if the cached server can't be found in the server list.
     *
     * @param context If set, it will show the no-server tips when no server matches. If this param is an activity,
     * it will show toast when the cached server can't be found.
     */
    fun setGameServerInfo(
        context: Context?,
        infoContent: String?,
        listener: ServerSelectListener?
    ): Boolean {
        // Missing content or listener hides the list but reports success, and the previous
        // serverGroups stay in place.
        if (infoContent == null || infoContent.isEmpty() || listener == null) {
            serverListVisible.set(false)
            Logger.info("setGameServerInfo infoContent is null.")
            return true
        }

        // Parse failures produce an empty list instead of throwing, which falls into the size-0
        // branch below.
        serverGroups = parseServerGroups(infoContent)
        val size = serverGroups.size
        Logger.info("setGameServerInfo gameServerInfoList size: $size")
        if (size == 0) {
            serverListVisible.set(false)
            Logger.info("setGameServerInfo gameServerInfoList size is 0.")
            return true
        }

        serverListVisible.set(true)
        this.listener = listener

        var matchServer: GameServerInfo? = null // 匹配到的 Server
        // Only second- and third-level ids are compared; top-level group ids never match.
        val currentServer = getSelectedServerName()
        if (!TextUtils.isEmpty(currentServer)) {
            // 查找匹配到的 Server
            groups@ for (server1 in serverGroups) {
                for (server2 in server1.subServerList) {
                    if (currentServer == server2.serverId) {
                        matchServer = server2
                        break
                    }
                    for (server3 in server2.subServerList) {
                        if (currentServer == server3.serverId) {
                            matchServer = server3
                            continue@groups
                        }
                    }
                }
            }
        }

        // When an id was being looked up and missed, the stored zone is cleared and false
        // returned; when there was no id, the result stays true. Either way the no-server tip is
        // shown if a context is given.
        if (matchServer == null) {
            var result = true
            if (!TextUtils.isEmpty(currentServer)) {
                ZoneStore.clearSelectedZone(storage, gameId)//清除本地服务器区信息
                if (context is Activity) {
                    //显示提示
                    HandlerHolder.getOrCreateMainHandler().post(CacheMissToastRunnable(context))
                }
                result = false
            }
            if (context != null) {
                setServerTips(context.getString(R.string.game_no_server_tips)) //设置无服务器提示
            }
            return result
        } else {
            // Committing writes the tip, saves the zone, and discards any pending temporary
            // choice.
            selectServer(matchServer, false)
            return true
        }
    }

    /** The zone the game was last played in, which the picker marks until another is picked. */
    fun getLatestRegionName(): String = ZoneStore.getPlayZoneId(storage, gameId)

    fun clearSelectedServer() {
        selectedServer = null
    }

    /**
     * Keeps a reference to the Activity until the posted toast runs.
     */
    private class CacheMissToastRunnable(private val context: Context) : Runnable {
        override fun run() {
            Toast.makeText(context, R.string.game_server_cache_no, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 解析到多层级的服务器列表
     */
    private fun parseServerGroups(jsonString: String): MutableList<GameServerInfo> {
        val list = ArrayList<GameServerInfo>()
        return try {
            val json = Json.parseToJsonElement(jsonString)
            // A missing code field throws and lands in the catch, giving an empty list; any code
            // other than 0 also yields an empty list.
            val code = json.jsonObject["code"]!!
            val status = code.jsonPrimitive.int
            if (status == 0) {
                // If parsing fails partway through value, the roots already added are kept.
                kotlin.runCatching {
                    val list2 = json.jsonObject["value"]!!
                    val arr = list2.jsonArray
                    arr.forEach {
                        list.add(parseServerNode(it, 0))
                    }
                }.onFailure {
                    Logger.e(it.message ?: "Error when setZone")
                }
            }
            list
        } catch (e: Exception) {
            Logger.e("processGameServerList ${e.message}")
            list
        }
    }

    /**
     * type records depth: roots get 0, their children 1, grandchildren 2. A missing field stops
     * filling at that point, yet the partly filled node is still returned; for example, a node
     * without children keeps its other fields and an empty subServerList.
     */
    private fun parseServerNode(json: JsonElement, type: Int): GameServerInfo {
        val node = GameServerInfo()
        kotlin.runCatching {
            node.serverId = json.jsonObject["id"]!!.jsonPrimitive.content
            node.parentId = json.jsonObject["parent_id"]!!.jsonPrimitive.content
            node.status = json.jsonObject["status"]!!.jsonPrimitive.int
            node.name = json.jsonObject["name"]!!.jsonPrimitive.content
            node.path = json.jsonObject["path"]!!.jsonPrimitive.content
            // Must come after status is set, because getServerColor reads node.status.
            node.networkStatusImg = getServerColor(node)
            node.type = type
            val list = json.jsonObject["children"]!!.jsonArray

            list.forEach {
                val child = parseServerNode(it, type + 1)
                node.subServerList.add(child)
            }
        }.onFailure {
            Logger.e(it.message ?: "Error when setZone")
        }

        return node
    }

    /**
     * Builds a one-child group for the last-played zone; groups only serves the emptiness check,
     * while the lookup runs over serverGroups.
     */
    private fun createLastLoginNode(groups: List<GameServerInfo>): GameServerInfo? {
        if (groups.isEmpty()) {
            return null
        }

        val lastLoginZoneId = ZoneStore.getPlayZoneId(storage, gameId)
        if (TextUtils.isEmpty(lastLoginZoneId)) {
            return null
        }

        val paths = findServerPath(false)
        if (paths.isEmpty()) {
            return null
        }

        // The last element is the leaf: for [group, zone] it is zone, and for [group, subgroup,
        // leaf] it is leaf.
        val realServer = paths[paths.size - 1]
        val lastServer = GameServerInfo().apply {
            name = "上次登录"
            path = "上次登录"
            parentId = "0.0.0.0"
            // The synthetic group takes the leaf's parentId as its own id, and its copied child is
            // marked with type 1 and sourceType 1.
            serverId = realServer.parentId
            status = 1// 流畅
            sourceType = 1//设置一个标志位
        }

        lastServer.subServerList.add(
            GameServerInfo().apply {
                name = realServer.name
                path = realServer.path
                parentId = realServer.parentId
                serverId = realServer.serverId
                status = realServer.status
                networkStatusImg = realServer.networkStatusImg
                type = 1
                sourceType = 1
            }
        )

        return lastServer
    }

    /**
     * 选择一个具体区服，并保存到设置里
     */
    fun selectServer(server: GameServerInfo?, temp: Boolean) {
        // A temporary pick changes no tip and no storage; a commit clears the pending pick, and a
        // null server commits nothing.
        if (temp) {
            selectedServer = server
        } else {
            selectedServer = null
            server?.let {
                setServerTips(it.name)
                ZoneStore.saveSelectedZone(storage, gameId, it.serverId, it.name)
            }
        }
    }

    /**
     * Returns [level1, level2] or [level1, level2, level3] leading to the id, or an empty list
     * when the id is empty or not found. isSelected picks the current or pending id instead of the
     * last-played one.
     */
    fun findServerPath(isSelected: Boolean): List<GameServerInfo> {
        val path = if (isSelected) getSelectedServerName() else ZoneStore.getPlayZoneId(storage, gameId)
        val list = ArrayList<GameServerInfo>()

        if (TextUtils.isEmpty(path)) {
            return list
        }

        val size = serverGroups.size
        var server1: GameServerInfo? = null // 第一层区服
        var server2: GameServerInfo? = null // 第二层区服
        var server3: GameServerInfo? = null // 第三层区服
        var found = false

        search@ for (i in 0 until size) {
            server1 = serverGroups[i]
            val tempList = server1.subServerList
            for (j in 0 until tempList.size) {
                server2 = tempList[j]
                if ((path == server2.serverId) && (server2.sourceType != 1)) {
                    // Resets any server3 left over from scanning an earlier second-level node's
                    // children.
                    server3 = null
                    found = true
                    break@search
                }
                if (server2!!.subServerList.size != 0) {
                    val listServerInfo2 = server2.subServerList
                    for (k in 0 until listServerInfo2.size) {
                        server3 = listServerInfo2[k]
                        // The sourceType test is on the parent server2, so children of a marked
                        // node are skipped as well.
                        if ((path == server3.serverId) && (server2.sourceType != 1)) {
                            found = true
                            break@search
                        }
                    }
                }
            }
        }

        // 未找到匹配的区服时返回空列表
        if (found) {
            // When found is true, server1 and server2 are always set, so the list gets two or
            // three entries.
            server1?.let { n1 ->
                server2?.let { n2 ->
                    list.add(n1)
                    list.add(n2)
                    server3?.let { n3 ->
                        list.add(n3)
                    }
                }
            }
        }

        return list
    }

    /**
     * 插入一个上次登录的区服节点
     */
    fun insertLastLoginServer() {
        // Removes the first existing synthetic group, so repeated calls keep at most one.
        val it = serverGroups.iterator()
        while (it.hasNext()) {
            val server = it.next()
            if (server.sourceType == 1) {//有上次登录的区服了， 就要删除
                it.remove()
                break
            }
        }

        val lastNode = createLastLoginNode(serverGroups)
        if (lastNode != null) {
            // Index 0 puts the last-login group ahead of the parsed groups.
            serverGroups.add(0, lastNode)
        }
    }

    /**
     * 获取当前服务器的状态： 拥挤、繁忙、流畅
     */
    private fun getServerColor(gameServerInfo: GameServerInfo): Int {
        // Status 3 maps to crowded, 2 to busy, 1 to smooth; any other value maps to maintain.
        return when (gameServerInfo.status) {
            3 -> R.color.crowded
            2 -> R.color.busy
            1 -> R.color.smooth
            else -> R.color.maintain
        }
    }

    interface ServerSelectListener {
        fun onServerSelected(selected: GameServerInfo?)
    }
}
