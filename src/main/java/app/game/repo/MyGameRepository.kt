/*
 * Keeps each user's game ids in StorageManager as one semicolon-terminated string, most recent
 * first, and mirrors them into a shared list under ALL_GAMES_KEY. addGame and removeGame rewrite
 * the stored string and push it to that user's LiveData if one exists. They also adjust a per-game
 * counter of how many user lists hold the id, and the shared entry is dropped only when that
 * counter reaches zero. observeGames must run for a user before their changes reach LiveData,
 * because it creates the per-user LiveData and links it into the cached mediator.
 */
package app.game.repo

import androidx.lifecycle.MutableLiveData
import app.device.postOrSetValue
import app.input.LiveDataCache
import app.log.Logger
import app.storage.StorageManager

class MyGameRepository(
    private val localStorage: StorageManager,
    private val refComponent: LiveDataCache) : GameStore {
    companion object {
        //通过 用户Id+_mygames 的方式来区分每个用户的游戏列表
        private const val MY_GAMES_SUFFIX = "_mygames"
        //KTCPBox的游戏列表需要所有用户也没有用户概念  只按游戏来
        private const val ALL_GAMES_KEY = "all_mygame_for_ktcpbox"
    }

     /**
      * One LiveData per userId, created only by observeGames; addGame and removeGame publish the
      * new list string only to users already found here.
      */
     val userLiveData =
        HashMap<String, MutableLiveData<String>>()  //按用户来区分LiveData

    /**
     * Moves gameId to the front of both the user's list and the shared list, e.g. user list "b;a;"
     * plus "a" becomes "a;b;". Returns true whenever both ids are non-empty, and false otherwise
     * without touching storage.
     */
    override fun addGame(userId: String, gameId: String): Boolean {
        if (gameId.isNotEmpty() && userId.isNotEmpty()) {
            // 获取已有的游戏，如果gameId已经被添加 就先移除再放到最前面
            var allMyGames = localStorage.getString(userId + MY_GAMES_SUFFIX, "").toString()
            // The leading ';' lets the first entry match ";id;" too, so only a whole entry counts,
            // not a substring such as "1" inside "12;".
            val isNewForUser = !";$allMyGames".contains(";$gameId;")
            // The plain contains is only a coarse pre-check; the replace removes a whole
            // ";gameId;" entry, so an id that is only a substring of another entry leaves the list
            // unchanged.
            if (allMyGames.contains(gameId)) {
                allMyGames = ";$allMyGames".replace(";$gameId;", ";").removePrefix(";")
            }
            // Each entry ends with ';', so an empty list becomes "gameId;".
            allMyGames = "$gameId;$allMyGames"
            // 无论 gameId 是否存在，都更新存储，确保存储的值是最新的顺序
            localStorage.putString(userId + MY_GAMES_SUFFIX, allMyGames)
            // 用于记录的Livedata 记得每次添加/删除后更新
            userLiveData[userId]?.let { liData ->
                liData.postOrSetValue(allMyGames)
            }
            // 额外处理：KTCPBox的游戏列表
            var allGameIdsForKTCPBox = localStorage.getString(ALL_GAMES_KEY, "").toString()
            Logger.log("prepare add $gameId, allGamesForKTCPBox: $allGameIdsForKTCPBox")
            // The counter goes up only when the id is missing from this user's own list, so it
            // counts the users that hold the game.
            if (allGameIdsForKTCPBox.contains(gameId)) {
                // The shared list is deduplicated on every add, even when the counter is left
                // alone, so a repeated add just moves the id to the front.
                allGameIdsForKTCPBox = ";$allGameIdsForKTCPBox".replace(";$gameId;", ";").removePrefix(";")
            }
            if (isNewForUser) {
                // 由于添加了新的游戏 为了维护该游戏添加的计数(传给KTCPBox使用，记录的游戏同时被多个用户添加的话 不应该删除)
                // 获取当前已有计数，没有则创建新的计数，初始为0
                val gameCount = localStorage.getInt("${ALL_GAMES_KEY}_${gameId}_count", 0) + 1
                localStorage.putInt("${ALL_GAMES_KEY}_${gameId}_count", gameCount)
                Logger.log("rest count for $gameId: $gameCount")
            }
            allGameIdsForKTCPBox = "$gameId;$allGameIdsForKTCPBox"
            // 保存更新后的 KTCPBox 游戏列表（已经去重过）
            localStorage.putString(ALL_GAMES_KEY, allGameIdsForKTCPBox)
            return true // 添加成功
        }

        return false
    }

    /**
     * Drops gameId from the user's list and, if the user held it, lowers the shared counter. Both
     * exits return false, so the result does not tell whether anything changed.
     */
    override fun removeGame(userId: String, gameId: String): Boolean {
        if (userId.isNotEmpty() && gameId.isNotEmpty()) {
            //获取已有的游戏
            var allMyGames: String = localStorage.getString(userId + MY_GAMES_SUFFIX, "").toString()
            // Checked before the edit so the counter is lowered only for a user whose list really
            // held the id; removing the same id a second time stops at the early return.
            val hadGame = ";$allMyGames".contains(";$gameId;")
            if(allMyGames.contains(gameId)) {
                allMyGames = ";$allMyGames".replace(";$gameId;", ";").removePrefix(";")
            }
            // 逻辑删除对应的游戏
            localStorage.putString(userId + MY_GAMES_SUFFIX, allMyGames)
            //需要刷新
            userLiveData[userId]?.let { liData->
                liData.postOrSetValue(allMyGames)
            }
            // 额外处理：KTCPBox的游戏列表
            // 先找到记录，然后修改数量，之后再据此决定是否删除KTCPBox的记录
            if (!hadGame) return false
            // E.g. with two users holding the game, count 2 becomes 1 and the shared list keeps
            // the id; the second removal gives 0 and deletes it.
            val gameCount = localStorage.getInt("${ALL_GAMES_KEY}_${gameId}_count", 0) - 1
            localStorage.putInt("${ALL_GAMES_KEY}_${gameId}_count", gameCount)
            Logger.log("rest count for $gameId: $gameCount" )
            // 仅在没有任何用户添加该游戏既计数器为0的情况下 ，才删除对应的游戏纪录
            if(gameCount == 0) {
                var allGameIdsForKTCPBox = localStorage.getString(ALL_GAMES_KEY, "").toString()
                Logger.log("prepare delete $gameId, allGamesForKTCPBox: $allGameIdsForKTCPBox")
                if (allGameIdsForKTCPBox.contains(gameId)) {
                    allGameIdsForKTCPBox = ";$allGameIdsForKTCPBox".replace(";$gameId;", ";").removePrefix(";")
                    // 保存更新后的 KTCPBox 游戏列表
                    localStorage.putString(ALL_GAMES_KEY, allGameIdsForKTCPBox)
                }
            }

        }
        return false
    }

    /**
     * The first call for a user builds and seeds the LiveData and hooks it into the mediator from
     * refComponent under ("record", "game"); later calls only re-publish the stored string.
     */
    override fun observeGames(userId: String) {
        if (userId.isNotEmpty()) {
            // 获取已有的游戏
            val allMyGames: String = localStorage.getString(userId + MY_GAMES_SUFFIX, "").toString()
            // 用户的游戏列表
            if (!userLiveData.containsKey(userId)) {
                // 不包含，初始化一个并且设置以及单独的观察对象
                val liData = MutableLiveData<String>()
                liData.postOrSetValue(allMyGames)
                userLiveData[userId] = liData
                //共享一下
                val mediatorData = refComponent.getOrCreateMediatorLiveData<String>("record", "game")
                // addSource throws if the same source is already registered with a different
                // observer; any exception is swallowed, so observing continues without the
                // mediator link.
                try {
                    mediatorData.addSource(liData) {
                        mediatorData.postOrSetValue(it)
                    }
                } catch (e: Exception) {}
            }else{
                userLiveData[userId]?.let { liData ->
                    liData.postOrSetValue(allMyGames)
                }
            }
        }
    }
    // 获取 gameId
    override fun getAllGameIds(): String {
        // Returns the raw shared string, such as "c;a;b;", or "" when nothing is stored.
        val allMyGames: String = localStorage.getString(ALL_GAMES_KEY, "") ?: ""
        Logger.log("getAllGameId: $allMyGames")
        return  allMyGames
    }
}
