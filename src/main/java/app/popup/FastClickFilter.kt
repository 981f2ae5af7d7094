/*
 * Flags a call as a fast click when it comes within 300 ms of the previous call, with one shared
 * timestamp for all callers.
 */
package app.popup

import android.view.View

object FastClickFilter {
    const val CLICK_INTERVAL_MS = 300
    private var lastClickTime: Long = 0

    /**
     * Every call updates lastClickTime, so for calls at t, t+250 and t+500 ms the last two are
     * flagged. A negative gap from a clock change is not flagged.
     */
    fun isFastClick(view: View? = null): Boolean {
        val timeMillis = System.currentTimeMillis()
        val isFastClick = timeMillis - lastClickTime <= CLICK_INTERVAL_MS &&
                timeMillis - lastClickTime >= 0

        lastClickTime = timeMillis
        return isFastClick
    }
}
