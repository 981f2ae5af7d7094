package app.input

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.account.AuthStore
import app.game.repo.GameRepository
import app.game.repo.UserSource
import app.db.game.GameInfo
import org.koin.core.KoinComponent

class LiveDataCache(
    val gameRepository: GameRepository,
    val userRepository: AuthStore,
    val userTimeRepository: UserSource
) : KoinComponent {

    // 缓存的 LiveData 列表
    val liveDataMap = HashMap<String, MutableLiveData<*>>()

    val mediatorLiveDataMap = HashMap<String, MediatorLiveData<*>>()

    // 缓存的值的列表
    val valueMap = HashMap<String, Any>()

    /**
     * 设置一个值到缓存。
     *
     * @param source 来源
     * @param key    名字（key）
     * @param value  值
     */
    fun <T> putValue(source: String, key: String?, value: T) {
        // Keys are plain concatenation. A null key appends "null", and distinct pairs can collide,
        // e.g. "ab"+"c" and "a"+"bc".
        val fullKey = source + key
        valueMap[fullKey] = value as Any
    }

    fun <T> getOrCreateMediatorLiveData(source: String, key: String?): MediatorLiveData<T> {
        val fullKey = source + key
        val liveData: MediatorLiveData<T>

        if (mediatorLiveDataMap.containsKey(fullKey)) {
            // This cast is unchecked. A caller asking for a different T gets the same instance,
            // and a mismatch only fails when values are read.
            liveData = mediatorLiveDataMap[fullKey] as MediatorLiveData<T>
        } else {
            liveData = MediatorLiveData<T>()
            mediatorLiveDataMap[fullKey] = liveData
        }

        return liveData
    }

    fun <T> getValue(source: String, key: String?): T? {
        val fullKey = source + key
        if (valueMap.containsKey(fullKey)) {
            // This cast is unchecked, so a wrong T fails at the caller's use site, not here.
            return valueMap[fullKey] as T
        }
        return null
    }

    /**
     * 获取一个 LiveData。如果不存在，则会新建。
     *
     * @param source 来源
     * @param key    名字（key）
     * @return 指定的 LiveData
     */
    fun <T> getLiveData(source: String, key: String?): MutableLiveData<T> {
        // These keys return shared repository LiveData. They are never stored in liveDataMap, so
        // every caller observes the same source.
        if (source == "user_info") {
            if (key == "avatar" || key == "name") {
                // 头像和昵称都是从 UserRepo 里读取的，就从那里拿就好了
                return userRepository.infoLiveData as MutableLiveData<T>
            }
            if (key == "end_time") {
                // 结束时间
                return userTimeRepository.userLiveData as MutableLiveData<T>
            }
        }

        val fullKey = source + key
        val liveData: MutableLiveData<T>
        if (liveDataMap.containsKey(fullKey)) {
            liveData = liveDataMap[fullKey] as MutableLiveData<T>
        } else {
            liveData = MutableLiveData<T>()
            liveDataMap[fullKey] = liveData
        }

        return liveData
    }

    /**
     * Get [GameInfo] of the given game id.
     *
     * @param id If null, return null.
     * @return GameInfo, or null if id is null.
     */
    fun getGameInfo(id: String?): GameInfo? {
        return if (id != null) {
            // The repository is looked up from Koin on each call, not taken from
            // the gameRepository property.
            getKoin().get<GameRepository>(GameRepository::class, null, null).getGame(id)
        } else null
    }
}
