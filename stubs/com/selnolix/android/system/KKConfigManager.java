// Stand-in for the TV maker's system SDK (com.selnolix.android.system.KKConfigManager, part of the set's
// firmware; not served). Only what KKInfoUtils calls: a system string setting, here the software version Android
// reports for the set.
package com.selnolix.android.system;

import android.content.Context;
import android.os.Build;

public final class KKConfigManager {
    public enum EN_KK_SYSTEM_CONFIG_KEY_STRING { MAIN_SOFTWARE_VERSION }

    private static volatile KKConfigManager instance;

    private KKConfigManager() {
    }

    public static KKConfigManager getInstance(Context context) {
        if (instance == null) {
            synchronized (KKConfigManager.class) {
                if (instance == null) {
                    instance = new KKConfigManager();
                }
            }
        }
        return instance;
    }

    /** The setting's value; null when the set has none. */
    public String getStringConfig(EN_KK_SYSTEM_CONFIG_KEY_STRING key) {
        switch (key) {
            case MAIN_SOFTWARE_VERSION:
                return Build.VERSION.INCREMENTAL;
            default:
                return null;
        }
    }
}
