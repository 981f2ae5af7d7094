package app.account

import androidx.lifecycle.LiveData
import com.tencent.start.data.User

/**
 * Login state kept per game type, with LiveData for observers of the current user and profile.
 */
interface AuthStore {

    /**
     * get current gameType
     */
    fun getGameType() : String?

    fun saveAuthResult(user: User)

    fun loadAuthResult(gameType: String) : String?

    fun loadUser(gameType: String) : User?

    fun updateUser(user: User)

    fun updateInfo(info: UserProfile)

    fun clearAuthResult(gameType: String)

    fun getUserLiveData(): LiveData<User?>

    fun getInfoLiveData(): LiveData<UserProfile?>
}
