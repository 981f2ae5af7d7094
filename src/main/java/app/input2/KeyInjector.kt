/*
 * Turns small button indexes into Android key codes and injects them as synthetic gamepad and
 * D-pad key events stamped with the current uptime.
 */
package app.input2

import android.os.SystemClock
import android.view.InputDevice
import android.view.KeyEvent
import app.thread.InputInjector
import app.log.Logger

/**
 * transform Keycode
 */
object KeyInjector {
    /**
     * 10 to 13 map to D-pad up, down, left and right, and 0 maps to center. 1, 2, 3, 6 and 7 map
     * to back, delete, Y, select and start. Any other value is injected unchanged, so 5 is sent as
     * key code 5.
     */
    fun sendKey(key: Int, down: Boolean) {
        val state = if (!down) KeyEvent.ACTION_UP else KeyEvent.ACTION_DOWN

        when (key) {
            10 -> injectKeyEvent(state, KeyEvent.KEYCODE_DPAD_UP)
            11 -> injectKeyEvent(state, KeyEvent.KEYCODE_DPAD_DOWN)
            12 -> injectKeyEvent(state, KeyEvent.KEYCODE_DPAD_LEFT)
            13 -> injectKeyEvent(state, KeyEvent.KEYCODE_DPAD_RIGHT)
            0 -> injectKeyEvent(state, KeyEvent.KEYCODE_DPAD_CENTER)
            7 -> injectKeyEvent(state, KeyEvent.KEYCODE_BUTTON_START)
            6 -> injectKeyEvent(state, KeyEvent.KEYCODE_BUTTON_SELECT)
            2 -> injectKeyEvent(state, KeyEvent.KEYCODE_DEL)
            3 -> injectKeyEvent(state, KeyEvent.KEYCODE_BUTTON_Y)
            1 -> injectKeyEvent(state, KeyEvent.KEYCODE_BACK)
            else -> injectKeyEvent(state, key)
        }
    }

    /**
     * Down time and event time are both now, the repeat count is 0 and the device id is -1.
     */
    fun injectKeyEvent(action: Int, key: Int) {
        val now = SystemClock.uptimeMillis()
        val event = KeyEvent(
            now, now, action, key, 0,
            0, -1, 0, KeyEvent.FLAG_FROM_SYSTEM or KeyEvent.FLAG_KEEP_TOUCH_MODE,
            InputDevice.SOURCE_GAMEPAD or InputDevice.SOURCE_DPAD
        )

        Logger.debug("injectKeyEvent event: $event")
        InputInjector().injectKeyEvent(event, 0)
    }
}
