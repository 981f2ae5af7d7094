/*
 * Contract for per-event-type counters checked against a limit, where decrementing is optional.
 */
package garlaria.limit

interface Limiter {
    fun isLimitReached(eventType: String, limit: Int): Boolean
    fun increment(eventType: String): Boolean
    fun decrement(eventType: String): Boolean {
        // 默认不实现，子类可根据需求重写
        return false
    }
}
