/*
 * Runs PlayActivity end to end against a WebSocket client that plays the phone. The test opens the
 * phone gamepad dialog from the settings menu and waits for the QR image. It decodes the PNG's QR
 * text and checks its port against the network address in the InputComponent state. It then
 * connects, binds, sends a key press and a menu command, and checks each effect. await() drives
 * the main looper because Robolectric runs that looper only when told, so nothing posted to it
 * lands otherwise.
 */
package com.tencent.start.sdk;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.widget.ImageView;

import com.tencent.start.R;
import com.tencent.start.sdk.errorcode.CodeTable;
import com.tencent.start.ui.PlayActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.net.URI;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import app.input.InputComponent;
import app.start.bridge.EngineStandInKt;
import app.start.bridge.StartSdkWrapper;
import standin.engine.ShadowStartNativeManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RemoteInputServerTest {
    /** Runs the main looper until the condition holds or 10 s pass. */
    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        // The deadline is wall-clock time, so the 10 s hold however many looper runs happen. The
        // condition is checked once more after the loop, so a success at the last moment still
        // counts.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // The sleep gives other threads time between looper runs.
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return condition.getAsBoolean();
    }

    @Test
    public void thePlayScreensPhoneRemoteShowsTheServerAsAQrCodeAndAPhoneThereDrivesTheGame() throws Exception {
        StartSdkWrapper api = new StartSdkWrapper();
        assertTrue(EngineStandInKt.playOnStandIn(api, RuntimeEnvironment.getApplication()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayActivity.class).putExtra("game_id", "1001");
        PlayActivity activity = Robolectric.buildActivity(PlayActivity.class, intent).setup().get();
        // Runs the work the activity posted during setup before the menu is opened.
        ShadowLooper.idleMainLooper();

        // The menu's phone-gamepad row opens the dialog, which shows the server's address as a QR code.
        activity.showSettingMenu();
        // The latest dialog here is the settings menu. Clicking its row makes the gamepad dialog
        // the latest, which the next line reads.
        ShadowDialog.getLatestDialog().findViewById(R.id.setting_virtual_gamepad).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        InputComponent state = activity.getViewModel().state();
        ImageView qr = dialog.findViewById(R.id.remote_input_qr_code_image);
        // Waits for the base64 PNG text in the state, which is decoded below.
        assertTrue(await(() -> state.getRemoteInputServiceQRCode().get() != null));
        // The 256-pixel code, decoded at half size, in place of the loading placeholder.
        assertTrue(await(() -> qr.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) qr.getDrawable()).getBitmap().getWidth() == 128));
        // The network address has the form host:port. The part after the colon is the port that
        // the QR payload must carry.
        int port = Integer.parseInt(state.getNetworkIp().get().split(":")[1]);
        BufferedImage png = ImageIO.read(new ByteArrayInputStream(
                Base64.getDecoder().decode(state.getRemoteInputServiceQRCode().get())));
        // With the scansize equal to the width, getRGB fills one int per pixel, row by row, which
        // is the layout RGBLuminanceSource takes.
        int[] pixels = png.getRGB(0, 0, png.getWidth(), png.getHeight(), null, 0, png.getWidth());
        // HybridBinarizer turns the luminance into black and white before QRCodeReader decodes it.
        // The decoded text is JSON.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(png.getWidth(), png.getHeight(), pixels)))).getText();
        assertEquals(port, new JSONObject(text).getInt("port"));

        // Replies arrive on the client's own thread. The bounded queue hands them to the test
        // thread, which blocks in poll. add throws once eight unread replies are waiting.
        BlockingQueue<String> replies = new ArrayBlockingQueue<>(8);
        WebSocketClient phone = new WebSocketClient(new URI("ws://127.0.0.1:" + port)) {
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
            // connectBlocking waits up to 10 s for the handshake and returns false if it fails.
            assertTrue(phone.connectBlocking(10, TimeUnit.SECONDS));
            // The first message binds the client. Its reply carries cmd_id 101 and a data string
            // that itself holds JSON with result true.
            phone.send("{\"cmd_id\":1,\"data\":\"phone\"}");
            JSONObject bound = new JSONObject(replies.poll(10, TimeUnit.SECONDS));
            assertEquals(101, bound.getInt("cmd_id"));
            assertTrue(new JSONObject(bound.getString("data")).getBoolean("result"));

            // Its keys reach the game.
            int before = ShadowStartNativeManager.getInputKeys().size();
            // isPress 1 and then 0 must arrive as a down and then an up of the engine's KEY_A.
            phone.send("{\"cmd_id\":13,\"data\":{\"keyCode\":" + KeyEvent.KEYCODE_A + ",\"isPress\":1}}");
            phone.send("{\"cmd_id\":13,\"data\":{\"keyCode\":" + KeyEvent.KEYCODE_A + ",\"isPress\":0}}");
            assertTrue(await(() -> ShadowStartNativeManager.getInputKeys().size() >= before + 2));
            List<String> keys = ShadowStartNativeManager.getInputKeys();
            assertEquals(CodeTable.KEY_A + " down", keys.get(before));
            assertEquals(CodeTable.KEY_A + " up", keys.get(before + 1));

            // Its menu command (the control text {"code":1}) opens the in-game menu.
            phone.send("{\"cmd_id\":3,\"data\":\"{\\\"code\\\":1}\"}");
            // A new latest dialog that has the quit button counts as the in-game menu having
            // opened.
            assertTrue(await(() -> ShadowDialog.getLatestDialog() != dialog
                    && ShadowDialog.getLatestDialog().findViewById(R.id.setting_dialog_quit) != null));
        } finally {
            // These run even when an assertion fails, so the connection, the activity and the SDK
            // do not outlive the test.
            phone.closeBlocking();
            activity.finish();
            api.unInit();
        }
    }
}
