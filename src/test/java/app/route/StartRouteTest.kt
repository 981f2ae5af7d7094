package app.route

import app.start.bridge.idleUntil
import android.content.Intent
import android.widget.TextView
import app.route2.PromoteHelper
import app.upgrade.check.UpgradeChecker
import com.tencent.start.R
import com.tencent.start.ui.SimpleUserActivity
import com.tencent.start.ui.UpgradeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.config.ConfigServer

/** A path with no route (the welfare centre's) runs the upgrade check, and the screen it was called from opens
 *  the upgrade page with the newer version the stand-in server offers. */
@RunWith(RobolectricTestRunner::class)
class StartRouteTest {
    @Test
    fun anUnroutedPathOpensTheUpgradePageWithTheNewerVersion() {
        val app = RuntimeEnvironment.getApplication()
        val server = ConfigServer.start()
        try {
            GlobalContext.get().koin.rootScope.get<UpgradeChecker>().host = server.url()
            val screen = Robolectric.buildActivity(SimpleUserActivity::class.java).setup().get()
            PromoteHelper.openWelfareCenter(screen, PromoteHelper.SOURCE_0, "")
            var next: Intent? = null
            idleUntil(10_000) {
                next = shadowOf(screen).nextStartedActivityForResult?.intent ?: next
                next?.action == "start.cloud.game.upgrade"
            }
            val upgrade = next!!
            assertEquals("1.1.0", upgrade.getStringExtra("latest_version"))
            val page = Robolectric.buildActivity(UpgradeActivity::class.java, upgrade).setup().get()
            assertEquals(app.getString(R.string.upgrade_version, upgrade.getStringExtra("current_version"), "1.1.0"),
                page.findViewById<TextView>(R.id.upgrade_version)!!.text.toString())
        } finally {
            server.stop()
        }
    }
}
