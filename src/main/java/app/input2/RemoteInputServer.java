/*
 * Runs a WebSocket server that lets remote clients bind and then feed text, gamepad, touch, mouse
 * and key input into a GameBridgeCallback. Each client is identified by the toString() value of
 * its connection, and boundConnections holds the ids the callback accepted. Every command except
 * bind is ignored for ids not in that set. Messages are JSON objects with a numeric cmd_id and a
 * data field; onMessage parses them and routes each command to one callback method. The current
 * scene string goes out in every bind reply and is broadcast whenever setScene changes it.
 */
package app.input2;

import com.tencent.start.sdk.report.CGLogger;

import app.decode.GameBridgeCallback;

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
    public GameBridgeCallback callback = null;
    /**
     * Keyed by WebSocket.toString(). Bind adds an id, and onClose and releaseConnections remove
     * ids.
     */
    public Set<String> boundConnections = new HashSet<>();
    public String scene = "";
    /**
     * Ids 1 to 14 arrive from clients in cmd_id, and ids from 101 up are sent by this server.
     */
    public static final int CMD_BIND = 1;
    public static final int CMD_ECHO = 2;
    public static final int CMD_TEXT = 3;
    public static final int CMD_GAMEPAD = 10;
    public static final int CMD_RECT_TOUCH = 11;
    public static final int CMD_MOUSE_MOVE = 12;
    public static final int CMD_KEY = 13;
    public static final int CMD_MOUSE_KEY = 14;
    public static final int CMD_BIND_RESULT = 101;
    public static final int CMD_ACK = 102;
    public static final int CMD_SCENE = 103;
    public static final int CMD_ECHO_REPLY = 104;

    public RemoteInputServer(int port, GameBridgeCallback listener) {
        // An InetSocketAddress built from only a port listens on the wildcard address, so clients
        // on any interface can connect.
        super(new InetSocketAddress(port));
        // Disabling Nagle batching sends small input messages at once. Java-WebSocket's
        // lost-connection check then drops peers that stop answering pings within 4 seconds.
        setTcpNoDelay(true);
        setConnectionLostTimeout(4);
        callback = listener;
    }

    /**
     * Reports each bound id to the callback through queryInt and then forgets all bindings. The
     * sockets themselves are not closed here.
     */
    public void releaseConnections() {
        CGLogger.cglogi("[RemoteInputManager]releaseConns.size=" + boundConnections.size());
        for (String connID : boundConnections) {
            if (callback != null) {
                callback.queryInt(connID);
            }
        }
        boundConnections.clear();
    }

    @Override
    public void onClose(WebSocket client, int code, String reason, boolean remote) {
        String channel = client.toString();
        CGLogger.cglogi("[RemoteInputManager] onClose conn=" + client.toString() + " code=" +
                code + " reason=" + reason + " remote" + remote);
        if (callback == null) return;
        // If queryInt returns -1, handling ends here and the id stays in boundConnections. Any
        // other result lets the id be removed.
        int k = callback.queryInt(channel);
        if (k == -1) return;
        if (boundConnections.contains(channel)) {
            boundConnections.remove(channel);
        }
    }

    @Override
    public void onError(WebSocket client, Exception e) {
        CGLogger.cglogi("[RemoteInputManager] onError");
        if (callback != null) {
            callback.reportFailure(client, e);
        }
    }

    @Override
    public void onMessage(WebSocket client, String message) {
        try {
            // Malformed JSON, a missing key or a wrongly typed value throws JSONException. The
            // catch at the end logs it, and the message is dropped with no reply.
            JSONObject json = new JSONObject(message);
            String channel = client.toString();
            int cmd = json.getInt("cmd_id");
            JSONObject jsonData = null;
            int level = -1;
            if (cmd == CMD_BIND) {
                String wsUrl = json.getString("data");
                // A repeat bind from an already bound connection skips the callback and leaves
                // level at -1. The client then gets result false and index -1, although it is
                // still bound.
                if (boundConnections.contains(channel)) {
                    CGLogger.cglogi("[RemoteInputManager]id=" + channel + ", already bind.");
                } else {
                    CGLogger.cglogi("[RemoteInputManager]mWSServerListener=" + callback);
                    if (callback != null) {
                        level = callback.sendRequest(channel, wsUrl);
                        // Only a result other than -1 records the id, and every later command from
                        // this connection depends on that entry.
                        if (level != -1) {
                            boundConnections.add(client.toString());
                        }
                    }
                }
                // The reply is sent whether or not the bind was accepted. Its data field holds the
                // result object serialized to a string rather than nested, so a client has to
                // parse data a second time.
                jsonData = new JSONObject();
                jsonData.put("result", level != -1);
                jsonData.put("index", level);
                jsonData.put("scene", scene);

                JSONObject ja = new JSONObject();
                ja.put("cmd_id", CMD_BIND_RESULT);
                ja.put("data", jsonData.toString());


                CGLogger.cglogi( "[RemoteInputManager] data=" + ja.toString());
                client.send(ja.toString());
            } else if (cmd == CMD_TEXT) {
                // Text from an unbound connection is dropped silently, and the same holds for
                // every command below.
                if (boundConnections.contains(channel)) {
                    String text = json.getString("data");
                    if (callback != null) {
                        callback.onMessage(text);
                    }
                }
            } else if (cmd == CMD_ECHO) {
                if (boundConnections.contains(channel)) {
                    jsonData = new JSONObject();
                    // Echo sends the same data string back under CMD_ECHO_REPLY, to the sender
                    // only.
                    jsonData.put("cmd_id", CMD_ECHO_REPLY);
                    jsonData.put("data", json.getString("data"));
                    client.send(jsonData.toString());
                }
            } else if (cmd == CMD_GAMEPAD) {
                if (boundConnections.contains(channel)) {
                    JSONObject data = json.getJSONObject("data");
                    JSONArray btn = data.getJSONArray("bs");
                    // The array has a fixed 16 slots, so extra entries in bs are ignored and
                    // missing ones stay false. For bs [1,0,2], slots 0 and 2 are pressed and all
                    // the others are released.
                    boolean[] buttons = new boolean[16];
                    int count = Math.min(btn.length(), buttons.length);
                    for (int i = 0; i < count; i++) {
                        buttons[i] = btn.getInt(i) != 0;
                    }
                    if (callback != null) {
                        float lt = (float) data.getDouble("lt");
                        float rt = (float) data.getDouble("rt");
                        float lx = (float) data.getDouble("lx");
                        float ly = (float) data.getDouble("ly");
                        float rx = (float) data.getDouble("rx");
                        float ry = (float) data.getDouble("ry");
                        callback.setTransform(channel, buttons, lt, rt, lx, ly, rx, ry);
                    }
                }
            } else if (cmd == CMD_RECT_TOUCH) {
                if (boundConnections.contains(channel)) {
                    JSONObject data = json.getJSONObject("data");
                    if (callback != null) {
                        int x = data.getInt("x");
                        int y = data.getInt("y");
                        int w = data.getInt("w");
                        int h = data.getInt("h");
                        callback.updateRect(channel, x, y, w, h);
                    }
                }
            } else if (cmd == CMD_MOUSE_MOVE) {
                if (boundConnections.contains(channel)) {
                    JSONObject data = json.getJSONObject("data");
                    if (callback != null) {
                        // A mouse move carries a delta together with the client's w and h, and all
                        // four are forwarded to setRect unscaled.
                        int deltaX = data.getInt("deltaX");
                        int deltaY = data.getInt("deltaY");
                        int w = data.getInt("w");
                        int h = data.getInt("h");
                        callback.setRect(channel, deltaX, deltaY, w, h);
                    }
                }
            } else if (cmd == CMD_KEY) {
                if (boundConnections.contains(channel)) {
                    JSONObject data = json.getJSONObject("data");
                    if (callback != null) {
                        int keyCode = data.getInt("keyCode");
                        // isPress is an int flag, and any nonzero value counts as pressed.
                        int isPress = data.getInt("isPress");
                        callback.setFlag(channel, keyCode, isPress != 0);
                    }
                }
            } else if (cmd == CMD_MOUSE_KEY) {
                if (boundConnections.contains(channel)) {
                    JSONObject data = json.getJSONObject("data");
                    if (callback != null) {
                        int keyCode = data.getInt("keyCode");
                        int x = data.getInt("x");
                        int y = data.getInt("y");
                        int isPress = data.getInt("isPress");
                        callback.setRectVisible(channel, keyCode, x, y, isPress != 0);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        CGLogger.cglogi("[RemoteInputManager] onOpen");
    }


    @Override
    public void onStart() {
        CGLogger.cglogi("[RemoteInputManager] onStart");
        if (callback != null) {
            callback.setLevel(getPort());
        }
    }

    /**
     * The new scene is kept for later bind replies and is broadcast as CMD_SCENE to every open
     * connection, bound or not.
     */
    public void setScene(String scene1) {
        scene = scene1;
        try {
            JSONObject ja = new JSONObject();
            ja.put("cmd_id", CMD_SCENE);
            ja.put("data", scene);
            broadcast(ja.toString());
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
    }

}
