/*
 * Wires the game detail model by hand from real repositories, an in-memory Room database and a
 * Koin context that provides the storage and the SdkBridge. It starts the SDK wrapper through
 * initOnStandIn, then settles one game and waits on the main looper until the model clears its
 * loading flag. The Koin context must be rebuilt before the graph is made, and it is stopped again
 * in tearDown.
 */
package app.viewmodel

import app.start.bridge.idleUntil
import app.start.bridge.initOnStandIn
import androidx.room.Room
import app.account.AuthStoreImpl
import app.config.UrlConfig
import app.db.game.GameInfo
import app.game.repo.GameRepository
import app.game.repo.MyGameRepository
import app.game.repo.UserRepository
import app.input.InitComponent
import app.input.InputComponent
import app.input.LiveDataCache
import app.input.LoginComponent
import app.input.SdkBridge
import app.report2.StartReporter
import app.start.bridge.StartSdkWrapper
import app.startdialog.PopupWindowManager
import app.startdialog.StartDialogManager
import app.storage.StorageManager
import com.tencent.start.component.DummyComponent
import com.tencent.start.db.StartTVDatabase
import com.tencent.start.di.InstanceCollection
import config.remote.RemoteConfigFetcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The detail panel's model fills in a game and asks the engine stand-in whether its service is up. */
@RunWith(RobolectricTestRunner::class)
class GameDetailModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val api = StartSdkWrapper()
    private val storage = StorageManager(app, true)
    /**
     * Main-thread queries are allowed because the test and the model's Room calls may run on the
     * main thread under Robolectric. The database lives only until tearDown closes it.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, StartTVDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun tearDown() {
        // The wrapper is shut down, the database closed and Koin stopped after every test, so no
        // SDK state, data or Koin context carries over.
        api.unInit()
        db.close()
        stopKoin()
    }

    @Test
    fun settlesAGameAndItsServiceStatus() {
        // stopKoin comes first because startKoin throws when a Koin context is already running,
        // for example one left by another test. The module provides the same storage object that
        // the hand-built graph uses.
        stopKoin(); startKoin { modules(module { single { storage }; single<SdkBridge> { DummyComponent() } }) }
        // initOnStandIn returns true only when the wrapper's init succeeded, and the model's
        // service check needs that init.
        assertTrue(api.initOnStandIn(app))
        val store = AuthStoreImpl(storage)
        val users = UserRepository()
        val report = StartReporter(app, "key", "tv", false)
        val login = LoginComponent(app, api, storage, store, users, report, UrlConfig())
        val repo = GameRepository(app, db.gameInfoDao, store, login, api, storage, RemoteConfigFetcher(), report)
        val cache = LiveDataCache(repo, store, users)
        val history = MyGameRepository(storage, cache)
        val popups = PopupWindowManager(api, store)
        val model = GameDetailModel(InstanceCollection(app, api, storage, report, RemoteConfigFetcher(), store, users, repo,
            history, InitComponent(app, api, storage, report, store, login, repo, history), login,
            InputComponent(app, api, repo, storage, report, UrlConfig()), cache, UrlConfig(),
            StartDialogManager(store, popups, api), popups))

        // isMyGame is set after construction. With it at 1, the operation tag is expected to show
        // the tag_subscribe string.
        val game = GameInfo("1001", "Stand-in Racer", "", 0, 0, 1, 1, 0L, 0L, 1L).apply { isMyGame = 1 }
        // Loading is switched on first, so the wait below proves that settling the game switched
        // it off, not that it was never on.
        model.loadingVisible.set(true)
        model.settleGameInfo(game)
        // The name and tag are already set when settleGameInfo returns. Only the loading flag
        // changes later, which is why the wait uses idleUntil.
        assertEquals("Stand-in Racer", model.gameName.get())
        assertEquals(app.getString(com.tencent.start.R.string.tag_subscribe), model.opTagContent.get())
        assertTrue(idleUntil(5000) { !model.loadingVisible.get() })
        // Once the status answer has settled, the declaration wording stays hidden.
        assertFalse(model.declareWordingVisible.get())
    }
}
