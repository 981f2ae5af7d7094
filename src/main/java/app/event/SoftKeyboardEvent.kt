/*
 * Carries whether the soft keyboard shows, plus two float coordinates.
 */
package app.event

data class SoftKeyboardEvent(val show: Boolean, val x: Float, val y: Float)
