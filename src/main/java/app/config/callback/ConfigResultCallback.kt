/*
 * Receives either configs keyed by Long or a failure message.
 */
package app.config.callback

import garlaria.core.DeliveryData

/**
 * 结果回调接口。
 */
interface ConfigResultCallback {
    fun onSuccess(configs: Map<Long, DeliveryData>)
    fun onFailure(message: String)
}
