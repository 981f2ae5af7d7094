/*
 * Carries a single integer type, required and with no default value.
 */
package app.event

data class EventEvvivoFinishLoadScene(val type: Int)
