/*
 * Looks up the StorageManager from Koin afresh on each call and forwards to it, so Koin must be
 * started before the first call; nothing is cached here.
 */
package app.storage

import org.koin.core.KoinComponent
import org.koin.core.get

/**
 * The app's long-lived values (ids, counters, timestamps) for callers that hold no store: the
 * [StorageManager] that the app's modules provide. A missing string reads as null, a missing
 * number as 0.
 */
object LongStore : KoinComponent {
    fun getString(key: String): String? = get<StorageManager>().getString(key, null)
    fun putString(key: String, value: String?) = get<StorageManager>().putString(key, value)
    fun getLong(key: String): Long = get<StorageManager>().getLong(key, 0L)
    fun putLong(key: String, value: Long) = get<StorageManager>().putLong(key, value)
}
