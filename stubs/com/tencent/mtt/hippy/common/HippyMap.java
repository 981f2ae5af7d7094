// Stand-in for the maker's Hippy UI framework (com.tencent.mtt.hippy), which is not taken from a registry:
// the parameter map that native views send with their events.
package com.tencent.mtt.hippy.common;

import java.util.HashMap;

public class HippyMap {
    private final HashMap<String, Object> values = new HashMap<>();

    public void pushBoolean(String key, boolean value) {
        values.put(key, value);
    }

    public void pushString(String key, String value) {
        values.put(key, value);
    }

    public Object get(String key) {
        return values.get(key);
    }
}
