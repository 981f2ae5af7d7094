/*
 * run() reloads time info for the held user's token and discards the resulting Int through
 * IgnoreIntCallback.
 */
package app.input

import com.tencent.start.data.User

class UserTimeRefresh(
    private val user: User,
    private val loginComponent: LoginComponent
) {
    fun run() {
        loginComponent.loadUserTimeInfo(user.token, IgnoreIntCallback)
    }
}
