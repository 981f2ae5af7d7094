/*
 * Static helpers that gather device details. The machine name is read from an ini file on disk,
 * while the platform and software version come from the KKCommonManager and KKConfigManager
 * singletons. Each helper returns a fixed fallback string instead of null.
 */
package com.selnolix.kkinfo;

import android.content.Context;
import android.util.Log;

import com.selnolix.android.system.KKConfigManager;
import com.selnolix.android.tv.KKCommonManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class KKInfoUtils {

    public final static String TAG = "KKInfoUtils";

    public static String getKKMachineName(Context context) {
        // Ignores context and always uses the file-based reader.
        return getKKMachineNameBackup();
    }

    public static String getKKMachineNameBackup() {
        String filePath = "";
        // The existence of the /kkpanel/ini path only decides which ini file holds the MACHINE
        // key.
        File file = new File("/kkpanel/ini");
        if (file.exists())
            filePath = "/kkpanel/panel_info.ini";
        else
            filePath = "/kkpanel/link/model/model.ini";

        FileInputStream stream = null;
        String fileContents = null;
        try {
            // A missing file throws FileNotFoundException, an IOException. It is logged and leaves
            // fileContents null.
            stream = new FileInputStream(filePath);
            IniReader reader = new IniReader(stream);
            fileContents = reader.getIniStringValue("MACHINE");
        } catch (IOException e) {
            Log.d(TAG, Log.getStackTraceString(e));
        } finally {
            try {
                if(stream != null) {
                    // Closing happens here because IniReader does not close the stream.
                    stream.close();
                }
            } catch (IOException e) {
                Log.d(TAG, Log.getStackTraceString(e));
            }
        }

        if(null == fileContents) {
            return "Failed, please update system";
        } else {
            // Keeps the text before the first hyphen. For example, "X1-2020" gives "X1", while
            // "-X1" gives an empty string.
            return fileContents.split("-")[0];
        }
    }

    // 获取Platform信息
    public static String getKKPlatform(Context context) {
        KKCommonManager manger = KKCommonManager.getInstance(context);
        String platform = manger.getPlatform();
        if(platform == null) {
            // A single space is used in place of null so that callers always get a non-null
            // string.
            platform = " ";
        }

        return platform;
    }
    // 获取TV版本信息
    public static String getKKVersion(Context context) {
        KKConfigManager mgr = KKConfigManager.getInstance(context);
        // Same null-to-space fallback as getKKPlatform, applied to the main software version
        // config value.
        String kkVersion = mgr.getStringConfig(KKConfigManager.EN_KK_SYSTEM_CONFIG_KEY_STRING.MAIN_SOFTWARE_VERSION);

        if(kkVersion == null) {
            kkVersion = " ";
        }

        return kkVersion;
    }
    // 获取公司信息
    public static String getKKCompanyName() {
        // Returns a fixed string with no lookup.
        return "ACME";
    }
}
