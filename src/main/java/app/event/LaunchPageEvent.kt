package app.event

/** Posted by the launch screen when it sets up its view models; show tells whether it is in front. */
data class LaunchPageEvent(val show: Boolean)
