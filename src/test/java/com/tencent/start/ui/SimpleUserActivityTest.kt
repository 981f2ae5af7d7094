package com.tencent.start.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.tencent.start.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The user centre opens from its command, settles (its user observer stores the user without publishing it again) and opens feedback. */
@RunWith(RobolectricTestRunner::class)
class SimpleUserActivityTest {
    @Test
    fun opensFromItsCommandAndOpensFeedback() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent("start.cloud.game.center", Uri.parse("startcenter://com.tencent.start")).setPackage(app.packageName)
        assertEquals(SimpleUserActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        val activity = Robolectric.buildActivity(SimpleUserActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val found = ArrayList<View>()
        activity.window.decorView.findViewsWithText(found, app.getString(R.string.simple_user_feedback), View.FIND_VIEWS_WITH_TEXT)
        found.single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(FeedBackActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
