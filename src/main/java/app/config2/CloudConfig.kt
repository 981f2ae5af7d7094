/*
 * Fetches one configuration string for a business type from a remote config service over HTTP and
 * falls back to the caller's defaultValue on every failure. The host is chosen from the envType
 * value read through StorageManager. The JSON reply yields a result only when ret_code is 200 and
 * a configs object is present.
 */
package app.config2

import android.content.Context
import app.download.HttpUtil
import app.storage.StorageManager
import com.tencent.start.BuildConfig
import com.tencent.start.common.utils.TvDeviceUtil
import app.log.Logger
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class CloudConfig(private val appContext: Context, private val storage: StorageManager) {
    
    fun fetchConfigString(bizType: String, userId: String, gameId: String = "", defaultValue: String?, supplyId: String = "", connTimeout: Long = 10000, readTimeout: Long = 10000): String? {
        val cfgString: String
        try {
            // envType 0 selects the test environment
            val baseUrl = if (storage.getInt("envType", BuildConfig.ENV_TYPE) == 0) {
                "https://test-api.config-service.example"
            } else {
                "https://api.config-service.example"
            }
            val deviceType = TvDeviceUtil.getDeviceType(appContext)
            // Both timeouts go straight to HttpUtil.get. gameId and supplyId default to empty
            // strings, so those query parameters are then sent with no value, as networktype
            // always is.
            val response = HttpUtil.get(
                "$baseUrl/cfg/get?gameid=$gameId&networktype=&clienttype=3&devicetype=$deviceType&userid=$userId&biztypes=$bizType&supply_id=$supplyId",
                connTimeout,
                readTimeout
            )
            // A null or empty reply skips parsing and reaches the defaultValue return below.
            if (!response.isNullOrEmpty()) {
                Logger.info("getCfgString. response=$response")
                val responseJson = Json.parseToJsonElement(response)
                // A missing ret_code or a non-integer code throws here or on the next line, and so
                // does a configs object lacking the bizType entry or its value. The catch turns
                // each of these into defaultValue. For example, ret_code 200 with configs
                // {"a":{"value":"on"}} and bizType "a" returns "on", while ret_code 500 returns
                // defaultValue.
                val retCode = responseJson.jsonObject["ret_code"]!!
                if (retCode.jsonPrimitive.int == 200 && responseJson.jsonObject["configs"] != null) {
                    return responseJson.jsonObject["configs"]!!
                        .jsonObject[bizType]!!
                        .jsonObject["value"]!!
                        .jsonPrimitive.content
                }
            }
            return defaultValue
        } catch (e: Exception) {
            cfgString = "Error when GetCfgString ${e.message}"
            Logger.error(e, cfgString)
            return defaultValue
        }
    }
}
