/*
 * Downloads the "android-tv-general-switch" remote config and persists every entry as a string in
 * StorageManager under the "gs_v1_" prefix. getConfigValue and isSwitchOn read only from storage,
 * so they return whatever the last successful load wrote. loadConfigAsync runs the load on the IO
 * dispatcher in GlobalScope, and callers cannot cancel or await it.
 */
package app.route2

import android.content.Context
import android.text.TextUtils
import app.account.AuthStore
import app.config.ChannelConfig
import app.log.Logger
import app.storage.StorageManager
import com.tencent.start.data.User
import com.tencent.tgpa.lite.TGPAManager
import config.remote.RemoteConfigFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.koin.core.KoinComponent

/**
 * 云控模块
 */
object GeneralCloudSwitch : KoinComponent {
    const val TAG = "GeneralCloudSwitch"

    /**
     * The prefix namespaces the stored keys. Changing it leaves previously stored values
     * unreachable.
     */
    const val KEY_PREFIX = "gs_v1_"
    
    const val VIDEO_PLAY_KEY = "video_play_5x"
    
    private fun loadConfig(context: Context) {
        // The signed-in user's id is used when present. Otherwise the device unique id is used.
        val value = getKoin().rootScope.get<AuthStore>().userLiveData.value as User?
        val userId = value?.id ?: TGPAManager.getUniqueId()
        val response = getKoin().rootScope.get<RemoteConfigFetcher>().getCfgString(
            context.applicationContext, 
            "android-tv-general-switch", 
            userId, "", null, 
            ChannelConfig.resolveSupplyId(), TGPAManager.getUniqueId()
        )
        // An empty or null response leaves the stored values untouched.
        if (response.isNullOrEmpty()) {
            Logger.info("GeneralCloudSwitch loadConfig response invalid. NullOrEmpty")
            return
        }
        
        Logger.info("GeneralCloudSwitch loadConfig response=$response")
        // Parsing completes before any write. A malformed response therefore writes nothing, while
        // a failure during the write loop can leave only some keys written.
        val err = runCatching {
            val map = HashMap<String, String>()
            val list = Json.parseToJsonElement(response).jsonArray
            for (item in list) {
                // Entries without an id are skipped, and a missing gray_switch is stored as "".
                // For a duplicate id, the later entry wins.
                val id = item.jsonObject["id"]?.jsonPrimitive?.content
                val grayVal = item.jsonObject["gray_switch"]?.jsonPrimitive?.content
                if (id != null) {
                    // Kv write
                    map[id] = grayVal ?: ""
                }
            }

            // Keys that are absent from this response are not removed, so stale switches persist.
            if (map.isNotEmpty()) {
                // Batch write to storage
                val storage = getKoin().rootScope.get<StorageManager>()
                for (item in map) {
                    Logger.info("GeneralCloudSwitch loadConfig key: ${item.key} ,value: ${item.value}")
                    storage.putString("$KEY_PREFIX${item.key}", item.value)
                }
            }
        }.exceptionOrNull()
        err?.let {
            Logger.exception(it, "GeneralCloudSwitch loadConfig invalid. ${it.message}")
        }
    }
    
    /**
     * A stored "1" gives true. Any other non-empty value, such as "0" or "true", gives false. An
     * empty or missing value gives defVal.
     */
    fun isSwitchOn(key: String?, defVal: Boolean): Boolean {
        val cfgValue = getConfigValue(key, "")
        if (TextUtils.isEmpty(cfgValue)) {
            return defVal
        }
        return cfgValue == "1"
    }
    
    fun getConfigValue(key: String?, defaultValue: String): String {
        // A null or empty key returns "" rather than defaultValue, so isSwitchOn falls back to
        // defVal.
        if (key.isNullOrEmpty()) {
            return ""
        }
        val fullKey = "$KEY_PREFIX$key"
        // The elvis operator also maps a null from storage to defaultValue.
        return getKoin().rootScope.get<StorageManager>().getString(fullKey, defaultValue) ?: defaultValue
    }
    
    fun loadConfigAsync(context: Context) {
        GlobalScope.launch(Dispatchers.IO) {
            loadConfig(context)
        }
    }
}
