package com.tencent.start.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.start.bridge.StartSdkWrapper
import app.start.bridge.initOnStandIn
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The detail page, opened by its command with a game id, shows that game's info through its model. */
@RunWith(RobolectricTestRunner::class)
class GameDetailActivityTest {
    @Test
    fun detailPageShowsTheGame() {
        val app = RuntimeEnvironment.getApplication()
        GlobalContext.get().koin.rootScope.get<StartSdkWrapper>().initOnStandIn(app)
        val intent = Intent("start.cloud.game.detail", Uri.parse("startdetail://com.tencent.start?game_id=1001")).setPackage(app.packageName)
        val activity = Robolectric.buildActivity(GameDetailActivity::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 5000
        while (!activity.viewModel.gameInfoLoaded.get() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle()
        }
        shadowOf(Looper.getMainLooper()).idle()
        val texts = ArrayList<String>()
        fun collect(v: View) {
            if (v is TextView && v.isShown) texts.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(activity.window.decorView)
        assertTrue(texts.toString(), texts.contains("Stand-in Racer"))
    }
}
