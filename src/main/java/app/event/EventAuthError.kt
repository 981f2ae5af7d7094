package app.event

import com.tencent.start.data.User

/**
 * 授权错误通知
 * @param user user
 * @param module 模块
 * @param errorCode 错误码
 * @param subCode 子错误码
 */
data class EventAuthError(val user: User?, val module: Int, val errorCode: Int, val subCode: Int)
