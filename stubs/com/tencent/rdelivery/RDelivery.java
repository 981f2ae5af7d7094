// Stand-in for the maker's remote-config delivery SDK (RDelivery, com.tencent.rdelivery; its setting, data, log,
// storage, task and listener types are the renamed g.i.f.* in the code, and garlaria.core names some of them), which
// is not taken from a registry. No delivery server can be had: the configs it hands out are the ones held in its
// storage (the component's storage factory, the setting's storage id), each kept as {"key": ..., "value": ...} as
// garlaria.core.RDStorageDataReader reads them. A pull of keys runs on the component's task runner and answers with
// the keys held, or fails with "config result empty" when none is.
package com.tencent.rdelivery;

import android.content.Context;

import com.tencent.raft.standard.storage.IRStorage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.config.protocol.DeliveryDataParser;
import g.i.f.d;
import g.i.f.e.c;
import g.i.f.h.i_2;

public class RDelivery {
    private static final String TAG = "RDelivery";

    private final Context context;
    private final d setting;
    private final g.i.f.a component;
    private final IRStorage storage;

    private RDelivery(Context context, d setting, g.i.f.a component) {
        this.context = context;
        this.setting = setting;
        this.component = component;
        this.storage = component.storageFactory.createIRStorage(setting.getStorageId());
    }

    /** Makes the SDK's instance for a setting; the listener (told when the first fetch is done) is not kept. */
    public static RDelivery a(Context context, d setting, g.i.f.a component, Object initListener) {
        RDelivery delivery = new RDelivery(context, setting, component);
        delivery.component.log.a(TAG, g.i.f.f.a.a_2.INFO, "init storageId=" + setting.getStorageId()
                + " refreshMode=" + setting.refreshMode);
        return delivery;
    }

    /** The config of a key as a JSON object, or the default when none is held or its value is no JSON object. */
    public JSONObject a(String key, JSONObject defaultValue, boolean fromMemory) {
        c data = read(key);
        if (data == null || data.d() == null) {
            return defaultValue;
        }
        try {
            return new JSONObject(data.d());
        } catch (JSONException e) {
            component.log.a(TAG, g.i.f.f.a.a_2.ERROR, "config " + key + " is not a JSON object", e);
            return defaultValue;
        }
    }

    /** The config of a key as a string, or the default when none is held. */
    public String a(String key, String defaultValue, boolean fromMemory) {
        c data = read(key);
        return data == null || data.d() == null ? defaultValue : data.d();
    }

    /** Pulls the configs of the keys, on the task runner. */
    public void a(List<String> keys, i_2 listener) {
        component.tasks.execute(() -> {
            List<c> result = new ArrayList<>();
            for (String key : keys) {
                c data = read(key);
                if (data != null) {
                    result.add(data);
                }
            }
            if (result.isEmpty()) {
                listener.a("config result empty");
            } else {
                listener.a(result);
            }
        });
    }

    private c read(String key) {
        String stored = storage.getString(key, null);
        if (stored == null) {
            return null;
        }
        try {
            return DeliveryDataParser.Companion.fromJson(new JSONObject(stored), setting.getLogTag(), setting.getLogConfig());
        } catch (JSONException e) {
            component.log.a(TAG, g.i.f.f.a.a_2.ERROR, "stored config " + key + " can't be read", e);
            return null;
        }
    }
}
