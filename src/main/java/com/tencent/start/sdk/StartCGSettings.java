/*
 * Implements the settings interface by forwarding almost every call to a CGSettings object fetched
 * in the constructor. Two calls differ. The zone list comes straight from the native manager.
 * Resolution is set as a height, which is expanded into a 16:9 width and height pair.
 * getResolution reports the stored height, so it answers in the same unit that setResolution
 * takes.
 */
package com.tencent.start.sdk;

import com.tencent.start.sdk.jni.StartNativeManager;
import com.tencent.start.sdk.report.CGLogger;
import com.tencent.start.sdk.settings.CGSettings;

/**
 * 云游配置类
 */
public class StartCGSettings implements IStartCGSettings {

    /**
     * Public and non-final. Every delegating method reads it on each call, so replacing it
     * redirects them all.
     */
    public CGSettings cgSettings;

    public StartCGSettings() {
        cgSettings = CGSettings.getInstance();
    }

    @Override
    public void addCommonHeader(String name, String value) {
        cgSettings.addCommonHeader(name, value);
    }

    @Override
    public void clearCommonHeader() {
        cgSettings.clearCommonHeader();
    }

    @Override
    public String getErrorCodeDesc(int errorCode) {
        return cgSettings.getErrorCodeDesc(errorCode);
    }

    @Override
    public String getErrorCodeDesc(int errorCode, int timeZone) {
        return cgSettings.getErrorCodeDesc(errorCode, timeZone);
    }

    @Override
    public String getExtra(String group, String key) {
        return cgSettings.getExtra(group, key);
    }

    @Override
    public int getFps() {
        return cgSettings.getFps();
    }

    @Override
    public String getLocalExtra(String group, String key) {
        return cgSettings.getLocalExtra(group, key);
    }

    @Override
    public int getResolution() {
        // Returns the height only, matching the p-style number setResolution accepts, for example
        // 1080 for 1920x1080.
        return cgSettings.getResolutionHeight();
    }

    @Override
    public String getStartSDKCommonHeaderEncryptText() {
        return cgSettings.getStartSDKCommonHeaderEncryptText();
    }

    @Override
    public String getStartSDKHttpUA() {
        return cgSettings.getStartSDKHttpUA();
    }

    @Override
    public String getZone() {
        return cgSettings.getZone();
    }

    @Override
    public String getZoneList() {
        // Bypasses cgSettings; the list comes from the native layer as a single string.
        return StartNativeManager.nativeGetZones();
    }

    @Override
    public boolean putExtra(String group, String key, String value) {
        return cgSettings.putExtra(group, key, value);
    }

    @Override
    public boolean putLocalExtra(String group, String key, String value) {
        return cgSettings.putLocalExtra(group, key, value);
    }

    @Override
    public void removeCommonHeader(String name) {
        cgSettings.removeCommonHeader(name);
    }

    @Override
    public void setFps(int fps) {
        cgSettings.setFps(fps);
    }

    @Override
    public void setLogEnable(boolean enable) {
        cgSettings.setLogEnable(enable);
    }

    @Override
    public void setLogFileEnable(boolean enable) {
        cgSettings.setLogFileEnable(enable);
    }

    @Override
    public void setLogLevel(int level) {
        cgSettings.setLogLevel(level);
    }

    @Override
    public void setResolution(int resolution) {
        // The defaults are 1280x720, so any unlisted value, such as 480, logs a warning and still
        // applies 720p rather than failing.
        int h = 720;
        int w = 1280;
        // Every mapped size is 16:9, for example 1024x576 for 576 and 3840x2160 for 2160. The 720
        // case restates the defaults.
        switch (resolution) {
            case 2160:
                w = 3840;
                h = 2160;
                break;
            case 1440:
                w = 2560;
                h = 1440;
                break;
            case 1080:
                w = 1920;
                h = 1080;
                break;
            case 720:
                w = 1280;
                h = 720;
                break;
            case 576:
                w = 1024;
                h = 576;
                break;
            default:
                CGLogger.cglogw("Unsupported resolution " + resolution + "p using default 720p");
                break;
        }
        cgSettings.setResolution(w, h);
    }

    @Override
    public void setZone(String zone) {
        cgSettings.setZone(zone);
    }
}
