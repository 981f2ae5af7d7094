/*
 * Relays share lifecycle events from this activity to whatever ShareHandler ShareConfigProvider
 * currently holds, then closes the activity once that handler has had its turn. Each read of the
 * platform property fetches the handler again, so a handler released elsewhere is noticed at the
 * next callback and the activity finishes at that point. onCreate prepares the handler before
 * launching the action named by the intent extra. onNewIntent, responses, activity results and
 * later resumes hand control back to the handler, and onDestroy releases the activity from the
 * provider.
 */
package app.share.base

import android.annotation.TargetApi
import android.content.Intent
import android.os.Build
import android.os.Bundle
import app.host.plugin.framework.ui.activity.HostActivity
import app.social.share.ShareConfigProvider
import app.social.share.SocialShareLogger
import app.social.share.action.ShareHandler

open class BaseShareActivity : HostActivity() {
    // The first resume only sets this flag; later resumes pass the intent on again and close the activity.
    var resumed = false

    // Closes the activity when no handler is pending.
    private val platform: ShareHandler?
        private get() {
            // Fetched anew on every access rather than cached, so it reflects whatever the
            // provider holds right now.
            val platform: ShareHandler? = ShareConfigProvider.getHandler()
            if (platform == null) {
                finishIfNeeded()
            }
            return platform
        }

    @TargetApi(Build.VERSION_CODES.ECLAIR)
    private fun finishIfNeeded() {
        // Several callbacks reach this method in turn, so the guard keeps finish and the log from
        // running twice.
        if (!isFinishing) {
            SocialShareLogger.logDebug(javaClass.simpleName + " -> checkFinish -> finish")
            finish()
            // Zero animation ids make the activity close without a visible transition.
            overridePendingTransition(0, 0)
        }
    }

    fun handleResponse(resp: Any) {
        SocialShareLogger.logDebug(javaClass.simpleName + " -> handleResp")
        val platform: ShareHandler? = platform
        platform?.onResponse(resp)
        // Runs even when a handler exists, so a single response always ends this activity.
        finishIfNeeded()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        SocialShareLogger.logDebug(javaClass.simpleName + " -> onActivityResult " + resultCode + " - " + resultCode)
        val platform: ShareHandler? = platform
        // The result is passed to the handler unchanged, and the activity closes afterwards.
        platform?.onActivityResult(requestCode, resultCode, data)
        finishIfNeeded()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SocialShareLogger.logDebug(javaClass.simpleName + " -> onCreate")
        val platform: ShareHandler? = platform
        if (platform != null) {
            // The handler sees the launching intent before the share action starts.
            platform.onPrepare(this)
        }
        val intent: Intent = getIntent()
        // If the extra is missing, -1 is passed to launch as the action type.
        ShareConfigProvider.launch(this, intent.getIntExtra("KEY_ACTION_TYPE", -1))
    }

    override fun onDestroy() {
        super.onDestroy()
        SocialShareLogger.logDebug(javaClass.simpleName + " -> onDestroy")
        // Pairs with the launch in onCreate, so the provider drops its link to this activity.
        ShareConfigProvider.release(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        SocialShareLogger.logDebug(javaClass.simpleName + " -> onNewIntent")
        // Android's getIntent keeps returning the old intent unless it is replaced, and onPrepare
        // reads the activity's intent.
        setIntent(intent)
        val platform: ShareHandler? = platform
        if (platform != null) {
            platform.onPrepare(this)
        }
    }

    override fun onResume() {
        super.onResume()
        SocialShareLogger.logDebug(javaClass.simpleName + " -> onResume")
        if (resumed) {
            val platform: ShareHandler? = platform
            // When the user comes back, for example after the share app returns, the handler gets
            // one more look at the intent before the activity closes.
            platform?.onPrepare(this)
            finishIfNeeded()
        } else {
            resumed = true
        }
    }
}
