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

    val userLiveData: LiveData<User?>

    val infoLiveData: LiveData<UserProfile?>

    /** The current user, under the name the login dialogs read. */
    val user: LiveData<User?> get() = userLiveData

    /** Keeps the signed-in user in storage and publishes it. */
    fun saveUser(user: User) {
        saveAuthResult(user)
        updateUser(user)
    }
}
