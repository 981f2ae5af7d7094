/*
 * Runs PluginDownloader against ConfigServer, a local server started with each test instance and
 * stopped in tearDown. PluginDownloader is built with no arguments, so Koin supplies the user
 * source, a RemoteConfigFetcher pointed at that server, the reporter, storage and auth store.
 * checkPlugin reads the plugin offered for the app-launch scene. downloadPlugin then fetches it
 * through a temporary path to a target path, checks it against the md5 and reports through
 * DownloadListener.
 */
package app.plugin

import java.util.concurrent.atomic.AtomicBoolean
import app.start.bridge.idleUntil
import app.account.AuthStore
import app.account.AuthStoreImpl
import app.game.repo.UserRepository
import app.game.repo.UserSource
import app.report2.StartReporter
import app.storage.StorageManager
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
import standin.config.ConfigServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PluginDownloaderTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = ConfigServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun checksThePluginOfferedThenDownloadsAndVerifiesIt() {
        stopKoin(); startKoin { modules(module {
            single<UserSource> { UserRepository() }
            single { RemoteConfigFetcher().apply { baseUrl = server.url() } }
            single { StartReporter(app, "key", "tv", false) }
            single { StorageManager(app, true) }
            single<AuthStore> { AuthStoreImpl(get()) }
        }) }
        val downloader = PluginDownloader()
        // The scene is passed as the LaunchScene ordinal, not as the enum value.
        val plugin = downloader.checkPlugin(LaunchScene.AppLaunch.ordinal, app)
        assertTrue(plugin.valid && plugin.hitFilter)
        assertEquals("2.0.1", plugin.latestVersionText)

        val done = AtomicBoolean()
        // result holds 1 on success or the code passed to onError, so a single assertion checks
        // either outcome.
        var result = 0
        val path = PluginStorage.getPluginDir(app) + "/plugin.zip"
        downloader.downloadPlugin(plugin.urlText, plugin.md5Text, path + "_temp", path,
            object : DownloadListener {
                override fun onError(code: Int) { result = code; done.set(true) }
                override fun onProgress(progress: Int) {}
                override fun onSuccess() { result = 1; done.set(true) }
            })
        assertTrue(idleUntil(10_000) { done.get() })
        assertEquals(1, result)
        assertEquals("stand-in plugin package 2.0.1", File(path).readText())
        // A file that doesn't match the md5 is refused and removed.
        val wrong = AtomicBoolean()
        // Different temp and target names keep this run away from the package the first download
        // left at path.
        downloader.downloadPlugin(plugin.urlText, "0".repeat(32), "$path.t", "$path.bad", object : DownloadListener {
            override fun onError(code: Int) { result = code; wrong.set(true) }
            override fun onProgress(progress: Int) {}
            override fun onSuccess() { wrong.set(true) }
        })
        assertTrue(idleUntil(10_000) { wrong.get() })
        assertEquals(-14, result)
        assertTrue(!File("$path.t").exists() && !File("$path.bad").exists())
    }
}
