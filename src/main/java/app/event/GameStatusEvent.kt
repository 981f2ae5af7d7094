/*
 * Carries a mutable integer game status, defaulting to zero.
 */
package app.event

data class GameStatusEvent(var status: Int = 0)
