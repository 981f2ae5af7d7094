package app.virtual

import android.content.Intent
import android.os.ConditionVariable
import android.os.Looper
import android.view.InputDevice
import android.view.KeyEvent
import app.start.bridge.StartSdkWrapper
import app.start.bridge.initOnStandIn
import com.tencent.start.sdk.listener.CGGameStatusListener
import com.tencent.start.sdk.listener.CGStartGameParam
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

    @After
    fun tearDown() = api.unInit()

    @Test
    fun aControllerKeyOnThePlayScreenReachesTheGameAsTheOverlaysKey() {
        assertTrue(api.initOnStandIn(app))
        // The game the launch page hands over: ready, then playing its first frame.
        val ready = ConditionVariable()
        val firstFrame = ConditionVariable()
        val listener = object : CGGameStatusListener {
            override fun onGameStatus(statusId: Int, message: String) {
                if (statusId == 21) ready.open()
                if (statusId == 37) firstFrame.open()
            }
        }
        api.startGame(CGStartGameParam.Builder("u1", "1001", "", "").setZoneId("east-1").build(), listener)
        assertTrue(ready.block(10_000))
        api.playGame(listener)
        assertTrue(firstFrame.block(5_000))
        val intent = Intent(app, PlayActivity::class.java).putExtra("game_id", "200055").putExtra("cmdLine", "")
            .putExtra("fromPage", "LaunchPage").putExtra("gameZoneId", "east-1")
        val activity = Robolectric.buildActivity(PlayActivity::class.java, intent).setup().get()
        activity.viewModel.onGameStatus(208, "{\"scene_id\":1,\"extra_data\":\"{}\"}")
        shadowOf(Looper.getMainLooper()).idle()

        val before = ShadowStartNativeManager.getInputKeys().size
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            activity.dispatchKeyEvent(KeyEvent(0, 0, action, KeyEvent.KEYCODE_BUTTON_B, 0, 0, 1, 0, 0, InputDevice.SOURCE_GAMEPAD))
        }
        shadowOf(Looper.getMainLooper()).idle()
        val sent = ShadowStartNativeManager.getInputKeys().drop(before)
        assertEquals(2, sent.size)
        assertTrue(sent[0].endsWith(" down") && sent[1].endsWith(" up"))
    }
}
