package app.access.policy

/**
 * 缓存过期时间
 * 
 * @param durationMillis 过期持续时间（毫秒）
 */
enum class CacheExpiry(private val durationMillis: Long) {
    ONE_MINUTE(60_000L),           // 1分钟
    FIVE_MINUTES(300_000L),        // 5分钟
    QUARTER_HOUR(900_000L),        // 15分钟
    ONE_HOUR(3_600_000L),          // 1小时
    ONE_DAY(86_400_000L),           // 1天
    /**
     * ALWAYS is the only entry with a zero duration, and getDurationMillis returns 0 for it.
     */
    ALWAYS(0L);
    
    /**
     * 获取过期持续时间（毫秒）
     * @return 过期持续时间，ALWAYS 返回 0
     */
    fun getDurationMillis(): Long = durationMillis
}
