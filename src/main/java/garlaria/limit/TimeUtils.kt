/*
 * Provides time-window checks against the current clock for the limiters.
 */
package garlaria.limit

import java.util.Calendar

object TimeUtils {
    const val MILLIS_PER_DAY = 24 * 60 * 60 * 1000

    fun isWithin24Hours(timestamp: Long): Boolean {
        // Returns true while fewer than 86,400,000 ms have passed since timestamp.
        return System.currentTimeMillis() < timestamp + MILLIS_PER_DAY
    }

    fun isToday(timestamp: Long): Boolean {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // This is local midnight in the default time zone, and the range below adds a fixed 24
        // hours to it.
        val todayStart = calendar.timeInMillis
        return timestamp in todayStart..<todayStart + MILLIS_PER_DAY
    }
}
