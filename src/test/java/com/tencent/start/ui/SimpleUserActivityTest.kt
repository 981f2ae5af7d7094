package com.tencent.start.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.tencent.start.R
import app.account.AuthStore
import app.account.UserProfile
import app.common.util.ExtraStore
import app.event.EventSDKAuth
import app.login.LoginType
import com.tencent.start.data.User
import com.tencent.start.login.EmptyToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The user centre opens from its command, settles (its user observer stores the user without publishing it again), opens feedback, signs in, and signs out to the signed-out page. */
@RunWith(RobolectricTestRunner::class)
class SimpleUserActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun click(activity: SimpleUserActivity, text: Int) {
        val found = ArrayList<View>()
        activity.window.decorView.findViewsWithText(found, app.getString(text), View.FIND_VIEWS_WITH_TEXT)
        found.single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun opensFromItsCommandAndOpensFeedback() {
        val intent = Intent("start.cloud.game.center", Uri.parse("startcenter://com.tencent.start")).setPackage(app.packageName)
        assertEquals(SimpleUserActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        val activity = Robolectric.buildActivity(SimpleUserActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        click(activity, R.string.simple_user_feedback)
        assertEquals(FeedBackActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun signInThroughItsButtonStoresTheUser() {
        val store = GlobalContext.get().koin.get<AuthStore>()
        val activity = Robolectric.buildActivity(SimpleUserActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // A game whose login type has bit 2 set is not QQ-only: the dialog keeps its WeChat-or-QQ title.
        ExtraStore.put("user_login_type_context", 2)
        click(activity, R.string.simple_user_login)
        assertEquals(app.getString(R.string.login_with_wx_and_qq), activity.mainViewModel.loginComponent().userName.get())
        // The sign-in dialog's QR code: the engine stand-in confirms it after a few polls, as a phone would.
        val signedIn = { (store.loadUser("1")?.platform ?: LoginType.NONE) != LoginType.NONE }
        val deadline = System.currentTimeMillis() + 60_000
        while (!signedIn() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(signedIn())
    }

    @Test
    fun signOutLeavesNoSignedInUserStored() {
        val store = GlobalContext.get().koin.get<AuthStore>()
        val user = User(LoginType.START_CODE_SCAN, EmptyToken(""), "u1", "t1", 1, 0, "app", "open", "1")
        val activity = Robolectric.buildActivity(SimpleUserActivity::class.java).setup().get()
        // A finished sign-in, as the SDK's login listeners publish it, with the profile the sign-in fetches.
        store.saveUser(user)
        activity.mainViewModel.loginComponent().sendAuthEvent(EventSDKAuth(true, user = user))
        store.updateInfo(UserProfile("Player u1", ""))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Player u1", activity.mainViewModel.nickName().get())
        click(activity, R.string.simple_user_logout)
        assertEquals(LoginType.NONE, store.loadUser("1")?.platform ?: LoginType.NONE)
        // The page shows the signed-out state, not the last user's nickname.
        assertEquals(app.getString(R.string.start_cloud_game_user_no_login), activity.mainViewModel.nickName().get())
    }
}
