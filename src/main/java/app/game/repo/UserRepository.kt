/*
 * Holds the current VipInfo in a private MutableLiveData and exposes it read-only; setUser
 * publishes each new value through postOrSetValue.
 */
package app.game.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.VipInfo
import app.device.postOrSetValue

/**
 * 用户仓储类，用于管理用户信息的存储和获取
 */
class UserRepository : UserSource {
    private val mutableUserLiveData = MutableLiveData<VipInfo>()

    override val userLiveData: LiveData<VipInfo> get() = mutableUserLiveData

    override fun setUser(user: VipInfo) {
        mutableUserLiveData.postOrSetValue(user)
    }
}
