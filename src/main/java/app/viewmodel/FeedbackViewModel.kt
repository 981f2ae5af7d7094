/*
 * Builds a JSON description of the device and user and asks the start SDK for a feedback page URL.
 * requestFeedbackUrl gathers the fields, creates a listener, then launches the SDK request on the
 * IO dispatcher. The listener either publishes the URL to feedbackUrl or posts a failure event on
 * the default EventBus. setFeedbackTag stores a tag that the coroutine reads only when it runs, so
 * it should be set before requesting.
 */
package app.viewmodel

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import app.download.AppInfoUtils
import app.download.NetworkHelper
import app.device.postOrSetValue
import com.tencent.start.R
import com.tencent.start.common.utils.TvDeviceUtil
import com.tencent.start.di.InstanceCollection
import com.tencent.start.sdk.listener.CGStartFeedbackUrlListener
import app.event.EventRequestResult as RequestResultEvent
import app.log.Logger
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class FeedbackViewModel(val instances: InstanceCollection) : BaseViewModel(instances) {
    private var feedbackTag: String? = null
    val loading = ObservableBoolean(false)
    /** The layout shows the expired frame under this name while loading waits for a new URL. */
    val feedBackExpired: ObservableBoolean get() = loading
    val feedbackUrl = MutableLiveData<String>()
    /**
     * Passed unchanged to whichever SDK request variant is used.
     */
    val timeoutSeconds = 120
    val tag = "errorTag"

    fun requestFeedbackUrl(context: Context) {
        val user = userData().value
        val hardware = TvDeviceUtil.getModel(context)
        val os = TvDeviceUtil.getSysVersion(context)
        // NetworkHelper state 0 is sent as net "2", state 1 as "1", and any other state as an
        // empty string.
        val net = when (NetworkHelper.getNetWorkState(context)) {
            0 -> "2"
            1 -> "1"
            else -> ""
        }
        val imei = ""
        val brand = TvDeviceUtil.getBrand()
        val root = ""
        val platform = "tv"
        val version = AppInfoUtils.versionName
        // Request time in epoch milliseconds, sent as a decimal string.
        val t = System.currentTimeMillis().toString()
        val deviceId = ""
        val ip = ""
        // A null user, null id or empty id all send "unknown", so userId is never null or blank in
        // the JSON.
        val userId = if (user?.id.isNullOrEmpty()) {
            "unknown"
        } else {
            user?.id
        }

        val map = mapOf(
                "userId" to userId,
                "version" to version,
                "ip" to ip,
                "hardware" to hardware,
                "os" to os,
                "net" to net,
                "imei" to imei,
                "deviceId" to deviceId,
                "brand" to brand,
                "root" to root,
                "platform" to platform,
                "t" to t
        )
        val feedbackInfo = JSONObject(map).toString()

        val feedbackUrlListener =
                object : CGStartFeedbackUrlListener {

                    // Errors are not kept on the view model; subscribers get a RequestResultEvent
                    // with success false, the three SDK codes and the feedback error text.
                    override fun onError(result: Int, contextData: Int, subErrorCode: Int) {
                        Logger.info(
                                "requestFeedbackUrl onError $result-$contextData-$subErrorCode"
                        )
                        EventBus.getDefault().post(
                                RequestResultEvent(
                                        false,
                                        result,
                                        contextData,
                                        subErrorCode,
                                        R.string.start_cloud_game_user_feedback_error
                                )
                        )
                    }

                    // Observers of feedbackUrl receive the page address here.
                    override fun onSuccess(feedbackUrl: String) {
                        this@FeedbackViewModel.feedbackUrl.postOrSetValue(feedbackUrl)
                    }
                }

        viewModelScope.launch(Dispatchers.IO) {
            // The token variant is used only when the user snapshot taken at the start of
            // requestFeedbackUrl has a non-empty token.
            if (user == null || user.token.isNullOrEmpty()) {
                startSdk().requestFeedbackUrl(feedbackInfo, feedbackTag, timeoutSeconds, feedbackUrlListener)
            } else {
                startSdk().requestFeedbackUrlWithToken(user.token,
                        feedbackInfo,
                        feedbackTag,
                        timeoutSeconds,
                        feedbackUrlListener)
            }
        }


    }

    fun setFeedbackTag(value: String?) {
        feedbackTag = value
    }
}
