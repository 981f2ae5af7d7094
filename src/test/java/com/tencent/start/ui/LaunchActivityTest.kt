package com.tencent.start.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.tencent.start.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The launch screen from the launch intent, for a guest on a game a guest may play: the privacy
 * dialog's agree runs the launch on, the engine stand-in refuses the guest's play time (not signed
 * in), the error panel shows the code and its feedback button opens feedback.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {
    private fun settle(until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!until() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun guestLaunchShowsTheErrorPanelWhoseFeedbackOpensFeedback() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent("start.cloud.game.launch", Uri.parse("startlaunch://com.tencent.start?game_id=1002")).setPackage(app.packageName)
        assertEquals(LaunchActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        val activity = Robolectric.buildActivity(LaunchActivity::class.java, intent).setup().get()
        settle { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.private_agreement_user_yes) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.private_agreement_user_yes)!!.performClick()
        val code = { activity.findViewById<TextView>(R.id.text_error_code) }
        settle { code()?.text?.contains("1-6-0") == true }

        assertTrue(code()!!.isShown && code()!!.text.contains("1-6-0"))
        activity.findViewById<View>(R.id.btn_error_feedback)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(FeedBackActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
