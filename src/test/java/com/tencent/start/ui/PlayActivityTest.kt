package com.tencent.start.ui

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import com.tencent.start.sdk.handler.GameControllerEventHandler
import android.view.View
import android.view.ViewGroup
import app.input2.InputMode
import app.virtual.layout.Strikers1945Layout
import android.widget.TextView
import app.event.EventGameExit
import app.event.EventUserAuthed
import app.event.ExitReason
import app.input.LoginComponent
import app.login.LoginType
import com.tencent.start.api.login.LoginToken
import com.tencent.start.data.User
import org.greenrobot.eventbus.EventBus
import com.tencent.start.R
import app.start.bridge.StartSdkWrapper
import app.start.bridge.idleUntil
import app.start.bridge.playOnStandIn
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import app.event.GameNotifyEvent
import app.event.GameStatusEvent
import org.greenrobot.eventbus.Subscribe
import com.tencent.start.sdk.api.StartSdk
import com.tencent.start.sdk.listener.CGGameStatusListener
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
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowInputDevice
import org.robolectric.shadows.ShadowInputEvent
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import android.hardware.input.InputManager
import android.view.InputDevice
import com.tencent.start.sdk.jni.StartNativeManager
import standin.engine.ShadowStartNativeManager
import com.tencent.start.ime.ui.KeyView

