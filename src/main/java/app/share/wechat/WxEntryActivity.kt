/*
 * Takes WeChat SDK callbacks for the share activity: requests are ignored, and responses go
 * through handleResponse, which forwards them and then closes the activity.
 */
package app.share.wechat

import app.share.base.BaseShareActivity
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

open class WxEntryActivity : BaseShareActivity(), IWXAPIEventHandler {
    override fun onReq(req: BaseReq?) {}
    override fun onResp(resp: BaseResp) {
        handleResponse(resp)
    }
}
