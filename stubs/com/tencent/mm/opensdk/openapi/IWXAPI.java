// Stand-in for the maker's WeChat OpenSDK (com.tencent.mm.opensdk), which is not taken from a registry: only the
// members the share code calls (app/share/wechat). See WXAPIFactory for what the stand-in does.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;
import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);
    boolean isWXAppInstalled();
    boolean sendReq(BaseReq req);
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
    void detach();
}
