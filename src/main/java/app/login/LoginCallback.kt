package app.login

/**
 * 登录结果回调
 */
interface LoginCallback {
    // 登录成功
    fun onSuccess2(result: LoginResult)

    // 登录失败
    fun onFailure(exception: Exception)

    // 取消登录
    fun onCancel()
}
