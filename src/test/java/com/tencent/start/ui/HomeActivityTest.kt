package com.tencent.start.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import config.remote.RemoteConfigFetcher
import f.a.a.r.card.GameCardView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.config.ConfigServer

/** The home, opened by its command, shows the rows of the repo page the configuration server gives (its
 *  grid holds the stand-in's third game), and a card's OK opens that game's detail. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    @Test
    fun homeShowsTheConfiguredRowsAndACardOpensTheDetail() {
        val app = RuntimeEnvironment.getApplication()
        val server = ConfigServer.start()
        try {
            GlobalContext.get().koin.rootScope.get<RemoteConfigFetcher>().baseUrl = server.url()
            val intent = Intent("start.cloud.game", Uri.parse("starttv://com.tencent.start")).setPackage(app.packageName)
            val activity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
            val cards = ArrayList<GameCardView>()
            fun collect(v: View) {
                if (v is GameCardView) cards.add(v)
                if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
            }
            val deadline = System.currentTimeMillis() + 5000
            while (cards.size < 3 && System.currentTimeMillis() < deadline) {
                Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle()
                cards.clear(); collect(activity.window.decorView)
            }
            assertEquals(3, cards.size)
            cards[2].performClick()
            val next = shadowOf(app).nextStartedActivity
            assertEquals(GameDetailActivity::class.java.name, next.component!!.className)
            assertEquals("1003", next.getStringExtra("game_id"))
        } finally {
            server.stop()
        }
    }
}
