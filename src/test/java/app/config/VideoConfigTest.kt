/*
 * Checks that VideoConfig.loadConfig fetches the device's video settings from a local ConfigServer
 * and fills fps, resolution and the type flags. The server is reached by pointing UrlConfig's api
 * host at it, and UrlConfig is shared through Koin.
 */
package app.config

import app.storage.StorageManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBuild
import standin.config.ConfigServer

@RunWith(RobolectricTestRunner::class)
class VideoConfigTest {
    private lateinit var server: ConfigServer
    private val urlConfig by lazy { UrlConfig() }

    @Before
    fun setUp() {
        // The server starts before the host map is built, so its url exists when updateUrls is
        // called.
        server = ConfigServer.start()
        stopKoin(); startKoin { modules(module {
            single { StorageManager(RuntimeEnvironment.getApplication(), true) }
            single { urlConfig }
        }) }
        // The host map that StartEntry.initConfig hands over, pointing the api host at the stand-in.
        urlConfig.updateUrls(hashMapOf(urlConfig.apiHost to server.url()))
        // Clears any loaded flag left by earlier tests so that loadConfig really fetches.
        VideoConfig.setConfigLoaded(false)
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun deviceVideoConfigComesFromTheFastCheck() {
        // Brand and model are set before loading; for this device the expected answer is 30 fps at
        // 720 with both type flags set.
        ShadowBuild.setBrand("Robolectric")
        ShadowBuild.setModel("low-end-box")
        VideoConfig.loadConfig(RuntimeEnvironment.getApplication())
        // loadConfig has already finished its work when it returns, since the flag is checked
        // straight after.
        assertTrue(VideoConfig.isConfigLoaded())
        assertTrue(VideoConfig.isTypeOne)
        assertEquals(30, VideoConfig.fps)
        assertEquals(720, VideoConfig.resolution)
        assertTrue(VideoConfig.useConfigOne)
    }
}
