/*
 * Passes each platform value straight through; only getNetworkType guards, turning a null manager
 * or a SecurityException into 0.
 */
package app.privacy.sensitive.api.proxy;

import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Reads network types for the SDK; a missing manager or a refused read gives 0 (unknown).
 */
public class NetworkInfoHelper {
    public static int getNetworkType(TelephonyManager tm) {
        if (tm == null) {
            return 0;
        }
        try {
            return tm.getNetworkType();
        } catch (SecurityException e) {
            return 0;
        }
    }

    /**
     * There is no null check here, so callers must pass a non-null NetworkInfo.
     */
    public static int getType(NetworkInfo info) {
        return info.getType();
    }

    public static int getSubtype(NetworkInfo info) {
        return info.getSubtype();
    }
}
