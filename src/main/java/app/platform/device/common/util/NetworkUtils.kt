/*
 * Reads the mobile data network type and falls back to UNKNOWN instead of failing.
 */
package app.platform.device.common.util

import android.annotation.SuppressLint
import android.telephony.TelephonyManager

object NetworkUtils {
    /**
     * The mobile data network's type as TelephonyManager numbers it (13 LTE, 20 NR, ...), or
     * NETWORK_TYPE_UNKNOWN when it can't be read.
     */
    @SuppressLint("MissingPermission")
    @JvmStatic fun getNetworkGeneration(telephonyManager: TelephonyManager?): Int = try {
        // A null manager gives UNKNOWN; without the phone-state permission the read throws
        // SecurityException, which is caught below.
        telephonyManager?.dataNetworkType ?: TelephonyManager.NETWORK_TYPE_UNKNOWN
    } catch (e: SecurityException) {
        TelephonyManager.NETWORK_TYPE_UNKNOWN
    }
}
