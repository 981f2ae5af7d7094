/*
 * Checks that a host map passed to initGameSdk rewrites UrlConfig's API host and records the host
 * package.
 */
package com.tencent.start.entry

import app.config.UrlConfig
import com.lanvenex.game.start.GameStartPerformer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The host-facing API as a host app calls it, over the graph the Application started. */
@RunWith(RobolectricTestRunner::class)
class StartEntryTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun initConfigHostMapReachesUrlConfig() {
        val urls = GlobalContext.get().koin.get<UrlConfig>()
        // the host gives hosts without a scheme; both sides get https://
        val configList = JSONObject().put(urls.apiHost.removePrefix("https://"), "api.host.example")
        // configList goes in as a JSON string nested inside the outer object, not as a nested
        // object.
        val hostMap = JSONObject().put("configList", configList.toString()).toString()
        GameStartPerformer().initGameSdk(app, hostMap)
        assertEquals("https://api.host.example/tv/auth/check", urls.buildAuthCheckUrl())
        assertEquals(app.packageName, StartEntry.getHostPkg())
    }
}
