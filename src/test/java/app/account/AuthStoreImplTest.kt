/*
 * Checks AuthStoreImpl against real StorageManager storage. Each new store() reads what an earlier
 * one saved, users are kept per game type, and clearing one type leaves the others.
 */
package app.account

import app.login.LoginType
import app.storage.StorageManager
import com.tencent.start.api.login.LoginToken
import com.tencent.start.data.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AuthStoreImplTest {
    /**
     * Makes a fresh store on each call, so a read shows that the data went through storage rather
     * than through an earlier store's fields.
     */
    private fun store() = AuthStoreImpl(StorageManager(RuntimeEnvironment.getApplication(), true))

    private fun user(id: String, gameType: String) =
        User(LoginType.START_CODE_SCAN, LoginToken(), id, "token-$id", 1, 0, "app", "open-$id", gameType)

    @Test
    fun signedInUserPersistsAcrossInstances() {
        val tv = user("u1", "1")
        store().saveUser(tv)
        val again = store()
        val loaded = again.loadUser("1")!!
        // The token may be rebuilt on load, so the expected user takes the loaded platformToken
        // and every other field must match.
        assertEquals(tv.copy(platformToken = loaded.platformToken), loaded)
        assertEquals("token-u1", again.loadAuthResult("1"))
        assertEquals("1", again.getGameType())
    }

    @Test
    fun eachGameTypeKeepsItsOwnUserAndClearingOneLeavesTheOther() {
        val first = store()
        first.saveUser(user("tv", "1"))
        first.saveUser(user("pc", "0"))
        // Runs the posted main-looper work so that first.user shows the last saved user, pc.
        ShadowLooper.idleMainLooper()
        assertEquals("pc", first.user.value?.id)
        first.clearAuthResult("0")
        // Clearing game type "0" removes only pc; the user stored under "1" survives for a new
        // store.
        assertNull(store().loadUser("0"))
        assertEquals("tv", store().loadUser("1")?.id)
        // With no game type stored, "1" is the answer.
        assertEquals("1", store().getGameType())
    }
}
