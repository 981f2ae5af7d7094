/*
 * A volatile process-wide flag that stays false until a caller sets it.
 */
package app.canary

/** Whether this install takes part in a canary release; its calls are then all reported. */
object CanaryStatus {
    @Volatile var canary = false
    @JvmStatic fun isCanary() = canary
}
