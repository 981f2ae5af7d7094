/*
 * Fetches a plugin configuration string from the remote config fetcher, keyed by business type,
 * user, supply id and channel and device identifiers. It parses that string as a JSON object and
 * reports the outcome through a CheckPluginListener, always before checkPlugin returns. An empty
 * response or any parse failure yields onError with a companion error code and a false return.
 * Otherwise onSuccess receives a PluginInfo marked valid, and the method returns true. Because
 * onSuccess is called inside the try, an exception it throws is also caught, and the listener then
 * receives onError(ERROR_PARSE_RESPONSE) as well.
 */
package app.plugin

import android.content.Context
import app.common.util.StrategyMatcher
import app.config.ChannelConfig
import app.download.AppInfoUtils
import app.log.Logger
import com.tencent.tgpa.lite.TGPAManager
import config.remote.RemoteConfigFetcher
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import org.jetbrains.anko.AttemptResult
import org.koin.core.KoinComponent

class PluginChecker : KoinComponent {
    fun checkPlugin(
        context: Context,
        userId: String,
        bizType: String,
        supplyId: Int,
        checkPluginStatusListener: CheckPluginListener
    ): Boolean {
        // The fetcher is resolved from the Koin root scope on every call rather than held as a
        // field.
        val remoteConfig = getKoin().rootScope.get<RemoteConfigFetcher>()
        val applicationContext = context.getApplicationContext()
        val resolveSupplyId = ChannelConfig.resolveSupplyId()
        val uniqueId = TGPAManager.getUniqueId()
        // supplyId travels as its decimal text in extra, so 42 is sent as "42", apart from the
        // channel-resolved supply id.
        val string = remoteConfig.getCfgString(
            applicationContext,
            bizType, userId, "", null, resolveSupplyId, uniqueId, extra = supplyId.toString()
        )
        // Only null and zero-length responses count as empty; a whitespace-only string goes on to
        // the parser and fails there.
        if (string == null || string.isEmpty()) {
            checkPluginStatusListener.onError(ERROR_EMPTY_RESPONSE)
            Logger.error("[plugin]checkPlugin. response invalid. NullOrEmpty")
            return false
        }
        Logger.info("PluginDownload checkPlugin. response=" + string)
        try {
            val element = Json.parseToJsonElement(string)
            // Every key read below is required: a missing key makes !! throw, and a non-object
            // root or a non-numeric int or long field also throws, so all of these end in
            // ERROR_PARSE_RESPONSE.
            val downloadUrl = element.jsonObject["downloadurl"]!!.jsonPrimitive.content
            val md5 = element.jsonObject["md5"]!!.jsonPrimitive.content
            val latestVersion = element.jsonObject["latestVersion"]!!.jsonPrimitive.content
            val latestVersionCode = element.jsonObject["latestVersionCode"]!!.jsonPrimitive.int
            val size = element.jsonObject["size"]!!.jsonPrimitive.long
            val installStrategy = element.jsonObject["installStrategy"]!!.jsonPrimitive.int
            val filter = element.jsonObject["filter"]!!.jsonPrimitive.content
            val forceUpdate = element.jsonObject["forceUpdate"]!!.jsonPrimitive.int
            val extraInfo =
                element.jsonObject["extraInfo"]!!.toString()
            val forceUpdateFailStrategy = element.jsonObject["forceUpdateFailStrategy"]!!.jsonPrimitive.int
            // an empty filter always hits
            val hitFilter = if (filter.length > 0) StrategyMatcher.matchesStrategy(filter, context) else true
            Logger.info("PluginDownload checkPlugin. hitFilter=$hitFilter")
            // appVersion comes from the installed app's version name rather than the response, and
            // needReUse starts false.
            checkPluginStatusListener.onSuccess(
                PluginInfo(
                    true,
                    md5,
                    downloadUrl,
                    AppInfoUtils.getVersionName(),
                    latestVersion,
                    latestVersionCode,
                    size,
                    installStrategy,
                    hitFilter,
                    forceUpdate,
                    forceUpdateFailStrategy,
                    extraInfo,
                    false
                )
            )
            return true
        } catch (e: Throwable) {
            // The caught throwable is logged with its message before the listener is told.
            val error = AttemptResult<Any>(null, e).error
            if (error != null) {
                Logger.exception(error, "PluginDownload checkPlugin. response invalid. " + error.message)
            }
            checkPluginStatusListener.onError(ERROR_PARSE_RESPONSE)
            return false
        }
    }

    /**
     * checkPlugin calls onError with ERROR_EMPTY_RESPONSE or ERROR_PARSE_RESPONSE, or onSuccess
     * with the parsed info.
     */
    interface CheckPluginListener {
        fun onError(statusCode: Int)

        fun onSuccess(pluginInfo: PluginInfo)
    }

    companion object {
        /**
         * Empty or null response text.
         */
        const val ERROR_EMPTY_RESPONSE: Int = 1
        /**
         * Response text present but not parseable into every required field.
         */
        const val ERROR_PARSE_RESPONSE: Int = 2
        const val TAG: String = "PluginDownload"
    }
}
