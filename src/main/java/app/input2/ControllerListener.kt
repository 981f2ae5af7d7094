/*
 * Callbacks for key, axis and activity state of a controller.
 */
package app.input2

interface ControllerListener {
    fun isKeyPressed(keyCode: Int): Boolean
    fun onAxisChanged(axis: Int, value: Int)
    fun onKeyReleased(keyCode: Int)
    fun isActive(): Boolean
}
