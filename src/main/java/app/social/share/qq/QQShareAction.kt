/*
 * Connects ShareAction to QQ. tencentApi is built at construction, and availability and recycling
 * delegate to it. share lazily creates one QQShareHandler that is reused, and onActivityResult
 * hands results to e.b with that handler's listener, so share must run first. The nested factory
 * builds the action from ShareConfigProvider.
 */
package app.social.share.qq

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.tencent.start.common.share.qq.QQActionActivity
import ime.callback.e
import app.social.share.ShareConfigProvider
import app.social.share.ShareParamChecker
import app.social.share.callback.ShareListener
import app.social.share.entity.ShareEntity
import app.social.share.action.ShareActionFactory
import app.social.share.action.ShareAction
import app.social.share.action.ShareHandler

/**
 * QQ分享操作类
 * 继承ShareAction基类，实现QQ特定的分享、回调资源获取等事务
 */
class QQShareAction(
    context: Context,
    appId: String?,
    appName: String?,
    authority: String
) : ShareAction(appId, appName) {

    /**
     * 缓存的分享句柄实例，多次分享时复用
     */
    private var handler: QQShareHandler? = null
    
    /**
     * Tencent SDK 实例
     */
    private val tencentApi: e = e.a(appId, context, authority)

    override fun getActivityClass(): Class<*> {
        return QQActionActivity::class.java
    }

    override fun recycle() {
        // 回收QQ SDK资源
        tencentApi.h()
    }

    override fun isAvailable(context: Context): Boolean {
        return tencentApi.a(context)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 仅对 requestCode 10103、10104 分发结果
        if (requestCode == 10103 || requestCode == 10104) {
            handler?.listener?.let {
                e.b(data, it)
            }
        }
    }

    override fun share(activity: Activity,shareType: Int, entity: ShareEntity, listener: ShareListener) {
        // The handler is built once with this instance's appName. Later calls reuse it, passing
        // only the new arguments.
        if (handler==null){
            handler = QQShareHandler(tencentApi, appName)
        }
        handler!!.share(activity, shareType, entity, listener)
    }


    /**
     * QQ分享操作类工厂
     */
    class QQShareActionFactory : ShareActionFactory {
        override fun createAction(context: Context, type: Int): ShareHandler {
            // 从全局配置中读取 QQ 相关参数
            val config = ShareConfigProvider.getConfig()
            val qqConfigInvalid = ShareParamChecker.isInvalid(config.appId, config.appName)

            // This throws rather than returning null, though ShareActionFactory allows null, so
            // callers must handle IllegalArgumentException.
            if (qqConfigInvalid) {
                throw IllegalArgumentException("请先配置好QQ_ID")
            }
            return QQShareAction(
                context,
                config.appId,
                config.appName,
                config.authority
            )
        }
    }
}
