/*
 * Lifecycle calls take the host activity; loadPage also takes a reload flag, an optional bundle
 * path and optional extras, and back and key handling return a Boolean.
 */
package app.route3.evvivo.delegate

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent

/** Runs a script page inside an EvvivoContainerView and follows its host activity. */
interface EvvivoDelegate {
    fun loadPage(reload: Boolean, activity: Activity, bundlePath: String?, extras: Bundle?)
    fun onResume(activity: Activity)
    fun onPause(activity: Activity)
    fun onDestroy(activity: Activity)
    fun onBackPressed(activity: Activity?): Boolean
    fun onKeyEvent(activity: Activity?, keyCode: Int, event: KeyEvent?): Boolean
}
