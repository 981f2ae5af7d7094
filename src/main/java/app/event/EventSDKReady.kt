/*
 * Pairs a success flag with a needUpdate flag; both are required, with no defaults.
 */
package app.event

data class EventSDKReady(
    val success: Boolean,
    val needUpdate: Boolean
)
