package compat.device.privacy.info.utils;

import android.os.Build;

/**
 * The device model, read in one place.
 */
public class DeviceModelUtils {
    public static String getModel() {
        return Build.MODEL;
    }
}
