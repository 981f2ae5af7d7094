/*
 * Polls the maintenance status of every game in GameRepository every 30 seconds on the IO
 * dispatcher while the coroutine launched by startMaintainCheck runs. Each pass asks the SDK
 * wrapper for the status of all known game ids, but only once InitComponent reports init done. A
 * successful reply is parsed by parseMaintainStatus, posted on the default EventBus and cached in
 * the shared currentStatus. checkJobRef holds the running job so that stopMaintainCheck can cancel
 * whichever job is stored there.
 */
package app.route2

import androidx.databinding.ObservableField
import app.event.EventMaintainStatus
import app.event.GameStatus
import app.game.repo.GameRepository
import app.input.InitComponent
import app.log.Logger
import app.start.bridge.StartSdkWrapper
import com.tencent.start.sdk.listener.CGGameMaintainStatusListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.attempt
import org.koin.core.KoinComponent
import java.util.LinkedList

/**
 * 游戏维护状态管理
 * 管理游戏维护状态的获取和监控
 */
class GameMaintainManager : KoinComponent {
    /**
     * Holds the job from the last startMaintainCheck call. It is null after a stop, and also when
     * start was given a null scope, because scope?.launch then yields null.
     */
    val checkJobRef = ObservableField<Job?>()
    
    companion object {
        // 30 * 1000 = 30000 ms. The wait starts right after the request is issued, not after its
        // callback arrives.
        const val CHECK_INTERVAL_MS = 30 * 1000L // 30秒检查一次
        
        // Shared by all instances through the companion. It stays null until the first reply
        // parses, and it is replaced only on a successful parse.
        var currentStatus: EventMaintainStatus? = null
    }
    
    /**
     * With a null scope no loop starts and checkJobRef is set to null.
     */
    fun startMaintainCheck(scope: CoroutineScope?) {
        checkJobRef.set(scope?.launch(Dispatchers.IO) {
            // The loop has no exit of its own and ends only through cancellation, which the
            // suspending delay at the bottom honours.
            while (true) {
                // The id list and the dependencies are rebuilt on every pass, so games added to or
                // removed from the repository show up in the next request.
                val gameIds = LinkedList<String>()
                val gameRepository = getKoin().rootScope.get<GameRepository>()
                val sdkWrapper = getKoin().rootScope.get<InitComponent>()
                
                // 获取所有游戏ID列表
                for (entry in gameRepository.getAllGames().entries) {
                    gameIds.add(entry.key)
                }
                
                // When there are no games or init is not done, the pass sends nothing but still
                // waits the interval and tries again.
                if (gameIds.isNotEmpty() && sdkWrapper.isInitDone()) {
                    val startSdkWrapper = getKoin().rootScope.get<StartSdkWrapper>()
                    startSdkWrapper.requestGameMaintainStatus(
                        gameIds,
                        object : CGGameMaintainStatusListener {
                            // Failures are only logged, so currentStatus keeps the previous
                            // successful value.
                            override fun onError(errCode: Int, errSubCode: Int, errMsg: Int) {
                                Logger.error("requestGameMaintainStatus onError $errCode-$errSubCode-$errMsg")
                            }
                            
                            override fun onSuccess(gameMaintainData: String) {
                                // A null result means the reply could not be parsed. Nothing is
                                // then posted or cached.
                                val maintainStatusObj = parseMaintainStatus(gameMaintainData)
                                if (maintainStatusObj != null) {
                                    // 检查是否忽略维护状态
                                    if (startSdkWrapper.getExtra("game", "ignore_maintain") == "1") {
                                        maintainStatusObj.serviceAvailable = true
                                        maintainStatusObj.serviceStatus = 1
                                        for (gameStatus in maintainStatusObj.gameStatus) {
                                            gameStatus.gameStatus = 1
                                        }
                                        EventBus.getDefault().post(maintainStatusObj)
                                    } else {
                                        EventBus.getDefault().post(maintainStatusObj)
                                    }
                                    // The cache is written after the post. A subscriber that is
                                    // delivered synchronously inside post can therefore still read
                                    // the previous status.
                                    currentStatus = maintainStatusObj
                                }
                            }
                        },
                    )
                }
                delay(CHECK_INTERVAL_MS)
            }
        })
    }
    
    /**
     * attempt is inline, so the return inside it exits this method directly with the parsed
     * object. Any throwable is captured, logged together with the raw input, and the method falls
     * through to return null.
     */
    private fun parseMaintainStatus(maintainStatus: String): EventMaintainStatus? {
        try {
            attempt {
                val jsonObject = Json.parseToJsonElement(maintainStatus)
                Logger.debug(jsonObject)
                // Each required key is read with !!. A missing key or a wrongly typed value
                // throws, which turns the whole reply into null.
                val serviceAvailable = jsonObject.jsonObject["serviceAvailable"]!!.jsonPrimitive.boolean
                val serviceStatus = jsonObject.jsonObject["serviceStatus"]!!.jsonPrimitive.int
                val serviceOnlineTime = jsonObject.jsonObject["serviceOnlineTime"]!!.jsonPrimitive.long
                val serviceOfflineTime = jsonObject.jsonObject["serviceOfflineTime"]!!.jsonPrimitive.long
                val serverTime = jsonObject.jsonObject["serverTime"]!!.jsonPrimitive.long
                
                val maintainDataArray = jsonObject.jsonObject["data"]!!.jsonArray
                val gameStatus: MutableList<GameStatus> = ArrayList<GameStatus>()
                // One malformed entry in "data" discards the entire reply, not just that game.
                for (item in maintainDataArray) {
                    val gameId = item.jsonObject["gameId"]!!.jsonPrimitive.content
                    val gameStatusInt = item.jsonObject["gameStatus"]!!.jsonPrimitive.int
                    // The times are read as content and then converted with toLong. This accepts
                    // both a number and a quoted number, for example "120" gives 120L. Non-numeric
                    // text throws.
                    val onlineTime = item.jsonObject["onlineTime"]!!.jsonPrimitive.content
                    val offlineTime = item.jsonObject["offlineTime"]!!.jsonPrimitive.content
                    val status = GameStatus(
                        gameId,
                        gameStatusInt,
                        onlineTime.toLong(),
                        offlineTime.toLong()
                    )
                    gameStatus.add(status)
                }
                return EventMaintainStatus(
                    serviceAvailable,
                    serviceStatus,
                    serviceOnlineTime,
                    serviceOfflineTime,
                    serverTime,
                    gameStatus
                )
            }.error?.let { ex ->
                Logger.exception(
                    ex,
                    "Error when parseMaintainStatus " + ex.message + " " + maintainStatus
                )
            }
        } catch (exception: Exception) {
            // This catches only failures raised outside attempt, such as one thrown while logging
            // the captured error.
            Logger.warn("parseMaintainStatus " + exception.message)
        }
        return null
    }
    
    /**
     * Does nothing when no job is stored. Otherwise it cancels the job and clears the reference so
     * a later start begins fresh.
     */
    fun stopMaintainCheck() {
        checkJobRef.get()?.let {
            it.cancel()
            checkJobRef.set(null)
        }
    }
}
