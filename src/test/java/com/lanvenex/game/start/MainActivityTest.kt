/*
 * Starts MainActivity from the app's leanback launcher intent with game extras. It then checks the
 * next started activity: its action, a startlaunch URI carrying those extras, and that the URI
 * resolves to LaunchActivity. It also checks that MainActivity finishes after handing off.
 */
package com.lanvenex.game.start

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun launcherHandsItsExtrasToTheLaunchScreen() {
        val app = RuntimeEnvironment.getApplication()
        // The !! fails the test when the package declares no leanback launcher entry.
        val intent = app.packageManager.getLeanbackLaunchIntentForPackage(app.packageName)!!
            .putExtra("game_id", "1001").putExtra("gameZoneId", "2")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val next = shadowOf(app).nextStartedActivity
        assertEquals("start.cloud.game.launch", next.action)
        // Extras that were given fill their query parameters. Every other known parameter is still
        // present, with an empty value.
        assertEquals("startlaunch://com.tencent.start?game_id=1001&gameZoneId=2&open_id=&access_token=" +
            "&platform_param=&game_type=&app_id=&login_status=", next.dataString)
        // Resolving the intent with the package manager checks that a declared activity handles
        // this action and data, not just that the intent was built.
        assertEquals("com.tencent.start.ui.LaunchActivity", app.packageManager.resolveActivity(next, 0)!!.activityInfo.name)
        assertTrue(activity.isFinishing)
    }
}
