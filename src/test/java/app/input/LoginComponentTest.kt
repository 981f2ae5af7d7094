package app.input

import app.start.bridge.initOnStandIn
import app.account.AuthStoreImpl
import app.config.UrlConfig
import app.game.repo.UserRepository
import app.login.LoginType
import app.report2.StartReporter
import app.start.bridge.StartSdkWrapper
import app.storage.StorageManager
import com.tencent.start.component.DummyComponent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Sign-in through LoginComponent against the engine stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginComponentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val api = StartSdkWrapper()
    private val storage = StorageManager(app, true)

    @After
    fun tearDown() {
        api.unInit()
        stopKoin()
    }

    @Test
    fun qrSignInPersistsTheUser() {
        stopKoin(); startKoin { modules(module { single { storage }; single<SdkBridge> { DummyComponent() } }) }
        assertTrue(api.initOnStandIn(app))
        val store = AuthStoreImpl(storage)
        val login = LoginComponent(app, api, storage, store, UserRepository(), StartReporter(app, "key", "tv", false), UrlConfig())

        login.startCodeScan()
        // The scan completes asynchronously, so the loop drives the main looper every 50 ms until
        // user "1" is stored or 20 s pass. A timeout is not an error here; it falls through to the
        // assertions below, which then fail.
        val deadline = System.currentTimeMillis() + 20_000
        while (AuthStoreImpl(storage).loadUser("1") == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }

        assertNotNull(login.qrBitmap.get())
        // A new store reads the signed-in user back from storage.
        val user = AuthStoreImpl(storage).loadUser("1")!!
        assertEquals(LoginType.START_CODE_SCAN, user.platform)
        assertTrue(user.id.isNotEmpty() && user.token.isNotEmpty())
        // The login type is stored as its enum ordinal under LOGIN_KEY. The default of -1 makes a
        // missing entry fail the comparison.
        assertEquals(LoginType.START_CODE_SCAN.ordinal, storage.getInt(LoginComponent.LOGIN_KEY, -1))
    }
}
