/*
 * Collects event data and sends it either through StartSDK or as a Beacon event. Building the
 * class rewrites Build.MODEL by reflection. Setters fill session fields that buildCommonParams
 * copies into every Beacon event. reportResult and reportData merge the extras into a JSON payload
 * and pass it to sendBeaconEvent, which chooses the route from useStartReport. init starts Qimei
 * and Beacon once, guarded by the initialized flag.
 */
package app.report2

import android.content.Context
import android.os.Build
import app.device.TimingUtils
import app.download.AppInfoUtils
import app.download.JsonUtils
import app.download.NetworkHelper
import com.tencent.beacon.event.open.BeaconConfig
import com.tencent.beacon.event.open.BeaconEvent
import com.tencent.beacon.event.open.BeaconReport
import com.tencent.qimei.sdk.QimeiSDK
import com.tencent.start.common.utils.TvDeviceUtil
import com.tencent.start.sdk.StartSDK
import app.log.Logger
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

/**
 * 启动相关打点
 */
class StartReporter(applicationContext: Context, private val appId: String, private val supplyId: String, private val debug: Boolean) {
    /**
     * Holds the constructor's context, which is used for the network type, the device model and
     * device type, and Beacon start.
     */
    private val context = applicationContext
    /**
     * Becomes true after init finishes or through setInitialized; while it is true, init returns
     * at once.
     */
    private var initialized = false
    /**
     * These string fields start empty and are copied into each common parameter map, so events
     * sent before the setters run carry "".
     */
    private var source = ""
    private var gameId = ""
    private var clientExtraId = ""
    private var clientMacAddr = ""
    private var clientIp = ""
    /**
     * Is read in full on every reportResult and reportData call, and a concurrent map lets
     * putExtra and removeExtra run while a report iterates it.
     */
    private val extras = ConcurrentHashMap<String, Any>()
    /**
     * When false, which is the default, events take the Beacon path with the common parameters;
     * when true, they go to StartSDK.reportCommonEvt.
     */
    private var useStartReport = false
    private var logDisplayer : LogDisplayer? = null

    /**
     * 信息展示
     */
    interface LogDisplayer {
        /**
         * Receives one formatted line per event before it is sent, on either route.
         */
        fun display(message: String)
    }

