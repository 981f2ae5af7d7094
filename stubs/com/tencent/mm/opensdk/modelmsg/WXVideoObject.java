// Stand-in for the maker's WeChat OpenSDK (com.tencent.mm.opensdk), which is not taken from a registry: only the
// members the share code calls (app/share/wechat). See WXAPIFactory for what the stand-in does.
package com.tencent.mm.opensdk.modelmsg;

public class WXVideoObject implements WXMediaMessage.IMediaObject {
    public String videoUrl;
    public WXVideoObject(String videoUrl) { this.videoUrl = videoUrl; }
    @Override public String toString() { return videoUrl; }
}
