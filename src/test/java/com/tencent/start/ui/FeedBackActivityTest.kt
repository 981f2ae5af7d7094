/*
 * Builds the feedback screen under Robolectric, waits for its QR code to arrive as the image
 * view's background, and checks that the bitmap was drawn at the view's laid-out width.
 */
package com.tencent.start.ui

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
import java.time.Duration

/** Feedback shows the engine stand-in's feedback URL as a QR code drawn at the laid-out size of its view. */
@RunWith(RobolectricTestRunner::class)
class FeedBackActivityTest {
    @Test
    fun showsTheFeedbackUrlAsAQrCode() {
        val qr = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get().findViewById<ImageView>(R.id.iv_qrCode)!!
        // Polls at most 50 times. Each pass advances the paused main looper 100 ms and sleeps 100
        // ms of real time, so other threads also get time, for about five seconds in all.
        for (i in 0 until 50) {
            if (qr.background is BitmapDrawable) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
        val code = (qr.background as BitmapDrawable).bitmap
        // A width of zero would mean the code was drawn before layout gave the view a size.
        assertTrue(code.width == qr.width && code.width > 0)
    }
}
