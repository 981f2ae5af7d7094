/*
 * Immutable value holding one image URL; equality compares that URL only.
 */
package app.game.model

data class NewGuideItem(
    val imgUrl: String
)
