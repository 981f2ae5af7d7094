/*
 * Checks sharing through ShareConfigProvider to WeChat and QQ. Each test registers a ShareConfig
 * for a share type, shares entity from a plain host activity and builds the relay activity from
 * the intent the host started. The WeChat test reads the request from WXAPIFactory.SENT and
 * replies through newIntent. The QQ test answers the relay's started-for-result intent. listener
 * appends every outcome to results, which the tests compare.
 */
package app.social.share

import android.app.Activity
import android.content.pm.PackageInfo
import app.play.view.WxShareActivity
import app.social.share.action.ShareTypes
import app.social.share.callback.ShareListener
import app.social.share.entity.ShareEntity
import app.social.share.error.ShareError
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.start.common.share.qq.QQActionActivity
import ime.callback.e
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A share goes from ShareConfigProvider through the platform's relay activity to the SDK stand-in and back. */
@RunWith(RobolectricTestRunner::class)
class ShareConfigProviderTest {
    private val app = RuntimeEnvironment.getApplication()
    private val entity = ShareEntity("Stand-in Racer", "Race in the cloud", "", "https://cloudgame.example/1001")
    private val results = mutableListOf<String>()
    private val listener = object : ShareListener {
        override fun onSuccess() { results += "success" }
        override fun onCancel() { results += "cancel" }
        override fun onError(error: ShareError) { results += "error ${error.code}" }
    }

    /**
     * Robolectric's package manager shadow makes the package appear installed; before that, a
     * WeChat share ends in an error.
     */
    private fun install(pkg: String) = shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg })

    @Test
    fun weChatShareReachesWeChatAndItsAnswerTheListener() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ShareConfigProvider.register(ShareTypes.TYPE_SECONDARY, ShareConfig("wx-app", "START", null))
        ShareConfigProvider.share(host, ShareTypes.TYPE_WECHAT_FRIEND, entity, listener)
        assertEquals(listOf("error 103"), results) // WeChat is not installed
        results.clear()

        install(WXAPIFactory.WECHAT_PACKAGE)
        ShareConfigProvider.share(host, ShareTypes.TYPE_WECHAT_MOMENTS, entity, listener)
        // The relay is built from the intent the host started, so it receives exactly what
        // ShareConfigProvider put in it.
        val relay = Robolectric.buildActivity(WxShareActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val req = WXAPIFactory.SENT.last()
        assertEquals("Stand-in Racer", req.message.title)
        assertEquals("https://cloudgame.example/1001", (req.message.mediaObject as WXWebpageObject).webpageUrl)
        // A moments share is sent with the timeline scene of SendMessageToWX.
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene)

        // A reply with code 0, delivered as a new intent to the running relay, reaches the
        // listener as success and finishes the relay.
        relay.newIntent(WXAPIFactory.reply(app, req, 0))
        assertEquals("success", results.first())
        assertTrue(relay.get().isFinishing)
    }

    @Test
    fun qqShareReachesQQAndItsResultTheListener() {
        install(e.QQ_PACKAGE)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ShareConfigProvider.register(ShareTypes.TYPE_PRIMARY, ShareConfig("qq-app", "START", "com.tencent.start.upgrade.provider"))
        ShareConfigProvider.share(host, ShareTypes.TYPE_QQ_FRIEND, entity, listener)
        val relay = Robolectric.buildActivity(QQActionActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        assertEquals("Race in the cloud", e.SHARED.last().getString("summary"))

        // The relay's own started-for-result intent is answered with RESULT_OK, and the reply it
        // carries ends in onCancel.
        val sent = shadowOf(relay.get()).nextStartedActivityForResult
        shadowOf(relay.get()).receiveResult(sent.intent, Activity.RESULT_OK, e.reply(-1, null))
        assertEquals("cancel", results.first())
        assertTrue(relay.get().isFinishing)
    }
}
