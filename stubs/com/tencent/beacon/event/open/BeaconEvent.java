// Stand-in for the maker's Beacon event-reporting SDK (com.tencent.beacon), which is not taken from a registry.
package com.tencent.beacon.event.open;

import java.util.HashMap;
import java.util.Map;

/** One event: its code, its parameters and the app key it is reported under. */
public class BeaconEvent {
    private String code = "";
    private String appKey = "";
    private final Map<String, String> params = new HashMap<>();

    public String getCode() { return code; }

    public String getAppKey() { return appKey; }

    public Map<String, String> getParams() { return params; }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final BeaconEvent event = new BeaconEvent();

        public Builder withCode(String code) { event.code = code; return this; }

        public Builder withParams(Map<String, String> params) { if (params != null) event.params.putAll(params); return this; }

        public Builder withAppKey(String appKey) { event.appKey = appKey; return this; }

        public BeaconEvent build() { return event; }
    }
}
