/*
 * Holds the integer share-type constants and three lookups over them. isShareType accepts only the
 * five concrete targets, normalizeType folds the QQ and WeChat targets onto their platform
 * constant for grouping, and getTypeName gives a display label. The platform constants 17 and 18
 * sit apart from the concrete targets 33 to 37.
 */
package app.social.share.action

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * 分享类型常量定义
 */
object ShareTypes {
    
    /**
     * 分享类型注解
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class ShareTypeDef
    
    /**
     * QQ平台分享类型
     * QQ好友 或 QQ空间
     */
    const val TYPE_PRIMARY = 17
    
    /**
     * 微信平台分享类型
     * 微信好友 或 微信朋友圈
     */
    const val TYPE_SECONDARY = 18
    
    /**
     * QQ好友分享
     */
    const val TYPE_QQ_FRIEND = 33  // 0x21
    
    /**
     * QQ空间分享
     */
    const val TYPE_QQ_ZONE = 34  // 0x22
    
    /**
     * 微信好友分享
     */
    const val TYPE_WECHAT_FRIEND = 35  // 0x23
    
    /**
     * 微信朋友圈分享
     */
    const val TYPE_WECHAT_MOMENTS = 36  // 0x24
    
    /**
     * 拷贝到剪贴板
     */
    const val TYPE_COPY_LINK = 37  // 0x25
    
    /**
     * 分享类型注解
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class ShareSceneDef
    
    /**
     * 判断是否是有效的分享类型
     */
    fun isShareType(type: Int): Boolean {
        return when (type) {
            // The platform constants are not accepted here: isShareType(17) is false while
            // isShareType(33) is true.
            TYPE_QQ_FRIEND, TYPE_QQ_ZONE, TYPE_WECHAT_FRIEND, TYPE_WECHAT_MOMENTS, TYPE_COPY_LINK -> true
            else -> false
        }
    }
    
    /**
     * 转换为标准类型（用于归类统计）
     */
    fun normalizeType(type: Int): Int {
        return when (type) {
            // Platform constants map to themselves, so normalizeType(17) and normalizeType(34)
            // both give 17. TYPE_COPY_LINK belongs to neither group and yields -1.
            TYPE_PRIMARY, TYPE_QQ_FRIEND, TYPE_QQ_ZONE -> TYPE_PRIMARY
            TYPE_SECONDARY, TYPE_WECHAT_FRIEND, TYPE_WECHAT_MOMENTS -> TYPE_SECONDARY
            else -> -1
        }
    }
    
    /**
     * 获取分享类型名称
     */
    fun getTypeName(type: Int): String {
        return when (type) {
            TYPE_QQ_FRIEND -> "qq好友分享"
            TYPE_QQ_ZONE -> "qq空间分享"
            TYPE_WECHAT_FRIEND -> "微信好友分享"
            TYPE_WECHAT_MOMENTS -> "微信空间分享"
            TYPE_COPY_LINK -> "拷贝到剪切板"
            else -> "未知类型"
        }
    }
}
