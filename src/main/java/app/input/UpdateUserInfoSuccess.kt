/*
 * Holds a callback without arguments that run() invokes.
 */
package app.input

class UpdateUserInfoSuccess(
    private val callback: () -> Unit
) {
    fun run() {
        callback()
    }
}
