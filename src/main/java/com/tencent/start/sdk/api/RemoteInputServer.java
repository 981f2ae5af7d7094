/*
 * Runs a WebSocket server that takes JSON messages of the form {"cmd_id", "data"} from remote
 * clients and turns them into input for a RemoteInputListener and the native layer. A client must
 * first send a bind command, and the listener's onConnect decides whether it is accepted. Accepted
 * connections are kept in boundIds under their conn.toString() key, and only those may send echo,
 * control or input commands. Two flags decide where input goes: interceptRemoteInput blocks the
 * listener callbacks and acceptRemoteInput enables native forwarding. The scene string is
 * broadcast to every connection and also returned in each bind reply.
 */
package com.tencent.start.sdk.api;

import com.tencent.start.sdk.jni.StartNativeManager;
import com.tencent.start.sdk.report.CGLogger;

import java.net.InetSocketAddress;
import java.util.HashSet;
import java.util.Set;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteInputServer extends WebSocketServer {

    /**
     * Session commands a client sends. Bind is the only command an unbound connection can use.
     */
    public static final int CMD_BIND = 1;
    public static final int CMD_ECHO = 2;
    public static final int CMD_CONTROL = 3;


    /**
     * Input event ids. Each one is dropped unless the sending connection is already in boundIds.
     */
    public static final int CMD_GAMEPAD_EVENT = 10;
    public static final int CMD_MOUSE_MOVE_EVENT = 11;
    public static final int CMD_MOUSE_DELTA_EVENT = 12;
    public static final int CMD_KEYBOARD_EVENT = 13;
    public static final int CMD_MOUSE_KEY_EVENT = 14;

    /**
     * Ids the server uses for messages it sends. Incoming messages with these ids are ignored.
     */
    public static final int CMD_BIND_RESULT = 101;
    public static final int CMD_STATUS = 102;
    public static final int CMD_SCENE_UPDATE = 103;
    public static final int CMD_ECHO_RESULT = 104;

    public RemoteInputListener mWSServerListener = null;
    /**
     * Keys are conn.toString() values. onMessage and onClose build the same key, so they must keep
     * using the same derivation.
     */
    public Set<String> boundIds = new HashSet<>();

    /**
     * This flag only suppresses listener callbacks. Native forwarding is controlled separately by
     * acceptRemoteInput, so both can happen or neither.
     */
    public boolean interceptRemoteInput = false;
    public boolean acceptRemoteInput = false; // 是否把远程输入转给 native 层
    /**
     * Holds the last value given to broadcastScene. It is echoed in every later bind reply.
     */
    public String scene = "";

    public RemoteInputServer(int port, RemoteInputListener listener) {
        super(new InetSocketAddress(port));
        this.setTcpNoDelay(true);
        // Turns on the library's ping-based detection of lost connections with a value of 4, so
        // dead clients reach onClose without waiting for the TCP layer.
        this.setConnectionLostTimeout(4);
        this.mWSServerListener = listener;
    }

    /**
     * Notifies the listener once per bound id and then clears the set, whatever the listener
     * returns. The sockets are not closed here, so a client that sends input afterwards has to
     * bind again.
     */
    public void releaseConnections() {
        CGLogger.cglogi("[RemoteInputManager]releaseConns.size=" + boundIds.size());
        for (String id : boundIds) {
            if (mWSServerListener != null) {
                mWSServerListener.onDisconnect(id);
            }
        }
        boundIds.clear();
    }

    /**
     * Set whether remote input events should be intercepted. If true, remote input events
     * are not passed to the listener.
     */
    public void setInterceptRemoteInput(boolean intercept) {
        CGLogger.cglogi("[RemoteInputManager] setInterceptRemoteInput =" + intercept);
        this.interceptRemoteInput = intercept;
    }

    public void setAcceptRemoteInput(boolean accept) {
        CGLogger.cglogi("[RemoteInputManager] setAcceptRemoteInput =" + accept);
        this.acceptRemoteInput = accept;
    }

    /**
     * broadcast sends to every open connection, bound or not. With scene "menu" the message is
     * {"cmd_id":103,"data":"menu"}.
     */
    public void broadcastScene(String scene) {
        this.scene = scene;
        try {
            JSONObject statusData = new JSONObject();
            statusData.put("cmd_id", CMD_SCENE_UPDATE);
            statusData.put("data", this.scene);
            broadcast(statusData.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        CGLogger.cglogi( "[RemoteInputManager] onOpen");
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        String id = conn.toString();
        CGLogger.cglogi( "[RemoteInputManager] onClose conn=" + conn.toString()
                + " code=" + code + " reason=" + reason + " remote" + remote);
        if (mWSServerListener != null) {
            // onDisconnect runs for every closing connection, even one that never bound. A return
            // of -1 keeps the id in boundIds, so a later releaseConnections reports it again.
            int res = mWSServerListener.onDisconnect(id);
            if (res == -1) {
                return;
            }
            if (boundIds.contains(id)) {
                boundIds.remove(id);
            }
        }
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        try {
            JSONObject msg = new JSONObject(message);
            String id = conn.toString();

            // A missing or non-integer cmd_id, or text that is not JSON, throws JSONException. The
            // whole message is then dropped in the catch below.
            int cmd_id = msg.getInt("cmd_id");
            switch (cmd_id) {
                case CMD_BIND:
                    String data = msg.getString("data");
                    int index = -1;
                    // A repeated bind leaves index at -1, so the reply reports result false even
                    // though the connection is still bound.
                    if (boundIds.contains(id)) {
                        // 已经绑定过了
                        CGLogger.cglogi( "[RemoteInputManager]" + "id=" + id + ", already bind.");
                    } else {
                        CGLogger.cglogi( "[RemoteInputManager]mWSServerListener=" + mWSServerListener);
                        if (mWSServerListener != null) {
                            // The listener returns a slot index, or -1 to refuse the client. Only
                            // a value other than -1 marks the connection as bound.
                            index = mWSServerListener.onConnect(id, data);
                            if (index != -1) {
                                boundIds.add(conn.toString());
                            }
                        }
                    }
                    // The inner object is nested as a string, for example
                    // {"cmd_id":101,"data":"{\"result\":true,\"index\":2,\"scene\":\"menu\"}"}.
                    // Clients must parse data a second time.
                    JSONObject obj = new JSONObject();
                    obj.put("result", index != -1);
                    obj.put("index", index);
                    obj.put("scene", this.scene);
                    JSONObject statusData = new JSONObject();
                    statusData.put("cmd_id", CMD_BIND_RESULT);
                    statusData.put("data", obj.toString());

                    CGLogger.cglogi( "[RemoteInputManager] data=" + statusData.toString());
                    conn.send(statusData.toString());
                    break;
                case CMD_ECHO:
                    // An unbound sender gets no reply at all. A bound one gets its own data back
                    // under id 104.
                    if (boundIds.contains(id)) {
                        JSONObject dataEcho = new JSONObject();
                        dataEcho.put("cmd_id", CMD_ECHO_RESULT);
                        dataEcho.put("data", msg.getString("data"));
                        conn.send(dataEcho.toString());
                    }
                    break;
                case CMD_CONTROL:
                    if (boundIds.contains(id)) {
                        String s = msg.getString("data");
                        // The control string goes to native whenever the sender is bound. Neither
                        // interceptRemoteInput nor acceptRemoteInput applies.
                        StartNativeManager.frameworkOnRemoteControlEvent(s);
                    }
                    break;
                case CMD_GAMEPAD_EVENT:
                    if (!boundIds.contains(id)) {
                        break;
                    }
                    JSONObject paObj = msg.getJSONObject("data");
                    JSONArray bArry = paObj.getJSONArray("bs");
                    // Sixteen button slots. Extra array entries are ignored and missing ones stay
                    // false, and any nonzero value counts as pressed. For example, [1,0,2] gives
                    // slots 0 and 2 true and the rest false.
                    boolean[] bs = new boolean[16];
                    int bCount = Math.min(bArry.length(), bs.length);
                    for (int i = 0; i < bCount; i++) {
                        if (bArry.getInt(i) == 0) {
                            bs[i] = false;
                        } else {
                            bs[i] = true;
                        }
                    }
                    RemoteInputListener serverListener = mWSServerListener;
                    // The axis values are read while the arguments are built. If any axis key is
                    // missing, the exception skips both the callback and the native forwarding
                    // below.
                    if (!this.interceptRemoteInput && serverListener != null)
                        serverListener.onHandleRemoteGamepadEvent(id,
                                bs,
                                (float) paObj.getDouble("lx"),
                                (float) paObj.getDouble("ly"),
                                (float) paObj.getDouble("rx"),
                                (float) paObj.getDouble("ry"),
                                (float) paObj.getDouble("lt"),
                                (float) paObj.getDouble("rt"));
                    // Runs after the listener call, so the listener sees the unmodified buttons. A
                    // left stick exactly at ±1 also sets a button: lx=1 sets slot 13 and lx=-1
                    // sets slot 12, ly=1 sets slot 10 and ly=-1 sets slot 11. An exact comparison
                    // is used, so lx=0.99 sets nothing.
                    if(this.acceptRemoteInput) {
                        if (Double.compare(paObj.getDouble("lx"), 1) == 0) {
                            bs[13] = true;
                        } else if (Double.compare(paObj.getDouble("lx"), -1) == 0) {
                            bs[12] = true;
                        }
                        if (Double.compare(paObj.getDouble("ly"), 1) == 0) {
                            bs[10] = true;
                        } else if (Double.compare(paObj.getDouble("ly"), -1) == 0) {
                            bs[11] = true;
                        }
                        StartNativeManager.frameworkOnRemoteInputEvent(bs);
                    }
                    break;
                case CMD_MOUSE_MOVE_EVENT:
                    if (!boundIds.contains(id)) {
                        break;
                    }
                    JSONObject mouseObj = msg.getJSONObject("data");

                    serverListener = mWSServerListener;
                    // Absolute pointer position, sent together with the client's w and h so the
                    // listener can scale it.
                    if (!this.interceptRemoteInput && serverListener != null)
                        serverListener.onHandleRemoteMouseMoveEvent(id,
                                mouseObj.getInt("x"),
                                mouseObj.getInt("y"),
                                mouseObj.getInt("w"),
                                mouseObj.getInt("h"));
                    break;
                case CMD_MOUSE_DELTA_EVENT:
                    if (!boundIds.contains(id)) {
                        break;
                    }
                    mouseObj = msg.getJSONObject("data");

                    serverListener = mWSServerListener;
                    if (!this.interceptRemoteInput && serverListener != null) {
                        // Relative movement, sent with the same w and h fields as the absolute
                        // move.
                        serverListener.onHandleRemoteMouseMoveDeltaEvent(id,
                                mouseObj.getInt("deltaX"),
                                mouseObj.getInt("deltaY"),
                                mouseObj.getInt("w"),
                                mouseObj.getInt("h"));
                    }
                    break;
                case CMD_KEYBOARD_EVENT:
                    if (!boundIds.contains(id)) {
                        break;
                    }
                    serverListener = mWSServerListener;
                    JSONObject keyboardObj = msg.getJSONObject("data");

                    if (!this.interceptRemoteInput && serverListener != null) {
                        // Any nonzero isPress is treated as a press and zero as a release.
                        serverListener.onHandleRemoteKeyboardKeyEvent(id,
                                keyboardObj.getInt("keyCode"),
                                keyboardObj.getInt("isPress") != 0);
                    }
                    break;
                case CMD_MOUSE_KEY_EVENT:
                    if (!boundIds.contains(id)) {
                        break;
                    }
                    serverListener = mWSServerListener;
                    mouseObj = msg.getJSONObject("data");

                    if (!this.interceptRemoteInput && serverListener != null) {
                        serverListener.onHandleRemoteMouseKeyEvent(id,
                                mouseObj.getInt("keyCode"),
                                mouseObj.getInt("x"),
                                mouseObj.getInt("y"),
                                mouseObj.getInt("isPress") != 0);
                    }
                    // Read again after the listener call, so this still works when interception
                    // skips the block above. Native receives only the key code, with the same call
                    // for both press and release.
                    int keyCode = mouseObj.getInt("keyCode");
                    // 左键点击额外传给 native 层
                    if (this.acceptRemoteInput) {
                        if (keyCode == 1) {
                            StartNativeManager.frameworkOnRemoteInputMouseEvent(keyCode);
                        }
                    }
                    break;
                // Unknown ids are silently ignored, and no reply is sent.
                default:
                    break;
            }
        } catch (JSONException e) {
            // Parse errors are only printed. No error reply reaches the client, and state changed
            // before the failing field stays changed.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        CGLogger.cglogi( "[RemoteInputManager] onError");

        if (mWSServerListener != null)
            mWSServerListener.onError(conn, ex);
    }

    @Override
    public void onStart() {
        CGLogger.cglogi( "[RemoteInputManager] onStart");
        // Tells the listener the actual bound port once the server is listening.
        if (mWSServerListener != null)
            mWSServerListener.onWSServerStart(getPort());
    }
}
