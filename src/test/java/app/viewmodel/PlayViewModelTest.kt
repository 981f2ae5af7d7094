/*
 * Builds a PlayViewModel from a hand-wired graph of real repositories, an in-memory database and a
 * fresh Koin context. It feeds status messages to onGameStatus as the engine would and reads the
 * observable fields that the play screen binds to. The maintenance test also registers the test on
 * the default EventBus, to catch the exit event that the countdown posts. It advances the paused
 * main looper by hand so the countdown runs without real waiting.
 */
package app.viewmodel

import androidx.room.Room
import app.account.AuthStoreImpl
import app.config.UrlConfig
import app.event.EventGameExit
import app.event.ExitReason
import app.game.repo.GameRepository
import app.game.repo.MyGameRepository
import app.game.repo.UserRepository
import app.input.InitComponent
import app.input.InputComponent
import app.input.LiveDataCache
import app.input.LoginComponent
import app.report2.StartReporter
import app.start.bridge.StartSdkWrapper
import app.startdialog.PopupWindowManager
import app.startdialog.StartDialogManager
import app.storage.StorageManager
import app.input.SdkBridge
import com.tencent.start.R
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
import java.util.concurrent.TimeUnit

/** The game's status messages change what the play screen shows (PlayViewModel.onGameStatus). */
@RunWith(RobolectricTestRunner::class)
class PlayViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val api = StartSdkWrapper()
    private val db = Room.inMemoryDatabaseBuilder(app, StartTVDatabase::class.java).allowMainThreadQueries().build()
    /**
     * Filled by onExit only in a test that has registered this instance on the EventBus.
     */
    private val exits = ArrayList<EventGameExit>()

    @Subscribe
    fun onExit(event: EventGameExit) {
        exits.add(event)
    }

    @After
    fun tearDown() {
        // Unregisters the test from the default EventBus, which outlives the test. Without this, a
        // later exit event could reach an instance whose test has already finished.
        EventBus.getDefault().unregister(this)
        db.close()
        stopKoin()
    }

    /**
     * Each call stops any running Koin context and starts a new one before building the graph,
     * because startKoin fails while another context is running.
     */
    private fun playViewModel(): PlayViewModel {
        val storage = StorageManager(app, true)
        stopKoin(); startKoin { modules(module { single { storage }; single<SdkBridge> { DummyComponent() } }) }
        val store = AuthStoreImpl(storage)
        val report = StartReporter(app, "key", "tv", false)
        val users = UserRepository()
        val login = LoginComponent(app, api, storage, store, users, report, UrlConfig())
        val games = GameRepository(app, db.gameInfoDao, store, login, api, storage, RemoteConfigFetcher(), report)
        val cache = LiveDataCache(games, store, users)
        val history = MyGameRepository(storage, cache)
        val popups = PopupWindowManager(api, store)
        return PlayViewModel(InstanceCollection(app, api, storage, report, RemoteConfigFetcher(), store, users, games, history,
            InitComponent(app, api, storage, report, store, login, games, history), login,
            InputComponent(app, api, games, storage, report, UrlConfig()), cache, UrlConfig(),
            StartDialogManager(store, popups, api), popups))
    }

    @Test
    fun statisticsShowTheLatencyInItsColour() {
        val model = playViewModel()
        // Status 35 carries the stream statistics as JSON. Only fps, rtt, bitrate and latency show
        // up in the asserted fields.
        model.onGameStatus(35, "{\"fps\":60,\"rtt\":12,\"latency\":80,\"bitrate\":2500000,\"capture\":1,\"encode\":2," +
            "\"server_cache\":0,\"client_cache0\":0,\"client_cache1\":0,\"decode\":3,\"render\":4}")
        // Worked: fps 60 and rtt 12 go in as they are, and bitrate 2,500,000 is shown as 2.5.
        assertEquals(app.getString(R.string.normal_statistics, 60, 12, 2.5), model.gameStatistics.get())
        // Latency 80 becomes "80ms", and this value is expected to get the red colour.
        assertEquals("80ms", model.latencyData.get())
        assertEquals(R.color.red, model.latencyColor.get())
    }

    @Test
    fun aMaintenanceNoticeStaysAndTheCountdownExitsTheGame() {
        EventBus.getDefault().register(this)
        val model = playViewModel()
        // The times are JSON strings, not numbers. With tips_status 1, the notice is only shown.
        val notice = "{\"tips_status\":1,\"md5\":\"a\",\"server_time\":\"0\",\"offline_time\":\"3000\",\"online_time\":\"9000\"}"
        model.onGameStatus(210, notice)
        assertTrue(model.notifyTipsVisible.get())
        // The notice text is kept so the check after the countdown can show that it did not
        // change.
        val shown = model.notifyTipsText.get()
        // A time-out countdown (level 5) ending after the maintenance notice does not replace it.
        model.showCountdownTips(PlayViewModel.TIPS_LEVEL_5, R.string.game_maintain_tips_countdown, 0, 5000)
        assertEquals(shown, model.notifyTipsText.get())
        // Status 5: the game's maintenance countdown runs to its offline time, then the game exits.
        model.onGameStatus(210, notice.replace("\"tips_status\":1", "\"tips_status\":5"))
        // Moves the paused main-looper clock forward 4 s and runs everything that falls due,
        // including the countdown's delayed steps.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        // single() fails on zero or on several events, so the countdown must post the exit exactly
        // once. The maintenance time it carries is the notice's online_time.
        assertEquals(ExitReason.EXIT_GAME_MAINTAIN, exits.single().reason)
        assertEquals(9000L, exits.single().maintainTime)
    }
}
