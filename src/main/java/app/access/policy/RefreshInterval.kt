package app.access.policy

/**
 * 刷新频率
 *
 * @param intervalMillis 时间间隔（毫秒）
 * @param count 次数
 */
enum class RefreshInterval(
    private val intervalMillis: Long,
    private val count: Int
) {
    /**
     * Each entry pairs a time window with a count. LOWER is 86,400,000 ms with a count of 2.
     */
    LOWER(24 * 60 * 60 * 1000L, 2),       // 1天
    LOW(10 * 60 * 1000L, 20),                  // 10分钟
    MIDDLE(60 * 1000L, 10),                    // 1分钟
    HIGH(10 * 1000L, 10),                      // 10秒
    /**
     * HIGH and HIGHER share the same 10-second window and differ only in count: 10 versus 60.
     */
    HIGHER(10 * 1000L, 60);                    // 10秒
    
    fun getIntervalMillis(): Long = intervalMillis
    fun getCount(): Int = count
}
