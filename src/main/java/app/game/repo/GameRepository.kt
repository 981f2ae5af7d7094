/*
 * Holds the game catalog, per-game config, repository page layout and zone lists, taking each from
 * the start SDK or remote config and falling back to the database, the storage cache and bundled
 * raw resources. The in-memory catalog is a LinkedHashMap keyed by game id inside
 * gameListLiveData. getAllGames fills it on first use, and the sync, update, maintain and clear
 * methods reconcile it with server replies and write changes through the DAO. Config is a map of
 * JSON objects that loadConfigData fills and fetchGameConfig merges into on the main thread. Work
 * runs on GlobalScope IO coroutines, SDK callbacks and posted main-thread tasks, so the shared
 * maps are reached from more than one thread.
 */
package app.game.repo

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.account.AuthStore
import app.alert.currentToast
import app.config.ChannelConfig
import app.config.DeviceConfig
import app.db.game.GameInfo
import app.db.game.GameInfoDao
import app.device.LiveDataUtils
import app.download.AppInfoUtils
import app.event.EventMaintainStatus
import app.input.LoginComponent
import app.popup.ToastBuilder
import app.report2.StartReporter
import app.start.bridge.StartSdkWrapper
import app.storage.StorageManager
import app.thread.HandlerHolder
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.tencent.start.R
import com.tencent.start.entry.CoreApplication
import com.tencent.start.sdk.listener.CGGameListResultListener
import com.tencent.start.sdk.listener.CGZoneListResultListener
import config.remote.RemoteConfigFetcher
import app.log.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.LinkedList

/**
 * The init block at the end copies the constructor parameters into the same-named properties.
 * Property initializers run first, in declaration order, and none of them reads those properties.
 */
