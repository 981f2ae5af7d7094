/*
 * Keeps the signed-in User as JSON in StorageManager and republishes the user and profile through
 * LiveData. Game type "0" reads and writes its own storage key, and every other game type shares
 * one key. The last saved game type is stored as well, so getGameType can return it later. Each
 * storage step runs inside runCatching, so a failure is logged and becomes null or a skipped step
 * instead of an exception. The LiveData values live only in memory: callers read storage with
 * loadUser and publish with updateUser.
 */
package app.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.device.postOrSetValue
import app.storage.StorageManager
import com.tencent.start.data.User
import app.log.Logger
import kotlinx.serialization.json.Json

class AuthStoreImpl(val localStorage: StorageManager) : AuthStore {

    companion object {
        const val KEY_USER = "key_user"
        const val KEY_KTCP_PC_GAME_USER = "key_ktcp_pc_game_user"
        const val KEY_GAME_TYPE = "key_game_type"
    }

    /**
     * Starts with no value. Only updateUser sets it, and nothing fills it from storage when the
     * object is built.
     */
    private val mutableUserLiveData = MutableLiveData<User?>()

    private val mutableInfoLiveData = MutableLiveData<UserProfile?>()


    override fun clearAuthResult(gameType: String) {

        Logger.info("clearAuthResult gameType = $gameType")
        // The three removals run in order inside one runCatching. If one of them throws, the later
        // removals are skipped and only a log line remains.
        runCatching {
            localStorage.remove("authResult")
            //remove user; game type "0" keeps its user under the KTCP PC key
            if (gameType != "0") {
                localStorage.remove(KEY_USER)
            } else {
                localStorage.remove(KEY_KTCP_PC_GAME_USER)
            }

            localStorage.remove(KEY_GAME_TYPE)
        }.exceptionOrNull()?.let {
            it.message?.let {
                Logger.error(it)
            } ?: Logger.error("Error when clearAuthResult")
        }

    }


    /**
     * 存储登录结果
     * @param user
     */
    override fun saveAuthResult(user: User) {

        runCatching {
            if (user.gameType != "0") {
                localStorage.putString(KEY_USER, Json.encodeToString(User.serializer(), user))
            } else {
                localStorage.putString(KEY_KTCP_PC_GAME_USER, Json.encodeToString(User.serializer(), user))
            }

            // The game type is written after the user JSON. If encoding throws, the stored game
            // type keeps its earlier value.
            localStorage.putString(KEY_GAME_TYPE, user.gameType)

        }.exceptionOrNull()?.let {
            it.message?.let { it1 ->
                Logger.error(it1)
            } ?: Logger.error("Error when saveAuthResult")
        }
    }




    override fun getGameType(): String {
        // Returns "1" when no game type has been saved, including after clearAuthResult has
        // removed it.
        return localStorage.getStringNonNull(KEY_GAME_TYPE, "1")
    }

    /**
     * 加载一份用户登录信息
     */
    override fun loadUser(gameType: String): User? {
        return runCatching {
            if (gameType != "0") {
                val userJson = localStorage.getString(KEY_USER, null)
                // runCatching is inline, so this return exits loadUser itself. A missing or empty
                // entry gives null without any log line.
                if (userJson.isNullOrEmpty()) return null
                Json.decodeFromString(User.serializer(), userJson)
            } else {
                val userJson = localStorage.getString(KEY_KTCP_PC_GAME_USER, null)
                if (userJson.isNullOrEmpty()) return null
                Json.decodeFromString(User.serializer(), userJson)
            }
        }.let {
            it.exceptionOrNull()?.let { error ->
                error.message?.let { it1 ->
                    Logger.error(it1)
                } ?: Logger.error("Error when loadAuthResult")
            }
            // A decode failure has been logged above and yields null here.
            it.getOrNull()
        }
    }

    /**
     * 加载Token信息
     */
    override fun loadAuthResult(gameType: String): String? {
        return runCatching {
            (loadUser(gameType)?.token).let {
                if (it.isNullOrEmpty()) {
                    localStorage.getString("authResult", null)
                } else {
                    it
                }
            }
        }.let {
            it.exceptionOrNull()?.let { error ->
                error.message?.let { it1 ->
                    Logger.error(it1)
                } ?: Logger.error("Error when loadAuthResult")
            }
            it.getOrNull()
        }
    }


    /**
     * 更新用户信息
     */
    override fun updateUser(user: User) {
        // Publishes only and leaves storage untouched. saveUser in AuthStore pairs this call with
        // saveAuthResult.
        mutableUserLiveData.postOrSetValue(user)
    }
    /**
     * 更新用户信息
     */
    override fun updateInfo(info: UserProfile) {
        mutableInfoLiveData.postOrSetValue(info)
    }


    /**
     * 用户LiveData,不对外暴露MutableLiveData
     */
    override val userLiveData: LiveData<User?>
        get() = mutableUserLiveData
    /**
     * 用户LiveData,不对外暴露MutableLiveData
     */
    override val infoLiveData: LiveData<UserProfile?>
        get() = mutableInfoLiveData


}
