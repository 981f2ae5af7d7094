/*
 * Shows a QR code for a feedback URL that the view model fetches. launch packs the caller's map
 * plus network type and frequency, certificate, supply id and plugin version into a JSON
 * customData extra, then starts the activity unless isNotTooFrequent refuses. onRestoreState tags
 * the view model with that data and requests the URL. On each answer it clears loading, draws the
 * code and arms a timeout that sets loading again. While loading, any key except B asks for a new
 * URL.
 */
package com.tencent.start.ui

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.debugsettings.SplashActivity
import app.config.CertificateProvider
import app.config.ChannelConfig
import app.alert.ViewModelResolver.resolveViewModel
import app.game.dialog.LoginDialogWrapper.LoginSource
import app.route2.BlurBackgroundHelper
import shared.kit.device.core.activity.UserActivityTracker
import com.tencent.start.R
import app.download.BitmapUtil
import app.download.DelayedTaskRunner
import app.download.NetworkHelper
import com.tencent.start.databinding.ActivityFeedbackBinding
import com.tencent.start.entry.CoreApplication
import app.viewmodel.FeedbackViewModel
import org.jetbrains.anko.startActivity
import org.json.JSONObject

class FeedBackActivity : SplashActivity() {

    companion object {

        const val IP_KEY = "ip"
        const val LOCATION_KEY = "location"
        const val OPERATOR_KEY = "operator"
        const val ERROR_CODE_KEY = "errorCode"
        const val BLACK_LIST_TYPE_KEY = "blackListType"
        const val LAUNCH_STEP_KEY = "launchStep"
        const val LAUNCH_TIMEOUT_KEY = "launchTimeout"
        const val ACTIVITY_KEY = "activity"
        const val ACTIVITY_TIME_KEY = "activityTime"
        const val CERTIFICATE_KEY = "certificate"
        const val LOCAL_KEY = "local"
        const val GAMEPAD_NAME_KEY = "gamepadName"

        const val STATE_0 = 0
        const val STATE_1 = 1
        const val STATE_2 = 2
        const val STATE_3 = 3
        const val STATE_4 = 4
        const val STATE_5 = 5

        const val GAME_ID_KEY = "gameId"
        private const val NETWORK_TYPE_KEY = "networkType"
        const val PROCESS_ID_KEY = "processId"
        private const val NETWORK_FREQUENCY_KEY = "networkFrequency"
        const val INSTANCE_ID_KEY = "instanceId"

        private const val SUPPLY_ID_KEY = "supplyId"
        private const val PLUGIN_VERSION_NAME_KEY = "plugin_version_name"

        @JvmStatic
        fun launch(activity: SplashActivity, customData: Map<String, String>) {
            // The JSON is built before the frequency check, so it is computed even when the launch
            // is refused.
            val customDataPair = "customData" to buildCustomData(activity, customData)
            if (activity.isNotTooFrequent()) {
                activity.startActivity<FeedBackActivity>(customDataPair)
            }
        }

        /**
         * 生成反馈附带的网络、证书、渠道与插件版本信息
         */
        @JvmStatic
        private fun buildCustomData(activity: Activity, map: Map<String, String>?): String {
            // Caller entries go in first, so a caller key equal to one of the fixed keys below,
            // such as networkType, is overwritten.
            val jsonObject = if (map != null) JSONObject(map) else JSONObject()
            val networkType = NetworkHelper.networkType(activity)
            val networkFrequency = NetworkHelper.frequency(activity, networkType)
            jsonObject.put(NETWORK_TYPE_KEY, networkType.toString())
            jsonObject.put(CERTIFICATE_KEY, CertificateProvider.certificate)
            // The frequency key appears only when NetworkHelper returns a value, and it holds that
            // value's third component as a string.
            if (networkFrequency != null) {
                jsonObject.put(NETWORK_FREQUENCY_KEY, networkFrequency.third.toString())
            }
            jsonObject.put(SUPPLY_ID_KEY, ChannelConfig.resolveSupplyId())
            CoreApplication.INSTANCE.pluginVersionName.let {
                // An empty plugin version name leaves the key out rather than writing an empty
                // value.
                if (it.isNotEmpty()) {
                    jsonObject.put(PLUGIN_VERSION_NAME_KEY, it)
                }
            }
            return jsonObject.toString()
        }
    }

    /**
     * Resolved on first use with no qualifier or parameters; mainViewModel returns this same
     * instance.
     */
    private val viewModel by lazy { resolveViewModel(this, FeedbackViewModel::class, null, null) }
    private val handler = DelayedTaskRunner()
    private val container get() = findViewById<View>(R.id.container)
    private val iv_qrCode get() = findViewById<ImageView>(R.id.iv_qrCode)!!
    /**
     * Fires timeoutSeconds after a URL arrives; setting loading back to true makes key presses
     * fetch a fresh URL.
     */
    private val timeoutRunnable = Runnable {
        mainViewModel.loading.set(true)
    }

    override fun initViews() {
        DataBindingUtil.setContentView<ActivityFeedbackBinding>(this, R.layout.activity_feedback)
            .apply {
                lifecycleOwner = this@FeedBackActivity
                viewModel = mainViewModel
            }
    }

    override val dialogSource: LoginSource
        get() = LoginSource.FROM_FEEDBACK

    override val mainViewModel: FeedbackViewModel
        get() = viewModel

    override val defaultFlags: Array<Boolean>
        get() = arrayOf(false, true, false, false)

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending timeout so it cannot touch the view model after the activity is gone.
        handler.removeCallbacks(timeoutRunnable)
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {
        BlurBackgroundHelper.restoreBlurBackground(container, "blur_background_bitmap")
        // A missing or empty extra falls back to buildCustomData with a null map, giving only the
        // network, certificate, supply and plugin fields.
        val customData = intent.getStringExtra("customData").let {
            if (it.isNullOrEmpty()) {
                buildCustomData(this, null)
            } else {
                it
            }
        }
        mainViewModel.setFeedbackTag(customData)
        mainViewModel.requestFeedbackUrl(context = this)
        mainViewModel.feedbackUrl.observe(this, Observer { url ->
            mainViewModel.loading.set(false)
            // For example, a timeoutSeconds of 30 schedules the timeout 30000 ms later; each new
            // URL schedules another one.
            handler.postDelayed(timeoutRunnable, mainViewModel.timeoutSeconds * 1000L)
            // The QR code is sized to the view as laid out (posted, so an answer that comes before
            // the first layout waits for it), with a margin of 10; a null bitmap leaves the old background.
            iv_qrCode.post {
                BitmapUtil.encodeQrCode(url, iv_qrCode.width, iv_qrCode.height, 10)?.let {
                    iv_qrCode.background = BitmapDrawable(it)
                }
            }
        })
    }

    override fun isKeyPressed(keyCode: Int): Boolean {
        // Returning true consumes the key. B is let through while loading, and when not loading
        // every key returns false.
        if (mainViewModel.loading.get() && keyCode != KeyEvent.KEYCODE_BUTTON_B) {
            mainViewModel.requestFeedbackUrl(context = this)
            return true
        }
        return false
    }

    override fun onUserInteraction() {
        // Records the interaction before the base class handles it.
        UserActivityTracker.recordActivity()
        super.onUserInteraction()
    }
}
