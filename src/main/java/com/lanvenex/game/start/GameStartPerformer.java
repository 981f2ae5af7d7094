/*
 * Starts the game SDK by wrapping the host Application and a JSON config string in a
 * StartInitConfig and passing it to the shared StartEntry instance. It also reports the SDK
 * version from that same instance.
 */
package com.lanvenex.game.start;

import android.app.Application;
import android.util.Log;

import com.tencent.start.entry.StartEntry;
import com.tencent.start.entry.StartInitConfig;

public class GameStartPerformer {

    public static final String TAG = "GameStartPerformer";


    /**
     * Always returns true. application must not be null, because the log line calls getPackageName
     * on it after initConfig has run.
     */
    public boolean initGameSdk(Application application, String configJson) {
        StartInitConfig startInitConfig = new StartInitConfig.Builder()
                .setHostApp(application)
                .setHostMap(configJson)
                .build();
        StartEntry.INSTANCE.initConfig(startInitConfig);
        Log.d(TAG, "initGameSdk  application = " + (application) + "configJson =  " + configJson + "packageName = " + application.getPackageName());
        return true;
    }

    public String getStartVersion() {
        return StartEntry.INSTANCE.getStartVersion();
    }

}
