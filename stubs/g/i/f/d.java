// Stand-in for the settings of the maker's remote-config delivery SDK (RDeliverySetting, renamed g.i.f.d; a = its
// builder; called DeliverySetting in garlaria.core): the app key, project, user, device and app values the SDK
// asks its server with, and the storage it keeps configs in (one per app key and user).
package g.i.f;

import java.util.HashMap;
import java.util.Map;

import g.i.f.j.a.h_2;

public class d {
    public final String appKey;
    public final String projectId;
    public final String userId;
    public final String bundleId;
    public final String hostAppVersion;
    public final String devModel;
    public final String devManufacturer;
    public final String systemVersion;
    public final boolean debug;
    public final h_2 refreshMode;
    public final Map<String, String> customProperties;

    d(a b) {
        appKey = b.appKey;
        projectId = b.projectId;
        userId = b.userId;
        bundleId = b.bundleId;
        hostAppVersion = b.hostAppVersion;
        devModel = b.devModel;
        devManufacturer = b.devManufacturer;
        systemVersion = b.systemVersion;
        debug = b.debug;
        refreshMode = b.refreshMode;
        customProperties = b.customProperties;
    }

    public String getStorageId() {
        return "rdelivery_" + appKey + "_" + (userId == null ? "" : userId);
    }

    public String getLogTag() {
        return appKey;
    }

    /** Whether the SDK logs its debug lines. */
    public Boolean getLogConfig() {
        return debug;
    }

    public static class a {
        private String appKey = "";
        private String projectId = "";
        private String userId;
        private String bundleId = "";
        private String hostAppVersion = "";
        private String devModel;
        private String devManufacturer;
        private String systemVersion;
        private boolean debug;
        private h_2 refreshMode = h_2.FROM_SERVER;
        private Map<String, String> customProperties = new HashMap<>();

        public a b(String appKey) { this.appKey = appKey; return this; }
        public a c(String projectId) { this.projectId = projectId; return this; }
        public a l(String userId) { this.userId = userId; return this; }
        public a b(boolean debugLog) { this.debug = debugLog; return this; }
        public a d(String bundleId) { this.bundleId = bundleId; return this; }
        public a h(String hostAppVersion) { this.hostAppVersion = hostAppVersion; return this; }
        public a f(String devModel) { this.devModel = devModel; return this; }
        public a e(String devManufacturer) { this.devManufacturer = devManufacturer; return this; }
        public a a(String systemVersion) { this.systemVersion = systemVersion; return this; }
        public a a(boolean debugPackage) { this.debug = this.debug || debugPackage; return this; }
        public a a(h_2 refreshMode) { this.refreshMode = refreshMode; return this; }
        public a a(Map<String, String> properties) { this.customProperties = new HashMap<>(properties); return this; }

        public d a() {
            return new d(this);
        }
    }
}
