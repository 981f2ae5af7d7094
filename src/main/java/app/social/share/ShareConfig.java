/*
 * Holds three immutable strings, any of which may be null; ShareConfigProvider hands out an
 * all-null one for a platform that was never registered.
 */
package app.social.share;

/** The app id, app name and file-provider authority a share platform (QQ or WeChat) registers with. */
public class ShareConfig {
    private final String appId;
    private final String appName;
    private final String authority;

    public ShareConfig(String appId, String appName, String authority) {
        this.appId = appId;
        this.appName = appName;
        this.authority = authority;
    }

    public String getAppId() { return appId; }
    public String getAppName() { return appName; }
    public String getAuthority() { return authority; }
}
