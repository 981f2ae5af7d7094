/*
 * Pairs two optional login-stage callbacks, one without arguments and one taking an Int.
 */
package app.input

data class LoginStageCallback(
    val onUserInfo: (() -> Unit)?,
    val onUserTimeResolve: ((Int) -> Unit)?
)
