/*
 * Connections are identified by a string in every callback except onError, which receives the
 * WebSocket itself, and onWSServerStart, which reports only the listening port.
 */
package com.tencent.start.sdk.api;

import org.java_websocket.WebSocket;

/**
 * Callbacks for remote input connections and the events they deliver.
 */
public interface RemoteInputListener {
    int onConnect(String conn, String param);
    int onDisconnect(String conn);
    void onHandleRemoteMouseMoveEvent(String conn, int x, int y, int scroll_x, int scroll_y);
    void onHandleRemoteMouseMoveDeltaEvent(String conn, int movement_x, int movement_y, int scroll_x, int scroll_y);
    void onHandleRemoteMouseKeyEvent(String conn, int keycode, int scroll_x, int scroll_y, boolean pressed);
    void onHandleRemoteKeyboardKeyEvent(String conn, int keycode, boolean pressed);
    void onHandleRemoteGamepadEvent(String conn, boolean[] buttons, float left_thumb_x, float left_thumb_y, float right_thumb_x, float right_thumb_y, float left_trigger, float right_trigger);
    void onWSServerStart(int port);
    void onError(WebSocket conn, Exception ex);
}
