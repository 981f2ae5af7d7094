/*
 * Provides default behaviour for ShareHandler implementations. It keeps the app id and name and
 * routes to BaseShareActivity. Sharing, results, responses, preparation and recycling are no-ops
 * that subclasses such as QQShareAction override.
 */
package app.social.share.action

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import app.share.base.BaseShareActivity
import app.social.share.callback.ShareListener
import app.social.share.entity.ShareEntity

/**
 * 分享操作抽象基类
 * 
 * 包含通用的activity返回处理逻辑
 */
abstract class ShareAction(
     var appId: String?,
     var appName: String?
) : ShareHandler {
    var shareType: Int = 0
    // 设置分享类型
    fun setShareTypeValue(shareType: Int) {
        this.shareType = shareType
    }

    override fun getActivityClass(): Class<*> {
        return BaseShareActivity::class.java
    }

    override fun recycle() {
        // 子类可以重写此方法实现资源回收
    }

    /**
     * TextUtils.isEmpty treats null and empty alike, so a missing appId or appName makes this
     * false. It is open so subclasses can add further checks.
     */
    open val isConfigured: Boolean
        get() = !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appName)

    override fun share(activity: Activity,shareType: Int, entity: ShareEntity, listener: ShareListener) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 子类可以重写此方法处理返回逻辑
    }

    override fun onResponse(resp: Any) {
        // 子类可以重写此方法处理响应
    }

    override fun onPrepare(activity: Activity)  = Unit
}
