/*
 * Parses a server configuration response with Gson and keeps its sections in thread-safe maps that
 * other code reads through the getters. initConfig is the only writer: each section present in the
 * response replaces the matching store, with values reduced by StrategyMatcher against the
 * Context, while absent sections leave earlier data untouched. The decoder section is folded into
 * DecoderConfig.userAgent as 'key:type:value;' entries, starting from the string that
 * getBuildInfoValue returns, and featuresDisabled decides whether existing entries are
 * overwritten. Any exception during parsing or applying ends the call with a report and a false
 * result.
 */
package app.config

import android.content.Context
import android.text.TextUtils
import app.common.util.PluginSwitchManager
import app.common.util.StrategyMatcher
import app.config.AppSettings as DecoderConfig
import app.log.Logger
import app.report2.StartReporter
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.util.concurrent.ConcurrentHashMap
import org.koin.core.KoinComponent
import org.koin.core.get

/**
 * 设备配置类 用于操作从服务器获取到的配置项
 */
public object DeviceConfig : KoinComponent {

    const val DECODER_PARAM_KEY = "decoder_param"
    const val ADAPTER_PARAM_KEY = "adapter_param"
    const val GAME_PARAM_KEY = "game_param"
    const val AUTO_TEST_KEY = "auto_test"
    const val GAMEPAD_CONVERT_KEY = "gamepad_convert"
    const val ACTION_CONTROL_KEY = "action_control"
    const val PROMOTE_INFO_KEY = "promote_info"
    const val CDK_URL_KEY = "cdk_url"
    const val QQ_QRCODE_KEY = "qq_qrcode"
    const val ALLOW_TOURIST_KEY = "allow_tourist"
    const val SHOW_PRIVATE_AGREEMENT_KEY = "show_private_agreement"
    const val NOT_TRUST_ALL_HOSTS_KEY: String = "notTrustAllHosts"
    const val PROMOTE_URL_KEY: String = "promoteUrl"
    const val PROMOTE_NEED_OPEN_KEY: String = "promoteNeedOpen"
    const val BACK_LAUNCHER_KEY: String = "back_launcher"
    const val FORBID_PROMOTE_KEY: String = "forbid_promote"
    const val FORBID_CERT_KEY: String = "forbid_cert"
    const val FORCE_DEL_PLUGIN_KEY: String = "force_del_plugin"
    const val SWITCH_GVL_MODULE_KEY: String = "switch_gvl_module"
    const val QUEUE_CLOSE_VIP_ENTRY_KEY: String = "queue_close_vip_entry"
    const val CUSTOM_FEATURE_KEY: String = "kCustomFeature"
    const val FLEXIBLE_RENDER_KEY: String = "kSetFlexibleRender"
    const val HW_SPECIFIC_FEATURE_KEY: String = "kSetHWSpecificFeature"
    const val HW_SPECIFIC_DATA_INT_KEY: String = "kSetHWSpecificDataInt"
    const val DETAIL_PROMOTE_KEY: String = "detail_promote"
    const val GAME_CONTROLLER_TIP_TARGET_KEY: String = "game_controller_tip_target"
    const val TV_VENDOR_TEST_KEY: String = "tv_vendor_test"
    const val GROUP_EXP_KEY: String = "group_exp"
    const val DECODER_LOG_ENABLE_KEY: String = "decoder_log_enable"

    /**
     * Declared var because initConfig swaps in the parsed map wholesale instead of clearing and
     * refilling it.
     */
    private var gamepadConvertParams = ConcurrentHashMap<String, HashMap<String, Int>>()
    private val actionControlParams = ConcurrentHashMap<String, String>()
    private val promoteInfo = ConcurrentHashMap<String, LinkedHashMap<String, String>>()
    private val gameParams = ConcurrentHashMap<String, String>()

    public var customEnabled = false
    // when set, entries already present in the decoder params are not overwritten
    public var featuresDisabled = false
    public var specificDataEnabled = false

