/*
 * Callback that a toast task invokes once its toast is shown.
 */
package app.toast

interface ShowListener {
    fun onShow()
}
