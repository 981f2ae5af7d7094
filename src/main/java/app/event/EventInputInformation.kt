/*
 * Carries a single integer keyCode in a value-compared data class.
 */
package app.event

data class EventInputInformation(val keyCode: Int)
