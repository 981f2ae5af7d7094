package com.tencent.start.sdk;

import android.app.Activity;
import android.view.KeyEvent;

import com.tencent.start.sdk.errorcode.CodeTable;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import standin.engine.ShadowStartNativeManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RemoteInputServerTest {
    @Test
    public void aPhoneOnThisMachineBindsAndItsKeysReachTheGame() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StartGameView gameView = new StartGameView(activity);
        BlockingQueue<Integer> port = new ArrayBlockingQueue<>(1);
        gameView.enableRemoteInputService(true, port::add);
        int listening = port.poll(10, TimeUnit.SECONDS);

        BlockingQueue<String> replies = new ArrayBlockingQueue<>(8);
        WebSocketClient phone = new WebSocketClient(new URI("ws://127.0.0.1:" + listening)) {
            @Override
            public void onOpen(ServerHandshake handshake) {
            }

            @Override
            public void onMessage(String message) {
                replies.add(message);
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
            }

            @Override
            public void onError(Exception ex) {
            }
        };
        try {
            assertTrue(phone.connectBlocking(10, TimeUnit.SECONDS));
            phone.send("{\"cmd_id\":1,\"data\":\"phone\"}");
            JSONObject bound = new JSONObject(replies.poll(10, TimeUnit.SECONDS));
            assertEquals(101, bound.getInt("cmd_id"));
            assertTrue(new JSONObject(bound.getString("data")).getBoolean("result"));

            int before = ShadowStartNativeManager.getInputKeys().size();
            phone.send("{\"cmd_id\":13,\"data\":{\"keyCode\":" + KeyEvent.KEYCODE_A + ",\"isPress\":1}}");
            phone.send("{\"cmd_id\":13,\"data\":{\"keyCode\":" + KeyEvent.KEYCODE_A + ",\"isPress\":0}}");
            long end = System.currentTimeMillis() + 10_000;
            while (ShadowStartNativeManager.getInputKeys().size() < before + 2 && System.currentTimeMillis() < end) {
                Thread.sleep(20);
            }
            java.util.List<String> keys = ShadowStartNativeManager.getInputKeys();
            assertEquals(before + 2, keys.size());
            assertEquals(CodeTable.KEY_A + " down", keys.get(before));
            assertEquals(CodeTable.KEY_A + " up", keys.get(before + 1));
        } finally {
            phone.closeBlocking();
            gameView.enableRemoteInputService(false, null);
        }
    }
}
