/*
 * Holds one success flag; data-class equality compares instances by that flag alone.
 */
package app.event

data class EventCheckSignResult(val success: Boolean)
