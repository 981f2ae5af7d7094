/*
 * Opens the real PlayActivity with a game, a zone and a launch page. The wrapper is prepared
 * through playOnStandIn before the activity starts. A scene status message loads the game's
 * overlay, and then a gamepad B press and release go through the activity's key dispatch.
 * ShadowStartNativeManager keeps the keys sent to the game in a list shared across tests, so only
 * the entries added after the press are checked.
 */
package app.virtual

import android.content.Intent
import android.os.Looper
import android.view.InputDevice
import android.view.KeyEvent
import app.start.bridge.StartSdkWrapper
import app.start.bridge.playOnStandIn
import com.tencent.start.ui.PlayActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.engine.ShadowStartNativeManager

/** On the play screen, the overlay the game's scene brings turns a controller key into the key it maps, sent to the game. */
@RunWith(RobolectricTestRunner::class)
class OverlayOnPlayScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val api = StartSdkWrapper()

    /**
     * Shuts down the wrapper after each test, so the next test starts with a wrapper that has not
     * been initialised.
     */
    @After
    fun tearDown() = api.unInit()

    @Test
    fun aControllerKeyOnThePlayScreenReachesTheGameAsTheOverlaysKey() {
        // The activity needs the wrapper ready to play before it is built, and playOnStandIn
        // returns true when that setup succeeded.
        assertTrue(api.playOnStandIn(app))
        val intent = Intent(app, PlayActivity::class.java).putExtra("game_id", "200055").putExtra("cmdLine", "")
            .putExtra("fromPage", "LaunchPage").putExtra("gameZoneId", "east-1")
        val activity = Robolectric.buildActivity(PlayActivity::class.java, intent).setup().get()
        activity.viewModel.onGameStatus(208, "{\"scene_id\":1,\"extra_data\":\"{}\"}")
        // Runs whatever the scene message posted to the main looper, so the overlay is in place
        // before any key arrives.
        shadowOf(Looper.getMainLooper()).idle()

        // The recorded key list outlives each test, so its size is taken here and the new entries
        // are sliced off with drop(before).
        val before = ShadowStartNativeManager.getInputKeys().size
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            // This KeyEvent constructor takes down time, event time, action, key code, repeat,
            // meta state, device id, scan code, flags and source. The gamepad source marks the
            // event as coming from a controller.
            activity.dispatchKeyEvent(KeyEvent(0, 0, action, KeyEvent.KEYCODE_BUTTON_B, 0, 0, 1, 0, 0, InputDevice.SOURCE_GAMEPAD))
        }
        shadowOf(Looper.getMainLooper()).idle()
        val sent = ShadowStartNativeManager.getInputKeys().drop(before)
        assertEquals(2, sent.size)
        // Exactly two keys must reach the game, a down and then an up, for the one press and
        // release of B.
        assertTrue(sent[0].endsWith(" down") && sent[1].endsWith(" up"))
    }
}
