package app.event

/**
 * 请求结果事件
 * @param success true 成功  false 失败
 * @param module 模块
 * @param errorCode 错误码
 * @param subCode 子错误码
 * @param wordingId 文字ID
 */
data class EventRequestResult(
    val success: Boolean = false,
    val module: Int = 0,
    val errorCode: Int = 0,
    val subCode: Int = 0,
    val wordingId: Int
)
