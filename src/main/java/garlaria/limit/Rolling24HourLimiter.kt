/*
 * Caps an event type per 24-hour window that begins at the first increment after the previous
 * window expired. It uses LongStore keys distinct from DailyLimiter's, so both can track the same
 * event type. The window does not slide: its start time is written only when a new window opens.
 */
package garlaria.limit

import app.storage.LongStore

internal object Rolling24HourLimiter : Limiter {

    private fun getCountKey(eventType: String) = "${eventType}_24hours_count"
    private fun getTimeKey(eventType: String) = "${eventType}_24hours_time"

    override fun isLimitReached(eventType: String, limit: Int): Boolean {
        val lastTs = LongStore.getLong(getTimeKey(eventType))
        if (TimeUtils.isWithin24Hours(lastTs)) {
            return LongStore.getLong(getCountKey(eventType)) >= limit
        }
        // An expired window counts as zero, so only a non-positive limit blocks.
        return limit <= 0
    }

    override fun increment(eventType: String): Boolean {
        if (TimeUtils.isWithin24Hours(LongStore.getLong(getTimeKey(eventType)))) {
            LongStore.putLong(
                getCountKey(eventType),
                LongStore.getLong(getCountKey(eventType)) + 1
            )
        } else {
            LongStore.putLong(getCountKey(eventType), 1)
            LongStore.putLong(getTimeKey(eventType), System.currentTimeMillis())
        }
        return true
    }

    // 实现 decrement 方法
    override fun decrement(eventType: String): Boolean {
        // 检查是否在24小时内
        if (TimeUtils.isWithin24Hours(LongStore.getLong(getTimeKey(eventType)))) {
            // 获取当前计数值
            val currentCount = LongStore.getLong(getCountKey(eventType))
            // 计数值减1，但不小于0
            val newCount = (currentCount - 1).coerceAtLeast(0)
            // 保存减1后的计数值
            LongStore.putLong(getCountKey(eventType), newCount)
            return true
        }
        // Returns false once the window has expired, leaving the stale count untouched.
        return false
    }
}
