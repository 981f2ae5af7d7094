package app.input

import java.util.concurrent.atomic.AtomicBoolean
import app.start.bridge.idleUntil
import app.start.bridge.initOnStandIn
import androidx.room.Room
import app.account.AuthStoreImpl
import app.config.UrlConfig
import app.game.repo.GameRepository
import app.game.repo.UserRepository
import app.report2.StartReporter
import app.start.bridge.StartSdkWrapper
import app.storage.StorageManager
import app.zone.ZoneStore
import com.tencent.start.component.DummyComponent
import com.tencent.start.db.StartTVDatabase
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

/** The zone picker's model reads the engine stand-in's zone list and keeps the zone picked per game. */
@RunWith(RobolectricTestRunner::class)
class GameServerViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val api = StartSdkWrapper()
    private val storage = StorageManager(app, true)
    /**
     * The in-memory Room database lets GameRepository use its DAO on the test thread.
     * allowMainThreadQueries turns off Room's main-thread check, which would otherwise reject
     * those queries.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, StartTVDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun tearDown() {
        api.unInit()
        db.close()
        stopKoin()
    }

    @Test
    fun picksAZoneOfTheListAndDropsOneThatIsGone() {
        // stopKoin first clears any context left by an earlier test, because startKoin refuses to
        // start while another context is running.
        stopKoin(); startKoin { modules(module { single { storage }; single<SdkBridge> { DummyComponent() } }) }
        assertTrue(api.initOnStandIn(app))
        val store = AuthStoreImpl(storage)
        val report = StartReporter(app, "key", "tv", false)
        val login = LoginComponent(app, api, storage, store, UserRepository(), report, UrlConfig())
        val repository = GameRepository(app, db.gameInfoDao, store, login, api, storage, RemoteConfigFetcher(), report)
        val zones = AtomicBoolean()
        var zoneList = ""
        // The list arrives through the callback, not as a return value. zones flips only after
        // zoneList is filled, and the next line waits up to 5000 ms for it.
        repository.getGameZone("svc-racer", true) { zoneList = it; zones.set(true) }
        assertTrue(idleUntil(5000) { zones.get() })

        val model = GameServerViewModel(repository, storage, store).apply { gameId = "1001" }
        val listener = object : GameServerViewModel.ServerSelectListener {
            override fun onServerSelected(selected: app.game.model.GameServerInfo?) {}
        }
        assertTrue(model.setGameServerInfo(app, zoneList, listener))
        assertEquals(2, model.getServerGroups().size)
        // Selecting the first leaf zone of the list stores its id, east-1, for game 1001, and the
        // next line reads it back from storage.
        model.selectServer(model.findFirstLeafServer(), false)
        assertEquals("east-1", ZoneStore.getSelectZoneId(storage, "1001"))
        // A later list with the zone still in it keeps the pick; one without it drops it.
        assertTrue(model.setGameServerInfo(app, zoneList, listener))
        assertEquals("East 1", model.serverTips.get())
        val west = """{"code":0,"value":[{"id":"west","parent_id":"","status":1,"name":"West","path":"west","children":[]}]}"""
        // setGameServerInfo returns false here because the stored east-1 is not in a list that
        // holds only west.
        assertFalse(model.setGameServerInfo(app, west, listener))
        assertEquals("", ZoneStore.getSelectZoneId(storage, "1001"))
    }
}
