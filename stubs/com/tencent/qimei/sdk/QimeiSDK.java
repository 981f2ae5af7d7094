// Stand-in for the maker's Qimei device-id SDK (com.tencent.qimei), which is not taken from a registry.
// Issues each app key one random id for the life of the process (no server to ask); its strategy keeps
// the report domain it is given.
package com.tencent.qimei.sdk;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class QimeiSDK {
    private static final Map<String, QimeiSDK> INSTANCES = new HashMap<>();

    private final Strategy strategy = new Strategy();
    private Qimei qimei;
    private boolean logAble;

    public static synchronized QimeiSDK getInstance(String appKey) {
        QimeiSDK sdk = INSTANCES.get(appKey);
        if (sdk == null) {
            sdk = new QimeiSDK();
            INSTANCES.put(appKey, sdk);
        }
        return sdk;
    }

    /**
     * The flag is kept but never read here; in the real SDK it turns on the SDK's logging.
     */
    public QimeiSDK setLogAble(boolean logAble) { this.logAble = logAble; return this; }

    public Strategy getStrategy() { return strategy; }

    public synchronized Qimei getQimei() {
        if (qimei == null) {
            String id = UUID.randomUUID().toString().replace("-", "");
            qimei = new Qimei(id.substring(0, 16), UUID.randomUUID().toString());
        }
        return qimei;
    }

    public static class Strategy {
        private String reportDomain = "";

        public Strategy setReportDomain(String domain) { reportDomain = domain; return this; }

        public String getReportDomain() { return reportDomain; }
    }
}
