/*
 * Receives the SDK's temporary token and uses it to start a password login. For a non-empty token
 * it stores the token through setAppId and then calls loginByPassword with a PwdConfirmListener,
 * which finishes the login, but only when both the user name and the password fields hold values.
 * Errors become a failed EventSDKAuth with the default user.
 */
package app.input

import app.event.EventSDKAuth
import com.tencent.start.sdk.listener.CGStartTempTokenListener

class TempTokenListener(
    val loginComponent: LoginComponent
) : CGStartTempTokenListener {
    override fun onSuccess(token: String?, time: Int) {
        // A null or empty token, or a missing name or password, ends here silently and sends no
        // event.
        if (token != null) {
            if (!token.isEmpty()) {
                val tempToken = token
                loginComponent.setAppId(tempToken)
                val name = loginComponent.userNameField.get()
                if (name != null) {
                    val password = loginComponent.passwordField.get()
                    if (password != null) {
                        loginComponent.getApi().loginByPassword(
                            tempToken,
                            name,
                            password,
                            PwdConfirmListener(name, this, tempToken)
                        )
                    }
                }
            }
        }
    }

    override fun onError(module: Int, code: Int, nextModule: Int) {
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
