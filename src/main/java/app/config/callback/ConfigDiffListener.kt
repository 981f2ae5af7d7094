package app.config.callback

import garlaria.core.DeliveryData

/**
 * 单条配置更新回调。
 */
interface ConfigDiffListener {
    /**
     * @param old 旧数据（可为 null）
     * @param new 新数据
     */
    fun onConfigDiff(old: DeliveryData?, new: DeliveryData?)
}
