/*
 * Immutable popup button description; data-class equality compares all five fields.
 */
package app.game.model

data class PopupWindowButton(
    val name: String,
    val type: String,
    val target: String,
    val index: Int,
    val style: String
)
