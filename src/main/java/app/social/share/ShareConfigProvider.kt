/*
 * Keeps the current share's state (normalized type, handler and pending request) in unsynchronized
 * fields that share, launch and release all use, so only one share is tracked at a time. Errors
 * found before the relay opens go straight to the listener as codes 101 to 103.
 */
package app.social.share

import android.app.Activity
import android.content.Intent
import app.share.wechat.WxPlatform
import app.social.share.action.ShareActionFactory
import app.social.share.action.ShareHandler
import app.social.share.action.ShareTypes
import app.social.share.callback.ShareListener
import app.social.share.entity.ShareEntity
import app.social.share.error.ShareError
import app.social.share.qq.QQShareAction

/**
 * Runs one share at a time: [share] makes the platform's handler (QQ for the QQ types, WeChat for the
 * WeChat ones) from the config [register]ed for it and opens the handler's relay activity; the relay
 * (BaseShareActivity) hands the share to the handler through [launch], passes the platform's answer to
 * [getHandler] and frees it through [release].
 */
object ShareConfigProvider {
    private val factories = mapOf<Int, ShareActionFactory>(
        ShareTypes.TYPE_PRIMARY to QQShareAction.QQShareActionFactory(),
        ShareTypes.TYPE_SECONDARY to WxPlatform.WxPlatformFactory()
    )
    private val configs = HashMap<Int, ShareConfig>()
    private var actionType = -1
    private var handler: ShareHandler? = null
    private var pending: Triple<Int, ShareEntity, ShareListener>? = null

    /** Sets the app id, name and authority of a platform (ShareTypes.TYPE_PRIMARY or TYPE_SECONDARY). */
    fun register(actionType: Int, config: ShareConfig) {
        configs[actionType] = config
    }

    /** The config of the platform whose handler is being made. */
    fun getConfig(): ShareConfig = configs[actionType] ?: ShareConfig(null, null, null)

    fun getHandler(): ShareHandler? = handler

    /** Shares [entity] as [shareType] (ShareTypes.TYPE_QQ_FRIEND ... TYPE_WECHAT_MOMENTS). */
    fun share(activity: Activity, shareType: Int, entity: ShareEntity, listener: ShareListener) {
        // Set before the factory runs because getConfig reads configs[actionType]; it stays set
        // even when the share fails below.
        actionType = ShareTypes.normalizeType(shareType)
        // A factory that throws IllegalArgumentException gives error 101 with its message; a null
        // result, from a missing factory or from the factory itself, gives 102.
        val created = try {
            factories[actionType]?.createAction(activity, actionType)
        } catch (e: IllegalArgumentException) {
            return listener.onError(ShareError(101, e.message))
        } ?: return listener.onError(ShareError(102, ShareTypes.getTypeName(shareType)))
        if (!created.isAvailable(activity)) {
            created.recycle()
            return listener.onError(ShareError(103, ShareTypes.getTypeName(shareType)))
        }
        // The previous handler is freed only once its replacement is known to be available; an
        // earlier pending share is overwritten without its listener being told.
        handler?.recycle()
        handler = created
        pending = Triple(shareType, entity, listener)
        SocialShareLogger.logDebug("share ${ShareTypes.getTypeName(shareType)} -> ${created.getActivityClass().simpleName}")
        activity.startActivity(Intent(activity, created.getActivityClass()).putExtra("KEY_ACTION_TYPE", actionType))
    }

    /** Called by the relay activity once it is up: the pending share goes to the handler. */
    fun launch(activity: Activity, actionType: Int) {
        val (shareType, entity, listener) = pending ?: return
        // A relay opened for an earlier share carries a different type, so it is ignored and
        // pending is left in place.
        if (actionType != this.actionType) return
        // Clearing this before handing off stops a repeated launch from sending the same share
        // twice, and lets release free the handler afterwards.
        pending = null
        handler?.share(activity, shareType, entity, listener)
    }

    fun release(activity: Activity) {
        // While a share is pending, release does nothing, so a relay that closes early does not
        // free the handler a newer share waits on.
        if (pending != null) return
        SocialShareLogger.logDebug("release " + activity.javaClass.simpleName)
        handler?.recycle()
        handler = null
    }
}
