// Stand-in for the maker's Hippy UI framework (com.tencent.mtt.hippy), which is not taken from a registry:
// a named event a native view sends to its page. There is no script engine here, so send() hands the event
// to the view's NativeGestureDispatcher when the view is a HippyViewBase that has one.
package com.tencent.mtt.hippy.uimanager;

import android.view.View;

public class HippyViewEvent {
    private final String name;

    public HippyViewEvent(String name) {
        this.name = name;
    }

    /**
     * Any other view drops the event; the real class sends it to the page for any view.
     */
    public void send(View view, Object params) {
        if (view instanceof HippyViewBase) {
            NativeGestureDispatcher dispatcher = ((HippyViewBase) view).getGestureDispatcher();
            if (dispatcher != null) {
                dispatcher.handleEvent(name, params);
            }
        }
    }
}
