/*
 * Drives LaunchActivity through its launch steps under Robolectric, on the engine shadow. agree
 * builds the page from the launch intent and presses OK on its privacy dialog. launchAndAgree also
 * goes past the WLAN prompt, after which each test waits with settle for a view-model flag and
 * checks that flag's panel. All tests share the default EventBus, which is reset before and after
 * each one. ShadowStartNativeManager decides the play time of the account that signs in, and
 * ChannelConfig.lock can hold back the quit step.
 */
package com.tencent.start.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.databinding.Observable
import com.tencent.start.R
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import com.tencent.start.sdk.addVideoDecoder
import com.tencent.start.sdk.settings.CGSettings
import app.config.ChannelConfig
import app.popup.FastClickFilter
import org.greenrobot.eventbus.Subscribe
import standin.engine.ShadowStartNativeManager

/**
 * The launch screen from the launch intent, for a game a guest may play: OK on the privacy dialog goes on to the
 * QR sign-in (the stand-in confirms the code) and the checks (continuing over WLAN) to the start step; BACK stops the launch;
 * a game whose child-protection rule forbids play stops on the forbidden panel, one whose rule warns goes on past it.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Alternates between advancing the main looper 100 ms and sleeping sleepMs of real time, until
     * the condition holds or a minute of real time has passed. It never fails by itself, so
     * callers assert after it. With the default 20 ms, looper time runs about five times faster
     * than real time.
     */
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
        // Game 1002, which agree gives a trial play by default.
        val controller = agree("1002")
        // After the QR sign-in and the checks, the network check recommends a wired network: play on over WLAN.
        settle { controller.get().mainViewModel.showRecommendEthernet().get() }
        // This click lets the launch move on to its start step.
        controller.get().findViewById<View>(R.id.btn_continue_play_with_wlan)!!.performClick()
        return controller
    }

    /** The launch page for the game's intent, its privacy dialog agreed to; the account that signs in has a trial play unless [withoutPlayTime]. */
    private fun agree(gameId: String, withoutPlayTime: Boolean = false): ActivityController<LaunchActivity> {
        // Set before the activity is built, so it applies to the sign-in this launch performs.
        if (!withoutPlayTime) ShadowStartNativeManager.givePlayTimeToNextSignIn(0, 1)
        val intent = Intent("start.cloud.game.launch", Uri.parse("startlaunch://com.tencent.start?game_id=$gameId")).setPackage(app.packageName)
        // Checks that the manifest routes this action and scheme to LaunchActivity; the test then
        // builds that class directly.
        assertEquals(LaunchActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        val controller = Robolectric.buildActivity(LaunchActivity::class.java, intent).setup()
        // The privacy dialog shows only after the setup's posted work has run.
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        val root = ShadowDialog.getLatestDialog().window!!.decorView.viewRootImpl
        // The dialog's window needs focus for the OK key to go through its view root to the
        // focused button.
        root.windowFocusChanged(true)
        // A DOWN and UP of DPAD_CENTER press whichever button holds the focus, as a remote's OK
        // would.
        root.dispatchKeyFromIme(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
        root.dispatchKeyFromIme(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER))
        return controller
    }

    @Test
    fun okOnThePrivacyDialogSignsInAndRunsTheChecksToTheStart() {
        val controller = launchAndAgree()
        val starting = { controller.get().findViewById<TextView>(R.id.text_starting) }
        // The starting panel shows from the start step until the step's network alert takes its place.
        var startingShown = false
        // The shown state is sampled in the callback at the moment the flag turns true. After
        // settle returns, the alert may already stand in the panel's place.
        controller.get().mainViewModel.showGroupStarting().addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (controller.get().mainViewModel.showGroupStarting().get()) startingShown = starting()?.isShown == true
            }
        })
        settle { startingShown }

        // launchStep reports the name of the step the launch has reached.
        assertEquals("start", controller.get().mainViewModel.launchStep())
        assertTrue(controller.get().mainViewModel.isLogin())
        // The starting text names game 1002, the one the intent asked for.
        assertTrue(startingShown && starting()!!.text.contains("Stand-in Puzzle"))
    }

    /** An account with no VIP days, trial plays or tickets stops on the no-play-time panel, whose button opens the member page. */
    @Test
    fun anAccountWithoutPlayTimeStopsOnThePanelThatOffersMembership() {
        // Without the extra play time, the account that signs in has no VIP days, trial plays or
        // tickets.
        val controller = agree("1002", withoutPlayTime = true)
        settle { controller.get().mainViewModel.showNoPlayTime().get() }
        val text = controller.get().findViewById<TextView>(R.id.text_game_time_runs_out)!!
        assertTrue(text.isShown)
        // The starting panel, shown by the step before, is hidden once the launch moves on.
        assertFalse(controller.get().findViewById<View>(R.id.text_starting)!!.isShown)
        // The text and the button's label are the string resources for a user who is not a VIP.
        assertEquals(app.getString(R.string.game_time_runs_out_non_vip), text.text.toString())
        val button = controller.get().findViewById<TextView>(R.id.btn_game_time_runs_out_quit)!!
        assertEquals(app.getString(R.string.game_time_runs_out_button_non_vip), button.text.toString())

        // Waits out the click filter's interval, so the click is not dropped for following an
        // earlier one too quickly.
        Thread.sleep(FastClickFilter.CLICK_INTERVAL_MS + 100L)
        button.performClick()
        assertEquals("start.cloud.game.member", shadowOf(app).nextStartedActivity.action)
        // The same click that opens the member command also finishes the launch page.
        assertTrue(controller.get().isFinishing)
    }

    /** On a device whose one decoder, H.264, goes up to 720p, the decode checks write its sizes and a 720p stream. */
    @Test
    fun theDecodeChecksWriteTheDecoderAndTheChosenStreamToTheSettings() {
        // Registered before the launch, so the decode checks find only this decoder.
        addVideoDecoder("video/avc", 1280, 720)
        launchAndAgree()
        val settings = CGSettings.getInstance()
        // The performance extras record the H.264 decoder's largest size and 0 for H.265. All
        // values are compared as strings.
        assertEquals(listOf("1280", "720", "0", "1"), listOf("h264_width", "h264_height", "h265_width", "video_codec").map { settings.getExtra("performance", it) })
        // The game extras record the chosen stream at 1280 by 720.
        assertEquals(listOf("1", "1280", "720"), listOf("video_codec", "width", "height").map { settings.getExtra("game", it) })
    }

    /** The stand-in's 1004 has a rule that forbids a minor's play: after the sign-in the launch stops on the forbidden panel with the server's message and a quit button. */
    @Test
    fun childProtectionForbiddingPlayStopsOnItsPanel() {
        val controller = agree("1004")
        // Game 1004 stops after the sign-in, so the WLAN step is never reached.
        settle { controller.get().mainViewModel.showChildProtectForbiddenPlay().get() }

        val text = controller.get().findViewById<TextView>(R.id.text_child_forbidden_play)
        assertTrue(text!!.isShown)
        // The panel shows the message text exactly as the server sent it.
        assertEquals("Minors may not play this game at this hour.", text.text.toString())
        // Its quit button carries the launch's quit command (which ends the process, so it is not pressed here).
        assertTrue(controller.get().findViewById<View>(R.id.btn_child_protect_quit)!!.hasOnClickListeners())
    }

    /** The stand-in's 1005 has a rule that warns of a minor's long play: the warning panel's continue button goes on to the network check. */
    @Test
    fun childProtectionWarningGoesOnWithItsContinueButton() {
        val controller = agree("1005")
        settle { controller.get().mainViewModel.showChildProtectWarningPlay().get() }
        assertEquals("Minors have played a long time today.", controller.get().findViewById<TextView>(R.id.text_child_warning)!!.text.toString())

        // The continue button must take the launch on to the network check, which then hides the
        // warning.
        controller.get().findViewById<View>(R.id.btn_child_protect_warning_continue)!!.performClick()
        settle { controller.get().mainViewModel.showRecommendEthernet().get() }
        assertTrue(controller.get().findViewById<View>(R.id.btn_continue_play_with_wlan)!!.isShown)
        assertFalse(controller.get().findViewById<View>(R.id.text_child_warning)!!.isShown)
    }

    @Test
    fun theStartStepsBandwidthTestAndFirstFrameOpenThePlayScreenWithTheGame() {
        val controller = launchAndAgree()
        // The stand-in's zone answers 18 ms against the 15 ms the launch recommends: its alert's continue starts the game.
        val alertContinue = { controller.get().findViewById<View>(R.id.btn_continue_network_alert) }
        // Waits until the continue button has a click listener, not only until it exists, so the
        // click below has an effect.
        settle { alertContinue()?.hasOnClickListeners() == true }
        // The alert comes up well within the click filter's interval after the last click: a press comes later.
        Thread.sleep(FastClickFilter.CLICK_INTERVAL_MS + 100L)
        alertContinue()!!.performClick()
        // The clock goes on with real time here, so the launch's 20 s time-out stays as far off as the engine's frames.
        var next: Intent? = null
        // Each pass sleeps 100 ms. The intent is kept in next because reading nextStartedActivity
        // removes it from the queue.
        settle(100) { next = shadowOf(app).nextStartedActivity; next != null }

        assertEquals(PlayActivity::class.java.name, next!!.component!!.className)
        assertEquals("1002", next!!.getStringExtra("game_id"))
        // Starting the play screen finishes the launch page.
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
        // The launch signs in again with a new QR code, which the stand-in takes for a new account.
        ShadowStartNativeManager.givePlayTimeToNextSignIn(0, 1)
        // Retry starts the launch again from its first step.
        controller.get().findViewById<View>(R.id.btn_quit_error)!!.performClick()
        // The launch runs its steps again from the first, up to the network check's panel.
        settle { controller.get().mainViewModel.showRecommendEthernet().get() }
        assertTrue(controller.get().mainViewModel.showRecommendEthernet().get())
        // The flag on its own could be left over from the first run; the step name shows that the
        // new run reached the network check.
        assertEquals("checkNetworkType", controller.get().mainViewModel.launchStep())
    }

    /**
     * Filled by onGameStatus once the test has registered on the bus. JUnit makes a new instance
     * for each test, so every test starts with an empty list.
     */
    private val statuses = mutableListOf<Int>()

    @Subscribe
    fun onGameStatus(event: GameStatusEvent) {
        statuses.add(event.status)
    }

    @Test
    fun backStopsTheLaunch() {
        val controller = launchAndAgree()
        // Registered after the launch is set up, so only statuses posted from the BACK onwards are
        // recorded.
        EventBus.getDefault().register(this)
        // BACK goes straight to the activity's dispatchKeyEvent rather than through the view root.
        controller.get().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        controller.get().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(controller.get().isFinishing)
        // The view model stops the engine's game and says so (status 2).
        settle { statuses.contains(2) }
        assertTrue(statuses.contains(2))
    }
}
