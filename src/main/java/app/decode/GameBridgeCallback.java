/*
 * Callback contract for a bridge that passes messages, control rectangles, level, flags and
 * gamepad transforms, reports WebSocket failures, and answers int queries and requests.
 */
package app.decode;

import org.java_websocket.WebSocket;

public interface GameBridgeCallback {

    void onMessage(String msg);

    void updateRect(String name, int x, int y, int mode, int type);

    void setRect(String name, int x, int y, int mode, int height);

    void setRectVisible(String name, int x, int y, int mode, boolean visible);

    void setLevel(int level);

    void setFlag(String name, int mode, boolean flag);

    /**
     * Axis and trigger values come with a per-button pressed array.
     */
    void setTransform(String name, boolean[] buttons,
                      float left_x, float left_y, float right_x, float right_y, float left_trigger, float right_trigger);

    void reportFailure(WebSocket module, Exception e);

    int queryInt(String name);

    int sendRequest(String key, String req);
}
