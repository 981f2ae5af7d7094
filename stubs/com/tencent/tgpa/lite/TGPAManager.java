// Stand-in for the maker's TGPA lite SDK (com.tencent.tgpa.lite, not served): only getUniqueId, the device id that
// the config and upgrade requests send when no user is signed in.
package com.tencent.tgpa.lite;

import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class TGPAManager {
    private TGPAManager() {
    }

    /** A stable id of this device, derived from its build fingerprint, brand and model. */
    public static String getUniqueId() {
        String device = Build.FINGERPRINT + "|" + Build.BRAND + "|" + Build.MODEL;
        return UUID.nameUUIDFromBytes(device.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