/** The play screen takes over the game the launch page started, with the extras the launch page gives; its menu quits; another account restarts the game; a scene's overlay takes the keys; the game's end says why. */
@RunWith(RobolectricTestRunner::class)
class PlayActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val api = StartSdkWrapper()

    private val stopPending = AtomicBoolean()

    @Subscribe
    fun onGameNotify(event: GameNotifyEvent) { if (event.scene == "stop") stopPending.set(true) }

    @Subscribe
    fun onGameStatus(event: GameStatusEvent) { if (event.status == 2) stopPending.set(false) }

    @After
    fun tearDown() {
        // The play screen stops the game off the main thread: that stop ends here, not in the next test's game.
        assertTrue(idleUntil(10_000) { !stopPending.get() })
        api.unInit()
        // EventBus.getDefault() outlives a test, and its main-thread poster stays busy when a test ends with an
        // event pending: the next test's program gets a new bus.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }

    /** The play screen as the launch page opens it, over a game that plays its first frame. */
    private fun startPlay(gameId: String = "1001"): PlayActivity {
        assertTrue(api.playOnStandIn(app))
        EventBus.getDefault().register(this)

        val tip = "{\"message\":\"free time ends soon\",\"second\":30}"
        val intent = Intent(app, PlayActivity::class.java)
            .putExtra("game_id", gameId).putExtra("cmdLine", "").putExtra("fromPage", "LaunchPage")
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
        // The stop runs off the main thread; once it has, the engine's session has ended: scheduling again finds no game.
        val answer = AtomicInteger()
        val listener = object : CGGameStatusListener {
            override fun onGameStatus(statusId: Int, message: String) = answer.set(statusId)
        }
        assertTrue(idleUntil(10_000) { api.scheduleGame(listener); answer.get() == 4 })
    }

    @Test
    fun anotherAccountSignedInRestartsTheGameAfterTheCountdown() {
        val activity = startPlay()
        val other = User(LoginType.QQ, LoginToken(), "u2", "t2", 0, 0, "", "", "")
        EventBus.getDefault().post(EventUserAuthed(other, LoginComponent.LoginMode.USER_CLICK))
        shadowOf(Looper.getMainLooper()).idle()
        val restart = ShadowDialog.getLatestDialog()
        val count = restart.findViewById<TextView>(R.id.progress_exiting)!!
        assertEquals("3", count.text.toString())
        // The dialog counts 3, 2, 1 a second apart, then the launch page starts the game again.
        val deadline = System.currentTimeMillis() + 10_000
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(activity.isFinishing)
        val relaunch = shadowOf(app).nextStartedActivity
        assertEquals("start.cloud.game.launch", relaunch.action)
        assertEquals("1001", relaunch.data!!.getQueryParameter("game_id"))
        assertEquals("east-1", relaunch.data!!.getQueryParameter("gameZoneId"))
    }

    @Test
    fun aSceneWithAnOverlayTakesTheControllerKeys() {
        val activity = startPlay("200055")
        val consumer = activity.viewModel.getInputDispatcher()
        val host = activity.findViewById<ViewGroup>(R.id.virtual_layout)!!
        activity.viewModel.onGameStatus(208, "{\"scene_id\":1,\"extra_data\":\"{}\"}")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.getChildAt(0) is Strikers1945Layout)
        assertEquals(InputMode.VirtualConvert, consumer.consumeMode)
        // A scene without an overlay gives the keys back to the game.
        activity.viewModel.onGameStatus(208, "{\"scene_id\":9,\"extra_data\":\"{}\"}")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, host.childCount)
        assertEquals(InputMode.GameDirect, consumer.consumeMode)
    }

    @Test
    fun theGameEndingTellsWhyAndLeaves() {
        val activity = startPlay()
        activity.onEventGameExit(EventGameExit(ExitReason.EXIT_LOGIN_OTHER_SIDE))
        assertTrue(activity.isFinishing)
        val message = ShadowToast.getLatestToast().view!!.findViewWithTag<TextView>("message")
        assertEquals(app.getString(R.string.error_login_other_side).substringBefore('\n'), message.text.toString())
    }

    /** A device plugged into the TV as the system reports it: a keyboard, or a remote (d-pad keys, no letters). */
    private fun plugIn(activity: PlayActivity, id: Int, keyboard: Boolean): Int {
        val device = ShadowInputDevice.makeInputDeviceNamed(if (keyboard) "keyboard" else "remote")
        ReflectionHelpers.setField(device, "mId", id)
        ReflectionHelpers.setField(device, "mSources", if (keyboard) InputDevice.SOURCE_KEYBOARD else InputDevice.SOURCE_KEYBOARD or InputDevice.SOURCE_DPAD)
        ReflectionHelpers.setField(device, "mKeyboardType", if (keyboard) InputDevice.KEYBOARD_TYPE_ALPHABETIC else InputDevice.KEYBOARD_TYPE_NON_ALPHABETIC)
        shadowOf(app.getSystemService(InputManager::class.java)).addInputDevice(device)
        activity.viewModel.state().onInputDeviceAdded(id)
        return id
    }

    private fun press(activity: PlayActivity, deviceId: Int, code: Int) {
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            activity.dispatchKeyEvent(KeyEvent(0, 0, action, code, 0, 0, deviceId, 0, 0, InputDevice.SOURCE_KEYBOARD))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A game's text field opens on the keyboard's Enter and asks for the in-app keyboard, which then takes the remote's
     *  keys: its arrows move over the keyboard's keys and its OK types the letter there. */
    @Test
    fun aGameAskingForTextHandsTheRemotesKeysToTheKeyboard() {
        val activity = startPlay()
        press(activity, plugIn(activity, 7, true), KeyEvent.KEYCODE_ENTER)
        val ime = activity.gameView.inputMethodLayout
        val deadline = System.currentTimeMillis() + 5000
        while (!ime.isInputActive && System.currentTimeMillis() < deadline) {
            Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(ime.isInputActive)

        // The remote's keys come through the window's input stages, as a device's do: its arrows move the focus.
        val remote = plugIn(activity, 8, false)
        val root = activity.window.decorView.viewRootImpl
        root.windowFocusChanged(true)
        fun remoteKey(code: Int) {
            for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
                root.dispatchKeyFromIme(KeyEvent(0, 0, action, code, 0, 0, remote, 0, 0, InputDevice.SOURCE_KEYBOARD or InputDevice.SOURCE_DPAD))
            }
            shadowOf(Looper.getMainLooper()).idle()
        }
        fun focusedKey(v: View): KeyView? = if (v is KeyView && v.isFocused) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { focusedKey(g.getChildAt(it)) } }
        val first = focusedKey(ime.controller.rootView)!!
        remoteKey(KeyEvent.KEYCODE_DPAD_RIGHT)
        val next = focusedKey(ime.controller.rootView)!!
        assertTrue(first !== next)
        remoteKey(KeyEvent.KEYCODE_DPAD_CENTER)
        assertEquals(next.keyData.label.toString().lowercase(), ime.controller.composingView.text.toString())
    }

    @Test
    fun aKeyboardKeyReachesTheGame() {
        val activity = startPlay()
        press(activity, plugIn(activity, 7, true), KeyEvent.KEYCODE_A)
        val keys = ShadowStartNativeManager.getInputKeys()
        assertEquals(2, keys.size)
        assertTrue(keys[0].endsWith(" down") && keys[1].endsWith(" up"))
    }

    @Test
    fun aTriggerPulledOnBothItsAxesReachesTheGameAsOnePull() {
        // Many pads report the left trigger on AXIS_LTRIGGER and AXIS_BRAKE at once.
        val coords = MotionEvent.PointerCoords().apply { setAxisValue(MotionEvent.AXIS_LTRIGGER, 1f); setAxisValue(MotionEvent.AXIS_BRAKE, 1f) }
        val pointer = MotionEvent.PointerProperties().apply { id = 0 }
        val move = MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 1, arrayOf(pointer), arrayOf(coords), 0, 0, 1f, 1f, 9, 0, InputDevice.SOURCE_JOYSTICK, 0)
        Shadow.extract<ShadowInputEvent>(move).setDevice(ShadowInputDevice.makeInputDeviceNamed("gamepad"))
        GameControllerEventHandler().onEventHandler(move)
        assertEquals(listOf("18 1.0", "19 0.0"), ShadowStartNativeManager.getInputKeys().takeLast(2))
    }

    @Test
    fun backAsksFirstAndItsOkQuitsTheGame() {
        val activity = startPlay()
        press(activity, plugIn(activity, 8, false), KeyEvent.KEYCODE_BACK)
        val confirm = ShadowDialog.getLatestDialog()
        assertTrue(confirm.isShowing && !activity.isFinishing)
        confirm.window!!.decorView.findViewWithTag<View>("first_button").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aMaintenanceNoticeFromTheServerShowsOverTheGame() {
        val activity = startPlay()
        val now = System.currentTimeMillis()
        val notice = "{\"tips_status\":1,\"md5\":\"m1\",\"server_time\":\"$now\",\"offline_time\":\"${now + 3_600_000}\",\"online_time\":\"${now + 7_200_000}\"}"
        // A status frame as the engine sends it to the app.
        StartNativeManager.frameworkSendCmdData(org.json.JSONObject().put("start_msg_id", 1)
            .put("start_msg_content", org.json.JSONObject().put("statusId", 210).put("statusMsg", notice).toString()).toString())
        val deadline = System.currentTimeMillis() + 5_000
        while (activity.viewModel.tipsText.get().isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val found = ArrayList<View>()
        activity.window.decorView.findViewsWithText(found, activity.viewModel.tipsText.get()!!, View.FIND_VIEWS_WITH_TEXT)
        assertTrue(found.single().isShown)
    }
}
