/*
 * Tests the web-process side of StartRpcProxy against StartRpcService running in the same
 * Robolectric process. Before each test, Koin is restarted with the auth store, storage and
 * reporter, and InputComponent is then added through loadKoinModules. The service's binder is also
 * registered with the application shadow, so binding to SERVICE_ACTION in this package reaches it.
 * The first test checks that the proxy connects, receives user pushes and reads the token. The
 * second loads a local protocol page and confirms the agreement with the OK key.
 */
package app.rpc

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import androidx.room.Room
import app.account.AuthStore
import app.account.AuthStoreImpl
import app.config.UrlConfig
import app.game.repo.GameRepository
import app.game.repo.UserRepository
import app.input.InputComponent
import app.input.LoginComponent
import app.login.LoginType
import app.report2.StartReporter
import app.start.bridge.StartSdkWrapper
import app.storage.StorageManager
import com.tencent.start.R
import com.tencent.start.api.login.LoginToken
import com.tencent.start.data.User
import com.tencent.start.db.StartTVDatabase
import com.tencent.start.rpc.aidlfile.callback.IStartUserInfoCallback
import com.tencent.start.rpc.service.StartRpcService
import com.tencent.start.ui.transparent.StartProtocolWebActivity
import config.remote.RemoteConfigFetcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/** The web screens' side of the process split: StartRpcProxy bound to StartRpcService, and a page on it. */
@RunWith(RobolectricTestRunner::class)
class WebProcessTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(app, StartTVDatabase::class.java).allowMainThreadQueries().build()
    private val storage = StorageManager(app, true)
    /**
     * The same store instance is given to Koin and used by the tests, so an updateUser call on it
     * is what the service sees.
     */
    private val store = AuthStoreImpl(storage)

    @Before
    fun bindService() {
        val report = StartReporter(app, "key", "tv", false)
        stopKoin(); startKoin { modules(module { single<AuthStore> { store }; single { storage }; single { report } }) }
        val api = StartSdkWrapper()
        val login = LoginComponent(app, api, storage, store, UserRepository(), report, UrlConfig())
        val games = GameRepository(app, db.gameInfoDao, store, login, api, storage, RemoteConfigFetcher(), report)
        val input = InputComponent(app, api, games, storage, report, UrlConfig())
        // InputComponent is added to the running context once its dependencies exist.
        loadKoinModules(module { single { input } })
        val intent = Intent(StartRpcProxy.SERVICE_ACTION).setPackage(app.packageName)
        val binder = Robolectric.setupService(StartRpcService::class.java).onBind(intent)
        // This mapping makes a bindService call for the intent hand the service's binder to
        // whoever binds.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, StartRpcService::class.java), binder)
    }

    @After
    fun tearDown() {
        db.close()
        stopKoin()
    }

    @Test
    fun proxyGetsTheUserFromTheMainProcess() {
        val proxy = StartRpcProxy()
        var connected = false
        proxy.bindService(app, object : StartRpcProxy.ConnectionListener {
            override fun onAIDLConnected() { connected = true }
        })
        // Idling the main looper delivers the connection before the callback is registered on the
        // proxy.
        ShadowLooper.idleMainLooper()
        var pushed: String? = null
        proxy.registerUserInfoCallback(app, object : IStartUserInfoCallback.Stub() {
            override fun onUserInfo(platform: Int, userId: String?) { pushed = userId }
        })
        store.updateUser(User(LoginType.START_CODE_SCAN, LoginToken(), "id1", "token1", 0, 0, "", "", "1"))

        assertTrue(connected)
        // The value pushed as userId is expected to be token1, the token of the user stored above.
        assertEquals("token1", pushed)
        assertEquals("token1", proxy.getUserToken(app))
    }

    @Test
    fun protocolPageConfirmsTheAgreementOnOk() {
        // The page is a local file in the app's files directory, loaded through its file URI.
        val page = File(app.filesDir, "protocol.html").apply { writeText("<html><body>protocol</body></html>") }
        val intent = Intent(app, StartProtocolWebActivity::class.java)
            .putExtra(StartProtocolWebActivity.PARAM_URL, Uri.fromFile(page).toString())
            .putExtra(StartProtocolWebActivity.PARAM_CONFIRM_STATUS, StartProtocolWebActivity.STATUS_PENDING)
        val activity = Robolectric.buildActivity(StartProtocolWebActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.protocol_confirm)!!.visibility)

        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
        // The OK key press is followed by running the looper 3 s ahead, so work it posts with a
        // delay finishes before the checks.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        // A new StorageManager reads the flag back, which shows it was written to storage and not
        // only held by the activity.
        assertTrue(StorageManager(app, true).getBoolean(StartProtocolWebActivity.PRIVATE_AGREEMENT_HAD_CONFIRM, false))
        assertTrue(activity.isFinishing)
    }
}
