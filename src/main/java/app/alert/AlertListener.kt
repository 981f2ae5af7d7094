/*
 * Declares four no-argument callbacks: confirm, cancel, show and dismiss.
 */
package app.alert

interface AlertListener {

    fun onConfirm()

    fun onCancel()

    fun onShow()

    fun onDismiss()
}
