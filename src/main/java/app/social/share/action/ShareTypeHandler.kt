/*
 * Declares one hook per supported platform share-type value and a default share that picks the
 * hook from the entity's getPlatformShareTypeValue(). Implementers only fill in the seven
 * handleType methods. The caller's shareType is passed through unchanged, so each hook sees both
 * that type and, through entity, the platform value.
 */
package app.social.share.action

import android.app.Activity
import app.social.share.callback.ShareListener
import app.social.share.entity.ShareEntity

/**
 * 分享类型处理接口
 * 
 * 抽象不同分享平台中对特定PlatformShareType的处理差异
 */
interface ShareTypeHandler {
    fun handleType65(shareType: Int, activity: Activity, entity: ShareEntity)
    fun handleType66(shareType: Int, activity: Activity, entity: ShareEntity)
    fun handleType67(shareType: Int, activity: Activity, entity: ShareEntity)
    fun handleType68(shareType: Int, activity: Activity, entity: ShareEntity)
    fun handleType69(shareType: Int, activity: Activity, entity: ShareEntity)
    fun handleType70(shareType: Int, activity: Activity, entity: ShareEntity)
    fun handleType153(shareType: Int, activity: Activity, entity: ShareEntity)

    /**
     * 按 PlatformShareType 分派到对应的 handleTypeXX 实现
     */
    fun share(activity: Activity, shareType: Int, entity: ShareEntity, listener: ShareListener) {
        // Any other value falls through silently and no hook runs. No branch uses listener, so a
        // caller waiting on it gets no callback from this method.
        when (entity.getPlatformShareTypeValue()) {
            65 -> handleType65(shareType, activity, entity)
            66 -> handleType66(shareType, activity, entity)
            67 -> handleType67(shareType, activity, entity)
            68 -> handleType68(shareType, activity, entity)
            69 -> handleType69(shareType, activity, entity)
            70 -> handleType70(shareType, activity, entity)
            153 -> handleType153(shareType, activity, entity)
        }
    }
}
