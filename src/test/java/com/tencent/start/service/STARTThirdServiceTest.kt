/*
 * Builds the game history chain by hand over an in-memory database and checks what
 * STARTThirdService returns through its binder. Koin is restarted with only the storage and the
 * reporter, and the GameStore is added before the service is created. tearDown closes the database
 * and stops Koin, so this graph does not carry into other tests.
 */
package com.tencent.start.service

import android.content.Intent
import androidx.room.Room
import app.account.AuthStoreImpl
import app.config.UrlConfig
import app.game.repo.GameRepository
import app.game.repo.GameStore
import app.game.repo.MyGameRepository
import app.game.repo.UserRepository
import app.input.LiveDataCache
import app.input.LoginComponent
import app.report2.StartReporter
import app.start.bridge.StartSdkWrapper
import app.storage.StorageManager
import com.tencent.start.db.StartTVDatabase
import config.remote.RemoteConfigFetcher
import f.a.a.thirdservice.ThirdCallBack
import f.a.a.thirdservice.ThirdService
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** An outside app bound to STARTThirdService gets the games added on this device. */
@RunWith(RobolectricTestRunner::class)
class STARTThirdServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The database is in memory, so each test instance starts with no rows.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, StartTVDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun tearDown() {
        db.close()
        stopKoin()
    }

    @Test
    fun boundClientGetsTheGameHistory() {
        val storage = StorageManager(app, true)
        val store = AuthStoreImpl(storage)
        val report = StartReporter(app, "key", "tv", false)
        // Stopping first drops the graph the Application started, since Koin refuses to start
        // while one is running.
        stopKoin(); startKoin { modules(module { single { storage }; single { report } }) }
        val api = StartSdkWrapper()
        val login = LoginComponent(app, api, storage, store, UserRepository(), report, UrlConfig())
        val games = GameRepository(app, db.gameInfoDao, store, login, api, storage, RemoteConfigFetcher(), report)
        val history = MyGameRepository(storage, LiveDataCache(games, store, UserRepository()))
        loadKoinModules(module { single<GameStore> { history } })
        // The most recently added game comes first, so adding g1 and then g2 reads back as g2;g1;
        // with a trailing separator.
        history.addGame("u1", "g1")
        history.addGame("u2", "g2")

        val binder = Robolectric.setupService(STARTThirdService::class.java).onBind(Intent())
        // asInterface wraps the binder as a client of the service's interface.
        val service = ThirdService.ThirdServiceStub.asInterface(binder)
        assertEquals("g2;g1;", JSONObject(service.query(1, "pkg", null)).getString("gameHistory"))
        var pushed: String? = null
        // Registering pushes the current history to the callback at once, since pushed is read
        // right after with no wait.
        service.registerCallback(1, "pkg", "1", object : ThirdCallBack.ThirdCallBackStub() {
            override fun onResult(json: String?) { pushed = json }
        })
        assertEquals("g2;g1;", JSONObject(pushed!!).getString("gameHistory"))
        // An id that ends another id is added beside it, not cut out of it.
        history.addGame("u1", "2")
        assertEquals("2;g2;g1;", JSONObject(service.query(1, "pkg", null)).getString("gameHistory"))
    }
}
