/*
 * Translates gamepad input into keyboard keys for the SDK through a JSON lookup keyed by key name
 * or number. Buttons are looked up directly. Hat and stick motion is reduced to a set of held
 * D-pad directions, and each event sends only the presses and releases that differ from the set
 * kept from the previous event.
 */
package app.input2

import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import com.google.gson.JsonObject
import com.tencent.start.sdk.StartEventLooper

/**
 * A mouse-and-keyboard game played with a gamepad (KeyboardConvert mode): each gamepad key named in
 * the game's control.key_convert config ({"KEYCODE_BUTTON_A": <PC key code>, ...}, or by Android
 * key code number) is sent as that keyboard key; the hat and left stick count as the D-pad keys.
 */
class GamepadConverterEventHandler(private var cursor: CursorRenderer?, private val config: JsonObject) {
    /**
     * The D-pad key codes held by the last motion event, diffed against each new one.
     */
    private val heldDirections = HashSet<Int>()

    private fun convert(keyCode: Int): Int? {
        // The name is tried first: KEYCODE_BUTTON_A (96) is looked up as "KEYCODE_BUTTON_A", then
        // as "96"; with neither present the key is unmapped.
        val entry = config.get(KeyEvent.keyCodeToString(keyCode)) ?: config.get(keyCode.toString()) ?: return null
        // A value that can't be read as an int leaves the key unmapped instead of throwing.
        return runCatching { entry.asInt }.getOrNull()
    }

    fun onKeyEvent(keyCode: Int, event: KeyEvent, isPressed: Boolean): Boolean {
        val pcKey = convert(keyCode) ?: return false
        if (event.repeatCount == 0) StartEventLooper.sendStartKeyboardKey(pcKey, isPressed)
        return true
    }

    fun onMotionEvent(event: MotionEvent): Boolean {
        if (event.source and InputDevice.SOURCE_JOYSTICK != InputDevice.SOURCE_JOYSTICK) return false
        // The hat wins when it is off center; otherwise the left stick is used. For example, hat 0
        // and stick x -0.7 gives x -0.7, which presses LEFT.
        val x = event.getAxisValue(MotionEvent.AXIS_HAT_X).takeIf { it != 0f } ?: event.getAxisValue(MotionEvent.AXIS_X)
        val y = event.getAxisValue(MotionEvent.AXIS_HAT_Y).takeIf { it != 0f } ?: event.getAxisValue(MotionEvent.AXIS_Y)
        val now = HashSet<Int>()
        // Half tilt is the threshold: -0.4 presses nothing and -0.5 presses LEFT; a diagonal holds
        // two keys.
        if (x <= -0.5f) now += KeyEvent.KEYCODE_DPAD_LEFT
        if (x >= 0.5f) now += KeyEvent.KEYCODE_DPAD_RIGHT
        if (y <= -0.5f) now += KeyEvent.KEYCODE_DPAD_UP
        if (y >= 0.5f) now += KeyEvent.KEYCODE_DPAD_DOWN
        // Only changes are sent: a direction newly held is pressed, one let go is released.
        (heldDirections - now).forEach { key -> convert(key)?.let { StartEventLooper.sendStartKeyboardKey(it, false) } }
        (now - heldDirections).forEach { key -> convert(key)?.let { StartEventLooper.sendStartKeyboardKey(it, true) } }
        // The set is replaced only after both diffs are sent; directions with no config entry are
        // tracked but never sent.
        heldDirections.clear()
        heldDirections += now
        return true
    }
}
