/*
 * Keeps one app-wide identifier, cached in memory and persisted in LongStore under a fixed key. A
 * random UUID is created and stored the first time none exists, and callers may replace it.
 */
package app.identity

import android.text.TextUtils
import app.storage.LongStore
import java.util.UUID

internal class AppIdentity {
    private var appUniqueId: String? = null

    private companion object {
        private const val LAST_SAVE_APP_UNIQUE_ID = "last_save_app_unique_id"
    }

    private fun loadOrCreateAppUniqueId(): String {
        var id = LongStore.getString(LAST_SAVE_APP_UNIQUE_ID)
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString()
            LongStore.putString(LAST_SAVE_APP_UNIQUE_ID, id)
        }
        return id!!
    }

    fun getAppUniqueId(): String {
        if (TextUtils.isEmpty(appUniqueId)) {
            appUniqueId = loadOrCreateAppUniqueId()
        }
        return appUniqueId!!
    }

    fun setAppUniqueId(appUniqueID: String) {
        // Empty input and the current value are ignored, so the store is not rewritten needlessly.
        if (TextUtils.isEmpty(appUniqueID) || TextUtils.equals(appUniqueId, appUniqueID)) return
        appUniqueId = appUniqueID
        LongStore.putString(LAST_SAVE_APP_UNIQUE_ID, appUniqueID)
    }
}
