/*
 * Holds two volatile timestamps that any thread may read. Both are 0 until the first record call,
 * and only the record methods can set them.
 */
package shared.kit.device.core.activity

import android.os.SystemClock

/**
 * Keeps when the user last touched the app: a key or touch on a screen (recordInteraction) or a
 * screen coming up (recordActivity), in SystemClock.elapsedRealtime() milliseconds.
 */
object UserActivityTracker {
    @Volatile var lastInteractionAt = 0L
        private set
    @Volatile var lastActivityAt = 0L
        private set

    @JvmStatic fun recordInteraction() {
        lastInteractionAt = SystemClock.elapsedRealtime()
    }

    @JvmStatic fun recordActivity() {
        lastActivityAt = SystemClock.elapsedRealtime()
        // A screen coming up also counts as an interaction, with the very same reading stored in
        // both fields.
        lastInteractionAt = lastActivityAt
    }
}
