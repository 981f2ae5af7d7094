package app.input2

import android.view.KeyEvent
import java.lang.reflect.Field

class KeyRepeatState {
    /**
     * connection id to represent the cache
     */
    var deviceName: String? = null
    var keyCode: Int = 0

    fun consumeKey(keyCode: Int): Boolean {
        // Throws for key codes outside 0..287, the size of keyStates.
        if (keyStates[keyCode]) {
            keyStates[keyCode] = false
            return true
        }
        return false
    }

    /**
     * avoid repeat captures
     */
    fun suppressRepeat(keyCode: Int, event: KeyEvent) {
        // A repeated event of a key that was not down before gets its repeat count cleared
        if (!keyStates[keyCode]) {
            if (event.repeatCount > 0) {
                // The reflective lookup is done once per instance and cached; if it fails, the
                // field stays null and the lookup is tried again on the next repeat.
                if (repeatCountField == null) {
                    // Not yet looked up it yet
                    try {
                        repeatCountField = event.javaClass.getDeclaredField("mRepeatCount")
                        repeatCountField?.setAccessible(true)
                    } catch (e: Exception) {
                        // Ignore it if the field can't be found
                    }
                }

                // If we found the field then set it to 0. If we didn't find it, it's not the end
                // of the world.
                repeatCountField?.setInt(event, 0)
            }
        }
        // Marks the key as down; consumeKey clears it again.
        keyStates[keyCode] = true
    }

    var repeatCountField: Field? = null

    /**
     * key states
     */
    val keyStates: BooleanArray = BooleanArray(288)

    /**
     * ignore repeat keys
     */
    var ignoreRepeat: Boolean = false

    /**
     * hint text
     */
    var hint: String = ""

    var tag: String = ""

    var pressed: Boolean = false

    var locked: Boolean = false

    var hidden: Boolean = false

    var consumed = false

    var label: String = ""

    /**
     * device type, eg: GamePad, KeyBoard, Mouse & SoftIme
     */
    var deviceType: InputDeviceType = InputDeviceType.DpadControl

    var enabled: Boolean = false

    companion object {
        const val NO_ID: Int = -1

        /**
         * base of the ids hashed from a connection id
         */
        const val BASE_ID: Int = 1000

        /**
         * Kotlin % keeps the sign of the dividend, so the result ranges from 901 to 1099, not just
         * 1000..1099. Example: a hash of -57 gives 943. Different ids can give the same result.
         */
        fun hashConnectionId(connId: String): Int {
            return BASE_ID + (connId.hashCode() % 100)
        }
    }
}
