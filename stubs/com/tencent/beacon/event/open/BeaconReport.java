// Stand-in for the maker's Beacon event-reporting SDK (com.tencent.beacon), which is not taken from a registry.
// It sends nothing: events reported after start() are kept in memory (getEvents()) with an id; an event
// reported before start() is refused with errorCode 101, an event without a code with 102.
package com.tencent.beacon.event.open;

import android.content.Context;

import com.tencent.qimei.sdk.Qimei;
import com.tencent.qimei.sdk.QimeiSDK;

import java.util.ArrayList;
import java.util.List;

public class BeaconReport {
    private static final BeaconReport INSTANCE = new BeaconReport();

    private final List<BeaconEvent> events = new ArrayList<>();
    private String appKey;
    private BeaconConfig config;
    private String appVersion = "";
    private boolean logAble;

    public static BeaconReport getInstance() {
        return INSTANCE;
    }

    public void setLogAble(boolean logAble) { this.logAble = logAble; }

    public synchronized void start(Context context, String appKey, BeaconConfig config) {
        this.appKey = appKey;
        this.config = config;
    }

    public void setAppVersion(String appVersion) { this.appVersion = appVersion; }

    public String getAppVersion() { return appVersion; }

    public synchronized EventResult report(BeaconEvent event) {
        if (appKey == null) return new EventResult(101, -1, "not started");
        if (event == null || event.getCode().isEmpty()) return new EventResult(102, -1, "event has no code");
        events.add(event);
        return new EventResult(0, events.size(), "");
    }

    /** The events taken so far, oldest first. */
    public synchronized List<BeaconEvent> getEvents() {
        return new ArrayList<>(events);
    }

    /** The device id issued under this app key. */
    public Qimei getQimei(String appKey) {
        return QimeiSDK.getInstance(appKey).getQimei();
    }
}
