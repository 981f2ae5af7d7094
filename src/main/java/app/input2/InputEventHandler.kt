/*
 * Receives raw key and motion events and sends command, axis, button, key and touch input as typed
 * messages; every method returns a Boolean.
 */
package app.input2

import android.view.KeyEvent
import android.view.MotionEvent

interface InputEventHandler {
    /**
     * Takes a controller index and an isActive flag alongside the KeyEvent, whereas onMotionEvent
     * gets only the event.
     */
    fun onKeyEvent(controllerIndex: Int, event: KeyEvent, isActive: Boolean): Boolean
    fun onMotionEvent(event: MotionEvent): Boolean
    fun sendCommand(cmd: String): Boolean

    /**
     * send messages associated with axis
     */
    fun sendAxisEvent(
        typ: String,
        buttonFlags: BooleanArray,
        lx: Float,
        ly: Float,
        rx: Float,
        ry: Float,
        lt: Float,
        rt: Float
    ): Boolean

    fun sendButtonEvent(type: String, keyCode: Int, isDown: Boolean): Boolean

    fun sendKeyEvent(
        type: String,
        keyCodeXK: Int,
        inputFlags: Int,
        keyAction: Int,
        keyStatus: Boolean
    ): Boolean

    fun sendTouchEvent(
        type: String,
        pointID: Int,
        eventAction: Int,
        x: Int,
        y: Int,
        isTouch: Boolean
    ): Boolean
}