    /**
     * For a present key this returns the stored inner map itself; for an absent key it returns a
     * fresh empty map, so callers never get null, and writes to that empty map are not kept.
     */
    public fun getGamepadConvert(key: String): HashMap<String, Int> {
        return gamepadConvertParams[key] ?: HashMap()
    }

    /**
     * Hands out the stored map itself, or null when no promote entry has that key.
     */
    public fun getPromoteInfo(key: String): LinkedHashMap<String, String>? {
        return promoteInfo[key]
    }

    /**
     * Returns true when the whole response was applied. Sections are applied in order, so if a
     * later one throws, earlier ones keep their new values. If Gson yields null for empty input,
     * the first field access throws and lands in the catch.
     */
    public fun initConfig(context: Context, response: String): Boolean {
        try {
            val jsonResponse = Gson().fromJson(response, DeviceConfig.ConfigResponse::class.java)
            jsonResponse.gameParam?.let { gm ->
                gameParams.clear()
                // ConcurrentHashMap rejects null keys and values, so a null from the resolver
                // throws into the catch below.
                gm.forEach { m -> gameParams[m.key] = StrategyMatcher.resolveStrategy(m.value, context) }
            }
            jsonResponse.actionControl?.let { action ->
                actionControlParams.clear()
                action.forEach { m -> actionControlParams[m.key] = StrategyMatcher.resolveStrategy(m.value, context) }
                // Called only when the response carries an action section, and only after
                // actionControlParams has been refilled.
                PluginSwitchManager.syncRemoteSwitches()
            }
            jsonResponse.decoderParam?.let { dc ->
                DecoderConfig.userAgent = getBuildInfoValue(DECODER_PARAM_KEY)
                dc.specificDataInt?.let { d ->
                    d.forEach { m ->
                        val v = StrategyMatcher.resolveStrategy(m.value, context)
                        // Empty resolved values are skipped, so they neither add nor replace an
                        // entry.
                        if (!TextUtils.isEmpty(v)) {
                            // contains is a plain substring test on the key, so a key found
                            // anywhere in the string takes the replace branch; if no matching
                            // ':digits;' entry exists, the replace changes nothing.
                            if (DecoderConfig.userAgent.contains(m.key)) {
                                if (!featuresDisabled) {
                                    // Dots in the key are escaped so they match literally. For key
                                    // 'a.b' and value 7, 'a.b:kSetHWSpecificDataInt:3;' becomes
                                    // 'a.b:kSetHWSpecificDataInt:7;'. Only all-digit old values
                                    // match the pattern.
                                    DecoderConfig.userAgent = DecoderConfig.userAgent.replace(
                                        "${m.key}:$HW_SPECIFIC_DATA_INT_KEY:\\d+;".replace(".", "\\.").toRegex(),
                                        "${m.key}:$HW_SPECIFIC_DATA_INT_KEY:$v;"
                                    )
                                }
                            } else {
                                // New keys are appended in the same
                                // 'key:kSetHWSpecificDataInt:value;' shape that the replace
                                // pattern matches, so a later run can update them.
                                DecoderConfig.userAgent += "${m.key}:$HW_SPECIFIC_DATA_INT_KEY:$v;"
                            }
                        }
                    }
                }
                dc.specificFeature?.let { d ->
                    d.forEach { m ->
                        val v = StrategyMatcher.resolveStrategy(m.value, context)
                        if (!TextUtils.isEmpty(v)) {
                            if (DecoderConfig.userAgent.contains(m.key) && !featuresDisabled) {
                                DecoderConfig.userAgent = DecoderConfig.userAgent.replace(
                                    "${m.key}:$HW_SPECIFIC_FEATURE_KEY:\\d+;".replace(".", "\\.").toRegex(),
                                    "${m.key}:$HW_SPECIFIC_FEATURE_KEY:$v;"
                                )
                            }
                            DecoderConfig.userAgent += "${m.key}:$HW_SPECIFIC_FEATURE_KEY:$v;"
                        }
                    }
                }
                dc.customFeature?.let { d ->
                    d.forEach { m ->
                        val v = StrategyMatcher.resolveStrategy(m.value, context)
                        if (!TextUtils.isEmpty(v)) {
                            // Same rule as the data-int section: an existing key is rewritten only
                            // when featuresDisabled is false, and is otherwise left as it is.
                            if (DecoderConfig.userAgent.contains(m.key)) {
                                if (!featuresDisabled) {
                                    DecoderConfig.userAgent = DecoderConfig.userAgent.replace(
                                        "${m.key}:$CUSTOM_FEATURE_KEY:\\d+;".replace(".", "\\.").toRegex(),
                                        "${m.key}:$CUSTOM_FEATURE_KEY:$v;"
                                    )
                                }
                            } else {
                                DecoderConfig.userAgent += "${m.key}:$CUSTOM_FEATURE_KEY:$v;"
                            }
                        }
                    }
                }
            }
            jsonResponse.gamepadConvert?.let { gc -> gamepadConvertParams = gc }
            jsonResponse.promoteInfo?.let { pi ->
                promoteInfo.clear()
                // Maps are stored as parsed, so each LinkedHashMap keeps its JSON key order.
                pi.forEach { p -> promoteInfo[p.key] = p.value }
            }
        } catch (e: Exception) {
            Logger.error("DeviceConfig initConfig: $e")
            // The failure is reported through StartReporter with a type tag naming this device
            // config, and false is returned.
            val params = HashMap<String, String>()
            params["type"] = "android-tv-device-specify-config"
            val startReporter = get<StartReporter>()
            startReporter.reportResult(27231,0, params)
            return false
        }
        return true
    }

