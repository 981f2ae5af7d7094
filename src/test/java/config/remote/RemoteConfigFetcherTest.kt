/*
 * Checks RemoteConfigFetcher.getCfgString against a ConfigServer that is started before each test
 * and stopped after it. A new Koin context supplies a UserRepository as the UserSource. setUp
 * stops any running context first, since startKoin fails while one is active.
 */
package config.remote

import app.game.repo.UserRepository
import app.game.repo.UserSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.config.ConfigServer

@RunWith(RobolectricTestRunner::class)
class RemoteConfigFetcherTest {
    private lateinit var server: ConfigServer

    @Before
    fun setUp() {
        server = ConfigServer.start()
        stopKoin(); startKoin { modules(module { single<UserSource> { UserRepository() } }) }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun readsABizTypesValueFromTheConfigServer() {
        val context = RuntimeEnvironment.getApplication()
        val fetcher = RemoteConfigFetcher().apply { baseUrl = server.url() }
        val config = fetcher.getCfgString(context, "android-tv-game-config", "u1", defaultValue = "none")
        // The returned text doubles as the failure message, and !! fails the test on a null reply.
        assertTrue(config, config!!.contains("\"dpad_control\":1"))
        // A reply without the biz type gives null, not the default.
        assertNull(fetcher.getCfgString(context, "android-tv-unknown", "u1", defaultValue = "none"))
        // No server: the default.
        fetcher.baseUrl = "http://127.0.0.1:1"
        // Port 1 on localhost is used as an address with no server, and the 500 ms timeouts keep
        // the failing call short.
        assertEquals("none", fetcher.getCfgString(context, "android-tv-game-config", "u1", defaultValue = "none",
            connTimeout = 500, readTimeout = 500))
    }
}
