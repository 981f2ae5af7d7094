/*
 * Holds one enable flag; two instances are equal when their flags match.
 */
package app.event

data class EventGuideUi(val enable: Boolean)
