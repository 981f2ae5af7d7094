/*
 * Caps how often an event type may occur per calendar day, keeping a count and a window-start time
 * as two longs in LongStore keyed by event type. When the stored time is not today, increment
 * opens a new window, so counts reset at local midnight.
 */
package garlaria.limit

import app.storage.LongStore

internal object DailyLimiter : Limiter {

    private fun getCountKey(eventType: String) = "${eventType}_count"
    private fun getTimeKey(eventType: String) = "${eventType}_time"

    /**
     * Outside today's window the count is treated as zero, so only a limit of 0 or less is
     * reached. For example, a limit of 3 with a count of 3 from yesterday returns false.
     */
    override fun isLimitReached(eventType: String, limit: Int): Boolean {
        val lastTs = LongStore.getLong(getTimeKey(eventType))
        if (TimeUtils.isToday(lastTs)) {
            return LongStore.getLong(getCountKey(eventType)) >= limit
        }
        return limit <= 0
    }

    override fun increment(eventType: String): Boolean {
        if (TimeUtils.isToday(LongStore.getLong(getTimeKey(eventType)))) {
            LongStore.putLong(getCountKey(eventType), LongStore.getLong(getCountKey(eventType)) + 1)
        } else {
            // The count starts at 1 because this call itself counts, and the stored time marks
            // today's window.
            LongStore.putLong(getCountKey(eventType), 1)
            LongStore.putLong(getTimeKey(eventType), System.currentTimeMillis())
        }
        return true
    }

    // 实现 decrement 方法
    override fun decrement(eventType: String): Boolean {
        // 检查是否是今天的数据
        if (TimeUtils.isToday(LongStore.getLong(getTimeKey(eventType)))) {
            // 获取当前计数值
            val currentCount = LongStore.getLong(getCountKey(eventType))
            // 计数值减1，但不小于0
            val newCount = (currentCount - 1).coerceAtLeast(0)
            // 保存减1后的计数值
            LongStore.putLong(getCountKey(eventType), newCount)
            return true
        }
        return false
    }
}
