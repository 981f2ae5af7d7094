/*
 * Holds a callback and a VipInfo; run() passes the ticketCount to the callback.
 */
package app.input

import app.account.VipInfo

class LoadUserTimeError(
    private val callback: (Int) -> Unit,
    private val vipInfo: VipInfo
) {
    fun run() {
        callback(vipInfo.ticketCount)
    }
}
