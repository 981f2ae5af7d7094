/*
 * Gives each thread its own StringBuilder, created on first use with the given capacity.
 */
package app.activity.util

/** One StringBuilder per thread, made with [capacity]. */
class StringBuilderLocal(private val capacity: Int) : ThreadLocal<StringBuilder>() {
    override fun initialValue() = StringBuilder(capacity)
}
