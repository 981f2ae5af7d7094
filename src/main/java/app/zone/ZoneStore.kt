/*
 * Persists a selected zone id and name, plus a play zone id, per user, each under a fixed key
 * prefix followed by userId. Every method takes a nullable StorageManager and does nothing, or
 * returns "", when it is null.
 */
package app.zone

import android.text.TextUtils
import app.storage.StorageManager

object ZoneStore {
    private const val SELECT_ZONE_ID_PREFIX = "select_zone_id_"
    private const val SELECT_ZONE_NAME_PREFIX = "select_zone_name_"
    private const val PLAY_ZONE_ID_PREFIX = "play_zone_id_"
    private const val PLAY_ZONE_NAME_PREFIX = "play_zone_name_"


    /**
     * Writes nothing unless both zoneId and zoneName are non-empty; userId is appended as is, so a
     * null userId gives the key suffix "null".
     */
    fun saveSelectedZone(storage: StorageManager?, userId: String?, zoneId: String?, zoneName: String?) {
        if (storage == null || TextUtils.isEmpty(zoneId) || TextUtils.isEmpty(zoneName)) {
            return
        }
        storage.putString(SELECT_ZONE_ID_PREFIX + userId, zoneId)
        storage.putString(SELECT_ZONE_NAME_PREFIX + userId, zoneName)
    }

    /**
     * Falls back to "" when storage is null or holds no value.
     */
    fun getPlayZoneId(storage: StorageManager?, userId: String?): String {
        return  (storage?.getString(PLAY_ZONE_ID_PREFIX + userId, "") ?: "")
    }

    fun getSelectZoneId(storage: StorageManager?, userId: String?): String {
        return  (storage?.getString(SELECT_ZONE_ID_PREFIX + userId, "") ?: "")
    }

    fun getSelectZoneName(storage: StorageManager?, userId: String?): String {
        return  (storage?.getString(SELECT_ZONE_NAME_PREFIX + userId, "") ?: "")
    }
    fun clearSelectedZone(storage: StorageManager?, userId: String?) {
        if (storage == null) {
            return
        }
        // Removes only the two selection keys; the play zone id stays stored.
        storage.remove(SELECT_ZONE_ID_PREFIX + userId)
        storage.remove(SELECT_ZONE_NAME_PREFIX + userId)
    }

    fun savePlayZoneId(storage: StorageManager?, userId: String?, zoneId: String?) {
        if (storage == null || TextUtils.isEmpty(zoneId)) {
            return
        }
        storage.putString(PLAY_ZONE_ID_PREFIX + userId, zoneId)
    }

}
