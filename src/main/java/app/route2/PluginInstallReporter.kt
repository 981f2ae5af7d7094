/*
 * Reads the plugin install and load result maps kept on CoreApplication, reports them through
 * StartReporter, and drains the application's buffered plugin log lines into Logger.
 * parseResultInfo extracts version, state, duration and reason from such a map for both reports.
 * The install report is deduplicated by writing the caller's source into the result map itself. In
 * production, a successful install can additionally trigger a stored test setting that deletes the
 * plugin directory and changes the returned state.
 */
package app.route2

import app.config.ChannelConfig
import app.config3.AppManager
import app.download.AppInfoUtils
import app.download.FileUtils
import app.log.Logger
import app.plugin.PluginStorage
import app.report2.StartReporter
import app.storage.StorageManager
import com.tencent.start.entry.CoreApplication
import com.tencent.start.sdk.utils.BuglyUtils
import org.koin.core.KoinComponent

/**
 * 插件安装、加载结果上报
 */
object PluginInstallReporter : KoinComponent {
    
    /**
     * The defaults are what callers get when nothing parses. In particular, state -1 means that no
     * state was found.
     */
    data class PluginResultInfo(
        var version: String = "",
        var state: Int = -1,
        var duration: Long = 0,
        var reason: String = "",
    )
    
    /**
     * 检查并上报安装结果
     * @return 返回安装结果, -1表示未获取到安装数据或重复上报
     */
    fun checkAndUploadInstallResult(reporter: StartReporter?, source: String): Int {
        val app = CoreApplication.INSTANCE
        /**
         * The map is mutated in place, so the "source" key written below persists for later calls.
         */
        val result = app.installResult
        var state = -1
        if (result != null && result.size > 0) {
            // Dedup example: a first call with source "a" reports and stores "a", and a second
            // call with "a" skips and returns -1. A call with a different source reports again.
            if (source != result["source"]) {
                result["source"] = source
                // The map now contains "source", but parseResultInfo ignores it because that key
                // does not start with "0.10.".
                state = parseResultInfo(result).state
                reporter?.reportResult(27086, state, result)
            } else {
                Logger.info("checkAndUploadInstallResult repeat.")
            }
        }
        // 打印
        val logArrayList = app.andClearLog
        logArrayList?.forEach {
            Logger.info(it)
        }
    
        /**
         * The test branch runs only for a successful install in the production environment.
         */
        if (state == 0
            && ChannelConfig.isEnvProduction
        ) {
            // 容错测试, testMode != 1表示进行测试
            val testMode = getKoin().rootScope.get<StorageManager>().getInt("plugin_test_setting", 1)
            Logger.info("checkAndUploadInstallResult testMode: $testMode")
            val pluginDir = PluginStorage.getPluginDir(AppManager.getContext()) + "/" + AppInfoUtils.getVersionName()
            // A setting of 2 or 3 deletes the plugin directory for the current app version and
            // returns that value instead of 0. Any other value leaves the state at 0.
            if (testMode == 2) {
                FileUtils.deleteByPath(pluginDir)
                state = 2
            } else if (testMode == 3) {
                FileUtils.deleteByPath(pluginDir)
                state = 3
            }
        }
        
        return state
    }
    
    /**
     * 上报加载结果
     */
    fun reportLoadResult(reporter: StartReporter?) {
        val app = CoreApplication.INSTANCE
        // Unlike the install report, nothing here prevents reporting the same load result twice.
        val result = app.loadResult
        if (result != null && result.size > 0) {
            val resultInfo = parseResultInfo(result)
            reporter?.reportResult(
                27087,
                resultInfo.state,
                result
            )
            // The plugin version is attached as crash-report user data only after a successful
            // load.
            if (resultInfo.state == 0) {
                // 上传插件版本信息到Bugly
                val version = app.getPluginVersionName()
                BuglyUtils.putUserData(app.applicationContext, "StartPluginVersion", version)
            }
        }
        // 打印插件日志
        val logArrayList = app.andClearLog
        logArrayList?.forEach {
            Logger.info(it)
        }
    }
    
    /**
     * 从结果表中取出以 "0.10." 开头的版本项，解析出版本号、状态、耗时和失败原因
     */
    fun parseResultInfo(resultMap: HashMap<String, String>?): PluginResultInfo {
        val result = PluginResultInfo()
        // A null or empty map returns the defaults: version "", state -1, duration 0 and reason
        // "".
        if (null == resultMap || resultMap.size == 0) return result
        // 遍历所有待上报的value
        var stateValue = ""
        var versionName = ""
        var reason = ""
        var duration = ""
        // HashMap iteration order is unspecified. The first key starting with "0.10." that is
        // reached decides the result.
        for (entry in resultMap.entries) {
            val key = entry.key
            val value = entry.value
            if (key.startsWith("0.10.")) {
                // value 形如 "状态_耗时"
                if (value.contains("_")) {
                    val values = value.split("_")
                    versionName = key
                    stateValue = values[0]
                    duration = values[1]
                    reason = ""
                    break
                }
                // Suffix entries such as "0.10.5_d" are skipped here and are read only through
                // their base key.
                if (key.contains("_")) continue

                // 版本号_d 存耗时，版本号_r 存失败原因
                versionName = key
                // Split form example: "0.10.5" mapped to "1", "0.10.5_d" to "800" and "0.10.5_r"
                // to "timeout" gives state 1, duration 800 and reason "timeout".
                if (resultMap.containsKey("${key}_d")) {
                    duration = resultMap["${key}_d"].toString()
                }
                if (resultMap.containsKey("${key}_r")) {
                    reason = resultMap["${key}_r"].toString()
                }
                stateValue = value
                break
            }
        }
        Logger.info("Plugin getStateFromMap stateValue: $stateValue")
        
        // Fields are set in order. A non-numeric state throws after version is set, which leaves
        // state, reason and duration at their defaults.
        try {
            result.version = versionName
            if (stateValue.isNotEmpty()) result.state = stateValue.toInt()
            result.reason = reason
            if (duration.isNotEmpty()) result.duration = duration.toLong()
        } catch (e: Exception) {
            Logger.warn("getStateFromMap " + e.message)
        }
        return result
    }
}
