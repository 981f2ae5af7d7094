// Stand-in for the maker's Hippy UI framework (com.tencent.mtt.hippy), which is not taken from a registry:
// the gesture dispatcher a Hippy view hands its touches to. With no script engine here it keeps the events
// sent through HippyViewEvent for the view it belongs to, so a host can read what the page would receive.
package com.tencent.mtt.hippy.uimanager;

import java.util.ArrayList;
import java.util.List;

public class NativeGestureDispatcher {
    public final List<Object[]> events = new ArrayList<>();

    public void handleEvent(String name, Object params) {
        events.add(new Object[]{name, params});
    }
}
