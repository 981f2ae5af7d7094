/*
 * Drives StartSdkWrapper through its public calls and checks what comes back through the SDK
 * listeners. Each test gets a fresh wrapper: initSdk runs before it and must call back with
 * success, and unInit runs after it. Game status frames are collected from any thread into one
 * blocking queue, and next() turns them into ordered status ids with a timeout. The network-backed
 * calls (sign-in, HTTP and the game and zone lists) run on a worker thread that the test joins,
 * because the wrapper refuses them on the main thread.
 */
package app.start.bridge;

import android.app.Application;
import android.os.NetworkOnMainThreadException;

import com.tencent.start.sdk.listener.CGAuthorizedResultListener;
import com.tencent.start.sdk.listener.CGGameListResultListener;
import com.tencent.start.sdk.listener.CGGameStatusListener;
import com.tencent.start.sdk.listener.CGInitParam;
import com.tencent.start.sdk.listener.CGHttpRequestListener;
import com.tencent.start.sdk.listener.CGInitResultListener;
import com.tencent.start.sdk.listener.CGStartGameParam;
import com.tencent.start.sdk.listener.CGStartLoginQRCodeListener;
import com.tencent.start.sdk.listener.CGZoneListResultListener;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The SDK layer from StartSdkWrapper down to the engine (its stand-in here) and back. */
@RunWith(RobolectricTestRunner.class)
public class StartSdkWrapperTest {
    /**
     * JUnit makes a new test instance for each method, so each test gets a wrapper and a frame
     * queue of its own.
     */
    private final StartSdkWrapper sdk = new StartSdkWrapper();
    /**
     * The queue is unbounded and thread-safe, so frames posted from the engine's threads are never
     * dropped, and the test thread can wait for them with a timeout.
     */
    private final BlockingQueue<String> frames = new LinkedBlockingQueue<>();
    private final CGGameStatusListener listener = new CGGameStatusListener() {
        @Override
        public void onGameStatus(int statusId, String message) {
            // Each frame is stored as "id message", and next() keeps only the part before the
            // first space.
            frames.add(statusId + " " + message);
        }
    };

    @Before
    public void initSdk() {
        Application app = RuntimeEnvironment.getApplication();
        // The assertion right after initSdk reads this list without waiting, so the init callback
        // has to fire before initSdk returns.
        final List<String> result = new ArrayList<>();
        sdk.initSdk(app, new CGInitParam.Builder(0, "tv", 4).setAppVersion("1.0").build(), new CGInitResultListener() {
            @Override
            public void onSuccess() {
                result.add("ok");
            }

            @Override
            public void onError(int module, int errorCode, int subCode) {
                result.add(module + "/" + errorCode + "/" + subCode);
            }
        });
        // A single "ok" entry means onSuccess fired exactly once and onError never added a
        // "module/error/sub" entry.
        assertEquals(Collections.singletonList("ok"), result);
        assertTrue(sdk.isInit());
    }

    @After
    public void unInit() {
        sdk.unInit();
    }

