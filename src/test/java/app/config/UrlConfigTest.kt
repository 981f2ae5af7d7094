/*
 * Checks how UrlConfig swaps hosts. updateUrls takes a map from a current host value, or from the
 * beacon key, to its replacement, and resolveStartUrl rewrites urls whose host was exchanged.
 */
package app.config

import app.report2.StartReporter
import app.storage.StorageManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UrlConfigTest {
    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        // stopKoin first clears any context left by another test, since Koin's startKoin fails
        // when one is already running; this run registers the StorageManager and StartReporter
        // singles.
        stopKoin(); startKoin {
            modules(module {
                single { StorageManager(context, true) }
                single { StartReporter(context, "key", "ktcp", false) }
            })
        }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun exchangedHostsReplaceTheCurrentOnesOnce() {
        val urls = UrlConfig()
        val oldApi = urls.apiHost
        // The keys are the old api host itself and KEY_BEACON_UPLOAD_HOST, and each maps to its
        // new value.
        val exchange = hashMapOf(
            oldApi to "https://api.exchanged.example",
            UrlConfig.KEY_BEACON_UPLOAD_HOST to "https://beacon.exchanged.example"
        )
        urls.updateUrls(exchange)
        // The auth check url is the new api host followed by /tv/auth/check.
        assertEquals("https://api.exchanged.example/tv/auth/check", urls.buildAuthCheckUrl())
        assertEquals("https://beacon.exchanged.example", urls.beaconUploadHost)
        // a second call looks up the already exchanged host, so nothing changes again
        urls.updateUrls(hashMapOf("https://api.exchanged.example" to "https://api.again.example"))
        assertEquals("https://api.again.example", urls.apiHost)
        // Applying the first map again leaves the host alone, because its key is the old host,
        // which is no longer current.
        urls.updateUrls(exchange)
        assertEquals("https://api.again.example", urls.apiHost)
        // resolveStartUrl swaps the host of a url found in the last map, keeping its path
        assertEquals("https://api.exchanged.example/a/b?c=1", urls.resolveStartUrl("$oldApi/a/b?c=1"))
        // A url whose host is in no exchange map comes back unchanged.
        assertEquals("https://other.example/a", urls.resolveStartUrl("https://other.example/a"))
    }
}
