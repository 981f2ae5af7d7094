/*
 * Converts dp to pixels using the display density, reads the screen width in pixels, and turns a
 * minute count into a localized string. That string uses one of three resources: hours with
 * minutes, hours only, or minutes only.
 */
package app.common.util

import android.content.Context
import com.tencent.start.R

object SizeFormatter {
    /**
     * dp转px
     */
    fun dpToPx(context: Context, dp: Float): Int {
        // Adding 0.5 before truncation rounds to the nearest pixel: 3dp at density 1.5 gives 4.5 +
        // 0.5 = 5.0, which becomes 5.
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    fun screenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /**
     * 00小时00分钟 格式化
     */
    fun formatMinutes(context: Context, minute: Int): String {
        // Example: 125 gives 2 and 5, which uses the hour-minute format. 120 uses the hour-only
        // format with 2, and 0 falls through to the minute format with 0.
        val hour = minute / 60
        val min = minute % 60
        return if (hour != 0 && min != 0) {
            context.getString(R.string.time_format_h_m, hour, min)
        } else if (hour != 0 && min == 0) {
            context.getString(R.string.time_format_h, hour)
        } else if (hour == 0 && min != 0) {
            context.getString(R.string.time_format_m, min)
        } else {
            context.getString(R.string.time_format_m, 0)
        }
    }
    /**
     * 00小时00分钟 格式化
     */
    fun formatMinutesLong(context: Context, minute: Long): String {
        // Same branching as formatMinutes, but for Long counts.
        val hour = minute / 60
        val min = minute % 60
        return if (hour != 0L && min != 0L) {
            context.getString(R.string.time_format_h_m, hour, min)
        } else if (hour != 0L && min == 0L) {
            context.getString(R.string.time_format_h, hour)
        } else if (hour == 0L && min != 0L) {
            context.getString(R.string.time_format_m, min)
        } else {
            context.getString(R.string.time_format_m, 0)
        }
    }
}
