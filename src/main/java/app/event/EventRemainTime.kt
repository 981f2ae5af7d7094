package app.event

/**
 * A tourist's play time is about to run out (PlayViewModel, status 203).
 *
 * @property seconds int seconds left
 * @property msg String text to show with it, empty for the default
 */
data class EventRemainTime(val seconds: Int, val msg: String)
