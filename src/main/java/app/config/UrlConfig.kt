/*
 * Holds the service hosts and page URLs the app uses, choosing one of two host sets once in init
 * from ChannelConfig.isEnvProduction. Request URLs are built by appending a path constant to a
 * host. On the ktcp channel, updateUrls replaces hosts using entries of a map and keeps that map.
 * resolveStartUrl then uses the kept map to move https URLs onto a replacement host. The build
 * methods read the host fields on every call, so URLs built after updateUrls use the new hosts,
 * while strings built earlier keep the old ones.
 */
package app.config

import android.util.Log
import app.log.Logger
import java.net.URI

class UrlConfig() {
    companion object {
        const val PATH_VIP: String ="/a202108/m/vip.html"
        const val PATH_VIP_LOG: String = "/a202108/m/vip/log.html"
        const val PATH_TV_AGREEMENT: String = "/start_tv_agreement"
        const val PATH_AUTH_CHECK: String = "/tv/auth/check"
        const val PATH_AUTH_CHECK_FAST: String = "/tv/auth/check/fast"
        const val PATH_TGLOG_REPORT:String = "/capi/report/tglog"
        const val PATH_VIP_CDK: String = "/mobile/#/vip/cdk"
        const val PATH_BIND_BASE: String = "/tv/p202105/"
        const val PATH_BIND: String = "/tv/p202105/#/bind"
        const val PATH_VIP_JOIN: String = "/mobile/#/vip/join?vip=%d&product_id=%s"
        const val PATH_COMMON_IP: String = "/gapi/common/ip"
        const val PATH_QUERY_GIFT_STATUS: String = "/capi/act/query-gift-status"
        const val PATH_PLAY_TIME_RULE: String = "/mobile/#/vip/play-time-rule"
        const val PATH_JOYSTICK: String = "/mobile/#/gamepad"

        const val KEY_BEACON_UPLOAD_HOST: String = "key_beacon_upload_host"
        const val KEY_BEACON_CONFIG_HOST: String = "key_beacon_config_host"
        const val KEY_BUGLY_SERVER_URL: String = "key_bugly_server_url"

        const val WEIXIN_CACHE_URL: String = "http://tv.video.portal.example/weixinact/Statics/Index/cache?id=401&scene=static_page"
    }

    private var tglogReportHost: String

    /**
     * The beacon hosts and the bugly URL start empty and init leaves them empty. Only updateUrls
     * fills them, from the map entries named by the KEY_ constants.
     */
    var beaconUploadHost: String = ""
        private set

    var beaconConfigHost: String = ""
        private set

    var buglyServerUrl: String = ""
        private set

    val homeUrl: String

    var exchangedUrls:HashMap<String, String> = hashMapOf<String, String>()
    /**
     * This empty initializer runs first and init later sets the real domain, because Kotlin runs
     * property initializers and init blocks in the order they appear. The same holds for tgpaHost.
     */
    var qimeiDomain:String = ""
        private set

    var tgpaHost:String = ""
        private set

    fun buildVipLogUrl(): String {
        val sb = StringBuilder()
        sb.append(userApiHost)
            .append(PATH_VIP_LOG)
        return sb.toString()
    }
    fun buildVipUrl(): String {
        val sb = StringBuilder()
        sb.append(userApiHost)
            .append(PATH_VIP)
        return sb.toString()
    }
    fun buildAuthCheckUrl(): String {
        val sb = StringBuilder()
        sb.append(apiHost).append(PATH_AUTH_CHECK)
        return sb.toString()
    }
    fun buildAuthCheckFastUrl(): String {
        val sb = StringBuilder()
        sb.append(apiHost).append(PATH_AUTH_CHECK_FAST)
        return sb.toString()
    }
    fun buildTvAgreementUrl(): String {
        val sb = StringBuilder()
        sb.append(ptLoginHost).append(PATH_TV_AGREEMENT)
        return sb.toString()
    }
    fun buildBindBaseUrl(): String {
        val sb = StringBuilder()
        sb.append(userApiHost).append(PATH_BIND_BASE)
        return sb.toString()
    }
    fun buildBindUrl(): String {
        val sb = StringBuilder()
        sb.append(userApiHost).append(PATH_BIND)
        return sb.toString()
    }
    /**
     * The returned string still contains the %d and %s placeholders, so a caller has to fill them
     * with format, passing an Int and then a String.
     */
    fun buildVipJoinUrl(): String {
        val sb = StringBuilder()
        sb.append(userApiHost).append(PATH_VIP_JOIN)
        return sb.toString()
    }
    fun buildCommonIpUrl(): String {
        val sb = StringBuilder()
        sb.append(webApiHost).append(PATH_COMMON_IP)
        return sb.toString()
    }

