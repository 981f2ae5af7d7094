package app.route2

import app.config.VariantConfig

/**
 * 产品类型计算
 * gamevl 或 common
 */
object VariantResolver {
    fun getVariantName(): String {
        // Result is only ever gamevl or common.
        val isGvl = VariantConfig.isGameVl()
        return if (isGvl) "gamevl" else "common"
    }
}
