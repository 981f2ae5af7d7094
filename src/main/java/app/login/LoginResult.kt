package app.login

import com.tencent.start.api.login.LoginToken

/**
 * 登录结果
 */
data class LoginResult(
    // 登陆类型
    val type: LoginType,
    // token
    val token: LoginToken
)
