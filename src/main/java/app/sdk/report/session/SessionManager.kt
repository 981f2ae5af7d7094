/*
 * Makes the id once, when the object first loads, and returns it on every call; the context is not
 * used.
 */
package app.sdk.report.session

import android.content.Context
import java.util.UUID

/** The id of this launch of the app: one random id per process, which each report of the launch carries. */
object SessionManager {
    private val launchId = UUID.randomUUID().toString()

    @JvmStatic fun getLaunchId(context: Context): String = launchId
}