    fun buildTglogReportUrl(): String {
        val sb = StringBuilder()
        sb.append(tglogReportHost).append(PATH_TGLOG_REPORT)
        return sb.toString()
    }

    /**
     * A non-null path is appended as given, with no slash added, so it should start with "/". A
     * null path falls back to PATH_VIP_CDK.
     */
    fun buildUserUrl(path: String?): String {
        val sb = StringBuilder()
        if (path != null) {
            sb.append(userApiHost).append(path)
        } else {
            sb.append(userApiHost).append(PATH_VIP_CDK)
        }
        return sb.toString()
    }

    fun buildQueryGiftStatusUrl(): String {
        val sb = StringBuilder()
        sb.append(userApiHost).append(PATH_QUERY_GIFT_STATUS)
        return sb.toString()
    }

    /** The page with the rules of play time, opened from the launch screen's no-play-time panel. */
    fun playTimeRuleUrl(): String = userApiHost + PATH_PLAY_TIME_RULE

    /** The gamepad page the Ktcp host opens from the launch screen's buy-gamepad button. */
    fun getJoyStickUrl(): String = userApiHost + PATH_JOYSTICK

    val weixinCacheUrl: String
        get() = WEIXIN_CACHE_URL



    /**
     * Does nothing unless ChannelConfig.isKtcpChannel() is true. A missing key leaves that field
     * as it was, and each field is logged after its lookup.
     */
    fun updateUrls(urls: HashMap<String, String>) {
        if (ChannelConfig.isKtcpChannel()) {
            val newApiUrl = urls[apiHost]
            if (newApiUrl != null) {
                apiHost = newApiUrl
            }
            Log.i("exchangeUrl", "apiUrl: $apiHost")

            val newUserApiUrl = urls[userApiHost]
            if (newUserApiUrl != null) {
                userApiHost = newUserApiUrl
            }
            Log.i("exchangeUrl", "userApiUrl: $userApiHost")

            val newWebApiUrl = urls[webApiHost]
            if (newWebApiUrl != null) {
                webApiHost = newWebApiUrl
            }
            Log.i("exchangeUrl", "webApiUrl: $webApiHost")

            val newPtLoginUrl = urls[ptLoginHost]
            if (newPtLoginUrl != null) {
                ptLoginHost = newPtLoginUrl
            }
            Log.i("exchangeUrl", "ptLoginUrl: $ptLoginHost")

            val newtglogReportHost = urls[tglogReportHost]
            if (newtglogReportHost != null) {
                tglogReportHost = newtglogReportHost
            }
            Log.i("exchangeUrl", "tglogReportHost: $tglogReportHost")

            // Unlike the hosts above, the beacon and bugly entries are keyed by the fixed KEY_
            // constant names rather than by a current value.
            val newBeaconUploadHost = urls[KEY_BEACON_UPLOAD_HOST]
            if (newBeaconUploadHost != null) {
                beaconUploadHost = newBeaconUploadHost
            }
            Log.i("exchangeUrl", "beaconUploadHost: $beaconUploadHost")

            val newBeaconConfigHost = urls[KEY_BEACON_CONFIG_HOST]
            if (newBeaconConfigHost != null) {
                beaconConfigHost = newBeaconConfigHost
            }
            Log.i("exchangeUrl", "beaconConfigHost: $beaconConfigHost")

            val newBuglyServerUrl = urls[KEY_BUGLY_SERVER_URL]
            if (newBuglyServerUrl != null) {
                buglyServerUrl = newBuglyServerUrl
            }
            Log.i("exchangeUrl", "buglyServerUrl: $buglyServerUrl")

            val newTgpaHost = urls[tgpaHost]
            if (newTgpaHost != null) {
                tgpaHost = newTgpaHost
            }
            Log.i("exchangeUrl", "tgpaHost: $tgpaHost")

            val newCdnUrl = urls[cdnUrl]
            if (newCdnUrl != null) {
                cdnUrl = newCdnUrl
            }
            Log.i("exchangeUrl", "cdnUrl: $cdnUrl")

            val newQimeiDomain = urls[qimeiDomain]
            if (newQimeiDomain != null) {
                qimeiDomain = newQimeiDomain
            }
            Log.i("qimeiDomain", "qimeiDomain: $qimeiDomain")
            // The whole map is kept even when no key matched a field, so resolveStartUrl can also
            // rewrite hosts that no field holds.
            exchangedUrls = urls
            Logger.info(
                "exchangeUrl: " + urls.toString()
            );
        }
    }

