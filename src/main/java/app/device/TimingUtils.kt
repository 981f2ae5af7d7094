/*
 * Runs a block and returns the elapsed time in milliseconds, measured with System.nanoTime.
 */
package app.device

object TimingUtils {
inline fun measureTime(code: () -> Unit): Double {
    val start = System.nanoTime()
    code()
    return (System.nanoTime() - start).toDouble() / 1_000_000
}
}
