/*
 * Exposes the native SDK settings as a single shared object and keeps no state of its own in Java.
 * Every method forwards to StartNativeManager. Settings are addressed by a section and a key: the
 * zone is stored under "setting"/"region", and fps, width and height are stored under "game". The
 * integer getters parse the string that comes back, and putExtra and putLocalExtra return the
 * native success flag.
 */
package com.tencent.start.sdk.settings;

import com.tencent.start.sdk.util.InstanceHolder;
import com.tencent.start.sdk.jni.StartNativeManager;

public class CGSettings {
    /**
     * getInstance returns whatever mInstance.getOrCreate yields. The create override builds a
     * plain CGSettings and ignores its arguments.
     */
    public static InstanceHolder<CGSettings> mInstance = new InstanceHolder<CGSettings>() {
        @Override
        public CGSettings create(Object... args) {
            return new CGSettings();
        }
    };


    public static CGSettings getInstance() {
        return mInstance.getOrCreate();
    }

    public CGSettings() {
    }

    public void setLogEnable(boolean on) {
        StartNativeManager.nativeSetLogEnable(on);
    }

    public void setLogFileEnable(boolean on) {
        StartNativeManager.nativeSetLogFileEnable(on);
    }

    public void setLogLevel(int level) {
        StartNativeManager.nativeSetLogLevel(level);
    }

    public void setZone(String zoneName) {
        StartNativeManager.nativeSetSettings("setting", "region", zoneName);
    }

    public String getZone() {
        return StartNativeManager.nativeGetSettings("setting", "region");
    }

    //获取流的fps
    public int getFps() {
        // Integer.valueOf throws NumberFormatException if the native value is null, empty or not
        // numeric. The same holds for both resolution getters.
        return Integer.valueOf(StartNativeManager.nativeGetSettings("game", "fps"));
    }

    //设置流的fps
    public void setFps(int fps) {
        StartNativeManager.nativeSetSettings("game", "fps", String.valueOf(fps));
    }

    //获取分辨率宽度
    public int getResolutionWidth() {
        return Integer.valueOf(StartNativeManager.nativeGetSettings("game", "width"));
    }

    //获取分辨率高度
    public int getResolutionHeight() {
        return Integer.valueOf(StartNativeManager.nativeGetSettings("game", "height"));
    }

    //设置分辨率
    public void setResolution(int width, int height) {
        // Width and height are written as two separate settings calls, width first. The native
        // boolean results are ignored here.
        StartNativeManager.nativeSetSettings("game", "width", String.valueOf(width));
        StartNativeManager.nativeSetSettings("game", "height", String.valueOf(height));
    }

    public String getErrorCodeDesc(int giveupCode) {
        return StartNativeManager.nativeGetErrorCodeDesc(giveupCode);
    }

    /**
     * Same lookup as the single-argument overload, but qualified by an error group.
     */
    public String getErrorCodeDesc(int group, int giveupCode) {
        return StartNativeManager.nativeGetErrorCodeDesc(group, giveupCode);
    }

    public String getGameCloudData(final String gameType, final String id, final String key) {
        return StartNativeManager.nativeGetGameCloudSetting(gameType, id, key);
    }

    public void clearCommonHeader() {
        StartNativeManager.nativeClearStartCommonHeader();
    }

    public void removeCommonHeader(String key) {
        StartNativeManager.nativeRemoveStartCommonHeader(key);
    }

    public void addCommonHeader(String key, String value) {
        StartNativeManager.nativeAddStartCommonHeader(key, value);
    }

    public String getStartSDKCommonHeaderEncryptText() {
        return StartNativeManager.nativeGetStartSDKCommonHeaderEncryptText();
    }

    public String getStartSDKHttpUA() {
        return StartNativeManager.nativeGetStartSDKHttpUA();
    }

    public String getLocalExtra(final String session, final String key) {
        // Reads from the native local settings store, which is separate from the one getExtra
        // uses.
        return StartNativeManager.nativeGetLocalSettings(session, key);
    }

    public boolean putLocalExtra(final String session, final String key, final String value) {
        return StartNativeManager.nativeSetLocalSettings(session, key, value);
    }

    public String getExtra(final String session, final String key) {
        // Uses the same store as the typed getters, so getExtra("game", "fps") returns the string
        // that getFps parses.
        return StartNativeManager.nativeGetSettings(session, key);
    }

    public boolean putExtra(final String session, final String key, final String value) {
        return StartNativeManager.nativeSetSettings(session, key, value);
    }
}
