/*
 * Turns the left stick into relative mouse moves, sent to the SDK and mirrored on the local
 * cursor. The step size comes from the width passed to setScreenSize. Fractions of a pixel carry
 * over between events, so slow tilts still add up to movement.
 */
package app.input2

import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import com.tencent.start.sdk.StartEventLooper

/**
 * The gamepad as a mouse (SimulateMouse mode): the left stick moves the cursor, A is the left
 * button, B the right one, the right stick's vertical axis scrolls.
 */
class JoyMouseModeEventInterceptor(private var cursor: CursorRenderer?) {
    /**
     * Zero until setScreenSize is called; the step is then 1/50 pixel per full tilt, so the cursor
     * barely moves.
     */
    private var screenWidth = 0
    private var screenHeight = 0
    /**
     * Fractional pixels left over from earlier events, added to the next move.
     */
    private var remainderX = 0.0
    private var remainderY = 0.0

    fun setCursor(cursor: CursorRenderer?) {
        this.cursor = cursor
    }

    fun setScreenSize(width: Int, height: Int) {
        screenWidth = width
        screenHeight = height
    }

    fun onMotionEvent(event: MotionEvent): Boolean {
        if (event.source and InputDevice.SOURCE_JOYSTICK != InputDevice.SOURCE_JOYSTICK) return false
        // A full tilt moves the cursor 1/50 of the screen's width per event.
        val step = maxOf(screenWidth, 1) / 50.0
        val x = event.getAxisValue(MotionEvent.AXIS_X)
        val y = event.getAxisValue(MotionEvent.AXIS_Y)
        // For example, width 1920 gives a step of 38.4; x 0.3 adds 11.52, so 11 is sent and 0.52
        // is kept.
        if (x != 0f || y != 0f) {
            val mx = x * step + remainderX
            val my = y * step + remainderY
            // toInt truncates toward zero, so negative motion keeps a negative remainder and both
            // directions accumulate alike.
            val dx = mx.toInt()
            val dy = my.toInt()
            remainderX = mx - dx
            remainderY = my - dy
            if (dx != 0 || dy != 0) {
                cursor?.setCursorDelta(dx, dy)
                StartEventLooper.sendStartMouseMoveDelta(dx, dy)
            }
        }
        val scroll = event.getAxisValue(MotionEvent.AXIS_RZ)
        // The sign is flipped before sending; scrolling is independent of stick movement in the
        // same event.
        if (scroll != 0f) StartEventLooper.sendWheelEvent(-scroll)
        return true
    }

    fun onKeyEvent(keyCode: Int, event: KeyEvent, isPressed: Boolean): Boolean {
        val button = when (keyCode) {
            KeyEvent.KEYCODE_BUTTON_A -> 1
            KeyEvent.KEYCODE_BUTTON_B -> 2
            else -> return false
        }
        // -1, -1 is passed in place of coordinates; repeats while held are consumed but not
        // resent.
        if (event.repeatCount == 0) StartEventLooper.sendMouseKey(button, -1, -1, isPressed)
        return true
    }
}
