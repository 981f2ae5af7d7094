/*
 * Feeds UpgradeActivity the download URL and md5 that an UpgradeChecker reports when pointed at a
 * local ConfigServer, then presses upgrade and waits up to ten seconds for the failure text. The
 * listener only copies the URL and md5, so if the check ends in onError both stay empty and the
 * page opens with nothing to fetch. The server is stopped in finally, so a failed assertion still
 * shuts it down.
 */
package com.tencent.start.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import app.download.Md5Util
import app.upgrade.check.UpgradeChecker
import com.tencent.start.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.config.ConfigServer
import java.io.File

/** The upgrade page downloads the package the stand-in server offers, checks its md5, and refuses to install
 *  it because it is not signed as this app. */
@RunWith(RobolectricTestRunner::class)
class UpgradeActivityTest {
    @Test
    fun upgradeDownloadsAndVerifiesTheOfferedPackage() {
        val app = RuntimeEnvironment.getApplication()
        val server = ConfigServer.start()
        try {
            var url = ""
            var md5 = ""
            // url and md5 are read right after checkUpgrade returns, so the result must be
            // delivered before the call returns; a later callback would leave both empty.
            UpgradeChecker().apply { host = server.url() }.checkUpgrade(
                UpgradeChecker.UpgradeParam(versionCode = 1, bizType = "android-tv-upgrade", supplyId = "ktcp"),
                object : UpgradeChecker.UpgradeCheckListener {
                    override fun onCheckResult(hasUpdate: Boolean, m: String, forceUpdate: Boolean, version: String,
                                               latestVersion: String, u: String, showFeatures: Boolean, whatsNew: String,
                                               cleanInstall: Boolean) { url = u; md5 = m }
                    override fun onError(code: Int) {}
                })
            val intent = Intent("start.cloud.game.upgrade", Uri.parse("startupgrade://com.tencent.start")).setPackage(app.packageName)
                .putExtra("current_version", "1.0.0").putExtra("latest_version", "1.1.0").putExtra("url", url).putExtra("md5", md5)
            val page = Robolectric.buildActivity(UpgradeActivity::class.java, intent).setup().get()
            page.findViewById<Button>(R.id.upgrade_now)!!.performClick()
            val state = page.findViewById<TextView>(R.id.upgrade_state)!!
            val failed = app.getString(R.string.upgrade_failed)
            val deadline = System.currentTimeMillis() + 10000
            while (state.text.toString() != failed && System.currentTimeMillis() < deadline) {
                // Sleeps so the download thread can run, and idles the main looper so that
                // thread's posted updates reach the state text.
                Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle()
            }
            assertEquals(failed, state.text.toString())
            assertEquals(1000, page.findViewById<ProgressBar>(R.id.upgrade_progress)!!.progress)
            // The downloaded file is looked for as temp.apk in the cache directory and must match
            // the reported md5, with a result of 1 taken as a match.
            assertEquals(1, Md5Util.checkMd5(File(app.cacheDir, "temp.apk").path, md5))
            assertNull(shadowOf(app).nextStartedActivity)
        } finally {
            server.stop()
        }
    }
}
