/*
 * Robolectric test that runs LaunchViewModel.start over a component graph built by hand on an
 * in-memory Room database. A Koin context supplies the storage, an SdkBridge and a
 * PluginComponent. The repositories, cache, login, init, input and dialog components are passed
 * into an InstanceCollection, which the view model takes. The test listens on the default EventBus
 * for EventSDKShow and watches quitFlag. It then polls the main looper until an event arrives or
 * 20 s pass, and checks the queue, the single show event and the stored play zone.
 */
package com.tencent.start.viewmodel

import app.start.bridge.initOnStandIn
import androidx.room.Room
import app.account.AuthStoreImpl
import app.config.UrlConfig
import app.event.EventSDKShow
import app.game.repo.GameRepository
import app.game.repo.MyGameRepository
import app.game.repo.UserRepository
import app.input.InitComponent
import app.input.InputComponent
import app.input.LiveDataCache
import app.input.LoginComponent
import app.input.SdkBridge
import app.plugin.PluginComponent
import app.report2.StartReporter
import app.start.bridge.StartSdkWrapper
import app.startdialog.PopupWindowManager
import app.startdialog.StartDialogManager
import app.storage.StorageManager
import app.zone.ZoneStore
import com.tencent.start.component.DummyComponent
import com.tencent.start.db.StartTVDatabase
import com.tencent.start.di.InstanceCollection
import config.remote.RemoteConfigFetcher
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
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
import org.robolectric.shadows.ShadowLooper

/** The start step through the engine stand-in: the queue of the launch's zone, the ready game, play and its first frame. */
@RunWith(RobolectricTestRunner::class)
class LaunchViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val api = StartSdkWrapper()
    private val storage = StorageManager(app, true)
    private val db = Room.inMemoryDatabaseBuilder(app, StartTVDatabase::class.java).allowMainThreadQueries().build()
    /**
     * Filled by onShow; the assertion expects exactly one entry.
     */
    private val shown = mutableListOf<EventSDKShow>()

    @Subscribe
    fun onShow(event: EventSDKShow) {
        shown.add(event)
    }

    @After
    fun tearDown() {
        // The default bus outlives the test, so this instance is unregistered before anything else
        // is torn down.
        EventBus.getDefault().unregister(this)
        api.unInit()
        db.close()
        stopKoin()
    }

    @Test
    fun queuedGameReachesItsFirstFrame() {
        // Any earlier Koin context is stopped first, because startKoin fails while one is running.
        stopKoin(); startKoin { modules(module { single { storage }; single<SdkBridge> { DummyComponent() }; single { PluginComponent(app) } }) }
        // A failed init stops the test before any component is built over the wrapper.
        assertTrue(api.initOnStandIn(app))
        val store = AuthStoreImpl(storage)
        val report = StartReporter(app, "key", "tv", false)
        val users = UserRepository()
        val url = UrlConfig()
        val login = LoginComponent(app, api, storage, store, users, report, url)
        val games = GameRepository(app, db.gameInfoDao, store, login, api, storage, RemoteConfigFetcher(), report)
        val cache = LiveDataCache(games, store, users)
        val history = MyGameRepository(storage, cache)
        val popups = PopupWindowManager(api, store)
        val instances = InstanceCollection(app, api, storage, report, RemoteConfigFetcher(), store, users, games, history,
            InitComponent(app, api, storage, report, store, login, games, history), login,
            InputComponent(app, api, games, storage, report, url), cache, url, StartDialogManager(store, popups, api), popups)
        // Registered before start() so that no show event posted during the launch is missed.
        EventBus.getDefault().register(this)

        val model = LaunchViewModel(instances)
        // The zone the launch was given (the zone picker's choice): west has one player waiting, east none.
        model.initLaunch("1001", "", "west", null, null, null, null, null, "")
        // queued latches true the first time quitFlag reads true. A later false does not clear it,
        // so a queue that has already ended still counts.
        var queued = false
        model.quitFlag.addOnPropertyChangedCallback(object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                if (model.quitFlag.get()) queued = true
            }
        })
        model.start()
        val deadline = System.currentTimeMillis() + 20_000
        // Work posted to the main thread runs only when the looper is idled. The loop idles it
        // every 50 ms until a show arrives or 20,000 ms pass.
        while (shown.isEmpty() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }

        assertTrue(queued)
        // Exactly one show is expected, carrying the model's toString() and true.
        assertEquals(listOf(EventSDKShow(model.toString(), true)), shown)
        // The zone the game plays in is kept for the zone picker's last-played row.
        assertEquals("west", ZoneStore.getPlayZoneId(storage, "1001"))
    }
}
