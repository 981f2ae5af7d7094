// Stand-in for the maker's Hippy UI framework (com.tencent.mtt.hippy), which is not taken from a registry:
// the interface a native view implements to sit in a Hippy page, with only the members the overlay elements call.
package com.tencent.mtt.hippy.uimanager;

public interface HippyViewBase {
    NativeGestureDispatcher getGestureDispatcher();

    void setGestureDispatcher(NativeGestureDispatcher dispatcher);
}
