/*
 * Runs UpgradeChecker against a local ConfigServer, which is started before each test and stopped
 * after it. Results are collected through a listener that keeps the fields the tests assert on.
 * One test downloads the offered package and checks it with Md5Util; the other covers the cases
 * that offer no update or report an error.
 */
package app.upgrade.check

import app.download.HttpUtil
import app.download.Md5Util
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.config.ConfigServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UpgradeCheckerTest {
    private lateinit var server: ConfigServer

    @Before
    fun setUp() {
        server = ConfigServer.start()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * hasUpdate stays null until onCheckResult fires, so a missing callback shows up as null in
     * the equality checks and is not mistaken for false.
     */
    private class Result : UpgradeChecker.UpgradeCheckListener {
        var hasUpdate: Boolean? = null
        var md5 = ""
        var url = ""
        var latest = ""
        var error = 0
        override fun onCheckResult(hasUpdate: Boolean, md5: String, forceUpdate: Boolean, version: String,
                                   latestVersion: String, url: String, showFeatures: Boolean, whatsNew: String,
                                   cleanInstall: Boolean) {
            this.hasUpdate = hasUpdate; this.md5 = md5; this.url = url; latest = latestVersion
        }
        override fun onError(code: Int) { error = code }
    }

    /**
     * The checker is pointed at the running server. The Result is returned and read as soon as
     * checkUpgrade returns, so the callback has to fire during that call.
     */
    private fun check(versionCode: Int, bizType: String = "android-tv-upgrade"): Result {
        val checker = UpgradeChecker().apply { host = server.url() }
        return Result().also {
            checker.checkUpgrade(UpgradeChecker.UpgradeParam(versionCode = versionCode, bizType = bizType, supplyId = "ktcp"), it)
        }
    }

    @Test
    fun offersTheNewerReleaseAndItsPackageMatchesTheMd5() {
        val older = check(1)
        assertEquals(true, older.hasUpdate)
        assertEquals("1.1.0", older.latest)
        val apk = File(RuntimeEnvironment.getApplication().cacheDir, "temp.apk")
        HttpUtil.download(older.url, apk.path)
        // checkMd5 answers 1 for the downloaded file against the hash the server sent with the
        // offer.
        assertEquals(1, Md5Util.checkMd5(apk.path, older.md5))
        assertEquals(2, Md5Util.checkMd5(apk.path, "0".repeat(32)))
        // The file is gone after the two checks, so one of the checkMd5 calls deletes it.
        assertFalse(apk.exists())
    }

    @Test
    fun noUpdateForTheSameVersionOrAnUnknownBizType() {
        assertEquals(false, check(2).hasUpdate)
        assertEquals(false, check(1, "android-tv-none").hasUpdate)
        // With a default UpgradeParam and a host that has no ConfigServer behind it, the checker
        // reports through onError and not through onCheckResult.
        assertEquals(UpgradeChecker.ERROR_INVALID_RESPONSE,
            Result().also { UpgradeChecker().apply { host = "http://127.0.0.1:1" }.checkUpgrade(UpgradeChecker.UpgradeParam(), it) }.error)
    }
}
