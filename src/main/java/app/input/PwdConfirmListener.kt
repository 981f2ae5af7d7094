/*
 * Handles the result of the password login that TempTokenListener starts, reaching LoginComponent
 * through that listener. On success it records the user id with SdkBridge, saves the login result,
 * builds and stores a User from it and the returned start token, time and level, then requests
 * user info. On failure it sends a failed EventSDKAuth with the default user.
 */
package app.input

import app.event.EventSDKAuth
import com.tencent.start.data.User
import com.tencent.start.sdk.listener.CGAuthorizedResultListener
import app.log.Logger

class PwdConfirmListener(
    private val userName: String,
    private val callback: TempTokenListener,
    private val userId: String
) : CGAuthorizedResultListener {
    /**
     * The userId parameter shadows the constructor property, so the id the SDK returns is the one
     * recorded and stored.
     */
    override fun onSuccess(userId: String, startToken: String, time: Int, level: Int, flag: Int) {
        val loginComponent = callback.loginComponent
        loginComponent.getKoin().get<SdkBridge>().setUserId(userId)
        loginComponent.getLoginResult()?.let { LoginComponent.saveLoginResultStatic(loginComponent, it) }
        // Type and token use getLoginResult()!!, so a null login result here throws before
        // saveUser runs.
        val user = User(
            loginComponent.getLoginResult()!!.type,
            loginComponent.getLoginResult()!!.token,
            userId,
            startToken,
            time,
            level,
            "",
            "",
            ""
        )
        loginComponent.userRepository.saveUser(user)
        Logger.log("sdkLoginConfirmByPWD OK user: $user")
        loginComponent.sdkGetUserInfo(startToken, user)
    }

    override fun onError(module: Int, code: Int, nextModule: Int, extra: String) {
        val loginComponent = callback.loginComponent
        loginComponent.sendAuthEvent(
            EventSDKAuth(
                false,
                module,
                code,
                nextModule,
                LoginComponent.defaultUser(loginComponent)
            )
        )
    }
}