class GameRepository(
    applicationContext: Context,
    dao: GameInfoDao,
    userRepository: AuthStore,
    loginComponent: LoginComponent,
    startAPI: StartSdkWrapper,
    storageAPI: StorageManager,
    cloudAPI: RemoteConfigFetcher,
    report: StartReporter
) {
    val report: StartReporter
    val startAPI: StartSdkWrapper
    val storageAPI: StorageManager
    val cloudAPI: RemoteConfigFetcher
    val context: Context
    val dao: GameInfoDao
    val userRepository: AuthStore
    val loginComponent: LoginComponent

    /**
     * Maps a service id to the last non-empty zone list string returned by requestZoneList.
     * getGameZone serves it before asking the SDK, and falls back to it when a reply fails or
     * comes back empty.
     */
    val zoneCache = HashMap<String, String>()
    /**
     * Set to the wall-clock time in milliseconds when each fetchAllGames call starts, before any
     * reply arrives, so it marks the attempt and not a success.
     */
    var lastUpdateTime: Long = 0

    /**
     * Lets fetchAllGames report its result; onError receives the SDK's module, error and sub codes
     * unchanged.
     */
    interface GameRepositoryCallback {
        fun onSuccess()
        fun onError(module: Int, errorCode: Int, subCode: Int)
    }

    /**
     * One-shot hook. fetchGameConfig runs it and then clears it at the end of every call, whether
     * the config changed, stayed the same or failed to parse.
     */
    var onFinish: (() -> Unit)? = null

    /**
     * Stays null until getAllGames first runs. updateGames, updateMaintainInfo and
     * clearSubscribeGames change the held map in place, so observers only see those edits when a
     * later post delivers the map.
     */
    val gameListLiveData = MutableLiveData<LinkedHashMap<String, GameInfo>>()

    /**
     * fetchRepoPage posts here only when the remote page differs from the stored copy; getRepoPage
     * reads storage while this is still null.
     */
    val repoPageLiveData = MutableLiveData<String>()

    /**
     * Game id to config object, read as config[gameId][section][key]. fetchGameConfig overwrites
     * entries but removes none, so a game dropped from a newer config keeps its old entry.
     */
    val configDataMap = HashMap<String, JsonObject>()

    /**
     * A known game is used as-is unless it is in subscription mode with a logged-in user, or its
     * modifyTime is newer than its localTime. The condition groups as (subscription && logged in)
     * || newer. For example, a non-subscription game with modifyTime 10 and localTime 5 is
     * refreshed. onResolve runs on the caller's thread for the cached case and on an IO thread
     * otherwise.
     */
    fun onGameInfoResolve(id: String, onResolve: (gameInfo: GameInfo?) -> Unit) {
        Logger.info("onGameInfoResolve id = $id")
        getGame(id)?.run {
            if (isSubscriptionMode() && !loginComponent.notLoggedIn.get() || modifyTime > localTime) {
                GlobalScope.launch(Dispatchers.IO) {
                    loadSubscribeGameInfo(listOf(id))
                    // The SDK answers loadSubscribeGameInfo's request before it returns, so this
                    // getGame reads the entry as the reply stored it.
                    onResolve(getGame(id))
                }
            }
            else {
                onResolve(this)
            }
        } ?: run {
            // For an unknown id the game is requested by id. onResolve gets null if the request
            // failed or the reply did not contain that game.
            GlobalScope.launch(Dispatchers.IO) {
                Logger.info("onGameInfoResolve loadSubscribeGameInfo id = $id")
                loadSubscribeGameInfo(listOf(id))
                onResolve(getGame(id))
            }
        }
    }

    //从StartSdk获取全部游戏的列表
    fun fetchAllGames(callback: GameRepositoryCallback? = null) {
        // The token is empty when no user is logged in; the request is still sent.
        lastUpdateTime = System.currentTimeMillis()
        //判断用户是否有登录信息用户信息
        val token = userRepository.userLiveData.value?.token ?: ""
        val versionName = AppInfoUtils.getVersionName()
        //根据通道渠道获取供应商id
        val supplyId = ChannelConfig.resolveSupplyId()
        val pluginVersionName = CoreApplication.INSTANCE.pluginVersionName
        // These ext field names match the keys parseGameList reads from each game's ext_fields
        // object.
        val extraFields = listOf("icon_set", "subscribe_mode", "extension_type", "user_login_type", "service_id", "image", "ext_info")
        startAPI.requestGameList(token, versionName, supplyId, pluginVersionName, extraFields, object: CGGameListResultListener {
            override fun onError(module: Int, errorCode: Int, subCode: Int) {
                Logger.info("load all games onError: $module - $errorCode - $subCode")
                // The caller's callback runs on the SDK listener's thread, before the toast task
                // is posted.
                callback?.onError(module, errorCode, subCode)
                // If no main handler is available, the post is skipped and no toast appears.
                HandlerHolder.getMainHandler()?.post {
                    //错误提示框
                    currentToast?.cancel()
                    val layoutId = if (ChannelConfig.isKtcpChannel()) R.layout.ktcp_custom_toast else R.layout.layout_custom_toast
                    val toastBuilder = ToastBuilder(context.applicationContext, layoutId, 1, 48, 0, 33)
                    toastBuilder.setMessageRes(R.string.get_info_error_general_tips)
                    currentToast = toastBuilder.build().createToast()
                }
            }

            override fun onSuccess(gameList: String) {
                Logger.info("fetchGames onSuccess")
                //解析gamelist的json文件
                val games = parseGameList(gameList)
                //与数据库中的游戏资料进行对比
                syncGameList(games)
                // Called after syncGameList returns, including when its database write failed and
                // only logged.
                callback?.onSuccess()
            }
        })
    }

   /**
    * 获取最新的游戏仓库页面配置
    */
    fun fetchRepoPage() {
        val userId = userRepository.userLiveData.value?.id ?: ""
        // The user id is empty when nobody is logged in.
        val repoPage = cloudAPI.getCfgString(context, "android-tv-game-repo", userId, "", null, ChannelConfig.resolveSupplyId(), "", 0, 0, null)

        repoPage?.run {
            try {
                // "cache_empty" is the default when nothing is stored, so the first real page
                // always differs from it and gets saved and posted. After that, an identical page
                // neither writes storage nor notifies observers.
                val oldRepo = storageAPI.getString("repo_page_cache", "cache_empty")
                if (oldRepo != this) {
                    storageAPI.putString("repo_page_cache", this)
                    LiveDataUtils.postOrSetValue(repoPageLiveData, this)
                }
            } catch (exception: Throwable) {
                // 忽略异常
            }
        }
        val params = mapOf("type" to "android-tv-game-repo")
        // Reported on every call, including when the remote config returned nothing.
        report.reportResult(27232, 0, params)
    }
    //游戏的配置
    fun fetchGameConfig() {
        val userId = userRepository.userLiveData.value?.id ?: ""
        // Loaded the same way as the repository page, under a separate config key.
        val gameConfigString = cloudAPI.getCfgString(context, "android-tv-game-config", userId, "", null, ChannelConfig.resolveSupplyId(), "", 0, 0, null)

        try {
            val cached = storageAPI.getString("game_config_cache_v2", "cache_empty")
            if (cached != gameConfigString) {
                // The string is parsed on the calling thread, but the merge into configDataMap is
                // posted to the main thread. The storage write below happens right away, before
                // that merge runs.
                val keyConfig = Gson().fromJson(gameConfigString, JsonObject::class.java)
               HandlerHolder.getOrCreateMainHandler().post {
                   keyConfig?.entrySet()?.forEach { entry ->
                       configDataMap[entry.key] = entry.value.asJsonObject
                   }
               }
               storageAPI.putString("game_config_cache_v2", gameConfigString)
            }
        }catch (exception: Throwable) {
            // 忽略异常
        }

        val params = mapOf("type" to "android-tv-game-config")
        report.reportResult(27232, 0, params)
        // Runs after the report, so a waiting caller is notified only after config loading has
        // been attempted.
        if (onFinish != null) {
            onFinish?.invoke()
            onFinish = null
        }
    }

    fun getConfigString(gameId: String, section: String, key: String): String {
        // A missing game, section or key gives "". For example, ("g1", "control", "x") reads
        // config["g1"]["control"]["x"]. The section must be a JSON object for the lookup to go on.
        return loadConfigData()[gameId]?.get(section)?.asJsonObject?.get(key)?.asString ?: ""
    }
    fun getConfigInt(gameId: String, section: String, key: String): Int {
        // A missing value gives -1; isControlEnabled depends on this sentinel.
        return loadConfigData()[gameId]?.get(section)?.asJsonObject?.get(key)?.asInt ?: -1
    }

    fun getConfigObject(gameId: String, section: String, key: String): JsonObject {
        // Returns a new empty object when anything along the path is missing, so callers never get
        // null.
        return loadConfigData()[gameId]?.get(section)?.asJsonObject?.get(key)?.asJsonObject ?: JsonObject()
    }

    fun getConfigSection(gameId: String, section: String): JsonObject {
        return loadConfigData()[gameId]?.get(section)?.asJsonObject ?: JsonObject()
    }

    fun isControlEnabled(gameId: String, target: String): Boolean {
        // A key with value 0 or more counts as enabled. A missing key gives -1 and counts as
        // disabled, so value 0 gives true and an absent key gives false.
        return getConfigInt(gameId, "control", target) >= 0
    }

    fun getGame(id: String): GameInfo? {
        // Can trigger the database and raw-resource load in getAllGames on first use.
        return getAllGames()[id]
    }

    fun getAllGames(): LinkedHashMap<String, GameInfo> {
        // The block after ?: is a lambda that is called at once, and it runs only while the
        // LiveData holds no map. A failed database read is treated like an empty database.
        return gameListLiveData.value ?: {
            var gamesFromDB: List<GameInfo>? = null
            try {
                gamesFromDB = dao.getAllGames()
            } catch (e: Exception) {
            }
            val gamesMap = LinkedHashMap<String, GameInfo>()
            if (gamesFromDB == null || gamesFromDB.isEmpty()) {
                // An empty database is seeded from the bundled game_data list, after the same
                // limit_game filtering as server replies.
                val jsonString = readRawResource(R.raw.game_data)
                val gameList = parseGameList(jsonString)
                try {
                    dao.insertAll(gameList)
                    // The map is filled and published only after insertAll succeeds. If the insert
                    // throws, this call returns an empty map and the next call tries the seed
                    // again.
                    gameList.forEach { gameInfo ->
                        gamesMap[gameInfo.gameId] = gameInfo
                    }
                    LiveDataUtils.postOrSetValue(gameListLiveData, gamesMap)
                } catch (e: Exception) {
                    Logger.info("GameRepository getAllGames Exception")
                }
            } else {
                gamesFromDB?.forEach { gameInfo ->
                    gamesMap[gameInfo.gameId] = gameInfo
                }
                // The map is keyed in database row order, and that order is kept for later
                // lookups.
                LiveDataUtils.postOrSetValue(gameListLiveData, gamesMap)
            }
            gamesMap
        }()
    }

    fun getRepoPage(): String {
        // Order of lookup: the posted page, then the stored page, then the bundled repo_page,
        // which is stored so later calls find it in storage. None of these paths posts to
        // repoPageLiveData.
        return repoPageLiveData.value ?: {
            val repoPage = storageAPI.getStringNonNull("repo_page_cache", "cache_empty")
            if (repoPage == "cache_empty") {
                readRawResource(R.raw.repo_page).also {
                    storageAPI.putString("repo_page_cache", it)
                }
            } else {
                repoPage
            }
        }()
    }

    /**
     * The top level needs a "data" object or the !! throws. A missing game_infos array gives an
     * empty result.
     */
    fun parseGameList(jsonString: String): MutableList<GameInfo>  {
        val data = Json.parseToJsonElement(jsonString).jsonObject["data"]!!.jsonObject
        val imageBaseUrl = data["image_base_url"]?.jsonPrimitive?.content ?: ""

        //解析game_infos
        val gameList = data["game_infos"]?.jsonArray?.let {
            ArrayList<GameInfo>().apply {
                it.forEach { gameJson ->
                    val gameInfo = parseGame(gameJson)
                    gameInfo.apply {
                        //设置图片的基础地址
                        this.imageBaseUrl = imageBaseUrl
                        //扩展类型
                        val extFields = gameJson.jsonObject["ext_fields"]?.jsonObject
                        // Missing ext fields take defaults here: subscribeMode 1, userLoginType
                        // 17, extInfo "{}". parseGameListWithSections uses 0 for both modes.
                        this.extensionType = extFields?.get("extension_type")?.jsonPrimitive?.content ?: ""
                        //图标集
                        this.iconSet = extFields?.get("icon_set")?.jsonPrimitive?.content ?: ""
                        //订阅类型，默认为1
                        this.subscribeMode = extFields?.get("subscribe_mode")?.jsonPrimitive?.int ?: 1
                        //用户登录类型
                        this.userLoginType = extFields?.get("user_login_type")?.jsonPrimitive?.int ?: 17
                        //服务id
                        this.serviceId = extFields?.get("service_id")?.jsonPrimitive?.content ?: ""
                        //游戏图片
                        this.image = extFields?.get("image")?.jsonPrimitive?.content ?: ""
                        //扩展信息
                        this.extInfo = extFields?.get("ext_info")?.jsonPrimitive?.content ?: "{}"
                    }
                    add(gameInfo)
                }
            }
        }

        //过滤游戏解析后的列表：带limit_game的游戏只有在对应开关为"1"时保留
        val filterGameList = LinkedList<GameInfo>()
            // A limit_game game is kept only when its device flag is "1". The flag name runs from
            // "limit_game" up to the first "group" in extensionType. For example,
            // "limit_game_xgroup" gives "limit_game_x". "group" must come after "limit_game", or
            // substring throws and the whole parse fails.
            gameList?.forEach { gameInfo ->
                if (gameInfo.extensionType.contains("limit_game")) {
                    val begin = gameInfo.extensionType.indexOf("limit_game")
                    val end = gameInfo.extensionType.indexOf("group")
                    val subStr = gameInfo.extensionType.substring(begin, end)
                    if (ChannelConfig.isTvKtcpBuild) {
                        // The login type is forced to 1 on this build before the flag check, so
                        // games that are then dropped are changed too.
                        gameInfo.userLoginType = 1
                    }
                    val actionControl = DeviceConfig.getActionControl(subStr)
                    val actionValid = actionControl == "1"
                    if (actionValid) {
                        filterGameList.add(gameInfo)
                    }
                } else {
                    filterGameList.add(gameInfo)
                }
            }
        // The returned list keeps the server's order, which syncGameList carries into the catalog
        // map.
        return filterGameList
    }
    //解析游戏的属性
    private fun parseGame(jsonElement: JsonElement) : GameInfo{
        // Only the base fields are read here; missing keys become "" or 0. A non-numeric value
        // under a numeric key throws.
        val gameId = jsonElement.jsonObject["game_id"]?.jsonPrimitive?.content ?: ""
        val gameName = jsonElement.jsonObject["name"]?.jsonPrimitive?.content ?: ""
        val image = jsonElement.jsonObject["icon_image"]?.jsonPrimitive?.content ?: ""
        val loginType = jsonElement.jsonObject["login_type"]?.jsonPrimitive?.int ?: 0
        val showTagBit = jsonElement.jsonObject["show_tag_bit"]?.jsonPrimitive?.int ?: 0
        val status = jsonElement.jsonObject["status"]?.jsonPrimitive?.int ?: 0
        val realStatus = jsonElement.jsonObject["real_status"]?.jsonPrimitive?.int ?: 0
        val onlineTime = jsonElement.jsonObject["online_time"]?.jsonPrimitive?.long ?: 0L
        val offlineTime = jsonElement.jsonObject["offline_time"]?.jsonPrimitive?.long ?: 0L
        val modifyTime = jsonElement.jsonObject["modify_time"]?.jsonPrimitive?.long ?: 0L
        return GameInfo(gameId, gameName, image, loginType, showTagBit, status, realStatus, onlineTime, offlineTime, modifyTime)
    }

    /**
     * Runs on an IO coroutine. Without forceUpdate, a non-empty cached value is handed to the
     * consumer and no request is made. With forceUpdate the cache is skipped for that read, but
     * still serves as the fallback on error or an empty reply.
     */
    fun getGameZone(serviceId: String, forceUpdate: Boolean, consumer: (zoneInfo: String) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            Logger.info("getGameZone loadData serviceId $serviceId")
            if (!forceUpdate) {
                val zoneInfo = if (zoneCache.containsKey(serviceId)) {
                    // containsKey was checked, so toString renders the stored string and not
                    // "null".
                    zoneCache[serviceId].toString()
                } else {
                    ""
                }
                if (!TextUtils.isEmpty(zoneInfo)) {
                    consumer(zoneInfo)
                    return@launch
                }
            }
            startAPI.requestZoneList(serviceId, object: CGZoneListResultListener {
                override fun onError(module: Int, errorCode: Int, subCode: Int) {
                    Logger.info("getGameZone onError: $module $errorCode $subCode")
                    val cachedZoneInfo = if (zoneCache.containsKey(serviceId)) zoneCache[serviceId].toString() else ""
                    // With nothing cached, an error toast is shown and the consumer is never
                    // called for this request.
                    if (!TextUtils.isEmpty(cachedZoneInfo)) {
                        consumer(cachedZoneInfo)
                    }else {
                        HandlerHolder.getMainHandler()?.post {
                            currentToast?.cancel()
                            val layoutId = if (ChannelConfig.isKtcpChannel()) R.layout.ktcp_custom_toast else R.layout.layout_custom_toast
                            val toastBuilder = ToastBuilder(context.applicationContext, layoutId, 1, 48, 0, 33)
                            toastBuilder.setMessageRes(R.string.get_info_error_general_tips)
                            currentToast = toastBuilder.build().createToast()
                        }
                    }
                }

                override fun onSuccess(zoneInfo: String) {
                    // The parameter is shadowed so an empty reply can be swapped for the cached
                    // value. The consumer then receives that value, or "" when nothing is cached.
                    var zoneInfo = zoneInfo
                    if (!TextUtils.isEmpty(zoneInfo)) {
                        zoneCache[serviceId] = zoneInfo
                    } else {
                        Logger.info("getGameZone onSuccess zoneListInfo is null.")
                        zoneInfo = if (zoneCache.containsKey(serviceId)) zoneCache[serviceId].toString() else ""
                    }
                    consumer(zoneInfo)
                }
            })
        }
    }


    /**
     * An empty id list sends no request. Errors are only logged, so callers such as
     * onGameInfoResolve still read whatever the cache holds.
     */
    fun loadSubscribeGameInfo(gameIds: List<String>) {
        if(gameIds.isNotEmpty()) {
            Logger.info("loadSubscribeGameInfo: $gameIds")
            val token = userRepository.userLiveData.value?.token ?: ""
            val versionName = AppInfoUtils.getVersionName()
            val supplyId = ChannelConfig.resolveSupplyId()
            val pluginVersionName = CoreApplication.INSTANCE.pluginVersionName
            startAPI.requestMyGameInfos(
                gameIds,
                token,
                versionName,
                supplyId,
                pluginVersionName,
                listOf(
                    "ext_info"
                ),
                object: CGGameListResultListener {
                    override fun onError(module: Int, errorCode: Int, subCode: Int) {
                        Logger.info("load subscribe detail onError: $module - $errorCode - $subCode")
                    }

                    override fun onSuccess(gameList: String) {
                        Logger.info("loadSubscribeGameInfo onSuccess: $gameList")
                        // The reply is read with parseGameListWithSections, which also picks up
                        // my_game_info. updateGames then merges the games into the cache and the
                        // database.
                        updateGames(parseGameListWithSections(gameList))
                    }
                })
        }
    }

    /**
     * Does nothing when no user or token is present.
     */
    fun loadSubscribeGames() {
        Logger.info("loadSubscribeGames user = ${userRepository.userLiveData.value}")
        userRepository.userLiveData.value?.token?.run {
            val versionName = AppInfoUtils.getVersionName()
            val supplyId = ChannelConfig.resolveSupplyId()
            val pluginVersionName = CoreApplication.INSTANCE.pluginVersionName
            startAPI.requestMyGameList(
                this,
                versionName,
                supplyId,
                pluginVersionName,
                listOf(),
                object: CGGameListResultListener {
                    override fun onError(module: Int, errorCode: Int, subCode: Int) {
                        Logger.info("load subscribe list onError: $module - $errorCode - $subCode")
                    }

                    override fun onSuccess(gameList: String) {
                        // parseGameList applies the limit_game filter, so a subscribed game whose
                        // flag is off is missing from subscribedIds.
                        val newGameList = parseGameList(gameList)
                        val subscribedIds = newGameList.map { it.gameId }
                        // 本地订阅模式但不在新列表里的游戏，加上新列表里的游戏
                        val unsubscribedIds = LinkedList<String>().apply {
                            // Local subscription-mode games that the server no longer lists come
                            // first, followed by every listed id. The two groups never overlap, so
                            // each id is requested once and the dropped games get refreshed too.
                            gameListLiveData.value?.forEach { (id, gameInfo) ->
                                if (gameInfo.isSubscriptionMode() && !subscribedIds.contains(id)) {
                                    add(id)
                                }
                            }
                            addAll(subscribedIds)
                        }

                        loadSubscribeGameInfo(unsubscribedIds)
                    }
                })
        }
    }

    fun clearSubscribeGames() {
        gameListLiveData.value?.run {
            var updateCount = 0
            forEach {
                it.value.run {
                    // Targets subscription games that are still marked as owned or have play time
                    // left, and resets them to 120 minutes left and not owned.
                    if (isSubscriptionMode() && (isMyGame !=0 || playTimeLeft > 0)) {
                        // A game already at 120 and 0 passes the outer check because 120 > 0, so
                        // it is skipped here to avoid a needless write.
                        if(playTimeLeft == 120 && isMyGame == 0) return@run
                        playTimeLeft = 120
                        isMyGame = 0
                        try {
                            dao.updateGames(this)
                        } catch (e: Exception) {
                            Logger.info("GameRepository clearSubscribeGames Exception")
                        }
                        // Counted even when the database write threw, because the in-memory object
                        // has already been changed.
                        updateCount++
                    }
                }
            }
            if (updateCount > 0) {
                // Posts the same map instance whose entries were just changed, and only when
                // something changed.
                LiveDataUtils.postOrSetValue(gameListLiveData, this)
            }
        }
    }


    /**
     * Unlike parseGameList, this reads most fields from the top level of each game rather than
     * from ext_fields. It applies no limit_game filter and throws through !! when game_infos is
     * missing.
     */
    fun parseGameListWithSections(jsonString: String) : MutableList<GameInfo>  {
        val data = Json.parseToJsonElement(jsonString).jsonObject["data"]!!.jsonObject
        val imageBaseUrl = data["image_base_url"]?.jsonPrimitive?.content ?: ""
        val gameList = data["game_infos"]?.jsonArray?.let {
            ArrayList<GameInfo>().apply {
                it.forEach { g ->
                    val gameInfo = parseGame(g)
                    val gameJson = g.jsonObject
                    gameInfo.apply {
                        type = gameJson["type"]?.jsonPrimitive?.int ?: 0
                        serviceId = gameJson["service_id"]?.jsonPrimitive?.content ?: ""
                        publishTime = gameJson["publish_time"]?.jsonPrimitive?.long ?: 0L
                        developCompany=  gameJson["develop_company"]?.jsonPrimitive?.content ?: ""
                        operatorCompany = gameJson["operator_company"]?.jsonPrimitive?.content ?: ""
                        category  = gameJson["category"]?.jsonPrimitive?.content ?: ""
                        description = gameJson["description"]?.jsonPrimitive?.content ?: ""
                        maxControllerCount = gameJson["max_controller_count"]?.jsonPrimitive?.int ?: 0
                        extensionType = gameJson["extension_type"]?.jsonPrimitive?.content ?: ""
                        userLoginType = gameJson["user_login_type"]?.jsonPrimitive?.int ?: 0
                        skipPayment = gameJson["skip_payment"]?.jsonPrimitive?.int ?: 0
                        freeTagStartTs = gameJson["free_tag_start_ts"]?.jsonPrimitive?.long ?: 0L
                        freeTagEndTs = gameJson["free_tag_end_ts"]?.jsonPrimitive?.long ?: 0L
                        subscribeMode = gameJson["subscribe_mode"]?.jsonPrimitive?.int ?: 0

                        this.imageBaseUrl = imageBaseUrl
                        iconSet = gameJson["icon_set"]?.jsonPrimitive?.content ?: ""
                        ageLimit = gameJson["age_limit"]?.jsonPrimitive?.content ?: ""
                        image = gameJson["image"]?.jsonPrimitive?.content ?: ""
                        imagePortrait = gameJson["image_portrait"]?.jsonPrimitive?.content ?: ""
                        imageLandscape = gameJson["image_landscape"]?.jsonPrimitive?.content ?: ""
                        imageHome = gameJson["image_home"]?.jsonPrimitive?.content ?: ""
                        imageBanner = gameJson["image_banner"]?.jsonPrimitive?.content ?: ""
                        imageLaunch = gameJson["image_launch"]?.jsonPrimitive?.content ?: ""

                        // Per-user ownership and remaining play time come from the nested
                        // my_game_info object; both default to 0 when it is absent.
                        isMyGame = gameJson["my_game_info"]?.jsonObject?.get("is_my_game")?.jsonPrimitive?.int ?: 0
                        playTimeLeft = gameJson["my_game_info"]?.jsonObject?.get("play_time_left")?.jsonPrimitive?.int ?: 0
                        extInfo = gameJson["ext_fields"]?.jsonObject?.get("ext_info")?.jsonPrimitive?.content ?: "{}"
                    }
                    add(gameInfo)
                }
            }
        }
        return gameList!!
    }

    /**
     * Builds the new catalog in server order. A newer modifyTime replaces the old entry, otherwise
     * the old object is kept, and unknown games are added. For example, old {A mt5, B mt3} with
     * latest [A mt6, C] gives {A new, C}, marks a change and drops B. Reordering alone does not
     * count as a change.
     */
    fun syncGameList(latestList: List<GameInfo>) {
        val oldGames = getAllGames()
        var isGameListChanged = false
        val syncGameMap = LinkedHashMap<String, GameInfo>()
        //遍历获取到游戏的信息
        latestList.forEach { newGame ->
            if (oldGames.containsKey(newGame.gameId)) {
                if (newGame.modifyTime > (oldGames[newGame.gameId]?.modifyTime ?: 0L)) {
                    // Only the owned flag is carried over from an owned subscription game. The
                    // other per-user fields keep the values from the new parse.
                    if (oldGames[newGame.gameId]?.isMyGame != 0 && oldGames[newGame.gameId]?.isSubscriptionMode() == true) {
                        newGame.isMyGame = 1
                    }
                    syncGameMap[newGame.gameId] = newGame
                    if (!isGameListChanged) {
                        isGameListChanged = true
                    }
                }else {
                    oldGames[newGame.gameId]?.apply {
                        syncGameMap[newGame.gameId] = this
                    }
                }
            } else {
                syncGameMap[newGame.gameId] = newGame
                if (!isGameListChanged) {
                    isGameListChanged = true
                }
            }
        }
        //本地有而新列表中没有的游戏也算作变化
        oldGames.forEach { (id, _) ->
            if (!syncGameMap.containsKey(id)) {
                isGameListChanged = true
            }
        }
        //游戏列表有变化的时候
        if (isGameListChanged) {
            try {
                // All old rows are deleted before the merged list is inserted, so kept, added and
                // dropped games are written in one pass.
                dao.deleteAll(oldGames.values.toList())
                dao.insertAll(syncGameMap.values.toList())
                // Published only when both DAO calls succeed; otherwise the old map stays in the
                // LiveData.
                LiveDataUtils.postOrSetValue(gameListLiveData, syncGameMap)
            } catch (e: Exception) {
                Logger.info("GameRepository syncGameList Exception")
            }
        }
    }

    fun updateGames(targetGame: List<GameInfo>) {
        val needUpdateList = LinkedList<GameInfo>()
        val needInsertList = LinkedList<GameInfo>()
        val oldGames = getAllGames()
        targetGame.forEach {
            val oldGame = oldGames[it.gameId]
            if (oldGame == null) {
                needInsertList.add(it)
            } else {
                // The new game's modifyTime is compared with its own localTime, not the cached
                // one's. Copying modifyTime into localTime afterwards makes the newer-version
                // check in onGameInfoResolve false for it until a later change.
                if (it.modifyTime > it.localTime || it.playTimeLeft != oldGame.playTimeLeft || it.isMyGame != oldGame.isMyGame) {
                    it.localTime = it.modifyTime
                    needUpdateList.add(it)
                }
            }

        }
        // Updated and new games are both written and put in the cache. The cache map is changed in
        // place and LiveData is not posted.
        if(needUpdateList.size > 0){
            try {
                dao.updateAll(needUpdateList)
            } catch (e: Exception) {
                Logger.info("GameRepository updateGameInfo Exception")
            }
            // The cache takes the new objects even if the database update threw.
            needUpdateList.forEach {
                oldGames[it.gameId] = it
            }
        }
        if(needInsertList.size > 0){
            try {
                dao.insertAll(needInsertList)
            } catch (e: Exception) {
                Logger.info("GameRepository updateGameInfo Exception")
            }
            needInsertList.forEach {
                oldGames[it.gameId] = it
            }
        }
    }

    fun updateMaintainInfo(futureStatusList: EventMaintainStatus): Boolean {
        val needUpdateList = LinkedList<GameInfo>()
        val oldGames = getAllGames()
        // Ids not in the catalog are ignored. The online and offline times are copied only when
        // the status itself differs.
        futureStatusList.gameStatus.forEach {
            val oldGame = oldGames[it.gameId]
            if (oldGame != null && it.gameStatus != oldGame.realStatus) {
                    // The cached object is changed in place, so holders of the catalog map see the
                    // new status before any post.
                    oldGame.realStatus = it.gameStatus
                    oldGame.onlineTime = it.onlineTime
                    oldGame.offlineTime = it.offlineTime
                    needUpdateList.add(oldGame)
                }
            }

        if(needUpdateList.size > 0){
            try {
                dao.updateAll(needUpdateList)
            } catch (e: Exception) {
                Logger.info("GameRepository updateMaintainInfo Exception")
            }
            needUpdateList.forEach {
                oldGames[it.gameId] = it
            }
            // Returns true once any status changed, even if the database write threw.
            return true
        }
        return false
    }

    /**
     * Reads the whole resource as text. InputStreamReader is built without a charset, so the
     * platform default is used.
     */
    fun readRawResource(rawResourceId: Int): String {
        return try {
            val inputStream = context.resources.openRawResource(rawResourceId)
            val inputStreamReader = InputStreamReader(inputStream)
            val bufferedReader = BufferedReader(inputStreamReader)
            val text = bufferedReader.readText()
            bufferedReader.close()
            inputStreamReader.close()
            text
        } catch (e: Exception) {
            // The "{}" fallback parses as JSON but has no "data" key, so a game-list parse of it
            // throws.
            e.printStackTrace()
            "{}"
        }
    }

    private fun loadConfigData(): HashMap<String, JsonObject> {
        // Loads only while the map is empty. If parsing fails the map stays empty, and the next
        // call tries again from storage.
        if (configDataMap.isEmpty()) {
            var configString = storageAPI.getString("game_config_cache_v2", "cache_empty")
            if (configString == "cache_empty") {
                // The bundled game_config is stored on first use, so later loads and
                // fetchGameConfig's comparison work against it.
                configString = readRawResource(R.raw.game_config)
                storageAPI.putString("game_config_cache_v2", configString)
            }
            runCatching {
                // Every top-level entry must be a JSON object; the first one that is not stops the
                // load, leaving the entries added before it in place.
                val jsonList = Gson().fromJson(configString, JsonObject::class.java).entrySet()
                jsonList.forEach { entry ->
                    configDataMap[entry.key] = entry.value.asJsonObject
                }
            }.onFailure {
                Logger.info("getConfigData error")
            }

        }
        Logger.info("getConfigData: configDataMap")
        return configDataMap
    }

    init {
        this.context = applicationContext
        this.dao = dao
        this.userRepository = userRepository
        this.loginComponent = loginComponent
        this.startAPI = startAPI
        this.storageAPI = storageAPI
        this.cloudAPI = cloudAPI
        this.report = report
    }
}
