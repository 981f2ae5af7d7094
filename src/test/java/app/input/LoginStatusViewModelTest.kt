/*
 * Binds the corner guide layout to LoginStatusViewModel and checks that the OK word's visibility
 * follows InputComponent's gamepad state. The whole component chain (LoginComponent,
 * GameRepository, InputComponent) is built over a fresh Koin context and an in-memory Room
 * database, and the SDK wrapper is never initialised here. Binding changes reach the views only
 * after executePendingBindings, so each state change is followed by it before a view is read.
 */
package app.input

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.room.Room
import app.account.AuthStoreImpl
import app.config.UrlConfig
import app.game.repo.GameRepository
import app.game.repo.UserRepository
import app.report2.StartReporter
import app.start.bridge.StartSdkWrapper
import app.storage.StorageManager
import com.tencent.start.R
import com.tencent.start.component.DummyComponent
import com.tencent.start.databinding.LayoutCornerGuideBindingImpl
import com.tencent.start.db.StartTVDatabase
import config.remote.RemoteConfigFetcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The corner key guide follows LoginStatusViewModel: a key's word shows only while a gamepad is connected. */
@RunWith(RobolectricTestRunner::class)
class LoginStatusViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(app, StartTVDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun tearDown() {
        db.close()
        stopKoin()
    }

    @Test
    fun cornerGuideShowsTheOkWordWhenAGamepadComes() {
        val storage = StorageManager(app, true)
        stopKoin(); startKoin { modules(module { single { storage }; single<SdkBridge> { DummyComponent() } }) }
        val api = StartSdkWrapper()
        val store = AuthStoreImpl(storage)
        val report = StartReporter(app, "key", "tv", false)
        val login = LoginComponent(app, api, storage, store, UserRepository(), report, UrlConfig())
        val repo = GameRepository(app, db.gameInfoDao, store, login, api, storage, RemoteConfigFetcher(), report)
        val input = InputComponent(app, api, repo, storage, report, UrlConfig())
        val guide = LoginStatusViewModel(app, report, input)

        val root = LayoutInflater.from(app).inflate(R.layout.layout_corner_guide, null) as ViewGroup
        val binding = LayoutCornerGuideBindingImpl(null, root)
        binding.setGuideComponent(guide)
        // Asking for the OK state still leaves the word hidden, as the next assertion shows,
        // because no gamepad is connected yet.
        guide.showOkState(true)
        binding.executePendingBindings()
        // The OK word is found by position as the layout's second child, so this test depends on
        // the child order in layout_corner_guide.
        val okWord = root.getChildAt(1) as TextView
        assertEquals(View.GONE, okWord.visibility)

        // After gamepadAvailable is set, every registered state refresher is called with true so
        // the guide recomputes its state from the new value.
        input.gamepadAvailable.set(true)
        input.stateRefreshers.forEach { it.refreshState(true) }
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, okWord.visibility)
        assertEquals(app.getString(R.string.ok), okWord.text.toString())
    }
}
