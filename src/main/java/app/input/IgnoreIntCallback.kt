/*
 * A (Int) -> Unit callback that discards the value it receives.
 */
package app.input

object IgnoreIntCallback : (Int) -> Unit {
    override fun invoke(value: Int) {
    }
}
