// Stand-in for the maker's WeChat OpenSDK (com.tencent.mm.opensdk), which is not taken from a registry: only the
// members the share code calls (app/share/wechat). See WXAPIFactory for what the stand-in does.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onReq(BaseReq req);
    void onResp(BaseResp resp);
}
