package com.tencent.start.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import com.tencent.start.R
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The launch screen from the launch intent, for a guest on a game a guest may play: its starting panel names the game. */
@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {
    private fun settle(until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!until() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    // EventBus.getDefault() outlives a test here, and its main-thread poster stays busy when a test
    // ends with an event pending: the screen gets a new bus, and so does the test after it.
    @Before @After
    fun newEventBus() = EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)

    @Test
    fun launchIntentShowsTheStartingPanelOfItsGame() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent("start.cloud.game.launch", Uri.parse("startlaunch://com.tencent.start?game_id=1002")).setPackage(app.packageName)
        assertEquals(LaunchActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        val controller = Robolectric.buildActivity(LaunchActivity::class.java, intent).setup()
        val starting = { controller.get().findViewById<TextView>(R.id.text_starting) }
        settle { starting()?.text?.contains("Stand-in Puzzle") == true }

        assertTrue(starting()!!.isShown && !controller.get().isFinishing)
        controller.destroy()
    }
}
