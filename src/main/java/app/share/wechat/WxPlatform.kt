/*
 * Connects the share framework to the WeChat open SDK. init creates the SDK api and registers it
 * with the app id. share lazily builds one WxListener on that api and delegates the sending to it.
 * When WeChat returns, onPrepare passes the hosting activity's intent to the api, which calls back
 * onResp; that call reaches onResponse, where result codes become listener calls. recycle detaches
 * the api, and the nested factory builds instances from ShareConfig, refusing a missing app id.
 */
package app.share.wechat

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import app.social.share.ShareConfig
import app.social.share.ShareConfigProvider
import app.social.share.SocialShareLogger
import app.social.share.action.ShareAction
import app.social.share.action.ShareActionFactory
import app.social.share.action.ShareHandler
import app.social.share.entity.ShareEntity
import app.social.share.error.ShareError
import app.social.share.callback.ShareListener
import app.play.view.WxShareActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WxPlatform(context: Context, appId: String?, appName: String?) : ShareAction(appId, appName) {
    var listener: WxListener? = null
    private val api: IWXAPI
    override fun isAvailable(context: Context): Boolean {
        // Available means the SDK reports that the WeChat app is installed; the context argument
        // is not used.
        return api.isWXAppInstalled()
    }

    override fun onResponse(resp: Any) {
        // Responses that are not WeChat BaseResp objects are dropped without a callback.
        if (resp !is BaseResp) {
            return
        }
        val res: BaseResp = resp
        // Only send-message responses are mapped; other response types produce no callback.
        if (res.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            // Any error code not listed here gives no listener call, and nothing is reported when
            // the listener is null.
            when (res.errCode) {
                BaseResp.ErrCode.ERR_SENT_FAILED -> if (listener != null) {
                    listener!!.onError(ShareError(109, "分享失败"))
                }
                // Shares error code 109 with the send-failure branch, so only the message tells
                // the two apart.
                BaseResp.ErrCode.ERR_AUTH_DENIED -> if (listener != null) {
                    listener!!.onError(ShareError(109, "分享被拒绝"))
                }
                // Cancellation goes to onCancel, not onError.
                BaseResp.ErrCode.ERR_USER_CANCEL -> if (listener != null) {
                    listener!!.onCancel()
                }
                BaseResp.ErrCode.ERR_OK -> if (listener != null) {
                    listener!!.onSuccess()
                }
            }
        }
    }

    override fun recycle() {
        api.detach()
    }

    override fun onPrepare(activity: Activity) {
        SocialShareLogger.logDebug("WxPlatform -> handleIntent " + activity.getIntent())
        SocialShareLogger.logDebug("activity.intent.extras = " + activity.getIntent().getExtras())
        // Only activities that implement the handler interface, such as WxEntryActivity, can
        // receive SDK callbacks; for other activities the intent is not handled.
        if (activity is IWXAPIEventHandler) {
            api.handleIntent(activity.getIntent(), activity)
        }
    }

    override fun getActivityClass(): Class<*> {
        return WxShareActivity::class.java
    }

    override fun share(
        activity: Activity,
        shareType: Int,
        entity: ShareEntity,
        shareListener: ShareListener
    ) {
        // The listener is built once and reused for later shares, each of which passes its own
        // ShareListener.
        if (listener == null) {
            listener = WxListener(api)
        }
        listener!!.share(activity, shareType, entity, shareListener)
    }

    class WxPlatformFactory : ShareActionFactory {
        override fun createAction(context: Context, actionType: Int): ShareHandler {
            val config: ShareConfig = ShareConfigProvider.getConfig()
            // TextUtils.isEmpty is true for both null and "", so a missing app id fails before any
            // api is created.
            if (TextUtils.isEmpty(config.getAppId())) {
                throw IllegalArgumentException("请先配置好微信ID")
            }
            return WxPlatform(context, config.getAppId(), config.getAppName())
        }
    }

    init {
        // The third argument asks the SDK to check the app signature.
        api = WXAPIFactory.createWXAPI(context, appId, true)
        // Registration happens at construction, so every instance is registered before share or
        // onPrepare runs.
        api.registerApp(appId)
    }
}
