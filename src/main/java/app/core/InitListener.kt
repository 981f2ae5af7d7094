/*
 * A callback with one method that receives whether init succeeded.
 */
package app.core

/** Told once the privacy monitor's init has run (PMonitor.addInitListener). */
interface InitListener {
    fun onInitFinished(isSuccess: Boolean)
}
