package app.event

/**
 * The game's network quality changed (PlayViewModel, statuses 302 and 303).
 *
 * @property status int 1: poor, 0: good again
 */
data class EventNetworkStatus(val status: Int)
