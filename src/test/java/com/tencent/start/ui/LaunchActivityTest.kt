package com.tencent.start.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.View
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.android.controller.ActivityController
import app.event.GameStatusEvent
import app.config.ChannelConfig
import app.popup.FastClickFilter
import org.greenrobot.eventbus.Subscribe

/**
 * The launch screen from the launch intent, for a game a guest may play: OK on the privacy dialog goes on to the
 * QR sign-in (the stand-in confirms the code) and the checks (continuing over WLAN) to the start step; BACK stops the launch.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun settle(sleepMs: Long = 20, until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!until() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(sleepMs)
        }
    }

    // EventBus.getDefault() outlives a test here, and its main-thread poster stays busy when a test
    // ends with an event pending: the screen gets a new bus, and so does the test after it.
    @Before @After
    fun newEventBus() = EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)

    /** The launch page for the intent, past its privacy dialog (the remote's OK on the button that has the focus agrees) and its network check. */
    private fun launchAndAgree(): ActivityController<LaunchActivity> {
        val intent = Intent("start.cloud.game.launch", Uri.parse("startlaunch://com.tencent.start?game_id=1002")).setPackage(app.packageName)
        assertEquals(LaunchActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        val controller = Robolectric.buildActivity(LaunchActivity::class.java, intent).setup()
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        val root = ShadowDialog.getLatestDialog().window!!.decorView.viewRootImpl
        root.windowFocusChanged(true)
        root.dispatchKeyFromIme(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
        root.dispatchKeyFromIme(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER))
        // After the QR sign-in and the checks, the network check recommends a wired network: play on over WLAN.
        settle { controller.get().mainViewModel.showRecommendEthernet().get() }
        controller.get().findViewById<View>(R.id.btn_continue_play_with_wlan)!!.performClick()
        return controller
    }

    @Test
    fun okOnThePrivacyDialogSignsInAndRunsTheChecksToTheStart() {
        val controller = launchAndAgree()
        val starting = { controller.get().findViewById<TextView>(R.id.text_starting) }
        settle { controller.get().mainViewModel.launchStep() == "start" }

        assertEquals("start", controller.get().mainViewModel.launchStep())
        assertTrue(controller.get().mainViewModel.isLogin())
        assertTrue(starting()!!.isShown && starting()!!.text.contains("Stand-in Puzzle"))
    }

    @Test
    fun theStartStepsBandwidthTestAndFirstFrameOpenThePlayScreenWithTheGame() {
        val controller = launchAndAgree()
        // The stand-in's zone answers 18 ms against the 15 ms the launch recommends: its alert's continue starts the game.
        val alertContinue = { controller.get().findViewById<View>(R.id.btn_continue_network_alert) }
        settle { alertContinue()?.hasOnClickListeners() == true }
        // The alert comes up well within the click filter's interval after the last click: a press comes later.
        Thread.sleep(FastClickFilter.CLICK_INTERVAL_MS + 100L)
        alertContinue()!!.performClick()
        // The clock goes on with real time here, so the launch's 20 s time-out stays as far off as the engine's frames.
        var next: Intent? = null
        settle(100) { next = shadowOf(app).nextStartedActivity; next != null }

        assertEquals(PlayActivity::class.java.name, next!!.component!!.className)
        assertEquals("1002", next!!.getStringExtra("game_id"))
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun theQuitErrorPanelsRetryRunsTheLaunchAgain() {
        // The last game still quits (its stop holds the lock) for longer than the launch waits, 30 s: the quit error shows.
        ChannelConfig.lock.lock()
        val controller = try {
            launchAndAgree().also { c -> settle { c.get().findViewById<View>(R.id.btn_quit_error)?.isShown == true } }
        } finally {
            ChannelConfig.lock.unlock()
        }
        assertTrue(controller.get().mainViewModel.showGroupQuitError().get())
        controller.get().findViewById<View>(R.id.btn_quit_error)!!.performClick()
        // The launch runs its steps again from the first, up to the network check's panel.
        settle { controller.get().mainViewModel.showRecommendEthernet().get() }
        assertTrue(controller.get().mainViewModel.showRecommendEthernet().get())
        assertEquals("checkNetworkType", controller.get().mainViewModel.launchStep())
    }

    private val statuses = mutableListOf<Int>()

    @Subscribe
    fun onGameStatus(event: GameStatusEvent) {
        statuses.add(event.status)
    }

    @Test
    fun backStopsTheLaunch() {
        val controller = launchAndAgree()
        EventBus.getDefault().register(this)
        controller.get().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        controller.get().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(controller.get().isFinishing)
        // The view model stops the engine's game and says so (status 2).
        settle { statuses.contains(2) }
        assertTrue(statuses.contains(2))
    }
}
