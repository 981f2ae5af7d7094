/*
 * Holds the video streaming settings for this device, filled once by loadConfig from a server
 * reply and read through the flags and predicates. loadConfig posts device details such as brand,
 * model and memory as JSON, then copies integer fields from the reply's 'config' object into the
 * public vars when its code is 0. The configLoaded flag blocks repeat requests and can be cleared
 * with setConfigLoaded(false) to fetch again.
 */
package app.config

import android.content.Context
import app.download.HttpUtil
import app.log.Logger
import com.tencent.start.common.utils.TvDeviceUtil
import java.util.UUID
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.json.JSONException
import org.json.JSONObject
import org.koin.core.KoinComponent
import org.koin.core.get

/**
 * 视频拉流的客户端配置
 */
public object VideoConfig : KoinComponent{
    // 设备类型
    private const val TYPE_ZERO: Int = 0
    private const val TYPE_ONE: Int = 1
    private const val TYPE_TWO: Int = 2
    private const val TYPE_THREE: Int = 3
    const val SETTINGS_SECTION_PERFORMANCE = "SETTINGS_SECTION_NAME_PERFORMANCE"
    const val VIEW_KEY = "view"
    const val FPS_KEY = "fps"
    const val WIDTH_KEY = "width"
    const val HEIGHT_KEY = "height"
    const val CODEC_KEY = "codec"
    const val DROP_FRAME_KEY = "drop_frame"
    const val SURFACE_VIEW_KEY = "surface_view"
    const val TEXTURE_VIEW_KEY = "texture_view"

    // 画面显示 view
    const val VIEW_SURFACE: Int = 1
    const val VIEW_TEXTURE: Int = 2

    // 设备类型
    public var deviceType : Int = TYPE_ZERO

    public var flexible : Int = -1

    public var fps: Int = 0

    public var resolution: Int = 0

    public var viewType: Int = 0

    // adapter config
    public var adapter: Int = 0

    // codec
    public var codec: Int = 0

    public var useConfig: Int = 0

    private var configLoaded: Boolean = false

    public var forced: Boolean = false

    public fun isConfigLoaded(): Boolean {
        return configLoaded
    }

    public fun setConfigLoaded(loaded: Boolean) {
        configLoaded = loaded
    }

    public fun isTypeZero(): Boolean = deviceType == TYPE_ZERO

    public val useConfigOne: Boolean get() = useConfig == 1

    public val isTypeOne: Boolean get() = deviceType == TYPE_ONE

    public val isTypeTwo: Boolean get() = deviceType == TYPE_TWO

    public val isTypeThree: Boolean get() = deviceType == TYPE_THREE

    public val isAdapterEnabled: Boolean get() = adapter == 1

    public fun isForced(): Boolean {
        return forced
    }

    public fun resetForced() {
        forced = false
    }

    /**
     * Order matters: type one always gives false and type zero always gives true, while other
     * types follow the adapter flag. For example, type 2 with adapter 1 gives true, and type 3
     * with adapter 0 gives false.
     */
    public fun shouldUseHardwarePath(): Boolean
    {
        return when {
            isTypeOne -> false
            isTypeZero() -> true
            isAdapterEnabled -> true
            else -> false
        }
    }





    /**
     * Returns at once after the first call, even one that failed; the response is awaited on the
     * calling thread.
     */
    public fun loadConfig(context: Context) {
        if (configLoaded) {
            return
        }
        val urlConfig = get<UrlConfig>()

        var json = JSONObject()
        try {
            json.put("request_id", UUID.randomUUID().toString())
            json.put("brand", TvDeviceUtil.getBrand())
            json.put("sysversion", TvDeviceUtil.getSysVersion(context))
            json.put("model", TvDeviceUtil.getModel(context))
            json.put("status", "")
            json.put("solution", TvDeviceUtil.getSolution(context))
            var memStr: String = TvDeviceUtil.getTotalMemory().toString()
            // The supported flag is appended to the memory figure, separated by '|'.
            if (TvDeviceUtil.isXiaomiMemcSupport()) {
                memStr = memStr + "|memc_support";
            }
            json.put("extra_info", memStr)
        } catch (e: JSONException) {
            Logger.exception(e, "MinimalismConfig Exception when getDeviceInfoForJson")
        }

        val url = urlConfig.buildAuthCheckFastUrl()
        val data = json.toString()

        val response = HttpUtil.postJson(url, data)
        // A null or empty reply skips parsing, leaving every setting at its default or earlier
        // value.
        if (response != null && !response.isEmpty()) {
            try {
                Logger.info("MinimalismConfig config $response")
                val tree = Json.parseToJsonElement(response)
                // A missing field makes !! throw and a non-numeric value makes int throw. Either
                // is caught below, and fields read before the failure keep their new values.
                val code = tree.jsonObject.get("code")!!.jsonPrimitive.int;
                // Any non-zero code leaves all settings unchanged.
                if (code == 0) {
                    var settings = tree.jsonObject.get("config")!!.jsonObject;
                    deviceType = settings.jsonObject.get("type")!!.jsonPrimitive.int
                    fps = settings.jsonObject.get(FPS_KEY)!!.jsonPrimitive.int
                    resolution = settings.jsonObject.get("resolution")!!.jsonPrimitive.int
                    viewType = settings.jsonObject.get("view_type")!!.jsonPrimitive.int
                    flexible = settings.jsonObject.get("flexible")!!.jsonPrimitive.int
                    adapter =  settings.jsonObject.get("adapter")!!.jsonPrimitive.int
                    codec = settings.jsonObject.get("codec")!!.jsonPrimitive.int
                    useConfig =  settings.jsonObject.get("use_config")!!.jsonPrimitive.int
                }
            } catch ( e: Throwable) {
                Logger.exception(e, "MinimalismConfig Error when getConfig")
            }
        }
        // Set on every path past the guard, so failures are not retried automatically.
        configLoaded = true
    }
}
