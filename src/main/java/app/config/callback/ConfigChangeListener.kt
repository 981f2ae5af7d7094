package app.config.callback

import garlaria.core.DeliveryData

/**
 * 配置项变更回调
 */
interface ConfigChangeListener {
    /**
     * 配置项发生变化时的回调
     * @param key 配置项的key
     * @param oldValue 变化前的旧值
     * @param newValue 变化后的新值
     */
    fun onConfigChanged(key: String, oldValue: DeliveryData?, newValue: DeliveryData?)
}
