/*
 * Picks a configuration value for the current device from an ordered map whose keys are
 * '#'-separated device patterns. resolveStrategy walks the map and tests each key with
 * matchesStrategy. That check compares brand, model and solution from TvDeviceUtil, then either an
 * SDK range through checkVersionRange or the supply id from ChannelConfig.
 */
package app.common.util

import android.content.Context
import android.os.Build
import app.config.ChannelConfig
import app.route2.GeneralCloudSwitch
import com.tencent.start.common.utils.TvDeviceUtil
import app.log.Logger

/**
 * 匹配策略
 */
object StrategyMatcher {
    const val defaultKey = "default"
    const val separator = "#"

    /**
     * 根据设备信息找到命中的策略
     */
    fun resolveStrategy(strategy: LinkedHashMap<String, String>, context: Context): String {
        // Stays empty when no key matches and there is no default entry.
        var value = ""
        // The last matching entry in map order wins, and that includes the default entry, so a
        // default placed after a match overrides it.
        for ((k , v) in strategy) {
            if (k == defaultKey) {
                value = v
                continue
            } else {
                if (matchesStrategy(k, context)) {
                    value = v
                }
            }
        }
        return value
    }

    fun matchesStrategy(strategy: String, context: Context): Boolean {
        //? 不启用
        //格式: 品牌#型号#方案#版本范围#推流路由
        if (strategy.startsWith("?") || strategy.contains(TvDeviceUtil.getBrand(), true)) {
            // Reached only when the key starts with '?' or contains the brand anywhere, ignoring
            // case. The segments are brand, model, solution, SDK range and supply id, and '?'
            // skips a segment.
            val array = strategy.split("#")
            if (array.size > 1) {
                if (array[1] != "?" && !TvDeviceUtil.getModel(context).contains(array[1], true)) {
                    return false
                }
                if (array.size > 2) {
                    if (array[2] != "?" && !TvDeviceUtil.getSolution(context).contains(array[2], true)) {
                        return false
                    }
                    if (array.size > 3) {
                        // With a fifth segment, only the supply id decides and the SDK range is
                        // not checked.
                        if (array.size > 4) {
                            //第5段对应推流路由时
                            return ChannelConfig.resolveSupplyId(false) == array[4]
                        } else {
                            //21-32(即 >=21 且 <32 的版本)
                            //21-21(即 >=21 且 <21 的版本)
                            //21-22(即 >=21 且 <22 的版本)
                            return checkVersionRange(array[3])
                        }
                    }
                }
            }
            return true
        }
        return false
    }

    /**
     * 21-32(即 >=21 且 <32 的版本)
     * 21-21(即 >=21 且 <21 的版本)
     * 21-22(即 >=21 且 <22 的版本)
     * ?
     */
    private fun checkVersionRange(versionRange: String) : Boolean {
        // "21-32" matches SDK 21 to 31, while "21-21" never matches. A non-number or any shape
        // other than two parts returns false.
        if (versionRange == "?") {
            return true
        }

        val versions = versionRange.split("-")
        try {
            if (versions.size == 2) {
                val left = versions[0].toInt()
                val right = versions[1].toInt()
                val sdk = Build.VERSION.SDK_INT
                return (left <= sdk && right > sdk)
            }
        } catch (e: Exception) {
            Logger.info("checkStrategy ${e.stackTraceToString()}")
        }
        return false
    }

    //是否支持5x专属功能
    fun isFeatureSupported(context: Context?):Boolean {
        // SDK 23 and up always qualify, SDK 21 and 22 follow the cloud switch (default false), and
        // lower levels never qualify.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            true
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            GeneralCloudSwitch.isSwitchOn("video_play_5x", false);
        } else {
            false
        }
    }
}