    /**
     * Returns originUrl unchanged when the channel is not ktcp, when the URL is empty, before any
     * updateUrls, when no matching https entry exists, or when parsing throws.
     */
    fun resolveStartUrl(originUrl: String): String {
        if (ChannelConfig.isKtcpChannel() && originUrl.isNotEmpty() && exchangedUrls.isNotEmpty()) {
            try {
                // 使用 java.net.URI 来解析 URL
                val uri = URI(originUrl)
                // 获取其中的域名
                val domain = uri.host

                val newHost = exchangedUrls["https://" + domain]
                if (!newHost.isNullOrEmpty()) {
                    // 截取 URL 后面的路径部分
                    val path = originUrl.substring(originUrl.indexOf(domain) + domain.length)
                    // 使用新 host 和原始 URL 的路径部分构建新的 URL
                    return newHost + path
                }
                } catch (e: Throwable) {
                Logger.error("getStartUrl error: ${e.toString()}")
                }
        }
        return originUrl
    }

    /**
     * Set in init. updateUrls may replace it, which changes every URL built from it afterwards;
     * the same applies to userApiHost.
     */
    var apiHost: String
        private set
    var userApiHost: String
        private set

    var agreementUrl: String = "https://my.gamecloud.example/android/#/common/agreement"
        private set

    var privacyUrl: String = "https://privacy.portal.example"
        private set

    var childrenPrivacyUrl: String = "https://privacy.portal.example/privacy-children.htm"
        private set

    var privacyPolicyUrl: String = "https://my.gamecloud.example/agreement/privacy.html"
        private set

    var sharedUrl:String = "https://my.gamecloud.example/agreement/shared.html"
        private set

    /**
     * Read only by buildCommonIpUrl, and replaceable by updateUrls.
     */
    private var webApiHost: String

    /**
     * Read only by buildTvAgreementUrl, and replaceable by updateUrls.
     */
    private var ptLoginHost: String

    var cdnUrl: String
        private set

    /**
     * Runs after every property initializer above it, so it overwrites the empty tgpaHost and
     * qimeiDomain. Only apiHost, userApiHost, webApiHost and tglogReportHost differ between the
     * two branches; the hosts set after the branch are the same in both.
     */
    init {
        // 环境配置
       if (ChannelConfig.isEnvProduction) {
                apiHost = "https://test-api.gamecloud.example"
                userApiHost = "https://my-test.gamecloud.example"
                webApiHost = "https://cwebapi-test.gamecloud.example"
                tglogReportHost = "https://creport-test.gamecloud.example"
            } else {
                apiHost = "https://api.gamecloud.example"
                userApiHost = "https://my.gamecloud.example"
                webApiHost = "https://cwebapi.gamecloud.example"
                tglogReportHost = "https://creport.gamecloud.example"
            }

            ptLoginHost = "https://ptlogin2.portal.example"
            homeUrl = "https://gamecloud.example/tv/index.html"
            tgpaHost = "https://cloud.telemetry.portal.example"
            cdnUrl = "https://imgcdn.gamecloud.example"
            qimeiDomain = "https://snowflake.portal.example"

    }
}
