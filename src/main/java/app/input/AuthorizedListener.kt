/*
 * Handles the result of an SDK authorization attempt. On success it records the user id with
 * SdkBridge, saves the current login result, builds and stores a User from that result plus the
 * returned start token, time and level, then asks LoginComponent for user info. On failure it
 * sends a failed EventSDKAuth carrying the default user.
 */
package app.input

import app.event.EventSDKAuth
import com.tencent.start.data.User
import com.tencent.start.sdk.listener.CGAuthorizedResultListener
import app.log.Logger

class AuthorizedListener(
    private val token: String,
    private val loginComponent: LoginComponent
) : CGAuthorizedResultListener {
    override fun onSuccess(userId: String, startToken: String, time: Int, level: Int, flag: Int) {
        loginComponent.getKoin().get<SdkBridge>().setUserId(userId)
        loginComponent.getLoginResult()?.let { LoginComponent.saveLoginResultStatic(loginComponent, it) }
        // Type and token come from getLoginResult() with !!, so a null login result at this point
        // throws before anything is stored.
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
        Logger.log("sdkLoginConfirmByPWD by token OK user: $user")
        loginComponent.sdkGetUserInfo(startToken, user)
    }

    override fun onError(module: Int, code: Int, nextModule: Int, extra: String) {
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
