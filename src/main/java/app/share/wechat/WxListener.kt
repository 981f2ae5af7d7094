/*
 * Builds a WeChat SendMessageToWX request for each share and keeps the caller's listener so that
 * later outcome calls reach it. share stores the listener and then hands on to ShareTypeHandler's
 * share. Each handleTypeNN picks the media object and goes through send, which fills the request
 * and reports a refusal at once.
 */
package app.share.wechat

import android.app.Activity
import app.social.share.SocialShareLogger
import app.social.share.action.ShareTypeHandler
import app.social.share.action.ShareTypes
import app.social.share.callback.ShareListener
import app.social.share.entity.ShareEntity
import app.social.share.error.ShareError
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMusicObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXVideoObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI

/**
 * Sends a share to WeChat as the message kind the entity names, to the chat or to the moments as the
 * share type says, and passes WeChat's answer (WxPlatform.onResponse) to the caller's listener.
 */
class WxListener(private val api: IWXAPI) : ShareTypeHandler, ShareListener {
    /**
     * Holds only the latest share's listener: a later share replaces it, and outcome calls that
     * arrive while it is null are dropped.
     */
    private var listener: ShareListener? = null

    override fun share(activity: Activity, shareType: Int, entity: ShareEntity, listener: ShareListener) {
        // Set before super.share so that an error reported while sending already finds it.
        this.listener = listener
        super.share(activity, shareType, entity, listener)
    }

    private fun send(shareType: Int, entity: ShareEntity, media: WXMediaMessage.IMediaObject) {
        val req = SendMessageToWX.Req()
        // The tag is "share" plus the current time in milliseconds, so requests built in different
        // milliseconds get different tags.
        req.transaction = "share" + System.currentTimeMillis()
        req.message = WXMediaMessage(media).apply {
            title = entity.title
            description = entity.summary
        }
        // Only TYPE_WECHAT_MOMENTS goes to the timeline; every other share type is sent to a chat
        // session.
        req.scene = if (shareType == ShareTypes.TYPE_WECHAT_MOMENTS) SendMessageToWX.Req.WXSceneTimeline
        else SendMessageToWX.Req.WXSceneSession
        SocialShareLogger.logDebug("WxListener -> sendReq " + req.transaction)
        // A false return means WeChat did not take the request, reported at once as error 109;
        // true only means it was handed over.
        if (!api.sendReq(req)) onError(ShareError(109, "分享失败"))
    }

    /**
     * Text sends the summary; 66 sends thumbImageUrl as a web page; 67 and 68 wrap targetUrl as
     * music and video; 69, 70 and 153 send targetUrl as a web page.
     */
    override fun handleType65(shareType: Int, activity: Activity, entity: ShareEntity) =
        send(shareType, entity, WXTextObject(entity.summary))
    override fun handleType66(shareType: Int, activity: Activity, entity: ShareEntity) =
        send(shareType, entity, WXWebpageObject(entity.thumbImageUrl))
    override fun handleType67(shareType: Int, activity: Activity, entity: ShareEntity) =
        send(shareType, entity, WXMusicObject(entity.targetUrl))
    override fun handleType68(shareType: Int, activity: Activity, entity: ShareEntity) =
        send(shareType, entity, WXVideoObject(entity.targetUrl))
    override fun handleType69(shareType: Int, activity: Activity, entity: ShareEntity) =
        send(shareType, entity, WXWebpageObject(entity.targetUrl))
    override fun handleType70(shareType: Int, activity: Activity, entity: ShareEntity) =
        send(shareType, entity, WXWebpageObject(entity.targetUrl))
    override fun handleType153(shareType: Int, activity: Activity, entity: ShareEntity) =
        send(shareType, entity, WXWebpageObject(entity.targetUrl))

    override fun onSuccess() { listener?.onSuccess() }
    override fun onCancel() { listener?.onCancel() }
    override fun onError(error: ShareError) { listener?.onError(error) }
}
