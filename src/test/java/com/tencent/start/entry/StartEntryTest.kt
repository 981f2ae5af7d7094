package com.tencent.start.entry

import app.config.UrlConfig
import app.report2.StartReporter
import app.storage.StorageManager
import com.lanvenex.game.start.GameStartPerformer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The host-facing API as a host app calls it. */
@RunWith(RobolectricTestRunner::class)
class StartEntryTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun initConfigHostMapReachesUrlConfig() {
        val koin = startKoin {
            modules(module {
                single { StorageManager(app, true) }
                single { StartReporter(app, "key", "ktcp", false) }
                single { UrlConfig() }
            })
        }.koin
        val urls = koin.get<UrlConfig>()
        // the host gives hosts without a scheme; both sides get https://
        val configList = JSONObject().put(urls.apiHost.removePrefix("https://"), "api.host.example")
        val hostMap = JSONObject().put("configList", configList.toString()).toString()
        GameStartPerformer().initGameSdk(app, hostMap)
        assertEquals("https://api.host.example/tv/auth/check", urls.buildAuthCheckUrl())
        assertEquals(app.packageName, StartEntry.getHostPkg())
    }
}
