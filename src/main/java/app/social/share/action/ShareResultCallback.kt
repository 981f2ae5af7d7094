package app.social.share.action

import android.app.Activity
import android.content.Intent
import app.social.share.callback.ShareCallback

/**
 * 统一的回调接口
 */
interface ShareResultCallback: ShareCallback {
    /**
     * 处理Activity返回结果
     * 
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param data 返回的Intent数据
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    /**
     * 分享前的准备工作钩子
     */
    fun onPrepare(activity: Activity)
    /**
     * 处理分享结果响应
     *
     * @param resp 分享结果响应对象，具体类型由各平台定义
     */
    fun onResponse(resp: Any)
}
