package app.input2

import android.view.MotionEvent
import androidx.annotation.Size
import app.ime.keyboard.KeyboardConstants

/**
 * Implement this interface to get a virtual cursor.
 */
interface CursorRenderer {
    /**
     * Reset the cursor view/buffer
     */
    fun reset()

    /**
     * Set the visibility of a cursor
     */
    fun setCursorVisible(visible: Boolean)

    /**
     * Set the image of a cursor
     */
    fun setCursorImageByte(byteArray: ByteArray)

    /**
     * Set the position relative to the connected display
     */
    fun setCursorPosition(x: Int, y: Int)

    /**
     * Set the position relative to the canvas
     */
    fun setCursorPositionScaled(
        nx: Float,
        ny: Float,
        keyboardType: KeyboardConstants.KeyboardType
    )

    /**
     * Set the cursor offset
     */
    fun setCursorOrigin(x: Int, y: Int)
    /**
     * Set the cursor delta
     */
    fun setCursorDelta(deltaX: Int, deltaY: Int)

    /**
     * Set the cursor scale
     */
    fun setCursorScale(scale: Float)

    /**
     * Send a mouse button down event
     * @param button Button
     * @param isDown State - down of true, up if false
     * @param x Screen pos x
     * @param y Screen pos y
     */
    fun sendMouseButton(button: Int, isDown: Boolean, x: Int, y: Int)

    /**
     * Send a mouse scroll signal
     * @param x scroll x
     * @param y scroll y
     */
    fun scrollBy(x: Int, y: Int)


    /**
     * Set the real render size
     * @param size [width, height]
     */
    fun setRenderSize(@Size(value = 2) size: IntArray)

    /**
     * Move the cursor
     * @param x delta x
     * @param y delta y
     */
    fun moveCursorBy(x: Double, y: Double)

    /**
     * Determine if the virtual cursor is presenting on the screen or not
     * @return true if presenting, false otherwise
     */
    fun isCursorShown(): Boolean

    /**
     * Get the current render size
     */
    fun getRenderSize(): IntArray

    /**
     * Rendering view capture pointer
     */
    fun setOnPointerCapture(listener: (MotionEvent) -> Boolean)
}