    init {
        // 通过反射将 Build.MODEL 改为 TvDeviceUtil 提供的型号，之后读取 Build.MODEL 得到的都是修改后的值
        try {
            // Any exception from the lookup or the write is caught and printed, so construction
            // goes on with Build.MODEL left as it was.
            val buildClass = Class.forName("android.os.Build")
            val buildMode = buildClass.getDeclaredField("MODEL")
            buildMode.isAccessible = true
            // The receiver is null because MODEL is a static field.
            buildMode[null] = TvDeviceUtil.getModel(context)
            buildMode.isAccessible = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * 整理公共数据
     */
    private fun buildCommonParams(): Map<String, String> {
        // A new HashMap on each call lets sendBeaconEvent add its event keys without touching
        // other calls, and the cast in sendBeaconEvent relies on it being mutable.
        val builder : MutableMap<String, String> = HashMap()
        builder["start_version_number"] = StartSDK.getVersion()
        builder["start_app_version"] = AppInfoUtils.getVersionName()
        // The user, open and device ids are always the literal "unknown".
        builder["start_user_id"] = "unknown"
        builder["start_game_id"] = gameId
        builder["start_open_id"] = "unknown"
        builder["start_device_id"] = "unknown"
        val type: Int
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 将网络类型映射为上报取值
            val netType = NetworkHelper.getNetType(context)
            // Maps netType 0→2, 1→3, 2→1 and 3→0; any other value becomes 4.
            type = when (netType) {
                0 -> {
                    2
                }
                1 -> {
                    3
                }
                2 -> {
                    1
                }
                3 -> {
                    0
                }
                else -> {
                    4
                }
            }
        } else {
            // Below Lollipop the network is not queried and the value is 2, the same as netType 0.
            type = 2
        }
        builder["start_net_type"] = type.toString()
        builder["sys_os"] = Build.VERSION.RELEASE
        builder["mobile_brand"] = Build.BRAND
        // Reads TvDeviceUtil directly rather than Build.MODEL, so this value does not depend on
        // the reflective write succeeding.
        builder["mobile_model"] = TvDeviceUtil.getModel(context)
        builder["mobile_board"] = Build.BOARD
        builder["mobile_hardware"] = Build.HARDWARE
        // The client type is always "3".
        builder["start_client_type"] = 3.toString()
        builder["start_source"] = source
        builder["start_client_extra_id"] = clientExtraId
        builder["start_client_mac_addr"] = clientMacAddr
        builder["start_client_ip"] = clientIp
        builder["start_device_type"] = TvDeviceUtil.getDeviceType(context).toString()
        builder["start_supply_id"] = supplyId
        return builder
    }

    fun getAppId() : String {
        return appId
    }

    fun getSupplyId() : String {
        return supplyId
    }

    fun getContext() : Context {
        return context
    }

    fun isInitialized() : Boolean {
        return initialized
    }

    fun isDebug() : Boolean {
        return debug
    }

    fun setSource(source: String) {
        this.source = source
    }

    fun getSource(): String {
        return this.source
    }

    fun setGameId(gameId: String) {
        this.gameId = gameId
    }

    fun getGameId(): String {
        return this.gameId
    }

    fun setClientExtraId(clientExtraId: String) {
        this.clientExtraId = clientExtraId
    }

    fun getClientExtraId(): String {
        return this.clientExtraId
    }


    fun setClientMacAddr(clientMacAddr: String) {
        this.clientMacAddr = clientMacAddr
    }

    fun getClientMacAddr(): String {
        return this.clientMacAddr
    }

    fun setClientIp(clientIp: String) {
        this.clientIp = clientIp
    }

    fun getClientIp(): String {
        return this.clientIp
    }

    /**
     * Setting true makes later init calls do nothing; setting false lets init run its setup again.
     */
    fun setInitialized(initialized: Boolean) {
        this.initialized = initialized
    }

    fun setUseStartReport(use: Boolean) {
        this.useStartReport = use
    }

    fun isUseStartReport(): Boolean {
        return useStartReport
    }

    /***************************log展示相关************************/
    fun getLogDisplayer(): LogDisplayer? {
        return logDisplayer
    }

    /**
     * Accepts null to clear the displayer; bindLogDisplayer makes the same assignment but takes
     * only a non-null one.
     */
    fun setLogDisplayer(displayer: LogDisplayer?) {
        logDisplayer = displayer
    }

    fun bindLogDisplayer(displayer: LogDisplayer) {
        logDisplayer = displayer
    }

    /***************************log展示相关************************/


    /**************************扩展逻辑相关************************/
    /**
     * 删除扩展数据
     * @param key
     */
    fun removeExtra(key: String) {
        // Affects only later report payloads; a String value already passed to
        // StartSDK.addExtraReportData is not removed there by this method.
        extras.remove(key)
    }

    /**
     * 扩展属性
     * @param key
     * @param value
     */
    fun putExtra(key: String, value: Any) {
        // Replaces any earlier value under the same key.
        extras[key] = value
        // Only String values are forwarded to StartSDK; other types stay local to extras and are
        // reported by reportResult and reportData as their string form.
        if (value is String) {
            StartSDK.addExtraReportData(key, value);
        }
    }

    /**
     * Returns null when the key is absent.
     */
    fun getExtra(key: String) : Any? {
        return extras[key]
    }

    /**************************扩展逻辑相关************************/
    /**************************封装的统一打点上报逻辑相关************************/
    private fun sendBeaconEvent(eventId : Int, eventCode : Int, eventData : String = "", eventExt : String = ""){
        // The displayed line leaves out eventExt.
        logDisplayer?.let {
            it.display("source: $source, eventId: $eventId, eventCode: $eventCode, eventData: $eventData")
        }

        if (useStartReport) {
            // This route sends only the four event arguments; no common parameters or appId are
            // added here.
            StartSDK.reportCommonEvt(eventId, eventCode, eventData, eventExt)
        } else {
            // 传递上报参数
            val params: MutableMap<String, String> = buildCommonParams() as MutableMap<String, String>
            params["start_event_id"] = eventId.toString()
            params["start_event_code"] = eventCode.toString()
            params["start_event_data"] = eventData
            params["start_event_ext"] = eventExt
            // 传递appKey
            val event = BeaconEvent.builder()
                .withCode("EVENT_COMMON")
                .withParams(params)
                .withAppKey(appId)
                .build()
            // The errorCode is only logged; nothing is retried or returned to the caller.
            val result = BeaconReport.getInstance().report(event)
            Logger.info("onBeaconReport eventId: ${eventId} eventCode: ${eventCode} eventData: ${eventData} errorCode: ${result.errorCode}")
        }
    }


    /**
     * reportResult 进行打点
     * {"result": result, "code": errorCode, "data": data的JSON}
     */
    fun reportResult(eventId : Int, eventCode : Int, data: Map<String, String>? = null, result: Int = 1, errorCode : String = "") {
        // The data map is serialized first and stored as a string field, so the payload nests its
        // JSON as text inside the outer JSON.
        val map = mutableMapOf(
            "result" to result.toString(),
            "code" to errorCode,
            "data" to JsonUtils.toJson(data)
        )
        extras.forEach { entry ->
            val (key, value) = entry
            // A non-String value put through putExtra is reported as its string form. Extras
            // overwrite the "result", "code" and "data" keys when they share a name.
            map[key] = value.toString()
        }
        // reportResult always sends an empty eventExt.
        sendBeaconEvent(eventId, eventCode, JsonUtils.toJson(map), "")
    }

    /**
     * reportData 进行打点
     * {"result": 1, "code": "", "data": eventData}
     */
    fun reportData(eventId : Int, eventCode : Int, eventData: String, eventExt: String = "") {
        // The eventData string goes in unchanged, and result and code are fixed at "1" and "".
        val map = mutableMapOf(
            "result" to "1",
            "code" to "",
            "data" to eventData
        )
        extras.forEach { entry ->
            val (key, value) = entry
            // Same conversion as in reportResult: a non-String extra is reported as its string
            // form, and an extra named "result", "code" or "data" replaces the fixed entry.
            map[key] = value.toString()
        }
        // Unlike reportResult, the caller's eventExt is passed through.
        sendBeaconEvent(eventId, eventCode, JsonUtils.toJson(map), eventExt)
    }
    /**************************封装的统一打点上报逻辑************************/


    /**
     * 初始化 Qimei 与 Beacon 上报，只执行一次
     */
    fun init(uploadHost: String, configHost: String, qimeiDomain: String) {
        if (initialized) {
            return
        }
        // The value returned by TimingUtils.measureTime is logged as milliseconds after setup.
        val time = TimingUtils.measureTime {
            //手动关闭 日志
            QimeiSDK.getInstance("YOUR_BEACON_APP_ID").setLogAble(false)
            if (qimeiDomain.isNotEmpty()) {
                // Fetches the same Qimei instance key used to turn off logging just above.
                val qimeiSDK = QimeiSDK.getInstance("YOUR_BEACON_APP_ID")
                // A domain value D becomes the report domain "D/ola"; an empty value keeps the
                // Qimei default.
                qimeiSDK.strategy.setReportDomain("$qimeiDomain/ola")
                Logger.debug("BeaconAPI init qimeiDomain = $qimeiDomain")
            }
            // 打点配置
            val builder = BeaconConfig.builder()
            // An empty host string leaves the builder's default for that host.
            if (uploadHost.isNotEmpty()) builder.setUploadHost(uploadHost)
            if (configHost.isNotEmpty()) builder.setConfigHost(configHost)
            // 传递当前环境和appKey
            val beaconReport = BeaconReport.getInstance()
            beaconReport.setLogAble(false)
            // Starts Beacon with the constructor's appId, the same key that sendBeaconEvent puts
            // on each event.
            beaconReport.start(context, appId, builder.build())
            //设置 应用版本号
            beaconReport.setAppVersion(AppInfoUtils.getVersionName())
        }
        initialized = true
        Logger.info("[perf]BeaconAPI init in $time ms")
    }

    /**
     * These are string constants that callers can reach without an instance, such as
     * StartReporter.GAME_ID_KEY.
     */
    companion object {
        const val TGPA_DEVICE_TYPE_KEY = "tgpa_device_type"

        /**
         * 游戏id
         */
        const val GAME_ID_KEY = "game_id"

        const val NEGATIVE_ONE = "-1"

        const val ZERO = "0"

        const val ONE = "1"

        const val CERT_FLAG = "cert_flag"

        const val FAST_FLAG = "fast_flag"

        const val CERT_STAR = "cert_star"

        const val VIP_FLAG = "vip_flag"

        const val ANDROID_OS = "android_os"

        const val ETH_MAC = "eth_mac"

        const val WLAN_MAC = "wlan_mac"

        const val PLUGIN_VERSION_NAME = "plugin_version_name"

        const val PLUGIN_VERSION = "plugin_version"

        const val TGPA_VIRTUAL_MACHINE = "tgpa_virtual_machine"
    }
}
