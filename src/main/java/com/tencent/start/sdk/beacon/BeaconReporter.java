/*
 * Sends analytics events by one of two routes. reportNative and reportCommonEvent turn a map of
 * params into JSON text and hand it to the native layer through
 * StartNativeManager.nativeBeaconReport. reportEvent and reportEventEx build a BeaconEvent and
 * submit it through the BeaconReport singleton, after first adding the shared extraInfo map to the
 * params as one JSON string. extraInfo is the only shared state; setExtraInfo writes it and
 * reportEvent reads it, and both lock on the map itself.
 */
package com.tencent.start.sdk.beacon;

import com.tencent.beacon.event.open.BeaconEvent;
import com.tencent.beacon.event.open.BeaconReport;
import com.tencent.beacon.event.open.EventResult;
import com.tencent.start.sdk.jni.StartNativeManager;
import com.tencent.start.sdk.utils.BuglyUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BeaconReporter {
    public static final String SYSINFO_EVENT = "EVENT_SYSINFO";
    public static final String COMMON_EVENT = "EVENT_COMMON";
    public static final String ERROR_CODE_EVENT = "EVENT_ERROR_CODE";

    /**
     * Pairs attached to every reportEvent call under the key "start_extra_info"; the native route
     * never includes them. Access here is synchronized on this map instance.
     */
    public static final Map<String, String> extraInfo = new HashMap<>();

    /**
     * Puts the two ids, as decimal strings, and the two texts under four fixed keys, then takes
     * the native route, so common events carry no extraInfo.
     */
    public static void reportCommonEvent(int eventId, int eventCode, String msg, String extraMsg) {
        Map<String, String> params = new HashMap<>();
        params.put("start_event_id", String.valueOf(eventId));
        params.put("start_event_code", String.valueOf(eventCode));
        params.put("start_event_data", msg);
        params.put("start_event_ext", extraMsg);
        reportNative(COMMON_EVENT, params);
    }

    public static void reportNative(String code, Map<String, String> params) {
        String messages = "";
        // A null or empty map sends an empty string to native code, not "{}".
        if (null != params && params.size() != 0) {
            messages = new JSONObject(params).toString();
        }

        StartNativeManager.nativeBeaconReport(code, messages);
    }

    public static void setExtraInfo(String key, String value) {
        synchronized (extraInfo) {
            extraInfo.put(key, value);
        }
    }

    public static EventResult reportEvent(String code, Map<String, String> params) {
        BeaconEvent event;
        synchronized (extraInfo) {
            // This mutates the caller's map, so params must be non-null and modifiable. Holding
            // the lock keeps setExtraInfo from changing extraInfo while it is being serialized.
            params.put("start_extra_info", toJsonString(extraInfo));
        }

        event = BeaconEvent.builder()
                .withCode(code)
                .withParams(params)
                .withAppKey("YOUR_BEACON_APP_KEY")
                .build();
        return BeaconReport.getInstance().report(event);
    }

    /**
     * reportEvent with the params given as the text of one JSON object; text that is not one is
     * reported to Bugly and the event goes out with no params.
     */
    public static EventResult reportEventEx(String code, String params) {
        // If the text cannot be parsed, the catch leaves this map empty, so reportEvent still runs
        // and sends only start_extra_info.
        Map<String, String> map = new HashMap<>();
        try {
            JSONObject json = new JSONObject(params);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, json.getString(key));
            }
        } catch (JSONException e) {
            BuglyUtils.postCatchedException(e);
        }
        return reportEvent(code, map);
    }

    /**
     * Builds the JSON text by hand so that nested objects can pass through. A value starting with
     * "{" is written raw as a nested object; any other value is quoted. For example {a=1,
     * b={"x":2}} becomes {"a":"1","b":{"x":2}}. A null map gives "{}".
     */
    public static String toJsonString(Map<String, String> params) {
        if (params == null) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder("{");
        String value;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            value = entry.getValue();
            // A null value is not quoted, and appending a null String writes the letters null,
            // which is a JSON null.
            if (value != null && !value.startsWith("{")) {
                value = JSONObject.quote(entry.getValue());
            }
            sb.append(JSONObject.quote(entry.getKey())).append(":")
                    .append(value).append(",");
        }
        // A length above 1 means at least one entry was written, so the last character is a comma
        // to swap for the closing brace. An empty map leaves just "{" and becomes "{}".
        if (sb.length() > 1) {
            // replace the trailing comma
            sb.replace(sb.length() - 1, sb.length(), "}");
        } else {
            sb.append("}");
        }
        return sb.toString();
    }
}
