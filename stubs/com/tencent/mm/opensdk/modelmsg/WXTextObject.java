// Stand-in for the maker's WeChat OpenSDK (com.tencent.mm.opensdk), which is not taken from a registry: only the
// members the share code calls (app/share/wechat). See WXAPIFactory for what the stand-in does.
package com.tencent.mm.opensdk.modelmsg;

public class WXTextObject implements WXMediaMessage.IMediaObject {
    public String text;
    public WXTextObject(String text) { this.text = text; }
    @Override public String toString() { return text; }
}
