/*
 * Only success and user are required; module, errorCode and subCode default to zero, and user can
 * be reassigned.
 */
package app.event

import com.tencent.start.data.User

data class EventSDKAuth(
    val success: Boolean,
    val module: Int = 0,
    val errorCode: Int = 0,
    val subCode: Int = 0,
    var user: User,
    // 标记是否使用token方式登录，默认false
    val isAuthByToken: Boolean = false
)
