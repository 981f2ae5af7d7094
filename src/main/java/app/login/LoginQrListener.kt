/*
 * The callback pair a QR login reports through: first the code to display, then each status
 * change.
 */
package app.login

/**
 * The options of a QR-code login: told when the code to show is ready and when the scan's state
 * changes (2 expired, 3 scanned, 5 confirmed, 6 refused, as StartCodeScanLogin reports them).
 */
interface LoginQrListener {
    fun onQrcodeReady(qrcodeUrl: String)
    fun onStatusChanged(status: Int)
}
