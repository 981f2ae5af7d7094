/*
 * Builds a GET query to baseUrl's cfg/get endpoint carrying ids, device, app version and
 * membership data, then returns one business type's value from the JSON reply. An exception, an
 * empty reply, a missing ret_code or a non-200 ret_code yields defaultValue. A 200 reply whose
 * configs lack bizType or its value yields null.
 */
package config.remote

import android.content.Context
import android.os.Build
import app.game.repo.UserSource
import com.tencent.start.common.utils.TvDeviceUtil
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import app.download.AppInfoUtils
import app.download.HttpUtil
import app.log.Logger
import org.koin.core.KoinComponent
import org.koin.core.get
import java.net.URLEncoder

class RemoteConfigFetcher : KoinComponent {

    /**
     * Endpoint root, read again on each call, so changes apply to later requests.
     */
    var baseUrl: String = "https://api.config.example"

    var deviceType = 0

    /**
     * 获取配置字符串
     * @param bizType 业务id
     * @param gameId  游戏id
     * @param userId 用户id
     * @return 配置值
     */
    fun getCfgString(
        context: Context,
        bizType: String,
        userId: String,
        gameId: String = "",
        defaultValue: String?,
        supplyId: String = "",
        xid: String = "",
        connTimeout: Long = 10_000L,
        readTimeout:Long = 10_000L,
        extra: String? = null
    ): String? {
        try {
            val vipInfo = get<UserSource>().userLiveData.value
            // Both flags stay -1 when userLiveData holds no value yet.
            var vipFlag = -1
            var guestFlag = -1
            vipInfo?.apply {
                vipFlag = vipCount
                guestFlag = expCount
            }

            val url = StringBuffer("$baseUrl/cfg/get?")
            // Query values are URL encoded, so ids or extra containing & or = keep the query intact.
            url.append(
                "gameid=${enc(gameId)}&networktype=&clienttype=4&devicetype=$deviceType" +
                        "&userid=${enc(userId)}&biztypes=${enc(bizType)}"
            )
            url.append("&supply_id=${enc(supplyId)}&version=${enc(AppInfoUtils.getVersionName())}" +
                "&versioncode=${AppInfoUtils.getVersionCode()}&brand=${enc(TvDeviceUtil.getBrand())}"
            )
            url.append("&model=${enc(TvDeviceUtil.getModel(context))}&solution=${enc(TvDeviceUtil.getSolution(context))}")
            url.append("&sysversion=${enc(TvDeviceUtil.getSysVersion(context))}&androidversion=${Build.VERSION.SDK_INT}&meminfo=${TvDeviceUtil.getTotalMemory()}&xid=${enc(xid)}")
            url.append("&tvVipFlag=$vipFlag&platformVipFlag=$guestFlag")
            // A null extra leaves the parameter out, while an empty string still sends "extra=".
            if (extra != null) {
                url.append("&extra=${enc(extra)}")
            }

            val response =
                HttpUtil.get2(url.toString(), connTimeout, readTimeout, 3)
            if (!response.isNullOrEmpty()) {
                Logger.i("getCfgString. response=$response")
                val result = Json.parseToJsonElement(response).jsonObject
                // A missing ret_code makes !! throw, which is caught below and yields
                // defaultValue.
                val statusCode = result["ret_code"]!!.jsonPrimitive.int
                val configs = result["configs"]
                if (statusCode == 200 && configs != null) {
                    // For a reply {"ret_code":200,"configs":{"home":{"value":"x"}}} with bizType
                    // "home", this returns "x". If configs has no "home" entry, the result is
                    // null, not defaultValue.
                    val data = configs.jsonObject[bizType]?.jsonObject
                    data?.let {
                        // A value that is a JSON object or array makes jsonPrimitive throw, which
                        // ends in defaultValue.
                        val valueStr = data["value"]?.jsonPrimitive?.content
                        return valueStr
                    }
                    return null
                }
            }

        } catch (e: Exception) {
            Logger.e(e, "Error when GetCfgString ${e.message}")
        }
        return defaultValue
    }

    /**
     * Null input is encoded as the text "null", and form encoding turns spaces into '+'.
     */
    private fun enc(value: Any?): String = URLEncoder.encode(value.toString(), "UTF-8")
}
