// Stand-in for the maker's WeChat OpenSDK (com.tencent.mm.opensdk), which is not taken from a registry: only the
// members the share code calls (app/share/wechat). See WXAPIFactory for what the stand-in does.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    /**
     * Unlike the OpenSDK's ErrCode, ERR_COMM (-1), ERR_UNSUPPORT (-5) and ERR_BAN (-6) are absent.
     */
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
        int ERR_SENT_FAILED = -3;
        int ERR_AUTH_DENIED = -4;
    }
    public int errCode;
    public String errStr;
    public String transaction;
    public abstract int getType();
}
