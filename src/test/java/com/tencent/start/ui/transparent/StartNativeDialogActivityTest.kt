package com.tencent.start.ui.transparent

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.ImageView
import com.tencent.start.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The translucent sign-in screen opens the QR sign-in dialog, which shows the engine stand-in's login QR code. */
@RunWith(RobolectricTestRunner::class)
class StartNativeDialogActivityTest {
    @Test
    fun showsTheSignInQrCode() {
        Robolectric.buildActivity(StartNativeDialogActivity::class.java).setup()
        val qr = ShadowDialog.getLatestDialog().findViewById<ImageView>(R.id.login_qr_code)!!
        for (i in 0 until 50) {
            if (qr.drawable is BitmapDrawable) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
        assertTrue(qr.drawable is BitmapDrawable)
    }
}
