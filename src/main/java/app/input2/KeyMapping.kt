/*
 * Queries over key codes: classification, held state, display names, and the key-code table for a
 * mapping tag.
 */
package app.input2

import java.util.HashMap

interface KeyMapping {
    fun isGamepadKey(keyCode: Int): Boolean
    fun isKeyBound(keyCode: Int, mappingTag: String): Boolean
    fun isModifierKey(keyCode: Int): Boolean
    fun isMouseButton(keyCode: Int): Boolean
    fun isKeyHeld(keyCode: Int): Boolean
    fun getKeyName(keyCode: Int): String
    fun getKeyMapping(mappingTag: String): HashMap<String, Int>
}
