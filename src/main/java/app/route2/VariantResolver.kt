/*
 * Returns "gamevl" when PluginSwitchManager.isGvlModuleEnabled is true, otherwise "common".
 */
package app.route2

import app.common.util.PluginSwitchManager

/**
 * 产品类型计算
 * gamevl 或 common
 */
object VariantResolver {
    fun getVariantName(): String {
        val isGvl = PluginSwitchManager.isGvlModuleEnabled()
        return if (isGvl) "gamevl" else "common"
    }
}
