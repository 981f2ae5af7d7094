/*
 * Pairs free-form status strings and DeliveryData batches split three ways with a named companion
 * of fixed snake_case string codes.
 */
package app.config.callback

import garlaria.core.DeliveryData

/**
 * 状态回调：接收状态字符串与批量变更结果。
 */
interface StatusCallback {
    fun onStatus(status: String)
    fun onBatchResult(
        added: List<DeliveryData>,
        updated: List<DeliveryData>,
        deleted: List<DeliveryData>
    )

    /**
     * Being a named companion, these constants can be written as StatusCallback.EMPTY_RESULT or
     * StatusCallback.ErrorCode.EMPTY_RESULT.
     */
    companion object ErrorCode {
        const val EMPTY_RESULT = "empty_result" //结果为空
        const val ENV_CHANGED = "env_changed" //环境变更
        const val USERID_CHANGED = "userid_changed" //用户ID变更
        const val DECODE_FAIL = "decode_fail" //配置解码失败
        const val NULL_REF = "null_ref" //空引用
        const val REQ_FREQ_LIMIT = "req_freq_limit" //请求频率限制
    }
}
