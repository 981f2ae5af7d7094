package com.tencent.start.ui.transparent

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.ImageView
import app.route3.StartRoute
import com.tencent.start.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The /login route (popups', web pages' and the promote page's way in) opens the translucent sign-in screen, whose dialog shows the engine stand-in's login QR code. */
@RunWith(RobolectricTestRunner::class)
class StartNativeDialogActivityTest {
    @Test
    fun theLoginRouteShowsTheSignInQrCode() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        StartRoute.navigatePath(host, "/login", null)
        Robolectric.buildActivity(StartNativeDialogActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val qr = ShadowDialog.getLatestDialog().findViewById<ImageView>(R.id.login_qr_code)!!
        for (i in 0 until 50) {
            if (qr.drawable is BitmapDrawable) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
        assertTrue(qr.drawable is BitmapDrawable)
    }
}
