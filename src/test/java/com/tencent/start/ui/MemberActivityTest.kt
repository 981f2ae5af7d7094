/*
 * Sends the member deep link with a scene and an event code, checks that the manifest resolves it
 * to MemberActivity, and builds the activity. It then checks that the activity started
 * PromoteActivity with a target URL carrying both query values, and that it finished itself.
 */
package com.tencent.start.ui

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The member command opens the VIP web page with the caller's scene and closes. */
@RunWith(RobolectricTestRunner::class)
class MemberActivityTest {
    @Test
    fun memberCommandOpensTheVipPage() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent("start.cloud.game.member", Uri.parse("startmember://com.tencent.start?from_scene=launch_activity&eventCode=1"))
            .setPackage(app.packageName)
        // Checks the intent filter's routing, because the test then builds the activity class
        // directly.
        assertEquals(MemberActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        val page = Robolectric.buildActivity(MemberActivity::class.java, intent).setup().get()
        // The forward to PromoteActivity already happened during setup(), so it is waiting in the
        // queue.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(PromoteActivity::class.java.name, next.component!!.className)
        // The target URL is parsed so that each query parameter can be checked on its own,
        // whatever order they come in.
        val url = Uri.parse(next.getStringExtra("key_target_url"))
        assertEquals("launch_activity", url.getQueryParameter("from_scene"))
        assertEquals("1", url.getQueryParameter("eventCode"))
        assertTrue(page.isFinishing)
    }
}
