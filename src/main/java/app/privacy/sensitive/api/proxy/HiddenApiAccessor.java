/*
 * Wraps two guarded reads so that a SecurityException becomes null instead of reaching the caller.
 */
package app.privacy.sensitive.api.proxy;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;

/**
 * The one place the SDK reads guarded network state (Wi-Fi connection, cell service state);
 * a refused read gives null.
 */
public class HiddenApiAccessor {
    public static WifiInfo getConnectionInfo(WifiManager wifiManager) {
        try {
            return wifiManager.getConnectionInfo();
        } catch (SecurityException e) {
            return null;
        }
    }

    public static ServiceState getServiceState(TelephonyManager telephonyManager) {
        // TelephonyManager.getServiceState exists from API 26 (O); on older systems null comes
        // back without calling it, so callers meet null on both paths.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return null;
        }
        try {
            return telephonyManager.getServiceState();
        } catch (SecurityException e) {
            return null;
        }
    }
}
