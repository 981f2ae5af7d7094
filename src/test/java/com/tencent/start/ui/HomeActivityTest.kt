/*
 * Points the remote config fetcher at a local ConfigServer and opens the home from its command. It
 * then polls the view tree until three GameCardViews exist and checks their titles in order. Next
 * it checks the title row's texts, updates the AuthStore profile and waits for the new nickname to
 * appear. Finally BACK, two DPAD_RIGHT presses and DPAD_CENTER open GameDetailActivity for the
 * third card. The server is stopped in the finally block even when an assertion fails.
 */
package com.tencent.start.ui

import app.start.bridge.idleUntil
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.account.AuthStore
import app.account.UserProfile
import com.tencent.start.R
import config.remote.RemoteConfigFetcher
import f.a.a.r.card.GameCardView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.config.ConfigServer

/** The home, opened by its command, shows the rows of the repo page the configuration server gives (its
 *  grid holds the stand-in's three games, each card with its game's name); its title row's user entry shows
 *  the signed-in user's nickname (not the key "name"); BACK brings the focus to the first card, and OK on a
 *  card opens that game's detail. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    @Test
    fun homeShowsTheConfiguredRowsAndACardOpensTheDetail() {
        val app = RuntimeEnvironment.getApplication()
        val server = ConfigServer.start()
        try {
            // Set before the activity is built, so the home's config requests go to this server.
            GlobalContext.get().koin.rootScope.get<RemoteConfigFetcher>().baseUrl = server.url()
            val intent = Intent("start.cloud.game", Uri.parse("starttv://com.tencent.start")).setPackage(app.packageName)
            // windowFocusChanged(true) gives the window focus, which the later focus checks and
            // key-driven focus moves depend on.
            val activity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().windowFocusChanged(true).get()
            val cards = ArrayList<GameCardView>()
            fun collect(v: View) {
                if (v is GameCardView) cards.add(v)
                if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
            }
            val deadline = System.currentTimeMillis() + 5000
            // The card list is rebuilt from scratch on each pass, so a card that was removed after
            // an earlier pass is not kept. After five seconds the loop gives up and leaves the
            // failure to the assertion.
            while (cards.size < 3 && System.currentTimeMillis() < deadline) {
                Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle()
                cards.clear(); collect(activity.window.decorView)
            }
            assertEquals(listOf("Stand-in Racer", "Stand-in Puzzle", "Stand-in Arena"),
                cards.map { it.findViewById<TextView>(R.id.operation_card_title)!!.text.toString() })
            val texts = ArrayList<String>()
            fun collectTexts(v: View) {
                if (v is TextView) texts.add(v.text.toString())
                if (v is ViewGroup) for (i in 0 until v.childCount) collectTexts(v.getChildAt(i))
            }
            collectTexts(activity.window.decorView)
            assertFalse(texts.toString(), "name" in texts)
            // The title row's fixed entries are compared exactly as the layout shows them.
            assertTrue(texts.toString(), texts.containsAll(listOf("会员中心", "福利中心", "反馈")))
            // The profile that signing in keeps (LoginComponent.sdkGetUserInfo).
            GlobalContext.get().koin.rootScope.get<AuthStore>().updateInfo(UserProfile("Stand-in Player", ""))
            // The texts are collected again on every pass, so the check sees the views only after
            // the profile change has reached them; the wait is limited to five seconds.
            idleUntil(5000) { texts.clear(); collectTexts(activity.window.decorView); "Stand-in Player" in texts }
            assertTrue(texts.toString(), "Stand-in Player" in texts)
            // The asserts show that BACK on the home moves the focus to the first card instead of
            // finishing the activity.
            activity.onBackPressed()
            assertFalse(activity.isFinishing)
            assertTrue(cards[0].isFocused)
            // From the first card, two rights reach the third card and CENTER opens its detail;
            // the assertions below expect that card's id to be "1003".
            for (key in listOf(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER)) {
                // Through the window's input stages, which move the focus, as a remote's key comes.
                activity.window.decorView.viewRootImpl.dispatchKeyFromIme(KeyEvent(KeyEvent.ACTION_DOWN, key))
                activity.window.decorView.viewRootImpl.dispatchKeyFromIme(KeyEvent(KeyEvent.ACTION_UP, key))
                // Each key is sent as both a DOWN and an UP event, and the idle then runs whatever
                // the key handling posted.
                shadowOf(Looper.getMainLooper()).idle()
            }
            // nextStartedActivity removes the intent from Robolectric's queue, so it is read only
            // once and kept in next.
            val next = shadowOf(app).nextStartedActivity
            assertEquals(GameDetailActivity::class.java.name, next.component!!.className)
            assertEquals("1003", next.getStringExtra("game_id"))
        } finally {
            // Stops the config server even when an assertion throws, so it does not outlive the
            // test.
            server.stop()
        }
    }
}
