/*
 * Contract for setting a VipInfo and observing it as LiveData.
 */
package app.game.repo

import androidx.lifecycle.LiveData
import app.account.VipInfo

interface UserSource {
    fun setUser(user: VipInfo)
    val userLiveData: LiveData<VipInfo>
}
