// Stand-in for the maker's WeChat OpenSDK (com.tencent.mm.opensdk), which is not taken from a registry: only the
// members the share code calls (app/share/wechat). See WXAPIFactory for what the stand-in does.
package com.tencent.mm.opensdk.modelmsg;

public class WXMusicObject implements WXMediaMessage.IMediaObject {
    public String musicUrl;
    public WXMusicObject(String musicUrl) { this.musicUrl = musicUrl; }
    @Override public String toString() { return musicUrl; }
}