    /**
     * Scans '+'-separated 'key=value' entries of the build info text and returns the value of the
     * first matching key. No match yields an empty string, and a matching entry without '=' throws
     * and also ends in the empty string.
     */
    public fun getBuildInfoValue(key: String): String {
        try {
            Logger.info("default build info: null")
            for (item in "null".split("+")) {
                val pair = item.split("=")
                if (pair[0] == key) {
                    return pair[1]
                }
            }
        } catch (e: Exception) {
            // malformed entries fall back to an empty value
        }
        return ""
    }

    public fun getGameParam(key: String): String? {
        return gameParams[key]
    }

    public fun getActionControl(key: String): String? {
        return actionControlParams[key]
    }

    /**
     * Gson target for the top-level response, with each field bound to one of the key constants. A
     * missing key leaves its field null, which initConfig treats as keeping the previous data.
     */
    class ConfigResponse(

        @SerializedName(DECODER_PARAM_KEY)
        var decoderParam: DecoderParams? = null,

        @SerializedName(ADAPTER_PARAM_KEY)
        var adapterParam: Map<String, LinkedHashMap<String, String>>? = null,
        @SerializedName(GAME_PARAM_KEY)
        var gameParam: Map<String, LinkedHashMap<String, String>>? = null,
        @SerializedName(GAMEPAD_CONVERT_KEY)
        var gamepadConvert: ConcurrentHashMap<String, HashMap<String, Int>>? = null,
        @SerializedName(ACTION_CONTROL_KEY)
        var actionControl: Map<String, LinkedHashMap<String, String>>? = null,
        @SerializedName(PROMOTE_INFO_KEY)
        var promoteInfo: Map<String, LinkedHashMap<String, String>>? = null

    )

    /**
     * Holds the three decoder sub-sections, each mapping an entry key to the string map that
     * resolveStrategy reduces to one value.
     */
    class DecoderParams(
        @SerializedName(HW_SPECIFIC_DATA_INT_KEY)
        var specificDataInt: Map<String, LinkedHashMap<String, String>>? = null,

        @SerializedName(HW_SPECIFIC_FEATURE_KEY)
        var specificFeature: Map<String, LinkedHashMap<String, String>>? = null,
        @SerializedName(CUSTOM_FEATURE_KEY)
        var customFeature: Map<String, LinkedHashMap<String, String>>? = null

    )
}
