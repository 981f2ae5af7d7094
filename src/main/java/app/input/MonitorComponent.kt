/*
 * Declares the one set-up call a monitor receives after its empty construction, carrying the
 * context, user id and channel.
 */
package app.input

import android.content.Context

/**
 * The monitor that CoreApplication names by class (getMonitor) and a web page's process starts once it
 * has the supply id from the main process: it is made with its no-argument constructor, then given
 * the context, the user id and the channel.
 */
interface MonitorComponent {
    fun init(context: Context, userId: String, channel: String)
}
