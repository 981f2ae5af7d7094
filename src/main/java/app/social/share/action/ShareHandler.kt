package app.social.share.action

import android.app.Activity
import android.content.Context
import app.social.share.callback.ShareListener
import app.social.share.entity.ShareEntity

/**
 * 分享Handle 接口
 * 
 * 定义不同分享平台的统一处理规范
 */
interface ShareHandler: ShareResultCallback {

    /**
     * 判断当前平台是否可用
     *
     * @param context 上下文
     * @return true表示可用，false表示不可用
     */
    fun isAvailable(context: Context): Boolean

    /**
     * 处理分享逻辑
     *
     * @param activity 调用发起方
     * @param shareType 分享类型
     * @param entity 分享内容实体
     * @param listener 分享监听器
     */
    fun share(activity: Activity,shareType: Int, entity: ShareEntity, listener: ShareListener)

    /**
     * Activity that hosts the share flow; the base class defaults to BaseShareActivity, and
     * platform actions override it.
     */
    fun getActivityClass(): Class<*>
}
