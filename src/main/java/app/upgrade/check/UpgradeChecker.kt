/*
 * Builds a configuration query from an UpgradeParam, fetches it over HTTP on the calling thread,
 * and reports through an UpgradeCheckListener whether a newer build is offered. checkUpgrade joins
 * bizType and supplyId into a key and sends it with the device details. It then reads that key
 * under "configs" in the reply, whose "value" is itself a JSON string holding the upgrade record.
 * Failures go to onError and return false; every other outcome goes to onCheckResult and returns
 * true.
 */
package app.upgrade.check

import android.content.Context
import android.net.Uri
import android.os.Build
import app.download.HttpUtil
import com.tencent.start.api.upgrade.InstallApkProvider
import com.tencent.start.common.utils.TvDeviceUtil
import app.log.Logger
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.io.File
import java.net.URLEncoder
import java.util.regex.Pattern

class UpgradeChecker {

    /** The configuration host; null takes the test or the production host, as upgradeParam.debug says. */
    var host: String? = null

    /**
     * bizType and supplyId together form the config key, and versionCode is the number compared
     * against the server's latestversioncode; the vip flags are sent as they are, including the -1
     * defaults.
     */
    data class UpgradeParam(var debug: Boolean = false,
                            var userId: String = "",
                            var version: String = "",
                            var versionCode: Int = 0,
                            var bizType: String = "",
                            var deviceType: Int = 0,
                            var brand: String = "",
                            var model: String = "",
                            var solution: String = "",
                            var sysVersion: String = "",
                            var supplyId: String = "",
                            var tvVipFlag: Int = -1,
                            var platformVipFlag: Int = -1
    )

    interface UpgradeCheckListener {
        /**
         * hasUpdate is true only when the server's latestversioncode is greater than the caller's
         * versionCode; version echoes the caller's own version string.
         */
        fun onCheckResult(hasUpdate: Boolean, md5: String, forceUpdate: Boolean,
                          version: String, latestVersion: String,
                          url: String, showFeatures: Boolean, whatsNew: String, cleanInstall: Boolean)
        /**
         * code is ERROR_INVALID_RESPONSE or ERROR_PARSE_FAILED.
         */
        fun onError(code: Int)
    }

