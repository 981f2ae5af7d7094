/*
 * A polling wait that other test files import from this package, for Robolectric tests whose
 * results arrive from worker threads while the main looper must keep running.
 */
package app.start.bridge

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until [done] holds or [timeoutMs] of real time pass; true when it holds. Tests wait this way:
 * Robolectric's clock stands still, so a timed block on the main thread never ends, and the work it waits for may
 * need the main looper.
 */
fun idleUntil(timeoutMs: Long, done: () -> Boolean): Boolean {
    val deadline = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        // The condition is checked before the deadline, so a condition that already holds returns
        // true even when timeoutMs is zero.
        if (System.currentTimeMillis() >= deadline) return false
        shadowOf(Looper.getMainLooper()).idle()
        // The 20 ms pause gives worker threads time to post work between two drains of the main
        // looper.
        Thread.sleep(20)
    }
    return true
}
