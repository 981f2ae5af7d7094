/*
 * Tries three settings actions from most to least specific and starts the first one that some
 * activity can handle.
 */
package cloud.start.core.common.bridge

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import app.log.Logger

/** Opens the system's own settings pages from the app. */
object SettingsNavigator {

    /**
     * The network settings: the Wi-Fi page where the device has one, else the wireless page, else
     * the settings home. The brand only goes to the log when none of them is there.
     */
    fun openNetworkSetting(activity: Activity, brand: String) {
        for (action in arrayOf(Settings.ACTION_WIFI_SETTINGS, Settings.ACTION_WIRELESS_SETTINGS, Settings.ACTION_SETTINGS)) {
            // NEW_TASK lets the settings page open as its own task.
            val intent = Intent(action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Checking first avoids the ActivityNotFoundException that startActivity throws when
            // nothing handles the intent; if all three fail, only a warning is logged.
            if (activity.packageManager.queryIntentActivities(intent, 0).isNotEmpty()) {
                activity.startActivity(intent)
                return
            }
        }
        Logger.warn("openNetworkSetting: no settings page on $brand")
    }
}
