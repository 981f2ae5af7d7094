/*
 * Exercises route handling from a SimpleUserActivity. The first test points the Koin-held
 * UpgradeChecker at a local ConfigServer, opens the welfare centre and polls the activity's
 * started-for-result intents until one carries the upgrade action. It then builds UpgradeActivity
 * from that intent and reads its version text. The second test navigates /vip_center through
 * StartRoute and resolves the started intent to the member activity.
 */
package app.route

import app.start.bridge.idleUntil
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.route2.PromoteHelper
import app.route3.RouteConstants
import app.upgrade.check.UpgradeChecker
import com.tencent.start.R
import com.tencent.start.ui.MemberActivity
import com.tencent.start.ui.SimpleUserActivity
import com.tencent.start.ui.UpgradeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.config.ConfigServer

/** A path with no route (the welfare centre's) runs the upgrade check, and the screen it was called from opens
 *  the upgrade page with the newer version the stand-in server offers; the VIP centre's path opens the member page. */
@RunWith(RobolectricTestRunner::class)
class StartRouteTest {
    @Test
    fun anUnroutedPathOpensTheUpgradePageWithTheNewerVersion() {
        val app = RuntimeEnvironment.getApplication()
        val server = ConfigServer.start()
        try {
            // The checker comes from the Koin context already running in the application, so its
            // host is switched to the local server before the route runs.
            GlobalContext.get().koin.rootScope.get<UpgradeChecker>().host = server.url()
            val screen = Robolectric.buildActivity(SimpleUserActivity::class.java).setup().get()
            PromoteHelper.openWelfareCenter(screen, PromoteHelper.SOURCE_0, "")
            var next: Intent? = null
            idleUntil(10_000) {
                // nextStartedActivityForResult removes one intent per call, so the last non-null
                // intent is kept until one has the upgrade action or 10 s pass.
                next = shadowOf(screen).nextStartedActivityForResult?.intent ?: next
                next?.action == "start.cloud.game.upgrade"
            }
            val upgrade = next!!
            assertEquals("1.1.0", upgrade.getStringExtra("latest_version"))
            val page = Robolectric.buildActivity(UpgradeActivity::class.java, upgrade).setup().get()
            // The expected text is formatted from the same string resource with the current
            // version the intent carries, so it does not depend on the build's version.
            assertEquals(app.getString(R.string.upgrade_version, upgrade.getStringExtra("current_version"), "1.1.0"),
                page.findViewById<TextView>(R.id.upgrade_version)!!.text.toString())
        } finally {
            server.stop()
        }
    }

    /** The home's 会员中心 path opens the member page with the scene and event code it is given, not the upgrade check. */
    @Test
    fun theVipCentrePathOpensTheMemberPage() {
        val screen = Robolectric.buildActivity(SimpleUserActivity::class.java).setup().get()
        val result = app.route3.StartRoute.navigatePath(screen, "/vip_center", mapOf("from_scene" to "main_page", "eventCode" to "0"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(RouteConstants.RESULT_SUCCESS, result.code)
        val member = shadowOf(screen).nextStartedActivity
        // The started intent is matched to an activity through the package manager instead of
        // being read from its component.
        assertEquals(MemberActivity::class.java.name, screen.packageManager.resolveActivity(member, 0)!!.activityInfo.name)
        assertEquals(listOf("main_page", "0"), listOf("from_scene", "eventCode").map { member.data!!.getQueryParameter(it) })
        // No second activity was started, which shows the upgrade check did not also run.
        assertNull(shadowOf(screen).nextStartedActivity)
    }
}
