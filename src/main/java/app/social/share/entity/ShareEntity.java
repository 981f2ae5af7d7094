/*
 * Four immutable strings describe the content and one mutable int picks the message kind. The
 * handlers' handleType65 to handleType153 methods are numbered after these constants.
 */
package app.social.share.entity;

/**
 * What is shared: title, summary, thumbnail and the page it links to (ShareInfoFetcher), and the kind of
 * message the platform sends it as (ShareTypeHandler dispatches on it; a web page unless set).
 */
public class ShareEntity {
    /**
     * These numbers match the handleTypeNN method names in QQShareHandler and WxListener, so keep
     * them in step.
     */
    public static final int TYPE_TEXT = 65;
    public static final int TYPE_IMAGE = 66;
    public static final int TYPE_MUSIC = 67;
    public static final int TYPE_VIDEO = 68;
    public static final int TYPE_WEB_PAGE = 69;
    public static final int TYPE_MINI_PROGRAM = 70;
    public static final int TYPE_APP = 153;

    private final String title;
    private final String summary;
    private final String thumbImageUrl;
    private final String targetUrl;
    /**
     * Defaults to TYPE_WEB_PAGE; the setter accepts any int without checking it against these
     * constants.
     */
    private int platformShareType = TYPE_WEB_PAGE;

    public ShareEntity(String title, String summary, String thumbImageUrl, String targetUrl) {
        this.title = title;
        this.summary = summary;
        this.thumbImageUrl = thumbImageUrl;
        this.targetUrl = targetUrl;
    }

    public String getTitle() { return title; }
    public String getSummary() { return summary; }
    public String getThumbImageUrl() { return thumbImageUrl; }
    public String getTargetUrl() { return targetUrl; }
    public int getPlatformShareTypeValue() { return platformShareType; }
    public void setPlatformShareTypeValue(int type) { platformShareType = type; }
}
