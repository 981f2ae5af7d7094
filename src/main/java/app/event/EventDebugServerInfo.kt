/*
 * Carries one content string; equality, hashCode and copy come from the data class.
 */
package app.event

data class EventDebugServerInfo(val content: String)
