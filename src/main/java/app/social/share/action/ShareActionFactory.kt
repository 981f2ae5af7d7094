package app.social.share.action

import android.content.Context

/**
 * 操作类分发工厂接口
 */
interface ShareActionFactory {
    /**
     * 根据类型创建对应的分享操作类
     * 
     * @param context 上下文
     * @param type 分享类型
     * @return 分享操作类实例，可能为null
     */
    fun createAction(context: Context, type: Int): ShareHandler?
}
