// Stand-in for the maker's WeChat OpenSDK (com.tencent.mm.opensdk), which is not taken from a registry: only the
// members the share code calls (app/share/wechat). See WXAPIFactory for what the stand-in does.
package com.tencent.mm.opensdk.modelmsg;

/**
 * Unlike the OpenSDK, IMediaObject here declares no checkArgs(), type(), serialize() or
 * unserialize().
 */
public class WXMediaMessage {
    /** One kind of content: text, web page, music, video. */
    public interface IMediaObject {}
    public String title;
    public String description;
    public IMediaObject mediaObject;

    public WXMediaMessage(IMediaObject mediaObject) { this.mediaObject = mediaObject; }
}
