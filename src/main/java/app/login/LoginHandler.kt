/*
 * Declares what a login method implements: setup through initialize and attach, a login run whose
 * outcome goes to a LoginCallback, forwarding of activity results, an availability check and
 * recycle.
 */
package app.login

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * 登录方式处理器
 */
interface LoginHandler {
    /**
     * 设置登录回调
     */
    fun setCallback(callback: LoginCallback)

    /**
     * 执行登录流程
     */
    fun login(
        isAutoLogin: Boolean,
        loginCallback: LoginCallback,
        loginOptions: LoginQrListener,
    )

    /**
     * 初始化
     */
    fun initialize(context: Context)

    /**
     * 绑定 Activity
     */
    fun attach(activity: Activity?)

    /**
     * 处理登录请求回调
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    /**
     * 是否可用
     */
    fun isAvailable(context: Context): Boolean

    fun recycle()

    /**
     * Unlike login, this takes only the LoginQrListener, with no auto-login flag and no callback.
     */
    fun loginWithOptions(options: LoginQrListener)
}
