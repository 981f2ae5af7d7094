/*
 * Opens StartNativeDialogActivity the way the app's router does: StartRoute resolves "/login" from
 * a plain host activity, and the intent it starts is handed to Robolectric to build the screen.
 * Both tests read the newest dialog through ShadowDialog and wait with waitFor. waitFor allows 50
 * rounds of 100 ms of looper time plus 100 ms of real sleep, then gives up silently, so each test
 * repeats its condition as an assertion.
 */
package com.tencent.start.ui.transparent

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.ImageView
import app.event.EventChildProtectAuth
import app.route3.StartRoute
import com.tencent.start.R
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The /login route (popups', web pages' and the promote page's way in) opens the translucent sign-in screen and its QR sign-in dialog. */
@RunWith(RobolectricTestRunner::class)
class StartNativeDialogActivityTest {
    private fun openSignIn() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        StartRoute.navigatePath(host, "/login", null)
        // The route must have started an activity, since its intent goes straight to
        // buildActivity.
        Robolectric.buildActivity(StartNativeDialogActivity::class.java, shadowOf(host).nextStartedActivity).setup()
    }

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 50) {
            if (done()) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
    }

    @Test
    fun theLoginRouteShowsTheSignInQrCode() {
        openSignIn()
        val qr = ShadowDialog.getLatestDialog().findViewById<ImageView>(R.id.login_qr_code)!!
        waitFor { qr.drawable is BitmapDrawable }
        assertTrue(qr.drawable is BitmapDrawable)
    }

    /** A child-protection instruction to authorise (as the launch posts it) replaces the sign-in dialog with the authorisation dialog and its QR code. */
    @Test
    fun childProtectAuthorisationReplacesTheSignInDialog() {
        openSignIn()
        val signIn = ShadowDialog.getLatestDialog()
        EventBus.getDefault().post(EventChildProtectAuth("launch", 0, "https://guardian.stand-in/authorise"))
        waitFor { !signIn.isShowing }
        assertFalse(signIn.isShowing)
        val qr = ShadowDialog.getLatestDialog().findViewById<ImageView>(R.id.iv_child_protect_qrCode)!!
        // The authorisation dialog's code is checked on the view's background, not on its drawable
        // as with the sign-in dialog.
        assertTrue(qr.background is BitmapDrawable)
    }
}