    /**
     * Takes exactly count frames, in arrival order, waiting up to 5 s for each one. A frame that
     * never comes fails the test and lists the ids read so far.
     */
    private List<Integer> next(int count) throws InterruptedException {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            String frame = frames.poll(5, TimeUnit.SECONDS);
            if (frame == null) {
                fail("status frames so far: " + ids);
            }
            // The split limit of 2 keeps any spaces inside the message out of the id. For example,
            // "13 queue 1" gives 13.
            ids.add(Integer.parseInt(frame.split(" ", 2)[0]));
        }
        return ids;
    }

    @Test
    public void gameStartQueuesGetsReadyAndPlaysWithStatusFrames() throws Exception {
        sdk.startGame(new CGStartGameParam.Builder("u1", "1001", "", "").setZoneId("east-1").build(), listener);
        // Zone east-1 has two players ahead: the queue moves 2, then 1, then the game is ready.
        assertEquals(Arrays.asList(1, 3, 3, 2, 11, 12, 13, 21), next(8));

        // The eight start frames have already been taken off the queue, so next(3) sees only
        // frames that came after playGame, on the same listener.
        sdk.playGame(listener);
        assertEquals(Arrays.asList(31, 32, 37), next(3));

        // Once stopped there is no game left to schedule. The engine's 36 for the stop comes from
        // its own thread, so it may reach the listener that scheduleGame sets again first.
        sdk.stopGame();
        sdk.scheduleGame(listener);
        List<Integer> ids = next(1);
        // Worked through: if the first frame is 36, one more frame is read and it must be [4]; if
        // the first frame is 4, the list [4] is compared directly.
        assertEquals(Collections.singletonList(4), ids.get(0) == 36 ? next(1) : ids);
    }

    @Test
    public void appLogLinesGoToTheSdkLogWithTheirCaller() {
        app.log.Logger.info("hello from the app");
        boolean found = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("StartSDK")) {
            // Any one matching entry is enough, because found is OR-ed over every StartSDK entry.
            // The caller's file name comes first, the method name somewhere inside, and the logged
            // text at the end.
            found |= item.msg.startsWith("StartSdkWrapperTest.java:") && item.msg.contains("appLogLinesGoToTheSdkLogWithTheirCaller")
                    && item.msg.endsWith("hello from the app");
        }
        assertTrue(found);
    }

    @Test
    public void qrCodeSignInGivesAUserWhoseTokenSignsInAgain() throws Exception {
        // Filled in this order on the worker thread: stateUrl, key, code, then a user id and token
        // for each sign-in. worker.join() makes the entries visible to the test thread.
        final List<String> got = new ArrayList<>();
        // The sign-in and HTTP calls run off the main thread, because the wrapper's network calls
        // throw NetworkOnMainThreadException there, as the list test checks.
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                sdk.requestLoginQRCode(new CGStartLoginQRCodeListener() {
                    @Override
                    public void onSuccess(String qrCodeUrl, String stateUrl, String key, int expired, int loopSeconds) {
                        got.add(stateUrl);
                        got.add(key);
                    }

                    @Override
                    public void onError(int module, int errorCode, int subCode) {
                    }
                });
                // The state is polled as StartCodeScanLogin does until it carries the sign-in code.
                for (int poll = 0; poll < 5 && got.size() == 2; poll++) {
                    String body = "{\"key\":\"" + got.get(1) + "\"}";
                    sdk.httpPost(got.get(0), body, body.length(), true, new CGHttpRequestListener() {
                        @Override
                        public void onSuccess(String result) {
                            try {
                                JSONObject state = new JSONObject(result);
                                // Only a reply whose state is 5 adds the code. Any other state
                                // leaves got at two entries, so the loop polls again.
                                if (state.getInt("state") == 5) {
                                    got.add(state.getJSONObject("data").getString("code"));
                                }
                            } catch (Exception e) {
                                // An unparsable reply also takes got past two entries and ends the
                                // polling. It then fails the size or user check below.
                                got.add("bad state " + result);
                            }
                        }

                        @Override
                        public void onError(int errorCode, int seq, int cmdId) {
                        }
                    });
                }
                // The last entry is the code from polling. After this sign-in, the last entry is
                // the token it returned, and loginByToken signs in with that token.
                sdk.loginByStartQrCode(got.get(got.size() - 1), "", new Auth(got));
                sdk.loginByToken(got.get(got.size() - 1), new Auth(got));
            }
        });
        worker.start();
        worker.join();
        // stateUrl, key, code, then the user and token twice: the token signs the same user in.
        assertEquals(7, got.size());
        assertEquals(got.get(3), got.get(5));
    }

    /**
     * Records a successful sign-in as two entries (user id, then token) and a failure as one
     * "error N" entry. The entry counts checked in the QR test depend on this.
     */
    private static class Auth implements CGAuthorizedResultListener {
        final List<String> got;

        Auth(List<String> got) {
            this.got = got;
        }

        @Override
        public void onSuccess(String userId, String startToken, int userType, int openType, int vipFlag) {
            got.add(userId);
            got.add(startToken);
        }

        @Override
        public void onError(int module, int errorCode, int subCode, String message) {
            got.add("error " + errorCode);
        }
    }

    @Test
    public void gameAndZoneListsComeOffTheMainThreadOnly() throws Exception {
        try {
            // The listener is null because the call is expected to throw before it produces any
            // result. If it returns normally, fail() ends the test.
            sdk.requestZoneList("svc-racer", null);
            fail("no network call on the main thread");
        } catch (NetworkOnMainThreadException expected) {
        }
        // Both results are added from the worker thread in call order, game list first and zone
        // list second, and are polled in that order after join.
        final BlockingQueue<String> results = new LinkedBlockingQueue<>();
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                sdk.requestGameList("", "1.0", "start", "1", Collections.singletonList("service_id"), new CGGameListResultListener() {
                    @Override
                    public void onSuccess(String result) {
                        results.add(result);
                    }

                    @Override
                    public void onError(int module, int errorCode, int subCode) {
                        results.add("error " + errorCode);
                    }
                });
                sdk.requestZoneList("svc-racer", new CGZoneListResultListener() {
                    @Override
                    public void onSuccess(String result) {
                        results.add(result);
                    }

                    @Override
                    public void onError(int module, int errorCode, int subCode) {
                        results.add("error " + errorCode);
                    }
                });
            }
        });
        worker.start();
        worker.join();
        JSONObject game = new JSONObject(results.poll()).getJSONObject("data").getJSONArray("game_infos").getJSONObject(0);
        assertEquals("1001", game.getString("game_id"));
        // ext_fields holds only the requested field, and its value is the same service id that
        // requestZoneList was called with.
        assertEquals("{\"service_id\":\"svc-racer\"}", game.getJSONObject("ext_fields").toString());
        JSONObject zones = new JSONObject(results.poll());
        // The zone list reply keeps its zones in a top-level "value" array instead of under
        // "data".
        assertEquals("east", zones.getJSONArray("value").getJSONObject(0).getString("id"));
    }
}
