/*
 * Carries a picture URL string and a tips string; both are required.
 */
package app.event

data class EventUserPresent(val picUrl: String, val tips: String)
