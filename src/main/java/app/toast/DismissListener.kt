/*
 * Callback that a toast task invokes when it is dismissed.
 */
package app.toast

interface DismissListener {
    fun onDismiss()
}
