/*
 * Turns a ShareEntity into a parameter Bundle and passes it to api's shareToQzone or shareToQQ.
 * share must run first: it wraps the caller's ShareListener in an IUiListener, stores it, and only
 * then hands on to ShareTypeHandler's share. Each handleTypeNN maps the message kind to a
 * req_type.
 */
package app.social.share.qq

import android.app.Activity
import android.os.Bundle
import app.social.share.SocialShareLogger
import app.social.share.action.ShareTypeHandler
import app.social.share.action.ShareTypes
import app.social.share.callback.ShareListener
import app.social.share.entity.ShareEntity
import app.social.share.error.ShareError
import ime.callback.IUiListener
import ime.callback.e

/**
 * Sends a share through the QQ SDK, to a friend or to the zone as the share type says, and turns the
 * SDK's answer ([listener], fed by QQShareAction.onActivityResult) into the caller's ShareListener calls.
 */
class QQShareHandler(private val api: e, private val appName: String?) : ShareTypeHandler {
    /**
     * Null until share runs; send dereferences it with !!, so send must only be reached after
     * share has stored it.
     */
    var listener: IUiListener? = null

    override fun share(activity: Activity, shareType: Int, entity: ShareEntity, listener: ShareListener) {
        this.listener = object : IUiListener {
            // Any response value counts as success; the code and message are carried unchanged
            // into ShareError.
            override fun onComplete(response: Any?) = listener.onSuccess()
            override fun onError(code: Int, message: String?) = listener.onError(ShareError(code, message))
            override fun onCancel() = listener.onCancel()
        }
        super.share(activity, shareType, entity, listener)
    }

    private fun send(shareType: Int, activity: Activity, entity: ShareEntity, reqType: Int) {
        val params = Bundle().apply {
            putInt("req_type", reqType)
            putString("title", entity.title)
            putString("summary", entity.summary)
            putString("targetUrl", entity.targetUrl)
            putString("imageUrl", entity.thumbImageUrl)
            putString("appName", appName)
            // Only audio shares add audio_url, again from targetUrl, so targetUrl serves as both
            // the link and the audio source.
            if (reqType == REQ_AUDIO) putString("audio_url", entity.targetUrl)
        }
        SocialShareLogger.logDebug("QQShareHandler -> share $shareType $params")
        // TYPE_QQ_ZONE goes to shareToQzone; every other type goes to shareToQQ.
        if (shareType == ShareTypes.TYPE_QQ_ZONE) api.shareToQzone(activity, params, listener!!)
        else api.shareToQQ(activity, params, listener!!)
    }

    /**
     * Text, video, web page and mini program use REQ_DEFAULT, while 66 uses REQ_IMAGE, 67
     * REQ_AUDIO and 153 REQ_APP. For example, type 67 gives req_type 2 plus audio_url.
     */
    override fun handleType65(shareType: Int, activity: Activity, entity: ShareEntity) = send(shareType, activity, entity, REQ_DEFAULT)
    override fun handleType66(shareType: Int, activity: Activity, entity: ShareEntity) = send(shareType, activity, entity, REQ_IMAGE)
    override fun handleType67(shareType: Int, activity: Activity, entity: ShareEntity) = send(shareType, activity, entity, REQ_AUDIO)
    override fun handleType68(shareType: Int, activity: Activity, entity: ShareEntity) = send(shareType, activity, entity, REQ_DEFAULT)
    override fun handleType69(shareType: Int, activity: Activity, entity: ShareEntity) = send(shareType, activity, entity, REQ_DEFAULT)
    override fun handleType70(shareType: Int, activity: Activity, entity: ShareEntity) = send(shareType, activity, entity, REQ_DEFAULT)
    override fun handleType153(shareType: Int, activity: Activity, entity: ShareEntity) = send(shareType, activity, entity, REQ_APP)

    companion object {
        const val REQ_DEFAULT = 1
        const val REQ_AUDIO = 2
        const val REQ_IMAGE = 5
        const val REQ_APP = 6
    }
}
