// Stand-in for the maker's WeChat OpenSDK (com.tencent.mm.opensdk), which is not taken from a registry: only the
// members the share code calls (app/share/wechat). See WXAPIFactory for what the stand-in does.
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class SendMessageToWX {
    /**
     * This Req has no checkArgs(); the OpenSDK's returns false when message is null.
     */
    public static class Req extends BaseReq {
        public static final int WXSceneSession = 0;
        public static final int WXSceneTimeline = 1;
        public WXMediaMessage message;
        public int scene;
        @Override public int getType() { return ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX; }
    }

    public static class Resp extends BaseResp {
        @Override public int getType() { return ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX; }
    }
}
