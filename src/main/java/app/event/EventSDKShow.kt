/*
 * Event value holding a string and a success flag, compared by both fields.
 */
package app.event

data class EventSDKShow(val objString: String, val success: Boolean)
