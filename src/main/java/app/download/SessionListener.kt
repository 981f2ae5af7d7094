/*
 * connected is false only for status 3, as NetworkHelper works it out.
 */
package app.download

/** Told by NetworkHelper when the connection changes: status 0 ethernet, 1 wifi, 2 mobile, 3 none. */
interface SessionListener {
    fun onNetworkStatusChanged(status: Int, connected: Boolean)
}
