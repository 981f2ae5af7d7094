/*
 * Robolectric tests that build a GameRepository over an in-memory Room database and check that
 * game rows reach its table, once from a full fetch and once from a direct updateGames call. Each
 * test gets its repository from repository(), which resets the Koin context, brings up the SDK
 * wrapper through initOnStandIn, and wires the login and report components the repository takes.
 * tearDown then releases the wrapper, closes the database and stops Koin.
 */
package app.game.repo

import java.util.concurrent.atomic.AtomicBoolean
import app.start.bridge.idleUntil
import app.start.bridge.initOnStandIn
import androidx.room.Room
import app.account.AuthStoreImpl
import app.config.UrlConfig
import app.db.game.GameInfo
import app.input.LoginComponent
import app.input.SdkBridge
import app.report2.StartReporter
import app.start.bridge.StartSdkWrapper
import app.storage.StorageManager
import com.tencent.start.component.DummyComponent
import com.tencent.start.db.StartTVDatabase
import config.remote.RemoteConfigFetcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The game list from the engine stand-in syncs into the Room table through GameRepository. */
@RunWith(RobolectricTestRunner::class)
class GameRepositoryTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own wrapper, storage
     * and database.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val api = StartSdkWrapper()
    private val storage = StorageManager(app, true)
    /**
     * The in-memory database starts empty for each instance. allowMainThreadQueries lets the
     * assertions read the DAO directly on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, StartTVDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun tearDown() {
        api.unInit()
        db.close()
        stopKoin()
    }

    private fun repository(): GameRepository {
        // startKoin fails while a context is already running, so any earlier context is stopped
        // first. The module serves this test's storage, and a DummyComponent as the SdkBridge, to
        // code that resolves them globally.
        stopKoin(); startKoin { modules(module { single { storage }; single<SdkBridge> { DummyComponent() } }) }
        // A failed init stops the test here rather than surfacing later as a fetch error.
        assertTrue(api.initOnStandIn(app))
        val store = AuthStoreImpl(storage)
        val report = StartReporter(app, "key", "tv", false)
        val login = LoginComponent(app, api, storage, store, UserRepository(), report, UrlConfig())
        return GameRepository(app, db.gameInfoDao, store, login, api, storage, RemoteConfigFetcher(), report)
    }

    @Test
    fun fetchedGamesAreStoredInTheTable() {
        val repository = repository()

        // done is atomic because the callback sets it on the worker thread while idleUntil polls
        // it. failed is written before done is set, so it is visible once done reads true.
        val done = AtomicBoolean()
        var failed = false
        // The SDK refuses the list on the main thread; the program asks for it from a worker.
        Thread {
            repository.fetchAllGames(object : GameRepository.GameRepositoryCallback {
                override fun onSuccess() = done.set(true)
                override fun onError(module: Int, errorCode: Int, subCode: Int) {
                    failed = true
                    done.set(true)
                }
            })
        }.start()

        // Both a 10,000 ms timeout and an onError reply fail this one assertion.
        assertTrue(idleUntil(10_000) { done.get() } && !failed)
        assertTrue(db.gameInfoDao.allGames.isNotEmpty())
    }

    @Test
    fun aReplyWithAChangedAndANewGameStoresBoth() {
        val repository = repository()
        // The bundled list holds 1001; 9001 is new.
        assertTrue(repository.getGame("1001") != null)
        // One call carries both rows: 1001 must be replaced in place and 9001 inserted.
        repository.updateGames(listOf(GameInfo("1001", "Changed", "", 0, 0, 0, 0, 0, 0, 5), GameInfo("9001", "New", "", 0, 0, 0, 0, 0, 0, 5)))
        assertEquals("Changed", repository.getGame("1001")!!.name)
        assertEquals("New", repository.getGame("9001")!!.name)
        // The filter catches duplicates: two stored 9001 rows would give ["New", "New"].
        assertEquals(listOf("New"), db.gameInfoDao.allGames.filter { it.gameId == "9001" }.map { it.name })
    }
}