    fun checkUpgrade(upgradeParam: UpgradeParam, listener: UpgradeCheckListener): Boolean {
        // For example bizType "tv" and supplyId "12" give the key "tv-12"; an empty supplyId still
        // leaves the trailing dash, as in "tv-".
        val biztypes: String = upgradeParam.bizType + "-" + upgradeParam.supplyId
        Logger.d("[upgrade]checkUpgrade. request userid=" + upgradeParam.userId + " biztypes=" + biztypes)

        val host: String = this.host ?: if (upgradeParam.debug) {
            "https://test-api.start.qq.com"
        } else {
            "https://api.start.qq.com"
        }
        // Parameter values are URL encoded, so spaces, & or = in them keep the query intact.
        val builderStr = StringBuffer()
                .append(host + "/cfg/get?")
                .append("gameid=&clienttype=4" +
                        "&devicetype=" + upgradeParam.deviceType + "" +
                        "&userid=" + enc(upgradeParam.userId) + "" +
                        "&biztypes=" + enc(biztypes) + "" +
                        "&version=" + enc(upgradeParam.version) + "" +
                        "&versioncode=" + upgradeParam.versionCode + "" +
                        "&brand=" + enc(upgradeParam.brand) + "" +
                        "&model=" + enc(upgradeParam.model) + "" +
                        "&solution=" + enc(upgradeParam.solution))
                .append("&sysversion=" + enc(upgradeParam.sysVersion) + "" +
                        "&androidversion=" + Build.VERSION.SDK_INT + "")
                .append("&meminfo=" + TvDeviceUtil.getTotalMemory() + "")
                .append("&tvVipFlag=" + upgradeParam.tvVipFlag + "" +
                        "&platformVipFlag=" + upgradeParam.platformVipFlag + "")

        // The body comes back as the return value, so this method blocks until the request
        // finishes.
        val response: String? = HttpUtil.get2(builderStr.toString())
        // A null or empty body never reaches the parser and is reported with code 1.
        if (response == null || response.isEmpty()) {
            listener.onError(ERROR_INVALID_RESPONSE)
            Logger.e("[upgrade]checkUpgrade. response invalid. NullOrEmpty")
            return false
        }
        Logger.d("[upgrade]checkUpgrade. response=$response")
        // Parsed values are also reported when no newer version is available
        var md5 = ""
        var latestversion = ""
        var url = ""
        var whatsNew = ""
        var force = false
        var showFeatures = false
        var cleanInstall = false
        try {
            val root = Json.parseToJsonElement(response)
            // A missing ret_code throws here and is reported as a parse failure, while any code
            // other than 200 falls through to a no-update result with empty defaults.
            val ret_code = root.jsonObject["ret_code"]!!.jsonPrimitive.int
            if (ret_code == 200) {
                // A missing "configs" object, a missing key, or a missing "value" all leave this
                // null, which also ends in a no-update result.
                val value = root.jsonObject["configs"]?.jsonObject?.get(biztypes)?.jsonObject?.get("value")?.jsonPrimitive?.content
                if (value != null) {
                    // The value is a JSON document encoded as a string, so it is parsed a second
                    // time.
                    val app = Json.parseToJsonElement(value)
                    // md5, latestversion, downloadurl and whatsnew are required; if any is
                    // missing, the !! throws and the call reports code 2.
                    md5 = app.jsonObject["md5"]!!.jsonPrimitive.content
                    latestversion = app.jsonObject["latestversion"]!!.jsonPrimitive.content
                    url = app.jsonObject["downloadurl"]!!.jsonPrimitive.content
                    whatsNew = app.jsonObject["whatsnew"]!!.jsonPrimitive.content
                    // If forceupdate or showfeatures is absent, it counts as true; an absent
                    // cleanInstall counts as false.
                    force = app.jsonObject["forceupdate"]?.jsonPrimitive?.boolean ?: true
                    showFeatures = app.jsonObject["showfeatures"]?.jsonPrimitive?.boolean ?: true
                    cleanInstall = app.jsonObject["cleanInstall"]?.jsonPrimitive?.boolean ?: false

                    val latestVersionCode = app.jsonObject["latestversioncode"]!!.jsonPrimitive.int
                    // For example, 120 against a local 118 reports an update. An equal 118 drops
                    // out of the try and is reported as no update, yet still carries the parsed
                    // md5 and url.
                    if (latestVersionCode > upgradeParam.versionCode) {
                        listener.onCheckResult(true, md5, force,
                                upgradeParam.version, latestversion,
                                url, showFeatures, whatsNew, cleanInstall)
                        return true
                    }
                }
            }
        } catch (e: Throwable) {
            // Catching Throwable also turns malformed JSON and wrongly typed primitives into code
            // 2.
            Logger.e(e, "[upgrade]checkUpgrade. response invalid. " + e.message)
            listener.onError(ERROR_PARSE_FAILED)
            return false
        }
        listener.onCheckResult(false, md5, force, upgradeParam.version,
                latestversion, url, showFeatures, whatsNew, cleanInstall)
        return true
    }

    private fun isVersionFormat(version: String): Boolean {
        // This pattern needs at least two dot-separated digit groups, so "1.2" matches while "1"
        // and "1.2a" do not.
        val pattern = Pattern.compile("[0-9]+(\\.[0-9]+)+")
        val matcher = pattern.matcher(version)
        return matcher.matches()
    }

    /**
     * Compare two version strings.
     *
     * @return an integer < 0 if `version1` is less than `version2`,
     * 0 if they are equal, and > 0 if `version1` is greater.
     */
    private fun compareVersions(version1: String, version2: String): Int {
        val v1: Array<String> = version1.split("\\.".toRegex()).toTypedArray()
        val v2: Array<String> = version2.split("\\.".toRegex()).toTypedArray()
        val minLen = Math.min(v1.size, v2.size)
        var diff = 0
        for (i in 0 until minLen) {
            // Comparing segment lengths first gives numeric order without parsing: "10" beats "9"
            // because it is longer, and same-length segments such as "12" and "13" fall back to
            // string comparison.
            diff = v1[i].length - v2[i].length
            if (diff != 0) {
                break
            }
            diff = v1[i].compareTo(v2[i])
            if (diff != 0) {
                break
            }
        }
        // When all shared segments are equal, the version with more segments is greater, so
        // "1.2.0" versus "1.2" gives 1. Only the sign of the result is meaningful.
        return if (diff != 0) diff else v1.size - v2.size
    }

    /**
     * This uses form encoding, so a space becomes "+". Because of Any?.toString(), a null argument
     * would be sent as the text "null".
     */
    private fun enc(value: Any?): String = URLEncoder.encode(value.toString(), "UTF-8")

    companion object {
        const val ERROR_INVALID_RESPONSE = 1
        const val ERROR_PARSE_FAILED = 2

        // Delegates to InstallApkProvider to turn a downloaded file into a Uri that an installer
        // can open.
        fun getInstallUri(applicationContext: Context, file: File): Uri {
            return InstallApkProvider.getFileUri(applicationContext, file)
        }
    }
}
