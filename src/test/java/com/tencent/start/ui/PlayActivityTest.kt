package com.tencent.start.ui

import android.content.Intent
import android.os.ConditionVariable
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import com.tencent.start.R
import app.start.bridge.StartSdkWrapper
import app.start.bridge.initOnStandIn
import com.tencent.start.sdk.api.StartSdk
import com.tencent.start.sdk.listener.CGGameStatusListener
import com.tencent.start.sdk.listener.CGStartGameParam
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The play screen takes over the game the launch page started, with the extras the launch page gives; its menu quits. */
@RunWith(RobolectricTestRunner::class)
class PlayActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val api = StartSdkWrapper()

    @After
    fun tearDown() {
        api.unInit()
    }

    /** The play screen as the launch page opens it, over a game that plays its first frame. */
    private fun startPlay(): PlayActivity {
        assertTrue(api.initOnStandIn(app))
        // What the launch page does before it hands over: the game is ready, then plays its first frame.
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

        val tip = "{\"message\":\"free time ends soon\",\"second\":30}"
        val intent = Intent(app, PlayActivity::class.java)
            .putExtra("game_id", "1001").putExtra("cmdLine", "").putExtra("fromPage", "LaunchPage")
            .putExtra("gamePlayMessageList", arrayListOf(tip)).putExtra("gameZoneId", "east-1")
            .putExtra("open_id", "").putExtra("access_token", "").putExtra("app_id", "").putExtra("game_type", "")
            .putExtra("platform_param", "").putExtra("login_status", "")
        val activity = Robolectric.buildActivity(PlayActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun startsWithTheLaunchExtrasAndShowsTheGame() {
        val activity = startPlay()
        assertEquals("1001", activity.gameId)
        // The stream renders on the screen's game view.
        assertSame(activity.gameView.render, StartSdk.getInstance().gameManagerWrapper.renderView.view)
        // The timer tip that reached the launch page is on the play screen.
        val found = ArrayList<View>()
        activity.window.decorView.findViewsWithText(found, "free time ends soon", View.FIND_VIEWS_WITH_TEXT)
        assertTrue(found.single().isShown)
    }

    @Test
    fun menuKeyOpensTheMenuWhoseQuitRowEndsTheGame() {
        val activity = startPlay()
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU))
        shadowOf(Looper.getMainLooper()).idle()
        val menu = ShadowDialog.getLatestDialog()
        assertTrue(menu.isShowing)
        menu.findViewById<View>(R.id.setting_dialog_quit)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        // The engine's session has ended: scheduling again finds no game.
        val stopped = ConditionVariable()
        api.scheduleGame(object : CGGameStatusListener {
            override fun onGameStatus(statusId: Int, message: String) {
                if (statusId == 4) stopped.open()
            }
        })
        assertTrue(stopped.block(5_000))
    }
}
